/*
 * Binds the activity_user_protocol layout: a RelativeLayout root with a top bar, a divider, a
 * title text, an OK button and a web view. inflate builds the view tree from the resource and
 * delegates to bind. bind resolves the five ids in sequence and builds a holder of public final
 * fields only when all of them are found; otherwise it throws naming the first missing one. The
 * holder stores exactly what bind found, so its fields and getRoot all belong to one inflated
 * tree.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

public final class ActivityUserProtocolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final Button okUserProtocol;

  @NonNull
  public final TextView pageTitleTv;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final WebView webView;

  private ActivityUserProtocolBinding(@NonNull RelativeLayout rootView,
      @NonNull View dividerLine, @NonNull Button okUserProtocol, @NonNull TextView pageTitleTv,
      @NonNull RelativeLayout topLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.okUserProtocol = okUserProtocol;
    this.pageTitleTv = pageTitleTv;
    this.topLayout = topLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout parameters for parent while still
    // returning the root itself for bind.
    View root = inflater.inflate(R.layout.activity_user_protocol, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProtocolBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // A null from any lookup breaks out with id naming that view. The return inside is reached
    // only when all five lookups succeed.
    missingId: {
      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.ok_user_protocol;
      Button okUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (okUserProtocol == null) {
        break missingId;
      }

      id = R.id.page_title_tv;
      TextView pageTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleTv == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // This id is spelled webView, in camel case, so a layout must use exactly that name; an id
      // spelled web_view would not match.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ActivityUserProtocolBinding((RelativeLayout) rootView, dividerLine, okUserProtocol,
          pageTitleTv, topLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
