/*
 * Binds the layout holding the floating window checkbox: the LinearLayout root plus a required
 * CheckBox found by id. inflate turns the layout resource into views and passes the root to bind,
 * which checks for the CheckBox and stores both references in final fields. Callers then read or
 * listen to the checkbox through the public field.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

public final class LayoutThirdInfoSettingCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox settingFloatingWindowCheckbox;

  private LayoutThirdInfoSettingCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox settingFloatingWindowCheckbox) {
    this.rootView = rootView;
    this.settingFloatingWindowCheckbox = settingFloatingWindowCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThirdInfoSettingCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThirdInfoSettingCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the returned view as this
    // layout's root, while the parent still shapes its layout params.
    View root = inflater.inflate(R.layout.layout_third_info_setting_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThirdInfoSettingCheckboxBinding bind(@NonNull View rootView) {
    // The CheckBox is searched for among the root's descendants; if it is absent, a
    // NullPointerException names the id.
    CheckBox settingFloatingWindowCheckbox = ViewBindings.findChildViewById(rootView, R.id.setting_floating_window_checkbox);
    if (settingFloatingWindowCheckbox == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.setting_floating_window_checkbox)));
    }

    // The root cast succeeds only when the layout's outer element is a LinearLayout.
    return new LayoutThirdInfoSettingCheckboxBinding((LinearLayout) rootView, settingFloatingWindowCheckbox);
  }
}
