/*
 * Holds typed references to the seven named views of the activity_feed_back layout under a
 * LinearLayout root. inflate(inflater) delegates to the three-argument inflate, which hands the
 * tree to bind; bind can also take a tree inflated elsewhere. bind looks the views up one at a
 * time in a fixed order and either returns a holder with all of them set or throws, so a returned
 * binding never has a null field.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final TextView contact;

  /**
   * Declared as plain View, so any widget type under the divider_line id passes the lookup in
   * bind.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final Button feedbackCommit;

  @NonNull
  public final EditText feedbackEdit;

  @NonNull
  public final ScrollView mainLayout;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Only bind calls this, after each argument has been found non-null.
   */
  private ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull Button backBtn,
      @NonNull TextView contact, @NonNull View dividerLine, @NonNull Button feedbackCommit,
      @NonNull EditText feedbackEdit, @NonNull ScrollView mainLayout,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.contact = contact;
    this.dividerLine = dividerLine;
    this.feedbackCommit = feedbackCommit;
    this.feedbackEdit = feedbackEdit;
    this.mainLayout = mainLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached; the
    // caller has to attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so when a view is absent the break leaves id holding
    // that view's id. Only the first missing view in this order is reported; for example, with
    // both contact and topLayout absent, the message names contact.
    missingId: {
      id = R.id.back_btn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.feedback_commit;
      Button feedbackCommit = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCommit == null) {
        break missingId;
      }

      id = R.id.feedback_edit;
      EditText feedbackEdit = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEdit == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new ActivityFeedBackBinding((LinearLayout) rootView, backBtn, contact, dividerLine,
          feedbackCommit, feedbackEdit, mainLayout, topLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
