/*
 * Copies the six views of a withdrawal row into a YongJinTiXianAdapter.ViewHolder and clears them
 * later. bind finds each id in source through the finder, failing when one is absent, and casts
 * the result to the field's type. unbind sets each field back to null.
 */
package com.example.jjt.jingjvtangboss.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.example.jjt.jingjvtangboss.R;

public class YongJinTiXianAdapter$ViewHolder$$ViewBinder<T extends YongJinTiXianAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One variable carries each looked-up view until it is cast into its field.
        View view;
        view = finder.findRequiredView(source, R.id.icon_item, "field 'iconItem'");
        target.iconItem = finder.castView(view, R.id.icon_item, "field 'iconItem'");
        view = finder.findRequiredView(source, R.id.tv_name_item, "field 'tvNameItem'");
        target.tvNameItem = finder.castView(view, R.id.tv_name_item, "field 'tvNameItem'");
        view = finder.findRequiredView(source, R.id.tv_date_item, "field 'tvDateItem'");
        target.tvDateItem = finder.castView(view, R.id.tv_date_item, "field 'tvDateItem'");
        view = finder.findRequiredView(source, R.id.tv_contentname_left_item, "field 'tvContentnameLeftItem'");
        target.tvContentnameLeftItem = finder.castView(view, R.id.tv_contentname_left_item, "field 'tvContentnameLeftItem'");
        view = finder.findRequiredView(source, R.id.tv_content_left_item, "field 'tvContentLeftItem'");
        target.tvContentLeftItem = finder.castView(view, R.id.tv_content_left_item, "field 'tvContentLeftItem'");
        // The adapter colours this view by withdrawal state, so item_yongjintixian must contain
        // the id or bind fails.
        view = finder.findRequiredView(source, R.id.tv_state_item, "field 'tvStateItem'");
        target.tvStateItem = finder.castView(view, R.id.tv_state_item, "field 'tvStateItem'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the holder keeps none of the row's views.
        target.iconItem = null;
        target.tvNameItem = null;
        target.tvDateItem = null;
        target.tvContentnameLeftItem = null;
        target.tvContentLeftItem = null;
        target.tvStateItem = null;
    }
}
