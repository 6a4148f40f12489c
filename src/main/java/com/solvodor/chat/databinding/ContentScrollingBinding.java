/*
 * Binds content_scrolling, a NestedScrollView holding a SmartRefreshLayout and an XRecyclerView,
 * to typed fields. The inflate overloads build the tree and delegate to bind. bind requires both
 * ids and throws a NullPointerException naming the first one missing, so a returned binding always
 * has both children.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;
import com.solvodor.chat.view.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ViewBinding: content_scrolling. 根布局：NestedScrollView
 */
public final class ContentScrollingBinding implements ViewBinding {
  /**
   * Root view passed to bind, cast to NestedScrollView; getRoot returns this type.
   */
  @NonNull private final NestedScrollView rootView;

  /** ID: refresh_layout */
  @NonNull public final SmartRefreshLayout refreshLayout;

  /** ID: video_list_recyclerView */
  @NonNull public final XRecyclerView videoListRecyclerView;

  /**
   * Called only from bind, once both lookups have succeeded.
   */
  private ContentScrollingBinding(
      @NonNull NestedScrollView rootView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull XRecyclerView videoListRecyclerView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.videoListRecyclerView = videoListRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentScrollingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters; attaching happens below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.content_scrolling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentScrollingBinding bind(@NonNull View rootView) {
    int id;
    // refresh_layout is looked up first, so if it is missing the recycler view is never searched
    // for.
    missingId: {
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.video_list_recyclerView;
      XRecyclerView videoListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videoListRecyclerView == null) {
        break missingId;
      }

      // A root of any type other than NestedScrollView throws ClassCastException at this cast.
      return new ContentScrollingBinding(
          (NestedScrollView) rootView, refreshLayout, videoListRecyclerView);
    }
    // Example: a missing video_list_recyclerView leaves id at R.id.video_list_recyclerView, and
    // its resource name ends the message.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
