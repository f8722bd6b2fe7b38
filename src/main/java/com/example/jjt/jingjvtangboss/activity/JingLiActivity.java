/*
 * Shows a paged list of investment-promotion entries fetched from the server. The list is filtered
 * by a type tab, an achievement sort order and the inherited search text. initData creates the
 * adapter and asks for page 1. getData posts the current type, page, sort and search with the
 * logged-in uid and pncode, and its callback either replaces or appends adapter rows. Tab clicks,
 * the sort toggle and pull-to-refresh all go through resetListview, which restarts at page 1,
 * while reaching the last row asks for the next page. The page, oldPage and requestNo values,
 * shared with the base activity, keep these requests in order.
 */
package com.example.jjt.jingjvtangboss.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.MyBxHttp;
import com.example.jjt.jingjvtangboss.R;
import com.example.jjt.jingjvtangboss.adapter.JingLiAdapter;
import com.example.jjt.jingjvtangboss.urlentry.InvestClientEntity;
import com.example.jjt.jingjvtangboss.urlentry.InvestInfo;
import com.example.jjt.jingjvtangboss.urlentry.InvestServiceEntity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 招商页面
 */
public class JingLiActivity extends BaseActivity implements PullToRefreshBase.OnLastItemVisibleListener{
    @Bind(R.id.view)
    View view;
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_ok)
    TextView tvOk;
    @Bind(R.id.img_search)
    ImageView imgSearch;
    @Bind(R.id.rl_top)
    RelativeLayout rlTop;
    @Bind(R.id.tv_all_zhaoshang)
    TextView tvAllZhaoshang;
    @Bind(R.id.tv_shidai_zhaoshang)
    TextView tvShidaiZhaoshang;
    @Bind(R.id.tv_more_moneynums)
    TextView tvMoreMoneynums;
    @Bind(R.id.plv_zhaoshang)
    PullToRefreshListView plvZhaoshang;
    @Bind(R.id.view_line_top)
    View viewLineTop;
    @Bind(R.id.tv_people_nums)
    TextView tvPeopleNums;
    @Bind(R.id.img_sort_zhaoshang)
    ImageView imgSortZhaoshang;
    @Bind(R.id.ll_sort_zhaoshang)
    LinearLayout llSortZhaoshang;
    private JingLiAdapter adapter;
    //招商类型  默认全国招商  招商类型【2 全国招商  】【4世代招商】
    private int type = TYPE_ZONGBU;
    public static final int TYPE_ZONGBU = 2;
    public static final int TYPE_SHIDAI = 4;
    //排序类型
    private final int ACHIEVEMENT_DOWN = 1;
    private final int ACHIEVEMENT_UP = 2;
    //当前排序类型  点击图标切换
    private int achievement = ACHIEVEMENT_DOWN;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_zhaoshang);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind searches the content view, so setRootView's setContentView has to have
        // run before this call.
        super.onCreate(savedInstanceState);
        //初始化ButterKnife
        ButterKnife.bind(this);
    }


    @Override
    public void initData() {
        super.initData();
        //设置标题
        setTitle(getResources().getString(R.string.activity_main_jinglishujv));
        //搜索图标可见
        imgSearch.setVisibility(View.VISIBLE);
        adapter = new JingLiAdapter(this);
        plvZhaoshang.setAdapter(adapter);
        page = 1;
        getData();
    }

    @Override
    public void getData() {
        super.getData();
        //查看招商信息
        InvestClientEntity ice = new InvestClientEntity();
        ice.setUid(app.getUid());
        ice.setPncode(app.getPncode());
        ice.setType(type);
        ice.setPage(page);
        ice.setAchievement(achievement);
        ice.setCity(search);
        // Each call takes a new number, and both callbacks drop their result once requestNo has
        // moved on. This stops a late reply for an old tab, sort or page from overwriting, or
        // appending to, the list of a newer request.
        final int request = ++requestNo;
        MyBxHttp.getBXhttp().post("http://203.0.113.10:8080/bossAction/service.do", ice.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                if (request != requestNo) return;
                InvestServiceEntity ise = Parser.getSingleton().getParserServiceEntity(InvestServiceEntity.class, response);
                // A logout status hands control to MainActivity.loginOut and skips the list
                // update, including onRefreshComplete.
                if (MainActivity.KEY_LOGOUT.equals(ise.getStatus())) {
                    MainActivity.loginOut(ise, JingLiActivity.this, app);
                } else {
                    //设置人数
                    tvMoreMoneynums.setText(ise.getTotal() + "人");
                    List<InvestInfo> results = ise.getResults();
                    // Page 1 replaces the rows (the list resetListview just emptied); any later
                    // page appends them.
                    if (page == 1) {
                        adapter.setData(results, type);
                    } else {
                        adapter.addData(results);
                    }
                    //如果不到10个约定不再加载
                    if (results.size() >= pageDataNums) {
                        page++;
                    }
                    plvZhaoshang.onRefreshComplete();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                if (request != requestNo) return;
                // Rolls oldPage back by one, so the next time the last row shows, page differs
                // from oldPage and the failed page is requested again; for example, page 3 failing
                // sets oldPage to 2.
                oldPage = page - 1;
                plvZhaoshang.onRefreshComplete();
                showMessage(strMsg);
            }
        });
    }

    @Override
    public void initWidget() {
        super.initWidget();
        //监听事件
        tvBack.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        plvZhaoshang.setOnLastItemVisibleListener(this);
        plvZhaoshang.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                //下拉刷新将之前的搜索条件清空
                search = "";
                // The cleared search is what the following getData sends as city, so a pull-down
                // always reloads the list without the previous filter.
                resetListview();
            }
        });
        tvAllZhaoshang.setOnClickListener(this);
        tvShidaiZhaoshang.setOnClickListener(this);
        llSortZhaoshang.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_all_zhaoshang:
                //点击全国招商
                tvAllZhaoshang.setTextColor(getResources().getColor(R.color.blue));
                tvShidaiZhaoshang.setTextColor(getResources().getColor(R.color.black));
                tvPeopleNums.setText(getResources().getString(R.string.activity_zhaoshang_shidainums));
                type = TYPE_ZONGBU;
                resetListview();
                break;
            case R.id.tv_shidai_zhaoshang:
                //点击世代招商
                tvShidaiZhaoshang.setTextColor(getResources().getColor(R.color.blue));
                tvAllZhaoshang.setTextColor(getResources().getColor(R.color.black));
                tvPeopleNums.setText(getResources().getString(R.string.activity_zhaoshang_fenxiaonums));
                type = TYPE_SHIDAI;
                resetListview();
                break;
            case R.id.ll_sort_zhaoshang:
                //点击排序
                //DOWN 切换成 UP
                if (achievement == ACHIEVEMENT_DOWN) {
                    achievement = ACHIEVEMENT_UP;
                    imgSortZhaoshang.setImageResource(R.mipmap.up);
                } else {//UP 切换成 DOWN
                    achievement = ACHIEVEMENT_DOWN;
                    imgSortZhaoshang.setImageResource(R.mipmap.down);
                }
                // The rows already shown came in the old order, so the list is emptied and
                // reloaded from page 1.
                resetListview();
                break;
            case R.id.img_back:
            case R.id.tv_back:
                //返回
                finish();
                break;
        }
    }

    //重新刷新数据
    private void resetListview() {
        // Setting both to 1 keeps onLastItemVisible idle until page 1 comes back full. The adapter
        // is emptied at once, so old rows do not show while the request runs.
        page = 1;
        oldPage = 1;
        adapter.setData(new ArrayList<InvestInfo>(), type);
        getData();
    }

    @Override
    public void onLastItemVisible() {
        // oldPage holds the last page requested, so equal values mean that page is still in flight
        // or came back short. This keeps repeated last-item events from sending the same request
        // twice.
        if (page != oldPage) {
            oldPage = page;
            getData();
        }
    }
}
