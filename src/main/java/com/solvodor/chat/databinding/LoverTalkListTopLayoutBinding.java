/*
 * Binds the top layout of the talk list screen: a LinearLayout root and a required TabLayout
 * child. bind exposes the root under two fields, rootView and fragmentOneTopView, which refer to
 * one object, then finds the TabLayout by id. Both inflate overloads delegate to bind after
 * inflation, so every instance has the TabLayout in place for callers to add tabs or listeners.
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

import com.google.android.material.tabs.TabLayout;
import com.solvodor.chat.R;

public final class LoverTalkListTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentOneTopView;

  @NonNull
  public final TabLayout tabLayout;

  private LoverTalkListTopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentOneTopView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.fragmentOneTopView = fragmentOneTopView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoverTalkListTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoverTalkListTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so the returned view is the layout root; when requested,
    // it is added to the parent by hand afterwards.
    View root = inflater.inflate(R.layout.lover_talk_list_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoverTalkListTopLayoutBinding bind(@NonNull View rootView) {
    // The root element is itself the view with this id, so a cast is used; findChildViewById
    // searches only descendants and would not find it.
    LinearLayout fragmentOneTopView = (LinearLayout) rootView;
    // The TabLayout is located anywhere below the root; if absent, a NullPointerException names
    // the id.
    TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
    if (tabLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tab_layout)));
    }

    return new LoverTalkListTopLayoutBinding((LinearLayout) rootView, fragmentOneTopView, tabLayout);
  }
}
