/*
 * Checks logging in. The right password opens the main screen and stores the user name and
 * password through SharedPreferencesUtil; a wrong one keeps the login screen open.
 */
package com.example.jjt.jingjvtangboss;

import android.widget.TextView;

import com.example.jjt.jingjvtangboss.activity.LoginActivity;
import com.example.jjt.jingjvtangboss.activity.MainActivity;
import com.example.jjt.jingjvtangboss.util.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: logging in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppHarness {

    @Test
    public void rightPasswordOpensMainScreenAndSavesLogin() throws Exception {
        // login() is the shared helper; this test checks only what it leaves stored in
        // SharedPreferencesUtil.
        login("boss", "123456");
        assertEquals("boss", SharedPreferencesUtil.getUserName(RuntimeEnvironment.getApplication()));
        assertEquals("123456", SharedPreferencesUtil.getPassWord(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.etv_user_login)).setText("boss");
        ((TextView) login.findViewById(R.id.etv_pass_login)).setText("wrong");
        login.findViewById(R.id.btn_login).performClick();
        // The toast shows the server's own message. The checks below find no started screen and a
        // stored user name that is still empty.
        assertEquals("用户名或密码错误", toast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertEquals("", SharedPreferencesUtil.getUserName(login));
    }
}
