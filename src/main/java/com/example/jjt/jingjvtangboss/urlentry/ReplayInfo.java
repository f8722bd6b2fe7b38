/*
 * Holds one reply entry parsed from server JSON: a numeric reply id plus trade id, trade name,
 * head image, time and content text, all starting as zero or empty. Each setter stores a new value
 * and reports the attribute name with the old and new values through
 * triggerAttributeChangeListener. parserJson(String) converts text to a JSONObject and delegates
 * to parserJson(JSONObject). That method copies matching keys straight into the fields, so parsing
 * neither goes through the setters nor fires the listener.
 */
package com.example.jjt.jingjvtangboss.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 回复
 */
public class ReplayInfo extends ServiceBaseEntity {

	private int replayid;
	private String tradeid;
	private String tradename;
	private String headimg;
	private String relaytime;
	private String content;

	/**
	 * Unlike the response entities, no status or message is set here, so those keep the values
	 * ServiceBaseEntity gives them.
	 */
	public ReplayInfo() {
		super();
		replayid = 0;
		tradeid = "";
		tradename = "";
		headimg = "";
		relaytime = "";
		content = "";
	}

	public int getReplayid() {
		return replayid;
	}

	public void setReplayid(int replayid) {
		// Only a different value reaches the listener; setting the same id again does nothing.
		if (this.replayid != replayid) {
			int oldValue = this.replayid;
			this.replayid = replayid;
			this.triggerAttributeChangeListener("replayid", oldValue,
					this.replayid);
		}
	}

	public String getTradeid() {
		return tradeid;
	}

	public void setTradeid(String tradeid) {
		if (this.tradeid != tradeid) {
			String oldValue = this.tradeid;
			this.tradeid = tradeid;
			this.triggerAttributeChangeListener("tradeid", oldValue,
					this.tradeid);
		}
	}

	public String getTradename() {
		return tradename;
	}

	public void setTradename(String tradename) {
		if (this.tradename != tradename) {
			String oldValue = this.tradename;
			this.tradename = tradename;
			this.triggerAttributeChangeListener("tradename", oldValue,
					this.tradename);
		}
	}

	public String getHeadimg() {
		return headimg;
	}

	public void setHeadimg(String headimg) {
		if (this.headimg != headimg) {
			String oldValue = this.headimg;
			this.headimg = headimg;
			this.triggerAttributeChangeListener("headimg", oldValue,
					this.headimg);
		}
	}

	public String getRelaytime() {
		return relaytime;
	}

	public void setRelaytime(String relaytime) {
		if (this.relaytime != relaytime) {
			String oldValue = this.relaytime;
			this.relaytime = relaytime;
			this.triggerAttributeChangeListener("relaytime", oldValue,
					this.relaytime);
		}
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		if (this.content != content) {
			String oldValue = this.content;
			this.content = content;
			this.triggerAttributeChangeListener("content", oldValue,
					this.content);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		// Null or empty text returns false without touching any field.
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
					// Null JSON values are skipped, so the field keeps its previous value instead
					// of becoming the text "null".
					if (json.isNull(key)) {
						continue;
					}
					Object valObj = json.get(key);
					if (null != valObj) {
						// Keys are trimmed and lower-cased first, so "ReplayId" and "replayid"
						// both match.
						key = key.trim().toLowerCase();
						if (TextUtils.equals(key, "replayid")) {
							// The id is parsed from the value's text: 15 or "15" gives 15, while
							// "15.0" or "abc" throws NumberFormatException, which the catch turns
							// into a false result.
							this.replayid = Integer.parseInt(valObj.toString());
						}
						if (TextUtils.equals(key, "tradeid")) {
							this.tradeid = valObj.toString();
						}
						if (TextUtils.equals(key, "tradename")) {
							this.tradename = valObj.toString();
						}
						if (TextUtils.equals(key, "headimg")) {
							this.headimg = valObj.toString();
						}
						if (TextUtils.equals(key, "relaytime")) {
							this.relaytime = valObj.toString();
						}
						if (TextUtils.equals(key, "content")) {
							this.content = valObj.toString();
						}
					}
				}
				// True only if every key was processed; on failure, fields assigned before the
				// error keep their new values.
				result = true;
			} catch (JSONException | NumberFormatException ex) {
			}
		}
		return result;
	}

}
