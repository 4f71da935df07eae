/*
 * Shows a list of labelled numeric readings in a dialog, one row per title, with connector views
 * drawn above and below each row. setMeterBean supplies two parallel lists plus a unit suffix and
 * refreshes the list. getCount follows the title list, so the value list must be at least as long.
 * getView pairs the two lists by position and recycles row views through a ViewHolder kept in each
 * view's tag.
 */
package com.cybemex.test.homefunctionmodule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitaVia.CommonApplication;
import com.cybemex.test.homefunctionmodule.R;

import java.util.List;

public class HF_MeterInputDialogAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Values shown per row; entry i is paired with title i.
     */
    private List<Double> workedList;
    private List<String>workedListTittle;
    /**
     * Appended to each value exactly as given; no separator is added.
     */
    private String unit;

    /**
     * Replaces both lists and the unit together, then asks the list to rebind every visible row.
     */
    public void setMeterBean(List<Double> workedList, List<String> workedListTittle,String unit) {
        this.unit=unit;
        this.workedList = workedList;
        this.workedListTittle = workedListTittle;
        notifyDataSetChanged();
    }

    public HF_MeterInputDialogAdapter(Context context) {
        this.context = context;
        layoutInflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        // A null title list gives an empty list, so nothing is drawn before setMeterBean is
        // called.
        return workedListTittle==null?0:workedListTittle.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Caches the row's child views so findViewById runs only when a row is first inflated.
     */
    static class ViewHolder {
        View pollingDetailDialogItemUp;
        View pollingDetailDialogItemDown;
        ImageView pollingDetailDialogItemImage;
        TextView pollingDetailDialogItemTittle;
        TextView pollingDetailDialogItemState;

    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        HF_MeterInputDialogAdapter.ViewHolder holder;
        if (view==null){
            view=layoutInflater.inflate(R.layout.hf_item_meterinput_dialog,null);
            holder=new HF_MeterInputDialogAdapter.ViewHolder();
            holder.pollingDetailDialogItemUp=view.findViewById(R.id.polling_detail_dialog_item_up);
            holder.pollingDetailDialogItemImage= (ImageView) view.findViewById(R.id.polling_detail_dialog_item_image);
            holder.pollingDetailDialogItemDown=view.findViewById(R.id.polling_detail_dialog_item_down);
            holder.pollingDetailDialogItemTittle= (TextView) view.findViewById(R.id.polling_detail_dialog_item_tittle);
            holder.pollingDetailDialogItemState= (TextView) view.findViewById(R.id.polling_detail_dialog_item_state);
            view.setTag(holder);
        }else {
            holder= (HF_MeterInputDialogAdapter.ViewHolder) view.getTag();

        }
        // The net effect is that only the last row hides its lower connector. With three rows,
        // positions 0 and 1 show both connectors and position 2 shows only the upper one. A single
        // row takes the first branch.
        if (getCount() == 1 && position == 0) {
            //如果只有一项，那么只显示上向量,没有下向量
            holder.pollingDetailDialogItemUp.setVisibility(View.VISIBLE);
            holder.pollingDetailDialogItemDown.setVisibility(View.INVISIBLE);
        } else if (getCount() > 1 && position == getCount() - 1) {
            //如果有复数项，并且是最后一项，那么上方向量正常显示,下方的向量不显示
            holder.pollingDetailDialogItemUp.setVisibility(View.VISIBLE);
            holder.pollingDetailDialogItemDown.setVisibility(View.INVISIBLE);
        }else {
            //剩下的（处于中间）都正常显示
            holder.pollingDetailDialogItemUp.setVisibility(View.VISIBLE);
            holder.pollingDetailDialogItemDown.setVisibility(View.VISIBLE);
        }
        holder.pollingDetailDialogItemTittle.setText(workedListTittle.get(position));
        // The value and unit are concatenated, so 12.5 with unit "kWh" gives "12.5kWh"; a null
        // unit would print as "null".
        holder.pollingDetailDialogItemState.setText(String.valueOf(workedList.get(position))+unit);
        // The colour is reset on every bind, so recycled rows also show black text.
        holder.pollingDetailDialogItemState.setTextColor(CommonApplication.getInstance().getResources().getColor(R.color.black));
        return view;
    }
}
