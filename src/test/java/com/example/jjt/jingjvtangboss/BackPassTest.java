package com.example.jjt.jingjvtangboss;

import android.widget.Button;
import android.widget.TextView;

import com.example.jjt.jingjvtangboss.activity.BackPassActivity;
import com.example.jjt.jingjvtangboss.activity.LoginActivity;
import com.example.jjt.jingjvtangboss.urlentry.AuthCodeEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: resetting a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class BackPassTest extends AppHarness {

    /** Code request with its countdown, a mismatched repeat, then a reset whose password logs in. */
    @Test
    public void resetPasswordThenLogIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_backPass_login).performClick();
        BackPassActivity back = next(login, BackPassActivity.class);
        String code = requestCode(back, "13800138000");
        fill(back, "boss", "13800138000", code, "abc123", "abc124");
        assertEquals(back.getString(R.string.activity_backPass_noPassHint), toast());
        assertNull(shadowOf(back).getNextStartedActivity());
        ShadowToast.reset();
        fill(back, "boss", "13800138000", code, "abc123", "abc123");
        assertEquals("密码已重置，请登录", toast());
        next(back, LoginActivity.class);
        login("boss", "abc123");
    }

    /** A wrong code shows the server's message and keeps the old password. */
    @Test
    public void wrongCodeShowsServerMessage() throws Exception {
        BackPassActivity back = Robolectric.buildActivity(BackPassActivity.class).setup().get();
        String code = requestCode(back, "13800138000");
        fill(back, "boss", "13800138000", code.equals("000000") ? "000001" : "000000", "abc123", "abc123");
        assertEquals("验证码错误", toast());
        assertNull(shadowOf(back).getNextStartedActivity());
        login("boss", "123456");
    }

    /** The code button stays usable when the phone is empty or the request fails, so a code can still be asked for. */
    @Test
    public void codeButtonStaysUsableWithoutSentCode() throws Exception {
        BackPassActivity back = Robolectric.buildActivity(BackPassActivity.class).setup().get();
        Button button = (Button) back.findViewById(R.id.btn_code_backPass);
        button.performClick();
        assertTrue(button.isClickable());
        ((TextView) back.findViewById(R.id.etv_phone_backPass)).setText("13800138000");
        offline();
        button.performClick();
        assertTrue(toast().startsWith("网络连接失败"));
        assertTrue(button.isClickable());
        ShadowToast.reset();
        online();
        requestCode(back, "13800138000");
    }

    /** Replies with an empty or decimal number where a number goes give false, not an exception. */
    @Test
    public void badNumbersInRepliesGiveFalse() {
        assertFalse(new AuthCodeEntity().parserJson("{\"effectivetime\":\"\"}"));
    }

    /** Requests a code: the button counts down from 60; returns the code as the SMS would bring it. */
    private static String requestCode(BackPassActivity back, String phone) throws Exception {
        ((TextView) back.findViewById(R.id.etv_phone_backPass)).setText(phone);
        final Button button = (Button) back.findViewById(R.id.btn_code_backPass);
        button.performClick();
        assertEquals("验证码已发送", toast());
        waitUntil(() -> "60".equals(button.getText().toString()));
        waitUntil(() -> "59".equals(button.getText().toString()));
        assertFalse(button.isClickable());
        ShadowToast.reset();
        return ((AuthCodeEntity) ReflectionHelpers.getField(back, "results")).getAuthCode();
    }

    private static void fill(BackPassActivity back, String user, String phone, String code, String pass, String again) {
        ((TextView) back.findViewById(R.id.etv_user_backPass)).setText(user);
        ((TextView) back.findViewById(R.id.etv_phone_backPass)).setText(phone);
        ((TextView) back.findViewById(R.id.etv_code_backPass)).setText(code);
        ((TextView) back.findViewById(R.id.etv_newPass_backPass)).setText(pass);
        ((TextView) back.findViewById(R.id.etv_newPassAgin_backPass)).setText(again);
        back.findViewById(R.id.btn_ok_backPass).performClick();
    }
}
