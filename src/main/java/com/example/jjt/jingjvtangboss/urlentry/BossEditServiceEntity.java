/*
 * Holds a reply that carries only status and message, both inherited from ServiceBaseEntity. The
 * constructor presets them. parserJson overwrites either one when the reply has that key, matching
 * keys without regard to case or surrounding spaces. The String overload parses text and delegates
 * to the JSONObject overload.
 */
package com.example.jjt.jingjvtangboss.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class BossEditServiceEntity extends ServiceBaseEntity {

    public BossEditServiceEntity() {
        super();
        status = "2100114";
        message = "修改密码成功!请重新登录";
    }

    @Override
    public boolean parserJson( String aJsonString ) {
        boolean _isok = false;
        if ( TextUtils.isEmpty( aJsonString ) ) {
            return _isok;
        }
        try {
            JSONObject _json = new JSONObject( aJsonString );
            _isok = parserJson( _json );
        } catch ( JSONException e ) {
            e.printStackTrace();
        }
        return _isok;
    }

    @Override
    public boolean parserJson( JSONObject aJson ) {
        boolean _isok = false;
        if ( aJson == null ) {
            return _isok;
        }
        try {
            for ( Iterator i = aJson.keys(); i.hasNext(); ) {
                String _keyString = i.next().toString();
                // A JSON null leaves the preset value in place.
                if ( aJson.isNull( _keyString ) ) {
                    continue;
                }
                Object _valObj = aJson.get( _keyString );
                if ( _valObj == null ) {
                    continue;
                }
                _keyString = _keyString.trim().toLowerCase();
                if ( TextUtils.equals( _keyString, "status" ) ) {
                    // toString stores a numeric status such as 2100114 as the text "2100114".
                    this.status = _valObj.toString();
                }
                if ( TextUtils.equals( _keyString, "message" ) ) {
                    this.message = _valObj.toString();
                }
            }
            // Unknown keys are ignored and do not make the parse fail.
            _isok = true;
        } catch ( JSONException e ) {
        }
        return _isok;
    }
}
