/*
 * Grid adapter that turns each MonitorThreeBean into one cell showing its name, value and unit.
 * setBeans swaps the whole list and refreshes. getView inflates a cell once and stores a holder
 * with the three text views in its tag. It refills those views on every call, including for
 * recycled cells.
 */
package com.cybemex.test.homefunctionmodule.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cybemex.test.homefunctionmodule.R;
import com.cybemex.test.homefunctionmodule.bean.MonitorThreeBean;

import java.util.ArrayList;

/**
 * newTitle: HF_Moniter_Three_Adapter.java
 * describe  监测页面
 */

public class HF_Moniter_Three_Adapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * Held by reference from the caller; null means an empty grid.
     */
    private ArrayList<MonitorThreeBean> beans;

    /**
     * Used only as a tag container inside this BaseAdapter; extending RecyclerView.ViewHolder
     * gives it the itemView field.
     */
    static class MyViewHodler extends RecyclerView.ViewHolder {
        public TextView value;
        public TextView unit;
        public TextView attr;

        public MyViewHodler(View itemView) {
            super(itemView);
            value = (TextView) itemView.findViewById(R.id.three_gridview_value);
            unit = (TextView) itemView.findViewById(R.id.three_gridview_unit);
            attr = (TextView) itemView.findViewById(R.id.three_gridview_attr);
        }
    }

    public void setBeans(ArrayList<MonitorThreeBean> mBeans) {
        this.beans = mBeans;
        notifyDataSetChanged();
    }


    public HF_Moniter_Three_Adapter(Context context) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = layoutInflater.inflate(R.layout.hf_item_three_adapter, null);
            MyViewHodler myViewHodler = new MyViewHodler(view);
            view.setTag(myViewHodler);
        }
        // Both freshly inflated and recycled views reach this point with a holder in their tag.
        MyViewHodler viewHodler = (MyViewHodler) view.getTag();
        // The attr view shows the bean's name field.
        viewHodler.attr.setText(beans.get(position).name);
        viewHodler.value.setText(beans.get(position).value);
        viewHodler.unit.setText(beans.get(position).unit);

        return view;
    }

}
