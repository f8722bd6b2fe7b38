/*
 * Builds the distributor-list request. The fields hold the query values; getJson puts them, with
 * the action code, into a JSONObject; getJsonString turns it into text; getHttpParams sends that
 * text, encoded when BxDes is enabled, as a single HTTP parameter. Each setter reports a real
 * change through triggerAttributeChangeListener with the old and new value. The constructor and
 * parserJson write the fields directly, so they notify no one. parserJson reads back the same keys
 * that getJson writes, so a request can be restored from its own JSON.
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
 * 分销数据 请求实体。
 */
public class TradeClientEntity  extends ClientBaseEntity {
    /**
     * Request for the distributor list; every field goes into the JSON body built by getJson.
     */
    private String uid; //经纪UID
    private String pncode;  //经纪公司code
    private int page; //请求页码
    private String city;  //city代码
    private int achievement;  //根据业绩金额排序 1降序 2升序
    private int corder;  //根据会员金额排序 1降序 2升序

    private String begintime;  //开始时间
    private String endtime; //结束时间

    public TradeClientEntity(){
        // The action code is written into the JSON under "action" on every request, and a parsed
        // reply may overwrite it.
        action = "1100105";
        // Strings default to "" and page, achievement and corder to 1. A null date passed to a
        // setter drops its key from getJson.
        uid = "";
        pncode = "";
        page = 1;
        city = "";
        achievement = 1;
        corder = 1;

        begintime = "";
        endtime = "";
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        // The check compares references, so a new string with equal content still counts as a
        // change and notifies listeners.
        if ( this.uid != uid ){
            // The old value is taken before the write so listeners see what was replaced.
            String _old = this.uid;
            this.uid = uid;
            // Listeners get the field name and both values, e.g. ("uid", "", "42") on the first
            // set after construction.
            triggerAttributeChangeListener("uid", _old, this.uid);
        }
    }

    public String getPncode() {
        return pncode;
    }

    public void setPncode(String pncode) {
        if ( this.pncode != pncode){
            String _old = this.pncode;
            this.pncode = pncode;
            triggerAttributeChangeListener("pncode", _old, this.pncode);
        }
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        // Ints compare by value, so setting the page it already has notifies nobody, unlike the
        // String setters.
        if ( this.page != page ){
            int _old = this.page;
            this.page = page;
            triggerAttributeChangeListener("page", _old, this.page);
        }
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        if ( this.city != city){
            String _old = this.city;
            this.city = city;
            triggerAttributeChangeListener("city", _old, this.city);
        }
    }

    public int getAchievement() {
        return achievement;
    }

    public void setAchievement(int achievement) {
        if ( this.achievement != achievement){
            int _old = this.achievement;
            this.achievement = achievement;
            triggerAttributeChangeListener("achievement", _old, this.achievement);
        }
    }

    public int getCorder() {
        return corder;
    }

    public void setCorder(int corder) {
        if (this.corder != corder ){
            int _old = this.corder ;
            this.corder = corder;
            triggerAttributeChangeListener("corder", _old, this.corder);
        }
    }



    public String getBegintime() {
        return begintime;
    }

    public void setBegintime(String begintime) {
        if ( this.begintime != begintime ){
            String _old = this.begintime;
            this.begintime = begintime;
            triggerAttributeChangeListener("begintime", _old, this.begintime);
        }
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        if ( this.endtime != endtime ){
            String _old = this.endtime;
            this.endtime = endtime;
            triggerAttributeChangeListener("endtime", _old, this.endtime);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        HttpParams result = null;

        // An empty JSON string, which is also what a failed getJson gives, makes this return null
        // with no params.
        String json = getJsonString();
        if ( !TextUtils.isEmpty(json)){
            String jsonDes = null;
            try {
                // With BxDes enabled the JSON is encoded before sending; if encoding throws,
                // bxjson is still put, with a null value.
                if ( BxDes.getSingleton().isEnable() ) {
                    jsonDes = BxDes.getSingleton().encode(json);
                } else {
                    jsonDes = json;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            result = new HttpParams();
            // The whole request travels in one parameter named bxjson.
            result.put("bxjson", jsonDes);
        }

        return result;
    }

    @Override
    public String getJsonString() {
        String result = "";

        // Any failure here yields an empty string, not an exception.
        try {
            JSONObject json = getJson();
            if ( json != null ){
                result = json.toString();
            }
        } catch (Exception e) {
        }

        return result;
    }

    @Override
    public JSONObject getJson() {
        JSONObject result = null;

        // Returns null if any put throws JSONException.
        try {
            // A new object is built on each call, so any setter change shows up in the next
            // request.
            result = new JSONObject();
            result.put("action", action);
            result.put("uid", uid);
            result.put("pncode", pncode);
            // page, achievement and corder go in as JSON numbers and the rest as strings, e.g.
            // page 2 becomes "page":2 while city "330100" stays quoted.
            result.put("page", page);
            result.put("city", city);
            result.put("achievement", achievement);
            result.put("corder", corder);
            result.put("begintime", begintime);
            result.put("endtime", endtime);

        } catch (JSONException e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        // A null or empty string returns false without parsing, and malformed JSON prints its
        // stack trace and also returns false.
        if (!TextUtils.isEmpty(jsonString)) {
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
                // Keys come in the JSONObject's own order, and each key can set at most one field
                // because the names below all differ.
                while (keys.hasNext()) {
                    String key = keys.next().toString();
                    // A JSON null is skipped, so that key leaves its field as it was.
                    if (!json.isNull(key)) {
                        Object val = json.get(key);
                        if (val != null) {
                            // Keys are trimmed and lower-cased before matching, so " UID " and
                            // "Uid" both set uid, while keys not listed below are ignored.
                            key = key.trim().toLowerCase();

                            // These are direct writes, not setter calls, so no change listener
                            // fires while parsing.
                            if(TextUtils.equals(key, "action")){
                                action = val.toString();
                            }
                            if(TextUtils.equals(key, "uid")){
                                uid = val.toString();
                            }
                            if(TextUtils.equals(key, "pncode")){
                                pncode = val.toString();
                            }
                            if(TextUtils.equals(key, "page")){
                                // Numbers are read through toString, so both 2 and "2" give page
                                // 2.
                                page = Integer.parseInt(val.toString());
                            }
                            if(TextUtils.equals(key, "city")){
                                city = val.toString();
                            }
                            if(TextUtils.equals(key, "achievement")){
                                achievement = Integer.parseInt(val.toString());
                            }
                            if(TextUtils.equals(key, "corder")){
                                corder = Integer.parseInt(val.toString());
                            }

                            if(TextUtils.equals(key, "begintime")){
                                begintime = val.toString();
                            }
                            if(TextUtils.equals(key, "endtime")){
                                endtime = val.toString();
                            }
                        }
                    }
                }
                // This is reached only after every key has been read. A JSONException ends the
                // loop early and returns false, keeping the fields already set.
                result = true;
            } catch (JSONException e) {
            }

        }
        return result;
    }

}
