/*
 * Supplies the rows of a list of replenish records, each showing user, description and time, plus
 * optional strips of voice-record buttons and image thumbnails. Rows are built once per position
 * and cached in viewMap until setReplenish replaces the data. Taps are not handled here. A record
 * button sends message what=1 with the audio path to the Handler given at construction. A tapped
 * thumbnail sends what=2 with every large-image URL of that record in a Bundle under "pic".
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.bean.GuaranteeEvaluateResultDetailInfo;
import com.dorroren.wispower_tongchen.helper.AudioUtils;
import com.evnotor.RecordUtil;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.view.widget.Widget_RecordButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GuaranteeReplenishAdapter extends BaseAdapter {

    // 加载布局器
    private LayoutInflater layoutInflater;
    /**
     * Row views keyed by list position; an entry is reused as is, so a row is filled only on its
     * first getView call.
     */
    private Map<Integer, View> viewMap = new HashMap<>();
    private Context context;
    private Handler handler;
    private List<GuaranteeEvaluateResultDetailInfo.ReplenishsBean.ReplenishBean> replenish;

    public void setReplenish(List<GuaranteeEvaluateResultDetailInfo.ReplenishsBean.ReplenishBean> replenish) {
        this.replenish = replenish;
        // Dropping the cache forces every row to be inflated and filled again from the new list.
        this.viewMap.clear();
        this.notifyDataSetChanged();
    }

    public GuaranteeReplenishAdapter(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        // No list yet means an empty list rather than an error.
        return replenish == null ? 0 : replenish.size();
    }

    @Override
    public Object getItem(int position) {
        // Items and ids are not exposed: getItem is always null and every id is 0.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * convertView is ignored; the cached view for the position is returned instead. Refilling a
     * cached row would append a second set of buttons and thumbnails, since the fill code adds
     * children without removing any.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        /*
        Map中存在View则不再进行初始化
        不存在则创建对应的item
         */
        if (viewMap.get(position) == null) {
            view = layoutInflater.inflate(R.layout.item_guarantee_hurry, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
            viewMap.put(position, view);

            // 将对应的Item数据进行填充并绑定点击事件
            fillingDataAndAction(holder, position);
        } else {
            view = viewMap.get(position);
            holder = (ViewHolder) view.getTag();
        }
        return view;
    }

    /**
     * 对item进行数据填充并绑定点击事件
     *
     * @param holder
     * @param position
     */
    private void fillingDataAndAction(ViewHolder holder, int position) {
        // Both strips start hidden and are shown below only if the record has audio or pictures.
        holder.itemHurryPictureHsv.setVisibility(View.GONE);
        holder.itemHurryReccordHsv.setVisibility(View.GONE);
        holder.itemHurryTittle.setText(replenish.get(position).getReplenishUser());
        holder.itemHurryBody.setText(replenish.get(position).getReplenishDes());
        holder.itemHurryTime.setText(replenish.get(position).getReplenishTime());
        if (replenish == null ||
                replenish.get(position) == null ||
                replenish.get(position).getReplenishMp3Logs() == null ||
                replenish.get(position).getReplenishMp3Logs().getReplenishMp3Log() == null ||
                replenish.get(position).getReplenishMp3Logs().getReplenishMp3Log().size()
                        <= 0) {
            holder.itemHurryReccordHsv.setVisibility(View.GONE);
        } else {
            holder.itemHurryReccordHsv.setVisibility(View.VISIBLE);

            int i = 0;
            final List<GuaranteeEvaluateResultDetailInfo.ReplenishMp3LogsBean.ReplenishMp3LogBean> recordList =
                    replenish.get(position).getReplenishMp3Logs().getReplenishMp3Log();
            for (i = 0; i < recordList.size(); i++) {
                // One button per audio entry, labelled with the duration read from its file path;
                // a list of 3 entries gives 3 buttons in the scrolling container.
                Widget_RecordButton recordButton = AudioUtils.createRecordButton(context);
                recordButton.setRecordTime(RecordUtil.formatDuration(AudioUtils.getDuration(context, recordList
                        .get(i).getPathName())
                ));
                // A final copy of the loop counter lets each listener look up its own entry.
                final int index = i;
                holder.itemHurryReccordHsvContain.addView(recordButton);
                recordButton.setButtonClickListener(new Widget_RecordButton.ButtonClickListener() {
                    @Override
                    public void onButtonClick(View v) {
                        // Clicks that CommonUtils.isRepeatedClick flags as repeats send nothing.
                        if (!CommonUtils.isRepeatedClick()) {
                            Message message = new Message();
                            message.what = 1;
                            message.obj = recordList.get(index).getPathName();
                            // 将录音路径传递给主线程
                            handler.sendMessage(message);
                        }
                    }
                });
            }
        }
        if (replenish == null ||
                replenish.get(position) == null ||
                replenish.get(position).getReplenishPics() == null ||
                replenish.get(position).getReplenishPics().getReplenishPic() == null ||
                replenish.get(position).getReplenishPics().getReplenishPic().size() <= 0) {
            holder.itemHurryPictureHsv.setVisibility(View.GONE);
        } else {
            holder.itemHurryPictureHsv.setVisibility(View.VISIBLE);
            // Filled with every large URL of the record, so tapping any thumbnail hands over the
            // whole set, not just one image.
            final ArrayList<String> bigPics = new ArrayList<>();
            final List<GuaranteeEvaluateResultDetailInfo.ReplenishPicsBean.ReplenishPicBean> replenishPic =
                    replenish.get(position).getReplenishPics()
                            .getReplenishPic();

            for (int i = 0; i < replenishPic.size(); i++) {
                bigPics.add(replenishPic.get(i).getBig());
                // The thumbnail shows the small version; the large one is only collected for the
                // message.
                ImageView imageView = CommonUtils.createLoadingImage(context, replenishPic.get(i).getSmall());
                holder.itemHurryPictureContain.addView(imageView);
                //为ImageView绑定事件
                imageView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // 如果触摸的事件为单击，则将大图列表发送给handler
                        if (CommonUtils.isTapGesture(event)) {
                            Message message = new Message();
                            Bundle bundle = new Bundle();
                            bundle.putStringArrayList("pic", bigPics);
                            message.what = 2;
                            message.setData(bundle);
                            handler.sendMessage(message);
                        }
                        // Returning true consumes each touch, so the listener keeps receiving the
                        // rest of the gesture, not just the press.
                        return true;
                    }
                });
            }
        }
    }

    /**
     * Holds the row's views; the constructor fills the fields through the matching view binding
     * class.
     */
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
