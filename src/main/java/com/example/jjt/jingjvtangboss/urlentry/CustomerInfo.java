/*
 * Holds one record of ten text fields read from a JSON object. parserJson(String) turns text into
 * a JSONObject and calls parserJson(JSONObject), which matches keys after trimming and lowercasing
 * and assigns fields directly, while the setters go through triggerAttributeChangeListener from
 * ServiceBaseEntity. CustomerServiceEntity creates one instance for each element of its results
 * array.
 */
package com.example.jjt.jingjvtangboss.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerInfo extends ServiceBaseEntity {
    /**
     * All ten fields start as "", so callers reading a field the JSON did not supply get an empty
     * string, not null.
     */
    private String customerid = "";                         //客户id
    private String phone = "";                              //客户手机号
    private String province = "";                           //省份名称
    private String city = "";                               //城市名称
    private String area = "";                               //区域名称
    private String street = "";                             //街道
    private String address = "";                            //详细地址
    private String addtime = "";                            //注册时间
    private String name = "";                               //客户名称
    private String shareurl = "";                           //商户二维码图片

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        // != compares String references; an equal value held in another String object counts as a
        // change and fires the listener.
        if (this.customerid != customerid) {
            String item = this.customerid;
            this.customerid = customerid;
            triggerAttributeChangeListener("customerid", item, this.customerid);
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
            String item   = this.area;
            this.area     = area;
            triggerAttributeChangeListener("area", item, this.area);
        }
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        if (this.street != street) {
            String item    = this.street;
            this.street    = street;
            triggerAttributeChangeListener("street", item, this.street);
        }
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        if (this.address != address) {
            String item = this.address;
            this.address = address;
            triggerAttributeChangeListener("address", item, this.address);
        }
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        if (this.addtime != addtime) {
            String item = this.addtime;
            this.addtime = addtime;
            triggerAttributeChangeListener("addtime", item, this.addtime);
        }
    }

    /**
     * Overrides a getName declared higher up, so callers using the base type get this record's
     * name field.
     */
    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        if (this.name != name) {
            String item = this.name;
            this.name = name;
            triggerAttributeChangeListener("name", item, this.name);
        }
    }

    public String getShareurl() {
        return shareurl;
    }

    public void setShareurl(String shareurl) {
        if (this.shareurl != shareurl) {
            String item = this.shareurl;
            this.shareurl = shareurl;
            triggerAttributeChangeListener("shareurl", item, this.shareurl);
        }
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        // A null or "" input returns false with no field changed.
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject _json = new JSONObject(jsonString);
                result = parserJson(_json);
            } catch (JSONException e) {
                // Invalid JSON text prints the stack trace and returns false; no field is touched
                // because parsing fails before any assignment.
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public boolean parserJson(JSONObject bxjson) {
        boolean result = false;

        // A null object returns false at once.
        if (null != bxjson) {
            try {
                Iterator iter = bxjson.keys();
                // Visits each key once; when two keys differ only in case or spaces, e.g. "City"
                // and "city ", both map to the same field and the one visited later wins.
                while (iter.hasNext()) {
                    //获取的字段都转化为小写
                    String key = iter.next().toString();
                    // isNull covers both an absent key and JSON null, so a null value keeps the
                    // current field rather than storing "null".
                    if (!bxjson.isNull(key)) {
                        Object object = bxjson.get(key);
                        if (null != object) {
                            // Trimming and lowercasing make " Phone " or "PHONE" match "phone"; a
                            // key matching none of the ten names, such as "id", is read but
                            // ignored.
                            key = key.trim().toLowerCase();

                            if (TextUtils.equals(key, "customerid")) {
                                // toString() means a numeric id such as 1024 is stored as the text
                                // "1024".
                                this.customerid = object.toString();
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

                            if (TextUtils.equals(key, "street")) {
                                this.street = object.toString();
                            }

                            if (TextUtils.equals(key, "address")) {
                                this.address = object.toString();
                            }

                            if (TextUtils.equals(key, "addtime")) {
                                this.addtime = object.toString();
                            }

                            if (TextUtils.equals(key, "name")) {
                                this.name = object.toString();
                            }

                            if (TextUtils.equals(key, "shareurl")) {
                                this.shareurl = object.toString();
                            }
                        }
                    }
                }

                // Reached once all keys have been visited; since every field is a string, no
                // number parsing can fail inside the loop.
                result = true;
            } catch (JSONException e) {

            }
        }

        return result;
    }

}
