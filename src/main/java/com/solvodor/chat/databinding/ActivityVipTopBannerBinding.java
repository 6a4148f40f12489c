/*
 * Exposes only the LinearLayout root of the activity_vip_top_banner layout. inflate builds the
 * tree and bind wraps its root without any child lookups.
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

public final class ActivityVipTopBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityVipTopBannerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipTopBannerBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-ID path. This null check is the only failure apart from
    // the cast below, which requires a LinearLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityVipTopBannerBinding((LinearLayout) rootView);
  }
}
