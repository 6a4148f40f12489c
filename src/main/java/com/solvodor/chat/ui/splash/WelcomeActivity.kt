/*
 * Runs a two-page guide whose pages change only through the next button, and reports an event each
 * time a page is shown. On the last page, it records in preferences that the guide has been seen.
 * It then opens SplashVipActivity or MainActivity based on stored VIP flags, and finishes itself.
 */
package com.solvodor.chat.ui.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.solvodor.chat.R
import com.solvodor.chat.adapter.WelcomeBannerAdapter
import com.solvodor.chat.base.BaseActivity
import com.solvodor.chat.databinding.ActivityWelcomeBinding
import com.solvodor.chat.ui.MainActivity
import com.solvodor.chat.utils.SharedPreferencesUtil
import com.solvodor.chat.utils.ext.AppMobclickExt
import com.solvodor.chat.utils.ext.clickNoRepeat

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>() {
    companion object {
        fun actionStart(activity: Activity) {
            ActivityUtils.startActivity(activity, WelcomeActivity::class.java)
        }
    }

    private val ANIMATION_DURATION = 1300
    /**
     * The number of images sets the page count, and the next button compares against it to find
     * the last page.
     */
    private val mData = mutableListOf(R.mipmap.splash_banner_1, R.mipmap.splash_banner_2)
    private val mDes = arrayOf("", "", "")
    private val mAdapter: WelcomeBannerAdapter by lazy { WelcomeBannerAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).init()
        mViewBind.apply {
            bannerView.apply {
                adapter = mAdapter
                setLifecycleRegistry(lifecycle)
                // Swiping is disabled, so the next button's click handler is the only way to move
                // between pages.
                setUserInputEnabled(false)
                setIndicatorVisibility(View.GONE)
                // Without looping, the last page really is the end, and the index check in the
                // click handler can detect it.
                setCanLoop(false)
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        updateUI(position)
                    }
                })
                create(mData)
            }

            btnNext.clickNoRepeat {
                // With two pages, a click on page 0 moves to page 1; on page 1, 1 < 1 is false, so
                // next() runs.
                if (bannerView.currentItem < bannerView.data.size - 1) {
                    bannerView.setCurrentItem(bannerView.currentItem + 1)
                } else {
                    next()
                }
            }
        }

        // The guide opens on page 0, so that page's event is reported directly here.
        updateUI(0)
    }

    private fun updateUI(position: Int) {
        // Any position other than 0 reports the second event.
        if (position == 0) {
            AppMobclickExt.onEvent("Guide01")
        } else {
            AppMobclickExt.onEvent("Guide02")
        }
    }

    private fun next() {
        //引导页已显示
        SharedPreferencesUtil.getInstance().setWelcomeSplash(this, false)
        // The VIP screen is chosen only when the show-VIP flag is 1 and the VIP-valid flag is
        // anything but 1.
        if (SharedPreferencesUtil.getInstance().getIsShowVip(this) == 1 && SharedPreferencesUtil.getInstance().getVipValid(this) != 1) {
            ActivityUtils.startActivity(this, SplashVipActivity::class.java)
            finish()
        } else {
            //引导页已显示
            SharedPreferencesUtil.getInstance().setWelcomeSplash(this, false)
            goToMain()
        }
    }

    /**
     * 跳转到主页
     */
    fun goToMain() {
        // Same VIP test as in next(), with the added condition that the pay-guide flag is false.
        if (!SharedPreferencesUtil.getInstance().getIsShowPayGuide(this) && SharedPreferencesUtil.getInstance().getIsShowVip(this) == 1 && SharedPreferencesUtil.getInstance().getVipValid(this) != 1) {
            startActivity(Intent(this, SplashVipActivity::class.java))
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_left_out)
        }
        // The guide is closed on both paths, so it is not on the back stack behind the next
        // screen.
        finish()
    }

    /**
     * The body is left empty, so the back key does nothing while the guide is shown.
     */
    override fun onBackPressed() {
    }

    /**
     * Left empty; the status bar is set up in onCreate through ImmersionBar instead.
     */
    override fun setStatusBar() {
    }
}
