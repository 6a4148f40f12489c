/*
 * Binds the activity_feed_back_contact layout, whose only required child is an EditText, to a
 * typed holder rooted in a LinearLayout. Both inflate methods feed bind, which either returns a
 * holder with its field set or throws an exception naming the missing id.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

public final class ActivityFeedBackContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText feedbackContactEdit;

  private ActivityFeedBackContactBinding(@NonNull LinearLayout rootView,
      @NonNull EditText feedbackContactEdit) {
    this.rootView = rootView;
    this.feedbackContactEdit = feedbackContactEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the explicit addView below does, so passing attachToParent
    // true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_feed_back_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackContactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Only one lookup runs, so a missing edit field is the sole way to reach the throw below,
    // whose message carries the resource name of feedback_contact_edit.
    missingId: {
      id = R.id.feedback_contact_edit;
      EditText feedbackContactEdit = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContactEdit == null) {
        break missingId;
      }

      return new ActivityFeedBackContactBinding((LinearLayout) rootView, feedbackContactEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
