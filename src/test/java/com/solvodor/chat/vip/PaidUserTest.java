/*
 * Tests take a non-member through buying VIP and then check the app as a member. After buy() opens
 * the pay page, paid() does billing's part on the server: each order marked status 1 and the user
 * given VIP_UNTIL. back() finishes the pay page and restarts the page that opened it, which must
 * then show the success dialog, finish with RESULT_OK and post a sticky event with the new config.
 * The second test changes the server user directly and logs in again so the app reads the
 * membership.
 */
package com.solvodor.chat.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.solvodor.chat.R;
import com.solvodor.chat.entity.ConfigInfo;
import com.solvodor.chat.eventbus.Event;
import com.solvodor.chat.ui.DogActivity;
import com.solvodor.chat.ui.DogCreateDigAct;
import com.solvodor.chat.ui.MainActivity;
import com.solvodor.chat.ui.SearchActivity;
import com.solvodor.chat.ui.VipActivity;
import com.solvodor.chat.ui.VipBuyActivity;
import com.solvodor.chat.ui.VideoPlayActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** A user whose purchase went through (billing's part done by test code). */
public class PaidUserTest extends VipFlows {

    @Test
    public void aPaidOrderClosesTheVipPageAndItsStickyConfigUnlocksTheApp() {
        loginByPhone("13800000301");
        MainActivity main = home();
        // video(main, null) returns the first grid item whose lock icon shows; its first text is
        // kept as its title to find the same item after the reload.
        String membersVideo = texts(video(main, null)).get(0);
        // The block view is kept, and its text is read again after payment to see it updated in
        // place.
        View block = settings(main);
        assertTrue(texts(block).contains("您还不是会员"));
        ActivityController<VipActivity> vip = vipFromSettings(main);
        ActivityController<VipBuyActivity> pay = buy(vip, R.id.activity_vip_commit_btn);
        paid("13800000301");
        back(pay, vip);

        List<String> success = dialogWith("开通成功");
        assertTrue(success.toString(), success.containsAll(List.of("恭喜您，本次成功开通月度会员！", "开始使用")));
        assertTrue(vip.get().isFinishing());
        // RESULT_OK is what the opening screen receives from the finished VIP page.
        assertEquals(Activity.RESULT_OK, shadowOf(vip.get()).getResultCode());
        // The event is sticky, so it can be read after it was posted; polling covers the time
        // until the config reply arrives.
        waitUntil("the new config", () -> EventBus.getDefault().getStickyEvent(Event.class) != null);
        Event<?> event = EventBus.getDefault().getStickyEvent(Event.class);
        // Code 3 is the code the config event carries here; its data holds the user's new VIP
        // date.
        assertEquals(3, event.getCode());
        assertEquals(VIP_UNTIL, ((ConfigInfo) event.getData()).getData().getVipTime());
        assertTrue(texts(block).toString(), texts(block).contains("会员有效期至：" + VIP_UNTIL));

        // the home tab reloaded its lists on the event: a video that was for members opens
        main.<TabLayout>findViewById(R.id.tab_layout).getTabAt(0).select();
        // The lock icon of the same titled video turns GONE once the lists are fetched again for a
        // member.
        waitUntil("the reloaded videos",
                () -> video(main, membersVideo).findViewById(R.id.video_vip_pic).getVisibility() == View.GONE);
        video(main, membersVideo).performClick();
        // follow asserts that the tap opened the player instead of a VIP prompt.
        follow(main, VideoPlayActivity.class);
    }

    @Test
    public void searchOffersVipOnlyToNonMembersAndToolsOpenForMembers() {
        loginByPhone("13800000302");
        SearchActivity search = search(home());
        View banner = search.findViewById(R.id.search_result_banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.performClick();
        withPrices(follow(search, VipActivity.class));

        // Setting vipTime on the server user and logging in again makes the next home screen load
        // a member's account.
        user("13800000302").vipTime = VIP_UNTIL;
        loginByPhone("13800000302");
        MainActivity main = home();
        // For the member the search result banner is hidden.
        assertEquals(View.GONE, search(main).findViewById(R.id.search_result_banner).getVisibility());
        main.findViewById(R.id.fragment_one_dog).performClick();
        DogActivity dog = follow(main, DogActivity.class).get();
        dog.findViewById(R.id.dog_start_study).performClick();
        // A member's "start" opens DogCreateDigAct directly, not the ad unlock dialog a non-member
        // gets.
        follow(dog, DogCreateDigAct.class);
    }

    private static SearchActivity search(MainActivity main) {
        main.findViewById(R.id.fragment_home_search_rl).performClick();
        SearchActivity search = follow(main, SearchActivity.class).get();
        search.<EditText>findViewById(R.id.activity_search_edittext).setText("晚安");
        search.findViewById(R.id.activity_search_btn).performClick();
        RecyclerView results = search.findViewById(R.id.activity_search_list_recyclerView);
        // The search reply is awaited until the result list's adapter exists and holds at least
        // one item.
        waitUntil("the results", () -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0);
        return search;
    }
}
