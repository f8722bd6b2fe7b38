// Stand-in for the Umeng share library (com.umeng.socialize), which no registry serves here:
// the platforms the app offers.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, QQ
}
