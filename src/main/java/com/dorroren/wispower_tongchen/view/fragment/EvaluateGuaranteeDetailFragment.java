/*
 * Shows the detail page of one repair order and lets the user play its voice recordings. onCreate
 * reads the order id (position) and repairType from the arguments. onViewCreated binds the views,
 * sets the default visibility in initViews and then calls loadDetail. When the request succeeds,
 * the JSON is parsed on the UI thread into detailInfo, and that object drives bindDetails,
 * showEquipPics, showVoiceLogs and updateHurryList. All recording buttons and the hurry adapter's
 * playback requests share one MediaPlayer, and the playing flags decide whether a click starts
 * playback. onDestroy releases that player.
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
import com.dorroren.wispower_tongchen.adapter.PhotoAdapter2;
import com.dorroren.wispower_tongchen.bean.GuaranteeSendordersInfo;
import com.dorroren.wispower_tongchen.bean.GuaranteeWaitEvaluateDetailInfo;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.helper.AudioUtils;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;
import com.widget.Lib_ListViewForScrollView;
import com.dorroren.wispower_tongchen.view.widget.Widget_RecordButton;

import java.io.IOException;
import java.util.List;

/**
 * 此模块是保修业务详情页
 */
public class EvaluateGuaranteeDetailFragment extends BaseFragment {

