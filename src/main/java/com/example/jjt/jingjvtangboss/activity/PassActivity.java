/*
 * Lets the user change their password. Three inputs are bound by ButterKnife, the base title bar's
 * ok button is shown and wired to this activity, and a click on it runs setPassToHttp. That method
 * checks the inputs locally and posts uid, pncode, old and new password. On the reply it shows the
 * server message, then updates the password cached in app or logs the user out.
 */
package com.example.jjt.jingjvtangboss.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.MyBxHttp;
import com.example.jjt.jingjvtangboss.R;
import com.example.jjt.jingjvtangboss.urlentry.BossEditServiceEntity;
import com.example.jjt.jingjvtangboss.urlentry.BossPassEditClientEntity;

public class PassActivity extends BaseActivity {

    @Bind(R.id.etv_oldpass)
    EditText etvOldpass;
    @Bind(R.id.etv_newpass)
    EditText etvNewpass;
    @Bind(R.id.etv_after_newpass)
    EditText etvAfterNewpass;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_updata_pass);
    }

    @Override public void initData() {
        super.initData();
        setTitle(getResources().getString(R.string.activity_user_pass));
        // The base layout's search view is hidden on this screen.
        dribSearchView.setVisibility(View.GONE);
    }

    @Override public void initWidget() {
        super.initWidget();
        // Clicks on the ok button land in onClick, where the tv_ok id triggers setPassToHttp.
        tvOk.setOnClickListener(this);
        etvOldpass.addTextChangedListener(new myOnTextChanger(etvOldpass));
        etvNewpass.addTextChangedListener(new myOnTextChanger(etvNewpass));
        tvOk.setVisibility(View.VISIBLE);
        tvOk.setText(getResources().getString(R.string.activity_message_ok));
        etvAfterNewpass.addTextChangedListener(new myOnTextChanger(etvAfterNewpass));
    }

    @Override public void onClick(View v) {
        // The base handler runs for every click before the tv_ok case is checked.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_ok:
                setPassToHttp();
                break;
        }
    }

    private void setPassToHttp() {
        final String oldPass = etvOldpass.getText().toString();
        final String newPass = etvNewpass.getText().toString();
        final String afterPass = etvAfterNewpass.getText().toString();

        // Any empty field ends the attempt with no message and no request.
        if ("".equals(oldPass) || "".equals(newPass) || "".equals(afterPass)) {
            return;
        }
        // The old password is checked against the copy held in app, so a mismatch never reaches
        // the server.
        if (!oldPass.equals(app.getPassWord())) {
            showMessage(getResources().getString(R.string.activity_message1));
            return;
        }
        if (!newPass.equals(afterPass)) {
            showMessage(getResources().getString(R.string.activity_message2));
            return;
        }
        BossPassEditClientEntity pece = new BossPassEditClientEntity();
        pece.setUid(app.getUid());
        pece.setPncode(app.getPncode());
        pece.setOldpwd(oldPass);
        pece.setNewpwd(newPass);
        // newPass is final so the callback can store it once the server accepts the change.
        MyBxHttp.getBXhttp()
            .post("http://203.0.113.10:8080/bossAction/service.do", pece.getHttpParams(), new HttpCallBack() {
                @Override public void onSuccess(String response) {
                    super.onSuccess(response);
                    BossEditServiceEntity pese =
                        Parser.getSingleton().getParserServiceEntity(BossEditServiceEntity.class, response);
                    // The server message is shown for every parsed reply, whatever its status; the
                    // two status checks below are independent.
                    showMessage(pese.getMessage());
                    // password changed successfully
                    if ("2000120".equals(pese.getStatus())) {
                        // Keeping app's copy current makes the local old-password check in the
                        // next attempt compare against the new password.
                        app.setPassWord(newPass);
                    }
                    // session expired
                    if (MainActivity.KEY_LOGOUT.equals(pese.getStatus())) {
                        MainActivity.loginOut(pese, PassActivity.this, app);
                    }
                }

                @Override public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    // A request failure only shows its message; the cached password is left
                    // unchanged.
                    showMessage(strMsg);
                }
            });
    }

    /**
     * Each watcher keeps the EditText it was attached to; initWidget attaches one to each of the
     * three password inputs.
     */
    class myOnTextChanger implements TextWatcher {
        private final EditText etv;

        public myOnTextChanger(EditText etv) {
            this.etv = etv;
        }

        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            String trim = etv.getText().toString();
            if (trim.length() >= 12) {

            } else {

            }
        }

        @Override public void afterTextChanged(Editable editable) {
            if (editable.length() >= 12) {

            } else {

            }
        }
    }
}
