/*
 * Drives the VIP page under Robolectric, opened from the settings tab, and checks both the orders
 * the server records and the dialogs, toasts and pages the app shows. Each logged-in test uses its
 * own phone number, so orders(phone) returns only that test's orders, oldest first. The guest test
 * has no number, so it compares the server's total order count instead. The tests cover web pay
 * with a re-query on return, the WeChat ways, the agreement checkbox and page, a guest, and a lost
 * session.
 */
package com.solvodor.chat.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvodor.chat.R;
import com.solvodor.chat.ui.PaymentAgreementActivity;
import com.solvodor.chat.ui.VipActivity;
import com.solvodor.chat.ui.VipBuyActivity;
import com.solvodor.chat.ui.splash.LoginV2Activity;
import com.solvodor.stubserver.StandInServer;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The VIP page, from the settings tab to the unpaid order and its re-query. */
public class VipPurchaseTest extends VipFlows {

    @Test
    public void vipPageOrdersThePickedPlanByWebPayAndQueriesItOnReturn() {
        loginByPhone("13800000101");
        ActivityController<VipActivity> vip = vipFromSettings(home());
        List<String> shown = texts(vip.get().getWindow().getDecorView());
        // The failure message prints every text shown, so a missing price or pay way can be
        // spotted at once.
        assertTrue(shown.toString(), shown.containsAll(List.of("月度", "￥29.90", "29.90元/月", "年度", "￥168.00", "13.81元/月", "网页支付", "微信支付")));

        RecyclerView plans = vip.get().findViewById(R.id.activity_vip_recyclerview);
        // The third row of the plan list is picked; the order below must carry price id 3.
        plans.getChildAt(2).performClick();
        ActivityController<VipBuyActivity> pay = buy(vip, R.id.activity_vip_commit_btn);

        StandInServer.Order order = orders("13800000101").get(0);
        assertEquals(3, order.payPriceId);
        assertEquals(1, order.payWayId);
        assertEquals("http://api.service.example/pay/h5?orderNo=" + order.orderNo, payUrl(pay.get()));

        // Leaving the pay page without paying makes the VIP page report a failure; its yes button
        // asks the server again and shows the result.
        back(pay, vip);
        List<String> failed = dialogWith("支付失败");
        assertTrue(failed.toString(), failed.contains("手动刷新"));
        latestDialog().findViewById(R.id.yes).performClick();
        assertTrue(dialogWith("查询结果").toString().contains("知道了"));
        assertFalse(vip.get().isFinishing());
    }

    @Test
    public void weChatPayWaysTellTheUserWeChatIsMissing() {
        loginByPhone("13800000102");
        ActivityController<VipActivity> vip = vipFromSettings(home());
        GridView ways = vip.get().findViewById(R.id.activity_vip_pay_type_grid);
        // Each of positions 1 and 2 places its own order, so position w is order w - 1 with way id
        // w + 1. For example, position 2 is the second order, with id 3.
        for (int way = 1; way <= 2; way++) {
            // The toast is reset first, so the wait only matches a toast from this round.
            ShadowToast.reset();
            ways.performItemClick(ways.getChildAt(way), way, way);
            vip.get().findViewById(R.id.activity_vip_commit_btn).performClick();
            waitUntil("the toast", () -> "该应用未安装".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(way + 1, orders("13800000102").get(way - 1).payWayId);
        }
        // the first plan stayed picked, and no pay page opened
        assertEquals(1, orders("13800000102").get(0).payPriceId);
        assertEquals(null, nextStarted(vip.get()));
    }

    @Test
    public void agreementMustBeAcceptedAndItsRowOpensIt() {
        loginByPhone("13800000103");
        ActivityController<VipActivity> vip = vipFromSettings(home());
        CheckBox agree = vip.get().findViewById(R.id.user_protocol_checkbox);
        // The box starts checked, so one click unchecks it.
        assertTrue(agree.isChecked());
        agree.performClick();
        vip.get().findViewById(R.id.activity_vip_commit_btn).performClick();
        assertTrue(dialogWith("警告").contains("购买请同意[购买协议]"));
        // This gives a late request time to reach the server before checking that none was made.
        idleFor(500);
        assertTrue(orders("13800000103").isEmpty());

        vip.get().findViewById(R.id.user_protocol_ll).performClick();
        PaymentAgreementActivity agreement = follow(vip.get(), PaymentAgreementActivity.class).get();
        WebView page = agreement.findViewById(R.id.webView);
        assertEquals("file:///android_asset/payment_agreement.htm", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void aGuestLogsInBeforePaying() {
        ActivityController<VipActivity> vip = vipFromSettings(home());
        int orders = server.orders.size();
        vip.get().findViewById(R.id.activity_vip_commit_btn).performClick();
        follow(vip.get(), LoginV2Activity.class);
        idleFor(500);
        assertEquals(orders, server.orders.size());
    }

    @Test
    public void anOrderRefusedForALostSessionSendsToLoginWithoutALeftSpinner() {
        loginByPhone("13800000104");
        ActivityController<VipActivity> vip = vipFromSettings(home());
        // With every session dropped, the server refuses the next order.
        server.sessions.clear();
        vip.get().findViewById(R.id.activity_vip_commit_btn).performClick();
        waitUntil("the login page", () -> shadowOf(vip.get()).peekNextStartedActivity() != null);
        follow(vip.get(), LoginV2Activity.class);
        assertEquals("您未登录，请登录后再操作！", ShadowToast.getTextOfLatestToast());
        // The loading dialog must be gone, not left showing over the login redirect.
        assertFalse(latestDialog() != null && latestDialog().isShowing());
    }
}
