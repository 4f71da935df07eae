/*
 * Shows the details of a finished task, fetched from the server each time the view is created or
 * refreshDetail is called. onViewCreated reads the task id and mode from the host activity, then
 * loadDetail sends one of two detail requests to DetailUIHandler. The handler parses the JSON into
 * Mission_Detail_Result and fills the views. It then binds the assignee avatar, builds play
 * buttons for the handover and fault audio logs, and finally sets which rows are visible from the
 * stored object type. All play buttons share one MediaPlayer and an isPlaying flag, so only one
 * clip is started at a time.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.request.Mission_Detail_Request;
import com.example.roi_walter.roisdk.request.Mission_FixDetail_Request;
import com.example.roi_walter.roisdk.result.Mission_Detail_Result;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.helper.AudioUtils;
import com.evnotor.RecordUtil;
import com.dorroren.wispower_tongchen.helper.CallDetailNavigator;
import com.dorroren.wispower_tongchen.helper.CodeMapper;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.helper.PriorityUtils;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.activity.OtherTaskFinishDetailActivity;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.widget.Widget_CornerImage;
import com.dorroren.wispower_tongchen.view.widget.Widget_RecordButton;

import java.io.IOException;
import java.util.List;

/**
 * The host activity must be an OtherTaskFinishDetailActivity, because the task id and mode are
 * read by casting getActivity(); any other host fails with a ClassCastException.
 */
public class OtherTaskFinishDownFragment extends BaseFragment {

