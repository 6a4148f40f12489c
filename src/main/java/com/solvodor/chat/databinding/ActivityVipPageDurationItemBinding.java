/*
 * Gives typed access to one duration item of the activity_vip_page_duration_item layout: three
 * text views, an image view and a RelativeLayout, all under a FrameLayout root. inflate builds the
 * tree and hands it to bind, which finds each child by ID and fails on the first one absent. The
 * three-argument inflate with a parent and false applies the parent's layout params without adding
 * the root, leaving attachment to the caller.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

public final class ActivityVipPageDurationItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView vipAvgPrice;

  @NonNull
  public final TextView vipDurationTv;

  @NonNull
  public final ImageView vipHoverIv;

  @NonNull
  public final RelativeLayout vipLayout;

  @NonNull
  public final TextView vipPriceTv;

  private ActivityVipPageDurationItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView vipAvgPrice, @NonNull TextView vipDurationTv, @NonNull ImageView vipHoverIv,
      @NonNull RelativeLayout vipLayout, @NonNull TextView vipPriceTv) {
    this.rootView = rootView;
    this.vipAvgPrice = vipAvgPrice;
    this.vipDurationTv = vipDurationTv;
    this.vipHoverIv = vipHoverIv;
    this.vipLayout = vipLayout;
    this.vipPriceTv = vipPriceTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipPageDurationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPageDurationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_page_duration_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipPageDurationItemBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in field order. If vip_hover_iv is missing, vip_avg_price and
    // vip_duration_tv succeed, id is left at R.id.vip_hover_iv, and the message names that view
    // while vip_layout and vip_price_tv are skipped.
    missingId: {
      id = R.id.vip_avg_price;
      TextView vipAvgPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipAvgPrice == null) {
        break missingId;
      }

      id = R.id.vip_duration_tv;
      TextView vipDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (vipDurationTv == null) {
        break missingId;
      }

      id = R.id.vip_hover_iv;
      // The ImageView target type is applied by the assignment, so a view with this ID of another
      // class raises ClassCastException rather than the missing-view error.
      ImageView vipHoverIv = ViewBindings.findChildViewById(rootView, id);
      if (vipHoverIv == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      RelativeLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.vip_price_tv;
      TextView vipPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (vipPriceTv == null) {
        break missingId;
      }

      // This line is reached only when all five lookups returned non-null; the cast requires a
      // FrameLayout root.
      return new ActivityVipPageDurationItemBinding((FrameLayout) rootView, vipAvgPrice,
          vipDurationTv, vipHoverIv, vipLayout, vipPriceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
