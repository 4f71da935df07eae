/*
 * Adapts a list of equipment-part beans to an AdapterView through BaseAdapter, with a cap on the
 * number of rows. getCount returns the smaller of showCount and the list size. getView fills one
 * item_waitevaluate_parts row per visible position with the part name and its count followed by 个.
 * setShowCount changes the cap and asks the attached view to redraw. Rows are recycled through a
 * ButterKnife-bound ViewHolder kept in each view's tag.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.bean.GuaranteeWaitEvaluateDetailInfo;

import java.util.List;

import org.json.JSONArray;

/**
 * Lists the equipment parts of a repair task, showing at most showCount rows so the caller can
 * collapse or expand the list.
 */
public class WaitEvaluatePartsAdapter extends BaseAdapter {
    private JSONArray mData; // 数据
    private LayoutInflater inflater;
    private int showCount;
    private List<GuaranteeWaitEvaluateDetailInfo.EquipmentRepairTaskExecutesBean.EquipmentRepairTaskExecuteBean.EquipPartsBean.EquipPartBean> equipPart;

    /**
     * count is the initial row cap; with a count of 3 and 5 parts, only positions 0 to 2 are shown
     * until setShowCount raises it.
     */
    public WaitEvaluatePartsAdapter(Context context, List<GuaranteeWaitEvaluateDetailInfo.EquipmentRepairTaskExecutesBean.EquipmentRepairTaskExecuteBean.EquipPartsBean.EquipPartBean> equipPart, int count) {
        inflater = LayoutInflater.from(context);
        this.equipPart = equipPart;
        this.showCount = count;
    }

    @Override
    public int getCount() {
        // The cap is written back into showCount, so it stays lowered even if the list grows
        // later; only setShowCount raises it again.
        if (showCount > equipPart.size()) {
            showCount = equipPart.size();
        }
        return showCount;
    }

    @Override
    public Object getItem(int position) {
        return equipPart.get(position);
    }

    /**
     * Passing the list size or more shows all rows, and getCount trims a larger value on its next
     * call.
     */
    public void setShowCount(int showCount) {
        this.showCount = showCount;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // With a null root, the layout params declared on the row's XML root are not applied.
            convertView = inflater.inflate(R.layout.item_waitevaluate_parts, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GuaranteeWaitEvaluateDetailInfo.EquipmentRepairTaskExecutesBean.EquipmentRepairTaskExecuteBean.EquipPartsBean.EquipPartBean equipPartBean = equipPart.get(position);
        holder.tvPartname.setText(equipPartBean.getEquipmentPartName());
        // A part number of 2 is shown as "2个".
        holder.tvPartnum.setText(equipPartBean.getPartNum() + "个");
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_partname)
        TextView tvPartname;
        @BindView(R.id.tv_partnum)
        TextView tvPartnum;
        @BindView(R.id.ll_guarantnumber)
        RelativeLayout llGuarantnumber;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
