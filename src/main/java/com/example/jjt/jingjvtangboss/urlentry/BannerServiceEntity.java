/*
 * Holds the reply to the banner request: status and message inherited from the base class, plus a
 * list of Banner items. The constructor presets status and message, which stay unless the reply
 * carries those keys, and creates an empty list. parserJson turns text into a JSONObject. Each
 * element of a "results" array is parsed by a fresh Banner and appended to the list.
 */
package com.example.jjt.jingjvtangboss.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BannerServiceEntity extends ServiceBaseEntity {

    /**
     * getResults returns this same list, so callers see items appended by later parses.
     */
    private List<Banner> results = null;

    public BannerServiceEntity() {
        super();
        status = "2000103";
        message = "获取成功";
        this.results = new ArrayList<Banner>();
    }

    public List<Banner> getResults() {
        return results;
    }

    public void setResults(List<Banner> results) {
        if ( this.results != results ) {
            List<Banner> _lastResults = this.results;
            this.results = results;
            triggerAttributeChangeListener( "results", _lastResults, this.results );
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
                // Only a JSON array is read here. A "results" value that is an object or a string
                // is ignored.
                if (TextUtils.equals(_keyString, "results") && _valObj instanceof JSONArray) {
                    JSONArray jas = (JSONArray) _valObj;
                    int count = jas.length();
                    for (int j = 0; j < count; j++) {
                        // An element that is not a JSON object throws JSONException. That ends the
                        // parse with false, while the elements before it stay in the list.
                        JSONObject joi = jas.getJSONObject(j);
                        Banner citem = new Banner();
                        // The Banner's return value is not checked, so an element whose fields
                        // only partly parsed is still appended with what it did read.
                        citem.parserJson(joi);
                        // Items are appended and never cleared, so parsing two replies into one
                        // instance leaves both sets in the list.
                        this.results.add(citem);
                    }
                }
            }
            _isok = true;
        } catch ( JSONException e ) {
        }
        return _isok;
    }
}
