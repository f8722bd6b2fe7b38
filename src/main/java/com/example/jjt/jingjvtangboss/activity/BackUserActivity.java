/*
 * Shows a paged, pull-to-refresh list of returning customers and opens a detail screen for the
 * tapped row. Each load posts the app's uid and pncode with the current page. A reply for page 1
 * replaces the adapter's rows and a reply for a later page appends to them. Every reply is checked
 * against the shared requestNo, so only the newest request's result is applied.
 */
package com.example.jjt.jingjvtangboss.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.MyBxHttp;
import com.example.jjt.jingjvtangboss.R;
import com.example.jjt.jingjvtangboss.adapter.BackUserAdapter;
import com.example.jjt.jingjvtangboss.urlentry.ManageReplyClientEntity;
import com.example.jjt.jingjvtangboss.urlentry.ManageReplyServiceEntity;
import com.example.jjt.jingjvtangboss.urlentry.ReplayInfo;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Package com.example.jjt.jingjvtangboss.activity
 * @description 回头客Activity
 */
public class BackUserActivity extends BaseActivity implements AdapterView.OnItemClickListener, PullToRefreshBase.OnLastItemVisibleListener {

    @Bind(R.id.plv_apply)
    PullToRefreshListView plvApply;

    private BackUserAdapter adapter;
    /**
     * These hide BaseActivity's fields of the same names. page is the next page to fetch and
     * oldPage the last page already requested, and onLastItemVisible loads only while the two
     * differ.
     */
    private int page = 1;
    private int oldPage = 1;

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
        setTitle(getResources().getString(R.string.activity_user_backuser));

        adapter = new BackUserAdapter(this);
        plvApply.setAdapter(adapter);
        dribSearchView.setVisibility(View.GONE);

        getBackUser();
    }

    @Override
    public void initWidget() {
        super.initWidget();

        plvApply.setOnItemClickListener(this);
        plvApply.setOnLastItemVisibleListener(this);
        plvApply.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Both counters go back to 1 and the rows are cleared first, so the reply for page
                // 1 replaces the list instead of adding to stale rows.
                page = 1;
                oldPage = 1;
                adapter.setData(new ArrayList<ReplayInfo>());
                getBackUser();
            }
        });
    }

    /**
     * @description 获取回头客
     */
    private void getBackUser() {
        ManageReplyClientEntity mrce = new ManageReplyClientEntity();
        mrce.setPage(page);
        mrce.setUid(app.getUid());
        mrce.setPncode(app.getPncode());
        // Taking a fresh number here makes any reply still in flight from an earlier call stale,
        // and both callbacks return early unless their number is still the latest.
        final int request = ++requestNo;
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8080/bossAction/service.do", mrce.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                if (request != requestNo) return;
                ManageReplyServiceEntity mrse = Parser.getSingleton().getParserServiceEntity(ManageReplyServiceEntity.class, t);
                if (MainActivity.KEY_LOGOUT.equals(mrse.getStatus())) {//连接码出错,退出到登陆界面
                    MainActivity.loginOut(mrse, BackUserActivity.this, app);
                } else {
                    List<ReplayInfo> results = mrse.getResults();
                    if (page == 1) {
                        adapter.setData(results);
                    } else {
                        adapter.addData(results);
                    }
                    // Only a full page (10 rows or more) moves page on. For example, 10 rows on
                    // page 1 make page 2 while oldPage stays 1, so the next last-item event loads
                    // page 2. Seven rows leave page equal to oldPage, which stops further loads.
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
                // Setting oldPage one below page makes the two differ again, so the same page is
                // retried the next time the last row shows; for example, a failed page 2 sets
                // oldPage to 1.
                oldPage = page - 1;
                showMessage(strMsg);
                plvApply.onRefreshComplete();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reading through the parent's adapter keeps the position aligned with any header rows the
        // list view adds in front of the data.
        ReplayInfo item = (ReplayInfo) parent.getAdapter().getItem(position);
        Intent intent = new Intent(this, BackUserMoreActivity.class);
        // ReplayInfo must be Serializable to be read back there.
        intent.putExtra(BackUserMoreActivity.KEY_ITEM, item);
        startActivity(intent);
    }

    @Override
    public void onLastItemVisible() {
        if (page != oldPage) {
            oldPage = page;
            getBackUser();
        }
    }
}
