/*
 * Holds the reply to a password recovery request as a status and message pair. The constructor
 * presets both, and parsing overwrites them with the reply's values. The string overload converts
 * text to a JSONObject and delegates to the object overload.
 */
package com.example.jjt.jingjvtangboss.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PassFindServiceEntity extends ServiceBaseEntity
{
    public PassFindServiceEntity()
    {
        super();
        // These presets remain when the reply omits a key, sends it as JSON null, or is not valid
        // JSON.
        status = "4100115";
        message = "找回密码失败";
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

                    // Keys are trimmed and lowercased, so "Status" and "MESSAGE" still match.
                    key = key.trim().toLowerCase();

                    if (TextUtils.equals(key, "status"))
                    {
                        status = value.toString();
                    }

                    if (TextUtils.equals(key, "message"))
                    {
                        message = value.toString();
                    }
                }
                // True after every key is read, whether or not status or message appeared.
                ret = true;
            }
            catch (JSONException e)
            {
            }
        }

        return ret;
    }
}
