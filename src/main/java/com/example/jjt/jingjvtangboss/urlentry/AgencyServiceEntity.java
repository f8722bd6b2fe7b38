/*
 * Response for the agent list. parserJson reads status, message, total and a results array. Each
 * array element becomes an AgencyInfo through that class's own parserJson and is appended to
 * results. The status and message defaults hold until a response overrides them.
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
 * 经纪代理列表  返回 。
 */
public class AgencyServiceEntity extends ServiceBaseEntity {
    private List<AgencyInfo> results;
    private double  total;


    public AgencyServiceEntity(){
        status = "2100104";
        message = "获取成功";
        results = new ArrayList<AgencyInfo>();
        total = 0.0;
    }

    public List<AgencyInfo> getResults() {
        return results;
    }

    /**
     * Replaces the list reference, and later parses append to the list given here.
     */
    public void setResults(List<AgencyInfo> results) {
        if( this.results != results ){
            List<AgencyInfo> _old = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", _old, this.results);
        }
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        if( this.total != total ){
            double _old = this.total;
            this.total = total;
            triggerAttributeChangeListener("total", _old, this.total);
        }
    }


    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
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
                while (keys.hasNext()) {
                    String key = keys.next().toString();
                    if (!json.isNull(key)) {
                        Object val = json.get(key);
                        if (val != null) {
                            key = key.trim().toLowerCase();

                            if (TextUtils.equals(key, "status")){
                                status = val.toString();
                            }
                            if (TextUtils.equals(key, "message")){
                                message = val.toString();
                            }
                            if (TextUtils.equals(key, "results")){
                                if ( val instanceof JSONArray ){
                                    JSONArray jas = (JSONArray)val;
                                    int count = jas.length();
                                    for ( int i = 0 ; i < count ; i++){
                                        JSONObject joi = jas.getJSONObject(i);
                                        AgencyInfo citem = new AgencyInfo();
                                        citem.parserJson(joi);
                                        results.add(citem);
                                    }
                                }
                            }
                            if (TextUtils.equals(key, "total")){
                                // total is read as a double, so "25" gives 25.0. Text that is not
                                // a number throws NumberFormatException, and the method returns
                                // false.
                                total = Double.parseDouble(val.toString());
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
