/*
 * Wraps the third statement layout: a LinearLayout root and one required child LinearLayout. bind
 * finds the child by id, fails fast when it is missing, and builds the holder; the inflate
 * overloads just produce the root view and delegate to bind, with getRoot returning that root.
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

public final class LayoutThirdStatementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llThirdStatement;

  private LayoutThirdStatementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llThirdStatement) {
    this.rootView = rootView;
    this.llThirdStatement = llThirdStatement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThirdStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a hierarchy
    // before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThirdStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_third_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThirdStatementBinding bind(@NonNull View rootView) {
    // Lookup covers only the root's descendants; a missing id leads to a NullPointerException
    // naming the resource.
    LinearLayout llThirdStatement = ViewBindings.findChildViewById(rootView, R.id.ll_third_statement);
    if (llThirdStatement == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ll_third_statement)));
    }

    return new LayoutThirdStatementBinding((LinearLayout) rootView, llThirdStatement);
  }
}
