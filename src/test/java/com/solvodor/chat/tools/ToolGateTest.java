/*
 * Drives each of the four text tools' start buttons through the checks that decide which screen
 * comes next. Without a session the user goes to login. The tool generates when the VIP switch is
 * off, when the user is a valid VIP, or when the tool is unlocked; otherwise the ad-unlock dialog
 * or the VIP page opens. Each row of TOOLS gives the home entry to tap, the start button, the
 * expected generation screen and the unlock type the dialog must carry. Every case opens the tool
 * fresh from home with open, taps start with press, and checks the intent the screen starts.
 */
package com.solvodor.chat.tools;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.solvodor.chat.R;
import com.solvodor.chat.ui.DogCreateDigAct;
import com.solvodor.chat.ui.JokeTxtCreateDigAct;
import com.solvodor.chat.ui.MainActivity;
import com.solvodor.chat.ui.PoemsCreateSuccessDigAct;
import com.solvodor.chat.ui.RainbowCreateDigAct;
import com.solvodor.chat.ui.VipActivity;
import com.solvodor.chat.ui.VipUnlockByAdDigAct;
import com.solvodor.chat.ui.splash.LoginV2Activity;
import com.solvodor.chat.utils.AdManager;
import com.solvodor.chat.utils.ConfigHelper;
import com.solvodor.chat.utils.SharedPreferencesUtil;
import com.solvodor.stubserver.StandInServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** The check on each tool's start button (rainbow, dog, jokes, poems), branch by branch. */
public class ToolGateTest extends ToolScreens {
    /** Each tool: its home entry, its start button, the screen it generates on, its unlock type. */
    private static final Object[][] TOOLS = {
            {R.id.fragment_one_rainbow, R.id.rainbow_start_study, RainbowCreateDigAct.class, "tool_type_rainbow"},
            {R.id.fragment_one_dog, R.id.dog_start_study, DogCreateDigAct.class, "tool_type_dog"},
            {R.id.fragment_one_joke, R.id.jokes_crate, JokeTxtCreateDigAct.class, "tool_type_jokes"},
            {R.id.fragment_one_poem, R.id.poems_crate, PoemsCreateSuccessDigAct.class, "tool_type_poems"},
    };

    /** Opens the tool from home; the poem tool gets a word typed in. */
    private static Activity open(MainActivity main, Object[] tool) {
        // The returned activity is built from the intent home started, so it is the tool's own
        // screen with real extras.
        Activity screen = openFromHome(main, (int) tool[0]);
        // findViewById returns null on a screen without this input, so only a screen that has it
        // gets the text and the others skip the branch.
        EditText word = screen.findViewById(R.id.activity_poems_input);
        if (word != null) {
            word.setText("我爱你");
        }
        return screen;
    }

    /**
     * Waits rather than reading once, because the check may start its next screen only after a
     * server reply; the waited-for intent is returned.
     */
    private static Intent press(Activity screen, Object[] tool) {
        screen.findViewById((int) tool[1]).performClick();
        return awaitStarted(screen);
    }

    /**
     * Shared by the three passing cases: for every row, the screen started after start is pressed
     * must be that row's generation class in column 2.
     */
    private static void eachToolGenerates(MainActivity main) {
        for (Object[] tool : TOOLS) {
            assertOpens((Class<?>) tool[2], press(open(main, tool), tool));
        }
    }

    @Test
    public void withoutASessionEachToolAsksToLogIn() {
        MainActivity main = home();
        // An empty session id makes every tool send the user to login.
        ConfigHelper.INSTANCE.setS_e_s_s_i_o_n_i_d("");
        for (Object[] tool : TOOLS) {
            // Reset per tool so the assertion reads this tool's toast, not one left from the
            // previous row.
            ShadowToast.reset();
            assertOpens(LoginV2Activity.class, press(open(main, tool), tool));
            assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void withTheVipSwitchOffEachToolGenerates() {
        MainActivity main = home();
        // Only the switch changes here: there is no login and no unlock, so this branch alone lets
        // each tool generate.
        SharedPreferencesUtil.getInstance().setIsShowVip(main, 0);
        eachToolGenerates(main);
    }

    @Test
    public void aValidVipGenerates() {
        MainActivity main = home();
        // The first login creates the server's user record for the number, so the loop below can
        // find it and set its VIP date.
        loginByPhone("13911110001");
        for (StandInServer.User user : server.users.values()) {
            if ("13911110001".equals(user.mobile)) {
                // vipTime is kept as an ISO date string, for example today plus 30 days in
                // LocalDate.toString's yyyy-MM-dd form.
                user.vipTime = LocalDate.now().plusDays(30).toString();
            }
        }
        // Logging in again makes the app read the record with the new VIP date.
        loginByPhone("13911110001");
        eachToolGenerates(main);
    }

    @Test
    public void anUnlockedToolGenerates() {
        MainActivity main = home();
        SharedPreferencesUtil prefs = SharedPreferencesUtil.getInstance();
        // Each tool has its own unlock flag, so all four are set to 1 for every row to pass.
        prefs.setToolRainbow(main, 1);
        prefs.setToolDog(main, 1);
        prefs.setToolJoke(main, 1);
        prefs.setToolPoem(main, 1);
        eachToolGenerates(main);
    }

    @Test
    public void otherwiseTheAdUnlockWhenItsAdIsOnElseTheVipPage() {
        // Default state: no VIP, no unlock and the ad switch on, so the first press of each tool
        // opens the ad-unlock dialog, which must carry the row's unlock type as tools_type.
        MainActivity main = home();
        for (Object[] tool : TOOLS) {
            Intent unlock = press(open(main, tool), tool);
            assertOpens(VipUnlockByAdDigAct.class, unlock);
            assertEquals(tool[3], unlock.getStringExtra("tools_type"));

            // Opened again so the second press starts from a fresh tool screen.
            Activity screen = open(main, tool);
            // a config whose ad switch for the unlock is off (each press fetches the server's again)
            AdManager.INSTANCE.setAdConfig("{\"tools_unlock\":0}");
            // With the local ad switch off, this press must open the VIP page instead of the
            // unlock dialog.
            assertOpens(VipActivity.class, press(screen, tool));
            // Waiting until the switch reads on again shows that the fetched config replaced the
            // local one, so the next row again expects the unlock dialog.
            waitUntil("the server's config that press fetched", () -> AdManager.INSTANCE.isShowAd("tools_unlock"));
        }
    }
}
