/*
 * Reads a response that carries status, message and an array of BrokerageRecord entries. The
 * constructor presets status and message, so a response lacking those keys keeps these defaults,
 * and creates the list that parserJson(JSONObject) appends to, with each array element parsed by a
 * fresh BrokerageRecord.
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

public class BrokerageServiceEntity extends ServiceBaseEntity {
    /**
     * getResults hands out this same list object, so callers see records added by later parsing.
     */
    private List<BrokerageRecord> results;

    public BrokerageServiceEntity() {
        status = "2100108";
        message = "获取成功";

        results = new ArrayList<BrokerageRecord>();
    }

    public List<BrokerageRecord> getResults() {
        return results;
    }

    public void setResults(List<BrokerageRecord> results) {
        if (this.results != results) {
            List<BrokerageRecord> item = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", item, this.results);
        }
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
                    if (!bxjson.isNull(key)) {
                        Object object = bxjson.get(key);
                        if (null != object) {
                            key = key.trim().toLowerCase();

                            if (TextUtils.equals(key, "status")) {
                                this.status = object.toString();
                            }

                            if (TextUtils.equals(key, "message")) {
                                this.message = object.toString();
                            }

                            if (TextUtils.equals(key, "results")) {
                                // A "results" value that is not an array, such as an object or a
                                // string, is ignored and the list stays as it was.
                                if (object instanceof JSONArray) {
                                    JSONArray jas = (JSONArray) object;

                                    int count = jas.length();
                                    for (int i = 0; i < count; i++) {
                                        // getJSONObject throws JSONException when an element is
                                        // not an object; the catch then makes the method return
                                        // false, with the elements before it already added.
                                        JSONObject joi = jas.getJSONObject(i);

                                        BrokerageRecord citem = new BrokerageRecord();
                                        // The child's boolean result is not checked, so an element
                                        // whose own parsing failed is still added with whatever
                                        // fields it filled.
                                        citem.parserJson(joi);
                                        // Records are appended, not replacing the list's contents,
                                        // so parsing two responses into one instance keeps both: 3
                                        // then 2 elements leave 5.
                                        this.results.add(citem);
                                    }
                                }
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
