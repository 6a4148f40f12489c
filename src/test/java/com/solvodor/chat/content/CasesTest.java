/*
 * Exercises the teaching tab (home tab index 2) and the two WebView screens it leads to, by
 * tapping visible text and waiting until the server's replies land. The case list pages by 8 then
 * 9 rows and switches category from the strip and from a dialog. While the shadow
 * ConnectivityManager holds no network, it refuses a switch, and an empty page clears it. A case
 * needs a session and then VIP unless it is free, and its page's back key walks the WebView
 * history before finishing. An unknown id on either screen surfaces the server's message as a
 * toast.
 */
package com.solvodor.chat.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvodor.chat.R;
import com.solvodor.chat.adapter.cases_practical.CasesContentListAdapter;
import com.solvodor.chat.adapter.cases_practical.CourseListAdapter;
import com.solvodor.chat.fragment.CasesPracticalFragment;
import com.solvodor.chat.fragment.cases_practical.CourseFragment;
import com.solvodor.chat.ui.CasesWebViewActivity;
import com.solvodor.chat.ui.CourseWebViewActivity;
import com.solvodor.chat.ui.splash.LoginV2Activity;
import com.solvodor.chat.ui.MainActivity;
import com.solvodor.chat.ui.VipTipDigAct;
import com.solvodor.chat.utils.ConfigHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The teaching tab: cases by category (积木教学), a case's page, and the courses (实战课堂). */
public class CasesTest extends ContentTestBase {

