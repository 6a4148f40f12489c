/*
 * Gives typed access to the close button, divider, top bar and web view of the
 * activity_third_statement layout, all held under a RelativeLayout root. inflate builds the tree
 * from the resource and delegates to bind. bind resolves the four views in a fixed order and
 * either returns a holder of final fields or throws at the first view it cannot find. The fields
 * are set once, in the private constructor, so a binding always reflects a single inflated tree.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

public final class ActivityThirdStatementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final WebView webView;

  private ActivityThirdStatementBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClose,
      @NonNull View dividerLine, @NonNull RelativeLayout topLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.dividerLine = dividerLine;
    this.topLayout = topLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters for that parent.
    // The inflater still returns the root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_third_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdStatementBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // A lookup that returns null breaks out of this block while id still holds the failed lookup's
    // id. Only a pass where all four lookups succeed reaches the return.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityThirdStatementBinding((RelativeLayout) rootView, btnClose, dividerLine,
          topLayout, webView);
    }
    // getResourceName turns the int id into its full resource name, of the form
    // package:id/web_view for a missing web view, so the message shows a name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
