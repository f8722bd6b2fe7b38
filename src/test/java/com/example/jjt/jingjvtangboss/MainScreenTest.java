/*
 * Checks the main screen after a boss login: banners and drawer contents, the ten tiles, the
 * double back press, logout, MainActivity's static number formats, and two reply parsers. Screen
 * tests start from login(), which returns the MainActivity, then wait on loaded views or read the
 * intent each click starts. getNextStartedActivity() takes the started intent off the queue, so
 * each check sees only its own click.
 */
package com.example.jjt.jingjvtangboss;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.jjt.jingjvtangboss.activity.ApplyInvoiceActivity;
import com.example.jjt.jingjvtangboss.activity.ChanPinXiaoShouActivity;
import com.example.jjt.jingjvtangboss.activity.CountryShiDaiActivity;
import com.example.jjt.jingjvtangboss.activity.CountryVipActivity;
import com.example.jjt.jingjvtangboss.activity.DealActivity;
import com.example.jjt.jingjvtangboss.activity.FenXiaoShuJuActivity;
import com.example.jjt.jingjvtangboss.activity.JingLiActivity;
import com.example.jjt.jingjvtangboss.activity.LoginActivity;
import com.example.jjt.jingjvtangboss.activity.MainActivity;
import com.example.jjt.jingjvtangboss.activity.PassActivity;
import com.example.jjt.jingjvtangboss.activity.ShiDaiYongJinActivity;
import com.example.jjt.jingjvtangboss.activity.WebViewActivity;
import com.example.jjt.jingjvtangboss.activity.YongJinTiXianActivity;
import com.example.jjt.jingjvtangboss.urlentry.Banner;
import com.example.jjt.jingjvtangboss.urlentry.ManageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: the main screen; and MainActivity's number rules. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppHarness {

    /** One banner page and radio button per banner, the radio following the page; the drawer opens with the server's name, avatar and counts. */
    @Test
    public void showsBannersAndDrawerFromServer() throws Exception {
        // The avatar is a local image written to the cache dir and given to the first boss record
        // as a file URL, so loading it needs no remote image.
        File avatar = writeImage(new File(RuntimeEnvironment.getApplication().getCacheDir(), "head.png"));
        server.data().getJSONArray("bosses").getJSONObject(0).put("headimg", "file://" + avatar);
        MainActivity main = login("boss", "123456");
        final RadioGroup radios = (RadioGroup) main.findViewById(R.id.rg_banner_main);
        final ImageView icon = (ImageView) main.findViewById(R.id.user_icon_mine);
        ViewPager pager = (ViewPager) main.findViewById(R.id.vp_banner_main);
        // Each pass advances the main looper by 50 ms so delayed posts run. The wait ends once the
        // banner radios exist and the icon holds a BitmapDrawable whose bitmap is 3 pixels wide.
        waitUntil(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            return radios.getChildCount() > 0 && icon.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth() == 3;
        });
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, radios.getChildCount());
        pager.setCurrentItem(2);
        // Paging to index 2 checks the radio at index 2. Clicking that page opens WebViewActivity
        // with the third banner's title and the server's /news/3 URL.
        assertEquals(radios.getChildAt(2).getId(), radios.getCheckedRadioButtonId());
        ((View) pager.getAdapter().instantiateItem(pager, 2)).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("年终分销奖励计划", page.getStringExtra(WebViewActivity.KEY_TITLE));
        assertEquals(server.url() + "/news/3", page.getStringExtra(WebViewActivity.KEY_WEBVIEW_URL));

        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.id_drawerlayout);
        main.findViewById(R.id.img_back).performClick();
        // The drawer opens by animation, so the loop advances the looper by 20 ms and runs
        // computeScroll() up to 100 times, about 2 s, until the start drawer is open.
        for (int i = 0; i < 100 && !drawer.isDrawerOpen(Gravity.START); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // The back image opens the drawer instead of finishing the main screen, and the drawer
        // shows the server's name and counts.
        assertFalse(main.isFinishing());
        assertEquals("王建国", text(main, R.id.tv_username_mine));
        assertEquals("14", text(main, R.id.tv_shidainums_mine));
        assertEquals("14", text(main, R.id.tv_fenxiaoshangnums_mine));
        assertEquals("17", text(main, R.id.tv_vipnums_mine));
    }

    /** Each of the ten tiles opens its screen, the two commission tiles with types 1 and 2. */
    @Test
    public void tilesOpenTheirScreens() throws Exception {
        MainActivity main = login("boss", "123456");
        Object[][] tiles = {{R.id.ll_user_shidai, CountryShiDaiActivity.class},
                {R.id.ll_user_fenxiao, FenXiaoShuJuActivity.class}, {R.id.ll_user_jingli, JingLiActivity.class},
                {R.id.ll_user_kehu, CountryVipActivity.class}, {R.id.ll_grade_jiaoyijine, DealActivity.class},
                {R.id.ll_grade_shidaiyongjin, ShiDaiYongJinActivity.class, 1},
                {R.id.ll_grade_fenxiaoyongjin, ShiDaiYongJinActivity.class, 2},
                {R.id.ll_grade_chanpinxiaoshou, ChanPinXiaoShouActivity.class},
                {R.id.ll_grade_yongjintixian, YongJinTiXianActivity.class},
                {R.id.ll_grade_fapiaoshenqing, ApplyInvoiceActivity.class}};
        // Each tile's intent is taken right after its click, so a tile that starts nothing fails
        // here on a null intent.
        for (Object[] tile : tiles) {
            main.findViewById((Integer) tile[0]).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) tile[1]).getName(), started.getComponent().getClassName());
            if (tile.length > 2) {
                // Only the two commission tiles carry a type extra, 1 and 2; the default 0 would
                // show the extra missing.
                assertEquals(tile[2], started.getIntExtra("type", 0));
            }
        }
    }

    /** One back press only warns; once the 2 s have passed it warns again; two presses in time exit. */
    @Test
    public void backTwiceExits() throws Exception {
        MainActivity main = login("boss", "123456");
        ShadowToast.reset();
        back(main);
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
        // The test waits for the static isExit flag to turn false, which marks the end of the
        // window after a first press, before pressing again.
        waitUntil(() -> !(Boolean) ReflectionHelpers.getStaticField(MainActivity.class, "isExit"));
        ShadowToast.reset();
        back(main);
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
        // This press comes right after the warning, inside the window, so the screen finishes.
        back(main);
        assertTrue(main.isFinishing());
    }

    /** Logout closes the open screens and shows the login screen. */
    @Test
    public void logoutClosesScreensAndShowsLogin() throws Exception {
        MainActivity main = login("boss", "123456");
        main.findViewById(R.id.rl_pass_mine).performClick();
        // PassActivity is opened first, so the logout has to close more than the main screen.
        PassActivity pass = next(main, PassActivity.class);
        main.findViewById(R.id.tv_logout_main).performClick();
        assertTrue(main.isFinishing());
        assertTrue(pass.isFinishing());
        assertFalse(next(main, LoginActivity.class).isFinishing());
    }

    /** setNumber and setNumberDouble: below 10000 as it is, from 10000 on in 万; setMoneyNumber: 元 below, 万元 from 10000 on. */
    @Test
    public void numberRules() {
        TextView tv = new TextView(RuntimeEnvironment.getApplication());
        MainActivity.setNumber(tv, 9999);
        assertEquals("9999", tv.getText().toString());
        MainActivity.setNumber(tv, 12345);
        // 12345 is at least 10000, so it is divided by 10000 and shows as 1.2345万; 9999 stays as
        // it is.
        assertEquals("1.2345万", tv.getText().toString());
        MainActivity.setNumberDouble(tv, 9999.5);
        assertEquals("9999.5", tv.getText().toString());
        MainActivity.setNumberDouble(tv, 10000);
        // setNumberDouble shows 10000 as 1.0万, with the double's one decimal. setMoneyNumber adds
        // 元 below 10000 and 万元 from 10000 on.
        assertEquals("1.0万", tv.getText().toString());
        MainActivity.setMoneyNumber(tv, 9999.5);
        assertEquals("9999.5元", tv.getText().toString());
        MainActivity.setMoneyNumber(tv, 10000);
        assertEquals("1.0万元", tv.getText().toString());
    }

    /** Replies with an empty or decimal number where a number goes give false, not an exception. */
    @Test
    public void badNumbersInRepliesGiveFalse() {
        assertFalse(new Banner().parserJson("{\"bid\":\"\"}"));
        // An empty id and a decimal count each make parserJson return false.
        assertFalse(new ManageInfo().parserJson("{\"agencynum\":\"2.5\"}"));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void back(Activity activity) {
        // Only a key-down event is sent, so the back handling is checked as it reacts to the down
        // event alone.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }
}
