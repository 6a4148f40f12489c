/*
 * Binds the user_item_allow layout, whose root must be a LinearLayout, to an object holding that
 * root and one child LinearLayout found by the id fragment_setting_allow_ll. The inflate overloads
 * inflate the layout and defer to bind. bind either returns a fully populated instance or throws a
 * NullPointerException naming the missing id.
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

public final class UserItemAllowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by id under the root, distinct from rootView; bind fails if the layout lacks it.
   */
  @NonNull
  public final LinearLayout fragmentSettingAllowLl;

  private UserItemAllowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentSettingAllowLl) {
    this.rootView = rootView;
    this.fragmentSettingAllowLl = fragmentSettingAllowLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemAllowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemAllowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent here, while attach is false, only lets the inflater derive the root's
    // layout params; attaching is done below, so bind still sees the layout root.
    View root = inflater.inflate(R.layout.user_item_allow, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemAllowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // The single lookup either succeeds or breaks to the error path with id still set to
    // R.id.fragment_setting_allow_ll.
    missingId: {
      id = R.id.fragment_setting_allow_ll;
      LinearLayout fragmentSettingAllowLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingAllowLl == null) {
        break missingId;
      }

      // The root is cast here, so a wrong root type surfaces as ClassCastException rather than the
      // missing-view error.
      return new UserItemAllowBinding((LinearLayout) rootView, fragmentSettingAllowLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
