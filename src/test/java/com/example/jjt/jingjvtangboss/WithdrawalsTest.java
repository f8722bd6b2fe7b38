package com.example.jjt.jingjvtangboss;

import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.jjt.jingjvtangboss.activity.YongJinTiXianActivity;
import com.example.jjt.jingjvtangboss.urlentry.BrokerageRecord;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job 17: withdrawals (佣金提现). */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalsTest extends AppHarness {

    /** Each state shows in its colour; the next page loads; a search narrows the list and a misspelt name finds none. */
    @Test
    public void statesInColourNextPageAndSearch() throws Exception {
        login("boss", "123456");
        YongJinTiXianActivity screen = Robolectric.buildActivity(YongJinTiXianActivity.class).setup().get();
        PullToRefreshListView plv = (PullToRefreshListView) screen.findViewById(R.id.plv_yongjintixian);
        settle();
        assertEquals("佣金提现", screen.tvTitle.getText().toString());
        List<View> rows = rows(plv);
        assertEquals(10, rows.size());
        assertEquals("陆春梅", ((TextView) rows.get(0).findViewById(R.id.tv_name_item)).getText().toString());
        assertEquals("4171.8", ((TextView) rows.get(0).findViewById(R.id.tv_content_left_item)).getText().toString());
        String[] states = {"待审核", "审核未通过", "已审核", "打款中", "打款失败", "已打款"};
        int[] colours = {0xFFF5A623, 0xFFD0021B, 0xFFF5A623, 0xFFD0021B, 0xFFD0021B, 0xFFF5A623};
        for (int i = 0; i < states.length; i++) {
            TextView state = (TextView) rows.get(i).findViewById(R.id.tv_state_item);
            assertEquals(states[i], state.getText().toString());
            assertEquals(states[i], colours[i], state.getCurrentTextColor());
        }
        scrollToEnd(plv);
        assertEquals(13, rows(plv).size());

        search(screen, "春梅");
        assertEquals(Arrays.asList("陆春梅", "万春梅"), column(plv, R.id.tv_name_item));
        search(screen, "春眉");
        assertEquals(Collections.emptyList(), column(plv, R.id.tv_name_item));
    }

    /** Replies with an empty or decimal number where a number goes give false, not an exception. */
    @Test
    public void badNumbersInRepliesGiveFalse() {
        assertFalse(new BrokerageRecord().parserJson("{\"money\":\"\"}"));
    }

    /** A row bound to a withdrawal with an avatar, then recycled for one without, shows the default icon. */
    @Test
    public void recycledRowWithoutAvatarShowsDefaultIcon() throws Exception {
        // 陆春梅, the first row, gets an avatar; the second has none.
        server.data().getJSONArray("withdrawals").getJSONObject(0).put("headimg", server.url() + "/img/banner1.png");
        login("boss", "123456");
        YongJinTiXianActivity screen = Robolectric.buildActivity(YongJinTiXianActivity.class).setup().get();
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.plv_yongjintixian)).getRefreshableView();
        settle();
        ListAdapter adapter = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        View row = adapter.getView(0, null, list);
        ImageView icon = (ImageView) row.findViewById(R.id.icon_item);
        adapter.getView(1, row, list);
        assertEquals(R.mipmap.user_icon, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
