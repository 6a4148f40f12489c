/*
 * Binds the girl_area_title_item tree, a LinearLayout root holding a RecyclerView and a TextView.
 * inflate builds the tree and passes it to bind. bind checks rv_msg first and tv_title second, and
 * constructs the holder only when both exist. The RecyclerView is handed over as found: bind sets
 * no layout manager or adapter on it.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

public final class GirlAreaTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final TextView tvTitle;

  private GirlAreaTitleItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMsg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvMsg = rvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GirlAreaTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GirlAreaTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached, with layout params taken from the parent when one is given.
    View root = inflater.inflate(R.layout.girl_area_title_item, parent, false);
    // A null parent here would fail inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GirlAreaTitleItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.rv_msg;
      // The search covers the views below rootView, not rootView itself, so the nested
      // RecyclerView is found wherever it sits under the root.
      RecyclerView rvMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with both views found; the root must be a LinearLayout for the cast.
      return new GirlAreaTitleItemBinding((LinearLayout) rootView, rvMsg, tvTitle);
    }
    // If rv_msg is present but tv_title is not, this resolves to com.solvodor.chat:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
