/*
 * Checks the home tab's ways into content, each from a fresh home screen. These are its
 * recommended-cases list with view counts, the two "view more" links that switch the main
 * ViewPager, and the entry buttons. Each entry's started intent is checked by its target class and
 * extras.
 */
package com.solvodor.chat.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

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

/** The home tab's ways into the content: recommended cases, "view more", the entries. */
public class HomeContentTest extends ContentTestBase {

    @Test
    public void recommendedCasesShowAndATapOpensTheCase() {
        MainActivity main = home();
        View cases = main.findViewById(R.id.fragment_two_cases_recyclerView);
        shows(cases, "她说只把你当朋友，接下来怎么办");
        // View counts show in their formatted form, as "2.0w" and "1.1w", next to a plain "8600".
        assertTrue(texts(cases).containsAll(List.of("2.0w", "第一次约会去哪里：三个成功案例", "1.1w", "8600")));
        // The loading layout is gone once the cases have shown.
        assertEquals(View.GONE, main.findViewById(R.id.home_cases_loading_llayout).getVisibility());
        tap(cases, "她说只把你当朋友，接下来怎么办");
        // The first case is locked for this user and starts the VIP prompt, while the second opens
        // its page with content id 1055 and type 3.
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
        // Going back to page 0 without animation, so the next link's switch is measured from the
        // first page.
        tabs.setCurrentItem(0, false);
        main.findViewById(R.id.view_more_video).performClick();
        assertEquals(3, tabs.getCurrentItem());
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
        // The entry passes the page's title in the "active_page_title" extra.
        assertEquals("相亲话术", started(main, ActiveActivity.class).getStringExtra("active_page_title"));
    }
}
