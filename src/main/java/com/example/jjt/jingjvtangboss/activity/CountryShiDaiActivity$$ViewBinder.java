/*
 * Looks up each view of the data screen by its ID in source and stores it in the matching field of
 * a CountryShiDaiActivity, after the base binder has filled the inherited fields. bind and unbind
 * work as a pair: every field that bind sets, unbind sets back to null, so after unbinding the
 * activity holds no view references. One local view variable is reused for each lookup and then
 * cast to the field's widget type.
 */
package com.example.jjt.jingjvtangboss.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.jjt.jingjvtangboss.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class CountryShiDaiActivity$$ViewBinder<T extends com.example.jjt.jingjvtangboss.activity.CountryShiDaiActivity> extends com.example.jjt.jingjvtangboss.activity.BaseActivity$$ViewBinder<T> {
  /**
   * super.bind runs first, so BaseActivity's fields are filled before this class's own. Every
   * lookup here is required, so a layout that lacks one of these IDs makes findRequiredView fail
   * with the quoted field description instead of leaving the field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = (View) finder.findRequiredView(source, R.id.view, "field 'view'");
    // view and viewLineTop are declared as plain View, so they are stored without a castView step.
    target.view = view;
    view = (View) finder.findRequiredView(source, R.id.img_back, "field 'imgBack'");
    // castView checks the found view against the field's type and fails, naming the field, if the
    // layout holds a different widget under that ID.
    target.imgBack = (ImageView) finder.castView(view, R.id.img_back, "field 'imgBack'");
    view = (View) finder.findRequiredView(source, R.id.tv_back, "field 'tvBack'");
    target.tvBack = (TextView) finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk'");
    target.tvOk = (TextView) finder.castView(view, R.id.tv_ok, "field 'tvOk'");
    view = (View) finder.findRequiredView(source, R.id.img_search, "field 'imgSearch'");
    target.imgSearch = (ImageView) finder.castView(view, R.id.img_search, "field 'imgSearch'");
    view = (View) finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = (RelativeLayout) finder.castView(view, R.id.rl_top, "field 'rlTop'");
    view = (View) finder.findRequiredView(source, R.id.rl_yeji_shidai, "field 'rlYejiShidai'");
    target.rlYejiShidai = (RelativeLayout) finder.castView(view, R.id.rl_yeji_shidai, "field 'rlYejiShidai'");
    view = (View) finder.findRequiredView(source, R.id.rl_fenxiao_shidai, "field 'rlFenxiaoShidai'");
    target.rlFenxiaoShidai = (RelativeLayout) finder.castView(view, R.id.rl_fenxiao_shidai, "field 'rlFenxiaoShidai'");
    view = (View) finder.findRequiredView(source, R.id.tv_starttime_shidai, "field 'tvStarttimeShidai'");
    target.tvStarttimeShidai = (TextView) finder.castView(view, R.id.tv_starttime_shidai, "field 'tvStarttimeShidai'");
    view = (View) finder.findRequiredView(source, R.id.tv_endtime_shidai, "field 'tvEndtimeShidai'");
    target.tvEndtimeShidai = (TextView) finder.castView(view, R.id.tv_endtime_shidai, "field 'tvEndtimeShidai'");
    view = (View) finder.findRequiredView(source, R.id.tv_more_moneynums, "field 'tvMoreMoneynums'");
    target.tvMoreMoneynums = (TextView) finder.castView(view, R.id.tv_more_moneynums, "field 'tvMoreMoneynums'");
    view = (View) finder.findRequiredView(source, R.id.plv_shidai, "field 'plvShidai'");
    target.plvShidai = (PullToRefreshListView) finder.castView(view, R.id.plv_shidai, "field 'plvShidai'");
    view = (View) finder.findRequiredView(source, R.id.view_line_top, "field 'viewLineTop'");
    target.viewLineTop = view;
    view = (View) finder.findRequiredView(source, R.id.img_yeji_shidai, "field 'imgYejiShidai'");
    target.imgYejiShidai = (ImageView) finder.castView(view, R.id.img_yeji_shidai, "field 'imgYejiShidai'");
    view = (View) finder.findRequiredView(source, R.id.img_fenxiao_shidai, "field 'imgFenxiaoShidai'");
    target.imgFenxiaoShidai = (ImageView) finder.castView(view, R.id.img_fenxiao_shidai, "field 'imgFenxiaoShidai'");
  }

  /**
   * Clears the same sixteen fields that bind set, after super.unbind clears the inherited ones. A
   * field added to bind must also be cleared here, or the activity keeps a reference to that view.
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
    target.rlYejiShidai = null;
    target.rlFenxiaoShidai = null;
    target.tvStarttimeShidai = null;
    target.tvEndtimeShidai = null;
    target.tvMoreMoneynums = null;
    target.plvShidai = null;
    target.viewLineTop = null;
    target.imgYejiShidai = null;
    target.imgFenxiaoShidai = null;
  }
}
