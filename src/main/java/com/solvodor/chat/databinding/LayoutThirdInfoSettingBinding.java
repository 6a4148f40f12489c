/*
 * Holds the third info settings layout: a LinearLayout root and one required child LinearLayout
 * located by id. Inflation and binding are separate steps, so bind can also wrap a root view that
 * was inflated elsewhere; both inflate overloads delegate to it, and each instance keeps fixed
 * references to both views.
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

public final class LayoutThirdInfoSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llThirdInfoSetting;

  private LayoutThirdInfoSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llThirdInfoSetting) {
    this.rootView = rootView;
    this.llThirdInfoSetting = llThirdInfoSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThirdInfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThirdInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added to it right
    // after inflation.
    View root = inflater.inflate(R.layout.layout_third_info_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThirdInfoSettingBinding bind(@NonNull View rootView) {
    // A null result means the inflated tree lacks this id; the thrown message carries its resource
    // name for diagnosis.
    LinearLayout llThirdInfoSetting = ViewBindings.findChildViewById(rootView, R.id.ll_third_info_setting);
    if (llThirdInfoSetting == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ll_third_info_setting)));
    }

    return new LayoutThirdInfoSettingBinding((LinearLayout) rootView, llThirdInfoSetting);
  }
}
