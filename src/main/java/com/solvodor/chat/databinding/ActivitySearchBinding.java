/*
 * Wraps the activity_search layout, a LinearLayout root with a Button, an EditText, a FrameLayout
 * and three LinearLayouts, in typed fields. inflate builds the view tree and passes it to bind.
 * bind resolves the six ids one after another, leaving at the first miss with that id recorded. It
 * then throws a NullPointerException, so a returned binding always holds all six views.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activitySearchBtn;

  @NonNull
  public final LinearLayout activitySearchClean;

  @NonNull
  public final EditText activitySearchEdittext;

  @NonNull
  public final FrameLayout activitySearchListProgressFl;

  @NonNull
  public final LinearLayout backLl;

  @NonNull
  public final LinearLayout fragmentHomeSearchRl;

  /**
   * Private so that instances come only from bind, which passes views it has already checked for
   * null.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull Button activitySearchBtn,
      @NonNull LinearLayout activitySearchClean, @NonNull EditText activitySearchEdittext,
      @NonNull FrameLayout activitySearchListProgressFl, @NonNull LinearLayout backLl,
      @NonNull LinearLayout fragmentHomeSearchRl) {
    this.rootView = rootView;
    this.activitySearchBtn = activitySearchBtn;
    this.activitySearchClean = activitySearchClean;
    this.activitySearchEdittext = activitySearchEdittext;
    this.activitySearchListProgressFl = activitySearchListProgressFl;
    this.backLl = backLl;
    this.fragmentHomeSearchRl = fragmentHomeSearchRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params, and addView does the attaching, so
    // attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order, and only the first absent view is reported; if both
      // back_ll and fragment_home_search_rl were missing, the message would name back_ll alone.
      id = R.id.activity_search_btn;
      Button activitySearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchBtn == null) {
        break missingId;
      }

      id = R.id.activity_search_clean;
      LinearLayout activitySearchClean = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchClean == null) {
        break missingId;
      }

      id = R.id.activity_search_edittext;
      EditText activitySearchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchEdittext == null) {
        break missingId;
      }

      id = R.id.activity_search_list_progress_fl;
      // findChildViewById returns whatever type the local variable declares, so a view with this
      // id that is not a FrameLayout throws a ClassCastException instead of reaching the
      // missing-view branch.
      FrameLayout activitySearchListProgressFl = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchListProgressFl == null) {
        break missingId;
      }

      id = R.id.back_ll;
      LinearLayout backLl = ViewBindings.findChildViewById(rootView, id);
      if (backLl == null) {
        break missingId;
      }

      id = R.id.fragment_home_search_rl;
      LinearLayout fragmentHomeSearchRl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeSearchRl == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and throws a ClassCastException
      // for any other root.
      return new ActivitySearchBinding((LinearLayout) rootView, activitySearchBtn,
          activitySearchClean, activitySearchEdittext, activitySearchListProgressFl, backLl,
          fragmentHomeSearchRl);
    }
    // Builds a message such as "Missing required view with ID: com.solvodor.chat:id/back_ll" from the
    // id recorded before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
