/*
 * Binds the activity_user_info_modify_nick_name layout, whose LinearLayout root holds a back
 * image, a save button and a nickname text field. Both inflate overloads end in bind, the single
 * place that checks the tree. bind resolves the three ids in order and returns a holder only when
 * each view is present; otherwise it throws a NullPointerException naming the missing resource.
 * The binding keeps no other state, so one instance maps to one inflated tree.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

public final class ActivityUserInfoModifyNickNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityModifyNicknameBack;

  @NonNull
  public final Button activityModifyNicknameSave;

  @NonNull
  public final EditText activityPersonalNicknameChangeEt;

  private ActivityUserInfoModifyNickNameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityModifyNicknameBack, @NonNull Button activityModifyNicknameSave,
      @NonNull EditText activityPersonalNicknameChangeEt) {
    this.rootView = rootView;
    this.activityModifyNicknameBack = activityModifyNicknameBack;
    this.activityModifyNicknameSave = activityModifyNicknameSave;
    this.activityPersonalNicknameChangeEt = activityPersonalNicknameChangeEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoModifyNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoModifyNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching returns the layout's own root, with layout
    // parameters suited to parent. Attaching follows only when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_user_info_modify_nick_name, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoModifyNickNameBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // The order matters only for the error message. If both the back and save ids are absent,
      // the message names activity_modify_nickname_back, because the block breaks at the first
      // null.
      id = R.id.activity_modify_nickname_back;
      ImageView activityModifyNicknameBack = ViewBindings.findChildViewById(rootView, id);
      if (activityModifyNicknameBack == null) {
        break missingId;
      }

      id = R.id.activity_modify_nickname_save;
      Button activityModifyNicknameSave = ViewBindings.findChildViewById(rootView, id);
      if (activityModifyNicknameSave == null) {
        break missingId;
      }

      id = R.id.activity_personal_nickname_change_et;
      EditText activityPersonalNicknameChangeEt = ViewBindings.findChildViewById(rootView, id);
      if (activityPersonalNicknameChangeEt == null) {
        break missingId;
      }

      return new ActivityUserInfoModifyNickNameBinding((LinearLayout) rootView,
          activityModifyNicknameBack, activityModifyNicknameSave, activityPersonalNicknameChangeEt);
    }
    // getResourceName converts id to its full name, which ends in
    // id/activity_personal_nickname_change_et when the text field is missing, so the failure can
    // be traced back to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
