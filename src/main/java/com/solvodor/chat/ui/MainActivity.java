/*
 * Builds the home screen: a stored video flag picks four or five tabs, and the same title list
 * drives both HomePageAdapter's pages and the custom tab views. The ViewPager and TabLayout follow
 * each other in both directions, and tab taps also send analytics events. Order in init matters,
 * because checkParams fills TAB_TITLES and TAB_IMGS before initPager and setTabs read them. The
 * back key finishes only on a second press within two seconds. A 30 second CountDownTimer started
 * in init is cancelled in onDestroy.
 */
package com.solvodor.chat.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.solvodor.chat.R;
import com.solvodor.chat.adapter.HomePageAdapter;
import com.solvodor.chat.base.BaseActivity;
import com.solvodor.chat.utils.SharedPreferencesUtil;
import com.solvodor.chat.utils.TipsUtil;
import com.solvodor.chat.utils.ext.AppMobclickExt;
import com.solvodor.chat.view.DragFloatActionButton;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    /**
     * ButterKnife fills viewPager and tabLayout during ButterKnife.bind in onCreate, so they are
     * null before that call.
     */
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    private PagerAdapter adapter;
    /**
     * True only when the stored video state equals 1. It selects the five-tab layout and changes
     * what tab 3 means.
     */
    private boolean mIsShowVideo;
    /**
     * String resource ids kept parallel with TAB_IMGS index by index. The same list object is
     * handed to HomePageAdapter, so page order follows tab order.
     */
    private final List<Integer> TAB_TITLES = new ArrayList<>();
    private final List<Integer> TAB_IMGS = new ArrayList<>();
    private DragFloatActionButton floatActionButton;

    /**
     * Time in ms of the last back press that showed the hint. It starts at 0, so the first press
     * always shows the hint.
     */
    private long exitTime;
    private Activity mContext = null;
    private CountDownTimer timer;
    /**
     * After setTabs this holds the title view of the last tab built.
     */
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_main);
        // Binding must follow setContentView because the ids are looked up in the inflated layout,
        // and init needs the bound views.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Must run first: it sets mIsShowVideo and fills the tab lists that initPager and setTabs
        // read.
        checkParams();

        // floatActionButton is only assigned in this branch, so it stays null when the stored flag
        // is off.
        boolean isShowFloating = SharedPreferencesUtil.getInstance().isShowFloating(this);
        if (isShowFloating) {
            floatActionButton = findViewById(R.id.activity_main_action_btn);
            floatActionButton.setVisibility(View.VISIBLE);
            floatActionButton.setImageDrawable(getDrawable(R.drawable.ic_teacher));
            floatActionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TipsUtil.getInstance().showCustomerDig(mContext);
                }
            });
        }

        // The pager listeners are attached before any tab exists, so the selection TabLayout makes
        // when the first tab is added already reaches the pager.
        initPager();

        setTabs(tabLayout, getLayoutInflater(), TAB_TITLES, TAB_IMGS);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        addUserCollectData();
    }

    private void checkParams() {
        // Only the value 1 turns video tabs on; any other value leaves mIsShowVideo at its default
        // false.
        int videoState = SharedPreferencesUtil.getInstance().getIsShowVideo(mContext);
        SharedPreferencesUtil.getInstance().getNewsUrl(mContext);
        if (1 == videoState) {
            mIsShowVideo = true;
        }
        initTabData();
    }

    private void initTabData() {
        // Clearing first lets initTabData run again without appending duplicate entries.
        if (null != TAB_TITLES && TAB_TITLES.size() > 0) {
            TAB_TITLES.clear();
        }
        if (null != TAB_IMGS && TAB_IMGS.size() > 0) {
            TAB_IMGS.clear();
        }
        // Example: with video on, index 3 is the video tab and index 4 is settings (5 tabs); with
        // it off, index 3 is settings (4 tabs). Indices must stay aligned with HomePageAdapter
        // pages and the analytics switch in initPager.
        if (mIsShowVideo) {
            TAB_TITLES.add(R.string.tab_name1);
            TAB_TITLES.add(R.string.tab_name_chat);
            TAB_TITLES.add(R.string.tab_name_teacher);
            TAB_TITLES.add(R.string.tab_name_emotional_video);
            TAB_TITLES.add(R.string.tab_setting);

            TAB_IMGS.add(R.drawable.tab_one_selector);
            TAB_IMGS.add(R.drawable.tab_chat_selector);
            TAB_IMGS.add(R.drawable.tab_tools_selector);
            TAB_IMGS.add(R.drawable.tab_video_selector);
            TAB_IMGS.add(R.drawable.tab_setting_selector);
        } else {
            TAB_TITLES.add(R.string.tab_name1);
            TAB_TITLES.add(R.string.tab_name_chat);
            TAB_TITLES.add(R.string.tab_name_teacher);
            TAB_TITLES.add(R.string.tab_setting);

            TAB_IMGS.add(R.drawable.tab_one_selector);
            TAB_IMGS.add(R.drawable.tab_chat_selector);
            TAB_IMGS.add(R.drawable.tab_tools_selector);
            TAB_IMGS.add(R.drawable.tab_setting_selector);
        }
    }

    /**
     * 设置标题栏
     */
    private void setTabs(TabLayout tabLayout, LayoutInflater inflater, List<Integer> titles, List<Integer> imgs) {
        // The loop is bounded by imgs, so titles needs at least as many entries or titles.get(i)
        // throws.
        for (int i = 0; i < imgs.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            // Inflated without a parent; setCustomView then places it inside the tab.
            View view = inflater.inflate(R.layout.activit_main_tab_item, null);
            tab.setCustomView(view);
            tvTitle = view.findViewById(R.id.txt_tab);
            tvTitle.setText(titles.get(i));
            ImageView imageView = view.findViewById(R.id.img_tab);
            imageView.setImageResource(imgs.get(i));
            // Adding the first tab to an empty TabLayout also selects it, firing onTabSelected for
            // position 0.
            tabLayout.addTab(tab);
        }
    }

    private void initPager() {
        // The adapter gets the same title list and flag, so its page count and order match the
        // tabs.
        adapter = new HomePageAdapter(getSupportFragmentManager(), TAB_TITLES, mIsShowVideo);
        viewPager.setAdapter((HomePageAdapter) adapter);
        // Swiping the pager moves the tab indicator and selection.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions 0 and 2 send no event. Position 3 sends "Mine" in four-tab mode
                // because it is then the settings tab, the same event position 4 sends in five-tab
                // mode.
                switch (tab.getPosition()) {
                    case 0:
                        //首页
                        break;
                    case 1:
                        //语存
                        AppMobclickExt.INSTANCE.onEvent("Wordslibrary");
                        break;
                    case 2:
                        break;
                    case 3:
                        //短视频
                        AppMobclickExt.INSTANCE.onEvent(mIsShowVideo ? "Shortvideo" : "Mine");
                        break;
                    case 4:
                        //设置页
                        AppMobclickExt.INSTANCE.onEvent("Mine");
                        break;
                }
                // Tab taps jump straight to the page without smooth scrolling.
                viewPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the first ACTION_DOWN of a back press is handled here; key repeats and ACTION_UP
        // fall through to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            // Example: a press at 10000 ms shows the hint and sets exitTime to 10000; a press at
            // 11500 (gap 1500, not over 2000) finishes, while one at 12500 would show the hint
            // again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {

                Snackbar snackbar = Snackbar.make(viewPager, "再按一次退出程序", Snackbar.LENGTH_SHORT);
                snackbar.getView().setBackgroundResource(R.color.vip_btn_checked);
                snackbar.show();
                exitTime = System.currentTimeMillis();
            } else {
                this.finish();
            }
            // Returning true consumes the press so the default back handling does not also run.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }


    public void setSelectItem(int currentPosition, int selectPosition) {
        // Does nothing until both views are bound.
        if (null != tabLayout && null != viewPager) {
            tabLayout.setScrollPosition(currentPosition, selectPosition, true);
            viewPager.setCurrentItem(selectPosition, false);
        }
    }

    private void addUserCollectData() {
        // Runs for 30000 ms with a 1000 ms tick; the reference is kept so onDestroy can cancel it.
        timer = new CountDownTimer(30 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from outliving the activity; nulling it makes a repeated
        // call harmless.
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }
}
