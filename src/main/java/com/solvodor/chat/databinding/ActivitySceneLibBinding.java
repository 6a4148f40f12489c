/*
 * Wraps the activity_scene_lib layout, a LinearLayout root with a back LinearLayout, an ImageView,
 * a RecyclerView, a FrameLayout and an ImageButton, in typed fields. inflate produces the tree and
 * passes it to bind. bind checks the five ids in order and builds the binding only when every view
 * is present. Otherwise it throws a NullPointerException naming the first id that was not found.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

public final class ActivitySceneLibBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activitySceneLibIvBack;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final RecyclerView rvTitleMsg;

  @NonNull
  public final FrameLayout sceneLibLoadfl;

  @NonNull
  public final ImageButton topSearchIvBtn;

  /**
   * Only bind calls this constructor, after every lookup has returned a non-null view, so the
   * public fields are never null.
   */
  private ActivitySceneLibBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySceneLibIvBack, @NonNull ImageView banner,
      @NonNull RecyclerView rvTitleMsg, @NonNull FrameLayout sceneLibLoadfl,
      @NonNull ImageButton topSearchIvBtn) {
    this.rootView = rootView;
    this.activitySceneLibIvBack = activitySceneLibIvBack;
    this.banner = banner;
    this.rvTitleMsg = rvTitleMsg;
    this.sceneLibLoadfl = sceneLibLoadfl;
    this.topSearchIvBtn = topSearchIvBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneLibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false and handled below with addView, so a true
    // value needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scene_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneLibBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is recorded before its lookup; for example, when the first two views exist but
      // rv_title_msg does not, id holds R.id.rv_title_msg at the break.
      id = R.id.activity_scene_lib_iv_back;
      LinearLayout activitySceneLibIvBack = ViewBindings.findChildViewById(rootView, id);
      if (activitySceneLibIvBack == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.rv_title_msg;
      RecyclerView rvTitleMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvTitleMsg == null) {
        break missingId;
      }

      id = R.id.scene_lib_loadfl;
      FrameLayout sceneLibLoadfl = ViewBindings.findChildViewById(rootView, id);
      if (sceneLibLoadfl == null) {
        break missingId;
      }

      id = R.id.top_search_ivBtn;
      ImageButton topSearchIvBtn = ViewBindings.findChildViewById(rootView, id);
      if (topSearchIvBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; a different root class throws a
      // ClassCastException.
      return new ActivitySceneLibBinding((LinearLayout) rootView, activitySceneLibIvBack, banner,
          rvTitleMsg, sceneLibLoadfl, topSearchIvBtn);
    }
    // The id comes from R, so the lookup resolves to a name like "com.solvodor.chat:id/banner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
