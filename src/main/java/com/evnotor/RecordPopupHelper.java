/*
 * Runs one voice-recording session in a popup at the bottom of the current activity. init stores
 * the activity, list adapter and callback; if audio and storage permissions are granted, it starts
 * recording under a timestamp file name, shows the dimmed popup and starts two Timers that post to
 * timerHandler. One Timer refreshes the elapsed time once a second and the other swaps the
 * level-bar images every 500 ms. Stopping, by the record icon or by dismissing, cancels both
 * timers and the recorder. Confirming appends the take to three parallel static lists and hands
 * them to the adapter and listener.
 */
package com.evnotor;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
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

import com.cybemex.test.app.R;
import com.ellabex.adapter.Lib_ChangeWorkerAdapter;
import com.example.roi_walter.roisdk.bean.RecodeBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class RecordPopupHelper {
    public static Lib_ChangeWorkerAdapter adapter;
    public static Activity activity;
    private static RecordListener listener;

    public static PopupWindow popupWindow;
    public static TextView timeText;
    public static ImageView startButton;
    public static ImageView stopButton;
    public static ImageView rightBar;
    public static ImageView leftBar;
    public static TextView cancelButton;
    public static TextView sureButton;
    public static RelativeLayout buttonLayout;

    /**
     * Wall-clock start in milliseconds, set by startDurationTimer and read on every tick of
     * timerHandler.
     */
    public static long startTime;
    public static Timer durationTimer;
    public static Timer blinkTimer;
    /**
     * Name of the file being recorded, set in startRecording and stored with the take by
     * saveRecord.
     */
    public static String fileName;

    public static LayoutInflater inflater;
    /**
     * Both bar arrays have five entries and are indexed together, so one random index picks a
     * matching pair.
     */
    public static int[] rightBarIds = {R.drawable.bt_repair_voice_display_bar_one_right, R.drawable.bt_repair_voice_display_bar_two_right,
            R.drawable.bt_repair_voice_display_bar_three_left, R.drawable.bt_repair_voice_display_bar_four_right,
            R.drawable.bt_repair_voice_display_bar_five_right};
    public static int[] leftBarIds = {R.drawable.bt_repair_voice_display_bar_five_left, R.drawable.bt_repair_voice_display_bar_four_left,
            R.drawable.bt_repair_voice_display_bar_three_left, R.drawable.bt_repair_voice_display_bar_two_left,
            R.drawable.bt_repair_voice_display_bar_one_left};

    /**
     * fileNames, durations and recordList are kept parallel, so entry i of each describes the same
     * saved take; deleteRecord relies on this when it removes by position.
     */
    public static ArrayList<String> fileNames = new ArrayList<>();
    public static ArrayList<String> durations = new ArrayList<>();
    public static List<RecodeBean> recordList = new ArrayList<>();
    public static Map<String, File> fileMap = new HashMap<>();

    /**
     * Message 1 empties every collection of saved takes; other code reaches this handler through
     * getHandler.
     */
    private static Handler mainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    fileNames.clear();
                    durations.clear();
                    recordList.clear();
                    fileMap.clear();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Timer tasks run on their own threads, so they only send message codes here, and the view
     * changes run on this handler's looper thread.
     */
    public static Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    RecordUtil.updateRecordTime(startTime,timeText);
                    break;
                case 2:
                    // Math.random() is below 1, so the index is 0 to 4 for these five-entry
                    // arrays.
                    int i = (int) (Math.random() * rightBarIds.length);
                    rightBar.setImageResource(rightBarIds[i]);
                    leftBar.setImageResource(leftBarIds[i]);
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * The permission check is the only gate: if either permission is missing, nothing is started
     * and no request is made here.
     */
    public static void init(Activity activity, Lib_ChangeWorkerAdapter adapter, RecordListener recordListener) {
        RecordPopupHelper.adapter = adapter;
        RecordPopupHelper.activity = activity;
        RecordPopupHelper.listener = recordListener;
        inflater = (LayoutInflater) RecordPopupHelper.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (PermissionUtil.checkPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        }))
            startRecording();
    }

    public static void startRecording() {

            DateFormat df = new DateFormat();
            fileName = df.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".mp3";
            // A null result means the recorder failed to start; the user gets a toast, and the
            // popup and timers are skipped.
            if (RecordUtil.startRecording(fileName) == null) {
                ToastUtil.show(activity, "录音失败,请重试!");
                return;
            }
            // The popup must exist before the timers start, because their handler messages write
            // to timeText and the bar images.
            showPopup(activity, listener);
            startDurationTimer();
            startBlinkTimer();

    }

    public static void showPopup(final Activity activity, final RecordListener listener) {
        inflatePopupView(activity);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity. A dismissal while the record icon is still visible means
                // recording never stopped, so it is finished here as well.
                setWindowAlpha(1f, activity);
                if (startButton.getVisibility() == View.VISIBLE) {
                    finishRecording();
                }
            }
        });
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishRecording();
            }
        });
        // Cancel is only reachable after recording stopped, so the dismiss listener finds the icon
        // hidden, and nothing is added to the lists.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Confirm sits in buttonLayout, which only finishRecording shows, so timeText already
        // holds the final duration when saveRecord reads it.
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveRecord(listener);


            }
        });

    }

    public static void inflatePopupView(Activity activity) {
        // Each call inflates a fresh view, replaces every widget field and resets them to the
        // recording state: confirm/cancel hidden, record icon shown, stop icon hidden.
        final View view = inflater.inflate(R.layout.lib_pop_record_doing, null);
        timeText= (TextView) view.findViewById(R.id.record_start_time);
        startButton= (ImageView) view.findViewById(R.id.record_start_iv);
        stopButton=(ImageView) view.findViewById(R.id.record_stop_iv);
        rightBar= (ImageView) view.findViewById(R.id.record_start_right_iv);
        leftBar=(ImageView)view.findViewById(R.id.record_start_left_iv);
        cancelButton= (TextView) view.findViewById(R.id.record_cancel);
        sureButton=(TextView)view.findViewById(R.id.record_sure);
        buttonLayout=(RelativeLayout)view.findViewById(R.id.record_button_rl);


        buttonLayout.setVisibility(View.GONE);
        startButton.setVisibility(View.VISIBLE);
        stopButton.setVisibility(View.GONE);
        Animation alphaAnimation = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
        view.startAnimation(alphaAnimation);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Outside touches dismiss the popup, which runs the dismiss listener set in showPopup.
        popupWindow.setOutsideTouchable(true);
        View parent = inflater.inflate(R.layout.lib_activity_changeworker, null);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the activity to half opacity while the popup is up; onDismiss sets it back to 1.
        setWindowAlpha(0.5f, activity);
    }

    public static void setWindowAlpha(float alpha, Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }


    public static void startDurationTimer() {
        // Ticks start with no delay and repeat every 1000 ms, so the label is set right away and
        // then once a second.
        startTime = System.currentTimeMillis();
        durationTimer = new Timer();
        durationTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                timerHandler.sendEmptyMessage(1);
            }
        }, 0, 1000);

    }

    public static void finishRecording() {
        // Requires that showPopup and both timers ran in this session, since their fields are used
        // directly. Cancelling the timers first keeps later ticks from overwriting the final time
        // and bar images.
        durationTimer.cancel();
        blinkTimer.cancel();
        RecordUtil.stopRecording();
        buttonLayout.setVisibility(View.VISIBLE);
        startButton.setVisibility(View.GONE);
        stopButton.setVisibility(View.VISIBLE);
        rightBar.setImageResource(rightBarIds[4]);
        leftBar.setImageResource(rightBarIds[0]);
    }

    public static void saveRecord(RecordListener listener) {
        // The shown time text, for example 07" or 02"05', is stored as the duration next to the
        // file name.
        LogUtil.logDebug("time",timeText.getText().toString());
        LogUtil.logDebug("file",fileName);
        String time = timeText.getText().toString();
        fileNames.add(fileName);
        durations.add(timeText.getText().toString());
        recordList.add(new RecodeBean(time, fileName));
        // Dismissing runs onDismiss, which restores window opacity; the record icon is already
        // hidden, so recording is not finished twice.
        popupWindow.dismiss();
        // The adapter and listener are handed the static list objects themselves, not copies made
        // here.
        adapter.setRecodeList(recordList);
        listener.OnReportlistener(fileNames, durations,recordList);
    }

    public static void startBlinkTimer() {
        // Fires at once and then every 500 ms, twice as often as the time label refreshes.
        blinkTimer = new Timer();
        blinkTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                timerHandler.sendEmptyMessage(2);
            }
        }, 0, 500);
    }

    /**
     * Exposes mainHandler so callers can send message 1 to clear every saved take.
     */
    public static Handler getHandler() {
        return mainHandler;
    }

    /**
     * Called after each confirmed save with the three parallel lists, holding every take saved
     * since the last clear.
     */
    public interface RecordListener {
        void OnReportlistener(ArrayList<String> fileNames, ArrayList<String> durations, List<RecodeBean> recordList);
    }

    /**
     * Unlike the rest of the class, this handler belongs to an instance; message 1 deletes one
     * saved take, with arg1 as its list position and obj as its file name.
     */
    private Handler instanceHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    deleteRecord(msg);
                    break;
                default:
                    break;
            }
        }
    };

    private void deleteRecord(Message msg) {
        int position = msg.arg1;
        String fileName = (String) msg.obj;
        // Removes the same index from all three lists before refreshing the adapter. A position
        // outside the lists throws IndexOutOfBoundsException at the first removal, so nothing is
        // removed.
        recordList.remove(position);
        fileNames.remove(position);
        durations.remove(position);
        adapter.setRecodeList(recordList);
        // The file is looked up in the AudioRecorder folder of external storage and deleted only
        // if present, so a missing file is ignored.
        File file = new File(Environment.getExternalStorageDirectory() + "/AudioRecorder/" + fileName);

        if (file.exists()) {
            file.delete();
        }
    }

}
