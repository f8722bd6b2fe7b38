package com.example.jjt.jingjvtangboss;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.jjt.jingjvtangboss.activity.ChanPinXiaoShouActivity;
import com.example.jjt.jingjvtangboss.urlentry.ProductCount;
import com.example.jjt.jingjvtangboss.urlentry.ProductCountServiceEntity;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;

/** Job 16: product sales (产品销售). */
@RunWith(RobolectricTestRunner.class)
public class ProductSalesTest extends AppHarness {

    /** A date range and a search change the slices, the list in the slices' colours and the centre total; a city with no sales empties both (no figures of the previous query stay). */
    @Test
    public void chartAndListFollowRangeAndSearch() throws Exception {
        login("boss", "123456");
        ChanPinXiaoShouActivity screen = Robolectric.buildActivity(ChanPinXiaoShouActivity.class).setup().get();
        settle();
        assertEquals("产品销售", screen.tvTitle.getText().toString());
        assertShows(screen, "436", "软水机", 49, "滤芯套装", 26, "空气净化器", 18, "净水器", 6);

        pickDate((TextView) screen.findViewById(R.id.tv_starttime_chanpinxiaoshou), LocalDate.now().minusDays(10));
        assertShows(screen, "41", "滤芯套装", 78, "空气净化器", 7, "净水器", 12, "软水机", 2);
        search(screen, "上海");
        assertShows(screen, "16", "滤芯套装", 100);
        search(screen, "上海市");
        assertNull(((PieChart) screen.findViewById(R.id.chart)).getData());
        assertEquals(0, ((ListView) screen.findViewById(R.id.lv_chanpinxiaoshou)).getAdapter().getCount());
    }

    /** Replies with an empty or decimal number where a number goes give false, not an exception. */
    @Test
    public void badNumbersInRepliesGiveFalse() {
        assertFalse(new ProductCount().parserJson("{\"salecount\":\"3.0\"}"));
        assertFalse(new ProductCountServiceEntity().parserJson("{\"totalcount\":\"\"}"));
    }

    /** Checks the centre total, then each row's product and colour against its slice's percent and colour. */
    private static void assertShows(ChanPinXiaoShouActivity screen, String total, Object... rows) {
        PieChart chart = (PieChart) screen.findViewById(R.id.chart);
        ListView list = (ListView) screen.findViewById(R.id.lv_chanpinxiaoshou);
        ListAdapter adapter = list.getAdapter();
        PieDataSet slices = chart.getData().getDataSet();
        assertEquals(total + "\n销售总数", ReflectionHelpers.getField(chart, "centerText").toString());
        assertEquals(rows.length / 2, adapter.getCount());
        assertEquals(rows.length / 2, slices.getYVals().size());
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            assertEquals(rows[2 * i], ((TextView) row.findViewById(R.id.tv_name_item)).getText().toString());
            assertEquals(((Integer) rows[2 * i + 1]).floatValue(), slices.getYVals().get(i).getVal(), 0f);
            assertEquals(slices.getColor(i), ((ColorDrawable) row.findViewById(R.id.view_color_item).getBackground()).getColor());
        }
    }
}
