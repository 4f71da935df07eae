/*
 * Shows the details of one repair request: text fields, a horizontal strip of photos and two lists
 * of playable voice records. initData binds the views, sets up the header, and works out
 * repairCode, status and repairType. These come from the saved state, from the static push values
 * in AppConstants, or from the launching intent. It then calls loadDetail. A successful response
 * is parsed with Gson on the UI thread, stored in detailInfo and handed in turn to bindDetailText,
 * showRepairPics and showVoiceLogs. Every voice button plays through the single mediaPlayer field,
 * which onDestroy releases.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Intent;
import com.evnotor.RecordUtil;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.request.Guarantee_Details_Request;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.GuaranteeWaitDetailPhotoAdapter;
import com.dorroren.wispower_tongchen.helper.AudioUtils;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.bean.GuaranteeRefuseDetailInfo;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.dorroren.wispower_tongchen.view.widget.Widget_RecordButton;

import java.io.IOException;
import java.util.List;

@Route(path = "/app/GuaranteeRefuseDetailActivity")
public class GuaranteeRefuseDetailActivity extends OtherActivity {
    private String waitDetailTag = "WaitDetail";
    //顶部样式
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
    //信息
    @BindView(R.id.guarantee_waitsuretype)
    TextView guaranteeWaitsuretype;
    @BindView(R.id.guarantee_detail_device)
    TextView guaranteeDetailDevice;
    @BindView(R.id.guarantee_detail_position_tittle)
    TextView guaranteeDetailPositionTittle;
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
    @BindView(R.id.guarantee_refusereason)
    TextView guaranteeRefusereason;
    @BindView(R.id.guarantee_department)
    TextView guaranteeDepartment;

    @BindView(R.id.guarantee_bottom4)
    LinearLayout guaranteeBottom4;
    @BindView(R.id.ll_refuse)
    LinearLayout llRefuse;
    @BindView(R.id.ll_refusepic)
    LinearLayout llRefusepic;
    @BindView(R.id.ll_refusevoice)
    LinearLayout llRefusevoice;
    @BindView(R.id.ll_refusevoice2)
    LinearLayout llRefusevoice2;
    @BindView(R.id.new_polling_head_contain)
    LinearLayout recordContain;  //流转过程语音记录父布局
    @BindView(R.id.new_polling_head_contain1)
    LinearLayout recordContain1;  //外协问题反馈负责人语音记录父布局
    /**
     * One player is shared by both record lists. Each button passes it to RecordUtil.playAudio.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Set to true only around the playAudio call inside a handover button's click. A click that
     * finds it true does nothing.
     */
    private boolean handoverPlaying = false;      //流转过程语音记录正在播放
    private boolean feedbackPlaying = false;      //外协问题反馈负责人语音记录正在播放
    /**
     * This holds a duration in milliseconds. It is overwritten on every loop
     * pass, so only the last record's value remains.
     */
    private int handoverRecordDuration;      //流转过程语音记录时长
    /**
     * Set once per record in addFeedbackRecords, like handoverRecordDuration, so only the last
     * feedback record's duration remains.
     */
    private int feedbackRecordDuration;      //外协问题反馈负责人语音记录时长



    //底部状态
    @BindView(R.id.guarantee_layout1)
    LinearLayout guaranteeLayout1;
    @BindView(R.id.id_recyclerview)
    RecyclerView idRecyclerview;
    @BindView(R.id.iv_press)
    ImageView ivPress;
    /**
     * Created only in showRepairPics, and only when there is at least one picture.
     */
    private LinearLayoutManager layoutManager;
    @BindView(R.id.ll_equiment)
    LinearLayout llEquiment;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Null until the detail request succeeds and its JSON parses to a non-null object.
     */
    private GuaranteeRefuseDetailInfo detailInfo;
    //数据
    private List<GuaranteeRefuseDetailInfo.EquipRepairPicsBean.EquipRepairPicBean> repairPics;
    private GuaranteeWaitDetailPhotoAdapter repairPicAdapter;

    //主要传入参数
    private int repairCode;
    private int status;
    private int repairType;    //0表示设备报修

    /**
     * Order matters. The views must be bound before initRecordState touches them. repairCode must
     * be set before loadDetail sends the request.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_guarantee_refusedetail);
        setContext(this);
        // The annotated view fields are null until this bind, and initHeader and initRecordState
        // both use them.
        ButterKnife.bind(this);

        //Add ARouter
        ARouter.getInstance().inject(this);

        initHeader();
        initRecordState(savedInstanceState);
        loadDetail();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The push flag is saved so that a recreated instance can tell how it was opened. A saved
        // value of 1 makes initRecordState finish the screen.
        outState.putInt("PUSH_TYPE", AppConstants.pushType);
        outState.putInt("repairCode", repairCode);
        outState.putInt("statu", status);
        outState.putInt("repairType", repairType);
        super.onSaveInstanceState(outState);
    }

    /**
     * 初始化状态
     */
    private void initRecordState(Bundle savedInstanceState) {
        // There are three sources, checked in this order: saved state first, then the AppConstants
        // push values, then the intent extras.
        if (savedInstanceState != null) {
            // This also writes the restored value back into the shared AppConstants.pushType, not
            // only into this activity.
            AppConstants.pushType = savedInstanceState.getInt("PUSH_TYPE", -1);
            if (AppConstants.pushType == 1) {
                // finish() does not leave this method. The visibility code below and loadDetail in
                // initData still run, with repairCode, status and repairType at their field
                // default of 0.
                finish();
            } else {
                repairCode = savedInstanceState.getInt("repairCode", 0);
                status = savedInstanceState.getInt("statu", 0);
                repairType = savedInstanceState.getInt("repairType", 0);
            }
        } else if (AppConstants.pushType == 1) {
            repairCode = AppConstants.pushRepairCode;
            status = AppConstants.pushStatus;
            repairType = AppConstants.pushRepairType;
            AppConstants.pushRepairCode = -1;
            AppConstants.pushStatus = -1;
            AppConstants.pushRepairType = -1;
            AppConstants.pushType = -1;
        } else {
            Intent intent = getIntent();
            // A missing extra gives -1. For repairType, -1 is not 0, so it takes the non-equipment
            // branch below.
            repairCode = intent.getIntExtra("id", -1);
            status = intent.getIntExtra("statu", -1);
            repairType = intent.getIntExtra("repairType", -1);
        }
        // For example, repairType 0 shows the status row and labels the position "设备位置". Any other
        // value, such as 1 or -1, hides the status row and uses "报修位置".
        if (repairType == 0) {    //设备报修
            llEquiment.setVisibility(View.VISIBLE);
            llStatus.setVisibility(View.VISIBLE);
            guaranteeDetailPositionTittle.setText("设备位置");
        } else {
            // Both branches show llEquiment; only llStatus and the position label differ.
            llEquiment.setVisibility(View.VISIBLE);
            llStatus.setVisibility(View.GONE);
            guaranteeDetailPositionTittle.setText("报修位置");
        }
    }


    /**
     * 初始化标题栏
     */
    private void initHeader() {
        appHeadCenterTv.setText("报修详情");
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        // The back area just closes this screen; no result is returned to the caller.
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GuaranteeRefuseDetailActivity.this.finish();
            }
        });
    }

    protected void loadDetail() {
        super.showDefaultLoading();
        Guarantee_Details_Request request = new Guarantee_Details_Request(repairCode);
        // The UI work is posted to the UI thread because it touches views and OnSuccessful is not
        // guaranteed to run there.
        request.getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String json) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        // Gson returns null for an empty JSON string. Nothing is rendered in that
                        // case, and the views keep their layout state.
                        detailInfo = new Gson().fromJson(json, GuaranteeRefuseDetailInfo.class);
                        if (detailInfo != null) {
                            bindDetailText();
                            showRepairPics();
                            showVoiceLogs();
                        }
                    }
                });
            }
        });
    }


    /**
     * 详细信息文字绑定
     */
    private void bindDetailText() {
        guaranteeWaitsuretype.setText(CommonUtils.trimOrEmpty(detailInfo.getRepairTypeDes()));
        guaranteeDetailDevice.setText(CommonUtils.trimOrEmpty(detailInfo.getEquipmentName()));
        guaranteeDetailPosition.setText(CommonUtils.trimOrEmpty(detailInfo.getEquipmentPosition()));
        guaranteeDetailLevel.setText(CommonUtils.trimOrEmpty(detailInfo.getStrFaultLevel()));
        guaranteeDetailCode.setText(CommonUtils.trimOrEmpty(detailInfo.getRepairCode()));
        guaranteeDetailStatu.setText(CommonUtils.trimOrEmpty(detailInfo.getStrEquipmentStatus()));
        guaranteeDetailWhy.setText(CommonUtils.trimOrEmpty(detailInfo.getRemark()));
        guaranteeMan.setText(CommonUtils.trimOrEmpty(detailInfo.getCreateUserName()));
        guaranteeTime.setText(CommonUtils.trimOrEmpty(detailInfo.getCreateTime()));
        guaranteeCheckname.setText(CommonUtils.trimOrEmpty(detailInfo.getFeedbackUserName()));
        tvChecktime.setText(CommonUtils.trimOrEmpty(detailInfo.getFeedbackTime()));
        guaranteeRefusereason.setText(CommonUtils.trimOrEmpty(detailInfo.getFeedbackRemarks()));
        guaranteeDepartment.setText(CommonUtils.trimOrEmpty(detailInfo.getDepartmentCreator()));
        // Uses the same repairType rule as initRecordState: only 0 counts as an equipment repair.
        if (repairType == 0) {      //设备报修
            tvTitle.setText("报修设备");
        } else {
            tvTitle.setText("关联项   ");
        }
        // An empty creator number shows "无". Otherwise the value is set as it is, without the
        // trimOrEmpty step used for the other fields.
        if (CommonUtils.isEmptyText(detailInfo.getCreateUserNumber())) {
            guaranteeManphone.setText("无");
        } else {
            guaranteeManphone.setText(detailInfo.getCreateUserNumber());
        }
    }

    /**
     * 显示图片
     */
    private void showRepairPics() {
        //判断数据是否显示图片展示view
        if (detailInfo.getEquipRepairPics() != null && detailInfo.getEquipRepairPics().getEquipRepairPic() != null
                && detailInfo.getEquipRepairPics().getEquipRepairPic().size() > 0) {
            // The photo section is shown only when the wrapper is present, its list is present,
            // and the list has at least one entry.
            llRefusepic.setVisibility(View.VISIBLE);
            repairPics = detailInfo.getEquipRepairPics().getEquipRepairPic();
            // Fixed size lets RecyclerView skip re-measuring itself when items change. The
            // horizontal manager lays the photos out as a single row.
            idRecyclerview.setHasFixedSize(true);
            layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            idRecyclerview.setLayoutManager(layoutManager);
            // context is the field from the base class, set earlier by setContext(this) in
            // initData.
            repairPicAdapter = new GuaranteeWaitDetailPhotoAdapter(context, repairPics);
            idRecyclerview.setAdapter(repairPicAdapter);
        } else {
            llRefusepic.setVisibility(View.GONE);
        }
    }

    /**
     * 语音流转过程语音记录
     */
    private void showVoiceLogs() {
        //判断数据是否显示流转过程语音记录展示view
        if (detailInfo.getHandoverMp3Logs() != null && detailInfo.getHandoverMp3Logs().getHandoverMp3Log() != null
                && detailInfo.getHandoverMp3Logs().getHandoverMp3Log().size() > 0) {
            // This applies the same three-part presence check as the pictures. Handover records go
            // to llRefusevoice and recordContain, feedback records to llRefusevoice2 and
            // recordContain1.
            List<GuaranteeRefuseDetailInfo.HandoverMp3LogsBean.HandoverMp3LogBean> handoverLogs =
                    detailInfo.getHandoverMp3Logs().getHandoverMp3Log();
            llRefusevoice.setVisibility(View.VISIBLE);
            addHandoverRecords(handoverLogs);
        } else {
            llRefusevoice.setVisibility(View.GONE);
        }

        //判断数据是否显示外协问题反馈负责人语音记录view
        if (detailInfo.getFeedbackMp3Logs() != null && detailInfo.getFeedbackMp3Logs().getFeedbackMp3Log() != null
                && detailInfo.getFeedbackMp3Logs().getFeedbackMp3Log().size() > 0) {
            List<GuaranteeRefuseDetailInfo.FeedbackMp3LogsBean.FeedbackMp3LogBean> feedbackLogs =
                    detailInfo.getFeedbackMp3Logs().getFeedbackMp3Log();
            llRefusevoice2.setVisibility(View.VISIBLE);
            addFeedbackRecords(feedbackLogs);
        } else {
            llRefusevoice2.setVisibility(View.GONE);
        }
    }

    /**
     * 添加流转过程语音记录
     */
    private void addHandoverRecords(List<GuaranteeRefuseDetailInfo.HandoverMp3LogsBean.HandoverMp3LogBean> logs) {
        // Held in a final local so that each click listener can capture the list together with its
        // own index.
        final List<GuaranteeRefuseDetailInfo.HandoverMp3LogsBean.HandoverMp3LogBean> records = logs;
        for (int i = 0; i < records.size(); i++) {
            // One button per record, appended to recordContain in list order. The container is not
            // cleared first, so each call adds another set of buttons.
            Widget_RecordButton recordButton = AudioUtils.createRecordButton(context);
            // The duration is read from the record's path and formatted for the button's label.
            handoverRecordDuration = AudioUtils.getDuration(this, records.get(i).getPathName());
            recordButton.setRecordTime(RecordUtil.formatDuration(handoverRecordDuration));
            recordContain.addView(recordButton);
            // The loop index is copied into a final local so each listener plays its own record.
            // For example, the third button plays records.get(2).
            final int index = i;
            recordButton.setButtonClickListener(new Widget_RecordButton.ButtonClickListener() {
                @Override
                public void onButtonClick(View v) {
                    // The flag is raised before playAudio and lowered once it returns, including
                    // after an IOException.
                    if (!handoverPlaying) {
                        handoverPlaying = true;
                        try {
                            // An IOException from playAudio is only printed, and the flag is still
                            // reset below.
                            RecordUtil.playAudio(mediaPlayer, records.get(index).getPathName());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        handoverPlaying = false;
                    }
                }
            });
        }
    }

    /**
     * 添加外协问题反馈负责人语音记录
     */
    private void addFeedbackRecords(List<GuaranteeRefuseDetailInfo.FeedbackMp3LogsBean.FeedbackMp3LogBean> logs) {
        final List<GuaranteeRefuseDetailInfo.FeedbackMp3LogsBean.FeedbackMp3LogBean> records = logs;
        for (int i = 0; i < records.size(); i++) {
            // Mirrors addHandoverRecords but fills recordContain1 and uses feedbackPlaying, while
            // playing through the same shared mediaPlayer.
            Widget_RecordButton recordButton = AudioUtils.createRecordButton(context);
            feedbackRecordDuration = AudioUtils.getDuration(this, records.get(i).getPathName());
            recordButton.setRecordTime(RecordUtil.formatDuration(feedbackRecordDuration));
            recordContain1.addView(recordButton);
            final int index = i;
            recordButton.setButtonClickListener(new Widget_RecordButton.ButtonClickListener() {
                @Override
                public void onButtonClick(View v) {
                    // Guarded separately from handoverPlaying, so this flag does not block a
                    // handover button, and the reverse holds as well.
                    if (!feedbackPlaying) {
                        feedbackPlaying = true;
                        try {
                            RecordUtil.playAudio(mediaPlayer, records.get(index).getPathName());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        feedbackPlaying = false;
                    }
                }
            });
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        // Frees the player shared by all record buttons before the base class tears down the
        // activity.
        mediaPlayer.release();
        super.onDestroy();
    }
}
