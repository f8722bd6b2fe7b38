package com.example.jjt.jingjvtangboss;

import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.jjt.jingjvtangboss.activity.FenXiaoShuJuActivity;
import com.example.jjt.jingjvtangboss.urlentry.Distributor;
import com.example.jjt.jingjvtangboss.urlentry.TradeServiceEntity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job 11: distributors (分销数据). */
@RunWith(RobolectricTestRunner.class)
public class DistributorsTest extends AppHarness {
    private FenXiaoShuJuActivity screen;
    private PullToRefreshListView plv;
    private TextView total;

    @Before
    public void open() throws Exception {
        login("boss", "123456");
        screen = Robolectric.buildActivity(FenXiaoShuJuActivity.class).setup().get();
        plv = (PullToRefreshListView) screen.findViewById(R.id.plv_fenxiaoshuju);
        total = (TextView) screen.findViewById(R.id.tv_more_moneynums);
        settle();
    }

    /** The first page by achievement with the total in 万元; a date range; each order flips its arrow and leads; the phone icon's number. */
    @Test
    public void listDateRangeAndBothOrders() throws Exception {
        assertEquals(Arrays.asList("戴丽", "方刚", "潘丽", "孟桂英", "胡杰", "邓超", "姜超", "钱丽", "李明", "何海燕"),
                column(plv, R.id.tv_name_item));
        assertEquals("17.535878万元", total.getText().toString());
        pickDate((TextView) screen.findViewById(R.id.tv_starttime_fenxiaoshuju), LocalDate.now().minusDays(190));
        pickDate((TextView) screen.findViewById(R.id.tv_endtime_fenxiaoshuju), LocalDate.now().minusDays(110));
        assertEquals(Arrays.asList("潘丽", "李明", "雷小红"), column(plv, R.id.tv_name_item));

        screen.findViewById(R.id.rl_yeji_fenxiaoshuju).performClick();
        settle();
        assertEquals(R.mipmap.up, arrow(R.id.img_yeji_fenxiaoshuju));
        assertEquals(Arrays.asList("雷小红", "李明", "潘丽"), column(plv, R.id.tv_name_item));
        screen.findViewById(R.id.rl_vip_fenxiaoshuju).performClick();
        settle();
        assertEquals(R.mipmap.up, arrow(R.id.img_vip_fenxiaoshuju));
        assertEquals(Arrays.asList("李明", "雷小红", "潘丽"), column(plv, R.id.tv_name_item));

        rows(plv).get(0).findViewById(R.id.img_phone_item).performClick();
        assertEquals("151-22555-071",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.text_phone)).getText().toString());
    }

    /** A search shows a total up to 10000 in 元; a misspelt one finds nobody; pulling to refresh drops the search. */
    @Test
    public void searchTotalInYuanAndPullToRefresh() throws Exception {
        search(screen, "雷小红");
        assertEquals(Collections.singletonList("雷小红"), column(plv, R.id.tv_name_item));
        assertEquals("7145.91元", total.getText().toString());
        search(screen, "雷晓红");
        assertEquals(0, rows(plv).size());
        assertEquals("0.0元", total.getText().toString());
        pullToRefresh(plv);
        assertEquals(10, rows(plv).size());
        assertEquals("17.535878万元", total.getText().toString());
    }

    /** Replies with an empty or decimal number where a number goes give false, not an exception. */
    @Test
    public void badNumbersInRepliesGiveFalse() {
        assertFalse(new Distributor().parserJson("{\"achievement\":\"\"}"));
        assertFalse(new Distributor().parserJson("{\"customernum\":\"2.5\"}"));
        assertFalse(new Distributor().parserJson("{\"customernum\":\"\"}"));
        assertFalse(new TradeServiceEntity().parserJson("{\"total\":\"\"}"));
    }

    /** A row bound to a distributor with an avatar, then recycled for one without, shows the default icon. */
    @Test
    public void recycledRowWithoutAvatarShowsDefaultIcon() throws Exception {
        // 戴丽, the first row, gets an avatar; 方刚, the second, has none.
        server.data().getJSONArray("distributors").getJSONObject(5).put("headimg", server.url() + "/img/banner1.png");
        pullToRefresh(plv);
        ListView list = plv.getRefreshableView();
        ListAdapter adapter = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        View row = adapter.getView(0, null, list);
        ImageView icon = (ImageView) row.findViewById(R.id.icon_item);
        adapter.getView(1, row, list);
        assertEquals(R.mipmap.user_icon, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    private int arrow(int id) {
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
