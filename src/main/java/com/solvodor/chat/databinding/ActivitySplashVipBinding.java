/*
 * Wraps the activity_splash_vip layout, a RelativeLayout root with a MyGridView, a RecyclerView
 * and two Buttons, in typed fields. inflate builds the tree and hands it to bind. bind resolves
 * the four ids in order and stops at the first one missing. It then throws a NullPointerException
 * naming that id, so no partial binding is ever returned.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;
import com.solvodor.chat.view.MyGridView;

public final class ActivitySplashVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyGridView activityVipPayTypeGrid;

  @NonNull
  public final RecyclerView activityVipRecyclerview;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnConfirm;

  /**
   * Private so that bind, which has already checked every view for null, is the only creator.
   */
  private ActivitySplashVipBinding(@NonNull RelativeLayout rootView,
      @NonNull MyGridView activityVipPayTypeGrid, @NonNull RecyclerView activityVipRecyclerview,
      @NonNull Button btnBack, @NonNull Button btnConfirm) {
    this.rootView = rootView;
    this.activityVipPayTypeGrid = activityVipPayTypeGrid;
    this.activityVipRecyclerview = activityVipRecyclerview;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; a true attachToParent adds it below and so
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout missing both this grid and btn_confirm reports only
      // activity_vip_pay_type_grid.
      id = R.id.activity_vip_pay_type_grid;
      MyGridView activityVipPayTypeGrid = ViewBindings.findChildViewById(rootView, id);
      if (activityVipPayTypeGrid == null) {
        break missingId;
      }

      id = R.id.activity_vip_recyclerview;
      RecyclerView activityVipRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (activityVipRecyclerview == null) {
        break missingId;
      }

      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws a ClassCastException here rather than the
      // missing-view exception.
      return new ActivitySplashVipBinding((RelativeLayout) rootView, activityVipPayTypeGrid,
          activityVipRecyclerview, btnBack, btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
