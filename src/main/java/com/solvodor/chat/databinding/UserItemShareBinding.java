/*
 * Binds the user_item_share layout: a LinearLayout root plus a single LinearLayout child found by
 * id. Each inflate overload delegates to bind. bind performs the one lookup and either builds the
 * binding or reports the absent id in a NullPointerException.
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

public final class UserItemShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentSettingShareLl;

  private UserItemShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentSettingShareLl) {
    this.rootView = rootView;
    this.fragmentSettingShareLl = fragmentSettingShareLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached with no parent; the caller is responsible for adding
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_item_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.fragment_setting_share_ll;
      // findChildViewById searches the views beneath rootView. The id has to sit on a descendant
      // in user_item_share, not on the root itself.
      LinearLayout fragmentSettingShareLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingShareLl == null) {
        break missingId;
      }

      // Casting assumes the root of the layout is a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new UserItemShareBinding((LinearLayout) rootView, fragmentSettingShareLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
