/*
 * Shows a paged, pull-to-refresh list of CityMoney rows and a total amount. The list is filtered
 * by start and end times picked in two TimeDialogs and ordered by a two-state achievement flag.
 * initData builds the adapter and dialogs and loads the first page. Every time pick, sort toggle
 * or pull-down goes through resetList, which empties the list and restarts at page 1. getData
 * posts the query; its callback drops superseded replies, stores the rows in data and signals
 * setDataHandler, which replaces or appends rows and decides whether onLastItemVisible may fetch
 * another page.
 */
package com.example.jjt.jingjvtangboss.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.MyBxHttp;
import com.example.jjt.jingjvtangboss.R;
import com.example.jjt.jingjvtangboss.adapter.DealAdapter;
import com.example.jjt.jingjvtangboss.dialog.TimeDialog;
import com.example.jjt.jingjvtangboss.urlentry.CityMoney;
import com.example.jjt.jingjvtangboss.urlentry.StatisticsClientEntity;
import com.example.jjt.jingjvtangboss.urlentry.StatisticsServiceEntity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易金额界面
 */
public class DealActivity extends BaseActivity implements
        PullToRefreshBase.OnLastItemVisibleListener {


    @Bind(R.id.tv_starttime_deal)
    TextView tvStarttimeDeal;
    @Bind(R.id.tv_endtime_deal)
    TextView tvEndtimeDeal;
    @Bind(R.id.tv_more_moneynums)
    TextView tvMoreMoneynums;
    @Bind(R.id.plv_deal)
    PullToRefreshListView plvDeal;
    @Bind(R.id.img_type_deal)
    ImageView imgTypeDeal;
    @Bind(R.id.rl_type_deal)
    RelativeLayout rlTypeDeal;
    private TimeDialog timeDialogStart;
    private TimeDialog timeDialogEnd;
    private DealAdapter adapter;
    private String endTime;
    private String startTime;
    private List<CityMoney> data;
    /**
     * Sent as the sort mode; after initData it holds only 1, paired with the down arrow, or 2,
     * paired with the up arrow.
     */
    private int achievement;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_deal);
    }

    @Override
    public void initData() {
        super.initData();
        setTitle(getResources().getString(
                R.string.activity_main_jiaoyijine));
        adapter = new DealAdapter(this);
        plvDeal.setAdapter(adapter);
        // page, search, oldPage, requestNo and pageDataNums are inherited. page starts at 1 so
        // that the first reply replaces the adapter contents instead of appending to them.
        page = 1;
        search = "";
        achievement = 1;
        // Both dialog callbacks show the picked time, keep it as the query bound and reload from
        // page 1. Until a time is picked, startTime and endTime are null and go into the request
        // that way.
        timeDialogStart = new TimeDialog(this, new TimeDialog.getTimeListener() {
            @Override
            public void getTime(String time) {
                tvStarttimeDeal.setText(time);
                startTime = time;
                resetList();
            }
        });
        timeDialogEnd = new TimeDialog(this, new TimeDialog.getTimeListener() {
            @Override
            public void getTime(String time) {
                tvEndtimeDeal.setText(time);
                endTime = time;
                resetList();
            }
        });
        getData();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        rlTypeDeal.setOnClickListener(this);
        plvDeal.setOnLastItemVisibleListener(this);
        plvDeal.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                search = "";
                resetList();
            }
        });
        tvStarttimeDeal.setOnClickListener(this);
        tvEndtimeDeal.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_starttime_deal:
                timeDialogStart.setTime(tvStarttimeDeal.getText().toString());
                timeDialogStart.show();
                break;
            case R.id.tv_endtime_deal:
                timeDialogEnd.setTime(tvEndtimeDeal.getText().toString());
                timeDialogEnd.show();
                break;
            case R.id.rl_type_deal:
                // Each tap flips the order between 1 and 2 and swaps the arrow icon, then reloads
                // so the list is sorted again from the first page.
                if (achievement == 1) {
                    imgTypeDeal.setImageResource(R.mipmap.up);
                    achievement = 2;
                } else {
                    imgTypeDeal.setImageResource(R.mipmap.down);
                    achievement = 1;
                }
                resetList();
                break;
        }
    }

    /**
     * Setting oldPage together with page stops onLastItemVisible from sending a second page 1
     * request while this one is in flight. The list is emptied at once, so rows from the old
     * filter are not shown during loading.
     */
    private void resetList() {
        page = 1;
        oldPage = 1;
        adapter.setData(new ArrayList<CityMoney>());
        getData();
    }

    @Override
    public void getData() {
        super.getData();
        StatisticsClientEntity sce = new StatisticsClientEntity();
        sce.setUid(app.getUid());
        sce.setPncode(app.getPncode());
        sce.setEndtime(endTime);
        sce.setSearchname(search);
        sce.setBegintime(startTime);
        sce.setAchievement(achievement);
        sce.setPage(page);
        // Each call takes a new request number, and both callbacks drop any reply whose number is
        // no longer requestNo. For example, if the sort is toggled while page 3 is loading, the
        // late page 3 reply is ignored and cannot be appended to the fresh page 1 list.
        final int request = ++requestNo;
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8080/bossAction/service.do", sce.getHttpParams(),
                new HttpCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                        if (request != requestNo) return;
                        StatisticsServiceEntity sse = Parser.getSingleton()
                                .getParserServiceEntity(StatisticsServiceEntity.class, response);
                        // When the status equals MainActivity.KEY_LOGOUT, the reply goes to
                        // MainActivity.loginOut and the total, the list and the refresh state are
                        // left untouched.
                        if (MainActivity.KEY_LOGOUT.equals(sse.getStatus())) {
                            MainActivity.loginOut(sse, DealActivity.this, app);
                        } else {
                            MainActivity.setNumberDouble(tvMoreMoneynums, sse.getTotalmoney());
                            // The rows pass through the shared data field to setDataHandler, which
                            // applies them to the adapter and advances page.
                            data = sse.getResults();
                            setDataHandler.sendEmptyMessage(1);
                            plvDeal.onRefreshComplete();
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        if (request != requestNo) return;
                        // Setting oldPage one below page reopens the failed page. If page 2 fails,
                        // oldPage becomes 1, so the next time the last row shows, page 2 differs
                        // from 1 and is requested again.
                        oldPage = page - 1;
                        showMessage(strMsg);
                        plvDeal.onRefreshComplete();
                    }
                });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Built without an explicit Looper, so handleMessage runs on the thread that constructed the
     * activity.
     */
    Handler setDataHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Page 1 replaces the adapter contents and later pages append. page advances only when
            // a full page arrives: on page 2, a reply shorter than pageDataNums leaves page at 2,
            // equal to oldPage, so no further request follows.
            if (page == 1) {
                adapter.setData(data);
            } else {
                adapter.addData(data);
            }
            if (data.size() >= pageDataNums) {
                page++;
            }
            return false;
        }
    });

    @Override
    public void onLastItemVisible() {
        // page moves ahead of oldPage when a full page arrives or a request fails. This guard
        // keeps repeated scrolling from requesting the same page twice.
        if (page != oldPage) {
            getData();
            oldPage = page;
        }
    }

}
