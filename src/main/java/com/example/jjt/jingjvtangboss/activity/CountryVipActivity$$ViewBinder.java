/*
 * Looks up the total label and the pull-to-refresh list of a CountryVipActivity by ID after the
 * base binder runs, casting each to its field type. unbind sets both fields back to null after
 * super.unbind, so the activity drops its view references.
 */
package com.example.jjt.jingjvtangboss.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.jjt.jingjvtangboss.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class CountryVipActivity$$ViewBinder<T extends com.example.jjt.jingjvtangboss.activity.CountryVipActivity> extends com.example.jjt.jingjvtangboss.activity.BaseActivity$$ViewBinder<T> {
  /**
   * Both lookups are required, so a layout missing either ID fails inside bind instead of leaving
   * a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_more_moneynums, "field 'tvMoreMoneynums'");
    target.tvMoreMoneynums = (TextView) finder.castView(view, R.id.tv_more_moneynums, "field 'tvMoreMoneynums'");
    view = (View) finder.findRequiredView(source, R.id.plv_vip, "field 'plvVip'");
    target.plvVip = (PullToRefreshListView) finder.castView(view, R.id.plv_vip, "field 'plvVip'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.tvMoreMoneynums = null;
    target.plvVip = null;
  }
}
