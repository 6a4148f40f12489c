/*
 * Gives typed access to the activity_girl_area layout: a FrameLayout, a RecyclerView and a
 * LinearLayout under a LinearLayout root. Both inflate overloads finish in bind. bind looks the
 * three views up in field order and stops at the first absent one, throwing with its resource
 * name; otherwise it builds the holder.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

public final class ActivityGirlAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed FrameLayout, so the view with this id must be a FrameLayout or a subclass; the
   * assignment in bind throws ClassCastException otherwise.
   */
  @NonNull
  public final FrameLayout girlAreaProgressFramelayout;

  @NonNull
  public final RecyclerView girlRecyclerView;

  @NonNull
  public final LinearLayout ivBack;

  private ActivityGirlAreaBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout girlAreaProgressFramelayout, @NonNull RecyclerView girlRecyclerView,
      @NonNull LinearLayout ivBack) {
    this.rootView = rootView;
    this.girlAreaProgressFramelayout = girlAreaProgressFramelayout;
    this.girlRecyclerView = girlRecyclerView;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGirlAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGirlAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false gives the root the parent's layout params
    // without adding it yet.
    View root = inflater.inflate(R.layout.activity_girl_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGirlAreaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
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

      // The same iv_back id is typed ImageView in the login binding; each binding checks the type
      // only within its own layout, so here the view must be a LinearLayout.
      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      return new ActivityGirlAreaBinding((LinearLayout) rootView, girlAreaProgressFramelayout,
          girlRecyclerView, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
