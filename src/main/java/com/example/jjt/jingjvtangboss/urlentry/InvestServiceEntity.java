/*
 * Holds the investor list response: status, message, a total count and a list of InvestInfo
 * entries. parserJson reads the top-level keys. For "results" it builds one InvestInfo per array
 * element by calling that entry's parserJson, then appends the entry to the held list. The
 * constructor's status and message defaults stand unless the response carries its own.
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

public class InvestServiceEntity extends ServiceBaseEntity {

    /**
     * Starts empty and is never cleared here, so parsing a second response appends to the first
     * response's entries.
     */
    private List<InvestInfo> results = new ArrayList<>();
    //总投资人数
    private int total = 0;


    public InvestServiceEntity() {
        super();
        status = "2100106";
        message = "获取成功";
    }

    /**
     * Returns the held list itself, so changes the caller makes show up in this entity.
     */
    public List<InvestInfo> getResults() {
        return results;
    }

    public void setResults(List<InvestInfo> results) {
        if (!(this.results == results)) {
            List<InvestInfo> old = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", old, this.results);
        }
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        if (!(this.total == total)) {
            int old = this.total;
            this.total = total;
            triggerAttributeChangeListener("total", old, this.total);
        }
    }

    @Override
    public boolean parserJson(String json) {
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
                            String trimKey = key.trim().toLowerCase();
                            if (TextUtils.equals(trimKey, "status")) {
                                status = value.toString();
                            }
                            if (TextUtils.equals(trimKey, "message")) {
                                message = value.toString();
                            }
                            if (TextUtils.equals(trimKey, "results")) {
                                // A "results" value that is not an array is ignored, and the list
                                // stays as it was.
                                if (value instanceof JSONArray) {
                                    JSONArray jas = (JSONArray) value;
                                    int count = jas.length();
                                    for (int i = 0; i < count; i++) {
                                        // An element that is not an object throws JSONException,
                                        // which ends the parse with false. Items added before it
                                        // stay in the list.
                                        JSONObject joi = jas.getJSONObject(i);
                                        InvestInfo citem = new InvestInfo();
                                        // The entry's own true or false result is not checked, so
                                        // an entry that failed part way is still added with
                                        // whatever fields it got.
                                        citem.parserJson(joi);
                                        results.add(citem);
                                    }
                                }
                            }
                            if (TextUtils.equals(trimKey, "total")) {
                                // Accepts integer text only: "12" gives 12, but "12.0" throws
                                // NumberFormatException and the method returns false.
                                total = Integer.parseInt(value.toString());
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
