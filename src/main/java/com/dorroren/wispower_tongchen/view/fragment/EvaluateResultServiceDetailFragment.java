/*
 * Loads the service result of one repair order by its id and fills the fragment's sections from
 * the parsed reply. onViewCreated binds the views, registers on the EventBus, wires listeners and
 * then calls loadDetail. On success the reply is parsed on the UI thread: supplements are always
 * refreshed, and the remaining sections render only when a first execute record exists. Voice
 * buttons and the supplement adapter's handler messages share one MediaPlayer and the isPlaying
 * flag, so a new clip cannot start while another plays. onDestroyView unregisters and stops
 * playback, and onDestroy releases the player.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.content.Context;
import com.evnotor.RecordUtil;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.request.Guarantee_Details_Request;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.GuaranteeReplenishAdapter;
import com.dorroren.wispower_tongchen.adapter.ResultPartsAdapter;
import com.dorroren.wispower_tongchen.adapter.PhotoAdapter;
import com.dorroren.wispower_tongchen.adapter.ResultStandardAdapter;
import com.dorroren.wispower_tongchen.bean.GuaranteeEvaluateResultDetailInfo;
import com.dorroren.wispower_tongchen.bean.StarandInfo;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.helper.AudioUtils;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.utils.IntentUtils;
import com.evnotor.LogUtil;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeEvaluateResultDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.Guarantee_FeedBack_Activity;
import com.widget.Lib_ListViewForScrollView;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;
import com.dorroren.wispower_tongchen.view.widget.Widget_RecordButton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Shows the service result of one repair order: feedback info, photos, executed standards,
 * replaced parts, voice records and supplement records. It reloads whenever repairSupplementedMsg is posted
 * on the default EventBus.
 */
public class EvaluateResultServiceDetailFragment extends BaseFragment {

    /**
     * Parsed reply, replaced on every load; showReplenish and showBaseInfo read it after it is
     * set.
     */
    private GuaranteeEvaluateResultDetailInfo detailInfo;
    /**
     * First entry of the execute list and the only one rendered; it must be set before any of the
     * show methods that read it run.
     */
    private GuaranteeEvaluateResultDetailInfo.EquipmentRepairTaskExecutesBean.EquipmentRepairTaskExecuteBean executeBean;
    private int repairType;
    private ResultStandardAdapter standardAdapter;
    /**
     * Replaced by a fresh Gson parse in showStandards, so the initial empty list is not kept
     * across loads.
     */
    private List<StarandInfo> standardList = new ArrayList<>();
    private ResultPartsAdapter partsAdapter;
    private LinearLayoutManager layoutManager;
    private PhotoAdapter picAdapter;
    private GuaranteeEvaluateResultDetailInfo.EquipmentRepairTaskExecutesBean.EquipmentRepairTaskExecuteBean.EquipPartsBean equipParts;
    private List<GuaranteeEvaluateResultDetailInfo.EquipmentRepairTaskExecutesBean.EquipmentRepairTaskExecuteBean.EquipPartsBean.EquipPartBean> equipPartList;
    private List<GuaranteeEvaluateResultDetailInfo.EquipmentRepairTaskExecutesBean.EquipmentRepairTaskExecuteBean.DealMp3LogsBean.DealMp3LogBean> dealMp3Logs;
    private GuaranteeReplenishAdapter replenishAdapter;

    private int listLimit = 5;
    private int chunkLimit = 5;
    /**
     * Overwritten for each record in the voice loop, so after rendering it holds only the last
     * clip's duration.
     */
    private int recordDuration;
    private String logTag = "evaluateresult";
    private int selectedIndex = -1;
    /**
     * Guard against overlapping playback: set before playAudio, and cleared on completion, on an
     * IOException or when onDestroyView stops the player. While it is true, taps and handler
     * requests are ignored.
     */
    private boolean isPlaying = false;
    /**
     * One player per fragment instance. It outlives the view, and onDestroyView only stops it, so
     * a recreated view reuses it. onDestroy releases it.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Replaced by the list carried in a what=2 handler message before the photo viewer opens.
     */
    private ArrayList<String> picPaths = new ArrayList<>();
    private Context context;
    /**
     * Read from the "position" argument; it is used both as the detail request id and as the
     * repairId extra for the feedback screen.
     */
    private int repairId;
    /**
     * Taken from the host activity in initViews and compared with the user's branch in
     * showBaseInfo.
     */
    private String branchId;