    /**
     * Each view field below stays null until ButterKnife.bind runs in onCreateView or
     * onViewCreated, so no method that touches them may run before then.
     */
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
    @BindView(R.id.guarantee_sendtime)
    TextView guaranteeSendtime;
    @BindView(R.id.guarantee_bottom3)
    LinearLayout guaranteeBottom3;
    @BindView(R.id.guarantee_layout1)
    LinearLayout guaranteeLayout1;
    @BindView(R.id.guarantee_serviceReason)
    TextView guaranteeServiceReason;
    @BindView(R.id.guarantee_bottom4)
    LinearLayout guaranteeBottom4;
    @BindView(R.id.guarantee_manphone)
    TextView guaranteeManphone;
    /**
     * Holds the hurry entries and is shown only when updateHurryList finds at least one.
     */
    @BindView(R.id.guarantee_hurry_listview)
    Lib_ListViewForScrollView guaranteeHurryListview;
    @BindView(R.id.guarantee_hurry_tittle)
    TextView guaranteeHurryTittle;
    @BindView(R.id.iv_press)
    ImageView ivPress;
    @BindView(R.id.ll_equiment)
    LinearLayout llEquiment;
    @BindView(R.id.ll_standard)
    LinearLayout llStandard;
    @BindView(R.id.guarantee_standardName)
    TextView guaranteeStandardName;
    @BindView(R.id.guarantee_receiveman_ll)
    LinearLayout guaranteeReceivemanLl;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_evaluatestatus)
    LinearLayout llEvaluatestatus;
    @BindView(R.id.ll_evaluatepic)
    LinearLayout llEvaluatepic;
    /**
     * Horizontal strip of repair photos, set up by showEquipPics when the response has any.
     */
    @BindView(R.id.id_recyclerview)
    RecyclerView idRecyclerview;
    @BindView(R.id.guarantee_department)
    TextView guaranteeDepartment;
    /**
     * Container for the handover recording buttons; addHandoverRecords appends one button per
     * record.
     */
    @BindView(R.id.new_polling_head_contain)
    LinearLayout recordContain;
    @BindView(R.id.ll_evaluatevoice)
    LinearLayout llEvaluatevoice;
    @BindView(R.id.ll_evaluatevoice2)
    LinearLayout llEvaluatevoice2;
    /**
     * Container for the assign recording buttons, filled by addAssignRecords.
     */
    @BindView(R.id.new_polling_head_contain1)
    LinearLayout recordContain1;

    /**
     * 保修业务id
     */
    private int position;
    /**
     * 保修类型
     */
    private int repairType;
    /**
     * Taken from the bound view in onViewCreated and used to build the record buttons and the
     * photo adapter.
     */
    private Context context;
    /**
     * Stays null until a successful response is parsed; every section method reads from it.
     */
    private GuaranteeWaitEvaluateDetailInfo detailInfo;
    /**
     * Kept so the click listeners can look up a record's path by its index.
     */
    private List<GuaranteeWaitEvaluateDetailInfo.HandoverMp3LogsBean.HandoverMp3LogBean> handoverLogs;


    /**
     * 录音播放
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Guards handover playback. It is set by the handover buttons and playVoice, and it is cleared
     * by the completion listener, by the buttons after playAudio returns, and by playVoice on an
     * IOException.
     */
    private boolean handoverPlaying = false;
    /**
     * Guards only the assign buttons. The completion listener does not touch this flag.
     */
    private boolean assignPlaying = false;
    /**
     * Overwritten on each pass of the handover loop, so after the loop it holds the duration of
     * the last record.
     */
    private int handoverDuration;
    /**
     * Overwritten on each pass of the assign loop in the same way.
     */
    private int assignDuration;
    /**
     * Kept so the assign click listeners can look up a record's path by its index.
     */
    private List<GuaranteeWaitEvaluateDetailInfo.AssignMp3LogsBean.AssignMp3LogBean> assignLogs;

    /**
     * Supplies the layout resource to BaseFragment.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_evaluate_guaranteedetail;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The context is handed to the base class before super.onViewCreated runs. Views are bound
        // before initViews and loadDetail because both touch bound views right away.
        setContext(getContext());
        super.onViewCreated(view, savedInstanceState);
        // The view's own context is kept here. Setting it before initViews matters because the
        // buttons built later need it.
        context = view.getContext();
        ButterKnife.bind(this, view);
        initViews();
        loadDetail();
    }

    /**
     * Sets the look before any data arrives. For example, repairType 0 shows the evaluate status
     * row and titles the position "设备位置", while any other value hides that row and uses "报修位置".
     * Both branches keep the equipment block visible.
     */
    private void initViews() {
        if (repairType == 0) {
            llEquiment.setVisibility(View.VISIBLE);
            llEvaluatestatus.setVisibility(View.VISIBLE);
            guaranteeDetailPositionTittle.setText("设备位置");
        } else {
            llEquiment.setVisibility(View.VISIBLE);
            llEvaluatestatus.setVisibility(View.GONE);
            guaranteeDetailPositionTittle.setText("报修位置");
        }
        // The title and the list stay hidden until updateHurryList receives a non-empty hurry
        // list.
        guaranteeHurryTittle.setVisibility(View.GONE);
        guaranteeHurryListview.setVisibility(View.GONE);

        // The adapter is created here, before the request in loadDetail is sent, so
        // updateHurryList always has an adapter to fill. The adapter receives messageHandler so it
        // can post playback requests back to this fragment.
        hurryAdapter = new GuaranteeHurryAdapter(getContext(), messageHandler);
        guaranteeHurryListview.setAdapter(hurryAdapter);
        //通常情况没有接修人
        guaranteeReceivemanLl.setVisibility(View.GONE);
        //播放结束
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            // Fires when a clip finishes and clears handoverPlaying. Playback from playVoice
            // depends on this, because playVoice does not clear the flag on success.
            @Override
            public void onCompletion(MediaPlayer arg0) {
                handoverPlaying = false;
            }
        });
    }

    /**
     * Shows the loading state and sends the detail request for the order id read in onCreate. The
     * success callback is not assumed to run on the main thread, so all parsing and view work is
     * posted through runOnUiThread.
     */
    protected void loadDetail() {
        super.showLoading();
        new Guarantee_Details_Request(position).getResult(handler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String json) {
                // getActivity returns null once the fragment is detached. In that case the
                // response is dropped, since no views are left to fill.
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The whole response is parsed on the UI thread and replaces any earlier
                        // detailInfo.
                        detailInfo = new Gson().fromJson(json, GuaranteeWaitEvaluateDetailInfo.class);
                        // If Gson yields null, for example on an empty body, all sections keep the
                        // default visibility set in initViews.
                        if (detailInfo != null) {
                            // The four section methods only read detailInfo, so their order only
                            // affects which views change first. Each one decides its own section's
                            // visibility.
                            bindDetails();
                            showEquipPics();
                            showVoiceLogs();
                            updateHurryList();
                        }
                    }
                });
            }
        });
    }

    //催接单
    private GuaranteeHurryAdapter hurryAdapter;

    private void updateHurryList() {
        // A null at any level or an empty list hides both the title and the list. That matches the
        // default state set in initViews.
        if (detailInfo == null || detailInfo.getHurrys() == null
                || detailInfo.getHurrys().getHurry() == null
                || detailInfo.getHurrys().getHurry().size() <= 0) {
            guaranteeHurryTittle.setVisibility(View.GONE);
            guaranteeHurryListview.setVisibility(View.GONE);
        } else {
            guaranteeHurryTittle.setVisibility(View.VISIBLE);
            guaranteeHurryListview.setVisibility(View.VISIBLE);
            List<GuaranteeSendordersInfo.HurryBean> hurry = detailInfo.getHurrys().getHurry();
            // Hands the list to the adapter created in initViews. That adapter also holds
            // messageHandler for playback.
            hurryAdapter.setHurry(hurry);
        }
    }

    /**
     * Copies each text field of the response into its view, passing each value through
     * CommonUtils.trimOrEmpty first. It then sets the title, phone, standard and receiver rows by
     * their own rules.
     */
    private void bindDetails() {
        guaranteeWaitsuretype.setText(CommonUtils.trimOrEmpty(detailInfo.getRepairTypeDes()));//故障类型
        guaranteeDetailDevice.setText(CommonUtils.trimOrEmpty(detailInfo.getEquipmentName()));//故障设备
        guaranteeDetailPosition.setText(CommonUtils.trimOrEmpty(detailInfo.getEquipmentPosition()));//设备位置
        guaranteeDetailLevel.setText(CommonUtils.trimOrEmpty(detailInfo.getStrFaultLevel()));//故障级别
        guaranteeDetailCode.setText(CommonUtils.trimOrEmpty(detailInfo.getRepairCode()));//故障代码
        guaranteeDetailStatu.setText(CommonUtils.trimOrEmpty(detailInfo.getStrEquipmentStatus()));//设备状态
        guaranteeDetailWhy.setText(CommonUtils.trimOrEmpty(detailInfo.getRemark()));//故障原因
        guaranteeMan.setText(CommonUtils.trimOrEmpty(detailInfo.getCreateUserName()));//报修人
        guaranteeTime.setText(CommonUtils.trimOrEmpty(detailInfo.getCreateTime()));//报修时间
        guaranteeCheckname.setText(CommonUtils.trimOrEmpty(detailInfo.getDeliverUserName()));//分派人
        tvGuarantChecktime.setText(CommonUtils.trimOrEmpty(detailInfo.getDeliverTime()));//分派时间
        guaranteeServiceman.setText(CommonUtils.trimOrEmpty(detailInfo.getMaintainUserName()));//服务人员
        guaranteeReceiveman.setText(CommonUtils.trimOrEmpty(detailInfo.getCheckUserName()));//接修人
        guaranteeStarttime.setText(CommonUtils.trimOrEmpty(detailInfo.getBeginTime()));//开始时间
        guaranteeEndtime.setText(CommonUtils.trimOrEmpty(detailInfo.getEndTime()));//完成时间
        guaranteePriority.setText(CommonUtils.trimOrEmpty(detailInfo.getPriorityCode()));//报修优先级
        guaranteeSendtime.setText(CommonUtils.trimOrEmpty(detailInfo.getDoneTime()));//申办结单时间
        guaranteeServiceReason.setText(CommonUtils.trimOrEmpty(detailInfo.getFeedbackRemarks()));//申办原因
        guaranteeDepartment.setText(CommonUtils.trimOrEmpty(detailInfo.getDepartmentCreator()));
        // Same split on repairType as in initViews. A value of 0 gives "报修设备" and any other value
        // gives "关联项".
        if (repairType == 0) {
            tvTitle.setText("报修设备");
        } else {
            tvTitle.setText("关联项   ");
        }
        // When the creator's number counts as empty text under CommonUtils.isEmptyText, "无" is
        // shown in place of a blank.
        if (CommonUtils.isEmptyText(detailInfo.getCreateUserNumber())) {
            guaranteeManphone.setText("无");//报修人电话
        } else {
            guaranteeManphone.setText(detailInfo.getCreateUserNumber());
        }
        // The standard row appears only when a standard name is present. Otherwise the whole row
        // is hidden, not left blank.
        if (!CommonUtils.isEmptyText(detailInfo.getStandardName())) {
            llStandard.setVisibility(View.VISIBLE);
            guaranteeStandardName.setText(detailInfo.getStandardName());
        } else {
            llStandard.setVisibility(View.GONE);
        }


        // A value of 1 hides the receiver row. Any other value shows it, overriding the default
        // GONE set in initViews.
        if (detailInfo.getCheckRepairDepartment() == 1) {
            guaranteeReceivemanLl.setVisibility(View.GONE);
        } else {
            guaranteeReceivemanLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the photo section when the picture wrapper, its list or the list items are missing.
     * Otherwise it gives the RecyclerView a fresh horizontal LinearLayoutManager and a
     * PhotoAdapter2 over the picture list.
     */
    private void showEquipPics() {
        if (detailInfo.getEquipRepairPics() == null
                || detailInfo.getEquipRepairPics().getEquipRepairPic() == null
                || detailInfo.getEquipRepairPics().getEquipRepairPic().size() <= 0) {
            //没有图片
            llEvaluatepic.setVisibility(View.GONE);
        } else {
            llEvaluatepic.setVisibility(View.VISIBLE);
            List<GuaranteeWaitEvaluateDetailInfo.EquipRepairPicsBean.EquipRepairPicBean> equipRepairPic = detailInfo.getEquipRepairPics().getEquipRepairPic();
            idRecyclerview.setHasFixedSize(true); //提高RecyclerView的性能
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            idRecyclerview.setLayoutManager(linearLayoutManager);
            // Built with the view context kept in onViewCreated, not with getContext().
            final PhotoAdapter2 photoAdapter = new PhotoAdapter2(context, equipRepairPic);
            idRecyclerview.setAdapter(photoAdapter);
        }
    }

    //音频文件
    private void showVoiceLogs() {
        // Handles the two recording groups on their own. Handover logs go into recordContain under
        // llEvaluatevoice, and assign logs go into recordContain1 under llEvaluatevoice2. Each
        // group is hidden when its wrapper or list is null or empty.
        if (detailInfo.getHandoverMp3Logs() == null
                || detailInfo.getHandoverMp3Logs().getHandoverMp3Log() == null
                || detailInfo.getHandoverMp3Logs().getHandoverMp3Log().size() <= 0) {
            llEvaluatevoice.setVisibility(View.GONE);
        } else {
            llEvaluatevoice.setVisibility(View.VISIBLE);
            //添加交接班日志录音Button
            handoverLogs = detailInfo.getHandoverMp3Logs().getHandoverMp3Log();
            addHandoverRecords(handoverLogs);
        }
        if (detailInfo.getAssignMp3Logs() == null
                || detailInfo.getAssignMp3Logs().getAssignMp3Log() == null
                || detailInfo.getAssignMp3Logs().getAssignMp3Log().size() <= 0) {
            llEvaluatevoice2.setVisibility(View.GONE);
        } else {
            llEvaluatevoice2.setVisibility(View.VISIBLE);
            assignLogs = detailInfo.getAssignMp3Logs().getAssignMp3Log();
            addAssignRecords(assignLogs);
        }
    }

    //添加交接班日志录音Button
    private void addHandoverRecords(final List<GuaranteeWaitEvaluateDetailInfo.HandoverMp3LogsBean.HandoverMp3LogBean> handoverRecords) {
        // Adds one button per record, in list order. Each button shows the clip length that
        // AudioUtils.getDuration reads from the record's path, formatted by
        // RecordUtil.formatDuration. Calling this twice would append a second set of buttons,
        // because the container is never cleared.
        for (int i = 0; i < handoverRecords.size(); i++) {
            final Widget_RecordButton recordBtn = AudioUtils.createRecordButton(context);
            handoverDuration = AudioUtils.getDuration(getContext(), handoverRecords.get(i).getPathName());
            recordBtn.setRecordTime(RecordUtil.formatDuration(handoverDuration));
            //添加Button
            recordContain.addView(recordBtn);
            //播放录音
            final int recordIndex = i;
            recordBtn.setButtonClickListener(new Widget_RecordButton.ButtonClickListener() {
                @Override
                public void onButtonClick(View v) {
                    // A click is ignored while handoverPlaying is set. That flag is shared with
                    // playVoice, so playback started from the hurry adapter also blocks these
                    // buttons.
                    if (false == handoverPlaying) {
                        handoverPlaying = true;
                        try {
                            // Plays the record through the shared MediaPlayer. An IOException is
                            // only printed, and the flag is reset on the next line either way.
                            RecordUtil.playAudio(mediaPlayer, handoverRecords.get(recordIndex).getPathName());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        handoverPlaying = false;
                    }
                }
            });
        }
    }

    //添加接单信息录音Button
    private void addAssignRecords(final List<GuaranteeWaitEvaluateDetailInfo.AssignMp3LogsBean.AssignMp3LogBean> assignRecords) {
        // Works the same way as the handover loop but fills recordContain1, guarded by
        // assignPlaying instead of handoverPlaying.
        for (int i = 0; i < assignRecords.size(); i++) {
            final Widget_RecordButton recordBtn = AudioUtils.createRecordButton(context);
            assignDuration = AudioUtils.getDuration(getContext(), assignRecords.get(i).getPathName());
            recordBtn.setRecordTime(RecordUtil.formatDuration(assignDuration));
            //添加Button
            recordContain1.addView(recordBtn);
            //播放录音
            final int recordIndex = i;
            recordBtn.setButtonClickListener(new Widget_RecordButton.ButtonClickListener() {
                @Override
                public void onButtonClick(View v) {
                    if (false == assignPlaying) {
                        assignPlaying = true;
                        try {
                            RecordUtil.playAudio(mediaPlayer, assignRecords.get(recordIndex).getPathName());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        assignPlaying = false;
                    }
                }
            });
        }
    }

    /**
     * Plays a path sent through messageHandler. The flag stays set after a successful start, so
     * the completion listener is what clears it. On an IOException the flag is cleared here at
     * once, so the next request can try again.
     */
    private void playVoice(String path) {
        if (false == handoverPlaying) {
            handoverPlaying = true;
            try {
                RecordUtil.playAudio(mediaPlayer, path);
            } catch (IOException e) {
                e.printStackTrace();
                handoverPlaying = false;
            }
        }
    }

    /**
     * Passed to GuaranteeHurryAdapter in initViews. Only messages with what equal to 3 are acted
     * on, and their obj must be the String path to play. Any other code is ignored.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 3) {
                playVoice(((String) msg.obj));
            }
        }
    };

    /**
     * Only delegates. The player stays alive until onDestroy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Releases the shared MediaPlayer when the fragment is destroyed. After that, no play call may
     * reach it, which holds here since the buttons go with the view before onDestroy.
     */
    @Override
    public void onDestroy() {
        mediaPlayer.release();
        super.onDestroy();
    }

    /**
     * Binds the views right after the base class creates the view. onViewCreated binds the same
     * view again before using it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Stores the order id and repair type under the keys that onCreate reads. For example,
     * newInstance(42, 0) loads order 42 in the equipment layout.
     */
    public static EvaluateGuaranteeDetailFragment newInstance(int position, int repairType) {
        EvaluateGuaranteeDetailFragment fragment = new EvaluateGuaranteeDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putInt("repairType", repairType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here, before any view exists, because initViews branches on
        // repairType as soon as the view is created. getArguments() is non-null only when the
        // fragment was built through newInstance.
        position = getArguments().getInt("position");
        repairType = getArguments().getInt("repairType");
    }
}
