/*
 * Binds content_detail_item_sub, a LinearLayout with an action image button, a gender image and a
 * title text view, to typed fields. The inflate overloads create the tree and pass it to bind.
 * bind requires all three ids; the first one missing ends the lookups and is named in the thrown
 * NullPointerException.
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
 * ViewBinding: content_detail_item_sub. 根布局：LinearLayout
 */
public final class ContentDetailItemSubBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull private final LinearLayout rootView;

  /** ID: btn_action */
  @NonNull public final ImageButton btnAction;

  /** ID: iv_gender */
  @NonNull public final ImageView ivGender;

  /** ID: tv_title */
  @NonNull public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all three children found.
   */
  private ContentDetailItemSubBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageButton btnAction,
      @NonNull ImageView ivGender,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivGender = ivGender;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDetailItemSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetailItemSubBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent below only if attachToParent is true, in
    // which case parent must be non-null.
    View root = inflater.inflate(R.layout.content_detail_item_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDetailItemSubBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the failing lookup; for example, a missing iv_gender leaves id
    // equal to R.id.iv_gender and tv_title is never looked up.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ContentDetailItemSubBinding(
          (LinearLayout) rootView, btnAction, ivGender, tvTitle);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
