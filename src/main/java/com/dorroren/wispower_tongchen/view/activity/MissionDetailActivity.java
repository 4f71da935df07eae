/*
 * Shows one task's detail and routes the user on to execute it. initData reads the task id, state
 * and type, either from a pending push held in AppConstants or from the intent. loadDetail then
 * sends a detail request chosen by type, and DetailResultHandler parses the JSON reply into
 * Mission_Detail_Result. The handler passes the reply to helpers that fill the text views, cache
 * assignee and task fields, set row visibility and build audio buttons. Those cached fields feed
 * the click handlers and updateActionButtons, while EventBus string events and the application's
 * Handler can close or reload the screen, and one MediaPlayer is shared by every audio button.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.request.Mission_Detail_Request;
import com.example.roi_walter.roisdk.request.Mission_FixDetail_Request;
import com.example.roi_walter.roisdk.result.Excute_Logs_Result;
import com.example.roi_walter.roisdk.result.Mission_Detail_Result;
import com.google.gson.Gson;
import com.evnotor.ClickFilter;
import com.nostra13.universalimageloader.utils.L;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.application.BaseApplication;
import com.dorroren.wispower_tongchen.helper.AudioUtils;
import com.evnotor.RecordUtil;
import com.dorroren.wispower_tongchen.helper.CallDetailNavigator;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.helper.PriorityUtils;
import com.dorroren.wispower_tongchen.helper.TaskPermissionHelper;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.widget.Widget_CornerImage;
import com.dorroren.wispower_tongchen.view.widget.Widget_RecordButton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The route path lets ARouter open this screen by path as well as by class.
 */
@Route(path = "/app/MissionDetailActivity")
public class MissionDetailActivity extends OtherActivity {
    @BindView(R.id.detail_lv_head_workwhere)
    TextView detailLvHeadWorkwhere;
    @BindView(R.id.detail_lv_head_workwhere_ll)
    LinearLayout detailLvHeadWorkwhereLl;
    @BindView(R.id.detail_lv_head_belongbuilding)
    TextView detailLvHeadBelongbuilding;
    @BindView(R.id.detail_lv_head_belongbuilding_ll)
    LinearLayout detailLvHeadBelongbuildingLl;
    @BindView(R.id.detail_lv_head_contain)
    LinearLayout detailLvHeadContain;
    @BindView(R.id.detail_lv_head_contain_ll)
    LinearLayout detailLvHeadContainLl;
    @BindView(R.id.detail_lv_head_relevance)
    TextView detailLvHeadRelevance;
    @BindView(R.id.detail_lv_head_relevance_ll)
    LinearLayout detailLvHeadRelevanceLl;
    @BindView(R.id.taskwork_contain)
    LinearLayout taskworkContain;
    @BindView(R.id.endtime_tv)
    TextView endtimeTv;
    @BindView(R.id.mission_end_layout)
    LinearLayout missionEndLayout;
    private String TAG = "MissionDetailActivity";
    @BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;
    @BindView(R.id.mission_head_image)
    Widget_CornerImage missionHeadImage;
    @BindView(R.id.mission_head_text_image)
    TextView missionHeadTextImage;
    @BindView(R.id.mission_head_image_fl)
    FrameLayout missionHeadImageFl;
    @BindView(R.id.detail_lv_head_status)
    ImageView detailLvHeadStatus;
    @BindView(R.id.detail_lv_head_state)
    TextView detailLvHeadState;
    @BindView(R.id.detail_lv_head_name)
    TextView detailLvHeadName;
    @BindView(R.id.detail_lv_head_tittle)
    TextView detailLvHeadTittle;
    @BindView(R.id.detail_lv_head_sendtime)
    TextView detailLvHeadSendtime;
    @BindView(R.id.detail_lv_head_tasktype)
    TextView detailLvHeadTasktype;
    @BindView(R.id.detail_lv_head_lev)
    TextView detailLvHeadLev;
    @BindView(R.id.detail_lv_head_divname)
    TextView detailLvHeadDivname;
    @BindView(R.id.detail_lv_head_divname_ll)
    LinearLayout detailLvHeadDivnameLl;
    @BindView(R.id.detail_lv_head_doingTime)
    TextView detailLvHeadDoingTime;
    @BindView(R.id.detail_lv_head_body)
    TextView detailLvHeadBody;
    @BindView(R.id.detail_lv_head_stand)
    TextView detailLvHeadStand;
    @BindView(R.id.detail_lv_head_stand_ll)
    LinearLayout detailLvHeadStandLl;
    @BindView(R.id.detail_lv_head_signtype)
    TextView detailLvHeadSigntype;
    @BindView(R.id.detail_lv_head_signtype_ll)
    LinearLayout detailLvHeadSigntypeLl;
    @BindView(R.id.detail_div_place)
    TextView detailDivPlace;
    @BindView(R.id.detail_div_place_ll)
    LinearLayout detailDivPlaceLl;
    @BindView(R.id.detail_lv_head_change_show)
    LinearLayout detailLvHeadChangeShow;
    @BindView(R.id.detail_lv_head_change_name)
    TextView detailLvHeadChangeName;
    @BindView(R.id.detail_lv_head_change_warn)
    TextView detailLvHeadChangeWarn;
    @BindView(R.id.detail_lv_head_record_contain)
    LinearLayout detailLvHeadRecordContain;
    @BindView(R.id.detail_lv_head_record_contain_ll)
    LinearLayout detailLvHeadRecordContainLl;
    @BindView(R.id.detail_lv_head)
    LinearLayout detailLvHead;
    @BindView(R.id.task_foot_body)
    TextView taskFootBody;
    @BindView(R.id.task_foot_donetime)
    TextView taskFootDonetime;
    @BindView(R.id.task_endtime_ll)
    LinearLayout taskEndtimeLl;
    @BindView(R.id.task_feedback_tv)
    TextView taskFeedbackTv;
    @BindView(R.id.task_hsv_ll)
    LinearLayout taskHsvLl;
    @BindView(R.id.task_hsv)
    HorizontalScrollView taskHsv;
    @BindView(R.id.task_foot_layout)
    LinearLayout taskFootLayout;
    @BindView(R.id.app_head)
    RelativeLayout appHead;
    @BindView(R.id.detail_lv_head_change_line)
    View detailLvHeadChangeLine;
    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;
    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;
    @BindView(R.id.app_head_right_tv)
    TextView appHeadRightTv;
    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;

