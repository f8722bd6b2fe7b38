/*
 * Builds the request that asks for one message's details: uid, pncode, messageid and type, plus
 * the action value the constructor presets. getJson puts those five into a JSONObject and
 * getJsonString turns it into text. getHttpParams sends that text as the single form field bxjson,
 * encoded through BxDes when its singleton reports enabled. parserJson reads the same keys back,
 * so a getJsonString result parsed into a fresh instance restores the fields. Setters fire the
 * base class change listener only when the value differs.
 */
package com.example.jjt.jingjvtangboss.urlentry;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ======================================================================
 * <p/>
 * 类描述:消息具体信息的传递参数
 * ======================================================================
 */
public class MessageInfoClientEntity extends ClientBaseEntity
{

    private String uid;
    private String pncode;
    private int messageid;
    private int type;

    public MessageInfoClientEntity()
    {
        super();
        // The action defaults to this value and is written into every request JSON; parserJson can
        // overwrite it.
        action = "1000115";
        uid = "";
        pncode = "";
        messageid = 0;
        // type starts at 1, not 0, so a request built without setType sends type 1.
        type = 1;
    }

    public String getUid()
    {
        return uid;
    }

    public void setUid(String value)
    {
        if (uid != value)
        {
            String old = uid;
            uid = value;
            triggerAttributeChangeListener("uid", old, uid);
        }
    }

    public String getPncode()
    {
        return pncode;
    }

    public void setPncode(String value)
    {
        if (pncode != value)
        {
            String old = pncode;
            pncode = value;
            triggerAttributeChangeListener("pncode", old, pncode);
        }
    }

    public int getMessageid()
    {
        return messageid;
    }

    public void setMessageid(int value)
    {
        if (messageid != value)
        {
            int old = messageid;
            messageid = value;
            triggerAttributeChangeListener("messageid", old, messageid);
        }
    }

    public int getType()
    {
        return type;
    }

    public void setType(int value)
    {
        if (type != value)
        {
            int old = type;
            type = value;
            triggerAttributeChangeListener("type", old, type);
        }
    }

    @Override
    public HttpParams getHttpParams()
    {
        // Null is returned only when getJsonString gives empty text, so callers must check for it.
        HttpParams hp = null;
        String strJson = getJsonString();
        if (TextUtils.isEmpty(strJson))
        {
            return hp;
        }

        String msg = null;
        try
        {
            // With BxDes enabled the field holds the encoded text; otherwise the plain JSON is
            // sent as it is.
            if (BxDes.getSingleton().isEnable())
            {
                msg = BxDes.getSingleton().encode(strJson);
            }
            else
            {
                msg = strJson;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        hp = new HttpParams();
        hp.put("bxjson", msg);

        return hp;
    }

    @Override
    public String getJsonString()
    {
        // Any failure in getJson or toString yields an empty string, which makes getHttpParams
        // return null.
        String json = "";
        try
        {
            JSONObject jo = getJson();
            json = (jo == null) ? "" : jo.toString();
        }
        catch (Exception e)
        {

        }
        return json;
    }

    @Override
    public JSONObject getJson()
    {
        JSONObject jo = null;
        try
        {
            jo = new JSONObject();
            // Key names keep their case here; parserJson lowercases keys before matching, so these
            // same names read back.
            jo.put("action", action);
            jo.put("uid", uid);
            jo.put("pncode", pncode);
            jo.put("messageid", messageid);
            jo.put("type", type);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            // A put failure discards the partly built object, so callers see null rather than a
            // request missing keys.
            jo = null;
        }

        return jo;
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

        // False for empty or malformed text; otherwise the object overload's result.
        return ret;
    }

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
                    if (jsonObject.isNull(key))
                    {
                        continue;
                    }

                    Object value = jsonObject.get(key);
                    if (value == null)
                    {
                        continue;
                    }

                    // Trim and lowercase before matching, so "MessageId" and "messageid" both fill
                    // messageid.
                    key = key.trim().toLowerCase();

                    if (TextUtils.equals(key, "action"))
                    {
                        action = value.toString();
                    }

                    if (TextUtils.equals(key, "uid"))
                    {
                        uid = value.toString();
                    }

                    if (TextUtils.equals(key, "pncode"))
                    {
                        pncode = value.toString();
                    }

                    if (TextUtils.equals(key, "messageid"))
                    {
                        // messageid and type are read with Integer.parseInt on the value's text,
                        // so the JSON number 7 and the string "7" both give 7.
                        messageid = Integer.parseInt(value.toString());
                    }

                    if (TextUtils.equals(key, "type"))
                    {
                        type = Integer.parseInt(value.toString());
                    }
                }

                ret = true;
            }
            catch (JSONException e)
            {
            }
        }

        return ret;
    }

}
