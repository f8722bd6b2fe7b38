/*
 * Connects the six fields of a MyMessageActivity (the list, the select-all box and the edit-bar
 * views) to its layout, and releases them. bind lets the base binder fill BaseActivity's fields
 * first, then looks up each id and casts it to the field's type. unbind clears the base fields and
 * then nulls the six fields.
 */
package com.example.jjt.jingjvtangboss.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.jjt.jingjvtangboss.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MyMessageActivity$$ViewBinder<T extends MyMessageActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.plv_message, "field 'plvMessage'");
    // plvMessage is cast to the pull-to-refresh list type, so the view with this id must be of
    // that type or castView throws.
    target.plvMessage = finder.castView(view, R.id.plv_message, "field 'plvMessage'");
    view = finder.findRequiredView(source, R.id.cb_checkAll_message, "field 'cbCheckAllMessage'");
    target.cbCheckAllMessage = finder.castView(view, R.id.cb_checkAll_message, "field 'cbCheckAllMessage'");
    view = finder.findRequiredView(source, R.id.ll_checkAll_message, "field 'llCheckAllMessage'");
    target.llCheckAllMessage = finder.castView(view, R.id.ll_checkAll_message, "field 'llCheckAllMessage'");
    view = finder.findRequiredView(source, R.id.tv_delete_message, "field 'tvDeleteMessage'");
    target.tvDeleteMessage = finder.castView(view, R.id.tv_delete_message, "field 'tvDeleteMessage'");
    view = finder.findRequiredView(source, R.id.tv_cancel_message, "field 'tvCancelMessage'");
    target.tvCancelMessage = finder.castView(view, R.id.tv_cancel_message, "field 'tvCancelMessage'");
    view = finder.findRequiredView(source, R.id.ll_bianji_message, "field 'llBianjiMessage'");
    target.llBianjiMessage = finder.castView(view, R.id.ll_bianji_message, "field 'llBianjiMessage'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.plvMessage = null;
    target.cbCheckAllMessage = null;
    target.llCheckAllMessage = null;
    target.tvDeleteMessage = null;
    target.tvCancelMessage = null;
    target.llBianjiMessage = null;
  }
}
