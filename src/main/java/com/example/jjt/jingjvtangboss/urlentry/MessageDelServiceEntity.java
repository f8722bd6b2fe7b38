/*
 * Holds the reply to a message delete request as a status and message pair. The constructor
 * presets both, and parsing replaces them with whatever the reply JSON carries. The string
 * overload turns text into a JSONObject and hands it to the object overload. That overload walks
 * every key, matches it after trimming and lowercasing, and copies status and message as strings.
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
 * 类描述：返回消息删除实体
 * ======================================================================
 */
public class MessageDelServiceEntity extends ServiceBaseEntity
{
    public MessageDelServiceEntity()
    {
        super();
        // These defaults stay in place when the reply lacks either key or gives it as JSON null,
        // because null values are skipped during parsing.
        status = "2000113";
        message = "删除成功";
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

        // False for null or empty text and for text that is not a JSON object; otherwise the
        // object overload's result.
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

                    // Trim and lowercase so that " Status " or "STATUS" still match the literals
                    // below.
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
                ret = true;
            }
            catch (JSONException e)
            {
            }
        }

        return ret;
    }
}
