/*
 * RecyclerView adapter for a grid of HF_HomeModuleEditBean items. Each cell shows the item's name,
 * a picture given as a drawable resource id, and an edit badge chosen from the bean's state. The
 * list can come from the constructor or from setDatas, and a null list gives zero items.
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
import com.cybemex.test.homefunctionmodule.data.HF_HomeModuleEditBean;

import java.util.List;

/**
 * 拖拽的GridView  Adapter类
 */

public class HF_DragAdapter extends RecyclerView.Adapter<HF_DragAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLiLayoutInflater;
    private List<HF_HomeModuleEditBean> datas;
    /**
     * Replaces the list and calls notifyDataSetChanged so every visible cell is rebound.
     */
    public void setDatas(List<HF_HomeModuleEditBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public HF_DragAdapter(List<HF_HomeModuleEditBean> datas, Context mContext) {
        this.datas = datas;
        this.mContext = mContext;
        mLiLayoutInflater = LayoutInflater.from(mContext);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLiLayoutInflater.inflate(R.layout.hf_item_drag_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_title.setText(datas.get(position).getName());
        // getPic must return a drawable resource id, since the value goes straight to
        // setImageResource.
        holder.img.setImageResource(datas.get(position).getPic());
        // State 1 shows the reduce badge and every other value shows the add badge, so state 0
        // gives the add badge.
        if(datas.get(position).getState()==1){
            holder.iv.setImageResource(R.mipmap.hf_edit_reduce);
        }else {
            holder.iv.setImageResource(R.mipmap.hf_edit_add);
        }
    }

    @Override
    public int getItemCount() {
        return datas==null?0:datas.size();
    }

    /**
     * Looks up the title, picture and badge views once per created cell.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        ImageView img ;
        ImageView iv;
        public ViewHolder(View view) {
            super(view);
            tv_title= (TextView) view.findViewById(R.id.tv_title);
            img= (ImageView) view.findViewById(R.id.img);
            iv= (ImageView) view.findViewById(R.id.item_edit_state);
        }
    }

}
