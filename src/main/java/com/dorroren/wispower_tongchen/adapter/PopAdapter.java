/*
 * Lists choices from a list of maps, showing the string stored under the first given key, each
 * with a check icon driven by the static isSelected map. Clicking a row changes that map according
 * to type: 10 makes it a single choice, 20 toggles the row, and any other value only redraws.
 * isSelected is static, so every PopAdapter shares it, and each new adapter's init rebuilds it for
 * its own list. Code elsewhere can read choices through PopAdapter.isSelected.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorroren.wispower_tongchen.R;

import java.util.HashMap;
import java.util.List;

public class PopAdapter extends BaseAdapter {
    /**
     * Position to checked flag; has entries only for positions present when init last ran.
     */
    public static HashMap<Integer, Boolean> isSelected;
    private Context context;
    private LayoutInflater layoutInflater;
    private List<HashMap<String, Object>> list = null;
    private String[] keyString = null;
    private String itemString = null;
    private int type;

    public PopAdapter(Context context, List<HashMap<String, Object>> list, String[] keyString, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
        // Only the first two keys are copied, so keyString needs at least two entries; only the
        // first is read for the label.
        this.keyString = new String[]{keyString[0], keyString[1]};
        layoutInflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        init();
    }

    // 初始化isSelected的数据
    public void init() {
        // Replacing the map unchecks every row, including rows of any other PopAdapter sharing it.
        isSelected = new HashMap<Integer, Boolean>();
        for (int i = 0; i < list.size(); i++) {
            isSelected.put(i, false);
        }
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        if (convertView == null) {
            view = layoutInflater.inflate(R.layout.item_pop, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        // The value under the first key is cast to String, so it must be a String or null.
        HashMap<String, Object> hashMap = list.get(position);
        if (hashMap != null) {
            itemString = (String) hashMap.get(keyString[0]);
            viewHolder.popNewName.setText(itemString);
        }
        // Unboxing needs an entry for this position, so init must rerun if the list grows.
        if (isSelected.get(position) == true) {
            viewHolder.popNewCheck.setImageResource(R.mipmap.icon_screen_radio_select);
        } else {
            viewHolder.popNewCheck.setImageResource(R.mipmap.icon_screen_radio_unchecked);
        }

        // The listener is attached again on every bind so a recycled row acts on its current
        // position.
        viewHolder.popNewRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single choice: with three rows, clicking row 1 leaves {0: false, 1: true, 2:
                // false}.
                if (type==10) {//单选
                    PopAdapter.isSelected.put(position,true);
                    for (int j = 0; j <list.size() ; j++) {
                        if(j!=position){
                            PopAdapter.isSelected.put(j,false);
                        }
                    }
                } else if(type==20){//模拟多选
                    // Multiple choice: flips only the clicked row, leaving the others as they
                    // were.
                    if (PopAdapter.isSelected.get(position)) {
                        PopAdapter.isSelected.put(position,false);
                    } else {
                        PopAdapter.isSelected.put(position,true);
                    }
                }

                // Redraws all rows so the check icons follow the updated map.
                notifyDataSetChanged();
            }
        });

        return view;

    }

    static class ViewHolder {
        @BindView(R.id.pop_new_name)
        TextView popNewName;
        @BindView(R.id.pop_new_check)
        ImageView popNewCheck;
        @BindView(R.id.pop_new_rl)
        RelativeLayout popNewRl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
