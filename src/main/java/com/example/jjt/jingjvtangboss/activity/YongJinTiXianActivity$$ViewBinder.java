/*
 * Fills YongJinTiXianActivity's pull-to-refresh list field from the layout after the base
 * activity's own bindings, and clears it again on unbind; findRequiredView fails with the quoted
 * field description if the id is absent.
 */
package com.example.jjt.jingjvtangboss.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.jjt.jingjvtangboss.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class YongJinTiXianActivity$$ViewBinder<T extends YongJinTiXianActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.plv_yongjintixian, "field 'plvYongjintixian'");
    target.plvYongjintixian = finder.castView(view, R.id.plv_yongjintixian, "field 'plvYongjintixian'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Cleared after super.unbind so the activity no longer holds the list view.
    target.plvYongjintixian = null;
  }
}
