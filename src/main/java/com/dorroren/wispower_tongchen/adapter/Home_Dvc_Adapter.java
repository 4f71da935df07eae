/*
 * Shows device tiles from a list of maps, each read for a background drawable under "srcId" and a
 * label under "title". getView recycles item_dvc views through a ViewHolder kept in the view's
 * tag. The constructor also starts a static map of per-row check flags, all false.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorroren.wispower_tongchen.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Home_Dvc_Adapter extends BaseAdapter {
    private final Context mcontext;
    private LayoutInflater layoutInflater;
    private String TAG = Home_Dvc_Adapter.class.getSimpleName();
    private ArrayList<HashMap<String, Object>> items;
    /**
     * Static, so each new adapter replaces this map for every user. It gets one false entry per
     * row present at construction, keyed 0 to size-1, and does not grow with later rows.
     */
    public static Map<Integer, Boolean> isChecked;
    /**
     * Holds whichever holder getView handled last; each call overwrites it.
     */
    private ViewHolder viewHolder;

    public Home_Dvc_Adapter(Context mcontext, ArrayList<HashMap<String, Object>> items) {
        this.mcontext = mcontext;
        this.items = items;
        layoutInflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        isChecked = new HashMap<Integer, Boolean>();
        for (int i = 0; i < items.size(); i++) {
            isChecked.put(i, false);
        }
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A view without a tag is inflated afresh rather than cast, so only views set up here are
        // reused.
        if (convertView == null || convertView.getTag() == null) {
            convertView = layoutInflater.inflate(R.layout.item_dvc, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // The map value is cast from Object and unboxed. A missing "srcId" throws
        // NullPointerException, and a value that is not an Integer throws ClassCastException.
        int srcId = (int) items.get(position).get("srcId");
        viewHolder.dvc_ll.setBackgroundResource(srcId);
        viewHolder.dvcItemTv.setText((String) items.get(position).get("title"));

        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.dvc_item_tv)
        TextView dvcItemTv;
        @BindView(R.id.dvc_ll)
        LinearLayout dvc_ll;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }
}
