/*
 * Wraps the item_boy_lover_talk tree: a LinearLayout root with two required TextViews under the
 * ids content and copy. Both inflate overloads end in bind. bind finds content and then copy, and
 * builds the holder only when both exist. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

public final class ItemBoyLoverTalkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView copy;

  private ItemBoyLoverTalkBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView copy) {
    this.rootView = rootView;
    this.content = content;
    this.copy = copy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoyLoverTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoyLoverTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the layout root is what gets bound.
    View root = inflater.inflate(R.layout.item_boy_lover_talk, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoyLoverTalkBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      // content is looked up before copy, so with both absent only content is reported.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ItemBoyLoverTalkBinding((LinearLayout) rootView, content, copy);
    }
    // For example, with content found but copy absent, the message ends in
    // com.solvodor.chat:id/copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
