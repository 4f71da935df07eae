/*
 * Feeds a ListView with received equipment parts, one row per part showing its name with its
 * remaining count and its unit price. Callers hand over a list through setEquipmentPartReceived,
 * which asks for a redraw. getView then inflates or recycles a row and reads the list by position.
 * Each row keeps its views in a ViewHolder whose fields Butter Knife fills once, when the row is
 * first inflated.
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

import com.example.roi_walter.roisdk.result.AddPartResult;
import com.dorroren.wispower_tongchen.R;

import java.util.List;

/**
 * 说明：添加配件过程中的配件lv
 */
public class AddPartAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Null until the setter runs; getCount reports zero rows in that case, so getView is not
     * reached with a null list.
     */
    private List<AddPartResult.EquipmentPartReceivedsBean.EquipmentPartReceivedBean> equipmentPartReceived;//实体类

    public AddPartAdapter(Context context){
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Keeps the caller's list reference rather than a copy of it, and asks the ListView to redraw;
     * later changes to that same list show only after another notify.
     */
    public void setEquipmentPartReceived(List<AddPartResult.EquipmentPartReceivedsBean.EquipmentPartReceivedBean> equipmentPartReceived){
        this.equipmentPartReceived = equipmentPartReceived;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return equipmentPartReceived == null ? 0:equipmentPartReceived.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // A fresh row is inflated and its holder stored as the tag only when there is no row to
        // recycle; a recycled row gives its holder back through getTag.
        if (convertView == null){
            convertView = layoutInflater.inflate(R.layout.item_addpart,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }

        // For a part named "Bolt" with 3 remaining, the name line reads "Boltx3"; the second line
        // wraps the price in the unit-price label and the currency suffix.
        viewHolder.addpartItemName.setText(equipmentPartReceived.get(position).getPartName() + "x" + equipmentPartReceived.get(position).getRemainNum());
        viewHolder.addpartItemValue.setText("单价：" + equipmentPartReceived.get(position).getPrice() + "元");

        return convertView;
    }

    /**
     * Holds the row's two text views so that recycled rows skip the view lookup.
     */
    static class ViewHolder {
        @BindView(R.id.addpart_item_name)
        TextView addpartItemName;
        @BindView(R.id.addpart_item_value)
        TextView addpartItemValue;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
