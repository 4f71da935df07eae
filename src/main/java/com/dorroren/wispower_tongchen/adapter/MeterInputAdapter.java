/*
 * Shows meter-reading tasks as list rows: the assigner's name and avatar, the record name, the
 * creation time, a frequency label and a coloured status label. setRecordExcute replaces the data
 * and asks the list to redraw. getView then reuses or creates a row together with its ViewHolder,
 * and fillingData writes the item at that position into the holder. Row views are recycled, so
 * every field that fillingData does not set keeps whatever an earlier item wrote there.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.result.MeterPutInResult;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.utils.AvatarLoader;
import com.widget.Widget_CornerImage;

import java.util.List;

public class MeterInputAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    private Activity activity;
    /**
     * Status text colours picked by index in fillingData: 1 for to-do and for unmatched statuses,
     * 2 for done, 3 for delayed, 4 for delayed-done.
     */
    private int[] mColors = {
            Color.parseColor("#0786E7"),
            Color.parseColor("#0786E7"),
            Color.parseColor("#ACB1C3"),
            Color.parseColor("#F0888B"),
            Color.parseColor("#F7BA7F"),
            Color.parseColor("#ACB1C3")
    };

    private List<MeterPutInResult.RecordExcutesBean.RecordExcuteBean> recordExcute;

    /**
     * A null list is allowed and shows no rows, because getCount maps null to zero.
     */
    public void setRecordExcute(List<MeterPutInResult.RecordExcutesBean.RecordExcuteBean> recordExcute) {
        this.recordExcute = recordExcute;
        notifyDataSetChanged();
    }

    public MeterInputAdapter(Context mcontext, Activity mactivity) {
        this.context = mcontext;
        activity = mactivity;
        inflater = (LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {

        return recordExcute == null ? 0 : recordExcute.size();
    }

    @Override
    public MeterPutInResult.RecordExcutesBean.RecordExcuteBean getItem(int i) {
        // The index must be below getCount; the list is read directly, without checks.
        return recordExcute.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id, so ids are not stable when the list is replaced.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A fresh row gets its ViewHolder stored as the view's tag. A recycled row gets the holder
        // back from the tag, so the view lookups run once per row view, not once per item.
        if (view == null) {
            view = inflater.inflate(R.layout.item_meter_input, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else
            holder = (ViewHolder) view.getTag();
        fillingData(holder, i);
        return view;
    }

    private void fillingData(ViewHolder holder, int i) {
        holder.meterInputName.setText(recordExcute.get(i).getAssignByUserDisplayname());
        holder.meterInputTittle.setText(recordExcute.get(i).getRecordName());
        holder.meterInputDate.setText(recordExcute.get(i).getCreateTime());
        int recordStatus = recordExcute.get(i).getExcuteStatus();
        String frequence = recordExcute.get(i).getFrequence();
        // Only these three frequency strings are matched. Any other value, including null, leaves
        // the body text as the row had it before.
        if ("dayly".equals(frequence)) {
            holder.meterInputBody.setText("任务周期:每天");
        } else if ("weekly".equals(frequence)) {
            holder.meterInputBody.setText("任务周期:每周");
        } else if ("monthly".equals(frequence)) {
            holder.meterInputBody.setText("任务周期:每月");
        }
        // The status is compared against the AppConstants values in order. A status that matches
        // none of them shows the chart_none string in colour index 1.
        if (recordStatus == AppConstants.meterStatusTodo) {
            holder.meterInputState.setText(R.string.MISSION_TODO);
            holder.meterInputState.setTextColor(mColors[1]);
        } else if (recordStatus == AppConstants.meterStatusDelayed) {
            holder.meterInputState.setText(R.string.MISSION_DELAY_TODO);
            holder.meterInputState.setTextColor(mColors[3]);
        } else if (recordStatus == AppConstants.meterStatusDelayDone) {
            holder.meterInputState.setText(R.string.MISSION_DELAY_DONE);
            holder.meterInputState.setTextColor(mColors[4]);
        } else if (recordStatus == AppConstants.meterStatusDone) {
            holder.meterInputState.setText(R.string.MISSION_DONE);
            holder.meterInputState.setTextColor(mColors[2]);
        } else {
            holder.meterInputState.setText(R.string.chart_none);
            holder.meterInputState.setTextColor(mColors[1]);
        }
        // The avatar is loaded through AvatarLoader with the same display name that fills the name
        // field.
        AvatarLoader.loadAvatar(context, activity, recordExcute.get(i).getUserDisplayAvatar(), holder.meterInputIv, recordExcute.get(i).getAssignByUserDisplayname());
    }

    /**
     * Its fields are filled by ButterKnife.bind through the generated
     * MeterInputAdapter$ViewHolder_ViewBinding class, using the ids in the annotations.
     */
    static class ViewHolder {
        @BindView(R.id.meter_input_iv)
        Widget_CornerImage meterInputIv;
        @BindView(R.id.meter_input_name)
        TextView meterInputName;
        @BindView(R.id.meter_input_tittle)
        TextView meterInputTittle;
        @BindView(R.id.meter_input_date)
        TextView meterInputDate;
        @BindView(R.id.meter_input_body)
        TextView meterInputBody;
        @BindView(R.id.meter_input_state)
        TextView meterInputState;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
