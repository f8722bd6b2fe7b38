/*
 * Feeds AgencyInfo records to a ListView as item_shidai rows showing avatar, agency name, trade
 * count and achievement amount, with a phone icon that opens a LianxiDialog for that agency.
 * setData swaps in a new list and addData appends to the current one, each followed by
 * notifyDataSetChanged. getView reuses recycled rows through the ViewHolder stored in the row's
 * tag.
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
import com.example.jjt.jingjvtangboss.urlentry.AgencyInfo;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ShiDaiAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Empty until setData, so an early getCount returns 0. After setData it is the caller's list,
     * which addData appends to.
     */
    private List<AgencyInfo> list;

    public ShiDaiAdapter(Context context) {
        this.context = context;
        list = new ArrayList<AgencyInfo>();
    }

    public void setData(List<AgencyInfo> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    public void addData(List<AgencyInfo> list) {
        this.list.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_shidai, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Both labels are fixed here, unlike in JingLiAdapter, which picks the left one by type.
        // They are set on every bind like the rest of the row.
        holder.tvContentnameLeftItem.setText(context.getResources().getText(R.string.item_shidai_fenxiaoshangnums));
        holder.tvContentnameRightItem.setText(context.getResources().getText(R.string.item_shidai_yeji));
        final AgencyInfo agencyInfo = list.get(i);
        // An empty URL cancels any Picasso load still aimed at this recycled ImageView before
        // showing user_icon, so an earlier row's avatar cannot replace it. Otherwise the image
        // loads, with user_icon shown on error.
        if (!"".equals(agencyInfo.getHeadimg())) {
            Picasso.with(context).load(agencyInfo.getHeadimg()).error(R.mipmap.user_icon).into(holder.iconItem);
        } else {
            Picasso.with(context).cancelRequest(holder.iconItem);
            holder.iconItem.setImageResource(R.mipmap.user_icon);
        }
        holder.tvNameItem.setText(agencyInfo.getAgencyname());
        holder.tvContentLeftItem.setText(agencyInfo.getTradenum() + "");//交易笔数
        MainActivity.setMoneyNumber(holder.tvContentRightItem,agencyInfo.getAchievement());//业绩金额
        // Replaced on each bind so the dialog uses the phone of the agency currently in this row.
        holder.imgPhoneItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LianxiDialog dialog = new LianxiDialog(context, agencyInfo.getPhone());
                dialog.show();
            }
        });
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.icon_item)
        CircleImageView iconItem;
        @Bind(R.id.tv_name_item)
        TextView tvNameItem;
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
