/*
 * Builds the password-change request from action, uid, pncode and the old and new password. Fields
 * are set through setters that notify attribute listeners. getHttpParams turns getJson's object
 * into text via getJsonString and runs it through BxDes encode when that is enabled. It sends the
 * result under the form key "bxjson". The parserJson pair reads the same five keys back, so text
 * produced by getJsonString parses into the same field values.
 */
package com.example.jjt.jingjvtangboss.urlentry;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class BossPassEditClientEntity extends ClientBaseEntity
{
	//存放参数
	private String uid;
	private String pncode;
	private String oldpwd;
	private String newpwd;
		
	public BossPassEditClientEntity()
	{
		super();
		// This action code is written into every request body, and parserJson overwrites it if it
		// meets an "action" key.
		action="1100114";
		uid="";
		pncode="";
		oldpwd="";
		newpwd="";
		
	}
	
	public String getUid()
	{
		return uid;
	}
	
	public void setUid( String data)
	{
		// Reference comparison: setting the same String instance again does nothing, while an
		// equal but separate instance notifies listeners.
		if(this.uid != data)
		{
			String ov = this.uid;
			this.uid = data;
			triggerAttributeChangeListener("uid", ov, this.uid);
		}
	}
	
	public String getPncode()
	{
		return pncode;
	}
	
	public void setPncode( String data)
	{
		if(this.pncode != data)
		{
			String ov = this.pncode;
			this.pncode = data;
			triggerAttributeChangeListener("pncode", ov, this.pncode);
		}
	}
	
	public String getOldpwd()
	{
		return oldpwd;
	}
	
	public void setOldpwd( String data)
	{
		if(this.oldpwd != data)
		{
			String ov = this.oldpwd;
			this.oldpwd = data;
			triggerAttributeChangeListener("oldpwd", ov, this.oldpwd);
		}
	}
	
	public String getNewpwd()
	{
		return newpwd;
	}
	
	public void setNewpwd( String data)
	{
		if(this.newpwd != data)
		{
			String ov = this.newpwd;
			this.newpwd = data;
			triggerAttributeChangeListener("newpwd", ov, this.newpwd);
		}
	}
	
	@Override
	public HttpParams getHttpParams()
	{
		// Example: with uid "7" and the other fields left empty, the text contains
		// "action":"1100114" and "uid":"7" plus the three empty strings.
		String jsonstr = getJsonString();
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
					// With encoding disabled, the JSON text is sent unchanged.
					des3=jsonstr;
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			// A failure inside encode leaves des3 null, and that null is still put under "bxjson".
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
			jsonObj.put("uid", uid);
			jsonObj.put("pncode", pncode);
			jsonObj.put("oldpwd", oldpwd);
			jsonObj.put("newpwd", newpwd);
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
					// JSON null values are skipped so they cannot replace a field with the text
					// "null".
					if (!jo.isNull(key)) 
					{
						Object json_value = jo.get(key);
						if (json_value != null) 
						{
							// Normalising keys lets "OldPwd" fill oldpwd; if two keys normalise to
							// the same name, whichever is iterated last wins.
							key = key.trim();
							key = key.toLowerCase();
							
							if (TextUtils.equals(key, "action")) 
							{
								action = json_value.toString();
							}
							if (TextUtils.equals(key, "uid")) 
							{
								uid = json_value.toString();
							}
							if (TextUtils.equals(key, "pncode")) 
							{
								pncode = json_value.toString();
							}
							if (TextUtils.equals(key, "oldpwd")) 
							{
								oldpwd = json_value.toString();
							}
							if (TextUtils.equals(key, "newpwd")) 
							{
								newpwd = json_value.toString();
							}
						}
					}
				}
				bRet = true;
			} 
			catch (JSONException e) 
			{
			}
		}
		return bRet;
	}
}
