/*
 * Binds the video_report_item layout: a LinearLayout root and one title TextView found by id.
 * inflate creates the tree and passes it to bind. bind wraps both views, or throws naming the id
 * when the title is absent.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

public final class VideoReportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView videoReportItemTitle;

  /**
   * Private, so instances only come from bind once the title lookup has succeeded.
   */
  private VideoReportItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView videoReportItemTitle) {
    this.rootView = rootView;
    this.videoReportItemTitle = videoReportItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, while attaching is done by hand below. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.video_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoReportItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.video_report_item_title;
      // A view under this id that is not a TextView throws ClassCastException at the assignment
      // rather than reaching the null check.
      TextView videoReportItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoReportItemTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new VideoReportItemBinding((LinearLayout) rootView, videoReportItemTitle);
    }
    // An absent title yields the message "Missing required view with ID:
    // com.solvodor.chat:id/video_report_item_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
