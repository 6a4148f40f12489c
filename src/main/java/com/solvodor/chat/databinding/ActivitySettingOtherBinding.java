/*
 * Wraps the activity_setting_other layout, a RelativeLayout root with two Buttons and two
 * LinearLayouts, in typed fields. inflate creates the tree and hands it to bind. bind checks the
 * four ids in order, builds the binding when all are found, and otherwise throws a
 * NullPointerException naming the first missing one.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

public final class ActivitySettingOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activitySettingBackIv;

  @NonNull
  public final Button activitySettingExitBtn;

  @NonNull
  public final Button activitySettingLogoutBtn;

  @NonNull
  public final LinearLayout llPersonalInformation;

  /**
   * Reached only from bind, once all four lookups have succeeded, which is why every field can be
   * non-null.
   */
  private ActivitySettingOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activitySettingBackIv, @NonNull Button activitySettingExitBtn,
      @NonNull Button activitySettingLogoutBtn, @NonNull LinearLayout llPersonalInformation) {
    this.rootView = rootView;
    this.activitySettingBackIv = activitySettingBackIv;
    this.activitySettingExitBtn = activitySettingExitBtn;
    this.activitySettingLogoutBtn = activitySettingLogoutBtn;
    this.llPersonalInformation = llPersonalInformation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself, so a true attachToParent relies on parent
    // being non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_setting_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingOtherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup means a break always reports the view that failed; if both
      // buttons exist but ll_personal_information does not, id holds that last id.
      id = R.id.activity_setting_back_iv;
      LinearLayout activitySettingBackIv = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingBackIv == null) {
        break missingId;
      }

      id = R.id.activity_setting_exit_btn;
      Button activitySettingExitBtn = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingExitBtn == null) {
        break missingId;
      }

      id = R.id.activity_setting_logout_btn;
      Button activitySettingLogoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (activitySettingLogoutBtn == null) {
        break missingId;
      }

      id = R.id.ll_personal_information;
      LinearLayout llPersonalInformation = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalInformation == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException.
      return new ActivitySettingOtherBinding((RelativeLayout) rootView, activitySettingBackIv,
          activitySettingExitBtn, activitySettingLogoutBtn, llPersonalInformation);
    }
    // Turns the recorded id into a resource name, for example
    // "com.solvodor.chat:id/ll_personal_information".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
