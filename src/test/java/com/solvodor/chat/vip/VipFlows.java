package com.solvodor.chat.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.material.tabs.TabLayout;
import com.solvodor.chat.AppTestBase;
import com.solvodor.chat.R;
import com.solvodor.chat.SplashADActivity;
import com.solvodor.chat.ui.MainActivity;
import com.solvodor.chat.ui.VipActivity;
import com.solvodor.chat.ui.VipBuyActivity;
import com.solvodor.chat.ui.splash.WelcomeActivity;
import com.solvodor.chat.utils.SharedPreferencesUtil;
import com.solvodor.stubserver.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.List;

/** What the VIP tests do as a user: open the screens the app opens, pay on the web page, come back. */
abstract class VipFlows extends AppTestBase {
    static final String VIP_UNTIL = LocalDate.now().plusDays(30).toString();

    /** The settings tab of the home screen, selected; returns its VIP block. */
    static View settings(MainActivity main) {
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        tabs.getTabAt(tabs.getTabCount() - 1).view.performClick();
        waitUntil("the settings tab", () -> main.findViewById(R.id.fragment_vip_setting_vip_llayout) != null);
        return main.findViewById(R.id.fragment_vip_setting_vip_llayout);
    }

    /** Builds the next activity the app started (from the given one), which must be of the given type. */
    static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
        Intent next = nextStarted(from);
        assertNotNull(type.getSimpleName() + " started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup();
    }

    /** The VIP page as the settings tab's "立即开通" opens it, with its prices loaded. */
    static ActivityController<VipActivity> vipFromSettings(MainActivity main) {
        settings(main);
        main.findViewById(R.id.fragment_setting_vip_create_btn).performClick();
        return withPrices(follow(main, VipActivity.class));
    }

    /** A VIP page once its prices and pay ways arrived. */
    static <T extends Activity> ActivityController<T> withPrices(ActivityController<T> page) {
        View grid = page.get().findViewById(R.id.activity_vip_pay_type_grid);
        waitUntil("the prices", () -> ((android.widget.AdapterView<?>) grid).getAdapter() != null);
        return page;
    }

    /** Taps the page's buy button and follows it to the web pay page. */
    static ActivityController<VipBuyActivity> buy(ActivityController<? extends Activity> page, int buttonId) {
        page.get().findViewById(buttonId).performClick();
        waitUntil("the order", () -> shadowOf(page.get()).peekNextStartedActivity() != null);
        ActivityController<VipBuyActivity> pay = follow(page.get(), VipBuyActivity.class);
        page.pause().stop();
        return pay;
    }

    /** The URL the pay page shows. */
    static String payUrl(VipBuyActivity pay) {
        WebView web = (WebView) ((ViewGroup) pay.findViewById(android.R.id.content)).getChildAt(0);
        return shadowOf(web).getLastLoadedUrl();
    }

    /** The user leaves the pay page and is back on the page that opened it. */
    static void back(ActivityController<VipBuyActivity> pay, ActivityController<? extends Activity> page) {
        pay.get().finish();
        pay.pause().stop().destroy();
        page.restart().start().resume();
    }

    /** The texts of the dialog on screen, once one shows with the given title. */
    static List<String> dialogWith(String title) {
        waitUntil("the dialog " + title, () -> latestDialog() != null && latestDialog().isShowing()
                && texts(latestDialog().getWindow().getDecorView()).contains(title));
        return texts(latestDialog().getWindow().getDecorView());
    }

    static StandInServer.User user(String mobile) {
        return server.users.values().stream().filter(u -> mobile.equals(u.mobile)).findFirst().orElseThrow();
    }

    /** The user's orders, newest last. */
    static List<StandInServer.Order> orders(String mobile) {
        int id = user(mobile).id;
        return server.orders.values().stream().filter(o -> o.userId == id)
                .sorted((a, b) -> a.orderNo.compareTo(b.orderNo)).toList();
    }

    /** What billing would do once the user paid: test code only, the stand-in never does it. */
    static void paid(String mobile) {
        orders(mobile).forEach(o -> o.orderStatus = 1);
        user(mobile).vipTime = VIP_UNTIL;
    }

    /** The home tab's video whose title is given, or the first one marked for members when title is null. */
    static View video(MainActivity main, String title) {
        ViewGroup grid = main.findViewById(R.id.fragment_one_recommend_recyclerView);
        waitUntil("the videos", () -> grid.getChildCount() > 1);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            View lock = item.findViewById(R.id.video_vip_pic);
            if (lock != null && (title == null ? lock.getVisibility() == View.VISIBLE
                    : texts(item).contains(title))) {
                return item;
            }
        }
        throw new AssertionError("no such video: " + title);
    }

    /** A later start through the launcher, consent given, that lands on the guide when it is due. */
    static SplashADActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.getInstance().setIsFirstInstall(app, 1);
        SharedPreferencesUtil.getInstance().setIsRequestPermissionLastTime(app, -1);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        SplashADActivity splash = Robolectric.buildActivity(SplashADActivity.class, launch).setup().get();
        waitUntil("the launcher to route", splash::isFinishing);
        return splash;
    }

    /** The first start's guide. */
    static ActivityController<WelcomeActivity> guide() {
        return follow(launch(), WelcomeActivity.class);
    }

    /** As home(), keeping the home screen's controller to take it through pause and resume. */
    static ActivityController<MainActivity> homeScreen() {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.getInstance().setWelcomeSplash(app, false);
        SharedPreferencesUtil.getInstance().setIshowPayGuide(app, false);
        return follow(launch(), MainActivity.class);
    }

    /** Leaves the guide by its "next" button, page by page (the button ignores taps 500 ms apart). */
    static void throughGuide(WelcomeActivity welcome) throws InterruptedException {
        for (int page = 0; page < 2; page++) {
            Thread.sleep(600);
            welcome.findViewById(R.id.btn_next).performClick();
            idleFor(100);
        }
    }
}
