/*
 * Tests the share entry on the main screen. For the type-4 boss, 分享 opens a dialog whose first
 * item, 微信, shares the registration link. The shared title, target URL and image URL are compared
 * with that boss's "registerurl" and "imgurl" in the server data. For the type-2 boss the share
 * button stays hidden.
 */
package com.example.jjt.jingjvtangboss;

import android.view.View;
import android.widget.TextView;

import com.example.jjt.jingjvtangboss.activity.MainActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: sharing the registration link. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest extends AppHarness {

    /** A type-4 boss's 分享 opens the board; 微信 shares the server's register and image URLs and 分享成功 shows. */
    @Test
    public void bossSharesRegistrationLink() throws Exception {
        MainActivity main = login("boss", "123456");
        final TextView share = (TextView) main.findViewById(R.id.tv_ok);
        // The button becomes visible only after the boss's data has loaded, so the test waits for
        // it.
        waitUntil(() -> share.getVisibility() == View.VISIBLE);
        assertEquals("分享", share.getText().toString());
        ShadowToast.reset();
        share.performClick();
        ShadowAlertDialog board = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("微信", board.getItems()[0].toString());
        board.clickOnItem(0);
        // Returns the last ShareAction that was sent, so its platform, title and URLs can be
        // checked.
        ShareAction shared = ShareAction.getLastShared();
        JSONObject boss = server.data().getJSONArray("bosses").getJSONObject(0);
        assertEquals(SHARE_MEDIA.WEIXIN, shared.getPlatform());
        assertEquals("分销商注册", shared.getTitle());
        assertEquals(boss.getString("registerurl"), shared.getTargetUrl());
        assertEquals(boss.getString("imgurl"), shared.getMedia().toUrl());
        // The success toast comes after the share completes, so the test waits for its text rather
        // than reading it at once.
        waitUntil(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A type-2 boss (laowang) is not offered 分享. */
    @Test
    public void otherTypesSeeNoShare() throws Exception {
        MainActivity main = login("laowang", "654321");
        final TextView name = (TextView) main.findViewById(R.id.tv_username_mine);
        // Waiting for the user name shows the profile has loaded, so GONE here means the button is
        // hidden and not merely not shown yet.
        waitUntil(() -> name.getText().length() > 0);
        assertEquals(View.GONE, main.findViewById(R.id.tv_ok).getVisibility());
    }
}
