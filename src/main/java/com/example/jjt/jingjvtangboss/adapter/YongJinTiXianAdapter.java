/*
 * Lists withdrawal records built from BrokerageRecord entries. setData replaces the list and
 * addData appends to it, and each then calls notifyDataSetChanged. getView recycles rows through a
 * ViewHolder kept in the view's tag, and fills the avatar, name, date, amount and state. It
 * colours the state by matching its text against a string-array resource and taking the colour at
 * the same index from a local table.
 */
package com.example.jjt.jingjvtangboss.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.jjt.jingjvtangboss.R;
import com.example.jjt.jingjvtangboss.activity.MainActivity;
import com.example.jjt.jingjvtangboss.urlentry.BrokerageRecord;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 佣金提现Adapter
 */

public class YongJinTiXianAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Starts empty. After setData it is the caller's own list, so addData appends into that same
     * object.
     */
    private List<BrokerageRecord> list;

    public YongJinTiXianAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * 设置数据
     *
     * @param data 数据
     */
    public void setData(List<BrokerageRecord> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     *
     * @param data 数据
     */
    public void addData(List<BrokerageRecord> data) {
        this.list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the BrokerageRecord, so callers get an Integer equal to
        // position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflates and binds only for a fresh row; recycled rows reuse the holder kept in their
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_yongjintixian, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvContentnameLeftItem.setText(context.getResources().getString(R.string.item_yongjintixian_tixian));//佣金提现
        // Overwritten a few lines below by the record's name.
        viewHolder.tvNameItem.setText("名字");


        BrokerageRecord record = list.get(position);
        String headimg = record.getHeadimg();//头像
        if (!"".equals(headimg)) {
            Picasso.with(context).load(headimg).error(R.mipmap.user_icon).into(viewHolder.iconItem);
        } else {
            // Stops a load still pending from the row this view showed earlier, so it cannot
            // replace the default icon.
            Picasso.with(context).cancelRequest(viewHolder.iconItem);
            viewHolder.iconItem.setImageResource(R.mipmap.user_icon);
        }
        viewHolder.tvNameItem.setText(record.getName());//名字

        viewHolder.tvDateItem.setText(record.getAddtime());//日期

        // The amount goes unchanged to MainActivity.setNumberDouble, which writes the left value.
        MainActivity.setNumberDouble(viewHolder.tvContentLeftItem, record.getMoney());

        // Read on every call. Entry i of this array pairs with entry i of the colour table below.
        String[] array_record = context.getResources().getStringArray(R.array.array_record);//提现状态
        // For example, a state equal to array_record[1] gets R.color.weiwanchengde, and one equal
        // to array_record[2] gets R.color.daishenhe. The table has six colours, so the string
        // array needs no more than six states for every match to find one.
        int[] array_record_color = new int[]{//提现状态颜色
                R.color.daishenhe,
                R.color.weiwanchengde,
                R.color.daishenhe,
                R.color.weiwanchengde,
                R.color.weiwanchengde,
                R.color.daishenhe,
        };
        // The raw state string is shown as it is; the loop below only picks its colour.
        viewHolder.tvStateItem.setText(record.getState());
        // Stops at the first match. If no entry equals the state, the text colour is left as it
        // was before.
        for (int i = 0; i < array_record.length; i++) {
            if (array_record[i].equals(record.getState())) {
                viewHolder.tvStateItem.setTextColor(context.getResources().getColor(array_record_color[i]));
                break;
            }
        }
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
        @Bind(R.id.tv_date_item)
        TextView tvDateItem;
        @Bind(R.id.tv_contentname_left_item)
        TextView tvContentnameLeftItem;
        @Bind(R.id.tv_content_left_item)
        TextView tvContentLeftItem;
        @Bind(R.id.tv_state_item)
        TextView tvStateItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
