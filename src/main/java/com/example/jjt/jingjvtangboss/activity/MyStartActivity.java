/*
 * Start screen that waits two seconds and then either opens the login screen or logs in with the
 * saved user name and password. initData hides the top bar and schedules a one-shot TimerTask.
 * That task posts a message to handler, which reads the saved credentials and calls login when
 * both are non-empty. login posts them to the server, then opens MainActivity on success or
 * LoginActivity otherwise.
 */
package com.example.jjt.jingjvtangboss.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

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

import java.util.Timer;
import java.util.TimerTask;

public class MyStartActivity extends BaseActivity {

	private String userName;
	private String passWord;
	/**
	 * One timer per activity; the task cancels it after its single run.
	 */
	private final Timer timer = new Timer();
	private TimerTask task;

	@Bind(R.id.img_start)
	ImageView imgStart;

	@Override
	public void setRootView() {
		super.setRootView();
		setContentView(R.layout.activity_start);
	}

	// Logs in automatically with saved credentials, otherwise opens the login screen.
	Handler handler = new Handler() {
		// The handler is built along with the activity, so this runs on that thread's looper
		// rather than on the timer's thread.
		@Override
		public void handleMessage(Message msg) {
			userName=SharedPreferencesUtil.getUserName(MyStartActivity.this);
			passWord=SharedPreferencesUtil.getPassWord(MyStartActivity.this);
			// If either saved value is empty, the login screen opens; the message's what value is
			// not looked at.
			if("".equals(userName)||"".equals(passWord)){
				startActivity(new Intent(MyStartActivity.this,LoginActivity.class));
			}else{
				login();
			}
			super.handleMessage(msg);
		}
	};

    @Override
	public void initData() {
		super.initData();
		 rlTop.setVisibility(View.GONE);
		 view.setVisibility(View.GONE);
		 task = new TimerTask() {
		 @Override
		 public void run() {
		 Message message = new Message();
		 message.what = 1;
		 handler.sendMessage(message);
		 // The task was scheduled only once, with a 2000 ms delay, and cancelling here ends the
		 // timer's thread after that run.
		 timer.cancel();
		 }
		 };
		 timer.schedule(task, 2000);
	}
	
	private void login() {
		BossLoginClientEntity blce=new BossLoginClientEntity();
		blce.setUsername(userName);
		blce.setPassword(passWord);
		MyBxHttp.getBXhttp().post("http://203.0.113.10:8080/bossAction/service.do", blce.getHttpParams(), new HttpCallBack() {
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				BossLoginServiceEntity blse=Parser.getSingleton().getParserServiceEntity(BossLoginServiceEntity.class,t);
			   if(MainActivity.KEY_LOGOUT.equals(blse.getStatus())){
					MainActivity.loginOut(blse, MyStartActivity.this,app);
				} else {
					// Only status 2100101 counts as a successful login: the returned pncode and
					// uid, together with the saved password, are stored in app before MainActivity
					// starts.
					if("2100101".equals(blse.getStatus())){
						BossInfo bi=blse.getResults();
						app.setPncode(bi.getPncode());
						app.setUid(bi.getUid());
						app.setPassWord(passWord);
						startActivity(new Intent(MyStartActivity.this, MainActivity.class));
					} else {
						startActivity(new Intent(MyStartActivity.this,LoginActivity.class));
					}
					// The server's message is shown after either branch.
					showMessage(blse.getMessage());
				}
			}
			@Override
			public void onFailure(int errorNo, String strMsg) {
				super.onFailure(errorNo, strMsg);
				// A failed request falls back to the login screen, just as any status other than
				// 2100101 does.
				startActivity(new Intent(MyStartActivity.this,LoginActivity.class));
				showMessage(strMsg);
			}
		});
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
