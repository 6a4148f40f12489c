/*
 * Binds the activity_test layout to typed fields. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind looks up the two buttons by id and wraps them,
 * together with the root, in a holder whose fields are all final. Callers can start from either
 * inflate or bind, and both end in bind. A layout that lacks either button therefore fails the
 * same way, with an exception naming the first id that was not found.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button timeTv;

  @NonNull
  public final Button timeTv2;

  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull Button timeTv,
      @NonNull Button timeTv2) {
    this.rootView = rootView;
    this.timeTv = timeTv;
    this.timeTv2 = timeTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so layout parameters can be resolved from it. Attaching is
    // done by hand afterward, so the inflated layout itself, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.time_tv;
      Button timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.time_tv2;
      Button timeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (timeTv2 == null) {
        break missingId;
      }

      return new ActivityTestBinding((LinearLayout) rootView, timeTv, timeTv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
