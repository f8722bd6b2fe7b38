/*
 * Represents one list item with name, headimg, province, city, area, money and pheone. It extends
 * the service base entity for listener-notifying setters and JSON parsing, but it reads no status
 * or message. BrokerageCountServiceEntity creates one per array element and fills it through
 * parserJson(JSONObject). parserJson(String) only parses the text and delegates to that method.
 */
package com.example.jjt.jingjvtangboss.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class Brokerage extends ServiceBaseEntity
{
	//存放参数
	private String name;
	private String headimg;
	private String province;
	private String city;
	private String area;
	/**
	 * This is the only numeric field; it starts at 0 and is set from JSON through
	 * Double.parseDouble.
	 */
	private double money;
	private String pheone;
	
	public Brokerage()
	{
		super();
		name="";
		headimg="";
		province="";
		city="";
		area="";
		money=0;
		pheone="";
	}
	
	/**
	 * Overrides a getName declared by the base class, so code holding the base type also receives
	 * this item's name field.
	 */
	@Override
	public String getName()
	{
		return name;
	}
	
	public void setName( String data)
	{
		if(this.name != data)
		{
			String ov = this.name;
			this.name = data;
			triggerAttributeChangeListener("name", ov, this.name);
		}
	}
	
	public String getHeadimg()
	{
		return headimg;
	}
	
	public void setHeadimg( String data)
	{
		if(this.headimg != data)
		{
			String ov = this.headimg;
			this.headimg = data;
			triggerAttributeChangeListener("headimg", ov, this.headimg);
		}
	}
	
	public String getProvince()
	{
		return province;
	}
	
	public void setProvince( String data)
	{
		if(this.province != data)
		{
			String ov = this.province;
			this.province = data;
			triggerAttributeChangeListener("province", ov, this.province);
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
	
	public String getArea()
	{
		return area;
	}
	
	public void setArea( String data)
	{
		if(this.area != data)
		{
			String ov = this.area;
			this.area = data;
			triggerAttributeChangeListener("area", ov, this.area);
		}
	}
	
	public double getMoney()
	{
		return money;
	}
	
	public void setMoney( double data)
	{
		// Doubles compare by value here, but NaN never equals NaN, so setting NaN fires the
		// listener on every call even when money is already NaN.
		if(this.money != data)
		{
			double ov = this.money;
			this.money = data;
			triggerAttributeChangeListener("money", ov, this.money);
		}
	}
	
	public String getPheone()
	{
		return pheone;
	}
	
	public void setPheone( String data)
	{
		if(this.pheone != data)
		{
			String ov = this.pheone;
			this.pheone = data;
			triggerAttributeChangeListener("pheone", ov, this.pheone);
		}
	}
	
	@Override
	public boolean parserJson(String jsonStr) 
	{
		boolean bRet = false;
		// Empty or null text returns false without touching any field.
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
					// Keys holding JSON null are skipped, so those fields keep their previous
					// values or the empty defaults.
					if (!jo.isNull(key)) 
					{
						Object json_value = jo.get(key);
						if (json_value != null) 
						{
							// Keys are trimmed and lowercased, so " HeadImg" fills headimg.
							key = key.trim();
							key = key.toLowerCase();
							
							if (TextUtils.equals(key, "name")) 
							{
								name = json_value.toString();
							}
							if (TextUtils.equals(key, "headimg")) 
							{
								headimg = json_value.toString();
							}
							if (TextUtils.equals(key, "province")) 
							{
								province = json_value.toString();
							}
							if (TextUtils.equals(key, "city")) 
							{
								city = json_value.toString();
							}
							if (TextUtils.equals(key, "area")) 
							{
								area = json_value.toString();
							}
							if (TextUtils.equals(key, "money")) 
							{
								// This accepts a number or numeric text: 12 becomes "12" and then
								// 12.0, and "8.5" becomes 8.5. Other text makes this return false.
								money = Double.parseDouble(json_value.toString());
							}
							if (TextUtils.equals(key, "pheone")) 
							{
								pheone = json_value.toString();
							}
						}
					}
				}
				// True once every key has been processed. A bad money value instead jumps to the
				// catch and returns false, and any fields read before it stay assigned.
				bRet = true;
			} 
			catch (JSONException | NumberFormatException e) 
			{
			}
		}
		return bRet;
	}
}
