/*
 * Drives the home screen through the Screens helpers. One test checks that the back key only exits
 * when pressed twice inside a short window. The other opens the floating button's customer-service
 * dialog, checks the contacts it lists, and checks that each copy row fills the clipboard.
 */
package com.solvodor.chat.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import com.solvodor.chat.R;
import com.solvodor.chat.ui.MainActivity;
import com.solvodor.chat.ui.dialog.DialogCustomerService2;

import org.junit.Test;

public class HomeTest extends Screens {

    /**
     * Sends both halves of a key press, down then up, through the activity, then idles 100 ms so
     * the warning toast and the finishing state can settle before the test reads them.
     */
    private static void back(MainActivity main) {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idleFor(100);
    }

    @Test
    public void backOnceWarnsAndTwiceWithinTwoSecondsLeaves() {
        MainActivity main = home();
        back(main);
        assertTrue(shows(main, "再按一次退出程序"));
        assertFalse(main.isFinishing());
        // Waiting 2100 ms, just past the two-second window, makes the next press count as a first
        // press again, so it only warns; the press right after it falls inside the window and
        // finishes the activity.
        pause(2100);
        back(main);
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void floatingButtonShowsTheContactsToCopy() {
        MainActivity main = home();
        click(main, R.id.activity_main_action_btn);
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof DialogCustomerService2 && dialog.isShowing());
        View view = dialog.getWindow().getDecorView();
        assertTrue(shows(view, "lianai_kefu"));
        assertTrue(shows(view, "lianai_gzh"));
        assertTrue(shows(view, "100000001"));
        assertTrue(shows(view, "复制导师微信:lianai_daoshi"));
        assertTrue(shows(view, "客服在线时间：工作日 9:00-18:00"));
        click(view, R.id.copy_wechat_tv);
        assertEquals("lianai_kefu", clipboard());
        assertEquals("已复制", toast());
        click(view, R.id.copy_qq_tv);
        assertEquals("100000001", clipboard());
        click(view, R.id.copy_teacher_tv);
        assertEquals("lianai_daoshi", clipboard());
        click(view, R.id.no);
        assertFalse(dialog.isShowing());
    }
}
