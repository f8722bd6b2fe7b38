/*
 * Builds a password recovery request carrying phone, authCode, newsPassWord and username alongside
 * the preset action. getJson gathers these five into a JSONObject and getJsonString renders it as
 * text. getHttpParams wraps that text as the single form field bxjson, encoded through BxDes when
 * the singleton is enabled. parserJson reads the same keys back from text or from an object.
 * Setters fire the base class change listener only on a changed value.
 */
package com.example.jjt.jingjvtangboss.urlentry;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PassFindClientEntity extends ClientBaseEntity
{
    private String phone;// 手机号
    private String authCode;
    private String newsPassWord;
    private String username;

    public PassFindClientEntity()
    {
        super();
        // The preset action is written into every request JSON, and parserJson can replace it.
        action = "1100115";
        phone = "";
        authCode = "";
        newsPassWord = "";
        // All four fields start empty, so unset fields go out as empty strings rather than as
        // omitted keys.
        username = "";
    }

    public String getPhone()
    {
        return phone;
    }

    public void setPhone(String value)
    {
        if (phone != value)
        {
            String old = phone;
            phone = value;
            triggerAttributeChangeListener("phone", old, phone);
        }
    }

    public String getAuthCode()
    {
        return authCode;
    }

    public void setAuthCode(String value)
    {
        if (authCode != value)
        {
            String old = authCode;
            authCode = value;
            triggerAttributeChangeListener("authCode", old, authCode);
        }
    }

    public String getNewsPassWord()
    {
        return newsPassWord;
    }

    public void setNewsPassWord(String value)
    {
        if (newsPassWord != value)
        {
            String old = newsPassWord;
            newsPassWord = value;
            triggerAttributeChangeListener("newsPassWord", old, newsPassWord);
        }
    }

    public String getUsername()
    {
        return username;
    }

    public void setUsername(String value)
    {
        if (username != value)
        {
            String old = username;
            username = value;
            triggerAttributeChangeListener("username", old, username);
        }
    }

    @Override
    public HttpParams getHttpParams()
    {
        // Returned as null only if getJsonString is empty, which happens when getJson fails.
        HttpParams hp = null;
        String strJson = getJsonString();
        if (TextUtils.isEmpty(strJson))
        {
            return hp;
        }

        String msg = null;
        try
        {
            // The encoding is chosen at call time from the BxDes singleton, so the same entity can
            // be sent encoded or plain depending on that switch.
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
        // Falls back to an empty string on any error, which getHttpParams treats as no request.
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
            jo.put("action", action);
            jo.put("phone", phone);
            // The mixed-case keys authCode and newsPassWord are written as they are. The parser
            // lowercases incoming keys and compares them against authcode and newspassword, so
            // both spellings read back.
            jo.put("authCode", authCode);
            jo.put("newsPassWord", newsPassWord);
            jo.put("username", username);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            // On a put failure the whole object is dropped rather than returned half filled.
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

        // False for empty or malformed text; otherwise whatever the object overload returns.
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

                    // After trim and lowercase, "AuthCode", "authCode" and " AUTHCODE " all reach
                    // the authcode branch below.
                    key = key.trim().toLowerCase();

                    if (TextUtils.equals(key, "action"))
                    {
                        action = value.toString();
                    }

                    if (TextUtils.equals(key, "phone"))
                    {
                        phone = value.toString();
                    }

                    if (TextUtils.equals(key, "authcode"))
                    {
                        authCode = value.toString();
                    }

                    if (TextUtils.equals(key, "newspassword"))
                    {
                        newsPassWord = value.toString();
                    }

                    if (TextUtils.equals(key, "username"))
                    {
                        username = value.toString();
                    }
                }
                // True once all keys are read, even if none matched; only a JSON error leaves it
                // false.
                ret = true;
            }
            catch (JSONException e)
            {
            }
        }

        return ret;
    }

}
