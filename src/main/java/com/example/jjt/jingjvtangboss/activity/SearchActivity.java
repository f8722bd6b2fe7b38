/*
 * Collects a search term and hands it back to the screen that started this activity. The base top
 * bar is hidden. The confirm text returns the typed term as a result and closes, while a tap on
 * the llSearch layout closes without a result.
 */
package com.example.jjt.jingjvtangboss.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.jjt.jingjvtangboss.R;

/**搜索页面
 */
public class SearchActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Extra key under which the typed term is returned in the result intent.
     */
    public static final String KEY_SEARCH = "search";
    /**
     * Ten distinct int codes, 0 through 9, one per name.
     */
    public static final int TYPE_QUANGUOSHIDAI = 0;
    public static final int TYPE_QUANGUOFENXIAO = 1;
    public static final int TYPE_ZHAOSHANGJINGLI = 2;
    public static final int TYPE_QUANGUOKEHU = 3;
    public static final int TYPE_ZONGJIAOYI = 4;
    public static final int TYPE_SHIDAIYONGJIN = 5;
    public static final int TYPE_FENXIAOSHANGYONGJIN = 6;
    public static final int TYPE_CHANPINXIAOSHOU = 7;
    public static final int TYPE_YONGJINTIXIAN = 8;
    public static final int TYPE_FAPIAOSHENQING = 9;

    @Bind(R.id.view_line_top)
    View viewLineTop;
    @Bind(R.id.img_search_search_activity)
    ImageView imgSearchSearchActivity;
    @Bind(R.id.etv_search_search)
    EditText etvSearchSearch;
    @Bind(R.id.tv_ok_search_activity)
    TextView tvOkSearchActivity;
    @Bind(R.id.rl_top_search)
    RelativeLayout rlTopSearch;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_search);
    }

    @Override public void initData() {
        super.initData();
        setTitle(getResources().getString(R.string.activity_search_search));
        // The base top bar is hidden, leaving only this layout's own search bar.
        rlTop.setVisibility(View.GONE);
    }

    @Override public void initWidget() {
        super.initWidget();
        tvOkSearchActivity.setOnClickListener(this);
        llSearch.setOnClickListener(this);
    }

    @Override public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_ok_search_activity:
                String search = etvSearchSearch.getText().toString();
                // An empty term sets no result, so the caller sees the default cancelled result
                // instead of code 1.
                if (!"".equals(search)) {
                    // The starting intent is reused as the result, so its original extras go back
                    // to the caller along with the search term.
                    Intent intent = getIntent();
                    intent.putExtra(KEY_SEARCH, search);
                    setResult(1, intent);
                }
                finish();
                break;
            case R.id.ll_search:
                // A tap on the llSearch layout closes the screen without setting any result.
                finish();
                break;
        }
    }
}
