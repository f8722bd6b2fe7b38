// Stand-in for the MPAndroidChart library (com.github.mikephil.charting, 2.x API), which no registry serves here:
// colour sets of 5 colours each (values chosen here).
package com.github.mikephil.charting.utils;

public class ColorTemplate {
    public static final int[] JOYFUL_COLORS = {0xFFD9506A, 0xFFFF9A66, 0xFFF5C75A, 0xFF6BBF59, 0xFF35A7C9};
    public static final int[] COLORFUL_COLORS = {0xFFC22E3C, 0xFFF26B1F, 0xFFF2C500, 0xFF6A9E2F, 0xFF2A6EBB};
    public static final int[] LIBERTY_COLORS = {0xFFCFF8F6, 0xFF94D4D4, 0xFF88B4BB, 0xFF76AEAF, 0xFF2A6D82};

    public static int getHoloBlue() {
        return 0xFF33B5E5;
    }
}
