/*
 * Binds the activity_joke_demo layout to a holder with one required Button under a LinearLayout
 * root. Both inflate overloads lead to bind, which checks that the button exists, casts the root
 * and returns the holder, or throws an exception naming the missing id.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

public final class ActivityJokeDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed Button; a view of another type under this id makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final Button activityUserInfoBackIv;

  private ActivityJokeDemoBinding(@NonNull LinearLayout rootView,
      @NonNull Button activityUserInfoBackIv) {
    this.rootView = rootView;
    this.activityUserInfoBackIv = activityUserInfoBackIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJokeDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJokeDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_joke_demo, parent, false);
    // Only reached with attachToParent true, where parent must be non-null; the root is added
    // after inflation, so it already carries layout params derived from the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJokeDemoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activity_user_info_back_iv;
      Button activityUserInfoBackIv = ViewBindings.findChildViewById(rootView, id);
      if (activityUserInfoBackIv == null) {
        break missingId;
      }

      return new ActivityJokeDemoBinding((LinearLayout) rootView, activityUserInfoBackIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
