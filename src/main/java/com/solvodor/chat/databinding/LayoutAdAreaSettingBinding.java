/*
 * Holds the views of the ad area settings layout: a LinearLayout root and one required child
 * LinearLayout. Both inflate overloads end in bind, which finds the child by id and builds the
 * immutable holder, so every instance has both fields set; getRoot returns the outer view for the
 * caller to place.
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

public final class LayoutAdAreaSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llThirdAreaSetting;

  private LayoutAdAreaSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llThirdAreaSetting) {
    this.rootView = rootView;
    this.llThirdAreaSetting = llThirdAreaSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdAreaSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdAreaSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given, so the inflater returns the layout root rather
    // than the parent, while the parent still supplies layout params; a true flag then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_ad_area_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdAreaSettingBinding bind(@NonNull View rootView) {
    // A missing id stops binding here with a NullPointerException that names the resource, instead
    // of leaving a null field.
    LinearLayout llThirdAreaSetting = ViewBindings.findChildViewById(rootView, R.id.ll_third_area_setting);
    if (llThirdAreaSetting == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ll_third_area_setting)));
    }

    return new LayoutAdAreaSettingBinding((LinearLayout) rootView, llThirdAreaSetting);
  }
}
