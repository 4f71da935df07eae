/*
 * Shows a list of operation records in an AdapterView, one inflated item_polling_all layout per
 * row. setTaskexcute swaps the list and asks the view to redraw. getView reuses a recycled row
 * through the ViewHolder stored in its tag, then fillingDataAndDoAction writes the record's texts
 * and loadDiffImage draws the avatar. All of these methods read the shared operationRecord list,
 * and until it is set the adapter reports zero rows.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.result.RunLog_Result;
import com.evnotor.AvatarLoader;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.widget.Widget_CornerImage;

import java.util.List;

public class RunLogBaseAdapter extends BaseAdapter {

    private List<RunLog_Result.OperationRecordsBean.OperationRecordBean> operationRecord;
    private int selectedPosition = -1;
    private LayoutInflater layoutInflater;
    private Context mcontext;
    private Activity activity;

    public RunLogBaseAdapter(Context mcontext, Activity activity) {
        this.mcontext = mcontext;
        this.activity = activity;
        layoutInflater= (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }
    /**
     * Stores the given list reference; notifyDataSetChanged makes the attached view call getCount
     * and getView again. Passing null empties the view, because getCount treats null as zero rows.
     */
    public void setTaskexcute(List<RunLog_Result.OperationRecordsBean.OperationRecordBean> operationRecord) {
        this.operationRecord = operationRecord;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return operationRecord==null?0:operationRecord.size();
    }

    @Override
    public Object getItem(int i) {
        // Needs a list that has been set and an index in range, since unlike getCount there is no
        // null guard here.
        return operationRecord.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as its id, so an id names a position and not a particular
        // record across list changes.
        return i;
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means no recycled row is available: inflate a new one and keep its holder in
        // the tag, so later reuse skips the id lookups.
        if(view==null){
            view=layoutInflater.inflate(R.layout.item_polling_all,null);
            holder= new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder= (ViewHolder) view.getTag();
        }
        fillingDataAndDoAction(holder,i);
        return view;
    }

    private void fillingDataAndDoAction(ViewHolder holder,int i) {
        holder.pollingAllTittle.setText(operationRecord.get(i).getName());
        // The task line joins equipment, start and end as equipment/start-end; for example Pump A,
        // 08:00 and 09:00 give Pump A/08:00-09:00. A null part shows as the text null.
        holder.pollingAllTask.setText(operationRecord.get(i).getEquipmentName()+
                "/"+operationRecord.get(i).getRecordStartTime()+"-"+
                operationRecord.get(i).getRecordEndTime());
        holder.pollingAllName.setText(operationRecord.get(i).getDisplayName());
        //巡检时间
        holder.pollingAllTime.setText(operationRecord.get(i).getRecordTime());
        // 执行状态 recordStatus 10 待执行 ，20 执行中 ，30执行完毕,40，延期,50延期执行完毕
        holder.pollingAllType.setText(operationRecord.get(i).getRecordStatusDes());
        // The image tag is hidden on every bind, so a recycled row never keeps a tag left by an
        // earlier record.
        holder.pollingAllImageTag.setVisibility(View.GONE);
        loadDiffImage(i,holder);

    }

    private void loadDiffImage(int i,ViewHolder holder) {

        // The picture and the display name both pass through CommonUtils.trimOrEmpty before
        // AvatarLoader.showAvatar draws into the row's corner image.
        AvatarLoader.showAvatar(mcontext,
                CommonUtils.trimOrEmpty(operationRecord.get(i).getPic()),holder.pollingAllIcon,
                CommonUtils.trimOrEmpty(operationRecord.get(i).getDisplayName()));
    }

    /**
     * Maps the numeric recordStatus onto a fixed label for codes 10, 20, 30, 40 and 50. Any other
     * code leaves the type text as it was.
     */
    private void loadDiffState(int i, ViewHolder holder) {
        int recordStatus = operationRecord.get(i).getRecordStatus();
        if (recordStatus == 10) {
            holder.pollingAllType.setText("待执行");
        } else if (recordStatus == 20) {
            holder.pollingAllType.setText("执行中");
        } else if (recordStatus == 30) {
            holder.pollingAllType.setText("执行完毕");
        } else if (recordStatus == 40) {
            holder.pollingAllType.setText("延期");
        } else if (recordStatus == 50) {
            holder.pollingAllType.setText("延期执行完毕");
        }
    }

    /**
     * Holds the nine child views of one row. ButterKnife.bind fills the annotated fields through
     * RunLogBaseAdapter$ViewHolder_ViewBinding, so these fields cannot be private.
     */
    static class ViewHolder {
        @BindView(R.id.polling_all_icon)
        Widget_CornerImage pollingAllIcon;
        @BindView(R.id.polling_all_mark)
        ImageView pollingAllMark;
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
