/*
 * Binds the copy-button layout: a ConstraintLayout root and a required TextView child. The root is
 * exposed under two fields, rootView and poemsCopy, which refer to one object, and bind finds the
 * TextView by id. Both inflate overloads end in bind, so every instance has the title TextView in
 * place.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

public final class PoemsBtnCopyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout poemsCopy;

  @NonNull
  public final TextView tvTitle;

  private PoemsBtnCopyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout poemsCopy, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.poemsCopy = poemsCopy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoemsBtnCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoemsBtnCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params during inflation, but the view is added to it only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.poems_btn_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoemsBtnCopyBinding bind(@NonNull View rootView) {
    // The root carries the poemsCopy id itself, so it is cast rather than looked up; the lookup
    // helper checks descendants only.
    ConstraintLayout poemsCopy = (ConstraintLayout) rootView;
    // A missing TextView fails binding here with a NullPointerException naming the resource.
    TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_title)));
    }

    return new PoemsBtnCopyBinding((ConstraintLayout) rootView, poemsCopy, tvTitle);
  }
}
