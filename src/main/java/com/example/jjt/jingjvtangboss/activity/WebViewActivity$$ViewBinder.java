/*
 * Binds WebViewActivity's single WebView after the BaseActivity binder runs, and unbind clears it
 * after the base views; the layout must hold a WebView under wv_webview or binding fails.
 */
package com.example.jjt.jingjvtangboss.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.jjt.jingjvtangboss.R;

public class WebViewActivity$$ViewBinder<T extends com.example.jjt.jingjvtangboss.activity.WebViewActivity> extends com.example.jjt.jingjvtangboss.activity.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.wv_webview, "field 'wvWebview'");
    target.wvWebview = finder.castView(view, R.id.wv_webview, "field 'wvWebview'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.wvWebview = null;
  }
}
