/*
 * Parses a response that holds status, message and a results array, turning each array element
 * into a ReplayInfo added to the list. The constructor presets status, message and an empty list,
 * and parsed keys overwrite the first two. parserJson(String) builds a JSONObject and defers to
 * parserJson(JSONObject).
 */
package com.example.jjt.jingjvtangboss.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：返回反馈列表
 */
public class ManageReplyServiceEntity extends ServiceBaseEntity {

    /**
     * Starts as an empty list, so getResults returns a list unless setResults was given null.
     */
    private List<ReplayInfo> results;

    public ManageReplyServiceEntity() {
        status = "2100103";
        message = "反馈成功";
        results = new ArrayList<>();
    }

    public List<ReplayInfo> getResults() {
        return results;
    }

    public void setResults(List<ReplayInfo> results) {
        if (this.results != results) {
            List<ReplayInfo> tmp = this.results;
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
                // A results value that is not an array is ignored. Items are appended to the
                // current list, so parsing a second response adds to the first: two calls with two
                // items each leave four entries.
                if (TextUtils.equals(key, "results") && val instanceof JSONArray) {
                    JSONArray jas = (JSONArray) val;
                    int count = jas.length();
                    for (int i = 0; i < count; i++) {
                        // getJSONObject throws when an element is not an object. The loop then
                        // stops, items already added stay, and the method returns false. Each
                        // item's own parse result is not checked.
                        JSONObject joi = jas.getJSONObject(i);
                        ReplayInfo citem = new ReplayInfo();
                        citem.parserJson(joi);
                        results.add(citem);
                    }
                }
            }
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
