/*
 * Holds one investor's entry from the investor list response: display name, avatar, share count,
 * location parts, phone and an achievement figure. Each setter notifies attribute listeners only
 * on change. parserJson fills the fields from a JSON object, matching keys regardless of case or
 * surrounding spaces. The string form of parserJson parses the text and hands the result to the
 * object form, which is the same form InvestServiceEntity calls for each array element.
 */
package com.example.jjt.jingjvtangboss.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every string field starts as "" and every number at 0, so an entry whose response lacks some
 * keys reads as empty rather than null.
 */
public class InvestInfo extends ServiceBaseEntity {
    /**
     * 投资人昵称
     */
    private String name = "";
    /**
     * 投资人头像
     */
    private String headimg = "";
    /**
     * 投资份数
     */
    private int quantity = 0;
    /**
     * 投资人所在省
     */
    private String province = "";
    /**
     * 投资人所在市
     */
    private String city = "";
    /**
     * 投资人县
     */
    private String area = "";
    /**
     * 投资人详细地址
     */
    private String address = "";
    /**
     * 投资人电话号码
     */
    private String phone = "";
    /**
     * Held as a double, unlike the integer achievement filter in InvestClientEntity. It changes
     * only through setAchievement or parserJson.
     */
    private double achievement = 0;


    /**
     * Overrides the base class's getName to return the investor name field.
     */
    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        // Compares by reference, so a different String object with the same text still notifies
        // listeners with the old and new values.
        if (!(this.name == name)) {
            String old = this.name;
            this.name = name;
            triggerAttributeChangeListener("name", old, this.name);
        }
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        if (!(this.headimg == headimg)) {
            String old = this.headimg;
            this.headimg = headimg;
            triggerAttributeChangeListener("headimg", old, this.headimg);
        }
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        // Primitive comparison, so listeners hear only real changes in the count.
        if (!(this.quantity == quantity)) {
            int old = this.quantity;
            this.quantity = quantity;
            triggerAttributeChangeListener("quantity", old, this.quantity);
        }
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        if (!(this.province == province)) {
            String old = this.province;
            this.province = province;
            triggerAttributeChangeListener("province", old, this.province);
        }
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        if (!(this.city == city)) {
            String old = this.city;
            this.city = city;
            triggerAttributeChangeListener("city", old, this.city);
        }
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        if (!(this.area == area)) {
            String old = this.area;
            this.area = area;
            triggerAttributeChangeListener("area", old, this.area);
        }
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        if (!(this.address == address)) {
            String old = this.address;
            this.address = address;
            triggerAttributeChangeListener("address", old, this.address);
        }
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        if (!(this.phone == phone)) {
            String old = this.phone;
            this.phone = phone;
            triggerAttributeChangeListener("phone", old, this.phone);
        }
    }

    public double getAchievement() {
        return achievement;
    }

    public void setAchievement(double achievement) {
        // Compared with ==, so setting NaN over NaN still notifies because NaN never equals
        // itself. Setting 0.0 over -0.0 does not notify.
        if (!(this.achievement == achievement)) {
            double old = this.achievement;
            this.achievement = achievement;
            triggerAttributeChangeListener("achievement", old, this.achievement);
        }
    }

    @Override
    public boolean parserJson(String json) {
        // Null or empty text gives false at once. Text that is not a JSON object is logged and
        // gives false.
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
                    // isNull is true for absent keys and for JSON null, so such values leave the
                    // field untouched.
                    if (!json.isNull(key)) {
                        Object value = json.get(key);
                        if (value != null) {
                            // " Phone " and "PHONE" both match phone after trimming and
                            // lowercasing. Unknown keys fall through every test and are ignored.
                            String trimKey = key.trim().toLowerCase();
                            if (TextUtils.equals(trimKey, "name")) {
                                name = value.toString();
                            }
                            if (TextUtils.equals(trimKey, "headimg")) {
                                headimg = value.toString();
                            }
                            if (TextUtils.equals(trimKey, "quantity")) {
                                // Needs integer text: 5 or "5" gives 5, but 5.0 throws
                                // NumberFormatException, and this returns false.
                                quantity = Integer.parseInt(value.toString());
                            }
                            if (TextUtils.equals(trimKey, "province")) {
                                province = value.toString();
                            }
                            if (TextUtils.equals(trimKey, "city")) {
                                city = value.toString();
                            }
                            if (TextUtils.equals(trimKey, "area")) {
                                area = value.toString();
                            }
                            if (TextUtils.equals(trimKey, "address")) {
                                address = value.toString();
                            }
                            if (TextUtils.equals(trimKey, "phone")) {
                                phone = value.toString();
                            }
                            if (TextUtils.equals(trimKey, "achievement")) {
                                // Accepts integer and decimal text: 12 becomes 12.0 and "12.5"
                                // becomes 12.5. Non-numeric text makes this return false.
                                achievement = Double.parseDouble(value.toString());
                            }
                        }
                    }
                }
                // Reached only when every key was read without error. A bad number stops the loop:
                // fields assigned earlier keep their new values, later keys are not read, and
                // false is returned without logging.
                result = true;
            } catch (JSONException | NumberFormatException e) {
            }
        }
        return result;
    }
}
