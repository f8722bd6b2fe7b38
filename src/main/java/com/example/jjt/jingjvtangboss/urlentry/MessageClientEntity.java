/*
 * Builds a request with uid, pncode, type and page under its constructor's action code, and
 * converts it to HTTP parameters in the same way as the other request entities. getHttpParams
 * takes the text from getJsonString, which serializes getJson, optionally encodes it through the
 * BxDes singleton, and puts it under bxjson. parserJson restores the same five keys, matching them
 * case-insensitively.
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
 * 描述：消息请求
 */
public class MessageClientEntity extends ClientBaseEntity {

    private String uid = "";
    private String pncode = "";
    /**
     * type and page both default to 1, so an untouched instance asks for type 1, page 1;
     * ManageReplyClientEntity instead starts its page at 0.
     */
    private int type = 1;
    private int page = 1;

    public MessageClientEntity() {
        action = "1000112";
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        if (this.uid != uid) {
            String tmp = this.uid;
            this.uid = uid;
            triggerAttributeChangeListener("uid", tmp, this.uid);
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        if (this.type != type) {
            int tmp = this.type;
            this.type = type;
            triggerAttributeChangeListener("type", tmp, this.type);
        }
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        if (this.page != page) {
            int tmp = this.page;
            this.page = page;
            triggerAttributeChangeListener("page", tmp, this.page);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        String json = getJsonString();
        HttpParams params = null;
        // Empty text means getJson failed, and the method then returns null rather than an empty
        // parameter set.
        if (!TextUtils.isEmpty(json)) {
            String desJson = null;
            try {
                // When encoding is off, the plain JSON text goes into bxjson unchanged.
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
            json.put("action", action);
            json.put("uid", uid);
            json.put("pncode", pncode);
            // Both ints are written as JSON numbers, e.g. "type":1,"page":1 for the defaults.
            json.put("type", type);
            json.put("page", page);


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
                // Lowercasing the key lets "Page" or "PAGE" set page. JSON null values were
                // skipped just above and leave their fields unchanged.
                key = key.trim().toLowerCase();
                if (TextUtils.equals(key, "action"))
                    action = val.toString();
                if (TextUtils.equals(key, "uid"))
                    uid = val.toString();
                if (TextUtils.equals(key, "pncode"))
                    pncode = val.toString();
                // type and page are parsed from their string form, so 3 and "3" both give 3.
                if (TextUtils.equals(key, "type"))
                    type = Integer.parseInt(val.toString());
                if (TextUtils.equals(key, "page"))
                    page = Integer.parseInt(val.toString());
            }
            // Set only after every key has been read. A JSONException while reading a value skips
            // this line, and the method returns false.
            result = true;
        } catch (JSONException ex) {

        }
        return result;
    }
}
