/*
 * Fills task rows from a MissionList_Result list using the usual convertView recycling. getView
 * inflates a row only when none is supplied and stores its holder as the tag, then fillingData
 * writes the displayed fields for the position. Status comes from the numeric task status and maps
 * to a text resource and a color from mColors. The urgent flag and the voice and picture icons are
 * shown or hidden per task, and the avatar is handed to AvatarLoader. Unlike MissionAdapter, it
 * keeps no per-position cache and no shared color map.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.result.MissionList_Result;
import com.evnotor.AvatarLoader;
import com.dorroren.wispower_tongchen.R;
import com.widget.Widget_CornerImage;

import java.util.List;

public class NewMissionAdapter extends BaseAdapter{

    private Context context;
    private Activity activity;
    private LayoutInflater inflater;
    private List<MissionList_Result.TaskBean> datalist;

    /**
     * Status text colors, picked by index in fillingData: 0 unsent, 1 to-do, 2 done, 3 delay-done,
     * 4 delayed, 5 finished.
     */
    private int mColors[] = {
            Color.parseColor("#0786E7"),
            Color.parseColor("#0786E7"),
            Color.parseColor("#ACB1C3"),
            Color.parseColor("#F0888B"),
            Color.parseColor("#F7BA7F"),
            Color.parseColor("#ACB1C3")
    };

    static class ViewHolder {
        @BindView(R.id.misson_usericon)
        Widget_CornerImage missonUsericon;
        @BindView(R.id.tvimage)
        TextView tvimage;
        @BindView(R.id.misson_username)
        TextView missonUsername;
        @BindView(R.id.linearLayout7)
        LinearLayout linearLayout7;
        @BindView(R.id.misson_title)
        TextView missonTitle;
        @BindView(R.id.misson_body)
        TextView missonBody;
        @BindView(R.id.linearLayout8)
        LinearLayout linearLayout8;
        @BindView(R.id.misson_time)
        TextView missonTime;
        @BindView(R.id.misson_status)
        TextView missonStatus;
        @BindView(R.id.linearLayout6)
        LinearLayout linearLayout6;
        @BindView(R.id.icon_task_urgent)
        ImageView iconTaskUrgent;
        @BindView(R.id.mission_pic)
        ImageView missionPic;
        @BindView(R.id.mission_voice)
        ImageView missionVoice;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    public NewMissionAdapter(Context context, Activity activity) {
        super();
        this.context = context;
        this.activity = activity;
        this.inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }

    public List<MissionList_Result.TaskBean> getDatalist() {
        // Notifies observers on every read, so reading the list also triggers a redraw.
        this.notifyDataSetChanged();
        return datalist;
    }

    public void setDatalist(List<MissionList_Result.TaskBean> datalist) {
        // The list is kept by reference with no filtering. Later changes to it show only after
        // another notify.
        this.datalist = datalist;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Null counts as empty, while getItem and fillingData assume a non-null list.
        return datalist == null ? 0 : datalist.size();
    }

    @Override
    public Object getItem(int position) {
        return datalist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        View view = convertView;
        // A recycled row already has its holder as its tag. fillingData then rewrites the texts
        // and visibilities for the new position.
        if (convertView==null) {
            view = inflater.inflate(R.layout.item_mission_lv, null);
            vh = new ViewHolder(view);
            view.setTag(vh);
        }else {
            vh = (ViewHolder) convertView.getTag();
        }
        fillingData(vh,position);
        return view;
    }

    private void fillingData(ViewHolder vh,int position) {
        vh.missonUsername.setText(datalist.get(position).getCreateUserName());
        vh.missonTitle.setText(datalist.get(position).getTaskName());
        vh.missonBody.setText(datalist.get(position).getDescription());
        vh.missonTime.setText(datalist.get(position).getCreateTime());
        // This raw status text is always replaced below, since every branch of the status check,
        // including the fallback, sets its own text.
        vh.missonStatus.setText(datalist.get(position).getStatus());
        //状态设置
        int taskStatus =datalist.get(position).getTaskStatus();
        // Codes are compared against AppConstants values in a fixed order. A code matching none
        // shows the no-state text and leaves the text color as it was.
        if (taskStatus== AppConstants.taskStatusDelayed){
            vh.missonStatus.setText(R.string.MISSION_DELAY_TODO);
            vh.missonStatus.setTextColor(mColors[4]);
        }else if (taskStatus==AppConstants.taskStatusDelayDone){
            vh.missonStatus.setText(R.string.MISSION_DELAY_DONE);
            vh.missonStatus.setTextColor(mColors[3]);
        }else if (taskStatus== AppConstants.taskStatusDone){
            vh.missonStatus.setText(R.string.MISSION_DONE);
            vh.missonStatus.setTextColor(mColors[2]);
        }else if (taskStatus== AppConstants.taskStatusTodo){
            vh.missonStatus.setText(R.string.MISSION_TODO);
            vh.missonStatus.setTextColor(mColors[1]);
        }else if (taskStatus== AppConstants.taskStatusUnsent){
            vh.missonStatus.setText(R.string.MISSION_UNSEND);
            vh.missonStatus.setTextColor(mColors[0]);
        }else if (taskStatus==AppConstants.taskStatusFinished){
            vh.missonStatus.setTextColor(mColors[5]);
            vh.missonStatus.setText(R.string.MISSION_FINISH);
        }else {
            vh.missonStatus.setText(R.string.MISSION_NOSTATE);
        }

        //紧急标记设置
        if(datalist.get(position).getPriorityCode().equals("urgent")){
            // Visibility is set in both branches, so a recycled row never keeps the urgent flag of
            // the task it showed before.
            vh.iconTaskUrgent.setVisibility(View.VISIBLE);
        }else {
            vh.iconTaskUrgent.setVisibility(View.GONE);
        }

        //头像设置
        AvatarLoader.showAvatar(context, datalist.get(position).getUseravatar(), vh.missonUsericon, datalist.get(position).getCreateUserName());
        // The voice and picture icons show only when their flag equals AppConstants.hasMediaFlag;
        // any other value hides them.
        if(AppConstants.hasMediaFlag == datalist.get(position).getIsHaveMp3()){
            vh.missionVoice.setVisibility(View.VISIBLE);
        }else {
            vh.missionVoice.setVisibility(View.GONE);
        }
        if (AppConstants.hasMediaFlag == datalist.get(position).getIsHavePic()){
            vh.missionPic.setVisibility(View.VISIBLE);
        }else {
            vh.missionPic.setVisibility(View.GONE);
        }
    }
}
