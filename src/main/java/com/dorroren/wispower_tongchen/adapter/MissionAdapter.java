/*
 * Feeds task entries from a MissionList_Result list into a list widget, building each row from
 * item_mission_lv. setDatalist replaces the list, drops a lone placeholder entry, clears the
 * per-position view cache and notifies observers. getView then builds a row once per position and
 * keeps it in viewMap instead of reusing convertView. Avatars are either a loaded image or a
 * colored badge with the creator's last two name characters. Badge colors for other users are
 * drawn at random once and remembered in the application-wide nameMap, so a creator keeps one
 * color wherever that map is read.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.result.MissionList_Result;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.application.BaseApplication;
import com.widget.Widget_CornerImage;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 任务显示Adapter
 */
public class MissionAdapter extends BaseAdapter {
    private Context context;
    private Activity activity;
    private LayoutInflater inflater;
    private Bitmap bm=null;
    /**
     * Row cache keyed by list position. Each row is built once and returned as is until
     * setDatalist clears the cache, so a position never shows a row built for another position.
     */
    private Map<Integer,View> viewMap=new HashMap<Integer,View>();
    private List<MissionList_Result.TaskBean> datalist;
    /**
     * Holder of the most recently built row only; each cache miss in getView overwrites it.
     */
    private ViewHolder vh; // 加载缓存

    /**
     * Badge palette for creators other than the display name. nameMap stores indexes into this
     * array, so valid stored indexes run from 0 to 3.
     */
    private int [] colorList=new int[]{
            Color.parseColor("#A573A8"),
            Color.parseColor("#B8E93D"),
            Color.parseColor("#FFE400"),
            Color.parseColor("#306E85")
    };

    /**
     * Holds the row's subviews. ButterKnife fills the annotated fields through the matching
     * binding class when the constructor runs.
     */
    static
    class ViewHolder {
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public MissionAdapter(Context context, Activity activity) {
        super();
        this.context=context;
        this.activity=activity;
        inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);

    }

    public List<MissionList_Result.TaskBean> getDatalist() {
        // Notifies observers on every read, so reading the list also triggers a redraw.
        this.notifyDataSetChanged();
        return datalist;
    }

