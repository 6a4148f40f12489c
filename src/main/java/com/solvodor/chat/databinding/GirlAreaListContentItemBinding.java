/*
 * Wraps the girl_area_list_content_item tree: a LinearLayout root and one required TextView under
 * the id item_btn. inflate creates the tree and hands it to bind. bind either returns the holder
 * or throws a NullPointerException naming item_btn.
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

public final class GirlAreaListContentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemBtn;

  private GirlAreaListContentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemBtn) {
    this.rootView = rootView;
    this.itemBtn = itemBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GirlAreaListContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GirlAreaListContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the item view layout params from
    // that parent without adding it. Attaching happens only if the caller asks.
    View root = inflater.inflate(R.layout.girl_area_list_content_item, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GirlAreaListContentItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.item_btn;
      // ItemActiveBtnBinding binds the same id item_btn as a Button. Here it is assigned to
      // TextView, which Button extends, so a Button or any other TextView under this id passes.
      TextView itemBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemBtn == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast.
      return new GirlAreaListContentItemBinding((LinearLayout) rootView, itemBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
