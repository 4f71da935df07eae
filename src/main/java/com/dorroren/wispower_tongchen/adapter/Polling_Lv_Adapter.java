/*
 * Builds one row per task execution record: a coloured initials badge or avatar image, the user's
 * name, the task name, start time, description and a status label. Rows are cached by position in
 * viewMap and the recycled convertView is ignored, so each position is inflated and filled only
 * once until setList clears the cache. Badge colours per display name are kept in the
 * application's shared nameMap, so the same user keeps the same colour across rows and across
 * later adapters using that map. The current user, matched by Constants.DISPLAY_NAME, always gets
 * Constants.user_color and is judged by Constants.USER_ICON rather than by the row's avatar.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.result.Excute_Received_Reault;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.application.BaseApplication;
import com.dorroren.wispower_tongchen.bean.newsInfo;
import com.evnotor.LogUtil;
import com.widget.Widget_CornerImage;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Polling_Lv_Adapter extends BaseAdapter {
    private String TAG = "Polling_Lv_Adapter";
    private android.app.Activity activity;
    private Context mcontext;
    private LayoutInflater layoutInflater;
    private boolean isRandom = true;
    /**
     * Cache of fully built rows keyed by list position.
     */
    private Map<Integer, View> viewMap = new HashMap<>();
    /**
     * Palette that badge colours are drawn from; nameMap stores indexes into this array.
     */
    private int[] colorList = new int[]{Color.parseColor("#A573A8"), Color.parseColor("#B8E93D"),
            Color.parseColor("#FFE400"), Color.parseColor("#306E85")};
    private List<Excute_Received_Reault.TaskexcutesBean.TaskexcuteBean> list;
    private newsInfo.NewslistBean bean = new newsInfo.NewslistBean();
    private String str, str1;

    public Polling_Lv_Adapter(Context mcontext, android.app.Activity activity) {
        this.mcontext = mcontext;
        this.activity = activity;
        layoutInflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    /**
     * Dropping the cache here is required: cached rows hold the old list's data, and without
     * clearing they would be shown for the new list.
     */
    public void setList(List<Excute_Received_Reault.TaskexcutesBean.TaskexcuteBean> list) {
        if (this.list != null) {
            this.list = null;
        }
        this.list = list;

        if (viewMap.size() > 0) {
            viewMap.clear();
        }
        LogUtil.logError(TAG, "" + list.size());
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder viewHolder;

        // The cached view for this position replaces convertView, so rows already built are
        // returned unchanged.
        view = viewMap.get(position);

        if (view == null) {
            view = layoutInflater.inflate(R.layout.item_polling, null);
            viewHolder = new ViewHolder(view);

            // The badge background must be a GradientDrawable for this cast to succeed.
            GradientDrawable mDrawable = (GradientDrawable) viewHolder.pollingTvimage.getBackground();
            int index = -1;
            // The current user gets the fixed user colour and index stays -1. A name not yet in
            // nameMap gets a random palette index, for example 0.7 times 4 truncates to 2. A known
            // name reuses its stored index.
            if (list.get(position).getUserdisplayname().equals(Constants.DISPLAY_NAME)) {
                mDrawable.setColor(Constants.user_color);
            } else if (((BaseApplication) activity.getApplication()).nameMap.get(list.get(position).getUserdisplayname()) == null) {
                index = (int) (Math.random() * colorList.length);
                mDrawable.setColor(colorList[index]);
            } else {
                mDrawable.setColor(colorList[((BaseApplication) activity.getApplication()).nameMap.get(list.get(position).getUserdisplayname())]);

            }

            //显示执行状态
            String execute_state = list.get(position).getStatus();

            if ("ToDo".equals(execute_state)) {
                viewHolder.pollingState.setText(R.string.mission_adapter_todo);
            } else if ("Doing".equals(execute_state)) {
                viewHolder.pollingState.setText(R.string.mission_adapter_doing);
            } else {
                viewHolder.pollingState.setText(R.string.mission_adapter_done);
            }

            //显示名字
            viewHolder.pollingName.setText(list.get(position).getUserdisplayname());
            viewHolder.pollingTitlle.setText(list.get(position).getName());
            viewHolder.pollingTime.setText(list.get(position).getEffective_start_time());
            viewHolder.pollingContext.setText(list.get(position).getDescription());
            // Stores the index picked above so later rows for the same name get the same colour.
            // The current user's name may be stored as -1, but that entry is never read, because
            // the first colour branch always wins for that name.
            if (((BaseApplication) activity.getApplication()).nameMap.get(list.get(position).getUserdisplayname()) == null) {
                ((BaseApplication) activity.getApplication()).nameMap.put(list.get(position).getUserdisplayname(), index);
            }


            // For the current user, presence of Constants.USER_ICON decides between badge and
            // image, although the image loaded is still the row's own avatar URL.
            if (Constants.DISPLAY_NAME.equals(list.get(position).getUserdisplayname())) {
                if (Constants.USER_ICON == null || "".equals(Constants.USER_ICON)) {
                    viewHolder.pollingIcon.setVisibility(View.INVISIBLE);
                    viewHolder.pollingTvimage.setVisibility(View.VISIBLE);
                    // The badge shows the name's last two characters: "Zhang San" gives "an", and
                    // a one-character name gives the whole name because the start index is clamped
                    // to 0.
                    viewHolder.pollingTvimage.setText(list.get(position).getUserdisplayname().substring(Math.max(0, list.get(position).getUserdisplayname().length() - 2)));
                } else {
                    viewHolder.pollingIcon.setVisibility(View.VISIBLE);
                    viewHolder.pollingTvimage.setVisibility(View.INVISIBLE);
                    // Picasso loads the avatar asynchronously and falls back to the default
                    // drawable on error.
                    Picasso.with(mcontext).load(list.get(position).getUseravatar()).error(R.drawable.textstyledefaul).into(viewHolder.pollingIcon);
                }
            } else {
                // Other users get the two-character badge when their avatar URL is null or empty,
                // otherwise the loaded image.
                if (list.get(position).getUseravatar() == null || "".equals(list.get(position).getUseravatar())) {
                    viewHolder.pollingIcon.setVisibility(View.INVISIBLE);
                    viewHolder.pollingTvimage.setVisibility(View.VISIBLE);
                    viewHolder.pollingTvimage.setText(list.get(position).getUserdisplayname().substring(Math.max(0, list.get(position).getUserdisplayname().length() - 2)));
                } else {
                    viewHolder.pollingIcon.setVisibility(View.VISIBLE);
                    viewHolder.pollingTvimage.setVisibility(View.INVISIBLE);
                    Picasso.with(mcontext).load(list.get(position).getUseravatar()).error(R.drawable.textstyledefaul).into(viewHolder.pollingIcon);
                }
            }
            // Caching by position means the row is never filled again for this position until
            // setList clears the map.
            viewMap.put(position, view);
        }


        return view;
    }

    static class ViewHolder {

        @BindView(R.id.polling_icon)
        Widget_CornerImage pollingIcon;
        @BindView(R.id.polling_tvimage)
        TextView pollingTvimage;
        @BindView(R.id.polling_name)
        TextView pollingName;
        @BindView(R.id.polling_titlle)
        TextView pollingTitlle;
        @BindView(R.id.polling_context)
        TextView pollingContext;
        @BindView(R.id.polling_time)
        TextView pollingTime;
        @BindView(R.id.polling_state)
        TextView pollingState;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
