/*
 * Builds the request for the investor list. The inherited action and six query fields are held
 * with change notifications, written out as JSON, and sent as a single "bxjson" form parameter.
 * getHttpParams calls getJsonString, which calls getJson, so whatever the fields hold when
 * getHttpParams runs is what gets sent. The JSON text goes through BxDes.encode when BxDes reports
 * itself enabled; otherwise the plain text is sent. parserJson does the reverse, filling the same
 * fields from a JSON object whose keys match regardless of case or surrounding spaces.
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
 * 投资人列表
 */
public class InvestClientEntity extends ClientBaseEntity {

    //用户ID
    private String uid;
    //项目id号
    private String pncode;
    //分页
    private int page;
    //类型
    private int type;
    /**
     * Sent as an integer and defaults to 0 in the constructor.
     */
    private int achievement;

    //城市
    private String city;

    /**
     * Sets the request action code and gives every field a default, so a freshly built request
     * carries every key. Paging starts at page 1 and type starts at 2.
     */
    public InvestClientEntity() {
        super();
        super.action = "1100106";
        uid = "";
        pncode = "";
        page = 1;
        type = 2;
        achievement = 0;
        city = "";
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        // Compares by reference, so equal text held in a different String object still counts as a
        // change and fires the listener with the old and new values. Passing the same reference
        // fires nothing.
        if (!(this.uid == uid)) {
            String old = this.uid;
            this.uid = uid;
            triggerAttributeChangeListener("uid", old, this.uid);
        }
    }

    public String getPncode() {
        return pncode;
    }

    public void setPncode(String pncode) {
        if (!(this.pncode == pncode)) {
            String old = this.pncode;
            this.pncode = pncode;
            triggerAttributeChangeListener("pncode", old, this.pncode);
        }
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        // The listener fires only when the number actually changes, so setting page 3 twice
        // notifies once.
        if (!(this.page == page)) {
            int old = this.page;
            this.page = page;
            triggerAttributeChangeListener("page", old, this.page);
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        if (!(this.type == type)) {
            int old = this.type;
            this.type = type;
            triggerAttributeChangeListener("type", old, this.type);
        }
    }

    public int getAchievement() {
        return achievement;
    }

    public void setAchievement(int achievement) {
        if (!(this.achievement == achievement)) {
            int old = this.achievement;
            this.achievement = achievement;
            triggerAttributeChangeListener("achievement", old, this.achievement);
        }
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        if (!(this.city == city)) {
            String old = this.city;
            this.city = city;
            triggerAttributeChangeListener("city", old, this.city);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        // Returns null when getJsonString gives an empty string, so callers must handle a request
        // with no parameters.
        HttpParams result = null;
        String tempJson = getJsonString();
        if (!TextUtils.isEmpty(tempJson)) {
            String encodeValue = null;
            try {
                if (BxDes.getSingleton().isEnable()) {
                    encodeValue = BxDes.getSingleton().encode(tempJson);
                } else {
                    encodeValue = tempJson;
                }
            } catch (Exception e) {
                // If encoding throws, encodeValue stays null and the "bxjson" parameter is still
                // added, with a null value.
                e.printStackTrace();
            }
            result = new HttpParams();
            result.put("bxjson", encodeValue);
        }
        return result;
    }

    @Override
    public String getJsonString() {
        String jsonval = "";
        try {
            JSONObject json = getJson();
            // A null object from getJson becomes an empty string, which makes getHttpParams return
            // null.
            jsonval = (json == null ? "" : json.toString());
        } catch (Exception e) {
        }
        return jsonval;
    }

    @Override
    public JSONObject getJson() {
        // Writes the action and all six fields under their own names. On a JSONException the whole
        // object is dropped and null is returned.
        JSONObject result = null;
        try {
            result = new JSONObject();
            result.put("action", action);
            result.put("uid", uid);
            result.put("pncode", pncode);
            result.put("page", page);
            result.put("type", type);
            result.put("achievement", achievement);
            result.put("city", city);
        } catch (JSONException e) {
            result = null;
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public boolean parserJson(String json) {
        // Null or empty text returns false without parsing. Malformed JSON is logged and also
        // returns false.
        boolean result = false;
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jo = new JSONObject(json);
                result = parserJson(jo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean result = false;
        if (json != null) {
            try {
                Iterator<?> ks = json.keys();
                while (ks.hasNext()) {
                    String key = ks.next().toString();
                    // Keys whose value is JSON null are skipped, so the field keeps its current
                    // value.
                    if (!json.isNull(key)) {
                        Object value = json.get(key);
                        if (value != null) {
                            // Trimming and lowercasing lets " Page " or "PAGE" match. Each matched
                            // key overwrites its field, and keys not listed here are ignored.
                            String trimKey = key.trim().toLowerCase();
                            if (TextUtils.equals(trimKey, "action")) {
                                action = value.toString();
                            }
                            if (TextUtils.equals(trimKey, "uid")) {
                                uid = value.toString();
                            }
                            if (TextUtils.equals(trimKey, "pncode")) {
                                pncode = value.toString();
                            }
                            if (TextUtils.equals(trimKey, "page")) {
                                // Only JSONException is caught below, so non-integer text such as
                                // "2.5" makes Integer.parseInt throw a NumberFormatException out
                                // of this method.
                                page = Integer.parseInt(value.toString());
                            }
                            if (TextUtils.equals(trimKey, "type")) {
                                type = Integer.parseInt(value.toString());
                            }
                            if (TextUtils.equals(trimKey, "achievement")) {
                                achievement = Integer.parseInt(value.toString());
                            }
                            if (TextUtils.equals(trimKey, "city")) {
                                city = value.toString();
                            }
                        }
                    }
                }
                // True once every key has been read. Fields assigned before a JSONException keep
                // their new values even though false is returned.
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }
}
