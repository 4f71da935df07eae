/*
 * RecyclerView adapter listing AccessUseLogResult.DataBean records. setResult stores the list and
 * requests a full rebind. onCreateViewHolder inflates one row and wraps it in MyViewHolder.
 * onBindViewHolder writes each record's time, part name, repair code, repair item, position,
 * repairer and used quantity into that holder. A null list gives zero items.
 */
package com.cybemex.test.homefunctionmodule.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybemex.test.homefunctionmodule.R;
import com.example.roi_walter.roisdk.result.AccessUseLogResult;

import java.util.List;

public class HF_AccessUseLogAdapter extends RecyclerView.Adapter {

    private List<AccessUseLogResult.DataBean> result;
    private Context context;
    private LayoutInflater layoutInflater;
    private RecyclerViewItemClick recyclerViewItemClick;

    /**
     * Replaces the list and calls notifyDataSetChanged, so every visible row is rebound; null
     * clears the list.
     */
    public void setResult(List<AccessUseLogResult.DataBean> result) {
        this.result = result;
        notifyDataSetChanged();
    }

    public HF_AccessUseLogAdapter(Context context) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false applies the parent's layout params without attaching
        // the view, since RecyclerView attaches it itself.
        return new MyViewHolder(layoutInflater.inflate(R.layout.hf_item_access_use_log, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates MyViewHolder.
        MyViewHolder myHolder = (MyViewHolder) viewHolder;

        myHolder.time.setText(result.get(position).getCreateTime());
        myHolder.tittle.setText(result.get(position).getPartName());
        // Each repair field is shown after its own fixed label prefix; a null value is
        // concatenated as the text null.
        myHolder.fixnumber.setText("报修单号: " + result.get(position).getRepairCode());
        myHolder.fixrow.setText("报修项: " + result.get(position).getRepairItem());
        myHolder.fixlocation.setText("报修位置: " + result.get(position).getRepairPosition());
        myHolder.fixer.setText("维修人: " + result.get(position).getRepairUserName());
        // A positive quantity shows as 'x' plus the count, so 4 gives 'x4'; zero or a negative
        // value shows a bare '0'.
        if (result.get(position).getUseNum() > 0) {
            myHolder.number.setText("x" + result.get(position).getUseNum());
        } else {
            myHolder.number.setText("0");
        }
    }

    @Override
    public int getItemCount() {
        return result == null ? 0 : result.size();
    }

    /**
     * Stores the item click listener, replacing any earlier one.
     */
    public void setRecyclerViewItemClick(RecyclerViewItemClick recyclerViewItemClick) {
        this.recyclerViewItemClick = recyclerViewItemClick;
    }

    public interface RecyclerViewItemClick {
        void onItemClick(int position);
    }

    /**
     * Looks up the seven text views once when the row is created, so binding only sets text.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView time;
        private TextView tittle;
        private TextView number;
        private TextView fixnumber;
        private TextView fixrow;
        private TextView fixlocation;
        private TextView fixer;

        public MyViewHolder(View view) {
            super(view);

            time = (TextView) view.findViewById(R.id.hf_uselog_time);
            tittle = (TextView) view.findViewById(R.id.hf_uselog_tittle);
            number = (TextView) view.findViewById(R.id.hf_uselog_number);
            fixnumber = (TextView) view.findViewById(R.id.hf_uselog_fixnumber);
            fixrow = (TextView) view.findViewById(R.id.hf_uselog_fixrow);
            fixlocation = (TextView) view.findViewById(R.id.hf_uselog_fixlocation);
            fixer = (TextView) view.findViewById(R.id.hf_uselog_fixer);
        }

    }

}
