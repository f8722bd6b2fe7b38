/*
 * Drives the deal-amount screen after a boss login and checks the parsers of two of its replies.
 * The screen test reads the city column and the total label after each step: the first load, a
 * start date ten days back, the order toggle, and two searches. Each step runs settle() before its
 * list is read. The parser test feeds replies with an empty string in a number field and expects
 * false rather than an exception.
 */
package com.example.jjt.jingjvtangboss;

import android.widget.TextView;

import com.example.jjt.jingjvtangboss.activity.DealActivity;
import com.example.jjt.jingjvtangboss.urlentry.CityMoney;
import com.example.jjt.jingjvtangboss.urlentry.StatisticsServiceEntity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Job 14: deal amounts by city (交易金额). */
@RunWith(RobolectricTestRunner.class)
public class DealTest extends AppHarness {

    /** Cities by amount with the total; a date range, the order toggle and a search follow; a misspelt city finds none. */
    @Test
    public void cityAmountsFollowRangeOrderAndSearch() throws Exception {
        login("boss", "123456");
        DealActivity deal = Robolectric.buildActivity(DealActivity.class).setup().get();
        PullToRefreshListView plv = (PullToRefreshListView) deal.findViewById(R.id.plv_deal);
        TextView total = (TextView) deal.findViewById(R.id.tv_more_moneynums);
        settle();
        assertEquals("交易金额", deal.tvTitle.getText().toString());
        // The first load lists ten cities. The first row's amount ends in 万元, while the total
        // label has no 元, so the two labels follow different formats.
        assertEquals(Arrays.asList("厦门", "武汉", "苏州", "郑州", "成都", "深圳", "广州", "杭州", "南京", "西安"),
                column(plv, R.id.tv_city_item));
        assertEquals("18.978万元", column(plv, R.id.tv_money_item).get(0));
        assertEquals("129.305万", total.getText().toString());

        pickDate((TextView) deal.findViewById(R.id.tv_starttime_deal), LocalDate.now().minusDays(10));
        assertEquals(Arrays.asList("长沙", "杭州", "上海", "北京", "青岛", "重庆"), column(plv, R.id.tv_city_item));
        assertEquals("3.5256万", total.getText().toString());
        // The toggle reverses the ranged list, so the six cities asserted above come back in the
        // opposite order.
        deal.findViewById(R.id.rl_type_deal).performClick();
        settle();
        assertEquals(Arrays.asList("重庆", "青岛", "北京", "上海", "杭州", "长沙"), column(plv, R.id.tv_city_item));

        search(deal, "杭州");
        assertEquals(Collections.singletonList("杭州"), column(plv, R.id.tv_city_item));
        // With one city left, the total falls below 10000 and shows as a plain decimal, 8040.0,
        // with no unit; a city that matches nothing shows 0.0.
        assertEquals("8040.0", total.getText().toString());
        search(deal, "杭洲");
        assertEquals(Collections.emptyList(), column(plv, R.id.tv_city_item));
        assertEquals("0.0", total.getText().toString());
    }

    /** Replies with an empty or decimal number where a number goes give false, not an exception. */
    @Test
    public void badNumbersInRepliesGiveFalse() {
        assertFalse(new CityMoney().parserJson("{\"achievement\":\"\"}"));
        assertFalse(new StatisticsServiceEntity().parserJson("{\"totalmoney\":\"\"}"));
    }
}
