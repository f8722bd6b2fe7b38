/*
 * Builds the upload request: uid and pncode plus the action code set in the constructor.
 * getHttpParams asks getJsonString for text, which getJson builds from action, uid and pncode. The
 * text is encoded by BxDes when that is enabled and placed under the form key "bxjson". parserJson
 * reads the three keys back into the fields without firing the listeners that the setters trigger.
 */
package com.example.jjt.jingjvtangboss.urlentry;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class BossImgUploadClientEntity extends ClientBaseEntity {

    private String uid = "";
    private String pncode = "";

    public BossImgUploadClientEntity() {
        super();
        // Sent as the "action" value. An "action" key in parsed input replaces it.
        this.action = "1100113";
    }

    public String getUid() {
        return uid;
    }

    public void setUid( String uid) {
        // Nothing is notified when the argument is the same object already held.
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
    public HttpParams getHttpParams() {
        HttpParams _params = null;
        String _jsonString = getJsonString();
        if ( TextUtils.isEmpty( _jsonString ) ) {
            // A null return tells the caller that the JSON could not be built.
            return _params ;
        }

        String _desString = null;
        try {
            // When BxDes is disabled, the plain JSON text goes out unchanged.
            if ( BxDes.getSingleton().isEnable() ) {
                _desString = BxDes.getSingleton().encode( _jsonString );
            }
            else {
                _desString = _jsonString;
            }
        } catch ( Exception e ) {
            e.printStackTrace();
        }

        _params = new HttpParams();
        _params.put( "bxjson",  _desString );

        return _params;
    }

    @Override
    public String getJsonString() {
        String _jsonString = "";
        try {
            JSONObject _json = getJson();
            // A null from getJson becomes "", which getHttpParams treats as failure.
            _jsonString = (_json == null) ? "" : _json.toString();
        } catch ( Exception e ) {

        }
        return _jsonString;
    }

    @Override
    public JSONObject getJson() {
        JSONObject _json = null;
        try {
            _json = new JSONObject();
            _json.put( "action", this.action );
            // org.json drops a key whose value is null, so a uid set to null is absent from the
            // request.
            _json.put( "uid", this.uid );
            _json.put( "pncode", this.pncode );
        } catch ( JSONException e ) {
            // A failed put discards the object, so no half-built request is sent.
            _json = null;
            e.printStackTrace();
        }
        return _json;
    }

    @Override
    public boolean parserJson( String aJsonString ) {
        boolean _isok = false;
        // Null or empty input gives false without any parsing.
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
                // JSON null values are skipped and the current field values are kept.
                if ( aJson.isNull( _keyString ) ) {
                    continue;
                }
                Object _valObj = aJson.get( _keyString );
                if ( _valObj == null ) {
                    continue;
                }
                // Trimming and lower-casing let " PNCODE" set pncode.
                _keyString = _keyString.trim().toLowerCase();
                if ( TextUtils.equals( _keyString, "action" ) ) {
                    this.action = _valObj.toString();
                }
                if ( TextUtils.equals( _keyString, "uid" ) ) {
                    this.uid = _valObj.toString();
                }
                if ( TextUtils.equals( _keyString, "pncode" ) ) {
                    this.pncode = _valObj.toString();
                }
            }
            // Returns true once every key has been visited. A JSONException earlier gives false
            // but keeps the fields already assigned.
            _isok = true;
        } catch ( JSONException e ) {
        }
        return _isok;
    }
}
