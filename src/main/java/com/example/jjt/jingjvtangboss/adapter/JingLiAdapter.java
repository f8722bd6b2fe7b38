/*
 * Feeds InvestInfo records to a ListView as item_shidai rows showing avatar, name, city, a count
 * and a formatted achievement amount, with a phone icon that opens a LianxiDialog. setData
 * replaces both the list and the mode in type, and addData appends to the list. Both call
 * notifyDataSetChanged, so the list view calls getCount and getView again. getView reuses recycled
 * rows through the ViewHolder kept in each row's tag.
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
import com.example.jjt.jingjvtangboss.activity.JingLiActivity;
import com.example.jjt.jingjvtangboss.activity.MainActivity;
import com.example.jjt.jingjvtangboss.dialog.LianxiDialog;
import com.example.jjt.jingjvtangboss.urlentry.InvestInfo;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class JingLiAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Empty until setData, so getCount starts at 0. After setData it is the caller's own list,
     * which addData appends to.
     */
    private List<InvestInfo> list;
    /**
     * Set only by setData and 0 before it; getView compares it with JingLiActivity.TYPE_ZONGBU to
     * choose the left label.
     */
    private int type;


    public JingLiAdapter(Context context) {
        this.context = context;
        list = new ArrayList<InvestInfo>();
    }

    public void setData(List<InvestInfo> list, int type) {
        this.list = list;
        this.type = type;
        this.notifyDataSetChanged();
    }

    public void addData(List<InvestInfo> list) {
        this.list.addAll(list);
        this.notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated and tagged when there is none to reuse. A reused row keeps its old
        // values, so every field below is set again.
        ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_shidai, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if (type==JingLiActivity.TYPE_ZONGBU){
            holder.tvContentnameLeftItem.setText(context.getResources().getText(R.string.item_shidai_shidainums));
        }else {
            holder.tvContentnameLeftItem.setText(context.getResources().getText(R.string.item_shidai_fenxiaoshangnums));
        }
        holder.tvContentnameRightItem.setText(context.getResources().getText(R.string.item_shidai_yeji));
        final InvestInfo investInfo = list.get(i);
        // An empty URL cancels any Picasso load still aimed at this recycled view before setting
        // user_icon, so an older row's avatar cannot land on it later.
        if (!"".equals(investInfo.getHeadimg())) {
            Picasso.with(context).load(investInfo.getHeadimg()).error(R.mipmap.user_icon).into(holder.iconItem);
        } else {
            Picasso.with(context).cancelRequest(holder.iconItem);
            holder.iconItem.setImageResource(R.mipmap.user_icon);
        }
        holder.tvNameItem.setText(investInfo.getName());
        MainActivity.setMoneyNumber(holder.tvContentRightItem,investInfo.getAchievement());
        holder.tvCityItem.setText(investInfo.getCity());
        holder.tvCityItem.setVisibility(View.VISIBLE);
        holder.tvContentnameRightItem.setVisibility(View.VISIBLE);
        holder.tvContentRightItem.setVisibility(View.VISIBLE);
        // The empty string turns the number into text; an int passed to setText would be taken as
        // a string resource id.
        holder.tvContentLeftItem.setText(investInfo.getQuantity()+"");
        // Set anew on each bind so the dialog gets the phone of the row now shown.
        holder.imgPhoneItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LianxiDialog dialog = new LianxiDialog(context, investInfo.getPhone());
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
