/*
 * Holds the create-button layout: a ConstraintLayout root with a required TextView child. bind
 * exposes the root as both rootView and poemsCrate, one object under two names, then looks up the
 * TextView by id and fails fast if it is absent. The inflate overloads inflate the layout resource
 * and delegate to bind, so each instance holds all three references.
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

public final class PoemsBtnCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout poemsCrate;

  @NonNull
  public final TextView tvTitle;

  private PoemsBtnCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout poemsCrate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.poemsCrate = poemsCrate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoemsBtnCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must add getRoot to a hierarchy before it
    // shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoemsBtnCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.poems_btn_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoemsBtnCreateBinding bind(@NonNull View rootView) {
    // The root element is the view with this id, so it is cast directly; a failed cast throws
    // ClassCastException.
    ConstraintLayout poemsCrate = (ConstraintLayout) rootView;
    // The TextView may sit at any depth below the root; if missing, the thrown message names its
    // id.
    TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    if (tvTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv_title)));
    }

    return new PoemsBtnCreateBinding((ConstraintLayout) rootView, poemsCrate, tvTitle);
  }
}