    @BindView(R.id.detail_lv_head)
    LinearLayout detailLvHead;//布局
    @BindView(R.id.detail_lv_head_name)
    TextView detailLvHeadName;
    @BindView(R.id.detail_lv_head_lev)
    TextView detailLvHeadLev;
    @BindView(R.id.detail_lv_head_tittle)
    TextView detailLvHeadTittle;
    @BindView(R.id.detail_lv_head_tasktype)
    TextView detailLvHeadTasktype;
    @BindView(R.id.detail_lv_head_relevance)//任务关联
    TextView detailLvHeadRelevance;
    @BindView(R.id.detail_lv_head_relevance_ll)
    LinearLayout detailLvHeadRelevanceLl;
    @BindView(R.id.detail_lv_head_divname)//分部分项单位工程
    TextView detailLvHeadDivname;
    @BindView(R.id.detail_lv_head_divname_ll)
    LinearLayout detailLvHeadDivnameLl;
    @BindView(R.id.detail_div_place)//巡回时:执行地点
    TextView detailDivPlace;
    @BindView(R.id.detail_div_place_ll)
    LinearLayout detailDivPlaceLl;
    @BindView(R.id.detail_lv_head_signtype)
    TextView detailLvHeadSigntype;
    @BindView(R.id.detail_lv_head_signtype_ll)
    LinearLayout detailLvHeadSigntypeLl;
    @BindView(R.id.detail_lv_head_stand)
    TextView detailLvHeadStand;
    @BindView(R.id.detail_lv_head_stand_ll)
    LinearLayout detailLvHeadStandLl;
    @BindView(R.id.detail_lv_head_change_name)
    TextView detailLvHeadChangeName;//交接人
    @BindView(R.id.detail_lv_head_change_warn)
    TextView detailLvHeadChangeWarn;//交接事宜
    @BindView(R.id.detail_lv_head_state)
    TextView detailLvHeadState;
    @BindView(R.id.detail_lv_head_belongbuilding)
    TextView detailLvHeadBelongbuilding;
    @BindView(R.id.detail_lv_head_belongbuilding_ll)
    LinearLayout detailLvHeadBelongbuildingLl;
    @BindView(R.id.detail_lv_head_workwhere)
    TextView detailLvHeadWorkwhere;
    @BindView(R.id.detail_lv_head_workwhere_ll)
    LinearLayout detailLvHeadWorkwhereLl;
    @BindView(R.id.detail_lv_head_doingTime)//最下面的时间
    TextView detailLvHeadDoingTime;
    @BindView(R.id.detail_lv_head_sendtime)
    TextView detailLvHeadSendtime;
    @BindView(R.id.detail_lv_head_body)
    TextView detailLvHeadBody;
    @BindView(R.id.detail_lv_head_status)
    ImageView detailLvHeadStatus;
    @BindView(R.id.detail_lv_head_contain)
    LinearLayout detailLvHeadContain;//录音布置
    @BindView(R.id.detail_lv_head_contain_ll)
    LinearLayout detailLvHeadContainLl;
    @BindView(R.id.detail_lv_head_record_contain)
    LinearLayout detailLvHeadRecordContain;//录音布置
    @BindView(R.id.detail_lv_head_record_contain_ll)
    LinearLayout detailLvHeadRecordContainLl;
    @BindView(R.id.mission_head_image)
    Widget_CornerImage missionHeadImage;
    @BindView(R.id.mission_head_text_image)
    TextView missionHeadTextImage;
    @BindView(R.id.mission_head_image_fl)
    FrameLayout missionHeadImageFl;
    @BindView(R.id.endtime_tv)
    TextView endtimeTv;
    @BindView(R.id.mission_end_layout)
    LinearLayout missionEndLayout;
    @BindView(R.id.detail_lv_head_change_show)
    LinearLayout detailLvHeadChangeShow;
    /**
     * Set from the host activity and sent as a string in the request, e.g. 42 becomes "42".
     */
    private int taskId;
    private String assigneePicUrl;
    private String assigneeName;
    /**
     * Overwritten for every record button built, so after a load it holds only the duration of the
     * last clip processed.
     */
    private int recordDuration;
    private String userTitle;
    private String userPhone;
    private String userBranch;
    private String checkInTime;
    private String handoverUserName;
    private String standardName;
    /**
     * Raw object type code from the response; updateFieldVisibility maps it with
     * CodeMapper.mapLevelCode to pick which rows to hide.
     */
    private int objectType;
    /**
     * Raw task mode from the host activity; mapped with CodeMapper.mapStatusCode, it picks both
     * the request type and which time and body fields are shown.
     */
    private int taskModeCode;
    private DetailUIHandler resultHandler = new DetailUIHandler();
    /**
     * One player for every record button in both audio sections; it lives as long as the fragment
     * and is released in onDestroy.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Gate for the shared player: clicks are ignored while true. It is cleared on playback
     * completion, on a failed start, or when the fragment becomes hidden.
     */
    private boolean isPlaying = false;
    /**
     * Stays -1 until bindAssignee stores the avatar binding result; it is passed to the
     * call-detail screen on avatar click.
     */
    private int headImageResult = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_othertask_finish_basicinfo;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        super.setContext(getContext());
        // Binding must happen before initTaskAndListeners, which sets a listener on a bound view.
        ButterKnife.bind(this, view);

        // Also sets taskId, which loadDetail sends in its request, so this call must stay ahead of
        // loadDetail.
        initTaskAndListeners();

