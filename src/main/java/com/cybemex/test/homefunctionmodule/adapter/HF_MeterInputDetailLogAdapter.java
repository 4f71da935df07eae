/*
 * Renders the execution log of one meter-reading record as a vertical timeline, one
 * hf_item_meterinput_log row per log entry, with meter name, location, times, meter type,
 * feedback, photo thumbnails and voice recording buttons. Whether an entry counts as finished
 * depends only on whether its record time is empty, and that choice sets the labels, icon and
 * visible panels. Every user action is posted as a Message to the Handler given at construction. A
 * tap on the detail area posts what 1 for a finished entry and 2 for an unfinished one. A
 * thumbnail tap posts 3 with the large-image list, and a recording tap posts 4 with its path.
 */
package com.cybemex.test.homefunctionmodule.adapter;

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

import com.cybemex.test.homefunctionmodule.R;
import com.example.roi_walter.roisdk.result.MeterPutInDetailResult;
import com.evnotor.AvatarLoader;
import com.evnotor.ClickFilter;
import com.evnotor.RecordUtil;
import com.evnotor.StringUtil;
import com.widget.Widget_RecordButton;

import java.util.ArrayList;
import java.util.List;

public class HF_MeterInputDetailLogAdapter extends BaseAdapter {
    private Context context;
    private Handler handler;
    private LayoutInflater layoutInflater;
    private List<MeterPutInDetailResult.ExcuteLogsBeanX.ExcuteLogsBean> excuteLogs;

    private int duration;

    /**
     * Keeps the caller's list reference and redraws all rows.
     */
    public void setExcuteLogs(List<MeterPutInDetailResult.ExcuteLogsBeanX.ExcuteLogsBean> excuteLogs) {
        this.excuteLogs = excuteLogs;

        notifyDataSetChanged();
    }

