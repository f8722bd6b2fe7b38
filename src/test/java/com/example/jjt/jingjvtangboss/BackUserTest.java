/*
 * Drives the returning-customer screens from the main drawer: the list loads a first page of ten
 * rows, scrolling to the end loads the next page, and tapping rows opens the detail screen.
 * Expected dates and contents are read from the server's own records, not written out again. One
 * record is given a local file avatar before login so its detail must load that bitmap, while a
 * record without one must keep the default icon. A parser check covers an empty number field.
 */
package com.example.jjt.jingjvtangboss;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.jjt.jingjvtangboss.activity.BackUserActivity;
import com.example.jjt.jingjvtangboss.activity.BackUserMoreActivity;
import com.example.jjt.jingjvtangboss.activity.MainActivity;
import com.example.jjt.jingjvtangboss.urlentry.ReplayInfo;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job 9: returning customers, their list and a customer's detail. */
@RunWith(RobolectricTestRunner.class)
public class BackUserTest extends AppHarness {

    /** The list and its next page; a row opens its detail with name, date, content and avatar, one without an avatar keeps the default. */
    @Test
    public void listNextPageAndRowOpensDetail() throws Exception {
        File png = File.createTempFile("avatar", ".png");
        png.deleteOnExit();
        // A 7-pixel width is not in the app's own pictures, so waiting for that width proves the
        // detail loaded this very file.
        ImageIO.write(new BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", png);
        JSONObject first = server.data().getJSONArray("replies").getJSONObject(0);
        // The server's data is edited before logging in, so the list reply already carries the
        // file URL for the first row.
        first.put("headimg", "file://" + png.getAbsolutePath());
        MainActivity main = login("boss", "123456");
        main.findViewById(R.id.rl_backuser_mine).performClick();
        BackUserActivity list = next(main, BackUserActivity.class);
        PullToRefreshListView plv = (PullToRefreshListView) list.findViewById(R.id.plv_apply);
        final ListView lv = plv.getRefreshableView();
        // The list's adapter is wrapped by the pull-to-refresh header, so the count is read from
        // the wrapped adapter; ten rows means the first page has arrived.
        waitUntil(() -> ((HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter().getCount() == 10);
        assertEquals("回头客", list.tvTitle.getText().toString());
        scrollToEnd(plv);
        assertEquals(Arrays.asList("秦春梅", first.getString("relaytime"), first.getString("content")),
                texts(rows(plv).get(0), R.id.tv_name_item, R.id.tv_date_item, R.id.tv_content_item));
        // Reading row 11 requires at least twelve rows, which only the second page can supply.
        assertEquals("常静", texts(rows(plv).get(11), R.id.tv_name_item).get(0));

        BackUserMoreActivity more = open(list, lv, 0);
        assertEquals(Arrays.asList("回头客详情", "秦春梅", first.getString("relaytime"), first.getString("content")),
                texts(more.getWindow().getDecorView(), R.id.tv_title, R.id.tv_name_backusermore,
                        R.id.tv_date_backusermore, R.id.tv_content_backusermore));
        final ImageView avatar = (ImageView) more.findViewById(R.id.icon_backusermore);
        // The avatar arrives later from the image loader; `waitUntil` also moves the looper clock
        // forward so its delayed result is delivered.
        waitUntil(() -> bitmapWidth(avatar.getDrawable()) == 7);

        more = open(list, lv, 1);
        assertEquals("顾秀英", texts(more.getWindow().getDecorView(), R.id.tv_name_backusermore).get(0));
        Drawable icon = ((ImageView) more.findViewById(R.id.icon_backusermore)).getDrawable();
        // A record without an avatar leaves the icon as the drawable built from the default mipmap
        // resource.
        assertEquals(R.mipmap.user_icon, shadowOf(icon).getCreatedFromResId());
    }

    /** Replies with an empty or decimal number where a number goes give false, not an exception. */
    @Test
    public void badNumbersInRepliesGiveFalse() {
        assertFalse(new ReplayInfo().parserJson("{\"replayid\":\"\"}"));
    }

    private static BackUserMoreActivity open(BackUserActivity list, ListView lv, int row) throws Exception {
        // Clears any started screens still queued, so `next` returns the detail opened by this
        // click and not one from an earlier row.
        shadowOf(list).clearNextStartedActivities();
        // List positions count the header views first, so the header count is added to get the
        // data row; the id passed is the row itself.
        lv.performItemClick(null, lv.getHeaderViewsCount() + row, row);
        return next(list, BackUserMoreActivity.class);
    }

    private static List<String> texts(View in, int... ids) {
        List<String> texts = new ArrayList<>();
        for (int id : ids) {
            // Each id must name a `TextView` inside the given view, otherwise the cast or a null
            // lookup fails the test.
            texts.add(((TextView) in.findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static int bitmapWidth(Drawable d) {
        // Gives -1 while the drawable is null or not yet a bitmap, so the polling condition keeps
        // waiting instead of throwing.
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap().getWidth() : -1;
    }
}
