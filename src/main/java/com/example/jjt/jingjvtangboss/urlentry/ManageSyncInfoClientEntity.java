/*
 * Builds a request that carries mid and pncode under the action code set in the constructor, and
 * converts it into HTTP parameters. The calls run getHttpParams, then getJsonString, then getJson.
 * The JSON text goes through BxDes.encode when that singleton reports it is enabled, and is put
 * under the single parameter bxjson. parserJson reads action, mid and pncode back, matching keys
 * after trimming and lowercasing.
 */
package com.example.jjt.jingjvtangboss.urlentry;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：店长信息同步请求
 */
public class ManageSyncInfoClientEntity extends ClientBaseEntity {
    /**
     * Both fields start as empty strings, so an unset field is sent as "".
     */
    private String mid = "";
    private String pncode = "";

    public ManageSyncInfoClientEntity() {
        action = "1100102";
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        if (this.mid != mid) {
            String tmp = this.mid;
            this.mid = mid;
            triggerAttributeChangeListener("mid", tmp, this.mid);
        }
    }

    public String getPncode() {
        return pncode;
    }

    public void setPncode(String pncode) {
        if (this.pncode != pncode) {
            String tmp = this.pncode;
            this.pncode = pncode;
            triggerAttributeChangeListener("pncode", tmp, this.pncode);
        }
    }


    @Override
    public HttpParams getHttpParams() {
        // Returns null when the JSON text is empty, which happens only when getJson failed.
        String json = getJsonString();
        HttpParams params = null;
        if (!TextUtils.isEmpty(json)) {
            String desJson = null;
            try {
                // The enabled flag belongs to the shared BxDes singleton, so encoding switches on
                // or off together for all the request classes shown here.
                if (BxDes.getSingleton().isEnable()) {
                    desJson = BxDes.getSingleton().encode(json);
                } else {
                    desJson = json;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            params = new HttpParams();
            params.put("bxjson", desJson);

        }
        return params;
    }

    @Override
    public String getJsonString() {
        String json = "";
        try {
            JSONObject jsonObject = getJson();
            if (jsonObject != null) {
                json = jsonObject.toString();
            }
        } catch (Exception e) {
        }
        return json;
    }


    @Override
    public JSONObject getJson() {

        JSONObject json = null;
        try {

            json = new JSONObject();
            // A field set to null through its setter is left out of the object, because
            // JSONObject.put removes a key whose value is null.
            json.put("action", action);
            json.put("mid", mid);
            json.put("pncode", pncode);

        } catch (JSONException e) {
            e.printStackTrace();
            json = null;
        }
        return json;
    }


    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        if (!TextUtils.isEmpty(jsonString)) {
            JSONObject json = null;
            try {
                json = new JSONObject(jsonString);
                result = parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    /**
     * 对应实体里面的属性
     **/
    @Override
    public boolean parserJson(JSONObject json) {
        if (json == null) return false;
        boolean result = false;
        try {
            Iterator iterator = json.keys();
            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                if (json.isNull(key)) continue;
                Object val = json.get(key);
                if (val == null) continue;
                // Only the three known keys are copied. Values arrive through toString, so a
                // numeric mid of 42 becomes "42".
                key = key.trim().toLowerCase();
                if (TextUtils.equals(key, "action"))
                    action = val.toString();
                if (TextUtils.equals(key, "mid"))
                    mid = val.toString();
                if (TextUtils.equals(key, "pncode"))
                    pncode = val.toString();

            }
            // False only on a JSONException; fields read before it keep their new values.
            result = true;
        } catch (JSONException ex) {

        }
        return result;
    }
}
