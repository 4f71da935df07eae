/*
 * Screen where the user types a reason for refusing a repair order, may attach voice recordings,
 * and submits both for the order identified by repairCode. Tapping the record row requests
 * permissions on newer Android versions, then opens a bottom popup whose elapsed-time text and
 * level images are driven by two timers posting to timerHandler. Stopping and confirming appends
 * the clip to three parallel lists shown by the worker adapter, which reports deletions back
 * through deleteHandler. Submitting checks the network and the reason, collects the saved clip
 * files, sends the request, and lets RefuseResultHandler close the screen on success.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.Manifest;
import com.evnotor.RecordUtil;
import android.app.ActionBar;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.bean.RecodeBean;
import com.example.roi_walter.roisdk.request.Guarant_RefuseReason_Request;
import com.example.roi_walter.roisdk.result.FeedBack_Result;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.utils.L;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.New_Polling_Change_Worker_Adapter;
import com.dorroren.wispower_tongchen.helper.AudioRecordUtils;
import com.dorroren.wispower_tongchen.helper.AudioUtils;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.utils.AvatarUtils;
import com.evnotor.LogUtil;
import com.evnotor.NetworkUtils;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.widget.Lib_ListViewForScrollView;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class GuaranteeReturnActivity extends OtherActivity {

    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;
    @BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;
    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;
    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;
    @BindView(R.id.app_head_right_tv)
    TextView appHeadRightTv;
    @BindView(R.id.app_head)
    RelativeLayout appHead;
    @BindView(R.id.guarantee_refusereason)
    EditText guaranteeRefusereason;
    @BindView(R.id.new_polling_change_lv)
    Lib_ListViewForScrollView newPollingChangeLv;
    @BindView(R.id.new_polling_change_record_ll)
    LinearLayout newPollingChangeRecordLl;
    @BindView(R.id.guarantee_return_sure)
    TextView guaranteeReturnSure;
    @BindView(R.id.new_polling_change_record_state)
    TextView newPollingChangeRecordState;
    @BindView(R.id.guarantee_return_to)
    LinearLayout guaranteeReturnTo;

    /**
     * Name of the clip currently being recorded. startRecording sets it and saveRecord reads it,
     * so it always refers to the latest recording attempt.
     */
    private String audioFileName;
    private LayoutInflater inflater;
    private PopupWindow popupWindow;
    private TextView startTimeView;
    private ImageView startButton;
    private ImageView stopButton;
    private ImageView rightImage;
    private ImageView leftImage;
    private TextView cancelButton;
    private TextView sureButton;
    private RelativeLayout buttonLayout;
    private List<String> recordNames = new ArrayList<>();
    private List<Integer> indexes = new ArrayList<>();
    private StringBuffer textBuffer = new StringBuffer();
    /**
     * audioFileNames, recordTimes and recodeBeans are parallel lists. saveRecord appends one entry
     * to each and removeRecord removes the same index from each, so position i in all three
     * describes the same clip.
     */
    private ArrayList<String> audioFileNames = new ArrayList<>();
    private ArrayList<String> recordTimes = new ArrayList<>();
    private List<RecodeBean> recodeBeans = new ArrayList<>();
    private New_Polling_Change_Worker_Adapter workerAdapter;

    /**
     * Rebuilt from audioFileNames on every submit attempt in prepareSubmit, keyed by file name.
     */
    private Map<String, File> audioFiles = new HashMap<String, File>();
    private String refuseReason;
    /**
     * Repair order id taken from the launching intent; it is 0 when the extra is absent.
     */
    private int repairCode;
    private GuaranteeReturnActivity.RefuseResultHandler refuseHandler = new GuaranteeReturnActivity.RefuseResultHandler();
    private String logTag = "WaitDetail333";

    /**
     * ButterKnife.bind must run before the header setup below, since the bound fields are null
     * until then.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_guarantee_return);
        setContext(this);
        ButterKnife.bind(this);
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        appHeadCenterTv.setText("不予处理");
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        repairCode = getIntent().getIntExtra("repairCode", 0);
        LogUtil.logDebug(logTag, "infoid=" + repairCode);
        // deleteHandler is declared further down, but field initializers run during construction,
        // before initData, so it is already non-null here. The adapter uses it to report which
        // clip row to delete.
        workerAdapter = new New_Polling_Change_Worker_Adapter(GuaranteeReturnActivity.this, deleteHandler);
        newPollingChangeLv.setAdapter(workerAdapter);
    }

    /**
     * 移除录音条目并删除对应的录音文件
     *
     * @param message arg1 为条目位置，obj 为录音文件名
     */
    private void removeRecord(Message message) {
        int position = message.arg1;
        String fileName = (String) message.obj;
        // The same index is removed from all three parallel lists to keep them aligned. A position
        // outside the list throws IndexOutOfBoundsException on the first removal, before anything
        // has changed.
        recodeBeans.remove(position);
        audioFileNames.remove(position);
        recordTimes.remove(position);
        // The adapter is handed the updated list so the deleted row disappears.
        workerAdapter.setRecodeList(recodeBeans);
        //让file指向该录音文件
        File file = new File(Environment.getExternalStorageDirectory() + "/AudioRecorder/" + fileName);
        // The file is looked up under /AudioRecorder/ on external storage and deleted only if it
        // exists, so a missing file is not treated as an error.
        if (file.exists()) {
            file.delete();
        }

    }

    @OnClick({R.id.app_head_back_rl, R.id.new_polling_change_record_ll, R.id.guarantee_return_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.new_polling_change_record_ll:
                // isDoubleClick filters rapid repeated taps so one tap cannot start two
                // recordings. The size check lets a recording start only while fewer than three
                // clips are saved: with 2 saved a third may be recorded, with 3 the toast is shown
                // instead.
                if (!CommonUtils.isDoubleClick()) {
                    if (recodeBeans.size() < 3) {
                        requestRecording();
                    } else {
                        ToastUtil.makeText(context, "不好意思哦，最多允许上传3条录音！", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.guarantee_return_sure:
                // When offline nothing is sent. prepareSubmit both builds audioFiles and validates
                // the reason, and submitRefuseReason relies on the fields it sets.
                if (!NetworkUtils.isNetworkAvailable(this)) {
                    ToastUtil.makeText(this, "当前网络不可用，请检查网络", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    if (prepareSubmit()) {
                        submitRefuseReason();
                    }
                }
                break;
            case R.id.app_head_back_rl:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * startTime is the wall-clock start used by the elapsed-time display. Both timers are replaced
     * on each recording and cancelled in stopRecording.
     */
    private long startTime;
    private Timer elapsedTimer;
    private Timer flashTimer;

    /**
     * On API 23 and later, recording waits for the permission result, which arrives in
     * onRequestPermissionsResult with request code 111. On earlier versions permissions are
     * granted at install time, so recording starts at once.
     */
    private void requestRecording() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = new String[]{
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            requestPermissions(permissions, 111);
        } else {
            startRecording();
        }
    }

    /**
     * Only request code 111 is handled, and only grantResults[0] is read, which matches
     * RECORD_AUDIO, the first permission requested. A SecurityException from startRecording is
     * caught and ignored, so a refused permission ends with no popup and no message.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        L.i("cameraAccepted222=" + requestCode);
        switch (requestCode) {
            case 111: {
                // If request is cancelled, the result arrays are empty.
                boolean cameraAccepted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                L.i("cameraAccepted=" + cameraAccepted);
                if (cameraAccepted) {
                    try {
                        startRecording();
                    } catch (SecurityException ex) {
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * The clip name is eight date digits, an underscore and six time digits (hour from hh, the
     * 12-hour field, then minutes and seconds), followed by .mp3. If
     * AudioRecordUtils.startRecording returns null, the user is told and neither the popup nor the
     * timers are created.
     */
    private void startRecording() {
        try {
            DateFormat df = new DateFormat();
            audioFileName = df.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".mp3";
            if (AudioRecordUtils.startRecording(audioFileName) == null) {
                ToastUtil.makeText(this, "录音失败,请重试!", Toast.LENGTH_SHORT).show();
                return;
            }
            // The popup is built before the timers start because timerHandler writes to
            // startTimeView and to the level images that showRecordPopup creates.
            setupPopupListeners();
            startElapsedTimer();
            startFlashTimer();
        } catch (SecurityException ex) {
        }
    }

    /**
     * With no initial delay and a 1000 ms period, message 1 is posted each second. Timer runs on
     * its own thread, so it only posts to timerHandler, which updates the views on the thread that
     * created the handler.
     */
    private void startElapsedTimer() {
        startTime = System.currentTimeMillis();
        elapsedTimer = new Timer();
        elapsedTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                timerHandler.sendEmptyMessage(1);
            }
        }, 0, 1000);
    }

    /**
     * Same pattern as the elapsed timer, but every 500 ms with message 2, which swaps the level
     * images.
     */
    private void startFlashTimer() {
        flashTimer = new Timer();
        flashTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                timerHandler.sendEmptyMessage(2);
            }
        }, 0, 500);
    }

    /**
     * Dismissing the popup restores full window opacity. If startButton is still visible,
     * recording has not been stopped yet, so dismissal stops it and the timers and recorder do not
     * keep running. Cancel only dismisses, so an unconfirmed clip is never added to the lists;
     * sure saves it.
     */
    private void setupPopupListeners() {
        showRecordPopup();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                setBackgroundAlpha(1f);
                if (startButton.getVisibility() == View.VISIBLE) {
                    GuaranteeReturnActivity.this.stopRecording();
                }
            }
        });
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GuaranteeReturnActivity.this.stopRecording();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GuaranteeReturnActivity.this.popupWindow.dismiss();
            }
        });
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GuaranteeReturnActivity.this.saveRecord();
            }
        });
    }

    /**
     * The popup opens in the recording state: the confirm row is hidden, startButton is shown as
     * the control that stops recording, and stopButton is hidden. stopRecording later flips all
     * three.
     */
    private void showRecordPopup() {
        View view = inflater.inflate(R.layout.pop_record_doing, null);
        startTimeView = (TextView) view.findViewById(R.id.record_start_time);
        startButton = (ImageView) view.findViewById(R.id.record_start_iv);
        stopButton = (ImageView) view.findViewById(R.id.record_stop_iv);
        rightImage = (ImageView) view.findViewById(R.id.record_start_right_iv);
        leftImage = (ImageView) view.findViewById(R.id.record_start_left_iv);
        cancelButton = (TextView) view.findViewById(R.id.record_cancel);
        sureButton = (TextView) view.findViewById(R.id.record_sure);
        buttonLayout = (RelativeLayout) view.findViewById(R.id.record_button_rl);
        buttonLayout.setVisibility(View.GONE);
        startButton.setVisibility(View.VISIBLE);
        stopButton.setVisibility(View.GONE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        view.startAnimation(animation);
        popupWindow = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        // A background drawable together with setOutsideTouchable lets a touch outside the popup
        // dismiss it, which runs the dismiss listener.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        View rootView = getLayoutInflater().inflate(R.layout.activity_polling_changeworker, null);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the activity window to half opacity while the popup is open; the dismiss listener
        // sets it back to 1.
        setBackgroundAlpha(0.5f);
    }

    /**
     * alpha applies to the whole window: 1f is fully opaque, 0.5f is half.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Cancelling both timers first stops further view updates. Hiding startButton also tells the
     * dismiss listener that recording has already stopped. Index 4 requires voiceBarsRight to hold
     * at least five images.
     */
    private void stopRecording() {
        elapsedTimer.cancel();
        flashTimer.cancel();
        AudioRecordUtils.stopRecording();
        buttonLayout.setVisibility(View.VISIBLE);
        startButton.setVisibility(View.GONE);
        stopButton.setVisibility(View.VISIBLE);
        rightImage.setImageResource(voiceBarsRight[4]);
        leftImage.setImageResource(voiceBarsRight[0]);
    }

    /**
     * Reachable only after stopRecording has shown the confirm row. Appends the clip to all three
     * parallel lists using the popup's displayed time text, then dismisses. The dismiss listener
     * sees startButton hidden and does not stop recording again.
     */
    private void saveRecord() {
        LogUtil.logDebug("time", startTimeView.getText().toString());
        LogUtil.logDebug("file", audioFileName);
        String startime = startTimeView.getText().toString();
        audioFileNames.add(audioFileName);
        recordTimes.add(startTimeView.getText().toString());
        recodeBeans.add(new RecodeBean(startime, audioFileName));
        popupWindow.dismiss();
        workerAdapter.setRecodeList(recodeBeans);
    }


    /**
     * Rebuilds audioFiles from the saved names under AppConstants.recorderFolderPath, skipping any
     * name whose file no longer exists. Only the reason text decides the result: it is trimmed, so
     * a reason of only spaces counts as empty and returns false with a toast, while recordings are
     * optional.
     */
    private boolean prepareSubmit() {
        // 设置录音上传
        audioFiles = new HashMap<String, File>();
        if (audioFileNames != null && audioFileNames.size() > 0) {
            for (int i = 0; i < audioFileNames.size(); i++) {
                String path = Environment.getExternalStorageDirectory() + AppConstants.recorderFolderPath + audioFileNames.get(i);
                File file = new File(path);
                if (file.exists()) {
                    audioFiles.put(audioFileNames.get(i), file);
                }
            }
        }
        refuseReason = guaranteeRefusereason.getText().toString().trim();
        if (refuseReason == null || "".equals(refuseReason)) {
            ToastUtil.makeText(this, "请输入内容！", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * The base activity's timeout is started before the request is sent. RefuseResultHandler
     * cancels the loading dialog and turns timeoutEnabled off when the reply arrives.
     */
    protected void submitRefuseReason() {
        LogUtil.logDebug(logTag, "infouserid=" + Constants.APP_USER_ID);
        Guarant_RefuseReason_Request refuseRequest = new Guarant_RefuseReason_Request(repairCode, Constants.APP_USER_ID, refuseReason, audioFiles);
        super.startTimeout();
        refuseRequest.getResult(refuseHandler);
    }

    /**
     * 不予处理的listener类
     */
    private class RefuseResultHandler extends ErrorHandler {

        /**
         * The base ErrorHandler gets this activity as context before it processes the message, and
         * isResponseFailed is read afterwards, so the call order matters. The loading dialog is
         * cancelled and timeoutEnabled cleared on every reply, success or failure.
         */
        @Override
        public void handleMessage(Message msg) throws IllegalStateException {
            super.setContext(GuaranteeReturnActivity.this);
            super.handleMessage(msg);
            GuaranteeReturnActivity.this.getLoadingDialog().cancel();
            GuaranteeReturnActivity.this.timeoutEnabled = false;
            if (!isResponseFailed()) {
                //处理结果
                String json = (String) msg.obj;
                L.i("aaabb", "obj=" + json);
                LogUtil.logDebug(logTag, "inforefuse=" + json);
                // The reply's message is shown whenever parsing succeeds. The event is posted and
                // the screen finishes only when AvatarUtils.handleResult accepts the JSON;
                // otherwise the user stays on the screen and can submit again.
                FeedBack_Result result = new Gson().fromJson(json, FeedBack_Result.class);
                ToastUtil.makeText(GuaranteeReturnActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                if (AvatarUtils.handleResult(json, GuaranteeReturnActivity.this)) {
                    // Subscribers on the default EventBus receive this string as the event.
                    EventBus.getDefault().post("不予处理成功");
                    GuaranteeReturnActivity.this.finish();
                }
            } else {
                ToastUtil.makeText(GuaranteeReturnActivity.this, "解析失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Only message 1 is acted on: it removes the clip at position arg1 whose file name is in obj.
     * Other codes are ignored.
     */
    private Handler deleteHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    removeRecord(msg);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Created on the activity's thread during construction, so its messages run there and may
     * touch views.
     */
    private Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    RecordUtil.updateRecordTime(startTime, startTimeView);
                    break;
                case 2:
                    // Math.random() is in [0,1), so the index covers 0 to length-1; with five
                    // images, 0.93*5=4.65 gives index 4. The same index is used for voiceBarsLeft,
                    // so that array must be at least as long as voiceBarsRight.
                    int nextRandom = (int) (Math.random() * voiceBarsRight.length);
                    rightImage.setImageResource(voiceBarsRight[nextRandom]);
                    leftImage.setImageResource(voiceBarsLeft[nextRandom]);
                    break;
                default:
                    break;
            }
        }
    };
}
