/*
 * Holds the views of the user_item_setting_center layout: the LinearLayout root and one
 * LinearLayout child looked up by id. inflate builds the view tree and hands it to bind. bind
 * returns a binding whose fields are all non-null, or throws when the child is absent.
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

public final class UserItemSettingCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentSettingCenterLl;

  private UserItemSettingCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentSettingCenterLl) {
    this.rootView = rootView;
    this.fragmentSettingCenterLl = fragmentSettingCenterLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemSettingCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; the caller adds getRoot()
    // wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemSettingCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done manually below, so a true flag requires a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.user_item_setting_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemSettingCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.fragment_setting_center_ll;
      LinearLayout fragmentSettingCenterLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingCenterLl == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new UserItemSettingCenterBinding((LinearLayout) rootView, fragmentSettingCenterLl);
    }
    // getResourceName gives the package:type/entry form, so an absent child yields the message
    // "Missing required view with ID: com.solvodor.chat:id/fragment_setting_center_ll".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
