/*
 * Wires the eight child views of one list row into a JingLiAdapter.ViewHolder and releases them
 * again. ButterKnife.bind on the holder reaches bind here. It looks up each id in the source view
 * and stores the view, cast to the field's declared type, in the matching holder field. unbind is
 * the reverse step and nulls every one of those fields.
 */
package com.example.jjt.jingjvtangboss.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.jjt.jingjvtangboss.R;

public class JingLiAdapter$ViewHolder$$ViewBinder<T extends JingLiAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws with the quoted field description when an id is absent from the row,
   * so the item layout must contain all eight ids. castView then fails the same way if a view's
   * class doesn't fit its field; for example, icon_item must be a CircleImageView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.icon_item, "field 'iconItem'");
    target.iconItem = finder.castView(view, R.id.icon_item, "field 'iconItem'");
    view = finder.findRequiredView(source, R.id.tv_name_item, "field 'tvNameItem'");
    target.tvNameItem = finder.castView(view, R.id.tv_name_item, "field 'tvNameItem'");
    view = finder.findRequiredView(source, R.id.tv_city_item, "field 'tvCityItem'");
    target.tvCityItem = finder.castView(view, R.id.tv_city_item, "field 'tvCityItem'");
    view = finder.findRequiredView(source, R.id.tv_contentname_left_item, "field 'tvContentnameLeftItem'");
    target.tvContentnameLeftItem = finder.castView(view, R.id.tv_contentname_left_item, "field 'tvContentnameLeftItem'");
    view = finder.findRequiredView(source, R.id.tv_content_left_item, "field 'tvContentLeftItem'");
    target.tvContentLeftItem = finder.castView(view, R.id.tv_content_left_item, "field 'tvContentLeftItem'");
    view = finder.findRequiredView(source, R.id.tv_contentname_right_item, "field 'tvContentnameRightItem'");
    target.tvContentnameRightItem = finder.castView(view, R.id.tv_contentname_right_item, "field 'tvContentnameRightItem'");
    view = finder.findRequiredView(source, R.id.tv_content_right_item, "field 'tvContentRightItem'");
    target.tvContentRightItem = finder.castView(view, R.id.tv_content_right_item, "field 'tvContentRightItem'");
    view = finder.findRequiredView(source, R.id.img_phone_item, "field 'imgPhoneItem'");
    target.imgPhoneItem = finder.castView(view, R.id.img_phone_item, "field 'imgPhoneItem'");
  }

  @Override public void unbind(T target) {
    target.iconItem = null;
    target.tvNameItem = null;
    target.tvCityItem = null;
    target.tvContentnameLeftItem = null;
    target.tvContentLeftItem = null;
    target.tvContentnameRightItem = null;
    target.tvContentRightItem = null;
    target.imgPhoneItem = null;
  }
}
