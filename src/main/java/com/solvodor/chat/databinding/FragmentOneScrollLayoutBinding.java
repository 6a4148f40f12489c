/*
 * Inflates or wraps the fragment_one_scroll_layout view tree and keeps typed references to seven
 * of its child views under a RelativeLayout root. Both inflate overloads end in bind. bind looks
 * up each required id under the root in a fixed order. It then either builds the holder through
 * the private constructor or throws, naming the first id it could not find. The references are
 * final, so a holder stays tied to the one tree it was bound to.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

public final class FragmentOneScrollLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton adNewsIvbtn;

  @NonNull
  public final RecyclerView fragmentTwoCasesRecyclerView;

  @NonNull
  public final LinearLayout homeCasesLoadingLlayout;

  @NonNull
  public final RelativeLayout rlVideoRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView viewMoreCases;

  @NonNull
  public final TextView viewMoreVideo;

  private FragmentOneScrollLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton adNewsIvbtn, @NonNull RecyclerView fragmentTwoCasesRecyclerView,
      @NonNull LinearLayout homeCasesLoadingLlayout, @NonNull RelativeLayout rlVideoRoot,
      @NonNull Toolbar toolbar, @NonNull TextView viewMoreCases, @NonNull TextView viewMoreVideo) {
    this.rootView = rootView;
    this.adNewsIvbtn = adNewsIvbtn;
    this.fragmentTwoCasesRecyclerView = fragmentTwoCasesRecyclerView;
    this.homeCasesLoadingLlayout = homeCasesLoadingLlayout;
    this.rlVideoRoot = rlVideoRoot;
    this.toolbar = toolbar;
    this.viewMoreCases = viewMoreCases;
    this.viewMoreVideo = viewMoreVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneScrollLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and nothing is attached,
    // so the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneScrollLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent still supplies layout
    // params, attaching is done by hand below, and the returned view is the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_one_scroll_layout, parent, false);
    // If attachToParent is true, a non-null parent is required, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneScrollLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.ad_news_ivbtn;
      ImageButton adNewsIvbtn = ViewBindings.findChildViewById(rootView, id);
      if (adNewsIvbtn == null) {
        break missingId;
      }

      id = R.id.fragment_two_cases_recyclerView;
      RecyclerView fragmentTwoCasesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTwoCasesRecyclerView == null) {
        break missingId;
      }

      id = R.id.home_cases_loading_llayout;
      LinearLayout homeCasesLoadingLlayout = ViewBindings.findChildViewById(rootView, id);
      if (homeCasesLoadingLlayout == null) {
        break missingId;
      }

      id = R.id.rl_video_root;
      RelativeLayout rlVideoRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoRoot == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_more_cases;
      TextView viewMoreCases = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreCases == null) {
        break missingId;
      }

      id = R.id.view_more_video;
      TextView viewMoreVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreVideo == null) {
        break missingId;
      }

      // Reached only after all seven lookups found a view. The cast requires the root to be a
      // RelativeLayout, and any other root type fails here with ClassCastException.
      return new FragmentOneScrollLayoutBinding((RelativeLayout) rootView, adNewsIvbtn,
          fragmentTwoCasesRecyclerView, homeCasesLoadingLlayout, rlVideoRoot, toolbar,
          viewMoreCases, viewMoreVideo);
    }
    // Turns the int id of the failed lookup into its full name. For example, if ad_news_ivbtn
    // through rl_video_root were found but toolbar was not, id still holds R.id.toolbar and the
    // message ends in com.solvodor.chat:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
