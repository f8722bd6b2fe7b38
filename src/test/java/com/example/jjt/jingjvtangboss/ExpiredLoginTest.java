/*
 * Reproduces a login replaced by a second login with the same account, and checks that the next
 * screen's request ends the session on the client. The test logs in and waits for the main screen
 * to fill. It then sends a fresh login request straight through MyBxHttp and opens the messages
 * screen. It expects the server's message as a toast, both screens finishing, and the login screen
 * started.
 */
package com.example.jjt.jingjvtangboss;

import android.widget.TextView;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.utils.MyBxHttp;
import com.example.jjt.jingjvtangboss.activity.LoginActivity;
import com.example.jjt.jingjvtangboss.activity.MainActivity;
import com.example.jjt.jingjvtangboss.activity.MyMessageActivity;
import com.example.jjt.jingjvtangboss.urlentry.BossLoginClientEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 21: an expired login. */
@RunWith(RobolectricTestRunner.class)
public class ExpiredLoginTest extends AppHarness {

    /** After a login elsewhere, the next screen shows the server's message, closes all and opens the login screen. */
    @Test
    public void staleLoginReturnsToLoginScreen() throws Exception {
        final MainActivity main = login("boss", "123456");
        final TextView name = (TextView) main.findViewById(R.id.tv_username_mine);
        // Waiting for the name and the banner list lets the main screen's startup replies arrive
        // under the first login, before the second login replaces it.
        waitUntil(() -> name.length() > 0 && ReflectionHelpers.getField(main, "bannerList") != null);
        BossLoginClientEntity again = new BossLoginClientEntity();
        again.setUsername("boss");
        again.setPassword("123456");
        final String[] reply = new String[1];
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8080/bossAction/service.do", again.getHttpParams(),
                new HttpCallBack() {
                    @Override
                    public void onSuccess(String t) {
                        reply[0] = t;
                    }
                });
        // The messages screen is opened only after the second login's reply has come back, so its
        // request goes out under the replaced session.
        waitUntil(() -> reply[0] != null);
        // Clearing toasts here makes the latest toast the one raised by the messages screen's
        // reply.
        ShadowToast.reset();
        main.findViewById(R.id.rl_message_mine).performClick();
        MyMessageActivity messages = next(main, MyMessageActivity.class);
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
        assertTrue(messages.isFinishing());
        next(messages, LoginActivity.class);
    }
}
