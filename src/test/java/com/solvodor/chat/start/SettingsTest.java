/*
 * Covers the home screen's settings tab, reached through Screens.settings. It checks the header
 * for a guest and for a logged-in user, the VIP block for active, expired and far-future
 * memberships, the login prompt without a session, and where each row leads. Destinations are
 * checked by following the intent the screen started and reading the WebView's last loaded URL,
 * the clipboard or the toast. User state is changed by editing the server's user record for the
 * current session, then logging in again or reopening home so the settings view shows the new
 * data.
 */
package com.solvodor.chat.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.solvodor.chat.R;
import com.solvodor.chat.ui.DemoJokeActivity;
import com.solvodor.chat.ui.DemoPoemActivity;
import com.solvodor.chat.ui.MainActivity;
import com.solvodor.chat.ui.PaymentAgreementActivity;
import com.solvodor.chat.ui.SettingOtherActivity;
import com.solvodor.chat.ui.UserGuideActivity;
import com.solvodor.chat.ui.VipActivity;
import com.solvodor.chat.ui.splash.LoginV2Activity;
import com.solvodor.chat.ui.statement.ADAreaSettingActivity;
import com.solvodor.chat.ui.statement.ADFeedbackSettingActivity;
import com.solvodor.chat.ui.statement.ADPersonalSettingActivity;
import com.solvodor.chat.ui.statement.PersonalInformationActivity;
import com.solvodor.chat.ui.statement.ThirdStatementActivity;
import com.solvodor.chat.ui.statement.UserProtocolActivity;
import com.solvodor.chat.ui.statement.UserStatementActivity;
import com.solvodor.chat.utils.ConfigHelper;
import com.solvodor.chat.utils.SharedPreferencesUtil;
import com.solvodor.stubserver.StandInServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

public class SettingsTest extends Screens {

    /**
     * Reads, through the Robolectric shadow, the URL last given to the WebView with that id;
     * nothing is rendered, so this URL is what shows which page opened.
     */
    private static String loadedUrl(Activity activity, int webViewId) {
        return shadowOf((WebView) activity.findViewById(webViewId)).getLastLoadedUrl();
    }

    @Test
    public void headerShowsTheGuestThenTheUserAndTheVipBlock() {
        MainActivity main = home();
        View settings = settings(main);
        assertTrue(shows(settings, "登录/注册"));
        // The guest line includes the user id stored in shared preferences, so the expected text
        // is built from it instead of being fixed.
        assertTrue(shows(settings, "游客ID:" + SharedPreferencesUtil.getInstance().getUserId(main)));
        assertTrue(shows(settings, "您还不是会员"));
        assertTrue(shows(settings, "恋爱聊天") && shows(settings, "示例备案号0001"));
        click(settings, R.id.fragment_setting_vip_create_btn);
        assertEquals(VipActivity.class.getName(), started(main));

        // The first login creates the session; the user record is then found through the session
        // id ConfigHelper holds and edited in place, and the second login makes the app fetch the
        // edited profile.
        loginByPhone("13800138000");
        StandInServer.User user = server.users.get(server.sessions.get(ConfigHelper.INSTANCE.getS_e_s_s_i_o_n_i_d()));
        user.nickName = "小林";
        user.intro = "喜欢跑步";
        user.avatar = "http://api.example/static/joke_3.png";
        // A date 30 days ahead gives an active membership, and the date is expected verbatim in
        // ISO form after the label.
        String until = LocalDate.now().plusDays(30).toString();
        user.vipTime = until;
        loginByPhone("13800138000");
        settings = settings(home());
        assertTrue(shows(settings, "小林"));
        assertTrue(shows(settings, "喜欢跑步"));
        // The phone number shows masked: the first three and last three digits stay, and the five
        // between become stars.
        assertTrue(shows(settings, "138*****000"));
        assertTrue(shows(settings, "会员有效期至：" + until));
        assertTrue(settings.findViewById(R.id.fragment_setting_vip_renew_btn).isShown());
        // The avatar is only proven loaded by the server having seen a request for its path.
        waitUntil("the avatar", () -> server.requests.contains("api.example/static/joke_3.png"));

        // the config's reply may come after the home screen has closed
        ActivityController<MainActivity> closed = Robolectric.buildActivity(MainActivity.class).setup();
        TabLayout tabs = closed.get().findViewById(R.id.tab_layout);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        // Destroying the activity right after selecting the settings tab leaves the config request
        // in flight; settle then lets its reply run against the destroyed screen before the test
        // ends.
        closed.pause().stop().destroy();
        settle();
    }

    @Test
    public void vipBlockTellsAnExpiredAndAPermanentVip() {
        loginByPhone("13800138001");
        StandInServer.User user = server.users.get(server.sessions.get(ConfigHelper.INSTANCE.getS_e_s_s_i_o_n_i_d()));
        // Yesterday's date makes the membership expired; the date is still shown, together with
        // the renewal hint.
        String expired = LocalDate.now().minusDays(1).toString();
        user.vipTime = expired;
        View settings = settings(home());
        assertTrue(shows(settings, "会员有效期至：" + expired));
        assertTrue(shows(settings, "会员已过期，续费后可继续使用"));

        // The same user object is edited again, and a date thirty years ahead is shown as a
        // permanent membership with no renew button once home is reopened.
        user.vipTime = LocalDate.now().plusYears(30).toString();
        settings = settings(home());
        assertTrue(shows(settings, "您已是永久会员"));
        assertFalse(settings.findViewById(R.id.fragment_setting_vip_renew_btn).isShown());
    }

