package com.bx.frame;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * Activity基类. onCreate sets the layout through setRootView. initData and then initWidget run
 * once, after the subclass's onCreate has returned (subclasses bind their views there), at the
 * first onStart, before the activity is shown.
 */
public class BxBaseActivity extends Activity implements View.OnClickListener {

    /**
     * @field initData and initWidget have run
     */
    private boolean initialized = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRootView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!initialized) {
            initialized = true;
            initData();
            initWidget();
        }
    }

    /**
     * @description 设置布局 (subclasses call setContentView here)
     */
    public void setRootView() {
    }

    /**
     * @description 初始化数据
     */
    public void initData() {
    }

    /**
     * @description 初始化控件
     */
    public void initWidget() {
    }

    @Override
    public void onClick(View v) {
    }
}
