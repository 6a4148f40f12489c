package com.solvodor.chat.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvodor.chat.AppTestBase;
import com.solvodor.chat.R;
import com.solvodor.chat.ui.MainActivity;
import com.solvodor.stubserver.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the content area's tests: views by their text, a finger's gestures, the screens the app starts. */
abstract class ContentTestBase extends AppTestBase {
    static final String LOCKED = "********VIP解锁********";

    /** The first visible view under root showing exactly this text, or null. */
    static View byText(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = byText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits until this text shows under root. */
    static View shows(View root, String text) {
        waitUntil("\"" + text + "\" to show", () -> byText(root, text) != null);
        return byText(root, text);
    }

    /** Waits until this text shows under root and taps it (the clickable view it sits in). */
    static void tap(View root, String text) {
        View view = shows(root, text);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    /** Taps the row's button with this id, in the row that shows the text. */
    static void tapInRow(View root, String text, int buttonId) {
        View view = shows(root, text);
        while (view.findViewById(buttonId) == null) view = (View) view.getParent();
        view.findViewById(buttonId).performClick();
    }

    /** A finger drag over the view by dy pixels (positive pulls down, negative pushes up); the main looper is not run after it. */
    static void drag(View view, int dy) {
        long start = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = dy > 0 ? 10 : view.getHeight() - 10;
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 20f, 0));
        }
        // the finger rests before it lifts, so the list doesn't fling on
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 500, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 510, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** Scrolls the list from its top down to its end, as a finger does to load more. */
    static void loadMore(RecyclerView list) {
        list.scrollToPosition(0);
        idleFor(100);
        drag(list, -5000);
        idleFor(300);
    }

    /** Pulls the list's refresh layout down from the list's top. */
    static void pullToRefresh(RecyclerView list) {
        list.scrollToPosition(0);
        idleFor(100);
        View layout = list;
        while (!(layout instanceof SmartRefreshLayout)) layout = (View) layout.getParent();
        drag(layout, 600);
        idleFor(300);
    }

    /** Runs a pager's page change to its end, as the frames drawn meanwhile would. */
    static void settle(ViewPager pager) {
        idleFor(1000);
        pager.computeScroll();
        idleFor(100);
    }

    /** Hands the list's adapter an empty page, as an empty reply does: the rows it showed must go. */
    static void emptyPageClears(RecyclerView list, String row, Runnable emptyPage) {
        shows(list, row);
        emptyPage.run();
        idleFor(100);
        assertNull(byText(list, row));
    }

    static void waitForItems(RecyclerView list, int count) {
        waitUntil(count + " items", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
    }

    static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The intent the activity started last, which must open this screen. */
    static Intent started(Activity from, Class<? extends Activity> screen) {
        Intent intent = nextStarted(from);
        assertNotNull("nothing was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The screen the activity started last, created and resumed. */
    static <T extends Activity> ActivityController<T> followController(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, started(from, screen)).setup();
    }

    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        return followController(from, screen).get();
    }

    /** Taps the home screen's tab at this index and returns the view of the page it shows. */
    static View homeTab(MainActivity main, int index, Class<? extends Fragment> page) {
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(index).view.performClick();
        idleFor(100);
        return fragment(main.getSupportFragmentManager(), page).getView();
    }

    static Fragment fragment(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return fragment;
            Fragment child = fragment.isAdded() ? fragment(fragment.getChildFragmentManager(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    /** Logs in by phone as a user whose VIP (set on the server, as a purchase would) runs to 2099. */
    static void loginAsVip(String mobile) {
        loginByPhone(mobile);
        for (StandInServer.User user : server.users.values()) {
            if (mobile.equals(user.mobile)) user.vipTime = "2099-12-31";
        }
        loginByPhone(mobile);
    }
}
