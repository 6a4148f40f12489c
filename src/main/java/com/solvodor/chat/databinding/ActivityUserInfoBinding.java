/*
 * Binds the activity_user_info layout, a LinearLayout tree with eleven required children. They are
 * five images (avatar, back arrow and three right_pic), three RelativeLayout rows for avatar, name
 * and intro, two TextViews for name and intro, and a ProgressBar. inflate builds the tree and
 * hands its root to bind, which resolves the eleven ids one after another. The private constructor
 * stores them in public final fields, so each binding stays tied to one inflated tree. A caller
 * gets either every view or an exception, never a partly filled binding.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

/**
 * The fields are public and final and are read directly. Only the root is reached through getRoot.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityUserInfoAvatarIv;

  @NonNull
  public final RelativeLayout activityUserInfoAvatarRl;

  @NonNull
  public final ImageView activityUserInfoBackIv;

  @NonNull
  public final RelativeLayout activityUserInfoIntroRl;

  @NonNull
  public final TextView activityUserInfoIntroTv;

  @NonNull
  public final RelativeLayout activityUserInfoNameRl;

  @NonNull
  public final TextView activityUserInfoNameTv;

  @NonNull
  public final ImageView rightPic;

  @NonNull
  public final ImageView rightPic2;

  @NonNull
  public final ImageView rightPic3;

  @NonNull
  public final ProgressBar settingCacheProgressBar;

  /**
   * Takes the views in the same order bind resolves them. Because several arguments share a type
   * (five ImageViews, three RelativeLayouts), swapping two of them would still compile but would
   * bind the wrong view.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityUserInfoAvatarIv,
      @NonNull RelativeLayout activityUserInfoAvatarRl, @NonNull ImageView activityUserInfoBackIv,
      @NonNull RelativeLayout activityUserInfoIntroRl, @NonNull TextView activityUserInfoIntroTv,
      @NonNull RelativeLayout activityUserInfoNameRl, @NonNull TextView activityUserInfoNameTv,
      @NonNull ImageView rightPic, @NonNull ImageView rightPic2, @NonNull ImageView rightPic3,
      @NonNull ProgressBar settingCacheProgressBar) {
    this.rootView = rootView;
    this.activityUserInfoAvatarIv = activityUserInfoAvatarIv;
    this.activityUserInfoAvatarRl = activityUserInfoAvatarRl;
    this.activityUserInfoBackIv = activityUserInfoBackIv;
    this.activityUserInfoIntroRl = activityUserInfoIntroRl;
    this.activityUserInfoIntroTv = activityUserInfoIntroTv;
    this.activityUserInfoNameRl = activityUserInfoNameRl;
    this.activityUserInfoNameTv = activityUserInfoNameTv;
    this.rightPic = rightPic;
    this.rightPic2 = rightPic2;
    this.rightPic3 = rightPic3;
    this.settingCacheProgressBar = settingCacheProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching makes the inflater return this layout's root,
    // with layout parameters taken from parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // The lookups run from top to bottom and stop at the first null. For example, if right_pic_2
    // is absent, id holds R.id.right_pic_2 at the break and the eleven-view constructor is never
    // reached.
    missingId: {
      id = R.id.activity_user_info_avatar_iv;
      ImageView activityUserInfoAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (activityUserInfoAvatarIv == null) {
        break missingId;
      }

      id = R.id.activity_user_info_avatar_rl;
      RelativeLayout activityUserInfoAvatarRl = ViewBindings.findChildViewById(rootView, id);
      if (activityUserInfoAvatarRl == null) {
        break missingId;
      }

      id = R.id.activity_user_info_back_iv;
      ImageView activityUserInfoBackIv = ViewBindings.findChildViewById(rootView, id);
      if (activityUserInfoBackIv == null) {
        break missingId;
      }

      id = R.id.activity_user_info_intro_rl;
      RelativeLayout activityUserInfoIntroRl = ViewBindings.findChildViewById(rootView, id);
      if (activityUserInfoIntroRl == null) {
        break missingId;
      }

      id = R.id.activity_user_info_intro_tv;
      TextView activityUserInfoIntroTv = ViewBindings.findChildViewById(rootView, id);
      if (activityUserInfoIntroTv == null) {
        break missingId;
      }

      id = R.id.activity_user_info_name_rl;
      RelativeLayout activityUserInfoNameRl = ViewBindings.findChildViewById(rootView, id);
      if (activityUserInfoNameRl == null) {
        break missingId;
      }

      id = R.id.activity_user_info_name_tv;
      TextView activityUserInfoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (activityUserInfoNameTv == null) {
        break missingId;
      }

      id = R.id.right_pic;
      ImageView rightPic = ViewBindings.findChildViewById(rootView, id);
      if (rightPic == null) {
        break missingId;
      }

      id = R.id.right_pic_2;
      ImageView rightPic2 = ViewBindings.findChildViewById(rootView, id);
      if (rightPic2 == null) {
        break missingId;
      }

      id = R.id.right_pic_3;
      ImageView rightPic3 = ViewBindings.findChildViewById(rootView, id);
      if (rightPic3 == null) {
        break missingId;
      }

      // The ProgressBar is the last lookup, so it is named in the exception only when all ten
      // earlier views were found.
      id = R.id.setting_cache_progressBar;
      ProgressBar settingCacheProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (settingCacheProgressBar == null) {
        break missingId;
      }

      // The cast to LinearLayout depends on the class of the layout's root. A different root type
      // throws ClassCastException here, even after all eleven lookups have succeeded.
      return new ActivityUserInfoBinding((LinearLayout) rootView, activityUserInfoAvatarIv,
          activityUserInfoAvatarRl, activityUserInfoBackIv, activityUserInfoIntroRl,
          activityUserInfoIntroTv, activityUserInfoNameRl, activityUserInfoNameTv, rightPic,
          rightPic2, rightPic3, settingCacheProgressBar);
    }
    // getResourceName maps the int id back to its full resource name, so the message names the
    // view, for example with a name ending in id/right_pic_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
