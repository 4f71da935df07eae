/*
 * Shows one repair order that is waiting for repair. It reads the order's id, status, type and
 * branch from saved state, from pending push values in AppConstants, or from the launching intent,
 * then fetches the details from the server. The success callback fills the text fields, photo
 * strip, handover voice clips and cancel history. If the server status is to-execute or scheduled,
 * it hands off to the repaired-detail screen instead. The bottom buttons lead to return, forward,
 * cancel or task-pool screens. The detail fields and the shared player flag are reused across
 * callbacks, and the screen closes when the cancel-success message arrives on EventBus.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Intent;
import com.evnotor.RecordUtil;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.request.Guarantee_Details_Request;
import com.example.roi_walter.roisdk.request_onefix.GuaranteeStateRequest;
import com.example.roi_walter.roisdk.result.FeedBack_Result;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.GuaranteeWaitDetailPhotoAdapter;
import com.dorroren.wispower_tongchen.adapter.GuaranteeWrokCancleAdapter;
import com.dorroren.wispower_tongchen.bean.GuaranteeSendordersInfo;
import com.dorroren.wispower_tongchen.bean.GuaranteeWaitDetailInfo;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.helper.AudioUtils;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.widget.Lib_ListViewForScrollView;
import com.dorroren.wispower_tongchen.view.widget.Widget_RecordButton;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 要修的(等待维修)详情界面
 */
@Route(path = "/app/GuaranteeWaitDetailActivity")
public class GuaranteeWaitDetailActivity extends OtherActivity{

    /**
     * Header bar views. setupHeader sets the title, hides the right-side icon and text, and makes
     * the back area close the screen.
     */
    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;
    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;
    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;
    @BindView(R.id.app_head_right_tv)
    TextView appHeadRightTv;
    @BindView(R.id.app_head_center_iv)
    ImageView appHeadCenterIv;
    @BindView(R.id.app_head_center_ll)
    LinearLayout appHeadCenterLl;
    @BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;
    @BindView(R.id.app_head)
    RelativeLayout appHead;
    /**
     * Detail text views. bindDetail fills all of them from the server response.
     */
    @BindView(R.id.guarantee_waitsuretype)
    TextView guaranteeWaitsuretype;
    @BindView(R.id.guarantee_detail_device)
    TextView guaranteeDetailDevice;
    @BindView(R.id.guarantee_man)
    TextView guaranteeMan;
    @BindView(R.id.guarantee_manphone)
    TextView guaranteeManphone;
    @BindView(R.id.guarantee_time)
    TextView guaranteeTime;
    @BindView(R.id.guarantee_detail_position)
    TextView guaranteeDetailPosition;
    @BindView(R.id.guarantee_detail_level)
    TextView guaranteeDetailLevel;
    @BindView(R.id.guarantee_detail_code)
    TextView guaranteeDetailCode;
    @BindView(R.id.guarantee_detail_statu)
    TextView guaranteeDetailStatu;

