/*
 * Lists the spare parts of one repair task execution as name and count rows, using the list given
 * at construction. There is no setter, so showing different data needs a new adapter, or changes
 * to the same list instance followed by notifyDataSetChanged.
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
import com.dorroren.wispower_tongchen.bean.GuaranteeEvaluateResultDetailInfo;

import java.util.List;

import org.json.JSONArray;

public class ResultPartsAdapter extends BaseAdapter {
    private JSONArray mData;
    private LayoutInflater inflater;
    private List<GuaranteeEvaluateResultDetailInfo.EquipmentRepairTaskExecutesBean.EquipmentRepairTaskExecuteBean.EquipPartsBean.EquipPartBean> equipPart;
    /**
     * The list is kept by reference; a null list shows no rows.
     */
    public ResultPartsAdapter(Context context,List<GuaranteeEvaluateResultDetailInfo.EquipmentRepairTaskExecutesBean.EquipmentRepairTaskExecuteBean.EquipPartsBean.EquipPartBean> equipPart){
        inflater = LayoutInflater.from(context);
        this.equipPart = equipPart;
    }


    @Override
    public int getCount() {
        return equipPart == null ? 0 :equipPart.size();

    }

    /**
     * Unlike getCount, getItem and getView do not check for null, but the list calls them only for
     * positions below getCount.
     */
    @Override
    public Object getItem(int i) {
        return equipPart.get(i);
    }

    /**
     * The position doubles as the row id.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
           // Inflating with a null parent drops the layout parameters set on the row layout's
           // root.
           view = inflater.inflate(R.layout.item_waitevaluate_parts, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) view.getTag();
        }

        GuaranteeEvaluateResultDetailInfo.EquipmentRepairTaskExecutesBean.EquipmentRepairTaskExecuteBean.EquipPartsBean.EquipPartBean equipPartBean = equipPart.get(i);
        viewHolder.tvPartname.setText(equipPartBean.getEquipmentPartName());
        // The count is shown with the measure word 个 appended, as in "3个".
        viewHolder.tvPartnum.setText(equipPartBean.getPartNum() + "个");

        return view;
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
