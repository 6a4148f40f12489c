/*
 * Binds the activity_cases_webview layout: a LinearLayout root holding a back LinearLayout, a
 * ZYHDWebView and a page title TextView. bind looks the three up in order and fails on the first
 * missing id, while inflate also builds the tree before calling bind.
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
import com.solvodor.chat.view.ZYHDWebView;

public final class ActivityCasesWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityWebviewBackLl;

  /**
   * Typed as ZYHDWebView, so the layout's ecWebView view must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ZYHDWebView ecWebView;

  @NonNull
  public final TextView pageTitle;

  private ActivityCasesWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityWebviewBackLl, @NonNull ZYHDWebView ecWebView,
      @NonNull TextView pageTitle) {
    this.rootView = rootView;
    this.activityWebviewBackLl = activityWebviewBackLl;
    this.ecWebView = ecWebView;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCasesWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the caller must place getRoot() into a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCasesWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cases_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCasesWebviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.activity_webview_back_ll;
      LinearLayout activityWebviewBackLl = ViewBindings.findChildViewById(rootView, id);
      if (activityWebviewBackLl == null) {
        break missingId;
      }

      id = R.id.ecWebView;
      ZYHDWebView ecWebView = ViewBindings.findChildViewById(rootView, id);
      if (ecWebView == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      return new ActivityCasesWebviewBinding((LinearLayout) rootView, activityWebviewBackLl,
          ecWebView, pageTitle);
    }
    // With page_title missing but the two earlier views present, id equals R.id.page_title here,
    // and the message names page_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
