/*
 * Wraps the activity_splash layout, a RelativeLayout root holding two FrameLayouts, in typed
 * fields. inflate makes the tree and passes it to bind. bind checks both ids in order and throws a
 * NullPointerException naming the first one absent.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout splashDefaultFf;

  @NonNull
  public final FrameLayout splashPicContainer;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout splashDefaultFf, @NonNull FrameLayout splashPicContainer) {
    this.rootView = rootView;
    this.splashDefaultFf = splashDefaultFf;
    this.splashPicContainer = splashPicContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below and not by the inflater, so a true value requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so if splash_default_ff is found but splash_pic_container is
      // not, the message names splash_pic_container.
      id = R.id.splash_default_ff;
      FrameLayout splashDefaultFf = ViewBindings.findChildViewById(rootView, id);
      if (splashDefaultFf == null) {
        break missingId;
      }

      id = R.id.splash_pic_container;
      FrameLayout splashPicContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashPicContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws a ClassCastException at this
      // cast.
      return new ActivitySplashBinding((RelativeLayout) rootView, splashDefaultFf,
          splashPicContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
