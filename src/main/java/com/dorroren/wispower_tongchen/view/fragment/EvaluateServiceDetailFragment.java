/*
 * Shows the detail of one repair order that is waiting for evaluation, and lets the user rate it,
 * add a supplement or play recorded voice notes. onCreate reads the repair id and type from the
 * arguments. onViewCreated binds the views, hides the optional sections, registers with EventBus
 * and calls loadDetail. loadDetail fetches the order and parses the JSON with Gson on the UI
 * thread. When at least one task execution exists, it runs the show methods, and each fills or
 * hides one section from the first execution. One MediaPlayer and the isPlaying flag are shared by
 * the record buttons and by the handler given to the supplement adapter, while a string event on
 * EventBus triggers a reload.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.app.Activity;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.request.Guarantee_Details_Request;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.GuaranteeReplenishAdapter;
import com.dorroren.wispower_tongchen.adapter.PartsAdapter;
import com.dorroren.wispower_tongchen.adapter.PhotoAdapter;
import com.dorroren.wispower_tongchen.adapter.StandardAdapter;
import com.dorroren.wispower_tongchen.bean.GuaranteeEvaluateResultDetailInfo;
import com.dorroren.wispower_tongchen.bean.GuaranteeWaitEvaluateDetailInfo;
import com.dorroren.wispower_tongchen.bean.StarandInfo;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.helper.AudioUtils;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.utils.IntentUtils;
import com.evnotor.LogUtil;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeEvaluateDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeNotAgreeActivity;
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
 * 维修服务质保工单_待评价:详情
 */
