/*
 * Lists organisation branches by name and reports taps to a listener. setBranchs swaps the data
 * and rebinds every row. onBindViewHolder sets each row's title and attaches a click handler to
 * the row's container. That handler passes the row position, branch id and branch name to the
 * RecyclerViewItemClick registered through setRecyclerViewItemClick.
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
import com.example.roi_walter.roisdk.result.HF_ChangeShopResultNew;

import java.util.List;

public class HF_OrganizationAdapter extends RecyclerView.Adapter{

    private Context context;
    private LayoutInflater layoutInflater;
    private List<HF_ChangeShopResultNew.DataBean> branchs;
    /**
     * Optional, and it can be set before or after binding because it is read at click time.
     */
    private RecyclerViewItemClick recyclerViewItemClick;

    public void setBranchs(List<HF_ChangeShopResultNew.DataBean> branchs) {
        this.branchs = branchs;
        notifyDataSetChanged();
    }
    public HF_OrganizationAdapter(Context context) {
        this.context = context;
        layoutInflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(layoutInflater.inflate(R.layout.hf_item_organization,viewGroup,false));
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        MyViewHolder myViewHolder=(MyViewHolder)viewHolder;

        // Name and id are captured at bind time, so a click reports the values the row was last
        // bound with.
        final String itemText=branchs.get(position).getName();
        myViewHolder.tittle.setText(itemText);
        final String organizationId=branchs.get(position).getId();
        // Each bind replaces the old listener, so a recycled row never reports a previous row's
        // data.
        myViewHolder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored while no listener is registered.
                if (recyclerViewItemClick!=null){
                    recyclerViewItemClick.onItemClick(position,organizationId,itemText);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return branchs==null?0:branchs.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView tittle;
        private LinearLayout ll;
        public MyViewHolder(View itemView) {
            super(itemView);
            tittle= (TextView) itemView.findViewById(R.id.hf_item_org_tittle);
            ll= (LinearLayout) itemView.findViewById(R.id.hf_item_org_ll);
        }
    }

    public void setRecyclerViewItemClick(RecyclerViewItemClick recyclerViewItemClick) {
        this.recyclerViewItemClick = recyclerViewItemClick;
    }

    /**
     * Receives the tapped position plus the branch id and name shown in that row.
     */
    public interface RecyclerViewItemClick{
        void onItemClick(int position,String organizationId,String shopName);
    }
}
