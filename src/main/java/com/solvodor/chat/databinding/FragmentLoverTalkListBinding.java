/*
 * Binds the fragment_lover_talk_list layout: a LinearLayout root, a FrameLayout, a RecyclerView
 * and a SmartRefreshLayout. inflate produces the view tree and passes its root to bind. bind looks
 * up the three children in a fixed order and stops at the first missing one. Each successful call
 * therefore returns a holder whose public fields are all non-null views from the same tree as
 * getRoot.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout {@code fragment_lover_talk_list.xml}.
 */
public final class FragmentLoverTalkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This FrameLayout is found under R.id.fragment_home_progress_framelayout. The id belongs to
   * this layout's tree even though it shares a prefix with other screens' ids.
   */
  @NonNull
  public final FrameLayout fragmentHomeProgressFramelayout;

  @NonNull
  public final RecyclerView fragmentTwoCasesRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentLoverTalkListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentHomeProgressFramelayout,
      @NonNull RecyclerView fragmentTwoCasesRecyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.fragmentHomeProgressFramelayout = fragmentHomeProgressFramelayout;
    this.fragmentTwoCasesRecyclerView = fragmentTwoCasesRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoverTalkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoverTalkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by the addView below, which throws
    // a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_lover_talk_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoverTalkListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // This is the first lookup, so a missing progress container is reported even if the list and
      // refresh views are missing too.
      id = R.id.fragment_home_progress_framelayout;
      FrameLayout fragmentHomeProgressFramelayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeProgressFramelayout == null) {
        break missingId;
      }

      id = R.id.fragment_two_cases_recyclerView;
      RecyclerView fragmentTwoCasesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTwoCasesRecyclerView == null) {
        break missingId;
      }

      // FragmentCasesBinding also uses R.id.refresh_layout. Each lookup is limited to its own
      // rootView, so the two bindings never resolve to each other's view.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The constructor is private, so this return and the matching ones in the other bindings are
      // the only ways an instance gets created. None is built with a missing child.
      return new FragmentLoverTalkListBinding((LinearLayout) rootView,
          fragmentHomeProgressFramelayout, fragmentTwoCasesRecyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name, for example "Missing required view
    // with ID: com.solvodor.chat:id/refresh_layout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
