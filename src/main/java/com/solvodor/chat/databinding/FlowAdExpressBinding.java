/*
 * Inflates or wraps the flow_ad_express layout and keeps typed references to its LinearLayout root
 * and one FrameLayout child. Both inflate overloads end in bind, which finds the child by id and
 * then either builds the holder or throws a NullPointerException naming the missing id.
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
 * A view binding class for the layout {@code flow_ad_express.xml}.
 */
public final class FlowAdExpressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This container is found under R.id.iv_listitem_express. Because bind checks it before the
   * constructor runs, it is non-null on every instance.
   */
  @NonNull
  public final FrameLayout ivListitemExpress;

  private FlowAdExpressBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout ivListitemExpress) {
    this.rootView = rootView;
    this.ivListitemExpress = ivListitemExpress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowAdExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowAdExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attaching is left
    // to the addView below. If attachToParent is true and parent is null, that addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.flow_ad_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowAdExpressBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_listitem_express;
      FrameLayout ivListitemExpress = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemExpress == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws a
      // ClassCastException here.
      return new FlowAdExpressBinding((LinearLayout) rootView, ivListitemExpress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
