/*
 * Fills the four view fields of a BackUserAdapter.ViewHolder from a row view. Each id is looked up
 * in source and cast to the field's type. findRequiredView fails when the layout lacks an id, and
 * the quoted field name goes into that error. unbind clears the fields again.
 */
package com.example.jjt.jingjvtangboss.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.jjt.jingjvtangboss.R;

public class BackUserAdapter$ViewHolder$$ViewBinder<T extends BackUserAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.icon_item, "field 'iconItem'");
    // castView casts the view to the field's type, here CircleImageView.
    target.iconItem = finder.castView(view, R.id.icon_item, "field 'iconItem'");
    view = finder.findRequiredView(source, R.id.tv_name_item, "field 'tvNameItem'");
    target.tvNameItem = finder.castView(view, R.id.tv_name_item, "field 'tvNameItem'");
    view = finder.findRequiredView(source, R.id.tv_date_item, "field 'tvDateItem'");
    target.tvDateItem = finder.castView(view, R.id.tv_date_item, "field 'tvDateItem'");
    view = finder.findRequiredView(source, R.id.tv_content_item, "field 'tvContentItem'");
    target.tvContentItem = finder.castView(view, R.id.tv_content_item, "field 'tvContentItem'");
  }

  /**
   * Drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.iconItem = null;
    target.tvNameItem = null;
    target.tvDateItem = null;
    target.tvContentItem = null;
  }
}
