/*
 * Robolectric tests for the message screens: the list with its paging, opening a message, and edit
 * mode with deletion. They log in through the harness, then check the screen against the harness
 * server's JSON data, read through server.data(). The server side is checked twice: a message's
 * "state" turns 1 once it has been opened, and deleted "mid" values leave the "messages" array.
 * The private helpers unwrap the list's adapter, render rows and collect texts and ids, so each
 * check reads current data. A last test covers the delete request's JSON form and the parsers'
 * false result on bad numbers.
 */
package com.example.jjt.jingjvtangboss;

import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.jjt.jingjvtangboss.activity.MainActivity;
import com.example.jjt.jingjvtangboss.activity.MessageMoreActivity;
import com.example.jjt.jingjvtangboss.activity.MyMessageActivity;
import com.example.jjt.jingjvtangboss.adapter.MessageAdapter;
import com.example.jjt.jingjvtangboss.urlentry.MessageDelClientEntity;
import com.example.jjt.jingjvtangboss.urlentry.MessageInfo;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 8: the messages list, reading one, and edit mode. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends AppHarness {

    /** The list and its next page; opening a message shows it, marks it read on the server and greys its row. */
    @Test
    public void listNextPageAndOpeningOneMarksItRead() throws Exception {
        MainActivity main = login("boss", "123456");
        main.findViewById(R.id.rl_message_mine).performClick();
        MyMessageActivity list = next(main, MyMessageActivity.class);
        final MessageAdapter adapter = adapter(list);
        // The first page holds 10 rows, and the count is awaited because rows arrive from the
        // server after the screen opens.
        waitUntil(() -> adapter.getCount() == 10);
        assertEquals("我的消息", list.tvTitle.getText().toString());
        scrollToEnd((PullToRefreshListView) list.findViewById(R.id.plv_message));
        // Scrolling to the end loads the next page, and 13 - 10 = 3 rows arrive, so row 12 is the
        // last one.
        waitUntil(() -> adapter.getCount() == 13);
        // The time is compared with the server's own "msgtime" for that message, so the check does
        // not depend on a fixed date.
        assertEquals(Arrays.asList("业绩周报", "您的团队上周业绩环比增长12%。", server.data().getJSONArray("messages")
                .getJSONObject(12).getString("msgtime")), texts(row(list, 12), R.id.tv_title_item_message,
                R.id.tv_content_item_message, R.id.tv_time_item_message));
        // Colours come from the app's resources, so these checks hold whatever values black and
        // gray have.
        int black = list.getResources().getColor(R.color.black);
        int gray = list.getResources().getColor(R.color.gray);
        // Before anything is opened, row 2 is already grey and row 1 is black, so the grey title
        // marks a read message.
        assertEquals(gray, titleColor(list, 2));
        assertEquals(black, titleColor(list, 1));

        row(list, 1).performClick();
        MessageMoreActivity more = next(list, MessageMoreActivity.class);
        final JSONArray messages = server.data().getJSONArray("messages");
        assertEquals(Arrays.asList("新分销商加入", "您的团队新增一名分销商，请及时跟进。", messages.getJSONObject(1)
                .getString("msgtime")), texts(more.getWindow().getDecorView(), R.id.tv_title_messagemore,
                R.id.tv_content_messagemore, R.id.tv_time_messagemore));
        // Marking the message read on the server happens after MessageMoreActivity opens, so the
        // test waits for state 1.
        waitUntil(() -> messages.getJSONObject(1).getInt("state") == 1);
        // Row 1 turns grey while row 0 stays black, which shows that only the opened message
        // changed.
        assertEquals(gray, titleColor(list, 1));
        assertEquals(black, titleColor(list, 0));
    }

    /** Edit mode: delete with nothing picked does nothing; picked rows and then all go, on the server too; cancel and 完成 leave it. */
    @Test
    public void editModeDeletesSelectedOrAllAndCancels() throws Exception {
        login("boss", "123456");
        // The list is built directly rather than reached from the main screen, and login()
        // supplies the session it needs.
        MyMessageActivity list = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        final MessageAdapter adapter = adapter(list);
        waitUntil(() -> adapter.getCount() == 10);
        // Clearing the recorded starts means the later getNextStartedActivity checks see only
        // starts from here on.
        shadowOf(list).clearNextStartedActivities();
        View bar = list.findViewById(R.id.ll_bianji_message);
        assertEquals("编辑", list.tvOk.getText().toString());
        list.tvOk.performClick();
        assertEquals("完成", list.tvOk.getText().toString());
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.img_bianji).getVisibility());

        ShadowToast.reset();
        // Pressing delete with nothing picked must give no toast and leave all 10 rows.
        list.findViewById(R.id.tv_delete_message).performClick();
        settle();
        assertNull(ShadowToast.getLatestToast());
        assertEquals(10, adapter.getCount());
        row(list, 0).performClick();
        row(list, 2).performClick();
        // In edit mode a row tap picks the row instead of opening the message.
        assertNull(shadowOf(list).getNextStartedActivity());
        list.findViewById(R.id.tv_delete_message).performClick();
        assertEquals("删除成功", toast());
        // Rows 0 and 2 go, leaving 10 - 2 = 8 rows on screen.
        assertEquals(8, adapter.getCount());
        // The server removed the same two ids and keeps 11, including the three not yet loaded.
        assertEquals(Arrays.asList(102, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113), mids());

        list.findViewById(R.id.cb_checkAll_message).performClick();
        // Cancel after check-all leaves edit mode without deleting, and row taps open messages
        // again.
        list.findViewById(R.id.tv_cancel_message).performClick();
        assertEquals("编辑", list.tvOk.getText().toString());
        assertEquals(View.GONE, bar.getVisibility());
        row(list, 0).performClick();
        next(list, MessageMoreActivity.class);

        list.tvOk.performClick();
        list.findViewById(R.id.cb_checkAll_message).performClick();
        ShadowToast.reset();
        list.findViewById(R.id.tv_delete_message).performClick();
        assertEquals("删除成功", toast());
        assertEquals(0, adapter.getCount());
        // Check-all covers only the 8 loaded rows, so 11 - 8 = 3 ids stay on the server.
        assertEquals(Arrays.asList(111, 112, 113), mids());
        // Pressing 完成 also leaves edit mode and hides the bottom bar.
        list.tvOk.performClick();
        assertEquals("编辑", list.tvOk.getText().toString());
        assertEquals(View.GONE, bar.getVisibility());
    }

    /** The delete request holds the ids as a JSON array and type under its plain key, and reads back
     * once; a message row with a decimal id reads as failed. */
    @Test
    public void deleteRequestFormAndParse() throws Exception {
        MessageDelClientEntity sent = new MessageDelClientEntity();
        // The list is wrapped in a new ArrayList so the entity gets a list that can grow, not the
        // fixed-size view that Arrays.asList returns.
        sent.setMessageid(new ArrayList<>(Arrays.asList(101, 103)));
        sent.setType(2);
        JSONObject json = new JSONObject(sent.getJsonString());
        assertEquals("[101,103]", json.getJSONArray("messageid").toString());
        assertEquals(2, json.getInt("type"));
        MessageDelClientEntity back = new MessageDelClientEntity();
        // The && runs the second parse only if the first succeeds, and the check on getMessageid
        // shows that parsing the same JSON twice does not duplicate the ids.
        assertTrue(back.parserJson(json) && back.parserJson(json));
        assertEquals(Arrays.asList(101, 103), back.getMessageid());
        // A "mid" given as the string "3.0" is not an integer, so parsing reports false rather
        // than throwing.
        assertFalse(new MessageInfo().parserJson("{\"mid\":\"3.0\"}"));
    }

    /**
     * The pull-to-refresh list wraps the MessageAdapter in a HeaderViewListAdapter, so it has to
     * be unwrapped.
     */
    private static MessageAdapter adapter(MyMessageActivity list) {
        ListView lv = ((PullToRefreshListView) list.findViewById(R.id.plv_message)).getRefreshableView();
        return (MessageAdapter) ((HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter();
    }

    /**
     * Passing no convertView and no parent makes a fresh row from the adapter's current data, not
     * the row drawn on screen.
     */
    private static View row(MyMessageActivity list, int i) {
        return adapter(list).getView(i, null, null);
    }

    private static int titleColor(MyMessageActivity list, int i) {
        return ((TextView) row(list, i).findViewById(R.id.tv_title_item_message)).getCurrentTextColor();
    }

    /**
     * The texts come back in the order of the ids given, and each id must name a TextView inside
     * the given view.
     */
    private static List<String> texts(View in, int... ids) {
        List<String> texts = new ArrayList<>();
        for (int id : ids) {
            texts.add(((TextView) in.findViewById(id)).getText().toString());
        }
        return texts;
    }

    /**
     * The ids are read from the server data in stored order, so the lists compared must follow
     * that order.
     */
    private List<Integer> mids() throws Exception {
        List<Integer> ids = new ArrayList<>();
        JSONArray messages = server.data().getJSONArray("messages");
        for (int i = 0; i < messages.length(); i++) {
            ids.add(messages.getJSONObject(i).getInt("mid"));
        }
        return ids;
    }
}
