/*
 * Supplies the cells of one home-page grid section. The constructor's position picks a row of the
 * parallel title and icon tables, and getCount and getItem read that row. getView recycles cells
 * and calls render to fill the label and icon. The row is fixed per adapter, so each section needs
 * its own instance.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorroren.wispower_tongchen.R;

import java.util.List;

public class HomePageGridViewAdapter extends BaseAdapter {
    private Context context;
    /**
     * The rows hold 4, 3, 6 and 4 titles. icons must keep the same shape so that icons[row][i]
     * matches mItemTiltes[row][i].
     */
    private String[][] mItemTiltes = {
            {"报修", "任务", "巡检", "运行记录"},
            {"报警查询", "表录入", "表读数"},
            {"合同管理", "文档管理", "设备管理", "计划管理", "配件管理", "消息管理"},
            {"能源分析", "运维分析", "业务统计", "设备监控"},
    };
    private int[][] icons = {{R.mipmap.hf_icon_repair, R.mipmap.hf_icon_task, R.mipmap.hf_icon_polling, R.mipmap.hf_icon_planning},
            {R.mipmap.hf_icon_call, R.mipmap.hf_icon_table_entry, R.mipmap.hf_icon_table_management},
            {R.mipmap.hf_icon_contract, R.mipmap.hf_icon_document, R.mipmap.hf_icon_equipment, R.mipmap.hf_icon_plan, R.mipmap.hf_icon_setting, R.mipmap.hf_icon_message},
            {R.mipmap.hf_icon_energy, R.mipmap.hf_icon_analysis, R.mipmap.hf_icon_busstatistics, R.mipmap.hf_icon_emcs}};
    /**
     * Section row, valid from 0 to 3; any other value makes getCount throw
     * ArrayIndexOutOfBoundsException.
     */
    private int position;

    public HomePageGridViewAdapter(Context context, int position) {
        this.context = context;
        this.position = position;
    }

    public void setData(List<String> mData) {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mItemTiltes[position].length;
    }

    @Override
    public String getItem(int position) {
        // this.position is the section and the parameter is the cell; for section 2, getItem(1)
        // returns the second entry of the six-item row.
        return mItemTiltes[this.position][position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // Only newly inflated cells get a new ViewHolder; a recycled cell reuses the one kept in
        // its tag.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_homepage_gridview, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        render(position, vh);
        return convertView;
    }

    private void render(int position, ViewHolder vh) {
        vh.tvName.setText("" + mItemTiltes[this.position][position]);
        vh.imObject.setImageResource(icons[this.position][position]);
    }

    static class ViewHolder {
        @BindView(R.id.im_object)
        ImageView imObject;
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
