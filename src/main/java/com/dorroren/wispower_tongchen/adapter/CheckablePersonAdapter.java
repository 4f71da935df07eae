/*
 * Shows a list of selectable people in a RecyclerView. Each row's name comes from the person list,
 * and its check icon comes from a parallel int array of states. Callers supply both arrays through
 * setData, or replace only the states through setCheckStates, and either call rebinds every row. A
 * tap on a row's check icon reaches the registered OnItemClickListener only as a position. The
 * adapter never changes a state itself, so an icon changes only when new states are supplied.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.roi_walter.roisdk.bean.ChoosePersonBean;
import com.dorroren.wispower_tongchen.R;

import java.util.List;

public class CheckablePersonAdapter extends RecyclerView.Adapter{

    /**
     * Parallel to persons by index: 1 shows the selected icon, while 0 and any other value show
     * the unselected one. It must be at least as long as persons, because onBindViewHolder indexes
     * it by list position.
     */
    private int[] checkStates;
    private List<ChoosePersonBean> persons;
    private LayoutInflater inflater;
    private Context context;
    private OnItemClickListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    //选中的状态发生变化时，只需要更新这个集合就行
    public void setCheckStates(int[] checkStates){
        this.checkStates = checkStates;
        notifyDataSetChanged();
    }

    /**
     * Sets states and persons together so the two stay aligned by index before the rebind reads
     * them.
     */
    public void setData(int[] checkStates,List<ChoosePersonBean> persons){
        this.checkStates = checkStates;
        this.persons = persons;
        notifyDataSetChanged();
    }

    public CheckablePersonAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public CheckPersonViewHolder createHolder(ViewGroup parent, int viewType){
        View view = inflater.inflate(R.layout.item_businees_choose_person, parent, false);
        return new CheckPersonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        CheckPersonViewHolder holder = (CheckPersonViewHolder) viewHolder;
        // The click handler captures the position at bind time. Every setter here calls
        // notifyDataSetChanged, which rebinds rows, so the captured value follows the data
        // replaced through this adapter.
        holder.checkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onItemClick(position);
                }
            }
        });
        // Example: states {1, 0, 2} draw rows 0 to 2 as selected, unselected and unselected.
        if(checkStates[position] == 0){
            holder.checkView.setImageResource(R.mipmap.bt_allselect_nor);
        }else if(checkStates[position] == 1){
            holder.checkView.setImageResource(R.mipmap.bt_allselect_on);
        }else{
            holder.checkView.setImageResource(R.mipmap.bt_allselect_nor);
        }

        holder.nameView.setText(persons.get(position).getItemText());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows. Since persons is set only in setData, together with the
        // states, the states array is never read before it has been supplied.
        return persons == null ? 0 : persons.size();
    }

    public class CheckPersonViewHolder extends RecyclerView.ViewHolder{
        private TextView nameView;
        private ImageView checkView;

        public CheckPersonViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.item_businees_choose_person_name);
            checkView = (ImageView) itemView.findViewById(R.id.item_businees_choose_person_check);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }
}
