/*
 * Holds one sales statistics row: a product name, a sale count and a total sale amount. Parsing
 * copies the three keys from a JSON object, matching keys after trim and lowercase and converting
 * the count and the amount from the value's text. Setters call the base class change listener with
 * the old and new values only when the value changes. Parsing writes the fields directly and fires
 * no listener.
 */
package com.example.jjt.jingjvtangboss.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ======================================================================
 * <p/>
 * 类描述：菜品销量及销售额统计
 * ======================================================================
 */
public class ProductCount extends ServiceBaseEntity
{
    private String productname;
    private int salecount;
    private double saletotalmoney;

    public ProductCount()
    {
        super();
        productname = "";
        salecount = 0;
        // All three start at empty or zero, so a row lacking a key reports zero for it.
        saletotalmoney = 0;
    }

    public String getProductname()
    {
        return productname;
    }

    public void setProductname(String value)
    {
        if (productname != value)
        {
            String old = productname;
            productname = value;
            triggerAttributeChangeListener("productname", old, productname);
        }
    }

    public int getSalecount()
    {
        return salecount;
    }

    public void setSalecount(int value)
    {
        if (salecount != value)
        {
            int old = salecount;
            salecount = value;
            triggerAttributeChangeListener("salecount", old, salecount);
        }
    }

    public double getSaletotalmoney()
    {
        return saletotalmoney;
    }

    public void setSaletotalmoney(double value)
    {
        // Doubles are compared with !=, so a change from 0.0 to -0.0 counts as equal and fires
        // nothing, while NaN never equals itself and fires on every call.
        if (saletotalmoney != value)
        {
            double old = saletotalmoney;
            saletotalmoney = value;
            triggerAttributeChangeListener("saletotalmoney", old, saletotalmoney);
        }
    }

    @Override
    public boolean parserJson(String strJson)
    {
        boolean ret = false;
        if (!TextUtils.isEmpty(strJson))
        {
            try
            {
                JSONObject jsonObject = new JSONObject(strJson);
                ret = parserJson(jsonObject);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        // False for empty or malformed text, with the trace printed; the row then keeps its prior
        // values.
        return ret;
    }

    /**
     * Returns false only for a null object, a JSON error or a bad number. A row with none of the
     * three keys still returns true.
     */
    @Override
    public boolean parserJson(JSONObject jsonObject)
    {
        boolean ret = false;
        if (jsonObject != null)
        {
            try
            {
                Iterator keys = jsonObject.keys();
                while (keys.hasNext())
                {
                    String key = keys.next().toString();
                    // Keys holding JSON null are skipped, so a null saletotalmoney leaves the
                    // earlier amount in place.
                    if (jsonObject.isNull(key))
                    {
                        continue;
                    }

                    Object value = jsonObject.get(key);
                    if (value == null)
                    {
                        continue;
                    }

                    key = key.trim().toLowerCase();

                    if (TextUtils.equals(key, "productname"))
                    {
                        // productname takes the value's text, so the number 42 becomes "42".
                        productname = value.toString();
                    }

                    if (TextUtils.equals(key, "salecount"))
                    {
                        // salecount needs whole-number text or a JSON integer. A value like 3.0 or
                        // "12a" throws NumberFormatException, and the parse returns false.
                        salecount = Integer.parseInt(value.toString());
                    }

                    if (TextUtils.equals(key, "saletotalmoney"))
                    {
                        // Double.parseDouble accepts both a JSON number such as 12.5 and numeric
                        // text such as "12.5". Text like "abc" throws NumberFormatException and
                        // ends the parse with false.
                        saletotalmoney = Double.parseDouble(value.toString());
                    }
                }

                ret = true;
            }
            catch (JSONException | NumberFormatException e)
            {
            }
        }

        return ret;
    }
}
