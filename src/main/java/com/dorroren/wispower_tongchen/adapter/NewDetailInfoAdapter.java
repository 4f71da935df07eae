/*
 * Shows name/value pairs as rows of item_new_detail_info, from one of two sources chosen by type.
 * With type -1 it pairs entries of the title and value arrays by index. With any other type it
 * reads DetailBean entries set through setDetailCenterList and appends each one's unit to its
 * value. getCount yields either exactly showCount rows or none, so a source must hold at least
 * showCount entries before anything appears.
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

import com.evnotor.StringUtil;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.bean.DetailBean;

import java.util.List;

/**
 * 详情信息适配器
 */

public class NewDetailInfoAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    private List<DetailBean> detailCenterList;

    private String[] tittleList;
    private String[] valueList;
    /**
     * Number of rows to display, and also the minimum source size needed for any row to show.
     */
    private int showCount=0;//显示数据个数
    /**
     * -1 selects the arrays. The second constructor leaves this at 0, so that instance reads
     * detailCenterList.
     */
    private int type=0;//判断是用哪个数据源

    /**
     * 标题与数值对应显示
     * @param context
     * @param tittleList 标题
     * @param valueList 数值
     * @param showCount 显示数量
     * @param type 为-1时，使用标题与数值对应适配
     */
    public NewDetailInfoAdapter(Context context, String[] tittleList, String[] valueList, int showCount, int type) {
        this.context = context;
        this.tittleList = tittleList;
        this.valueList = valueList;
        this.showCount = showCount;
        this.type = type;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        notifyDataSetChanged();
    }

    public void setDetailCenterList(List<DetailBean> detailCenterList) {
        this.detailCenterList = detailCenterList;
        notifyDataSetChanged();
    }
    public void setShowCount(int showCount) {
        this.showCount = showCount;
        notifyDataSetChanged();
    }

    /**
     * Leaves showCount at 0, so getCount returns 0 until setShowCount is called.
     */
    public NewDetailInfoAdapter(Context context) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        int subCount=0;
        if (type==-1){
            // Returns showCount, not the source size, when the source is long enough, and 0
            // otherwise. With 5 entries and showCount 3 it returns 3; with 2 entries and showCount
            // 3 it returns 0.
            subCount = tittleList==null?0:(tittleList.length>=showCount?showCount:0);
        }else {
            subCount=detailCenterList==null?0:(detailCenterList.size()>=showCount?showCount:0);
        }
        return subCount;
    }

    @Override
    public Object getItem(int position) {
        // No item objects or ids are exposed; rows are addressed only by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A recycled row carries its holder as its tag, so view lookups happen only on first
        // inflation.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_new_detail_info, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // valueList is indexed by the same position as tittleList, so it must also hold at least
        // showCount entries.
        if (type==-1){//为-1时按标题与数值对应显示
            // An empty or null value shows both texts blank.
            if (!"".equals(valueList[position])&&valueList[position]!=null){
                viewHolder.itemNewDetailInfoName.setText(tittleList[position]);
                viewHolder.itemNewDetailInfoValue.setText(valueList[position]);
            } else {
                viewHolder.itemNewDetailInfoName.setText("");
                viewHolder.itemNewDetailInfoValue.setText("");
            }
        }else {
            String unit = detailCenterList.get(position).getUnit();
            // The unit is appended directly after the trimmed value; for example, "12" and "kV"
            // give "12kV". Names and values are trimmed in both branches.
            if (StringUtil.isEmpty(unit)) {
                viewHolder.itemNewDetailInfoName.setText(detailCenterList.get(position).getName().trim());
                viewHolder.itemNewDetailInfoValue.setText(detailCenterList.get(position).getValue().trim());
            } else {
                viewHolder.itemNewDetailInfoName.setText(detailCenterList.get(position).getName().trim());
                viewHolder.itemNewDetailInfoValue.setText(detailCenterList.get(position).getValue().trim() + unit);
            }
        }

        return convertView;
    }


    static
    class ViewHolder {
        @BindView(R.id.item_new_detail_info_name)
        TextView itemNewDetailInfoName;
        @BindView(R.id.item_new_detail_info_value)
        TextView itemNewDetailInfoValue;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
