/*
 * Holds the invoice list response: status, message and a list of Invoice rows. parserJson reads
 * the top-level keys and turns each element of a "results" array into an Invoice through that
 * class's parserJson, adding it to the held list. The constructor's status and message stay unless
 * the response supplies others.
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

public class InvoiceServiceEntity extends ServiceBaseEntity {
    /**
     * Never cleared here, so each parse appends; reusing one entity across responses mixes their
     * rows.
     */
    private List<Invoice> results = new ArrayList<>();

    public InvoiceServiceEntity() {
        super();
        status = "2100110";
        message = "获取成功";
    }

    /**
     * Returns the held list, not a copy, so edits by the caller change this entity.
     */
    public List<Invoice> getResults() {
        return results;
    }

    public void setResults(List<Invoice> results) {
        if (!(this.results == results)) {
            List<Invoice> old = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", old, this.results);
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
                                // A "results" value that is not an array is skipped.
                                if (value instanceof JSONArray) {
                                    JSONArray jas = (JSONArray) value;
                                    int count = jas.length();
                                    for (int i = 0; i < count; i++) {
                                        // An element that is not an object throws JSONException,
                                        // so the method returns false. Rows added before it remain
                                        // in the list.
                                        JSONObject joi = jas.getJSONObject(i);
                                        Invoice citem = new Invoice();
                                        // The row's parse result is ignored, so a row whose parse
                                        // stopped part way is still added.
                                        citem.parserJson(joi);
                                        results.add(citem);
                                    }
                                }
                            }
                        }
                    }
                }
                // True after every top-level key has been read. No top-level field here is parsed
                // as a number, so only JSONException can end parsing early.
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }
}
