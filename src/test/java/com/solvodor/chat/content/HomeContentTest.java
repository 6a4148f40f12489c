package com.solvodor.chat.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.solvodor.chat.R;
import com.solvodor.chat.ui.ActiveActivity;
import com.solvodor.chat.ui.CasesWebViewActivity;
import com.solvodor.chat.ui.GirlAreaActivity;
import com.solvodor.chat.ui.LoverTalkListActivity;
import com.solvodor.chat.ui.MainActivity;
import com.solvodor.chat.ui.SearchActivity;
import com.solvodor.chat.ui.VipActivity;
import com.solvodor.chat.ui.VipTipDigAct;
import com.solvodor.stubserver.StandInServer;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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

    @SuppressWarnings("unchecked")
    private static List<Object> servedAds(String slot) throws ReflectiveOperationException {
        // the stand-in's ad data has no public switch: reached directly, for this test alone
        Field data = StandInServer.class.getDeclaredField("data");
        data.setAccessible(true);
        Object model = data.get(server);
        Field ads = model.getClass().getDeclaredField("ads");
        ads.setAccessible(true);
        return ((Map<String, List<Object>>) ads.get(model)).get(slot);
    }

    private static View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("no page in view");
    }

    @Test
    public void withoutAServedAdTheBannerShowsItsTwoOwnItems() throws ReflectiveOperationException {
        List<Object> ads = servedAds("home_banner");
        List<Object> saved = new ArrayList<>(ads);
        ads.clear();
        try {
            MainActivity main = home();
            ViewPager banner = main.findViewById(R.id.banner_view).findViewById(R.id.bannerViewPager);
            waitUntil("the banner", () -> banner.getAdapter() != null);
            assertEquals(2, ((ViewGroup) main.findViewById(R.id.dot_container)).getChildCount());
            currentPage(banner).performClick();
            assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
            banner.setCurrentItem(banner.getCurrentItem() + 1, false);
            currentPage(banner).performClick();
            started(main, VipActivity.class);
        } finally {
            ads.addAll(saved);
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
