/*
 * Binds the video_item layout, a RelativeLayout root holding a SimpleDraweeView cover, a
 * ListVideoView, a progress bar, title and like-count texts, and image controls for back, play,
 * report, like, share and download. Both inflate overloads pass the new tree to bind. bind
 * resolves eleven ids in a fixed order and throws on the first absent one. The constructor is
 * private, so any instance holds all twelve views.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solvodor.chat.R;
import com.solvodor.chat.view.listvideo.ListVideoView;

public final class VideoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvCover;

  @NonNull
  public final ImageButton videoBack;

  @NonNull
  public final ImageView videoDownload;

  @NonNull
  public final ImageView videoLike;

  @NonNull
  public final TextView videoLikeCount;

  @NonNull
  public final ImageButton videoPlay;

  @NonNull
  public final ProgressBar videoProgressBar;

  @NonNull
  public final ImageButton videoReport;

  @NonNull
  public final ImageView videoShare;

  @NonNull
  public final TextView videoTitle;

  /**
   * Of the fields here, only this one is of the app's own ListVideoView type; the rest are
   * platform or SimpleDraweeView widgets.
   */
  @NonNull
  public final ListVideoView videoView;

  /**
   * Only bind calls this, after all eleven lookups have returned views.
   */
  private VideoItemBinding(@NonNull RelativeLayout rootView, @NonNull SimpleDraweeView sdvCover,
      @NonNull ImageButton videoBack, @NonNull ImageView videoDownload,
      @NonNull ImageView videoLike, @NonNull TextView videoLikeCount,
      @NonNull ImageButton videoPlay, @NonNull ProgressBar videoProgressBar,
      @NonNull ImageButton videoReport, @NonNull ImageView videoShare, @NonNull TextView videoTitle,
      @NonNull ListVideoView videoView) {
    this.rootView = rootView;
    this.sdvCover = sdvCover;
    this.videoBack = videoBack;
    this.videoDownload = videoDownload;
    this.videoLike = videoLike;
    this.videoLikeCount = videoLikeCount;
    this.videoPlay = videoPlay;
    this.videoProgressBar = videoProgressBar;
    this.videoReport = videoReport;
    this.videoShare = videoShare;
    this.videoTitle = videoTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that addView below can do it explicitly. attachToParent true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    // Lookups follow the field order, sdv_cover first and videoView last. If video_play and
    // video_title are both absent, only video_play appears in the message.
    missingId: {
      id = R.id.sdv_cover;
      SimpleDraweeView sdvCover = ViewBindings.findChildViewById(rootView, id);
      if (sdvCover == null) {
        break missingId;
      }

      id = R.id.video_back;
      ImageButton videoBack = ViewBindings.findChildViewById(rootView, id);
      if (videoBack == null) {
        break missingId;
      }

      id = R.id.video_download;
      ImageView videoDownload = ViewBindings.findChildViewById(rootView, id);
      if (videoDownload == null) {
        break missingId;
      }

      id = R.id.video_like;
      ImageView videoLike = ViewBindings.findChildViewById(rootView, id);
      if (videoLike == null) {
        break missingId;
      }

      id = R.id.video_like_count;
      TextView videoLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (videoLikeCount == null) {
        break missingId;
      }

      id = R.id.video_play;
      ImageButton videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.video_progress_bar;
      ProgressBar videoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressBar == null) {
        break missingId;
      }

      id = R.id.video_report;
      ImageButton videoReport = ViewBindings.findChildViewById(rootView, id);
      if (videoReport == null) {
        break missingId;
      }

      id = R.id.video_share;
      ImageView videoShare = ViewBindings.findChildViewById(rootView, id);
      if (videoShare == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.videoView;
      // The expected class comes from the declared type. A view under this id that is not a
      // ListVideoView throws ClassCastException at the assignment instead of breaking out.
      ListVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new VideoItemBinding((RelativeLayout) rootView, sdvCover, videoBack, videoDownload,
          videoLike, videoLikeCount, videoPlay, videoProgressBar, videoReport, videoShare,
          videoTitle, videoView);
    }
    // Reads the name of the last id tried, e.g. com.solvodor.chat:id/videoView when every other
    // view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
