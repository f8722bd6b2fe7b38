/*
 * Response holding an auth code and its effective time. These are read from the JSON keys
 * effectivetime and authcode, matched after trimming and lowercasing. Setters notify
 * triggerAttributeChangeListener with the field name, old value and new value when the value
 * changes.
 */
package com.example.jjt.jingjvtangboss.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发送验证码
 */
public class AuthCodeEntity extends ServiceBaseEntity {
    private int effectiveTime;
    private String authCode;

    public AuthCodeEntity() {
        // effectiveTime keeps 60 when the response omits the effectivetime key.
        effectiveTime = 60 ;
        authCode = "";
    }

    public int getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(int effectiveTime) {
        if ( this.effectiveTime != effectiveTime ){
            int _old = this.effectiveTime;
            this.effectiveTime = effectiveTime;
            triggerAttributeChangeListener("effectiveTime", _old, this.effectiveTime);
        }
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        // The comparison is by reference, so an equal but distinct string still fires the
        // listener.
        if ( this.authCode != authCode ){
            String _old = this.authCode;
            this.authCode = authCode;
            triggerAttributeChangeListener("authCode", _old, this.authCode);
        }
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        if ( !TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                result = parserJson(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return result;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean result = false;
        if (null != json) {
            try {
                Iterator<?> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next().toString();
                    if (!json.isNull(key)) {
                        Object val = json.get(key);
                        if (val != null) {
                            key = key.trim().toLowerCase();

                            if (TextUtils.equals(key, "effectivetime")) {
                                effectiveTime = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(key, "authcode")) {
                                authCode = val.toString();
                            }
                        }
                    }
                }
                result = true;
            } catch (JSONException | NumberFormatException e) {
            }

        }

        return result;
    }
}
