/*
 * Binds video_newest_scrolling, whose NestedScrollView root holds a top banner image, a
 * SmartRefreshLayout and the app's XRecyclerView. inflate always ends in bind. bind resolves the
 * three ids in the order banner, refresh layout, list, then wraps them together with the cast
 * root, so a returned binding has every view set.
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

public final class VideoNewestScrollingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView newestTopBanner;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final XRecyclerView videoListRecyclerView;

  /**
   * Private, so only bind creates instances once all three lookups succeed.
   */
  private VideoNewestScrollingBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView newestTopBanner, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull XRecyclerView videoListRecyclerView) {
    this.rootView = rootView;
    this.newestTopBanner = newestTopBanner;
    this.refreshLayout = refreshLayout;
    this.videoListRecyclerView = videoListRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoNewestScrollingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached; the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoNewestScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the inflater; attaching happens below and needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.video_newest_scrolling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoNewestScrollingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.newest_top_banner;
      ImageView newestTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (newestTopBanner == null) {
        break missingId;
      }

      // These last two ids match the ones VideoRecommendScrollingBinding looks up. That binding
      // differs in its layout and in looking for recommend_top_banner instead of
      // newest_top_banner.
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

      // rootView must be a NestedScrollView, or this cast throws ClassCastException.
      return new VideoNewestScrollingBinding((NestedScrollView) rootView, newestTopBanner,
          refreshLayout, videoListRecyclerView);
    }
    // If the banner is present but the refresh layout is not, the message ends in
    // com.solvodor.chat:id/refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
