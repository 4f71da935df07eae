/*
 * Lists StarandInfo entries as rows showing a name, a result and two connector lines whose
 * visibility depends on where the row sits. Each row is inflated from item_waitevaluate and bound
 * through Butter Knife in ViewHolder, which is stored as the view tag and reused when the ListView
 * recycles the view. The list passed to the constructor is kept as is and never replaced.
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
import com.dorroren.wispower_tongchen.bean.StarandInfo;

import java.util.List;

import org.json.JSONArray;

public class StandardAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<StarandInfo> mStarandinfo;
    private JSONArray mData;


    public StandardAdapter(Context context,List<StarandInfo> mStarandinfo) {
        inflater = LayoutInflater.from(context);
        this.mStarandinfo = mStarandinfo;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getItem and getView are not reached with it.
        return mStarandinfo == null ? 0 : mStarandinfo.size();
    }

    @Override
    public Object getItem(int position) {
        return mStarandinfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // The holder is created and tagged only on first inflation; the lookup below reads it
            // back for fresh and recycled views alike.
            convertView = inflater.inflate(R.layout.item_waitevaluate, null);

            ViewHolder vh = new ViewHolder(convertView);

            convertView.setTag(vh);
        }

        ViewHolder vh = (ViewHolder) convertView.getTag();

        StarandInfo starandinfo = mStarandinfo.get(position);

        vh.tvCheckparts.setText(starandinfo.getName());
        vh.tvCheckresult.setText(starandinfo.getResult());
        // For a three-item list, rows 0 and 2 show line1 and hide line2 (INVISIBLE keeps its
        // space), and row 1 shows both; a one-item list takes the position 0 branch.
        if (mStarandinfo.size()>=1){
            if (position==0){
                vh.newPollingLine1.setVisibility(View.VISIBLE);
                vh.newPollingLine2.setVisibility(View.INVISIBLE);
            }else if(position==mStarandinfo.size()-1){
                vh.newPollingLine1.setVisibility(View.VISIBLE);
                vh.newPollingLine2.setVisibility(View.INVISIBLE);
            }else{
                vh.newPollingLine1.setVisibility(View.VISIBLE);
                vh.newPollingLine2.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    /**
     * Fields are filled by the generated StandardAdapter$ViewHolder_ViewBinding through
     * ButterKnife.bind, so their names and types must match that class.
     */
    static class ViewHolder {
        @BindView(R.id.new_polling_line1)
        View newPollingLine1;
        @BindView(R.id.new_polling_item_stuteima2)
        ImageView newPollingItemStuteima2;
        @BindView(R.id.new_polling_line2)
        View newPollingLine2;
        @BindView(R.id.tv_checkparts)
        TextView tvCheckparts;
        @BindView(R.id.tv_checkresult)
        TextView tvCheckresult;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
