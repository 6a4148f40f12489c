/*
 * Gives typed access to the eight views of the activity_vip layout under a LinearLayout root: a
 * back image, a commit button, a MyGridView, a RecyclerView, a divider, a FrameLayout, a progress
 * bar and a top RelativeLayout. inflate builds the tree and hands it to bind. bind resolves the
 * children by ID in a fixed order and constructs the binding only when every one is present. The
 * fields are final and assigned once, so they always point at views of that one inflated tree.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;
import com.solvodor.chat.view.MyGridView;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityVipBack;

  @NonNull
  public final Button activityVipCommitBtn;

  @NonNull
  public final MyGridView activityVipPayTypeGrid;

  @NonNull
  public final RecyclerView activityVipRecyclerview;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final FrameLayout framlayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout topLayout;

  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView activityVipBack,
      @NonNull Button activityVipCommitBtn, @NonNull MyGridView activityVipPayTypeGrid,
      @NonNull RecyclerView activityVipRecyclerview, @NonNull View dividerLine,
      @NonNull FrameLayout framlayout, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.activityVipBack = activityVipBack;
    this.activityVipCommitBtn = activityVipCommitBtn;
    this.activityVipPayTypeGrid = activityVipPayTypeGrid;
    this.activityVipRecyclerview = activityVipRecyclerview;
    this.dividerLine = dividerLine;
    this.framlayout = framlayout;
    this.progressBar = progressBar;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With attachToParent true the root is added by
    // hand afterwards, and either way the returned binding wraps the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as an early exit: each step records its ID in id, and a null lookup
    // breaks to the throw below with that ID. For example, if activity_vip_recyclerview is
    // missing, the first three lookups succeed, the fourth breaks, and dividerLine and the rest
    // are never searched.
    missingId: {
      id = R.id.activity_vip_back;
      ImageView activityVipBack = ViewBindings.findChildViewById(rootView, id);
      if (activityVipBack == null) {
        break missingId;
      }

      id = R.id.activity_vip_commit_btn;
      Button activityVipCommitBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityVipCommitBtn == null) {
        break missingId;
      }

      id = R.id.activity_vip_pay_type_grid;
      // findChildViewById takes its target type from the variable, so a view with this ID that is
      // not a MyGridView fails with ClassCastException instead of returning null.
      MyGridView activityVipPayTypeGrid = ViewBindings.findChildViewById(rootView, id);
      if (activityVipPayTypeGrid == null) {
        break missingId;
      }

      id = R.id.activity_vip_recyclerview;
      RecyclerView activityVipRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (activityVipRecyclerview == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.framlayout;
      FrameLayout framlayout = ViewBindings.findChildViewById(rootView, id);
      if (framlayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new ActivityVipBinding((LinearLayout) rootView, activityVipBack, activityVipCommitBtn,
          activityVipPayTypeGrid, activityVipRecyclerview, dividerLine, framlayout, progressBar,
          topLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the
    // NullPointerException message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
