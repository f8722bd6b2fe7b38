/*
 * Holds a uid and pncode pair read from a JSON object. The setters notify change listeners through
 * ServiceBaseEntity when the argument is not the value already held. parserJson assigns the fields
 * directly, so loading notifies no one. The String overload parses text into a JSONObject, and the
 * object overload matches the keys.
 */
package com.example.jjt.jingjvtangboss.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class BossInfo extends ServiceBaseEntity {

    private String uid = "";
    private String pncode = "";

    public BossInfo() {
        super();
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        if ( this.uid != uid ) {
            String _lastUid = this.uid;
            this.uid = uid;
            triggerAttributeChangeListener( "uid", _lastUid, this.uid );
        }
    }

    public String getPncode() {
        return pncode;
    }

    public void setPncode(String pncode) {
        if ( this.pncode != pncode ) {
            String _lastPncode = this.pncode;
            this.pncode = pncode;
            triggerAttributeChangeListener( "pncode", _lastPncode, this.pncode );
        }
    }

    @Override
    public boolean parserJson( String aJsonString ) {
        boolean _isok = false;
        // Null or empty text returns false and leaves the fields as they were.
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
                // Keys whose value is JSON null are skipped, keeping the current field value.
                if ( aJson.isNull( _keyString ) ) {
                    continue;
                }
                Object _valObj = aJson.get( _keyString );
                if ( _valObj == null ) {
                    continue;
                }
                // Matching ignores case and surrounding spaces, so "UID" and " uid " both set uid.
                // Other keys are ignored rather than rejected.
                _keyString = _keyString.trim().toLowerCase();
                if ( TextUtils.equals( _keyString, "uid" ) ) {
                    this.uid = _valObj.toString();
                }
                if ( TextUtils.equals( _keyString, "pncode" ) ) {
                    this.pncode = _valObj.toString();
                }
            }
            // Returns true only after the loop ends. Values assigned before a JSONException stay
            // set even though false is returned.
            _isok = true;
        } catch ( JSONException e ) {
        }
        return _isok;
    }
}
