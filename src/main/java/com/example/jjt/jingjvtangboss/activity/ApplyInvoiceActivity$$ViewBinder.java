/*
 * Looks up the pull-to-refresh list by id and stores it in the activity's plvApply field once the
 * base binder has bound inherited fields; unbind clears it.
 */
package com.example.jjt.jingjvtangboss.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.jjt.jingjvtangboss.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ApplyInvoiceActivity$$ViewBinder<T extends ApplyInvoiceActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The quoted string names the field in the error raised when the layout lacks this id.
    view = finder.findRequiredView(source, R.id.plv_apply, "field 'plvApply'");
    target.plvApply = finder.castView(view, R.id.plv_apply, "field 'plvApply'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.plvApply = null;
  }
}
