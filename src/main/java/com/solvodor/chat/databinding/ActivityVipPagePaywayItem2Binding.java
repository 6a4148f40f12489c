/*
 * Gives typed access to a pay-way item of the activity_vip_page_payway_item2 layout: a status
 * image, a name text view and a picture, under a LinearLayout root. inflate builds the tree and
 * passes it to bind, which constructs the binding only after all three children are found.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

public final class ActivityVipPagePaywayItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView payTypeStatus;

  @NonNull
  public final TextView vipPayTypeNameTv;

  @NonNull
  public final ImageView vipPayTypePic;

  private ActivityVipPagePaywayItem2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView payTypeStatus, @NonNull TextView vipPayTypeNameTv,
      @NonNull ImageView vipPayTypePic) {
    this.rootView = rootView;
    this.payTypeStatus = payTypeStatus;
    this.vipPayTypeNameTv = vipPayTypeNameTv;
    this.vipPayTypePic = vipPayTypePic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipPagePaywayItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPagePaywayItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false resolves the root's layout params from that parent. The
    // manual addView afterwards runs only when attachToParent is true, so the returned root is the
    // same in both cases.
    View root = inflater.inflate(R.layout.activity_vip_page_payway_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipPagePaywayItem2Binding bind(@NonNull View rootView) {
    int id;
    // The lookup order is pay_type_status, vip_pay_type_name_tv, vip_pay_type_pic. id always holds
    // the view being searched, so when several are missing the exception names only the earliest
    // in this order.
    missingId: {
      id = R.id.pay_type_status;
      ImageView payTypeStatus = ViewBindings.findChildViewById(rootView, id);
      if (payTypeStatus == null) {
        break missingId;
      }

      id = R.id.vip_pay_type_name_tv;
      TextView vipPayTypeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (vipPayTypeNameTv == null) {
        break missingId;
      }

      id = R.id.vip_pay_type_pic;
      ImageView vipPayTypePic = ViewBindings.findChildViewById(rootView, id);
      if (vipPayTypePic == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ActivityVipPagePaywayItem2Binding((LinearLayout) rootView, payTypeStatus,
          vipPayTypeNameTv, vipPayTypePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
