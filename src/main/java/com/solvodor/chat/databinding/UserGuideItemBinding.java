/*
 * Binds the user_guide_item layout, whose root must be a LinearLayout, to an object exposing its
 * single guide_item_title TextView. inflate creates the tree and hands it to bind. bind looks up
 * that one id and throws a NullPointerException with the id's resource name if it is absent, so a
 * returned instance always holds both views.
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

public final class UserGuideItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView guideItemTitle;

  private UserGuideItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView guideItemTitle) {
    this.rootView = rootView;
    this.guideItemTitle = guideItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the inflated root, but adding it is deferred so that
    // bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.user_guide_item, parent, false);
    // A null parent combined with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserGuideItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // With only one lookup, the only id that can be reported on an early exit is
    // R.id.guide_item_title.
    missingId: {
      id = R.id.guide_item_title;
      TextView guideItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideItemTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, and only after the
      // title lookup has succeeded.
      return new UserGuideItemBinding((LinearLayout) rootView, guideItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
