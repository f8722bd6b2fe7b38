package com.bx.frame.parser;

import com.bx.frame.http.HttpParams;

import org.json.JSONObject;

/**
 * Base of the request entities. A request is its action code and fields, built into JSON and
 * posted as the params that getHttpParams returns.
 */
public abstract class ClientBaseEntity {

    /**
     * @field 接口编号
     */
    protected String action = "";

    public abstract HttpParams getHttpParams();

    public abstract String getJsonString();

    public abstract JSONObject getJson();

    public abstract boolean parserJson(String jsonStr);

    public abstract boolean parserJson(JSONObject jo);

    /**
     * Called by the setters when a field changes. Nothing registers a listener for the changes,
     * so there is no one to tell.
     */
    protected void triggerAttributeChangeListener(String name, Object oldValue, Object newValue) {
    }
}
