package com.example.jjt.jingjvtangboss;

import com.example.jjt.jingjvtangboss.activity.LoginActivity;
import com.example.jjt.jingjvtangboss.activity.MainActivity;
import com.example.jjt.jingjvtangboss.activity.MyStartActivity;
import com.example.jjt.jingjvtangboss.util.JjtBossApplication;
import com.example.jjt.jingjvtangboss.util.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.TimerTask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 1: the start, from the splash to the login or main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppHarness {

    /** With no saved login the splash shows for 2 s, then the login screen. */
    @Test
    public void noSavedLoginOpensLoginScreen() throws Exception {
        ActivityController<MyStartActivity> shown = Robolectric.buildActivity(MyStartActivity.class).create();
        long start = System.currentTimeMillis();
        MyStartActivity splash = shown.start().resume().visible().get();
        assertTrue(splash.findViewById(R.id.img_start).isShown());
        next(splash, LoginActivity.class);
        TimerTask task = ReflectionHelpers.getField(splash, "task");
        assertTrue(task.scheduledExecutionTime() - start >= 2000);
    }

    /** A saved login that the server accepts opens the main screen with a live session. */
    @Test
    public void acceptedSavedLoginOpensMainScreen() throws Exception {
        JjtBossApplication app = (JjtBossApplication) RuntimeEnvironment.getApplication();
        SharedPreferencesUtil.setUserName(app, "boss");
        SharedPreferencesUtil.setPassWord(app, "123456");
        MyStartActivity splash = Robolectric.buildActivity(MyStartActivity.class).setup().get();
        next(splash, MainActivity.class);
        assertEquals("登录成功", toast());
        assertEquals("1", app.getUid());
        assertFalse(app.getPncode().isEmpty());
    }

    /** A saved login that the server refuses opens the login screen with the server's message. */
    @Test
    public void refusedSavedLoginShowsMessageOnLoginScreen() throws Exception {
        SharedPreferencesUtil.setUserName(RuntimeEnvironment.getApplication(), "boss");
        SharedPreferencesUtil.setPassWord(RuntimeEnvironment.getApplication(), "654321");
        MyStartActivity splash = Robolectric.buildActivity(MyStartActivity.class).setup().get();
        next(splash, LoginActivity.class);
        assertEquals("用户名或密码错误", toast());
    }

    /** A saved login that can't reach the server opens the login screen with the failure. */
    @Test
    public void unreachableServerOpensLoginScreen() throws Exception {
        SharedPreferencesUtil.setUserName(RuntimeEnvironment.getApplication(), "boss");
        SharedPreferencesUtil.setPassWord(RuntimeEnvironment.getApplication(), "123456");
        offline();
        MyStartActivity splash = Robolectric.buildActivity(MyStartActivity.class).setup().get();
        next(splash, LoginActivity.class);
        assertTrue(toast().startsWith("网络连接失败"));
    }
}
