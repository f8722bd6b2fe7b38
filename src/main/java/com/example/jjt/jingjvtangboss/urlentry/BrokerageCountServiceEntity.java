/*
 * Holds a list response made of status, message and a list of Brokerage items. parserJson(String)
 * parses the text and delegates to parserJson(JSONObject). That method copies status and message
 * and, for a "results" array, builds one Brokerage per element and appends it to the existing
 * list.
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

public class BrokerageCountServiceEntity extends ServiceBaseEntity
{
	//存放参数
	private List<Brokerage> results;

	public BrokerageCountServiceEntity()
	{
		super();
		status="2100109";
		message="获取成功";
		// The list starts empty and parsing never clears it.
		results=new ArrayList<Brokerage>();
	}

	public List<Brokerage> getResults()
	{
		return results;
	}

	public void setResults( List<Brokerage> data)
	{
		if(this.results != data)
		{
			List<Brokerage> ov = this.results;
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
								// A "results" value that is not an array is ignored.
								if(json_value instanceof JSONArray)
								{
									JSONArray jas = (JSONArray)json_value;
									int count = jas.length();
									for(int i=0;i<count;i++)
									{
										// An element that is not an object makes getJSONObject
										// throw JSONException, so the method returns false and
										// keeps the items added before it.
										JSONObject joi=jas.getJSONObject(i);
										Brokerage citem = new Brokerage();
										citem.parserJson(joi);
										// Items are appended, so parsing two responses into one
										// entity holds the items of both; each item's own parse
										// result is not checked.
										results.add(citem);
									}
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
