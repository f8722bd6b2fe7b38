/*
 * Shows a paged, pull-to-refresh list of invoice applications fetched by POST from the boss
 * service. initData and pull-down both restart at page 1, while scrolling to the last row asks for
 * the next page. Each response replaces or extends the adapter's data depending on the page. The
 * inherited counters page, oldPage and requestNo tie these paths together: requestNo drops stale
 * replies, and oldPage stops the same page being asked for twice.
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
import com.example.jjt.jingjvtangboss.adapter.ApplyInvoiceAdapter;
import com.example.jjt.jingjvtangboss.urlentry.Invoice;
import com.example.jjt.jingjvtangboss.urlentry.InvoiceClientEntity;
import com.example.jjt.jingjvtangboss.urlentry.InvoiceServiceEntity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票申请列表
 */
public class ApplyInvoiceActivity extends BaseActivity implements PullToRefreshBase.OnLastItemVisibleListener {
    @Bind(R.id.plv_apply)
    PullToRefreshListView plvApply;

    private ApplyInvoiceAdapter adapter;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_applyinvoice);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        super.initData();
        setTitle(getResources().getString(R.string.activity_main_fapiaoshenqing));
        adapter = new ApplyInvoiceAdapter(this);
        plvApply.setAdapter(adapter);
        page = 1;
        getData();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        plvApply.setOnLastItemVisibleListener(this);
        plvApply.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                oldPage = 1;
                // Clearing the adapter first leaves the list empty until page 1 arrives.
                adapter.setData(new ArrayList<Invoice>());
                getData();
            }
        });
    }

    @Override
    public void getData() {
        super.getData();
        InvoiceClientEntity ice = new InvoiceClientEntity();
        ice.setUid(app.getUid());
        ice.setPncode(app.getPncode());
        ice.setPage(page);
        ice.setSearchname(search);
        // Each call claims a new number, and its callbacks compare it with the latest one, so a
        // reply from a superseded request is ignored.
        final int request = ++requestNo;
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8080/bossAction/service.do", ice.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (request != requestNo) return;
                InvoiceServiceEntity ise = Parser.getSingleton().getParserServiceEntity(InvoiceServiceEntity.class, t);
                if (MainActivity.KEY_LOGOUT.equals(ise.getStatus())) {
                    MainActivity.loginOut(ise, ApplyInvoiceActivity.this, app);
                } else {
                    List<Invoice> results = ise.getResults();
                    if (page == 1) {
                        adapter.setData(results);
                    } else {
                        adapter.addData(results);
                    }
                    // page moves forward only on a full page. For example, with 10 rows per page,
                    // 10 rows advance to the next page, but 7 leave page equal to oldPage, so
                    // onLastItemVisible stops fetching.
                    if (results.size() >= pageDataNums) {
                        page++;
                    }
                    plvApply.onRefreshComplete();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                if (request != requestNo) return;
                // Setting oldPage one below page lets the next last-row event pass the check and
                // retry the same page.
                oldPage = page - 1;
                showMessage(strMsg);
                plvApply.onRefreshComplete();
            }
        });
    }

    @Override
    public void onLastItemVisible() {
        // Requests only when page has moved past the last page requested, so repeated scroll
        // events for the same page fire one request.
        if (page != oldPage) {
            oldPage = page;
            getData();
        }
    }
}
