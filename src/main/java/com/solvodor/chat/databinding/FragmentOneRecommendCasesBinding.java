/*
 * Binds the fragment_one_recommend_cases layout. It holds the LinearLayout root, the project's
 * XRecyclerView, two LinearLayouts and a SmartRefreshLayout. inflate creates the tree and passes
 * it to bind. bind looks up three children by id, but takes llVideoList straight from the root
 * instead of searching for it. Any missing looked-up view makes bind throw a NullPointerException
 * naming its id.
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

import com.solvodor.chat.R;
import com.solvodor.chat.view.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout {@code fragment_one_recommend_cases.xml}.
 */
public final class FragmentOneRecommendCasesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XRecyclerView fragmentOneRecommendRecyclerView;

  /**
   * This field refers to the same object as rootView, so changes made through it also affect what
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llVideoList;

  @NonNull
  public final LinearLayout loadingLlayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentOneRecommendCasesBinding(@NonNull LinearLayout rootView,
      @NonNull XRecyclerView fragmentOneRecommendRecyclerView, @NonNull LinearLayout llVideoList,
      @NonNull LinearLayout loadingLlayout, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.fragmentOneRecommendRecyclerView = fragmentOneRecommendRecyclerView;
    this.llVideoList = llVideoList;
    this.loadingLlayout = loadingLlayout;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneRecommendCasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneRecommendCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. If attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_one_recommend_cases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneRecommendCasesBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.fragment_one_recommend_recyclerView;
      XRecyclerView fragmentOneRecommendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOneRecommendRecyclerView == null) {
        break missingId;
      }

      // No lookup or null check is needed, because the root itself is this view. id is not
      // updated, so it still holds the recycler view id until the next lookup sets
      // loading_llayout. The cast throws a ClassCastException if the root is not a LinearLayout.
      LinearLayout llVideoList = (LinearLayout) rootView;

      id = R.id.loading_llayout;
      LinearLayout loadingLlayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLlayout == null) {
        break missingId;
      }

      // R.id.refresh_layout is shared with other bindings in this package. The search covers only
      // this rootView's tree.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The same root object is passed twice: once as rootView and once as llVideoList.
      return new FragmentOneRecommendCasesBinding((LinearLayout) rootView,
          fragmentOneRecommendRecyclerView, llVideoList, loadingLlayout, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
