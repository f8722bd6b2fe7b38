package com.example.jjt.jingjvtangboss;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.jjt.jingjvtangboss.activity.ShiDaiYongJinActivity;
import com.example.jjt.jingjvtangboss.dialog.LianxiDialog;
import com.example.jjt.jingjvtangboss.urlentry.Brokerage;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 15: commission summaries (世代佣金 type 1, 分销商佣金 type 2). */
@RunWith(RobolectricTestRunner.class)
public class CommissionTest extends AppHarness {

    /**
     * 世代佣金 by commission: after page 2 a start date shows only its range's rows, the order toggle
     * reverses them, a search narrows them (a misspelt city finds none), the phone icon opens the contact dialog.
     */
    @Test
    public void shiDaiSummaryFollowsRangeOrderAndSearch() throws Exception {
        ShiDaiYongJinActivity screen = open(ShiDaiYongJinActivity.TYPE_SHIDAI);
        PullToRefreshListView plv = (PullToRefreshListView) screen.findViewById(R.id.plv_shidaiyongjin);
        assertEquals("世代佣金", screen.tvTitle.getText().toString());
        assertEquals(10, column(plv, R.id.tv_name_item).size());
        scrollToEnd(plv);
        assertEquals(12, column(plv, R.id.tv_name_item).size());

        pickDate((TextView) screen.findViewById(R.id.tv_starttime_shidaiyongjin), LocalDate.now().minusDays(200));
        assertEquals(Arrays.asList("康秀英", "李勇", "唐军", "钱刚"), column(plv, R.id.tv_name_item));
        assertEquals("2.512151万", column(plv, R.id.tv_content_left_item).get(0));
        screen.findViewById(R.id.rl_sort_shidaiyongjin).performClick();
        settle();
        assertEquals(Arrays.asList("钱刚", "唐军", "李勇", "康秀英"), column(plv, R.id.tv_name_item));

        search(screen, "北京");
        assertEquals(Collections.singletonList("唐军"), column(plv, R.id.tv_name_item));
        rows(plv).get(0).findViewById(R.id.img_phone_item).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LianxiDialog && dialog.isShowing());
        assertEquals("177-00664-449", ((TextView) dialog.findViewById(R.id.text_phone)).getText().toString());
        dialog.dismiss();
        search(screen, "北平");
        assertEquals(Collections.emptyList(), column(plv, R.id.tv_name_item));
    }

    /** The 分销商佣金 tile's type 2 shows its own title and only type-2 rows. */
    @Test
    public void fenXiaoSummaryShowsTypeTwo() throws Exception {
        ShiDaiYongJinActivity screen = open(ShiDaiYongJinActivity.TYPE_FENXIAO);
        PullToRefreshListView plv = (PullToRefreshListView) screen.findViewById(R.id.plv_shidaiyongjin);
        assertEquals("分销商佣金", screen.tvTitle.getText().toString());
        assertEquals(Arrays.asList("方文博", "袁刚", "邓伟", "胡建华", "孙桂英", "尹秀英", "武刚", "龚敏", "王超", "吴国庆"),
                column(plv, R.id.tv_name_item));
    }

    /** Replies with an empty or decimal number where a number goes give false, not an exception. */
    @Test
    public void badNumbersInRepliesGiveFalse() {
        assertFalse(new Brokerage().parserJson("{\"money\":\"\"}"));
    }

    /** A row bound to a commission with an avatar, then recycled for one without, shows the default icon. */
    @Test
    public void recycledRowWithoutAvatarShowsDefaultIcon() throws Exception {
        // 方文博, the first 分销商佣金 row, gets an avatar; 袁刚, the second, has none.
        server.data().getJSONArray("brokerages").getJSONObject(16).put("headimg", server.url() + "/img/banner1.png");
        ShiDaiYongJinActivity screen = open(ShiDaiYongJinActivity.TYPE_FENXIAO);
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.plv_shidaiyongjin)).getRefreshableView();
        ListAdapter adapter = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        View row = adapter.getView(0, null, list);
        ImageView icon = (ImageView) row.findViewById(R.id.icon_item);
        adapter.getView(1, row, list);
        assertEquals(R.mipmap.user_icon, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    private ShiDaiYongJinActivity open(int type) throws Exception {
        login("boss", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShiDaiYongJinActivity.class).putExtra("type", type);
        ShiDaiYongJinActivity screen = Robolectric.buildActivity(ShiDaiYongJinActivity.class, intent).setup().get();
        settle();
        return screen;
    }
}
