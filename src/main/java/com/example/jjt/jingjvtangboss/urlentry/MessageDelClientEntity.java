/*
 * Builds a request that names a list of integer ids along with uid, pncode and type, under the
 * action code set in the constructor. getHttpParams serializes getJson through getJsonString,
 * encodes the text with the BxDes singleton when it is enabled, and sends it as the bxjson
 * parameter. getJson writes the id list as a JSON array, and parserJson reads such an array back
 * into a new list, so a round trip keeps the ids in order. Callers can fill the list with
 * setMessageid or by adding to the list returned by getMessageid.
 */
package com.example.jjt.jingjvtangboss.urlentry;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：消息删除
 */
public class MessageDelClientEntity extends ClientBaseEntity {

    private String uid = "";
    private String pncode = "";
    /**
     * Never null after construction. Parsing replaces it with a new list of the parsed ids.
     */
    private List<Integer> messageid;
    private int type = 1;

    public MessageDelClientEntity() {
        action = "1000113";
        // Creating the list here lets getJson wrap it without a null check.
        messageid = new ArrayList<>();
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        if (this.uid != uid) {
            String tmp = this.uid;
            this.uid = uid;
            triggerAttributeChangeListener("uid", tmp, this.uid);
        }
    }

    public String getPncode() {
        return pncode;
    }

    public void setPncode(String pncode) {
        if (this.pncode != pncode) {
            String tmp = this.pncode;
            this.pncode = pncode;
            triggerAttributeChangeListener("pncode", tmp, this.pncode);
        }
    }

    /**
     * Returns the live list, so adding ids to it changes what getJson sends without notifying the
     * change listener.
     */
    public List<Integer> getMessageid() {
        return messageid;
    }

    public void setMessageid(List<Integer> messageid) {
        if (this.messageid != messageid) {
            List<Integer> tmp = this.messageid;
            this.messageid = messageid;
            triggerAttributeChangeListener("messageid", tmp, this.messageid);
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        if (this.type != type) {
            int tmp = this.type;
            this.type = type;
            // The listener gets the same key that getJson writes.
            triggerAttributeChangeListener("type", tmp, this.type);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        String json = getJsonString();
        HttpParams params = null;
        // An empty string here means getJson hit a JSONException, and null is then returned.
        if (!TextUtils.isEmpty(json)) {
            String desJson = null;
            try {
                if (BxDes.getSingleton().isEnable()) {
                    desJson = BxDes.getSingleton().encode(json);
                } else {
                    desJson = json;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            params = new HttpParams();
            params.put("bxjson", desJson);

        }
        return params;
    }

    @Override
    public String getJsonString() {
        String json = "";
        try {
            JSONObject jsonObject = getJson();
            if (jsonObject != null) {
                json = jsonObject.toString();
            }
        } catch (Exception e) {
        }
        return json;
    }


    @Override
    public JSONObject getJson() {

        JSONObject json = null;
        try {

            json = new JSONObject();
            json.put("action", action);
            json.put("uid", uid);
            json.put("pncode", pncode);
            // The list is wrapped in a JSONArray, e.g. ids [4, 9] become "messageid":[4,9], and an
            // empty list gives [].
            json.put("messageid", new JSONArray(messageid));
            json.put("type", type);


        } catch (JSONException e) {
            e.printStackTrace();
            json = null;
        }
        return json;
    }


    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        if (!TextUtils.isEmpty(jsonString)) {
            JSONObject json = null;
            try {
                json = new JSONObject(jsonString);
                result = parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    /**
     * 对应实体里面的属性
     **/
    @Override
    public boolean parserJson(JSONObject json) {
        if (json == null) return false;
        boolean result = false;
        try {
            Iterator iterator = json.keys();
            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                if (json.isNull(key)) continue;
                Object val = json.get(key);
                if (val == null) continue;
                key = key.trim().toLowerCase();
                if (TextUtils.equals(key, "action"))
                    action = val.toString();
                if (TextUtils.equals(key, "uid"))
                    uid = val.toString();
                if (TextUtils.equals(key, "pncode"))
                    pncode = val.toString();
                // "messageid" must be an array of ids; it replaces the list, so parsing twice does
                // not append. Any other value throws JSONException.
                if (TextUtils.equals(key, "messageid")) {
                    // getInt throws a JSONException for an element that cannot be read as a
                    // number, which ends the parse with false.
                    JSONArray ids = json.getJSONArray(key);
                    // Assigned directly rather than through setMessageid, so no change listener
                    // fires, and a list obtained earlier from getMessageid no longer belongs to
                    // this entity.
                    messageid = new ArrayList<>();
                    for (int i = 0; i < ids.length(); i++)
                        messageid.add(ids.getInt(i));
                }
                // type is parsed from its string form; a value such as "x" throws
                // NumberFormatException, which the catch below turns into false.
                if (TextUtils.equals(key, "type"))
                    type = Integer.parseInt(val.toString());
            }
            // Only a JSONException or NumberFormatException gives false. Absent keys keep their
            // earlier values.
            result = true;
        } catch (JSONException | NumberFormatException ex) {

        }
        return result;
    }
}
