/*
 * Shows one repair request, lets the user act on it, and opens either
 * GuaranteeNoneffectiveActivity or AssigningTaskActivity. initData reads repairCode, status,
 * repairType and siftBranchId from push values stored in AppConstants, from the launching Intent,
 * or from saved state. It then sets up the header according to repairType and requests the details
 * by repairCode. The JSON reply is parsed into info on the UI thread. From info the screen fills
 * its text rows, decides whether the action bar is visible, and builds a horizontal photo list and
 * one playback button per voice log. All voice buttons share one MediaPlayer and the isPlaying
 * flag, so only one clip plays at a time.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Intent;
import com.evnotor.RecordUtil;
import android.media.MediaPlayer;
import android.os.Bundle;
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
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.GuaranteeWaitSurePhotoAdapter;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.helper.AudioUtils;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.bean.GuaranteeWaitSureInfo;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.dorroren.wispower_tongchen.view.widget.Widget_RecordButton;
import com.dorroren.wispower_tongchen.view.widget.linearlayout_widget.Widget_LinearLayout2black;
import com.dorroren.wispower_tongchen.view.widget.linearlayout_widget.Widget_LinearLayout3black;

import java.io.IOException;
import java.util.List;

@Route(path = "/app/GuaranteeWaitSureActivity")
public class GuaranteeWaitSureActivity extends OtherActivity {
    @BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;
    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;
    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;
    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;
    @BindView(R.id.app_head_right_tv)
    TextView appHeadRightTv;
    @BindView(R.id.guarantee_detail_position)
    Widget_LinearLayout2black guaranteeDetailPosition;

    @BindView(R.id.guarantee_detail_statu)
    Widget_LinearLayout2black guaranteeDetailStatu;
    @BindView(R.id.guarantee_detail_why)
    Widget_LinearLayout3black guaranteeDetailWhy;
    @BindView(R.id.guarantee_layout1)
    LinearLayout guaranteeLayout1;

    @BindView(R.id.guarantee_man)
    Widget_LinearLayout2black guaranteeMan;
    @BindView(R.id.guarantee_manphone)
    Widget_LinearLayout2black guaranteeManphone;
    @BindView(R.id.guarantee_return_btn)
    TextView guaranteeReturnBtn;
    @BindView(R.id.guarantee_time)
    Widget_LinearLayout2black guaranteeTime;
    @BindView(R.id.guarantee_to_btn)
    TextView guaranteeToBtn;
    @BindView(R.id.guarantee_waitsuretype)
    Widget_LinearLayout2black guaranteeWaitsuretype;
    @BindView(R.id.id_recyclerview)
    RecyclerView idRecyclerview;
    @BindView(R.id.guarantee_detail_code)
    Widget_LinearLayout2black guaranteeDetailCode;

    @BindView(R.id.guarantee_detail_otherwhere)
    Widget_LinearLayout2black guaranteeDetailOtherwhere;
    @BindView(R.id.ll_guarantwaitpic)
    LinearLayout llGuarantwaitpic;
    /**
     * The new_polling_head_contain view is bound here as recordContain. addVoiceRecords appends
     * one record button per voice log into it.
     */
    @BindView(R.id.new_polling_head_contain)
    LinearLayout recordContain;
    @BindView(R.id.ll_guarantwaitvoice)
    LinearLayout llGuarantwaitvoice;
    @BindView(R.id.guarantee_detail_level)
    Widget_LinearLayout2black guaranteeDetailLevel;
    @BindView(R.id.guarantee_department)
    Widget_LinearLayout2black guaranteeDepartment;
    @BindView(R.id.guarantee_detail_device)
    Widget_LinearLayout2black guaranteeDetailDevice;
    @BindView(R.id.guarantee_bottom1)
    RelativeLayout guaranteeBottom1;
    @BindView(R.id.app_head)
    RelativeLayout appHead;
    /**
     * One player serves every voice button. It is created with the activity and released in
     * onDestroy.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    private List<GuaranteeWaitSureInfo.EquipRepairPicsBean.EquipRepairPicBean> repairPics;
    private GuaranteeWaitSurePhotoAdapter picAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * A value of 0 selects the equipment layout, with the position and status rows shown. Any
     * other value, including -1 when the extra is missing, selects the related-item layout.
     */
    private int repairType;
    /**
     * This id is sent to the details request and forwarded to GuaranteeNoneffectiveActivity. It is
     * -1 when neither a push nor the Intent supplied it.
     */
    private int repairCode;
    private int status;
    private GuaranteeWaitSureInfo info;
    /**
     * Branch id held as text. The action bar appears only when it parses to
     * Constants.USER_BRANCH_ID.
     */
    String siftBranchId;

    /**
     * Overwritten for each voice log in addVoiceRecords, so after the loop it holds the last
     * clip's duration.
     */
    private int recordDuration;
    /**
     * True from the moment a clip starts until the player reports completion or playAudio throws.
     * While it is true, taps on any voice button are ignored.
     */
    private boolean isPlaying = false;
    /**
     * Order matters. Views must be bound before readState(), because readState() sets repairType
     * and repairCode. initHeader() reads repairType, and loadDetail() sends
     * repairCode.
     */
    @Override protected void initData(Bundle savedInstanceState) {
        setContext(this);
        setContentView(R.layout.activity_guarantee_waitsure);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        readState(savedInstanceState);
        initHeader();
        loadDetail();
    }
    @Override protected void onSaveInstanceState(Bundle outState) {
        // pushType is saved because readState uses it on restore to decide whether to close the
        // screen. The keys must match the ones readState reads, including "statu".
        outState.putInt("PUSH_TYPE", AppConstants.pushType);
        outState.putInt("repairCode",repairCode);
        outState.putInt("statu",status);
        outState.putInt("repairType",repairType);
        outState.putString("siftBranchId",siftBranchId);
        super.onSaveInstanceState(outState);
    }
    private void readState(Bundle savedInstanceState) {

        // On a fresh start, a pending push (pushType 1) takes priority over the Intent.
        if (savedInstanceState==null){
            if (AppConstants.pushType == 1) {
                // Opened from a push: take the stored ids and clear them
                repairCode = AppConstants.pushRepairCode;
                status = AppConstants.pushStatus;
                repairType = AppConstants.pushRepairType;
                siftBranchId = Constants.USER_BRANCH_ID +"";
                // The push values are reset to -1 so that a later, unrelated launch of this screen
                // reads the Intent instead of replaying the same push.
                AppConstants.pushRepairCode=-1;
                AppConstants.pushStatus=-1;
                AppConstants.pushRepairType=-1;
                AppConstants.pushType=-1;
            } else {
                // The Intent's "id" extra carries the repair code. Missing ints default to -1, and
                // a missing siftBranchId stays null, which later keeps the action bar hidden.
                Intent intent = getIntent();
                repairCode = intent.getIntExtra("id", -1);
                status = intent.getIntExtra("statu", -1);
                repairType = intent.getIntExtra("repairType", -1);
                siftBranchId = intent.getStringExtra("siftBranchId");
            }
        }else {
            // On restore, pushType is copied from the bundle back into AppConstants. A screen that
            // came from a push is finished instead of rebuilt. Otherwise the saved values are
            // reused, with 0 as the default for any missing int.
            AppConstants.pushType = savedInstanceState.getInt("PUSH_TYPE", -1);
            if (AppConstants.pushType == 1) {
                finish();
                return;
            } else {

                repairCode = savedInstanceState.getInt("repairCode", 0);
                status = savedInstanceState.getInt("statu", 0);
                repairType = savedInstanceState.getInt("repairType", 0);
                siftBranchId = savedInstanceState.getString("siftBranchId");
            }
        }
    }

    private void initHeader() {
        appHeadCenterTv.setText("报修处理");
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
        // For example, repairType 0 shows the position and status rows, gives the device row its
        // first label and hides the other-location row. repairType 1 does the reverse.
        if (repairType == 0) {
            guaranteeDetailPosition.setVisibility(View.VISIBLE);
            guaranteeDetailStatu.setVisibility(View.VISIBLE);
            guaranteeDetailDevice.setName("报修设备");
            guaranteeDetailOtherwhere.setVisibility(View.GONE);
        } else {
            guaranteeDetailPosition.setVisibility(View.GONE);
            guaranteeDetailStatu.setVisibility(View.GONE);
            guaranteeDetailDevice.setName("关联项   ");
            guaranteeDetailOtherwhere.setVisibility(View.VISIBLE);
        }
        // The action bar stays hidden until bindDetailViews decides whether the user may act on
        // this request.
        guaranteeBottom1.setVisibility(View.GONE);
    }

    /**
     * Handles both action buttons. Each starts the next screen and finishes this one, so pressing
     * Back on the next screen does not return here.
     */
    @OnClick({R.id.guarantee_return_btn, R.id.guarantee_to_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.guarantee_return_btn:
                Intent intent = new Intent(this, GuaranteeNoneffectiveActivity.class);
                intent.putExtra("repairCode", repairCode);
                startActivity(intent);
                finish();
                break;
            case R.id.guarantee_to_btn:
                Intent assignIntent = new Intent(this, AssigningTaskActivity.class);
                // Uses the id and repair code from the loaded details, so info must already be set
                // by loadDetail's callback. The bar holding this button is made visible only in
                // that callback path.
                assignIntent.putExtra("id", info.getId());
                assignIntent.putExtra("repairCode", info.getRepairCode());
                startActivity(assignIntent);
                finish();
                break;
        }
    }

    protected void loadDetail() {
        super.showDefaultLoading();
        // The request is sent with the repairCode chosen by readState. OnSuccessful receives the
        // raw JSON, and parsing plus all view updates are posted with runOnUiThread because they
        // touch views.
        new Guarantee_Details_Request(repairCode).getResult(messageHandler, new HttpErrorHandler() {
            @Override public void OnSuccessful(final String json) {
                runOnUiThread(new Runnable(){ @Override public void run() {
                    // info is replaced on each successful reply. The three setup methods read it
                    // in turn, and each does nothing when it is null.
                    info = new Gson().fromJson(json, GuaranteeWaitSureInfo.class);
                    bindDetailViews();
                    setupRecordPics();
                    setupVoiceLogs();
                }});

            }
        });
    }

    private void bindDetailViews() {
        if (info!=null){
            String createTime = info.getCreateTime();
            String createUserName = info.getCreateUserName();
            String createUserNumber = info.getCreateUserNumber();
            String equipmentName = info.getEquipmentName();
            String equipmentPosition = info.getEquipmentPosition();
            info.getEquipmentStatus();
            String repairTypeDes = info.getRepairTypeDes();
            int isCanHandle = info.getIsCanHandle();
            info.getFaultLevel();
            String strFaultLevel = info.getStrFaultLevel();
            // This local repairCode is the server's string code. It shadows the int field of the
            // same name, which stays unchanged.
            String repairCode = info.getRepairCode();
            String remark = info.getRemark();
            String strEquipmentStatus = info.getStrEquipmentStatus();
            String departmentCreator = info.getDepartmentCreator();

        // Each server value goes through CommonUtils.trimOrEmpty before it is shown.
        guaranteeWaitsuretype.setValue(CommonUtils.trimOrEmpty(repairTypeDes));
        guaranteeDetailDevice.setValue(CommonUtils.trimOrEmpty(equipmentName));
        guaranteeMan.setValue(CommonUtils.trimOrEmpty(createUserName));
        guaranteeTime.setValue(CommonUtils.trimOrEmpty(createTime));
        guaranteeDetailPosition.setValue(CommonUtils.trimOrEmpty(equipmentPosition));
            guaranteeDetailLevel.setValue(CommonUtils.trimOrEmpty(strFaultLevel));
        guaranteeDetailCode.setValue(CommonUtils.trimOrEmpty(repairCode));
        guaranteeDetailStatu.setValue(CommonUtils.trimOrEmpty(strEquipmentStatus));
        guaranteeDetailWhy.setValue(CommonUtils.trimOrEmpty(remark));
        // The other-location row reuses equipmentPosition. initHeader has already decided which of
        // the two position rows is visible.
        guaranteeDetailOtherwhere.setValue(CommonUtils.trimOrEmpty(equipmentPosition));
            guaranteeDepartment.setValue(CommonUtils.trimOrEmpty(departmentCreator));
        // The action bar is shown only when four things hold: siftBranchId is non-empty,
        // APP_USER_ID is not -1, the branch id equals USER_BRANCH_ID, and isCanHandle is 1. For
        // example, siftBranchId "12" with USER_BRANCH_ID 12 and isCanHandle 1 shows it, while
        // isCanHandle 0 or branch 7 hides it. parseInt throws NumberFormatException if
        // siftBranchId is not a number.
        if (!TextUtils.isEmpty(siftBranchId) && Constants.APP_USER_ID != -1) {
            if (Integer.parseInt(siftBranchId) == Constants.USER_BRANCH_ID) {
                if("1".equals(isCanHandle+"")){
                    guaranteeBottom1.setVisibility(View.VISIBLE);
                }else{
                    guaranteeBottom1.setVisibility(View.GONE);
                }
            } else {
                guaranteeBottom1.setVisibility(View.GONE);
            }
        } else {
            guaranteeBottom1.setVisibility(View.GONE);
        }
        // An empty phone number is shown as a fixed placeholder text instead of a blank row.
        if(CommonUtils.isEmptyText(createUserNumber)){
            guaranteeManphone.setValue("无");
        }else{
            guaranteeManphone.setValue(CommonUtils.trimOrEmpty(createUserNumber));
        }
        }
    }

    private void setupRecordPics() {
        if (info!=null){
           // The photo section appears only when the nested list exists and has at least one
           // entry. Otherwise the whole section is hidden.
           if (info.getEquipRepairPics() != null&&info.getEquipRepairPics().getEquipRepairPic()!=null && info.getEquipRepairPics().getEquipRepairPic().size() > 0) {
            llGuarantwaitpic.setVisibility(View.VISIBLE);
            repairPics = info.getEquipRepairPics().getEquipRepairPic();
            // Photos scroll horizontally in a fixed-size RecyclerView. The adapter is given the
            // list taken from info.
            idRecyclerview.setHasFixedSize(true);
            layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            idRecyclerview.setLayoutManager(layoutManager);
            picAdapter = new GuaranteeWaitSurePhotoAdapter(context, repairPics);
            idRecyclerview.setAdapter(picAdapter);
               } else {
            llGuarantwaitpic.setVisibility(View.GONE);
               }
        }
    }
    private void setupVoiceLogs() {
        if (info!=null){
           // Uses the same null and empty checks as the photos. Each voice log becomes one button,
           // and the section is hidden when there are none.
           if (info.getHandoverMp3Logs() != null&& info.getHandoverMp3Logs().getHandoverMp3Log() !=null
                   &&info.getHandoverMp3Logs().getHandoverMp3Log().size() > 0) {
            final List<GuaranteeWaitSureInfo.HandoverMp3LogsBean.HandoverMp3LogBean> voiceLogs =
                    info.getHandoverMp3Logs().getHandoverMp3Log();
            addVoiceRecords(voiceLogs);
            llGuarantwaitvoice.setVisibility(View.VISIBLE);
               } else {
            llGuarantwaitvoice.setVisibility(View.GONE);
               }
        }
    }
    private void addVoiceRecords(final List<GuaranteeWaitSureInfo.HandoverMp3LogsBean.HandoverMp3LogBean> voiceLogs) {
        // For each log, the clip's duration is read and formatted to label the button before the
        // button is added to the container.
        for (int i = 0; i < voiceLogs.size(); i++) {
            final Widget_RecordButton recordButton = AudioUtils.createRecordButton(this);
            recordDuration = AudioUtils.getDuration(this, voiceLogs.get(i).getPathName());
            recordButton.setRecordTime(RecordUtil.formatDuration(recordDuration));
            recordContain.addView(recordButton);
            // index is copied into a final local so that each listener plays its own log's path.
            final int index = i;
            recordButton.setButtonClickListener(new Widget_RecordButton.ButtonClickListener() {
                @Override public void onButtonClick(View view) {
                    // Ignores taps while a clip is playing. On an IOException the flag is reset so
                    // a later tap can try again.
                    if (!isPlaying) {
                        isPlaying = true;
                        try {
                            RecordUtil.playAudio(mediaPlayer, voiceLogs.get(index).getPathName());
                        } catch (IOException e) {
                            e.printStackTrace();
                            isPlaying = false;
                        }
                    }
                }
            });
            // The completion listener is set again on every pass, always on the one shared player.
            // Each replaces the previous one, and all do the same thing: clear isPlaying so the
            // next tap can play.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override public void onCompletion(MediaPlayer mediaPlayer) {
                    isPlaying = false;
                }
            });
        }
    }
    @Override protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    /**
     * Releases the shared player's resources before the base class finishes destruction. The
     * player cannot be used after this.
     */
    @Override protected void onDestroy() {
        mediaPlayer.release();
        super.onDestroy();
    }
}
