/*
 * Gives typed access to the single name text view of the activity_vip_page_payway_item layout,
 * whose root is a LinearLayout. inflate builds the tree and passes it to bind, which looks the
 * text view up by ID and throws if it is absent.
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

public final class ActivityVipPagePaywayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vipPayTypeNameTv;

  private ActivityVipPagePaywayItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vipPayTypeNameTv) {
    this.rootView = rootView;
    this.vipPayTypeNameTv = vipPayTypeNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipPagePaywayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPagePaywayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_page_payway_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipPagePaywayItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // vip_pay_type_name_tv is also looked up by the second pay-way item binding, so both layouts
      // use this ID. Here it is the only required view.
      id = R.id.vip_pay_type_name_tv;
      TextView vipPayTypeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (vipPayTypeNameTv == null) {
        break missingId;
      }

      return new ActivityVipPagePaywayItemBinding((LinearLayout) rootView, vipPayTypeNameTv);
    }
    // With a single lookup, id can only be R.id.vip_pay_type_name_tv at this point, so the message
    // always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
