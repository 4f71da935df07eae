/*
 * Lists polling log entries as timeline rows, each with a name and a result. The row count comes
 * from the log list, optionally capped by type, so the same adapter can show a short preview or
 * the full log. getView reuses the tagged ViewHolder and fillingData sets the bottom connector's
 * visibility and both texts for that position. setLcs and setType each replace their value and
 * redraw the list.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.bean.NewPollingLogBean;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.timelinenew.RoundTimelineView;

import java.util.ArrayList;

public class NewPollingDetailListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Starts empty, so getCount and fillingData work before setLcs is called.
     */
    private ArrayList<NewPollingLogBean> lcs = new ArrayList<>();
    private LayoutInflater layoutInflater;
    /**
     * Zero or negative shows every entry; a positive value is the most rows shown.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
        // Redraws at once, so the list grows or shrinks to the new cap.
        notifyDataSetChanged();
    }

    public NewPollingDetailListAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setLcs(ArrayList<NewPollingLogBean> lcs) {
        this.lcs = lcs;
        notifyDataSetChanged();
    }

    /**
     * Leaves type at 0, so this adapter shows every entry.
     */
    public NewPollingDetailListAdapter(Context context) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // a positive type caps the number of rows shown
        if (type <= 0) {
            return lcs == null ? 0 : lcs.size();
        } else {
            // With 5 entries, a cap of 3 yields 3 rows and a cap of 8 yields 5.
            if (type > lcs.size()) {
                return lcs.size();
            } else {
                return type;
            }
        }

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
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_new_polling_done_log, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        fillingData(viewHolder, i);
        return convertView;
    }

    private void fillingData(ViewHolder viewHolder, int i) {
        // The bottom line is shown on the first row only when it is also the last row shown,
        // either a single entry or a cap of 1; every other row starts hidden.
        if (i == 0 && (lcs.size() == 1 || type == 1)) {
            viewHolder.newPollingDetailDoneLine2.setVisibility(View.VISIBLE);
        }else {
            viewHolder.newPollingDetailDoneLine2.setVisibility(View.INVISIBLE);
        }
        // The last row shown gets the line, whether it is the list's end or the cap's. With 4
        // entries and type 0, rows 0–2 hide it and row 3 shows it, since type-1 is -1 and matches
        // no position.
        if (i == lcs.size() - 1||i == type-1) {
            viewHolder.newPollingDetailDoneLine2.setVisibility(View.VISIBLE);
        }

        viewHolder.newPollingDetailLogItemTitle.setText(lcs.get(i).getName());
        viewHolder.newPollingDetailLogItemState.setText(lcs.get(i).getResult());
        // The text color is set on every bind, so a recycled row never keeps a different color.
        viewHolder.newPollingDetailLogItemState.setTextColor(context.getResources().getColor(R.color.text_color));

    }

    static class ViewHolder {
        @BindView(R.id.new_polling_detail_done_timeline1)
        RoundTimelineView newPollingDetailDoneTimeline1;
        @BindView(R.id.new_polling_detail_done_line1)
        View newPollingDetailDoneLine1;
        @BindView(R.id.new_polling_detail_done_item_stuteima2)
        ImageView newPollingDetailDoneItemStuteima2;
        @BindView(R.id.new_polling_detail_done_line2)
        View newPollingDetailDoneLine2;
        @BindView(R.id.new_polling_detail_done_item_stuteima1)
        ImageView newPollingDetailDoneItemStuteima1;
        @BindView(R.id.new_polling_detail_log_item_title)
        TextView newPollingDetailLogItemTitle;
        @BindView(R.id.new_polling_detail_log_item_state)
        TextView newPollingDetailLogItemState;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
