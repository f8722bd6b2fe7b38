package com.bx.frame.http;

/**
 * Result of a request, called on the main thread. Both methods do nothing; callers override them.
 */
public class HttpCallBack {

    /**
     * @param t the reply body (HTTP 200)
     */
    public void onSuccess(String t) {
    }

    /**
     * @param errorNo the HTTP code, or -1 when no reply arrived
     * @param strMsg  the reason, shown to the user
     */
    public void onFailure(int errorNo, String strMsg) {
    }
}
