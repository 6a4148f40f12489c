/*
 * Binds the fragment_recommend_video tree, a LinearLayout root with one required FrameLayout, and
 * exposes both. inflate produces the tree and defers to bind. bind throws a NullPointerException
 * naming recommend_loading_fl if that view is absent, and otherwise returns the holder.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

public final class FragmentRecommendVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout recommendLoadingFl;

  private FragmentRecommendVideoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout recommendLoadingFl) {
    this.rootView = rootView;
    this.recommendLoadingFl = recommendLoadingFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the layout root; the parent, if any, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.fragment_recommend_video, parent, false);
    // A null parent with attachToParent true would reach addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendVideoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.recommend_loading_fl;
      FrameLayout recommendLoadingFl = ViewBindings.findChildViewById(rootView, id);
      if (recommendLoadingFl == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast, and the root itself is never matched against
      // the id.
      return new FragmentRecommendVideoBinding((LinearLayout) rootView, recommendLoadingFl);
    }
    // With a single lookup, a failure here always names recommend_loading_fl, as
    // com.solvodor.chat:id/recommend_loading_fl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
