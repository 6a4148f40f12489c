/*
 * Walks the first launch from the launcher splash: the consent dialog and its two document links,
 * the permission explanation and the system request, the welcome guide, and the VIP offer. The
 * offer can only be left by its own back button, and it leads to the five-tab home screen; a
 * second launch then routes straight home. The other tests cover consent refused twice, a refused
 * permission explained again after a day, and a permanent denial sent to the app's settings page.
 * Each step hands over by following the intent the previous activity started, and results for
 * started-for-result requests are delivered by hand through the activity shadow.
 */
package com.solvodor.chat.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solvodor.chat.R;
import com.solvodor.chat.SplashADActivity;
import com.solvodor.chat.ui.MainActivity;
import com.solvodor.chat.ui.PermissionRequestExpressDigAct;
import com.solvodor.chat.ui.splash.SplashVipActivity;
import com.solvodor.chat.ui.splash.WelcomeActivity;
import com.solvodor.chat.ui.statement.UserProtocolActivity;
import com.solvodor.chat.ui.statement.UserStatementActivity;
import com.solvodor.chat.utils.ConfigHelper;
import com.solvodor.chat.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class StartTest extends Screens {

    /**
     * Builds the splash with the launcher intent for this package, as the system starts the app
     * from its icon.
     */
    private static SplashADActivity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(SplashADActivity.class, launcher).setup().get();
    }

    @Test
    public void firstStartGoesThroughConsentPermissionAndGuideToFiveTabs() {
        SplashADActivity splash = launch();
        Dialog consent = latestDialog();
        assertTrue(consent.isShowing());
        // Each protocol link starts its document screen without closing the dialog, so the dialog
        // is still there to be accepted.
        consent.findViewById(R.id.protocol_1).performClick();
        assertEquals(UserProtocolActivity.class.getName(), started(splash));
        consent.findViewById(R.id.protocol_2).performClick();
        assertEquals(UserStatementActivity.class.getName(), started(splash));
        consent.findViewById(R.id.yes).performClick();
        assertFalse(consent.isShowing());

        PermissionRequestExpressDigAct explanation = follow(splash, PermissionRequestExpressDigAct.class);
        assertTrue(shows(explanation, "权限申请"));
        click(explanation, R.id.yes);
        // The system request is also in the queue of started intents; nextStarted takes it off so
        // the later follow reads the splash started after the result.
        Intent systemRequest = shadowOf(explanation).getNextStartedActivityForResult().intent;
        nextStarted(explanation);
        // Granting before the result is delivered makes the screen see the permission as held, and
        // it stores -1 as the last request time.
        grantPhoneState();
        shadowOf(explanation).receiveResult(systemRequest, Activity.RESULT_OK, new Intent());
        assertEquals(-1L, SharedPreferencesUtil.getInstance().getIsRequestPermissionLastTime(explanation));

        SplashADActivity again = follow(explanation, SplashADActivity.class);
        // The relaunched splash routes asynchronously; once it finishes, a session id is stored
        // and the guide has been started.
        waitUntil("the launcher to route", again::isFinishing);
        assertFalse(ConfigHelper.INSTANCE.getS_e_s_s_i_o_n_i_d().isEmpty());
        WelcomeActivity guide = follow(again, WelcomeActivity.class);
        // The half-second pauses get past the guide button's tap debounce, which runs on the wall
        // clock.
        pause(500);
        click(guide, R.id.btn_next);
        pause(500);
        click(guide, R.id.btn_next);
        // the config turns VIP on and the guest is no VIP: the guide's purchase page, which can be skipped
        SplashVipActivity offer = follow(guide, SplashVipActivity.class);
        waitUntil("the guide's prices", () -> shows(offer, "立即开通") && shows(offer, "新人月卡"));
        // Back is ignored on the offer; the 1.5 s pause clears the debounce before the close
        // button is tapped.
        offer.onBackPressed();
        assertFalse("back does nothing there", offer.isFinishing());
        pause(1500);
        click(offer, R.id.btn_back);
        MainActivity main = follow(offer, MainActivity.class);

        TabLayout tabs = main.findViewById(R.id.tab_layout);
        ViewPager pager = main.findViewById(R.id.view_pager);
        // Tab count and page count must both be five, and selecting a tab or moving the pager
        // keeps the other in step; the 500 ms idle lets the page change reach the tab layout.
        assertEquals(5, tabs.getTabCount());
        assertEquals(5, pager.getAdapter().getCount());
        assertTrue(texts(tabs).containsAll(Arrays.asList("首页", "情景库", "教学", "短视频", "我的")));
        tabs.getTabAt(3).select();
        assertEquals(3, pager.getCurrentItem());
        pager.setCurrentItem(2);
        idleFor(500);
        assertEquals(2, tabs.getSelectedTabPosition());

        // a second start: no consent, no guide
        ShadowDialog.reset();
        SplashADActivity second = launch();
        assertNull(latestDialog());
        waitUntil("the launcher to route", second::isFinishing);
        assertEquals(MainActivity.class.getName(), started(second));
    }

    @Test
    public void consentRefusedTwiceQuitsAndIsAskedAgainOnTheNextStart() {
        SplashADActivity splash = launch();
        // Refusing once brings a second prompt; refusing that too finishes the splash without
        // starting anything.
        latestDialog().findViewById(R.id.no).performClick();
        Dialog retry = latestDialog();
        assertTrue(shows(retry.getWindow().getDecorView(), "温馨提示"));
        retry.findViewById(R.id.no).performClick();
        assertTrue(splash.isFinishing());
        assertNull(nextStarted(splash));

        SplashADActivity next = launch();
        latestDialog().findViewById(R.id.no).performClick();
        latestDialog().findViewById(R.id.yes).performClick();
        // After accepting on the next launch, the first-install flag reads 1 and the splash goes
        // to the permission explanation.
        assertEquals(1, SharedPreferencesUtil.getInstance().getIsFirstInstall(next));
        assertEquals(PermissionRequestExpressDigAct.class.getName(), started(next));
    }

    @Test
    public void refusedPermissionIsExplainedAgainADayLater() {
        SharedPreferencesUtil preferences = SharedPreferencesUtil.getInstance();
        // Setting the first-install flag to 1 skips the consent dialog, so the launch goes
        // straight to the explanation.
        preferences.setIsFirstInstall(RuntimeEnvironment.getApplication(), 1);
        PermissionRequestExpressDigAct explanation = follow(launch(), PermissionRequestExpressDigAct.class);
        click(explanation, R.id.no);
        SplashADActivity again = follow(explanation, SplashADActivity.class);
        waitUntil("the launcher to route", again::isFinishing);
        assertEquals(WelcomeActivity.class.getName(), started(again));

        // A last request time exactly 24 hours ago makes the next launch explain the permission
        // again, instead of going to the guide as it did right after the refusal.
        preferences.setIsRequestPermissionLastTime(again, System.currentTimeMillis() - 24 * 3600_000L);
        assertEquals(PermissionRequestExpressDigAct.class.getName(), started(launch()));
    }

    @Test
    public void permissionDeniedForGoodSendsToTheSystemSettingsThenBack() {
        SharedPreferencesUtil.getInstance().setIsFirstInstall(RuntimeEnvironment.getApplication(), 1);
        PermissionRequestExpressDigAct explanation = follow(launch(), PermissionRequestExpressDigAct.class);
        click(explanation, R.id.yes);
        Intent systemRequest = shadowOf(explanation).getNextStartedActivityForResult().intent;
        // Delivering the result without a grant, with the rationale flag at its default, reads as
        // a permanent denial: a toast, then the app details settings page started for result.
        shadowOf(explanation).receiveResult(systemRequest, Activity.RESULT_OK, new Intent());
        assertEquals("被永久拒绝授权，请手动授予所需权限", toast());
        ShadowActivity.IntentForResult settings = shadowOf(explanation).getNextStartedActivityForResult();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());

        grantPhoneState();
        // Coming back from settings with the permission granted sets the last request time to -1
        // and finishes the screen.
        shadowOf(explanation).receiveResult(settings.intent, Activity.RESULT_OK, null);
        assertEquals(-1L, SharedPreferencesUtil.getInstance().getIsRequestPermissionLastTime(explanation));
        assertTrue(explanation.isFinishing());
    }
}
