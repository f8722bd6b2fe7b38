/*
 * Holds one banner entry read from a JSON object: an integer bid and four text fields. The setters
 * store a new value and pass the old and new values to the inherited
 * triggerAttributeChangeListener, while parserJson writes the fields directly, so loading never
 * notifies listeners. The String overload parses text into a JSONObject and hands it to the object
 * overload, which does the key matching. BannerServiceEntity calls the object overload once for
 * each element of its results array.
 */
package com.example.jjt.jingjvtangboss.urlentry;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class Banner extends ServiceBaseEntity {

    private int bid = 0;
    private String headimg = "";
    private String headimgabb = "";
    private String url = "";
    private String title = "";

    public int getBid() {
        return bid;
    }

    public void setBid(int bid) {
        // A listener fires only when the stored number differs, so calling setBid(5) twice in a
        // row notifies once.
        if ( this.bid != bid ) {
            int _lastBid = this.bid;
            this.bid = bid;
            triggerAttributeChangeListener( "bid", _lastBid, this.bid );
        }
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        if ( this.headimg != headimg ) {
            String _lastHeadimg = this.headimg;
            this.headimg = headimg;
            triggerAttributeChangeListener( "headimg", _lastHeadimg, this.headimg );
        }
    }

    public String getHeadimgabb() {
        return headimgabb;
    }

    public void setHeadimgabb(String headimgabb) {
        if ( this.headimgabb != headimgabb ) {
            String _lastHeadimgabb = this.headimgabb;
            this.headimgabb = headimgabb;
            triggerAttributeChangeListener( "headimgabb", _lastHeadimgabb, this.headimgabb );
        }
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        if ( this.url != url ) {
            String _lastUrl = this.url;
            this.url = url;
            triggerAttributeChangeListener( "url", _lastUrl, this.url );
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        if ( this.title != title ) {
            String _lastTitle = this.title;
            this.title = title;
            triggerAttributeChangeListener( "title", _lastTitle, this.title );
        }
    }

    @Override
    public boolean parserJson( String aJsonString ) {
        boolean _isok = false;
        // Null or empty text returns false before any parsing and leaves every field untouched.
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
                // Keys whose value is JSON null are skipped, so {"title": null} keeps the previous
                // title instead of storing the text "null".
                if ( aJson.isNull( _keyString ) ) {
                    continue;
                }
                Object _valObj = aJson.get( _keyString );
                if ( _valObj == null ) {
                    continue;
                }
                // Keys are trimmed and lower-cased before matching, so " URL " fills url. Keys
                // that match none of the five names are ignored.
                _keyString = _keyString.trim().toLowerCase();
                if ( TextUtils.equals( _keyString, "bid" ) ) {
                    // Fields are assigned directly rather than through the setters, so no change
                    // listener fires while parsing. Both 7 and "7" give 7. Text such as "7.5"
                    // makes parseInt throw NumberFormatException, and the parse returns false.
                    this.bid = Integer.parseInt( _valObj.toString() );
                }
                if ( TextUtils.equals( _keyString, "headimg" ) ) {
                    // toString turns any JSON value into text: the number 3 becomes "3", and a
                    // nested object becomes its JSON text.
                    this.headimg = _valObj.toString();
                }
                if ( TextUtils.equals( _keyString, "headimgabb" ) ) {
                    this.headimgabb = _valObj.toString();
                }
                if ( TextUtils.equals( _keyString, "url" ) ) {
                    this.url = _valObj.toString();
                }
                if ( TextUtils.equals( _keyString, "title" ) ) {
                    this.title = _valObj.toString();
                }
            }
            // True means the loop reached the end. A failure midway returns false but keeps the
            // fields already assigned from earlier keys.
            _isok = true;
        } catch ( JSONException | NumberFormatException e ) {
        }
        return _isok;
    }
}
