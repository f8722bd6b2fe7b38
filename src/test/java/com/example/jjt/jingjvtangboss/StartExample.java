package com.example.jjt.jingjvtangboss;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.example.jjt.jingjvtangboss.activity.LoginActivity;
import com.example.jjt.jingjvtangboss.activity.MainActivity;
import com.example.jjt.jingjvtangboss.activity.MyStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README): runs the app from its launcher against the replacement server, waits out the
 * splash and prints the screen that shows; with -Dusername and -Dpassword it logs in and prints the
 * main screen. Left out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample extends AppHarness {

    @Test
    public void start() throws Exception {
        MyStartActivity splash = Robolectric.buildActivity(MyStartActivity.class).setup().get();
        print(splash);
        LoginActivity login = next(splash, LoginActivity.class);
        print(login);
        String user = System.getProperty("username");
        String pass = System.getProperty("password");
        if (user == null || pass == null) {
            return;
        }
        ((TextView) login.findViewById(R.id.etv_user_login)).setText(user);
        ((TextView) login.findViewById(R.id.etv_pass_login)).setText(pass);
        login.findViewById(R.id.btn_login).performClick();
        final MainActivity main = next(login, MainActivity.class);
        final TextView name = (TextView) main.findViewById(R.id.tv_username_mine);
        waitUntil(() -> name.getText().length() > 0);
        print(main);
        System.out.println("   -- drawer");
        print(main.findViewById(R.id.left));
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        for (String text : visibleTexts(view)) {
            System.out.println("   " + text);
        }
    }
}
