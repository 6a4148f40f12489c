/*
 * Wraps the user_item_protocol layout, whose root is a LinearLayout, and exposes that root and one
 * LinearLayout child found by id. Both inflate overloads end in bind. bind either returns a
 * binding with every final field set or throws, so a binding never holds a null view.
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

public final class UserItemProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentUserProtocolLl;

  /**
   * Private, so bind is the only place instances are made, and only after the child lookup has
   * succeeded.
   */
  private UserItemProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentUserProtocolLl) {
    this.rootView = rootView;
    this.fragmentUserProtocolLl = fragmentUserProtocolLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching happens
    // by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.user_item_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemProtocolBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.fragment_user_protocol_ll;
      LinearLayout fragmentUserProtocolLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserProtocolLl == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new UserItemProtocolBinding((LinearLayout) rootView, fragmentUserProtocolLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
