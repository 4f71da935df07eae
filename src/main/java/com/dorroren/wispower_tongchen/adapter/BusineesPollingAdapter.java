/*
 * Feeds a RecyclerView with patrol rows, each showing a title and a horizontal bar comparing
 * actual to required patrol counts. setDataList swaps in a new list and refreshes, and a null list
 * counts as empty. The showDetail flag given at construction shows or hides the detail area of
 * every row. Clicks on that area go to an optional listener together with the row position.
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

import com.example.roi_walter.roisdk.result.BusinessPollingResult;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.widget.Progress_Horizontal;

import java.util.List;

public class BusineesPollingAdapter extends RecyclerView.Adapter<BusineesPollingAdapter.PollingViewHolder> {

    /**
     * Optional; clicks are ignored until setOnItemClickListener supplies one.
     */
    private OnPollingClickListener listener;

    public interface OnPollingClickListener {
        void onItemClick(int postions);
    }

    /**
     * Filled by BusineesPollingAdapter_ViewBinding from a view with id ammeter_sharp; not read by
     * any code in this class.
     */
    @BindView(R.id.ammeter_sharp)
    Progress_Horizontal ammeterSharp;

    private Context context;
    private boolean showDetail;
    private LayoutInflater layoutInflater;

    private List<BusinessPollingResult.DataBean> dataList;

    public void setDataList(List<BusinessPollingResult.DataBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * showDetail is fixed for the adapter's lifetime and applies to every row alike.
     */
    public BusineesPollingAdapter(Context context, boolean showDetail) {
        this.context = context;
        this.showDetail = showDetail;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public PollingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    /**
     * The view type is not used.
     */
    public PollingViewHolder buildViewHolder(ViewGroup viewGroup, int viewType) {
        View convertView = layoutInflater.inflate(R.layout.item_businees_polling, viewGroup, false);
        return new PollingViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(PollingViewHolder holder, final int position) {
        holder.detailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        // Both branches set visibility because recycled holders keep the state from their previous
        // row.
        if (showDetail) {
            holder.detailLayout.setVisibility(View.VISIBLE);
        } else {
            holder.detailLayout.setVisibility(View.GONE);
        }

        holder.titleTv.setText(dataList.get(position).getTitle());
        holder.progressBar.setValue_ph("应巡检数(" + dataList.get(position).getShouldPatrol() + ")");
        holder.progressBar.setTittle_ph("实巡检数(" + dataList.get(position).getActualPatrol() + ")");
        // Both counts arrive as strings and are parsed here; a non-numeric value throws
        // NumberFormatException. With shouldPatrol "12" and actualPatrol "9", the bar gets max 12
        // and progress 9.
        holder.progressBar.setMaxProgress(Integer.parseInt(dataList.get(position).getShouldPatrol()));
        holder.progressBar.setProgress(Integer.parseInt(dataList.get(position).getActualPatrol()));
    }

    @Override
    public int getItemCount() {
        // Null before the first setDataList call, so the list starts out empty.
        return dataList == null ? 0 : dataList.size();
    }

    public void setOnItemClickListener(OnPollingClickListener listener) {
        this.listener = listener;
    }

    public class PollingViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout detailLayout;
        private TextView titleTv;
        private Progress_Horizontal progressBar;

        /**
         * Looks up the three views once per holder so that binding never calls findViewById again.
         */
        public PollingViewHolder(View itemView) {
            super(itemView);
            progressBar = (Progress_Horizontal) itemView.findViewById(R.id.item_businees_polling_count);
            detailLayout = (LinearLayout) itemView.findViewById(R.id.item_businees_polling_detail);
            titleTv = (TextView) itemView.findViewById(R.id.item_businees_polling_tittle);
        }
    }
}
