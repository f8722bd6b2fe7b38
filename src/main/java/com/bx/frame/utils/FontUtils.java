package com.bx.frame.utils;

import android.view.View;

/**
 * The app's font.
 */
public class FontUtils {

    private FontUtils() {
    }

    /**
     * Applies the app font to a view and its children. No font file ships with the app, so the
     * views keep the system's default typeface and there is nothing to change.
     */
    public static void logingViewFont(View view) {
    }
}
