/*
 * Holds the reply to a message list request: status, message and a list of MessageInfo built from
 * the reply's results array. The object overload walks the reply keys and copies status and
 * message. For results, it turns each array element into a MessageInfo through that class's object
 * parser. setResults swaps the whole list and fires the change listener only for a different list
 * object.
 */
package com.example.jjt.jingjvtangboss.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ======================================================================
 * <p/>
 * 类描述：消息查看
 * ======================================================================
 */
public class MessageServiceEntity extends ServiceBaseEntity
{

    private List<MessageInfo> results;

    public MessageServiceEntity()
    {
        super();
        status = "2000112";
        message = "获取成功";
        // The list starts empty, not null, so getResults returns a list until setResults is given
        // null.
        results = new ArrayList<MessageInfo>();
    }

    public List<MessageInfo> getResults()
    {
        return results;
    }

    public void setResults(List<MessageInfo> value)
    {
        if (results != value)
        {
            List<MessageInfo> old = results;
            results = value;
            triggerAttributeChangeListener("results", old, results);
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

                    if (TextUtils.equals(key, "results"))
                    {
                        // A results value that is not an array, such as an object or a string, is
                        // skipped and the list stays as it was.
                        if (value instanceof JSONArray)
                        {
                            JSONArray jas = (JSONArray)value;
                            int length = jas.length();
                            for (int i = 0; i < length; i++)
                            {
                                // An element that is not a JSON object throws here and ends the
                                // parse with false; items added before it stay in the list.
                                JSONObject joi = jas.getJSONObject(i);
                                MessageInfo citem = new MessageInfo();
                                // Its boolean result is ignored, so an element whose mid or state
                                // fails to parse is still added, with the fields set before the
                                // failure.
                                citem.parserJson(joi);
                                // Items are appended to the current list without clearing it, so
                                // parsing two replies into one instance yields the items of both.
                                results.add(citem);
                            }
                        }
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
