/*
 * Shows the detail of one repair order together with its evaluation result, using Chinese field
 * labels from the layout. onCreate reads the position and repairType arguments, and onViewCreated
 * binds the views, sets up the fixed layout in initViews and then calls loadDetail. loadDetail
 * sends a Guarantee_Details_Request and, on success, parses the JSON into detailInfo on the UI
 * thread. It then runs fillDetails, showPics, showVoices and showHurryList in that order, each
 * filling text or hiding rows for empty data. Every voice button, plus the hurry adapter through
 * hurryHandler, plays through the single mediaPlayer, gated by the shared isVoicePlaying flag.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.app.Activity;
import android.content.Context;
import com.evnotor.RecordUtil;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.request.Guarantee_Details_Request;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.GuaranteeHurryAdapter;
import com.dorroren.wispower_tongchen.adapter.GuaranteeDetailPhotoAdapter;
import com.dorroren.wispower_tongchen.adapter.RepairCheckPicAdapter;
import com.dorroren.wispower_tongchen.helper.AudioUtils;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.bean.GuaranteeEvaluateResultDetailInfo;
import com.dorroren.wispower_tongchen.bean.GuaranteeSendordersInfo;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeEvaluateResultDetailActivity;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;
import com.widget.Lib_ListViewForScrollView;
import com.dorroren.wispower_tongchen.view.widget.Widget_RecordButton;

import java.io.IOException;
import java.util.List;

/**
 * The host activity must be GuaranteeEvaluateResultDetailActivity, because initViews casts
 * getActivity() to it. Views are injected by ButterKnife and can be used only after bind has run.
 */
public class EvaluateResultGuaranteeDetailFragment extends BaseFragment {

