/*
 * Builds the request for the invoice list query: a user id, pncode, page number and company-name
 * search text, plus the inherited action code. getHttpParams calls getJsonString, which calls
 * getJson, then wraps the result as the single "bxjson" parameter. That value is encoded through
 * BxDes when BxDes reports itself enabled. Whatever the setters last stored is what gets sent.
 * parserJson reads the same keys back from JSON, matching them after trimming and lowercasing.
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
 * 发票列表查询
 */
public class InvoiceClientEntity extends ClientBaseEntity {

    //用户ID
    private String uid;
    /**
     * Sent as-is under "pncode"; empty by default.
     */
    private String pncode;
    /**
     * Page number sent with the query; starts at 1.
     */
    private int page;
    //搜索的公司名称
    private String searchname;

    /**
     * Sets the action code and non-null defaults, so a new request carries all five keys with an
     * empty search name.
     */
    public InvoiceClientEntity() {
        super();
        super.action = "1100110";
        uid = "";
        pncode = "";
        page = 1;
        searchname = "";
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        // Passing the same reference does nothing, but equal text in another String object still
        // fires the listener.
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
        if (!(this.page == page)) {
            int old = this.page;
            this.page = page;
            triggerAttributeChangeListener("page", old, this.page);
        }
    }

    public String getSearchname() {
        return searchname;
    }

    public void setSearchname(String searchname) {
        if (!(this.searchname == searchname)) {
            String old = this.searchname;
            this.searchname = searchname;
            triggerAttributeChangeListener("searchname", old, this.searchname);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        // Returns null when the JSON text is empty, which happens only if getJson failed.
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
                // A failed encode leaves encodeValue null, and that null is still put under
                // "bxjson".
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
            // Turns a null from getJson into "", the value getHttpParams checks for.
            jsonval = (json == null ? "" : json.toString());
        } catch (Exception e) {
        }
        return jsonval;
    }

    @Override
    public JSONObject getJson() {
        // On a JSONException the partly filled object is discarded and null is returned.
        JSONObject result = null;
        try {
            result = new JSONObject();
            result.put("action", action);
            result.put("uid", uid);
            result.put("pncode", pncode);
            result.put("page", page);
            result.put("searchname", searchname);
        } catch (JSONException e) {
            result = null;
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public boolean parserJson(String json) {
        // Empty or null input returns false without parsing. Bad JSON is logged and also returns
        // false.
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
                    if (!json.isNull(key)) {
                        Object value = json.get(key);
                        if (value != null) {
                            // Case and outer spaces in keys are ignored, so "SearchName" fills
                            // searchname.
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
                                // Only JSONException is caught, so page text that is not an
                                // integer, such as "1.5", throws NumberFormatException to the
                                // caller.
                                page = Integer.parseInt(value.toString());
                            }
                            if (TextUtils.equals(trimKey, "searchname")) {
                                searchname = value.toString();
                            }
                        }
                    }
                }
                // Fields set before an error keep their values even when false is returned.
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }
}
