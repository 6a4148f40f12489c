/*
 * Opens a category's content list by tapping the category's name on the library tab and following
 * the started intent. It keeps the ActivityController so a test can pause and resume the screen.
 * The list pages 8 then 9 lines, a row's button copies that answer to the clipboard, and a
 * pull-to-refresh returns the list to its first page. A locked line starts the VIP prompt instead,
 * and after the user gains VIP a resume reloads the pages with the line unlocked.
 */
package com.solvodor.chat.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;


import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvodor.chat.R;
import com.solvodor.chat.fragment.SceneLibraryFragment;
import com.solvodor.chat.ui.ContentListDetailActivity;
import com.solvodor.chat.ui.MainActivity;
import com.solvodor.chat.ui.VipTipDigAct;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** The content list of a category (ContentListDetailActivity), opened from the chat library tab. */
public class ContentListTest extends ContentTestBase {

    /**
     * Returns the controller rather than the activity, so a caller can drive the screen's
     * lifecycle.
     */
    private static ActivityController<ContentListDetailActivity> openCategory(MainActivity main, String leaf) {
        tap(homeTab(main, 1, SceneLibraryFragment.class), leaf);
        return followController(main, ContentListDetailActivity.class);
    }

    @Test
    public void listPagesRefreshesAndCopiesLines() {
        ContentListDetailActivity screen = openCategory(home(), "自我介绍").get();
        RecyclerView list = screen.findViewById(R.id.content_list_recyclerView);
        assertEquals("自我介绍", ((TextView) screen.findViewById(R.id.content_list_page_name)).getText().toString());
        waitForItems(list, 8);
        // a question with its answers, each answer copied on its own
        shows(list, "她让你介绍一下自己");
        tapInRow(list, "先说好，介绍完你也要介绍一下你自己哦。", R.id.btn_action);
        assertEquals("先说好，介绍完你也要介绍一下你自己哦。", clipboard());
        assertEquals(" 已复制", lastToast());

        loadMore(list);
        waitForItems(list, 9);
        // The ninth line is scrolled into view so that its row exists before tapInRow searches for
        // it.
        list.scrollToPosition(8);
        tapInRow(list, "我叫小林，平时喜欢跑步和做饭，做的红烧肉朋友都说好吃。", R.id.btn_action);
        assertEquals("我叫小林，平时喜欢跑步和做饭，做的红烧肉朋友都说好吃。", clipboard());

        loadMore(list);
        assertEquals("已无更多.", lastToast());
        pullToRefresh(list);
        waitForItems(list, 8);
    }

    @Test
    public void lockedLineOpensTheVipPromptAndTheListReloadsWhenItReturns() {
        loginByPhone("13800000101");
        ActivityController<ContentListDetailActivity> controller = openCategory(home(), "自我介绍");
        ContentListDetailActivity screen = controller.get();
        RecyclerView list = screen.findViewById(R.id.content_list_recyclerView);
        waitForItems(list, 8);
        loadMore(list);
        waitForItems(list, 9);
        // Back at the top before tapping, with a short idle so the layout runs and the rows there
        // are bound.
        list.scrollToPosition(0);
        idleFor(100);
        tapInRow(list, LOCKED, R.id.btn_action);
        started(screen, VipTipDigAct.class);
        assertNull("a locked line is not copied", lastToast());

        loginAsVip("13800000101");
        // Pausing and resuming the screen is what triggers the reload of pages 1 and 2.
        controller.pause().resume();
        // pages 1 and 2 are asked again: the lines bought show, page 2's line stays once
        shows(list, "我养了一只橘猫，它的体重是我唯一控制不了的事。");
        idleFor(500);
        assertNull(byText(list, LOCKED));
    }
}
