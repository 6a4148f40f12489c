/*
 * Binds the activity_tools layout to typed fields: a LinearLayout root, the iv_back element
 * (itself a LinearLayout, not an image view) and the jock and poem buttons. inflate creates the
 * view tree and delegates to bind. bind looks up the three views in order and builds the holder
 * only when all of them are present; otherwise it throws naming the first id that was absent.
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

public final class ActivityToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final Button jock;

  @NonNull
  public final Button poem;

  private ActivityToolsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ivBack,
      @NonNull Button jock, @NonNull Button poem) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.jock = jock;
    this.poem = poem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching makes the inflater return the layout's own root, with
    // layout parameters suited to parent, rather than parent itself.
    View root = inflater.inflate(R.layout.activity_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_back;
      // The result is typed as LinearLayout, so a layout that gives iv_back a different view class
      // fails at this assignment with ClassCastException.
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.jock;
      Button jock = ViewBindings.findChildViewById(rootView, id);
      if (jock == null) {
        break missingId;
      }

      id = R.id.poem;
      Button poem = ViewBindings.findChildViewById(rootView, id);
      if (poem == null) {
        break missingId;
      }

      return new ActivityToolsBinding((LinearLayout) rootView, ivBack, jock, poem);
    }
    // Reached only through a break, when id names the first of iv_back, jock and poem that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
