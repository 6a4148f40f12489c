/*
 * Gives typed access to the banner pager, next button and description text of the activity_welcome
 * layout, under a RelativeLayout root. inflate builds the tree and hands it to bind. bind resolves
 * the three children by ID in that order and constructs the binding only when all are found.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView tvDescribe;

  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull Button btnNext, @NonNull TextView tvDescribe) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.btnNext = btnNext;
    this.tvDescribe = tvDescribe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false takes layout params from the parent without attaching.
    // addView then attaches the root only on request, and bind still gets the layout root.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before searching, so the throw names the first missing view. For
    // example, with banner_view present and btn_next absent, id is left at R.id.btn_next and
    // tv_describe is never looked up.
    missingId: {
      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, bannerView, btnNext, tvDescribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