    @BindView(R.id.guarantee_detail_why)
    TextView guaranteeDetailWhy;
    @BindView(R.id.guarantee_department)
    TextView guaranteeDepartment;
    /**
     * Horizontal photo strip. It is configured only when the response carries at least one repair
     * picture.
     */
    @BindView(R.id.id_recyclerview)
    RecyclerView idRecyclerview;
    @BindView(R.id.iv_press)
    ImageView ivPress;
    /**
     * Container that addVoiceButtons appends one record button to for each handover clip.
     */
    @BindView(R.id.new_polling_head_contain)
    LinearLayout newPollingHeadContain;
    @BindView(R.id.ll_guarantwaitpic)
    LinearLayout llGuarantwaitpic;
    @BindView(R.id.ll_guarantwaitvoice)
    LinearLayout llGuarantwaitvoice;
    @BindView(R.id.guarantee_detail_cancleshow)
    LinearLayout guaranteeDetailCancleshow;
    /**
     * Cancel-history list, backed by cancelAdapter, which setupButtons attaches before any data
     * arrives.
     */
    @BindView(R.id.guarantee_detail_list)
    Lib_ListViewForScrollView guaranteeDetailList;
    @BindView(R.id.guarantee_return_btn)
    TextView guaranteeReturnBtn;
    @BindView(R.id.guarantee_to_btn)
    TextView guaranteeToBtn;
    @BindView(R.id.guarantee_to_canclework)
    TextView cancelWork;
    /**
     * Bottom action bar. setupButtons hides it, and bindDetail shows it only when siftBranchId
     * equals the user's branch.
     */
    @BindView(R.id.guarantee_bottom1)
    RelativeLayout guaranteeBottom1;
    @BindView(R.id.guarantee_detail_position_tittle)
    TextView guaranteeDetailPositionTittle;
    @BindView(R.id.ll_equiment)
    LinearLayout llEquiment;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.guarantee_layout1)
    LinearLayout guaranteeLayout1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Enter-task-pool action. bindDetail hides it when the repair-center role flag is "0".
     */
    @BindView(R.id.medo)
    TextView medo;


    /**
     * Id used to request the details. It defaults to 0 when restored from saved state and to -1
     * when the intent lacks "id".
     */
    private int repairId;
    private int repairStatus;
    /**
     * 0 selects the equipment layout: status row shown, "设备位置" title, execute standards loaded and
     * forwarded. Any other value hides the status row.
     */
    private int repairType;
    /**
     * Branch id kept as text. bindDetail parses it and compares it with Constants.USER_BRANCH_ID.
     */
    private String siftBranchId;
    /**
     * Null until the detail request succeeds. The forward and cancel buttons and the task-pool
     * callback read it.
     */
    private GuaranteeWaitDetailInfo detailInfo;
    /**
     * Server-side id copied in bindDetail and sent by enterTaskPool. It stays 0 until the details
     * have been bound.
     */
    private int repairDetailId;

    private List<GuaranteeWaitDetailInfo.EquipRepairPicsBean.EquipRepairPicBean> repairPics;
    private List<GuaranteeWaitDetailInfo.HandoverMp3LogsBean.HandoverMp3LogBean> handoverLogs;
    private LinearLayoutManager layoutManager;
    private GuaranteeWaitDetailPhotoAdapter picAdapter;
    /**
     * Filled only for repairType 0 when no redirect happens. It is passed to GuaranteeToActivity
     * under "key".
     */
    private List<GuaranteeSendordersInfo.ExcuteStandardSelectsBean.ExcuteStandardSelectBean> executeStandards;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind so the @BindView ids resolve to inflated
        // views.
        setContentView(R.layout.activity_guarantee_waitdetail);
        setContext(this);
        ButterKnife.bind(this);

        // Registration lets onEvent close this screen. onDestroy unregisters it.
        EventBus.getDefault().register(this);

        ARouter.getInstance().inject(this);

        setupHeader();


        // Must run before loadDetail, which requests details using repairId.
        loadArguments(savedInstanceState);

        setupButtons();

        loadDetail();
    }

    /**
     * Receives every String posted on the default bus. Only the cancel-success message closes the
     * screen, and all others are ignored.
     */
    @Subscribe
    public void onEvent(String msg) {
        if (AppConstants.repairsCancelOrderOk.equals(msg)) {
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The pending push type is saved so a restore can tell whether a push launch was in
        // progress.
        outState.putInt("PUSH_TYPE", AppConstants.pendingPushType);

        // Saved keys do not match the field names: repairId goes under "repairCode" and repairStatus
        // under "statu". loadArguments reads the same keys back, so both must change together.
        outState.putInt("repairCode", repairId);
        outState.putInt("statu", repairStatus);
        outState.putInt("repairType", repairType);
        outState.putString("siftBranchId", siftBranchId);

        super.onSaveInstanceState(outState);
    }

    /**
     * Picks one source in a fixed order: saved state first, then pending push globals when
     * pendingPushType is 1, otherwise the launching intent.
     */
    private void loadArguments(Bundle savedInstanceState) {
        if (savedInstanceState != null) {

            // The global is overwritten from the saved value, or -1 if it is missing. When it is 1
            // the fields are not read, and because finish() only schedules closing, initData
            // continues with them at their defaults.
            AppConstants.pendingPushType = savedInstanceState.getInt("PUSH_TYPE", -1);
            if (AppConstants.pendingPushType == 1) {
                finish();
            }else {
                repairId = savedInstanceState.getInt("repairCode", 0);

                repairStatus = savedInstanceState.getInt("statu", 0);
                repairType = savedInstanceState.getInt("repairType", 0);
                siftBranchId = savedInstanceState.getString("siftBranchId");
            }

        } else {

            // Push launch: the globals are copied into the fields and then reset to -1, so a later
            // ordinary launch does not reuse them.
            if (AppConstants.pendingPushType == 1) {
                //通过推送跳转
                repairId = AppConstants.pendingPushRepairId;
                repairStatus = AppConstants.pendingPushRepairStatus;
                repairType = AppConstants.pendingPushRepairType;
                // Built from the user's own branch, so bindDetail's branch check matches and can
                // show the bottom bar.
                siftBranchId = Constants.USER_BRANCH_ID + "";

                AppConstants.pendingPushRepairId = -1;
                AppConstants.pendingPushRepairStatus = -1;
                AppConstants.pendingPushRepairType = -1;
                AppConstants.pendingPushType = -1;
            } else {

                Intent intent = getIntent();
                // Each missing int extra becomes -1, and a missing siftBranchId becomes null,
                // which makes bindDetail hide the bottom bar.
                repairId = intent.getIntExtra("id", -1);

                repairStatus = intent.getIntExtra("statu", -1);
                repairType = intent.getIntExtra("repairType", -1);
                siftBranchId = intent.getStringExtra("siftBranchId");
            }
        }
    }

    private void setupButtons() {

        // The equipment row is visible in both branches. Only the status row and the position
        // title depend on repairType.
        if (repairType == 0) {
            llEquiment.setVisibility(View.VISIBLE);
            llStatus.setVisibility(View.VISIBLE);
            guaranteeDetailPositionTittle.setText("设备位置");
        } else {
            llEquiment.setVisibility(View.VISIBLE);
            llStatus.setVisibility(View.GONE);
            guaranteeDetailPositionTittle.setText("报修位置");
        }

        // The cancel section and bottom bar start hidden. showCancels and bindDetail reveal them
        // once the details arrive.
        guaranteeDetailCancleshow.setVisibility(View.GONE);
        guaranteeBottom1.setVisibility(View.GONE);


        // Cancel rows report voice clips back through voiceHandler (what == 1, obj = path).
        cancelAdapter = new GuaranteeWrokCancleAdapter(this, voiceHandler);
        guaranteeDetailList.setAdapter(cancelAdapter);


        // Clearing isPlaying when a clip ends lets the next tap start playback. playVoice sets it
        // and never clears it on success.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                isPlaying = false;
            }
        });


    }


    private void setupHeader() {
        appHeadCenterTv.setText("报修处理");
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);

        //事件
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Every case except cancel ends with finish(). The cancel screen leaves this one open, and it
     * closes later through onEvent.
     */
    @OnClick({R.id.guarantee_return_btn, R.id.guarantee_to_btn, R.id.guarantee_to_canclework,R.id.medo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.guarantee_return_btn:
                // The launch id is sent under the key "repairCode", while the forward button sends
                // the server's display code under that same key.
                Intent returnIntent = new Intent(GuaranteeWaitDetailActivity.this, GuaranteeReturnActivity.class);
                returnIntent.putExtra("repairCode", repairId);

                startActivity(returnIntent);

                finish();
                break;

            case R.id.guarantee_to_btn:
                // Reads detailInfo, so this branch relies on the detail request having already
                // succeeded.
                int checkRepairDepartment = detailInfo.getCheckRepairDepartment();

                Intent intent = new Intent(GuaranteeWaitDetailActivity.this, GuaranteeToActivity.class);
                intent.putExtra("id", detailInfo.getId()); //该报修id
                intent.putExtra("repairType", repairType);
                intent.putExtra("repairCode", detailInfo.getRepairCode()); //报修编码
                intent.putExtra("checkRepairDepartment", checkRepairDepartment);
                // The cast selects the Serializable overload of putExtra. The value is null if
                // bindDetail redirected or the type is not 0.
                if (repairType == 0) {
                    intent.putExtra("key", (Serializable) executeStandards);
                }
                startActivity(intent);

                finish();

                break;

            case R.id.guarantee_to_canclework:
                // The cancel screen gets the server's id and type rather than the launch values.
                Intent cancelIntent = new Intent(GuaranteeWaitDetailActivity.this, GuaranteeWorkCancle2Activity.class);
                cancelIntent.putExtra("repairId", detailInfo.getId());
                cancelIntent.putExtra("repairType", detailInfo.getRepairType());
                cancelIntent.putExtra("siftBranchId", siftBranchId);

                startActivity(cancelIntent);

                break;
            case R.id.medo:
                enterTaskPool();

                break;
            default:
                break;

        }
    }

    /**
     * Sends the state change for repairDetailId. Only a response code of "ok" broadcasts
     * statusChangedMsg, opens NewToFixNoChooseActivity with objectType 1 for type 0 or 2
     * otherwise, and finishes. Any other code leaves the screen open.
     */
    protected void enterTaskPool() {//进入任务池

        super.showDefaultLoading();
        new GuaranteeStateRequest(repairDetailId).getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String  json) {


                // runOnUiThread moves the parsing and view work onto the main thread, and it runs
                // at once if already there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {


                        FeedBack_Result result = new Gson().fromJson(json,FeedBack_Result.class);
                          // Putting the constant first keeps the comparison from failing when the
                          // code field is null.
                          if ("ok".equals(result.getCode())){
                              // Posted before the next screen starts. onEvent here ignores it
                              // because it only reacts to the cancel message.
                              EventBus.getDefault().post(AppConstants.statusChangedMsg);

                              Intent intent = new Intent(GuaranteeWaitDetailActivity.this, NewToFixNoChooseActivity.class);//待维修，进入任务池
                              if (repairType == 0){
                                  intent.putExtra("objectType" ,1);
                              }else {
                                  intent.putExtra("objectType" ,2);
                              }

                              intent.putExtra("repairId", detailInfo.getId());//报修id
                              intent.putExtra("siftBranchId", siftBranchId);
                              startActivity(intent);


                              finish();

                          }


                    }
                });



            }
        });
    }

    protected void loadDetail() {
        super.showDefaultLoading();

        // The loading indicator and the detail fetch happen together. Tapping
        // "medo" calls enterTaskPool, not this method.
        new Guarantee_Details_Request(repairId).getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String json) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // bindDetail must run before the show steps, because it sets
                        // repairDetailId and may redirect. The show steps read detailInfo
                        // directly.
                        detailInfo = new Gson().fromJson(json, GuaranteeWaitDetailInfo.class);
                        bindDetail();
                        showRepairPics();
                        showHandoverLogs();
                        showCancels();
                    }
                });


            }
        });
    }

    private void bindDetail() {
        repairDetailId = detailInfo.getId();
        // This local shadows the field, so the redirect check uses the status from the server, not
        // the launch status.
        int repairStatus = detailInfo.getRepairStatus();
        String repairTypeDes = detailInfo.getRepairTypeDes();
        String equipmentName = detailInfo.getEquipmentName();
        String createUserName = detailInfo.getCreateUserName();
        String createTime = detailInfo.getCreateTime();
        String equipmentPosition = detailInfo.getEquipmentPosition();
        String strFaultLevel = detailInfo.getStrFaultLevel();
        // This local String holds the display code from the server.
        String repairCode = detailInfo.getRepairCode();
        String strEquipmentStatus = detailInfo.getStrEquipmentStatus();
        String remark = detailInfo.getRemark();
        String createUserNumber = detailInfo.getCreateUserNumber();
        String departmentCreator = detailInfo.getDepartmentCreator();


        guaranteeWaitsuretype.setText(CommonUtils.trimOrEmpty(repairTypeDes));
        guaranteeDetailDevice.setText(CommonUtils.trimOrEmpty(equipmentName));
        guaranteeMan.setText(CommonUtils.trimOrEmpty(createUserName));
        guaranteeTime.setText(CommonUtils.trimOrEmpty(createTime));
        guaranteeDetailPosition.setText(CommonUtils.trimOrEmpty(equipmentPosition));
        guaranteeDetailLevel.setText(CommonUtils.trimOrEmpty(strFaultLevel));
        guaranteeDetailCode.setText(CommonUtils.trimOrEmpty(repairCode));
        guaranteeDetailStatu.setText(CommonUtils.trimOrEmpty(strEquipmentStatus));
        guaranteeDetailWhy.setText(CommonUtils.trimOrEmpty(remark));
        guaranteeDepartment.setText(CommonUtils.trimOrEmpty(departmentCreator));
        // The label follows the launch repairType, not the type in the response.
        if (repairType == 0) {
            tvTitle.setText("报修设备");
        } else {
            tvTitle.setText("关联项   ");
        }


        // An empty creator phone shows "无" instead of a blank field.
        if (CommonUtils.isEmptyText(createUserNumber)) {
            guaranteeManphone.setText("无");
        } else {
            guaranteeManphone.setText(CommonUtils.trimOrEmpty(createUserNumber));
        }


        // Orders in status repairStatusToExecute or repairStatusScheduled belong to the repaired-detail screen. finish() does not
        // return, so the caller still runs the remaining show* steps on this instance.
        if (AppConstants.repairStatusToExecute == repairStatus || AppConstants.repairStatusScheduled == repairStatus) {
            Intent intent = new Intent(GuaranteeWaitDetailActivity.this, GuaranteeRepairedDetailActivity.class);
            // Passes the launch id and the server's current status to the repaired-detail screen.
            intent.putExtra("id", repairId);
            intent.putExtra("siftBranchId", siftBranchId);
            intent.putExtra("statu", detailInfo.getRepairStatus());

            startActivity(intent);

            finish();
        } else {
            //显示/隐藏 按钮
            if (TextUtils.isEmpty(siftBranchId) || Constants.APP_USER_ID == -1) {
                guaranteeBottom1.setVisibility(View.GONE);
            } else if (Integer.parseInt(siftBranchId) == Constants.USER_BRANCH_ID) {
                //显示/隐藏按钮
                guaranteeBottom1.setVisibility(View.VISIBLE);

                //无报修中心权限时不显示进入任务池按钮
                if("0".equals(detailInfo.getIsHaveRoleRepairCenterFlag()+"")){
                    medo.setVisibility(View.GONE);
                } else {
                    medo.setVisibility(View.VISIBLE);
                }

                // The same text comparison controls both return and forward together: "0" hides
                // both.
                if ("0".equals(detailInfo.getIsManipulate() + "")) {
                    guaranteeReturnBtn.setVisibility(View.GONE);
                    guaranteeToBtn.setVisibility(View.GONE);
                } else {
                    guaranteeReturnBtn.setVisibility(View.VISIBLE);
                    guaranteeToBtn.setVisibility(View.VISIBLE);
                }
                // Only the exact value 1 shows the cancel action.
                if (detailInfo.getIsCancelOrder() == 1){
                    cancelWork.setVisibility(View.VISIBLE);
                }else {
                    cancelWork.setVisibility(View.GONE);
                }

            } else {
                guaranteeBottom1.setVisibility(View.GONE);
            }

            //状态监测项, 获取 "执行标准" 数据
            if (repairType == 0) {
                // Reads the nested list for equipment orders, so the response is expected to
                // include the execute-standards object for type 0.
                executeStandards = detailInfo.getExcuteStandardSelects().getExcuteStandardSelect();
            }

        }


    }

    /**
     * Hidden when the wrapper is null, the list is null, or the list is empty. Otherwise a
     * horizontal strip is built.
     */
    private void showRepairPics() {
        if (detailInfo.getEquipRepairPics() == null ||
                detailInfo.getEquipRepairPics().getEquipRepairPic() == null ||
                detailInfo.getEquipRepairPics().getEquipRepairPic().size() <= 0) {
            llGuarantwaitpic.setVisibility(View.GONE);
        } else {

            llGuarantwaitpic.setVisibility(View.VISIBLE);
            repairPics = detailInfo.getEquipRepairPics().getEquipRepairPic();
            idRecyclerview.setHasFixedSize(true);
            layoutManager = new LinearLayoutManager(GuaranteeWaitDetailActivity.this);
            // Horizontal orientation lays the photos out in a single scrolling row.
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            idRecyclerview.setLayoutManager(layoutManager);
            picAdapter = new GuaranteeWaitDetailPhotoAdapter(context, repairPics);
            idRecyclerview.setAdapter(picAdapter);
        }

    }




    /**
     * Created in setupButtons before loadDetail starts, so showCancels always has an adapter to
     * fill.
     */
    private GuaranteeWrokCancleAdapter cancelAdapter;

    /**
     * Same three-level null-or-empty test as the pictures. The section becomes visible only after
     * its buttons are added.
     */
    private void showHandoverLogs() {
        //判断移交录音是否有数据
        if (detailInfo.getHandoverMp3Logs() == null ||
                detailInfo.getHandoverMp3Logs().getHandoverMp3Log() == null ||
                detailInfo.getHandoverMp3Logs().getHandoverMp3Log().size() <= 0) {
            llGuarantwaitvoice.setVisibility(View.GONE);
        } else {
            handoverLogs = detailInfo.getHandoverMp3Logs().getHandoverMp3Log();

            addVoiceButtons(handoverLogs);
            llGuarantwaitvoice.setVisibility(View.VISIBLE);
        }
    }

    private void showCancels() {
        //判断是否有取消工单历史记录
        if (detailInfo.getEquipmentRepairCancels() == null ||
                detailInfo.getEquipmentRepairCancels().getEquipmentRepairCancel() == null ||
                detailInfo.getEquipmentRepairCancels().getEquipmentRepairCancel().size() <= 0) {
            guaranteeDetailCancleshow.setVisibility(View.GONE);
        } else {
            guaranteeDetailCancleshow.setVisibility(View.VISIBLE);

            List<GuaranteeWaitDetailInfo.EquipmentRepairCancelsBean.EquipmentRepairCancelBean> equipmentRepairCancel = detailInfo.getEquipmentRepairCancels().getEquipmentRepairCancel();
            // The list is handed to the adapter that setupButtons already attached to
            // guaranteeDetailList.
            cancelAdapter.setEquipmentRepairCancel(equipmentRepairCancel);
        }
    }

    /**
     * Holds only the most recently measured clip, since each loop pass overwrites it.
     */
    private int voiceDuration;
    /**
     * 新增语音按钮
     */
    private void addVoiceButtons(final List<GuaranteeWaitDetailInfo.HandoverMp3LogsBean.HandoverMp3LogBean> items) {
        // One button per clip. Copying i into the final index gives each listener its own clip
        // path.
        for (int i = 0; i < items.size(); i++) {
            final Widget_RecordButton button = AudioUtils.createRecordButton(context);
            // The duration is measured from the clip path and formatted for the button label.
            voiceDuration = AudioUtils.getDuration(GuaranteeWaitDetailActivity.this, items.get(i).getPathName());
            button.setRecordTime(RecordUtil.formatDuration(voiceDuration));
            newPollingHeadContain.addView(button);
            final int index = i;
            button.setButtonClickListener(new Widget_RecordButton.ButtonClickListener() {
                @Override
                public void onButtonClick(View v) {
                    // Shares the isPlaying guard and mediaPlayer with playVoice, so taps from the
                    // list and from these buttons go through one player.
                    if (!isPlaying) {
                        isPlaying = true;
                        try {
                            RecordUtil.playAudio(mediaPlayer, items.get(index).getPathName());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        isPlaying = false;
                    }
                }
            });
        }
    }


    // 播放语音
    private boolean isPlaying = false;
    /**
     * One player serves every clip. onDestroy releases it.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();

    /**
     * The cancel adapter sends messages here. A what of 1 plays the path carried in obj, and other
     * codes are ignored.
     */
    private Handler voiceHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1:
                    playVoice((String) msg.obj);
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Starts only when nothing is playing. An IOException resets the flag so a retry is possible,
     * and on success the completion listener clears it.
     */
    private void playVoice(String path) {
        if (!isPlaying) {
            isPlaying = true;
            try {
                RecordUtil.playAudio(mediaPlayer, path);
            } catch (IOException e) {
                e.printStackTrace();
                isPlaying = false;
            }
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound here after super.onCreate, and initData binds them again after setting
        // the layout.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Checking registration first keeps unregister from being called on a subscriber that was
        // never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The player must not be used after this, so it is released before the activity finishes
        // tearing down.
        mediaPlayer.release();
        super.onDestroy();
    }
}
