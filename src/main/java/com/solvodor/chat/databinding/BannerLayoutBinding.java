/*
 * Wraps the banner_layout view tree so callers reach its four required child views as typed fields
 * instead of doing their own lookups. Both inflate overloads end in bind, which finds each child
 * by id and throws if one is absent, so every returned binding has all fields set. The
 * one-argument inflate builds a detached tree, and the three-argument one can also add it to a
 * parent.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;
import com.solvodor.chat.banner.BannerViewPager;

/**
 * ViewBinding: banner_layout. 根布局：FrameLayout
 */
public final class BannerLayoutBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to FrameLayout and stores it here, and
   * getRoot returns it.
   */
  @NonNull private final FrameLayout rootView;

  /** ID: bannerBottomView */
  @NonNull public final FrameLayout bannerBottomView;

  /** ID: banner_txt */
  @NonNull public final TextView bannerTxt;

  /** ID: bannerViewPager */
  @NonNull public final BannerViewPager bannerViewPager;

  /** ID: dot_container */
  @NonNull public final LinearLayout dotContainer;

  /**
   * Private, so an instance exists only after bind has found every child view.
   */
  private BannerLayoutBinding(
      @NonNull FrameLayout rootView,
      @NonNull FrameLayout bannerBottomView,
      @NonNull TextView bannerTxt,
      @NonNull BannerViewPager bannerViewPager,
      @NonNull LinearLayout dotContainer) {
    this.rootView = rootView;
    this.bannerBottomView = bannerBottomView;
    this.bannerTxt = bannerTxt;
    this.bannerViewPager = bannerViewPager;
    this.dotContainer = dotContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout parameters, but attaching is left to the check
    // below; when attachToParent is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.bannerBottomView;
      FrameLayout bannerBottomView = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottomView == null) {
        break missingId;
      }

      id = R.id.banner_txt;
      TextView bannerTxt = ViewBindings.findChildViewById(rootView, id);
      if (bannerTxt == null) {
        break missingId;
      }

      id = R.id.bannerViewPager;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.dot_container;
      LinearLayout dotContainer = ViewBindings.findChildViewById(rootView, id);
      if (dotContainer == null) {
        break missingId;
      }

      return new BannerLayoutBinding(
          (FrameLayout) rootView, bannerBottomView, bannerTxt, bannerViewPager, dotContainer);
    }
    // Example: if bannerViewPager is not found below rootView, id is still R.id.bannerViewPager
    // and the message ends with a name of the form package:id/bannerViewPager.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
