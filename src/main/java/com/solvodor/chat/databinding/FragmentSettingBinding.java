/*
 * Holds typed references into the fragment_setting tree: a FrameLayout root, an ImageView, three
 * TextViews and a LinearLayout. Callers get a holder either from inflate, which creates the tree,
 * or from bind, which wraps a tree created elsewhere. Both routes run the same five lookups. The
 * fields are final and set once by the private constructor, so a holder refers to one tree for its
 * whole life.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView fragmentSettingAvatarIv;

  @NonNull
  public final TextView fragmentSettingIntroduceTv;

  @NonNull
  public final TextView fragmentSettingNickNameTv;

  @NonNull
  public final TextView fragmentSettingTelTv;

  @NonNull
  public final LinearLayout fragmentSettingUserSettingRl;

  private FragmentSettingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView fragmentSettingAvatarIv, @NonNull TextView fragmentSettingIntroduceTv,
      @NonNull TextView fragmentSettingNickNameTv, @NonNull TextView fragmentSettingTelTv,
      @NonNull LinearLayout fragmentSettingUserSettingRl) {
    this.rootView = rootView;
    this.fragmentSettingAvatarIv = fragmentSettingAvatarIv;
    this.fragmentSettingIntroduceTv = fragmentSettingIntroduceTv;
    this.fragmentSettingNickNameTv = fragmentSettingNickNameTv;
    this.fragmentSettingTelTv = fragmentSettingTelTv;
    this.fragmentSettingUserSettingRl = fragmentSettingUserSettingRl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the value returned is this layout's root, which bind needs;
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // A parent must be supplied whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Lookups run avatar, introduce, nick name, tel, then user setting. If both the tel and
      // avatar views are absent, the exception names fragment_setting_avatar_iv.
      id = R.id.fragment_setting_avatar_iv;
      ImageView fragmentSettingAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingAvatarIv == null) {
        break missingId;
      }

      id = R.id.fragment_setting_introduce_tv;
      TextView fragmentSettingIntroduceTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingIntroduceTv == null) {
        break missingId;
      }

      id = R.id.fragment_setting_nick_name_tv;
      TextView fragmentSettingNickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingNickNameTv == null) {
        break missingId;
      }

      id = R.id.fragment_setting_tel_tv;
      TextView fragmentSettingTelTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingTelTv == null) {
        break missingId;
      }

      id = R.id.fragment_setting_user_setting_rl;
      LinearLayout fragmentSettingUserSettingRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingUserSettingRl == null) {
        break missingId;
      }

      // Built only once every lookup succeeded. The root must be a FrameLayout or the cast throws
      // ClassCastException.
      return new FragmentSettingBinding((FrameLayout) rootView, fragmentSettingAvatarIv,
          fragmentSettingIntroduceTv, fragmentSettingNickNameTv, fragmentSettingTelTv,
          fragmentSettingUserSettingRl);
    }
    // For example, a missing fragment_setting_tel_tv after the first three succeed gives the
    // message ending in com.solvodor.chat:id/fragment_setting_tel_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
