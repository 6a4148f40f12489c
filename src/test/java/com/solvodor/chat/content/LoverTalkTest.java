/*
 * Tests the lover-talk list screen and the detail screen that a line opens. Each tab's list is
 * found through its fragment, HotFragment or AllFragment, in the screen's fragment manager. The
 * hot tab shows 6 lines and refreshes in place, while the all tab pages 8, 16 and 18 lines and
 * then toasts that there is no more. A line's detail shows the boy's and the girl's answers as
 * different view types, each copied from its own row button.
 */
package com.solvodor.chat.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvodor.chat.R;
import com.solvodor.chat.adapter.LoveTalkListAdapter;
import com.solvodor.chat.adapter.LoveTalkListRecommendAdapter;
import com.solvodor.chat.fragment.lover_talk.AllFragment;
import com.solvodor.chat.fragment.lover_talk.HotFragment;
import com.solvodor.chat.ui.LoverTalkDetailActivity;
import com.solvodor.chat.ui.LoverTalkListActivity;
import com.solvodor.chat.ui.MainActivity;

import org.junit.Test;

import java.util.ArrayList;

/** Lover talk (土味情话): the hot and all tabs, and a line's answers. */
public class LoverTalkTest extends ContentTestBase {

    private static LoverTalkListActivity open() {
        MainActivity main = home();
        main.findViewById(R.id.fragment_one_lover_talk).performClick();
        return follow(main, LoverTalkListActivity.class);
    }

    /**
     * Both tabs' fragments use the same list id, so the fragment class is what picks the tab.
     */
    private static RecyclerView list(LoverTalkListActivity screen, Class<? extends Fragment> tab) {
        return fragment(screen.getSupportFragmentManager(), tab).getView().findViewById(R.id.fragment_two_cases_recyclerView);
    }

    /**
     * Walks the view tree depth first and returns true as soon as any SwipeRefreshLayout at or
     * under view is refreshing, so the caller needs no knowledge of where the indicator sits.
     */
    private static boolean refreshing(View view) {
        if (view instanceof SwipeRefreshLayout && ((SwipeRefreshLayout) view).isRefreshing()) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (refreshing(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    @Test
    public void hotAndAllTabsListRefreshAndLoadMore() {
        LoverTalkListActivity screen = open();
        RecyclerView hot = list(screen, HotFragment.class);
        waitForItems(hot, 6);
        shows(hot, "你是什么血型");

        View tabs = screen.findViewById(R.id.tab_layout);
        tap(tabs, "全部");
        settle(screen.findViewById(R.id.view_pager));
        RecyclerView all = list(screen, AllFragment.class);
        waitForItems(all, 8);
        shows(all, "我数到三你就要喜欢我");
        loadMore(all);
        waitForItems(all, 16);
        loadMore(all);
        waitForItems(all, 18);
        loadMore(all);
        assertEquals("已无更多.", lastToast());
        // The pull is dragged directly on the screen's refresh_layout rather than with
        // pullToRefresh, which climbs from the list to a SmartRefreshLayout.
        View content = screen.findViewById(R.id.refresh_layout);
        all.scrollToPosition(0);
        idleFor(100);
        drag(content, 600);
        // After the refresh the all list is back to its first 8 lines.
        waitForItems(all, 8);
        emptyPageClears(all, "我数到三你就要喜欢我", () -> ((LoveTalkListAdapter) all.getAdapter()).setData(new ArrayList<>()));

        tap(tabs, "热门");
        settle(screen.findViewById(R.id.view_pager));
        drag(content, 600);
        // Checked right after the drag, which does not run the main looper, so the indicator is
        // still on.
        assertTrue(refreshing(content));
        waitUntil("the refresh to end", () -> !refreshing(content));
        // The refresh replaces the hot lines rather than appending to them, leaving 6.
        assertEquals(6, hot.getAdapter().getItemCount());
        emptyPageClears(hot, "你是什么血型", () -> ((LoveTalkListRecommendAdapter) hot.getAdapter()).setData(null));
    }

    @Test
    public void aLineShowsTheBoysAndTheGirlsAnswersToCopy() {
        LoverTalkListActivity screen = open();
        tap(list(screen, HotFragment.class), "你属什么");
        LoverTalkDetailActivity detail = follow(screen, LoverTalkDetailActivity.class);
        assertEquals("你属什么", ((TextView) detail.findViewById(R.id.page_title)).getText().toString());
        RecyclerView answers = detail.findViewById(R.id.recycler_view);
        View boy = shows(answers, "你属于我。");
        View girl = shows(answers, "我属于想你的那一类。");
        // The boy's answer has view type 1 and the girl's has type 2.
        assertEquals(1, answers.findContainingViewHolder(boy).getItemViewType());
        assertEquals(2, answers.findContainingViewHolder(girl).getItemViewType());
        tapInRow(answers, "我属于想你的那一类。", R.id.copy);
        assertEquals("我属于想你的那一类。", clipboard());
        assertEquals(" 已复制", lastToast());
    }
}
