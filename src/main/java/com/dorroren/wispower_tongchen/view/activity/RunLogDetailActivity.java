/*
 * Shows the details of one run-log task. On creation it reads the task, execution and time extras
 * from the launching intent, wires the header and button clicks, then sends a RunLogDetailRequest
 * whose reply arrives on RunLogResultHandler. That handler parses the JSON with Gson and fills the
 * text fields and cached task state. It also builds one playback button per handover recording and
 * binds the avatar. The cached fields (taskId, interval, isValid, recordTime, recordTimeIndex and
 * others) are what the submit button forwards to RunLogDetailWorkActivity. A second Handler,
 * registered with the application, finishes the screen on message 10 and reloads it on 1000, and
 * one MediaPlayer is shared by every recording button.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.roi_walter.roisdk.request.RunLogDetailRequest;
import com.example.roi_walter.roisdk.result.RunLogInfoResurt;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.application.BaseApplication;
import com.dorroren.wispower_tongchen.helper.AudioUtils;
import com.evnotor.RecordUtil;
import com.dorroren.wispower_tongchen.helper.CallDetailNavigator;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.helper.RoleChecker;
import com.dorroren.wispower_tongchen.utils.IntentUtils;
import com.evnotor.LogUtil;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.widget.Widget_CornerImage;
import com.dorroren.wispower_tongchen.view.widget.Widget_RecordButton;

import java.io.IOException;
import java.util.List;

/**
 * 运行记录详情
 */
@Route(path = "/app/RunLogDetailActivity")
public class RunLogDetailActivity extends OtherActivity {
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
    @BindView(R.id.runlog_image)
    Widget_CornerImage runlogImage;
    @BindView(R.id.polling_head_text_image)
    TextView pollingHeadTextImage;
    @BindView(R.id.runlog_head_name)
    TextView runlogHeadName;
    @BindView(R.id.runlog_head_state)
    TextView runlogHeadState;
    @BindView(R.id.runlog_head_tittle)
    TextView runlogHeadTittle;
    //有效期
    @BindView(R.id.runlog_validtime)
    TextView runlogValidtime;
    //设备名称
    @BindView(R.id.runlog_divname)
    TextView runlogDivname;
    //标准模板
    @BindView(R.id.runlog_template)
    TextView runlogTemplate;
    //记录周期
    @BindView(R.id.runlog_period)
    TextView runlogPeriod;
    //记录时间
    @BindView(R.id.runlog_remarktime)
    TextView runlogRemarktime;
    //时间间隔
    @BindView(R.id.runlog_intervaltime)
    TextView runlogIntervaltime;
    //记录内容
    @BindView(R.id.runlog_remarkcontent)
    TextView runlogRemarkcontent;
    //在运行记录处隐藏
    @BindView(R.id.polling_head_state_iv)
    ImageView pollingHeadStateIv;
    @BindView(R.id.app_submit_text)
    TextView appSubmitText;
    @BindView(R.id.app_submit)
    RelativeLayout appSubmit;
    @BindView(R.id.runlog_head_change_name)
    TextView runlogHeadChangeName;
    @BindView(R.id.runlog_head_change_warn)
    TextView runlogHeadChangeWarn;
    @BindView(R.id.runlog_head_contain)
    LinearLayout runlogHeadContain;
    @BindView(R.id.runlog_head_contain_ll)
    LinearLayout runlogHeadContainLl;
    @BindView(R.id.runlog_head_change_show)
    LinearLayout runlogHeadChangeShow;
    @BindView(R.id.runlog_image_fl)
    FrameLayout runlogImageFl;
    /**
     * Read from the intent, or -1 when the extra is absent; sent with taskId and recordTime in the
     * detail request and passed on to the change-worker screen under the key "excuteId".
     */
    private int executeId;
    private int taskId;
    /**
     * Intent extra "time" with every dot replaced by a dash and trimmed, e.g. " x.y " becomes
     * "x-y"; sent in the request and forwarded on submit.
     */
    private String recordTime;
    /**
     * Set from the response and used as a position in its record-time list to pick
     * recordTimeIndexStr.
     */
    private int recordTimeIndex;

