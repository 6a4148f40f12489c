/*
 * Lists lover-talk content in two tabs, "热门" and "全部", served by LoverTalkTabAdapter inside a
 * ViewPager. Selecting a tab switches the page and stores the tab's content description as
 * mCurrentFragmentName. Pulling to refresh resets to page 1 and calls requestData, which maps that
 * name to a content type and asks ChatLibEngine for the list. The reply reaches notifyData only if
 * the same tab is still current, and stopLoadView uses the isRefresh and isLoadMore flags to
 * decide which indicator to finish.
 */
package com.solvodor.chat.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solvodor.chat.R;
import com.solvodor.chat.adapter.LoverTalkTabAdapter;
import com.solvodor.chat.base.BaseActivity;
import com.solvodor.chat.engine.ChatLibEngine;
import com.solvodor.chat.engine.callback.LoverTalkListCallBack;
import com.solvodor.chat.entity.LoverTalkListInfo;
import com.solvodor.chat.utils.LogUtils;
import com.solvodor.chat.utils.LoginInvalidDealUtil;
import com.solvodor.chat.utils.ext.AppMobclickExt;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 情话
 */
public class LoverTalkListActivity extends BaseActivity {

	private Activity mContext;

	/**
	 * Page number sent with each request; a refresh resets it to 1.
	 */
	private int mCurrentPage = 1;
	/**
	 * These two flags tell stopLoadView which indicator to finish when a reply arrives.
	 */
	private boolean isRefresh;
	private boolean isLoadMore;
	/**
	 * Null until a tab with a non-empty content description is selected, and requestData does
	 * nothing while it is empty.
	 */
	private String mCurrentFragmentName;

	private TabLayout tabLayout;
	private ViewPager viewPager;
	private List<String> names;
	private LoverTalkTabAdapter tabAdapter;
	private SmartRefreshLayout refresh_layout;

	private View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			view.getId();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lover_talk_list);
		AppMobclickExt.INSTANCE.onEvent("Home_honeywords");

		this.mContext = this;

		init();
	}

	private void init() {
		initWidget();
		initTabBar();
		setOnClickListener();
	}

	private void initWidget() {
		refresh_layout = findViewById(R.id.refresh_layout);
		// Gives the pull-to-refresh gesture the library's classic header.
		refresh_layout.setRefreshHeader(new ClassicsHeader(mContext));
		tabLayout = findViewById(R.id.tab_layout);
		viewPager = findViewById(R.id.view_pager);
		findViewById(R.id.linear_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				// Passing false switches pages without the scroll animation.
				viewPager.setCurrentItem(tab.getPosition(), false);

				CharSequence fragmentName = tab.getContentDescription();
				// A tab without a content description keeps the previous name, so requests still
				// use the earlier tab's type.
				if (!TextUtils.isEmpty(fragmentName)) {
					mCurrentFragmentName = fragmentName.toString();
				}
				LogUtils.e("tab---" + fragmentName);
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});
		setRefreshAndLoadMore();
	}

	/**
	 * 刷新监听
	 */
	private void setRefreshAndLoadMore() {
		refresh_layout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				// A refresh always restarts from page 1 and clears isLoadMore, so stopLoadView
				// finishes only the refresh indicator.
				mCurrentPage = 1;
				isRefresh = true;
				isLoadMore = false;
				requestData();
			}
		});
	}

	/**
	 * 结束刷新/加载状态
	 */
	private void stopLoadView() {
		if (isRefresh) {
			refresh_layout.finishRefresh();
		}
		if (isLoadMore) {
			refresh_layout.finishLoadMore();
		}
	}

	private void requestData() {
		if (TextUtils.isEmpty(mCurrentFragmentName)) {
			return;
		}
		// The name is captured at request time so the callback can drop a reply meant for a tab
		// the user has since left.
		final String requestFragmentName = mCurrentFragmentName;
		int contentType = 0;
		// "全部" maps to 0 and "热门" to 1; any other name keeps the default of 0.
		switch (mCurrentFragmentName) {
			case "全部":
				contentType = 0;
				break;
			case "热门":
				contentType = 1;
				break;
		}
		ChatLibEngine.getInstance(mContext).listLoverTalkContent(mCurrentPage, contentType, new LoverTalkListCallBack() {
			@Override
			public void success(LoverTalkListInfo loverTalkListInfo) {
				// The refresh indicator is finished for every result. Failures go to the
				// login handler after calling stopLoadView.
				stopLoadView();
				if (loverTalkListInfo != null && requestFragmentName.equals(mCurrentFragmentName)) {
					notifyData(loverTalkListInfo);
				}
			}

			@Override
			public void failure(String msg) {
				stopLoadView();
				LoginInvalidDealUtil.getInstance().dealLoginInvalidCallback(mContext, msg);
			}
		});
	}

	private void notifyData(LoverTalkListInfo loverTalkListInfo) {
		// The result goes to whichever tab is named when it arrives; the caller passes it only
		// while that is still the tab that made the request.
		if (TextUtils.isEmpty(mCurrentFragmentName) || tabAdapter == null) {
			return;
		}
		// Any other tab name drops the data.
		switch (mCurrentFragmentName) {
			case "热门":
				tabAdapter.setHotData(loverTalkListInfo);
				break;
			case "全部":
				tabAdapter.setAllData(loverTalkListInfo);
				break;
		}
	}

	/**
	 * tab bar
	 */
	private void initTabBar() {
		initTabNameData();
		bindTabNameData();
	}

	private void initTabNameData() {
		names = new ArrayList<>();
		names.add("热门");
		names.add("全部");
	}

	private void bindTabNameData() {
		// setList runs only after the ViewPager and TabLayout are linked, with names holding "热门"
		// first and "全部" second.
		tabAdapter = new LoverTalkTabAdapter(getSupportFragmentManager());
		viewPager.setAdapter(tabAdapter);
		tabLayout.setupWithViewPager(viewPager);
		// initTabNameData has just filled names with two entries, so this check passes here.
		if (names != null && names.size() > 0) {
			tabAdapter.setList(names);
		}
	}

	private void setOnClickListener() {

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
