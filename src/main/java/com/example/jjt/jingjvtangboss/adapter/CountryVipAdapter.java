/*
 * List adapter that shows one row per CustomerInfo: the name, a full address built from its parts,
 * and a phone icon. Tapping the row opens WebViewActivity on the customer's share URL with an
 * empty title. Tapping the phone icon shows a LianxiDialog for the customer's phone. setData
 * replaces the data list and addData extends it, each followed by a redraw, and rows are recycled
 * through a ViewHolder stored in the row tag.
 */
package com.example.jjt.jingjvtangboss.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.utils.BxUtil;
import com.example.jjt.jingjvtangboss.R;
import com.example.jjt.jingjvtangboss.activity.WebViewActivity;
import com.example.jjt.jingjvtangboss.dialog.LianxiDialog;
import com.example.jjt.jingjvtangboss.urlentry.CustomerInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CountryVipAdapter extends BaseAdapter {

    private final Context context;
    private List<CustomerInfo> list;

    public CountryVipAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Stores the given list by reference; addData later appends into it.
     */
    public void setData(List<CustomerInfo> list){
        this.list = list;
        notifyDataSetChanged();
    }

    public void addData(List<CustomerInfo> list){
        this.list.addAll(list);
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shidai,null);
            viewHolder = new ViewHolder(convertView);

            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final CustomerInfo customerInfo = list.get(position);
        // A dialog is built on every row bind and captured by the phone listener below, so it
        // carries the phone of the customer shown in this row.
        final LianxiDialog dialog = getDialog(customerInfo);

        //显示内容
        viewHolder.tvNameItem.setText(customerInfo.getName());
        viewHolder.tvContentnameLeftItem.setText(context.getResources().getString(R.string.item_vip_address));

        // The five address parts are joined with no separator, in the order province, city, area,
        // street, address.
        viewHolder.tvContentLeftItem.setText(customerInfo.getProvince() + customerInfo.getCity() + customerInfo.getArea()
                + customerInfo.getStreet() + customerInfo.getAddress());

        // This row layout also has a right-hand label and value; they are hidden here so that only
        // the address column shows.
        viewHolder.tvContentRightItem.setVisibility(View.GONE);
        viewHolder.tvContentnameRightItem.setVisibility(View.GONE);

        // The margins are set on the view's existing RelativeLayout params, using 10dp on the left
        // and 60dp on the right converted to pixels. The cast requires the value view to sit in a
        // RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.tvContentLeftItem.getLayoutParams();
        layoutParams.setMargins(BxUtil.dip2px(context,10.0F),0,BxUtil.dip2px(context,60.0F),0);
        viewHolder.tvContentLeftItem.setLayoutParams(layoutParams);

        //点击条目跳转到对应的网页
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context,WebViewActivity.class);
                intent.putExtra(WebViewActivity.KEY_WEBVIEW_URL,customerInfo.getShareurl());
                intent.putExtra(WebViewActivity.KEY_TITLE,"");
                context.startActivity(intent);
            }
        });

        //点击电话图标弹出dialog
        viewHolder.imgPhoneItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.show();

            }
        });

        return convertView;
    }

    //获取联系客户的dialog
    private LianxiDialog getDialog(CustomerInfo customerInfo) {

        return new LianxiDialog(context, customerInfo.getPhone());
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
