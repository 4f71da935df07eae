/*
 * Lists persons with a name and a check icon. The icon for each row comes from a parallel
 * selectStates array. Taps on the icon are passed by position to an OnPersonClickListener. The
 * adapter never changes the states itself: the caller updates the array and passes it back through
 * setSelectStates or setData, and each of these rebinds every row.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.roi_walter.roisdk.result.PollingAssignResult;
import com.dorroren.wispower_tongchen.R;

import java.util.List;

public class PersonSelectAdapter extends RecyclerView.Adapter {

    public interface OnPersonClickListener {
        void onPersonClick(int position);
    }

    private OnPersonClickListener listener;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Indexed the same way as persons and must be at least as long as it, since onBindViewHolder
     * reads selectStates[position] for every row. 1 means selected, and any other value means
     * unselected.
     */
    private int[] selectStates;
    private List<PollingAssignResult.DataBean> persons;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPersonHolder(parent, viewType);
    }

    public void setSelectStates(int[] selectStates) {
        this.selectStates = selectStates;
        notifyDataSetChanged();
    }

    /**
     * Replaces both arrays together so their lengths stay matched before notifyDataSetChanged
     * rebinds.
     */
    public void setData(int[] selectStates, List<PollingAssignResult.DataBean> persons) {
        this.selectStates = selectStates;
        this.persons = persons;
        notifyDataSetChanged();
    }

    public PersonSelectAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    public PersonViewHolder createPersonHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row RecyclerView layout params
        // without adding it to the parent; RecyclerView attaches it itself.
        View view = inflater.inflate(R.layout.item_businees_choose_person, parent, false);
        return new PersonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        PersonViewHolder viewHolder = (PersonViewHolder) holder;

        // The position is captured at bind time. It stays correct because every data change here
        // goes through notifyDataSetChanged, which rebinds all rows.
        viewHolder.checkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before setOnPersonClickListener is called are ignored.
                if (listener != null) {
                    listener.onPersonClick(position);
                }
            }
        });

        // Only 1 shows the selected icon. Both 0 and any unexpected value fall back to the
        // unselected icon.
        if (selectStates[position] == 0) {
            viewHolder.checkView.setImageResource(R.mipmap.bt_allselect_nor);
        } else if (selectStates[position] == 1) {
            viewHolder.checkView.setImageResource(R.mipmap.bt_allselect_on);
        } else {
            viewHolder.checkView.setImageResource(R.mipmap.bt_allselect_nor);
        }

        viewHolder.nameView.setText(persons.get(position).getDisplayName());
    }

    @Override
    public int getItemCount() {
        return persons == null ? 0 : persons.size();
    }

    public void setOnPersonClickListener(OnPersonClickListener listener) {
        this.listener = listener;
    }

    public class PersonViewHolder extends RecyclerView.ViewHolder {

        private ImageView checkView;
        private TextView nameView;

        public PersonViewHolder(View itemView) {
            super(itemView);

            nameView = (TextView) itemView.findViewById(R.id.item_businees_choose_person_name);
            checkView = (ImageView) itemView.findViewById(R.id.item_businees_choose_person_check);
        }
    }
}
