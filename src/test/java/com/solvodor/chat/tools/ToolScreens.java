package com.solvodor.chat.tools;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.solvodor.chat.AppTestBase;
import com.solvodor.chat.ui.MainActivity;

import org.robolectric.Robolectric;

/** What the text tools' tests share: starting the screens the app asks for, and reading them. */
abstract class ToolScreens extends AppTestBase {
    static final String EMPTY_REPLY = "温馨提示:\n暂未获取到内容，请稍后再试！";
    static final String NO_MORE = "温馨提示:\n已无更多内容";

    /** Starts the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a tool's entry on the home tab and starts the screen it asks for. */
    static Activity openFromHome(MainActivity main, int entry) {
        main.findViewById(entry).performClick();
        return launch(nextStarted(main));
    }

    /** The next screen an activity starts, waiting when it starts it on a reply. */
    static Intent awaitStarted(Activity screen) {
        Intent[] next = {null};
        waitUntil("a screen to be started", () -> (next[0] = nextStarted(screen)) != null);
        return next[0];
    }

    static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The text a reply put in place of the loading text. */
    static String awaitReply(Activity screen, int id) {
        waitUntil("the reply", () -> !text(screen, id).startsWith("加载中"));
        return text(screen, id);
    }
}
