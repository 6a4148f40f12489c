/*
 * Checks how the session changes: the guest login at start, logging out, deleting the account, and
 * a guest being refused both. sessionUser maps the app's session id through the server's sessions
 * and users. moreSettings opens the more-settings screen from settings, and confirm presses yes on
 * the dialog that shows the given message.
 */
package com.solvodor.chat.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.solvodor.chat.R;
import com.solvodor.chat.start.Screens;
import com.solvodor.chat.ui.MainActivity;
import com.solvodor.chat.ui.SettingOtherActivity;
import com.solvodor.chat.utils.ConfigHelper;
import com.solvodor.chat.utils.SharedPreferencesUtil;
import com.solvodor.stubserver.StandInServer;

import org.junit.Test;

import java.time.LocalDate;

public class SessionTest extends Screens {

    /**
     * Returns null while the server knows no user for the app's session id, for example right
     * after a logout and before the new guest session.
     */
    private static StandInServer.User sessionUser() {
        Integer id = server.sessions.get(ConfigHelper.INSTANCE.getS_e_s_s_i_o_n_i_d());
        return id == null ? null : server.users.get(id);
    }

    private static SettingOtherActivity moreSettings(MainActivity main, View settings) {
        click(settings, R.id.fragment_setting_center_ll);
        return follow(main, SettingOtherActivity.class);
    }

    private static void confirm(String message) {
        Dialog dialog = latestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), message));
        // Fails if the latest dialog lacks the message, so the wrong dialog is never confirmed.
        dialog.findViewById(R.id.yes).performClick();
    }

    @Test
    public void startWithoutSessionLogsInAsTheDevicesGuest() {
        // With no session stored, starting the app logs in as a guest, and settings show the
        // guest's server id.
        MainActivity main = home();
        StandInServer.User guest = sessionUser();
        assertEquals(1, guest.isGuest);
        assertTrue(SharedPreferencesUtil.getInstance().getIsGuest(main));
        assertTrue(shows(settings(main), "游客ID:" + guest.id));
    }

    @Test
    public void logOutClearsTheUserAndSettingsShowsTheGuestAgain() {
        // Logs in before home(), so the app starts with a member session instead of a guest one.
        loginByPhone("13700137000");
        StandInServer.User user = sessionUser();
        // Gives the server's record a membership ending in 30 days, so settings have an expiry
        // date to show and later hide.
        user.vipTime = LocalDate.now().plusDays(30).toString();
        MainActivity main = home();
        View settings = settings(main);
        // Settings get the membership from the server, so the test polls until the date appears.
        waitUntil("the member's settings", () -> shows(settings, "会员有效期至：" + user.vipTime));
        SettingOtherActivity more = moreSettings(main, settings);
        click(more, R.id.activity_setting_exit_btn);
        confirm("确定要退出当前账号吗？");
        waitUntil("the logout", () -> "退出登录成功！".equals(toast()));
        // After logout the exit button is hidden and the stored mobile number is empty.
        assertFalse(more.findViewById(R.id.activity_setting_exit_btn).isShown());
        assertEquals("", SharedPreferencesUtil.getInstance().getUserMobile(main));

        // The app then logs in as a new guest; polls until the server knows that session.
        waitUntil("the guest session", () -> sessionUser() != null);
        StandInServer.User guest = sessionUser();
        assertNotEquals(user.id, guest.id);
        assertEquals(1, guest.isGuest);
        waitUntil("settings to show the guest", () -> shows(settings, "游客ID:" + guest.id));
        assertTrue(shows(settings, "登录/注册"));
        assertFalse(shows(settings, "137*****000"));
        assertFalse(shows(settings, "会员有效期至：" + user.vipTime));
        // Logging out keeps the account on the server, unlike deleting it.
        assertTrue(server.users.containsKey(user.id));
    }

    @Test
    public void deletingTheAccountRemovesItAndClosesMoreSettings() {
        loginByPhone("13600136000");
        StandInServer.User user = sessionUser();
        MainActivity main = home();
        View settings = settings(main);
        SettingOtherActivity more = moreSettings(main, settings);
        click(more, R.id.activity_setting_logout_btn);
        confirm("确定要删除当前账号？\n*删除后账号信息不可恢复");
        // Deleting the account closes the more-settings screen and removes the user from the
        // server; settings then switch to a new guest.
        waitUntil("the deletion", more::isFinishing);
        assertEquals("注销成功!", toast());
        assertFalse(server.users.containsKey(user.id));
        waitUntil("settings to show a guest", () -> sessionUser() != null && shows(settings, "游客ID:" + sessionUser().id));
    }

    @Test
    public void aGuestCannotLogOut() {
        MainActivity main = home();
        SettingOtherActivity more = moreSettings(main, settings(main));
        // Taken before the clicks, so the last assert proves that the delete button opened no
        // dialog for a guest.
        Dialog before = latestDialog();
        click(more, R.id.activity_setting_exit_btn);
        // For a guest, the exit button only shows this toast and opens no confirm dialog.
        assertEquals("您当前账号属于游客账号,请登录后在进行当前操作！", toast());
        click(more, R.id.activity_setting_logout_btn);
        assertEquals(before, latestDialog());
    }
}
