/*
 * Holds the reply to the code request: status and message plus a nested AuthCodeEntity. The
 * constructor presets status and message, which are used when the reply lacks those keys. It also
 * creates the nested entity that parserJson later fills. The String overload builds a JSONObject,
 * and the object overload matches the keys.
 */
package com.example.jjt.jingjvtangboss.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class BossCodeServiceEntity extends ServiceBaseEntity {

    private AuthCodeEntity results = null;

    public BossCodeServiceEntity() {
        super();
        status = "4100116";
        message = "获取失败";
        // setResults can swap this instance out. parserJson fills whichever instance is held at
        // the time of the call.
        this.results = new AuthCodeEntity();
    }

    public AuthCodeEntity getResults() {
        return results;
    }

    public void setResults( AuthCodeEntity results) {
        if ( this.results != results ) {
            AuthCodeEntity _lastAu = this.results;
            this.results = results;
            triggerAttributeChangeListener( "results", _lastAu, this.results );
        }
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
                if ( aJson.isNull( _keyString ) ) {
                    continue;
                }
                Object _valObj = aJson.get( _keyString );
                if ( _valObj == null ) {
                    continue;
                }
                _keyString = _keyString.trim().toLowerCase();
                if ( TextUtils.equals( _keyString, "status" ) ) {
                    this.status = _valObj.toString();
                }
                if ( TextUtils.equals( _keyString, "message" ) ) {
                    this.message = _valObj.toString();
                }
                // The nested parse runs only when "results" is a JSON object. An array, string or
                // number under that key is ignored.
                if ( TextUtils.equals( _keyString, "results" ) && _valObj instanceof JSONObject) {
                    // The held instance receives the nested object and no new one is created. Its
                    // return value is not checked, so this method can still report true.
                    results.parserJson((JSONObject)_valObj);
                }
            }
            // Returns true once all keys are processed. A JSONException midway returns false, with
            // earlier keys already applied.
            _isok = true;
        } catch ( JSONException e ) {
        }
        return _isok;
    }
}
