/*
 * Gives typed access to the twelve named views of the activity_login_mobile layout under a
 * ConstraintLayout root, including a nested ConstraintLayout, two EditTexts, two Buttons, four
 * ImageViews and two plain Views. The inflate overloads inflate the layout, optionally attach it,
 * and pass the tree to bind. bind searches for each id in field order, breaks out at the first
 * missing one and throws with its resource name. Only when all twelve are found does it cast the
 * root and construct the holder, so no field is null after a successful bind.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

public final class ActivityLoginMobileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnSmsCode;

  /**
   * Found below the root, never the root itself, because the lookup only searches rootView's
   * children.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText etLoginCode;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView6;

  /**
   * Typed ImageView here, while the dog and girl-area bindings type iv_back as LinearLayout; only
   * this layout's view with that id is checked.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvAgreement;

  /**
   * view and view2 are plain View fields, so any widget carrying those ids passes the type check.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Thirteen parameters: the root plus the twelve views, in the order bind finds them.
   */
  private ActivityLoginMobileBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnSmsCode, @NonNull ConstraintLayout constraintLayout,
      @NonNull EditText etLoginCode, @NonNull EditText etLoginPhone, @NonNull ImageView imageView4,
      @NonNull ImageView imageView6, @NonNull ImageView ivBack, @NonNull ImageView ivIcon,
      @NonNull TextView tvAgreement, @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSmsCode = btnSmsCode;
    this.constraintLayout = constraintLayout;
    this.etLoginCode = etLoginCode;
    this.etLoginPhone = etLoginPhone;
    this.imageView4 = imageView4;
    this.imageView6 = imageView6;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.tvAgreement = tvAgreement;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to the parent while
    // leaving attachment to the check below.
    View root = inflater.inflate(R.layout.activity_login_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginMobileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each of the twelve searches, so a break leaves the id of the first
    // absent view. For example, if only tv_agreement is missing, the first nine lookups succeed
    // and the message names tv_agreement.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_sms_code;
      Button btnSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSmsCode == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.et_login_code;
      EditText etLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (etLoginCode == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      EditText etLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a tree whose top view is not a
      // ConstraintLayout, even after all twelve children were found.
      return new ActivityLoginMobileBinding((ConstraintLayout) rootView, btnConfirm, btnSmsCode,
          constraintLayout, etLoginCode, etLoginPhone, imageView4, imageView6, ivBack, ivIcon,
          tvAgreement, view, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
