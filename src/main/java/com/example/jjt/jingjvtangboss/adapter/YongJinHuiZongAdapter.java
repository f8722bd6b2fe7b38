/*
 * Supplies a list widget with commission rows built from Brokerage entries. setData replaces the
 * backing list and addData appends to it, and each then calls notifyDataSetChanged so the widget
 * asks for getCount and getView again. getView reuses a passed-in row when there is one, keeping
 * its ViewHolder in the view's tag. It fills the avatar, name, city and commission, and hides the
 * right-hand pair of text views. Tapping the phone icon opens a LianxiDialog with that row's phone
 * value.
 */
package com.example.jjt.jingjvtangboss.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.jjt.jingjvtangboss.R;
import com.example.jjt.jingjvtangboss.activity.MainActivity;
import com.example.jjt.jingjvtangboss.dialog.LianxiDialog;
import com.example.jjt.jingjvtangboss.urlentry.Brokerage;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 佣金汇总Adapter
 */

public class YongJinHuiZongAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Starts empty, so getCount is 0 before any data arrives. After setData it is the caller's own
     * list object.
     */
    private List<Brokerage> list;

    public YongJinHuiZongAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();

    }

    /**
     * 设置数据
     *
     * @param data 数据
     */
    public void setData(List<Brokerage> data) {
        // The reference is kept without copying, so later changes the caller makes to data appear
        // at the next refresh.
        this.list = data;
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     *
     * @param data 数据
     */
    public void addData(List<Brokerage> data) {
        // Appends to whichever list is current, which after setData is the list the caller passed
        // in.
        this.list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so ids move when rows are inserted ahead of a row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no recycled row is available. A row is inflated, its holder is
        // bound once and stored in the tag, so later calls skip the lookups.
        if (convertView == null) {
            // With a null parent, the layout_ attributes on the root of item_shidai are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shidai, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // Recycled rows carry the holder that was stored in their tag when they were created.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //分销商个数  业绩内容显示
        viewHolder.tvContentnameLeftItem.setText(context.getResources().getText(R.string.item_shidai_fenxiaoshangnums));
        viewHolder.tvContentnameRightItem.setText(context.getResources().getText(R.string.item_shidai_yeji));
        final Brokerage brokerage = list.get(position);

        String headimg = brokerage.getHeadimg();//头像
        // Only an exact empty string takes the default-icon branch; a null headimg goes to
        // Picasso.
        if (!"".equals(headimg)) {
            Picasso.with(context).load(headimg).error(R.mipmap.user_icon).into(viewHolder.iconItem);
        } else {
            // This view may be recycled from a row whose image is still loading. Cancelling keeps
            // that image from arriving later on top of the default icon.
            Picasso.with(context).cancelRequest(viewHolder.iconItem);
            viewHolder.iconItem.setImageResource(R.mipmap.user_icon);
        }
        String name = brokerage.getName();//姓名
        viewHolder.tvNameItem.setText(name);
        String city = brokerage.getCity();//城市
        viewHolder.tvCityItem.setText(city);
        // Set on every bind, so the city shows whatever visibility the recycled view had before.
        viewHolder.tvCityItem.setVisibility(View.VISIBLE);

        // Replaces the left label written at the top of getView with the commission label.
        viewHolder.tvContentnameLeftItem.setText(context.getResources().getString(R.string.item_shidai_yongjin));//佣金
        // Both right-hand views are hidden, so the right label set at the top never shows in this
        // list.
        viewHolder.tvContentRightItem.setVisibility(View.GONE);
        viewHolder.tvContentnameRightItem.setVisibility(View.GONE);//业绩
        double yongjin = brokerage.getMoney();//佣金
        // The commission is handed unchanged to MainActivity.setNumberDouble to fill the left
        // value.
        MainActivity.setNumberDouble(viewHolder.tvContentLeftItem, yongjin);
        // A new listener is attached on each bind, replacing the one from the row this view showed
        // before. The final brokerage captured here ties the dialog to the current position.
        viewHolder.imgPhoneItem.setOnClickListener(new View.OnClickListener() {//电话弹框
            @Override
            public void onClick(View v) {
                LianxiDialog dialog = new LianxiDialog(context, brokerage.getPheone());
                dialog.show();
            }
        });
        return convertView;
    }


    /**
     * Holds the row's views, so recycled rows need no lookups. The fields are package-visible so
     * the binder class can assign them.
     */
    static class ViewHolder {
        @Bind(R.id.icon_item)
        CircleImageView iconItem;
        @Bind(R.id.tv_name_item)
        TextView tvNameItem;
        @Bind(R.id.tv_city_item)
        TextView tvCityItem;
        @Bind(R.id.tv_contentname_left_item)
        TextView tvContentnameLeftItem;
        @Bind(R.id.tv_content_left_item)
        TextView tvContentLeftItem;
        @Bind(R.id.tv_contentname_right_item)
        TextView tvContentnameRightItem;
        @Bind(R.id.tv_content_right_item)
        TextView tvContentRightItem;
        @Bind(R.id.img_phone_item)
        ImageView imgPhoneItem;

        /**
         * Fills every annotated field from view; an id missing from the layout fails here, right
         * after inflation.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
