package com.example.jjt.jingjvtangboss;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.jjt.jingjvtangboss.activity.CountryShiDaiActivity;
import com.example.jjt.jingjvtangboss.urlentry.AgencyInfo;
import com.example.jjt.jingjvtangboss.urlentry.AgencyServiceEntity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 10: agencies (世代数据), and the paging rule. */
@RunWith(RobolectricTestRunner.class)
public class AgenciesTest extends AppHarness {
    private CountryShiDaiActivity screen;
    private PullToRefreshListView plv;
    private TextView total;

    @Before
    public void open() throws Exception {
        login("boss", "123456");
        screen = Robolectric.buildActivity(CountryShiDaiActivity.class).setup().get();
        plv = (PullToRefreshListView) screen.findViewById(R.id.plv_shidai);
        total = (TextView) screen.findViewById(R.id.tv_more_moneynums);
        settle();
    }

    /** The first page by achievement with the total; a date range; each toggle flips its arrow and order; a date moved then cancelled changes nothing. */
    @Test
    public void listDateRangeAndBothSorts() throws Exception {
        assertEquals(Arrays.asList("汤志强", "崔晓东", "苏明", "贺艳", "周春梅", "吕刚", "郭勇", "谢敏", "周霞", "康芳"),
                column(plv, R.id.tv_name_item));
        assertEquals("501.366338万元", total.getText().toString());
        TextView end = (TextView) screen.findViewById(R.id.tv_endtime_shidai);
        pickDate((TextView) screen.findViewById(R.id.tv_starttime_shidai), LocalDate.now().minusDays(240));
        pickDate(end, LocalDate.now().minusDays(170));
        assertEquals(Arrays.asList("汤志强", "崔晓东", "吕刚", "卢静"), column(plv, R.id.tv_name_item));
        assertEquals("165.397482万元", total.getText().toString());

        String endText = end.getText().toString();
        end.performClick();
        View year = ShadowDialog.getLatestDialog().findViewById(R.id.pv);
        year.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 100, 0));
        year.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 200, 0));
        year.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 200, 0));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvFunction1).performClick();
        settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(endText, end.getText().toString());
        assertEquals(4, rows(plv).size());

        ImageView yeji = (ImageView) screen.findViewById(R.id.img_yeji_shidai);
        ImageView fenxiao = (ImageView) screen.findViewById(R.id.img_fenxiao_shidai);
        screen.findViewById(R.id.rl_yeji_shidai).performClick();
        settle();
        assertEquals(R.mipmap.up, shadowOf(yeji.getDrawable()).getCreatedFromResId());
        assertEquals(Arrays.asList("卢静", "吕刚", "崔晓东", "汤志强"), column(plv, R.id.tv_name_item));
        screen.findViewById(R.id.rl_fenxiao_shidai).performClick();
        settle();
        assertEquals(R.mipmap.up, shadowOf(fenxiao.getDrawable()).getCreatedFromResId());
        assertEquals(Arrays.asList("吕刚", "汤志强", "卢静", "崔晓东"), column(plv, R.id.tv_name_item));
        screen.findViewById(R.id.rl_fenxiao_shidai).performClick();
        settle();
        assertEquals(R.mipmap.down, shadowOf(fenxiao.getDrawable()).getCreatedFromResId());
        assertEquals(Arrays.asList("崔晓东", "卢静", "汤志强", "吕刚"), column(plv, R.id.tv_name_item));
    }

    /** A top-bar search finds by city; pulling to refresh drops it. */
    @Test
    public void searchThenPullToRefreshClearsIt() throws Exception {
        search(screen, "杭州");
        assertEquals(Arrays.asList("吕刚", "卢静"), column(plv, R.id.tv_name_item));
        assertEquals("52.189484万元", total.getText().toString());
        View title = screen.findViewById(R.id.tv_title);
        EditText field = (EditText) screen.findViewById(R.id.etv_search);
        assertEquals(View.INVISIBLE, title.getVisibility());
        screen.findViewById(R.id.img_search).performClick();
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals(View.GONE, field.getVisibility());
        assertEquals("", field.getText().toString());
        pullToRefresh(plv);
        assertEquals(10, rows(plv).size());
        assertEquals("501.366338万元", total.getText().toString());
    }

    /** The phone icon shows the row's number as 3-5-3; 呼叫 opens the dialer with the plain number. */
    @Test
    public void phoneIconShowsContactDialogThatOpensDialer() throws Exception {
        rows(plv).get(2).findViewById(R.id.img_phone_item).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("133-60825-377", ((TextView) dialog.findViewById(R.id.text_phone)).getText().toString());
        TextView call = (TextView) dialog.findViewById(R.id.text_lianxi);
        assertEquals("呼叫", call.getText().toString());
        call.performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13360825377", dial.getDataString());
    }

    /** A row bound to an agency with an avatar, then recycled for one without, shows the default icon. */
    @Test
    public void recycledRowWithoutAvatarShowsDefaultIcon() throws Exception {
        // 汤志强, the first row, gets an avatar; 崔晓东, the second, has none.
        server.data().getJSONArray("agencies").getJSONObject(8).put("headimg", server.url() + "/img/banner1.png");
        pullToRefresh(plv);
        ListView list = plv.getRefreshableView();
        ListAdapter adapter = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        View row = adapter.getView(0, null, list);
        ImageView icon = (ImageView) row.findViewById(R.id.icon_item);
        adapter.getView(1, row, list);
        assertEquals(R.mipmap.user_icon, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    /** Paging: a full page of 10 lets the end of the list load page 2, appended; after the short page 2 the end loads nothing, though the server has more. */
    @Test
    public void fullPageAdvancesShortPageStops() throws Exception {
        scrollToEnd(plv);
        assertEquals(Arrays.asList("汤志强", "崔晓东", "苏明", "贺艳", "周春梅", "吕刚", "郭勇", "谢敏", "周霞", "康芳",
                "常明", "程娜", "卢静", "顾霞"), column(plv, R.id.tv_name_item));
        for (int i = 0; i < 10; i++) {
            server.data().getJSONArray("agencies").put(new JSONObject().put("agencyname", "新" + i));
        }
        scrollToEnd(plv);
        assertEquals(14, rows(plv).size());
    }

    /** A next page that fails to load is asked for again at the next end of the list. */
    @Test
    public void failedPageIsAskedForAgain() throws Exception {
        offline();
        scrollToEnd(plv);
        assertTrue(toast().startsWith("网络连接失败"));
        online();
        scrollToEnd(plv);
        assertEquals(14, rows(plv).size());
    }

    /** Replies with an empty or decimal number where a number goes give false, not an exception. */
    @Test
    public void badNumbersInRepliesGiveFalse() {
        assertFalse(new AgencyInfo().parserJson("{\"tradenum\":\"2.5\"}"));
        assertFalse(new AgencyInfo().parserJson("{\"tradenum\":\"\"}"));
        assertFalse(new AgencyServiceEntity().parserJson("{\"total\":\"\"}"));
    }
}
