/*
 * Builds a request that carries uid, pncode and page under the action code set in the constructor,
 * and turns it into HTTP parameters. getHttpParams takes its text from getJsonString, which
 * serializes getJson. When BxDes reports it is enabled, the text goes through BxDes.encode, and
 * the result is stored under the single parameter bxjson. parserJson reads the same four keys
 * back, case-insensitively, so an instance can be rebuilt from its own getJson output.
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
 * 描述：反馈请求
 */
public class ManageReplyClientEntity extends ClientBaseEntity {

    private String uid = "";
    private String pncode = "";
    /**
     * page starts at 0 and is sent as-is unless setPage changes it.
     */
    private int page = 0;

    /**
     * action is inherited; getJson writes it alongside the fields, so the request code travels
     * inside the JSON body.
     */
    public ManageReplyClientEntity() {
        action = "1100103";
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
        // Empty text means getJson failed, so the method returns null instead of a parameter set.
        if (!TextUtils.isEmpty(json)) {
            String desJson = null;
            try {
                // BxDes is a shared singleton, so whether the body is encoded depends on its
                // global enabled flag, not on anything in this entity.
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
            // getJson returns null only after a JSONException, and that becomes an empty string
            // here.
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
            // page is written as a JSON number, e.g. page 2 gives "page":2, and parserJson reads
            // it back through its string form.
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
                // Keys are trimmed and lowercased, so " UID " sets uid. Unknown keys are ignored,
                // and JSON null values were skipped just above.
                key = key.trim().toLowerCase();
                if (TextUtils.equals(key, "action"))
                    action = val.toString();
                if (TextUtils.equals(key, "uid"))
                    uid = val.toString();
                if (TextUtils.equals(key, "pncode"))
                    pncode = val.toString();
                if (TextUtils.equals(key, "page"))
                    page = Integer.parseInt(val.toString());

            }
            // True means every key was read without a JSONException; fields set before an
            // exception keep their new values.
            result = true;
        } catch (JSONException ex) {

        }
        return result;
    }
}
