/*
 * Binds the fragment_newest layout, keeping its LinearLayout root and a single FrameLayout found
 * by id. inflate creates the tree and hands it to bind, which either wraps both views or throws a
 * NullPointerException naming newest_loading_fl.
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

/**
 * A view binding class for the layout {@code fragment_newest.xml}.
 */
public final class FragmentNewestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.newest_loading_fl. bind guarantees it is non-null for the lifetime of the
   * instance.
   */
  @NonNull
  public final FrameLayout newestLoadingFl;

  private FragmentNewestBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout newestLoadingFl) {
    this.rootView = rootView;
    this.newestLoadingFl = newestLoadingFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept separate from inflation, so bind always receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_newest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewestBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.newest_loading_fl;
      // findChildViewById returns null when no child carries this id, and that null sends control
      // to the error path below.
      FrameLayout newestLoadingFl = ViewBindings.findChildViewById(rootView, id);
      if (newestLoadingFl == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws a ClassCastException.
      return new FragmentNewestBinding((LinearLayout) rootView, newestLoadingFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
