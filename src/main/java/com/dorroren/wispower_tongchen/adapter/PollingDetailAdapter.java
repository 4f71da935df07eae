/*
 * Feeds a list view from two parallel lists, one of titles and one of numeric readings, plus a
 * unit suffix added to every reading. setMeterBean replaces all three and triggers a redraw.
 * getCount follows only the title list, so getView expects the value list to be at least as long.
 * Rows are reused through a ViewHolder kept as the view tag. Each row shows its title, its value
 * with the unit, and two connector views whose visibility depends on whether the row is the last
 * one.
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
import com.dorroren.wispower_tongchen.application.BaseApplication;

import java.util.List;

public class PollingDetailAdapter extends BaseAdapter{
    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Indexed by the same position as workedListTittle; the two lists must stay aligned.
     */
    private List<Double> workedList;
    private List<String> workedListTittle;
    private String unit;

    public PollingDetailAdapter(Context context) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Replaces both lists and the unit together, then asks the attached list to redraw every row.
     */
    public void setMeterBean(List<Double> workedList, List<String> workedListTittle,String unit) {
        this.unit = unit;
        this.workedList = workedList;
        this.workedListTittle = workedListTittle;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Counts titles only; before setMeterBean runs, the title list is null and the list shows
        // no rows.
        return workedListTittle == null ? 0 : workedListTittle.size();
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
        View view;
        ViewHolder viewHolder;
        if (convertView == null) {
            // A new row is inflated only when there is no recycled view; the holder is kept as the
            // tag so a reused view skips the lookups.
            view = layoutInflater.inflate(R.layout.item_polling_detail, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        // The last row hides its lower connector and every other row shows both. With three rows,
        // rows 0 and 1 show both and row 2 hides the down view; a single row also hides it. Both
        // branches set both views, which matters because a recycled row may arrive with either
        // state.
        if (getCount() == 1 && position == 0) {
            viewHolder.pollingDetailDialogItemUp.setVisibility(View.VISIBLE);
            viewHolder.pollingDetailDialogItemDown.setVisibility(View.INVISIBLE);
        } else if (getCount() > 1 && position == getCount()-1){
            viewHolder.pollingDetailDialogItemUp.setVisibility(View.VISIBLE);
            viewHolder.pollingDetailDialogItemDown.setVisibility(View.INVISIBLE);
        }else{
            viewHolder.pollingDetailDialogItemUp.setVisibility(View.VISIBLE);
            viewHolder.pollingDetailDialogItemDown.setVisibility(View.VISIBLE);
        }

        viewHolder.pollingDetailDialogItemTittle.setText(workedListTittle.get(position));
        // The Double is joined to the unit by string concatenation, so 12.5 with unit "V" shows as
        // "12.5V".
        viewHolder.pollingDetailDialogItemState.setText(workedList.get(position)+unit);
        // Reset on every bind so a recycled row always ends up black.
        viewHolder.pollingDetailDialogItemState.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.black));

        return view;
    }


    /**
     * Fields are filled by ButterKnife.bind through the generated binding class, which requires
     * every id to exist in the row layout.
     */
    static class ViewHolder {
        @BindView(R.id.polling_detail_dialog_item_up)
        View pollingDetailDialogItemUp;
        @BindView(R.id.polling_detail_dialog_item_image)
        ImageView pollingDetailDialogItemImage;
        @BindView(R.id.polling_detail_dialog_item_down)
        View pollingDetailDialogItemDown;
        @BindView(R.id.polling_detail_dialog_item_tittle)
        TextView pollingDetailDialogItemTittle;
        @BindView(R.id.polling_detail_dialog_item_state)
        TextView pollingDetailDialogItemState;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
