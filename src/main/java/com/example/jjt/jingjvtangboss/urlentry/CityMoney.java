/*
 * Holds a text field and a double read from a JSON object, with setters that report changes
 * through triggerAttributeChangeListener and a two-step parser in which parserJson(String) builds
 * a JSONObject and passes it to parserJson(JSONObject).
 */
package com.example.jjt.jingjvtangboss.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class CityMoney extends ServiceBaseEntity {
    private String cityname = "";                             //城市名称
    private double achievement = 0.0;             //业绩

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        // Reference comparison: an equal string in a new String object still fires the listener.
        if (this.cityname != cityname) {
            String item = this.cityname;
            this.cityname = cityname;
            triggerAttributeChangeListener("cityname", item, this.cityname);
        }
    }

    public double getAchievement() {
        return achievement;
    }

    public void setAchievement(double achievement) {
        if (this.achievement != achievement) {
            double item       = this.achievement;
            this.achievement  = achievement;
            triggerAttributeChangeListener("achievement", item, this.achievement);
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
                    // Absent or JSON null values are skipped, leaving the field at its default or
                    // last value.
                    if (!bxjson.isNull(key)) {
                        Object object = bxjson.get(key);
                        if (null != object) {
                            // Keys are trimmed and lowercased so "CityName" matches "cityname".
                            key = key.trim().toLowerCase();

                            if (TextUtils.equals(key, "cityname")) {
                                this.cityname = object.toString();
                            }

                            if (TextUtils.equals(key, "achievement")) {
                                // {"achievement": 1200} gives 1200.0 and {"achievement": "1200.5"}
                                // gives 1200.5; non-numeric text throws NumberFormatException,
                                // caught below so the method returns false, with cityname kept if
                                // its key was visited first.
                                this.achievement = Double.parseDouble(object.toString());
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
