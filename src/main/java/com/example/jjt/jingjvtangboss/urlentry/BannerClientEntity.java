/*
 * Builds the request that asks for banners: four request fields plus the inherited action code set
 * in the constructor. getHttpParams calls getJsonString, which calls getJson to put all five
 * values into a JSONObject. That text is sent under the single form key "bxjson", and it first
 * passes through BxDes.encode when BxDes reports itself enabled. The parserJson pair reads the
 * same keys back and writes the fields directly, so no change listener fires. Setters notify
 * through the base class when the argument is not the value already held.
 */
package com.example.jjt.jingjvtangboss.urlentry;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class BannerClientEntity extends ClientBaseEntity {

    private String uid = "";
    private String pncode = "";
    /**
     * type and flag start at 1 and go out as JSON numbers.
     */
    private int type = 1;
    private int flag = 1;

    public BannerClientEntity() {
        super();
        // getJson writes this action code into every request. An "action" key passed to parserJson
        // can replace it.
        this.action = "1000103";
    }

    public String getUid() {
        return uid;
    }

    public void setUid( String uid ) {
        if ( this.uid != uid ) {
            String _lastUid = this.uid;
            this.uid = uid;
            triggerAttributeChangeListener( "uid", _lastUid, this.uid );
        }
    }

    public String getPncode() {
        return pncode;
    }

    public void setPncode( String pncode ) {
        if ( this.pncode != pncode ) {
            String _lastPncode = this.pncode;
            this.pncode = pncode;
            triggerAttributeChangeListener( "pncode", _lastPncode, this.pncode );
        }
    }

    public int getType() {
        return type;
    }

    public void setType( int type ) {
        if ( this.type != type ) {
            int _lastType = this.type;
            this.type = type;
            triggerAttributeChangeListener( "type", _lastType, this.type );
        }
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag( int flag ) {
        if ( this.flag != flag ) {
            int _lastFlag = this.flag;
            this.flag = flag;
            triggerAttributeChangeListener( "flag", _lastFlag, this.flag );
        }
    }

    @Override
    public HttpParams getHttpParams() {
        HttpParams _params = null;
        String _jsonString = getJsonString();
        // An empty string here means getJson failed, so no parameters are built and null is
        // returned.
        if ( TextUtils.isEmpty( _jsonString ) ) {
            return _params ;
        }

        String _desString = null;
        try {
            // The singleton's isEnable decides on each call whether the body is encoded. When it
            // is off, the plain JSON text is sent.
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
            // A null JSONObject becomes "", which getHttpParams reads as failure.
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
            // org.json's put removes a key whose value is null, so a field set to null through its
            // setter is left out of the request.
            _json.put( "uid", this.uid );
            _json.put( "pncode", this.pncode );
            _json.put( "type", this.type );
            _json.put( "flag", this.flag );
        } catch ( JSONException e ) {
            // A JSONException from any put makes the whole result null rather than a partial
            // request.
            _json = null;
            e.printStackTrace();
        }
        return _json;
    }

    @Override
    public boolean parserJson( String aJsonString ) {
        boolean _isok = false;
        // Null or empty input returns false at once without touching any field.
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
                // Keys are matched after trimming and lower-casing, so "UID" sets uid.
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
                if ( TextUtils.equals( _keyString, "type" ) ) {
                    // type and flag accept either 2 or "2". Text that is not an integer makes
                    // parseInt throw NumberFormatException, which this method does not catch, so
                    // it reaches the caller.
                    this.type = Integer.parseInt( _valObj.toString() );
                }
                if ( TextUtils.equals( _keyString, "flag" ) ) {
                    this.flag = Integer.parseInt( _valObj.toString() );
                }
            }
            // Reached only after every key is handled. A JSONException earlier returns false and
            // leaves any fields already set changed.
            _isok = true;
        } catch ( JSONException e ) {
        }
        return _isok;
    }
}
