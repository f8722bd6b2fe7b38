// Stand-in for the Umeng share library (com.umeng.socialize), which no registry serves here:
// an image to share, kept by its URL.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }
}
