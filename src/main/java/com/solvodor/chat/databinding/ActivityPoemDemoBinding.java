/*
 * Wraps the activity_poem_demo layout, a LinearLayout root with one Button, so callers get the
 * button as a typed field. The inflate overloads create the tree and hand it to bind. bind either
 * returns a binding holding both views or throws a NullPointerException naming the button's id
 * when that view is missing.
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

public final class ActivityPoemDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activityUserInfoBackIv;

  private ActivityPoemDemoBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPoemDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoemDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows the parent for layout params; when attachToParent is true, the
    // root is added by hand, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_poem_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoemDemoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers the root's descendants; no match gives null, while a view with this id
      // that is not a Button fails on assignment with a ClassCastException.
      Button activityUserInfoBackIv = ViewBindings.findChildViewById(rootView,
          R.id.activity_user_info_back_iv);
      if (activityUserInfoBackIv == null) {
        id = R.id.activity_user_info_back_iv;
        break missingId;
      }
      return new ActivityPoemDemoBinding((LinearLayout) rootView, activityUserInfoBackIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
