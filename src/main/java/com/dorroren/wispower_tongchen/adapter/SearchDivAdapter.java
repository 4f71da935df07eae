/*
 * Lists equipment names, each with an in-use or stopped label, one item_div_search row per entry.
 * The list is fixed when the adapter is built, and getView reuses recycled rows through the holder
 * kept in their tag.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.result.Equipment_List_Result;
import com.dorroren.wispower_tongchen.R;

import java.util.List;

public class SearchDivAdapter extends BaseAdapter {
    private Context context;
    private List<Equipment_List_Result.EquipmentsBean> equipments;
    private LayoutInflater layoutInflater;

    public SearchDivAdapter(Context context,  List<Equipment_List_Result.EquipmentsBean> equipments) {
        this.context = context;
        this.equipments = equipments;
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list shows no rows.
        return equipments == null ? 0 : equipments.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder=null;
        // Only a new row is inflated and tagged; a recycled one hands back the holder it already
        // carries.
        if (view==null){
            view=layoutInflater.inflate(R.layout.item_div_search,null);
            holder=new ViewHolder(view);
            view.setTag(holder);
        }else {
            holder= (ViewHolder) view.getTag();
        }
        holder.itemDivSearchName.setText(equipments.get(i).getName());
        // Only the exact status use shows the in-use label. Any other value, null included, shows
        // the stopped label, so both branches always overwrite what a recycled row held.
        if ("use".equals(equipments.get(i).getStatus())) {
            holder.itemDivSearchValue.setText("使用");
        } else {
            holder.itemDivSearchValue.setText("停用");
        }
        return view;
    }

    /**
     * These fields cannot be private, because ButterKnife.bind assigns them through
     * SearchDivAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder{
        @BindView(R.id.item_div_search_name)
         TextView itemDivSearchName;
        @BindView(R.id.item_div_search_value)
         TextView itemDivSearchValue;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
