/*
 * Keeps the saved user name, password and soft-keyboard height in one private preferences file,
 * which get opens again on every call. The name and password methods are static and take a Context
 * each time. setHeight is an instance method that uses the Context given to the constructor. Every
 * write uses apply, so the change is queued to disk without blocking the caller.
 */
package com.example.jjt.jingjvtangboss.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地保存: 用户名, 密码和软键盘高度
 */
public class SharedPreferencesUtil {

    private static final String NAME = "jjtboss";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_HEIGHT = "height";

    /**
     * Only setHeight uses this Context.
     */
    private final Context context;

    public SharedPreferencesUtil(Context context) {
        this.context = context;
    }

    private static SharedPreferences get(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * @return 保存的用户名, 没有时为""
     */
    public static String getUserName(Context context) {
        return get(context).getString(KEY_USERNAME, "");
    }

    public static void setUserName(Context context, String userName) {
        get(context).edit().putString(KEY_USERNAME, userName).apply();
    }

    /**
     * @return 保存的密码, 没有时为""
     */
    public static String getPassWord(Context context) {
        return get(context).getString(KEY_PASSWORD, "");
    }

    public static void setPassWord(Context context, String passWord) {
        get(context).edit().putString(KEY_PASSWORD, passWord).apply();
    }

    /**
     * 保存软键盘高度(像素)
     */
    public void setHeight(int height) {
        get(context).edit().putInt(KEY_HEIGHT, height).apply();
    }
}