    private String intervalTime;
    private int interval;
    private int isValid;

    private int assignedUserId; //运行记录任务对应的用户id
    /**
     * Starts as the intent's "executeState" (or -1), then is overwritten by the response in
     * fillDetail, so the role checks use the server value.
     */
    private int recordStatus;
    private String displayName;
    private String picUrl;
    private String userPhone;
    private String userBranch;
    private String userTitle;
    /**
     * Stays -1 until loadHeadImage stores what CommonUtils.bindAvatarOrName returned; it is handed
     * to the call-detail screen when the avatar is tapped.
     */
    private int imageLoadResult = -1;
    /**
     * Overwritten for each recording in addRecordButtons, so after the loop it holds only the last
     * file's duration.
     */
    private int audioDuration;
    /**
     * One flag for all recording buttons: a tap on any button is ignored while it is true;
     * completion or a failed play clears it.
     */
    private boolean isAudioPlaying = false;
    /**
     * Created with the activity, shared by every recording button, and released in onDestroy.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    private RunLogResultHandler resultHandler = new RunLogResultHandler();
    /**
     * Only replaced when the response carries a non-empty value, so after a reload it can keep the
     * previous load's value.
     */
    private String validStartTime;
    private String validEndTime;

    private String TAG = "RunLogDetailActivity";
    private String recordTimeIndexStr;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, and bind must run before
        // readIntentExtras, because it touches the bound views.
        setContext(RunLogDetailActivity.this);
        setContentView(R.layout.activity_runlog_detail);
        ButterKnife.bind(RunLogDetailActivity.this);
        ARouter.getInstance().inject(RunLogDetailActivity.this);
        readIntentExtras();
        // readIntentExtras must run first: it reads taskId, executeId and recordTime from the
        // intent, and loadDetail sends them in the request.
        loadDetail();
    }

    /** 读取传入参数并初始化标题栏和点击事件 */
    private void readIntentExtras() {
        ((BaseApplication) getApplication()).setHandler(handler);
        pollingHeadStateIv.setVisibility(View.GONE);
        executeId = getIntent().getIntExtra("executeId", -1);
        taskId = getIntent().getIntExtra("taskId", -1);
        recordStatus = getIntent().getIntExtra("executeState", -1);
        recordTime = getIntent().getStringExtra("time");
        // Null or empty stays unchanged; only a real value has its dots turned into dashes.
        if (recordTime != null && !"".equals(recordTime)) {
            recordTime = recordTime.replace(".", "-").trim();
        }
        appHeadCenterTv.setText(getResources().getString(R.string.RUNLOG_MAIN_TITTLE));
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setText(getResources().getString(R.string.RUNLOG_DETAIL_CHANGE));
        appSubmitText.setText(getResources().getString(R.string.RUNLOG_DETAIL_BUTTON_TEXT));
        // Its visibility is decided later by fillDetail, according to RoleChecker.isOrdinaryUser.
        appHeadRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RunLogDetailActivity.this,
                        Polling_ChangeWorker_Act.class);
                intent.putExtra("type", "runLog");
                intent.putExtra("recordId", taskId);
                intent.putExtra("excuteId", executeId);
                startActivity(intent);
            }
        });
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RunLogDetailActivity.this.finish();
            }
        });
        // Sends the values cached by fillDetail, so before a response arrives they are still the
        // intent values or field defaults.
        appSubmitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RunLogDetailActivity.this, RunLogDetailWorkActivity.class);
                intent.putExtra("taskId", taskId);
                intent.putExtra("recordStatus", recordStatus);
                intent.putExtra("isValid", isValid);
                intent.putExtra("interval", interval);
                intent.putExtra("recordTime", recordTime);
                intent.putExtra("index", recordTimeIndex);
                intent.putExtra("recordTimeIndexStr", recordTimeIndexStr);
                startActivity(intent);
            }
        });
        runlogImageFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // displayName is passed twice and -1 in the third position, as the call-detail
                // screen receives them.
                CallDetailNavigator.startCallDetailActivity(RunLogDetailActivity.this, picUrl,
                        -1, displayName, userTitle, displayName, userPhone, imageLoadResult);
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Clearing the flag here is what lets the next tap start playback again.
                isAudioPlaying = false;
            }
        });
    }

    /** 加载人员头像 */
    private void loadHeadImage(RunLogInfoResurt resurt) {
        String pic = resurt.getPic();
        // This local shadows the field of the same name, so the field is set only in fillDetail.
        String displayName = resurt.getDisplayName();
        imageLoadResult = CommonUtils.bindAvatarOrName(RunLogDetailActivity.this,
                RunLogDetailActivity.this, pic, runlogImage, pollingHeadTextImage, displayName);
    }

    /** 根据交接录音的数量创建录音按钮 */
    private void addRecordButtons(RunLogInfoResurt resurt) {
        // A missing wrapper, a missing list or an empty list all hide the whole recording section.
        if (resurt.getHandoverMp3Logs() == null ||
                resurt.getHandoverMp3Logs().getHandoverMp3Log() == null ||
                resurt.getHandoverMp3Logs().getHandoverMp3Log().size() <= 0) {
            runlogHeadContainLl.setVisibility(View.GONE);
            return;
        }
        // Clears buttons from an earlier load so a reload through code 1000 does not add
        // duplicates.
        runlogHeadContain.removeAllViews();
        final List<RunLogInfoResurt.HandoverMp3LogsBean.HandoverMp3LogBean>
                handoverLogs = resurt.getHandoverMp3Logs().getHandoverMp3Log();
        runlogHeadContainLl.setVisibility(View.VISIBLE);
        for (int i = 0; i < handoverLogs.size(); i++) {
            Widget_RecordButton button = AudioUtils.createRecordButton(RunLogDetailActivity.this);
            // The duration is read from each recording's path before its button is labelled.
            audioDuration = AudioUtils.getDuration(RunLogDetailActivity.this, handoverLogs.get(i).getPathName());
            button.setRecordTime(RecordUtil.formatDuration(audioDuration));
            runlogHeadContain.addView(button);
            // A final copy of the index is needed because the anonymous listener cannot capture
            // the changing loop variable.
            final int position = i;
            button.setButtonClickListener(new Widget_RecordButton.ButtonClickListener() {
                @Override
                public void onButtonClick(View v) {
                    if (!isAudioPlaying) {
                        isAudioPlaying = true;
                        try {
                            RecordUtil.playAudio(
                                    mediaPlayer, handoverLogs.get(position).getPathName());
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A failed play resets the flag; otherwise the buttons would stay
                            // blocked.
                            isAudioPlaying = false;
                        }
                    }
                }
            });
        }
    }

    /** 填充页面信息 */
    private void fillDetail(RunLogInfoResurt resurt) {
        // These fields are kept for the submit button and the avatar tap, not only displayed.
        interval = resurt.getInterval();
        isValid = resurt.getIsValid();
        intervalTime = resurt.getIntervalTime();
        displayName = resurt.getDisplayName();
        picUrl = resurt.getPic();
        userPhone = resurt.getUserPhone();
        userBranch = resurt.getUserBranch();
        userTitle = resurt.getUserTitle();
        runlogHeadChangeWarn.setText(resurt.getHandoverRemark());
        runlogHeadChangeName.setText(resurt.getHandoverUserName());
        runlogHeadTittle.setText(resurt.getName());
        String effectiveTime = resurt.getEffectiveTime();
        String expireTime = resurt.getExpireTime();
        // Each date is converted through IntentUtils.replaceString with "-" and "." only when it
        // is non-empty.
        if (!CommonUtils.isEmptyText(effectiveTime)) {
            validStartTime = IntentUtils.replaceString(effectiveTime, "-", ".");
        }
        if (!CommonUtils.isEmptyText(expireTime)) {
            validEndTime = IntentUtils.replaceString(expireTime, "-", ".");
        }
        runlogValidtime.setText(validStartTime + "-" + validEndTime);
        runlogDivname.setText(resurt.getEquipmentName());
        runlogTemplate.setText(resurt.getStandardName());
        runlogPeriod.setText(resurt.getFrequence());
        runlogRemarktime.setText(resurt.getRecordStartTime() + "-" + resurt.getRecordEndTime());
        runlogIntervaltime.setText(resurt.getIntervalTime());
        runlogRemarkcontent.setText(resurt.getRemarks());
        runlogHeadState.setText(resurt.getRecordStatusDes());
        runlogHeadName.setText(displayName);
        recordTimeIndex = resurt.getRecordTimeIndex();
        // The response's record-time list must contain recordTimeIndex as a position; the string
        // found there is forwarded on submit.
        recordTimeIndexStr = resurt.getRecordTimes().getRecordTime().get(recordTimeIndex);

        recordStatus = resurt.getRecordStatus();
        assignedUserId = resurt.getAssignToUserId();

        // Decision: a privileged role hides the submit bar; otherwise the bar shows "开始执行" when
        // isAppUserRole holds and "查看" when it does not.
        if (RoleChecker.isPrivilegedRole(recordStatus, isValid)) {
            appSubmit.setVisibility(View.GONE);
        } else {
            appSubmit.setVisibility(View.VISIBLE);
            if (RoleChecker.isAppUserRole(recordStatus, assignedUserId)) {
                appSubmitText.setText("开始执行");
            } else {
                appSubmitText.setText("查看");
            }
        }

        // The change-worker text in the header is shown only when isOrdinaryUser holds for the
        // server status and the assigned user.
        if (RoleChecker.isOrdinaryUser(recordStatus, assignedUserId)) {
            appHeadRightTv.setVisibility(View.VISIBLE);
        } else {
            appHeadRightTv.setVisibility(View.GONE);
        }

        //没有交接人时隐藏交接信息
        CharSequence changeText = runlogHeadChangeName.getText();
        // Reads back the handover name set above, so an empty or null handover user hides the
        // handover block.
        if (changeText == null || "".equals(changeText)) {
            runlogHeadChangeShow.setVisibility(View.GONE);
        } else {
            runlogHeadChangeShow.setVisibility(View.VISIBLE);
        }
    }

    protected void loadDetail() {
        // The timeout is started before the request, and RunLogResultHandler turns it off when a
        // reply arrives.
        super.startTimeout();
        // The request reports its raw JSON to resultHandler, which parses it and fills the screen.
        new RunLogDetailRequest(taskId, executeId, recordTime).getResult(resultHandler);
    }

    @Override
    protected void onDestroy() {
        // Playback is stopped first when active; the player is released in every case and must not
        // be used after this.
        super.onDestroy();
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.release();
    }

    /**
     * Receives the detail reply as a String in msg.obj; ErrorHandler's handling runs first and
     * decides isResponseFailed.
     */
    private class RunLogResultHandler extends ErrorHandler {
        @Override
        public void handleMessage(Message msg) throws IllegalStateException {
            // The context has to be set before super.handleMessage, which handles the reply with
            // it.
            super.setContext(RunLogDetailActivity.this);
            super.handleMessage(msg);
            // The dialog is closed and the timeout is disabled on every reply, whether it failed
            // or not.
            getLoadingDialog().cancel();
            timeoutEnabled = false;
            String result = (String) msg.obj;
            LogUtil.logError(TAG,result);
            // The JSON is parsed only when the reply did not fail, and a null parse result leaves
            // the screen unchanged.
            if (!isResponseFailed()) {
                RunLogInfoResurt runLogInfo = new Gson().fromJson(result, RunLogInfoResurt.class);
                if (runLogInfo != null) {
                    //设置数据
                    fillDetail(runLogInfo);
                    //添加按钮
                    addRecordButtons(runLogInfo);
                    //头像
                    loadHeadImage(runLogInfo);
                }
            }
        }
    }

    /**
     * Handles what message code 10 and 1000 mean for this screen: 10 closes it, 1000 repeats
     * loadDetail with the same taskId, executeId and recordTime; other codes are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10:
                    RunLogDetailActivity.this.finish();
                    break;
                //重新请求数据
                case 1000:
                    RunLogDetailActivity.this.loadDetail();
                    break;
                default:
                    break;
            }
        }
    };
}
