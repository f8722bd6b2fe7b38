/*
 * Lists CityMoney rows, each with a city name and its achievement amount. The amount text is set
 * through MainActivity.setMoneyNumber. setData replaces the list and addData appends, and both
 * call notifyDataSetChanged. Rows are recycled through a ViewHolder kept in the view's tag.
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
import com.example.jjt.jingjvtangboss.urlentry.CityMoney;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易金额Adapter: 每行一个城市和它的业绩
 */
public class DealAdapter extends BaseAdapter {

    private final Context context;
    private List<CityMoney> list;

    public DealAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Keeps the caller's list object itself, so a later addData appends into that same object.
     */
    public void setData(List<CityMoney> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends to whichever list is current, the one given to setData or the adapter's own empty
     * one.
     */
    public void addData(List<CityMoney> list) {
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
        // The id is the position, so it changes when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflates and binds only when there is no row to reuse. Otherwise the holder comes from
        // the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_deal, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CityMoney cityMoney = list.get(position);
        viewHolder.tvCityItem.setText(cityMoney.getCityname());//城市名称
        MainActivity.setMoneyNumber(viewHolder.tvMoneyItem, cityMoney.getAchievement());//业绩
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_city_item)
        TextView tvCityItem;
        @Bind(R.id.tv_money_item)
        TextView tvMoneyItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
