/*
 * Binds common_rv_list_layout, a LinearLayout holding a progress frame, a RecyclerView and a
 * SmartRefreshLayout, to typed fields. The inflate methods create the tree and delegate to bind.
 * bind checks that all three ids are present before building the binding, so a caller never sees a
 * null field. A layout missing any of them fails at bind time with a NullPointerException that
 * names the id.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ViewBinding: common_rv_list_layout. 根布局：LinearLayout
 */
public final class CommonRvListLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull private final LinearLayout rootView;

  /** ID: fragment_home_progress_framelayout */
  @NonNull public final FrameLayout fragmentHomeProgressFramelayout;

  /** ID: fragment_two_cases_recyclerView */
  @NonNull public final RecyclerView fragmentTwoCasesRecyclerView;

  /** ID: refresh_layout */
  @NonNull public final SmartRefreshLayout refreshLayout;

  /**
   * Reachable only through bind, which is the one place that checks every argument is non-null.
   */
  private CommonRvListLayoutBinding(
      @NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentHomeProgressFramelayout,
      @NonNull RecyclerView fragmentTwoCasesRecyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.fragmentHomeProgressFramelayout = fragmentHomeProgressFramelayout;
    this.fragmentTwoCasesRecyclerView = fragmentTwoCasesRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRvListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRvListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; the view is added to it below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.common_rv_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRvListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order progress frame, recycler view, refresh layout; the first null one
    // breaks out and determines the reported id.
    missingId: {
      id = R.id.fragment_home_progress_framelayout;
      FrameLayout fragmentHomeProgressFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeProgressFramelayout == null) {
        break missingId;
      }

      id = R.id.fragment_two_cases_recyclerView;
      RecyclerView fragmentTwoCasesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTwoCasesRecyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException at the cast.
      return new CommonRvListLayoutBinding(
          (LinearLayout) rootView,
          fragmentHomeProgressFramelayout,
          fragmentTwoCasesRecyclerView,
          refreshLayout);
    }
    // Example: if refresh_layout is not found, id still equals R.id.refresh_layout, so the
    // exception text ends with that id's resource name.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
