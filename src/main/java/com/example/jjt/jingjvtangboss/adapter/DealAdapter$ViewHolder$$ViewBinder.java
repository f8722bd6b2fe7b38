/*
 * Fills tvCityItem and tvMoneyItem of a DealAdapter.ViewHolder from a row view by id. unbind
 * clears them. A missing id fails, naming the field.
 */
package com.example.jjt.jingjvtangboss.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.jjt.jingjvtangboss.R;

public class DealAdapter$ViewHolder$$ViewBinder<T extends DealAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_city_item, "field 'tvCityItem'");
    target.tvCityItem = finder.castView(view, R.id.tv_city_item, "field 'tvCityItem'");
    view = finder.findRequiredView(source, R.id.tv_money_item, "field 'tvMoneyItem'");
    target.tvMoneyItem = finder.castView(view, R.id.tv_money_item, "field 'tvMoneyItem'");
  }

  /**
   * Drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.tvCityItem = null;
    target.tvMoneyItem = null;
  }
}
