/*
 * Shows one repair statistic per row in a RecyclerView. Each row has a title, a progress bar of
 * completed against total orders, and two comparisons of the completed count. One compares against
 * a lastYear figure and the other against a lastMonth figure, each shown as a direction icon and a
 * whole-number percentage. setData replaces the list and the period together and rebinds all rows.
 * When the period is "year", a container inside each row is hidden.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.roi_walter.roisdk.result.BusinessRepairCompareResult;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.widget.Progress_Horizontal;

import java.util.List;

public class RepairCompareAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private List<BusinessRepairCompareResult.StatsAnalyzeRepairsBean.StatsAnalyzeRepairBean> stats;
    /**
     * Compared for equality with "year" on each bind. Any other value, including null, leaves the
     * container visible.
     */
    private String period;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void setData(List<BusinessRepairCompareResult.StatsAnalyzeRepairsBean.StatsAnalyzeRepairBean> stats,String period) {
        this.stats = stats;
        this.period = period;
        notifyDataSetChanged();
    }

    public RepairCompareAdapter(Context context) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public RepairCompareViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_repair_compare_child, parent, false);
        return new RepairCompareViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RepairCompareViewHolder holder = (RepairCompareViewHolder) viewHolder;
        int numsComplete = stats.get(position).getNumsComplete();
        int numsUncompleted = stats.get(position).getNumsUncompleted();
        int lastMonth = stats.get(position).getNumsCompleteHB();
        int lastYear = stats.get(position).getNumsCompleteTB();
        holder.titleView.setText(stats.get(position).getTitle());
        holder.progressBar.setValue_ph("未完成数(" + numsUncompleted + ")");
        holder.progressBar.setTittle_ph("已完成数(" + numsComplete + ")");
        // The maximum is completed plus uncompleted, so the bar shows the completed share.
        // Example: 6 completed and 4 uncompleted give a bar at 6 of 10, labelled "completed (6)"
        // and "uncompleted (4)".
        holder.progressBar.setMaxProgress(numsUncompleted + numsComplete);
        holder.progressBar.setProgress(numsComplete);
        // Equal counts match neither branch and set no icon, so the image view keeps whatever it
        // showed before this bind.
        if (numsComplete - lastYear > 0) {
            holder.upIconView.setImageResource(R.mipmap.ioc_energy_sequential_fell);
        } else if (numsComplete - lastYear < 0) {
            holder.upIconView.setImageResource(R.mipmap.ioc_energy_sequential_rise);
        }
        // A zero base would divide by zero, so the text falls back to "--" instead. Otherwise
        // integer division truncates toward zero and the sign is dropped for display. Example: 15
        // now against 12 last year gives 3*100/12 = 25, shown as 25%. 9 against 12 gives -25, also
        // shown as 25%, leaving the direction to the icon.
        if (lastYear != 0) {
            int upPercent = (numsComplete - lastYear) * 100 / lastYear;
            holder.upPercentView.setText(Math.abs(upPercent) + "%");
        } else {
            holder.upPercentView.setText("--");
        }

        if (numsComplete - lastMonth > 0) {
            holder.downIconView.setImageResource(R.mipmap.ioc_energy_sequential_fell);
        } else if (numsComplete - lastMonth < 0) {
            holder.downIconView.setImageResource(R.mipmap.ioc_energy_sequential_rise);
        }
        // Same calculation against lastMonth, with the same zero guard and the same loss of sign.
        // Example: 10 against 4 gives 150%.
        if (lastMonth != 0) {
            int downPercent = (numsComplete - lastMonth) * 100 / lastMonth;
            holder.downPercentView.setText(Math.abs(downPercent) + "%");
        } else {
            holder.downPercentView.setText("--");
        }
        if("year".equals(period)){
            holder.container.setVisibility(View.GONE);
        }else{
            holder.container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list before the first setData shows no rows.
        return stats == null ? 0 : stats.size();
    }


    public class RepairCompareViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private Progress_Horizontal progressBar;
        private ImageView upIconView, downIconView;
        private TextView upPercentView, downPercentView;
        private RelativeLayout container;

        public RepairCompareViewHolder(View itemView) {
            super(itemView);
            progressBar = (Progress_Horizontal) itemView.findViewById(R.id.item_businees_compare_ph);
            upPercentView = (TextView) itemView.findViewById(R.id.item_child_compare_percent_up);
            downPercentView = (TextView) itemView.findViewById(R.id.item_child_compare_percent_down);
            upIconView = (ImageView) itemView.findViewById(R.id.item_child_compare_iv_up);
            downIconView = (ImageView) itemView.findViewById(R.id.item_child_compare_iv_down);
            titleView = (TextView) itemView.findViewById(R.id.item_businees_compare_tittle);
            container = (RelativeLayout) itemView.findViewById(R.id.item_child_compare_rl_t);
        }
    }
}
