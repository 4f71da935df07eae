/*
 * Lists people by name in a RecyclerView and reports which row was tapped. The adapter is its own
 * click handler: createHolder attaches it to each inflated row once. onBindViewHolder stores the
 * row's current position in the row's tag, and onClick reads that tag back and forwards the view
 * and position to the OnPersonClickListener. A new list passed through setPersons rebinds all
 * rows.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.roi_walter.roisdk.bean.ChoosePersonBean;
import com.dorroren.wispower_tongchen.R;

import java.util.List;

public class PersonAdapter extends RecyclerView.Adapter implements View.OnClickListener{
    private List<ChoosePersonBean> persons;
    private LayoutInflater inflater;
    private OnPersonClickListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    public void setPersons(List<ChoosePersonBean> persons){
        this.persons = persons;
        notifyDataSetChanged();
    }

    public PersonAdapter(Context context) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public ChoosePersonViewHolder createHolder(ViewGroup parent, int viewType){
        View view = inflater.inflate(R.layout.item_choose_shop, parent, false);
        ChoosePersonViewHolder holder = new ChoosePersonViewHolder(view);
        // One listener instance serves every row, so the row's identity has to come from its tag
        // rather than from the listener.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Rewritten on every bind because recycled rows move between positions. onClick casts this
        // tag to Integer, so the row must have been bound before it can be clicked.
        viewHolder.itemView.setTag(position);
        ChoosePersonViewHolder holder = (ChoosePersonViewHolder) viewHolder;
        holder.nameView.setText(persons.get(position).getItemText());
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than as an error.
        return persons == null ? 0 : persons.size();
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive before a listener is registered are dropped.
        if(listener != null){
            listener.onPersonClick(v,(Integer) v.getTag());
        }
    }

    public class ChoosePersonViewHolder extends RecyclerView.ViewHolder{
        private TextView nameView;
        private RelativeLayout container;

        public ChoosePersonViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.item_businees_choose_shop);
            container = (RelativeLayout) itemView.findViewById(R.id.item_businees_choose_ll);
        }
    }


    public interface OnPersonClickListener {
        void onPersonClick(View view, int position);
    }

    public void setOnPersonClickListener(OnPersonClickListener listener){
        this.listener = listener;
    }
}
