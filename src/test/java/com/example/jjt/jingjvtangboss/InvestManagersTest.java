/*
 * Checks the investment-manager screen: its two tabs, a search kept when the tab changes, the sort
 * toggle, paging and row recycling, plus the parsers of two replies. Each screen test logs in,
 * builds JingLiActivity, and reads the count label, the header label and the list columns after
 * settle(). The selected tab decides both the header label's text and every row's left label, so
 * the test checks them together.
 */
package com.example.jjt.jingjvtangboss;

import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.jjt.jingjvtangboss.activity.JingLiActivity;
import com.example.jjt.jingjvtangboss.urlentry.InvestInfo;
import com.example.jjt.jingjvtangboss.urlentry.InvestServiceEntity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job 12: investment managers (经理数据). */
@RunWith(RobolectricTestRunner.class)
public class InvestManagersTest extends AppHarness {

    /** Both tabs with their labels and counts, a search kept across tabs, the sort toggle, and a misspelt search. */
    @Test
    public void tabsSearchAndSort() throws Exception {
        login("boss", "123456");
        JingLiActivity screen = Robolectric.buildActivity(JingLiActivity.class).setup().get();
        PullToRefreshListView plv = (PullToRefreshListView) screen.findViewById(R.id.plv_zhaoshang);
        TextView count = (TextView) screen.findViewById(R.id.tv_more_moneynums);
        TextView label = (TextView) screen.findViewById(R.id.tv_people_nums);
        settle();
        // The default tab shows 12 people in all, of which the first page holds ten.
        assertEquals("12人", count.getText().toString());
        assertEquals("世代人数：", label.getText().toString());
        assertEquals(10, rows(plv).size());
        assertEquals("史小红", column(plv, R.id.tv_name_item).get(0));
        assertEquals("世代数：", column(plv, R.id.tv_contentname_left_item).get(0));

        screen.findViewById(R.id.tv_shidai_zhaoshang).performClick();
        settle();
        // The other tab changes the count to 11 and swaps both the header label and each row's
        // left label.
        assertEquals("11人", count.getText().toString());
        assertEquals("分销商人数：", label.getText().toString());
        assertEquals("曹强", column(plv, R.id.tv_name_item).get(0));
        assertEquals("分销商数：", column(plv, R.id.tv_contentname_left_item).get(0));

        // A search on part of a name keeps only the two rows containing it, and the count follows
        // at 2人.
        search(screen, "文博");
        assertEquals(Arrays.asList("黄文博", "邓文博"), column(plv, R.id.tv_name_item));
        assertEquals("2人", count.getText().toString());
        // The sort toggle shows the up arrow and reverses the two results.
        screen.findViewById(R.id.ll_sort_zhaoshang).performClick();
        settle();
        ImageView arrow = (ImageView) screen.findViewById(R.id.img_sort_zhaoshang);
        assertEquals(R.mipmap.up, shadowOf(arrow.getDrawable()).getCreatedFromResId());
        assertEquals(Arrays.asList("邓文博", "黄文博"), column(plv, R.id.tv_name_item));

        // Going back to the first tab keeps the search text, so that tab's own two matches appear
        // with its labels.
        screen.findViewById(R.id.tv_all_zhaoshang).performClick();
        settle();
        assertEquals(Arrays.asList("林文博", "魏文博"), column(plv, R.id.tv_name_item));
        assertEquals(Arrays.asList("世代数：", "世代数："), column(plv, R.id.tv_contentname_left_item));
        assertEquals("世代人数：", label.getText().toString());

        search(screen, "文搏");
        assertEquals(0, rows(plv).size());
        assertEquals("0人", count.getText().toString());
    }

    /** A tab switched back before the other tab's reply came shows its own first page alone, and pages on from there. */
    @Test
    public void lateReplyOfLeftTabIsDropped() throws Exception {
        login("boss", "123456");
        JingLiActivity screen = Robolectric.buildActivity(JingLiActivity.class).setup().get();
        PullToRefreshListView plv = (PullToRefreshListView) screen.findViewById(R.id.plv_zhaoshang);
        settle();
        // The two clicks come back to back with no settle() between, so the second tab's request
        // is still pending when the first tab is chosen again. Its reply must not land in the
        // first tab's list.
        screen.findViewById(R.id.tv_shidai_zhaoshang).performClick();
        screen.findViewById(R.id.tv_all_zhaoshang).performClick();
        settle();
        assertEquals(10, rows(plv).size());
        assertEquals("史小红", column(plv, R.id.tv_name_item).get(0));
        scrollToEnd(plv);
        // Scrolling to the end loads the second page: the first 10 rows plus the tab's last 2 of
        // 12.
        assertEquals(12, rows(plv).size());
    }

    /** Replies with an empty or decimal number where a number goes give false, not an exception. */
    @Test
    public void badNumbersInRepliesGiveFalse() {
        // A decimal string where an integer count goes, and an empty total, each make parserJson
        // return false.
        assertFalse(new InvestInfo().parserJson("{\"quantity\":\"5.0\"}"));
        assertFalse(new InvestServiceEntity().parserJson("{\"total\":\"\"}"));
    }

    /** A row bound to a manager with an avatar, then recycled for one without, shows the default icon. */
    @Test
    public void recycledRowWithoutAvatarShowsDefaultIcon() throws Exception {
        // 史小红, the first row, gets an avatar; the second has none.
        server.data().getJSONArray("investors").getJSONObject(5).put("headimg", server.url() + "/img/banner1.png");
        login("boss", "123456");
        JingLiActivity screen = Robolectric.buildActivity(JingLiActivity.class).setup().get();
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.plv_zhaoshang)).getRefreshableView();
        settle();
        ListAdapter adapter = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        View row = adapter.getView(0, null, list);
        ImageView icon = (ImageView) row.findViewById(R.id.icon_item);
        // Binding position 1 into the row made for position 0 checks that a row without an avatar
        // resets the icon instead of keeping the earlier image.
        adapter.getView(1, row, list);
        assertEquals(R.mipmap.user_icon, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
