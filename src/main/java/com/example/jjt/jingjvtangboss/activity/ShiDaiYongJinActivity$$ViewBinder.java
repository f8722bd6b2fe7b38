/*
 * Binds ShiDaiYongJinActivity's top line, the two time labels, the sort image and its row, and the
 * pull-to-refresh list, after the BaseActivity binder has bound the shared views. unbind nulls the
 * same six fields.
 */
package com.example.jjt.jingjvtangboss.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.jjt.jingjvtangboss.R;

public class ShiDaiYongJinActivity$$ViewBinder<T extends com.example.jjt.jingjvtangboss.activity.ShiDaiYongJinActivity> extends com.example.jjt.jingjvtangboss.activity.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.view_line_top, "field 'viewLineTop'");
    // viewLineTop is a plain View, so no cast is needed.
    target.viewLineTop = view;
    view = finder.findRequiredView(source, R.id.tv_starttime_shidaiyongjin, "field 'tvStarttimeShidaiyongjin'");
    target.tvStarttimeShidaiyongjin = finder.castView(view, R.id.tv_starttime_shidaiyongjin, "field 'tvStarttimeShidaiyongjin'");
    view = finder.findRequiredView(source, R.id.tv_endtime_shidaiyongjin, "field 'tvEndtimeShidaiyongjin'");
    target.tvEndtimeShidaiyongjin = finder.castView(view, R.id.tv_endtime_shidaiyongjin, "field 'tvEndtimeShidaiyongjin'");
    view = finder.findRequiredView(source, R.id.img_sort_zhaoshang, "field 'imgSortZhaoshang'");
    // The activity swaps this image between up and down each time the sort row is tapped.
    target.imgSortZhaoshang = finder.castView(view, R.id.img_sort_zhaoshang, "field 'imgSortZhaoshang'");
    view = finder.findRequiredView(source, R.id.rl_sort_shidaiyongjin, "field 'rlSortShidaiyongjin'");
    target.rlSortShidaiyongjin = finder.castView(view, R.id.rl_sort_shidaiyongjin, "field 'rlSortShidaiyongjin'");
    view = finder.findRequiredView(source, R.id.plv_shidaiyongjin, "field 'plvShidaiyongjin'");
    // The layout must hold a PullToRefreshListView here, since castView casts to that declared
    // type and binding fails otherwise.
    target.plvShidaiyongjin = finder.castView(view, R.id.plv_shidaiyongjin, "field 'plvShidaiyongjin'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.viewLineTop = null;
    // Every field set in bind is cleared here so the activity stops referencing its views.
    target.tvStarttimeShidaiyongjin = null;
    target.tvEndtimeShidaiyongjin = null;
    target.imgSortZhaoshang = null;
    target.rlSortShidaiyongjin = null;
    target.plvShidaiyongjin = null;
  }
}
