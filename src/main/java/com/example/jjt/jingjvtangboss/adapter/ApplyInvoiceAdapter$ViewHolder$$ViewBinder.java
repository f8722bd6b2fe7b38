/*
 * Binds the five text views of ApplyInvoiceAdapter's row holder to their ids inside the inflated
 * row passed as source, and nulls them on unbind. Each lookup is required: findRequiredView fails
 * when the id is absent and castView fails when the view is not a TextView, and both name the
 * field in the message.
 */
package com.example.jjt.jingjvtangboss.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.jjt.jingjvtangboss.R;

public class ApplyInvoiceAdapter$ViewHolder$$ViewBinder<T extends ApplyInvoiceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.tv_name_item, "field 'tvNameItem'");
    target.tvNameItem = finder.castView(view, R.id.tv_name_item, "field 'tvNameItem'");
    view = finder.findRequiredView(source, R.id.tv_date_item, "field 'tvDateItem'");
    target.tvDateItem = finder.castView(view, R.id.tv_date_item, "field 'tvDateItem'");
    view = finder.findRequiredView(source, R.id.tv_contentname_left_item, "field 'tvContentnameLeftItem'");
    target.tvContentnameLeftItem = finder.castView(view, R.id.tv_contentname_left_item, "field 'tvContentnameLeftItem'");
    view = finder.findRequiredView(source, R.id.tv_content_left_item, "field 'tvContentLeftItem'");
    target.tvContentLeftItem = finder.castView(view, R.id.tv_content_left_item, "field 'tvContentLeftItem'");
    view = finder.findRequiredView(source, R.id.tv_state_item, "field 'tvStateItem'");
    target.tvStateItem = finder.castView(view, R.id.tv_state_item, "field 'tvStateItem'");
  }

  /**
   * Clearing the fields lets the holder drop its references to the row's views.
   */
  @Override public void unbind(T target) {
    target.tvNameItem = null;
    target.tvDateItem = null;
    target.tvContentnameLeftItem = null;
    target.tvContentLeftItem = null;
    target.tvStateItem = null;
  }
}