    @Test
    public void withoutSessionOpeningVipAsksToLogIn() {
        MainActivity main = home();
        View settings = settings(main);
        // Clearing the session id makes the app treat the user as logged out without going through
        // a logout screen.
        ConfigHelper.INSTANCE.setS_e_s_s_i_o_n_i_d("");
        click(settings, R.id.fragment_setting_vip_create_btn);
        Intent login = nextStarted(main);
        assertEquals(LoginV2Activity.class.getName(), login.getComponent().getClassName());
        // The login intent carries type_flag 1 when opened from the VIP button and 2 when opened
        // from feedback; -1 here would mean the extra was absent.
        assertEquals(1, login.getIntExtra("type_flag", -1));
        click(settings, R.id.fragment_setting_feedback_ll);
        assertEquals(2, nextStarted(main).getIntExtra("type_flag", -1));
    }

    @Test
    public void rowsOpenGuideStatementAgreementAndCopyTheContact() {
        MainActivity main = home();
        View settings = settings(main);

        click(settings, R.id.fragment_setting_guides_ll);
        UserGuideActivity guide = follow(main, UserGuideActivity.class);
        ListView rows = guide.findViewById(R.id.float_window_guide_listview);
        // The guide has three rows; positions 0, 1 and 2 open the tutorial page, the poem demo and
        // the joke demo, each checked by following the intent the guide started.
        assertEquals(3, rows.getCount());
        rows.performItemClick(null, 0, 0);
        UserProtocolActivity tutorial = follow(guide, UserProtocolActivity.class);
        assertTrue(shows(tutorial, "恋爱教程"));
        assertEquals("file:///android_asset/use_guides.htm", loadedUrl(tutorial, R.id.webView));
        rows.performItemClick(null, 1, 1);
        follow(guide, DemoPoemActivity.class);
        rows.performItemClick(null, 2, 2);
        follow(guide, DemoJokeActivity.class);

        click(settings, R.id.fragment_setting_share_ll);
        // The share toast is read after a 100 ms idle, and the expected text is the failure
        // message for no available sharing service.
        idleFor(100);
        assertEquals("分享失败分享服务不可用", toast());

        click(settings, R.id.fragment_setting_statement_ll);
        assertEquals("file:///android_asset/user_statement.htm",
                loadedUrl(follow(main, UserStatementActivity.class), R.id.web_view));
        click(settings, R.id.fragment_setting_allow_ll);
        UserProtocolActivity agreement = follow(main, UserProtocolActivity.class);
        assertTrue(shows(agreement, "用户协议"));
        assertEquals("http://www.provider.example/eula.txt", loadedUrl(agreement, R.id.webView));

        click(settings, R.id.fragment_setting_contact_ll);
        // The contact row copies the service mail address to the clipboard.
        assertEquals("kefu@service.example", clipboard());

        click(settings, R.id.fragment_setting_feedback_ll);
        assertEquals("在线客服暂不可用", toast());
        // Resetting the toasts means the next assert proves that the online row raised its own
        // toast, rather than reading the one left over from the feedback row.
        ShadowToast.reset();
        click(settings, R.id.fragment_setting_feedback_online_ll);
        assertEquals("在线客服暂不可用", toast());
    }

    @Test
    public void moreSettingsRowsOpenTheirPagesAndKeepTheSwitches() {
        MainActivity main = home();
        click(settings(main), R.id.fragment_setting_center_ll);
        SettingOtherActivity more = follow(main, SettingOtherActivity.class);
        TextView version = more.findViewById(R.id.fragment_setting_version_tv);
        // Ten taps on the version text reveal the channel in a toast.
        for (int i = 0; i < 10; i++) version.performClick();
        assertEquals("channel=official", toast());

        click(more, R.id.payment_agreement_ll);
        assertEquals("file:///android_asset/payment_agreement.htm",
                loadedUrl(follow(more, PaymentAgreementActivity.class), R.id.webView));
        click(more, R.id.fragment_user_protocol_ll);
        follow(more, UserProtocolActivity.class);
        click(more, R.id.ll_third_statement);
        assertEquals("file:///android_asset/third_statement.htm",
                loadedUrl(follow(more, ThirdStatementActivity.class), R.id.web_view));
        click(more, R.id.ll_personal_information);
        TextView title = follow(more, PersonalInformationActivity.class).findViewById(R.id.tv_title);
        assertEquals("个人信息收集清单", title.getText().toString());

        // Rows and pages are paired by index; each row opens its page, whose checkbox starts
        // checked and is unticked once.
        int[] rows = {R.id.ll_third_personal_setting, R.id.ll_third_info_setting, R.id.ll_third_area_setting};
        Class<?>[] pages = {ADPersonalSettingActivity.class, ADFeedbackSettingActivity.class, ADAreaSettingActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(more, rows[i]);
            @SuppressWarnings("unchecked")
            Activity page = follow(more, (Class<? extends Activity>) pages[i]);
            CheckBox box = page.findViewById(R.id.setting_floating_window_checkbox);
            assertTrue(box.isChecked());
            box.performClick();
            assertFalse(box.isChecked());
            // A fresh instance of the same page, built with an empty intent, must show the box
            // unchecked, so the choice is stored and not just held by the view.
            Activity reopened = Robolectric.buildActivity(page.getClass(), new Intent()).setup().get();
            assertFalse(((CheckBox) reopened.findViewById(R.id.setting_floating_window_checkbox)).isChecked());
        }
    }
}
