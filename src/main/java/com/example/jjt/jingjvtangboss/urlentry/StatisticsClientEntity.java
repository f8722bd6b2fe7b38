/*
 * Builds the request for a statistics query that adds achievement, a search name and a page number
 * to the user id, pncode and time range. The constructor sets a fixed action code, empty strings,
 * achievement 0 and page 1. getHttpParams asks getJsonString for the text built by getJson,
 * encodes it with BxDes when that is enabled and sends it as the bxjson parameter. parserJson
 * reads the same keys back into the fields.
 */
package com.example.jjt.jingjvtangboss.urlentry;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统计客户端数据对象
 */
public class StatisticsClientEntity extends ClientBaseEntity {

	private String uid;
	private String pncode;
	private String begintime;
	private String endtime;
	private int achievement;
	private String searchname;
	private int page;

	public StatisticsClientEntity() {
		super();
		this.action = "1100112";

		uid = "";
		pncode = "";
		begintime = "";
		endtime = "";
		achievement = 0;
		searchname = "";
		// Paging starts at 1, so the first request asks for page 1 unless setPage changes it.
		page = 1;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		// The listener is told only when the stored reference changes, and it receives the name,
		// the previous value and the new value.
		if (this.uid != uid) {
			String oldValue = this.uid;
			this.uid = uid;
			this.triggerAttributeChangeListener("uid", oldValue, this.uid);
		}
	}

	public String getPncode() {
		return pncode;
	}

	public void setPncode(String pncode) {
		if (this.pncode != pncode) {
			String oldValue = this.pncode;
			this.pncode = pncode;
			this.triggerAttributeChangeListener("pncode", oldValue, this.pncode);
		}
	}

	public String getBegintime() {
		return begintime;
	}

	public void setBegintime(String begintime) {
		if (this.begintime != begintime) {
			String oldValue = this.begintime;
			this.begintime = begintime;
			this.triggerAttributeChangeListener("begintime", oldValue,
					this.begintime);
		}
	}

	public String getEndtime() {
		return endtime;
	}

	public void setEndtime(String endtime) {
		if (this.endtime != endtime) {
			String oldValue = this.endtime;
			this.endtime = endtime;
			this.triggerAttributeChangeListener("endtime", oldValue,
					this.endtime);
		}
	}

	public int getAchievement() {
		return achievement;
	}

	public void setAchievement(int achievement) {
		if (this.achievement != achievement) {
			int oldValue = this.achievement;
			this.achievement = achievement;
			this.triggerAttributeChangeListener("achievement", oldValue,
					this.achievement);
		}
	}

	public String getSearchname() {
		return searchname;
	}

	public void setSearchname(String searchname) {
		if (this.searchname != searchname) {
			String oldValue = this.searchname;
			this.searchname = searchname;
			this.triggerAttributeChangeListener("searchname", oldValue,
					this.searchname);
		}
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		// For the int page only a different number fires the listener; for example, moving from 1
		// to 2 reports "page", 1, 2.
		if (this.page != page) {
			int oldValue = this.page;
			this.page = page;
			this.triggerAttributeChangeListener("page", oldValue, this.page);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		String jsonStr = getJsonString();
		// An empty string from getJsonString means getJson failed, and then no parameters are
		// returned at all.
		if (TextUtils.isEmpty(jsonStr)) {
			return null;
		}
		String desCode = null;
		try {
			// The bxjson value is the BxDes-encoded JSON when encoding is enabled, otherwise the
			// raw JSON text.
			if (BxDes.getSingleton().isEnable()) {
				desCode = BxDes.getSingleton().encode(jsonStr);
			} else {
				desCode = jsonStr;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		HttpParams params = new HttpParams();
		params.put("bxjson", desCode);
		return params;
	}

	@Override
	public String getJsonString() {
		String jsonStr = "";
		try {
			JSONObject json = getJson();
			jsonStr = json == null ? "" : json.toString();
		} catch (Exception ex) {
		}
		return jsonStr;
	}

	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("action", action);
			json.put("uid", uid);
			json.put("pncode", pncode);
			json.put("begintime", begintime);
			json.put("endtime", endtime);
			// achievement and page are written as JSON numbers while the other fields go out as
			// strings, so page 1 is sent as 1, not "1".
			json.put("achievement", achievement);
			json.put("searchname", searchname);
			json.put("page", page);
		} catch (JSONException e) {
			e.printStackTrace();
			json = null;
		}
		return json;
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		// Empty input or malformed text yields false.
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
					// JSON null values are skipped, leaving the field unchanged.
					if (json.isNull(key)) {
						continue;
					}
					Object valObj = json.get(key);
					if (null != valObj) {
						// Keys are trimmed and lower-cased, so "SearchName" still sets searchname;
						// unknown keys are ignored and no listener fires during parsing.
						key = key.trim().toLowerCase();
						if (TextUtils.equals(key, "action")) {
							this.action = valObj.toString();
						}
						if (TextUtils.equals(key, "uid")) {
							this.uid = valObj.toString();
						}
						if (TextUtils.equals(key, "pncode")) {
							this.pncode = valObj.toString();
						}
						if (TextUtils.equals(key, "begintime")) {
							this.begintime = valObj.toString();
						}
						if (TextUtils.equals(key, "endtime")) {
							this.endtime = valObj.toString();
						}
						if (TextUtils.equals(key, "achievement")) {
							// achievement and page are parsed from the value's text, so both 2 and
							// "2" give 2.
							this.achievement = Integer.parseInt(valObj
									.toString());
						}
						if (TextUtils.equals(key, "searchname")) {
							this.searchname = valObj.toString();
						}
						if (TextUtils.equals(key, "page")) {
							this.page = Integer.parseInt(valObj.toString());
						}
					}
				}
				// Set once the loop finishes; a JSONException leaves it false while earlier fields
				// keep their new values.
				result = true;
			} catch (JSONException ex) {
			}
		}
		return result;
	}

}
