/*
 * Shows rows of fixed sample text (title, status, date) inflated from item_test, with a
 * ButterKnife ViewHolder stored in each row's tag. Two divider views are shown or hidden depending
 * on whether the row is at position 0. The row content does not depend on any SendTaskInfo data.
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

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.bean.SendTaskInfo;
import com.dorroren.wispower_tongchen.timelinenew.RoundTimelineView;

import java.util.List;

public class Test_Adapter extends BaseAdapter {

    private final Context mcontext;
    private LayoutInflater layoutInflater;
    private List<SendTaskInfo> list;

    public Test_Adapter(Context context) {
        this.mcontext = context;
        layoutInflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Only triggers a redraw; the rows do not read the argument.
     */
    public void setList(List<SendTaskInfo> list) {

        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The count is fixed at one, so the list asks only for position 0.
        return 1;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Test_Adapter.ViewHolder holder;

        // A recycled view without a tag is inflated again, so the cast in the else branch only
        // sees views this adapter tagged.
        if (convertView == null || convertView.getTag() == null) {
            convertView = layoutInflater.inflate(R.layout.item_test, null);
            holder = new Test_Adapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Test_Adapter.ViewHolder) convertView.getTag();
        }
        // Position 0 shows both dividers. Any other position removes testLine from layout (GONE,
        // no space kept) but keeps testNewline's space (INVISIBLE).
        if (position == 0) {
            holder.testLine.setVisibility(View.VISIBLE);
        } else {
            holder.testLine.setVisibility(View.GONE);
        }
        if (position == 0) {
            holder.testNewline.setVisibility(View.VISIBLE);
        } else {
            holder.testNewline.setVisibility(View.INVISIBLE);
        }
        // These texts are constants, identical for every position.
        holder.testItemTittle.setText("好好学习");
        holder.testItemStute.setText("冲刺中");
        holder.testItemTime.setText("16.10.01");
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.test_timeline2)
        RoundTimelineView testTimeline2;
        @BindView(R.id.test_newline)
        View testNewline;
        @BindView(R.id.test_item_stuteima1)
        ImageView testItemStuteima1;
        @BindView(R.id.test_line)
        View testLine;
        @BindView(R.id.test_item_tittle)
        TextView testItemTittle;
        @BindView(R.id.test_item_stute)
        TextView testItemStute;
        @BindView(R.id.test_item_time)
        TextView testItemTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
