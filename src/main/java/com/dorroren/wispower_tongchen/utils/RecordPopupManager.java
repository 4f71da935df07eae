/*
 * Runs one audio recording session through a bottom popup and keeps its state in static fields
 * shared across calls. initRecording or initRecordingWithPermissions stores the activity, adapter
 * and callback and must run first; startRecording then names the file by time, starts the
 * recorder, shows the popup and starts two timers. The timers post to barHandler, which updates
 * the elapsed time each second and swaps the level-bar images every half second. Tapping the
 * record button stops both timers. Saving appends the clip to the shared lists and notifies the
 * adapter and the callback, and timerHandler's message 1 clears the lists again.
 */
package com.dorroren.wispower_tongchen.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.roi_walter.roisdk.bean.RecodeBean;
import com.evnotor.LogUtil;
import com.evnotor.PermissionUtil;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.New_Polling_Change_Worker_Adapter;
import com.dorroren.wispower_tongchen.helper.AudioRecordUtils;
import com.evnotor.RecordUtil;
import com.evnotor.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 录音弹窗管理类，处理录音弹窗的逻辑
 */
public class RecordPopupManager {
    public static PopupWindow popupWindow;
    public static LayoutInflater inflater;
   public static  TextView startTimeView;
    public static  ImageView startButton;
    public static  ImageView stopButton;
   public static   ImageView rightBarImage;
   public static   ImageView leftBarImage;
   public static   TextView cancelView;
    public static  TextView sureView;
    public static  RelativeLayout buttonLayout;
    public static   Timer timer;
    public static  long startTime;
    public static  Timer barTimer;
    /**
     * barHandler indexes this array and leftBarIcons with the same random position, so both must
     * keep the same length.
     */
    public static  int[] rightBarIcons = {
            R.mipmap.bt_repair_voice_display_bar_one_right,
            R.mipmap.bt_repair_voice_display_bar_two_right,
            R.mipmap.bt_repair_voice_display_bar_three_left,
            R.mipmap.bt_repair_voice_display_bar_four_right,
            R.mipmap.bt_repair_voice_display_bar_five_right};

    public static int[] leftBarIcons = {
            R.mipmap.bt_repair_voice_display_bar_five_left,
            R.mipmap.bt_repair_voice_display_bar_four_left,
            R.mipmap.bt_repair_voice_display_bar_three_left,
            R.mipmap.bt_repair_voice_display_bar_two_left,
            R.mipmap.bt_repair_voice_display_bar_one_left};

    public static String fileName;
    /**
     * fileNames, durations and recodeList grow together on each save and shrink at the same
     * position in deleteRecord, so their indexes stay aligned.
     */
    public static ArrayList<String> fileNames = new ArrayList<>();
    public static ArrayList<String> durations = new ArrayList<>();
    public static List<RecodeBean> recodeList = new ArrayList<>();
    public static   Map<String, File> fileMap = new HashMap<>();
    public static New_Polling_Change_Worker_Adapter recordAdapter;
    public static Activity activity;
    private static RecordCallback callback;
    public interface RecordCallback {
        void onRecordSaved(ArrayList<String> fileNames, ArrayList<String> durations, List<RecodeBean> recodeList);
    }
    /**
     * Message 1 empties all three record lists and the file map; other codes are ignored. Callers
     * reach it through getTimerHandler.
     */
    private static   Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    fileNames.clear();

