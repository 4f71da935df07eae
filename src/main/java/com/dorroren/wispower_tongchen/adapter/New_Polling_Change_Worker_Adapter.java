/*
 * Lists recorded voice clips as rows, each with a playback button and a delete control, and plays
 * clips through one MediaPlayer shared by all rows. setRecodeList supplies the list and redraws,
 * getView reuses row views through ViewHolder, and putIntoItemData fills each row and attaches its
 * listeners. The isStart flag is shared by every row: a tap on a clip sets it before playback and
 * the completion listener clears it, and while it is set, delete taps show a toast instead of
 * acting. Delete requests are posted as messages to the handler given to the constructor.
 * colseMediaPlayer passes the player to AudioUtils.release.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.bean.RecodeBean;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.helper.AudioUtils;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.widget.Widget_RecordButton;

import java.io.IOException;
import java.util.List;

public class New_Polling_Change_Worker_Adapter extends BaseAdapter{
    private List<RecodeBean> recodeList;
    private Context mContext;
    private Handler referenceHandler;
    /**
     * True from the moment a clip is started until it finishes playing or fails to load; it gates
     * both playback and deletion for every row.
     */
    private boolean isStart = false;
    private MediaPlayer mp = new MediaPlayer();

    public New_Polling_Change_Worker_Adapter(Context context, Handler referenceHandler) {
        this.mContext = context;
        this.referenceHandler = referenceHandler;
        // After a successful start, completion is the only place the flag is cleared, so a clip
        // must play to its end before another clip can start or a row can be deleted.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                isStart = false;
            }
        });
    }

    public void colseMediaPlayer(){
        AudioUtils.release(mp);
    }

    public void setRecodeList(List<RecodeBean> recodeList) {
        this.recodeList = recodeList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With no list set yet there are zero rows, so the list can be shown before data arrives.
        return recodeList == null ? 0 : recodeList.size();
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
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view==null){
            // A fresh row is inflated only when the list offers none to recycle; the holder stored
            // in the tag lets recycled rows skip the id lookups.
            view = View.inflate(mContext, R.layout.item_new_polling_change_worker,null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();
        }

        putIntoItemData(holder,position);
        return view;
    }

    /**
     * 注入数据
     * @param holder
     * @param position
     */
    private void putIntoItemData(final ViewHolder holder, final int position) {
        // Rows are recycled, so these settings and both listeners are set again on each call
        // rather than kept from the row's previous position.
        holder.newPollingChangeWokerName.setIsRecordDeleteShow(false);
        holder.newPollingChangeWokerName.setClickable(true);
        holder.newPollingChangeWokerName.setRecordTime(recodeList.get(position).getRecodeTime());

        holder.newPollingChangeWokerDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               if (!isStart){
                   // For example, tapping delete on row 2 posts what=1, arg1=2 and obj set to that
                   // row's file name.
                   Message message = new Message();
                   message.what = 1;
                   message.arg1 = position;
                   message.obj = recodeList.get(position).getFileName();
                   referenceHandler.sendMessage(message);
               }else {
                   ToastUtil.makeText(mContext,"语音正在播放，无法删除",Toast.LENGTH_SHORT).show();
               }
            }
        });

        holder.newPollingChangeWokerName.setButtonClickListener(new Widget_RecordButton.ButtonClickListener() {
            @Override
            public void onButtonClick(View view) {
                if (!isStart){
                    /**
                     * 播放语音
                     */
                    isStart = true;
                    try {
                        if (mp!=null){
                            if (mp.isPlaying()) {
                                mp.stop();
                            }

                            // reset returns the player to its idle state, which setDataSource
                            // requires. The path is the external storage root, then
                            // AppConstants.recorderFolderPath, then the row's file name.
                            mp.reset();
                            mp.setDataSource(Environment.getExternalStorageDirectory().getAbsolutePath() + AppConstants.recorderFolderPath + recodeList.get(position).getFileName());
                            mp.prepare();
                            mp.start();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        isStart = false;
                    }
                }
            }
        });
    }



    /**
     * 优化布局
     */
    static
    class ViewHolder {
        @BindView(R.id.new_polling_change_woker_name)
        Widget_RecordButton newPollingChangeWokerName;
        @BindView(R.id.new_polling_change_woker_delete)
        TextView newPollingChangeWokerDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