    public HF_MeterInputDetailLogAdapter(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no row is built before data arrives.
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
    public View getView(int position, View view, ViewGroup viewGroup) {

        // A new row is inflated on every call, even when a recycled view is passed in, so
        // visibility changes, thumbnails and buttons added for one position never carry over to
        // another.
        view = layoutInflater.inflate(R.layout.hf_item_meterinput_log, null);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.meterDetailItemUp = view.findViewById(R.id.meter_detail_item_up);
        viewHolder.meterDetailItemImage = (ImageView) view.findViewById(R.id.meter_detail_item_image);
        viewHolder.meterDetailItemDown = view.findViewById(R.id.meter_detail_item_down);
        viewHolder.meterDetailItemTittle = (TextView) view.findViewById(R.id.meter_detail_item_tittle);
        viewHolder.meterDetailItemPlace = (TextView) view.findViewById(R.id.meter_detail_item_place);
        viewHolder.meterDetailItemTime = (TextView) view.findViewById(R.id.meter_detail_item_time);
        viewHolder.newPollingItemDetailTv = (TextView) view.findViewById(R.id.new_polling_item_detail_tv);
        viewHolder.meterDetailItemDetail = (RelativeLayout) view.findViewById(R.id.meter_detail_item_detail);
        viewHolder.newPollingItemDetailLl = (LinearLayout) view.findViewById(R.id.new_polling_item_detail_ll);
        viewHolder.meterDetailItemBody = (TextView) view.findViewById(R.id.meter_detail_item_body);
        viewHolder.meterDetailItemPicContain = (LinearLayout) view.findViewById(R.id.meter_detail_item_pic_contain);
        viewHolder.meterDetailItemPicHsv = (HorizontalScrollView) view.findViewById(R.id.meter_detail_item_pic_hsv);
        viewHolder.meterDetailItemRecordContain = (LinearLayout) view.findViewById(R.id.meter_detail_item_record_contain);
        viewHolder.meterDetailItemRecordHsv = (HorizontalScrollView) view.findViewById(R.id.meter_detail_item_record_hsv);
        viewHolder.newPollingItemLl = (LinearLayout) view.findViewById(R.id.new_polling_item_ll);
        viewHolder.meterDetailItemType = (TextView) view.findViewById(R.id.meter_detail_item_type);
        viewHolder.meterDetailItemRemarkTime = (TextView) view.findViewById(R.id.meter_detail_item_remarkTime);

        // The holder is used only for this bind and is never stored as a tag.
        fillingDataAndAction(viewHolder, position);

        return view;
    }

    /**
     * noPictures and noRecordings start true and turn false only when the matching list has at
     * least one element; the final visibility step reads them.
     */
    private void fillingDataAndAction(ViewHolder holder, final int position) {

        boolean noPictures = true;
        boolean noRecordings = true;

        // Only the first row shows its upper connector and only the last hides its lower one;
        // every other row keeps the layout's default for these lines, which holds because rows are
        // freshly inflated.
        if (position == 0) {
            holder.meterDetailItemUp.setVisibility(View.VISIBLE);
        }

        if (position == excuteLogs.size() - 1) {
            holder.meterDetailItemDown.setVisibility(View.INVISIBLE);
        }

        // Declared final so the touch listener below can read it; an empty value marks the entry
        // as not yet executed.
        final String recordTime = excuteLogs.get(position).getRecordTime();

        holder.meterDetailItemTittle.setText(excuteLogs.get(position).getMeterName());
        holder.meterDetailItemPlace.setText("安装位置:" + excuteLogs.get(position).getMeterLocation());
        holder.meterDetailItemTime.setText("完成时间:" + excuteLogs.get(position).getRecordTime());
        holder.meterDetailItemRemarkTime.setText("记录时间:" + excuteLogs.get(position).getUploadTime());

        // Classes 1, 2 and 3 get electricity, water and gas labels; any other class leaves the
        // layout's own text.
        if (excuteLogs.get(position).getMeterClass() == 1) {
            holder.meterDetailItemType.setText("仪表类型:电表");
        } else if (excuteLogs.get(position).getMeterClass() == 2) {
            holder.meterDetailItemType.setText("仪表类型:水表");
        } else if (excuteLogs.get(position).getMeterClass() == 3) {
            holder.meterDetailItemType.setText("仪表类型:气表");
        }

        // Returning true for every event consumes the whole touch stream, so the listener keeps
        // getting the events that make up a gesture, and ClickFilter decides whether they form a
        // tap.
        holder.newPollingItemDetailLl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (ClickFilter.isTapGesture(event)) {
                    // An unfinished entry posts what 2 with the position in arg1 and the log id in
                    // arg2; a finished one posts what 1 with only the position.
                    if (StringUtil.isEmpty(recordTime)) {
                        Message message = new Message();
                        message.what = 2;
                        message.arg1 = position;
                        message.arg2 = excuteLogs.get(position).getId();
                        handler.sendMessage(message);
                    } else {
                        Message message = new Message();
                        message.what = 1;
                        message.arg1 = position;
                        handler.sendMessage(message);
                    }
                }
                return true;
            }
        });

        // A null at either level or an empty list means there are no recordings, and
        // noRecordings stays true.
        if (excuteLogs.get(position).getRemarkMp3Logs() != null && excuteLogs.get(position).getRemarkMp3Logs().getRemarkMp3Log() != null && excuteLogs.get(position).getRemarkMp3Logs().getRemarkMp3Log().size() > 0) {

            final List<MeterPutInDetailResult.ExcuteLogsBeanX.ExcuteLogsBean.RemarkMp3LogsBean.RemarkMp3LogBean> remarkMp3Log = excuteLogs.get(position).getRemarkMp3Logs().getRemarkMp3Log();

            // The container starts empty so each recording adds exactly one button.
            holder.meterDetailItemRecordContain.removeAllViews();
            for (int i = 0; i < remarkMp3Log.size(); i++) {

                // One button per recording, built from its path and added in list order.
                final Widget_RecordButton button = RecordUtil.createRecordButton(context, remarkMp3Log.get(i).getPathName());
                holder.meterDetailItemRecordContain.addView(button);
                // The loop index is copied into a final local so each listener reads the path of
                // its own recording.
                final int finalI = i;
                button.setButtonClickListener(new Widget_RecordButton.OnRecordButtonClickListener() {
                    @Override
                    public void setButtonClickListener(View v) {

                        // Repeated taps that ClickFilter reports as too fast are dropped;
                        // otherwise what 4 carries the recording's path in obj.
                        if (!ClickFilter.isFastClick()) {
                            Message message = new Message();
                            message.what = 4;
                            message.obj = remarkMp3Log.get(finalI).getPathName();
                            handler.sendMessage(message);
                        }
                    }
                });
            }
            noRecordings = false;
        }

        // This uses the same null-or-empty rule as the recordings. Without pictures, noPictures
        // stays true.
        if (excuteLogs.get(position).getPicResults() != null && excuteLogs.get(position).getPicResults().getPicResult() != null && excuteLogs.get(position).getPicResults().getPicResult().size() > 0) {

            final List<MeterPutInDetailResult.ExcuteLogsBeanX.ExcuteLogsBean.PicResultsBean.PicResultBean> picResult = excuteLogs.get(position).getPicResults().getPicResult();

            // Large-image addresses are gathered in list order, and every thumbnail's listener
            // holds this same list, so with three pictures any thumbnail posts all three addresses
            // and not its own index.
            final ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < picResult.size(); i++) {
                list.add(picResult.get(i).getBig());

                // The thumbnail loads the small image, while the tap hands over the large ones.
                ImageView thumbnail = AvatarLoader.createImageView(context, picResult.get(i).getSmall());

                holder.meterDetailItemPicContain.addView(thumbnail);

                thumbnail.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        if (ClickFilter.isTapGesture(event)) {
                            Message message = new Message();
                            Bundle bundle = new Bundle();
                            // The list goes into the message's Bundle under the key "pic", and the
                            // message has what 3.
                            bundle.putStringArrayList("pic", list);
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

        // An unfinished entry hides the record time, the finish time and the whole feedback panel,
        // labels the action "click to execute" and shows the not-yet-worked icon.
        if (StringUtil.isEmpty(recordTime)) {
            holder.meterDetailItemRemarkTime.setVisibility(View.GONE);
            holder.newPollingItemLl.setVisibility(View.GONE);
            holder.meterDetailItemTime.setVisibility(View.GONE);
            holder.newPollingItemDetailTv.setText("点击执行");
            holder.meterDetailItemImage.setImageResource(R.mipmap.hf_item_unwork);
        } else {
            // A finished entry labels the action "view details", shows both times, fills the
            // feedback text and shows the worked icon.
            holder.newPollingItemDetailTv.setText("查看详情");
            holder.meterDetailItemTime.setVisibility(View.VISIBLE);
            holder.meterDetailItemRemarkTime.setVisibility(View.VISIBLE);

            holder.meterDetailItemBody.setText(excuteLogs.get(position).getFeedback());

            holder.meterDetailItemImage.setImageResource(R.mipmap.hf_item_worked);

            // The panel is hidden only when feedback, pictures and recordings are all absent; with
            // empty feedback and one picture it shows, with the body and recordings invisible and
            // the pictures visible.
            if (StringUtil.isEmpty(excuteLogs.get(position).getFeedback()) && noPictures && noRecordings) {
                holder.newPollingItemLl.setVisibility(View.GONE);
            } else {
                holder.newPollingItemLl.setVisibility(View.VISIBLE);

                if (StringUtil.isEmpty(excuteLogs.get(position).getFeedback())) {
                    // INVISIBLE rather than GONE keeps each empty part's space in the panel, so
                    // the other parts keep their places in the layout.
                    holder.meterDetailItemBody.setVisibility(View.INVISIBLE);
                } else {
                    holder.meterDetailItemBody.setVisibility(View.VISIBLE);
                }

                if (noPictures) {
                    holder.meterDetailItemPicHsv.setVisibility(View.INVISIBLE);
                } else {
                    holder.meterDetailItemPicHsv.setVisibility(View.VISIBLE);
                }

                if (noRecordings) {
                    holder.meterDetailItemRecordHsv.setVisibility(View.INVISIBLE);
                } else {
                    holder.meterDetailItemRecordHsv.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Holds the child views of one freshly inflated row for the length of a single bind.
     */
    static class ViewHolder {
        View meterDetailItemUp;
        ImageView meterDetailItemImage;
        View meterDetailItemDown;

        TextView meterDetailItemTittle;
        TextView meterDetailItemPlace;
        TextView meterDetailItemTime;

        TextView newPollingItemDetailTv;
        RelativeLayout meterDetailItemDetail;
        LinearLayout newPollingItemDetailLl;

        TextView meterDetailItemBody;
        LinearLayout meterDetailItemPicContain;
        HorizontalScrollView meterDetailItemPicHsv;
        LinearLayout meterDetailItemRecordContain;
        HorizontalScrollView meterDetailItemRecordHsv;
        LinearLayout newPollingItemLl;

        TextView meterDetailItemType;
        TextView meterDetailItemRemarkTime;
    }
}
