/*
 * Shows a paged list of brokerage records fetched by POST, each request carrying the uid, pncode,
 * page number and search name. initData sets up the adapter and loads page 1, pull-to-refresh
 * resets paging and the search and reloads, and reaching the last row loads the next page. Paging
 * relies on the inherited fields page, oldPage, requestNo and pageDataNums. page is the next page
 * to fetch and oldPage is the page last asked for by scrolling. requestNo tags each request so
 * that only the newest reply is applied.
 */
package com.example.jjt.jingjvtangboss.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.MyBxHttp;
import com.example.jjt.jingjvtangboss.R;
import com.example.jjt.jingjvtangboss.adapter.YongJinTiXianAdapter;
import com.example.jjt.jingjvtangboss.urlentry.BrokerageClientEntity;
import com.example.jjt.jingjvtangboss.urlentry.BrokerageRecord;
import com.example.jjt.jingjvtangboss.urlentry.BrokerageServiceEntity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class YongJinTiXianActivity extends BaseActivity implements PullToRefreshBase.OnLastItemVisibleListener {

    private YongJinTiXianAdapter adapter;

    @Bind(R.id.plv_yongjintixian)
    PullToRefreshListView plvYongjintixian;

    @Override
    public void setRootView() {
        super.setRootView();

        setContentView(R.layout.activity_yongjintixian);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设置注解
        ButterKnife.bind(this);

    }

    @Override
    public void initData() {
        super.initData();

        setTitle(getResources().getString(R.string.activity_main_yongjintixian));

        adapter = new YongJinTiXianAdapter(this);
        plvYongjintixian.setAdapter(adapter);

        // page starts at 1 so that onSuccess replaces the adapter contents rather than appending.
        page = 1;
        getData();

    }


    @Override
    public void initWidget() {
        super.initWidget();

        plvYongjintixian.setOnLastItemVisibleListener(this);
        plvYongjintixian.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting page and oldPage to 1 and clearing the adapter makes the reply replace
                // the whole list; any search text is dropped as well.
                page = 1;
                oldPage = 1;

                search = "";

                adapter.setData(new ArrayList<BrokerageRecord>());
                getData();
            }
        });


    }

    @Override
    public void getData() {
        super.getData();

        BrokerageClientEntity bce = new BrokerageClientEntity();
        bce.setUid(app.getUid());
        bce.setPncode(app.getPncode());
        bce.setPage(page);
        bce.setSearchname(search);

        // Every call bumps requestNo. A callback whose captured number no longer matches belongs
        // to a superseded request and returns without touching the list or the paging, for example
        // a page 3 reply arriving after a refresh.
        final int request = ++requestNo;
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8080/bossAction/service.do",
                bce.getHttpParams(),
                new HttpCallBack() {
                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        if (request != requestNo) return;

                        BrokerageServiceEntity bse = Parser.getSingleton().getParserServiceEntity(BrokerageServiceEntity.class,t);
                        // A logout status hands off to MainActivity.loginOut and skips the list
                        // update.
                        if(MainActivity.KEY_LOGOUT.equals(bse.getStatus())){
                            MainActivity.loginOut(bse,YongJinTiXianActivity.this,app);
                            return;
                        }

                        List<BrokerageRecord> results = bse.getResults();

                        if(page == 1){
                            adapter.setData(results);
                        }else {
                            adapter.addData(results);
                        }

                        // page advances only when a full page arrives. With pageDataNums 10, a
                        // reply of 10 rows moves page from 2 to 3. A reply of 4 leaves it at 2,
                        // which then equals oldPage, so onLastItemVisible stops requesting.
                        if(results.size() >= pageDataNums){
                            page++;
                        }

                        plvYongjintixian.onRefreshComplete();

                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        if (request != requestNo) return;
                        // Setting oldPage one below page makes the two differ again, so the next
                        // time the last row shows, the same page is retried: page 2 fails, oldPage
                        // becomes 1, and a scroll refetches page 2.
                        oldPage = page - 1;

                        showMessage(strMsg);

                        plvYongjintixian.onRefreshComplete();
                    }
                });


    }

    @Override
    public void onLastItemVisible() {
        // This check keeps repeated last-item events from firing duplicate requests for the same
        // page. oldPage is set before getData, so a second event during the load is ignored.
        if (page != oldPage) {
            oldPage = page;
            getData();
        }
    }
}
