package com.solvodor.chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvodor.chat.engine.UserEngine;
import com.solvodor.chat.engine.callback.AuthCodeCallBack;
import com.solvodor.chat.engine.callback.LoginCallBack;
import com.solvodor.chat.entity.UserEntity;
import com.solvodor.chat.ui.MainActivity;
import com.solvodor.chat.utils.SharedPreferencesUtil;
import com.solvodor.stubserver.StandInServer;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

/**
 * Runs the app under Robolectric against the stand-in server, which listens where the JVM's
 * http.proxyPort points (surefire's argLine).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start(Integer.getInteger("http.proxyPort", 18089));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void clearStickyEvents() {
        // EventBus is a process-wide singleton: a sticky event of an earlier test would reach this one
        EventBus.getDefault().removeAllStickyEvents();
    }

    @After
    public void finishRequests() {
        // a reply still on its way would land in the next test's app
        settle();
    }

    /** Waits until every request the app made is answered and its callback has run. */
    protected static void settle() {
        waitUntil("the app's requests", () -> {
            shadowOf(Looper.getMainLooper()).idle();
            OkHttpClient client = ReflectionHelpers.getStaticField(OkHttpUtils.class, "client");
            return client == null || client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() == 0;
        });
    }

    /**
     * A later start of the app, as a user makes it: consent given and the permission question
     * answered on an earlier run, so the launcher fetches the config, logs in as a guest when there
     * is no session yet, and opens the home screen. Returns the home screen, resumed.
     */
    protected static MainActivity home() {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.getInstance().setIsFirstInstall(app, 1);
        SharedPreferencesUtil.getInstance().setIsRequestPermissionLastTime(app, -1);
        SharedPreferencesUtil.getInstance().setWelcomeSplash(app, false);
        SharedPreferencesUtil.getInstance().setIshowPayGuide(app, false);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        SplashADActivity splash = Robolectric.buildActivity(SplashADActivity.class, launch).setup().get();
        waitUntil("the launcher to route", splash::isFinishing);
        Intent next = nextStarted(splash);
        if (next == null || !MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("the launcher went to " + next);
        }
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** Logs in by phone through the app's own engine, with the code the stand-in's SMS carried. */
    protected static void loginByPhone(String mobile) {
        Context app = RuntimeEnvironment.getApplication();
        boolean[] sent = {false};
        UserEngine.getInstance(app).getVerifyCode(mobile, new AuthCodeCallBack() {
            @Override
            public void authCodeSucessed() {
                sent[0] = true;
            }

            @Override
            public void authCodeFailed(String errMsg) {
                throw new AssertionError(errMsg);
            }
        });
        waitUntil("the verify code", () -> sent[0]);
        boolean[] done = {false};
        UserEngine.getInstance(app).login(mobile, server.verifyCodeFor(mobile), new LoginCallBack() {
            @Override
            public void loginSuccess(UserEntity userEntity) {
                done[0] = true;
            }

            @Override
            public void loginFailed(String errMsg) {
                throw new AssertionError(errMsg);
            }
        });
        waitUntil("the login", () -> done[0]);
    }

    /** Runs the main looper until the condition holds (HTTP replies arrive from OkHttp's threads). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The activity the given one started last, or null. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** What the clipboard holds. */
    protected static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Every visible text under a view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
