// Stand-in for the Umeng share library (com.umeng.socialize), which no registry serves here:
// one entry of the share board.
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {
    public String mKeyword;
    /** 分享面板上显示的名字 */
    public String mShowWord;
    public SHARE_MEDIA mPlatform;

    public SnsPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        mKeyword = platform.name().toLowerCase();
        mShowWord = platform == SHARE_MEDIA.WEIXIN ? "微信" : platform.name();
    }
}
