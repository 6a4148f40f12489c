/*
 * Binds the user_item_feedback layout to an object exposing one child LinearLayout found by id and
 * the root LinearLayout under a second name. inflate creates the tree and passes it to bind. bind
 * resolves the single id, failing with a NullPointerException that names it when it is absent, and
 * takes the other field straight from the root.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

public final class UserItemFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one view that bind has to find under the root; its absence is the only missing-view
   * failure this binding can raise.
   */
  @NonNull
  public final LinearLayout fragmentSettingFeedbackLl;

  /**
   * The same object as rootView, since bind assigns it by casting the root rather than by looking
   * it up.
   */
  @NonNull
  public final LinearLayout llSettingFeedback;

  private UserItemFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentSettingFeedbackLl, @NonNull LinearLayout llSettingFeedback) {
    this.rootView = rootView;
    this.fragmentSettingFeedbackLl = fragmentSettingFeedbackLl;
    this.llSettingFeedback = llSettingFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, but the root is added only by the branch below, so bind
    // always gets the layout's own root.
    View root = inflater.inflate(R.layout.user_item_feedback, parent, false);
    // A true attachToParent with a null parent would fail at addView, so callers must supply a
    // parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemFeedbackBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // Only fragment_setting_feedback_ll is looked up, so it is the only id an early exit can
    // report.
    missingId: {
      id = R.id.fragment_setting_feedback_ll;
      LinearLayout fragmentSettingFeedbackLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingFeedbackLl == null) {
        break missingId;
      }

      // The cast comes after the child lookup, so a root that is not a LinearLayout fails here
      // with ClassCastException.
      LinearLayout llSettingFeedback = (LinearLayout) rootView;

      return new UserItemFeedbackBinding((LinearLayout) rootView, fragmentSettingFeedbackLl,
          llSettingFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
