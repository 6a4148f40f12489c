/*
 * Binds the user_item_guiders layout, whose root must be a LinearLayout, to an object holding that
 * root and one child LinearLayout found by the id fragment_setting_guides_ll. inflate builds the
 * tree and passes it on to bind, which returns a complete instance or throws a
 * NullPointerException naming the missing id. bind can also be used directly on a tree that was
 * inflated elsewhere.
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

public final class UserItemGuidersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child looked up by id under the root, not the root itself; it must be present for bind to
   * succeed.
   */
  @NonNull
  public final LinearLayout fragmentSettingGuidesLl;

  private UserItemGuidersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentSettingGuidesLl) {
    this.rootView = rootView;
    this.fragmentSettingGuidesLl = fragmentSettingGuidesLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemGuidersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemGuidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root receives layout params suited to it. Attaching is handled
    // separately, so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.user_item_guiders, parent, false);
    // A caller that sets attachToParent to true must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemGuidersBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // A single lookup guards this block, so an early exit always reports
    // R.id.fragment_setting_guides_ll.
    missingId: {
      id = R.id.fragment_setting_guides_ll;
      LinearLayout fragmentSettingGuidesLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingGuidesLl == null) {
        break missingId;
      }

      // Casting the root happens only after the child is found, so a wrong root type shows up as
      // ClassCastException instead of the missing-view error.
      return new UserItemGuidersBinding((LinearLayout) rootView, fragmentSettingGuidesLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
