/*
 * Reads a paged list response: status, message, an array of CustomerInfo records and an integer
 * total. The constructor presets status and message, creates the list and sets total to 0;
 * parserJson(JSONObject) then overwrites those from matching keys and appends one parsed
 * CustomerInfo per array element.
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

public class CustomerServiceEntity extends ServiceBaseEntity {
    /**
     * getResults returns this same list, and parsing only appends to it without clearing it first.
     */
    private List<CustomerInfo> results;
    /**
     * total is read from the response on its own and not derived from results.size(); a page of 10
     * records may arrive with a total of 57.
     */
    private int  total;

    public CustomerServiceEntity() {
        status = "2000114";
        message = "获取成功";

        results = new ArrayList<CustomerInfo>();
        total = 0;
    }

    public List<CustomerInfo> getResults() {
        return results;
    }

    public void setResults(List<CustomerInfo> results) {
        if (this.results != results) {
            List<CustomerInfo> item = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", item, this.results);
        }
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        if (this.total != total) {
            int item    = this.total;
            this.total  = total;
            triggerAttributeChangeListener("total", item, this.total);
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
                                // A "results" value that is not an array is ignored.
                                if (object instanceof JSONArray) {
                                    JSONArray jas = (JSONArray) object;

                                    int count = jas.length();
                                    for (int i = 0; i < count; i++) {
                                        // A non-object element throws JSONException, ending the
                                        // parse with false after the earlier elements were added.
                                        JSONObject joi = jas.getJSONObject(i);

                                        CustomerInfo citem = new CustomerInfo();
                                        // The child's return value is ignored, so a record that
                                        // failed to parse is still added.
                                        citem.parserJson(joi);
                                        this.results.add(citem);
                                    }
                                }
                            }

                            if (TextUtils.equals(key, "total")) {
                                // {"total": 57} or {"total": "57"} gives 57; a non-integer such as
                                // 57.0 throws NumberFormatException, caught below, so false is
                                // returned while results may already be filled if that key was
                                // visited earlier.
                                this.total = Integer.parseInt(object.toString());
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
