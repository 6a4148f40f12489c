/*
 * Each test logs in its own mobile number, launches the app so it routes to the first-start guide,
 * taps through it and lands on SplashVipActivity with its prices loaded. The own numbers keep each
 * test's orders apart when orders() filters the server's order map by user. One test places an
 * order, returns unpaid and answers the failure dialog; the other removes all networks before
 * tapping confirm and checks that nothing was ordered.
 */
package com.solvodor.chat.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.Network;

import com.solvodor.chat.R;
import com.solvodor.chat.ui.VipBuyActivity;
import com.solvodor.chat.ui.splash.SplashVipActivity;
import com.solvodor.chat.ui.splash.WelcomeActivity;
import com.solvodor.stubserver.StandInServer;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The guide's VIP page after the first start's guide. */
public class GuidePurchaseTest extends VipFlows {

    @Test
    public void theGuideOffersItsOwnPricesAndOrdersLikeTheVipPage() throws Exception {
        loginByPhone("13800000201");
        WelcomeActivity welcome = guide().get();
        throughGuide(welcome);
        ActivityController<SplashVipActivity> page = withPrices(follow(welcome, SplashVipActivity.class));
        List<String> shown = texts(page.get().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("新人月卡", "￥19.90", "19.90元/月", "新人年卡")));
        // The guide page lists its own offers, so the monthly label the VIP page uses must not
        // appear.
        assertFalse(shown.toString(), shown.contains("月度"));

        Thread.sleep(1600); // the guide's buttons ignore taps 1.5 s apart
        ActivityController<VipBuyActivity> pay = buy(page, R.id.btn_confirm);
        // This user's first order, the one the confirm tap just created.
        StandInServer.Order order = orders("13800000201").get(0);
        // The confirm button orders price id 4 by default.
        assertEquals(4, order.payPriceId);
        // The pay page's URL ends with the order number the server issued, which ties the web page
        // to that order.
        assertTrue(payUrl(pay.get()).endsWith("orderNo=" + order.orderNo));

        // Returning unpaid must raise the failure dialog; its confirm button leads to the result
        // query dialog, and the guide page stays open throughout.
        back(pay, page);
        assertTrue(dialogWith("支付失败").contains("手动刷新"));
        latestDialog().findViewById(R.id.yes).performClick();
        dialogWith("查询结果");
        assertFalse(page.get().isFinishing());
    }

    @Test
    public void withoutNetworkNoOrderIsMadeAndNoSpinnerIsLeft() throws Exception {
        loginByPhone("13800000202");
        WelcomeActivity welcome = guide().get();
        throughGuide(welcome);
        SplashVipActivity page = withPrices(follow(welcome, SplashVipActivity.class)).get();
        ConnectivityManager connectivity = page.getSystemService(ConnectivityManager.class);
        for (Network each : connectivity.getAllNetworks()) {
            // Every network is taken from the shadow connectivity manager, so the app sees the
            // device as offline.
            shadowOf(connectivity).removeNetwork(each);
        }
        Thread.sleep(1600); // the guide's buttons ignore taps 1.5 s apart
        page.findViewById(R.id.btn_confirm).performClick();
        assertEquals("当前网络状态不佳,请稍后再试！", ShadowToast.getTextOfLatestToast());
        // A toast alone answers the tap: no progress dialog may be left showing and no order
        // reaches the server.
        assertFalse(latestDialog() != null && latestDialog().isShowing());
        assertTrue(orders("13800000202").isEmpty());
    }
}