    @BindView(R.id.app_submit)
    RelativeLayout appSubmit;
    @BindView(R.id.app_submit_text)
    TextView appSubmitText;
    /**
     * Task type from the launch data, replaced by the server's type in bindDetail; loadDetail and
     * the submit button both pick their target by comparing it with AppConstants task types.
     */
    private int taskType;
    /**
     * Task id sent in the detail request and passed on to the execution screen; it is -1 when
     * neither a pending push nor the intent supplies it, and is then sent as the string -1.
     */
    private int taskId;
    private DetailResultHandler resultCallback = new DetailResultHandler();
    /**
     * Value returned by CommonUtils.bindAvatarOrName for the assignee and passed to the
     * contact-detail screen; it stays -1 until the first successful reply.
     */
    private int assigneeImageResult = -1;
    private String assigneePicUrl;
    /**
     * assigneeId and assigneeUserId both come from getAssignToUserId in bindDetail but feed
     * different checks: assigneeId gates the submit bar and assigneeUserId gates the worker-change
     * link. Both are 0 until a reply arrives.
     */
    private int assigneeId;
    private int assigneeUserId;
    /**
     * Execution id from the reply; the worker-change link sends it under the key taskId, and the
     * execution screen gets it as executeId.
     */
    private int executeId;
    private int objectType;

