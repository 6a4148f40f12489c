/*
 * Gives typed access to the contact text view of the activity_vip_tips layout under a LinearLayout
 * root. inflate builds the tree and passes it to bind, which looks the view up by ID.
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

public final class ActivityVipTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityVipContactText;

  private ActivityVipTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityVipContactText) {
    this.rootView = rootView;
    this.activityVipContactText = activityVipContactText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params to the root; the root is added to that parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vip_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_vip_contact_text;
      // findChildViewById searches beneath rootView, so the contact text view must be a descendant
      // of the root, not the root itself.
      TextView activityVipContactText = ViewBindings.findChildViewById(rootView, id);
      if (activityVipContactText == null) {
        break missingId;
      }

      return new ActivityVipTipsBinding((LinearLayout) rootView, activityVipContactText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
