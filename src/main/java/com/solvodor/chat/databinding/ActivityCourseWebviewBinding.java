/*
 * Binds the activity_course_webview layout, a LinearLayout root with a single WebView child,
 * inflating it on request and failing with a NullPointerException that names ecWebView if that
 * child is absent.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

public final class ActivityCourseWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain WebView here, while the cases binding uses the same ecWebView id with ZYHDWebView;
   * each type is checked only against its own layout.
   */
  @NonNull
  public final WebView ecWebView;

  private ActivityCourseWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull WebView ecWebView) {
    this.rootView = rootView;
    this.ecWebView = ecWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only when asked, so the binding always
    // wraps the layout root.
    View root = inflater.inflate(R.layout.activity_course_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseWebviewBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.ecWebView;
      WebView ecWebView = ViewBindings.findChildViewById(rootView, id);
      if (ecWebView == null) {
        break missingId;
      }

      return new ActivityCourseWebviewBinding((LinearLayout) rootView, ecWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
