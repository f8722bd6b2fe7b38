/*
 * Models one message row with an id, title, content, time text, a numeric state and a clickFlag
 * that is not read from JSON here. Each setter except setClickFlag calls the base class change
 * listener with the field name and the old and new values, and only when the value differs.
 * parserJson writes the fields directly, so parsing triggers no listener. MessageServiceEntity
 * builds one instance per element of its results array and passes the element to the object
 * overload.
 */
package com.example.jjt.jingjvtangboss.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageInfo extends ServiceBaseEntity
{
    private int mid;
    private String title;
    private String content;
    private String msgtime;
    private int state;
    /**
     * clickFlag has no JSON key and is never parsed, so it keeps its constructor value until
     * setClickFlag, which fires no listener.
     */
    private boolean clickFlag;

    public MessageInfo()
    {
        super();
        mid = 0;
        title = "";
        content = "";
        msgtime = "";
        state = 0;
        clickFlag = false;
    }

    /**
     * Stores the arguments as given, nulls included, and fires no listeners.
     */
    public MessageInfo(int mid, String title, String content, String msgtime, int state, boolean clickFlag)
    {
        super();
        this.mid = mid;
        this.title = title;
        this.content = content;
        this.msgtime = msgtime;
        this.state = state;
        this.clickFlag = clickFlag;
    }

    public boolean getClickFlag()
    {
        return clickFlag;
    }

    public void setClickFlag(boolean clickFlag)
    {
        this.clickFlag = clickFlag;
    }

    public int getMid()
    {
        return mid;
    }

    public void setMid(int value)
    {
        // An equal value does nothing: with mid at 5, setMid(5) makes no listener call, while
        // setMid(6) fires with old 5 and new 6.
        if (mid != value)
        {
            int old = mid;
            mid = value;
            triggerAttributeChangeListener("mid", old, mid);
        }
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String value)
    {
        if (title != value)
        {
            String old = title;
            title = value;
            triggerAttributeChangeListener("title", old, title);
        }
    }

    public String getContent()
    {
        return content;
    }

    public void setContent(String value)
    {
        if (content != value)
        {
            String old = content;
            content = value;
            triggerAttributeChangeListener("content", old, content);
        }
    }

    public String getMsgtime()
    {
        return msgtime;
    }

    public void setMsgtime(String value)
    {
        if (msgtime != value)
        {
            String old = msgtime;
            msgtime = value;
            triggerAttributeChangeListener("msgtime", old, msgtime);
        }
    }

    public int getState()
    {
        return state;
    }

    public void setState(int value)
    {
        if (state != value)
        {
            int old = state;
            state = value;
            triggerAttributeChangeListener("state", old, state);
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

        // False for empty text or malformed JSON, with the exception trace printed; the fields
        // then keep their earlier values.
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
                    // Keys holding JSON null are skipped, so a null title leaves the previous
                    // title in place instead of clearing it.
                    if (jsonObject.isNull(key))
                    {
                        continue;
                    }

                    Object value = jsonObject.get(key);
                    if (value == null)
                    {
                        continue;
                    }

                    // Keys match after trim and lowercase, so "Mid" or " msgtime " reach the same
                    // fields.
                    key = key.trim().toLowerCase();

                    if (TextUtils.equals(key, "mid"))
                    {
                        // Non-integer text such as "3.0" throws NumberFormatException, and the
                        // parse returns false. Fields set before it keep their new values.
                        mid = Integer.parseInt(value.toString());
                    }

                    if (TextUtils.equals(key, "title"))
                    {
                        title = value.toString();
                    }

                    if (TextUtils.equals(key, "content"))
                    {
                        content = value.toString();
                    }

                    if (TextUtils.equals(key, "msgtime"))
                    {
                        // The time is stored as the raw text given; no date parsing happens.
                        msgtime = value.toString();
                    }

                    if (TextUtils.equals(key, "state"))
                    {
                        // state goes through the same integer parse as mid, so a value like "1.5"
                        // ends the loop and the method returns false.
                        state = Integer.parseInt(value.toString());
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
