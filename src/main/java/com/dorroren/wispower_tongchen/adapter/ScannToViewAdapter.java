/*
 * Lists patrol tasks from a scan result, one item_scan_lv row per entry. setDatalist stores the
 * list and triggers a redraw, and getView reuses rows through the holder kept in each view's tag
 * before showPollingView fills the row. For each row, the execute_offline table is queried by the
 * entry's id. A stored offline log shows a pending label with the progress bar and mark visible;
 * otherwise the patrol status code picks the label. The patrol type then chooses the row's icon.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.result.ScanToViewResult;
import com.evnotor.AvatarLoader;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.callback.PollingUtils;
import com.dorroren.wispower_tongchen.db.OfflineDao;
import com.widget.Widget_CornerImage;

import java.util.List;

public class ScannToViewAdapter extends BaseAdapter {

    private List<ScanToViewResult.DataBean.ListBean> datalist;
    private Context context;
    private Activity activity;
    private LayoutInflater inflater;

    public ScannToViewAdapter(Context context, Activity activity) {

        this.context = context;
        this.activity = activity;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Null is accepted and makes getCount return zero. The list is read again on every getView
     * call, so it must not change while it is shown.
     */
    public void setDatalist(List<ScanToViewResult.DataBean.ListBean> datalist) {
        this.datalist = datalist;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datalist == null ? 0 : datalist.size();
    }

    @Override
    public ScanToViewResult.DataBean.ListBean getItem(int i) {
        // The return type narrows BaseAdapter's Object. It needs a list that has been set and an
        // index in range.
        return datalist.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder = null;
        // Without a recycled view, inflate a fresh row and tag it with its holder, so the next
        // reuse of that view skips the lookups.
        if (view == null) {
            view = inflater.inflate(R.layout.item_scan_lv, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        showPollingView(holder, i);
        return view;
    }

    private void showPollingView(ViewHolder holder, int i) {

        String patrolType = datalist.get(i).getPatrolType();
        String patrolCycle = datalist.get(i).getPatrolCycle();//频率/频率类型
        holder.scanTitle.setText(datalist.get(i).getPatrolName());

        // The cycle string is turned into a label by PollingUtils.frequencyLabel and shown after a
        // fixed prefix.
        holder.scanBody.setText("巡检周期/" + PollingUtils.frequencyLabel(patrolCycle));


        holder.scannUsername.setText(datalist.get(i).getDoPeople());
        holder.scanTime.setText(datalist.get(i).getCreateTime());
        holder.scanExecuteTime.setText(datalist.get(i).getPatrolTime());//执行时间
        //首先判断离线表是否有该条数据，离线表存在数据，显示“待提交”，否则按状态显示10,40
        String id = datalist.get(i).getId();
        // A new OfflineDao and one database query are made for every row drawn, including rows
        // redrawn while scrolling.
        OfflineDao dao = new OfflineDao(context);
        // The id is passed as a bound query argument. Concatenating with an empty string turns a
        // null id into the text null rather than a null argument.
        Object offlineLog = dao.findOfflineLog("select * from execute_offline where " +
                "logid = ?", new String[]{id + ""});
        // Any non-null result counts as an offline copy, and the patrol status code is then
        // ignored.
        if (offlineLog != null) {
            holder.scanStatus.setText("待提交");
            holder.scanStatus.setTextColor(context.getResources().getColor(R.color.black));
            holder.scanProbar.setVisibility(View.VISIBLE);
            holder.pollingAllMark.setVisibility(View.VISIBLE);
        } else {
            // Only statuses "10" and "40" set text. Other values clear the text the recycled row
            // showed last.
            if ("10".equals(datalist.get(i).getPatrolStatus())) {
                holder.scanStatus.setText("待执行");
            } else if ("40".equals(datalist.get(i).getPatrolStatus())) {
                holder.scanStatus.setText("延期");
            } else {
                holder.scanStatus.setText("");
            }
            // The colour, progress bar and mark are reset in this branch too, because a recycled
            // row may still show the offline state.
            holder.scanStatus.setTextColor(context.getResources().getColor(R.color.black));
            holder.scanProbar.setVisibility(View.GONE);
            holder.pollingAllMark.setVisibility(View.GONE);

        }
        // The urgency icon is hidden for every row.
        holder.iconScanUrgent.setVisibility(View.GONE);//是否紧急
        // An empty picture argument is passed here, so the only row data given to
        // AvatarLoader.showAvatar is the person's name.
        AvatarLoader.showAvatar(context, "",
                holder.scannUsericon, datalist.get(i).getDoPeople());
        // Types 1 and 2 each set an icon. Any other type leaves whatever image the recycled row
        // last held.
        if ("1".equals(patrolType)) {
            holder.scanSignIv.setImageResource(R.mipmap.ioc_inspection_list_daily);
        } else if ("2".equals(patrolType)) {
            holder.scanSignIv.setImageResource(R.mipmap.ioc_inspection_list_equipment);
        }
    }

    /**
     * Holds the fourteen child views of one scan row. The fields cannot be private, because
     * ButterKnife.bind assigns them through ScannToViewAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.scann_usericon)
        Widget_CornerImage scannUsericon;
        @BindView(R.id.polling_all_mark)
        ImageView pollingAllMark;
        @BindView(R.id.scann_username)
        TextView scannUsername;
        @BindView(R.id.scan_linearLayout7)
        LinearLayout scanLinearLayout7;
        @BindView(R.id.scan_title)
        TextView scanTitle;
        @BindView(R.id.scan_body)
        TextView scanBody;
        @BindView(R.id.scan_sign_iv)
        ImageView scanSignIv;
        @BindView(R.id.scan_linearLayout8)
        LinearLayout scanLinearLayout8;
        @BindView(R.id.icon_scan_urgent)
        ImageView iconScanUrgent;
        @BindView(R.id.scan_time)
        TextView scanTime;
        @BindView(R.id.scan_probar)
        ProgressBar scanProbar;
        @BindView(R.id.scan_status)
        TextView scanStatus;
        @BindView(R.id.scan_linearLayout6)
        LinearLayout scanLinearLayout6;
        @BindView(R.id.scan_execute_time)
        TextView scanExecuteTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
