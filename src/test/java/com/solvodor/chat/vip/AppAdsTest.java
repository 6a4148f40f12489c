/*
 * Tests drive the home screen the VipFlows helpers open and check where ad taps lead by the class
 * of each started intent's component. bannerTaps taps every banner page and collects what each tap
 * started. One test takes the server's "home_banner" entry out of its ad map for its run and puts
 * it back in a finally block, because server is static state the other tests also read. The last
 * tests call the ad, discount and report engines directly and poll with waitUntil until a reply or
 * the server's record shows up.
 */
package com.solvodor.chat.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.solvodor.chat.R;
import com.solvodor.chat.engine.ADEngine;
import com.solvodor.chat.engine.VipEngine;
import com.solvodor.chat.engine.callback.VipDiscountCallBack;
import com.solvodor.chat.entity.VipDiscount;
import com.solvodor.chat.service.DownloadService;
import com.solvodor.chat.ui.AdNewsActivity;
import com.solvodor.chat.ui.MainActivity;
import com.solvodor.chat.ui.VipActivity;
import com.solvodor.chat.ui.WebViewActivity;
import com.solvodor.chat.utils.AdClickUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The app's ads on the home tab, and the discount and ad report calls. */
public class AppAdsTest extends VipFlows {

    @Test
    public void theHomeBannerShowsTheServedAdsAndTheirTapsGoWhereTheyPoint() {
        MainActivity main = home();
        // The served banner must hold at least one page that opens VipActivity and one that opens
        // WebViewActivity; taps that start nothing are already dropped by bannerTaps.
        List<Intent> taps = bannerTaps(main);
        assertTrue(taps.stream().anyMatch(i -> is(i, VipActivity.class)));
        // orElseThrow fails the test with NoSuchElementException when no banner tap opened the web
        // page.
        Intent web = taps.stream().filter(i -> is(i, WebViewActivity.class)).findFirst().orElseThrow();
        // setup() takes the built activity through create, start and resume, so the URL it loads
        // on opening is recorded by the WebView shadow before the assertion reads it.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        assertEquals("http://content.example/html/listContent?categoryId=160",
                shadowOf((WebView) page.findViewById(R.id.ecWebView)).getLastLoadedUrl());
    }

    @Test
    public void aBannerSlotWithoutAdsShowsTheLocalItems() {
        // remove returns the served list so the finally block can restore it; with the key gone
        // the home screen gets no ads for this slot.
        List<JsonObject> served = server.ads.remove("home_banner");
        try {
            MainActivity main = home();
            List<Intent> taps = bannerTaps(main);
            // With no served ads the banner falls back to its local items, and the dot container
            // shows one dot per item, two here.
            assertEquals(2, ((ViewGroup) main.findViewById(R.id.dot_container)).getChildCount());
            assertTrue(taps.stream().anyMatch(i -> is(i, VipActivity.class)));
            assertTrue(taps.toString(), taps.stream().noneMatch(i -> is(i, WebViewActivity.class)));
            // the first local item opens the chat library tab
            assertEquals(1, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        } finally {
            // Runs even when an assertion above fails, so the other tests still get the served
            // banner ads.
            server.ads.put("home_banner", served);
        }
    }

    @Test
    public void theFloatingAdOpensItsPage() {
        MainActivity main = home();
        View button = main.findViewById(R.id.ad_news_ivbtn);
        // The button is polled until visible; clicking earlier would start nothing and follow
        // would fail on a null intent.
        waitUntil("the floating ad", () -> button.getVisibility() == View.VISIBLE);
        button.performClick();
        // follow asserts that the next started intent targets AdNewsActivity, then builds it
        // through resume.
        AdNewsActivity news = follow(main, AdNewsActivity.class).get();
        assertTrue(texts(news.getWindow().getDecorView()).contains("恋爱案例"));
        WebView page = news.findViewById(R.id.fragment_webview);
        assertEquals("http://content.example/html/listContent?categoryId=129", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void anAdOpensTheBrowserOrAsksToDownloadAnApp() {
        MainActivity main = home();
        // The empty first argument and plain page URL make the call start a browser intent:
        // ACTION_VIEW with the URL as its data.
        AdClickUtil.getInstance(main).dealAdClick("", "http://content.example/html/listContent?categoryId=129", 0);
        Intent browser = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://content.example/html/listContent?categoryId=129", browser.getDataString());

        // The same call with an .apk URL starts no activity; it shows a confirmation dialog
        // instead.
        AdClickUtil.getInstance(main).dealAdClick("", "http://api.talkapp.example/static/app.apk", 0);
        assertTrue(dialogWith("是否下载应用").contains("同意"));
        // Confirming starts DownloadService, read from the application's shadow, with the .apk URL
        // carried as the intent's data.
        latestDialog().findViewById(R.id.yes).performClick();
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        assertEquals("http://api.talkapp.example/static/app.apk", download.getDataString());
    }

    @Test
    public void discountPriceAndAdReportReachTheServer() {
        home();
        // A one-element array lets the anonymous callback store the reply, since a captured local
        // must be effectively final.
        VipDiscount[] discount = {null};
        VipEngine.getInstance(RuntimeEnvironment.getApplication()).getDiscountPrice(new VipDiscountCallBack() {
            @Override
            public void success(VipDiscount reply) {
                discount[0] = reply;
            }

            @Override
            public void failure(String message) {
                // A failure reply throws with the server's message rather than leaving the array
                // null until waitUntil gives up.
                throw new AssertionError(message);
            }
        });
        waitUntil("the discount price", () -> discount[0] != null);
        assertEquals("success", discount[0].getMessage());

        // The exact JSON string is sent, and the wait below needs the server's report list to hold
        // an equal string.
        String report = "{\"adLogId\":7,\"adChannel\":\"LOCAL\"}";
        ADEngine.getInstance(RuntimeEnvironment.getApplication()).reportAd(report);
        waitUntil("the ad report", () -> server.adReports.contains(report));
    }

    private static boolean is(Intent intent, Class<?> type) {
        // Browser intents carry no component, so the null check keeps them from matching any
        // activity class.
        return intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName());
    }

    /** Taps each page the home banner holds; returns what each tap opened. */
    private static List<Intent> bannerTaps(MainActivity main) {
        ViewGroup pages = main.findViewById(R.id.bannerViewPager);
        // The banner's pages arrive with the ad reply, so the loop only runs once at least one
        // child exists.
        waitUntil("the banner", () -> pages.getChildCount() > 0);
        List<Intent> opened = new ArrayList<>();
        for (int i = 0; i < pages.getChildCount(); i++) {
            pages.getChildAt(i).performClick();
            Intent next = nextStarted(main);
            // nextStarted returns null when a tap started nothing; such taps are left out of the
            // list.
            if (next != null) opened.add(next);
        }
        return opened;
    }
}
