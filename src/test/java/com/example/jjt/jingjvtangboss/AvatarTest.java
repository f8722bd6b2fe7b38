/*
 * Runs the avatar change end to end from the main screen: after logging in, each test taps the
 * drawer's avatar, runs the multi-image picker as a real screen and hands its result back through
 * `pick`. The chosen-image test then checks the replacement server's stored record, the bytes that
 * server serves back and the bitmap the drawer shows. The cancelled test checks that no toast,
 * upload or drawable change follows. Both tests write the same 3×2 image first, so the picker has
 * something to list.
 */
package com.example.jjt.jingjvtangboss;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.ListView;

import com.example.jjt.jingjvtangboss.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: changing the avatar. */
@RunWith(RobolectricTestRunner.class)
public class AvatarTest extends AppHarness {

    /** The picked image is uploaded (the server keeps and serves it), the server's message shows and the drawer shows it. */
    @Test
    public void pickedImageIsUploadedAndShown() throws Exception {
        // The image goes in the shared pictures directory, where the picker is expected to list
        // it; its 3×2 size lets the drawer check below tell it apart from any bundled picture.
        File image = writeImage(new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "me.png"));
        MainActivity main = login("boss", "123456");
        // Any toast left from logging in is cleared, so `toast()` waits for the upload's own
        // message instead of returning an old one at once.
        ShadowToast.reset();
        pick(main, true);
        assertEquals("上传成功", toast());
        String headimg = server.data().getJSONArray("bosses").getJSONObject(0).getString("headimg");
        assertTrue(headimg.startsWith(server.url() + "/img/"));
        // The copy lands in the folder above the pictures directory, so it does not become a
        // second entry in the picker's list.
        File served = new File(image.getParentFile().getParentFile(), "served.png");
        try (InputStream in = new URL(headimg).openStream()) {
            Files.copy(in, served.toPath());
        }
        // Equal bytes show that the upload reached the server unaltered, not just that some file
        // was stored.
        assertArrayEquals(Files.readAllBytes(image.toPath()), Files.readAllBytes(served.toPath()));
        Bitmap shown = ((BitmapDrawable) ((ImageView) main.findViewById(R.id.user_icon_mine)).getDrawable()).getBitmap();
        // The 3 by 2 size is only true of the picked image, so the drawer is showing the upload
        // and not the default icon.
        assertEquals(3, shown.getWidth());
        assertEquals(2, shown.getHeight());
    }

    /** Leaving the picker without a choice uploads nothing and keeps the avatar. */
    @Test
    public void cancelledPickerChangesNothing() throws Exception {
        writeImage(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "me.png"));
        MainActivity main = login("boss", "123456");
        ImageView icon = (ImageView) main.findViewById(R.id.user_icon_mine);
        // Drawables do not override `equals`, so the later check requires the very same object to
        // still be set.
        Object before = icon.getDrawable();
        ShadowToast.reset();
        pick(main, false);
        // Settling lets any request the cancel might have started finish, so the absent toast is a
        // real result and not just an early check.
        settle();
        assertNull(ShadowToast.getLatestToast());
        assertEquals(before, icon.getDrawable());
        // The boss record's avatar field is still what it held before, so nothing reached the
        // server.
        assertEquals("", server.data().getJSONArray("bosses").getJSONObject(0).getString("headimg"));
    }

    /** Taps the avatar, runs the picker, taps its first image or leaves with back, and hands its result back. */
    private static void pick(MainActivity main, boolean choose) {
        main.findViewById(R.id.user_icon_mine).performClick();
        // Pops the intent that the avatar tap queued; the same intent is later passed to
        // `receiveResult` so the main screen can match it to its request.
        Intent request = shadowOf(main).getNextStartedActivity();
        assertEquals(MultiImageSelectorActivity.class.getName(), request.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(MultiImageSelectorActivity.class, request).setup().get();
        if (choose) {
            // Takes the picker's layout root's first child as its image list; `populateItems`
            // makes Robolectric build the row views so that child 0 exists to be clicked.
            ListView list = (ListView) ((android.view.ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
            shadowOf(list).populateItems();
            list.performItemClick(list.getChildAt(0), 0, 0);
        } else {
            picker.onBackPressed();
        }
        // Both tapping an image and pressing back must finish the picker, otherwise its result
        // code and intent would not be final.
        assertTrue(picker.isFinishing());
        ShadowActivity result = shadowOf(picker);
        shadowOf(main).receiveResult(request, result.getResultCode(), result.getResultIntent());
    }
}
