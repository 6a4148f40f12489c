/*
 * Wraps the payment agreement layout: a LinearLayout root with one required child LinearLayout
 * located by id. bind checks that child, builds the holder and keeps both views in final fields;
 * the inflate overloads turn the layout resource into a root view and delegate to bind, with
 * getRoot returning the outer view.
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

public final class PaymentAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout paymentAgreementLl;

  private PaymentAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout paymentAgreementLl) {
    this.rootView = rootView;
    this.paymentAgreementLl = paymentAgreementLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done manually so the return value
    // is the layout root.
    View root = inflater.inflate(R.layout.payment_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentAgreementBinding bind(@NonNull View rootView) {
    // The child is searched for among the root's descendants; a missing id throws a
    // NullPointerException naming the resource.
    LinearLayout paymentAgreementLl = ViewBindings.findChildViewById(rootView, R.id.payment_agreement_ll);
    if (paymentAgreementLl == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.payment_agreement_ll)));
    }

    return new PaymentAgreementBinding((LinearLayout) rootView, paymentAgreementLl);
  }
}
