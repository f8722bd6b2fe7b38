/*
 * Checks two dialogs outside any app screen, each shown over a bare Activity built for the test
 * instance. The contact dialog is checked through the text of its phone field. The date dialog is
 * checked through its three PickerView wheels, found in the dialog most recently shown. A wheel's
 * selection is its private mCurrentSelected index into getmDataList(), and a month is chosen by a
 * synthetic touch drag.
 */
package com.example.jjt.jingjvtangboss;

import android.app.Activity;
import android.view.MotionEvent;
import android.widget.TextView;

import com.example.jjt.jingjvtangboss.dialog.LianxiDialog;
import com.example.jjt.jingjvtangboss.dialog.PickerView;
import com.example.jjt.jingjvtangboss.dialog.TimeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The rules of the contact dialog's phone format and of the date dialog. */
@RunWith(RobolectricTestRunner.class)
public class DialogRulesTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** An 11-character number shows split 3-5-3; other lengths show as given. */
    @Test
    public void contactDialogSplitsOnlyElevenDigitNumbers() {
        // Only the 11-character input is split, into 138, 00138 and 000; the 10-digit number and
        // the 13-character landline come back unchanged.
        assertEquals("138-00138-000", shownPhone("13800138000"));
        assertEquals("1380013800", shownPhone("1380013800"));
        assertEquals("0571-88886666", shownPhone("0571-88886666"));
    }

    /** Picking a month lists its days: 31, 30, 28, or 29 in a leap year (not in 1900, yes in 2000). */
    @Test
    public void pickedMonthListsItsDays() {
        String[][] cases = {{"2023", "1", "31"}, {"2023", "4", "30"}, {"2023", "2", "28"}, {"2024", "2", "29"},
                {"1900", "2", "28"}, {"2000", "2", "29"}};
        for (String[] c : cases) {
            TimeDialog dialog = new TimeDialog(activity, null);
            // Each case starts from June 1 of its year, so only the month drag changes. The last
            // entry of the day wheel is the month's length. The leap cases set 1900, divisible by
            // 100 and not leap, against 2000, divisible by 400 and leap.
            dialog.setTime(c[0] + "-6-1");
            dialog.show();
            drag(picker(R.id.pvmonth), c[1]);
            PickerView days = picker(R.id.pvday);
            assertEquals(Arrays.toString(c), c[2], days.getmDataList().get(days.getmDataList().size() - 1));
        }
    }

    /** setTime selects that date and OK returns it; a new month resets the day to its middle; "" keeps today. */
    @Test
    public void setTimeAndOkRoundTrip() {
        final String[] got = new String[1];
        TimeDialog dialog = new TimeDialog(activity, time -> got[0] = time);
        dialog.setTime("2020-3-16");
        dialog.show();
        assertEquals(Arrays.asList("2020", "3", "16"),
                Arrays.asList(selected(R.id.pv), selected(R.id.pvmonth), selected(R.id.pvday)));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvFunction2).performClick();
        assertEquals("2020-3-16", got[0]);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        dialog.setTime("2024-3-31");
        dialog.show();
        // Moving from March 31 to February resets the day to 15 rather than clamping it to
        // February's end, and OK then returns 2024-2-15.
        drag(picker(R.id.pvmonth), "2");
        assertEquals("15", selected(R.id.pvday));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvFunction2).performClick();
        assertEquals("2024-2-15", got[0]);

        TimeDialog fresh = new TimeDialog(activity, null);
        fresh.setTime("");
        LocalDate today = LocalDate.now();
        // An empty string leaves today selected, and getTime() gives the date without zero
        // padding, in the form 2020-3-16.
        assertEquals(today.getYear() + "-" + today.getMonthValue() + "-" + today.getDayOfMonth(), fresh.getTime());
    }

    private String shownPhone(String phone) {
        LianxiDialog dialog = new LianxiDialog(activity, phone);
        dialog.show();
        return ((TextView) dialog.findViewById(R.id.text_phone)).getText().toString();
    }

    private static PickerView picker(int id) {
        return (PickerView) ShadowDialog.getLatestDialog().findViewById(id);
    }

    private static String selected(int id) {
        PickerView picker = picker(id);
        // The index is read by reflection from the private field, so renaming mCurrentSelected in
        // PickerView breaks these helpers.
        return picker.getmDataList().get(ReflectionHelpers.<Integer>getField(picker, "mCurrentSelected"));
    }

    /** Drags the picker so that the entry comes to the centre, as a finger does. */
    private static void drag(PickerView picker, String entry) {
        int from = ReflectionHelpers.<Integer>getField(picker, "mCurrentSelected");
        // The distance is the number of entries between the current and the wanted entry, times
        // 36, times the display density. At density 1, moving from index 5 to index 1 gives dy = 4
        // × 36 = 144 pixels downward; a negative dy drags upward.
        float dy = (from - picker.getmDataList().indexOf(entry)) * 36 * picker.getResources().getDisplayMetrics().density;
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 100, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 100 + dy, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 100 + dy, 0));
    }
}