                    durations.clear();
                    recodeList.clear();
                    fileMap.clear();
                    break;
            }
        }

    };

    public static Handler getTimerHandler() {
        return timerHandler;
    }

    /**
     * 初始化录音管理器
     */
    public static void initRecording(Activity activity, New_Polling_Change_Worker_Adapter recordAdapter, RecordCallback callback) {
        RecordPopupManager.recordAdapter = recordAdapter;
        RecordPopupManager.activity = activity;
        RecordPopupManager.callback = callback;
        // showRecordPopup inflates through this field, so an init method must set it before any
        // popup is shown.
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 检查权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On Marshmallow and later, this only requests the permissions with request code 111
            // and does not start recording; recording begins only when startRecording is called
            // afterwards.
            activity.requestPermissions(new String[]{
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, 111);
        } else {
            startRecording();
        }
    }

    /**
     * 初始化录音（带权限检查）
     */
    public static void initRecordingWithPermissions(Activity activity, New_Polling_Change_Worker_Adapter recordAdapter, RecordCallback callback) {
        RecordPopupManager.recordAdapter = recordAdapter;
        RecordPopupManager.activity = activity;
        RecordPopupManager.callback = callback;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Recording starts only when checkPermissions returns true; otherwise this method does
        // nothing more.
        if (PermissionUtil.checkPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            startRecording();
        }
    }

    /**
     * 开始录音
     */
    public static void startRecording() {
        DateFormat df = new DateFormat();
        // hh is the 12-hour clock, so a recording at 14:05:09 gets the time part 020509, the same
        // as one at 02:05:09.
        fileName = df.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".mp3";

        // A null return means the recorder did not start, and the popup and timers are then
        // skipped.
        if (AudioRecordUtils.startRecording(fileName) == null) {
            ToastUtil.show(activity, "录音失败,请重试!");
            return;
        }
        // Passes the static activity and callback stored by an init method, so one of those
        // methods must have run first.
        setupPopupListeners(activity, callback);

        startTimeTimer();
        startBarTimer();
    }

    /**
     * 设置弹窗监听器
     */
    public static void setupPopupListeners(Activity activity, RecordCallback callback) {
        // showRecordPopup fills the static view fields, so the listeners below can only be
        // attached after it.
        showRecordPopup(activity);

        // 弹窗关闭事件监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Every dismissal, by cancel or by save, restores the full window opacity that
            // showRecordPopup dimmed.
            @Override
            public void onDismiss() {
                // 设置窗口透明度
                setWindowAlpha(1.0f, activity);
            }
        });

        // 录音按钮点击后停止录音
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecordPopupManager.stopRecording();
            }
        });

        // 取消按钮事件监听
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the popup without adding the clip to the lists.
                popupWindow.dismiss();
            }
        });

        // 确定按钮事件监听
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecordPopupManager.saveRecord(callback);
            }
        });
    }

    /**
     * 显示录音弹窗
     */
    public static void showRecordPopup(Activity activity) {
        View rootView = inflater.inflate(R.layout.pop_record_doing, null);
        startTimeView = (TextView) rootView.findViewById(R.id.record_start_time);
        startButton = (ImageView) rootView.findViewById(R.id.record_start_iv);
        stopButton = (ImageView) rootView.findViewById(R.id.record_stop_iv);
        rightBarImage = (ImageView) rootView.findViewById(R.id.record_start_right_iv);
        leftBarImage = (ImageView) rootView.findViewById(R.id.record_start_left_iv);
        cancelView = (TextView) rootView.findViewById(R.id.record_cancel);
        sureView = (TextView) rootView.findViewById(R.id.record_sure);
        buttonLayout = (RelativeLayout) rootView.findViewById(R.id.record_button_rl);
        // The popup opens in recording mode: only the record button shows, and the confirm row and
        // stop image stay hidden until stopRecording.
        buttonLayout.setVisibility(View.GONE);
        startButton.setVisibility(View.VISIBLE);
        stopButton.setVisibility(View.GONE);
        // 添加淡入动画
        Animation fadeInAnimation = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
        rootView.startAnimation(fadeInAnimation);

        popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //点击窗口外边窗口不消失
        popupWindow.setOutsideTouchable(false);

        View anchorView = inflater.inflate(R.layout.activity_polling_changeworker, null);


        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // 设置窗口透明度
        setWindowAlpha(0.5f, activity);
    }

    /**
     * 设置窗口透明度
     */
    public static void setWindowAlpha(float alpha, Activity activity) {
        // Alpha applies to the whole activity window: 0.5 while the popup is up and 1.0 after it
        // is dismissed.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    /**
     * 开始计时器，每隔1秒更新一次时间显示
     */
    public static void startTimeTimer() {
        // RecordUtil.updateRecordTime measures the elapsed time shown in startTimeView from this
        // moment.
        startTime = System.currentTimeMillis();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on a background thread, so it posts message 1 to barHandler
                // instead of touching views; the first tick fires at once, then every 1000 ms.
                barHandler.sendEmptyMessage(1);
            }
        }, 0, 1000);
    }

    /**
     * 停止录音，取消计时器、录音柱动画，显示确认按钮
     */
    public static void stopRecording() {
        // Needs timer and barTimer from startRecording; if they have not been created, these
        // fields are null and this throws.
        timer.cancel();
        barTimer.cancel();
        AudioRecordUtils.stopRecording();

        buttonLayout.setVisibility(View.VISIBLE);
        startButton.setVisibility(View.GONE);
        stopButton.setVisibility(View.VISIBLE);

        rightBarImage.setImageResource(RecordPopupManager.rightBarIcons[4]);
        leftBarImage.setImageResource(RecordPopupManager.rightBarIcons[0]);
    }

    /**
     * 保存录音记录并关闭弹窗
     */
    public static void saveRecord(RecordCallback callback) {
        LogUtil.logError("time", startTimeView.getText().toString());
        LogUtil.logError("file", fileName);

        // The duration saved is the text startTimeView showed when stopRecording cancelled the
        // timer.
        String duration = startTimeView.getText().toString();
        // The clip is appended at the same index in all three lists, and the adapter and callback
        // receive these shared list objects themselves.
        fileNames.add(fileName);
        durations.add(startTimeView.getText().toString());
        recodeList.add(new RecodeBean(duration, fileName));
        // Dismissing runs the dismiss listener, which restores the window opacity before the
        // adapter is refreshed.
        popupWindow.dismiss();
        recordAdapter.setRecodeList(recodeList);
        callback.onRecordSaved(fileNames, durations, recodeList);
    }

    /**
     * 开始录音柱动画
     */
    public static void startBarTimer() {
        barTimer = new Timer();
        // Fires at once and then every 500 ms, posting message 2 so the bar images change on the
        // handler's thread.
        barTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                barHandler.sendEmptyMessage(2);
            }
        }, 0, 500);
    }

    /**
     * 录音计时和动画更新的Handler
     */
    public static Handler barHandler = new Handler() {
        // Message 1 refreshes the elapsed-time text and message 2 swaps the bar frames; both touch
        // views, so they run here on the handler's looper rather than on the Timer threads.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    RecordUtil.updateRecordTime(startTime, startTimeView);
                    break;
                case 2:
                    // Math.random is below 1, so the index runs from 0 to length minus 1; for
                    // example, 0.73 times 5 is 3.65, truncated to 3, which picks the fourth frame
                    // on both sides.
                    int position = (int) (Math.random() * rightBarIcons.length);
                    rightBarImage.setImageResource(rightBarIcons[position]);
                    leftBarImage.setImageResource(leftBarIcons[position]);
                    break;
            }
        }
    };

    /**
     * Message 1 carries the list position in arg1 and the file name in obj, and deleteRecord
     * removes that entry.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    deleteRecord(msg);
                    break;
            }
        }
    };

    private void deleteRecord(Message msg) {
        int position = msg.arg1;
        String fileName = (String) msg.obj;

        // Removes by index from the three aligned lists; a position outside them throws
        // IndexOutOfBoundsException before the file is touched.
        recodeList.remove(position);
        fileNames.remove(position);
        durations.remove(position);
        recordAdapter.setRecodeList(recodeList);

        // 删除录音文件
        File file = new File(Environment.getExternalStorageDirectory() + "/AudioRecorder/" + fileName);
        if (file.exists()) {
            file.delete();
        }
    }
}
