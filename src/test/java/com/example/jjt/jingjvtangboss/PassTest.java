package com.example.jjt.jingjvtangboss;

import android.app.Activity;
import android.widget.TextView;

import com.example.jjt.jingjvtangboss.activity.MainActivity;
import com.example.jjt.jingjvtangboss.activity.PassActivity;
import com.example.jjt.jingjvtangboss.util.JjtBossApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: changing the password. */
@RunWith(RobolectricTestRunner.class)
public class PassTest extends AppHarness {

    /** The right old password and a matching repeat: the server's message shows, the app holds the new password and the server takes it at login. */
    @Test
    public void changesPassword() throws Exception {
        MainActivity main = login("boss", "123456");
        main.findViewById(R.id.rl_pass_mine).performClick();
        PassActivity pass = next(main, PassActivity.class);
        ShadowToast.reset();
        submit(pass, "123456", "abc888", "abc888");
        assertEquals("修改密码成功", toast());
        assertEquals("abc888", ((JjtBossApplication) RuntimeEnvironment.getApplication()).getPassWord());
        shadowOf(main).clearNextStartedActivities();
        login("boss", "abc888");
    }

    /** A wrong old password and a mismatched repeat are refused with their messages, and nothing reaches the server. */
    @Test
    public void refusesWrongOldPasswordAndMismatchedRepeat() throws Exception {
        login("boss", "123456");
        PassActivity pass = Robolectric.buildActivity(PassActivity.class).setup().get();
        ShadowToast.reset();
        submit(pass, "12345", "abc888", "abc888");
        assertEquals("原密码输入错误", toast());
        ShadowToast.reset();
        submit(pass, "123456", "abc888", "abc889");
        assertEquals("两次输入的新密码不一致", toast());
        settle();
        assertEquals("123456", server.data().getJSONArray("bosses").getJSONObject(0).getString("password"));
    }

    private static void submit(Activity pass, String old, String fresh, String again) {
        ((TextView) pass.findViewById(R.id.etv_oldpass)).setText(old);
        ((TextView) pass.findViewById(R.id.etv_newpass)).setText(fresh);
        ((TextView) pass.findViewById(R.id.etv_after_newpass)).setText(again);
        pass.findViewById(R.id.tv_ok).performClick();
    }
}
