/*
 * Fills a grid with HF_HomeModuleEditBean cells, setting each cell's image from the bean's
 * resource id and its label from the bean's name. setGrideList replaces the list and redraws the
 * grid. Cells are reused through convertView, so both views are set again on every call.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybemex.test.homefunctionmodule.data.HF_HomeModuleEditBean;
import com.dorroren.wispower_tongchen.R;

import java.util.List;

/**
 * The home grid of chosen modules: each cell shows the module's icon and name.
 */
public class Home_GridView_Adapter extends BaseAdapter {
    private Context context;
    /**
     * May be null, in which case getCount reports zero cells.
     */
    private List<HF_HomeModuleEditBean> list;

    public Home_GridView_Adapter(Context context, List<HF_HomeModuleEditBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setGrideList(List<HF_HomeModuleEditBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public HF_HomeModuleEditBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The layout is inflated only when there is no recycled cell to reuse.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_homepage_gridview, parent, false);
        }
        ((ImageView) convertView.findViewById(R.id.im_object)).setImageResource(list.get(position).getPic());
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(list.get(position).getName());
        return convertView;
    }
}
