/*
 * Holds one agent record from a server response. parserJson fills the name, image, trade count,
 * achievement, phone, province, city, address and area from a JSON object, matching keys after
 * trimming and lowercasing. Setters store a value and notify triggerAttributeChangeListener with
 * the field name, old value and new value when they differ. AgencyServiceEntity creates one of
 * these for each element of its results array.
 */
package com.example.jjt.jingjvtangboss.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 经纪代理对象
 */
public class AgencyInfo extends ServiceBaseEntity {
    private String agencyname;           //经纪人名字
    private String headimg;              //经纪人头像
    private int tradenum;
    private double achievement;
    private String phone;                //手机号
    /**
     * The field and the JSON key are both spelled provicne, and the key must match that spelling
     * after lowercasing.
     */
    private String provicne;             //经纪省code
    private String city;                 //经纪市code
    private String address;              //经纪人地址
    private String area;                 //地区


    /**
     * Strings start empty and numbers at zero, so a key missing from the response leaves its
     * default.
     */
    public AgencyInfo() {
        agencyname = "";
        headimg = "";
        tradenum = 0;
        achievement = 0.0;
        phone = "";
        provicne = "";
        city = "";
        address = "";
        area = "";
    }

    public String getAgencyname() {
        return agencyname;
    }

    public void setAgencyname(String agencyname) {
        // The comparison is by reference, so an equal but distinct string still fires the
        // listener.
        if ( this.agencyname != agencyname ){
            String _old = this.agencyname;
            this.agencyname = agencyname;
            triggerAttributeChangeListener("agencyname", _old, this.agencyname);
        }
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        if ( this.headimg != headimg ){
            String _old = this.headimg;
            this.headimg = headimg;
            triggerAttributeChangeListener("headimg", _old, this.headimg);
        }
    }

    public int getTradenum() {
        return tradenum;
    }

    public void setTradenum(int tradenum) {
        if ( this.tradenum != tradenum ){
            int _old = this.tradenum;
            this.tradenum = tradenum;
            triggerAttributeChangeListener("tradenum", _old, this.tradenum);
        }
    }

    public double getAchievement() {
        return achievement;
    }

    public void setAchievement(double achievement) {
        // A double compared with != treats NaN as changed every time, because NaN never equals
        // itself.
        if ( this.achievement != achievement ){
            double _old = this.achievement;
            this.achievement = achievement;
            triggerAttributeChangeListener("achievement", _old, this.achievement);
        }
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        if ( this.phone != phone){
            String _old = this.phone;
            this.phone = phone;
            triggerAttributeChangeListener("phone", _old, this.phone);
        }
    }

    public String getProvicne() {
        return provicne;
    }

    public void setProvicne(String provicne) {
        if ( this.provicne != provicne ){
            String _old = this.provicne;
            this.provicne = provicne;
            triggerAttributeChangeListener("provicne", _old, this.provicne);
        }
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        if ( this.city != city ){
            String _old = this.city;
            this.city = city;
            triggerAttributeChangeListener("city", _old, this.city);
        }
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        if ( this.address != address ){
            String _old = this.address;
            this.address = address;
            triggerAttributeChangeListener("address", _old, this.address);
        }
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        if ( this.area != area ){
            String _old = this.area;
            this.area = area;
            triggerAttributeChangeListener("area", _old, this.area);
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

                            if ( TextUtils.equals(key, "agencyname")){
                                agencyname = val.toString();
                            }
                            if ( TextUtils.equals(key, "headimg")){
                                headimg = val.toString();
                            }
                            if ( TextUtils.equals(key, "tradenum")){
                                // tradenum needs integer text, e.g. "12"; "12.0" or "" throws
                                // NumberFormatException, which the catch below turns into false.
                                tradenum = Integer.parseInt(val.toString());
                            }
                            if ( TextUtils.equals(key, "achievement")){
                                // Accepts any text Double.parseDouble reads, such as "12", "12.5"
                                // or "1e3".
                                achievement = Double.parseDouble(val.toString());
                            }
                            if ( TextUtils.equals(key, "phone")){
                                phone = val.toString();
                            }
                            if ( TextUtils.equals(key, "provicne")){
                                provicne = val.toString();
                            }
                            if ( TextUtils.equals(key, "city")){
                                city = val.toString();
                            }
                            if ( TextUtils.equals(key, "address")){
                                address = val.toString();
                            }
                            if ( TextUtils.equals(key, "area")){
                                area = val.toString();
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
