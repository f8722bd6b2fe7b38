/*
 * Holds one record of seven text fields, one double and one int read from a JSON object.
 * parserJson(String) turns text into a JSONObject and passes it to parserJson(JSONObject), which
 * matches trimmed, lowercased keys and writes fields directly, converting the two numeric keys
 * with Double.parseDouble and Integer.parseInt. The setters are the other route and report each
 * change through triggerAttributeChangeListener from ServiceBaseEntity.
 */
package com.example.jjt.jingjvtangboss.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class Distributor extends ServiceBaseEntity {
    /**
     * Text fields default to "" and the numbers to 0, so keys missing from the JSON leave those
     * defaults.
     */
    private String tradename = "";                             //昵称
    private String headimg = "";                               //头像
    private double achievement = 0.0;            //个人业绩
    private int    customernum = 0;                            //客户数量
    private String phone = "";                                 //电话
    private String province = "";                              //省份
    private String city = "";                                   //城市
    private String area = "";                                   //区域
    private String address = "";                               //详细地址

    public String getTradename() {
        return tradename;
    }

    public void setTradename(String tradename) {
        // Reference check: an equal but distinct string still fires the listener, while the same
        // object does nothing.
        if (this.tradename != tradename) {
            String item     = this.tradename;
            this.tradename  = tradename;
            triggerAttributeChangeListener("tradename", item, this.tradename);
        }
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        if (this.headimg != headimg) {
            String item   = this.headimg;
            this.headimg  = headimg;
            triggerAttributeChangeListener("headimg", item, this.headimg);
        }
    }

    public double getAchievement() {
        return achievement;
    }

    public void setAchievement(double achievement) {
        // Value comparison for double: setting the current amount again fires nothing.
        if (this.achievement != achievement) {
            double item       = this.achievement;
            this.achievement  = achievement;
            triggerAttributeChangeListener("achievement", item, this.achievement);
        }
    }

    public int getCustomernum() {
        return customernum;
    }

    public void setCustomernum(int customernum) {
        // Value comparison for int; changing 3 to 4 reports old 3 and new 4.
        if (this.customernum != customernum) {
            int item       = this.customernum;
            this.customernum  = customernum;
            triggerAttributeChangeListener("customernum", item, this.customernum);
        }
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        if (this.phone != phone) {
            String item = this.phone;
            this.phone = phone;
            triggerAttributeChangeListener("phone", item, this.phone);
        }
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        if (this.province != province) {
            String item = this.province;
            this.province = province;
            triggerAttributeChangeListener("province", item, this.province);
        }
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        if (this.city != city) {
            String item   = this.city;
            this.city     = city;
            triggerAttributeChangeListener("city", item, this.city);
        }
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        if (this.area != area) {
            String item = this.area;
            this.area   = area;
            triggerAttributeChangeListener("area", item, this.area);
        }
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        if (this.address != address) {
            String item   = this.address;
            this.address  = address;
            triggerAttributeChangeListener("address", item, this.address);
        }
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        // A null or "" input returns false without parsing.
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject _json = new JSONObject(jsonString);
                result = parserJson(_json);
            } catch (JSONException e) {
                // Malformed text prints the stack trace and returns false; no field is changed,
                // since JSON parsing fails before the key loop.
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public boolean parserJson(JSONObject bxjson) {
        // Returns false only for null input or a JSONException or NumberFormatException while
        // reading; otherwise true, even when no key matched.
        boolean result = false;

        if (null != bxjson) {
            try {
                // Each key of the object is visited once; keys that match no field are read and
                // ignored.
                Iterator iter = bxjson.keys();
                while (iter.hasNext()) {
                    //获取的字段都转化为小写
                    String key = iter.next().toString();
                    // Absent and JSON null values are skipped, so {"phone": null} leaves phone
                    // unchanged.
                    if (!bxjson.isNull(key)) {
                        Object object = bxjson.get(key);
                        if (null != object) {
                            // Trimming and lowercasing let " TradeName" match "tradename".
                            key = key.trim().toLowerCase();

                            if (TextUtils.equals(key, "tradename")) {
                                // toString() stores any JSON value as text; {"tradename": 7} gives
                                // "7".
                                this.tradename = object.toString();
                            }

                            if (TextUtils.equals(key, "headimg")) {
                                this.headimg = object.toString();
                            }

                            if (TextUtils.equals(key, "achievement")) {
                                // {"achievement": 350} gives 350.0 and {"achievement": "350.75"}
                                // gives 350.75; text that is not a number throws
                                // NumberFormatException, caught below.
                                this.achievement = Double.parseDouble(object.toString());
                            }

                            if (TextUtils.equals(key, "customernum")) {
                                // Integer.parseInt rejects decimal text, so {"customernum": 12}
                                // gives 12 while 12.0 becomes "12.0" and throws
                                // NumberFormatException; the method then returns false but keeps
                                // fields from keys already visited.
                                this.customernum = Integer.parseInt(object.toString());
                            }

                            if (TextUtils.equals(key, "phone")) {
                                this.phone = object.toString();
                            }

                            if (TextUtils.equals(key, "province")) {
                                this.province = object.toString();
                            }

                            if (TextUtils.equals(key, "city")) {
                                this.city = object.toString();
                            }

                            if (TextUtils.equals(key, "area")) {
                                this.area = object.toString();
                            }

                            if (TextUtils.equals(key, "address")) {
                                this.address = object.toString();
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
