/*
 * Wraps the root of the activity_third_info_setting layout, which exposes no child views by id, so
 * binding only checks the root and casts it. inflate creates the tree and passes it to bind, and
 * getRoot returns that same view.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvodor.chat.R;

public final class ActivityThirdInfoSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityThirdInfoSettingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdInfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_third_info_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdInfoSettingBinding bind(@NonNull View rootView) {
    // No id lookup touches rootView before the cast, so this check is what stops a null root, and
    // the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new ActivityThirdInfoSettingBinding((LinearLayout) rootView);
  }
}
