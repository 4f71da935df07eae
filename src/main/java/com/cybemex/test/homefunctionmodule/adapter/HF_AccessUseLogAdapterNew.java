/*
 * ListView counterpart of the use-log adapter that shows the same AccessUseLogResult.DataBean
 * fields in the same row layout. It works through BaseAdapter, with convertView recycling and a
 * holder stored in the row's tag, instead of through RecyclerView view holders. setResult stores
 * the list and triggers a redraw, and a null list gives zero rows.
 */
package com.cybemex.test.homefunctionmodule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cybemex.test.homefunctionmodule.R;
import com.example.roi_walter.roisdk.result.AccessUseLogResult;

import java.util.List;

public class HF_AccessUseLogAdapterNew extends BaseAdapter {

    private List<AccessUseLogResult.DataBean> result;
    private Context context;
    private LayoutInflater layoutInflater;


    /**
     * Swaps the list and calls notifyDataSetChanged so the ListView asks getCount and getView
     * again.
     */
    public void setResult(List<AccessUseLogResult.DataBean> result) {
        this.result = result;
        notifyDataSetChanged();
    }

    public HF_AccessUseLogAdapterNew(Context context) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return result == null ? 0 : result.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder holder = null;
        // Only a new row is inflated and has its views looked up; a recycled convertView already
        // carries its MyViewHolder tag.
        if (convertView == null) {
            // Inflated with a null parent, so the root's layout params from the XML are not
            // applied to the row.
            convertView = layoutInflater.inflate(R.layout.hf_item_access_use_log, null);
            holder = new MyViewHolder();
            holder.time = (TextView) convertView.findViewById(R.id.hf_uselog_time);
            holder.tittle = (TextView) convertView.findViewById(R.id.hf_uselog_tittle);
            holder.number = (TextView) convertView.findViewById(R.id.hf_uselog_number);
            holder.fixnumber = (TextView) convertView.findViewById(R.id.hf_uselog_fixnumber);
            holder.fixrow = (TextView) convertView.findViewById(R.id.hf_uselog_fixrow);
            holder.fixlocation = (TextView) convertView.findViewById(R.id.hf_uselog_fixlocation);
            holder.fixer = (TextView) convertView.findViewById(R.id.hf_uselog_fixer);
            convertView.setTag(holder);
        }
        // The holder is read back from the tag on both paths, so the new row and the recycled row
        // continue with the same kind of holder.
        holder = (MyViewHolder) convertView.getTag();
        holder.time.setText(result.get(position).getCreateTime());
        holder.tittle.setText(result.get(position).getPartName());
        // Each field follows its fixed label; a null value appears as the text null.
        holder.fixnumber.setText("报修单号: " + result.get(position).getRepairCode());
        holder.fixrow.setText("报修项: " + result.get(position).getRepairItem());
        holder.fixlocation.setText("报修位置: " + result.get(position).getRepairPosition());
        holder.fixer.setText("维修人: " + result.get(position).getRepairUserName());
        // A quantity above zero shows as 'x' and the count, so 2 gives 'x2'; zero or less shows
        // '0'.
        if (result.get(position).getUseNum() > 0) {
            holder.number.setText("x" + result.get(position).getUseNum());
        } else {
            holder.number.setText("0");
        }
        return convertView;
    }

    /**
     * Plain holder for one row's seven text views, kept as the row's tag.
     */
    public class MyViewHolder {
        private TextView time;
        private TextView tittle;
        private TextView number;
        private TextView fixnumber;
        private TextView fixrow;
        private TextView fixlocation;
        private TextView fixer;
    }


}
