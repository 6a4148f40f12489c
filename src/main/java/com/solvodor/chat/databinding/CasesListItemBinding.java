/*
 * Binds the cases_list_item layout, a RelativeLayout row, to five typed child fields. The inflate
 * methods create the view tree and pass it to bind. bind looks up the image, title, view-count
 * text, right_pic frame and vip_lock_iv image in that order and stops at the first one missing.
 * Callers either get a binding with every field set or an exception that names the missing id.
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

/**
 * ViewBinding: cases_list_item. 根布局：RelativeLayout
 */
public final class CasesListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to RelativeLayout.
   */
  @NonNull private final RelativeLayout rootView;

  /** ID: cases_list_item_img */
  @NonNull public final ImageView casesListItemImg;

  /** ID: cases_list_item_title */
  @NonNull public final TextView casesListItemTitle;

  /** ID: cases_list_item_view_count */
  @NonNull public final TextView casesListItemViewCount;

  /** ID: right_pic */
  @NonNull public final FrameLayout rightPic;

  /** ID: vip_lock_iv */
  @NonNull public final ImageView vipLockIv;

  /**
   * Only bind calls this, and only after all five lookups have returned non-null views.
   */
  private CasesListItemBinding(
      @NonNull RelativeLayout rootView,
      @NonNull ImageView casesListItemImg,
      @NonNull TextView casesListItemTitle,
      @NonNull TextView casesListItemViewCount,
      @NonNull FrameLayout rightPic,
      @NonNull ImageView vipLockIv) {
    this.rootView = rootView;
    this.casesListItemImg = casesListItemImg;
    this.casesListItemTitle = casesListItemTitle;
    this.casesListItemViewCount = casesListItemViewCount;
    this.rightPic = rightPic;
    this.vipLockIv = vipLockIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the row's root layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CasesListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so that combination needs a real
    // parent.
    View root = inflater.inflate(R.layout.cases_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasesListItemBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the constructor call and jumps to the throw after
    // the block, so later lookups never run once one is missing.
    missingId: {
      id = R.id.cases_list_item_img;
      ImageView casesListItemImg = ViewBindings.findChildViewById(rootView, id);
      if (casesListItemImg == null) {
        break missingId;
      }

      id = R.id.cases_list_item_title;
      TextView casesListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (casesListItemTitle == null) {
        break missingId;
      }

      id = R.id.cases_list_item_view_count;
      TextView casesListItemViewCount = ViewBindings.findChildViewById(rootView, id);
      if (casesListItemViewCount == null) {
        break missingId;
      }

      id = R.id.right_pic;
      FrameLayout rightPic = ViewBindings.findChildViewById(rootView, id);
      if (rightPic == null) {
        break missingId;
      }

      id = R.id.vip_lock_iv;
      ImageView vipLockIv = ViewBindings.findChildViewById(rootView, id);
      if (vipLockIv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of any other type throws
      // ClassCastException here.
      return new CasesListItemBinding(
          (RelativeLayout) rootView,
          casesListItemImg,
          casesListItemTitle,
          casesListItemViewCount,
          rightPic,
          vipLockIv);
    }
    // getResourceName turns the int id back into its resource name; for example, a missing
    // vip_lock_iv yields a message ending in package:id/vip_lock_iv.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
