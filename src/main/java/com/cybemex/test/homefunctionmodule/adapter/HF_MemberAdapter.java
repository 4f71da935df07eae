/*
 * RecyclerView adapter that lists HF_GetTeamResult.DataBean entries by name and reports taps to a
 * listener set through setRecyclerViewItemClick. onBindViewHolder puts a new click listener on the
 * row container that captures the bound entry's position, id and name, so a tap hands those three
 * values to onItemClick. A null list gives zero items.
 */
package com.cybemex.test.homefunctionmodule.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.test.homefunctionmodule.R;
import com.example.roi_walter.roisdk.result.HF_GetTeamResult;

import java.util.List;

public class HF_MemberAdapter extends RecyclerView.Adapter {


    private Context context;
    private LayoutInflater layoutInflater;
    private List<HF_GetTeamResult.DataBean> departmenes;
    private RecyclerViewItemClick recyclerViewItemClick;

    /**
     * Replacing the list rebinds every row, which also gives each row a new click listener holding
     * the new entry's values.
     */
    public void setDepartmenes(List<HF_GetTeamResult.DataBean> departmenes) {
        this.departmenes = departmenes;
        notifyDataSetChanged();
    }

    public HF_MemberAdapter(Context context) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(layoutInflater.inflate(R.layout.hf_item_organization, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder only creates MyViewHolder.
        MyViewHolder myHolder = (MyViewHolder) viewHolder;
        myHolder.tittle.setText(departmenes.get(position).getName());
        // Id and name are read at bind time and kept in the listener, so a tap reports the values
        // from that row's last bind.
        final String departmentId=departmenes.get(position).getId();
        final String name=departmenes.get(position).getName();


        myHolder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored while no listener is set; the listener is read when the tap
                // happens, so it can be set before or after binding.
                if (recyclerViewItemClick != null) {
                    recyclerViewItemClick.onItemClick(position,departmentId,name);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return departmenes == null ? 0 : departmenes.size();
    }

    /**
     * Holds the name text and the container that receives the click listener.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tittle;
        private LinearLayout ll;
        public MyViewHolder(View view) {
            super(view);
            tittle = (TextView) view.findViewById(R.id.hf_item_org_tittle);
            ll= (LinearLayout) view.findViewById(R.id.hf_item_org_ll);
        }

    }
    public void setRecyclerViewItemClick(RecyclerViewItemClick recyclerViewItemClick) {
        this.recyclerViewItemClick = recyclerViewItemClick;
    }
    /**
     * Callback that receives the bound position together with that entry's id and name.
     */
    public interface RecyclerViewItemClick {
        void onItemClick(int position,String departmentId,String name);
    }
}
