package com.bx.frame.parser;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * Base of the reply entities and of their rows. Serializable, since rows travel as Intent
 * extras.
 */
public abstract class ServiceBaseEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * @field 状态码
     */
    protected String status = "";

    /**
     * @field 提示信息
     */
    protected String message = "";

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The entity's name; rows override it with their own name field.
     */
    public String getName() {
        return getClass().getSimpleName();
    }

    public abstract boolean parserJson(String jsonStr);

    public abstract boolean parserJson(JSONObject jo);

    /**
     * Called by the setters when a field changes. Nothing registers a listener for the changes,
     * so there is no one to tell.
     */
    protected void triggerAttributeChangeListener(String name, Object oldValue, Object newValue) {
    }
}