    /**
     * Stores position under the key "position", which onCreate reads back as repairId. The host
     * must be GuaranteeEvaluateResultDetailActivity, because initViews casts getActivity() to it.
     */
    public static EvaluateResultServiceDetailFragment newInstance(int position, int repairType) {
        EvaluateResultServiceDetailFragment fragment = new EvaluateResultServiceDetailFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putInt("repairType", repairType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced directly, so the fragment must be created through
        // newInstance.
        repairId = getArguments().getInt("position");
        repairType = getArguments().getInt("repairType");
        LogUtil.logDebug(logTag, "infoSTR22=" + repairId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guarantevaluateresult;
    }

    @BindView(R.id.guarantee_return_to)
    LinearLayout guaranteeReturnTo;
    @BindView(R.id.tv_completetime)
    TextView tvCompletetime;
    @BindView(R.id.guaranteeresult_money)
    TextView guaranteeresultMoney;
    @BindView(R.id.guarantee_detail_why)
    TextView guaranteeDetailWhy;
    @BindView(R.id.id_recyclerview)
    RecyclerView idRecyclerview;
    @BindView(R.id.new_polling_head_contain)
    LinearLayout recordContain;
    @BindView(R.id.tv_standardexecute)
    TextView tvStandardexecute;
    @BindView(R.id.guarantee_layout1)
    LinearLayout guaranteeLayout1;
    @BindView(R.id.listview)
    Lib_ListViewForScrollView listview;
    @BindView(R.id.ll_changeparts)
    LinearLayout llChangeparts;
    @BindView(R.id.listview2)
    Lib_ListViewForScrollView listview2;
    @BindView(R.id.tv_executor)
    TextView tvExecutor;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_resultrepairpic)
    LinearLayout llResultrepairpic;
    @BindView(R.id.ll_resultrepairvoice)
    LinearLayout llResultrepairvoice;
    @BindView(R.id.ll_standard)
    LinearLayout llStandard;
    @BindView(R.id.ll_repaircontent)
    LinearLayout llRepaircontent;
    @BindView(R.id.valuatere_replenish_ll)
    LinearLayout valuatereReplenishLl;
    @BindView(R.id.app_submit_text)
    TextView appSubmitText;
    @BindView(R.id.valuatere_replenish_tittle)
    TextView valuatereReplenishTittle;
    @BindView(R.id.valuatere_replenish_lv)
    Lib_ListViewForScrollView valuatereReplenishLv;
    @BindView(R.id.app_submit)
    RelativeLayout appSubmit;
    @BindView(R.id.guaranteeresult_fixmoney)
    TextView guaranteeresultFixmoney;
    @BindView(R.id.guaranteeresult_fixproject)
    TextView guaranteeresultFixproject;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);

        context = view.getContext();
        // Views must be bound before initViews, which writes to them.
        ButterKnife.bind(this,view);

