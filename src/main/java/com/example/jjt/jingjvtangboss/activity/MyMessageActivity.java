/*
 * Lists the user's messages page by page and lets the user mark some of them and delete them.
 * getData posts a request for the current page. A reply that is still the latest goes through
 * setDataHandler, which replaces or extends the adapter's list and advances page when the page
 * came back full. page and oldPage together gate onLastItemVisible so that each page is asked for
 * once, and a pull to refresh resets both to 1. The tvOk button toggles an edit mode with a
 * select-all and delete bar; deleteData removes checked items at once and shows the old list again
 * if the server refuses or the request fails.
 */
package com.example.jjt.jingjvtangboss.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.MyBxHttp;
import com.example.jjt.jingjvtangboss.R;
import com.example.jjt.jingjvtangboss.adapter.MessageAdapter;
import com.example.jjt.jingjvtangboss.urlentry.MessageClientEntity;
import com.example.jjt.jingjvtangboss.urlentry.MessageDelClientEntity;
import com.example.jjt.jingjvtangboss.urlentry.MessageDelServiceEntity;
import com.example.jjt.jingjvtangboss.urlentry.MessageInfo;
import com.example.jjt.jingjvtangboss.urlentry.MessageServiceEntity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class MyMessageActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, PullToRefreshBase.OnLastItemVisibleListener {
    @Bind(R.id.plv_message)
    PullToRefreshListView plvMessage;
    @Bind(R.id.cb_checkAll_message)
    CheckBox cbCheckAllMessage;
    @Bind(R.id.ll_checkAll_message)
    LinearLayout llCheckAllMessage;
    @Bind(R.id.tv_delete_message)
    TextView tvDeleteMessage;
    @Bind(R.id.tv_cancel_message)
    TextView tvCancelMessage;
    @Bind(R.id.ll_bianji_message)
    LinearLayout llBianjiMessage;

    private MessageAdapter adapter;
    /**
     * Next page to request; it starts at 1 and grows by one after each full page.
     */
    private int page = 1;
    /**
     * Page that onLastItemVisible last asked for; while it equals page, no further load starts.
     */
    private int oldPage = 1;
    private String bianjiStr;
    private String okStr;
    /**
     * Results of the latest accepted reply, written in onSuccess and read in setDataHandler.
     */
    private List<MessageInfo> msgData;

    Handler setDataHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message message) {
            // The edit button appears once a non-empty page arrives; an empty page leaves its
            // visibility as it was.
            if (msgData.size() > 0)
                tvOk.setVisibility(View.VISIBLE);
            // page has not been advanced yet, so 1 means a fresh list that replaces the data,
            // while any later page is appended.
            if (page == 1) {
                adapter.setData(msgData);
            } else {
                adapter.addData(msgData);
            }
            // Only a full page means more data may follow.
            if (msgData.size() >= pageDataNums)
                page++;
            // This runs whether or not page advanced, so the refresh indicator stops after each
            // accepted reply.
            plvMessage.onRefreshComplete();
            return false;
        }
    });


    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_message);
    }

    @Override
    public void initData() {
        super.initData();
        setTitle(getResources().getString(R.string.activity_user_message));
        bianjiStr = getResources().getString(R.string.activity_message_set);
        okStr = getResources().getString(R.string.activity_message_ok);
        tvOk.setText(bianjiStr);
        dribSearchView.setVisibility(View.GONE);
        getData();
        adapter = new MessageAdapter(this);
        plvMessage.setAdapter(adapter);
        llBianjiMessage.setVisibility(View.GONE);
        tvOk.setVisibility(View.GONE);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        imgBack.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        cbCheckAllMessage.setOnCheckedChangeListener(this);
        tvDeleteMessage.setOnClickListener(this);
        tvCancelMessage.setOnClickListener(this);

        plvMessage.setOnLastItemVisibleListener(this);
        plvMessage.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting both to 1 restarts at the first page and keeps onLastItemVisible idle
                // until that page comes back full; the list is emptied before the reply arrives.
                page = 1;
                oldPage = 1;
                adapter.setData(new ArrayList<MessageInfo>());
                getData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_delete_message:
                deleteData();
                break;
            case R.id.tv_cancel_message:
                // Cancel does what the second tap on tvOk does: it hides the bar, resets the
                // button and unchecks every item and the select-all box.
                llBianjiMessage.setVisibility(View.GONE);
                tvOk.setText(bianjiStr);
                tvOk.setTextColor(Color.BLACK);
                adapter.setDataAll(false);
                adapter.setViewVisibility(false);
                cbCheckAllMessage.setChecked(false);
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_ok:
                // The button's text holds the mode: bianjiStr means edit mode is off, so a tap
                // turns it on, and any other text turns it off.
                if (bianjiStr.equals(tvOk.getText().toString())) {
                    llBianjiMessage.setVisibility(View.VISIBLE);
                    tvOk.setText(okStr);
                    tvOk.setTextColor(Color.RED);
                    adapter.setViewVisibility(true);
                } else {
                    llBianjiMessage.setVisibility(View.GONE);
                    tvOk.setText(bianjiStr);
                    tvOk.setTextColor(Color.BLACK);
                    adapter.setDataAll(false);
                    adapter.setViewVisibility(false);
                    cbCheckAllMessage.setChecked(false);
                }
                break;
        }
    }

    private void deleteData() {
        MessageDelClientEntity mdce = new MessageDelClientEntity();
        List<MessageInfo> data = adapter.getData();
        mdce.setPncode(app.getPncode());
        mdce.setUid(app.getUid());
        List<Integer> list = new ArrayList<Integer>();
        // This copy is taken before any removal, so it can be shown again if the delete is refused
        // or fails.
        final List<MessageInfo> shown = new ArrayList<MessageInfo>(data);
        // Walk backwards so removing checked items keeps the indices valid.
        for (int i = data.size() - 1; i >= 0; i--) {
            // With items 1 and 3 of five checked, i runs from 4 down to 0, removing item 3 and
            // then item 1, so list holds their mids in that order.
            if (data.get(i).getClickFlag()) {
                list.add(data.get(i).getMid());
                data.remove(i);
            }
        }
        // When nothing is checked, no request is sent and the list stays as it was.
        if (list.size() >= 1) {
            // The shortened list is shown before the server answers.
            adapter.setData(data);
            mdce.setMessageid(list);
            mdce.setType(2);
            MyBxHttp.getBXhttp().post("http://203.0.113.10:8080/tradeAction/service.do", mdce.getHttpParams(), new HttpCallBack() {
                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    MessageDelServiceEntity mdse = Parser.getSingleton()
                            .getParserServiceEntity(MessageDelServiceEntity.class, t);
                    if (MainActivity.KEY_LOGOUT.equals(mdse.getStatus())) {
                        MainActivity.loginOut(mdse, MyMessageActivity.this, app);
                    } else {
                        // When MainActivity.firstIsTwo returns false for the status, the
                        // pre-delete list is restored; the server's message is shown either way.
                        if (!MainActivity.firstIsTwo(mdse.getStatus()))
                            adapter.setData(shown);
                        showMessage(mdse.getMessage());
                    }
                }

                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    // A failed request also restores the pre-delete list, so items that may still
                    // exist on the server are not hidden.
                    adapter.setData(shown);
                    showMessage(strMsg);
                }
            });
        }
    }

    @Override
    public void getData() {
        MessageClientEntity mce = new MessageClientEntity();
        mce.setUid(app.getUid());
        mce.setPncode(app.getPncode());
        mce.setType(2);
        mce.setPage(page);
        // Each call takes a new request number, and a reply whose number is no longer the latest
        // is dropped. This way a reply for an older page can't land in a list that a pull to
        // refresh has reset.
        final int request = ++requestNo;
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8080/tradeAction/service.do", mce.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (request != requestNo) return;
                MessageServiceEntity mse = Parser.getSingleton().getParserServiceEntity(MessageServiceEntity.class, t);
                if (MainActivity.KEY_LOGOUT.equals(mse.getStatus())) {
                    MainActivity.loginOut(mse, MyMessageActivity.this, app);
                } else {
                    // The results go to setDataHandler, which updates the adapter and page.
                    msgData = mse.getResults();
                    setDataHandler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                if (request != requestNo) return;
                // Setting oldPage one below page makes the two differ again, so the next time the
                // last item shows, the same page is requested again. For example, page 3 failing
                // leaves oldPage at 2, and a later scroll asks for page 3.
                oldPage = page - 1;
                showMessage(strMsg);
                plvMessage.onRefreshComplete();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through MyMessageActivity$$ViewBinder; a view id missing from the
        // current views makes it throw.
        ButterKnife.bind(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Checks or unchecks every item in the adapter; leaving edit mode unchecks the box, which
        // clears all items through this path as well.
        adapter.setDataAll(isChecked);
    }

    // Loads the next page once per page advance.
    @Override
    public void onLastItemVisible() {
        // When the first page comes back full, page is 2 and oldPage is 1, so reaching the end
        // requests page 2 and sets oldPage to 2. Further scrolls do nothing until that reply is
        // full and page becomes 3, and a short page leaves the two equal, which ends loading.
        if (page != oldPage) {
            oldPage = page;
            getData();
        }
    }
}
