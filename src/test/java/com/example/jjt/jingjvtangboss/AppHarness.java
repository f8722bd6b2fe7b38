package com.example.jjt.jingjvtangboss;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import bossserver.BossServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: a fresh replacement server for each test, with the app pointed at it, and
 * the host's part of running screens (waiting for replies, following started screens).
 */
public abstract class AppHarness {
    protected BossServer server;

    @Before
    public void startServer() throws Exception {
        server = BossServer.start();
        System.setProperty("bx.server", server.url());
    }

    @After
    public void stopServer() {
        System.clearProperty("bx.server");
        server.stop();
        // Each test has a new app and server (a port may come again): the image loader starts afresh too.
        ReflectionHelpers.setStaticField(com.squareup.picasso.Picasso.class, "singleton", null);
    }

    /** Points the app at a server that has stopped, so its requests fail as with no network. */
    public static void offline() {
        BossServer gone = BossServer.start();
        gone.stop();
        System.setProperty("bx.server", gone.url());
    }

    /** Points the app at this test's server again. */
    public void online() {
        System.setProperty("bx.server", server.url());
    }

    /** Runs the main looper until the condition holds (replies arrive from a background thread). */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            // The clock moves on a little too, so delayed work (the image loader batches its results) comes due.
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(10);
        }
    }

    /** Waits until the screen starts another one, checks its class and runs it. */
    public static <T extends Activity> T next(final Activity from, Class<T> type) throws Exception {
        final Intent[] started = new Intent[1];
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                started[0] = shadowOf(from).getNextStartedActivity();
                // The main screen's permission request is started as an intent with no component.
                return started[0] != null && started[0].getComponent() != null;
            }
        });
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** Waits for the next toast and returns its text. */
    public static String toast() throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.getLatestToast() != null;
            }
        });
        View view = ShadowToast.getLatestToast().getView();
        return ((TextView) view.findViewById(R.id.txtToastContent)).getText().toString();
    }

    /** The texts that a person sees in the view (shown as it is: a closed drawer's too), in order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts, true);
        return texts;
    }

    private static void collect(View view, List<String> texts, boolean root) {
        if (!root && view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0) {
                text = ((TextView) view).getHint();
            }
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts, false);
            }
        }
    }

    /** Waits until every request sent so far has had its reply handled. */
    public static void settle() throws Exception {
        waitUntil(() -> !requestPending());
    }

    /** Writes a 3×2 PNG image (a size none of the app's pictures has) to the file. */
    public static File writeImage(File file) throws Exception {
        file.getParentFile().mkdirs();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(3, 2, java.awt.image.BufferedImage.TYPE_INT_RGB),
                "png", file);
        return file;
    }

    /** Whether a request is on its way or its reply waits for the main looper. */
    public static boolean requestPending() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if ("MyBxHttp".equals(t.getName()) && t.isAlive()) {
                return true;
            }
        }
        return !shadowOf(Looper.getMainLooper()).isIdle();
    }

    /** The list's rows as the adapter builds them. */
    public static List<View> rows(PullToRefreshListView plv) {
        ListView list = plv.getRefreshableView();
        ListAdapter adapter = list.getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            rows.add(adapter.getView(i, null, list));
        }
        return rows;
    }

    /** The text of one view of each row, e.g. the names. */
    public static List<String> column(PullToRefreshListView plv, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(plv)) {
            texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Searches from the top bar as a person does, then waits for the reply. */
    public static void search(Activity screen, String text) throws Exception {
        screen.findViewById(R.id.dribSearchView).performClick();
        EditText field = (EditText) screen.findViewById(R.id.etv_search);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    /** Opens the date dialog at the date (Y-M-D, as one picked earlier), confirms it and waits for the reply. */
    public static void pickDate(TextView label, LocalDate date) throws Exception {
        label.setText(date.getYear() + "-" + date.getMonthValue() + "-" + date.getDayOfMonth());
        label.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvFunction2).performClick();
        settle();
    }

    /** Logs in through the login screen and returns the main screen. */
    public static com.example.jjt.jingjvtangboss.activity.MainActivity login(String user, String pass) throws Exception {
        com.example.jjt.jingjvtangboss.activity.LoginActivity login =
                Robolectric.buildActivity(com.example.jjt.jingjvtangboss.activity.LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.etv_user_login)).setText(user);
        ((TextView) login.findViewById(R.id.etv_pass_login)).setText(pass);
        login.findViewById(R.id.btn_login).performClick();
        com.example.jjt.jingjvtangboss.activity.MainActivity main =
                next(login, com.example.jjt.jingjvtangboss.activity.MainActivity.class);
        assertNotNull(main);
        return main;
    }

    /** Pulls the list down to refresh it, then waits for the reply. */
    @SuppressWarnings("unchecked")
    public static void pullToRefresh(PullToRefreshListView plv) throws Exception {
        ((PullToRefreshBase.OnRefreshListener<ListView>) ReflectionHelpers.getField(plv, "mOnRefreshListener"))
                .onRefresh(plv);
        settle();
    }

    /** Scrolls the list to its last row and lets it rest there, as a person does to see more, then waits for the reply. */
    public static void scrollToEnd(PullToRefreshListView plv) throws Exception {
        ListView list = plv.getRefreshableView();
        plv.onScroll(list, 0, list.getCount(), list.getCount());
        plv.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        settle();
    }
}
