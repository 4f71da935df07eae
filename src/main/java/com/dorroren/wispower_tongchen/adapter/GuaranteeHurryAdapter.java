/*
 * Shows the reminder entries of a repair order, each with user, time, description and, when
 * present, a row of audio buttons. Rows are cached per position in viewMap instead of being
 * recycled. Each position is inflated and filled once, then returned as it is until setHurry
 * replaces the list and empties the cache. Tapping an audio button plays nothing here: it posts a
 * Message carrying the file path to the Handler given by the caller.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.bean.GuaranteeSendordersInfo;
import com.dorroren.wispower_tongchen.helper.AudioUtils;
import com.evnotor.RecordUtil;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.view.widget.Widget_RecordButton;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GuaranteeHurryAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    private List<GuaranteeSendordersInfo.HurryBean> hurry;
    private Handler handler;
    /**
     * Maps a list position to its fully built row view. setHurry clears it so that rows built for
     * old data are not reused.
     */
    private Map<Integer, View> viewMap = new HashMap<>();

    public GuaranteeHurryAdapter(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setHurry(List<GuaranteeSendordersInfo.HurryBean> hurry) {
        this.hurry = hurry;
        // The cache must be emptied before notifying; otherwise positions would return views
        // filled from the previous list.
        viewMap.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list, as before the first setHurry, yields no rows.
        return hurry == null ? 0 : hurry.size();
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
        ViewHolder holder;
        // The convertView passed in is ignored. The view cached for this position is returned, or
        // a new one is inflated, cached and filled. Data is written only on this first creation,
        // so the row keeps that content until setHurry runs again.
        if (viewMap.get(position) == null) {
            convertView = layoutInflater.inflate(R.layout.item_guarantee_hurry, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
            viewMap.put(position, convertView);
            fillingDataAndAction(holder, position);
        } else {
            convertView = viewMap.get(position);
            holder = (ViewHolder) convertView.getTag();
        }
        return convertView;
    }


    private void fillingDataAndAction(final ViewHolder holder, int position) {
        //默认不显示图片
        holder.itemHurryPictureHsv.setVisibility(View.GONE);
        //默认不显示音频
        holder.itemHurryReccordHsv.setVisibility(View.GONE);

        holder.itemHurryTittle.setText(hurry.get(position).getHurryUser());
        holder.itemHurryBody.setText(hurry.get(position).getHurryDes());
        holder.itemHurryTime.setText(hurry.get(position).getHurryTime());
        //确认音频信息  用于下面展示
        if (hurry != null){
            // Audio buttons are added only when the bean, its logs wrapper and the inner log list
            // are all non-null and the list is non-empty. Every other case keeps the recording
            // strip hidden.
            if (hurry != null && hurry.get(position) != null && hurry.get(position).getHurryMp3Logs() != null && hurry.get(position).getHurryMp3Logs().getHurryMp3Log() != null){
                if (hurry.get(position).getHurryMp3Logs().getHurryMp3Log().size() > 0) {
                    holder.itemHurryReccordHsv.setVisibility(View.VISIBLE);
                    final List<GuaranteeSendordersInfo.HurryBean.HurryMp3LogsBean.HurryMp3LogBean> logs = hurry.get(position).getHurryMp3Logs().getHurryMp3Log();
                    for (int i = 0; i < logs.size(); i++) {
                        Widget_RecordButton recordButton = AudioUtils.createRecordButton(context);
                        // Each button shows the duration of its file, read by
                        // AudioUtils.getDuration and formatted by RecordUtil.formatDuration.
                        recordButton.setRecordTime(RecordUtil.formatDuration(AudioUtils.getDuration(context, logs.get(i).getPathName())));
                        holder.itemHurryReccordHsvContain.addView(recordButton);
                        // The anonymous listener can capture only an effectively final local, so
                        // the loop index is copied. With two logs, the buttons send the paths at
                        // index 0 and 1.
                        final int index = i;
                        recordButton.setButtonClickListener(new Widget_RecordButton.ButtonClickListener() {
                            @Override
                            public void onButtonClick(View v) {
                                // A click that CommonUtils.isRepeatedClick reports as repeated
                                // sends no message.
                                if (!CommonUtils.isRepeatedClick()) {
                                    Message message = new Message();
                                    message.what = 3;
                                    message.obj = logs.get(index).getPathName();
                                    handler.sendMessage(message);
                                }

                            }
                        });
                    }
                }else {
                    holder.itemHurryReccordHsv.setVisibility(View.GONE);
                }
            }else {
                holder.itemHurryReccordHsv.setVisibility(View.GONE);
            }
        }else {
            holder.itemHurryReccordHsv.setVisibility(View.GONE);
        }
    }


    static class ViewHolder {
        @BindView(R.id.item_hurry_tittle)
        TextView itemHurryTittle;
        @BindView(R.id.item_hurry_time)
        TextView itemHurryTime;
        @BindView(R.id.item_hurry_body)
        TextView itemHurryBody;
        @BindView(R.id.item_hurry_picture_contain)
        LinearLayout itemHurryPictureContain;
        @BindView(R.id.item_hurry_picture_hsv)
        HorizontalScrollView itemHurryPictureHsv;
        @BindView(R.id.item_hurry_reccord_hsv_contain)
        LinearLayout itemHurryReccordHsvContain;
        @BindView(R.id.item_hurry_reccord_hsv)
        HorizontalScrollView itemHurryReccordHsv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
