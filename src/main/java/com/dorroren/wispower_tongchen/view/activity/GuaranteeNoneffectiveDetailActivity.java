/*
 * Shows one repair order that ended without taking effect, fetched by its repair code. At creation
 * the launch values are taken from a saved bundle, from push globals or from the intent. Sections
 * are then shown or hidden by repairType, and a detail request is sent whose reply reaches
 * DetailHandler as a Handler message. The handler parses the JSON reply with Gson and fills the
 * text views, a horizontal picture list and three groups of record buttons: handover, invalidation
 * and cancellation audio. Every record button plays through the single mediaPlayer field, which
 * onDestroy releases and clears.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.evnotor.ClickFilter;
import com.evnotor.RecordUtil;
import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.request.Guarantee_Details_Request;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.PicAdapter;
import com.dorroren.wispower_tongchen.helper.AudioUtils;
import com.dorroren.wispower_tongchen.bean.GuaranteeNoneffectiveDetailInfo;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.dorroren.wispower_tongchen.view.widget.Widget_RecordButton;

import java.io.IOException;
import java.util.List;

/**
 * The ARouter path lets other modules open this screen by path string;
 * ARouter.getInstance().inject in initData runs against this class.
 */
@Route(path = "/app/GuaranteeNoneffectiveDetailActivity")
public class GuaranteeNoneffectiveDetailActivity extends OtherActivity {
    @BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;
    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;
    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;
    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;
    @BindView(R.id.app_head_right_tv)
    TextView appHeadRightTv;
    @BindView(R.id.app_head)
    RelativeLayout appHead;
    @BindView(R.id.guarantee_detail_position)
    TextView guaranteeDetailPosition;
    @BindView(R.id.guarantee_bottom4)
    LinearLayout guaranteeBottom4;
    @BindView(R.id.guarantee_layout1)
    LinearLayout guaranteeLayout1;
    @BindView(R.id.guarantee_detail_level)
    TextView guaranteeDetailLevel;
    @BindView(R.id.guarantee_detail_code)
    TextView guaranteeDetailCode;
    @BindView(R.id.guarantee_detail_statu)
    TextView guaranteeDetailStatu;
    @BindView(R.id.guarantee_detail_why)
    TextView guaranteeDetailWhy;
    @BindView(R.id.guarantee_waitsuretype)
    TextView guaranteeWaitsuretype;
    @BindView(R.id.guarantee_detail_position_tittle)
    TextView guaranteeDetailPositionTittle;
    @BindView(R.id.guarantee_detail_device)
    TextView guaranteeDetailDevice;
    @BindView(R.id.guarantee_checkname)
    TextView guaranteeCheckname;
    @BindView(R.id.tv_checktime)
    TextView tvChecktime;
    @BindView(R.id.guarantee_refusereason)
    TextView guaranteeRefusereason;
    @BindView(R.id.guarantee_department)
    TextView guaranteeDepartment;
    @BindView(R.id.guarantee_time)
    TextView guaranteeTime;
    @BindView(R.id.guarantee_man)
    TextView guaranteeMan;
    @BindView(R.id.guarantee_manphone)
    TextView guaranteeManphone;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.ll_equiment)
    LinearLayout llEquiment;
    @BindView(R.id.ll_refuse)
    LinearLayout llRefuse;
    @BindView(R.id.id_recyclerview)
    RecyclerView idRecyclerview;
    @BindView(R.id.ll_refusepic)
    LinearLayout llRefusepic;
    @BindView(R.id.ll_refusevoice)
    LinearLayout llRefusevoice;
    @BindView(R.id.ll_refusevoice2)
    LinearLayout llRefusevoice2;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.guarantee_invalid_canceltime)
    TextView cancelTime;
    @BindView(R.id.guarantee_invalid_cancelperson)
    TextView cancelPerson;
    @BindView(R.id.guarantee_invalid_cancelbody)
    TextView cancelBody;
    @BindView(R.id.guarantee_invalid_cancel_ll)
    LinearLayout cancelLL;
    @BindView(R.id.guarantee_invalid_cancelrecord_contain)
    LinearLayout cancelRecordContain;
    @BindView(R.id.new_polling_head_contain)
    LinearLayout recordContain;
    @BindView(R.id.new_polling_head_contain1)
    LinearLayout recordContain1;
    @BindView(R.id.iv_press)
    ImageView ivPress;
    /**
     * In the push case this is built from Constants.USER_BRANCH_ID as a string; it is written back
     * in onSaveInstanceState so a recreated activity keeps it.
     */
    private String siftBranchId;
    private String tag = "WaitDetail";
    /**
     * Key of the order sent with the detail request; it is -1 when the intent lacks "id" and 0
     * when a restored bundle lacks it.
     */
    private int repairCode;
    private int status;
    /**
     * 0 selects the equipment layout and the "报修设备" label; any other value, including the -1
     * intent default, selects the position-only layout.
     */
    private int repairType;
    /**
     * Overwritten on each pass of the loop in showHandoverRecords, so after the loop it holds the
     * duration of the last record only; each button's own time text is set inside its pass.
     */
    private int handoverRecordLength;
    /**
     * Set just before and cleared just after a synchronous playAudio call inside a click listener;
     * handover buttons check it before starting playback.
     */
    private boolean playingHandover = false;
    /**
     * Created with the activity and shared by every record button on the screen; it is null after
     * onDestroy, and cancel-audio buttons check for that.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    private int invalidationRecordLength;
    private boolean playingInvalidation = false;
    private PicAdapter picAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Picture list from the latest response, handed to PicAdapter.
     */
    private List<GuaranteeNoneffectiveDetailInfo.EquipRepairPicsBean.EquipRepairPicBean> repairPics;

    /**
     * Order matters: the content view must exist before ButterKnife.bind, and the bound header
     * views must exist before restoreState writes the title and back-button listener.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_guarantee_noneffectivedetail);
        setContext(this);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        restoreState(savedInstanceState);
        initTypeViews();
        loadDetail();
    }


    /**
     * Keys here must match those read in restoreState, including the "statu" spelling. If pushType
     * is still 1 at save time, the recreated activity finishes instead of restoring.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("PUSH_TYPE", AppConstants.pushType);
        outState.putInt("repairCode", repairCode);
        outState.putInt("statu", status);
        outState.putInt("repairType", repairType);
        outState.putString("siftBranchId", siftBranchId );
        super.onSaveInstanceState(outState);
    }

    /**
     * Launch data comes from one of three places. A saved bundle is used after the activity is
     * recreated, the push globals when the screen was opened from a push, and otherwise the
     * launching intent. Whichever is used must be in place before initTypeViews and
     * loadDetail, which read repairType and repairCode.
     */
    private void restoreState(Bundle bundle) {
        // After recreation pushType is reloaded from the bundle, so the global reflects the saved
        // value rather than whatever it holds now.
        if (bundle != null) {
            AppConstants.pushType = bundle.getInt("PUSH_TYPE", -1);
            if (AppConstants.pushType == 1) {
                finish();
            } else {
                //恢复被销毁的状态
                repairCode = bundle.getInt("repairCode", 0);
                status = bundle.getInt("statu", 0);
                repairType = bundle.getInt("repairType", 0);
                siftBranchId = bundle.getString("siftBranchId");
            }
        } else if (AppConstants.pushType == 1) {
            //如果是被推送
            this.repairCode = AppConstants.pushRepairCode;
            // The push globals are copied and then reset to -1, so a later normal launch fails the
            // pushType == 1 test and reads its intent instead.
            this.status = AppConstants.pushStatus;
            this.repairType = AppConstants.pushRepairType;
            this.siftBranchId = Constants.USER_BRANCH_ID + "";
            AppConstants.pushRepairCode = -1;
            AppConstants.pushStatus = -1;
            AppConstants.pushRepairType = -1;
            AppConstants.pushType = -1;
        } else {
            // Missing int extras fall back to -1; a missing "id" sends a request for code -1.
            Intent intent = getIntent();
            //正常启动
            repairCode = intent.getIntExtra("id", -1);
            status = intent.getIntExtra("statu", -1);
            repairType = intent.getIntExtra("repairType", -1);
            siftBranchId = intent.getStringExtra("siftBranchId");
        }
        // Header setup runs on all three paths, including the one that has just called finish().
        appHeadCenterTv.setText("报修详情");
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * The equipment block is visible for both types; only the status row and the position title
     * depend on repairType. The cancel section starts hidden and is shown only when the response
     * carries cancel audio.
     */
    private void initTypeViews() {
        if (repairType == 0) {
            llEquiment.setVisibility(View.VISIBLE);
            llStatus.setVisibility(View.VISIBLE);
            guaranteeDetailPositionTittle.setText("设备位置");
        } else {
            llEquiment.setVisibility(View.VISIBLE);
            llStatus.setVisibility(View.GONE);
            guaranteeDetailPositionTittle.setText("报修位置");
        }
        cancelLL.setVisibility(View.GONE);
    }

    /**
     * startTimeout is called before the request is issued; DetailHandler later cancels the loading
     * dialog and turns timeoutEnabled off when any reply arrives.
     */
    protected void loadDetail() {
        Guarantee_Details_Request request = new Guarantee_Details_Request(repairCode);
        super.startTimeout();
        request.getResult(resultHandler);
    }

    /**
     * Created with the activity, so every detail request made by this instance reports to the same
     * handler.
     */
    private DetailHandler resultHandler = new DetailHandler();

    /**
     * setContext runs before super.handleMessage so the base error handling works against this
     * activity. The dialog and timeout are cleared for failed and successful replies alike, and
     * only a non-failed reply is parsed.
     */
    private class DetailHandler extends ErrorHandler {
        @Override
        public void handleMessage(Message msg) {
            super.setContext(GuaranteeNoneffectiveDetailActivity.this);
            super.handleMessage(msg);
            getLoadingDialog().cancel();
            timeoutEnabled = false;
            if (!isResponseFailed()) {
                String response = (String) msg.obj;
                // Gson returns null for an empty body, and the following check then leaves every
                // view untouched.
                GuaranteeNoneffectiveDetailInfo guaranteeNoneffectiveDetailInfo = new Gson().fromJson(response, GuaranteeNoneffectiveDetailInfo.class);
                if (guaranteeNoneffectiveDetailInfo != null) {
                    //设备位置
                    guaranteeDetailPosition.setText(guaranteeNoneffectiveDetailInfo.getEquipmentPosition());
                    //故障等级
                    guaranteeDetailLevel.setText(guaranteeNoneffectiveDetailInfo.getStrFaultLevel());
                    //报修单号
                    guaranteeDetailCode.setText(guaranteeNoneffectiveDetailInfo.getRepairCode());
                    //设备状态
                    guaranteeDetailStatu.setText(guaranteeNoneffectiveDetailInfo.getStrEquipmentStatus());
                    //故障描述
                    guaranteeDetailWhy.setText(guaranteeNoneffectiveDetailInfo.getRemark());
                    //报修类型
                    guaranteeWaitsuretype.setText(guaranteeNoneffectiveDetailInfo.getRepairTypeDes());
                    //设备名称
                    guaranteeDetailDevice.setText(guaranteeNoneffectiveDetailInfo.getEquipmentName());
                    //中心操作人
                    guaranteeCheckname.setText(guaranteeNoneffectiveDetailInfo.getCenterOperator());
                    //中心确认时间
                    tvChecktime.setText(guaranteeNoneffectiveDetailInfo.getCenterConfirmTime());
                    //中心的备注
                    guaranteeRefusereason.setText(guaranteeNoneffectiveDetailInfo.getCenterRemark());
                    //部门
                    guaranteeDepartment.setText(guaranteeNoneffectiveDetailInfo.getDepartmentCreator());
                    //建单时间
                    guaranteeTime.setText(guaranteeNoneffectiveDetailInfo.getCreateTime());
                    //建单人
                    guaranteeMan.setText(guaranteeNoneffectiveDetailInfo.getCreateUserName());

                    // 报修设备/ 关联项
                    if (repairType == 0) {
                        // The label follows the repairType from launch, not any field of the
                        // response.
                        tvTitle.setText("报修设备");
                    } else {
                        tvTitle.setText("关联项   ");
                    }

                    //建单人电话
                    String manPhone = guaranteeNoneffectiveDetailInfo.getCreateUserNumber();
                    // A null or empty number shows "无"; "".equals(null) is false, so the null test
                    // after it is still reached without error.
                    if ("".equals(manPhone)||manPhone==null){
                        guaranteeManphone.setText("无");
                    }else {
                        guaranteeManphone.setText(guaranteeNoneffectiveDetailInfo.getCreateUserNumber());
                    }

                    // The picture row is hidden when the wrapper, its list or the list contents
                    // are missing. Otherwise a horizontal LinearLayoutManager and a new PicAdapter
                    // are installed on each successful reply.
                    if (guaranteeNoneffectiveDetailInfo.getEquipRepairPics() == null || guaranteeNoneffectiveDetailInfo.getEquipRepairPics().getEquipRepairPic() == null || guaranteeNoneffectiveDetailInfo.getEquipRepairPics().getEquipRepairPic().size() <= 0) {
                        llRefusepic.setVisibility(View.GONE);
                    } else {
                        llRefusepic.setVisibility(View.VISIBLE);
                        repairPics = guaranteeNoneffectiveDetailInfo.getEquipRepairPics().getEquipRepairPic();
                        idRecyclerview.setHasFixedSize(true);
                        layoutManager = new LinearLayoutManager(GuaranteeNoneffectiveDetailActivity.this);
                        //横向排列
                        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        idRecyclerview.setLayoutManager(layoutManager);
                        //设置RecyclerView的适配器
                        picAdapter = new PicAdapter(context, repairPics);
                        idRecyclerview.setAdapter(picAdapter);
                    }

                    //移交录音处理
                    if (guaranteeNoneffectiveDetailInfo.getHandoverMp3Logs() != null && guaranteeNoneffectiveDetailInfo.getHandoverMp3Logs().getHandoverMp3Log() != null && guaranteeNoneffectiveDetailInfo.getHandoverMp3Logs().getHandoverMp3Log().size() > 0) {
                        List<GuaranteeNoneffectiveDetailInfo.HandoverMp3LogsBean.HandoverMp3LogBean> mp3Log = guaranteeNoneffectiveDetailInfo.getHandoverMp3Logs().getHandoverMp3Log();
                        llRefusevoice.setVisibility(View.VISIBLE);
                        showHandoverRecords(mp3Log);
                    } else {
                        llRefusevoice.setVisibility(View.GONE);
                    }
                    //无效录音处理
                    if (guaranteeNoneffectiveDetailInfo.getInvalidationMp3Logs() != null && guaranteeNoneffectiveDetailInfo.getInvalidationMp3Logs().getInvalidationMp3Log() != null && guaranteeNoneffectiveDetailInfo.getInvalidationMp3Logs().getInvalidationMp3Log().size() > 0) {
                        List<GuaranteeNoneffectiveDetailInfo.InvalidationMp3LogsBean.InvalidationMp3LogBean> invalidationMp3Log = guaranteeNoneffectiveDetailInfo.getInvalidationMp3Logs().getInvalidationMp3Log();
                        llRefusevoice2.setVisibility(View.VISIBLE);
                        showInvalidationRecords(invalidationMp3Log);
                    } else {
                        llRefusevoice2.setVisibility(View.GONE);
                    }

                    //取消人
                    cancelPerson.setText(guaranteeNoneffectiveDetailInfo.getCreateUserName());
                    //取消时间
                    cancelTime.setText(guaranteeNoneffectiveDetailInfo.getConfirmTime());
                    //取消详情
                    cancelBody.setText(guaranteeNoneffectiveDetailInfo.getRepairCenterRemark());
                    //语音处理
                    String text = guaranteeNoneffectiveDetailInfo.getCancelOrderMp3s();
                    // Cancel audio arrives as one string. Entries are separated by ';', and for
                    // each entry only the text before the first '@' is kept as the file name.
                    if (TextUtils.isEmpty(text)) {
                        cancelLL.setVisibility(View.GONE);
                    } else {
                        cancelLL.setVisibility(View.VISIBLE);
                        // Both separators are regex-escaped because String.split takes a pattern.
                        // Example: "a.mp3@3;b.mp3@5;" gives entries "a.mp3@3" and "b.mp3@5", since
                        // split drops the trailing empty entry, and buttons are made for a.mp3 and
                        // b.mp3.
                        String[] childs = text.split("\\;");
                        for (int i = 0; i < childs.length; i++) {
                            String fileName = childs[i].split("\\@")[0];
                            // This button type comes from com.widget through RecordUtil, not the
                            // Widget_RecordButton used for handover and invalidation audio. The
                            // listener captures fileName, which stays effectively final within
                            // each pass.
                            com.widget.Widget_RecordButton recordButton = RecordUtil.createRecordButton(GuaranteeNoneffectiveDetailActivity.this, fileName);
                            cancelRecordContain.addView(recordButton);
                            recordButton.setButtonClickListener(new com.widget.Widget_RecordButton.OnRecordButtonClickListener() {
                                @Override
                                public void setButtonClickListener(View v) {
                                    // A click is ignored once the player has been released or
                                    // while it is still playing, and ClickFilter then drops rapid
                                    // repeat taps before playback starts.
                                    if (mediaPlayer == null || mediaPlayer.isPlaying()) {
                                        return;
                                    }
                                    if (ClickFilter.isFastClick()) {
                                        return;
                                    }
                                    //播放按钮点击事件
                                    try {
                                        RecordUtil.playAudio(mediaPlayer, fileName);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }

                                }
                            });
                        }
                    }
                }
            }
        }
    }

    /**
     * 显示移交录音
     *
     * @param handoverMp3Log 移交录音列表
     */
    private void showHandoverRecords(List<GuaranteeNoneffectiveDetailInfo.HandoverMp3LogsBean.HandoverMp3LogBean> handoverMp3Log) {
        // Builds one button per log entry. The duration is read from the entry's pathName and
        // formatted for display, and index copies the loop counter because the listener cannot
        // capture a changing i.
        for (int i = 0; i < handoverMp3Log.size(); i++) {
            final int index = i;
            Widget_RecordButton recordButton = AudioUtils.createRecordButton(context);
            handoverRecordLength = AudioUtils.getDuration(this, handoverMp3Log.get(i).getPathName());
            recordButton.setRecordTime(RecordUtil.formatDuration(handoverRecordLength));
            recordContain.addView(recordButton);
            //设置播放按钮点击事件
            recordButton.setButtonClickListener(new Widget_RecordButton.ButtonClickListener() {
                @Override
                public void onButtonClick(View v) {
                    // The flag is cleared after playAudio returns, and also after an IOException,
                    // since the catch only prints the trace and then falls through to the reset.
                    if (playingHandover) {
                        return;
                    }
                    playingHandover = true;
                    try {
                        RecordUtil.playAudio(mediaPlayer, handoverMp3Log.get(index).getPathName());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    playingHandover = false;
                }
            });
        }
    }

    /**
     * 显示无效录音
     *
     * @param invalidationMp3Log 无效录音列表
     */
    private void showInvalidationRecords(List<GuaranteeNoneffectiveDetailInfo.InvalidationMp3LogsBean.InvalidationMp3LogBean> invalidationMp3Log) {
        // Mirrors showHandoverRecords but uses its own flag and container, so the two sections do
        // not block each other even though both play through the same mediaPlayer.
        for (int i = 0; i < invalidationMp3Log.size(); i++) {
            final int index = i;
            //音频按钮声明
            Widget_RecordButton recordButton = AudioUtils.createRecordButton(context);
            //录音时长
            invalidationRecordLength = AudioUtils.getDuration(this, invalidationMp3Log.get(i).getPathName());
            recordButton.setRecordTime(RecordUtil.formatDuration(invalidationRecordLength));
            recordContain1.addView(recordButton);
            //设置播放按钮点击事件
            recordButton.setButtonClickListener(new Widget_RecordButton.ButtonClickListener() {
                @Override
                public void onButtonClick(View v) {
                    if (playingInvalidation) {
                        return;
                    }
                    playingInvalidation = true;
                    try {
                        RecordUtil.playAudio(mediaPlayer, invalidationMp3Log.get(index).getPathName());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    playingInvalidation = false;
                }
            });
        }
    }

    /**
     * Binds the annotated view fields to this activity once the base onCreate has returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The player is released and nulled before the base teardown, which lets later cancel-button
     * clicks return early on the null check.
     */
    @Override
    protected void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
