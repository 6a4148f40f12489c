/*
 * Binds the activity_user_info_modify_introduct layout: a LinearLayout root with a back image, a
 * text field and a save button. inflate creates the view tree from that resource and passes its
 * root to bind. bind resolves the three ids in order and fills a holder of public final fields, or
 * throws naming the first id it could not find. Getting a binding back therefore guarantees that
 * all three views exist in that one tree.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

public final class ActivityUserInfoModifyIntroductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activityModifyIntroBack;

  @NonNull
  public final EditText activityModifyIntroEt;

  @NonNull
  public final Button activityModifyIntroSave;

  private ActivityUserInfoModifyIntroductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityModifyIntroBack, @NonNull EditText activityModifyIntroEt,
      @NonNull Button activityModifyIntroSave) {
    this.rootView = rootView;
    this.activityModifyIntroBack = activityModifyIntroBack;
    this.activityModifyIntroEt = activityModifyIntroEt;
    this.activityModifyIntroSave = activityModifyIntroSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoModifyIntroductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoModifyIntroductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout parameters. attachToParent is handled by hand, so root is
    // the inflated layout itself and never parent.
    View root = inflater.inflate(R.layout.activity_user_info_modify_introduct, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoModifyIntroductBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.activity_modify_intro_back;
      ImageView activityModifyIntroBack = ViewBindings.findChildViewById(rootView, id);
      if (activityModifyIntroBack == null) {
        break missingId;
      }

      id = R.id.activity_modify_intro_et;
      // The result is typed as EditText, so a view with this id but of another class fails with
      // ClassCastException at this assignment instead of breaking out.
      EditText activityModifyIntroEt = ViewBindings.findChildViewById(rootView, id);
      if (activityModifyIntroEt == null) {
        break missingId;
      }

      id = R.id.activity_modify_intro_save;
      Button activityModifyIntroSave = ViewBindings.findChildViewById(rootView, id);
      if (activityModifyIntroSave == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. The cast requires the layout's root
      // to be a LinearLayout.
      return new ActivityUserInfoModifyIntroductBinding((LinearLayout) rootView,
          activityModifyIntroBack, activityModifyIntroEt, activityModifyIntroSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
