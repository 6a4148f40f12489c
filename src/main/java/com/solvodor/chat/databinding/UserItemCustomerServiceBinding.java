/*
 * Binds the user_item_customer_service layout, whose root must be a LinearLayout, to an object
 * exposing a TextView and a LinearLayout found by id. inflate builds the tree and calls bind. bind
 * checks custom_contact first, then fragment_setting_contact_ll; the first one absent ends the
 * call with a NullPointerException whose message holds that id's resource name.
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

public final class UserItemCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as custom_contact, and must be a TextView in the layout.
   */
  @NonNull
  public final TextView customContact;

  @NonNull
  public final LinearLayout fragmentSettingContactLl;

  private UserItemCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customContact, @NonNull LinearLayout fragmentSettingContactLl) {
    this.rootView = rootView;
    this.customContact = customContact;
    this.fragmentSettingContactLl = fragmentSettingContactLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params, while bind
    // still receives the layout root instead of the parent.
    View root = inflater.inflate(R.layout.user_item_customer_service, parent, false);
    // Calling with attachToParent true requires a non-null parent, because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemCustomerServiceBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // id tracks the lookup in progress. If both views were missing, the message would name
    // custom_contact, because it is checked first and the block is left at once.
    missingId: {
      id = R.id.custom_contact;
      TextView customContact = ViewBindings.findChildViewById(rootView, id);
      if (customContact == null) {
        break missingId;
      }

      id = R.id.fragment_setting_contact_ll;
      LinearLayout fragmentSettingContactLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingContactLl == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the root cast happens here, after the
      // lookups.
      return new UserItemCustomerServiceBinding((LinearLayout) rootView, customContact,
          fragmentSettingContactLl);
    }
    // Resolves the failing numeric id to a name of the form package:id/entry for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
