/*
 * Looks up the tab_layout and view_pager ids in the given view and assigns them to the fragment's
 * fields, failing if a view is missing or has the wrong type. unbind clears those fields and drops
 * the target, so a second call throws IllegalStateException.
 */
package com.solvodor.chat.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solvodor.chat.R;

public class CasesPracticalFragment_ViewBinding implements Unbinder {
  private CasesPracticalFragment target;

  @UiThread
  public CasesPracticalFragment_ViewBinding(CasesPracticalFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CasesPracticalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
