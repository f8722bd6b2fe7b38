/*
 * Base class for the app's screens, holding the shared header of back controls, title, OK text and
 * an expanding search box, plus the paging and search state that list screens share. initData
 * stores the application object and registers the activity with it, and initWidget wires up the
 * header. Subclasses supply their layout in setRootView and their loading in getData. The
 * keyboard's search key copies the typed text into search, resets paging and calls getData.
 */
package com.example.jjt.jingjvtangboss.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bx.frame.BxBaseActivity;
import com.bx.frame.utils.FontUtils;
import com.example.jjt.jingjvtangboss.R;
import com.example.jjt.jingjvtangboss.util.JjtBossApplication;

import org.valrono.dribsearch.DribSearchView;

/**
 * @Package com.example.jjt.jingjvtangboss.activity
 * @description Activity基类
 */
public class BaseActivity extends BxBaseActivity {
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.view)
    public View view;
    @Bind(R.id.img_back)
    public ImageView imgBack;
    @Bind(R.id.tv_title)
    public TextView tvTitle;
    @Bind(R.id.rl_top)
    public RelativeLayout rlTop;
    @Bind(R.id.tv_ok)
    public TextView tvOk;
    @Bind(R.id.img_search)
    public ImageView imgSearch;
    @Bind(R.id.dribSearchView)
    DribSearchView dribSearchView;
    @Bind(R.id.etv_search)
    EditText etvSearch;

    /**
     * @field 每页数据个数
     */
    public final int pageDataNums = 10;

    /**
     * @field 搜索
     */
    public String search = "";

    /**
     * @field 页数
     */
    public int page = 1;

    /**
     * Last page already requested by scrolling; a list screen loads more only while this differs
     * from page.
     */
    public int oldPage = 1;

    /**
     * Number of the latest list request. A reply to an earlier one (the filter, order or page has
     * changed since) is dropped; a failed one gives its page back to scrolling (oldPage).
     */
    public int requestNo = 0;

    /**
     * Set in initData, so a subclass can use it only after calling super.initData, as
     * BackUserActivity does before its first load.
     */
    public JjtBossApplication app;

    /**
     * Left empty on purpose; subclasses call super and then set their own content view.
     */
    @Override
    public void setRootView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
        app = (JjtBossApplication) getApplication();
        app.addActivity(this);
    }

    /**
     * Because the parameter is a String, calls with a String pick this overload over Activity's
     * setTitle(CharSequence) and write the header text instead of the window title.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    public void initWidget() {
        super.initWidget();

        //判断是否Android4.4及以上
        if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.KITKAT) {
            //透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            // Below API 19 no translucent status bar is set, and view is hidden instead.
            view.setVisibility(View.GONE);
        }

        tvBack.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        imgSearch.setOnClickListener(this);

        etvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action reloads, but true is returned for every action, so the
                // editor consumes all of them.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        search = etvSearch.getText().toString();
                        page = 1;
                        oldPage = 1;
                        getData();
                        break;
                }
                return true;
            }
        });

        // Tapping the widget calls changeLine, shows the editor with focus and hides the title and
        // back controls.
        dribSearchView.setOnClickSearchListener(new DribSearchView.OnClickSearchListener() {
            @Override
            public void onClickSearch() {
                dribSearchView.changeLine();
                etvSearch.setVisibility(View.VISIBLE);
                etvSearch.setFocusable(true);
                etvSearch.setFocusableInTouchMode(true);
                etvSearch.requestFocus();
                tvTitle.setVisibility(View.INVISIBLE);
                imgBack.setVisibility(View.GONE);
                tvBack.setVisibility(View.GONE);
            }
        });

        dribSearchView.setOnChangeListener(new DribSearchView.OnChangeListener() {
            @Override
            public void onChange(DribSearchView.State state) {
                // Pairs with the two handlers: LINE shows imgSearch, whose click in onClick
                // collapses the box, and SEARCH shows again the title and back controls that
                // onClickSearch hid.
                switch (state) {
                    case LINE:
                        imgSearch.setVisibility(View.VISIBLE);
                        break;

                    case SEARCH:
                        tvTitle.setVisibility(View.VISIBLE);
                        imgBack.setVisibility(View.VISIBLE);
                        tvBack.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        super.initWidget();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.tv_back:
            case R.id.img_back:
                finish();
                break;
            // Collapses the search box with changeSearch, hides the editor and the icon and clears
            // the editor text. search keeps its last value until the next keyboard search.
            case R.id.img_search:
                dribSearchView.changeSearch();
                etvSearch.setVisibility(View.GONE);
                imgSearch.setVisibility(View.GONE);
                etvSearch.setText("");
                break;
        }
    }

    /**
     * @description 获取数据
     */
    public void getData() {

    }

    /**
     * @param content 显示的内容
     * @description 显示提示信息
     */
    public void showMessage(String content) {
        // Inflates a custom toast layout with no parent, applies the app font to it and shows it
        // centered for the short duration.
        View view = LayoutInflater.from(this).inflate(R.layout.ui_toast, null);
        FontUtils.logingViewFont(view);
        TextView txtToastContent = (TextView) view.findViewById(R.id.txtToastContent);
        txtToastContent.setText(content);
        Toast toast = new Toast(this);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }
}
