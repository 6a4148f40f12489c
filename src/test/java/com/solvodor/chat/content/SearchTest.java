/*
 * Drives the search screen opened from the home search bar. Hot words in a flow layout fill the
 * box and search, and a typed word searches through the button or the Enter key. The results list
 * pages, refreshes and toasts when a word finds nothing. The screen hides its hot layout while
 * results show and brings it back when cleared. Without a session, a search asks for login, and a
 * reply that reaches a destroyed screen leaves its list empty.
 */
package com.solvodor.chat.content;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solvodor.chat.R;
import com.solvodor.chat.ui.CasesWebViewActivity;
import com.solvodor.chat.ui.MainActivity;
import com.solvodor.chat.ui.SearchActivity;
import com.solvodor.chat.ui.splash.LoginV2Activity;
import com.solvodor.chat.utils.ConfigHelper;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Search (SearchActivity), opened from the home screen's search bar. */
public class SearchTest extends ContentTestBase {

    /**
     * Returns the controller so a test can destroy the screen while a search is in flight.
     */
    private static ActivityController<SearchActivity> open() {
        MainActivity main = home();
        main.findViewById(R.id.fragment_home_search_rl).performClick();
        return followController(main, SearchActivity.class);
    }

    private static void type(SearchActivity screen, String text) {
        ((EditText) screen.findViewById(R.id.activity_search_edittext)).setText(text);
    }

    @Test
    public void aHotWordIsSearchedAndACaseResultOpensItsPage() {
        SearchActivity screen = open().get();
        View hot = screen.findViewById(R.id.flow);
        shows(hot, "开场白");
        // All six hot words must show, in exactly this order.
        assertEquals(List.of("开场白", "约会", "冷场", "吵架", "晚安", "夸赞"), texts(hot));
        tap(hot, "约会");
        assertEquals("约会", ((EditText) screen.findViewById(R.id.activity_search_edittext)).getText().toString());
        RecyclerView results = screen.findViewById(R.id.activity_search_list_recyclerView);
        waitForItems(results, 6);
        // Once results show, the hot-word layout is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.search_hot_layout).getVisibility());
        tap(results, "第一次约会去哪里：三个成功案例");
        follow(screen, CasesWebViewActivity.class);
        // the VIP banner over the results: vip.PaidUserTest
    }

    @Test
    public void aTypedWordIsSearchedByTheButtonOrEnterWithPagingAndRefresh() {
        SearchActivity screen = open().get();
        View button = screen.findViewById(R.id.activity_search_btn);
        button.performClick();
        assertEquals("搜索内容为空！", lastToast());

        // The typed word keeps an inner space and still returns a first page of 8.
        type(screen, "自我 介绍");
        button.performClick();
        RecyclerView results = screen.findViewById(R.id.activity_search_list_recyclerView);
        waitForItems(results, 8);
        shows(results, "她让你介绍一下自己");
        loadMore(results);
        waitForItems(results, 9);
        loadMore(results);
        assertEquals("已无更多.", lastToast());
        pullToRefresh(results);
        // The refresh drops the second page, leaving 8 rows.
        waitForItems(results, 8);
        loadMore(results);
        waitForItems(results, 9); // a new search after paging starts at page 1 again

        type(screen, "火星");
        button.performClick();
        // The wait is on the toast, since it only shows once the empty reply arrives.
        waitUntil("the empty reply", () -> "无搜索内容，换个再尝试！".equals(lastToast()));

        type(screen, "晚安");
        EditText editText = screen.findViewById(R.id.activity_search_edittext);
        // Enter is sent as a key-down to the EditText itself and runs the same search as the
        // button.
        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitForItems(results, 4);
        shows(results, "他说晚安");

        screen.findViewById(R.id.activity_search_clean).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.search_hot_layout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.search_result_layout).getVisibility());
        assertEquals("", editText.getText().toString());
    }

    @Test
    public void withoutASessionASearchAsksForLogin() {
        SearchActivity screen = open().get();
        // The session is emptied after the screen opened, so only the search tap sees it.
        ConfigHelper.INSTANCE.setS_e_s_s_i_o_n_i_d("");
        tap(screen.findViewById(R.id.flow), "晚安");
        assertEquals("请先登录！", lastToast());
        started(screen, LoginV2Activity.class);
        // After the login redirect the screen stays on its hot words.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.search_hot_layout).getVisibility());
    }

    @Test
    public void aReplyArrivingAfterTheScreenClosedIsSkipped() {
        ActivityController<SearchActivity> controller = open();
        SearchActivity screen = controller.get();
        View banner = screen.findViewById(R.id.search_result_banner);
        RecyclerView results = screen.findViewById(R.id.activity_search_list_recyclerView);
        type(screen, "约会");
        screen.findViewById(R.id.activity_search_btn).performClick();
        // The screen is destroyed before the main looper runs, so the reply arrives for a closed
        // screen.
        controller.pause().stop().destroy();
        // the reply still shows the banner of the closed screen, and nothing else
        waitUntil("the reply", () -> banner.getVisibility() == View.VISIBLE);
        // The adapter stays empty even though the reply came, so no results were added after
        // destroy.
        assertEquals(0, results.getAdapter().getItemCount());
    }
}
