/*
 * Wraps the app version layout, whose root is a LinearLayout holding a required TextView. Both
 * inflate overloads funnel into bind, which resolves the TextView by id before constructing the
 * holder, so callers reach it through the public field without further lookups.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

public final class LayoutAppVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentSettingVersionTv;

  private LayoutAppVersionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentSettingVersionTv) {
    this.rootView = rootView;
    this.fragmentSettingVersionTv = fragmentSettingVersionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is done
    // by hand below, so the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.layout_app_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppVersionBinding bind(@NonNull View rootView) {
    // The lookup walks the root's children and their subtrees but not the root itself, so the
    // TextView may sit at any depth below it.
    TextView fragmentSettingVersionTv = ViewBindings.findChildViewById(rootView, R.id.fragment_setting_version_tv);
    if (fragmentSettingVersionTv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.fragment_setting_version_tv)));
    }

    return new LayoutAppVersionBinding((LinearLayout) rootView, fragmentSettingVersionTv);
  }
}
