/*
 * Binds dialog_buy_result, a RelativeLayout with title and message text, a yes button and a
 * LinearLayout with id no, to typed fields. The inflate overloads create the tree and pass it to
 * bind. bind requires all four ids and throws a NullPointerException naming the first one missing,
 * so a returned binding has all four children.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

/**
 * ViewBinding: dialog_buy_result. 根布局：RelativeLayout
 */
public final class DialogBuyResultBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull private final RelativeLayout rootView;

  /** ID: message */
  @NonNull public final TextView message;

  /** ID: no */
  @NonNull public final LinearLayout no;

  /** ID: title */
  @NonNull public final TextView title;

  /** ID: yes */
  @NonNull public final Button yes;

  /**
   * Only bind constructs this, after every lookup has found a view.
   */
  private DialogBuyResultBinding(
      @NonNull RelativeLayout rootView,
      @NonNull TextView message,
      @NonNull LinearLayout no,
      @NonNull TextView title,
      @NonNull Button yes) {
    this.rootView = rootView;
    this.message = message;
    this.no = no;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached using the parent's layout parameters; added below only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_buy_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyResultBinding bind(@NonNull View rootView) {
    int id;
    // Checks run message, no, title, yes; a break leaves id at the failed step, so with both title
    // and yes missing, title is the one reported.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.no;
      LinearLayout no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new DialogBuyResultBinding((RelativeLayout) rootView, message, no, title, yes);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
