/*
 * Binds content_detail_item, a LinearLayout holding a RecyclerView and a title text view, to two
 * typed fields. inflate creates the tree and bind finds both children, throwing with the missing
 * id's name if either is absent.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

/**
 * ViewBinding: content_detail_item. 根布局：LinearLayout
 */
public final class ContentDetailItemBinding implements ViewBinding {
  /**
   * Root given to bind, cast to LinearLayout, and returned by getRoot.
   */
  @NonNull private final LinearLayout rootView;

  /** ID: rv_msg */
  @NonNull public final RecyclerView rvMsg;

  /** ID: tv_title */
  @NonNull public final TextView tvTitle;

  /**
   * Only bind constructs instances, after finding both children.
   */
  private ContentDetailItemBinding(
      @NonNull LinearLayout rootView, @NonNull RecyclerView rvMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvMsg = rvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetailItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false keeps its layout parameters without adding the view;
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // rv_msg is checked before tv_title, so if both are missing the message names rv_msg.
    missingId: {
      id = R.id.rv_msg;
      RecyclerView rvMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root view is not a LinearLayout.
      return new ContentDetailItemBinding((LinearLayout) rootView, rvMsg, tvTitle);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
