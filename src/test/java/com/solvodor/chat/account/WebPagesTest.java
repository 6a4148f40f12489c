/*
 * Opens two web-backed screens directly. AdNewsActivity gets a title and URL in its extras; the
 * test checks the title shown, the URL loaded and a sessionid header equal to ConfigHelper's
 * session id. TestActivity must send a poem request to the server when its time_tv view is
 * clicked.
 */
package com.solvodor.chat.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.solvodor.chat.R;
import com.solvodor.chat.start.Screens;
import com.solvodor.chat.ui.AdNewsActivity;
import com.solvodor.chat.ui.MainActivity;
import com.solvodor.chat.ui.TestActivity;
import com.solvodor.chat.utils.ConfigHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

public class WebPagesTest extends Screens {

    @Test
    public void newsPageLoadsWithTheAppsHeadersAndItsTitle() {
        // home() runs first so that ConfigHelper holds a session id for the header check.
        MainActivity main = home();
        Intent intent = new Intent(main, AdNewsActivity.class)
                .putExtra("newsName", "恋爱资讯").putExtra("newsUrl", "http://content.example/news");
        AdNewsActivity page = Robolectric.buildActivity(AdNewsActivity.class, intent).setup().get();
        assertTrue(shows(page, "恋爱资讯"));
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.fragment_webview));
        assertEquals("http://content.example/news", web.getLastLoadedUrl());
        // The page must send the app's session id with the load, under the header name
        // "sessionid".
        assertEquals(ConfigHelper.INSTANCE.getS_e_s_s_i_o_n_i_d(), web.getLastAdditionalHttpHeaders().get("sessionid"));
    }

    @Test
    public void testPageSendsThePoemRequest() {
        TestActivity page = Robolectric.buildActivity(TestActivity.class).setup().get();
        // The request is sent on a click, not when the screen opens.
        click(page, R.id.time_tv);
        // Written as the server logs requests: host, path and decoded query, without the scheme.
        String request = "api.talkapp.example/api/chat/getPoems?word=新年快乐&poemType=7&hideType=1&rhyme=1";
        // The reply arrives on OkHttp's threads, so the test polls the server's request log.
        waitUntil("the request", () -> server.requests.contains(request));
    }
}
