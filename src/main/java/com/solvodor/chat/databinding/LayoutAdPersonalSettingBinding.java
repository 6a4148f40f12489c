/*
 * Binds the personal ad settings layout. inflate reads the layout resource, bind finds the
 * required child LinearLayout by id, and the resulting holder keeps both the root and that child
 * as final fields. getRoot hands back the root LinearLayout for the caller to place in a
 * hierarchy.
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

public final class LayoutAdPersonalSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llThirdPersonalSetting;

  private LayoutAdPersonalSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llThirdPersonalSetting) {
    this.rootView = rootView;
    this.llThirdPersonalSetting = llThirdPersonalSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdPersonalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the inflated root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdPersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ad_personal_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdPersonalSettingBinding bind(@NonNull View rootView) {
    // If the id is absent from the inflated tree, bind fails at once with a NullPointerException
    // naming the resource.
    LinearLayout llThirdPersonalSetting = ViewBindings.findChildViewById(rootView, R.id.ll_third_personal_setting);
    if (llThirdPersonalSetting == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ll_third_personal_setting)));
    }

    // The cast requires the layout's outer element to be a LinearLayout; any other type throws
    // ClassCastException here.
    return new LayoutAdPersonalSettingBinding((LinearLayout) rootView, llThirdPersonalSetting);
  }
}
