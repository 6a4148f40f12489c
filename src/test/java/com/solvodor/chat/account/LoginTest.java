/*
 * Drives the login screens opened from the home screen's settings. It checks the prompt each wrong
 * input gets, a phone login with the code the server sent, the agreement and privacy pages, the
 * WeChat button's checks and the skip button. Each test starts from home(), so a guest session
 * already exists before any login.
 */
package com.solvodor.chat.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.solvodor.chat.R;
import com.solvodor.chat.start.Screens;
import com.solvodor.chat.ui.MainActivity;
import com.solvodor.chat.ui.splash.LoginMobileActivity;
import com.solvodor.chat.ui.splash.LoginV2Activity;
import com.solvodor.chat.ui.statement.UserProtocolActivity;
import com.solvodor.chat.utils.ConfigHelper;
import com.solvodor.chat.utils.SharedPreferencesUtil;

import org.junit.Test;

public class LoginTest extends Screens {

    /** The agreement line's tappable parts, in order. */
    private static ClickableSpan[] links(android.app.Activity screen) {
        TextView line = screen.findViewById(R.id.tv_agreement);
        Spanned text = (Spanned) line.getText();
        return text.getSpans(0, text.length(), ClickableSpan.class);
    }

    private static void tap(android.app.Activity screen, int id) {
        // Calls pause(550) before the click, then idles the main looper 100 ms so the toast or
        // started screen is in place before the test asserts.
        pause(550);
        click(screen, id);
        idleFor(100);
    }

    private static LoginV2Activity loginScreen(MainActivity main) {
        // The user row in settings leads a guest to the login entry screen.
        click(settings(main), R.id.fragment_setting_user_setting_rl);
        return follow(main, LoginV2Activity.class);
    }

    @Test
    public void phoneLoginWithTheSmsCodeShowsTheUserInSettings() {
        MainActivity main = home();
        LoginV2Activity entry = loginScreen(main);
        tap(entry, R.id.iv_login_mobile);
        LoginMobileActivity phone = follow(entry, LoginMobileActivity.class);

        // Before consent is given, the code button must only warn and send nothing.
        tap(phone, R.id.btn_sms_code);
        assertEquals("请查看并同意用户许可！", toast());
        // Tapping the first span of the agreement line counts as giving consent.
        links(phone)[0].onClick(phone.findViewById(R.id.tv_agreement));
        ((EditText) phone.findViewById(R.id.et_login_phone)).setText("1380013");
        // A seven-digit number is refused by the screen before any request is made.
        tap(phone, R.id.btn_sms_code);
        assertEquals("请输入正确的手机号", toast());
        ((EditText) phone.findViewById(R.id.et_login_phone)).setText("13900139000");
        tap(phone, R.id.btn_sms_code);
        // The success toast comes after the HTTP reply, so the test polls instead of reading it
        // once.
        waitUntil("the code", () -> "验证码获取成功！".equals(toast()));
        Button sms = phone.findViewById(R.id.btn_sms_code);
        assertFalse(sms.isEnabled());
        // The button becomes a disabled countdown; it reads 60s or 59s depending on whether a tick
        // has passed yet.
        assertTrue(sms.getText().toString().matches("(59|60)s"));

        ((EditText) phone.findViewById(R.id.et_login_code)).setText("123");
        // A three-digit code is refused on the screen itself.
        tap(phone, R.id.btn_confirm);
        assertEquals("请输入正确的验证码", toast());
        String code = server.verifyCodeFor("13900139000");
        ((EditText) phone.findViewById(R.id.et_login_code)).setText(code.equals("000000") ? "000001" : "000000");
        tap(phone, R.id.btn_confirm);
        waitUntil("the refusal", () -> "登录失败 ：1002验证码错误".equals(toast()));
        ((EditText) phone.findViewById(R.id.et_login_code)).setText(code);
        tap(phone, R.id.btn_confirm);
        // With the right code, both the phone screen and the entry screen close, the guest flag is
        // cleared and a session id is stored.
        waitUntil("the login", phone::isFinishing);
        assertTrue(entry.isFinishing());
        assertFalse(SharedPreferencesUtil.getInstance().getIsGuest(phone));
        assertFalse(ConfigHelper.INSTANCE.getS_e_s_s_i_o_n_i_d().isEmpty());

        // After login a new home screen is opened, and its settings show the number masked as
        // 139*****000.
        MainActivity home = follow(phone, MainActivity.class);
        View settings = settings(home);
        assertTrue(shows(settings, "139*****000"));
        // the home screen that was open hears of the login too
        idleFor(100);
        assertTrue(shows(settings(main), "139*****000"));
    }

    @Test
    public void entryScreenSkipsOpensThePoliciesAndNeedsConsentAndWechatForWechatLogin() {
        MainActivity main = home();
        LoginV2Activity entry = loginScreen(main);
        View line = entry.findViewById(R.id.tv_agreement);
        ClickableSpan[] links = links(entry);
        // The second-to-last span opens the user agreement screen, and the last span opens the
        // privacy policy.
        links[links.length - 2].onClick(line);
        UserProtocolActivity agreement = follow(entry, UserProtocolActivity.class);
        assertTrue(shows(agreement, "用户协议"));
        links[links.length - 1].onClick(line);
        UserProtocolActivity privacy = follow(entry, UserProtocolActivity.class);
        assertTrue(shows(privacy, "隐私政策"));
        // The privacy screen's WebView must have loaded the policy page from its own address.
        assertEquals("http://www.provider.example/privacy.txt",
                shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl());

        // Without consent the WeChat button only asks for it.
        tap(entry, R.id.iv_login_wx);
        assertEquals("请同意用户协议和隐私政策后登录！", toast());
        links[0].onClick(line);
        tap(entry, R.id.iv_login_wx);
        // Once consent is given, the button checks for the WeChat client, which the test device
        // lacks.
        assertEquals("您还未安装微信客户端", toast());

        // Skip goes straight to the home screen and closes the entry screen.
        tap(entry, R.id.iv_skip);
        assertEquals(MainActivity.class.getName(), started(entry));
        assertTrue(entry.isFinishing());
    }
}
