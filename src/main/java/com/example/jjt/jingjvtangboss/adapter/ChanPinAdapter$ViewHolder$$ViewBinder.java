/*
 * Fills the four view fields of a ChanPinAdapter.ViewHolder from a row view, looking up each id in
 * source. findRequiredView fails when the layout lacks an id, and the quoted field name goes into
 * that error. unbind sets the fields back to null.
 */
package com.example.jjt.jingjvtangboss.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.jjt.jingjvtangboss.R;

public class ChanPinAdapter$ViewHolder$$ViewBinder<T extends ChanPinAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_color_item, "field 'viewColorItem'");
    // The field is a plain View, so it is assigned without castView.
    target.viewColorItem = view;
    view = finder.findRequiredView(source, R.id.tv_name_item, "field 'tvNameItem'");
    target.tvNameItem = finder.castView(view, R.id.tv_name_item, "field 'tvNameItem'");
    view = finder.findRequiredView(source, R.id.tv_count_item, "field 'tvCountItem'");
    target.tvCountItem = finder.castView(view, R.id.tv_count_item, "field 'tvCountItem'");
    view = finder.findRequiredView(source, R.id.tv_money_item, "field 'tvMoneyItem'");
    target.tvMoneyItem = finder.castView(view, R.id.tv_money_item, "field 'tvMoneyItem'");
  }

  /**
   * Drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.viewColorItem = null;
    target.tvNameItem = null;
    target.tvCountItem = null;
    target.tvMoneyItem = null;
  }
}
