/*
 * Shows one returning customer's avatar, name, content and time, taken from the ReplayInfo that
 * BackUserActivity puts in the intent under KEY_ITEM, and hides the shared header's search widget.
 */
package com.example.jjt.jingjvtangboss.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.jjt.jingjvtangboss.R;
import com.example.jjt.jingjvtangboss.urlentry.ReplayInfo;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * @Package com.example.jjt.jingjvtangboss.activity
 * @description 回头客详情
 */
public class BackUserMoreActivity extends BaseActivity {

    /**
     * Extra key shared with BackUserActivity, which writes the tapped item under it.
     */
    public static final String KEY_ITEM = "item";

    @Bind(R.id.icon_backusermore)
    CircleImageView iconBackusermore;
    @Bind(R.id.tv_name_backusermore)
    TextView tvNameBackusermore;
    @Bind(R.id.tv_date_backusermore)
    TextView tvDateBackusermore;
    @Bind(R.id.tv_content_backusermore)
    TextView tvContentBackusermore;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.activity_backusermore);
    }

    @Override
    public void initData() {
        super.initData();
        setTitle(getResources().getString(R.string.activity_backusermore_title));
        ReplayInfo item = (ReplayInfo) getIntent().getSerializableExtra(KEY_ITEM);
        dribSearchView.setVisibility(View.GONE);

        // A missing extra yields null, and then every view keeps its layout default.
        if (item != null) {
            // An empty image address skips Picasso, which rejects an empty path, so the layout's
            // own image stays; a load that fails falls back to user_icon.
            if (!"".equals(item.getHeadimg())) {
                Picasso.with(this).load(item.getHeadimg()).error(R.mipmap.user_icon).into(iconBackusermore);
            }
            tvNameBackusermore.setText(item.getTradename());
            tvContentBackusermore.setText(item.getContent());
            tvDateBackusermore.setText(item.getRelaytime());
        }

    }

    @Override
    public void initWidget() {
        super.initWidget();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }
}
