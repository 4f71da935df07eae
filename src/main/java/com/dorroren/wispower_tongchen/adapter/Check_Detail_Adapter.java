/*
 * Shows a list of log entries as timeline rows. Each row has a title, a done time, a status text,
 * two alternative state icons and five images that open a detail screen on tap. setList swaps in a
 * new list and empties the row cache. getView then inflates each position once, fills it through
 * addData and keeps that view for later calls, which bypasses the list widget's own recycling.
 * Each image tap starts Widget_SpaceImageDetail with the row index and the first image's screen
 * location and size as extras.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.result.Excute_Logs_Result;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.timelinenew.RoundTimelineView;
import com.dorroren.wispower_tongchen.view.widget.Widget_SpaceImageDetail;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Check_Detail_Adapter extends BaseAdapter {
    private final Context mcontext;
    private String TAG ="Check_Detail_Adapter";
    private List<Excute_Logs_Result.LogsBean.LogBean> list;
    private LayoutInflater layoutInflater;
    private boolean isFirst =true;
    /**
     * Row views keyed by list position. getView fills this map and only setList empties it, so it
     * holds at most one view per position of the current list.
     */
    private Map<Integer,View> viewMap = new HashMap<>();

    /**
     * The inflater is fetched once, here. mcontext is kept for reading colors and for starting the
     * image activity.
     */
    public Check_Detail_Adapter(Context mcontext) {
        this.mcontext=mcontext;
        layoutInflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Call this whenever entries change rather than editing the list in place. Cached rows are
     * filled only once, so without the clear they would keep showing the old entries at their
     * positions.
     */
    public void setList(List<Excute_Logs_Result.LogsBean.LogBean> list) {
        this.list = list;
        viewMap.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested before setList has run.
        return list == null?0:list.size();
    }

    @Override
    public Object getItem(int position) {
        // There is no null check here, unlike getCount, so this relies on setList having supplied
        // a list.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an entry's id changes whenever a new list puts it at
        // another index.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each row is inflated once and cached by position instead of being recycled
        View v = viewMap.get(position);
        if(v==null) {
            // convertView is overwritten here and never reused. Inflating with a null parent means
            // the row root's XML layout parameters are not resolved against the list.
            convertView = layoutInflater.inflate(R.layout.item_timeviewlv, null);
            ViewHolder viewHolder = new ViewHolder(convertView);
            addData(viewHolder,list,position);
            v = convertView;
            // Scrolling back to position 4 returns the same view object that was filled earlier,
            // with no further call to addData.
            viewMap.put(position,convertView);
        }

        return v;

    }

    /**
     * Fills one row from the entry at position. Text colors are never reset, which holds because each cached row
     * is filled only once.
     */
    private void addData( final ViewHolder holder, final List<Excute_Logs_Result.LogsBean.LogBean> list, final int position) {
        holder.pollingItemTittle.setText(list.get(position).getPointname());
        // A missing done time shows as an empty string; otherwise surrounding whitespace is
        // trimmed.
        holder.pollingItemTime.setText(list.get(position).getDonetime()==null?"":list.get(position).getDonetime().trim());
        // This numeric text is replaced by the status block below in every branch.
        holder.pollingItemStute.setText(list.get(position).getStatus()+"");
        holder.pollingLine2.setVisibility(View.GONE);

        // The lower connector line appears only on the final row. With three entries, positions 0
        // and 1 hide it and position 2 shows it.
        if (position == list.size()-1){
            holder.pollingLine2.setVisibility(View.VISIBLE);
        }
        String isExcuted = list.get(position).getIsExcuted();
        // The icon test is a substring match, while the text below compares exact values. An
        // isExcuted of "YES" shows the executed icon yet falls through to the status-only text.
        if (isExcuted!=null&&isExcuted.contains("Y")){
            holder.pollingItemStuteima1.setVisibility(View.GONE);
            holder.pollingItemStuteima2.setVisibility(View.VISIBLE);
        }else{
            holder.pollingItemStuteima1.setVisibility(View.VISIBLE);
            holder.pollingItemStuteima2.setVisibility(View.GONE);
        }
        holder.pollingItemTittle.setText(list.get(position).getPointname());
        int status = list.get(position).getStatus();
        String isChecked = list.get(position).getIsChecked();
        // Only an entry whose isChecked is exactly "Y" and whose isExcuted is exactly "N" gets
        // this fixed warning text, meaning signed in but not executed.
        if ("Y".equals(isChecked) && "N".equals(isExcuted)) {
            holder.pollingItemStute.setText("已签到，未执行");
            holder.pollingItemStute.setTextColor(mcontext.getResources().getColor(R.color.state_warn));
        } else if ("Y".equals(isChecked) && "Y".equals(isExcuted)) {
            if (status == 1) {
                holder.pollingItemStute.setText("正常");
                holder.pollingItemStute.setTextColor(mcontext.getResources().getColor(R.color.state_green));
            } else if (status == -1) {
                holder.pollingItemStute.setText("异常");
                holder.pollingItemStute.setTextColor(mcontext.getResources().getColor(R.color.state_warn));
            } else {
                holder.pollingItemStute.setText("");
            }
        } else {
            if (status == 1) {
                holder.pollingItemStute.setText("正常");
                holder.pollingItemStute.setTextColor(mcontext.getResources().getColor(R.color.state_green));
            } else if (status == -1) {
                holder.pollingItemStute.setText("异常");
                holder.pollingItemStute.setTextColor(mcontext.getResources().getColor(R.color.state_warn));
            } else {
                holder.pollingItemStute.setText("");
            }
        }

        // Each listener keeps its own lastClickTime, so the 1000 ms debounce applies per image.
        // Every tap resets the timer, even an ignored one: taps at 0, 600 and 1300 ms open the
        // screen only on the first, because the third comes 700 ms after the second.
        holder.pollinglogIv1.setOnClickListener(new View.OnClickListener() {
            long lastClickTime = 0;

            @Override
            public void onClick(View view) {
                if (System.currentTimeMillis() - lastClickTime < 1000 ){
                }else{
                    Intent intent = new Intent(mcontext, Widget_SpaceImageDetail.class);
                    // The position extra is the row index, not the index of the tapped image.
                    intent.putExtra("images", "");
                    intent.putExtra("position", position);
                    // getLocationOnScreen writes x into element 0 and y into element 1 of this
                    // array.
                    int[] location = new int[2];
                    holder.pollinglogIv1.getLocationOnScreen(location);
                    intent.putExtra("locationX", location[0]);
                    intent.putExtra("locationY", location[1]);
                    intent.putExtra("width", holder.pollinglogIv1.getWidth());
                    intent.putExtra("height", holder.pollinglogIv1.getHeight());
                    mcontext.startActivity(intent);
                }
                lastClickTime = System.currentTimeMillis();
            }
        });
        // Same flow as the first image. The extras again carry the row index and the first image's
        // screen location and size.
        holder.logIv2.setOnClickListener(new View.OnClickListener() {
            long lastClickTime = 0;

            @Override
            public void onClick(View view) {
                if (System.currentTimeMillis() - lastClickTime < 1000 ){
                }else{
                    Intent intent = new Intent(mcontext, Widget_SpaceImageDetail.class);
                    intent.putExtra("images", "");
                    intent.putExtra("position", position);
                    int[] location = new int[2];
                    holder.pollinglogIv1.getLocationOnScreen(location);
                    intent.putExtra("locationX", location[0]);
                    intent.putExtra("locationY", location[1]);
                    intent.putExtra("width", holder.pollinglogIv1.getWidth());
                    intent.putExtra("height", holder.pollinglogIv1.getHeight());
                    mcontext.startActivity(intent);
                }
                lastClickTime = System.currentTimeMillis();
            }
        });
        holder.logIv3.setOnClickListener(new View.OnClickListener() {
            long lastClickTime = 0;

            @Override
            public void onClick(View view) {
                if (System.currentTimeMillis() - lastClickTime < 1000 ){
                }else{
                    isFirst = false;
                    Intent intent = new Intent(mcontext, Widget_SpaceImageDetail.class);
                    intent.putExtra("images", "");
                    intent.putExtra("position", position);
                    int[] location = new int[2];
                    holder.pollinglogIv1.getLocationOnScreen(location);
                    intent.putExtra("locationX", location[0]);
                    intent.putExtra("locationY", location[1]);
                    intent.putExtra("width", holder.pollinglogIv1.getWidth());
                    intent.putExtra("height", holder.pollinglogIv1.getHeight());
                    mcontext.startActivity(intent);
                }
                lastClickTime = System.currentTimeMillis();
            }
        });
        holder.logIv4.setOnClickListener(new View.OnClickListener() {
            long lastClickTime = 0;

            @Override
            public void onClick(View view) {
                if (System.currentTimeMillis() - lastClickTime < 1000 ){
                }else{

                    Intent intent = new Intent(mcontext, Widget_SpaceImageDetail.class);
                    intent.putExtra("images", "");
                    intent.putExtra("position", position);
                    int[] location = new int[2];
                    holder.pollinglogIv1.getLocationOnScreen(location);
                    intent.putExtra("locationX", location[0]);
                    intent.putExtra("locationY", location[1]);
                    intent.putExtra("width", holder.pollinglogIv1.getWidth());
                    intent.putExtra("height", holder.pollinglogIv1.getHeight());
                    mcontext.startActivity(intent);
                }
                lastClickTime = System.currentTimeMillis();
            }
        });
        holder.logIv5.setOnClickListener(new View.OnClickListener() {
            long lastClickTime = 0;

            @Override
            public void onClick(View view) {

                if (System.currentTimeMillis() - lastClickTime < 1000 ){
                }else{
                    isFirst = false;
                    Intent intent = new Intent(mcontext, Widget_SpaceImageDetail.class);
                    intent.putExtra("images", "");
                    intent.putExtra("position", position);
                    int[] location = new int[2];
                    holder.pollinglogIv1.getLocationOnScreen(location);
                    intent.putExtra("locationX", location[0]);
                    intent.putExtra("locationY", location[1]);
                    intent.putExtra("width", holder.pollinglogIv1.getWidth());
                    intent.putExtra("height", holder.pollinglogIv1.getHeight());
                    mcontext.startActivity(intent);
                }
                lastClickTime = System.currentTimeMillis();
            }
        });
    }
    /**
     * Holds one row's views. The constructor has ButterKnife fill the fields through the matching
     * binding class, so once it returns every field refers to a view of the right type.
     */
    static class ViewHolder {
        @BindView(R.id.timeline1)
        RoundTimelineView timeline1;
        @BindView(R.id.polling_line1)
        View pollingLine1;
        @BindView(R.id.polling_item_stuteima2)
        ImageView pollingItemStuteima2;
        @BindView(R.id.polling_line2)
        View pollingLine2;
        @BindView(R.id.polling_item_stuteima1)
        ImageView pollingItemStuteima1;
        @BindView(R.id.polling_item_tittle)
        TextView pollingItemTittle;
        @BindView(R.id.polling_item_time)
        TextView pollingItemTime;
        @BindView(R.id.polling_item_stute)
        TextView pollingItemStute;
        @BindView(R.id.pollinglog_iv1)
        ImageView pollinglogIv1;
        @BindView(R.id.log_iv2)
        ImageView logIv2;
        @BindView(R.id.log_iv3)
        ImageView logIv3;
        @BindView(R.id.log_iv4)
        ImageView logIv4;
        @BindView(R.id.log_iv5)
        ImageView logIv5;
        @BindView(R.id.pollingcontain)
        LinearLayout pollingcontain;
        @BindView(R.id.hsc)
        HorizontalScrollView hsc;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
