/*
 * Abstract RecyclerView adapter base that creates one LayoutInflater from the given context,
 * exposes it to subclasses through getInflater, and requires each subclass to supply a method that
 * replaces its data set and refreshes the view.
 */
package com.cybemex.test.homefunctionmodule.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import java.util.List;

public abstract class HF_BaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {


    private LayoutInflater mInflater;



    public HF_BaseAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }


    public LayoutInflater getInflater() {
        return mInflater;
    }


    /**
     * 为列表设置新的数据集，并刷新页面。
     *
     * @param members 列表数据集合
     */
    public abstract void notifyDataSetChanged(List<Object> members);



}
