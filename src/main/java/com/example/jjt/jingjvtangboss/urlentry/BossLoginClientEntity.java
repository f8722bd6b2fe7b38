/*
 * Builds the login request body and can also read the same fields back from JSON. Callers set
 * username and password through setters that notify attribute listeners. getHttpParams then calls
 * getJsonString, which calls getJson to put action, username and password into one JSON object. It
 * places the resulting text under the single form key "bxjson", first passing it through the BxDes
 * singleton's encode when that is enabled. parserJson accepts either text or a parsed object and
 * overwrites whichever of the three fields it finds.
 */
package com.example.jjt.jingjvtangboss.urlentry;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class BossLoginClientEntity extends ClientBaseEntity
{
	//存放参数
	private String username;
	private String password;
		
	public BossLoginClientEntity()
	{
		super();
		action="1100101";
		username="";
		password="";
	}
	
	public String getUsername()
	{
		return username;
	}
	
	public void setUsername( String data)
	{
		// Strings are compared by reference, so a different String object with the same text still
		// counts as a change and fires the listener with the old and new values.
		if(this.username != data)
		{
			String ov = this.username;
			this.username = data;
			triggerAttributeChangeListener("username", ov, this.username);
		}
	}
	
	public String getPassword()
	{
		return password;
	}
	
	public void setPassword( String data)
	{
		if(this.password != data)
		{
			String ov = this.password;
			this.password = data;
			triggerAttributeChangeListener("password", ov, this.password);
		}
	}
	
	@Override
	public HttpParams getHttpParams()
	{
		String jsonstr = getJsonString();
		// An empty string here means getJson failed, so no request parameters are produced at all.
		if (TextUtils.isEmpty(jsonstr))
		{
			return null;
		}
		else
		{
			String des3=null;
			try
			{
				if(BxDes.getSingleton().isEnable())
				{
					des3=BxDes.getSingleton().encode(jsonstr);
				}
				else
				{
					des3=jsonstr;
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			// If encode throws, des3 stays null and "bxjson" is still added, with a null value.
			HttpParams params = new HttpParams();
			params.put("bxjson", des3);
			return params;
		}
	}

	@Override
	public String getJsonString() {
		String jsonStr = "";
		try {
			JSONObject jsonObj = getJson();
			if (jsonObj == null) 
			{
				jsonStr = "";
			} else 
			{
				jsonStr = jsonObj.toString();
			}
		} catch (Exception e) {
		}
		return jsonStr;
	}

	@Override
	public JSONObject getJson() {
		JSONObject jsonObj = null;
		try 
		{
			jsonObj = new JSONObject();
			jsonObj.put("action", action);
			jsonObj.put("username", username);
			jsonObj.put("password", password);
		} catch (JSONException e)
		{
			e.printStackTrace();
			jsonObj = null;
		}
		return jsonObj;
	}

	@Override
	public boolean parserJson(String jsonStr) 
	{
		boolean bRet = false;
		if (!TextUtils.isEmpty(jsonStr)) 
		{
			try 
			{
				JSONObject jo = new JSONObject(jsonStr);
				bRet = parserJson(jo);
			} 
			catch (JSONException e) 
			{
				e.printStackTrace();
			}
		}
		return bRet;
	}

	@Override
	public boolean parserJson(JSONObject jo) 
	{
		boolean bRet = false;
		if (jo != null) 
		{
			try 
			{
				Iterator<?> it = jo.keys();
				while (it.hasNext()) 
				{
					String key = it.next().toString();
					// Keys holding JSON null are skipped, so {"username":null} leaves the current
					// username unchanged instead of setting it to the text "null".
					if (!jo.isNull(key)) 
					{
						Object json_value = jo.get(key);
						if (json_value != null) 
						{
							// Keys are trimmed and lowercased first, so " UserName " matches
							// "username"; unknown keys are ignored.
							key = key.trim();
							key = key.toLowerCase();
							
							if (TextUtils.equals(key, "action")) 
							{
								action = json_value.toString();
							}
							if (TextUtils.equals(key, "username")) 
							{
								username = json_value.toString();
							}
							if (TextUtils.equals(key, "password")) 
							{
								password = json_value.toString();
							}
						}
					}
				}
				// True only means the object was walked without a JSONException; it is true even
				// when no known key was present.
				bRet = true;
			} 
			catch (JSONException e) 
			{
			}
		}
		return bRet;
	}
}
