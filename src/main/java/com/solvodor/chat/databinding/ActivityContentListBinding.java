/*
 * Binds the activity_content_list layout, whose LinearLayout root holds a progress FrameLayout, a
 * page-name TextView, a RecyclerView, a back LinearLayout and a SmartRefreshLayout. bind resolves
 * all five in order before constructing, so the public fields are never null on a built instance.
 * The refresh layout is looked up like any other child, and no refresh or load listeners are set
 * here.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityContentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout activityContentListProgressFramelayout;

  @NonNull
  public final TextView contentListPageName;

  @NonNull
  public final RecyclerView contentListRecyclerView;

  @NonNull
  public final LinearLayout ivBack;

  /**
   * SmartRefreshLayout comes from the com.scwang.smartrefresh library, so that library must be on
   * the classpath for this class to load.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityContentListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activityContentListProgressFramelayout,
      @NonNull TextView contentListPageName, @NonNull RecyclerView contentListRecyclerView,
      @NonNull LinearLayout ivBack, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.activityContentListProgressFramelayout = activityContentListProgressFramelayout;
    this.contentListPageName = contentListPageName;
    this.contentListRecyclerView = contentListRecyclerView;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given, so the inflater returns the layout root
    // itself and bind can cast it to LinearLayout; with true it would return parent.
    View root = inflater.inflate(R.layout.activity_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // If the progress FrameLayout is absent, the block exits at once and none of the later four
    // lookups run.
    missingId: {
      id = R.id.activity_content_list_progress_framelayout;
      FrameLayout activityContentListProgressFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (activityContentListProgressFramelayout == null) {
        break missingId;
      }

      id = R.id.content_list_page_name;
      TextView contentListPageName = ViewBindings.findChildViewById(rootView, id);
      if (contentListPageName == null) {
        break missingId;
      }

      id = R.id.content_list_recyclerView;
      RecyclerView contentListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentListRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The five child types differ, so misordered arguments fail to compile, except rootView and
      // ivBack, which are both LinearLayout and could be swapped without an error.
      return new ActivityContentListBinding((LinearLayout) rootView,
          activityContentListProgressFramelayout, contentListPageName, contentListRecyclerView,
          ivBack, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
