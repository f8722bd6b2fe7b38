/*
 * Shows a paged, pull-to-refresh list of Distributor rows and their total amount. The list is
 * filtered by start and end times from two TimeDialogs and by the search text, and ordered by two
 * independent two-state flags. initData builds the adapter and dialogs and loads page 1. Every
 * time pick, sort toggle or pull-down goes through setResetList, which restarts at page 1. getData
 * posts the query; its callback drops superseded replies, shows the total, replaces or appends
 * rows, and advances page when a full page arrives, which lets onLastItemVisible fetch the next
 * page.
 */
package com.example.jjt.jingjvtangboss.activity;

import android.content.Intent;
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
import com.example.jjt.jingjvtangboss.adapter.FenXiaoAdapter;
import com.example.jjt.jingjvtangboss.dialog.TimeDialog;
import com.example.jjt.jingjvtangboss.urlentry.Distributor;
import com.example.jjt.jingjvtangboss.urlentry.TradeClientEntity;
import com.example.jjt.jingjvtangboss.urlentry.TradeServiceEntity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

/**
 * 分销数据页面
 **/
public class FenXiaoShuJuActivity extends BaseActivity implements
        PullToRefreshBase.OnLastItemVisibleListener {


    @Bind(R.id.view_line_top)
    View viewLineTop;
    @Bind(R.id.img_yeji_fenxiaoshuju)
    ImageView imgYejiFenxiaoshuju;
    @Bind(R.id.rl_yeji_fenxiaoshuju)
    RelativeLayout rlYejiFenxiaoshuju;
    @Bind(R.id.img_vip_fenxiaoshuju)
    ImageView imgVipFenxiaoshuju;
    @Bind(R.id.rl_vip_fenxiaoshuju)
    RelativeLayout rlVipFenxiaoshuju;
    @Bind(R.id.tv_starttime_fenxiaoshuju)
    TextView tvStarttimeFenxiaoshuju;
    @Bind(R.id.tv_endtime_fenxiaoshuju)
    TextView tvEndtimeFenxiaoshuju;
    @Bind(R.id.tv_more_moneynums)
    TextView tvMoreMoneynums;
    @Bind(R.id.plv_fenxiaoshuju)
    PullToRefreshListView plvFenxiaoshuju;
    private TimeDialog timeDialogStart;
    private TimeDialog timeDialogEnd;
    private FenXiaoAdapter adapter;
    private String startTime;
    private String endTime;
    private String city = "";
    private int achievement = 1;//根据业绩金额排序
    private int corder = 1;//根据会员金额排序

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_fenxiaoshuju);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        setTitle(getResources().getString(R.string.activity_main_fenxiaoshujv));
        adapter = new FenXiaoAdapter(this);
        plvFenxiaoshuju.setAdapter(adapter);
        timeDialogStart = new TimeDialog(this, new TimeDialog.getTimeListener() {
            @Override
            public void getTime(String time) {
                tvStarttimeFenxiaoshuju.setText(time);
                startTime = time;
                // Each dialog callback shows the chosen time, keeps it as the query bound and
                // reloads from the first page. Until a time is picked, startTime or endTime is
                // null and is sent that way.
                setResetList();
            }
        });
        timeDialogEnd = new TimeDialog(this, new TimeDialog.getTimeListener() {
            @Override
            public void getTime(String time) {
                tvEndtimeFenxiaoshuju.setText(time);
                endTime = time;
                setResetList();
            }
        });
        page = 1;
        getData();
    }

    /**
     * The adapter is not emptied here: the old rows stay visible until the page 1 reply replaces
     * them through setData. Setting oldPage to 1 together with page stops onLastItemVisible from
     * requesting page 1 again in the meantime.
     */
    private void setResetList() {
        page = 1;
        oldPage = 1;
        getData();
    }

    @Override
    public void getData() {
        super.getData();
        TradeClientEntity tce = new TradeClientEntity();
        tce.setUid(app.getUid());
        tce.setPncode(app.getPncode());
        tce.setPage(page);//第几页
        // The search text is sent as the city parameter.
        tce.setCity(search);//搜索
        tce.setAchievement(achievement);//根据业绩金额排序
        tce.setCorder(corder);//根据会员金额排序
        tce.setBegintime(startTime);
        tce.setEndtime(endTime);
        // Each request takes a new number, and both callbacks return early unless it is still the
        // latest. A late reply to an older query therefore cannot overwrite or extend the list
        // built for the current filters.
        final int request = ++requestNo;
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8080/bossAction/service.do", tce.getHttpParams(),
                new HttpCallBack() {
                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                        if (request != requestNo) return;
                        TradeServiceEntity tse = Parser.getSingleton()
                                .getParserServiceEntity(TradeServiceEntity.class, response);
                        // A logout status goes to MainActivity.loginOut and leaves the total, the
                        // list and the refresh state unchanged.
                        if (MainActivity.KEY_LOGOUT.equals(tse.getStatus())) {
                            MainActivity.loginOut(tse, FenXiaoShuJuActivity.this, app);
                        } else {
                            List<Distributor> results = tse.getResults();
                            double total = tse.getTotal();//总金额
                            // Amounts above 10000 are shown in units of ten thousand, so 25000
                            // becomes "2.5万元". Exactly 10000 stays "10000.0元", because the test is
                            // strictly greater and double concatenation keeps the ".0".
                            if (total > 1e4) {
                                tvMoreMoneynums.setText(total / 1e4 + "万元");
                            } else {
                                tvMoreMoneynums.setText(total + "元");
                            }

                            // Page 1 replaces the adapter contents and later pages append. page
                            // advances only on a full page: on page 2, a reply shorter than
                            // pageDataNums leaves page equal to oldPage, and no more pages are
                            // requested.
                            if (page == 1) {
                                adapter.setData(results);//vip分销数据
                            } else {
                                adapter.addData(results);
                            }
                            if (results.size() >= pageDataNums) {
                                page++;
                            }
                            plvFenxiaoshuju.onRefreshComplete();
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        if (request != requestNo) return;
                        // Dropping oldPage one below page reopens the failed page. If page 3
                        // fails, oldPage becomes 2, and the next time the last row shows, page 3
                        // is requested again.
                        oldPage = page - 1;
                        showMessage(strMsg);
                        plvFenxiaoshuju.onRefreshComplete();
                    }
                });
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // imgBack and tvBack are inherited; their clicks reach the img_back and tv_back cases in
        // onClick, which finish the activity.
        imgBack.setOnClickListener(this);
        tvBack.setOnClickListener(this);
        tvStarttimeFenxiaoshuju.setOnClickListener(this);
        tvEndtimeFenxiaoshuju.setOnClickListener(this);
        rlYejiFenxiaoshuju.setOnClickListener(this);
        rlVipFenxiaoshuju.setOnClickListener(this);
        plvFenxiaoshuju.setOnLastItemVisibleListener(this);
        plvFenxiaoshuju.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-down clears the search text before reloading, so the refreshed request
                // goes out with an empty city parameter.
                search = "";
                setResetList();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Tapping a header flips only its own flag between 1 and 2 and swaps its arrow,
            // leaving the other flag as it was. It then reloads from page 1.
            case R.id.rl_yeji_fenxiaoshuju:
                if (achievement == 1) {
                    imgYejiFenxiaoshuju.setImageResource(R.mipmap.up);
                    achievement = 2;
                } else {
                    imgYejiFenxiaoshuju.setImageResource(R.mipmap.down);
                    achievement = 1;
                }
                setResetList();
                break;
            case R.id.rl_vip_fenxiaoshuju:
                if (corder == 1) {
                    imgVipFenxiaoshuju.setImageResource(R.mipmap.up);
                    corder = 2;
                } else {
                    imgVipFenxiaoshuju.setImageResource(R.mipmap.down);
                    corder = 1;
                }
                setResetList();

                break;
            case R.id.tv_starttime_fenxiaoshuju:
                timeDialogStart.setTime(tvStarttimeFenxiaoshuju.getText().toString());
                timeDialogStart.show();
                break;
            case R.id.tv_endtime_fenxiaoshuju:
                timeDialogEnd.setTime(tvEndtimeFenxiaoshuju.getText().toString());
                timeDialogEnd.show();
                break;
            case R.id.img_back:
            case R.id.tv_back:
                finish();
                break;
        }
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        if (data != null) {
            data.getStringExtra("search");
        }
    }

    @Override
    public void onLastItemVisible() {
        // oldPage is raised before the request, so a second last-item event during loading finds
        // page equal to oldPage and does nothing. A full page or a failure later moves the two
        // apart again.
        if (page != oldPage) {
            oldPage = page;
            getData();
        }
    }
}
