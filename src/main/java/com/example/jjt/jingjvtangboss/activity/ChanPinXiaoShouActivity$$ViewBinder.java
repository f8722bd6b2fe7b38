/*
 * Binds the four views of the product-sales screen to the activity's fields, after the base binder
 * has bound the inherited ones, and clears them again on unbind. Each view is looked up in source
 * by id and then cast to its field's type; the quoted field name appears in the error raised when
 * a required view is missing.
 */
package com.example.jjt.jingjvtangboss.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.jjt.jingjvtangboss.R;
import com.example.jjt.jingjvtangboss.weight.MyListView;
import com.github.mikephil.charting.charts.PieChart;

public class ChanPinXiaoShouActivity$$ViewBinder<T extends ChanPinXiaoShouActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first so the inherited fields are set before these four.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_starttime_chanpinxiaoshou, "field 'tvStarttimeChanpinxiaoshou'");
    target.tvStarttimeChanpinxiaoshou = finder.castView(view, R.id.tv_starttime_chanpinxiaoshou, "field 'tvStarttimeChanpinxiaoshou'");
    view = finder.findRequiredView(source, R.id.tv_endtime_chanpinxiaoshou, "field 'tvEndtimeChanpinxiaoshou'");
    target.tvEndtimeChanpinxiaoshou = finder.castView(view, R.id.tv_endtime_chanpinxiaoshou, "field 'tvEndtimeChanpinxiaoshou'");
    view = finder.findRequiredView(source, R.id.chart, "field 'mChart'");
    target.mChart = finder.castView(view, R.id.chart, "field 'mChart'");
    view = finder.findRequiredView(source, R.id.lv_chanpinxiaoshou, "field 'lvChanpinxiaoshou'");
    target.lvChanpinxiaoshou = finder.castView(view, R.id.lv_chanpinxiaoshou, "field 'lvChanpinxiaoshou'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields drops the references to the views once the activity is unbound.
    target.tvStarttimeChanpinxiaoshou = null;
    target.tvEndtimeChanpinxiaoshou = null;
    target.mChart = null;
    target.lvChanpinxiaoshou = null;
  }
}