public class EvaluateServiceDetailFragment extends BaseFragment {
    @BindView(R.id.tv_completetime)
    TextView tvCompletetime;
    @BindView(R.id.tv_executor)
    TextView tvExecutor;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_standardexecute)
    TextView tvStandardexecute;
    @BindView(R.id.listview2)
    Lib_ListViewForScrollView listview2;
    @BindView(R.id.ll_changeparts)
    LinearLayout llChangeparts;
    @BindView(R.id.ll_repaircontent)
    LinearLayout llRepaircontent;
    @BindView(R.id.ll_waitevaluatepic)
    LinearLayout llWaitevaluatepic;
    @BindView(R.id.listview)
    Lib_ListViewForScrollView listview;
    @BindView(R.id.tv_notlike)
    TextView tvNotlike;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.id_recyclerview)
    RecyclerView idRecyclerview;
    @BindView(R.id.guarantee_money)
    TextView guaranteeMoney;
    @BindView(R.id.guarantee_fixmoney)
    TextView guaranteeFixmoney;
    @BindView(R.id.guarantee_fixproject)
    TextView guaranteeFixproject;
    @BindView(R.id.guarantee_detail_why)
    TextView guaranteeDetailWhy;
    @BindView(R.id.guarantee_layout1)
    LinearLayout guaranteeLayout1;
    @BindView(R.id.guarantee_bottom1)
    RelativeLayout guaranteeBottom1;
    @BindView(R.id.ll_waitevaluatevoice)
    LinearLayout llWaitevaluatevoice;
    @BindView(R.id.new_polling_head_contain)
    LinearLayout recordContain;
    @BindView(R.id.ll_replenish)
    LinearLayout llReplenish;
    @BindView(R.id.replenish_tittle)
    TextView replenishTittle;
    @BindView(R.id.replenish_lv)
    Lib_ListViewForScrollView replenishLv;
    @BindView(R.id.tv_supplement)
    TextView tvSupplement;
    @BindView(R.id.guarantee_return_to)
    LinearLayout guaranteeReturnTo;
    /**
     * Read from the "position" argument. It is the id sent in the detail request and passed to the
     * rating and supplement screens.
     */
    private int repairId;
    /**
     * Copied from the host activity in initViews and compared with the user's branch in
     * showRepairInfo to decide whether the action bar appears.
     */
    String branchId;
    private LinearLayoutManager layoutManager;
    private List<GuaranteeWaitEvaluateDetailInfo.EquipmentRepairTaskExecutesBean.EquipmentRepairTaskExecuteBean.TaskExecutePicsBean.TaskExecutePicBean> pics;
    private PhotoAdapter picsAdapter;
    private String logTag = "WaitDetail";
    private List<StarandInfo> standards = new ArrayList<>();
    private StandardAdapter standardAdapter;
    private GuaranteeWaitEvaluateDetailInfo.EquipmentRepairTaskExecutesBean.EquipmentRepairTaskExecuteBean.EquipPartsBean equipParts;
    private List<GuaranteeWaitEvaluateDetailInfo.EquipmentRepairTaskExecutesBean.EquipmentRepairTaskExecuteBean.EquipPartsBean.EquipPartBean> equipPartList;
    private PartsAdapter partsAdapter;
    private GuaranteeWaitEvaluateDetailInfo detailInfo;
    private GuaranteeWaitEvaluateDetailInfo.EquipmentRepairTaskExecutesBean.EquipmentRepairTaskExecuteBean taskExecute;
    private int repairType;
    private List<GuaranteeWaitEvaluateDetailInfo.EquipmentRepairTaskExecutesBean.EquipmentRepairTaskExecuteBean.DealMp3LogsBean.DealMp3LogBean> voiceLogs;
    private boolean isPlaying = false;
    private int starCount = 5;
    private int maxStars = 5;
    private MediaPlayer mediaPlayer = new MediaPlayer();
    private int duration;
    /**
     * Replaced whenever the handler receives a picture message, so it holds only the paths from
     * the latest tap.
     */
    private ArrayList<String> picPaths = new ArrayList<>();
    private GuaranteeReplenishAdapter replenishAdapter;
    /**
     * Given to the supplement adapter in initViews. Message 1 carries a voice file path in obj and
     * goes through the same isPlaying guard as playVoice. Message 2 carries a string list under
     * "pic", which opens the photo viewer at index 0.
     */
    private Handler replenishHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://播放语音
                    playVoice((String) msg.obj);
                    break;
                case 2://点击图片后查看大图
                    Bundle picData = msg.getData();
                    picPaths = picData.getStringArrayList("pic");
                    IntentUtils.startPhotoActivity(context, 0, picPaths);
                    break;
            }
        }
    };
    private Context context;

    /**
     * The repairId argument is stored under "position" and read back in onCreate as the
     * repair id. Both arguments must be set, because onCreate reads getArguments() without a null
     * check.
     */
    public static EvaluateServiceDetailFragment newInstance(int repairId, int repairType) {
        EvaluateServiceDetailFragment fragment = new EvaluateServiceDetailFragment();
        Bundle args = new Bundle();
        args.putInt("position", repairId);
        args.putInt("repairType", repairType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        repairId = getArguments().getInt("position");
        repairType = getArguments().getInt("repairType");
        LogUtil.logError(logTag, "repairCode=" + repairId);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guarantwaitevaluate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Gives the base class a context before its own onViewCreated runs.
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);
        context = view.getContext();
        ButterKnife.bind(this, view);
        // Unregistering first stops a repeated onViewCreated on the same instance from registering
        // twice, which EventBus rejects with an exception.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        // initViews must run before loadDetail, because it creates the supplement adapter and
        // reads branchId, and the show methods use both.
        initViews();
        loadDetail();
    }


    /**
     * Posting AppConstants.repairSupplementedMsg reloads the detail, for example after the order changes
     * elsewhere. A null event string would throw here.
     */
    @Subscribe
    public void onEvent(String msg) {
        if (msg.equals(AppConstants.repairSupplementedMsg)) {
            loadDetail();
        }
    }

    private void initViews() {
        // Each optional section starts hidden, and the show methods make a section visible only
        // when the response holds data for it.
        tvSupplement.setVisibility(View.GONE);
        tvStandardexecute.setVisibility(View.GONE);
        llChangeparts.setVisibility(View.GONE);
        llReplenish.setVisibility(View.GONE);
        guaranteeBottom1.setVisibility(View.GONE);

        // Clears the flag that playVoice sets, so the next play request is accepted once
        // the clip ends.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                isPlaying = false;
            }
        });
        replenishAdapter = new GuaranteeReplenishAdapter(getContext(), replenishHandler);
        replenishLv.setAdapter(replenishAdapter);
        // Requires the host to be GuaranteeEvaluateDetailActivity, or the cast throws
        // ClassCastException. The value is read once for each created view.
        branchId = ((GuaranteeEvaluateDetailActivity) getActivity()).siftBranchId;
    }

    protected void loadDetail() {
        // The loading indicator is shown before every request, including reloads started from
        // onEvent.
        super.showLoading();
        Guarantee_Details_Request request = new Guarantee_Details_Request(repairId);
        // handler is the request handler inherited from the base class, and the error callback is
        // handled by HttpErrorHandler.
        request.getResult(handler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String result) {
                Activity activity = getActivity();
                // The response can arrive after the fragment has left its activity. In that case
                // the result is dropped, because no views remain to update.
                if (activity == null) {
                    return;
                }
                // Parsing and view updates run on the UI thread because the callback may arrive on
                // another thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        detailInfo = new Gson().fromJson(result, GuaranteeWaitEvaluateDetailInfo.class);
                        // Every show method reads get(0) of the execution list, so they run only
                        // when that list has at least one entry. Otherwise the screen keeps
                        // whatever it showed before.
                        if (detailInfo != null && detailInfo.getEquipmentRepairTaskExecutes() != null && detailInfo.getEquipmentRepairTaskExecutes().getEquipmentRepairTaskExecute() != null && detailInfo.getEquipmentRepairTaskExecutes().getEquipmentRepairTaskExecute().size() > 0) {
                            showRepairInfo();
                            showPics();
                            showStandards();
                            showParts();
                            showExecutor();
                            showReplenish();
                        }
                    }
                });
            }
        });
    }

    private void showReplenish() {
        // With three supplement entries the heading reads "补充记录(3)". A null or empty list hides
        // both the section and its list.
        if (detailInfo.getReplenishs() != null && detailInfo.getReplenishs().getReplenish() != null && detailInfo.getReplenishs().getReplenish().size() > 0) {
            llReplenish.setVisibility(View.VISIBLE);
            replenishLv.setVisibility(View.VISIBLE);
            replenishTittle.setText("补充记录(" + detailInfo.getReplenishs().getReplenish().size() + ")");
            List<GuaranteeEvaluateResultDetailInfo.ReplenishsBean.ReplenishBean> replenish = detailInfo.getReplenishs().getReplenish();
            replenishAdapter.setReplenish(replenish);
        } else {
            llReplenish.setVisibility(View.GONE);
            replenishLv.setVisibility(View.GONE);
        }
    }

    private void showRepairInfo() {
        // Only the first task execution is shown. Its price gets a 元 suffix, so a price of 120
        // displays as "120元". An empty type price or content shows "未填写" instead.
        GuaranteeWaitEvaluateDetailInfo.EquipmentRepairTaskExecutesBean.EquipmentRepairTaskExecuteBean taskExecute = detailInfo.getEquipmentRepairTaskExecutes().getEquipmentRepairTaskExecute().get(0);
        tvCompletetime.setText(CommonUtils.trimOrEmpty(detailInfo.getDoneTime()));
        guaranteeMoney.setText(taskExecute.getPrice() + "元");
        if (TextUtils.isEmpty(taskExecute.getTypePrice())) {
            guaranteeFixmoney.setText("未填写");
        } else {
            guaranteeFixmoney.setText(taskExecute.getTypePrice());

        }
        if (TextUtils.isEmpty(taskExecute.getContent())) {
            guaranteeFixproject.setText("未填写");
        } else {
            guaranteeFixproject.setText(taskExecute.getContent());
        }

        // The action bar appears only when branchId matches Constants.USER_BRANCH_ID and
        // Constants.APP_USER_ID is not -1. branchId has to be numeric, or parseInt throws
        // NumberFormatException.
        if (TextUtils.isEmpty(branchId) == false) {
            if (Integer.parseInt(branchId) == Constants.USER_BRANCH_ID && Constants.APP_USER_ID != -1) {
                guaranteeBottom1.setVisibility(View.VISIBLE);
                // The flag is compared as text, so any type works. A value of 0 becomes "0" and
                // hides both rating buttons, while a null becomes "null" and shows them.
                if ("0".equals("" + detailInfo.getIsCanCheck())) {
                    tvNotlike.setVisibility(View.GONE);
                    tvLike.setVisibility(View.GONE);
                } else {
                    tvNotlike.setVisibility(View.VISIBLE);
                    tvLike.setVisibility(View.VISIBLE);
                }
                // The supplement button shows only when the flag is exactly 1.
                if (1 == detailInfo.getIsCanReplenish()) {
                    tvSupplement.setVisibility(View.VISIBLE);
                } else {
                    tvSupplement.setVisibility(View.GONE);
                }
            } else {
                guaranteeBottom1.setVisibility(View.GONE);
            }
        } else {
            guaranteeBottom1.setVisibility(View.GONE);
        }

        String detailWhy = taskExecute.getFeedbackContent();
        // The feedback row is hidden when the text counts as empty under CommonUtils.isEmptyText.
        if (CommonUtils.isEmptyText(detailWhy)) {
            llRepaircontent.setVisibility(View.GONE);
        } else {
            guaranteeDetailWhy.setText(detailWhy);
            llRepaircontent.setVisibility(View.VISIBLE);
        }

    }


    private void showPics() {
        // The picture row needs a non-null, non-empty picture list. On each load a new horizontal
        // layout manager and adapter replace the old ones, so a reload never keeps stale pictures.
        if (detailInfo.getEquipmentRepairTaskExecutes().getEquipmentRepairTaskExecute().get(0).getTaskExecutePics() != null && detailInfo.getEquipmentRepairTaskExecutes().getEquipmentRepairTaskExecute().get(0).getTaskExecutePics().getTaskExecutePic() != null && detailInfo.getEquipmentRepairTaskExecutes().getEquipmentRepairTaskExecute().get(0).getTaskExecutePics().getTaskExecutePic().size() > 0) {
            llWaitevaluatepic.setVisibility(View.VISIBLE);
            pics = detailInfo.getEquipmentRepairTaskExecutes().getEquipmentRepairTaskExecute().get(0).getTaskExecutePics().getTaskExecutePic();

            idRecyclerview.setHasFixedSize(true);
            // 创建一个线性布局管理器
            layoutManager = new LinearLayoutManager(getContext());
            // 设置布局管理器
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            idRecyclerview.setLayoutManager(layoutManager);
            // 设置Adapter
            picsAdapter = new PhotoAdapter(context, pics);

            idRecyclerview.setAdapter(picsAdapter);

        } else {
            llWaitevaluatepic.setVisibility(View.GONE);
        }

    }

    private void showStandards() {
        // The standard detail is a JSON array stored as text, and it is parsed into StarandInfo
        // items. When the text is empty nothing here changes, so the heading keeps the visibility
        // that initViews or an earlier load left.
        if (!CommonUtils.isEmptyText(detailInfo.getEquipmentRepairTaskExecutes().getEquipmentRepairTaskExecute().get(0).getStandardExecuteDetail())) {
            String standardExecuteDetail = detailInfo.getEquipmentRepairTaskExecutes().getEquipmentRepairTaskExecute().get(0).getStandardExecuteDetail();
            standards = new Gson().fromJson(standardExecuteDetail, new TypeToken<List<StarandInfo>>() {
            }.getType());
            // An array that parses to a null or empty list hides the heading.
            if (CommonUtils.isListEmpty(standards) == false) {
                standardAdapter = new StandardAdapter(context, standards);
                listview.setAdapter(standardAdapter);
                // The embedded list is made unfocusable, so it does not take focus inside the
                // enclosing scroll layout.
                listview.setFocusable(false);
                tvStandardexecute.setVisibility(View.VISIBLE);
            } else {
                tvStandardexecute.setVisibility(View.GONE);
            }
        }

    }


    private void showParts() {
        equipParts = detailInfo.getEquipmentRepairTaskExecutes().getEquipmentRepairTaskExecute().get(0).getEquipParts();
        // The parts section shows only for a non-null, non-empty parts list. Otherwise it is
        // hidden, including on a reload that no longer has parts.
        if (equipParts != null && equipParts.getEquipPart() != null && equipParts.getEquipPart().size() > 0) {
            //更换配件列表
            equipPartList = equipParts.getEquipPart();
            partsAdapter = new PartsAdapter(context, equipPartList);
            listview2.setAdapter(partsAdapter);
            listview2.setFocusable(false);
            llChangeparts.setVisibility(View.VISIBLE);
        } else {
            llChangeparts.setVisibility(View.GONE);
        }
    }

    private void showExecutor() {
        // Stores the first execution in the field, which is separate from the local copy in
        // showRepairInfo. Name, phone and voice logs all come from this entry.
        taskExecute = detailInfo.getEquipmentRepairTaskExecutes().getEquipmentRepairTaskExecute().get(0);
        if (taskExecute != null) {
            tvExecutor.setText(taskExecute.getAssigntoUserName());
            tvPhone.setText(taskExecute.getMaintainUserPhone());

            // The voice section needs a non-null, non-empty log list, and each log becomes one
            // record button.
            if (taskExecute.getDealMp3Logs() != null && taskExecute.getDealMp3Logs().getDealMp3Log() != null && taskExecute.getDealMp3Logs().getDealMp3Log().size() > 0) {
                llWaitevaluatevoice.setVisibility(View.VISIBLE);
                //处理录音录制板块显示
                voiceLogs = taskExecute.getDealMp3Logs().getDealMp3Log();
                showVoiceRecords(voiceLogs);
            } else {
                llWaitevaluatevoice.setVisibility(View.GONE);
            }
        }

    }


    private void showVoiceRecords(final List<GuaranteeWaitEvaluateDetailInfo.EquipmentRepairTaskExecutesBean.EquipmentRepairTaskExecuteBean.DealMp3LogsBean.DealMp3LogBean> logs) {
        //移除所有录音按钮，刷新数据
        recordContain.removeAllViews();
        for (int i = 0; i < logs.size(); i++) {
            Widget_RecordButton widget_recordButton = AudioUtils.createRecordButton(context);
            // Each clip's length is read from its file path and formatted as the button's time
            // label. The duration field is overwritten on each pass, so afterwards it holds the
            // last clip's length.
            duration = AudioUtils.getDuration(getContext(), logs.get(i).getPathName());
            widget_recordButton.setRecordTime(RecordUtil.formatDuration(duration));
            recordContain.addView(widget_recordButton);
            // The loop index is copied into a final local so each listener plays its own log
            // entry.
            final int recordButtonItem = i;
            widget_recordButton.setButtonClickListener(new Widget_RecordButton.ButtonClickListener() {
                @Override
                public void onButtonClick(View view) {
                    //点击播放
                    if (!isPlaying) {
                        isPlaying = true;
                        try {
                            RecordUtil.playAudio(mediaPlayer, logs.get(recordButtonItem).getPathName());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        isPlaying = false;

                    }

                }

            });
        }
    }

    @OnClick({R.id.tv_notlike, R.id.tv_like, R.id.tv_supplement})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both rating buttons open the same activity with the repair id. They differ only in
            // the label passed, "不满意" or "满意".
            case R.id.tv_notlike:
                //不满意
                IntentUtils.startActivityWithExtras(getActivity(), GuaranteeNotAgreeActivity.class, "不满意", repairId);
                break;
            case R.id.tv_like:
                //满意
                IntentUtils.startActivityWithExtras(getActivity(), GuaranteeNotAgreeActivity.class, "满意", repairId);
                break;
            case R.id.tv_supplement:
                //补充
                Intent intentFeedBack = new Intent(context, Guarantee_FeedBack_Activity.class);
                // The feedback screen gets "from" set to 2 and the repair id under "repairId".
                intentFeedBack.putExtra("from", 2);
                intentFeedBack.putExtra("repairId", repairId);
                startActivity(intentFeedBack);
                break;

        }
    }

    //播放录音
    private void playVoice(String pathName) {
        // Set before playback and cleared by the completion listener, or here when playAudio
        // throws IOException, so a failed start does not block later taps.
        if (!isPlaying) {
            isPlaying = true;
            try {
                RecordUtil.playAudio(mediaPlayer, pathName);
            } catch (IOException e) {
                e.printStackTrace();
                isPlaying = false;
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view comes from the base class. Binding here fills the @BindView fields from that
        // view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    //正在播放时停止播放器
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in onViewCreated, so a destroyed view gets no reload events.
        EventBus.getDefault().unregister(this);
        // The player is created once per fragment instance. It is stopped here if it is playing,
        // and released when the fragment is destroyed.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            isPlaying = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After release the player cannot be used again, and this instance never creates a new
        // one, so playback ends with the fragment.
        mediaPlayer.release();
    }
}
