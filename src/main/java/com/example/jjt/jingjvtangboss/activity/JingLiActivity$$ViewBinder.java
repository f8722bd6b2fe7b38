/*
 * Copies each view of the JingLiActivity layout into the activity's matching field, and clears
 * those fields again later. bind runs the base binder first, then calls findRequiredView for each
 * id, and castView for each typed field. Both calls carry the field name, which appears in the
 * error raised when an id is missing or the view has another type. unbind runs the base step and
 * nulls the same fifteen fields.
 */
package com.example.jjt.jingjvtangboss.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.jjt.jingjvtangboss.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Because T is bounded by JingLiActivity, each target.x below names a field that JingLiActivity
 * declares, even where the base activity has a field of the same name.
 */
public class JingLiActivity$$ViewBinder<T extends com.example.jjt.jingjvtangboss.activity.JingLiActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // Plain View fields take the found view as it is; only typed fields go through castView.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
    // A layout change that swaps a widget's type shows up here at bind time, not later as a wrong
    // cast inside the activity.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk'");
    target.tvOk = (TextView) finder.castView(view, R.id.tv_ok, "field 'tvOk'");
    view = finder.findRequiredView(source, R.id.img_search, "field 'imgSearch'");
    target.imgSearch = (ImageView) finder.castView(view, R.id.img_search, "field 'imgSearch'");
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = (RelativeLayout) finder.castView(view, R.id.rl_top, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.tv_all_zhaoshang, "field 'tvAllZhaoshang'");
    target.tvAllZhaoshang = (TextView) finder.castView(view, R.id.tv_all_zhaoshang, "field 'tvAllZhaoshang'");
    view = finder.findRequiredView(source, R.id.tv_shidai_zhaoshang, "field 'tvShidaiZhaoshang'");
    target.tvShidaiZhaoshang = (TextView) finder.castView(view, R.id.tv_shidai_zhaoshang, "field 'tvShidaiZhaoshang'");
    view = finder.findRequiredView(source, R.id.tv_more_moneynums, "field 'tvMoreMoneynums'");
    target.tvMoreMoneynums = (TextView) finder.castView(view, R.id.tv_more_moneynums, "field 'tvMoreMoneynums'");
    view = finder.findRequiredView(source, R.id.plv_zhaoshang, "field 'plvZhaoshang'");
    // The pull-to-refresh wrapper itself is stored, not its inner ListView; the activity sets its
    // adapter and listeners on this wrapper.
    target.plvZhaoshang = (PullToRefreshListView) finder.castView(view, R.id.plv_zhaoshang, "field 'plvZhaoshang'");
    view = finder.findRequiredView(source, R.id.view_line_top, "field 'viewLineTop'");
    target.viewLineTop = view;
    view = finder.findRequiredView(source, R.id.tv_people_nums, "field 'tvPeopleNums'");
    target.tvPeopleNums = (TextView) finder.castView(view, R.id.tv_people_nums, "field 'tvPeopleNums'");
    view = finder.findRequiredView(source, R.id.img_sort_zhaoshang, "field 'imgSortZhaoshang'");
    target.imgSortZhaoshang = (ImageView) finder.castView(view, R.id.img_sort_zhaoshang, "field 'imgSortZhaoshang'");
    view = finder.findRequiredView(source, R.id.ll_sort_zhaoshang, "field 'llSortZhaoshang'");
    target.llSortZhaoshang = (LinearLayout) finder.castView(view, R.id.ll_sort_zhaoshang, "field 'llSortZhaoshang'");
  }

  /**
   * Runs after the base unbind and releases the activity's hold on the views of a layout it no
   * longer shows.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.view = null;
    target.imgBack = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.tvOk = null;
    target.imgSearch = null;
    target.rlTop = null;
    target.tvAllZhaoshang = null;
    target.tvShidaiZhaoshang = null;
    target.tvMoreMoneynums = null;
    target.plvZhaoshang = null;
    target.viewLineTop = null;
    target.tvPeopleNums = null;
    target.imgSortZhaoshang = null;
    target.llSortZhaoshang = null;
  }
}
