/*
 * Holds the login response: status and message strings plus a BossInfo result. parserJson(String)
 * parses the text and delegates to parserJson(JSONObject). That method copies status and message
 * and hands a "results" object to the existing BossInfo, which fills itself in place. The
 * constructor values act as defaults until a response replaces them.
 */
package com.example.jjt.jingjvtangboss.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class BossLoginServiceEntity extends ServiceBaseEntity
{
	//存放参数
	private BossInfo results;
		
	public BossLoginServiceEntity()
	{
		super();
		status="登录成功";
		message="2100101";
		results=new BossInfo();
	}
	
	public BossInfo getResults()
	{
		return results;
	}
	
	public void setResults( BossInfo data)
	{
		if(this.results != data)
		{
			BossInfo ov = this.results;
			this.results = data;
			triggerAttributeChangeListener("results", ov, this.results);
		}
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
					if (!jo.isNull(key)) 
					{
						Object json_value = jo.get(key);
						if (json_value != null) 
						{
							key = key.trim();
							key = key.toLowerCase();
							
							if (TextUtils.equals(key, "status")) 
							{
								status = json_value.toString();
							}
							if (TextUtils.equals(key, "message")) 
							{
								message = json_value.toString();
							}
							if (TextUtils.equals(key, "results")) 
							{
								// A "results" value that is not a JSON object, such as an array or
								// a string, is ignored, and the current BossInfo stays as it was.
								if(json_value instanceof JSONObject)
								{
									// The nested parser's return value is not checked, so this
									// method can still return true when the BossInfo parse fails.
									results.parserJson((JSONObject)json_value);
								}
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
