/*
 * Supplies the rows of a list of equipment repair cancellations, each showing who cancelled, when,
 * the remarks, and an optional strip of voice-record buttons. Every getView call inflates and
 * fills a fresh row. A record button tap sends message what=1 with that record's audio path to the
 * Handler passed to the constructor.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.bean.GuaranteeWaitDetailInfo;
import com.dorroren.wispower_tongchen.helper.AudioUtils;
import com.evnotor.RecordUtil;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.view.widget.Widget_RecordButton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GuaranteeWrokCancleAdapter extends BaseAdapter {

    // 加载布局器
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * Scratch value overwritten for each audio entry while building buttons; it carries nothing
     * between rows.
     */
    private int duration;
    private Handler handler;
    private List<GuaranteeWaitDetailInfo.EquipmentRepairCancelsBean.EquipmentRepairCancelBean> equipmentRepairCancel;
    /**
     * Filled with each row view by getView and emptied when the list is replaced.
     */
    private Map<Integer, View> viewMap = new HashMap<>();

    public GuaranteeWrokCancleAdapter(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Replaces the data and tells the list to request every row again.
     */
    public void setEquipmentRepairCancel(List<GuaranteeWaitDetailInfo.EquipmentRepairCancelsBean.EquipmentRepairCancelBean> equipmentRepairCancel) {
        this.equipmentRepairCancel = equipmentRepairCancel;
        this.viewMap.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A list not yet set counts as empty.
        return equipmentRepairCancel == null ? 0 : equipmentRepairCancel.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem is always null and every id is 0, so the list offers no item lookup.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a new row is inflated each time, so the voice container
        // always starts empty and buttons from an earlier fill are never added twice.
        View view = layoutInflater.inflate(R.layout.item_guarantee_workcancle, null);
        ViewHolder holder = new ViewHolder(view);
        view.setTag(holder);
        viewMap.put(position, view);

        // 将对应的Item数据进行填充并绑定点击事件
        fillingDataAndAction(holder, position);
        return view;
    }


    /**
     * 对item进行数据填充并绑定点击事件
     *
     * @param holder
     * @param position
     */
    private void fillingDataAndAction(ViewHolder holder, int position) {
        // 为相关textview进行赋值
        holder.guaranteeDetailCanclepepole.setText(CommonUtils.trimOrEmpty(equipmentRepairCancel
                .get(position).getCancelOperator()));
        holder.guaranteeDetailCancletime.setText(CommonUtils.trimOrEmpty(equipmentRepairCancel
                .get(position).getCancelTime()));
        holder.guaranteeDetailCancledec.setText(CommonUtils.trimOrEmpty(equipmentRepairCancel
                .get(position).getCancelRemarks()));

        // The voice section is shown only when the entry has a non-empty audio list; any null
        // along the chain hides it.
        if (equipmentRepairCancel == null ||
                equipmentRepairCancel.get(position) == null ||
                equipmentRepairCancel.get(position).getCancelMp3Logs() == null ||
                equipmentRepairCancel.get(position).getCancelMp3Logs().getCancelMp3Log() == null ||
                equipmentRepairCancel.get(position).getCancelMp3Logs().getCancelMp3Log().size() <= 0) {
            // Only the outer voice layout changes visibility; the inner container is filled but
            // never hidden directly.
            holder.llGuarantwaitCanclevoice.setVisibility(View.GONE);
        } else {
            holder.llGuarantwaitCanclevoice.setVisibility(View.VISIBLE);

            int i;
            final List<GuaranteeWaitDetailInfo.CancelMp3LogsBean.CancelMp3LogBean> recordList =
                    equipmentRepairCancel.get(position).getCancelMp3Logs().getCancelMp3Log();
            for (i = 0; i < recordList.size(); i++) {
                Widget_RecordButton recordButton = AudioUtils.createRecordButton(context);
                // Duration is read from the entry's path and formatted by
                // RecordUtil.formatDuration into the button's time label.
                duration = AudioUtils.getDuration(context,
                        recordList.get(i).getPathName());
                recordButton.setRecordTime(RecordUtil.formatDuration(duration));
                holder.containGuarantwaitCanclevoice.addView(recordButton);
                // Final copy of the counter so each listener sends the path of its own entry.
                final int index = i;
                recordButton.setButtonClickListener(new Widget_RecordButton.ButtonClickListener() {
                    @Override
                    public void onButtonClick(View v) {
                        // Repeated clicks, as CommonUtils.isRepeatedClick judges them, send
                        // nothing.
                        if (!CommonUtils.isRepeatedClick()) {
                            Message message = new Message();
                            // what=1 tells the handler that obj holds an audio path.
                            message.what = 1;
                            message.obj = recordList.get(index).getPathName();
                            // 将录音路径传递给主线程
                            handler.sendMessage(message);
                        }
                    }
                });
            }

        }
    }


    /**
     * Row views bound by ButterKnife.bind in the constructor through the matching binding class.
     */
    static class ViewHolder {
        @BindView(R.id.guarantee_detail_canclepepole_t)
        TextView guaranteeDetailCanclepepoleT;
        @BindView(R.id.guarantee_detail_canclepepole)
        TextView guaranteeDetailCanclepepole;
        @BindView(R.id.guarantee_detail_cancletime_t)
        TextView guaranteeDetailCancletimeT;
        @BindView(R.id.guarantee_detail_cancletime)
        TextView guaranteeDetailCancletime;
        @BindView(R.id.textView5)
        TextView textView5;
        @BindView(R.id.guarantee_detail_cancledec)
        TextView guaranteeDetailCancledec;
        @BindView(R.id.guarantee_detail_canclell)
        LinearLayout guaranteeDetailCanclell;
        @BindView(R.id.contain_guarantwait_canclevoice)
        LinearLayout containGuarantwaitCanclevoice;
        @BindView(R.id.ll_guarantwait_canclevoice)
        LinearLayout llGuarantwaitCanclevoice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
