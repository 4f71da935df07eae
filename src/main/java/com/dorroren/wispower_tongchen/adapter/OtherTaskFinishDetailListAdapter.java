/*
 * Shows the standard results of an execution log as a list of rows, each giving a result's name
 * and its chosen item. setLcs swaps in the list and asks the list view to redraw. getCount and
 * getView then read from it, with getView reusing rows through the holder kept in each view's tag.
 * Every row hides its second connecting line, and the timeline, images and first line keep
 * whatever the layout gives them.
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

import com.example.roi_walter.roisdk.result.Excute_Logs_Result;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.timelinenew.RoundTimelineView;

import java.util.List;

public class OtherTaskFinishDetailListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Holds the rows shown; it is null until setLcs is first called.
     */
    private List<Excute_Logs_Result.LogsBean.LogBean.StandardResultsBean.StandardResultBean> lcs;

    public void setLcs(List<Excute_Logs_Result.LogsBean.LogBean.StandardResultsBean.StandardResultBean> lcs) {
        this.lcs = lcs;
        notifyDataSetChanged();
    }

    public OtherTaskFinishDetailListAdapter(Context context) {
        this.context = context;
        // The inflater is fetched once here and reused for every new row.
        layoutInflater = (LayoutInflater) this.context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView is not asked for any position before setLcs.
        return lcs == null ? 0 : lcs.size();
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
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // With a null parent, the row is inflated without layout parameters from the list
            // view.
            view = layoutInflater.inflate(R.layout.item_new_polling_done_log, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // This is set on every call because a recycled row would otherwise keep whatever its
        // previous binding left.
        holder.newPollingDetailDoneLine2.setVisibility(View.INVISIBLE);
        holder.newPollingDetailLogItemTitle.setText(lcs.get(position).getName());
        // The chosen item is shown as given, with no mapping.
        holder.newPollingDetailLogItemState.setText(lcs.get(position).getChooseItem());
        return view;
    }


    /**
     * 优化布局
     */
    static class ViewHolder {
        @BindView(R.id.new_polling_detail_done_timeline1)
        RoundTimelineView newPollingDetailDoneTimeline1;
        @BindView(R.id.new_polling_detail_done_line1)
        View newPollingDetailDoneLine1;
        @BindView(R.id.new_polling_detail_done_item_stuteima2)
        ImageView newPollingDetailDoneItemStuteima2;
        @BindView(R.id.new_polling_detail_done_line2)
        View newPollingDetailDoneLine2;
        @BindView(R.id.new_polling_detail_done_item_stuteima1)
        ImageView newPollingDetailDoneItemStuteima1;
        @BindView(R.id.new_polling_detail_log_item_title)
        TextView newPollingDetailLogItemTitle;
        @BindView(R.id.new_polling_detail_log_item_state)
        TextView newPollingDetailLogItemState;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
