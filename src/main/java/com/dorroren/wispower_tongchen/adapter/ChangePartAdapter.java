/*
 * Lists the replacement parts of a repair job, each row showing a part's name and quantity.
 * setEquipmentPartList swaps in a new list and refreshes, and a null list counts as empty. getView
 * inflates item_change_parts for new rows, binds a ViewHolder through ButterKnife and keeps it as
 * the row's tag for reuse.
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

public class ChangePartAdapter extends BaseAdapter {
    private Context context;
    private List<Mission_ToFixNewDetail_Result.EquipmentPartsBean.EquipmentPartBean> equipmentPartList;
    private LayoutInflater layoutInflater;
    /**
     * Holds only the holder of the row most recently built in getView; it is reassigned on every
     * call.
     */
    private ViewHolder vh;//修机界面，更换配件的适配器

    public void setEquipmentPartList(List<Mission_ToFixNewDetail_Result.EquipmentPartsBean.EquipmentPartBean> equipmentPartList) {
        this.equipmentPartList = equipmentPartList;
        notifyDataSetChanged();
    }

    public ChangePartAdapter(Context context) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);/*LAYOUT_INFLATER_SERVICE上下文的方式*/
    }

    @Override
    public int getCount() {
        return equipmentPartList == null ? 0 : equipmentPartList.size();
    }

    /**
     * Every position returns a null item and an id of 0, so row identity comes only from position.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * A new row gets a new holder whose constructor binds the views. A recycled row gives back the
     * holder stored in its tag, and both labels are rewritten each time.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        vh = null;
        //（使用ViewHolder替代findViewById）
        if (convertView == null) {
            // Inflated with a null parent, so the parent does not apply the item root's layout
            // params.
            convertView = layoutInflater.inflate(R.layout.item_change_parts, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        //更换配件的名字和数量
        vh.itemChangepartsName.setText("配件名 ：" + equipmentPartList.get(position).getEquipmentPartName());
        vh.itemChangepartsNum.setText("数量 ：" + equipmentPartList.get(position).getPartNum());
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.item_changeparts_name)
        TextView itemChangepartsName;
        @BindView(R.id.item_changeparts_num)
        TextView itemChangepartsNum;

        /**
         * ButterKnife.bind fills the two annotated fields through
         * ChangePartAdapter$ViewHolder_ViewBinding.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
