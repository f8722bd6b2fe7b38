/*
 * Holds the reply to a product statistics query: a status and message inherited from
 * ServiceBaseEntity, a list of ProductCount items, a total count and a total money amount. The
 * constructor preloads a fixed status code, a success message, an empty list and zero totals.
 * parserJson(String) turns text into a JSONObject and hands it to parserJson(JSONObject), which
 * copies the known keys into these fields.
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
 * 产品统计服务端数据对象
 */
public class ProductCountServiceEntity extends ServiceBaseEntity {

	private List<ProductCount> results;
	private int totalcount;
	private double totalmoney;
	
	public ProductCountServiceEntity(){
		super();
		this.status="2100111";
		this.message="获取成功";
		
		// The list is created here and parserJson appends to it, so parsing twice into one object
		// accumulates the items of both responses.
		results=new ArrayList<ProductCount>();
		totalcount=0;
		totalmoney=0;
	}

	public List<ProductCount> getResults() {
		return results;
	}

	public void setResults(List<ProductCount> results) {
		if(this.results!=results){
			List<ProductCount> oldValue=this.results;
			this.results = results;
			this.triggerAttributeChangeListener("results",oldValue,this.results);
		}
	}

	public int getTotalcount() {
		return totalcount;
	}

	public void setTotalcount(int totalcount) {
		if(this.totalcount!=totalcount){
			int oldValue=this.totalcount;
			this.totalcount = totalcount;
			this.triggerAttributeChangeListener("totalcount",oldValue,this.totalcount);
		}
	}

	public double getTotalmoney() {
		return totalmoney;
	}

	public void setTotalmoney(double totalmoney) {
		if(this.totalmoney!=totalmoney){
			double oldValue=this.totalmoney;
			this.totalmoney = totalmoney;
			this.triggerAttributeChangeListener("totalmoney",oldValue,this.totalmoney);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json = new JSONObject(jsonString);
				result = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		if (null != json) {
			try {
				Iterator<?> it = json.keys();
				while (it.hasNext()) {
					String key = it.next().toString();
					if (json.isNull(key)) {
						continue;
					}
					Object valObj = json.get(key);
					if (null != valObj) {
						key = key.trim().toLowerCase();
						if (TextUtils.equals(key, "status")) {
							this.status = valObj.toString();
						}
						if (TextUtils.equals(key, "message")) {
							this.message = valObj.toString();
						}
						// Only a JSON array is accepted under results; each element must be an
						// object, and any other element throws JSONException, ending the parse
						// with false while items already added stay in the list.
						if (TextUtils.equals(key, "results")&&valObj instanceof JSONArray) {
							JSONArray jas=(JSONArray)valObj;
							
							int count=jas.length();
							for(int i=0;i<count;i++){
								JSONObject joi=jas.getJSONObject(i);
								ProductCount citem=new ProductCount();
								citem.parserJson(joi);
								this.results.add(citem);
							}
						}
						if(TextUtils.equals(key, "totalcount")){
							// Counts and amounts are read from the value's text, so 12 or "12"
							// gives 12 and "1520.5" gives 1520.5; text that is not a number throws
							// NumberFormatException, which the catch below turns into a false
							// result.
							this.totalcount=Integer.parseInt(valObj.toString());
						}
						if(TextUtils.equals(key,"totalmoney")){
							this.totalmoney=Double.parseDouble(valObj.toString());
						}
					}
				}
				result = true;
			} catch (JSONException | NumberFormatException ex) {
			}
		}
		return result;
	}
	
}
