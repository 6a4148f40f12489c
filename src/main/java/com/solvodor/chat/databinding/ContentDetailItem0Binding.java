/*
 * Binds content_detail_item_0, a LinearLayout with an action image button, a gender image and two
 * text views, to typed fields. The inflate overloads create the tree and hand it to bind. bind
 * resolves the four ids in a fixed order and throws on the first one absent, so a returned binding
 * always has all four children.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

/**
 * ViewBinding: content_detail_item_0. 根布局：LinearLayout
 */
public final class ContentDetailItem0Binding implements ViewBinding {
  /**
   * Holds the root passed to bind after a cast to LinearLayout; getRoot returns it.
   */
  @NonNull private final LinearLayout rootView;

  /** ID: btn_action */
  @NonNull public final ImageButton btnAction;

  /** ID: iv_gender */
  @NonNull public final ImageView ivGender;

  /** ID: top_tv_title */
  @NonNull public final TextView topTvTitle;

  /** ID: tv_content */
  @NonNull public final TextView tvContent;

  /**
   * Private; bind calls it only once every lookup has returned a view.
   */
  private ContentDetailItem0Binding(
      @NonNull LinearLayout rootView,
      @NonNull ImageButton btnAction,
      @NonNull ImageView ivGender,
      @NonNull TextView topTvTitle,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivGender = ivGender;
    this.topTvTitle = topTvTitle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDetailItem0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetailItem0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens just below, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.content_detail_item_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDetailItem0Binding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so that a break leaves id pointing at the missing view.
    missingId: {
      id = R.id.btn_action;
      ImageButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.top_tv_title;
      TextView topTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTvTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Runs only if all four lookups succeeded; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ContentDetailItem0Binding(
          (LinearLayout) rootView, btnAction, ivGender, topTvTitle, tvContent);
    }
    // Example: a layout without tv_content breaks out at the last check, so the message ends with
    // the resource name of R.id.tv_content.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
