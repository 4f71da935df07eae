/*
 * Shows the parts used in a repair task execution, one row per part with its name and its count
 * plus the unit 个. The list is passed to the constructor and this class offers no setter to
 * replace it. getItem returns the part at a position and getItemId uses the position itself.
 * getView reuses rows through the holder kept in each view's tag.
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

public class PartsAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private JSONArray mData;
    private List<GuaranteeWaitEvaluateDetailInfo.EquipmentRepairTaskExecutesBean.EquipmentRepairTaskExecuteBean.EquipPartsBean.EquipPartBean> equipPart;

    /**
     * LayoutInflater.from takes the inflater from the context. The list reference is stored as
     * given, so changes to that list show after notifyDataSetChanged.
     */
    public PartsAdapter(Context context, List<GuaranteeWaitEvaluateDetailInfo.EquipmentRepairTaskExecutesBean.EquipmentRepairTaskExecuteBean.EquipPartsBean.EquipPartBean> equipPart) {
        inflater = LayoutInflater.from(context);
        this.equipPart = equipPart;

    }

    @Override
    public int getCount() {
        // A null list yields zero rows, which also keeps getItem and getView from being called
        // with any position.
        return equipPart == null ? 0 : equipPart.size();
    }

    @Override
    public Object getItem(int position) {
        return equipPart.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row index, so a part's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewholder;
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.item_waitevaluate_parts, null);
            viewholder = new ViewHolder(convertView);
            convertView.setTag(viewholder);
        } else {
            viewholder = (ViewHolder) convertView.getTag();
        }
        GuaranteeWaitEvaluateDetailInfo.EquipmentRepairTaskExecutesBean.EquipmentRepairTaskExecuteBean.EquipPartsBean.EquipPartBean equipPartBean =
                equipPart.get(position);
        viewholder.tvPartname.setText(equipPartBean.getEquipmentPartName());
        // For example, a count of 2 shows as 2个.
        viewholder.tvPartnum.setText(equipPartBean.getPartNum() + "个");
        return convertView;
    }

    /**
     * 优化布局
     */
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
