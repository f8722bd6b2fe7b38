/*
 * Lists ReplayInfo rows, each showing an avatar, a name, a time and the reply text. setData
 * replaces the list and addData appends to it, and both redraw through notifyDataSetChanged.
 * getView inflates a row only when there is none to reuse. The ViewHolder is kept in the view's
 * tag, and Picasso loads the avatar into it.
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
import com.example.jjt.jingjvtangboss.urlentry.ReplayInfo;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 回头客Adapter: 头像, 分销商名字, 回复时间和内容
 */
public class BackUserAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Starts empty, so getCount is 0 until data arrives.
     */
    private List<ReplayInfo> list;

    public BackUserAdapter(Context context) {
        this.context = context;
        list = new ArrayList<>();
    }

    /**
     * Keeps the caller's list object itself, so a later addData appends into that same object and
     * the caller sees the new rows.
     */
    public void setData(List<ReplayInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void addData(List<ReplayInfo> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Returns the ReplayInfo itself: BackUserActivity casts it and passes it on.
     */
    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it changes when rows are inserted before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only new rows are inflated and bound. Recycled rows take the holder stored in their tag.
        if (convertView == null) {
            // Inflating with a null parent means the parent does not apply the layout params of
            // the item's root view.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_backuser, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ReplayInfo replayInfo = list.get(position);
        // Picasso throws on an empty path, so an empty headimg shows the default avatar.
        if (!"".equals(replayInfo.getHeadimg())) {
            // Shows the default avatar when the download fails.
            Picasso.with(context).load(replayInfo.getHeadimg()).error(R.mipmap.user_icon).into(viewHolder.iconItem);
        } else {
            // Cancels any load still pending for this recycled view, so an earlier row's avatar
            // cannot arrive later and replace the default one.
            Picasso.with(context).cancelRequest(viewHolder.iconItem);
            viewHolder.iconItem.setImageResource(R.mipmap.user_icon);
        }
        viewHolder.tvNameItem.setText(replayInfo.getTradename());//名字
        viewHolder.tvDateItem.setText(replayInfo.getRelaytime());//时间
        viewHolder.tvContentItem.setText(replayInfo.getContent());//内容
        return convertView;
    }

    /**
     * Static, so it holds no reference to the adapter, and ButterKnife.bind fills its fields.
     */
    static class ViewHolder {
        @Bind(R.id.icon_item)
        CircleImageView iconItem;
        @Bind(R.id.tv_name_item)
        TextView tvNameItem;
        @Bind(R.id.tv_date_item)
        TextView tvDateItem;
        @Bind(R.id.tv_content_item)
        TextView tvContentItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
