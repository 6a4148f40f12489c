/*
 * Wraps the activity_rainbow layout, a RelativeLayout root with a LinearLayout and an ImageButton,
 * so callers can reach both views through typed fields. inflate creates the tree and hands it to
 * bind. bind checks the two ids in order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

public final class ActivityRainbowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final ImageButton rainbowStartStudy;

  private ActivityRainbowBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ivBack,
      @NonNull ImageButton rainbowStartStudy) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rainbowStartStudy = rainbowStartStudy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRainbowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRainbowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps one code path for both cases, and
    // a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rainbow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRainbowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because id is updated before each lookup, a missing rainbow_start_study is reported by its
      // own id even though iv_back was found first.
      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rainbow_start_study;
      ImageButton rainbowStartStudy = ViewBindings.findChildViewById(rootView, id);
      if (rainbowStartStudy == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException, not with
      // the missing-view message.
      return new ActivityRainbowBinding((RelativeLayout) rootView, ivBack, rainbowStartStudy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