    /**
     * Standard results from the latest reply, replaced on each reply and handed whole to the
     * execution screen as the standardList extra.
     */
    private ArrayList<Excute_Logs_Result.LogsBean.LogBean.StandardResultsBean.StandardResultBean> standardResultList = new ArrayList<Excute_Logs_Result.LogsBean.LogBean.StandardResultsBean.StandardResultBean>();
    private LayoutInflater inflater;
    /**
     * Guards the shared player: set when a clip starts and cleared on completion or on an
     * IOException, so taps while a clip plays are ignored.
     */
    private boolean isAudioPlaying = false;
    /**
     * Created with the activity and shared by every fault and handover button, so together with
     * isAudioPlaying at most one clip plays at a time; released in onDestroy.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Holds only the duration of the last clip measured while buttons are built.
     */
    private int recordDuration;
    private int taskState;
    private String assigneeName;
    private String userTitle;
    private int checkInType;
    private String userPhone;
    private String userBranch;
    private String checkInTime;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind so the bound views exist. readTaskIds
        // runs before initViews because updateActionButtons there reads taskState, and loadDetail
        // goes last since it needs taskType and the views its reply fills.
        super.setContext(this);
        setContentView(R.layout.activity_taskdetail);
        ButterKnife.bind(this);
        // Registering lets onEvent receive the close and refresh strings; onDestroy unregisters,
        // so a destroyed screen gets no events.
        EventBus.getDefault().register(this);
        ARouter.getInstance().inject(this);
        readTaskIds();
        initViews();
        bindListeners();
        loadDetail();
    }

    /**
     * Fills taskId, taskState and taskType, each -1 when the intent extra is missing. It must run
     * before loadDetail, which picks the request by taskType.
     */
    private void readTaskIds() {
        // When pendingPushType is 2, the ids come from AppConstants rather than the intent, so this
        // screen can be opened without extras.
        if (AppConstants.pendingPushType == 2) {
            taskId = AppConstants.pendingPushTaskId;
            taskState = AppConstants.pendingPushTaskState;
            taskType = AppConstants.pendingPushTaskType;
            // Resetting the four pending values to -1 consumes the push once, so a later open of
            // this screen falls back to the intent.
            AppConstants.pendingPushType = -1;
            AppConstants.pendingPushTaskId = -1;
            AppConstants.pendingPushTaskState = -1;
            AppConstants.pendingPushTaskType = -1;

        } else {
            Intent intent = getIntent();
            taskId = intent.getIntExtra("taskId", -1);
            taskState = intent.getIntExtra("taskState", -1);
            taskType = intent.getIntExtra("taskType", -1);
        }
    }

    /**
     * Receives every String event posted on the default EventBus; strings other than the two
     * checked are ignored. A refresh event goes through loadDetail, which calls startTimeout
     * again.
     */
    @Subscribe
    public void onEvent(String message) {
        if (message.equals("com.dorroren.wispower_tongchen.close")) {
            this.finish();
        } else if (message.equals("com.dorroren.wispower_tongchen.refreshDetail")) {
            loadDetail();
        }
    }

    private void initViews() {
        // The next line also hands this screen's handler to the application, so a message with
        // what 1000 sent through it closes this screen.
        inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        ((BaseApplication) getApplication()).setHandler(handler);
        appHeadRightTv.setText(getResources().getString(R.string.RUNLOG_DETAIL_CHANGE));
        appSubmitText.setText("开始执行");
        appHeadCenterTv.setText(getResources().getString(R.string.missionDetail));
        // Runs before any reply, so the buttons reflect taskState from the launch data with both
        // assignee ids still 0; it runs again after every reply.
        updateActionButtons();
        // The status icon, feedback footer and right icon start hidden, and nothing later in this
        // class shows them.
        detailLvHeadStatus.setVisibility(View.GONE);
        taskFootLayout.setVisibility(View.GONE);
        appHeadRightIv.setVisibility(View.GONE);
        // Completion clears the play guard so the next button tap can start another clip.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                isAudioPlaying = false;
            }
        });
    }

    private void bindListeners() {
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens the worker-change screen for a task, sending executeId from the last reply as
        // taskId; before any reply that value is 0.
        appHeadRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MissionDetailActivity.this, Polling_ChangeWorker_Act.class);
                intent.putExtra("type", "task");
                intent.putExtra("taskId", executeId);
                startActivity(intent);
            }
        });
        // Opens the contact detail with the assignee fields cached by bindDetail; assigneeName
        // fills two argument slots and the -1 is fixed.
        missionHeadImageFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallDetailNavigator.startCallDetailActivity(MissionDetailActivity.this,
                        assigneePicUrl,
                        -1,
                        assigneeName,
                        userTitle,
                        assigneeName,
                        userPhone,
                        assigneeImageResult);
            }
        });
        appSubmitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when ClickFilter.isFastClick returns false; otherwise the tap is
                // dropped.
                if (!ClickFilter.isFastClick()) {
                    Intent intent = null;
                    // Routing matches loadDetail: taskTypeOther goes to MissionWorkActivity,
                    // repair and maintain go to NewToFixActivity, and any other type shows a toast
                    // and returns before intent is used, so intent is never null at the putExtra
                    // calls.
                    if (AppConstants.taskTypeOther == taskType) {
                        intent = new Intent(MissionDetailActivity.this, MissionWorkActivity.class);
                    } else if (AppConstants.taskTypeRepair == taskType || AppConstants.taskTypeMaintain == taskType) {
                        intent = new Intent(MissionDetailActivity.this, NewToFixActivity.class);
                    } else {
                        ToastUtil.makeText(MissionDetailActivity.this, "请检查任务类型", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Once a reply has arrived, every extra except taskId reflects it:
                    // checkInTime, executeId, objectType and checkInType are set in bindDetail,
                    // and taskState and taskType are overwritten there. Before that, checkInTime
                    // is null and the other reply fields are 0.
                    intent.putExtra("taskId", taskId);
                    intent.putExtra("checkInTime", checkInTime);
                    intent.putExtra("taskState", taskState);
                    intent.putExtra("taskType", taskType);
                    intent.putExtra("executeId", executeId);
                    intent.putExtra("objectType", objectType);
                    intent.putExtra("checkInType", checkInType);
                    intent.putExtra("standardList", standardResultList);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Shows the worker-change link and the submit bar according to TaskPermissionHelper, from the
     * current taskState and the two assignee ids. Each view is set both ways, so a later reply can
     * hide one again.
     */
    private void updateActionButtons() {
        if (TaskPermissionHelper.canEditRecord(taskState, assigneeUserId)) {
            appHeadRightTv.setVisibility(View.VISIBLE);
        } else {
            appHeadRightTv.setVisibility(View.GONE);
        }
        if (TaskPermissionHelper.isOwnTask(taskState, assigneeId)) {
            appSubmit.setVisibility(View.VISIBLE);
        } else {
            appSubmit.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
        // Playback is stopped only if a clip is still running when the screen is destroyed; the
        // player is released either way.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.release();
    }

    /**
     * Created at field initialization, so it already exists when initViews hands it to the
     * application. Only what 1000 is handled, by finishing the screen; other messages are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1000:
                    finish();
                    break;
            }
        }
    };

    /**
     * Reloads the detail. taskTypeOther uses Mission_Detail_Request, taskTypeRepair and
     * taskTypeMaintain use Mission_FixDetail_Request, and any other type only shows a toast.
     * super.startTimeout runs first in every case.
     */
    protected void loadDetail() {
        super.startTimeout();
        if (AppConstants.taskTypeOther == taskType) {
            new Mission_Detail_Request("" + taskId).getResult(resultCallback);
        } else if (AppConstants.taskTypeRepair == taskType || AppConstants.taskTypeMaintain == taskType) {
            new Mission_FixDetail_Request("" + taskId).getResult(resultCallback);
        } else {
            ToastUtil.makeText(this, "请检查任务类型", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 任务详情handler
     */
    private class DetailResultHandler extends ErrorHandler {

        /**
         * Handles both the plain and the fix detail reply, since each is parsed into
         * Mission_Detail_Result. The context is set before the parent's handleMessage, which
         * decides isResponseFailed; the loading dialog is dismissed and timeoutEnabled cleared
         * whether or not the reply failed.
         */
        @Override
        public void handleMessage(Message msg) throws IllegalStateException {
            super.setContext(MissionDetailActivity.this);
            super.handleMessage(msg);
            CommonUtils.dismissIfShowing(MissionDetailActivity.this.getLoadingDialog());
            MissionDetailActivity.this.timeoutEnabled = false;
            if (!isResponseFailed()) {
                String jsonStr = (String) msg.obj;
                L.i("renwuxiangqing=" + jsonStr);
                Gson gson = new Gson();
                // Gson returns null for an empty body, in which case nothing is bound but the
                // buttons are still updated below.
                Mission_Detail_Result result = gson.fromJson(jsonStr, Mission_Detail_Result.class);
                // The helpers read the reply directly; bindDetail also stores the fields that the
                // click handlers and updateActionButtons read later.
                if (result != null) {
                    result.getMyStatus();
                    result.getTaskStatus();
                    addStandardResults(result);
                    //详情
                    bindDetail(result);
                    //负责人
                    bindAssignee(result);
                    //设置可见
                    applyVisibility(result);
                    //录音
                    bindMp3Logs(result);
                }
            } else {
                ToastUtil.makeText(MissionDetailActivity.this, "解析失败", Toast.LENGTH_SHORT).show();
            }
            // Runs after success and failure alike. After a successful reply it sees the
            // taskState, assigneeId and assigneeUserId just set by bindDetail; after a failure it
            // keeps the earlier values.
            updateActionButtons();
        }
    }

    /**
     * All six optional rows are made visible first, so a reload with a different object type does
     * not inherit rows hidden by the previous reply; then rows are hidden by type. Example:
     * objectTypePollingPoint with an empty standard name keeps detailLvHeadWorkwhereLl,
     * detailLvHeadBelongbuildingLl and detailLvHeadSigntypeLl visible and hides the other three.
     */
    private void applyVisibility(Mission_Detail_Result result) {
        // This local shadows the field of the same name; both hold result.getObjectType.
        int objectType = result.getObjectType();
        detailLvHeadWorkwhereLl.setVisibility(View.VISIBLE);
        detailLvHeadBelongbuildingLl.setVisibility(View.VISIBLE);
        detailLvHeadDivnameLl.setVisibility(View.VISIBLE);
        detailDivPlaceLl.setVisibility(View.VISIBLE);
        detailLvHeadStandLl.setVisibility(View.VISIBLE);
        detailLvHeadSigntypeLl.setVisibility(View.VISIBLE);

        if (objectType == AppConstants.objectTypeEquipment) {
            detailLvHeadWorkwhereLl.setVisibility(View.GONE);
            detailLvHeadBelongbuildingLl.setVisibility(View.GONE);
            // For this type the standard row is shown only when a standard name exists. Types
            // other than objectTypeEquipment, objectTypePollingPoint, objectTypeCounter and objectTypeOther show it even when the name
            // is empty.
            if (CommonUtils.isEmptyText(result.getStandardName())) {
                detailLvHeadStandLl.setVisibility(View.GONE);
            } else {
                detailLvHeadStandLl.setVisibility(View.VISIBLE);
            }
        } else if (AppConstants.objectTypePollingPoint == objectType || AppConstants.objectTypeCounter == objectType) {
            detailLvHeadDivnameLl.setVisibility(View.GONE);
            detailDivPlaceLl.setVisibility(View.GONE);
            if (CommonUtils.isEmptyText(result.getStandardName())) {
                detailLvHeadStandLl.setVisibility(View.GONE);
            } else {
                detailLvHeadStandLl.setVisibility(View.VISIBLE);
            }
        } else if (AppConstants.objectTypeOther == objectType) {
            // objectTypeOther hides all six optional rows, whatever the reply holds.
            detailLvHeadWorkwhereLl.setVisibility(View.GONE);
            detailLvHeadBelongbuildingLl.setVisibility(View.GONE);
            detailLvHeadDivnameLl.setVisibility(View.GONE);
            detailDivPlaceLl.setVisibility(View.GONE);
            detailLvHeadStandLl.setVisibility(View.GONE);
            detailLvHeadSigntypeLl.setVisibility(View.GONE);
        }
        // The handover row depends only on the handover user name, whatever the object type.
        if (!CommonUtils.isEmptyText(result.getHandoverUserName())) {
            detailLvHeadChangeShow.setVisibility(View.VISIBLE);
        } else {
            detailLvHeadChangeShow.setVisibility(View.GONE);
        }
    }

    private void bindAssignee(Mission_Detail_Result result) {
        // The returned value is kept for the contact-detail screen opened from the avatar.
        assigneeImageResult = CommonUtils.bindAvatarOrName(MissionDetailActivity.this, this, result.getAssignToUserPic(), missionHeadImage,
                missionHeadTextImage, result.getAssignToUserName());
    }

    private void addStandardResults(Mission_Detail_Result result) {
        // Each level may be null and an empty list adds nothing. Each reply replaces the list.
        standardResultList.clear();
        if (result.getStandardResults() != null && result.getStandardResults().getStandardResult() != null && result.getStandardResults().getStandardResult().size() > 0) {
            List<Excute_Logs_Result.LogsBean.LogBean.StandardResultsBean.StandardResultBean> standardResults = result.getStandardResults().getStandardResult();
            standardResultList.addAll(standardResults);
        }
    }

    /**
     * Each audio section shows only when its list exists and is non-empty, and the handover
     * section also toggles the divider line. When a section is hidden, its container is not
     * cleared, so buttons from an earlier reply stay in it unseen.
     */
    private void bindMp3Logs(Mission_Detail_Result result) {
        if (result.getHandoverMp3Logs() != null && result.getHandoverMp3Logs().getHandoverMp3Log() != null && result.getHandoverMp3Logs().getHandoverMp3Log().size() > 0) {
            detailLvHeadContainLl.setVisibility(View.VISIBLE);
            detailLvHeadChangeLine.setVisibility(View.VISIBLE);
            addHandoverRecordButtons(result.getHandoverMp3Logs().getHandoverMp3Log());
        } else {
            detailLvHeadContainLl.setVisibility(View.GONE);
            detailLvHeadChangeLine.setVisibility(View.GONE);
        }
        if (result.getFaultMp3Logs() != null && result.getFaultMp3Logs().getFaultMp3Log() != null && result.getFaultMp3Logs().getFaultMp3Log().size() > 0) {
            detailLvHeadRecordContainLl.setVisibility(View.VISIBLE);
            addFaultRecordButtons(result.getFaultMp3Logs().getFaultMp3Log());
        } else {
            detailLvHeadRecordContainLl.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the container first, so a reload does not duplicate buttons. Each button captures its
     * own clip through the final copy of i and plays that clip's path on the shared player.
     */
    private void addFaultRecordButtons(final List<Mission_Detail_Result.FaultMp3LogsBean.FaultMp3LogBean> faultLogs) {
        detailLvHeadRecordContain.removeAllViews();
        for (int i = 0; i < faultLogs.size(); i++) {
            Widget_RecordButton button = AudioUtils.createRecordButton(MissionDetailActivity.this);
            // recordDuration is overwritten for each clip. The button shows it formatted by
            // formatDuration.
            recordDuration = AudioUtils.getDuration(MissionDetailActivity.this, faultLogs.get(i).getPathName());
            button.setRecordTime(RecordUtil.formatDuration(recordDuration));
            detailLvHeadRecordContain.addView(button);
            final int index = i;
            button.setButtonClickListener(new Widget_RecordButton.ButtonClickListener() {
                @Override
                public void onButtonClick(View v) {
                    // A tap while any clip plays, from either list, does nothing; on an
                    // IOException the guard is reset so the next tap can retry.
                    if (!isAudioPlaying) {
                        isAudioPlaying = true;
                        try {
                            RecordUtil.playAudio(mediaPlayer, faultLogs.get(index).getPathName());
                        } catch (IOException e) {
                            e.printStackTrace();
                            isAudioPlaying = false;
                        }
                    }
                }
            });
        }
    }

    /**
     * Same pattern as addFaultRecordButtons for handover clips, in the separate
     * detailLvHeadContain container; both lists share mediaPlayer and isAudioPlaying.
     */
    private void addHandoverRecordButtons(final List<Mission_Detail_Result.HandoverMp3LogsBean.HandoverMp3LogBean> handoverLogs) {
        detailLvHeadContain.removeAllViews();
        for (int i = 0; i < handoverLogs.size(); i++) {
            Widget_RecordButton button = AudioUtils.createRecordButton(MissionDetailActivity.this);
            recordDuration = AudioUtils.getDuration(MissionDetailActivity.this, handoverLogs.get(i).getPathName());
            button.setRecordTime(RecordUtil.formatDuration(recordDuration));
            detailLvHeadContain.addView(button);
            final int index = i;
            button.setButtonClickListener(new Widget_RecordButton.ButtonClickListener() {
                @Override
                public void onButtonClick(View v) {
                    if (!isAudioPlaying) {
                        isAudioPlaying = true;
                        try {
                            RecordUtil.playAudio(mediaPlayer, handoverLogs.get(index).getPathName());
                        } catch (IOException e) {
                            e.printStackTrace();
                            isAudioPlaying = false;
                        }
                    }
                }
            });
        }
    }

    /**
     * Caches the reply's assignee and task fields for the click handlers and updateActionButtons,
     * and fills the text views. taskState and taskType are overwritten with the server's values,
     * so later reloads and the submit button follow the server's type rather than the launch one.
     */
    private void bindDetail(Mission_Detail_Result result) {
        assigneeId = result.getAssignToUserId();
        assigneeName = result.getAssignToUserName();
        assigneePicUrl = result.getAssignToUserPic();
        userPhone = result.getUserPhone();
        userTitle = result.getUserTitle();
        userBranch = result.getUserBranch();
        checkInTime = result.getCheckInTime();
        objectType = result.getObjectType();
        //状态
        detailLvHeadState.setText(result.getTaskStatusName());
        //负责人
        detailLvHeadName.setText(result.getAssignToUserName());
        //工作点
        detailLvHeadWorkwhere.setText(result.getExecutePointName());
        //所属建筑
        detailLvHeadBelongbuilding.setText(result.getBuildingOrgName());
        //标题
        detailLvHeadTittle.setText(result.getTaskName());
        //任务类型
        detailLvHeadTasktype.setText(result.getTaskTypeName());
        // The execute point name fills three views: detailLvHeadWorkwhere, detailLvHeadRelevance
        // and detailLvHeadDivname; whether each row shows is decided in applyVisibility and at the
        // end of this method.
        detailLvHeadRelevance.setText(result.getExecutePointName());
        //巡检点
        detailLvHeadDivname.setText(result.getExecutePointName());

        assigneeUserId = result.getAssignToUserId();
        executeId = result.getExecuteId();
        taskState = result.getStatus();
        checkInType = result.getCheckInType();
        taskType = result.getTaskType();
        //巡检位置
        detailDivPlace.setText(result.getBuildingOrgName());
        //考核标准
        detailLvHeadStand.setText(result.getStandardName());
        //打卡类型
        detailLvHeadSigntype.setText(result.getCheckInTypeName());
        detailLvHeadChangeName.setText(result.getHandoverUserName());
        detailLvHeadChangeWarn.setText(result.getHandoverRemark());
        // Each time string goes through replaceDashWithDot; begin and end are later joined with a
        // dash, so begin A and end B show as A-B.
        String beginTime = CommonUtils.replaceDashWithDot(result.getBeginTime());
        String endTime = CommonUtils.replaceDashWithDot(result.getEndTime());
        String sendTime = CommonUtils.replaceDashWithDot(result.getCreateTime());
        String startDate = CommonUtils.replaceDashWithDot(result.getStartDate());
        String endDate = CommonUtils.replaceDashWithDot(result.getEndDate());
        // complateTime comes from getSendTime, while sendTime comes from getCreateTime; the branch
        // below uses one or the other as the finish time.
        String complateTime = CommonUtils.replaceDashWithDot(result.getSendTime());

        // Uses the server taskType. taskTypeOther shows begin/end time, createTime as the finish
        // time and the description. Every other type shows start/end date, sendTime as the finish
        // time and the feedback content.
        if (AppConstants.taskTypeOther == taskType) {
            //巡查时间:
            detailLvHeadDoingTime.setText(beginTime + "-" + endTime);
            //工单完结时间
            if (CommonUtils.isEmptyText(sendTime)) {
                // The finish-time row is hidden when the text is empty, though the text is still
                // set just after.
                missionEndLayout.setVisibility(View.GONE);
            } else {
                missionEndLayout.setVisibility(View.VISIBLE);
            }
            detailLvHeadSendtime.setText(sendTime);
            //   任务内容:
            detailLvHeadBody.setText(result.getDescription());
        } else {

            //巡查时间:
            detailLvHeadDoingTime.setText(startDate + "-" + endDate);
            //工单完结时间
            if (CommonUtils.isEmptyText(complateTime)) {
                missionEndLayout.setVisibility(View.GONE);
            } else {
                missionEndLayout.setVisibility(View.VISIBLE);
            }
            detailLvHeadSendtime.setText(complateTime);
            //   任务内容:
            detailLvHeadBody.setText(result.getFeedbackContent());
        }
        //优先级
        int priority = result.getPriority();
        // The numeric priority becomes a label through TaskPermissionHelper.getPriorityLabel.
        String priorityText = TaskPermissionHelper.getPriorityLabel(priority, this);
        detailLvHeadLev.setText(priorityText);
        // The relevance row shows only when PriorityUtils.isFourthLevel accepts the object type
        // name and number.
        if (PriorityUtils.isFourthLevel(result.getObjectTypeName(), objectType)) {
            detailLvHeadRelevanceLl.setVisibility(View.VISIBLE);
        } else {
            detailLvHeadRelevanceLl.setVisibility(View.GONE);
        }
    }

}