        loadDetail();
    }

    /**
     * Safe to call again: both audio builders clear their containers first, and
     * updateFieldVisibility resets rows to visible, so a repeated load does not stack buttons or
     * keep stale hidden rows.
     */
    public void refreshDetail() {
        loadDetail();
    }

    private void initTaskAndListeners() {
        taskId = ((OtherTaskFinishDetailActivity) getActivity()).getTaskId();
        // taskModeCode must be set before loadDetail() in onViewCreated, because loadDetail()
        // picks the request type from it.
        taskModeCode = ((OtherTaskFinishDetailActivity) getActivity()).getTaskType();
        missionHeadImageFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are read when the click happens, so before a response arrives they
                // are still null and headImageResult is -1.
                CallDetailNavigator.startCallDetailActivity(getContext(), assigneePicUrl, -1,
                        assigneeName, userTitle, assigneeName, userPhone, headImageResult);
            }
        });
    }

    private void bindAssignee(Mission_Detail_Result missionDetailResult) {
        assigneePicUrl = missionDetailResult.getAssignToUserPic();
        assigneeName = missionDetailResult.getAssignToUserName();

        // The returned value is kept so the call-detail screen can be opened with the same avatar
        // result.
        headImageResult = CommonUtils.bindAvatarOrName(getContext(), getActivity(), assigneePicUrl,
                missionHeadImage, missionHeadTextImage, assigneeName);
    }

    /**
     * 改变界面显示
     */
    private void updateFieldVisibility() {
        //开始赋值界面显示
        detailLvHeadWorkwhereLl.setVisibility(View.VISIBLE);//执行地点
        // Each row is first made visible, so hiding done for an earlier response does not carry
        // over after refreshDetail.
        detailLvHeadBelongbuildingLl.setVisibility(View.VISIBLE);//单位工程
        detailLvHeadDivnameLl.setVisibility(View.VISIBLE);//分部分项
        detailDivPlaceLl.setVisibility(View.VISIBLE);//巡回时
        detailLvHeadSigntypeLl.setVisibility(View.VISIBLE);//签到方式
        detailLvHeadStandLl.setVisibility(View.VISIBLE);//标准类型
        // handoverUserName is null until fillDetails runs, so a failed or empty first load leaves
        // the handover block hidden.
        if (CommonUtils.isEmptyText(handoverUserName)){
            detailLvHeadChangeShow.setVisibility(View.GONE);
        }else{
            detailLvHeadChangeShow.setVisibility(View.VISIBLE);
        }
        //开始判断任务类型
        if (CodeMapper.mapLevelCode(objectType) == AppConstants.objectTypeEquipment) {
            detailLvHeadWorkwhereLl.setVisibility(View.GONE);//隐藏执行地点
            detailLvHeadBelongbuildingLl.setVisibility(View.GONE);//隐藏单位工程
            if (CommonUtils.isEmptyText(standardName)) {
                detailLvHeadStandLl.setVisibility(View.GONE);//如果巡回标准为空则隐藏
            } else {
                detailLvHeadStandLl.setVisibility(View.VISIBLE);//不为空则显示
            }
        } else if (CodeMapper.mapLevelCode(objectType) == AppConstants.objectTypePollingPoint
                || CodeMapper.mapLevelCode(objectType) == AppConstants.objectTypeCounter) {
            //隐藏分部分项和巡回时执行地点
            detailLvHeadDivnameLl.setVisibility(View.GONE);
            detailDivPlaceLl.setVisibility(View.GONE);
            if (CommonUtils.isEmptyText(standardName)) {
                detailLvHeadStandLl.setVisibility(View.GONE);//如果巡回标准为空则隐藏
            } else {
                detailLvHeadStandLl.setVisibility(View.VISIBLE);//不为空则显示
            }
        } else if (CodeMapper.mapLevelCode(objectType) == AppConstants.objectTypeOther) {
            //所有消失
            detailLvHeadWorkwhereLl.setVisibility(View.GONE);//隐藏执行地点
            detailLvHeadBelongbuildingLl.setVisibility(View.GONE);//隐藏单位工程
            detailLvHeadDivnameLl.setVisibility(View.GONE);//巡回时分部分项
            detailLvHeadStandLl.setVisibility(View.GONE);//隐藏巡回标准
            detailDivPlaceLl.setVisibility(View.GONE);//巡回时
            detailLvHeadSigntypeLl.setVisibility(View.GONE);//签到方式
        }
    }

    /**
     * Each section is shown only when its wrapper, its list and at least one entry all exist; a
     * null wrapper, a null list or an empty list all hide it.
     */
    private void showRecordLogs(Mission_Detail_Result missionDetailResult) {
        if (missionDetailResult.getHandoverMp3Logs() != null) {
            if (missionDetailResult.getHandoverMp3Logs().getHandoverMp3Log() != null) {
                if (missionDetailResult.getHandoverMp3Logs().getHandoverMp3Log().size() > 0) {
                    detailLvHeadContainLl.setVisibility(View.VISIBLE);
                    addHandoverRecords(missionDetailResult.getHandoverMp3Logs().getHandoverMp3Log());
                } else {
                    detailLvHeadContainLl.setVisibility(View.GONE);
                }
            } else {
                detailLvHeadContainLl.setVisibility(View.GONE);
            }
        } else {
            detailLvHeadContainLl.setVisibility(View.GONE);
        }

        if (missionDetailResult.getFaultMp3Logs() != null) {
            if (missionDetailResult.getFaultMp3Logs().getFaultMp3Log() != null) {
                if (missionDetailResult.getFaultMp3Logs().getFaultMp3Log().size() > 0) {
                    detailLvHeadRecordContainLl.setVisibility(View.VISIBLE);
                    addFaultRecords(missionDetailResult.getFaultMp3Logs().getFaultMp3Log());
                } else {
                    detailLvHeadRecordContainLl.setVisibility(View.GONE);
                }
            } else {
                detailLvHeadRecordContainLl.setVisibility(View.GONE);
            }
        } else {
            detailLvHeadRecordContainLl.setVisibility(View.GONE);
        }
    }

    /**
     * The container is emptied first so a reload replaces the buttons instead of appending. Each
     * button shows the duration read from the clip's path, formatted by RecordUtil.
     */
    private void addFaultRecords(List<Mission_Detail_Result.FaultMp3LogsBean.FaultMp3LogBean> faultRecords) {
        detailLvHeadRecordContain.removeAllViews();
        for(int i = 0; i < faultRecords.size(); i++) {
            Widget_RecordButton voiceButton = AudioUtils.createRecordButton(getContext());
            recordDuration = AudioUtils.getDuration(getContext(), faultRecords.get(i).getPathName());
            voiceButton.setRecordTime(RecordUtil.formatDuration(recordDuration));
            detailLvHeadRecordContain.addView(voiceButton);

            // A final copy of the index is needed for the anonymous listener to pick its own
            // record.
            final int position = i;
            voiceButton.setButtonClickListener(new Widget_RecordButton.ButtonClickListener() {
                @Override
                public void onButtonClick(View view) {
                    // If a clip is already playing, the click does nothing, so the shared player
                    // is never started twice at once.
                    if (!isPlaying) {
                        isPlaying = true;
                        try {
                            RecordUtil.playAudio(mediaPlayer, faultRecords.get(position).getPathName());
                        } catch (IOException e) {
                            e.printStackTrace();
                            isPlaying = false;//播放失败触发异常，可以重置成可播放状态
                        }
                    }
                }
            });
            // Every iteration sets the same listener on the one shared player, so the last one set
            // is the one that runs. All of them only clear isPlaying.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {//监听播放完毕回调
                @Override
                public void onCompletion(MediaPlayer mp) {
                    isPlaying = false;
                }
            });
        }
    }

    /**
     * When the page is hidden, playback is stopped and the flag is cleared, so clips can be played
     * again on return. When it is shown, reset puts the player back in its idle state before the
     * next playAudio call.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            RecordUtil.stopPlayer(mediaPlayer);
            isPlaying = false;
        } else {
            mediaPlayer.reset();
        }
    }

    @Override
    public void onDestroy() {
        // The shared player is released before the base teardown; it must not be used after this.
        mediaPlayer.release();
        super.onDestroy();
    }

    /**
     * Same pattern as addFaultRecords, but for handover clips in their own container; both
     * sections share the one player and the isPlaying flag.
     */
    private void addHandoverRecords(List<Mission_Detail_Result.HandoverMp3LogsBean.HandoverMp3LogBean> handoverRecords) {
        detailLvHeadContain.removeAllViews();
        for(int i = 0; i < handoverRecords.size(); i++) {
            Widget_RecordButton voiceButton = AudioUtils.createRecordButton(getContext());
            recordDuration = AudioUtils.getDuration(getContext(), handoverRecords.get(i).getPathName());
            voiceButton.setRecordTime(RecordUtil.formatDuration(recordDuration));
            detailLvHeadContain.addView(voiceButton);

            final int position = i;
            voiceButton.setButtonClickListener(new Widget_RecordButton.ButtonClickListener() {
                @Override
                public void onButtonClick(View view) {
                    if (!isPlaying) {
                        isPlaying = true;
                        try {
                            RecordUtil.playAudio(mediaPlayer, handoverRecords.get(position).getPathName());
                        } catch (IOException e) {
                            e.printStackTrace();
                            isPlaying = false;//播放失败触发异常，可以重置成可播放状态
                        }
                    }
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {//监听播放完毕回调
                @Override
                public void onCompletion(MediaPlayer mp) {
                    isPlaying = false;
                }
            });
        }
    }

    /**
     * Besides filling text views, this stores objectType, standardName and handoverUserName for
     * updateFieldVisibility, plus phone and title for the avatar click. It must therefore run
     * before those two.
     */
    private void fillDetails(Mission_Detail_Result missionDetailResult) {
        userPhone = missionDetailResult.getUserPhone();
        userBranch = missionDetailResult.getUserBranch();
        userTitle = missionDetailResult.getUserTitle();
        checkInTime = missionDetailResult.getCheckInTime();
        //保存好objectType数据，便于之后使用
        objectType = missionDetailResult.getObjectType();
        //以下为常用属性赋值
        detailLvHeadState.setText(missionDetailResult.getTaskStatusName());
        detailLvHeadName.setText(missionDetailResult.getAssignToUserName());
        detailLvHeadTittle.setText(missionDetailResult.getTaskName());
        detailLvHeadTasktype.setText(missionDetailResult.getTaskTypeName());
        // The execute point name goes into three views; updateFieldVisibility and the relevance
        // check decide which of those rows the user sees.
        detailLvHeadRelevance.setText(missionDetailResult.getExecutePointName());
        detailLvHeadDivname.setText(missionDetailResult.getExecutePointName());
        detailDivPlace.setText(missionDetailResult.getBuildingOrgName());//巡回时执行地点赋值
        standardName = missionDetailResult.getStandardName();
        detailLvHeadStand.setText(standardName);
        detailLvHeadSigntype.setText(missionDetailResult.getCheckInTypeName());//巡回时签到方式赋值
        handoverUserName = missionDetailResult.getHandoverUserName();
        detailLvHeadChangeName.setText(missionDetailResult.getHandoverUserName());
        detailLvHeadChangeWarn.setText(missionDetailResult.getHandoverRemark());
        detailLvHeadBelongbuilding.setText(missionDetailResult.getBuildingOrgName());
        detailLvHeadWorkwhere.setText(missionDetailResult.getExecutePointName());
        // beginTime and endTime come from BeginTime/EndTime and are used only in the small-page mode.
        // startDate and endDate come from StartDate/EndDate.
        String beginTime = CommonUtils.replaceDashWithDot(missionDetailResult.getBeginTime());
        String endTime = CommonUtils.replaceDashWithDot(missionDetailResult.getEndTime());
        String startDate = CommonUtils.replaceDashWithDot(missionDetailResult.getStartDate());//任务执行开始时间
        String endDate = CommonUtils.replaceDashWithDot(missionDetailResult.getEndDate());
        // Taken from SendTime; it is only checked for emptiness, and the send time shown below is
        // the raw value without the dash replacement.
        String endTimeString = CommonUtils.replaceDashWithDot(missionDetailResult.getSendTime());

        //任务关联显示判断
        if (PriorityUtils.isFourthLevel(missionDetailResult.getExecutePointName(), objectType)) {
            detailLvHeadRelevanceLl.setVisibility(View.VISIBLE);
        } else {
            detailLvHeadRelevanceLl.setVisibility(View.GONE);
        }

        // Use the same mode test as loadDetail. One branch shows BeginTime/EndTime, CreateTime
        // and Description. The other shows StartDate/EndDate, SendTime and FeedbackContent, and
        // shows the end layout only when the send time is not empty.
        if (AppConstants.taskTypeOther == CodeMapper.mapStatusCode(taskModeCode)) {
            detailLvHeadDoingTime.setText(beginTime + "-" + endTime);
            detailLvHeadSendtime.setText(missionDetailResult.getCreateTime());
            detailLvHeadBody.setText(missionDetailResult.getDescription());
        } else {
            detailLvHeadDoingTime.setText(startDate + "-" + endDate);
            if (CommonUtils.isEmptyText(endTimeString)) {
                missionEndLayout.setVisibility(View.GONE);
            } else {
                missionEndLayout.setVisibility(View.VISIBLE);
            }
            detailLvHeadSendtime.setText(missionDetailResult.getSendTime());
            detailLvHeadBody.setText(missionDetailResult.getFeedbackContent());
        }

        int priority = missionDetailResult.getPriority();
        // The numeric priority is turned into a display label by PriorityUtils using the context's
        // resources.
        detailLvHeadLev.setText(PriorityUtils.getPriorityLabel(priority, getContext()));
    }

    protected void loadDetail() {
        // Starts the base timeout; the handler sets timeoutEnabled to false once any response
        // arrives.
        super.startTimeout();
        // Both request types report to the same handler, and both replies are parsed as
        // Mission_Detail_Result.
        if (AppConstants.taskTypeOther == CodeMapper.mapStatusCode(taskModeCode)) {
            new Mission_Detail_Request("" + taskId).getResult(resultHandler);
        } else {
            new Mission_FixDetail_Request("" + taskId).getResult(resultHandler);
        }
    }

    /**
     * Receives request results on the handler's thread and turns them into UI updates for this
     * fragment.
     */
    private class DetailUIHandler extends ErrorHandler {

        @Override
        public void handleMessage(Message msg) throws IllegalStateException {
            // The context is set before the base handler runs, and isResponseFailed is read only
            // after the base handler has processed the message.
            super.setContext(OtherTaskFinishDownFragment.this.getContext());
            super.handleMessage(msg);

            // The loading dialog and the timeout are cleared for every reply, whether it succeeded
            // or failed.
            getLoadingDialog().cancel();
            timeoutEnabled = false;

            if (!this.isResponseFailed()) {
                String resultJsonString = (String) msg.obj;
                if (CommonUtils.isEmptyText(resultJsonString)) {
                    // An empty body returns here and skips updateFieldVisibility, so rows keep
                    // whatever visibility they had before.
                    return;
                }
                Mission_Detail_Result missionDetailResult = new Gson().fromJson(resultJsonString,
                        Mission_Detail_Result.class);
                // Only a non-null parse result is bound; fillDetails runs first because the later
                // steps and updateFieldVisibility read the fields it stores.
                if (missionDetailResult != null) {

                    fillDetails(missionDetailResult);

                    bindAssignee(missionDetailResult);

                    showRecordLogs(missionDetailResult);
                }
            } else {
                // On a failed response, only this message is shown; stored fields keep their
                // earlier values, and the visibility update below still runs with them.
                ToastUtil.makeText(OtherTaskFinishDownFragment.this.getContext(), "解析失败", Toast.LENGTH_SHORT).show();
            }

            //解析后需要更新相关ui，所以此方法还是需要调用
            updateFieldVisibility();
        }
    }


}
