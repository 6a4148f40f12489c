/*
 * Binds the activity_feed_back_tips layout to a holder with one required TextView under a
 * LinearLayout root. The inflate overloads inflate the tree and optionally attach it, then defer
 * to bind, which performs the lookup and the root cast.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

public final class ActivityFeedBackTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityFeedbackContactWechat;

  private ActivityFeedBackTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityFeedbackContactWechat) {
    this.rootView = rootView;
    this.activityFeedbackContactWechat = activityFeedbackContactWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feed_back_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches the children below rootView, not rootView itself, so this
      // TextView must sit inside the root LinearLayout.
      id = R.id.activity_feedback_contact_Wechat;
      TextView activityFeedbackContactWechat = ViewBindings.findChildViewById(rootView, id);
      if (activityFeedbackContactWechat == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the tree's root is not a LinearLayout, for
      // instance when a different tree is handed to bind directly.
      return new ActivityFeedBackTipsBinding((LinearLayout) rootView, activityFeedbackContactWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
