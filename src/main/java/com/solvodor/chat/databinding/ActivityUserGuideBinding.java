/*
 * Exposes the back button and list view of the activity_user_guide layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, so the layout is checked in one place. bind
 * fetches the button, then the list, and returns a holder only if both exist; otherwise it throws
 * naming the first missing id. The inflate overload without a parent creates a detached tree that
 * the caller attaches, for example through setContentView(binding.getRoot()).
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

public final class ActivityUserGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activityFloatWindowGuideBackBtn;

  @NonNull
  public final ListView floatWindowGuideListview;

  private ActivityUserGuideBinding(@NonNull LinearLayout rootView,
      @NonNull Button activityFloatWindowGuideBackBtn, @NonNull ListView floatWindowGuideListview) {
    this.rootView = rootView;
    this.activityFloatWindowGuideBackBtn = activityFloatWindowGuideBackBtn;
    this.floatWindowGuideListview = floatWindowGuideListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Attaching is done below, so root is always the
    // inflated layout and not parent.
    View root = inflater.inflate(R.layout.activity_user_guide, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserGuideBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.activity_float_window_guide_back_btn;
      Button activityFloatWindowGuideBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityFloatWindowGuideBackBtn == null) {
        break missingId;
      }

      id = R.id.float_window_guide_listview;
      // This lookup runs after the button's, so when both ids are absent the exception names
      // activity_float_window_guide_back_btn.
      ListView floatWindowGuideListview = ViewBindings.findChildViewById(rootView, id);
      if (floatWindowGuideListview == null) {
        break missingId;
      }

      return new ActivityUserGuideBinding((LinearLayout) rootView, activityFloatWindowGuideBackBtn,
          floatWindowGuideListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
