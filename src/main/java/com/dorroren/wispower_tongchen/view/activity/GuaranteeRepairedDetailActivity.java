/*
 * Shows one repair order loaded by its id and decides which actions the current user may take on
 * it. readState picks the ids from a saved bundle, a pending push parked in AppConstants, or the
 * launching Intent. loadDetail then requests the order and, on the UI thread, parses the JSON into
 * sendOrdersInfo, which fillDetails, showRepairPics, showVoiceLogs, showHurry and
 * applyActionButtons all read in that order. A Timer counts down hurryLeftSec and posts messages
 * to handler, which switches the reminder button and the canUrge flag. EventBus string events
 * close or reload the screen, and one MediaPlayer serves every voice button until onDestroy
 * releases it.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Intent;
import com.evnotor.RecordUtil;
import android.graphics.Color;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.bean.RecodeBean;
import com.example.roi_walter.roisdk.request.Guarantee_Details_Request;
import com.example.roi_walter.roisdk.result.Excute_Logs_Result;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.EquipRepairPicAdapter;
import com.dorroren.wispower_tongchen.adapter.GuaranteeHurryAdapter;
import com.dorroren.wispower_tongchen.bean.GuaranteeSendordersInfo;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.helper.AudioUtils;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.widget.Lib_ListViewForScrollView;
import com.dorroren.wispower_tongchen.view.widget.Widget_RecordButton;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

//保修派单 已处理的处理详情界面
//同时处理待消息通知
@Route(path = "/app/GuaranteeRepairedDetailActivity")
public class GuaranteeRepairedDetailActivity extends OtherActivity {
    /**
     * Status read at start-up. It only chooses the icon in ivPress, comparing against
     * AppConstants.repairStatusScheduled.
     */
    private int status;
    /**
     * Integer id used to build Guarantee_Details_Request and sent as "repairId" to the feedback
     * screen. It is separate from repairNo, the order code string returned by the server.
     */
    private int repairCode;
    private Guarantee_Details_Request detailRequest;
    private LinearLayoutManager layoutManager;
    private EquipRepairPicAdapter repairPicAdapter;
    private GuaranteeSendordersInfo sendOrdersInfo;
    /**
     * Order id taken from the server response in fillDetails and sent to the handle, cancel and
     * reassign screens.
     */
    private int repairId;
    /**
     * 0 selects the equipment layout and extras throughout. It is first read from the bundle, push
     * or Intent, then replaced in fillDetails by the server's value.
     */
    private int repairType;
    /**
     * Server flag read in applyActionButtons. 1 makes guaranteeSendCancle open the reassign screen
     * and 0 makes it open the cancel screen. Any other value makes that click do nothing.
     */
    private int isManipulate;
    private int assignToUserId;
    /**
     * Order code string from the server, sent to the reassign screen under the extra name
     * "repairCode".
     */
    private String repairNo;
    /**
     * Filled only when the server's repairType is 0, and sent to the reassign screen only in that
     * case.
     */
    private List<GuaranteeSendordersInfo.ExcuteStandardSelectsBean.ExcuteStandardSelectBean> excuteStandardSelects;
    /**
     * Cancel-screen draft. These five fields are sent to GuaranteeWorkCancleActivity and refilled
     * from its result in onActivityResult, so reopening that screen brings back what was entered.
     */
    private String feedback;
    private List<RecodeBean> feedbackRecords;
    private List<Object> feedbackDataGridItems;
    private List<String> feedbackPhotoFileNames;
    private List<String> feedbackRecordFileNames;
    private int taskExecuteId;
    /**
     * Holds only the duration of the last handover record laid out. Each button gets its own
     * formatted text when it is built.
     */
    private int handoverRecordDuration;
    private int assignRecordDuration;
    /**
     * Replaced only when the server sends a non-empty list, so it stays null until one arrives. It
     * is passed as "standardList" to the handle screen.
     */
    private List<Excute_Logs_Result.LogsBean.LogBean.StandardResultsBean.StandardResultBean> standardResults;
    /**
     * Keeps a voice button from starting a second playback on the shared mediaPlayer while one is
     * marked as running. The completion listener set in readState clears it.
     */
    private boolean isPlaying = false;
    /**
     * One player shared by both voice lists and playVoice. onDestroy releases it, after which it
     * must not be used.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Branch id as text. It is parsed with Integer.parseInt in loadDetail, so a non-empty value
     * must hold decimal digits. It decides whether the action bar is shown.
     */
    private String siftBranchId;
    /**
     * Value 1 hides the receiver row in fillDetails. The value is also passed on to the reassign
     * screen.
     */
    int checkRepairDepartment;
    private String checkUserName;
    private String createUserName;
    @BindView(R.id.app_head)
    RelativeLayout appHead;
    @BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;
    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;
    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;
    @BindView(R.id.app_head_right_tv)
    TextView appHeadRightTv;
    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;
    @BindView(R.id.guarantee_detail_position_tittle)
    TextView guaranteeDetailPositionTittle;
    @BindView(R.id.guarantee_layout1)
    LinearLayout guaranteeLayout1;
    @BindView(R.id.guarantee_waitsuretype)
    TextView guaranteeWaitsuretype;
    @BindView(R.id.guarantee_detail_device)
    TextView guaranteeDetailDevice;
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
    @BindView(R.id.guarantee_man)
    TextView guaranteeMan;
    @BindView(R.id.guarantee_manphone)
    TextView guaranteeManphone;
    @BindView(R.id.guarantee_time)
    TextView guaranteeTime;
    @BindView(R.id.guarantee_checkname)
    TextView guaranteeCheckname;
    @BindView(R.id.tv_checktime)
    TextView tvChecktime;
    @BindView(R.id.guarantee_serviceman)
    TextView guaranteeServiceman;
    @BindView(R.id.guarantee_receiveman)
    TextView guaranteeReceiveman;
    @BindView(R.id.guarantee_endtime)
    TextView guaranteeEndtime;
    @BindView(R.id.guarantee_priority)
    TextView guaranteePriority;
    @BindView(R.id.guarantee_sendtime)
    TextView guaranteeSendtime;
    @BindView(R.id.guarantee_serviceReason)
    TextView guaranteeServiceReason;
    @BindView(R.id.ll_repairedpic)
    LinearLayout llRepairedpic;
    @BindView(R.id.id_recyclerview)
    RecyclerView idRecyclerview;
    /**
     * Bottom action bar. It is shown only when siftBranchId equals the user's branch, and only
     * then does applyActionButtons run.
     */
    @BindView(R.id.guarantee_bottom1)
    RelativeLayout guaranteeBottom1;
    @BindView(R.id.guarantee_send_cancle)
    TextView guaranteeSendCancle;
    @BindView(R.id.guarantee_do)
    TextView guaranteeDo;
    @BindView(R.id.guarantee_department)
    TextView guaranteeDepartment;
    @BindView(R.id.guarantee_bottom3)
    LinearLayout guaranteeBottom3;
    @BindView(R.id.guarantee_reminder)
    TextView guaranteeReminder;
    @BindView(R.id.guarantee_bottom4)
    LinearLayout guaranteeBottom4;
    /**
     * Holds one Widget_RecordButton per handover voice log. recordContain1 below does the same for
     * assignment logs.
     */
    @BindView(R.id.new_polling_head_contain)
    LinearLayout recordContain;
    @BindView(R.id.new_polling_head_contain1)
    LinearLayout recordContain1;
    @BindView(R.id.guarantee_standardName)
    TextView guaranteeStandardName;
    @BindView(R.id.ll_standard)
    LinearLayout llStandard;
    @BindView(R.id.ll_repairedvoice)
    LinearLayout llRepairedvoice;
    @BindView(R.id.ll_repairedvoice2)
    LinearLayout llRepairedvoice2;
    private int hurryCan;//是否可以催单，1可以，0不可以
    private int hurryLeftSec;//剩余秒数，倒计时结束后可催单
    @BindView(R.id.guarantee_hurry_listview)
    Lib_ListViewForScrollView guaranteeHurryListview;
    @BindView(R.id.guarantee_hurry_tittle)
    TextView guaranteeHurryTittle;
    /**
     * Written only by handler messages 1 (false) and 2 (true). The reminder click does nothing
     * while it is false.
     */
    private boolean canUrge = false;

    @BindView(R.id.guarantee_starttime)
    TextView guaranteeStarttime;
    @BindView(R.id.guarantee_endtime_ll)
    LinearLayout guaranteeEndtimeLl;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.ll_equiment)
    LinearLayout llEquiment;
    @BindView(R.id.iv_press)
    ImageView ivPress;
    @BindView(R.id.guarantee_receiveman_ll)
    LinearLayout guaranteeReceivemanLl;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Built once in initHurryList and given new data on each load by showHurry.
     */
    private GuaranteeHurryAdapter hurryAdapter;

    /**
     * The order of steps matters. The views must be bound before readState sets them, and the
     * hurry adapter must exist before loadDetail's callback reaches showHurry.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_guarantee_repaireddetail);
        setContext(this);
        ButterKnife.bind(this);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
        // EventBus throws if the same subscriber registers twice, so any earlier registration of
        // this instance is dropped first.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        readState(savedInstanceState);
        initHurryList();
        setClickListeners();
        loadDetail();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saving pendingPushType lets readState tell on restore whether the screen was opened from
        // a push that was still pending.
        outState.putInt("PUSH_TYPE", AppConstants.pendingPushType);
        outState.putInt("repairCode", repairCode);
        // The key "statu" must match the key readState reads back.
        outState.putInt("statu", status);
        outState.putInt("repairType", repairType);
        outState.putString("siftBranchId", siftBranchId);
        super.onSaveInstanceState(outState);
    }

    /**
     * Picks one of three sources for the ids. A saved bundle wins, then the values parked in
     * AppConstants when pendingPushType is 1, then the launching Intent. Missing values default to 0 from
     * a bundle and to -1 from an Intent.
     */
    private void readState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // A bundle saved while pendingPushType was 1 ends the screen instead of restoring it. The
            // saved ids are then ignored.
            AppConstants.pendingPushType = savedInstanceState.getInt("PUSH_TYPE", -1);
            if (AppConstants.pendingPushType == 1) {
                finish();
            } else {
                repairCode = savedInstanceState.getInt("repairCode", 0);
                status = savedInstanceState.getInt("statu", 0);
                repairType = savedInstanceState.getInt("repairType", 0);
                siftBranchId = savedInstanceState.getString("siftBranchId");
            }
        } else if (AppConstants.pendingPushType == 1) {
            // Push path: the ids come from the values AppConstants holds for the pending push.
            repairCode = AppConstants.pendingPushRepairId;
            status = AppConstants.pendingPushRepairStatus;
            repairType = AppConstants.pendingPushRepairType;
            // A push is treated as belonging to the user's own branch, so the action bar can
            // appear for it.
            siftBranchId = Constants.USER_BRANCH_ID + "";
            // Each pending value is reset to -1 after being consumed, so a later launch without a
            // push falls through to the Intent branch.
            AppConstants.pendingPushRepairId = -1;
            AppConstants.pendingPushRepairStatus = -1;
            AppConstants.pendingPushRepairType = -1;
            AppConstants.pendingPushType = -1;
        } else {
            Intent intent = getIntent();
            // Extras missing from the Intent leave -1. Such a repairType still takes the
            // non-equipment layout below.
            repairCode = intent.getIntExtra("id", -1);
            status = intent.getIntExtra("statu", -1);
            repairType = intent.getIntExtra("repairType", -1);
            siftBranchId = intent.getStringExtra("siftBranchId");
        }
        // Both branches show llEquiment. Only the status row and the position label differ; for
        // example, 0 gives "设备位置" with the status row and 2 gives "报修位置" without it.
        if (repairType == 0) {
            llEquiment.setVisibility(View.VISIBLE);
            // 显示隐藏详情信息
            llStatus.setVisibility(View.VISIBLE);
            guaranteeDetailPositionTittle.setText("设备位置");
        } else {
            llEquiment.setVisibility(View.VISIBLE);
            // 显示隐藏详情信息
            llStatus.setVisibility(View.GONE);
            guaranteeDetailPositionTittle.setText("报修位置");
        }
        // Only a status equal to AppConstants.repairStatusScheduled gets the sent-list icon. Every other status
        // gets the untreated icon.
        if (AppConstants.repairStatusScheduled == status) {
            ivPress.setImageResource(R.mipmap.ioc_repair_timing_state_sent_list);
        } else {
            ivPress.setImageResource(R.mipmap.ioc_repari_untreated2);
        }
        // Every action button starts hidden. Only applyActionButtons shows them again, after the
        // server data says which ones apply.
        guaranteeBottom1.setVisibility(View.GONE);
        guaranteeSendCancle.setVisibility(View.GONE);
        guaranteeDo.setVisibility(View.GONE);
        guaranteeReminder.setVisibility(View.GONE);
        guaranteeReceivemanLl.setVisibility(View.GONE);
        appHeadCenterTv.setText("报修派单");
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        guaranteeHurryTittle.setVisibility(View.GONE);
        guaranteeHurryListview.setVisibility(View.GONE);
        // Clears the playback guard when a recording finishes, so the next voice button can start.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                isPlaying = false;
            }
        });
    }

    private void initHurryList() {
        // The adapter receives the same handler that drives the reminder countdown.
        hurryAdapter = new GuaranteeHurryAdapter(this, handler);
        guaranteeHurryListview.setAdapter(hurryAdapter);
    }

    /**
     * Both checks run on every event. orderCancelledMsg closes the screen, and repairsHurryOk reloads the
     * details so the hurry list and countdown refresh.
     */
    @Subscribe
    public void onEvent(String event) {
        if (AppConstants.orderCancelledMsg.equals(event)) {
            finish();
        }
        if (AppConstants.repairsHurryOk.equals(event)) {
            loadDetail();
        }
    }

    /**
     * Each of the three listeners ignores rapid repeat taps through CommonUtils.isDoubleClick.
     */
    private void setClickListeners() {
        guaranteeDo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtils.isDoubleClick()) {
                    Intent intent = new Intent(GuaranteeRepairedDetailActivity.this, NewToFixNoChooseActivity.class);
                    // Equipment orders (repairType 0) pass objectType 1 and all others pass 2.
                    if (repairType == 0) {
                        intent.putExtra("objectType", 1);
                    } else {
                        intent.putExtra("objectType", 2);
                    }
                    intent.putExtra("from", 1);
                    intent.putExtra("taskExecuteId", taskExecuteId);
                    // standardResults may still be null here if the server never sent a non-empty
                    // list.
                    intent.putExtra("standardList", (Serializable) standardResults);

                    intent.putExtra("repairId", repairId);
                    intent.putExtra("repairType", repairType);
                    intent.putExtra("checkUserName", checkUserName);
                    intent.putExtra("siftBranchId", siftBranchId);
                    startActivity(intent);
                    // This screen closes once the handle screen opens, so returning from it does
                    // not land here.
                    finish();
                }
            }
        });
        guaranteeSendCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtils.isDoubleClick()) {
                    // Requests code 10. onActivityResult keeps the returned draft only for result
                    // code 20.
                    if (0 == isManipulate) {
                        Intent intent = new Intent(context, GuaranteeWorkCancleActivity.class);
                        intent.putExtra("feedback", feedback);
                        intent.putExtra("feeedBackRecordBean", (Serializable) feedbackRecords);
                        intent.putExtra("dataGridView", (Serializable) feedbackDataGridItems);
                        intent.putExtra("feedbackPhotoFileName", (Serializable) feedbackPhotoFileNames);
                        intent.putExtra("feeedBackRecordFileName", (Serializable) feedbackRecordFileNames);
                        intent.putExtra("id", repairId);
                        intent.putExtra("repairType", repairType);
                        startActivityForResult(intent, 10);
                    } else if (1 == isManipulate) {
                        Intent intent = new Intent(GuaranteeRepairedDetailActivity.this, GuaranteeToActivity.class);
                        intent.putExtra("id", repairId);
                        // Reassign path. It sends askType 1 and closes this screen, unlike the
                        // cancel path, which stays open for its result.
                        intent.putExtra("askType", 1);
                        intent.putExtra("repairType", repairType);
                        intent.putExtra("checkRepairDepartment", checkRepairDepartment);
                        intent.putExtra("repairCode", repairNo);
                        if (repairType == 0) {
                            intent.putExtra("key", (Serializable) excuteStandardSelects);
                        }
                        startActivity(intent);
                        finish();
                    }
                }
            }
        });
        guaranteeReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtils.isDoubleClick()) {
                    // During the countdown canUrge is false, so taps are ignored even though the
                    // button is visible.
                    if (canUrge) {
                        Intent intent = new Intent(GuaranteeRepairedDetailActivity.this, Guarantee_FeedBack_Activity.class);
                        intent.putExtra("from", 1);
                        // The start-up id repairCode is sent here, not the server's repairId.
                        intent.putExtra("repairId", repairCode);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent, for example from the back key, leaves the stored draft
        // unchanged.
        if (data != null) {
            if (requestCode == 10 && resultCode == 20) {
                feedback = data.getStringExtra("feedBack");
                // These casts assume the cancel screen returned ArrayList instances under these
                // exact keys.
                feedbackPhotoFileNames = (ArrayList<String>) data.getSerializableExtra("feedbackPhotoFileName");
                feedbackRecordFileNames = (ArrayList<String>) data.getSerializableExtra("feeedBackRecordFileName");
                feedbackRecords = (ArrayList<RecodeBean>) data.getSerializableExtra("feeedBackRecordBean");
                feedbackDataGridItems = (ArrayList<Object>) data.getSerializableExtra("dataGridView");
            }
        }
    }

    /**
     * Runs at start-up and again on each repairsHurryOk event. A fresh request is built each time
     * from repairCode.
     */
    protected void loadDetail() {
        super.showDefaultLoading();
        detailRequest = new Guarantee_Details_Request(repairCode);
        detailRequest.getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String json) {
                // The result is handled with runOnUiThread because the views may only be changed
                // on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        sendOrdersInfo = new Gson().fromJson(json, GuaranteeSendordersInfo.class);
                        // fillDetails must run before applyActionButtons, because it sets
                        // hurryCan, hurryLeftSec, repairId and repairType, which that method and
                        // the click handlers read.
                        fillDetails();
                        showRepairPics();
                        showVoiceLogs();
                        showHurry();
                        // Without a branch id, or while APP_USER_ID is -1, the action bar stays
                        // hidden and applyActionButtons is skipped, so no countdown starts.
                        if (TextUtils.isEmpty(siftBranchId) || Constants.APP_USER_ID == -1) {
                            guaranteeBottom1.setVisibility(View.GONE);
                        } else {
                            // For example, siftBranchId "12" with USER_BRANCH_ID 12 shows the bar.
                            // Any other branch hides it.
                            if (Integer.parseInt(siftBranchId) == Constants.USER_BRANCH_ID) {
                                guaranteeBottom1.setVisibility(View.VISIBLE);
                                applyActionButtons();
                            } else {
                                guaranteeBottom1.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            }
        });
    }

    private void showHurry() {
        // The title and list show only for a non-empty hurry list. A null at any level hides both.
        if (sendOrdersInfo != null && sendOrdersInfo.getHurrys() != null && sendOrdersInfo.getHurrys().getHurry() != null && sendOrdersInfo.getHurrys().getHurry().size() > 0) {
            guaranteeHurryTittle.setVisibility(View.VISIBLE);
            guaranteeHurryListview.setVisibility(View.VISIBLE);
            List<GuaranteeSendordersInfo.HurryBean> hurry = sendOrdersInfo.getHurrys().getHurry();
            hurryAdapter.setHurry(hurry);
        } else {
            guaranteeHurryTittle.setVisibility(View.GONE);
            guaranteeHurryListview.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the response into the text views through CommonUtils.trimOrEmpty, sets row
     * visibility, and stores the ids and hurry state that later steps use.
     */
    private void fillDetails() {
        checkUserName = sendOrdersInfo.getCheckUserName();
        createUserName = sendOrdersInfo.getCreateUserName();
        String repairTypeDes = sendOrdersInfo.getRepairTypeDes();
        String equipmentName = sendOrdersInfo.getEquipmentName();
        String equipmentPosition = sendOrdersInfo.getEquipmentPosition();
        String strFaultLevel = sendOrdersInfo.getStrFaultLevel();
        // This local shadows the integer field repairCode. It holds the order code string, and the
        // field is not changed.
        String repairCode = sendOrdersInfo.getRepairCode();
        String strEquipmentStatus = sendOrdersInfo.getStrEquipmentStatus();
        String remark = sendOrdersInfo.getRemark();
        String createTime = sendOrdersInfo.getCreateTime();
        String deliverUserName = sendOrdersInfo.getDeliverUserName();
        String deliverTime = sendOrdersInfo.getDeliverTime();
        String maintainUserName = sendOrdersInfo.getMaintainUserName();
        String checkUserName = sendOrdersInfo.getCheckUserName();
        String beginTime = sendOrdersInfo.getBeginTime();
        String endTime = sendOrdersInfo.getEndTime();
        String priorityCode = sendOrdersInfo.getPriorityCode();
        String feedbackRemarks = sendOrdersInfo.getFeedbackRemarks();
        String createUserNumber = sendOrdersInfo.getCreateUserNumber();
        String standardName = sendOrdersInfo.getStandardName();
        String departmentCreator = sendOrdersInfo.getDepartmentCreator();
        // hurryCan and hurryLeftSec are kept in fields because applyActionButtons and the timer
        // thread read them after this method returns.
        hurryCan = sendOrdersInfo.getHurryisCan();
        hurryLeftSec = sendOrdersInfo.getHurryLeftSec();
        guaranteeWaitsuretype.setText(CommonUtils.trimOrEmpty(repairTypeDes));
        guaranteeDetailDevice.setText(CommonUtils.trimOrEmpty(equipmentName));
        guaranteeDetailPosition.setText(CommonUtils.trimOrEmpty(equipmentPosition));
        guaranteeDetailLevel.setText(CommonUtils.trimOrEmpty(strFaultLevel));
        guaranteeDetailCode.setText(CommonUtils.trimOrEmpty(repairCode));
        guaranteeDetailStatu.setText(CommonUtils.trimOrEmpty(strEquipmentStatus));
        guaranteeDetailWhy.setText(CommonUtils.trimOrEmpty(remark));
        guaranteeMan.setText(CommonUtils.trimOrEmpty(createUserName));
        guaranteeTime.setText(CommonUtils.trimOrEmpty(createTime));
        guaranteeCheckname.setText(CommonUtils.trimOrEmpty(deliverUserName));
        tvChecktime.setText(CommonUtils.trimOrEmpty(deliverTime));
        guaranteeServiceman.setText(CommonUtils.trimOrEmpty(maintainUserName));
        guaranteeReceiveman.setText(CommonUtils.trimOrEmpty(checkUserName));
        guaranteeStarttime.setText(CommonUtils.trimOrEmpty(beginTime));
        guaranteeEndtime.setText(CommonUtils.trimOrEmpty(endTime));
        guaranteePriority.setText(CommonUtils.trimOrEmpty(priorityCode));
        guaranteeSendtime.setText(CommonUtils.trimOrEmpty(deliverTime));
        guaranteeServiceReason.setText(CommonUtils.trimOrEmpty(feedbackRemarks));
        guaranteeDepartment.setText(CommonUtils.trimOrEmpty(departmentCreator));
        checkRepairDepartment = sendOrdersInfo.getCheckRepairDepartment();
        // The receiver row shows only when a receiver name is present and checkRepairDepartment is
        // not 1.
        if (CommonUtils.isEmptyText(checkUserName)) {
            guaranteeReceivemanLl.setVisibility(View.GONE);
        } else {
            if (checkRepairDepartment == 1) {
                guaranteeReceivemanLl.setVisibility(View.GONE);
            } else {
                guaranteeReceivemanLl.setVisibility(View.VISIBLE);
            }
        }
        if (CommonUtils.isEmptyText(endTime)) {
            guaranteeEndtimeLl.setVisibility(View.GONE);
        } else {
            guaranteeEndtimeLl.setVisibility(View.VISIBLE);
        }
        // With no creator number the phone field shows "无" in place of blank text.
        if (CommonUtils.isEmptyText(createUserNumber)) {
            guaranteeManphone.setText("无");
        } else {
            guaranteeManphone.setText(sendOrdersInfo.getCreateUserNumber());
        }
        if (!CommonUtils.isEmptyText(standardName)) {
            llStandard.setVisibility(View.VISIBLE);
            guaranteeStandardName.setText(sendOrdersInfo.getStandardName());
        } else {
            llStandard.setVisibility(View.GONE);
        }
        // This reads repairType as it was at start-up. The server's value replaces it a few lines
        // below.
        if (repairType == 0) {
            tvTitle.setText("报修设备");
        } else {
            tvTitle.setText("关联项   ");
        }
        repairId = sendOrdersInfo.getId();
        repairType = sendOrdersInfo.getRepairType();
        repairNo = sendOrdersInfo.getRepairCode();
        if (repairType == 0) {
            // Only equipment orders read the standard selections. The value is taken from the
            // server's repairType just assigned.
            excuteStandardSelects = sendOrdersInfo.getExcuteStandardSelects().getExcuteStandardSelect();
        }
        taskExecuteId = sendOrdersInfo.getTaskExecuteId();
        // A missing or empty list leaves standardResults unchanged.
        if (sendOrdersInfo.getTaskStandardResults() != null && sendOrdersInfo.getTaskStandardResults().getStandardResult() != null && sendOrdersInfo.getTaskStandardResults().getStandardResult().size() > 0) {
            standardResults = sendOrdersInfo.getTaskStandardResults().getStandardResult();
        }
        // The reminder is hidden only when hurrying is not allowed and no time remains. For
        // example, hurryCan 0 with hurryLeftSec 30 keeps it visible for the countdown.
        if (hurryCan == 0) {
            if (hurryLeftSec <= 0) {
                guaranteeReminder.setVisibility(View.GONE);
            } else {
                guaranteeReminder.setVisibility(View.VISIBLE);
            }
        } else {
            guaranteeReminder.setVisibility(View.VISIBLE);
        }
    }

    private void showRepairPics() {
        // Images appear in a horizontal list. Each load builds a new layout manager and adapter
        // from the current response.
        if (sendOrdersInfo.getEquipRepairPics() != null && sendOrdersInfo.getEquipRepairPics().getEquipRepairPic() != null && sendOrdersInfo.getEquipRepairPics().getEquipRepairPic().size() > 0) {
            llRepairedpic.setVisibility(View.VISIBLE);
            List<GuaranteeSendordersInfo.EquipRepairPicsBean.EquipRepairPicBean> equipRepairPic = sendOrdersInfo.getEquipRepairPics().getEquipRepairPic();
            idRecyclerview.setHasFixedSize(true);
            layoutManager = new LinearLayoutManager(GuaranteeRepairedDetailActivity.this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            idRecyclerview.setLayoutManager(layoutManager);
            repairPicAdapter = new EquipRepairPicAdapter(context, equipRepairPic);
            idRecyclerview.setAdapter(repairPicAdapter);
        } else {
            llRepairedpic.setVisibility(View.GONE);
        }

    }

    /**
     * Handover and assignment recordings each get their own section. A section is hidden when its
     * list is null or empty.
     */
    private void showVoiceLogs() {
        if (sendOrdersInfo.getHandoverMp3Logs() != null && sendOrdersInfo.getHandoverMp3Logs().getHandoverMp3Log() != null && sendOrdersInfo.getHandoverMp3Logs().getHandoverMp3Log().size() > 0) {
            llRepairedvoice.setVisibility(View.VISIBLE);
            showHandoverRecords(sendOrdersInfo.getHandoverMp3Logs().getHandoverMp3Log());
        } else {
            llRepairedvoice.setVisibility(View.GONE);
        }
        if (sendOrdersInfo.getAssignMp3Logs() != null && sendOrdersInfo.getAssignMp3Logs().getAssignMp3Log() != null && sendOrdersInfo.getAssignMp3Logs().getAssignMp3Log().size() > 0) {
            llRepairedvoice2.setVisibility(View.VISIBLE);
            showAssignRecords(sendOrdersInfo.getAssignMp3Logs().getAssignMp3Log());
        } else {
            llRepairedvoice2.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses which action buttons to show from isManipulate, the assignee and the creator
     * compared with APP_USER_ID, then starts the reminder countdown or enables the reminder at
     * once.
     */
    private void applyActionButtons() {
        isManipulate = sendOrdersInfo.getIsManipulate();
        assignToUserId = sendOrdersInfo.getTaskAssigntoUserId();
        int taskCreateByUserId = sendOrdersInfo.getTaskCreateByUserId();
        // When isManipulate is 1 the cancel button reads "重新指派" for everyone, and only the
        // assignee also gets the handle button.
        if (isManipulate == 1) {
            guaranteeSendCancle.setVisibility(View.VISIBLE);
            guaranteeSendCancle.setText("重新指派");
            if (assignToUserId == Constants.APP_USER_ID) {
                guaranteeDo.setVisibility(View.VISIBLE);
            } else {
                guaranteeDo.setVisibility(View.GONE);
            }
        } else {
            // The two conditions below are complements, so exactly one block runs. For example, if
            // the assignee and the creator are both the current user, "撤单" and the handle button
            // both show.
            if (assignToUserId == taskCreateByUserId) {
                if (Constants.APP_USER_ID == assignToUserId) {
                    guaranteeSendCancle.setText("撤单");
                    guaranteeSendCancle.setVisibility(View.VISIBLE);
                    guaranteeDo.setVisibility(View.VISIBLE);
                }
                if (Constants.APP_USER_ID != assignToUserId) {
                    guaranteeSendCancle.setVisibility(View.GONE);
                    guaranteeDo.setVisibility(View.GONE);
                }
            }
            // When someone else created the task, only the assignee sees the handle button and no
            // one sees cancel.
            if (assignToUserId != taskCreateByUserId) {
                if (Constants.APP_USER_ID == assignToUserId) {
                    guaranteeDo.setVisibility(View.VISIBLE);
                    guaranteeSendCancle.setVisibility(View.GONE);
                }
                if (Constants.APP_USER_ID != assignToUserId) {
                    guaranteeDo.setVisibility(View.GONE);
                    guaranteeSendCancle.setVisibility(View.GONE);
                }
            }
        }
        // hurryCan 1 enables the reminder at once through message 2. Otherwise a Timer ticks every
        // 1000 ms starting with no delay.
        if (hurryCan == 1) {
            handler.sendEmptyMessage(2);
        } else {
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Example: with hurryLeftSec 3, the first three ticks show 2s, 1s and 0s. The
                    // fourth tick posts message 2 and stops the timer.
                    if (hurryLeftSec > 0) {
                        hurryLeftSec--;
                        handler.sendEmptyMessage(1);
                    } else {
                        handler.sendEmptyMessage(2);
                        timer.cancel();
                    }
                }
            }, 0, 1000);
        }
    }

    /**
     * Clears the container first, so a reload does not duplicate buttons. It then adds one button
     * per record, labelled with its formatted duration.
     */
    private void showHandoverRecords(final List<GuaranteeSendordersInfo.HandoverMp3LogsBean.HandoverMp3LogBean> records) {
        recordContain.removeAllViews();
        for (int i = 0; i < records.size(); i++) {
            Widget_RecordButton button = AudioUtils.createRecordButton(context);
            handoverRecordDuration = AudioUtils.getDuration(this, records.get(i).getPathName());
            button.setRecordTime(RecordUtil.formatDuration(handoverRecordDuration));
            recordContain.addView(button);
            // The index is copied into a final variable so each listener plays its own record.
            final int position = i;
            button.setButtonClickListener(new Widget_RecordButton.ButtonClickListener() {
                @Override
                public void onButtonClick(View view) {
                    // The guard is cleared as soon as playAudio returns or throws.
                    if (!isPlaying) {
                        isPlaying = true;
                        try {
                            RecordUtil.playAudio(mediaPlayer, records.get(position).getPathName());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        isPlaying = false;
                    }
                }
            });
        }
    }

    /**
     * Same layout as showHandoverRecords, but for assignment recordings in recordContain1.
     */
    private void showAssignRecords(final List<GuaranteeSendordersInfo.AssignMp3LogsBean.AssignMp3LogBean> records) {
        recordContain1.removeAllViews();
        for (int i = 0; i < records.size(); i++) {
            Widget_RecordButton button = AudioUtils.createRecordButton(context);
            assignRecordDuration = AudioUtils.getDuration(this, records.get(i).getPathName());
            button.setRecordTime(RecordUtil.formatDuration(assignRecordDuration));
            recordContain1.addView(button);
            final int position = i;
            button.setButtonClickListener(new Widget_RecordButton.ButtonClickListener() {
                @Override
                public void onButtonClick(View view) {
                    if (!isPlaying) {
                        isPlaying = true;
                        try {
                            RecordUtil.playAudio(mediaPlayer, records.get(position).getPathName());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        isPlaying = false;
                    }
                }
            });
        }
    }

    /**
     * Reached through handler message 3 with the file path in msg.obj. The guard stays set after a
     * successful start until the completion listener clears it, and an IOException clears it at
     * once.
     */
    private void playVoice(String filePath) {
        if (!isPlaying) {
            isPlaying = true;
            try {
                RecordUtil.playAudio(mediaPlayer, filePath);
            } catch (IOException e) {
                e.printStackTrace();
                isPlaying = false;
            }
        }
    }

    /**
     * Created while the activity is being constructed, so messages posted from the Timer thread
     * run on the main thread. The same handler is handed to GuaranteeHurryAdapter.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                canUrge = false;
                // Shows the seconds left, for example "我要催单(12s)", while the button stays
                // disabled.
                guaranteeReminder.setText("我要催单(" + hurryLeftSec + "s)");
                guaranteeReminder.setTextColor(Color.parseColor("#000000"));
                guaranteeReminder.setBackground(getResources().getDrawable(R.drawable.address_save_rectangle));
            }
            if (msg.what == 2) {
                // The countdown is over or hurrying is allowed: the label drops the seconds and
                // taps now open the feedback screen.
                canUrge = true;
                guaranteeReminder.setText("我要催单");
                guaranteeReminder.setTextColor(Color.parseColor("#ffffff"));
                guaranteeReminder.setBackground(getResources().getDrawable(R.drawable.address_save_rectangle5));
            }
            if (msg.what == 3) {
                // msg.obj must be a String path here, or the cast throws.
                String path = (String) msg.obj;
                playVoice(path);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views are bound after the base onCreate has run.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering events to a screen that is gone.
        EventBus.getDefault().unregister(this);
        // The player is stopped only if it is playing, then released either way.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.release();
    }
}
