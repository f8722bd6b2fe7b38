/*
 * Builds the paged list request from action, uid, pncode, page and searchname. Setters notify
 * attribute listeners. getHttpParams takes the text from getJsonString, which serialises getJson,
 * and encodes it with BxDes when that is enabled. It returns the result as the single form key
 * "bxjson", or null when serialisation failed. The parserJson pair reads the same keys back into
 * the fields.
 */
package com.example.jjt.jingjvtangboss.urlentry;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class BrokerageClientEntity extends ClientBaseEntity
{
	//存放参数
	private String uid;
	private String pncode;
	/**
	 * The page number is sent as a JSON number rather than as quoted text.
	 */
	private int page;
	private String searchname;
		
	public BrokerageClientEntity()
	{
		super();
		action="1100108";
		uid="";
		pncode="";
		// Paging starts from 1 by default.
		page=1;
		searchname="";
	}
	
	public String getUid()
	{
		return uid;
	}
	
	public void setUid( String data)
	{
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
	
	public int getPage()
	{
		return page;
	}
	
	/**
	 * Primitive int comparison, so setting the current page again does not notify listeners.
	 */
	public void setPage( int data)
	{
		if(this.page != data)
		{
			int ov = this.page;
			this.page = data;
			triggerAttributeChangeListener("page", ov, this.page);
		}
	}
	
	public String getSearchname()
	{
		return searchname;
	}
	
	public void setSearchname( String data)
	{
		if(this.searchname != data)
		{
			String ov = this.searchname;
			this.searchname = data;
			triggerAttributeChangeListener("searchname", ov, this.searchname);
		}
	}
	
	@Override
	public HttpParams getHttpParams()
	{
		String jsonstr = getJsonString();
		// getJsonString returns "" only when getJson failed, so in that case no parameters are
		// built.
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
			// Example: page 2 serialises as "page":2, while the string fields serialise as quoted
			// text such as "searchname":"".
			jsonObj.put("page", page);
			jsonObj.put("searchname", searchname);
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
					if (!jo.isNull(key)) 
					{
						Object json_value = jo.get(key);
						if (json_value != null) 
						{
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
							if (TextUtils.equals(key, "page")) 
							{
								// The value goes through text: JSON 3 or "3" gives 3, but 3.5 or
								// "abc" throws NumberFormatException. The JSONException catch
								// below does not handle that, so it reaches the caller.
								page = Integer.parseInt(json_value.toString());
							}
							if (TextUtils.equals(key, "searchname")) 
							{
								searchname = json_value.toString();
							}
						}
					}
				}
				// True whenever the walk finished, even if no known key appeared.
				bRet = true;
			} 
			catch (JSONException e) 
			{
			}
		}
		return bRet;
	}
}
