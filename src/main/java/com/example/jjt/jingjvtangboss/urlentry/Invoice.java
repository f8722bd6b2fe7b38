/*
 * Holds one invoice row from the invoice list response: company name, amount, application time and
 * review state. Setters notify attribute listeners only when the value changes. parserJson copies
 * matching keys from a JSON object after trimming and lowercasing them. InvoiceServiceEntity
 * creates one Invoice per array element and fills it through the object form of parserJson.
 */
package com.example.jjt.jingjvtangboss.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class Invoice extends ServiceBaseEntity {
    /**
     * 公司名称
     */
    private String name = "";
    /**
     * 金额
     */
    private double money = 0;
    /**
     * 申请时间
     */
    private String addtime = "";
    /**
     * 审核状态
     */
    private int state = 0;


    /**
     * Overrides the base getName to return the company name.
     */
    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        // Compares by reference, so the same text in a different String object still fires the
        // listener.
        if (!(this.name == name)) {
            String old = this.name;
            this.name = name;
            triggerAttributeChangeListener("name", old, this.name);
        }
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        // Compared with ==, so setting NaN over NaN always notifies, while 0.0 and -0.0 count as
        // equal.
        if (!(this.money == money)) {
            double old = this.money;
            this.money = money;
            triggerAttributeChangeListener("money", old, this.money);
        }
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        if (!(this.addtime == addtime)) {
            String old = this.addtime;
            this.addtime = addtime;
            triggerAttributeChangeListener("addtime", old, this.addtime);
        }
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        if (!(this.state == state)) {
            int old = this.state;
            this.state = state;
            triggerAttributeChangeListener("state", old, this.state);
        }
    }

    @Override
    public boolean parserJson(String json) {
        // Null or empty text returns false. Malformed JSON is logged and also returns false.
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
                    // Keys with a JSON null or absent value are skipped, leaving the field as it
                    // was.
                    if (!json.isNull(key)) {
                        Object value = json.get(key);
                        if (value != null) {
                            String trimKey = key.trim().toLowerCase();
                            if (TextUtils.equals(trimKey, "name")) {
                                name = value.toString();
                            }
                            if (TextUtils.equals(trimKey, "money")) {
                                // "100" gives 100.0 and "99.5" gives 99.5. Non-numeric text makes
                                // this return false.
                                money = Double.parseDouble(value.toString());
                            }
                            if (TextUtils.equals(trimKey, "addtime")) {
                                // addtime is kept as the raw text; no date parsing is done.
                                addtime = value.toString();
                            }
                            if (TextUtils.equals(trimKey, "state")) {
                                // Needs integer text: 1 or "1" works, but 1.0 makes this return
                                // false.
                                state = Integer.parseInt(value.toString());
                            }
                        }
                    }
                }
                // Set only after every key has been read. A thrown exception leaves earlier
                // assignments in place and returns false without logging.
                result = true;
            } catch (JSONException | NumberFormatException e) {
            }
        }
        return result;
    }
}
