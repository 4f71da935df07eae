/*
 * Shows one row per standard result of a work log, with its name and its chosen item, or the
 * prompt 请选择 when none is chosen. The list arrives only through setArrayLogList, which redraws;
 * until then getCount reports zero rows. Views come from item_new_polling_work_log and keep a
 * Butter Knife ViewHolder as their tag for reuse.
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

import com.example.roi_walter.roisdk.result.Excute_Logs_Result;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.helper.CommonUtils;

import java.util.List;

/**
 * 巡检工作日志列表适配器
 *
 */

public class TaskWorkListAdapter extends BaseAdapter {


    private LayoutInflater layoutInflater;


    private List<Excute_Logs_Result.LogsBean.LogBean.StandardResultsBean.StandardResultBean> arrayLogList;

    /**
     * Stores the list by reference and redraws; passing null empties the list view.
     */
    public void setArrayLogList(List<Excute_Logs_Result.LogsBean.LogBean.StandardResultsBean.StandardResultBean> list){
        this.arrayLogList  = list;

         notifyDataSetChanged();
    }

    public TaskWorkListAdapter(Context context) {
        super();
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Stored here, but only the constructor uses it, to get the inflater.
     */
    private Context context;

    @Override
    public int getCount() {
        return arrayLogList == null ? 0 : arrayLogList.size();
    }

    @Override
    public Object getItem(int position) {
        // Needs a list to have been set first; getCount returns 0 before then, so the ListView
        // does not ask.
        return arrayLogList.get(position);
    }

    @Override
    public long getItemId(int positon) {
        return positon;
    }

    @Override
    public View getView(int positon, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            // 第一次加载布局的时候，初始化布局控件
            convertView = layoutInflater.inflate(R.layout.item_new_polling_work_log, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            // 取出内存中保存的控件
            vh = (ViewHolder) convertView.getTag();
        }

         vh.newPollingWorkLogItemName.setText(arrayLogList.get(positon).getName());
        // When CommonUtils.isEmptyText treats the chosen item as empty, the prompt text is shown
        // in place of a value.
        if (CommonUtils.isEmptyText(arrayLogList.get(positon).getChooseItem())){
            vh.newPollingWorkLogItemState.setText("请选择");
        }else {
            vh.newPollingWorkLogItemState.setText(arrayLogList.get(positon).getChooseItem());
        }
        return convertView;
    }


    /**
     * Filled by TaskWorkListAdapter$ViewHolder_ViewBinding through ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.new_polling_work_log_item_state)
        TextView newPollingWorkLogItemState;
        @BindView(R.id.new_polling_work_log_item_name)
        TextView newPollingWorkLogItemName;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
