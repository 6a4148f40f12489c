/*
 * Drives the page opened from the home screen's 相亲话术 entry. open() clicks that entry on a fresh
 * home screen and builds the ActiveActivity it starts, and each test then taps that page's section
 * buttons. For a VIP, a tap starts SearchActivity with the button's words as its keyword. Without
 * VIP, the same tap starts VipActivity, and once the session id is emptied it toasts and starts
 * the login screen instead.
 */
package com.solvodor.chat.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solvodor.chat.R;
import com.solvodor.chat.ui.ActiveActivity;
import com.solvodor.chat.ui.MainActivity;
import com.solvodor.chat.ui.SearchActivity;
import com.solvodor.chat.ui.VipActivity;
import com.solvodor.chat.ui.splash.LoginV2Activity;
import com.solvodor.chat.utils.ConfigHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** The activity page (ActiveActivity, 相亲话术) from its home entry. */
public class ActivityPageTest extends ContentTestBase {

    private static ActiveActivity open() {
        MainActivity main = home();
        main.findViewById(R.id.fragment_one_miai_talk).performClick();
        return follow(main, ActiveActivity.class);
    }

    @Test
    public void aVipsButtonSearchesItsWords() {
        loginAsVip("13800000301");
        ActiveActivity page = open();
        View sections = page.findViewById(R.id.girl_recyclerView);
        shows(sections, "见面聊天");
        assertTrue(texts(page.findViewById(android.R.id.content)).containsAll(
                List.of("相亲话术", "自我介绍", "约会邀约", "寻找话题", "见面聊天", "夸赞对方", "晚安问候")));
        tap(sections, "自我介绍");
        Intent intent = started(page, SearchActivity.class);
        assertEquals("自我介绍", intent.getStringExtra("search_keyword"));
        // The search screen is built from the very intent the tap produced, so its query runs with
        // the "search_keyword" extra and eight results are awaited.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        RecyclerView results = search.findViewById(R.id.activity_search_list_recyclerView);
        waitForItems(results, 8);
    }

    @Test
    public void withoutVipAButtonOpensTheVipPageAndWithoutASessionTheLogin() {
        ActiveActivity page = open();
        View sections = page.findViewById(R.id.girl_recyclerView);
        tap(sections, "夸赞对方");
        started(page, VipActivity.class);
        // Emptying the session id in ConfigHelper is what sends the next tap down the login
        // branch, with no logout step.
        ConfigHelper.INSTANCE.setS_e_s_s_i_o_n_i_d("");
        tap(sections, "夸赞对方");
        assertEquals("请先登录！", lastToast());
        started(page, LoginV2Activity.class);
    }
}
