/*
 * Binds the fragment_one_recommend_function layout, holding its LinearLayout root, two
 * ImageButtons and an ImageView found by id. Both inflate overloads pass the inflated root to
 * bind. bind checks the three ids in order and builds the holder only when all are found;
 * otherwise it throws a NullPointerException naming the first missing id. The public fields give
 * callers direct access to the three image views.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;

/**
 * A view binding class for the layout {@code fragment_one_recommend_function.xml}.
 */
public final class FragmentOneRecommendFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as an ImageButton. A plain ImageView at fragment_one_girl_area would fail the cast in
   * bind with a ClassCastException.
   */
  @NonNull
  public final ImageButton fragmentOneGirlArea;

  @NonNull
  public final ImageButton fragmentOneLoverTalk;

  /**
   * Declared only as an ImageView, so the layout may put an ImageView or any subclass of it, such
   * as an ImageButton, at this id.
   */
  @NonNull
  public final ImageView fragmentOneMiaiTalk;

  private FragmentOneRecommendFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton fragmentOneGirlArea, @NonNull ImageButton fragmentOneLoverTalk,
      @NonNull ImageView fragmentOneMiaiTalk) {
    this.rootView = rootView;
    this.fragmentOneGirlArea = fragmentOneGirlArea;
    this.fragmentOneLoverTalk = fragmentOneLoverTalk;
    this.fragmentOneMiaiTalk = fragmentOneMiaiTalk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneRecommendFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneRecommendFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so the root is never added twice. A true attachToParent
    // with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_one_recommend_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneRecommendFunctionBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The girl-area button is checked first, so if it and later views are all missing, only
      // fragment_one_girl_area is reported.
      id = R.id.fragment_one_girl_area;
      ImageButton fragmentOneGirlArea = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOneGirlArea == null) {
        break missingId;
      }

      id = R.id.fragment_one_lover_talk;
      ImageButton fragmentOneLoverTalk = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOneLoverTalk == null) {
        break missingId;
      }

      id = R.id.fragment_one_miai_talk;
      ImageView fragmentOneMiaiTalk = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOneMiaiTalk == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null views. The root cast throws a
      // ClassCastException if the layout root is not a LinearLayout.
      return new FragmentOneRecommendFunctionBinding((LinearLayout) rootView, fragmentOneGirlArea,
          fragmentOneLoverTalk, fragmentOneMiaiTalk);
    }
    // getResourceName gives the full name, for example com.solvodor.chat:id/fragment_one_miai_talk
    // when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
