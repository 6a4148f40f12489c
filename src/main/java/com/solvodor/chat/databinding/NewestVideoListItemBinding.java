/*
 * Holds the views of one newest-video list item: a LinearLayout root with two ImageViews and a
 * TextView. bind looks up the three children in order inside a labeled block, keeping the id being
 * searched in a local variable; the first missing view breaks out to a single throw that names it.
 * The inflate overloads produce the root and delegate to bind, so each instance has all four
 * references set.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

public final class NewestVideoListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView videoPicIv;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final ImageView videoVipPic;

  private NewestVideoListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView videoPicIv, @NonNull TextView videoTitle,
      @NonNull ImageView videoVipPic) {
    this.rootView = rootView;
    this.videoPicIv = videoPicIv;
    this.videoTitle = videoTitle;
    this.videoVipPic = videoVipPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewestVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewestVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the root is added to it after
    // inflation.
    View root = inflater.inflate(R.layout.newest_video_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewestVideoListItemBinding bind(@NonNull View rootView) {
    // Declared outside the block so the throw below can still read whichever id was tried last.
    int id;
    // Breaking out skips the return and reaches the shared throw. For example, if video_pic_iv is
    // found but video_title is missing, id holds R.id.video_title and the message names that id.
    missingId: {
      id = R.id.video_pic_iv;
      ImageView videoPicIv = ViewBindings.findChildViewById(rootView, id);
      if (videoPicIv == null) {
        break missingId;
      }

      // id is updated before each lookup so a failure always reports the view that was not found,
      // never an earlier one.
      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.video_vip_pic;
      ImageView videoVipPic = ViewBindings.findChildViewById(rootView, id);
      if (videoVipPic == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast requires a LinearLayout outer
      // element.
      return new NewestVideoListItemBinding((LinearLayout) rootView, videoPicIv, videoTitle,
          videoVipPic);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
