/*
 * Binds the fragment_cases layout: a LinearLayout root plus two LinearLayouts, two RecyclerViews
 * and a SmartRefreshLayout, all found by id. inflate builds the view tree from the layout and
 * hands its root to bind. Only bind checks that each child exists, so every instance holds five
 * non-null child references alongside the root. Callers reach the tree through getRoot and the
 * public fields.
 */
package com.solvodor.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvodor.chat.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout {@code fragment_cases.xml}.
 */
public final class FragmentCasesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout openDigWinLl;

  @NonNull
  public final LinearLayout progressLl;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  @NonNull
  public final RecyclerView recyclerViewContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentCasesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout openDigWinLl,
      @NonNull LinearLayout progressLl, @NonNull RecyclerView recyclerViewCategory,
      @NonNull RecyclerView recyclerViewContent, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.openDigWinLl = openDigWinLl;
    this.progressLl = progressLl;
    this.recyclerViewCategory = recyclerViewCategory;
    this.recyclerViewContent = recyclerViewContent;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCasesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, because the root is
    // attached by addView instead. A true flag with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCasesBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id for the error below.
    int id;
    // The lookups run in field order, from open_dig_win_ll to refresh_layout. If several views are
    // absent, only the first one in that order is reported.
    missingId: {
      id = R.id.open_dig_win_ll;
      LinearLayout openDigWinLl = ViewBindings.findChildViewById(rootView, id);
      if (openDigWinLl == null) {
        break missingId;
      }

      id = R.id.progress_ll;
      LinearLayout progressLl = ViewBindings.findChildViewById(rootView, id);
      if (progressLl == null) {
        break missingId;
      }

      id = R.id.recyclerView_category;
      RecyclerView recyclerViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategory == null) {
        break missingId;
      }

      id = R.id.recyclerView_content;
      RecyclerView recyclerViewContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContent == null) {
        break missingId;
      }

      // The SmartRefreshLayout type comes from the smartrefresh library. The assignment casts the
      // found view, so a view of another class at this id throws a ClassCastException instead of
      // returning null.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentCasesBinding((LinearLayout) rootView, openDigWinLl, progressLl,
          recyclerViewCategory, recyclerViewContent, refreshLayout);
    }
    // getResourceName turns the int id into its full resource name. For example, if the
    // progress_ll lookup returned null, the message ends with com.solvodor.chat:id/progress_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
