/*
 * Lists the equipment parts of a repair detail, one row per part, showing its name and its count
 * followed by the unit 个. setEquipmentPartList replaces the data and triggers a redraw. getView
 * recycles rows through the ViewHolder stored in each view's tag and refills both text views each
 * time. A list that has not been set shows as empty.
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

import com.example.roi_walter.roisdk.result.Mission_ToFixNewDetail_Result;
import com.dorroren.wispower_tongchen.R;

import java.util.List;

public class PartDetailAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * This is null until setEquipmentPartList is called, and getCount treats that as zero rows.
     */
    private List<Mission_ToFixNewDetail_Result.EquipmentPartsBean.EquipmentPartBean> equipmentPartList;

    public void setEquipmentPartList(List<Mission_ToFixNewDetail_Result.EquipmentPartsBean.EquipmentPartBean> equipmentPartList) {
        this.equipmentPartList = equipmentPartList;
        notifyDataSetChanged();
    }

    public PartDetailAdapter(Context context) {
        this.context = context;
        layoutInflater = (LayoutInflater) this.context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return equipmentPartList == null ? 0 : equipmentPartList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // A new row and holder are made only when no recycled view is offered; otherwise the
            // holder in the tag is reused.
            view = layoutInflater.inflate(R.layout.item_accessorice, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.accessoriceTittle.setText(equipmentPartList.get(position).getEquipmentPartName());
        // The count is joined with the unit, so a part count of 3 displays as 3个.
        holder.accessoriceContent.setText(equipmentPartList.get(position).getPartNum() + "个");
        return view;
    }

    static class ViewHolder {
        /**
         * The divider line is bound but not set by getView.
         */
        @BindView(R.id.accessorice_line)
        View accessoriceLine;
        @BindView(R.id.accessorice_tittle)
        TextView accessoriceTittle;
        @BindView(R.id.accessorice_content)
        TextView accessoriceContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
