/*
 * Binds SearchActivity's six views (the search field, its confirm text, the top bar pieces and the
 * outer layout) on top of the BaseActivity binder. unbind nulls them again after the base fields
 * are cleared.
 */
package com.example.jjt.jingjvtangboss.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.jjt.jingjvtangboss.R;

public class SearchActivity$$ViewBinder<T extends com.example.jjt.jingjvtangboss.activity.SearchActivity> extends com.example.jjt.jingjvtangboss.activity.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.view_line_top, "field 'viewLineTop'");
    // viewLineTop is declared as a plain View, so the found view is stored without castView.
    target.viewLineTop = view;
    view = finder.findRequiredView(source, R.id.img_search_search_activity, "field 'imgSearchSearchActivity'");
    // castView casts to the declared field type, so the layout must use an ImageView for this id
    // or binding fails with the quoted field name.
    target.imgSearchSearchActivity = finder.castView(view, R.id.img_search_search_activity, "field 'imgSearchSearchActivity'");
    view = finder.findRequiredView(source, R.id.etv_search_search, "field 'etvSearchSearch'");
    target.etvSearchSearch = finder.castView(view, R.id.etv_search_search, "field 'etvSearchSearch'");
    view = finder.findRequiredView(source, R.id.tv_ok_search_activity, "field 'tvOkSearchActivity'");
    target.tvOkSearchActivity = finder.castView(view, R.id.tv_ok_search_activity, "field 'tvOkSearchActivity'");
    view = finder.findRequiredView(source, R.id.rl_top_search, "field 'rlTopSearch'");
    target.rlTopSearch = finder.castView(view, R.id.rl_top_search, "field 'rlTopSearch'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clearing every bound field lets the views be released with the activity.
    target.viewLineTop = null;
    target.imgSearchSearchActivity = null;
    target.etvSearchSearch = null;
    target.tvOkSearchActivity = null;
    target.rlTopSearch = null;
    target.llSearch = null;
  }
}
