/*
 * Binds the user_item_filing_version layout, whose root must be a LinearLayout, to an object
 * holding two TextViews found by id and the root under a second name. inflate creates the tree and
 * hands it to bind. bind casts the root first, then looks up tv_filing_version_code and
 * tv_filing_version_name in that order. A missing view ends the call with a NullPointerException
 * naming the first absent id.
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

public final class UserItemFilingVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind takes it from the cast root, so it is never looked up and
   * never reported missing.
   */
  @NonNull
  public final LinearLayout llFilingVersionRoot;

  @NonNull
  public final TextView tvFilingVersionCode;

  @NonNull
  public final TextView tvFilingVersionName;

  private UserItemFilingVersionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFilingVersionRoot, @NonNull TextView tvFilingVersionCode,
      @NonNull TextView tvFilingVersionName) {
    this.rootView = rootView;
    this.llFilingVersionRoot = llFilingVersionRoot;
    this.tvFilingVersionCode = tvFilingVersionCode;
    this.tvFilingVersionName = tvFilingVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemFilingVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemFilingVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only; the conditional add below keeps the value
    // handed to bind equal to the layout root.
    View root = inflater.inflate(R.layout.user_item_filing_version, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemFilingVersionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout raises
      // ClassCastException before either child is searched.
      LinearLayout llFilingVersionRoot = (LinearLayout) rootView;

      // id is set before each lookup so a break reports the right view. If both TextViews were
      // absent, the message would name tv_filing_version_code, because it is checked first.
      id = R.id.tv_filing_version_code;
      TextView tvFilingVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFilingVersionCode == null) {
        break missingId;
      }

      id = R.id.tv_filing_version_name;
      TextView tvFilingVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvFilingVersionName == null) {
        break missingId;
      }

      // Both lookups succeeded; the root is passed twice, as rootView and as llFilingVersionRoot.
      return new UserItemFilingVersionBinding((LinearLayout) rootView, llFilingVersionRoot,
          tvFilingVersionCode, tvFilingVersionName);
    }
    // Turns the failing numeric id into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
