/*
 * Parses a response whose results key holds a nested object and hands that object to the
 * ManageInfo kept in results. The constructor presets status, message and an empty ManageInfo, so
 * getResults returns an object unless setResults was given null. parserJson(String) only builds
 * the JSONObject and delegates.
 */
package com.example.jjt.jingjvtangboss.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：返回我的信息
 */
public class ManageSyncInfoServiceEntity extends ServiceBaseEntity {

    private ManageInfo results;

    public ManageSyncInfoServiceEntity() {
        status = "2100102";
        message = "同步成功";
        results = new ManageInfo();
    }

    public ManageInfo getResults() {
        return results;
    }

    public void setResults(ManageInfo results) {
        if (this.results != results) {
            ManageInfo tmp = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", tmp, this.results);
        }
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
                key = key.trim().toLowerCase();
                if (TextUtils.equals(key, "status"))
                    status = val.toString();
                if (TextUtils.equals(key, "message"))
                    message = val.toString();
                // The nested object is merged into the existing ManageInfo rather than a fresh
                // one, so fields absent from this response keep values from an earlier parse. The
                // boolean from ManageInfo.parserJson is not checked: a bad agencyNum inside
                // results still lets this method return true. A results value that is not an
                // object is ignored.
                if (TextUtils.equals(key, "results") && val instanceof JSONObject) {
                    results.parserJson(((JSONObject) val));
                }
            }
            // True unless reading a top-level key threw a JSONException.
            result = true;
        } catch (JSONException ex) {
        }
        return result;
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
}
