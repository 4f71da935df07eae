/*
 * RecyclerView adapter that lists parts, one row per HF_PartBean showing its name and number.
 * setPartList replaces the list and refreshes. Rows are inflated from a single layout and filled
 * by position in onBindViewHolder.
 */
package com.cybemex.test.homefunctionmodule.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybemex.test.homefunctionmodule.R;
import com.cybemex.test.homefunctionmodule.data.HF_PartBean;

import java.util.List;

public class HF_SwipeAdapter extends RecyclerView.Adapter<HF_SwipeAdapter.ViewHolder> {

    private Context context;
    /**
     * Null until setPartList runs; getItemCount reports zero in the meantime.
     */
    private List<HF_PartBean> partList;

    public void setPartList(List<HF_PartBean> partList) {
        this.partList = partList;
        notifyDataSetChanged();
    }

    public HF_SwipeAdapter(Context context) {
        this.context = context;
    }




    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder keeps the two text views for reuse.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.hf_item_apart, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(partList.get(position).getPartName());
        // Appending an empty string turns the number into text. If getNumber returns an int,
        // passing it directly to setText would be read as a string resource id.
        holder.number.setText(partList.get(position).getNumber()+"");
    }

    @Override
    public int getItemCount() {
        return partList==null?0:partList.size();
    }

    /**
     * Static, so it holds no reference to the adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView number;

        public ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.hf_item_apart_name);
            number = (TextView) view.findViewById(R.id.hf_item_apart_number);
        }
    }
}