    public void setDatalist(List<MissionList_Result.TaskBean> list) {
        this.datalist = list;
        // A list holding exactly one task whose name is the placeholder text is treated as empty.
        // clear works on the caller's own list, so the caller sees it emptied too.
        if (datalist!=null&&datalist.size()==1){
            if ("暂无数据".equals(datalist.get(0).getTaskName())){
                datalist.clear();
            }
        }
        // Cached rows belong to the old list, so they are dropped before notifying; otherwise
        // positions would keep showing old tasks.
        if (viewMap.size()>0){
            viewMap.clear();
        }
        this.notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        // A null list counts as empty, but getItem and getView have no such guard and expect a
        // non-null list.
        return datalist==null?0:datalist.size();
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

        // convertView is not used. A cached row for this position is returned directly, and a miss
        // builds a new one.
        View view = viewMap.get(position);
        if ( view == null){

            view = inflater.inflate(R.layout.item_mission_lv, null);

            vh = new ViewHolder(view);
            //设置彩色图标-开始

            GradientDrawable myGrad = (GradientDrawable)vh.tvimage.getBackground();
            // Stays -1 unless a palette index is drawn below. This is the value recorded in
            // nameMap for a creator seen for the first time.
            int newColorIndex=-1;
            if(datalist.get(position).getCreateUserName().equals( Constants.DISPLAY_NAME)){
                myGrad.setColor(Constants.user_color);
            }else {
                if(((BaseApplication)activity.getApplication()).nameMap.get(datalist.get(position).getCreateUserName())==null){
                    // Math.random() is in [0,1), so multiplying by 4 and truncating gives 0 to 3;
                    // for example, 0.8 yields 3.
                    newColorIndex= (int) (Math.random() * colorList.length);
                    myGrad.setColor(colorList[newColorIndex]);
                }else {
                    int storedColorIndex=((BaseApplication)activity.getApplication()).nameMap.get(datalist.get(position).getCreateUserName());

                    // A negative stored index falls back to palette slot 0 instead of indexing
                    // outside the array.
                    myGrad.setColor(colorList[storedColorIndex>=0?storedColorIndex:0]);
                }
            }

            vh.missonUsername.setText(datalist.get(position).getCreateUserName());
            vh.missonTitle.setText(datalist.get(position).getTaskName());
            vh.missonBody.setText(datalist.get(position).getDescription());
            vh.missonTime.setText(datalist.get(position).getCreateTime());
            // The raw status text is the default. The checks below replace it only for the four
            // known status codes, so any other value shows as received.
            vh.missonStatus.setText(datalist.get(position).getStatus());
            //状态设置
            String status =datalist.get(position).getStatus();
            // A creator with no entry yet gets the index chosen above recorded in the shared map,
            // so later rows reuse the same color. For the display name, the recorded value is -1.
            if (((BaseApplication)activity.getApplication()).nameMap.get(datalist.get(position).getCreateUserName())==null&&!Constants.DISPLAY_NAME.equals((((BaseApplication)activity.getApplication()).nameMap.get(datalist.get(position).getCreateUserName())))){
                ((BaseApplication)activity.getApplication()).nameMap.put(datalist.get(position).getCreateUserName(), newColorIndex);
            }
            if ("ToDo".equals(status)){
                vh.missonStatus.setText(R.string.mission_adapter_todo);
            }else if ("Doing".equals(status)){
                vh.missonStatus.setText(R.string.mission_adapter_doing);
            }else if ("Done".equals(status)) {
                vh.missonStatus.setText(R.string.mission_adapter_done);
            }else if ("Terminated".equals(status)) {
                vh.missonStatus.setText(R.string.mission_adapter_finish);
            }
            //紧急标记设置
            if(datalist.get(position).getPriorityCode().equals("urgent")){
                // Only the exact priority code "urgent" shows the flag. The else branch uses GONE
                // so the icon takes no space.
                vh.iconTaskUrgent.setVisibility(View.VISIBLE);
            }else {
                vh.iconTaskUrgent.setVisibility(View.GONE);
            }
            //头像设置
            if(Constants.DISPLAY_NAME.equals(datalist.get(position).getCreateUserName())){
                // For the display name, this check is on Constants.USER_ICON, yet the image loaded
                // is the task's own avatar URL. On a failed load, Picasso shows the
                // textstyledefaul drawable.
                if(Constants.USER_ICON!=null&&!"".equals(Constants.USER_ICON)){
                    vh.missonUsericon.setVisibility(View.VISIBLE);
                    vh.tvimage.setVisibility(View.INVISIBLE);
                    Picasso.with(context).load(datalist.get(position).getUseravatar())
                            .error(R.drawable.textstyledefaul)
                            .into(vh.missonUsericon);
                }else {
                    vh.missonUsericon.setVisibility(View.INVISIBLE);
                    vh.tvimage.setVisibility(View.VISIBLE);
                    String userName = datalist.get(position).getCreateUserName();
                    // Badge text is the last two characters of the name; for example, "ABCD" shows
                    // "CD". Names of two characters or fewer are shown whole.
                    vh.tvimage.setText(userName.length() > 2 ? userName.substring(userName.length() - 2) : userName);
                }
            }else {
                // Other creators get an image only when the task carries a non-empty avatar URL;
                // otherwise the text badge is shown.
                if(datalist.get(position).getUseravatar()!=null&&!"".equals(datalist.get(position).getUseravatar())){
                    vh.missonUsericon.setVisibility(View.VISIBLE);
                    vh.tvimage.setVisibility(View.INVISIBLE);
                    Picasso.with(context).load(datalist.get(position).getUseravatar())
                            .error(R.drawable.textstyledefaul)
                            .into(vh.missonUsericon);
                }else {
                    vh.missonUsericon.setVisibility(View.INVISIBLE);
                    vh.tvimage.setVisibility(View.VISIBLE);
                    String userName = datalist.get(position).getCreateUserName();
                    vh.tvimage.setText(userName.length() > 2 ? userName.substring(userName.length() - 2) : userName);
                }
            }


            // Caching after all fields are set makes this row final for the position until the
            // next setDatalist.
            viewMap.put(position, view);
        }
        return view;
    }


    /**
     * 判断指定的URL是否有效
     * @param url
     * @return 返回码为200时有效；返回其他状态码或连接出错时，则认为此URL无效。
     */
    public boolean checkURL(String url){
        // The request runs on the calling thread and waits for the server's reply, so the call
        // blocks for as long as connecting and reading the status takes.
        try {
            URL httpurl = new URL(url);
            HttpURLConnection conn = (HttpURLConnection)httpurl.openConnection();
            int state = conn.getResponseCode();
            if(state == HttpURLConnection.HTTP_OK){
                return true;
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }


}
