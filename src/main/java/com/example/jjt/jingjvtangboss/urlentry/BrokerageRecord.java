/*
 * Holds one record read from a JSON object: six text fields and one double, each starting as "" or
 * 0.0. parserJson(String) turns text into a JSONObject and passes it to parserJson(JSONObject),
 * which walks the keys and writes matching fields directly. The setters are the other way to
 * change a field, and unlike parsing they report each change through
 * triggerAttributeChangeListener from ServiceBaseEntity. BrokerageServiceEntity builds one
 * instance per element of its results array with this parser.
 */
package com.example.jjt.jingjvtangboss.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class BrokerageRecord extends ServiceBaseEntity {
    /**
     * Text fields start as "" rather than null, so a key missing from the JSON leaves callers
     * reading an empty string.
     */
    private String name = "";                                                                //推荐人呢称
    private String headimg = "";                                                               //推荐人头像
    private String typename = "";                                                              //类型名称
    private double money = 0.0;                                                                  //佣金
    private String addtime = "";                                                               //添加时间
    private String state = "";                                                                 //状态
    private String paytime = "";                                                                //结算时间


    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        // The check uses != on String, which compares references: an equal string held in a
        // different object still counts as a change and fires the listener, while passing the very
        // same object does nothing.
        if (this.name != name) {
            // The old value is saved before the field is overwritten so the listener receives both
            // the previous and the new value.
            String item  = this.name;
            this.name    = name;
            triggerAttributeChangeListener("name", item, this.name);
        }
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        if (this.headimg != headimg) {
            String item = this.headimg;
            this.headimg = headimg;
            triggerAttributeChangeListener("headimg", item, this.headimg);
        }
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        if (this.typename != typename) {
            String item       = this.typename;
            this.typename     = typename;
            triggerAttributeChangeListener("typename", item, this.typename);
        }
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        // For a double, != compares values, so setMoney(5.0) on a record already holding 5.0 fires
        // nothing.
        if (this.money != money) {
            double item     = this.money;
            this.money      = money;
            triggerAttributeChangeListener("money", item, this.money);
        }
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        if (this.addtime != addtime) {
            String item   = this.addtime;
            this.addtime  = addtime;
            triggerAttributeChangeListener("addtime", item, this.addtime);
        }
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        if (this.state != state) {
            String item = this.state;
            this.state  = state;
            triggerAttributeChangeListener("state", item, this.state);
        }
    }

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        if (this.paytime != paytime) {
            String item = this.paytime;
            this.paytime = paytime;
            triggerAttributeChangeListener("paytime", item, this.paytime);
        }
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        // A null or "" input skips parsing and returns false without touching any field.
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject _json = new JSONObject(jsonString);
                result = parserJson(_json);
            } catch (JSONException e) {
                // Malformed text such as "{name:" ends here with the stack trace printed and false
                // returned; the fields keep their previous values.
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
                Iterator iter = bxjson.keys();
                while (iter.hasNext()) {
                    //获取的字段都转化为小写
                    String key = iter.next().toString();
                    // isNull is true both for an absent key and for an explicit JSON null, so
                    // {"name": null} leaves name unchanged instead of storing the text "null".
                    if (!bxjson.isNull(key)) {
                        Object object = bxjson.get(key);
                        if (null != object) {
                            // Trimming and lowercasing let keys such as " Name" or "MONEY" match
                            // the lowercase names tested below.
                            key = key.trim().toLowerCase();

                            if (TextUtils.equals(key, "name")) {
                                // toString() turns any JSON value into text, so {"name": 42}
                                // stores "42"; fields are assigned directly, not through the
                                // setters, so parsing fires no change listener.
                                this.name = object.toString();
                            }

                            if (TextUtils.equals(key, "headimg")) {
                                this.headimg = object.toString();
                            }

                            if (TextUtils.equals(key, "typename")) {
                                this.typename = object.toString();
                            }

                            if (TextUtils.equals(key, "money")) {
                                // Accepts a JSON number or numeric text: {"money": "12.50"} gives
                                // 12.5. Text that is not a number throws NumberFormatException,
                                // which jumps to the catch below and makes the method return
                                // false, while fields from keys already visited stay assigned.
                                this.money = Double.parseDouble(object.toString());
                            }

                            if (TextUtils.equals(key, "addtime")) {
                                this.addtime = object.toString();
                            }

                            if (TextUtils.equals(key, "state")) {
                                this.state = object.toString();
                            }

                            if (TextUtils.equals(key, "paytime")) {
                                this.paytime = object.toString();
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
