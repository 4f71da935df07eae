/*
 * Shows a fixed string array as a RecyclerView list, one text row per element, with each adapter
 * position mapped directly to the array index.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorroren.wispower_tongchen.R;

public class TextItemRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Overwritten by each onCreateViewHolder call, so it points only at the most recently created
     * holder.
     */
    public TextItemHolder holder;
    private TextItemListener listener = null;
    /**
     * Must be non-null, because getItemCount reads its length without a check.
     */
    public String[] items = null;


    public interface TextItemListener {
    }


    /**
     * Keeps the caller's array, so later edits to its elements appear only after a notify call.
     */
    public TextItemRecyclerAdapter(String[] items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_myrecyleceview, parent, false);
        holder = new TextItemHolder(view);

        return holder;

    }

    /**
     * The cast holds because onCreateViewHolder creates only TextItemHolder instances.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((TextItemHolder) holder).titleView.setText(items[position]);
    }


    @Override
    public int getItemCount() {
        return items.length;
    }

    /**
     * Finds the title and divider views once per row; only the title is changed when a row is
     * bound.
     */
    static public class TextItemHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public View divider;

        public TextItemHolder(View itemView) {
            super(itemView);

            titleView = (TextView) itemView.findViewById(R.id.tittle);
            divider = (View) itemView.findViewById(R.id.view);
        }

    }






}
