/*
 * Builds a request from fields set through setters: getHttpParams calls getJsonString, which calls
 * getJson, and puts the resulting text, encoded by BxDes when that is enabled, under the single
 * parameter "bxjson". parserJson reads the same keys back from JSON and writes fields directly,
 * without listeners. The action value belongs to ClientBaseEntity and is set in the constructor;
 * getJson sends it along with the other five fields.
 */
package com.example.jjt.jingjvtangboss.urlentry;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerClientEntity extends ClientBaseEntity {
    private String uid;                                         //用户ID
    private String pncode;                                      //sign
    private int type;                                           //1全部 2本月新增 3我发展的
    private int page;                                           //页树 默认从1开始
    private String searchname;                                  //搜索条件 客户名称 或者 手机号 ''输入空 是全部

    /**
     * Defaults give a request with type 1, page 1 and an empty search string, so a caller that
     * sets only uid and pncode still sends all six keys.
     */
    public CustomerClientEntity() {
        action = "1000114";
        uid = "";
        pncode = "";
        type = 1;
        page = 1;
        searchname = "";
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        if (this.uid != uid) {
            String item = this.uid;
            this.uid = uid;
            triggerAttributeChangeListener("uid", item, this.uid);
        }
    }

    public String getPncode() {
        return pncode;
    }

    public void setPncode(String pncode) {
        if (this.pncode != pncode) {
            String item = this.pncode;
            this.pncode = pncode;
            triggerAttributeChangeListener("pncode", item, this.pncode);
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        // int comparison is by value, so setType(1) on a fresh instance fires no listener.
        if (this.type != type) {
            int item = this.type;
            this.type = type;
            triggerAttributeChangeListener("type", item, this.type);
        }
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        if (this.page != page) {
            int item = this.page;
            this.page = page;
            triggerAttributeChangeListener("page", item, this.page);
        }
    }

    public String getSearchname() {
        return searchname;
    }

    public void setSearchname(String searchname) {
        if (this.searchname != searchname) {
            String item = this.searchname;
            this.searchname = searchname;
            triggerAttributeChangeListener("searchname", item, this.searchname);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        // getJsonString returns "" when getJson fails, and that empty case yields null here
        // instead of parameters.
        String jsonString = getJsonString();
        HttpParams httpParams;
        if (TextUtils.isEmpty(jsonString)) {
            httpParams = null;
        } else {
            String body = null;
            try {
                // Whether the body is encoded depends on BxDes.getSingleton().isEnable() at the
                // time of the call; otherwise the raw JSON text is sent.
                if (BxDes.getSingleton().isEnable()) {
                    body = BxDes.getSingleton().encode(jsonString);
                }else {
                    body = jsonString;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            httpParams = new HttpParams();
            // The whole request travels as one parameter named "bxjson", not as a separate
            // parameter per field.
            httpParams.put("bxjson", body);

        }
        return httpParams;
    }

    @Override
    public String getJsonString() {
        // Starts as "" so a null from getJson or any exception produces an empty string, which
        // getHttpParams treats as no request.
        String jsonString = "";
        try {
            JSONObject jo = getJson();
            if (null != jo) {
                jsonString = jo.toString();
            }
        } catch (Exception e) {

        }

        return jsonString;
    }

    @Override
    public JSONObject getJson() {
        JSONObject bxjson = null;

        try {
            JSONObject jo = new JSONObject();
            jo.put("action", action);
            jo.put("uid", uid);
            jo.put("pncode", pncode);
            // type and page are put as JSON numbers, e.g. {"type":1,"page":2}, while uid, pncode
            // and searchname go in as strings.
            jo.put("type", type);
            jo.put("page", page);
            jo.put("searchname", searchname);

            bxjson = jo;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return bxjson;
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject _json = new JSONObject(jsonString);
                result = parserJson(_json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public boolean parserJson(JSONObject bxjson) {
        boolean result = false;

        if (null != bxjson) {
            try {
                Iterator iter = bxjson.keys();
                while (iter.hasNext()) {
                    //获取的字段都转化为小写
                    String key = iter.next().toString();
                    // Skips absent and JSON null values, so {"uid": null} leaves uid as it was.
                    if (!bxjson.isNull(key)) {
                        Object object = bxjson.get(key);
                        if (null != object) {
                            key = key.trim().toLowerCase();

                            if (TextUtils.equals(key, "action")) {
                                this.action = object.toString();
                            }

                            if (TextUtils.equals(key, "uid")) {
                                this.uid = object.toString();
                            }

                            if (TextUtils.equals(key, "pncode")) {
                                this.pncode = object.toString();
                            }

                            if (TextUtils.equals(key, "type")) {
                                // {"type": 2} and {"type": "2"} both give 2, but 2.0 becomes the
                                // text "2.0" and fails to parse. Only JSONException is caught in
                                // this method, so a NumberFormatException from here or from page
                                // leaves the method instead of returning false.
                                this.type = Integer.parseInt(object.toString());
                            }

                            if (TextUtils.equals(key, "page")) {
                                this.page = Integer.parseInt(object.toString());
                            }

                            if (TextUtils.equals(key, "searchname")) {
                                this.searchname = object.toString();
                            }

                        }
                    }
                }

                result = true;
            } catch (JSONException e) {

            }
        }

        return result;
    }
}