    /**
     * Reads the data of the last loadDataWithBaseURL call on the shadow WebView; callers first
     * wait for that call to be non-null, because this dereferences it directly.
     */
    private static String html(WebView webView) {
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void casesListByCategoryFromTheStripAndTheDialogWithPaging() {
        MainActivity main = home();
        View tab = homeTab(main, 2, CasesPracticalFragment.class);
        RecyclerView cases = tab.findViewById(R.id.recyclerView_content);
        waitForItems(cases, 8);
        shows(cases, "用一个共同爱好，打开她的话匣子");
        // The first page holds 8 cases and one load-more makes 9; a second load-more adds nothing
        // and only toasts "已无更多.".
        loadMore(cases);
        waitForItems(cases, 9);
        loadMore(cases);
        assertEquals("已无更多.", lastToast());

        tap(tab.findViewById(R.id.recyclerView_category), "挽回案例");
        waitForItems(cases, 2);
        shows(cases, "冷战七天，他们是怎样和好的");
        // offline another category is refused, and a refresh then reloads the one still shown
        ConnectivityManager network = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network and its info are kept so that addNetwork can put the same network back after
        // the offline tap.
        Network online = network.getActiveNetwork();
        NetworkInfo info = network.getActiveNetworkInfo();
        shadowOf(network).clearAllNetworks();
        tap(tab.findViewById(R.id.recyclerView_category), "约会案例");
        assertEquals("当前无网络，请稍后再试！", lastToast());
        shadowOf(network).addNetwork(online, info);
        pullToRefresh(cases);
        // Waits for the refresh header's "正在刷新..." text to leave the tab before checking which
        // category's rows show.
        waitUntil("the refresh", () -> byText(tab, "正在刷新...") == null);
        shows(cases, "冷战七天，他们是怎样和好的");
        // The row of the category tapped offline must be absent, so the refresh reloaded the
        // category still selected.
        assertNull(byText(cases, "约会迟到了怎么办，看他的补救"));

        tab.findViewById(R.id.open_dig_win_ll).performClick();
        Dialog picker = latestDialog();
        tap(picker.findViewById(R.id.dig_rv), "约会案例");
        assertFalse(picker.isShowing());
        shows(cases, "约会迟到了怎么办，看他的补救");
        waitForItems(cases, 2);
        // The adapter is cast to CasesContentListAdapter so that setData can be fed an empty list
        // directly, without a server reply.
        emptyPageClears(cases, "约会迟到了怎么办，看他的补救",
                () -> ((CasesContentListAdapter) cases.getAdapter()).setData(new ArrayList<>()));
    }

    @Test
    public void aLockedCaseAsksForLoginThenForVipAndAFreeCaseOpensItsPage() {
        MainActivity main = home();
        View tab = homeTab(main, 2, CasesPracticalFragment.class);
        RecyclerView cases = tab.findViewById(R.id.recyclerView_content);
        String locked = "用一个共同爱好，打开她的话匣子";
        // The session id is saved so it can be restored after the logged-out tap; once restored,
        // the same locked case reaches the VIP prompt instead of the login screen.
        String session = ConfigHelper.INSTANCE.getS_e_s_s_i_o_n_i_d();
        ConfigHelper.INSTANCE.setS_e_s_s_i_o_n_i_d("");
        tap(cases, locked);
        assertEquals("请先登录", lastToast());
        started(main, LoginV2Activity.class);

        ConfigHelper.INSTANCE.setS_e_s_s_i_o_n_i_d(session);
        tap(cases, locked);
        started(main, VipTipDigAct.class);
        // This case is free, so the same logged-in user without VIP opens its page directly.
        tap(cases, "聊天总是秒回，反而让她失去兴趣");
        CasesWebViewActivity page = follow(main, CasesWebViewActivity.class);
        assertEquals("聊天总是秒回，反而让她失去兴趣", ((TextView) page.findViewById(R.id.page_title)).getText().toString());
    }

    @Test
    public void aCasePageShowsItsHtmlAndBackWalksThePageHistory() {
        MainActivity main = home();
        // from the home screen's recommended cases
        tap(main.findViewById(R.id.fragment_two_cases_recyclerView), "第一次约会去哪里：三个成功案例");
        CasesWebViewActivity page = follow(main, CasesWebViewActivity.class);
        WebView webView = page.findViewById(R.id.ecWebView);
        waitUntil("the case's page", () -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(html(webView).startsWith("<h3>第一次约会去哪里：三个成功案例</h3>"));

        // the case's page and a link followed in it make the history (the shadow WebView keeps none itself), then back twice
        shadowOf(webView).pushEntryToHistory("about:blank");
        shadowOf(webView).pushEntryToHistory("http://content.example/html/listContent?categoryId=131");
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(page.isFinishing());
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());
    }

    @Test
    public void coursesListWithPriceAndDiscountAndACourseOpensItsPage() {
        MainActivity main = home();
        View tab = homeTab(main, 2, CasesPracticalFragment.class);
        tap(tab.findViewById(R.id.tab_layout), "实战课堂");
        // settle lets the ViewPager finish moving to the course page before that fragment's list
        // is looked up.
        settle(tab.findViewById(R.id.view_pager));
        RecyclerView courses = fragment(main.getSupportFragmentManager(), CourseFragment.class).getView()
                .findViewById(R.id.fragment_two_cases_recyclerView);
        waitForItems(courses, 3);
        for (String text : new String[]{"恋爱沟通入门课", "从开场到邀约，十节课学会自然聊天", "限时8折"}) shows(courses, text);
        tap(courses, "￥99.00");
        CourseWebViewActivity course = follow(main, CourseWebViewActivity.class);
        // A course's name is set as the activity's title rather than in a page_title view.
        assertEquals("恋爱沟通入门课", course.getTitle().toString());
        WebView webView = course.findViewById(R.id.ecWebView);
        waitUntil("the course's page", () -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
        assertTrue(html(webView).startsWith("<h3>恋爱沟通入门课</h3>"));
        // This adapter's setData is given null rather than an empty list, and the row must still
        // go.
        emptyPageClears(courses, "恋爱沟通入门课", () -> ((CourseListAdapter) courses.getAdapter()).setData(null));
    }

    @Test
    public void aCaseOrCourseThatIsGoneShowsTheServersMessage() {
        Context app = RuntimeEnvironment.getApplication();
        // Both screens are built straight from intents carrying id 99999, for which the server
        // replies with its "1004" message; contentType 3 is the value the home screen's case links
        // carry.
        Robolectric.buildActivity(CasesWebViewActivity.class, new Intent(app, CasesWebViewActivity.class)
                .putExtra("caseContentId", 99999).putExtra("contentType", 3)).setup();
        waitUntil("the case's reply", () -> "1004内容不存在".equals(lastToast()));
        // Toasts are reset between the two screens, so the second wait cannot pass on the first
        // screen's toast.
        ShadowToast.reset();
        Robolectric.buildActivity(CourseWebViewActivity.class, new Intent(app, CourseWebViewActivity.class)
                .putExtra("contentId", 99999)).setup();
        waitUntil("the course's reply", () -> "1004内容不存在".equals(lastToast()));
    }
}
