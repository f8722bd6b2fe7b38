/*
 * Shows one message handed in by the caller and tells the server that it has been read. initData
 * hides the title, the tvOk button and the search view, and fills the title, content and time
 * views from the MessageInfo extra. It then calls setLook, which posts the read mark. The reply
 * only matters when its status is the logout key or the request fails.
 */
package com.example.jjt.jingjvtangboss.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.MyBxHttp;
import com.example.jjt.jingjvtangboss.R;
import com.example.jjt.jingjvtangboss.urlentry.MessageInfo;
import com.example.jjt.jingjvtangboss.urlentry.MessageInfoClientEntity;
import com.example.jjt.jingjvtangboss.urlentry.MessageInfoServiceEntity;

public class MessageMoreActivity extends BaseActivity{

	/**
	 * Intent extra key under which callers must put a serializable MessageInfo. initData reads the
	 * message's fields straight away, so the extra has to be present.
	 */
	public static final String KEY_MESSAGE="message";
	/**
	 * Sent as the type of the read request built in setLook.
	 */
	public static final int LOOK_YES=2;
    public static final int LOOK_NO=0;
	
	private MessageInfo messageInfo;

    @Bind(R.id.img_bianji)
    ImageView imgBianji;
    @Bind(R.id.tv_type_messagemore)
    TextView tvTypeMessagemore;
    @Bind(R.id.tv_title_messagemore)
    TextView tvTitleMessagemore;
    @Bind(R.id.tv_time_messagemore)
    TextView tvTimeMessagemore;
    @Bind(R.id.llt)
    RelativeLayout llt;
    @Bind(R.id.tv_content_messagemore)
    TextView tvContentMessagemore;
    @Bind(R.id.llt1)
    RelativeLayout llt1;
    @Bind(R.id.rl_zong)
    RelativeLayout rlZong;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_message_more);
    }

    @Override
	public void initData() {
		super.initData();
        setTitle("");
        tvOk.setVisibility(View.GONE);
		messageInfo=(MessageInfo)getIntent().getSerializableExtra(KEY_MESSAGE);
        
		dribSearchView.setVisibility(View.GONE);
		
		tvTitleMessagemore.setText(messageInfo.getTitle());
		tvContentMessagemore.setText(messageInfo.getContent());
		tvTimeMessagemore.setText(messageInfo.getMsgtime());
		setLook();
	}

	// Marks the message as read on the server.
	private void setLook() {
		// The request names the message by its mid and carries the current user's pncode and uid
		// taken from app.
		MessageInfoClientEntity mice=new MessageInfoClientEntity();
		mice.setPncode(app.getPncode());
		mice.setUid(app.getUid());
		mice.setMessageid(messageInfo.getMid());
		mice.setType(LOOK_YES);
		MyBxHttp.getBXhttp().post("http://203.0.113.10:8080/tradeAction/service.do", mice.getHttpParams(), new HttpCallBack() {
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				MessageInfoServiceEntity mise=Parser.getSingleton().getParserServiceEntity(MessageInfoServiceEntity.class, t);
				// Any status other than the logout key is ignored, so a successful read mark
				// changes nothing on this screen.
				if(MainActivity.KEY_LOGOUT.equals(mise.getStatus())){
					MainActivity.loginOut(mise, MessageMoreActivity.this,app);
				}
			}
			@Override
			public void onFailure(int errorNo, String strMsg) {
				super.onFailure(errorNo, strMsg);
				// On failure only the error text is shown; the read mark is not sent again.
				showMessage(strMsg);
			}
		});
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @Bind fields through MessageMoreActivity$$ViewBinder; a view
        // id missing from the current views makes it throw.
        ButterKnife.bind(this);
    }
}
