package com.example.jjt.jingjvtangboss.util;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用程序类: 保存登录信息, 记录打开的界面
 */
public class JjtBossApplication extends Application {

    private String uid = "";      //登录用户UID
    private String pncode = "";   //登录连接码
    private String passWord = ""; //登录密码
    private String icon = "";     //头像地址

    /**
     * Every screen that has run BaseActivity.initData, in opening order.
     */
    private final List<Activity> activityList = new ArrayList<>();

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPncode() {
        return pncode;
    }

    public void setPncode(String pncode) {
        this.pncode = pncode;
    }

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * 记录界面
     */
    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    /**
     * 关闭所有记录的界面. The process keeps running, so a screen started just before (logout
     * starts LoginActivity) still opens; it registers itself after this call.
     */
    public void exit() {
        for (Activity activity : activityList) {
            activity.finish();
        }
        activityList.clear();
    }
}
