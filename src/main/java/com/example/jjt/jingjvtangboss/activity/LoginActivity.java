/*
 * Signs a user in and records the soft keyboard height. initData hides the inherited title bar and
 * registers a layout listener on ll, which measures how much of the screen the keyboard covers and
 * saves that height when it is large enough. A login button click disables the button and posts
 * the typed user name and password. On the success status, the reply stores uid and pncode in the
 * app object, caches the credentials and opens MainActivity. The button is enabled again on every
 * reply or failure.
 */
package com.example.jjt.jingjvtangboss.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.MyBxHttp;
import com.example.jjt.jingjvtangboss.R;
import com.example.jjt.jingjvtangboss.urlentry.BossInfo;
import com.example.jjt.jingjvtangboss.urlentry.BossLoginClientEntity;
import com.example.jjt.jingjvtangboss.urlentry.BossLoginServiceEntity;
import com.example.jjt.jingjvtangboss.util.SharedPreferencesUtil;

import java.lang.reflect.Field;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity {
    @Bind(R.id.view_line_top)
    View viewLineTop;
    @Bind(R.id.img_user_login)
    ImageView imgUserLogin;
    @Bind(R.id.etv_user_login)
    EditText etvUserLogin;
    @Bind(R.id.img_pass_login)
    ImageView imgPassLogin;
    @Bind(R.id.etv_pass_login)
    EditText etvPassLogin;
    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.tv_message2_login)
    TextView tvMessage2Login;
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.tv_backPass_login)
    TextView tvBackPassLogin;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_login);
    }


    @Override
    public void initData() {
        super.initData();
        //隐藏顶部标题栏
        rlTop.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
        viewLineTop.setVisibility(View.INVISIBLE);
        //获取软件盘高度
        getHeight();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        btnLogin.setOnClickListener(this);
        tvBackPassLogin.setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.btn_login:
                //登录
                btnLogin.setEnabled(false);
                login();
                break;
            case R.id.tv_backPass_login:
                startActivity(new Intent(LoginActivity.this,BackPassActivity.class));
                break;
        }
    }

    /**
     * 登录
     */
    private void login() {
        // The fields' current text is sent exactly as typed, with no trimming and no empty check.
        BossLoginClientEntity blce=new BossLoginClientEntity();
        blce.setUsername(etvUserLogin.getText().toString());
        blce.setPassword(etvPassLogin.getText().toString());
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8080/bossAction/service.do", blce.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                // Re-enabled before parsing, so the user can try again whatever the status turns
                // out to be.
                btnLogin.setEnabled(true);
                BossLoginServiceEntity blse = Parser.getSingleton().getParserServiceEntity(BossLoginServiceEntity.class, response);
                if(MainActivity.KEY_LOGOUT.equals(blse.getStatus())){
                    MainActivity.loginOut(blse,LoginActivity.this,app);
                }else{
                    // Only this status stores the session; any other status just shows the server
                    // message below.
                    if("2100101".equals(blse.getStatus())){//登录成功
                        BossInfo results = blse.getResults();
                        app.setPncode(results.getPncode());
                        app.setUid(results.getUid());
                        //缓存用户名和密码
                        SharedPreferencesUtil.setUserName(LoginActivity.this,etvUserLogin.getText().toString());
                        SharedPreferencesUtil.setPassWord(LoginActivity.this,etvPassLogin.getText().toString());
                        app.setPassWord(etvPassLogin.getText().toString());
                        startActivity(new Intent(LoginActivity.this,MainActivity.class));
                    }
                    // Runs for the success status and every other non-logout status alike, so the
                    // server's message appears even when MainActivity is opened.
                    showMessage(blse.getMessage());
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                showMessage(strMsg);
                btnLogin.setEnabled(true);
            }
        });
    }

    private void  getHeight(){
        // The listener stays registered, so it recomputes on each layout pass, such as whenever
        // the keyboard opens or closes.
        ll.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //获取程序显示的区域，不包括状态栏
                ll.getWindowVisibleDisplayFrame(r);
                //获取屏幕的高度
                int screenHeight = ll.getRootView().getHeight();
               //计算软件键盘的高度
                int heightDifference = screenHeight - (r.bottom - r.top);
                // heightDifference covers the keyboard plus the status bar; for example, a root of
                // 1920 and a visible frame from 60 to 1100 give 1920 - 1040 = 880.
                int statusBarHeight=0;
                if(heightDifference>100){
                    statusBarHeight=0;
                }
                //通过反射获取状态栏高度
                try {
                    // Reads the platform's internal dimen id for the status bar by reflection; if
                    // any step throws, statusBarHeight stays 0 and the full difference is used.
                    Class<?> rLocalClass = Class.forName("com.android.internal.R$dimen");
                    Object obj = rLocalClass.newInstance();
                    Field field = rLocalClass.getField("status_bar_height");
                    int statusBarResId = Integer.parseInt(field.get(obj).toString());
                    statusBarHeight = getResources().getDimensionPixelSize(statusBarResId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //算出软件盘的准确高度,并保存在本地
                heightDifference=heightDifference-statusBarHeight;
                // Continuing the example, 880 - 60 = 820 passes and is saved. With the keyboard
                // closed, the frame spans 60 to 1920, giving 60 - 60 = 0, which is not saved, so
                // the closed case does not overwrite the stored height.
                if(heightDifference>=300){
                    SharedPreferencesUtil spu=new SharedPreferencesUtil(LoginActivity.this);
                    spu.setHeight(heightDifference);

                }

            }
        });

    }

}
