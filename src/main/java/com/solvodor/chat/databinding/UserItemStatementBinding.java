/*
 * Exposes the user_item_statement layout's LinearLayout root and its one LinearLayout child,
 * looked up by id. inflate produces the view tree and always passes it to bind. bind either wraps
 * both views or throws, naming the absent id.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

public final class UserItemStatementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentSettingStatementLl;

  private UserItemStatementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentSettingStatementLl) {
    this.rootView = rootView;
    this.fragmentSettingStatementLl = fragmentSettingStatementLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params sized for that parent. The
    // manual addView below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_item_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemStatementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.fragment_setting_statement_ll;
      // Lookup is confined to views under rootView, so a matching id on the root alone is not
      // found.
      LinearLayout fragmentSettingStatementLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingStatementLl == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; a different root type makes this cast throw
      // ClassCastException.
      return new UserItemStatementBinding((LinearLayout) rootView, fragmentSettingStatementLl);
    }
    // With the child absent, the thrown message ends in the full resource name, e.g.
    // com.solvodor.chat:id/fragment_setting_statement_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
