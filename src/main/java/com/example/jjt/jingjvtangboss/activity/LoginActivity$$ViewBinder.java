/*
 * Fills LoginActivity's nine view fields from its layout and clears them on unbind. bind first
 * runs the base binder, then looks each id up with findRequiredView, which names the field in its
 * error when the id is missing. It casts typed fields with castView, which reports a type mismatch
 * the same way. unbind runs the base step and nulls the same nine fields.
 */
package com.example.jjt.jingjvtangboss.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.jjt.jingjvtangboss.R;

/**
 * T is bounded by LoginActivity, so the fields written below are the ones LoginActivity declares.
 */
public class LoginActivity$$ViewBinder<T extends com.example.jjt.jingjvtangboss.activity.LoginActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // viewLineTop is a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.view_line_top, "field 'viewLineTop'");
    target.viewLineTop = view;
    view = finder.findRequiredView(source, R.id.img_user_login, "field 'imgUserLogin'");
    target.imgUserLogin = (ImageView) finder.castView(view, R.id.img_user_login, "field 'imgUserLogin'");
    view = finder.findRequiredView(source, R.id.etv_user_login, "field 'etvUserLogin'");
    target.etvUserLogin = (EditText) finder.castView(view, R.id.etv_user_login, "field 'etvUserLogin'");
    view = finder.findRequiredView(source, R.id.img_pass_login, "field 'imgPassLogin'");
    target.imgPassLogin = (ImageView) finder.castView(view, R.id.img_pass_login, "field 'imgPassLogin'");
    view = finder.findRequiredView(source, R.id.etv_pass_login, "field 'etvPassLogin'");
    target.etvPassLogin = (EditText) finder.castView(view, R.id.etv_pass_login, "field 'etvPassLogin'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin'");
    target.btnLogin = (Button) finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view = finder.findRequiredView(source, R.id.tv_message2_login, "field 'tvMessage2Login'");
    target.tvMessage2Login = (TextView) finder.castView(view, R.id.tv_message2_login, "field 'tvMessage2Login'");
    // ll is also the view whose tree observer LoginActivity uses to measure the keyboard, so the
    // layout has to contain it.
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = (LinearLayout) finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.tv_backPass_login, "field 'tvBackPassLogin'");
    target.tvBackPassLogin = (TextView) finder.castView(view, R.id.tv_backPass_login, "field 'tvBackPassLogin'");
  }

  /**
   * Nulls exactly the fields bind set, after the base unbind has run.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.viewLineTop = null;
    target.imgUserLogin = null;
    target.etvUserLogin = null;
    target.imgPassLogin = null;
    target.etvPassLogin = null;
    target.btnLogin = null;
    target.tvMessage2Login = null;
    target.ll = null;
    target.tvBackPassLogin = null;
  }
}
