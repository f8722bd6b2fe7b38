/*
 * Tests SearchActivity started by a plain intent with no extras. OK with typed text finishes with
 * result code 1 and the text under KEY_SEARCH. OK with no text, or a tap on the shade, only
 * finishes.
 */
package com.example.jjt.jingjvtangboss;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.example.jjt.jingjvtangboss.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 20: the search screen, started by intent. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /** OK returns the typed text as "search" with result code 1 and closes. */
    @Test
    public void okReturnsTypedText() {
        SearchActivity search = open();
        ((TextView) search.findViewById(R.id.etv_search_search)).setText("杭州");
        search.findViewById(R.id.tv_ok_search_activity).performClick();
        assertTrue(search.isFinishing());
        // The code is 1, not Activity.RESULT_OK, which is -1.
        assertEquals(1, shadowOf(search).getResultCode());
        assertEquals("杭州", shadowOf(search).getResultIntent().getStringExtra(SearchActivity.KEY_SEARCH));
    }

    /** OK with no text, or a tap on the shade below, closes without a result. */
    @Test
    public void noTextOrShadeJustCloses() {
        SearchActivity search = open();
        search.findViewById(R.id.tv_ok_search_activity).performClick();
        assertTrue(search.isFinishing());
        // RESULT_CANCELED is the default, so no result was set at all.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(search).getResultCode());
        assertNull(shadowOf(search).getResultIntent());
        // A new activity is needed because the first one is already finishing.
        SearchActivity other = open();
        other.findViewById(R.id.ll_search).performClick();
        assertTrue(other.isFinishing());
    }

    private static SearchActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }
}
