/*
 * Holds a profile made of string and integer fields and fills it from JSON. parserJson(String)
 * turns text into a JSONObject and passes it to parserJson(JSONObject). That method walks every
 * key, lowercases it, and copies matching values straight into the fields, bypassing the setters,
 * so no change listener fires while parsing. The setters are the path that notifies listeners:
 * each stores the new value and reports the old and new values under the field's name.
 * ManageSyncInfoServiceEntity fills an instance of this class from the nested results object of
 * its response.
 */
package com.example.jjt.jingjvtangboss.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：店长信息
 */
public class ManageInfo extends ServiceBaseEntity {

    /**
     * Every field starts non-null (an empty string or 0), so a key missing from the JSON leaves
     * the field at its default or at the value from an earlier parse.
     */
    private String username = "";
    private String headimg = "";
    private String headimgabb = "";
    private int agencyNum = 0;
    private int tradeNum = 0;
    private int customerNum = 0;
    private int type = 0;
    private String registerurl = "";
    private String imgurl = "";

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        // Nothing is stored or reported when the argument matches the current value. Otherwise the
        // listener gets the field name, the previous value and the new one, in that order; the
        // other setters follow the same pattern.
        if (this.username != username) {
            String tmp = this.username;
            this.username = username;
            triggerAttributeChangeListener("username", tmp, this.username);
        }
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        if (this.headimg != headimg) {
            String tmp = this.headimg;
            this.headimg = headimg;
            triggerAttributeChangeListener("headimg", tmp, this.headimg);
        }
    }

    public String getHeadimgabb() {
        return headimgabb;
    }

    public void setHeadimgabb(String headimgabb) {
        if (this.headimgabb != headimgabb) {
            String tmp = this.headimgabb;
            this.headimgabb = headimgabb;
            triggerAttributeChangeListener("headimgabb", tmp, this.headimgabb);
        }
    }

    public int getAgencyNum() {
        return agencyNum;
    }

    public void setAgencyNum(int agencyNum) {
        // The int setters compare by value, so setAgencyNum(3) on a field already holding 3 stores
        // nothing and fires nothing.
        if (this.agencyNum != agencyNum) {
            int tmp = this.agencyNum;
            this.agencyNum = agencyNum;
            triggerAttributeChangeListener("agencyNum", tmp, this.agencyNum);
        }
    }

    public int getTradeNum() {
        return tradeNum;
    }

    public void setTradeNum(int tradeNum) {
        if (this.tradeNum != tradeNum) {
            int tmp = this.tradeNum;
            this.tradeNum = tradeNum;
            triggerAttributeChangeListener("tradeNum", tmp, this.tradeNum);
        }
    }

    public int getCustomerNum() {
        return customerNum;
    }

    public void setCustomerNum(int customerNum) {
        if (this.customerNum != customerNum) {
            int tmp = this.customerNum;
            this.customerNum = customerNum;
            triggerAttributeChangeListener("customerNum", tmp, this.customerNum);
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        if (this.type != type) {
            int tmp = this.type;
            this.type = type;
            triggerAttributeChangeListener("type", tmp, this.type);
        }
    }

    public String getRegisterurl() {
        return registerurl;
    }

    public void setRegisterurl(String registerurl) {
        if (this.registerurl != registerurl) {
            String tmp = this.registerurl;
            this.registerurl = registerurl;
            triggerAttributeChangeListener("registerurl", tmp, this.registerurl);
        }
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        if (this.imgurl != imgurl) {
            String tmp = this.imgurl;
            this.imgurl = imgurl;
            triggerAttributeChangeListener("imgurl", tmp, this.imgurl);
        }
    }


    /**
     * 对应实体里面的属性
     **/
    @Override
    public boolean parserJson(JSONObject json) {
        // A null object gives false and changes no field.
        if (json == null) return false;
        boolean result = false;
        try {
            Iterator iterator = json.keys();
            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                // Keys whose value is JSON null are skipped, so {"username": null} leaves username
                // unchanged instead of turning it into the text "null".
                if (json.isNull(key)) continue;
                Object val = json.get(key);
                if (val == null) continue;
                // Keys are trimmed and lowercased before matching, so "AgencyNum", " agencynum "
                // and "AGENCYNUM" all reach agencyNum. This is why the camel-case fields are
                // compared against all-lowercase names below.
                key = key.trim().toLowerCase();

                // The checks are independent ifs, not an else chain; at most one matches a given
                // key, and keys that match none are ignored.
                if (TextUtils.equals(key, "username"))
                    username = val.toString();
                // String fields take the value's toString, so a JSON number 5 under headimg is
                // stored as "5".
                if (TextUtils.equals(key, "headimg"))
                    headimg = val.toString();
                if (TextUtils.equals(key, "headimgabb"))
                    headimgabb = val.toString();
                // The value is parsed from its string form, so 12 and "12" both give 12. Values
                // such as 12.5 or "" throw NumberFormatException, which makes this return false,
                // and fields set by earlier keys stay set.
                if (TextUtils.equals(key, "agencynum"))
                    agencyNum = Integer.parseInt(val.toString());
                if (TextUtils.equals(key, "tradenum"))
                    tradeNum = Integer.parseInt(val.toString());
                if (TextUtils.equals(key, "customernum"))
                    customerNum = Integer.parseInt(val.toString());
                if (TextUtils.equals(key, "type"))
                    type = Integer.parseInt(val.toString());
                if (TextUtils.equals(key, "registerurl"))
                    registerurl = val.toString();
                if (TextUtils.equals(key, "imgurl"))
                    imgurl = val.toString();
            }
            // Reached only when every key was read without an exception; an exception part way
            // through leaves the fields assigned so far in place.
            result = true;
        } catch (JSONException | NumberFormatException ex) {
        }
        return result;
    }

    @Override
    public boolean parserJson(String jsonString) {
        // Null or empty text returns false without parsing, and malformed text is caught below and
        // also gives false.
        boolean result = false;
        if (!TextUtils.isEmpty(jsonString)) {
            JSONObject json = null;
            try {
                json = new JSONObject(jsonString);
                result = parserJson(json);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
