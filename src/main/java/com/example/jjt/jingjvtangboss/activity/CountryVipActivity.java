/*
 * Shows a paged customer list with a head count, fetched for a fixed type 2 and the inherited
 * search text. getData posts the current page; on success it replaces the adapter data for page 1
 * or appends it otherwise. Scrolling to the last item loads the next page, and pull-to-refresh
 * restarts at page 1. The fields page, oldPage, requestNo, search, pageDataNums and app come from
 * BaseActivity.
 */
package com.example.jjt.jingjvtangboss.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.MyBxHttp;
import com.example.jjt.jingjvtangboss.R;
import com.example.jjt.jingjvtangboss.adapter.CountryVipAdapter;
import com.example.jjt.jingjvtangboss.urlentry.CustomerClientEntity;
import com.example.jjt.jingjvtangboss.urlentry.CustomerInfo;
import com.example.jjt.jingjvtangboss.urlentry.CustomerServiceEntity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

public class CountryVipActivity extends BaseActivity implements PullToRefreshBase.OnLastItemVisibleListener  {

    @Bind(R.id.tv_more_moneynums)
    TextView tvMoreMoneynums;
    @Bind(R.id.plv_vip)
    PullToRefreshListView plvVip;

    private CountryVipAdapter adapter;


    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_country_vip);
    }

    @Override
    public void initData() {
        super.initData();
        setTitle(getResources().getString(R.string.activity_main_kehushujv));
        adapter=new CountryVipAdapter(this);
        plvVip.setAdapter(adapter);
        page=1;
        getData();
    }

    @Override
    public void getData() {
        super.getData();

        CustomerClientEntity cce=new CustomerClientEntity();
        cce.setUid(app.getUid());
        cce.setPncode(app.getPncode());
        cce.setPage(page);
        cce.setType(2);
        cce.setSearchname(search);

        // Only the callback of the latest call passes the requestNo check, so an older reply can
        // neither change the list nor advance page.
        final int request = ++requestNo;
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8080/tradeAction/service.do", cce.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                if (request != requestNo) return;
                CustomerServiceEntity cse = Parser.getSingleton().getParserServiceEntity(CustomerServiceEntity.class, response);
                if (MainActivity.KEY_LOGOUT.equals(cse.getStatus())) {
                    MainActivity.loginOut(cse, CountryVipActivity.this, app);
                }else {
                    List<CustomerInfo> results = cse.getResults();
                    // 人 is appended to whatever text setNumber just wrote, so each response writes
                    // the number and its suffix once.
                    MainActivity.setNumber(tvMoreMoneynums, cse.getTotal());
                    tvMoreMoneynums.setText(tvMoreMoneynums.getText().toString()+"人");
                    if (page==1)adapter.setData(results);
                    else adapter.addData(results);
                    // A full page advances page, so the next scroll to the end fetches it; a
                    // shorter page leaves page equal to oldPage and ends paging.
                    if (results.size() >= pageDataNums)page++;
                    plvVip.onRefreshComplete();
                }
            }


            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                if (request != requestNo) return;
                // Setting oldPage one below page makes onLastItemVisible retry the failed page on
                // the next scroll to the end.
                oldPage = page - 1;
                showMessage(strMsg);
                plvVip.onRefreshComplete();
            }
        });
    }

    @Override
    public void initWidget() {
        super.initWidget();

        plvVip.setOnLastItemVisibleListener(this);
        plvVip.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // The adapter is not cleared here, so existing rows stay visible until the page 1
                // reply replaces them.
                page=1;
                oldPage=1;
                getData();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onLastItemVisible() {
        // While a request is in flight, page still equals oldPage, so repeated end-of-list events
        // do not fetch the same page twice.
        if (page!=oldPage){
            oldPage=page;
            getData();
        }
    }
}
