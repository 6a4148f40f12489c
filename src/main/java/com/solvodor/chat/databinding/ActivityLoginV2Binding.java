/*
 * Binds R.layout.activity_login_v2 to typed fields. inflate builds the view tree, and bind looks
 * up each required child and fails, naming the resource, if one is absent. The single-argument
 * inflate is the one BaseActivity finds by reflection, so BaseActivity<ActivityLoginV2Binding>
 * gets this root set as its content.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

/**
 * Binding for R.layout.activity_login_v2, with a RelativeLayout root and four required TextViews:
 * the skip, phone login and WeChat login choices and the agreement line.
 */
public final class ActivityLoginV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ivLoginMobile;

  @NonNull
  public final TextView ivLoginWx;

  @NonNull
  public final TextView ivSkip;

  @NonNull
  public final TextView tvAgreement;

  private ActivityLoginV2Binding(@NonNull RelativeLayout rootView, @NonNull TextView ivLoginMobile,
      @NonNull TextView ivLoginWx, @NonNull TextView ivSkip, @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.ivLoginMobile = ivLoginMobile;
    this.ivLoginWx = ivLoginWx;
    this.ivSkip = ivSkip;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout params still come from the parent while attaching
    // happens here; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginV2Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id before searching, so a break leaves id naming the
    // first missing view; for example, iv_login_wx when iv_login_mobile was found but iv_login_wx
    // was not.
    missingId: {
      id = R.id.iv_login_mobile;
      TextView ivLoginMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginMobile == null) {
        break missingId;
      }

      id = R.id.iv_login_wx;
      TextView ivLoginWx = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWx == null) {
        break missingId;
      }

      id = R.id.iv_skip;
      TextView ivSkip = ViewBindings.findChildViewById(rootView, id);
      if (ivSkip == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      // Reached only when all four views were found; rootView must be the RelativeLayout root of
      // this layout, or the cast fails.
      return new ActivityLoginV2Binding((RelativeLayout) rootView, ivLoginMobile, ivLoginWx, ivSkip,
          tvAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // findChildViewById searches only below rootView, and the message uses getResourceName of the
    // missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
