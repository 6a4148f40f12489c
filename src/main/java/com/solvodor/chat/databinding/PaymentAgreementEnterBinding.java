/*
 * Holds the payment agreement entry layout: a LinearLayout root and a required CheckBox. The root
 * is exposed twice, as rootView and as userProtocolLl, both the same object, because the root
 * element carries that id. bind checks for the CheckBox first and only then casts the root; both
 * inflate overloads delegate to bind.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

public final class PaymentAgreementEnterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox userProtocolCheckbox;

  @NonNull
  public final LinearLayout userProtocolLl;

  private PaymentAgreementEnterBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox userProtocolCheckbox, @NonNull LinearLayout userProtocolLl) {
    this.rootView = rootView;
    this.userProtocolCheckbox = userProtocolCheckbox;
    this.userProtocolLl = userProtocolLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentAgreementEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentAgreementEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; attachToParent true then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.payment_agreement_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentAgreementEnterBinding bind(@NonNull View rootView) {
    // The CheckBox must be found among the root's descendants; otherwise a NullPointerException
    // naming the id ends binding before the root cast.
    CheckBox userProtocolCheckbox = ViewBindings.findChildViewById(rootView, R.id.user_protocol_checkbox);
    if (userProtocolCheckbox == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.user_protocol_checkbox)));
    }

    // No lookup is possible for this id, because findChildViewById does not check the root view
    // itself, so the root is cast instead.
    LinearLayout userProtocolLl = (LinearLayout) rootView;

    return new PaymentAgreementEnterBinding((LinearLayout) rootView, userProtocolCheckbox,
        userProtocolLl);
  }
}
