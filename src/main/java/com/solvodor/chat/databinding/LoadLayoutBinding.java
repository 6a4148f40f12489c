/*
 * Holds the load layout views: a FrameLayout root and a required Button found by id. bind exposes
 * the root twice, as rootView and as progressFramelayout, because in this layout the root element
 * itself carries that id. Both inflate overloads end in bind, so each instance has all three
 * fields set.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

public final class LoadLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout progressFramelayout;

  @NonNull
  public final Button reRequestBtn;

  private LoadLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout progressFramelayout,
      @NonNull Button reRequestBtn) {
    this.rootView = rootView;
    this.progressFramelayout = progressFramelayout;
    this.reRequestBtn = reRequestBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields the layout root with parent-derived layout params; a
    // true flag then needs a non-null parent.
    View root = inflater.inflate(R.layout.load_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadLayoutBinding bind(@NonNull View rootView) {
    // progressFramelayout is the same object as the root, so no lookup is done; findChildViewById
    // would miss it because it does not check the root itself.
    FrameLayout progressFramelayout = (FrameLayout) rootView;
    // Any missing Button id stops binding with a NullPointerException naming the resource.
    Button reRequestBtn = ViewBindings.findChildViewById(rootView, R.id.reRequestBtn);
    if (reRequestBtn == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.reRequestBtn)));
    }

    return new LoadLayoutBinding((FrameLayout) rootView, progressFramelayout, reRequestBtn);
  }
}
