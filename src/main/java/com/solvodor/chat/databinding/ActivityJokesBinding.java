/*
 * Gives typed access to the activity_jokes layout: a back LinearLayout and two pairs of Button
 * plus LinearLayout under a RelativeLayout root. The inflate overloads produce the tree and
 * optionally attach it, then call bind, which checks the five children in declaration order before
 * building the holder. A returned binding therefore has every field non-null, and a failed bind
 * throws instead of returning a partial holder.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

public final class ActivityJokesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final Button jokeItem01Btn;

  @NonNull
  public final LinearLayout jokeItem01Ll;

  @NonNull
  public final Button jokeItem02Btn;

  @NonNull
  public final LinearLayout jokeItem02Ll;

  /**
   * Arguments follow bind's lookup order; the constructor only stores them, so all null checks
   * stay in bind.
   */
  private ActivityJokesBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ivBack,
      @NonNull Button jokeItem01Btn, @NonNull LinearLayout jokeItem01Ll,
      @NonNull Button jokeItem02Btn, @NonNull LinearLayout jokeItem02Ll) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.jokeItem01Btn = jokeItem01Btn;
    this.jokeItem01Ll = jokeItem01Ll;
    this.jokeItem02Btn = jokeItem02Btn;
    this.jokeItem02Ll = jokeItem02Ll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJokesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJokesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jokes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJokesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Five lookups run in sequence, with id updated before each. If jokeItem01Ll and jokeItem02Btn
    // were both missing, id would still hold joke_item01_ll when the break fires, because the
    // fourth lookup never runs.
    missingId: {
      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.joke_item01_btn;
      Button jokeItem01Btn = ViewBindings.findChildViewById(rootView, id);
      if (jokeItem01Btn == null) {
        break missingId;
      }

      id = R.id.joke_item01_ll;
      LinearLayout jokeItem01Ll = ViewBindings.findChildViewById(rootView, id);
      if (jokeItem01Ll == null) {
        break missingId;
      }

      id = R.id.joke_item02_btn;
      Button jokeItem02Btn = ViewBindings.findChildViewById(rootView, id);
      if (jokeItem02Btn == null) {
        break missingId;
      }

      id = R.id.joke_item02_ll;
      LinearLayout jokeItem02Ll = ViewBindings.findChildViewById(rootView, id);
      if (jokeItem02Ll == null) {
        break missingId;
      }

      return new ActivityJokesBinding((RelativeLayout) rootView, ivBack, jokeItem01Btn,
          jokeItem01Ll, jokeItem02Btn, jokeItem02Ll);
    }
    // Runs only after a break, so id here is the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
