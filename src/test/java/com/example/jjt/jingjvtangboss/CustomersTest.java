/*
 * Checks the customer data screen after logging in: the first page of ten customers, a count label
 * holding the server's total, and address text in each row. Only the keyboard's search action runs
 * a search; the done action leaves the list as it was. In the results, the phone icon opens the
 * contact dialog and a tap on the row opens a web page whose address comes from the server's URL.
 * A parser check requires empty or decimal totals to return false.
 */
package com.example.jjt.jingjvtangboss;

import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.example.jjt.jingjvtangboss.activity.CountryVipActivity;
import com.example.jjt.jingjvtangboss.activity.WebViewActivity;
import com.example.jjt.jingjvtangboss.urlentry.CustomerServiceEntity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job 13: customers (客户数据). */
@RunWith(RobolectricTestRunner.class)
public class CustomersTest extends AppHarness {

    /** This month's customers with their count and address; only the search key searches; a row opens its page, its phone icon the contact dialog. */
    @Test
    public void listSearchRowPageAndContact() throws Exception {
        login("boss", "123456");
        // The screen is built directly after logging in, not reached through the main screen's
        // drawer.
        CountryVipActivity screen = Robolectric.buildActivity(CountryVipActivity.class).setup().get();
        PullToRefreshListView plv = (PullToRefreshListView) screen.findViewById(R.id.plv_vip);
        TextView count = (TextView) screen.findViewById(R.id.tv_more_moneynums);
        // Waits until the list request has had its reply handled, so the count and the rows are
        // filled in.
        settle();
        // The label shows a total of 13 while only ten rows are listed, so the count comes from
        // the reply's total and not from the rows on screen.
        assertEquals("13人", count.getText().toString());
        assertEquals(Arrays.asList("姜军", "梁建华", "唐杰", "蔡丽", "蒋秀英", "萧小红", "文磊", "罗丽", "傅芳", "侯娜"),
                column(plv, R.id.tv_name_item));
        assertEquals("地址：", column(plv, R.id.tv_contentname_left_item).get(0));
        assertEquals("浙江杭州西湖区珠江新城街道人民路115号", column(plv, R.id.tv_content_left_item).get(0));

        screen.findViewById(R.id.dribSearchView).performClick();
        EditText field = (EditText) screen.findViewById(R.id.etv_search);
        field.setText("杭州");
        // The done action must not search: the list keeps its ten rows after settling.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
        assertEquals(10, rows(plv).size());
        // The search action sends the text; the three matches replace the list and the count label
        // follows them.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(Arrays.asList("姜军", "萧小红", "邓国庆"), column(plv, R.id.tv_name_item));
        assertEquals("3人", count.getText().toString());

        rows(plv).get(1).findViewById(R.id.img_phone_item).performClick();
        // The dialog shows the second result's phone with dashes between its groups of digits.
        assertEquals("139-11282-512",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_phone)).getText().toString());
        rows(plv).get(1).performClick();
        WebViewActivity page = next(screen, WebViewActivity.class);
        // The page address is built from the server's URL, a share path and this customer's code.
        assertEquals(server.url() + "/share/C1006",
                shadowOf((WebView) page.findViewById(R.id.wv_webview)).getLastLoadedUrl());
    }

    /** Replies with an empty or decimal number where a number goes give false, not an exception. */
    @Test
    public void badNumbersInRepliesGiveFalse() {
        assertFalse(new CustomerServiceEntity().parserJson("{\"total\":\"\"}"));
        // A decimal is rejected the same way as an empty string, so the total must be a whole
        // number.
        assertFalse(new CustomerServiceEntity().parserJson("{\"total\":\"2.5\"}"));
    }
}
