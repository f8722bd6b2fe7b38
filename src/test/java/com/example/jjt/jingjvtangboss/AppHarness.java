package com.example.jjt.jingjvtangboss;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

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
    }

    /** Runs the main looper until the condition holds (replies arrive from a background thread). */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper();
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
                return started[0] != null;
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
}
