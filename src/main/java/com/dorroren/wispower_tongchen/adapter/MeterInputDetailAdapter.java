/*
 * Shows the execution log of a meter-reading task as a timeline list. Each entry gives the meter
 * name, location, completion time and meter type, plus feedback text, photo thumbnails and
 * audio-remark buttons. Rows are not recycled: getView builds the view for a position once, caches
 * it in viewMap and fills it with fillingDataAndAction only at that time. setExcuteLogs empties
 * the cache, so new data rebuilds every row. Taps are not acted on here but are posted as Messages
 * to the supplied Handler: what 1 or 2 for the entry itself, 3 for a photo, 4 for an audio clip.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.result.MeterPutInDetailResult;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.helper.AudioUtils;
import com.evnotor.RecordUtil;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.view.widget.Widget_RecordButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeterInputDetailAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    private List<MeterPutInDetailResult.ExcuteLogsBeanX.ExcuteLogsBean> excuteLogs;
    /**
     * Holds the length of the clip most recently measured. It is only meaningful inside the audio
     * loop.
     */
    private int duration;
    /**
     * Maps a position to its built row. It grows to one view per position shown and is emptied
     * only by setExcuteLogs.
     */
    private Map<Integer, View> viewMap = new HashMap<>();
    private Handler handler;

    public MeterInputDetailAdapter(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        this.layoutInflater = (LayoutInflater) this.context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Clearing viewMap before notifying is required. Otherwise rows built for the old list would
     * be returned for the same positions.
     */
    public void setExcuteLogs(List<MeterPutInDetailResult.ExcuteLogsBeanX.ExcuteLogsBean> excuteLogs) {
        this.excuteLogs = excuteLogs;
        viewMap.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return excuteLogs == null ? 0 : excuteLogs.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View contentView;
        // The recycled view argument is ignored. A cached row is returned as is, so its listeners
        // and added children are never set up twice.
        if (viewMap.get(i) == null) {
            contentView = layoutInflater.inflate(R.layout.item_meter_input_detail, null);
            ViewHolder holder = new ViewHolder(contentView);
            contentView.setTag(holder);
            viewMap.put(i, contentView);
            fillingDataAndAction(holder, i);
        } else {
            contentView = viewMap.get(i);
            ViewHolder holder = (ViewHolder) contentView.getTag();
        }
        return contentView;
    }

    private void fillingDataAndAction(final ViewHolder holder, final int i) {
        // Both flags decide the remark area's visibility further down.
        boolean noAudio = true;
        boolean noPictures = true;
        // The first entry makes meterDetailItemUp visible, and the last entry hides
        // meterDetailItemDown with INVISIBLE, so its space stays. For example, with three logs
        // position 0 gets the first change and position 2 the second; a single log gets both.
        if (i == 0)
            holder.meterDetailItemUp.setVisibility(View.VISIBLE);
        if (i == excuteLogs.size() - 1)
            holder.meterDetailItemDown.setVisibility(View.INVISIBLE);
        // An empty record time marks the entry as not yet done. Both the tap message and the
        // visibility block at the end depend on it.
        final String recordTime = excuteLogs.get(i).getRecordTime();
        holder.meterDetailItemTittle.setText(excuteLogs.get(i).getMeterName());
        holder.meterDetailItemPlace.setText("安装位置:" + excuteLogs.get(i).getMeterLocation());
        holder.meterDetailItemTime.setText("完成时间" + excuteLogs.get(i).getRecordTime());
        // Meter classes 1, 2 and 3 get the electricity, water and gas meter labels. Any other
        // class leaves the type text as inflated.
        if (excuteLogs.get(i).getMeterClass() == 1) {
            holder.meterDetailItemType.setText("仪表类型:电表");
        } else if (excuteLogs.get(i).getMeterClass() == 2) {
            holder.meterDetailItemType.setText("仪表类型:水表");
        } else if (excuteLogs.get(i).getMeterClass() == 3) {
            holder.meterDetailItemType.setText("仪表类型:气表");
        }
        // The listener consumes every touch event and acts only when CommonUtils.isTapGesture
        // accepts it. An undone entry sends what 2 with the position and the log id, and a done
        // entry sends what 1 with the position only.
        holder.newPollingItemDetailLl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (CommonUtils.isTapGesture(motionEvent)) {
                    if (CommonUtils.isEmptyText(recordTime)) {
                        Message message = new Message();
                        message.what = 2;
                        message.arg1 = i;
                        message.arg2 = excuteLogs.get(i).getId();
                        handler.sendMessage(message);
                    } else {
                        Message message = new Message();
                        message.what = 1;
                        message.arg1 = i;
                        handler.sendMessage(message);
                    }
                }
                return true;
            }
        });

        // Audio buttons are added only when both nested lists are present and non-empty. Each clip
        // gets one button, labelled with its duration as formatted by RecordUtil.
        if (!(excuteLogs.get(i).getRemarkMp3Logs() == null ||
                excuteLogs.get(i).getRemarkMp3Logs().getRemarkMp3Log() == null ||
                excuteLogs.get(i).getRemarkMp3Logs().getRemarkMp3Log().size() <= 0)) {
            final List<MeterPutInDetailResult.ExcuteLogsBeanX.ExcuteLogsBean.RemarkMp3LogsBean.RemarkMp3LogBean> remarkMp3Log = excuteLogs.get(i).getRemarkMp3Logs().getRemarkMp3Log();
            for (int j = 0; j < remarkMp3Log.size(); j++) {
                Widget_RecordButton recordButton = AudioUtils.createRecordButton(context);
                duration = AudioUtils.getDuration(context, remarkMp3Log.get(j).getPathName());
                recordButton.setRecordTime(RecordUtil.formatDuration(duration));
                holder.meterDetailItemRecordContain.addView(recordButton);
                // The anonymous listener needs an effectively final copy of the loop index to pick
                // its own clip's path.
                final int finalJ = j;
                recordButton.setButtonClickListener(new Widget_RecordButton.ButtonClickListener() {
                    @Override
                    public void onButtonClick(View v) {
                        // A tap sends what 4 with the clip path in obj, unless
                        // CommonUtils.isRepeatedClick reports the tap as a repeat.
                        if (!CommonUtils.isRepeatedClick()) {
                            Message message = new Message();
                            message.what = 4;
                            message.obj = remarkMp3Log.get(finalJ).getPathName();
                            handler.sendMessage(message);
                        }
                    }
                });
            }
            noAudio = false;
        }
        // Every picture adds its small version as a thumbnail and its big version to one shared
        // list. A tap on any thumbnail sends that whole list under "pic" with what 3. For example,
        // with three pictures every tap sends the same three-element list.
        if (!(excuteLogs.get(i).getPicResults() == null ||
                excuteLogs.get(i).getPicResults().getPicResult() == null ||
                excuteLogs.get(i).getPicResults().getPicResult().size() <= 0)) {
            List<MeterPutInDetailResult.ExcuteLogsBeanX.ExcuteLogsBean.PicResultsBean.PicResultBean> picResult = excuteLogs.get(i).getPicResults().getPicResult();
            final ArrayList big = new ArrayList<>();
            for (int j = 0; j < picResult.size(); j++) {
                big.add(picResult.get(j).getBig());
                ImageView image = CommonUtils.createLoadingImage(context, picResult.get(j).getSmall());
                holder.meterDetailItemPicContain.addView(image);
                image.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (CommonUtils.isTapGesture(motionEvent)) {
                            Message message = new Message();
                            Bundle bundle = new Bundle();
                            bundle.putStringArrayList("pic", big);
                            message.what = 3;
                            message.setData(bundle);
                            handler.sendMessage(message);
                        }
                        return true;
                    }
                });
            }
            noPictures = false;
        }
        // For an undone entry, the remark time, the remark area and the completion time are hidden
        // with GONE, and the detail label and icon switch to the "click to execute" state.
        if (CommonUtils.isEmptyText(recordTime)) {
            holder.meterDetailItemRemarkTime.setVisibility(View.GONE);
            holder.newPollingItemLl.setVisibility(View.GONE);
            holder.meterDetailItemTime.setVisibility(View.GONE);
            holder.newPollingItemDetailTv.setText("点击执行");
            holder.meterDetailItemImage.setImageResource(R.mipmap.icon_unfinished);
        } else {
            holder.newPollingItemDetailTv.setText("查看详情");
            holder.meterDetailItemTime.setVisibility(View.VISIBLE);
            holder.meterDetailItemRemarkTime.setVisibility(View.VISIBLE);
            holder.meterDetailItemBody.setText(excuteLogs.get(i).getFeedback());
            holder.meterDetailItemImage.setImageResource(R.mipmap.complete);
            // For a done entry, the remark area appears when there is feedback, pictures or audio.
            // Inside it, each missing part is set INVISIBLE and keeps its space. For example,
            // empty feedback with two pictures and no audio shows the area, hides the body, shows
            // the picture strip and hides the audio strip.
            if (!CommonUtils.isEmptyText(excuteLogs.get(i).getFeedback()) || !noPictures || !noAudio) {
                holder.newPollingItemLl.setVisibility(View.VISIBLE);
                if (CommonUtils.isEmptyText(excuteLogs.get(i).getFeedback()))
                    holder.meterDetailItemBody.setVisibility(View.INVISIBLE);
                else holder.meterDetailItemBody.setVisibility(View.VISIBLE);
                if (noPictures) holder.meterDetailItemPicHsv.setVisibility(View.INVISIBLE);
                else holder.meterDetailItemPicHsv.setVisibility(View.VISIBLE);
                if (noAudio) holder.meterDetailItemRecordHsv.setVisibility(View.INVISIBLE);
                else holder.meterDetailItemRecordHsv.setVisibility(View.VISIBLE);
            } else holder.newPollingItemLl.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Its fields are filled by ButterKnife.bind through
     * MeterInputDetailAdapter$ViewHolder_ViewBinding. The holder is created once per cached row
     * and kept as that row's tag.
     */
    static class ViewHolder {
        @BindView(R.id.meter_detail_item_up)
        View meterDetailItemUp;
        @BindView(R.id.meter_detail_item_image)
        ImageView meterDetailItemImage;
        @BindView(R.id.meter_detail_item_down)
        View meterDetailItemDown;
        @BindView(R.id.meter_detail_item_tittle)
        TextView meterDetailItemTittle;
        @BindView(R.id.meter_detail_item_place)
        TextView meterDetailItemPlace;
        @BindView(R.id.meter_detail_item_time)
        TextView meterDetailItemTime;
        @BindView(R.id.new_polling_item_detail_tv)
        TextView newPollingItemDetailTv;
        @BindView(R.id.meter_detail_item_detail)
        RelativeLayout meterDetailItemDetail;
        @BindView(R.id.new_polling_item_detail_ll)
        LinearLayout newPollingItemDetailLl;
        @BindView(R.id.meter_detail_item_body)
        TextView meterDetailItemBody;
        @BindView(R.id.meter_detail_item_pic_contain)
        LinearLayout meterDetailItemPicContain;
        @BindView(R.id.meter_detail_item_pic_hsv)
        HorizontalScrollView meterDetailItemPicHsv;
        @BindView(R.id.meter_detail_item_record_contain)
        LinearLayout meterDetailItemRecordContain;
        @BindView(R.id.meter_detail_item_record_hsv)
        HorizontalScrollView meterDetailItemRecordHsv;
        @BindView(R.id.new_polling_item_ll)
        LinearLayout newPollingItemLl;
        @BindView(R.id.meter_detail_item_type)
        TextView meterDetailItemType;
        @BindView(R.id.meter_detail_item_remarkTime)
        TextView meterDetailItemRemarkTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
