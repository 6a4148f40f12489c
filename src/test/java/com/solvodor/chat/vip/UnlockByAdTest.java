/*
 * Tests open the ad unlock dialog as a non-member through the dog tool's start button, one mobile
 * number per test. The ad slot is never served, so watching ends in a toast and a disabled button.
 * Opening VIP goes through buy, paid and back, then hands the VIP page's result to the dialog by
 * hand. Cancelling is checked with some progress set by reflection and with none.
 */
package com.solvodor.chat.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.solvodor.chat.R;
import com.solvodor.chat.ui.DogActivity;
import com.solvodor.chat.ui.MainActivity;
import com.solvodor.chat.ui.VipActivity;
import com.solvodor.chat.ui.VipBuyActivity;
import com.solvodor.chat.ui.VipUnlockByAdDigAct;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Unlocking a tool by ads, which the stand-in never serves for that slot. */
public class UnlockByAdTest extends VipFlows {

    @Test
    public void watchingFindsNoAdThenTheButtonIsOff() {
        VipUnlockByAdDigAct unlock = unlockFromDogTool("13800000501");
        // The dialog shows the tool's name and its progress as a count over the threshold of
        // three.
        assertTrue(texts(unlock.getWindow().getDecorView()).containsAll(java.util.List.of("舔狗语录", "0", "/3")));
        View watch = unlock.findViewById(R.id.vip_unlock_by_ad);
        watch.performClick();
        // The button turns non-clickable once the ad request has answered, which is the signal to
        // read the toast.
        waitUntil("the answer", () -> !watch.isClickable());
        // The toast uses a custom view, so its message is read from that view's texts, not from
        // the toast text.
        View shown = ShadowToast.getLatestToast().getView();
        assertEquals("暂时没有可观看的广告，请稍后再试", texts(shown).get(0));
    }

    @Test
    public void openVipGoesToTheVipPageAndClosesWhenItReturnsPaid() {
        VipUnlockByAdDigAct unlock = unlockFromDogTool("13800000502");
        unlock.findViewById(R.id.vip_create).performClick();
        ActivityController<VipActivity> vip = withPrices(follow(unlock, VipActivity.class));
        ActivityController<VipBuyActivity> pay = buy(vip, R.id.activity_vip_commit_btn);
        paid("13800000502");
        back(pay, vip);
        // The VIP page finishes only after it has seen the paid order on return.
        waitUntil("the paid order", () -> vip.get().isFinishing());
        // The VIP page was built by its own controller, so its result code and intent are handed
        // to the dialog with receiveResult.
        shadowOf(unlock).receiveResult(vip.get().getIntent(),
                shadowOf(vip.get()).getResultCode(), shadowOf(vip.get()).getResultIntent());
        idleFor(500);
        assertTrue(unlock.isFinishing());
    }

    @Test
    public void cancelAsksFirstOnlyWhenAnUnlockIsPartDone() {
        VipUnlockByAdDigAct unlock = unlockFromDogTool("13800000503");
        // No ad is ever served, so progress can only be set straight into the private field;
        // renaming that field breaks this test.
        ReflectionHelpers.setField(unlock, "playCount", 1); // one ad of three watched
        unlock.findViewById(R.id.share_task_cancel_ivbtn).performClick();
        assertTrue(dialogWith("确定要退出吗？当前进度不会保存").contains("取消"));
        // Choosing "no" in the confirmation keeps the dialog open; a second cancel and "yes"
        // closes it.
        latestDialog().findViewById(R.id.no).performClick();
        assertFalse(unlock.isFinishing());
        unlock.findViewById(R.id.share_task_cancel_ivbtn).performClick();
        latestDialog().findViewById(R.id.yes).performClick();
        assertTrue(unlock.isFinishing());

        // A new dialog for the same user starts at zero progress, so cancel closes it at once
        // without asking.
        VipUnlockByAdDigAct fresh = unlockFromDogTool("13800000503");
        fresh.findViewById(R.id.share_task_cancel_ivbtn).performClick();
        assertTrue(fresh.isFinishing());
    }

    /** A logged-in non-member taps the home tab's dog-lines tool and its "start". */
    private static VipUnlockByAdDigAct unlockFromDogTool(String mobile) {
        loginByPhone(mobile);
        MainActivity main = home();
        main.findViewById(R.id.fragment_one_dog).performClick();
        DogActivity dog = follow(main, DogActivity.class).get();
        dog.findViewById(R.id.dog_start_study).performClick();
        VipUnlockByAdDigAct unlock = follow(dog, VipUnlockByAdDigAct.class).get();
        // The threshold arrives with a server reply; waiting for "/3" keeps the tests from reading
        // the dialog before it is filled.
        waitUntil("the unlock threshold", () -> texts(unlock.getWindow().getDecorView()).contains("/3"));
        return unlock;
    }
}
