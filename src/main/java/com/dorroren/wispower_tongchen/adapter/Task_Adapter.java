/*
 * Shows SendTaskInfo entries as task rows with title, content, state and date text from
 * item_task_lv. The constructor takes the first list and setList swaps in a new one and redraws. A
 * Butter Knife ViewHolder rides on each row view as its tag for reuse.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.bean.SendTaskInfo;

import java.util.List;

/**
 * 任务列表适配器
 */

public class Task_Adapter extends BaseAdapter {

    /**
     * Must not be null: getCount calls size on it directly.
     */
    private List<SendTaskInfo> list;
    /**
     * 上下文
     */
    private final Context mcontext;
    private LayoutInflater layoutInflater;

    public Task_Adapter(Context context, List<SendTaskInfo> list) {
        this.mcontext = context;
        this.list = list;
        layoutInflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Replaces the list by reference and redraws every row from the new list.
     */
    public void setList(List<SendTaskInfo> list) {
        this.list = list;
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
        // Every row reports id 0, whatever its position.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        // Reuses a view only when it carries a holder tag; a view without one is replaced by a
        // fresh inflation.
        if (view != null && view.getTag() != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = layoutInflater.inflate(R.layout.item_task_lv, null);
            holder = new ViewHolder(view);

           view.setTag(holder);
        }

        // The icon is never set here, so it keeps what the layout gives it.
        holder.itemtaskTitlle.setText(list.get(i).getTittle());
        holder.itemtaskContext.setText(list.get(i).getContext());
        holder.itemtaskState.setText(list.get(i).getStatu());
        holder.itemtaskTime.setText(list.get(i).getDate());
        return view;
    }

    /**
     * Filled by Task_Adapter$ViewHolder_ViewBinding through ButterKnife.bind.
     */
    static class ViewHolder {

        @BindView(R.id.itemtask_icon)
        ImageView itemtaskIcon;
        @BindView(R.id.itemtask_titlle)
        TextView itemtaskTitlle;
        @BindView(R.id.itemtask_context)
        TextView itemtaskContext;
        @BindView(R.id.itemtask_time)
        TextView itemtaskTime;
        @BindView(R.id.itemtask_state)
        TextView itemtaskState;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
