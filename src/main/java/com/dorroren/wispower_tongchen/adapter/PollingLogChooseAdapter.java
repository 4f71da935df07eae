/*
 * Shows one name per row from a list of task-relating item beans. setTaskRelatingItemList swaps
 * the whole list and triggers a redraw. getView reuses rows through a ViewHolder kept as the view
 * tag, then hands the holder and position to fillingData, which writes the item's name.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.result.PollingLogChooseResult;
import com.dorroren.wispower_tongchen.R;

import java.util.List;

public class PollingLogChooseAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Null until setTaskRelatingItemList is first called, which leaves the list empty.
     */
    private List<PollingLogChooseResult.TaskRelatingItemsBean.TaskRelatingItemBean> taskRelatingItemList;


    public PollingLogChooseAdapter(Context context) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Keeps the caller's list reference rather than a copy, then redraws.
     */
    public void setTaskRelatingItemList(List<PollingLogChooseResult.TaskRelatingItemsBean.TaskRelatingItemBean> taskRelatingItemList) {
        this.taskRelatingItemList = taskRelatingItemList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView is never asked for a position before data
        // arrives.
        return taskRelatingItemList == null ? 0 : taskRelatingItemList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        if (convertView == null) {
            view = layoutInflater.inflate(R.layout.item_pollinglog_choose, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        fillingData(viewHolder, position);

        return view;
    }

    /**
     * Only the text is set; the row has no other state that a recycled view could carry over.
     */
    private void fillingData(ViewHolder viewHolder, int position) {

        viewHolder.itemPollinglogChooseTv.setText(taskRelatingItemList.get(position).getName());

    }

    static class ViewHolder {
        @BindView(R.id.item_pollinglog_choose_tv)
        TextView itemPollinglogChooseTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
