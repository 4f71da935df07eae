/*
 * Shows patrol tasks in a list. Each row has a title, a cycle label, a name summary, the creation
 * and patrol times, a status label with colour, a type tag icon and an avatar. setTaskexcute
 * supplies the data, records whether the network is available at that moment, and refreshes the
 * list. getView reuses or inflates the row. fillingDataAndDoAction then fills the texts, and calls
 * loadDiffState and loadDiffImage in that order. PollingUtils turns the cycle and names into
 * display text, and AvatarLoader draws the avatar.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.result.PollingListResult;
import com.evnotor.AvatarLoader;
import com.evnotor.NetworkUtils;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.callback.PollingUtils;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.widget.Widget_CornerImage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PollingBaseAdapter extends BaseAdapter {
    private Context mcontext;
    private Activity activity;
    private List<PollingListResult.DataBean> taskexcute ;
    /**
     * These are four status colours indexed 0 to 3. loadDiffState uses index 0 for 10, index 1 for
     * 30 and 90, index 2 for 40 and index 3 for 50.
     */
    private int[] mColors = {Color.parseColor("#5AB1EF"), Color.parseColor("#ACB1C3"), Color.parseColor("#F0888B"), Color.parseColor("#F7BA7F")};
    private LayoutInflater layoutInflater;
    private Map<Integer, View> viewMap = new HashMap<>();
    private int selectedPosition = -1;
    /**
     * This is computed only when setTaskexcute runs, so it reflects the network state at that
     * moment and not at the time a row is drawn.
     */
    private boolean isOffLine = false;

    public void setTaskexcute(List<PollingListResult.DataBean> taskexcute) {
        this.taskexcute = taskexcute;
        if (NetworkUtils.isNetworkAvailable(mcontext)) {
            isOffLine = false;
        }else{
            isOffLine = true;
        }
        notifyDataSetChanged();
    }

    public PollingBaseAdapter(Context context, Activity activity) {
        mcontext=context;
        this.activity = activity;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        return taskexcute == null ? 0 : taskexcute.size();
    }

    @Override
    public Object getItem(int position) {
        return taskexcute.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Unlike the other adapters, only convertView is checked here and not its tag, so every
        // recycled view must carry a ViewHolder tag.
        if (convertView == null ) {
            convertView = layoutInflater.inflate(R.layout.item_polling_all, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        fillingDataAndDoAction(viewHolder, position);
        return convertView;
    }

    private void fillingDataAndDoAction(ViewHolder viewHolder, int position) {

        viewHolder.pollingAllTittle.setText(taskexcute.get(position).getPatrolName());
        // The cycle is prefixed with the label "patrol cycle/" and then the text
        // PollingUtils.frequencyLabel gives for the raw cycle value.
        viewHolder.pollingAllTask.setText("巡检周期/" + PollingUtils.frequencyLabel(taskexcute.get(position).getPatrolCycle()));
        // The same summary of the task's names is used again in loadDiffImage as the avatar name,
        // so the avatar and this text come from one source.
        viewHolder.pollingAllName.setText(PollingUtils.firstPathSummary(taskexcute.get(position).getNames()));
        viewHolder.pollingAllTime.setText(taskexcute.get(position).getCreateTime());

        viewHolder.pollingAllTimeExecute.setText(taskexcute.get(position).getPatrolTime());

        loadDiffState(position, viewHolder);
        loadDiffImage(position, viewHolder);
    }



    /**
     * The avatar is drawn by AvatarLoader from a trimmed icon string, plus the name summary that
     * is also shown in pollingAllName.
     */
    private void loadDiffImage(int position, ViewHolder viewHolder) {
        String icon = "";

        String trimmedIcon = CommonUtils.trimOrEmpty(icon);
        String name = PollingUtils.firstPathSummary(taskexcute.get(position).getNames());

        AvatarLoader.showAvatar(mcontext, trimmedIcon, viewHolder.pollingAllIcon, name);
    }


    private void loadDiffState(int position, ViewHolder viewHolder) {

        // status must be a numeric string. Integer.parseInt throws NumberFormatException on null
        // or non-numeric text before any branch runs.
        String status = taskexcute.get(position).getPatrolStatus();
        int pollingState = Integer.parseInt(status);
        String patrolType = taskexcute.get(position).getPatrolType();
        taskexcute.get(position).getId();

        // Status 90 is matched as text and means pending submission: the progress bar is shown and
        // the label gets the gray-blue colour at mColors[1]. The mark ends up visible whatever
        // isOffLine holds.
        if (status.equals("90")) {
            viewHolder.pollingAllProbar.setVisibility(View.VISIBLE);
            viewHolder.pollingAllType.setText("待提交");
            viewHolder.pollingAllType.setTextColor(mColors[1]);
            if (isOffLine) {
                viewHolder.pollingAllMark.setVisibility(View.VISIBLE);
            } else {
                viewHolder.pollingAllMark.setVisibility(View.VISIBLE);
            }
        } else {
            // For every status other than 90, the progress bar and the mark are hidden, so a
            // recycled row that showed a status 90 task loses them.
            viewHolder.pollingAllProbar.setVisibility(View.GONE);

            viewHolder.pollingAllMark.setVisibility(View.GONE);
            // The numeric status picks the label: 10 pending execution, 20 executing, 30 executed,
            // 40 postponed, 50 executed after postponement. For example, a status of "40" parses
            // to 40, shows the postponed label and colours it with mColors[2].
            if (pollingState == 10) {

                viewHolder.pollingAllType.setText("待执行");
                viewHolder.pollingAllType.setTextColor(mColors[0]);

            } else if (pollingState == 20) {

                viewHolder.pollingAllType.setText("执行中");
            } else if (pollingState == 30) {

                viewHolder.pollingAllType.setText("已执行");
                viewHolder.pollingAllType.setTextColor(mColors[1]);

            } else if (pollingState == 40) {

                viewHolder.pollingAllType.setText("延期");
                viewHolder.pollingAllType.setTextColor(mColors[2]);

            } else if (pollingState == 50) {

                viewHolder.pollingAllType.setText("延期执行");
                viewHolder.pollingAllType.setTextColor(mColors[3]);

            }
        }


        // patrolType picks the tag icon: "1" gives the daily icon and "2" gives the equipment
        // icon. The constant is the receiver of equals, so a null type matches neither and throws
        // nothing.
        if ("1".equals(patrolType)) {

            viewHolder.pollingAllImageTag.setImageResource(R.mipmap.ioc_inspection_list_daily);


        } else if ("2".equals(patrolType)) {

            viewHolder.pollingAllImageTag.setImageResource(R.mipmap.ioc_inspection_list_equipment);

        }
    }


    /**
     * ButterKnife fills these fields through PollingBaseAdapter$ViewHolder_ViewBinding. Each field
     * must keep the view class that the binding casts to.
     */
    static class ViewHolder {
        @BindView(R.id.polling_all_icon)
        Widget_CornerImage pollingAllIcon;
        @BindView(R.id.polling_all_name)
        TextView pollingAllName;
        @BindView(R.id.polling_all_tittle)
        TextView pollingAllTittle;
        @BindView(R.id.polling_all_time)
        TextView pollingAllTime;
        @BindView(R.id.polling_all_task)
        TextView pollingAllTask;
        @BindView(R.id.polling_all_image_tag)
        ImageView pollingAllImageTag;
        @BindView(R.id.polling_all_probar)
        ProgressBar pollingAllProbar;
        @BindView(R.id.polling_all_type)
        TextView pollingAllType;
        @BindView(R.id.polling_all_mark)
        ImageView pollingAllMark;
        @BindView(R.id.polling_all_time_execute)
        TextView pollingAllTimeExecute;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
