package com.bx.frame.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Small helpers for sizes and messages.
 */
public class BxUtil {

    private BxUtil() {
    }

    /**
     * @description dp 转 px
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * @description 显示提示信息 (a short toast)
     */
    public static void showMessage(Context context, String content) {
        Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
    }
}
