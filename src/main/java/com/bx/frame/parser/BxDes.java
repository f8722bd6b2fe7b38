package com.bx.frame.parser;

/**
 * Encoding of the request JSON. Nothing in the app turns it on, so requests carry plain JSON
 * and no key or cipher is kept here.
 */
public class BxDes {

    private static final BxDes SINGLETON = new BxDes();

    private BxDes() {
    }

    public static BxDes getSingleton() {
        return SINGLETON;
    }

    /**
     * @return false: the encoding is off
     */
    public boolean isEnable() {
        return false;
    }

    /**
     * Never reached while isEnable is false; there is no cipher to encode with.
     */
    public String encode(String text) {
        throw new UnsupportedOperationException("BxDes encoding is not enabled");
    }
}
