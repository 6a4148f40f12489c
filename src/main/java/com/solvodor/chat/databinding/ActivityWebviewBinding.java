/*
 * Gives typed access to the ZYHDWebView with ID ecWebView inside the activity_webview layout,
 * under a LinearLayout root. inflate builds the tree and passes it to bind, which finds that view
 * or throws.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;
import com.solvodor.chat.view.ZYHDWebView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZYHDWebView ecWebView;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull ZYHDWebView ecWebView) {
    this.rootView = rootView;
    this.ecWebView = ecWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching happens separately, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ecWebView;
      // The ZYHDWebView type is enforced by the assignment, so a view with this ID of another
      // class fails with ClassCastException, not with the missing-view error below.
      ZYHDWebView ecWebView = ViewBindings.findChildViewById(rootView, id);
      if (ecWebView == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((LinearLayout) rootView, ecWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
