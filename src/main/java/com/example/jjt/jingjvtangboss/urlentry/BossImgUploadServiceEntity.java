/*
 * Holds the upload reply: status, message and a single text result. The constructor presets status
 * and message, which remain when the reply lacks them. parserJson copies the three keys in,
 * matching them without regard to case or surrounding spaces. The String overload parses text and
 * passes the JSONObject on.
 */
package com.example.jjt.jingjvtangboss.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class BossImgUploadServiceEntity extends ServiceBaseEntity {

    /**
     * results stays text whatever JSON type the reply uses for it.
     */
    private String results = "";

    public BossImgUploadServiceEntity() {
        super();
        status = "2100113";
        message = "上传成功";
        this.results = "";
    }

    public String getResults() {
        return results;
    }

    public void setResults( String results) {
        if ( this.results != results ) {
            String _lastResults = this.results;
            this.results = results;
            triggerAttributeChangeListener( "results", _lastResults, this.results );
        }
    }

    @Override
    public boolean parserJson( String aJsonString ) {
        boolean _isok = false;
        // Null or empty text returns false, leaving the presets untouched.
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
                    // A null "results" keeps the previous value instead of storing "null".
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
                if ( TextUtils.equals( _keyString, "results" ) ) {
                    // toString converts any JSON type: the number 12 becomes "12", and an object
                    // or array becomes its JSON text.
                    this.results = _valObj.toString();
                }
            }
            // Returns true once every key is read. A JSONException midway gives false, with
            // earlier keys kept.
            _isok = true;
        } catch ( JSONException e ) {
        }
        return _isok;
    }
}
