/*
 * Shows a list of meter-reading record executions, one hf_item_meter_input row each, with the
 * assigner's name and avatar, the record name, creation time, a cycle label and a coloured status.
 * setRecordExcute swaps in the list and redraws. getView reuses rows through a ViewHolder and
 * passes each bind to fillingData, which reads every field from the list element at that position.
 */
package com.cybemex.test.homefunctionmodule.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mitaVia.AppConstants;
import com.cybemex.test.homefunctionmodule.R;
import com.example.roi_walter.roisdk.result.MeterPutInResult;
import com.evnotor.AvatarLoader;
import com.widget.Widget_CornerImage;

import java.util.List;

public class HF_MeterInputAdapter extends BaseAdapter {

    /**
     * fillingData picks index 1 for to-do and unknown states, 2 for done, 3 for delayed and 4 for
     * done after delay.
     */
    private int[] mColors = new int[]{
            Color.parseColor("#0786E7"),
            Color.parseColor("#0786E7"),
            Color.parseColor("#ACB1C3"),
            Color.parseColor("#F0888B"),
            Color.parseColor("#F7BA7F"),
            Color.parseColor("#ACB1C3")};

    private Context context;
    private LayoutInflater inflater;
    private List<MeterPutInResult.RecordExcutesBean.RecordExcuteBean> recordExcute;

    public void setRecordExcute(List<MeterPutInResult.RecordExcutesBean.RecordExcuteBean> recordExcute) {
        this.recordExcute = recordExcute;

        notifyDataSetChanged();
    }

    public HF_MeterInputAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {

        // A null list counts as empty until setRecordExcute supplies one.
        return recordExcute != null ? recordExcute.size() : 0;
    }

    @Override
    public MeterPutInResult.RecordExcutesBean.RecordExcuteBean getItem(int i) {
        // Unlike getCount this has no null check, so it holds only while a list is set and i is
        // below its size.
        return recordExcute.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position is used as the id.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row and holder are made only when no recycled view is passed in; otherwise the
        // holder stored in the tag is reused.
        if (view == null) {
            view = inflater.inflate(R.layout.hf_item_meter_input, null);

            holder = new ViewHolder();

            holder.meterInputIv = (Widget_CornerImage) view.findViewById(R.id.meter_input_iv);

            holder.meterInputName = (TextView) view.findViewById(R.id.meter_input_name);

            holder.meterInputTittle = (TextView) view.findViewById(R.id.meter_input_tittle);

            holder.meterInputDate = (TextView) view.findViewById(R.id.meter_input_date);

            holder.meterInputBody = (TextView) view.findViewById(R.id.meter_input_body);

            holder.meterInputState = (TextView) view.findViewById(R.id.meter_input_state);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        fillingData(holder, position);

        return view;
    }

    /**
     * Every call sets each text view, so nothing from the recycled row's earlier position stays,
     * except where noted below.
     */
    private void fillingData(ViewHolder holder, int position) {
        holder.meterInputName.setText(recordExcute.get(position).getAssignByUserDisplayname());

        holder.meterInputTittle.setText(recordExcute.get(position).getRecordName());

        holder.meterInputDate.setText(recordExcute.get(position).getCreateTime());

        int state = recordExcute.get(position).getExcuteStatus();
        //记录执行状态

        String frequence = recordExcute.get(position).getFrequence();
        //频率(1.每天（dayly）  2.每周(weekly)  3.每月(monthly) );

        if ("dayly".equals(frequence)) {
            // Only "dayly", "weekly" and "monthly" set the cycle text; any other value, including
            // null, leaves whatever the recycled row showed before.
            holder.meterInputBody.setText("任务周期:每天");
        } else if ("weekly".equals(frequence)) {
            holder.meterInputBody.setText("任务周期:每周");
        } else if ("monthly".equals(frequence)) {
            holder.meterInputBody.setText("任务周期:每月");
        }

        // The state is compared against AppConstants values; a state that matches none shows the
        // empty_data string in the to-do colour.
        if (state == AppConstants.meterStatusTodo) {
            holder.meterInputState.setText(R.string.MISSION_TODO);
            holder.meterInputState.setTextColor(mColors[1]);
        } else if (state == AppConstants.meterStatusDelayed) {
            holder.meterInputState.setText(R.string.MISSION_DELAY_TODO);
            holder.meterInputState.setTextColor(mColors[3]);
        } else if (state == AppConstants.meterStatusDelayDone) {
            holder.meterInputState.setText(R.string.MISSION_DELAY_DONE);
            holder.meterInputState.setTextColor(mColors[4]);
        } else if (state == AppConstants.meterStatusDone) {
            holder.meterInputState.setText(R.string.MISSION_DONE);
            holder.meterInputState.setTextColor(mColors[2]);
        } else {
            holder.meterInputState.setText(R.string.empty_data);
            holder.meterInputState.setTextColor(mColors[1]);
        }

        // The assigner's display name is passed to AvatarLoader together with the avatar address.
        AvatarLoader.showAvatar(context, recordExcute.get(position).getUserDisplayAvatar(), holder.meterInputIv, recordExcute.get(position).getAssignByUserDisplayname());
    }

    /**
     * Holds the row's child views between binds of a recycled row.
     */
    static class ViewHolder {
        Widget_CornerImage meterInputIv;
        TextView meterInputName;
        TextView meterInputTittle;
        TextView meterInputDate;
        TextView meterInputBody;
        TextView meterInputState;
    }

}
