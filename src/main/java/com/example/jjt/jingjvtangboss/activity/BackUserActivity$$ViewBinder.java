/*
 * Binds the one list view of BackUserActivity's layout into plvApply after the superclass binder
 * has bound the shared header views, and nulls it again on unbind so the activity holds no view
 * after teardown.
 */
package com.example.jjt.jingjvtangboss.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.jjt.jingjvtangboss.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class BackUserActivity$$ViewBinder<T extends BackUserActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.plv_apply, "field 'plvApply'");
    target.plvApply = finder.<PullToRefreshListView>castView(view, R.id.plv_apply, "field 'plvApply'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.plvApply = null;
  }
}
