/*
 * Wraps the activity_poems layout, a LinearLayout root with an input field, three XRadioGroups,
 * three RadioButtons and two LinearLayouts, in typed fields. inflate builds the tree and calls
 * bind. bind looks up each required child in a fixed order and stops at the first one that is
 * absent. It then throws a NullPointerException naming that id, so a binding only exists when all
 * nine views were found.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;
import com.solvodor.chat.view.XRadioGroup;

public final class ActivityPoemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText activityPoemsInput;

  @NonNull
  public final XRadioGroup activityPoemsRadiogp01;

  @NonNull
  public final XRadioGroup activityPoemsRadiogp02;

  @NonNull
  public final XRadioGroup activityPoemsRadiogp03;

  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final LinearLayout poemsLoadLl;

  @NonNull
  public final RadioButton radio01;

  @NonNull
  public final RadioButton radio02;

  @NonNull
  public final RadioButton radio03;

  /**
   * Private, so bind is the only way to create an instance, and each field therefore holds a view
   * that bind actually found.
   */
  private ActivityPoemsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText activityPoemsInput, @NonNull XRadioGroup activityPoemsRadiogp01,
      @NonNull XRadioGroup activityPoemsRadiogp02, @NonNull XRadioGroup activityPoemsRadiogp03,
      @NonNull LinearLayout ivBack, @NonNull LinearLayout poemsLoadLl, @NonNull RadioButton radio01,
      @NonNull RadioButton radio02, @NonNull RadioButton radio03) {
    this.rootView = rootView;
    this.activityPoemsInput = activityPoemsInput;
    this.activityPoemsRadiogp01 = activityPoemsRadiogp01;
    this.activityPoemsRadiogp02 = activityPoemsRadiogp02;
    this.activityPoemsRadiogp03 = activityPoemsRadiogp03;
    this.ivBack = ivBack;
    this.poemsLoadLl = poemsLoadLl;
    this.radio01 = radio01;
    this.radio02 = radio02;
    this.radio03 = radio03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false and handled below with addView, so when it
    // is true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_poems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after any break, it holds exactly the id whose view
      // was missing and not one that was found.
      id = R.id.activity_poems_input;
      EditText activityPoemsInput = ViewBindings.findChildViewById(rootView, id);
      if (activityPoemsInput == null) {
        break missingId;
      }

      id = R.id.activity_poems_radiogp01;
      XRadioGroup activityPoemsRadiogp01 = ViewBindings.findChildViewById(rootView, id);
      if (activityPoemsRadiogp01 == null) {
        break missingId;
      }

      id = R.id.activity_poems_radiogp02;
      XRadioGroup activityPoemsRadiogp02 = ViewBindings.findChildViewById(rootView, id);
      if (activityPoemsRadiogp02 == null) {
        break missingId;
      }

      id = R.id.activity_poems_radiogp03;
      XRadioGroup activityPoemsRadiogp03 = ViewBindings.findChildViewById(rootView, id);
      if (activityPoemsRadiogp03 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.poems_load_ll;
      LinearLayout poemsLoadLl = ViewBindings.findChildViewById(rootView, id);
      if (poemsLoadLl == null) {
        break missingId;
      }

      // Worked case: if radio_01 is found but radio_02 is not, id was last set to R.id.radio_02,
      // the block breaks, and the message names radio_02 and not any later view.
      id = R.id.radio_01;
      RadioButton radio01 = ViewBindings.findChildViewById(rootView, id);
      if (radio01 == null) {
        break missingId;
      }

      id = R.id.radio_02;
      RadioButton radio02 = ViewBindings.findChildViewById(rootView, id);
      if (radio02 == null) {
        break missingId;
      }

      id = R.id.radio_03;
      RadioButton radio03 = ViewBindings.findChildViewById(rootView, id);
      if (radio03 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type throws a
      // ClassCastException here.
      return new ActivityPoemsBinding((LinearLayout) rootView, activityPoemsInput,
          activityPoemsRadiogp01, activityPoemsRadiogp02, activityPoemsRadiogp03, ivBack,
          poemsLoadLl, radio01, radio02, radio03);
    }
    // Yields a full resource name such as "com.solvodor.chat:id/radio_01", which makes the message
    // easy to match to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
