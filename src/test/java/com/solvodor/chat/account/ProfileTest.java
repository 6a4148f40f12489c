/*
 * Checks profile editing against what the server records: saving the nickname and intro, sending
 * nothing while offline, a 1010 reply sending the user to login, and the feedback form. Each test
 * reaches home() and logs in by phone with a number no other test here uses. It then opens the
 * edit screen directly with open(). Afterwards it reads the server's users, sessions, requests and
 * feedbacks to see what arrived.
 */
package com.solvodor.chat.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;

import com.solvodor.chat.R;
import com.solvodor.chat.entity.UserInfoUpdate;
import com.solvodor.chat.start.Screens;
import com.solvodor.chat.ui.FeedBackActivity;
import com.solvodor.chat.ui.ModifyIntroActivity;
import com.solvodor.chat.ui.ModifyNickNameActivity;
import com.solvodor.chat.ui.splash.LoginV2Activity;
import com.solvodor.chat.utils.ConfigHelper;
import com.solvodor.chat.utils.SharedPreferencesUtil;
import com.solvodor.stubserver.StandInServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ProfileTest extends Screens {

    /**
     * home() first gives the app a guest session, and the phone login then replaces it. The app's
     * current session id is looked up in server.sessions to find the user id, and then that user's
     * record.
     */
    private static StandInServer.User loggedIn(String mobile) {
        home();
        loginByPhone(mobile);
        return server.users.get(server.sessions.get(ConfigHelper.INSTANCE.getS_e_s_s_i_o_n_i_d()));
    }

    /**
     * Uses an explicit intent with no extras, so each screen starts from the stored user data
     * alone.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    @Test
    public void nicknameAndIntroAreSavedOnTheServerAndReturned() {
        StandInServer.User user = loggedIn("13500135000");
        ModifyNickNameActivity name = open(ModifyNickNameActivity.class);
        EditText field = name.findViewById(R.id.activity_personal_nickname_change_et);
        // The field starts with the nickname the server gave this new account.
        assertEquals("用户5000", field.getText().toString());
        field.setText("小林");
        click(name, R.id.activity_modify_nickname_save);
        waitUntil("the save", name::isFinishing);
        assertEquals("修改成功", toast());
        // Result code 1234, with a UserInfoUpdate under "user_info", carries the new name back to
        // whichever screen opened this one.
        assertEquals(1234, shadowOf(name).getResultCode());
        UserInfoUpdate update = (UserInfoUpdate) shadowOf(name).getResultIntent().getSerializableExtra("user_info");
        assertEquals("小林", update.getData().getNickName());
        // A save counts only if both the server's record and the local preferences now hold the
        // new name.
        assertEquals("小林", user.nickName);
        assertEquals("小林", SharedPreferencesUtil.getInstance().getUserName(name));

        ModifyIntroActivity intro = open(ModifyIntroActivity.class);
        ((EditText) intro.findViewById(R.id.activity_modify_intro_et)).setText("喜欢跑步");
        click(intro, R.id.activity_modify_intro_save);
        waitUntil("the save", intro::isFinishing);
        assertEquals(1234, shadowOf(intro).getResultCode());
        assertEquals("喜欢跑步", user.intro);
        // Saving the intro must leave the nickname saved just before unchanged, on the server and
        // locally.
        assertEquals("小林", user.nickName);
        assertEquals("喜欢跑步", SharedPreferencesUtil.getInstance().getUserIntro(intro));
        assertEquals("小林", SharedPreferencesUtil.getInstance().getUserName(intro));
    }

    @Test
    public void offlineNothingIsSent() {
        loggedIn("13500135001");
        ModifyNickNameActivity name = open(ModifyNickNameActivity.class);
        ((EditText) name.findViewById(R.id.activity_personal_nickname_change_et)).setText("小林");
        ConnectivityManager network = (ConnectivityManager) name.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With every network removed, the app sees no connection.
        shadowOf(network).clearAllNetworks();
        // Counts the requests so far, so only requests made after the click are checked.
        int sent = server.requests.size();
        click(name, R.id.activity_modify_nickname_save);
        assertEquals("当前无网络，请稍后再试", toast());
        // Lets 200 ms of queued work run, so a delayed send or close would show up before the
        // asserts.
        idleFor(200);
        assertFalse(name.isFinishing());
        // The server must have logged no profile update request after the click.
        assertFalse(server.requests.subList(sent, server.requests.size()).contains("api.example/api/user/updateInfo"));

        ModifyIntroActivity intro = open(ModifyIntroActivity.class);
        // The intro screen gives the same offline refusal without its field being filled.
        click(intro, R.id.activity_modify_intro_save);
        assertEquals("当前无网络，请稍后再试", toast());
    }

    @Test
    public void aReplyOf1010SendsToLogin() {
        StandInServer.User user = loggedIn("13500135002");
        // With its sessions cleared, the server no longer knows the app's session id, and the test
        // expects a 1010 refusal in reply.
        server.sessions.clear();
        ModifyIntroActivity intro = open(ModifyIntroActivity.class);
        ((EditText) intro.findViewById(R.id.activity_modify_intro_et)).setText("喜欢跑步");
        click(intro, R.id.activity_modify_intro_save);
        waitUntil("the refusal", () -> "您未登录，请登录后再操作！".equals(toast()));
        // The refusal opens the login entry screen while the intro screen stays open.
        assertEquals(LoginV2Activity.class.getName(), started(intro));
        assertFalse(intro.isFinishing());
        // The intro on the server stays empty, since the save was refused.
        assertEquals("", user.intro);
    }

    @Test
    public void feedbackNeedsBothFieldsThenIsStored() {
        StandInServer.User user = loggedIn("13500135003");
        FeedBackActivity form = open(FeedBackActivity.class);
        // Opening the form first shows a contacts dialog; its "no" button dismisses it.
        Dialog contacts = latestDialog();
        assertTrue(contacts.isShowing());
        assertTrue(shows(contacts.getWindow().getDecorView(), "lianai_kefu"));
        contacts.findViewById(R.id.no).performClick();

        ((EditText) form.findViewById(R.id.feedback_edit)).setText("希望多一些开场白");
        // With only the content filled, submitting shows a warning dialog instead of sending.
        click(form, R.id.feedback_commit);
        Dialog warning = latestDialog();
        assertTrue(shows(warning.getWindow().getDecorView(), "请输入内容后再提交！"));
        warning.dismiss();
        ((EditText) form.findViewById(R.id.feedback_contact_edit)).setText("wx_xiaolin");
        click(form, R.id.feedback_commit);
        waitUntil("the submission", form::isFinishing);
        assertEquals("提交成功，感谢您的反馈！", toast());
        // The newest stored feedback must carry this user's id, the text and the contact.
        StandInServer.Feedback stored = server.feedbacks.get(server.feedbacks.size() - 1);
        assertEquals(user.id, stored.userId);
        assertEquals("希望多一些开场白", stored.data);
        assertEquals("wx_xiaolin", stored.contacts);
    }
}
