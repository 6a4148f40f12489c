/*
 * Binds the fragment_one_top_ic_layout tree, a LinearLayout root with four required TextViews,
 * into one holder. inflate builds the tree and hands its root to bind, and bind can also be called
 * on a tree inflated elsewhere. bind resolves the four ids in field order and either returns a
 * holder with every field set or throws, so a returned holder has no null field.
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

public final class FragmentOneTopIcLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. This is the same view that bind received, after the
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentOneDog;

  @NonNull
  public final TextView fragmentOneJoke;

  @NonNull
  public final TextView fragmentOnePoem;

  @NonNull
  public final TextView fragmentOneRainbow;

  private FragmentOneTopIcLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentOneDog, @NonNull TextView fragmentOneJoke,
      @NonNull TextView fragmentOnePoem, @NonNull TextView fragmentOneRainbow) {
    this.rootView = rootView;
    this.fragmentOneDog = fragmentOneDog;
    this.fragmentOneJoke = fragmentOneJoke;
    this.fragmentOnePoem = fragmentOnePoem;
    this.fragmentOneRainbow = fragmentOneRainbow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneTopIcLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneTopIcLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params. Attachment happens in the next
    // step, so the value passed to bind is the layout's LinearLayout root.
    View root = inflater.inflate(R.layout.fragment_one_top_ic_layout, parent, false);
    // attachToParent true with a null parent would call addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneTopIcLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If both fragment_one_dog and fragment_one_poem
      // are absent, only fragment_one_dog appears in the exception.
      id = R.id.fragment_one_dog;
      TextView fragmentOneDog = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOneDog == null) {
        break missingId;
      }

      id = R.id.fragment_one_joke;
      TextView fragmentOneJoke = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOneJoke == null) {
        break missingId;
      }

      id = R.id.fragment_one_poem;
      TextView fragmentOnePoem = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOnePoem == null) {
        break missingId;
      }

      id = R.id.fragment_one_rainbow;
      TextView fragmentOneRainbow = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOneRainbow == null) {
        break missingId;
      }

      // Runs only when all four lookups returned views. A root that is not a LinearLayout fails
      // this cast.
      return new FragmentOneTopIcLayoutBinding((LinearLayout) rootView, fragmentOneDog,
          fragmentOneJoke, fragmentOnePoem, fragmentOneRainbow);
    }
    // id still holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