        // Registration here is paired with the unregister in onDestroyView, so each view lifetime
        // registers exactly once.
        EventBus.getDefault().register(this);
        // initViews must run before loadDetail, because the success path calls
        // replenishAdapter.setReplenish and writes to the bound views.
        initViews();
        loadDetail();
    }

    private void initViews() {
        branchId = ((GuaranteeEvaluateResultDetailActivity)getActivity()).siftBranchId;
        // The submit bar starts hidden; showBaseInfo decides whether to show it once a reply with
        // an execute record arrives.
        appSubmit.setVisibility(View.GONE);
        appSubmitText.setText("补充");
        llStandard.setVisibility(View.GONE);
        llChangeparts.setVisibility(View.GONE);
        // Opens the feedback screen with from=2 and this order's repairId.
        appSubmitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Guarantee_FeedBack_Activity.class);
                intent.putExtra("from", 2);
                intent.putExtra("repairId", repairId);
                startActivity(intent);
            }
        });

        // Clearing the flag on completion is what lets the next tap start a clip.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                isPlaying = false;
            }
        });

        //报修补充
        replenishAdapter = new GuaranteeReplenishAdapter(getContext(),handler);
        // The adapter receives this fragment's handler, so its what=1 and what=2 messages arrive
        // at the handler defined below.
        valuatereReplenishLv.setAdapter(replenishAdapter);
    }

    @Subscribe
    public void onEvent(String msg){
        // Every String posted on the default bus reaches this method; only repairSupplementedMsg triggers a
        // reload.
        if (AppConstants.repairSupplementedMsg.equals(msg)){
            loadDetail();
        }
    }

    /**
     * Shows the base loading state, then requests the detail for repairId through the base class's
     * handler. The reply is rendered inside OnSuccessful; error handling is left to
     * HttpErrorHandler.
     */
    protected void loadDetail() {
        super.showLoading();

        new Guarantee_Details_Request(repairId).getResult(super.handler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String json) {
                // The reply can arrive after the fragment has left its activity; a null activity
                // skips rendering entirely.
                android.app.Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Gson returns null for an empty body, and that null result skips every
                        // section.
                        detailInfo = new Gson().fromJson(json, GuaranteeEvaluateResultDetailInfo.class);
                        if (detailInfo != null){//报修信息

                            // Supplements are refreshed even when the reply has no execute record.
                            showReplenish();

                            // Each level is null-checked before get(0). With an empty execute list
                            // the other sections are not touched, so they keep what the previous
                            // load set.
                            if(detailInfo != null &&
                                    detailInfo.getEquipmentRepairTaskExecutes() != null &&
                                    detailInfo.getEquipmentRepairTaskExecutes().getEquipmentRepairTaskExecute() != null &&
                                    detailInfo.getEquipmentRepairTaskExecutes().getEquipmentRepairTaskExecute().size() > 0 &&
                                    detailInfo.getEquipmentRepairTaskExecutes().getEquipmentRepairTaskExecute().get(0) != null){
                                executeBean = detailInfo.getEquipmentRepairTaskExecutes().getEquipmentRepairTaskExecute().get(0);

                                showBaseInfo();

                                showRepairPics();

                                showStandards();

                                showParts();

                                showExecutorAndVoice();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * The title embeds the record count: for three supplements it ends in "(3)". With none, both
     * the container and the list are hidden.
     */
    private void showReplenish() {
        if (detailInfo.getReplenishs() != null && detailInfo.getReplenishs().getReplenish() != null && detailInfo.getReplenishs().getReplenish().size() > 0) {
            valuatereReplenishLl.setVisibility(View.VISIBLE);
            valuatereReplenishLv.setVisibility(View.VISIBLE);
            valuatereReplenishTittle.setText("补充记录("+detailInfo.getReplenishs().getReplenish().size()+")");

            List<GuaranteeEvaluateResultDetailInfo.ReplenishsBean.ReplenishBean> replenish = detailInfo.getReplenishs().getReplenish();
            replenishAdapter.setReplenish(replenish);
        } else {
            valuatereReplenishLl.setVisibility(View.GONE);
            valuatereReplenishLv.setVisibility(View.GONE);
        }
    }

    //反馈结果,显示信息
    private void showBaseInfo() {
        tvCompletetime.setText(CommonUtils.trimOrEmpty(executeBean.getFeedbackTime()));
        guaranteeresultMoney.setText(executeBean.getPrice()+"元");
        // A null or empty value shows the placeholder text instead of blank; the same rule applies
        // to the content below.
        if (TextUtils.isEmpty(executeBean.getTypePrice())) {
            guaranteeresultFixmoney.setText("未填写");
        }else {
            guaranteeresultFixmoney.setText(executeBean.getTypePrice());
        }
        if (TextUtils.isEmpty(executeBean.getContent())) {
            guaranteeresultFixproject.setText("未填写");
        }else {
            guaranteeresultFixproject.setText(executeBean.getContent());
        }
        String feedbackContent = executeBean.getFeedbackContent();
        // The feedback section is hidden when the text is empty, and shown again on a later load
        // if text appears.
        if (CommonUtils.isEmptyText(feedbackContent)) {
            llRepaircontent.setVisibility(View.GONE);
        }else {
            guaranteeDetailWhy.setText(feedbackContent);
            llRepaircontent.setVisibility(View.VISIBLE);
        }

        // The submit bar is visible only when branchId is non-empty, a user id is set, the branch
        // equals the user's branch and getIsCanReplenish() is 1. For example, branchId "12" with
        // USER_BRANCH_ID 12 and flag 1 shows it, while flag 0 hides it. branchId must be a decimal
        // integer string, or parseInt throws NumberFormatException.
        if (TextUtils.isEmpty(branchId) == false && Constants.APP_USER_ID != -1) {//已登录
            if (Integer.parseInt(branchId) == Constants.USER_BRANCH_ID) {//服务网点
                if (detailInfo.getIsCanReplenish() == 1) {
                    appSubmit.setVisibility(View.VISIBLE);
                } else {
                    appSubmit.setVisibility(View.GONE);
                }
            } else {
                appSubmit.setVisibility(View.GONE);
            }
        } else {//未登录
            appSubmit.setVisibility(View.GONE);
        }
    }

    //显示反馈结果的图片
    private void showRepairPics() {
        // A new layout manager and PhotoAdapter are created on each load, which replaces the
        // previous pictures rather than appending to them.
        if (executeBean.getTaskExecutePics() != null && executeBean.getTaskExecutePics().getTaskExecutePic() != null && executeBean.getTaskExecutePics().getTaskExecutePic().size() > 0) {
            llResultrepairpic.setVisibility(View.VISIBLE);
            List<GuaranteeEvaluateResultDetailInfo.EquipmentRepairTaskExecutesBean.EquipmentRepairTaskExecuteBean.TaskExecutePicsBean.TaskExecutePicBean> taskExecutePic = executeBean.getTaskExecutePics().getTaskExecutePic();
            // 设置RecyclerView 是否有固定大小
            idRecyclerview.setHasFixedSize(true);
            // 创建线性布局
            layoutManager = new LinearLayoutManager(getContext());
            // 水平方向
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // 给RecyclerView设置布局管理器
            idRecyclerview.setLayoutManager(layoutManager);
            //设置适配器
            picAdapter = new PhotoAdapter(context, taskExecutePic);
            idRecyclerview.setAdapter(picAdapter);
        } else {
            llResultrepairpic.setVisibility(View.GONE);
        }
    }

    /**
     * The standards arrive as a JSON string nested inside the reply and are parsed a second time
     * here. The section stays visible only if that parse yields a non-empty list.
     */
    private void showStandards() {
        if (CommonUtils.isEmptyText(executeBean.getStandardExecuteDetail())) {
            llStandard.setVisibility(View.GONE);
        } else {
            llStandard.setVisibility(View.VISIBLE);
            // The TypeToken carries the List<StarandInfo> element type, which a plain Class
            // argument could not express.
            standardList = new Gson().fromJson(executeBean.getStandardExecuteDetail(), new TypeToken<List<StarandInfo>>() {
            }.getType());
            if (CommonUtils.isListEmpty(standardList) == false) {
                standardAdapter = new ResultStandardAdapter(context, standardList);
                listview.setAdapter(standardAdapter);
                listview.setFocusable(false);
                llStandard.setVisibility(View.VISIBLE);
            } else {
                llStandard.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Like the other sections, a missing or empty parts list hides the block, and a non-empty one
     * gets a new adapter.
     */
    private void showParts() {
        equipParts = executeBean.getEquipParts();
        if (equipParts != null && equipParts.getEquipPart() != null && equipParts.getEquipPart().size() > 0) {
            equipPartList = equipParts.getEquipPart();
            partsAdapter = new ResultPartsAdapter(context, equipPartList);
            listview2.setAdapter(partsAdapter);
            listview2.setFocusable(false);
            llChangeparts.setVisibility(View.VISIBLE);
        } else {
            llChangeparts.setVisibility(View.GONE);
        }
    }

    private void showExecutorAndVoice() {
        tvExecutor.setText(CommonUtils.trimOrEmpty(executeBean.getAssigntoUserName()));
        tvPhone.setText(CommonUtils.trimOrEmpty(executeBean.getMaintainUserPhone()));
        // A null wrapper, a null list or an empty list all hide the voice section, so
        // showVoiceRecords always receives at least one record.
        if (executeBean.getDealMp3Logs() != null && executeBean.getDealMp3Logs().getDealMp3Log() != null && executeBean.getDealMp3Logs().getDealMp3Log().size() > 0) {
            llResultrepairvoice.setVisibility(View.VISIBLE);
            dealMp3Logs = executeBean.getDealMp3Logs().getDealMp3Log();
            showVoiceRecords(dealMp3Logs);
        } else {
            llResultrepairvoice.setVisibility(View.GONE);
        }
    }



    /**
     * Clears the container first so that a reload does not duplicate buttons, then adds one button
     * per record labelled with its formatted duration. The index is copied into a final local so
     * that each listener plays its own record's path.
     */
    private void showVoiceRecords(final List<GuaranteeEvaluateResultDetailInfo.EquipmentRepairTaskExecutesBean.EquipmentRepairTaskExecuteBean.DealMp3LogsBean.DealMp3LogBean> records) {

        recordContain.removeAllViews();
        //设置录音列表--包括时间和播放状态
        for (int i = 0; i < records.size(); i++) {
            final Widget_RecordButton button = AudioUtils.createRecordButton(context);
            recordDuration = AudioUtils.getDuration(getContext(),records.get(i).getPathName());
            button.setRecordTime(RecordUtil.formatDuration(recordDuration));
            recordContain.addView(button);

            final int position = i;
            button.setButtonClickListener(new Widget_RecordButton.ButtonClickListener() {
                @Override
                public void onButtonClick(View v) {
                    // Setting the flag before playAudio lets the catch block undo it; if playback
                    // fails, the next tap can try again.
                    if (!isPlaying) {
                        isPlaying = true;
                        try {
                            RecordUtil.playAudio(mediaPlayer, records.get(position).getPathName());
                        } catch (IOException e) {
                            e.printStackTrace();
                            isPlaying = false;
                        }
                    }
                }
            });
        }
    }


    /**
     * Message codes come from the supplement adapter. Code 1 carries a file path in obj and plays
     * it through the shared player. Code 2 carries a "pic" string list in its data bundle and
     * opens the photo viewer at index 0. Any other code is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    playVoice((String) msg.obj);
                    break;
                case 2:
                    Bundle bundle = msg.getData();
                    picPaths = bundle.getStringArrayList("pic");
                    IntentUtils.startPhotoActivity(context, 0, picPaths);
                    break;
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Matches the register call in onViewCreated; a recreated view registers again.
        EventBus.getDefault().unregister(this);

        // Only an active clip is stopped. The player itself is kept, so a recreated view can reuse
        // it.
        if (mediaPlayer.isPlaying()){
            RecordUtil.stopPlayer(mediaPlayer);
            isPlaying = false;
        }
    }

    @Override
    public void onDestroy() {
        // Released once per fragment instance. The field is never reassigned, so no playback may
        // be attempted after this point.
        mediaPlayer.release();
        super.onDestroy();
    }


    //播放音频
    private void playVoice(String filePath) {
        // Follows the same guard as the record buttons and shares the player and flag with them,
        // so a supplement clip and a record clip cannot overlap.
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


}
