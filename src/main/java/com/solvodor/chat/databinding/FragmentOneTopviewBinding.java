/*
 * Wraps the fragment_one_topview tree, whose RelativeLayout root holds six required child views,
 * one of them the app's BannerView. inflate creates the tree and passes its root to bind. bind
 * looks up the six ids in field order and constructs the holder only when every one is present.
 * Otherwise it throws a NullPointerException naming the first missing id. The fields are final and
 * set once, so a new tree needs a new bind.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;
import com.solvodor.chat.banner.BannerView;

public final class FragmentOneTopviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final RelativeLayout fragmentHomeSearchRl;

  @NonNull
  public final LinearLayout homeShareLl;

  @NonNull
  public final TextView searchTips;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LinearLayout topLayout;

  private FragmentOneTopviewBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerView bannerView, @NonNull RelativeLayout fragmentHomeSearchRl,
      @NonNull LinearLayout homeShareLl, @NonNull TextView searchTips,
      @NonNull LinearLayout titleLayout, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.fragmentHomeSearchRl = fragmentHomeSearchRl;
    this.homeShareLl = homeShareLl;
    this.searchTips = searchTips;
    this.titleLayout = titleLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneTopviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build params from.
    // Whatever container the root is later added to assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneTopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root itself; the parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.fragment_one_topview, parent, false);
    // Needs a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneTopviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.banner_view;
      // The generic result is cast at this assignment. A view with this id that is not a
      // BannerView fails with ClassCastException instead of taking the missing-id path.
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.fragment_home_search_rl;
      RelativeLayout fragmentHomeSearchRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeSearchRl == null) {
        break missingId;
      }

      id = R.id.home_share_ll;
      LinearLayout homeShareLl = ViewBindings.findChildViewById(rootView, id);
      if (homeShareLl == null) {
        break missingId;
      }

      id = R.id.search_tips;
      TextView searchTips = ViewBindings.findChildViewById(rootView, id);
      if (searchTips == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast applies to the root passed in, which is never itself matched
      // against any of the six ids.
      return new FragmentOneTopviewBinding((RelativeLayout) rootView, bannerView, fragmentHomeSearchRl,
          homeShareLl, searchTips, titleLayout, topLayout);
    }
    // For example, if banner_view through search_tips exist but title_layout does not, this yields
    // com.solvodor.chat:id/title_layout, and topLayout is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
