/*
 * Plain list adapter that shows one string per row from an array given to setTittleString. Rows
 * are inflated once and their text view is cached in a ViewHolder stored in the tag. Every call to
 * getView then sets the text for position i.
 */
package com.cybemex.test.homefunctionmodule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cybemex.test.homefunctionmodule.R;

public class HomeMainAdapter extends BaseAdapter {


    static class ViewHolder {
        TextView itemForMainTv;

    }


    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Null until setTittleString runs; getCount returns zero in the meantime.
     */
    private String[] tittleString;

    public HomeMainAdapter(Context context) {
        this.context = context;
        layoutInflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setTittleString(String [] tittleString) {
        this.tittleString = tittleString;
        // Refreshes all rows. The array is kept by reference, so later edits to it appear only
        // after another refresh.
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return tittleString==null?0:tittleString.length;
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view==null){
            view=layoutInflater.inflate(R.layout.item_for_main,null);
            holder=new ViewHolder();

            holder.itemForMainTv= (TextView) view.findViewById(R.id.itemForMainTv);
            view.setTag(holder);
        }else {
            holder= (ViewHolder) view.getTag();
        }

        // The list asks only for positions below getCount, so i stays inside the array.
        holder.itemForMainTv.setText(tittleString[i]);

        return view;
    }


}
