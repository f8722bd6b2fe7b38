/*
 * Lists MessageInfo messages in two modes, toggled by setViewVisibility. In normal mode, tapping a
 * row marks it read and opens MessageMoreActivity with that message. In edit mode a selection icon
 * is shown and tapping toggles the row's click flag. setDataAll sets that flag on every message at
 * once, and getData hands back the live list so the caller can see which messages are flagged.
 * Every change goes through notifyDataSetChanged, and getView redraws colour, icon and visibility
 * from the message state each time.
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

import com.example.jjt.jingjvtangboss.R;
import com.example.jjt.jingjvtangboss.activity.MessageMoreActivity;
import com.example.jjt.jingjvtangboss.urlentry.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends BaseAdapter {
    private final Context context;
    private List<MessageInfo> data;
    /**
     * State value of a read message. getView greys such rows, and the click handler stores it when
     * a message is opened.
     */
    private final int YES = 1;
    private final int NO = 0;
    /**
     * True while in edit mode. It is read by getView and by each row's click handler at click
     * time, so switching mode also affects rows that are already bound.
     */
    private boolean visibility;

    public MessageAdapter(Context context) {
        this.context = context;
        data = new ArrayList<MessageInfo>();
    }

    public void setData(List<MessageInfo> data) {
        this.data = data;
        this.notifyDataSetChanged();
    }

    public void addData(List<MessageInfo> data) {
        this.data.addAll(data);
        this.notifyDataSetChanged();
    }

    public void setViewVisibility(boolean b) {
        this.visibility = b;
        this.notifyDataSetChanged();
    }

    public void setDataAll(boolean showview) {
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setClickFlag(showview);
        }
        this.notifyDataSetChanged();
    }

    public List<MessageInfo> getData() {
        return data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_message, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final MessageInfo messageInfo = data.get(i);
        holder.tvTitleItemMessage.setText(messageInfo.getTitle());
        holder.tvContentItemMessage.setText(messageInfo.getContent());
        holder.tvTimeItemMessage.setText(messageInfo.getMsgtime());

        // All three texts are reset to black first, because a recycled row may still be grey from
        // a read message. Only a message with state YES turns them grey again below.
        holder.tvTitleItemMessage.setTextColor(context.getResources().getColor(R.color.black));
        holder.tvContentItemMessage.setTextColor(context.getResources().getColor(R.color.black));
        holder.tvTimeItemMessage.setTextColor(context.getResources().getColor(R.color.black));
        if (visibility==true){
            holder.imgBianji.setVisibility(View.VISIBLE);
        }else {
            holder.imgBianji.setVisibility(View.GONE);
        }
        // bianji2 marks a selected message and bianji1 an unselected one; the icon itself is only
        // visible in edit mode.
        if (messageInfo.getClickFlag()){
            holder.imgBianji.setImageResource(R.mipmap.bianji2);
        }else {
            holder.imgBianji.setImageResource(R.mipmap.bianji1);
        }
        if (messageInfo.getState()==YES) {
            holder.tvTitleItemMessage.setTextColor(context.getResources().getColor(R.color.gray));
            holder.tvContentItemMessage.setTextColor(context.getResources().getColor(R.color.gray));
            holder.tvTimeItemMessage.setTextColor(context.getResources().getColor(R.color.gray));
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In edit mode a tap only flips the selection. Otherwise the message is marked
                // read before it is passed to the detail screen. The final notifyDataSetChanged
                // redraws the row grey or with its new icon.
                if (visibility==true){
                    messageInfo.setClickFlag(!messageInfo.getClickFlag());
                }else {
                    data.get(i).setState(YES);
                    Intent intent = new Intent(context, MessageMoreActivity.class);
                    intent.putExtra(MessageMoreActivity.KEY_MESSAGE, data.get(i));
                    context.startActivity(intent);
                }
                notifyDataSetChanged();
            }
        });
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.img_bianji)
        ImageView imgBianji;
        @Bind(R.id.tv_type_item_message)
        TextView tvTypeItemMessage;
        @Bind(R.id.tv_title_item_message)
        TextView tvTitleItemMessage;
        @Bind(R.id.tv_time_item_message)
        TextView tvTimeItemMessage;
        @Bind(R.id.llt)
        RelativeLayout llt;
        @Bind(R.id.tv_content_item_message)
        TextView tvContentItemMessage;
        @Bind(R.id.llt1)
        RelativeLayout llt1;
        @Bind(R.id.rl_zong)
        RelativeLayout rlZong;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
