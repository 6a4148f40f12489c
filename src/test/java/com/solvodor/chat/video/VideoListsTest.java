/*
 * Exercises the video lists the server feeds. These are the video tab's two category rows and
 * their hot and newest lists, paging by scrolling to the end, reloading by a pull, the material
 * category's list and banner, home's video grid, and the login and VIP checks a grid tap makes.
 * Most tests reach a list through videoTab and select: select taps a tab and steps the pager's
 * scroll frame by frame until its page settles, and shownPage then takes the visible page. A tap
 * is checked through the intent home starts and its extras.
 */
package com.solvodor.chat.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solvodor.chat.R;
import com.solvodor.chat.ui.MainActivity;
import com.solvodor.chat.ui.VideoPlayActivity;
import com.solvodor.chat.ui.VipTipDigAct;
import com.solvodor.chat.ui.splash.LoginV2Activity;
import com.solvodor.chat.ui.statement.UserProtocolActivity;
import com.solvodor.chat.utils.ConfigHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

public class VideoListsTest extends VideoTestBase {

    @Test
    public void theVideoTabShowsItsCategoriesAndItsHotListPagesRefreshesAndPlays() {
        MainActivity main = home();
        View videoTab = videoTab(main);
        // The outer row lists the server's categories. Its shown page is the first category, whose
        // own tab row holds the hot and newest lists.
        assertEquals(Arrays.asList("恋爱视频", "恋爱素材"), titles(videoTab.findViewById(R.id.tab_layout)));
        View videos = shownPage(videoTab.findViewById(R.id.view_pager));
        assertEquals(Arrays.asList("最火", "最新"), titles(videos.findViewById(R.id.tab_layout)));

        RecyclerView hot = shownPage(videos.findViewById(R.id.view_pager)).findViewById(R.id.video_list_recyclerView);
        // A page holds 8 videos: scrolling to the end loads a second page with one more (9), and a
        // pull reloads only the first page (back to 8).
        assertEquals(8, rows(hot));
        assertEquals("三句话让她对你印象深刻", texts(hot).get(0));
        // Row 1's VIP badge is shown and row 0's is gone, so the badge follows each video's own
        // data.
        assertEquals(View.VISIBLE, hot.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.video_vip_pic).getVisibility());
        assertEquals(View.GONE, hot.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.video_vip_pic).getVisibility());

        scrollToEnd(hot);
        settle();
        assertEquals(9, rows(hot));
        pull(hot);
        settle();
        assertEquals(8, rows(hot));

        // getIntExtra defaults to 0, so a missing type or category extra fails the checks for 1
        // and 124.
        click(hot.findViewHolderForAdapterPosition(0).itemView);
        Intent intent = nextStarted(main);
        assertEquals(VideoPlayActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("emotional_video_type", 0));
        assertEquals(124, intent.getIntExtra("emotional_video_category_id", 0));
    }

    @Test
    public void theNewestListLoadsToItsLastPage() {
        RecyclerView newest = newestList(home());
        assertEquals(8, rows(newest));
        assertEquals("送礼物的正确打开方式", texts(newest).get(0));
        scrollToEnd(newest);
        settle();
        // The newest list has 8 then 2 videos, so the first scroll to the end gives 10 and the
        // second ends with the no-more toast.
        assertEquals(10, rows(newest));
        scrollToEnd(newest);
        assertEquals("已无更多.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewestVideosPlayerLoadsTheListsNextPage() {
        MainActivity main = home();
        RecyclerView newest = newestList(main);
        // Opening row 6 means two swipes cross the end of the first page: row 7, the last loaded,
        // makes the player fetch the next page (10 rows), and the second swipe plays row 8 from
        // it.
        click(newest.findViewHolderForAdapterPosition(6).itemView);
        // Built from the intent home started, so the player gets the same extras a real tap gives.
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, nextStarted(main)).setup().get();
        // Gives the player 200 ms of looper time at the chosen video before the first swipe.
        idleFor(200);
        swipe(player, 1);
        settle();
        assertEquals(10, rows(player.findViewById(R.id.recyclerView)));
        swipe(player, 1);
        waitPlaying(player, 8);
    }

    @Test
    public void theMaterialTabHasItsOwnListAndItsBannerOpensTheGuide() {
        MainActivity main = home();
        View videoTab = videoTab(main);
        // Index 1 is the material category; its inner pager's first page is its hot list, holding
        // a single title.
        select(videoTab, 1);
        View material = shownPage(videoTab.findViewById(R.id.view_pager));
        View hot = shownPage(material.findViewById(R.id.view_pager));
        assertEquals(Arrays.asList("浪漫表白文案合集"), texts(hot.findViewById(R.id.video_list_recyclerView)));

        // The banner opens UserProtocolActivity with tag 1; a missing extra would read as the
        // default 0 and fail.
        click(hot.findViewById(R.id.recommend_top_banner));
        Intent guide = nextStarted(main);
        assertEquals(UserProtocolActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals(1, guide.getIntExtra("tag", 0));
    }

    @Test
    public void homesVideoGridPagesRefreshesAndATapPlaysAfterLogin() {
        // Logged in before home is built, so the tap later reaches the player.
        loginByPhone("13800000021");
        MainActivity main = home();
        RecyclerView grid = main.findViewById(R.id.fragment_one_recommend_recyclerView);
        // Waited for because the grid fills on a reply after home starts; 8 rows is one page.
        waitUntil("the home video grid", () -> rows(grid) == 8);
        scrollToEnd(grid);
        settle();
        assertEquals(9, rows(grid));
        pull(grid);
        settle();
        assertEquals(8, rows(grid));

        click(grid.findViewHolderForAdapterPosition(0).itemView);
        Intent intent = nextStarted(main);
        assertEquals(VideoPlayActivity.class.getName(), intent.getComponent().getClassName());
        // A default of -1 makes a missing index fail instead of matching 0.
        assertEquals(0, intent.getIntExtra("emotional_video_index", -1));
    }

    @Test
    public void aTapAsksALoggedOutUserToLogInAndANonVipUserToBuyVipForALockedVideo() {
        MainActivity main = home();
        // No login in this test, so the session belongs to a user without VIP.
        RecyclerView grid = main.findViewById(R.id.fragment_one_recommend_recyclerView);
        waitUntil("the home video grid", () -> rows(grid) == 8);
        // the guest's locked video: the VIP prompt, not the player
        click(grid.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(VipTipDigAct.class.getName(), nextStarted(main).getComponent().getClassName());
        // A null second start shows that the tap started only the VIP prompt, with no player
        // behind it.
        assertEquals(null, nextStarted(main));

        ConfigHelper.INSTANCE.setS_e_s_s_i_o_n_i_d(""); // logged out
        // Row 0 is not locked, yet with no session the tap still goes to login with its toast.
        click(grid.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(LoginV2Activity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Index 1 of the video category's inner tab row is the newest list.
     */
    private static RecyclerView newestList(MainActivity main) {
        View videos = shownPage(videoTab(main).findViewById(R.id.view_pager));
        select(videos, 1);
        return shownPage(videos.findViewById(R.id.view_pager)).findViewById(R.id.video_list_recyclerView);
    }

    /** Home's bottom tab of the videos; the page it shows once its categories came. */
    private static View videoTab(MainActivity main) {
        // select searches from the decor view, so the first tab row found is home's bottom bar,
        // and index 3 there is the video tab.
        select(main.getWindow().getDecorView(), 3);
        return shownPage(main.findViewById(R.id.view_pager));
    }

    /** Taps the tab at the index of the first tab row under the view, and waits until its page has come. */
    private static void select(View screen, int index) {
        ViewPager pager = screen.findViewById(R.id.view_pager);
        click(((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(index).view);
        // The pager moves only when computeScroll runs, and nothing calls it without drawing, so
        // 60 frames of 16 ms (960 ms) are stepped; settle then lets pending replies finish.
        for (int frame = 0; frame < 60; frame++) {
            pager.computeScroll(); // what drawing a frame does: the pager's scroll moves on
            idleFor(16);
        }
        settle();
    }

    private static List<String> titles(TabLayout tabs) {
        // String.valueOf turns a null tab text into "null", so the list comparison fails plainly
        // instead of throwing.
        String[] titles = new String[tabs.getTabCount()];
        for (int i = 0; i < titles.length; i++) titles[i] = String.valueOf(tabs.getTabAt(i).getText());
        return Arrays.asList(titles);
    }
}