    @BindView(R.id.ll_equiment)
    LinearLayout llEquiment;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.guarantee_hurry_tittle)
    TextView guaranteeHurryTittle;
    @BindView(R.id.guarantee_hurry_listview)
    Lib_ListViewForScrollView guaranteeHurryListview;
    @BindView(R.id.new_polling_head_contain)
    LinearLayout recordContain;
    @BindView(R.id.new_polling_head_contain1)
    LinearLayout recordContain1;
    @BindView(R.id.new_polling_head_contain2)
    LinearLayout recordContain2;
    @BindView(R.id.guarantee_layout1)
    LinearLayout guaranteeLayout1;
    @BindView(R.id.guarantee_bottom3)
    LinearLayout guaranteeBottom3;
    @BindView(R.id.guarantee_bottom4)
    LinearLayout guaranteeBottom4;
    @BindView(R.id.iv_press)
    ImageView ivPress;
    @BindView(R.id.tv_title)
    TextView tvTitle;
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
    @BindView(R.id.guarantee_time)
    TextView guaranteeTime;
    @BindView(R.id.guarantee_checkname)
    TextView guaranteeCheckname;
    @BindView(R.id.tv_guarant_checktime)
    TextView tvGuarantChecktime;
    @BindView(R.id.guarantee_serviceman)
    TextView guaranteeServiceman;
    @BindView(R.id.guarantee_receiveman)
    TextView guaranteeReceiveman;
    @BindView(R.id.guarantee_starttime)
    TextView guaranteeStarttime;
    @BindView(R.id.guarantee_endtime)
    TextView guaranteeEndtime;
    @BindView(R.id.guarantee_priority)
    TextView guaranteePriority;
    @BindView(R.id.id_recyclerview)
    RecyclerView idRecyclerview;
    @BindView(R.id.guarantee_serviceReason)
    TextView guaranteeServiceReason;
    @BindView(R.id.id_recyclerview2)
    RecyclerView idRecyclerview2;
    @BindView(R.id.guarantee_checkresult)
    TextView guaranteeCheckresult;
    @BindView(R.id.guarantee_evaluatetime)
    TextView guaranteeEvaluatetime;
    @BindView(R.id.guarantee_checkdescription)
    TextView guaranteeCheckdescription;
    @BindView(R.id.guarantee_department)
    TextView guaranteeDepartment;
    @BindView(R.id.guarantee_checkperson)
    TextView guaranteeCheckperson;
    @BindView(R.id.guarantee_manphone)
    TextView guaranteeManphone;
    @BindView(R.id.guarantee_detail_position_tittle)
    TextView guaranteeDetailPositionTittle;
    @BindView(R.id.ll_resultpic2)
    LinearLayout llResultpic2;
    @BindView(R.id.guarantee_sendtime)
    TextView guaranteeSendtime;
    @BindView(R.id.ll_evaluateresult)
    LinearLayout llEvaluateresult;
    @BindView(R.id.ll_evaluateinfo)
    LinearLayout llEvaluateinfo;
    @BindView(R.id.ll_standard)
    LinearLayout llStandard;
    @BindView(R.id.ll_specification)
    LinearLayout llSpecification;
    @BindView(R.id.guarantee_standardName)
    TextView guaranteeStandardName;
    @BindView(R.id.ll_checktime)
    LinearLayout llChecktime;
    @BindView(R.id.ll_checkman)
    LinearLayout llCheckman;
    @BindView(R.id.ll_receiveman)
    LinearLayout llReceiveman;
    @BindView(R.id.ll_resultpic)
    LinearLayout llResultpic;
    @BindView(R.id.ll_resultvoice1)
    LinearLayout llResultvoice1;
    @BindView(R.id.ll_resultvoice2)
    LinearLayout llResultvoice2;
    @BindView(R.id.ll_resultvoice3)
    LinearLayout llResultvoice3;
    /**
     * Taken from the inflated view in onViewCreated and passed to the record buttons and picture
     * adapters. getContext() is used for everything else.
     */
    private Context viewContext;
    private LinearLayoutManager layoutManager;
    private GuaranteeDetailPhotoAdapter equipPicAdapter;
    /**
     * Read from the arguments in onCreate and passed as-is to Guarantee_Details_Request to pick
     * the record to load.
     */
    private int position;
    /**
     * 0 selects the device layout (status row and device labels); any other value selects the
     * location layout.
     */
    private int repairType;
    /**
     * Copied from the activity's getHidePepole() in initViews. A value of 1 forces the receiver
     * row hidden in both initViews and fillDetails.
     */
    int checkType;
    /**
     * Each load method overwrites its duration field once per voice, so after a load only the last
     * voice's duration remains.
     */
    private int handoverDuration;
    private int assignDuration;
    private int checkDuration;
    /**
     * Null until a successful response parses. The fill methods run only after a null check in
     * loadDetail, so they read it without checking it again.
     */
    private GuaranteeEvaluateResultDetailInfo detailInfo;
    private GuaranteeHurryAdapter hurryAdapter;
    /**
     * True while playback is considered busy; while it is true, every play request from buttons or
     * the hurry handler is skipped.
     */
    private boolean isVoicePlaying = false;
    /**
     * One player is created with the fragment and shared by every voice source. It is released
     * only in onDestroy.
     */
    private   MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Built with the no-argument Handler constructor, so it runs on the Looper of the thread that
     * constructs the fragment.
     */
    private Handler hurryHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The hurry adapter receives this handler. A message with what 3 must carry the audio
            // path as a String in obj; a non-String obj would fail the cast. Any other what is
            // ignored.
            switch(msg.what){
                case 3:
                    playVoice((String)msg.obj);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Puts both values into the arguments Bundle, which survives fragment re-creation. onCreate
     * reads them back with the same keys "position" and "repairType".
     */
    public static EvaluateResultGuaranteeDetailFragment newInstance(int position,int repairType) {
        EvaluateResultGuaranteeDetailFragment fragment = new EvaluateResultGuaranteeDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("repairType",repairType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null only when the fragment was built through newInstance; other
        // construction paths would make the getInt calls fail.
        Bundle bundle = getArguments();
        position=bundle.getInt("position");
        this.repairType=bundle.getInt("repairType");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_evaluateresult_guaranteedetail;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The context is handed to the base class before its onViewCreated runs.
        setContext(getContext());
        super.onViewCreated(view, savedInstanceState);
        this.viewContext = view.getContext();
        // Binds again on the same view; onCreateView has already bound the view that the base
        // class inflated.
        ButterKnife.bind(this, view);
        // initViews must run before loadDetail so that the hurry adapter and the completion
        // listener exist before any response arrives.
        initViews();
        loadDetail();
    }

    private void initViews() {
        // Both branches keep the equipment row visible. Only the status row and the position label
        // text differ: repairType 0 shows the status row, any other value hides it.
        if(this.repairType==0){
            llEquiment.setVisibility(View.VISIBLE);
            llStatus.setVisibility(View.VISIBLE);
            guaranteeDetailPositionTittle.setText("设备位置");
        }else{
            llEquiment.setVisibility(View.VISIBLE);
            llStatus.setVisibility(View.GONE);
            guaranteeDetailPositionTittle.setText("报修位置");
        }
        // Throws ClassCastException if the fragment is hosted by any other activity.
        checkType = ((GuaranteeEvaluateResultDetailActivity) getActivity()).getHidePepole();
        if (checkType == 1) {
            llReceiveman.setVisibility(View.GONE);
        } else {
            llReceiveman.setVisibility(View.VISIBLE);
        }
        guaranteeHurryTittle.setVisibility(View.GONE);
        guaranteeHurryListview.setVisibility(View.GONE);
        // The list starts hidden and empty; showHurryList makes it visible once detailInfo has at
        // least one hurry entry.
        hurryAdapter= new GuaranteeHurryAdapter(getContext(),hurryHandler);
        guaranteeHurryListview.setAdapter(hurryAdapter);
        /**
         * 添加播放器播放结束监听器
         */
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The listener clears the flag when a track finishes. For hurry messages this is
                // the usual way the flag is reset after playVoice sets it.
                isVoicePlaying = false;
            }
        });
    }

    protected void loadDetail() {
        // Shows the base class's loading indicator before the network request is sent.
        super.showLoading();
        Guarantee_Details_Request request = new Guarantee_Details_Request(position);
        // handler is passed to the request alongside the callback, and only OnSuccessful is
        // overridden here.
        request.getResult(handler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String result) {
                final Activity activity = getActivity();
                // A null activity means the fragment is no longer attached when the response
                // arrives. The result is then dropped, since there is no UI thread to post to and
                // no views to fill.
                if (activity == null) {
                    return;
                }
                // View updates are posted with runOnUiThread, so they run on the main thread even
                // when the callback arrives on another thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Gson returns null for a null or empty body. In that case nothing is
                        // filled, and the hurry list stays hidden as set in initViews.
                        detailInfo = new Gson().fromJson(result, GuaranteeEvaluateResultDetailInfo.class);
                        if (detailInfo != null) {
                            fillDetails();
                            showPics();
                            showVoices();
                            showHurryList();
                        }
                    }
                });
            }
        });
    }

    private void showHurryList() {
        // All three levels must be non-null and the list non-empty. For example, two hurry entries
        // make the title and the list visible and pass both entries to the adapter; a null wrapper
        // or an empty list hides both.
        if(this.detailInfo!=null&&detailInfo.getHurrys()!=null&&detailInfo.getHurrys().getHurry()!=null&&detailInfo.getHurrys().getHurry().size()>0){
            guaranteeHurryTittle.setVisibility(View.VISIBLE);
            guaranteeHurryListview.setVisibility(View.VISIBLE);
            List<GuaranteeSendordersInfo.HurryBean> hurrys = detailInfo.getHurrys().getHurry();
            hurryAdapter.setHurry(hurrys);
        }else{
            guaranteeHurryTittle.setVisibility(View.GONE);
            guaranteeHurryListview.setVisibility(View.GONE);
        }
    }

    /**
     * 填充报修基本信息
     */
    private void fillDetails() {
        //基本信息
        guaranteeWaitsuretype.setText(CommonUtils.trimOrEmpty(detailInfo.getRepairTypeDes()));
        // trimOrEmpty is applied to every field, so a null from the bean is never passed straight
        // to setText.
        guaranteeDetailDevice.setText(CommonUtils.trimOrEmpty(detailInfo.getEquipmentName()));
        guaranteeDetailPosition.setText(CommonUtils.trimOrEmpty(detailInfo.getEquipmentPosition()));
        guaranteeDetailLevel.setText(CommonUtils.trimOrEmpty(detailInfo.getStrFaultLevel()));
         guaranteeDetailCode.setText(CommonUtils.trimOrEmpty(detailInfo.getRepairCode()));
        guaranteeDetailStatu.setText(CommonUtils.trimOrEmpty(detailInfo.getStrEquipmentStatus()));
        guaranteeDetailWhy.setText(CommonUtils.trimOrEmpty(detailInfo.getRemark()));
        //派单信息
        guaranteeMan.setText(CommonUtils.trimOrEmpty(detailInfo.getCreateUserName()));
        guaranteeTime.setText(CommonUtils.trimOrEmpty(detailInfo.getCreateTime()));
        guaranteeCheckname.setText(CommonUtils.trimOrEmpty(detailInfo.getDeliverUserName()));
        tvGuarantChecktime.setText(CommonUtils.trimOrEmpty(detailInfo.getDeliverTime()));
        //服务信息
        guaranteeServiceman.setText(CommonUtils.trimOrEmpty(detailInfo.getMaintainUserName()));
        // guaranteeReceiveman and guaranteeCheckperson both display getCheckUserName().
        guaranteeReceiveman.setText(CommonUtils.trimOrEmpty(detailInfo.getCheckUserName()));
        guaranteeStarttime.setText(CommonUtils.trimOrEmpty(detailInfo.getBeginTime()));
        guaranteeEndtime.setText(CommonUtils.trimOrEmpty(detailInfo.getEndTime()));
        guaranteePriority.setText(CommonUtils.trimOrEmpty(detailInfo.getPriorityCode()));
        guaranteeSendtime.setText(CommonUtils.trimOrEmpty(detailInfo.getSendTime()));
        guaranteeServiceReason.setText(CommonUtils.trimOrEmpty(detailInfo.getFeedbackRemarks()));
        //诊断信息
        guaranteeCheckresult.setText(CommonUtils.trimOrEmpty(detailInfo.getCheckResult()));
        guaranteeEvaluatetime.setText(CommonUtils.trimOrEmpty(detailInfo.getCheckTime()));
        guaranteeCheckdescription.setText(CommonUtils.trimOrEmpty(detailInfo.getCheckRemark()));
        guaranteeDepartment.setText(CommonUtils.trimOrEmpty(detailInfo.getDepartmentCreator()));
        guaranteeCheckperson.setText(CommonUtils.trimOrEmpty(detailInfo.getCheckUserName()));
        //布局判断
        if(repairType==0){
            tvTitle.setText("报修设备");
        }else{
            tvTitle.setText("关联项   ");
        }
        // Each row below is hidden when its source text is empty per CommonUtils.isEmptyText and
        // shown otherwise. The text itself was already set above.
        if(CommonUtils.isEmptyText(detailInfo.getDeliverUserName())){
            llCheckman.setVisibility(View.GONE);
        }else{
            llCheckman.setVisibility(View.VISIBLE);
        }
        if(CommonUtils.isEmptyText(detailInfo.getDeliverTime())){
            llChecktime.setVisibility(View.GONE);
        }else{
            llChecktime.setVisibility(View.VISIBLE);
        }
        // An empty contact number shows the placeholder "无" instead of an empty label.
        if(CommonUtils.isEmptyText(detailInfo.getCreateUserNumber())){
            guaranteeManphone.setText("无");
        }else{
            guaranteeManphone.setText(CommonUtils.trimOrEmpty(detailInfo.getCreateUserNumber()));
        }
        if(CommonUtils.isEmptyText(detailInfo.getCheckUserName())){
            llReceiveman.setVisibility(View.GONE);
        }else{
            llReceiveman.setVisibility(View.VISIBLE);
        }
        // The standard row is filled and shown together, only when a standard name exists.
        if(!CommonUtils.isEmptyText(detailInfo.getStandardName())){
            llStandard.setVisibility(View.VISIBLE);
            guaranteeStandardName.setText(CommonUtils.trimOrEmpty(detailInfo.getStandardName()));
        }else{
            llStandard.setVisibility(View.GONE);
        }
        if(CommonUtils.isEmptyText(detailInfo.getFeedbackRemarks())){
             llSpecification.setVisibility(View.GONE);
        }else{
            llSpecification.setVisibility(View.VISIBLE);
        }
        // The literal comes first, so a null check result falls through to the else branch without
        // a NullPointerException. Matching is exact: "满意" with a trailing space hides the row,
        // even though the text view above shows the trimmed value.
        if("不满意".equals(detailInfo.getCheckResult())){
            llEvaluateresult.setVisibility(View.VISIBLE);
        }else if("满意".equals(detailInfo.getCheckResult())){
            llEvaluateresult.setVisibility(View.VISIBLE);
        }else{
            llEvaluateresult.setVisibility(View.GONE);
        }
        if(CommonUtils.isEmptyText(detailInfo.getCheckRemark())){
            llEvaluateinfo.setVisibility(View.GONE);
        }else{
            llEvaluateinfo.setVisibility(View.VISIBLE);
        }
        // This block runs last and decides llReceiveman's final visibility, overriding the earlier
        // settings in initViews and above. The row is hidden when checkType is 1, when
        // getCheckRepairDepartment() is 1, or when the check user name is empty; it is shown only
        // when none of these hold.
        if (checkType == 1) {
            llReceiveman.setVisibility(View.GONE);
        } else {
            if (detailInfo.getCheckRepairDepartment() == 1) {
                llReceiveman.setVisibility(View.GONE);
            } else {
                if(CommonUtils.isEmptyText(detailInfo.getCheckUserName())){
                    llReceiveman.setVisibility(View.GONE);
                }else{
                    llReceiveman.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 显示图片
     */
    private void showPics() {
        // Each picture section needs the wrapper, its inner list and at least one item; otherwise
        // its container is hidden and its RecyclerView is left untouched.
        if (detailInfo.getEquipRepairPics() != null && detailInfo.getEquipRepairPics().getEquipRepairPic() != null && detailInfo.getEquipRepairPics().getEquipRepairPic().size() > 0) {
            llResultpic.setVisibility(View.VISIBLE);
            List<GuaranteeEvaluateResultDetailInfo.EquipRepairPicsBean.EquipRepairPicBean> equipRepairPic = detailInfo.getEquipRepairPics().getEquipRepairPic();
            idRecyclerview.setHasFixedSize(true);
            // Creates a new manager on each call because a LayoutManager can belong to only one
            // RecyclerView. The second list therefore builds its own local manager, which shadows
            // this field.
            layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            idRecyclerview.setLayoutManager(layoutManager);
            // The adapter receives the bean list directly and shows its items in a horizontal
            // strip.
            equipPicAdapter = new GuaranteeDetailPhotoAdapter(viewContext, equipRepairPic);
            idRecyclerview.setAdapter(equipPicAdapter);
        } else {
            llResultpic.setVisibility(View.GONE);
        }
        if (detailInfo.getRepairCheckPics() != null && detailInfo.getRepairCheckPics().getRepairCheckPic() != null
                && detailInfo.getRepairCheckPics().getRepairCheckPic().size() > 0) {
            llResultpic2.setVisibility(View.VISIBLE);
            List<GuaranteeEvaluateResultDetailInfo.RepairCheckPicsBean.RepairCheckPicBean> repairCheckPic = detailInfo.getRepairCheckPics().getRepairCheckPic();
            idRecyclerview2.setHasFixedSize(true);
            // This local variable hides the field of the same name; the field keeps the manager of
            // the first list.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            idRecyclerview2.setLayoutManager(layoutManager);
            RepairCheckPicAdapter repairCheckAdapter = new RepairCheckPicAdapter(viewContext, repairCheckPic);
            idRecyclerview2.setAdapter(repairCheckAdapter);
        } else {
            llResultpic2.setVisibility(View.GONE);
        }
    }

    /**
     * 显示语音
     */
    private void showVoices() {
        // The three voice sections are independent. Each is shown and filled only when its list is
        // non-empty, and hidden otherwise.
        if(detailInfo.getHandoverMp3Logs()!=null&&detailInfo.getHandoverMp3Logs().getHandoverMp3Log()!=null&&detailInfo.getHandoverMp3Logs().getHandoverMp3Log().size()>0){
            llResultvoice1.setVisibility(View.VISIBLE);
            loadHandoverVoices(detailInfo.getHandoverMp3Logs().getHandoverMp3Log());
        }else{
            llResultvoice1.setVisibility(View.GONE);
        }
        if(detailInfo.getAssignMp3Logs()!=null&&detailInfo.getAssignMp3Logs().getAssignMp3Log()!=null&&detailInfo.getAssignMp3Logs().getAssignMp3Log().size()>0){
            llResultvoice2.setVisibility(View.VISIBLE);
            loadAssignVoices(detailInfo.getAssignMp3Logs().getAssignMp3Log());
        }else{
            llResultvoice2.setVisibility(View.GONE);
        }
        if(detailInfo.getCheckMp3Logs()!=null&&detailInfo.getCheckMp3Logs().getCheckMp3Log()!=null&&detailInfo.getCheckMp3Logs().getCheckMp3Log().size()>0){
            llResultvoice3.setVisibility(View.VISIBLE);
            loadCheckVoices(detailInfo.getCheckMp3Logs().getCheckMp3Log());
        }else{
            llResultvoice3.setVisibility(View.GONE);
        }
    }
    /**
     * 加载交接语音
     */
    private void loadHandoverVoices(final List<GuaranteeEvaluateResultDetailInfo.HandoverMp3LogsBean.HandoverMp3LogBean> voices) {
        // Clears earlier buttons so that a second load replaces the list instead of appending to
        // it.
        recordContain.removeAllViews();
        for (int i = 0; i < voices.size(); i++) {
            Widget_RecordButton recordButton = AudioUtils.createRecordButton(viewContext);
            // The duration is read from the audio at the path and formatted into the button label.
            // The same path is the one played on click.
            handoverDuration = AudioUtils.getDuration(getContext(), voices.get(i).getPathName());
            recordButton.setRecordTime(RecordUtil.formatDuration(handoverDuration));
            recordContain.addView(recordButton);
            // Captured as a final copy because the anonymous listener cannot capture the changing
            // loop variable. With three voices, the button built at i = 1 always plays
            // voices.get(1).
            final int index = i;
            recordButton.setButtonClickListener(new Widget_RecordButton.ButtonClickListener() {
                @Override
                public void onButtonClick(View v) {
                    // Playback is gated by the shared isVoicePlaying flag. The other two voice
                    // lists, playVoice and the completion listener all read or write the
                    // same flag.
                    if (!isVoicePlaying) {
                        isVoicePlaying = true;
                        try {
                            RecordUtil.playAudio(mediaPlayer, voices.get(index).getPathName());
                        }catch (IOException e){
                            e.printStackTrace();
                        }
                        // Cleared as soon as playAudio returns, whether or not an IOException was
                        // thrown. Button clicks therefore leave the flag false afterwards, unlike
                        // playVoice.
                        isVoicePlaying = false;
                    }
                }
            });
        }
    }

    /**
     * 加载指派语音
     */
    private void loadAssignVoices(final List<GuaranteeEvaluateResultDetailInfo.AssignMp3LogsBean.AssignMp3LogBean> voices) {
        // Same pattern as loadHandoverVoices, built in recordContain1; clearing first prevents
        // duplicate buttons on reload.
        recordContain1.removeAllViews();
        for (int i = 0; i < voices.size(); i++) {
            Widget_RecordButton recordButton1 = AudioUtils.createRecordButton(viewContext);
            assignDuration = AudioUtils.getDuration(getContext(), voices.get(i).getPathName());
            recordButton1.setRecordTime(RecordUtil.formatDuration(assignDuration));
            recordContain1.addView(recordButton1);
            final int index = i;
            recordButton1.setButtonClickListener(new Widget_RecordButton.ButtonClickListener() {
                @Override
                public void onButtonClick(View v) {
                    // Shares the flag and the player with the other two sections and with hurry
                    // playback.
                    if (!isVoicePlaying) {
                        isVoicePlaying = true;
                        try {
                            RecordUtil.playAudio(mediaPlayer, voices.get(index).getPathName());
                        }catch (IOException e){
                            e.printStackTrace();
                        }
                        isVoicePlaying = false;
                    }
                }
            });
        }
    }

    /**
     * 加载诊断语音
     */
    private void loadCheckVoices(final List<GuaranteeEvaluateResultDetailInfo.CheckMp3LogsBean.CheckMp3LogBean> voices) {
        // Same pattern again, built in recordContain2, with its own duration field.
        recordContain2.removeAllViews();
        for (int i = 0; i < voices.size(); i++) {
            Widget_RecordButton recordButton2 = AudioUtils.createRecordButton(viewContext);
            checkDuration = AudioUtils.getDuration(getContext(), voices.get(i).getPathName());
            recordButton2.setRecordTime(RecordUtil.formatDuration(checkDuration));
            recordContain2.addView(recordButton2);
            final int index = i;
            recordButton2.setButtonClickListener(new Widget_RecordButton.ButtonClickListener() {
                @Override
                public void onButtonClick(View v) {
                    // Skipped while isVoicePlaying is true, so a click during hurry playback has
                    // no effect.
                    if (!isVoicePlaying) {
                        isVoicePlaying = true;
                        try {
                            RecordUtil.playAudio(mediaPlayer, voices.get(index).getPathName());
                        }catch (IOException e){
                            e.printStackTrace();
                        }
                        isVoicePlaying = false;
                    }
                }
            });
        }
    }

    /**
     * 播放通知
     */
    private void playVoice(String path) {
        // Once set, the flag stays true until the completion listener fires or playAudio throws.
        // Further hurry messages are dropped until then.
        if (!isVoicePlaying) {
            isVoicePlaying = true;
            try {
                RecordUtil.playAudio(mediaPlayer, path);
            }catch (IOException e){
                e.printStackTrace();
                // Resetting the flag here ensures a failed start does not block later play
                // requests.
                isVoicePlaying=false;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the view (presumably from getLayoutId), and the fields are bound
        // to it before it is returned.
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onDestroyView runs before onDestroy, so isPlaying is called while the player is still
        // valid. Playback is stopped when the view goes away, but the player instance is kept.
        if(mediaPlayer.isPlaying()){
            RecordUtil.stopPlayer(mediaPlayer);
        }
    }

    @Override
    public void onDestroy() {
        // The player is released once the fragment itself is destroyed. It must not be used after
        // this point.
        mediaPlayer.release();
        super.onDestroy();
    }
}
