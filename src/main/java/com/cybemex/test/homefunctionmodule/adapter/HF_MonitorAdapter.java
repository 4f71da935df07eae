/*
 * Feeds a RecyclerView of monitoring rows in four layouts: a section title, a piece of equipment
 * with status text and icon, a grid of named values, and a fourth layout with no bound data. Each
 * MonitorItemDataModel carries a type. getItemViewType maps that type to one of the four view-type
 * constants, and onCreateViewHolder builds the matching holder through getViewHolderByViewType.
 * onBindViewHolder reads the same type again to pick the holder cast and the fields to fill.
 * setmArrayList replaces the whole list and refreshes every row.
 */
package com.cybemex.test.homefunctionmodule.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybemex.test.homefunctionmodule.R;
import com.cybemex.test.homefunctionmodule.bean.MonitorItemDataModel;
import com.cybemex.test.homefunctionmodule.bean.MonitorThreeBean;
import com.cybemex.test.homefunctionmodule.bean.MonitorTwoBean;
import com.cybemex.test.homefunctionmodule.widget.HF_LineGridView;

import java.util.ArrayList;

/**
 * newTitle: HF_MonitorAdapter.java
 * describe  监测页面
 */

public class HF_MonitorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * View-type codes 1 to 4, returned by getItemViewType and switched on when holders are
     * created.
     */
    private static final int oneType = 1;
    private static final int twoType = 2;
    private static final int threeType = 3;
    private static final int fourType = 4;
    /**
     * Rows in display order; getItemCount treats null as empty.
     */
    private ArrayList<MonitorItemDataModel> mArrayList;

    public void setmArrayList(ArrayList<MonitorItemDataModel> mArrayList) {
        this.mArrayList = mArrayList;
        notifyDataSetChanged();
    }

    public HF_MonitorAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return getViewHolderByViewType(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on the raw model type rather than on getItemViewType. The casts below therefore
        // hold only while the model's type values equal oneType to fourType, matching the holder
        // created for the row. Type-four rows get no binding and show their layout as inflated.
        int type = mArrayList.get(position).type;
        if (type == oneType) {
            (((One_ViewHolder) holder).oneName).setText(mArrayList.get(position).outTittle);

        }
        if (type == twoType) {
            MonitorTwoBean monitorBean = mArrayList.get(position).monitorTwoBean;
            // Status codes 1 to 4 each select a label and a matching icon. Any other code falls
            // through to the same label and icon as code 3.
            int status = monitorBean.status;
            (((Two_ViewHolder) holder).twoName).setText(monitorBean.equipName);
            if (status == 1) {
                (((Two_ViewHolder) holder).twoStateTv).setText("停机");
                (((Two_ViewHolder) holder).twoStateIv).setImageResource(R.mipmap.hf_monitor_stop);
            } else if (status == 2) {
                (((Two_ViewHolder) holder).twoStateTv).setText("开机");
                (((Two_ViewHolder) holder).twoStateIv).setImageResource(R.mipmap.hf_monitor_open);
            } else if (status == 3) {
                (((Two_ViewHolder) holder).twoStateTv).setText("运行");
                (((Two_ViewHolder) holder).twoStateIv).setImageResource(R.mipmap.hf_monitor_running);
            } else if (status == 4) {
                (((Two_ViewHolder) holder).twoStateTv).setText("关机");
                (((Two_ViewHolder) holder).twoStateIv).setImageResource(R.mipmap.hf_monitor_close);
            } else {
                (((Two_ViewHolder) holder).twoStateTv).setText("运行");
                (((Two_ViewHolder) holder).twoStateIv).setImageResource(R.mipmap.hf_monitor_running);
            }
        }
        if (type == threeType) {
            ArrayList<MonitorThreeBean> beans = mArrayList.get(position).beans;
            // A new grid adapter is built on every bind, so a recycled row never keeps the
            // previous row's values.
            HF_Moniter_Three_Adapter adapter = new HF_Moniter_Three_Adapter(mContext);
            adapter.setBeans(beans);
            (((Three_ViewHolder) holder).threeGrid).setAdapter(adapter);

        }
    }

    @Override
    public int getItemCount() {
        return mArrayList == null ? 0 : mArrayList.size();
    }

    /**
     * 根据type来创建不同的viewHolder
     */
    private RecyclerView.ViewHolder getViewHolderByViewType(ViewGroup parent, int viewType) {
        // Stays null for any viewType outside 1 to 4, and that null is what gets returned.
        RecyclerView.ViewHolder holder = null;
        // All four layouts are inflated on every call, taking the parent's layout params without
        // being attached. Only the one that matches viewType is kept.
        View one = LayoutInflater.from(mContext).inflate(R.layout.monitor_item_one, parent, false);
        View two = LayoutInflater.from(mContext).inflate(R.layout.monitor_item_two, parent, false);
        View three = LayoutInflater.from(mContext).inflate(R.layout.monitor_item_three, parent, false);
        View four = LayoutInflater.from(mContext).inflate(R.layout.monitor_item_four, parent, false);
        switch (viewType) {
            case oneType:
                holder = new One_ViewHolder(one);
                break;
            case twoType:
                holder = new Two_ViewHolder(two);
                break;
            case threeType:
                holder = new Three_ViewHolder(three);
                break;
            case fourType:
                holder = new Four_ViewHolder(four);
                break;
        }
        return holder;
    }

    /**
     * 获取view的类型
     */
    @Override
    public int getItemViewType(int position) {
        // A model type that matches none of the four TYPE_ constants leaves -1, and
        // getViewHolderByViewType creates no holder for it.
        int viewType = -1;
        switch (mArrayList.get(position).type) {
            case MonitorItemDataModel.TYPE_ONE:
                viewType = oneType;
                break;
            case MonitorItemDataModel.TYPE_TWO:
                viewType = twoType;
                break;
            case MonitorItemDataModel.TYPE_THREE:
                viewType = threeType;
                break;
            case MonitorItemDataModel.TYPE_FOUR:
                viewType = fourType;
                break;
        }
        return viewType;
    }

    class One_ViewHolder extends RecyclerView.ViewHolder {
        public TextView oneName;

        public One_ViewHolder(View itemView) {
            super(itemView);
            oneName = (TextView) itemView.findViewById(R.id.one_argument_name);
        }
    }

    class Two_ViewHolder extends RecyclerView.ViewHolder {
        public TextView twoName;
        public TextView twoStateTv;
        public ImageView twoStateIv;

        public Two_ViewHolder(View itemView) {
            super(itemView);
            twoName = (TextView) itemView.findViewById(R.id.two_name);
            twoStateTv = (TextView) itemView.findViewById(R.id.two_state_tv);
            twoStateIv = (ImageView) itemView.findViewById(R.id.two_state_iv);
        }
    }

    class Three_ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Custom grid that hosts the per-row HF_Moniter_Three_Adapter.
         */
        public HF_LineGridView threeGrid;

        public Three_ViewHolder(View itemView) {
            super(itemView);
            threeGrid = (HF_LineGridView) itemView.findViewById(R.id.three_gridview);
        }
    }

    class Four_ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up, but this adapter never writes to it.
         */
        public View fourView;

        public Four_ViewHolder(View itemView) {
            super(itemView);
            fourView = itemView.findViewById(R.id.item_four);
        }
    }
}
