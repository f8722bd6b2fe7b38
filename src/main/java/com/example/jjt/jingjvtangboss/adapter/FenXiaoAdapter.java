/*
 * List adapter that shows one row per Distributor in the same row layout that CountryVipAdapter
 * uses. Each row has an avatar, a trade name, a customer count, a money amount formatted by
 * MainActivity.setMoneyNumber, and a phone icon that opens a LianxiDialog. setData replaces the
 * list and addData appends to it, each redrawing the list, and rows are recycled through a
 * ViewHolder kept in the view tag.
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
import com.example.jjt.jingjvtangboss.urlentry.Distributor;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FenXiaoAdapter extends BaseAdapter {

    private final Context context;
    private List<Distributor> list;

    public FenXiaoAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Holds the caller's list by reference, so addData appends into it.
     */
    public void setData(List<Distributor> list){
        this.list = list;
        notifyDataSetChanged();
    }

    public void addData(List<Distributor> list){
        this.list.addAll(list);
        notifyDataSetChanged();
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
        ViewHolder viewHolder;
        if(view == null){
            view = LayoutInflater.from(context).inflate(R.layout.item_shidai,null);
            viewHolder = new ViewHolder(view);

            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) view.getTag();
        }

        final Distributor distributor = list.get(i);

        viewHolder.tvContentnameLeftItem.setText(context.getResources().getText(R.string.item_shidai_vipnums));
        viewHolder.tvContentnameRightItem.setText(context.getResources().getText(R.string.item_shidai_yeji));

        // A non-empty head image URL is loaded by Picasso, falling back to the default icon on
        // error. For an empty URL, any pending load on this recycled ImageView is cancelled first,
        // so that a load started for a previous row cannot later overwrite the default icon.
        if(!"".equals(distributor.getHeadimg())){
            Picasso.with(context).load(distributor.getHeadimg()).error(R.mipmap.user_icon).into(viewHolder.iconItem);
        }else{
            Picasso.with(context).cancelRequest(viewHolder.iconItem);
            viewHolder.iconItem.setImageResource(R.mipmap.user_icon);
        }

        // Appending the count to an empty string turns it into text, so setText receives a
        // CharSequence rather than a number.
        viewHolder.tvContentLeftItem.setText(""+ distributor.getCustomernum());
        viewHolder.tvNameItem.setText(distributor.getTradename());

        MainActivity.setMoneyNumber(viewHolder.tvContentRightItem,distributor.getAchievement());

        // The dialog is created on each tap from the distributor captured during this bind, so a
        // recycled row uses its current distributor's phone.
        viewHolder.imgPhoneItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LianxiDialog dialog = new LianxiDialog(context,distributor.getPhone());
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
