/*
 * Lists recorded voice clips. Each row shows the clip's duration on a record button that plays the
 * clip, plus a delete control that asks the owner to remove it. All rows share one MediaPlayer.
 * isStart is raised when playback starts and lowered on completion or on a failed setup, and while
 * it is raised, new playback and deletion are both refused. Deletion is not done here: the adapter
 * posts a message to the owner's Handler, which can then pass a new list to setRecodeList.
 */
package com.ellabex.adapter;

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

import com.evnotor.ToastUtil;
import com.mitaVia.AppConstants;
import com.cybemex.test.lib.R;
import com.example.roi_walter.roisdk.bean.RecodeBean;
import com.widget.Widget_RecordButton;

import java.io.IOException;
import java.util.List;

public class Lib_ChangeWorkerAdapter extends BaseAdapter {
    private Context mContext;
    private Handler referenceHandler;
    private List<RecodeBean> recodeList;
    /**
     * True from the moment a clip starts until the player reports completion. It guards both
     * playback and deletion.
     */
    private boolean isStart = false;

    public Lib_ChangeWorkerAdapter(Context mContext, Handler handler) {
        super();
        this.mContext = mContext;
        this.referenceHandler = handler;
        // mp is initialised by its field initializer before this constructor body runs, even
        // though it is declared further down.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                isStart = false;
            }
        });
    }

    /**
     * Releases the shared player. Call this once the list is no longer shown.
     */
    public void colseMediaPlayer() {
        mp.release();
    }

    /**
     * 设置录音数据
     *
     * @param recodeList
     */
    public void setRecodeList(List<RecodeBean> recodeList) {
        this.recodeList = recodeList;
        // Redraws every row from the new list. A null list shows no rows.
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return recodeList == null ? 0 : recodeList.size();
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
        RecordItemViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.lib_item_change_worker, null);
            viewHolder = new RecordItemViewHolder();
            viewHolder.recordButton = (Widget_RecordButton) convertView.findViewById(R.id.new_polling_change_woker_name);
            viewHolder.deleteButton = (TextView) convertView.findViewById(R.id.new_polling_change_woker_delete);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (RecordItemViewHolder) convertView.getTag();
        }
        // Binding also runs for recycled rows, so the listeners are reattached with the current
        // position each time.
        putIntoItemData(viewHolder, position);
        return convertView;
    }

    /**
     * 设置每项的内容
     *
     * @param viewHolder
     * @param position
     */
    private void putIntoItemData(RecordItemViewHolder viewHolder, final int position) {
        viewHolder.recordButton.setIsRecordDeleteShow(false);
        viewHolder.recordButton.setClickable(true);
        viewHolder.recordButton.setRecordTime(recodeList.get(position).getRecodeTime());
        viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isStart) {
                    // A what value of 1 marks a delete request. arg1 carries the row index and obj
                    // carries the clip's file name, so the handler can identify both the entry and
                    // its file.
                    Message message = new Message();
                    message.what = 1;
                    message.arg1 = position;
                    message.obj = recodeList.get(position).getFileName();
                    referenceHandler.sendMessage(message);
                } else {
                    ToastUtil.makeText(mContext, "语音正在播放，无法删除", Toast.LENGTH_SHORT).show();
                }
            }
        });
        viewHolder.recordButton.setButtonClickListener(new Widget_RecordButton.OnRecordButtonClickListener() {
            @Override
            public void setButtonClickListener(View v) {
                if (!isStart) {
                    isStart = true;
                    try {

                        // A running clip is stopped first. reset then returns the player to the
                        // idle state, which setDataSource requires.
                        if (mp != null) {
                            if (mp.isPlaying()) {
                                mp.stop();
                            }
                            mp.reset();
                            // The path is the external storage root, then the recorder folder
                            // constant, then the file name, concatenated with no separator added
                            // here.
                            mp.setDataSource(Environment.getExternalStorageDirectory().getAbsolutePath() +
                                    AppConstants.recorderFolderPath +
                                    recodeList.get(position).getFileName());
                            // prepare blocks until the file is ready to play.
                            mp.prepare();
                            mp.start();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Clearing the flag lets the user try again. Only IOException is caught
                        // here.
                        isStart = false;
                    }

                }
            }
        });
    }

    private MediaPlayer mp = new MediaPlayer();

    /**
     * viewHoler静态类
     */
    static class RecordItemViewHolder {
        Widget_RecordButton recordButton;
        TextView deleteButton;
    }

}
