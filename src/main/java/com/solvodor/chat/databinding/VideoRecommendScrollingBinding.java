/*
 * Binds video_recommend_scrolling: a NestedScrollView root containing a top banner image, a
 * SmartRefreshLayout and the app's XRecyclerView. Both inflate overloads feed the new tree to
 * bind. bind looks the three views up in order and builds the binding, or throws naming the first
 * absent id.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;
import com.solvodor.chat.view.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class VideoRecommendScrollingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView recommendTopBanner;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final XRecyclerView videoListRecyclerView;

  /**
   * Only bind reaches this private constructor, and only after every lookup has returned a view.
   */
  private VideoRecommendScrollingBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView recommendTopBanner, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull XRecyclerView videoListRecyclerView) {
    this.rootView = rootView;
    this.recommendTopBanner = recommendTopBanner;
    this.refreshLayout = refreshLayout;
    this.videoListRecyclerView = videoListRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoRecommendScrollingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the returned root has no container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoRecommendScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and done manually below, so attachToParent true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.video_recommend_scrolling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoRecommendScrollingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    missingId: {
      // The banner id is what sets this binding apart from VideoNewestScrollingBinding, which
      // checks newest_top_banner here. The refresh and list ids that follow are the same in both.
      id = R.id.recommend_top_banner;
      ImageView recommendTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (recommendTopBanner == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.video_list_recyclerView;
      // findChildViewById searches only below rootView, so each of the three ids has to be on a
      // descendant of the scroll view.
      XRecyclerView videoListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videoListRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; otherwise ClassCastException
      // is thrown.
      return new VideoRecommendScrollingBinding((NestedScrollView) rootView, recommendTopBanner,
          refreshLayout, videoListRecyclerView);
    }
    // With the list absent, the message ends in com.solvodor.chat:id/video_list_recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
