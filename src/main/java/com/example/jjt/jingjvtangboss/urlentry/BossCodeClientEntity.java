/*
 * Builds a request that carries a phone number and a flag, with the action code set in the
 * constructor. getHttpParams calls getJsonString, which calls getJson to build JSON text from
 * action, phone and flag. That text is optionally encoded with BxDes and placed under the form key
 * "bxjson". parserJson reads the same three keys back into the fields directly, bypassing the
 * change listeners that the setters fire.
 */
package com.example.jjt.jingjvtangboss.urlentry;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class BossCodeClientEntity extends ClientBaseEntity {

    private String phone = "";
    /**
     * flag starts at 1 and is sent as a JSON number.
     */
    private int flag = 1;

    public BossCodeClientEntity() {
        super();
        this.action = "1100116";
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        if ( this.phone != phone ) {
            String _lastPhone = this.phone;
            this.phone = phone;
            triggerAttributeChangeListener( "phone", _lastPhone, this.phone );
        }
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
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
        // An empty string means getJson returned null. In that case null is returned and no
        // request body exists.
        if ( TextUtils.isEmpty( _jsonString ) ) {
            return _params ;
        }

        String _desString = null;
        try {
            // Encoding is chosen on each call from the BxDes singleton's state, so toggling that
            // state affects the next call.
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
            // Any exception while serialising is swallowed, and "" is returned.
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
            // org.json's put drops a key whose value is null, so a phone set to null through its
            // setter is absent from the request.
            _json.put( "action", this.action );
            _json.put( "phone", this.phone );
            _json.put( "flag", this.flag );
        } catch ( JSONException e ) {
            // On a JSONException no partial object escapes; the method returns null.
            _json = null;
            e.printStackTrace();
        }
        return _json;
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
                // JSON null values are skipped, so {"phone": null} keeps the current phone.
                if ( aJson.isNull( _keyString ) ) {
                    continue;
                }
                Object _valObj = aJson.get( _keyString );
                if ( _valObj == null ) {
                    continue;
                }
                // Key matching ignores case and surrounding spaces, and unknown keys are ignored.
                _keyString = _keyString.trim().toLowerCase();
                if ( TextUtils.equals( _keyString, "action" ) ) {
                    this.action = _valObj.toString();
                }
                if ( TextUtils.equals( _keyString, "phone" ) ) {
                    this.phone = _valObj.toString();
                }
                if ( TextUtils.equals( _keyString, "flag" ) ) {
                    // A flag that is not an integer, such as "abc", throws NumberFormatException,
                    // which is not caught here.
                    this.flag = Integer.parseInt( _valObj.toString() );
                }
            }
            // Returns true only after every key is handled. Values assigned before a JSONException
            // stay in place.
            _isok = true;
        } catch ( JSONException e ) {
        }
        return _isok;
    }
}
