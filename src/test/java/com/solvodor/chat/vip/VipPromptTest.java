/*
 * Tests cover VipTipDigAct, the prompt a locked item opens. With a session, its confirm button
 * starts the VIP page and finishes the prompt; after the server user is made a member, taking the
 * kept home controller through pause, stop and resume makes the home list load again with that
 * video unlocked. With the session cleared, confirm opens the login screen with type_flag 1 and
 * close only finishes the prompt.
 */
package com.solvodor.chat.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.solvodor.chat.R;
import com.solvodor.chat.ui.MainActivity;
import com.solvodor.chat.ui.VipActivity;
import com.solvodor.chat.ui.VipTipDigAct;
import com.solvodor.chat.ui.splash.LoginV2Activity;
import com.solvodor.chat.utils.ConfigHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The VIP prompt that a locked item opens. */
public class VipPromptTest extends VipFlows {

    @Test
    public void aLockedVideoPromptsForVipAndTheHomeListRefreshesOnReturn() {
        // homeScreen keeps the controller, which the later lifecycle pass needs.
        ActivityController<MainActivity> home = homeScreen();
        MainActivity main = home.get();
        View locked = video(main, null);
        String title = texts(locked).get(0);
        locked.performClick();
        VipTipDigAct prompt = follow(main, VipTipDigAct.class).get();
        prompt.findViewById(R.id.vip_confirm_btn).performClick();
        follow(prompt, VipActivity.class);
        assertTrue(prompt.isFinishing());

        // the guest became a member meanwhile (test code); back home, the list is fetched again
        server.users.get(server.sessions.get(ConfigHelper.INSTANCE.getS_e_s_s_i_o_n_i_d())).vipTime = VIP_UNTIL;
        // Going through stop and restart makes the home screen fetch its list again on resume.
        home.pause().stop().restart().start().resume();
        waitUntil("the refreshed list",
                () -> video(main, title).findViewById(R.id.video_vip_pic).getVisibility() == View.GONE);
    }

    @Test
    public void withoutASessionThePromptSendsToLoginAndClosesWithClose() {
        // An empty session id makes the prompt treat the user as logged out.
        ConfigHelper.INSTANCE.setS_e_s_s_i_o_n_i_d("");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VipTipDigAct.class);
        VipTipDigAct prompt = Robolectric.buildActivity(VipTipDigAct.class, intent).setup().get();
        prompt.findViewById(R.id.vip_confirm_btn).performClick();
        // The login screen is started with type_flag 1; -1 would mean the extra is missing.
        assertEquals(1, follow(prompt, LoginV2Activity.class).get().getIntent().getIntExtra("type_flag", -1));
        assertTrue(prompt.isFinishing());

        VipTipDigAct again = Robolectric.buildActivity(VipTipDigAct.class, intent).setup().get();
        again.findViewById(R.id.share_task_cancel_ivbtn).performClick();
        assertTrue(again.isFinishing());
        // Closing starts no activity at all, so nextStarted returns null.
        assertEquals(null, nextStarted(again));
    }
}
