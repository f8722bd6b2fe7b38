/*
 * List adapter that shows one row per Invoice, with name, date, amount and a review-state label.
 * Callers either replace the list with setData or append to it with addData, and both tell the
 * list view to redraw. getView recycles rows through a ViewHolder kept in the row tag.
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
import com.example.jjt.jingjvtangboss.urlentry.Invoice;

import java.util.ArrayList;
import java.util.List;

public class ApplyInvoiceAdapter extends BaseAdapter {

    private final Context context;
    private List<Invoice> list;

    public ApplyInvoiceAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later addData calls append to that
     * same list.
     */
    public void setData(List<Invoice> list){
        this.list = list;
        notifyDataSetChanged();
    }

    public void addData(List<Invoice> list){
        this.list.addAll(list);
        notifyDataSetChanged();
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

        ViewHolder viewHolder;
        // A new row is inflated and its holder stored in the tag only when no recycled view is
        // given. Otherwise the stored holder is reused, which avoids repeating the id lookups.
        if(view == null){
            view = LayoutInflater.from(context).inflate(R.layout.item_applyinvoice,null);
            viewHolder = new ViewHolder(view);

            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) view.getTag();
        }

        Invoice invoice = list.get(i);

        //显示内容
        viewHolder.tvContentnameLeftItem.setText(context.getResources().getString(R.string.item_yongjintixian_tixian));
        viewHolder.tvNameItem.setText(invoice.getName());
        viewHolder.tvDateItem.setText(invoice.getAddtime());
        MainActivity.setNumberDouble(viewHolder.tvContentLeftItem,invoice.getMoney());

        //显示审核状态
        String[] stateArray = context.getResources().getStringArray(R.array.item_fapiaoshenqing_state_array);
        // The state value indexes the label array and this color array in parallel: state 0 gives
        // the first label in orange, 1 the second in red, and 2 the third in green.
        int[] color = {R.color.orange, R.color.red, R.color.green};

        // A state at or past the label count shows an empty label.
        if(invoice.getState() < stateArray.length){
            viewHolder.tvStateItem.setText(stateArray[invoice.getState()]);
            viewHolder.tvStateItem.setTextColor(context.getResources().getColor(color[invoice.getState()]));
        }else{
            viewHolder.tvStateItem.setText("");
        }

        return view;
    }

    static class ViewHolder {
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
