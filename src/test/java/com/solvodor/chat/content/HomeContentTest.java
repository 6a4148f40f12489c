package com.solvodor.chat.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.solvodor.chat.R;
import com.solvodor.chat.ui.ActiveActivity;
import com.solvodor.chat.ui.CasesWebViewActivity;
import com.solvodor.chat.ui.GirlAreaActivity;
import com.solvodor.chat.ui.LoverTalkListActivity;
import com.solvodor.chat.ui.MainActivity;
import com.solvodor.chat.ui.SearchActivity;
import com.solvodor.chat.ui.VipTipDigAct;

import org.junit.Test;

import java.util.List;

/** The home tab's ways into the content: recommended cases, "view more", the banner's own items, the entries. */
public class HomeContentTest extends ContentTestBase {

    @Test
    public void recommendedCasesShowAndATapOpensTheCase() {
        MainActivity main = home();
        View cases = main.findViewById(R.id.fragment_two_cases_recyclerView);
        shows(cases, "她说只把你当朋友，接下来怎么办");
        assertTrue(texts(cases).containsAll(List.of("2.0w", "第一次约会去哪里：三个成功案例", "1.1w", "8600")));
        assertEquals(View.GONE, main.findViewById(R.id.home_cases_loading_llayout).getVisibility());
        tap(cases, "她说只把你当朋友，接下来怎么办");
        started(main, VipTipDigAct.class);
        tap(cases, "第一次约会去哪里：三个成功案例");
        Intent intent = started(main, CasesWebViewActivity.class);
        assertEquals(1055, intent.getIntExtra("caseContentId", 0));
        assertEquals(3, intent.getIntExtra("contentType", 0));
    }

    @Test
    public void viewMoreLinksSwitchToTheirTabs() {
        MainActivity main = home();
        ViewPager tabs = main.findViewById(R.id.view_pager);
        main.findViewById(R.id.view_more_cases).performClick();
        assertEquals(2, tabs.getCurrentItem());
        tabs.setCurrentItem(0, false);
        main.findViewById(R.id.view_more_video).performClick();
        assertEquals(3, tabs.getCurrentItem());
    }

    private static View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("no page in view");
    }

    @Test
    public void withoutAServedAdTheBannersFirstOwnItemOpensTheChatLibraryTab() {
        // the second item's VIP page: vip.AppAdsTest
        List<JsonObject> served = server.ads.remove("home_banner");
        try {
            MainActivity main = home();
            ViewPager banner = main.findViewById(R.id.banner_view).findViewById(R.id.bannerViewPager);
            waitUntil("the banner", () -> banner.getAdapter() != null);
            assertEquals(2, ((ViewGroup) main.findViewById(R.id.dot_container)).getChildCount());
            currentPage(banner).performClick();
            assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        } finally {
            server.ads.put("home_banner", served);
        }
    }

    @Test
    public void entriesOpenSearchLoverTalkTheGirlsAreaAndTheActivityPage() {
        MainActivity main = home();
        main.findViewById(R.id.fragment_home_search_rl).performClick();
        started(main, SearchActivity.class);
        main.findViewById(R.id.fragment_one_lover_talk).performClick();
        started(main, LoverTalkListActivity.class);
        main.findViewById(R.id.fragment_one_girl_area).performClick();
        started(main, GirlAreaActivity.class);
        View miai = main.findViewById(R.id.fragment_one_miai_talk);
        assertEquals(View.VISIBLE, miai.getVisibility());
        miai.performClick();
        assertEquals("相亲话术", started(main, ActiveActivity.class).getStringExtra("active_page_title"));
    }
}
