/*
 * Binds the activity_ad_news_webview layout to six typed fields: two back-related LinearLayouts, a
 * home Button, a title TextView, a WebView and a RelativeLayout title bar. inflate and bind
 * produce the same kind of object; inflate only adds building the tree from the resource and
 * optionally attaching it. A caller that already holds the inflated root can call bind directly.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

public final class ActivityAdNewsWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backBarLl;

  @NonNull
  public final LinearLayout backLl;

  @NonNull
  public final Button buttonHome;

  /**
   * A TextView despite the iv suffix; bind casts whatever view carries fragment_more_title_iv to
   * TextView.
   */
  @NonNull
  public final TextView fragmentMoreTitleIv;

  /**
   * Found by the same child lookup as the other views; no WebView settings or URL loading are done
   * in this class.
   */
  @NonNull
  public final WebView fragmentWebview;

  @NonNull
  public final RelativeLayout titleBarRl;

  private ActivityAdNewsWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backBarLl, @NonNull LinearLayout backLl, @NonNull Button buttonHome,
      @NonNull TextView fragmentMoreTitleIv, @NonNull WebView fragmentWebview,
      @NonNull RelativeLayout titleBarRl) {
    this.rootView = rootView;
    this.backBarLl = backBarLl;
    this.backLl = backLl;
    this.buttonHome = buttonHome;
    this.fragmentMoreTitleIv = fragmentMoreTitleIv;
    this.fragmentWebview = fragmentWebview;
    this.titleBarRl = titleBarRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdNewsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdNewsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. When attachToParent is true the root is then added
    // to parent, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_ad_news_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdNewsWebviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Checks run in the order back_bar_ll, back_ll, buttonHome, fragment_more_title_iv,
    // fragment_webview, title_bar_rl; if the layout lacks both buttonHome and fragment_webview,
    // only buttonHome is reported.
    missingId: {
      id = R.id.back_bar_ll;
      LinearLayout backBarLl = ViewBindings.findChildViewById(rootView, id);
      if (backBarLl == null) {
        break missingId;
      }

      id = R.id.back_ll;
      LinearLayout backLl = ViewBindings.findChildViewById(rootView, id);
      if (backLl == null) {
        break missingId;
      }

      id = R.id.buttonHome;
      Button buttonHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonHome == null) {
        break missingId;
      }

      id = R.id.fragment_more_title_iv;
      TextView fragmentMoreTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreTitleIv == null) {
        break missingId;
      }

      id = R.id.fragment_webview;
      WebView fragmentWebview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWebview == null) {
        break missingId;
      }

      id = R.id.title_bar_rl;
      RelativeLayout titleBarRl = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRl == null) {
        break missingId;
      }

      return new ActivityAdNewsWebviewBinding((LinearLayout) rootView, backBarLl, backLl,
          buttonHome, fragmentMoreTitleIv, fragmentWebview, titleBarRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
