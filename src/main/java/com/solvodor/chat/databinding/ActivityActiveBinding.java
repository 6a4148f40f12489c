/*
 * Binds the activity_active layout, whose LinearLayout root holds a progress FrameLayout, a
 * RecyclerView, a top image, a back LinearLayout, a retry Button and a title TextView. bind
 * resolves all six children in a fixed order and only then calls the private constructor, so every
 * public field is non-null once an instance exists. inflate is a thin front end that builds the
 * tree from the layout resource and passes its root to bind.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

public final class ActivityActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout girlAreaProgressFramelayout;

  @NonNull
  public final RecyclerView girlRecyclerView;

  @NonNull
  public final ImageView ivActiveTop;

  /**
   * A LinearLayout despite its name; if the layout's iv_back view were another type, the
   * assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final Button reRequestBtn;

  @NonNull
  public final TextView tvActiveTitle;

  private ActivityActiveBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout girlAreaProgressFramelayout, @NonNull RecyclerView girlRecyclerView,
      @NonNull ImageView ivActiveTop, @NonNull LinearLayout ivBack, @NonNull Button reRequestBtn,
      @NonNull TextView tvActiveTitle) {
    this.rootView = rootView;
    this.girlAreaProgressFramelayout = girlAreaProgressFramelayout;
    this.girlRecyclerView = girlRecyclerView;
    this.ivActiveTop = ivActiveTop;
    this.ivBack = ivBack;
    this.reRequestBtn = reRequestBtn;
    this.tvActiveTitle = tvActiveTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view. The explicit addView below does the attaching, so either way
    // inflate returns a binding for the layout root.
    View root = inflater.inflate(R.layout.activity_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActiveBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each step sets id before its lookup, so a break leaves id pointing at the absent child. The
    // lines after the block run only after a break, since the success path returns inside it.
    missingId: {
      id = R.id.girl_area_progress_framelayout;
      FrameLayout girlAreaProgressFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (girlAreaProgressFramelayout == null) {
        break missingId;
      }

      id = R.id.girl_recyclerView;
      RecyclerView girlRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (girlRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_active_top;
      ImageView ivActiveTop = ViewBindings.findChildViewById(rootView, id);
      if (ivActiveTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.reRequestBtn;
      Button reRequestBtn = ViewBindings.findChildViewById(rootView, id);
      if (reRequestBtn == null) {
        break missingId;
      }

      id = R.id.tv_active_title;
      TextView tvActiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTitle == null) {
        break missingId;
      }

      return new ActivityActiveBinding((LinearLayout) rootView, girlAreaProgressFramelayout,
          girlRecyclerView, ivActiveTop, ivBack, reRequestBtn, tvActiveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
