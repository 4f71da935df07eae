/*
 * Binds a list of message entries to rows of the hf_item_message layout, each showing title,
 * content, time, a type icon, an unread dot and an optional selection mark. The list arrives
 * through setData, and each setter calls notifyDataSetChanged so the list view redraws at once.
 * The adapter does not act on taps itself: the choose icon and the whole row post messages to the
 * Handler given at construction, and the owner of that Handler decides what happens.
 */
package com.cybemex.test.homefunctionmodule.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.test.homefunctionmodule.R;
import com.example.roi_walter.roisdk.result.HF_MessageListResult;

import java.util.List;

import org.json.JSONArray;

public class HF_MessageAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    private Handler myHandler;
    private JSONArray executorWorkTask;
    private List<HF_MessageListResult.DataBean> data;
    /**
     * Applies to every row at once; changing it through setShowChooseIcon rebinds all visible
     * rows.
     */
    private boolean isShowChooseIcon;

    /**
     * Keeps the caller's list reference and redraws; a null list makes getCount report zero rows.
     */
    public void setData(List<HF_MessageListResult.DataBean> data) {
        this.data = data;

        notifyDataSetChanged();
    }

    public void setShowChooseIcon(boolean showChooseIcon) {
        isShowChooseIcon = showChooseIcon;

        notifyDataSetChanged();
    }

    public HF_MessageAdapter(Context context, Handler myHandler, boolean isShowChooseIcon) {
        this.context = context;
        this.myHandler = myHandler;
        this.isShowChooseIcon = isShowChooseIcon;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setJsonStr(JSONArray executorWorkTask) {
        this.executorWorkTask = executorWorkTask;

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view can be shown before any data arrives.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A row is inflated only when the list view offers no recycled view; the ViewHolder is
        // stored as the tag so later binds skip the findViewById lookups.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.hf_item_message, null);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.tittle = (TextView) view.findViewById(R.id.hf_item_message_tittle);
            viewHolder.time = (TextView) view.findViewById(R.id.hf_item_message_time);
            viewHolder.icon = (ImageView) view.findViewById(R.id.hf_item_message_icon);
            viewHolder.body = (TextView) view.findViewById(R.id.hf_item_message_body);
            viewHolder.boll = (ImageView) view.findViewById(R.id.hf_item_message_boll);
            viewHolder.choose = (ImageView) view.findViewById(R.id.hf_item_message_chooseiv);
            viewHolder.item = (LinearLayout) view.findViewById(R.id.hf_item_message_item);
            view.setTag(viewHolder);
        }
        ViewHolder holder = (ViewHolder) view.getTag();

        // Relies on position being below getCount, so data is non-null here.
        HF_MessageListResult.DataBean dataBean = data.get(position);

        holder.tittle.setText(dataBean.getTaskName());
        holder.body.setText(dataBean.getContent());
        holder.time.setText(dataBean.getCreateTime());

        //1任务，2巡检，3抄表，4统计表报，5维修
        String type = dataBean.getRelateType();
        // Any value other than 1 to 5, including null, falls back to the repair icon, the same one
        // type 5 uses.
        if ("5".equals(type)) {
            holder.icon.setImageResource(R.mipmap.hf_list_repair);
        } else if ("4".equals(type)) {
            holder.icon.setImageResource(R.mipmap.hf_list_table);
        } else if ("3".equals(type)) {
            holder.icon.setImageResource(R.mipmap.hf_list_runlog);
        } else if ("2".equals(type)) {
            holder.icon.setImageResource(R.mipmap.hf_list_polling);
        } else if ("1".equals(type)) {
            holder.icon.setImageResource(R.mipmap.hf_list_task);
        } else {
            holder.icon.setImageResource(R.mipmap.hf_list_repair);
        }

        //1已读，0未读
        String alreadyRead = dataBean.getReadFlag();
        // An empty or missing flag counts as read, so the unread dot shows only for a non-empty
        // value other than "1", for example "0".
        if (TextUtils.isEmpty(alreadyRead) || "1".equals(alreadyRead)) {
            holder.boll.setVisibility(View.GONE);
        } else {
            holder.boll.setVisibility(View.VISIBLE);
        }

        // 0 shows the unselected mark; any other value, for example 1, shows the selected one.
        int isChooose = dataBean.getIsChooose();
        if (isShowChooseIcon) {
            holder.choose.setVisibility(View.VISIBLE);

            if (isChooose == 0) {
                holder.choose.setImageDrawable(context.getResources().getDrawable(R.mipmap.hf_allselect_nor));
            } else {
                holder.choose.setImageDrawable(context.getResources().getDrawable(R.mipmap.hf_allselect_on));
            }
        } else {
            holder.choose.setVisibility(View.GONE);
        }

        // Listeners are set again on every bind and replace those from the row's earlier position,
        // so a recycled view reports its current position; the message has what 1 and the position
        // in both arg1 and arg2.
        holder.choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Message message = myHandler.obtainMessage(1, position, position);
                myHandler.sendMessage(message);
            }
        });

        // A tap on the whole row posts what 2 with the same position in arg1 and arg2.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Message message = myHandler.obtainMessage(2, position, position);
                myHandler.sendMessage(message);
            }
        });
        return view;
    }

    /**
     * Caches the row's child views so a recycled row is rebound without new lookups.
     */
    static class ViewHolder {
        TextView tittle, body, time;
        ImageView icon;
        ImageView boll;
        ImageView choose;
        LinearLayout item;
    }

}
