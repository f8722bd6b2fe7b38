/*
 * Binds the three password EditText fields of PassActivity from its layout and releases them
 * again. bind first lets the BaseActivity binder fill the shared views, and unbind clears these
 * fields after the base ones.
 */
package com.example.jjt.jingjvtangboss.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.example.jjt.jingjvtangboss.R;

public class PassActivity$$ViewBinder<T extends com.example.jjt.jingjvtangboss.activity.PassActivity> extends com.example.jjt.jingjvtangboss.activity.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field name when the id is absent from the source, so
    // a layout without these inputs stops binding here.
    view = finder.findRequiredView(source, R.id.etv_oldpass, "field 'etvOldpass'");
    target.etvOldpass = finder.castView(view, R.id.etv_oldpass, "field 'etvOldpass'");
    view = finder.findRequiredView(source, R.id.etv_newpass, "field 'etvNewpass'");
    target.etvNewpass = finder.castView(view, R.id.etv_newpass, "field 'etvNewpass'");
    view = finder.findRequiredView(source, R.id.etv_after_newpass, "field 'etvAfterNewpass'");
    target.etvAfterNewpass = finder.castView(view, R.id.etv_after_newpass, "field 'etvAfterNewpass'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.etvOldpass = null;
    target.etvNewpass = null;
    target.etvAfterNewpass = null;
  }
}
