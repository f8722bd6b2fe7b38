package com.example.jjt.jingjvtangboss.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Adapter;

/**
 * Dialog基类: 子类在构造方法中设置layoutRid, show()时才创建对话框
 */
public class BaseDialog implements IDialog, View.OnClickListener {

    protected Context context;
    /**
     * 对话框布局, set by the subclass after super(context).
     */
    protected int layoutRid;
    /**
     * Built by show(), null before the first show().
     */
    protected Dialog dialog;
    protected OnDialogClickListener listener;
    protected OnClickDialogListener onClickDialogListener;
    protected Adapter adapter;
    private String title = "";

    public BaseDialog(Context context) {
        this.context = context;
    }

    /**
     * Builds a new untitled dialog with layoutRid as its content and shows it, so subclasses can
     * find their views in its window right after super.show().
     */
    @Override
    public void show() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutRid);
        dialog.show();
    }

    /**
     * Does nothing: subclasses handle their buttons and dismiss the dialog themselves.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public void setTitle(String text) {
        title = text;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setOnClickDialogListener(OnClickDialogListener listener) {
        onClickDialogListener = listener;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }
}
