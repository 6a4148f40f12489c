/*
 * Binds the user_item_vip layout: a banner image, create and renew buttons, duration and valid
 * texts, and two LinearLayout containers, all looked up by id. It also holds the LinearLayout
 * root. inflate always routes through bind, which checks seven ids in a fixed order and throws at
 * the first absent one. A returned binding therefore holds all nine views, with the root appearing
 * twice.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

public final class UserItemVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fragmentSettingVipBanner;

  @NonNull
  public final Button fragmentSettingVipCreateBtn;

  @NonNull
  public final TextView fragmentSettingVipDurationTxt;

  @NonNull
  public final LinearLayout fragmentSettingVipFalseLl;

  @NonNull
  public final Button fragmentSettingVipRenewBtn;

  @NonNull
  public final LinearLayout fragmentSettingVipTrueLl;

  @NonNull
  public final TextView fragmentSettingVipValidTxt;

  /**
   * No lookup backs this field; bind assigns it the cast root, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout fragmentVipSettingVipLlayout;

  /**
   * Private, so instances come only from bind, once every lookup has produced a view.
   */
  private UserItemVipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fragmentSettingVipBanner, @NonNull Button fragmentSettingVipCreateBtn,
      @NonNull TextView fragmentSettingVipDurationTxt,
      @NonNull LinearLayout fragmentSettingVipFalseLl, @NonNull Button fragmentSettingVipRenewBtn,
      @NonNull LinearLayout fragmentSettingVipTrueLl, @NonNull TextView fragmentSettingVipValidTxt,
      @NonNull LinearLayout fragmentVipSettingVipLlayout) {
    this.rootView = rootView;
    this.fragmentSettingVipBanner = fragmentSettingVipBanner;
    this.fragmentSettingVipCreateBtn = fragmentSettingVipCreateBtn;
    this.fragmentSettingVipDurationTxt = fragmentSettingVipDurationTxt;
    this.fragmentSettingVipFalseLl = fragmentSettingVipFalseLl;
    this.fragmentSettingVipRenewBtn = fragmentSettingVipRenewBtn;
    this.fragmentSettingVipTrueLl = fragmentSettingVipTrueLl;
    this.fragmentSettingVipValidTxt = fragmentSettingVipValidTxt;
    this.fragmentVipSettingVipLlayout = fragmentVipSettingVipLlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_item_vip, parent, false);
    // The parent supplies layout params to the inflater, and attaching is done here by hand. With
    // attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemVipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    // Order of checks is banner, create button, duration text, false layout, renew button, true
    // layout, valid text. If both the create button and the valid text are absent, only
    // fragment_setting_vip_create_btn is reported, because the block is left at the first null.
    missingId: {
      id = R.id.fragment_setting_vip_banner;
      ImageView fragmentSettingVipBanner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingVipBanner == null) {
        break missingId;
      }

      id = R.id.fragment_setting_vip_create_btn;
      Button fragmentSettingVipCreateBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingVipCreateBtn == null) {
        break missingId;
      }

      id = R.id.fragment_setting_vip_duration_txt;
      // The declared type fixes what findChildViewById returns. A view of another class under this
      // id would fail with ClassCastException on assignment rather than reach the null check.
      TextView fragmentSettingVipDurationTxt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingVipDurationTxt == null) {
        break missingId;
      }

      id = R.id.fragment_setting_vip_false_ll;
      LinearLayout fragmentSettingVipFalseLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingVipFalseLl == null) {
        break missingId;
      }

      id = R.id.fragment_setting_vip_renew_btn;
      Button fragmentSettingVipRenewBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingVipRenewBtn == null) {
        break missingId;
      }

      id = R.id.fragment_setting_vip_true_ll;
      LinearLayout fragmentSettingVipTrueLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingVipTrueLl == null) {
        break missingId;
      }

      id = R.id.fragment_setting_vip_valid_txt;
      TextView fragmentSettingVipValidTxt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingVipValidTxt == null) {
        break missingId;
      }

      // The root is reused rather than searched for. This cast and the one below both throw
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout fragmentVipSettingVipLlayout = (LinearLayout) rootView;

      return new UserItemVipBinding((LinearLayout) rootView, fragmentSettingVipBanner,
          fragmentSettingVipCreateBtn, fragmentSettingVipDurationTxt, fragmentSettingVipFalseLl,
          fragmentSettingVipRenewBtn, fragmentSettingVipTrueLl, fragmentSettingVipValidTxt,
          fragmentVipSettingVipLlayout);
    }
    // The id still holds the value from the failed step, so the message names that view, e.g.
    // com.solvodor.chat:id/fragment_setting_vip_renew_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
