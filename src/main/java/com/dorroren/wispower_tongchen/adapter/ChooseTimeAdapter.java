/*
 * Binds a list of time strings to chips in a RecyclerView and marks the chip at chosenIndex as
 * selected with a visible underline. setData replaces the list and the chosen index together and
 * redraws every chip. A tap stores the new index and passes it on to the listener.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorroren.wispower_tongchen.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The horizontal strip of a run log's record times. The chosen chip shows its underline; a tap
 * chooses that chip and tells the listener its position.
 */
public class ChooseTimeAdapter extends RecyclerView.Adapter<ChooseTimeAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts empty so the strip is blank before the first setData, and is replaced by setData
     * rather than copied.
     */
    private List<String> recordTimes = new ArrayList<>();
    /**
     * Position of the chosen chip; it is not range-checked, so an index outside the list leaves no
     * chip marked.
     */
    private int chosenIndex;
    private OnChooseTimeListener listener;

    public interface OnChooseTimeListener {
        void onChoose(int itemPosition, int actualPosition);
    }

    public ChooseTimeAdapter(Context context) {
        this.context = context;
    }

    public void setOnChooseTimeListener(OnChooseTimeListener listener) {
        this.listener = listener;
    }

    /**
     * The caller's list is kept as given; a null list shows an empty strip because getItemCount
     * checks for null.
     */
    public void setData(List<String> recordTimes, int chosenIndex) {
        this.recordTimes = recordTimes;
        this.chosenIndex = chosenIndex;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.select_view_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.timeView.setText(recordTimes.get(position));
        holder.timeView.setSelected(position == chosenIndex);
        // INVISIBLE rather than GONE keeps the underline's space in the layout, so a chip does not
        // change height when it is chosen.
        holder.lineView.setVisibility(position == chosenIndex ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the stored index changes here; the chips' look changes the next time they
                // are bound, for example after a setData call.
                chosenIndex = position;
                if (listener != null) {
                    // Both arguments carry the same tapped position.
                    listener.onChoose(position, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return recordTimes == null ? 0 : recordTimes.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView timeView;
        View lineView;

        ViewHolder(View view) {
            super(view);
            timeView = (TextView) view.findViewById(R.id.select_view_item_time);
            lineView = view.findViewById(R.id.select_view_item_view);
        }
    }
}
