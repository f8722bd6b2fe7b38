/*
 * Builds a paged, filtered request from action, uid, pncode, page, city, border, begintime,
 * endtime and type. Setters notify attribute listeners. getHttpParams gets the text from
 * getJsonString, which serialises getJson, and encodes it with BxDes when that is enabled. It
 * sends the result under the single form key "bxjson", or returns null if serialisation failed.
 * parserJson reads the same nine keys back, converting the three int fields through
 * Integer.parseInt.
 */
package com.example.jjt.jingjvtangboss.urlentry;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class BrokerageCountClientEntity extends ClientBaseEntity
{
	//存放参数
	private String uid;
	private String pncode;
	private int page;
	private String city;
	/**
	 * This integer filter is sent as a JSON number and read back through Integer.parseInt.
	 */
	private int border;
	/**
	 * The time bounds are plain text and are sent exactly as given; this class checks no format.
	 */
	private String begintime;
	private String endtime;
	private int type;

		
	public BrokerageCountClientEntity()
	{
		super();
		action="1100109";
		uid="";
		pncode="";
		page=1;
		city="";
		border=1;
		begintime="";
		endtime="";
		// All three int fields start at 1, so an untouched request carries page, border and type
		// all equal to 1.
		type=1;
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

	public void setPage( int data)
	{
		// Ints compare by value: repeating the current page is a no-op, unlike the String setters,
		// which compare references.
		if(this.page != data)
		{
			int ov = this.page;
			this.page = data;
			triggerAttributeChangeListener("page", ov, this.page);
		}
	}
	
	public String getCity()
	{
		return city;
	}
	
	public void setCity( String data)
	{
		if(this.city != data)
		{
			String ov = this.city;
			this.city = data;
			triggerAttributeChangeListener("city", ov, this.city);
		}
	}
	
	public int getBorder()
	{
		return border;
	}
	
	public void setBorder( int data)
	{
		if(this.border != data)
		{
			int ov = this.border;
			this.border = data;
			triggerAttributeChangeListener("border", ov, this.border);
		}
	}
	
	public String getBegintime()
	{
		return begintime;
	}
	
	public void setBegintime( String data)
	{
		if(this.begintime != data)
		{
			String ov = this.begintime;
			this.begintime = data;
			triggerAttributeChangeListener("begintime", ov, this.begintime);
		}
	}
	
	public String getEndtime()
	{
		return endtime;
	}
	
	public void setEndtime( String data)
	{
		if(this.endtime != data)
		{
			String ov = this.endtime;
			this.endtime = data;
			triggerAttributeChangeListener("endtime", ov, this.endtime);
		}
	}
	
	public int getType()
	{
		return type;
	}
	
	public void setType( int data)
	{
		if(this.type != data)
		{
			int ov = this.type;
			this.type = data;
			triggerAttributeChangeListener("type", ov, this.type);
		}
	}
	
	@Override
	public HttpParams getHttpParams()
	{
		// Empty text means getJson failed, and the method then returns null instead of parameters.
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
					// Encoding happens only when the BxDes singleton reports it enabled; otherwise
					// the raw JSON text is sent.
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
			// If encode threw, des3 is still null and is put under "bxjson" as it is.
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
			// Example: the defaults serialise "page":1, "border":1 and "type":1 as numbers, and
			// the five string fields as "".
			jsonObj.put("page", page);
			jsonObj.put("city", city);
			jsonObj.put("border", border);
			jsonObj.put("begintime", begintime);
			jsonObj.put("endtime", endtime);
			jsonObj.put("type", type);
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
					// Null JSON values are skipped, leaving those fields as they were.
					if (!jo.isNull(key)) 
					{
						Object json_value = jo.get(key);
						if (json_value != null) 
						{
							// Trimming and lowercasing let " Border" match "border".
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
								// The value goes through text: 2 or "2" becomes 2, but 2.0 or ""
								// throws NumberFormatException. That exception is not caught here,
								// and fields read before it stay assigned.
								page = Integer.parseInt(json_value.toString());
							}
							if (TextUtils.equals(key, "city")) 
							{
								city = json_value.toString();
							}
							if (TextUtils.equals(key, "border")) 
							{
								// Same conversion as page; a non-integer border ends parsing with
								// NumberFormatException.
								border = Integer.parseInt(json_value.toString());
							}
							if (TextUtils.equals(key, "begintime")) 
							{
								begintime = json_value.toString();
							}
							if (TextUtils.equals(key, "endtime")) 
							{
								endtime = json_value.toString();
							}
							if (TextUtils.equals(key, "type")) 
							{
								// Same conversion again, so type accepts only integer text or
								// whole JSON numbers written without a decimal point.
								type = Integer.parseInt(json_value.toString());
							}
						}
					}
				}
				// Reached after every key has been processed; a JSONException instead leaves the
				// result false.
				bRet = true;
			} 
			catch (JSONException e) 
			{
			}
		}
		return bRet;
	}
}
