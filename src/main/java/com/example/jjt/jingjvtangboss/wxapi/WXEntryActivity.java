/*
 * Declares a WeChat callback activity that inherits all its behavior from Umeng's
 * WXCallbackActivity.
 */
package com.example.jjt.jingjvtangboss.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity{
}
