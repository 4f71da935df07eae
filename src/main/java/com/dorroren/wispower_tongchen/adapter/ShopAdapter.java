/*
 * Lists branch choices by name in a RecyclerView and reports which row was tapped. The adapter
 * registers itself as every row's click handler in createHolder. onBindViewHolder writes the row's
 * current position into its tag, and onClick reads that tag and forwards the view and position to
 * the OnShopClickListener. setShops replaces the list and rebinds.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.roi_walter.roisdk.result.BusinessRepairBranchResult;
import com.dorroren.wispower_tongchen.R;

import java.util.List;

public class ShopAdapter extends RecyclerView.Adapter implements View.OnClickListener{
    private List<BusinessRepairBranchResult.SelectsBean.SelectBean> shops;
    private LayoutInflater inflater;
    private OnShopClickListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }

    public void setShops(List<BusinessRepairBranchResult.SelectsBean.SelectBean> shops){
        this.shops = shops;
        notifyDataSetChanged();
    }

    public ShopAdapter(Context context) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public ShopViewHolder createHolder(ViewGroup parent,int viewType){
        View view = inflater.inflate(R.layout.item_choose_shop, parent, false);
        ShopViewHolder holder = new ShopViewHolder(view);
        // Attached once per inflated row; the row it came from is identified later by the tag, not
        // by this listener.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Refreshed on each bind because a recycled row may now stand for a different position.
        // onClick casts it back to Integer.
        viewHolder.itemView.setTag(position);
        ShopViewHolder holder = (ShopViewHolder) viewHolder;
        holder.nameView.setText(shops.get(position).getItemText());
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return shops == null ? 0 : shops.size();
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored until setOnShopClickListener has been called.
        if(listener != null){
            listener.onShopClick(v,(Integer) v.getTag());
        }
    }

    public class ShopViewHolder extends RecyclerView.ViewHolder{
        private TextView nameView;
        private RelativeLayout container;

        public ShopViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.item_businees_choose_shop);
            container = (RelativeLayout) itemView.findViewById(R.id.item_businees_choose_ll);
        }
    }


    public interface OnShopClickListener {
        void onShopClick(View view, int position);
    }

    public void setOnShopClickListener(OnShopClickListener listener){
        this.listener = listener;
    }
}
