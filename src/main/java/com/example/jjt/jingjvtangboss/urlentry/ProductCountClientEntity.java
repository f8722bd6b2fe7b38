/*
 * Builds the request for a product statistics query: a user id, pncode, begin time, end time and
 * city, all starting as empty strings, plus a fixed action code. getHttpParams calls
 * getJsonString, which calls getJson to put the action and the five fields into a JSONObject. The
 * resulting text is encoded with BxDes when that is enabled and sent under the bxjson parameter.
 * parserJson reads the same keys back, so the object can also be filled from JSON text.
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
 * 产品统计客户端数据对象
 */
public class ProductCountClientEntity extends ClientBaseEntity {

	private String uid;
	private String pncode;
	private String begintime;
	private String endtime;
	private String city;
	
	public ProductCountClientEntity(){
		super();
		// The action code is written as the first key by getJson and can be replaced by an
		// "action" key during parserJson.
		this.action="1100111";
		uid="";
		pncode="";
		begintime="";
		endtime="";
		city="";
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		// Only a change of reference reaches the listener, which receives the attribute name with
		// the old value captured before the assignment and the new value.
		if(this.uid!=uid){
			String oldValue=this.uid;
			this.uid = uid;
			this.triggerAttributeChangeListener("uid",oldValue,this.uid);
		}
	}

	public String getPncode() {
		return pncode;
	}

	public void setPncode(String pncode) {
		if(this.pncode!=pncode){
			String oldValue=this.pncode;
			this.pncode = pncode;
			this.triggerAttributeChangeListener("pncode",oldValue,this.pncode);
		}
	}

	public String getBegintime() {
		return begintime;
	}

	public void setBegintime(String begintime) {
		if(this.begintime!=begintime){
			String oldValue=this.begintime;
			this.begintime = begintime;
			this.triggerAttributeChangeListener("begintime",oldValue,this.begintime);
		}
	}

	public String getEndtime() {
		return endtime;
	}

	public void setEndtime(String endtime) {
		if(this.endtime!=endtime){
			String oldValue=this.endtime;
			this.endtime = endtime;
			this.triggerAttributeChangeListener("endtime",oldValue,this.endtime);
		}
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		if(this.city!=city){
			String oldValue=this.city;
			this.city = city;
			this.triggerAttributeChangeListener("city",oldValue,this.city);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		String jsonStr = getJsonString();
		// getJsonString returns an empty string when getJson fails, so a null result here means
		// the JSON could not be built and callers must handle null.
		if (TextUtils.isEmpty(jsonStr)) {
			return null;
		}
		String desCode = null;
		try {
			// When BxDes is enabled the JSON text is encoded before sending; otherwise the plain
			// JSON text goes out under the same bxjson key.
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
			// getJson returns null on failure, and the empty string is the failure signal that
			// getHttpParams checks for.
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
			json.put("action",action);
			json.put("uid", uid);
			json.put("pncode", pncode);
			json.put("begintime", begintime);
			json.put("endtime", endtime);
			json.put("city", city);
		} catch (JSONException e) {
			e.printStackTrace();
			json = null;
		}
		return json;
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		// Null or empty text returns false without parsing; malformed text is logged and also
		// returns false.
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
					// JSON null values are skipped, so the field keeps its current value instead
					// of becoming the text "null".
					if (json.isNull(key)) {
						continue;
					}
					Object valObj = json.get(key);
					if (null != valObj) {
						// Keys are trimmed and lower-cased before matching, so a key such as " UID
						// " still sets uid; keys not listed below are ignored. Fields are assigned
						// directly, so no attribute change listener fires while parsing.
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
						if (TextUtils.equals(key, "city")) {
							this.city = valObj.toString();
						}
					}
				}
				// Reached only when every key was read; a JSONException leaves result false,
				// though fields set before it keep their new values.
				result = true;
			} catch (JSONException ex) {
			}
		}
		return result;
	}
	
}
