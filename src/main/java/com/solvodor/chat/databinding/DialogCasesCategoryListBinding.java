/*
 * Binds dialog_cases_category_list, a RelativeLayout with a RecyclerView, a LinearLayout with id
 * no and a progress bar, to typed fields. The inflate methods build the tree and hand it to bind.
 * bind looks up all three ids in order and throws a NullPointerException naming the first one
 * absent, so a returned binding has every field set.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

/**
 * ViewBinding: dialog_cases_category_list. 根布局：RelativeLayout
 */
public final class DialogCasesCategoryListBinding implements ViewBinding {
  /**
   * Root given to bind, cast to RelativeLayout, and returned by getRoot.
   */
  @NonNull private final RelativeLayout rootView;

  /** ID: dig_rv */
  @NonNull public final RecyclerView digRv;

  /** ID: no */
  @NonNull public final LinearLayout no;

  /** ID: progress_bar */
  @NonNull public final ProgressBar progressBar;

  /**
   * Private, so instances come only from bind once all three children are found.
   */
  private DialogCasesCategoryListBinding(
      @NonNull RelativeLayout rootView,
      @NonNull RecyclerView digRv,
      @NonNull LinearLayout no,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.digRv = digRv;
    this.no = no;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCasesCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCasesCategoryListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only; attaching follows below if attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cases_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCasesCategoryListBinding bind(@NonNull View rootView) {
    int id;
    // dig_rv is checked first, then no, then progress_bar; the first null result breaks out with
    // id set to that view's id.
    missingId: {
      id = R.id.dig_rv;
      RecyclerView digRv = ViewBindings.findChildViewById(rootView, id);
      if (digRv == null) {
        break missingId;
      }

      id = R.id.no;
      LinearLayout no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new DialogCasesCategoryListBinding(
          (RelativeLayout) rootView, digRv, no, progressBar);
    }
    // Example: without progress_bar, id stays R.id.progress_bar and the message ends with its
    // resource name.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
