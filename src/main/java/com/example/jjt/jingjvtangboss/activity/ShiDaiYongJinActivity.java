/*
 * Shows a paged, pull-to-refresh list of Brokerage records filtered by start time, end time and
 * the search term, and ordered by a border value that the sort row toggles. initData picks the
 * title from the type extra, builds the adapter and two TimeDialogs, and requests page 1. Any
 * filter change, sort tap or pull goes back to page 1 through resetList. onLastItemVisible asks
 * for the next page only after a full page arrived, and a request counter drops replies from all
 * but the latest call.
 */
package com.example.jjt.jingjvtangboss.activity;

import android.os.Bundle;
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
import com.example.jjt.jingjvtangboss.adapter.YongJinHuiZongAdapter;
import com.example.jjt.jingjvtangboss.dialog.TimeDialog;
import com.example.jjt.jingjvtangboss.urlentry.Brokerage;
import com.example.jjt.jingjvtangboss.urlentry.BrokerageCountClientEntity;
import com.example.jjt.jingjvtangboss.urlentry.BrokerageCountServiceEntity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class ShiDaiYongJinActivity extends BaseActivity implements PullToRefreshBase.OnLastItemVisibleListener {
    /**
     * Values for the type extra; besides choosing the title, the value is sent to the server with
     * every request.
     */
    public static final int TYPE_SHIDAI = 1;
    public static final int TYPE_FENXIAO = 2;
    @Bind(R.id.view_line_top)
    View viewLineTop;
    @Bind(R.id.tv_starttime_shidaiyongjin)
    TextView tvStarttimeShidaiyongjin;
    @Bind(R.id.tv_endtime_shidaiyongjin)
    TextView tvEndtimeShidaiyongjin;
    @Bind(R.id.img_sort_zhaoshang)
    ImageView imgSortZhaoshang;
    @Bind(R.id.rl_sort_shidaiyongjin)
    RelativeLayout rlSortShidaiyongjin;
    @Bind(R.id.plv_shidaiyongjin)
    PullToRefreshListView plvShidaiyongjin;
    private int type;
    /**
     * Sort order sent as border: 2 after a tap shows the up image, 1 after a tap shows the down
     * image.
     */
    private int border;
    private String city = "";
    private String startTime = "";
    private String endTime = "";
    private TimeDialog startTimeDialog;
    private TimeDialog endTimeDialog;
    private YongJinHuiZongAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_shidaiyongjin);
    }

    @Override
    public void initData() {
        super.initData();
        // A missing type extra falls back to TYPE_SHIDAI, and any other value gets the second
        // title.
        type = getIntent().getIntExtra("type", TYPE_SHIDAI);
        border = 1;

        if (type == TYPE_SHIDAI)
            setTitle(getResources().getString(R.string.activity_main_yongjinhuizong));
        else
            setTitle(getResources().getString(R.string.activity_main_fenxiaohuizong));
        page=1;
        adapter = new YongJinHuiZongAdapter(this);
        plvShidaiyongjin.setAdapter(adapter);

        // Picking a time puts it in the label and the filter, then reloads from page 1.
        startTimeDialog = new TimeDialog(this, new TimeDialog.getTimeListener() {
            @Override
            public void getTime(String time) {
                tvStarttimeShidaiyongjin.setText(time);
                startTime = time;
                resetList();
            }
        });
        endTimeDialog = new TimeDialog(this, new TimeDialog.getTimeListener() {
            @Override
            public void getTime(String time) {
                tvEndtimeShidaiyongjin.setText(time);
                endTime = time;
                resetList();
            }
        });
        getData();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        tvStarttimeShidaiyongjin.setOnClickListener(this);
        tvEndtimeShidaiyongjin.setOnClickListener(this);
        rlSortShidaiyongjin.setOnClickListener(this);
        plvShidaiyongjin.setOnLastItemVisibleListener(this);
        plvShidaiyongjin.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull clears the search term before reloading, so it returns the unfiltered
                // list.
                search="";
                resetList();
            }
        });
    }

    /**
     * page and oldPage both go to 1, so onLastItemVisible fetches nothing until page 1 comes back
     * full; the adapter is emptied before the request.
     */
    private void resetList() {
        page = 1;
        oldPage=1;
        adapter.setData(new ArrayList<Brokerage>());
        getData();
    }

    @Override
    public void getData() {
        super.getData();
        BrokerageCountClientEntity bcce = new BrokerageCountClientEntity();
        bcce.setUid(app.getUid());
        bcce.setPncode(app.getPncode());
        bcce.setPage(page);
        bcce.setCity(search);
        bcce.setBorder(border);
        bcce.setBegintime(startTime);
        bcce.setEndtime(endTime);
        bcce.setType(type);
        // Each call takes a new number, and the callbacks drop their reply when a later call has
        // started, so an older page cannot overwrite a reset list.
        final int request = ++requestNo;
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8080/bossAction/service.do", bcce.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                if (request != requestNo) return;
                BrokerageCountServiceEntity bcse = Parser.getSingleton().getParserServiceEntity(BrokerageCountServiceEntity.class, response);
                // session expired
                if (MainActivity.KEY_LOGOUT.equals(bcse.getStatus()))
                    MainActivity.loginOut(bcse, ShiDaiYongJinActivity.this, app);
                else {
                    // Example: after resetList, page and oldPage are 1. A full first page raises
                    // page to 2, so the next scroll to the end fetches page 2. If that page is
                    // short, page stays 2, equal to oldPage, and later scrolls fetch nothing.
                    List<Brokerage> results = bcse.getResults();
                    // Page 1 replaces the adapter's rows; later pages append to them.
                    if (page==1)
                        adapter.setData(results);
                    else
                        adapter.addData(results);
                    // a full page means more may follow
                    if (results.size() >= pageDataNums)
                        page++;
                    // The logout branch skips this, while the failure callback ends the refresh
                    // too.
                    plvShidaiyongjin.onRefreshComplete();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                if (request != requestNo) return;
                // Setting oldPage one below page makes them differ, so the next scroll to the end
                // retries the same page.
                oldPage = page - 1;
                showMessage(strMsg);
                plvShidaiyongjin.onRefreshComplete();
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_starttime_shidaiyongjin:
                startTimeDialog.setTime(tvStarttimeShidaiyongjin.getText().toString());
                startTimeDialog.show();
                break;
            case R.id.tv_endtime_shidaiyongjin:
                endTimeDialog.setTime(tvEndtimeShidaiyongjin.getText().toString());
                endTimeDialog.show();
                break;
            case R.id.rl_sort_shidaiyongjin:
                // Each tap flips border between 1 and 2 with the matching image, then reloads from
                // page 1 in the new order.
                if (border==1) {
                    imgSortZhaoshang.setImageResource(R.mipmap.up);
                    border = 2;
                }else {
                    imgSortZhaoshang.setImageResource(R.mipmap.down);
                    border=1;
                }
                resetList();
                break;

        }
    }

    @Override
    public void onLastItemVisible() {
        // Fetches only when page has moved past the last page requested; recording it first stops
        // repeated scroll events from sending the same page twice.
        if (page!=oldPage){
            oldPage=page;
            getData();
        }
    }
}
