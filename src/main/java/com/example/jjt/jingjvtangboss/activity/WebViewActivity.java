/*
 * Shows a web page whose url and title come from the starting intent. initData puts the title in
 * the base title bar, hides the search view and ok button, and loads the url with wide viewport,
 * JavaScript and zoom settings. The back image closes the screen.
 */
package com.example.jjt.jingjvtangboss.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.jjt.jingjvtangboss.R;

public class WebViewActivity extends BaseActivity {
    /**
     * Intent extra keys the caller fills: the url to load, the title text, and an int type where 1
     * configures tvOk's text, listener and colour.
     */
    public static final String KEY_WEBVIEW_URL = "url";
    public static final String KEY_TITLE = "title";
    public static final String KEY_TYPE = "type";
    @Bind(R.id.wv_webview)
    WebView wvWebview;
    private String title;
    private String url;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_webview);
    }

    @Override public void initWidget() {
        super.initWidget();
        imgBack.setOnClickListener(this);
    }

    @Override public void initData() {
        super.initData();
        Intent intent = getIntent();
        title = intent.getStringExtra(WebViewActivity.KEY_TITLE);
        url = intent.getStringExtra(WebViewActivity.KEY_WEBVIEW_URL);
        // Without a type extra the value is 0, which skips the tvOk setup below.
        int type = intent.getIntExtra(WebViewActivity.KEY_TYPE, 0);
        tvTitle.setText(title);
        dribSearchView.setVisibility(View.GONE);
        tvOk.setVisibility(View.GONE);
        // An empty url only logs and leaves the WebView blank.
        if ("".equals(url)) {
            Log.v("TAG", "webview的链接是空的");
        } else {
            wvWebview.loadUrl(url);
            WebSettings webSettings = wvWebview.getSettings();
            webSettings.setUseWideViewPort(true);
            if (type == 1) {
                tvOk.setText("分享");
                tvOk.setVisibility(View.GONE);
                tvOk.setOnClickListener(this);
                tvOk.setTextColor(getResources().getColor(R.color.blue));
            }
            webSettings.setJavaScriptEnabled(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setSupportZoom(true);
        }
    }

    @Override public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Only the back image is handled here; initWidget wired its listener.
            case R.id.img_back:
                finish();
                break;
        }
    }
}
