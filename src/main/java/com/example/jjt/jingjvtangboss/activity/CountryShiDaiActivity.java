/*
 * Shows a paged list of agency rows with a total amount, filtered by a start date, an end date and
 * the inherited search text, and sorted by two toggled orders. Every change of filter or order
 * goes through setResetList, which rewinds paging, empties the adapter and calls getData.
 * Scrolling to the last item calls getData again for the next page. The fields page, oldPage,
 * requestNo, search, pageDataNums and app come from BaseActivity and are shared by these paths.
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
import com.example.jjt.jingjvtangboss.adapter.ShiDaiAdapter;
import com.example.jjt.jingjvtangboss.dialog.TimeDialog;
import com.example.jjt.jingjvtangboss.urlentry.AgencyClientEntity;
import com.example.jjt.jingjvtangboss.urlentry.AgencyInfo;
import com.example.jjt.jingjvtangboss.urlentry.AgencyServiceEntity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class CountryShiDaiActivity extends BaseActivity implements PullToRefreshBase.OnLastItemVisibleListener {


    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.tv_ok)
    TextView tvOk;
    @Bind(R.id.img_search)
    ImageView imgSearch;
    @Bind(R.id.rl_top)
    RelativeLayout rlTop;
    @Bind(R.id.rl_yeji_shidai)
    RelativeLayout rlYejiShidai;
    @Bind(R.id.rl_fenxiao_shidai)
    RelativeLayout rlFenxiaoShidai;
    @Bind(R.id.tv_starttime_shidai)
    TextView tvStarttimeShidai;
    @Bind(R.id.tv_endtime_shidai)
    TextView tvEndtimeShidai;
    @Bind(R.id.tv_more_moneynums)
    TextView tvMoreMoneynums;
    @Bind(R.id.plv_shidai)
    PullToRefreshListView plvShidai;
    @Bind(R.id.view_line_top)
    View viewLineTop;
    @Bind(R.id.img_yeji_shidai)
    ImageView imgYejiShidai;
    @Bind(R.id.img_fenxiao_shidai)
    ImageView imgFenxiaoShidai;

    /**
     * Holds the rows shown in plvShidai; getData replaces its data for page 1 and appends to it
     * for later pages.
     */
    private ShiDaiAdapter adapter;
    /**
     * There is one date picker per bound; each writes its pick to its text view and field, then
     * reloads from page 1.
     */
    private TimeDialog timeDialogStart;
    private TimeDialog timeDialogEnd;


    /**
     * These are the sort directions sent as achievement and traderorder; both start in DOWN_STATE,
     * matching the true starting value of the flags below.
     */
    public static final int DOWN_STATE = 1;
    public static final int UP_STATE = 2;
    private String city = "";
    private int achievement = DOWN_STATE;// 业绩排名顺序
    private int traderorder = DOWN_STATE;//分销商排名

    /**
     * The date bounds are sent with every request and stay empty until a date is picked in the
     * matching dialog.
     */
    private  String   startTime = "";

    private  String   endTime = "";




    private final int INDEX_YEJI = 0;
    private final int INDEX_FENXIAOSHANG = 1;

    private int clickIndex = INDEX_YEJI;

    /**
     * Each flag is true while its order is DOWN_STATE, so a click sets UP_STATE and flips the
     * flag; repeated clicks alternate UP, DOWN, UP.
     */
    private boolean yeJiDownFlag = true;
    private boolean fenXiaoDownFlag = true;


    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_shidai);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding fills the @Bind fields by looking up their IDs in the content view; until it
        // runs they are null.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();

        setTitle(getResources().getString(R.string.activity_main_shidaishujv));
        imgSearch.setVisibility(View.VISIBLE);
        adapter = new ShiDaiAdapter(this);
        plvShidai.setAdapter(adapter);
        timeDialogStart = new TimeDialog(this, new TimeDialog.getTimeListener() {
            @Override
            public void getTime(String time) {
                tvStarttimeShidai.setText(time);
                startTime = time;
                setResetList();
            }
        });
        timeDialogEnd = new TimeDialog(this, new TimeDialog.getTimeListener() {
            @Override
            public void getTime(String time) {
                tvEndtimeShidai.setText(time);
                endTime = time;
                setResetList();
            }
        });
        page = 1;
        getData();
    }

    /**
     * This is the shared reset for every filter or order change. Setting both page and oldPage to
     * 1 keeps the scroll check from firing until page 1 returns a full page. Emptying the adapter
     * keeps old rows from staying under the new filter while the reload runs.
     */
    private void setResetList() {
        page = 1;
        oldPage = 1;
        adapter.setData(new ArrayList<AgencyInfo>());
        getData();
    }

    @Override
    public void getData() {
        super.getData();
        AgencyClientEntity ace = new AgencyClientEntity();
        ace.setUid(app.getUid());
        ace.setPncode(app.getPncode());
        ace.setBegintime(startTime);
        ace.setEndtime(endTime);
        ace.setAchievement(achievement);
        ace.setPage(page);
        ace.setCity(search);
        ace.setTraderorder(traderorder);

        // Each call bumps requestNo, and a callback whose captured number no longer matches
        // returns at once. After a quick sort change, the older reply therefore cannot overwrite
        // the newer list or move page.
        final int request = ++requestNo;
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8080/bossAction/service.do", ace.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                if (request != requestNo) return;
                AgencyServiceEntity ase = Parser.getSingleton().getParserServiceEntity(AgencyServiceEntity.class, response);
                // A logout status is handed to MainActivity.loginOut, and the list is left as it
                // was.
                if (MainActivity.KEY_LOGOUT.equals(ase.getStatus())) {
                    MainActivity.loginOut(ase, CountryShiDaiActivity.this, app);
                } else {
                    List<AgencyInfo> results = ase.getResults();
                    MainActivity.setMoneyNumber(tvMoreMoneynums, ase.getTotal());
                    if (page == 1) {
                        adapter.setData(results);
                    } else {
                        adapter.addData(results);
                    }
                    // Only a full page advances page, which arms onLastItemVisible. A short or
                    // empty page leaves page equal to oldPage, so scrolling to the end fetches
                    // nothing more.
                    if (results.size() >= pageDataNums)
                        page++;
                    plvShidai.onRefreshComplete();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                if (request != requestNo) return;
                // Rolling oldPage back by one lets the next scroll to the end retry the same page.
                // For example, if page 2 fails, oldPage becomes 1; page is still 2, so the check
                // in onLastItemVisible passes again.
                oldPage = page - 1;
                showMessage(strMsg);
                plvShidai.onRefreshComplete();
            }
        });
    }

    @Override
    public void initWidget() {
        super.initWidget();
        tvBack.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        tvStarttimeShidai.setOnClickListener(this);
        tvEndtimeShidai.setOnClickListener(this);
        rlYejiShidai.setOnClickListener(this);
        rlFenxiaoShidai.setOnClickListener(this);
        plvShidai.setOnLastItemVisibleListener(this);
        plvShidai.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-to-refresh also drops the search text before reloading from page 1.
                search = "";
                setResetList();
            }
        });
        tvOk.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_yeji_shidai://点击业绩排行
                if (yeJiDownFlag) {
                    imgYejiShidai.setImageResource(R.mipmap.up);
                    achievement = UP_STATE;
                } else {
                    imgYejiShidai.setImageResource(R.mipmap.down);
                    achievement = DOWN_STATE;
                }
                yeJiDownFlag = !yeJiDownFlag;
                setResetList();
                break;
            case R.id.rl_fenxiao_shidai://分销商排行
                if (fenXiaoDownFlag) {
                    imgFenxiaoShidai.setImageResource(R.mipmap.up);
                    traderorder=UP_STATE;
                } else {
                    imgFenxiaoShidai.setImageResource(R.mipmap.down);
                    traderorder=DOWN_STATE;
                }
                fenXiaoDownFlag = !fenXiaoDownFlag;
                setResetList();
                break;
            // The dialog opens at the date currently shown; the reload happens in its listener
            // after a pick, not here.
            case R.id.tv_starttime_shidai:
                timeDialogStart.setTime(tvStarttimeShidai.getText().toString());
                timeDialogStart.show();
                break;
            case R.id.tv_endtime_shidai:
                timeDialogEnd.setTime(tvEndtimeShidai.getText().toString());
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
        if (page != oldPage) {
            oldPage = page;
            getData();
        }
    }
}
