/*
 * Holds the reply to a message details request and keeps only status and message; any other keys
 * in the reply are ignored. The string overload parses text into a JSONObject and hands it to the
 * object overload. That overload copies those two keys after trimming and lowercasing each key.
 */
package com.example.jjt.jingjvtangboss.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageInfoServiceEntity extends ServiceBaseEntity
{
    public MessageInfoServiceEntity()
    {
        super();
        // These preset values stay when the reply omits a key or sends it as JSON null.
        status = "2000115";
        message = "查看成功";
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

        // False for null, empty or malformed text, with the JSON exception's trace printed.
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

                // Reached once every key is read, and true even if neither status nor message
                // appeared.
                ret = true;
            }
            catch (JSONException e)
            {
            }
        }

        return ret;
    }
}
