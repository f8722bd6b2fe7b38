/*
 * Tests WebViewActivity opened by an intent that carries a title and a URL as extras. The title
 * bar shows the title, and the WebView's last loaded URL shows what was requested. An empty URL
 * leaves nothing loaded, and the back button finishes the screen.
 */
package com.example.jjt.jingjvtangboss;

import android.content.Intent;
import android.webkit.WebView;

import com.example.jjt.jingjvtangboss.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 19: the web page screen. */
@RunWith(RobolectricTestRunner.class)
public class WebViewTest {

    /** It shows the given title and loads the given URL; back closes it. */
    @Test
    public void showsGivenTitleAndLoadsGivenUrl() {
        WebViewActivity page = open("新品推荐", "http://127.0.0.1:18080/page?id=7");
        assertEquals("新品推荐", page.tvTitle.getText().toString());
        // The shadow records the URL passed to the WebView, so the test can check it without a
        // real network load.
        assertEquals("http://127.0.0.1:18080/page?id=7", shadowOf(webView(page)).getLastLoadedUrl());
        page.imgBack.performClick();
        assertTrue(page.isFinishing());
    }

    /** An empty URL loads nothing but the title still shows. */
    @Test
    public void emptyUrlLoadsNothing() {
        WebViewActivity page = open("客户详情", "");
        assertEquals("客户详情", page.tvTitle.getText().toString());
        // A null last-loaded URL means the empty URL was never passed to the WebView.
        assertNull(shadowOf(webView(page)).getLastLoadedUrl());
    }

    /**
     * Both extras are always set, so these tests do not cover a missing extra.
     */
    private static WebViewActivity open(String title, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(WebViewActivity.KEY_TITLE, title).putExtra(WebViewActivity.KEY_WEBVIEW_URL, url);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    private static WebView webView(WebViewActivity page) {
        return (WebView) page.findViewById(R.id.wv_webview);
    }
}
