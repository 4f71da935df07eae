/*
 * Feeds a RecyclerView with repair rows using the same item layout and view ids as the patrol
 * adapter. Each row shows a title and a bar of completed repairs against all repairs. setDataList
 * swaps in a new list and refreshes, and a null list counts as empty. The showDetail flag shows or
 * hides every row's detail area. Clicks there reach an optional listener, which receives no
 * position.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.roi_walter.roisdk.result.BusinessRepairResult;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.widget.Progress_Horizontal;

import java.util.List;

public class BusineesRepairAdapter extends RecyclerView.Adapter<BusineesRepairAdapter.RepairViewHolder> {

    private OnRepairClickListener listener;

    public interface OnRepairClickListener {
        void onItemClick();
    }

    /**
     * Filled by BusineesRepairAdapter_ViewBinding from a view with id ammeter_sharp; not read by
     * any code in this class.
     */
    @BindView(R.id.ammeter_sharp)
    Progress_Horizontal ammeterSharp;

    private Context context;
    private boolean showDetail;
    private LayoutInflater layoutInflater;

    private List<BusinessRepairResult.StatsAnalyzeRepairsBean.StatsAnalyzeRepairBean> dataList;

    public void setDataList(List<BusinessRepairResult.StatsAnalyzeRepairsBean.StatsAnalyzeRepairBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public BusineesRepairAdapter(Context context, boolean showDetail) {
        this.context = context;
        this.showDetail = showDetail;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RepairViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    public RepairViewHolder buildViewHolder(ViewGroup viewGroup, int viewType) {
        // Reuses item_businees_polling, so RepairViewHolder finds the same ids that
        // PollingViewHolder does.
        View convertView = layoutInflater.inflate(R.layout.item_businees_polling, viewGroup, false);
        return new RepairViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(RepairViewHolder holder, final int position) {
        holder.detailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The callback gets no position, so the listener cannot tell which row was
                    // clicked.
                    listener.onItemClick();
                }
            }
        });
        if (showDetail) {
            holder.detailLayout.setVisibility(View.VISIBLE);
        } else {
            holder.detailLayout.setVisibility(View.GONE);
        }
        int numsUncompleted = dataList.get(position).getNumsUncompleted();
        int numsComplete = dataList.get(position).getNumsComplete();
        // The bar's maximum is the sum of both counts. For example, 3 uncompleted and 5 complete
        // give max 8 and progress 5.
        int total = numsUncompleted + numsComplete;
        // A row with no repairs at all would give a maximum of 0. Instead it gets max 2 and
        // progress 1, which draws a half-filled bar while both labels still show 0.
        if (numsComplete == 0 && total == 0) {
            holder.titleTv.setText(dataList.get(position).getTitle());
            holder.progressBar.setValue_ph("未完成数（" + numsUncompleted + ")");
            holder.progressBar.setTittle_ph("已完成数（" + numsComplete + ")");
            holder.progressBar.setMaxProgress(2);
            holder.progressBar.setProgress(1);

        } else {
            holder.titleTv.setText(dataList.get(position).getTitle());
            holder.progressBar.setValue_ph("未完成数（" + numsUncompleted + ")");
            holder.progressBar.setTittle_ph("已完成数（" + numsComplete + ")");
            holder.progressBar.setMaxProgress(total);
            holder.progressBar.setProgress(numsComplete);

        }
    }

    @Override
    public int getItemCount() {
        // Null before the first setDataList call, so the list starts out empty.
        return dataList == null ? 0 : dataList.size();
    }

    public class RepairViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout detailLayout;
        private TextView titleTv;
        private Progress_Horizontal progressBar;

        public RepairViewHolder(View itemView) {
            super(itemView);
            progressBar = (Progress_Horizontal) itemView.findViewById(R.id.item_businees_polling_count);
            detailLayout = (LinearLayout) itemView.findViewById(R.id.item_businees_polling_detail);
            titleTv = (TextView) itemView.findViewById(R.id.item_businees_polling_tittle);
        }
    }
}
