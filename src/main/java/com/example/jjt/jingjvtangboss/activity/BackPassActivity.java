/*
 * Runs the forgot-password flow: the user requests a verification code for a phone number, then
 * submits phone, code, user name and a repeated new password. Both steps POST to the same service
 * URL and report the server's message. After a successful code request, a Timer ticks every second
 * on its own thread and posts messages to a Handler. The Handler counts down on the code button
 * and re-enables it when the count runs out. onDestroy cancels the Timer so ticks stop with the
 * activity.
 */
package com.example.jjt.jingjvtangboss.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.MyBxHttp;
import com.example.jjt.jingjvtangboss.R;
import com.example.jjt.jingjvtangboss.urlentry.AuthCodeEntity;
import com.example.jjt.jingjvtangboss.urlentry.BossCodeClientEntity;
import com.example.jjt.jingjvtangboss.urlentry.BossCodeServiceEntity;
import com.example.jjt.jingjvtangboss.urlentry.PassFindClientEntity;
import com.example.jjt.jingjvtangboss.urlentry.PassFindServiceEntity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 忘记密码
 */
public class BackPassActivity extends BaseActivity {
    @Bind(R.id.etv_phone_backPass)
    EditText etvPhoneBackPass;
    @Bind(R.id.etv_code_backPass)
    EditText etvCodeBackPass;
    @Bind(R.id.btn_code_backPass)
    Button btnCodeBackPass;
    @Bind(R.id.layout_yanzhengma)
    LinearLayout layoutYanzhengma;
    @Bind(R.id.etv_newPass_backPass)
    EditText etvNewPassBackPass;
    @Bind(R.id.etv_newPassAgin_backPass)
    EditText etvNewPassAginBackPass;
    @Bind(R.id.btn_ok_backPass)
    Button btnOkBackPass;
    @Bind(R.id.tv_message2_login)
    TextView tvMessage2Login;
    @Bind(R.id.etv_user_backPass)
    EditText etvUserBackPass;

    private AuthCodeEntity results;

    /**
     * 倒计时60秒
     */
    private static final int WHAT_START_TIME = 1;
    /**
     * The handler below handles both message codes: WHAT_START_TIME begins a countdown, and
     * WHAT_SET_TTIME advances it by one tick.
     */
    private static final int WHAT_SET_TTIME = 2;
    /**
     * Timer tasks run off the UI thread, so they only send messages here, and handleMessage
     * changes the button on the thread that created this Handler.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case WHAT_START_TIME:
                    startTime();
                    break;
                case WHAT_SET_TTIME:
                    setTime();
                    break;
                default:
                    break;
            }
            return false;
        }
    });
    /**
     * Countdown value shown on the code button; it is reset to 60 whenever a countdown starts or
     * finishes.
     */
    int seconds = 60;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_backpass);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer is null until a countdown has started.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void initData() {
        super.initData();
        setTitle(getResources().getString(R.string.activity_login_forgetPass));
        tvOk.setVisibility(View.GONE);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        btnOkBackPass.setOnClickListener(this);
        btnCodeBackPass.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_code_backPass:
                getCode();
                break;
            case R.id.btn_ok_backPass:
                backPass();

                break;
        }
    }

    /**
     * 开始计时
     */
    private void startTime() {
        // A new Timer each time, because a cancelled Timer cannot schedule again.
        timer = new Timer();
        seconds = 60;
        // a TimerTask can only be scheduled once
        timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(WHAT_SET_TTIME);
            }
        };
        // The first tick runs at once, then one follows every 1000 ms.
        timer.schedule(timerTask, 0, 1000);
    }

    private Timer timer;

    /**
     * Replaced in startTime before any scheduling; kept as a field so setTime can cancel the task
     * that is running.
     */
    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            handler.sendEmptyMessage(WHAT_SET_TTIME);
        }
    };

    private void setTime() {
        // Trace: ticks show 60, 59, ... 0, leaving seconds at -1; the next tick, about 61 s after
        // start, restores the hint and ends the countdown.
        if (seconds >= 0) {
            btnCodeBackPass.setText("" + seconds);
            seconds--;
        } else {
            seconds = 60;
            btnCodeBackPass.setText(getResources().getString(R.string.activity_backPass_getCodeHint));
            timerTask.cancel();
            timer.cancel();
            // The button stays unclickable for the whole countdown, so a new code cannot be
            // requested until here.
            btnCodeBackPass.setClickable(true);
        }
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        final String phone = etvPhoneBackPass.getText().toString();
        // An empty phone field sends nothing and gives no message.
        if (!"".equals(phone)) {
            BossCodeClientEntity bcce = new BossCodeClientEntity();
            bcce.setPhone(phone);
            bcce.setFlag(1);
            // Disabled before the request so repeated taps can't send duplicates while it is
            // pending.
            btnCodeBackPass.setClickable(false);
            MyBxHttp.getBXhttp().post("http://203.0.113.10:8080/bossAction/service.do", bcce.getHttpParams(), new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    BossCodeServiceEntity bcse = Parser.getSingleton().getParserServiceEntity(BossCodeServiceEntity.class, t);
                    results = bcse.getResults();
                    showMessage(bcse.getMessage());
                    // Only a status accepted by MainActivity.firstIsTwo starts the countdown,
                    // which keeps the button disabled; any other status, or a network failure,
                    // re-enables it at once.
                    if (MainActivity.firstIsTwo(bcse.getStatus())) {
                        handler.sendEmptyMessage(WHAT_START_TIME);
                    } else {
                        btnCodeBackPass.setClickable(true);
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    showMessage(strMsg);
                    btnCodeBackPass.setClickable(true);
                }
            });
        }
    }

    /**
     * 提交忘记密码
     */
    private void backPass() {
        String phone = etvPhoneBackPass.getText().toString();
        String code = etvCodeBackPass.getText().toString();
        String newPass = etvNewPassBackPass.getText().toString();
        String newPassAgin = etvNewPassAginBackPass.getText().toString();
        String user = etvUserBackPass.getText().toString();
        // The match check comes first, so mismatched entries show a hint, while any empty field
        // after a match silently sends nothing.
        if (!newPass.equals(newPassAgin)) {
            showMessage(getResources().getString(R.string.activity_backPass_noPassHint));
        } else {
            if (!"".equals(phone) && !"".equals(code) && !"".equals(newPass)
                    && !"".equals(newPassAgin) && !"".equals(user)) {
                PassFindClientEntity pfce = new PassFindClientEntity();
                pfce.setAuthCode(code);
                pfce.setPhone(phone);
                pfce.setNewsPassWord(newPass);
                pfce.setUsername(user);
                MyBxHttp.getBXhttp().post("http://203.0.113.10:8080/bossAction/service.do", pfce.getHttpParams(), new HttpCallBack() {
                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        PassFindServiceEntity pfse = Parser.getSingleton().getParserServiceEntity(PassFindServiceEntity.class, t);
                        showMessage(pfse.getMessage());
                        // On an accepted status the login screen is opened; this activity is not
                        // finished.
                        if (MainActivity.firstIsTwo(pfse.getStatus())) {
                            startActivity(new Intent(BackPassActivity.this, LoginActivity.class));
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        showMessage(strMsg);
                    }
                });
            }
        }
    }
}
