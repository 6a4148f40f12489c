/*
 * Connects VideoSubFragment's tabLayout and viewPager fields to views in the inflated layout. A
 * missing view or one of the wrong type makes the constructor throw, and unbind nulls both fields.
 */
package com.solvodor.chat.fragment.emotional_video;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.solvodor.chat.R;

public class VideoSubFragment_ViewBinding implements Unbinder {
  private VideoSubFragment target;

  @UiThread
  public VideoSubFragment_ViewBinding(VideoSubFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    VideoSubFragment target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
