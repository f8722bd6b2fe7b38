/*
 * Holds the reply to a statistics query: status and message from ServiceBaseEntity, a list of
 * CityMoney items and a total money amount. The constructor preloads a fixed status code, a
 * success message, an empty list and a zero total. parserJson(String) hands parsed text to
 * parserJson(JSONObject). That method copies status, message and totalmoney, and turns each object
 * in the results array into a CityMoney appended to the list.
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
 * 统计服务端数据对象
 */
public class StatisticsServiceEntity extends ServiceBaseEntity {

	private List<CityMoney> results;
	private double totalmoney;

	public StatisticsServiceEntity() {
		super();
		this.status = "2100112";
		this.message = "获取成功";

		// Parsing appends to this list rather than replacing it, so calling setResults before a
		// parse decides which list receives the items.
		results = new ArrayList<CityMoney>();
		totalmoney = 0;
	}

	public List<CityMoney> getResults() {
		return results;
	}

	public void setResults(List<CityMoney> results) {
		if (this.results != results) {
			List<CityMoney> oldValue = this.results;
			this.results = results;
			this.triggerAttributeChangeListener("results", oldValue,
					this.results);
		}
	}

	public double getTotalmoney() {
		return totalmoney;
	}

	public void setTotalmoney(double totalmoney) {
		if (this.totalmoney != totalmoney) {
			double oldValue = this.totalmoney;
			this.totalmoney = totalmoney;
			this.triggerAttributeChangeListener("totalmoney", oldValue,
					this.totalmoney);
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
						// A results value that is not a JSON array is ignored; a non-object
						// element throws JSONException and ends the parse with false, keeping the
						// items already appended.
						if (TextUtils.equals(key, "results")
								&& valObj instanceof JSONArray) {
							JSONArray jas = (JSONArray) valObj;

							int count = jas.length();
							for (int i = 0; i < count; i++) {
								JSONObject joi = jas.getJSONObject(i);
								CityMoney citem = new CityMoney();
								citem.parserJson(joi);
								this.results.add(citem);
							}
						}
						if (TextUtils.equals(key, "totalmoney")) {
							// Parsed from the value's text, so 980.5 or "980.5" gives 980.5;
							// non-numeric text throws NumberFormatException and the method returns
							// false.
							this.totalmoney = Double.parseDouble(valObj
									.toString());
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
