/*
 * Lists one row per ProductCount: a colour block, the product name, the sales count and the sales
 * total. setData replaces the rows and the colours together, so each row takes the colour of its
 * pie slice by position. The count and money texts are set through static helpers of MainActivity.
 * Rows are recycled through a ViewHolder kept in the view's tag.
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
import com.example.jjt.jingjvtangboss.urlentry.ProductCount;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品销售Adapter: 每行一个产品, 色块与饼图中它的扇区同色
 */
public class ChanPinAdapter extends BaseAdapter {

    private final Context context;
    private List<ProductCount> list;
    /**
     * Slice colours in pie order; row i takes colors.get(i % colors.size()), as the chart does.
     */
    private List<Integer> colors;

    /**
     * Both lists start empty, so getCount is 0 and getView is not reached before setData.
     */
    public ChanPinAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
        colors = new ArrayList<>();
    }

    /**
     * Keeps references to both caller lists. Colours are passed in the chart's slice order, so row
     * i and slice i match.
     */
    public void setData(List<ProductCount> list, List<Integer> colors) {
        this.list = list;
        this.colors = colors;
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
        // A new row is inflated and bound only when there is none to reuse. Otherwise the holder
        // comes from the tag.
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chanpin, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ProductCount productCount = list.get(position);
        // With 7 products and 5 colours, row 5 uses colors[0] and row 6 uses colors[1]. colors
        // must hold at least one entry whenever there are rows, since the index is taken modulo
        // its size.
        viewHolder.viewColorItem.setBackgroundColor(colors.get(position % colors.size()));//扇区颜色
        viewHolder.tvNameItem.setText(productCount.getProductname());//产品名称
        MainActivity.setNumber(viewHolder.tvCountItem, productCount.getSalecount());//销量
        MainActivity.setNumberDouble(viewHolder.tvMoneyItem, productCount.getSaletotalmoney());//销售额
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.view_color_item)
        View viewColorItem;
        @Bind(R.id.tv_name_item)
        TextView tvNameItem;
        @Bind(R.id.tv_count_item)
        TextView tvCountItem;
        @Bind(R.id.tv_money_item)
        TextView tvMoneyItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
