/*
 * Checks the invoice-request screen: the first page, the state colours, paging, search, a failed
 * refresh and the Invoice parser. The first test reads the first ten rows, loads the next page and
 * runs two searches. The second test cuts the network after the first load and then pulls to
 * refresh.
 */
package com.example.jjt.jingjvtangboss;

import android.view.View;
import android.widget.TextView;

import com.example.jjt.jingjvtangboss.activity.ApplyInvoiceActivity;
import com.example.jjt.jingjvtangboss.urlentry.Invoice;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 18: invoice requests (发票申请). */
@RunWith(RobolectricTestRunner.class)
public class InvoicesTest extends AppHarness {

    /** Each state shows in its colour; the next page loads; a search narrows the list and a misspelt city finds none. */
    @Test
    public void statesInColourNextPageAndSearch() throws Exception {
        login("boss", "123456");
        ApplyInvoiceActivity screen = Robolectric.buildActivity(ApplyInvoiceActivity.class).setup().get();
        PullToRefreshListView plv = (PullToRefreshListView) screen.findViewById(R.id.plv_apply);
        settle();
        assertEquals("发票申请", screen.tvTitle.getText().toString());
        List<View> rows = rows(plv);
        assertEquals(10, rows.size());
        assertEquals("杭州净源环保科技有限公司", ((TextView) rows.get(0).findViewById(R.id.tv_name_item)).getText().toString());
        String[] states = {"待审核", "未通过", "已通过"};
        // The colours are full ARGB ints, as getCurrentTextColor() returns them, one per state in
        // the same order as the states array and the first three rows.
        int[] colours = {0xFFFF9800, 0xFFE53935, 0xFF43A047};
        for (int i = 0; i < states.length; i++) {
            TextView state = (TextView) rows.get(i).findViewById(R.id.tv_state_item);
            assertEquals(states[i], state.getText().toString());
            assertEquals(states[i], colours[i], state.getCurrentTextColor());
        }
        scrollToEnd(plv);
        // The next page adds three rows to the first ten, giving 13.
        assertEquals(13, rows(plv).size());

        search(screen, "杭州");
        assertEquals(Collections.singletonList("杭州净源环保科技有限公司"), column(plv, R.id.tv_name_item));
        search(screen, "杭洲");
        assertEquals(Collections.emptyList(), column(plv, R.id.tv_name_item));
    }

    /** A pull to refresh that fails shows why and stops spinning. */
    @Test
    public void failedRefreshStopsSpinning() throws Exception {
        login("boss", "123456");
        ApplyInvoiceActivity screen = Robolectric.buildActivity(ApplyInvoiceActivity.class).setup().get();
        PullToRefreshListView plv = (PullToRefreshListView) screen.findViewById(R.id.plv_apply);
        settle();
        offline();
        // In this pull-to-refresh library the boolean only chooses whether to scroll. The call
        // puts the list into its refreshing state, which the failed reply must then end.
        plv.setRefreshing(false);
        pullToRefresh(plv);
        assertTrue(toast().startsWith("网络连接失败"));
        assertFalse(plv.isRefreshing());
    }

    /** Replies with an empty or decimal number where a number goes give false, not an exception. */
    @Test
    public void badNumbersInRepliesGiveFalse() {
        assertFalse(new Invoice().parserJson("{\"money\":\"\"}"));
        // An empty money value and a decimal state each make parserJson return false.
        assertFalse(new Invoice().parserJson("{\"state\":\"1.0\"}"));
    }
}
