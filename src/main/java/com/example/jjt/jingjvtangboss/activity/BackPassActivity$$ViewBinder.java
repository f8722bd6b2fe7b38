/*
 * Binds the nine widgets of the forgot-password screen into the activity's fields by id, after the
 * base binder has bound inherited ones. These are the phone, code, user and two password fields,
 * the code and submit buttons, the code row and a message view. unbind runs the base unbind first,
 * then nulls each field so the activity no longer references the views.
 */
package com.example.jjt.jingjvtangboss.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.example.jjt.jingjvtangboss.R;

public class BackPassActivity$$ViewBinder<T extends BackPassActivity> extends BaseActivity$$ViewBinder<T> {
  /**
   * super.bind must run first so base-class fields are set before these.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each lookup fails with the quoted field name if the layout lacks the id; castView then
    // converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.etv_phone_backPass, "field 'etvPhoneBackPass'");
    target.etvPhoneBackPass = finder.castView(view, R.id.etv_phone_backPass, "field 'etvPhoneBackPass'");
    view = finder.findRequiredView(source, R.id.etv_code_backPass, "field 'etvCodeBackPass'");
    target.etvCodeBackPass = finder.castView(view, R.id.etv_code_backPass, "field 'etvCodeBackPass'");
    view = finder.findRequiredView(source, R.id.btn_code_backPass, "field 'btnCodeBackPass'");
    target.btnCodeBackPass = finder.castView(view, R.id.btn_code_backPass, "field 'btnCodeBackPass'");
    view = finder.findRequiredView(source, R.id.layout_yanzhengma, "field 'layoutYanzhengma'");
    target.layoutYanzhengma = finder.castView(view, R.id.layout_yanzhengma, "field 'layoutYanzhengma'");
    view = finder.findRequiredView(source, R.id.etv_newPass_backPass, "field 'etvNewPassBackPass'");
    target.etvNewPassBackPass = finder.castView(view, R.id.etv_newPass_backPass, "field 'etvNewPassBackPass'");
    view = finder.findRequiredView(source, R.id.etv_newPassAgin_backPass, "field 'etvNewPassAginBackPass'");
    target.etvNewPassAginBackPass = finder.castView(view, R.id.etv_newPassAgin_backPass, "field 'etvNewPassAginBackPass'");
    view = finder.findRequiredView(source, R.id.btn_ok_backPass, "field 'btnOkBackPass'");
    target.btnOkBackPass = finder.castView(view, R.id.btn_ok_backPass, "field 'btnOkBackPass'");
    view = finder.findRequiredView(source, R.id.tv_message2_login, "field 'tvMessage2Login'");
    target.tvMessage2Login = finder.castView(view, R.id.tv_message2_login, "field 'tvMessage2Login'");
    view = finder.findRequiredView(source, R.id.etv_user_backPass, "field 'etvUserBackPass'");
    target.etvUserBackPass = finder.castView(view, R.id.etv_user_backPass, "field 'etvUserBackPass'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling must cover every field bound above; a field added to bind but not here keeps its
    // view referenced after unbind.
    target.etvPhoneBackPass = null;
    target.etvCodeBackPass = null;
    target.btnCodeBackPass = null;
    target.layoutYanzhengma = null;
    target.etvNewPassBackPass = null;
    target.etvNewPassAginBackPass = null;
    target.btnOkBackPass = null;
    target.tvMessage2Login = null;
    target.etvUserBackPass = null;
  }
}
