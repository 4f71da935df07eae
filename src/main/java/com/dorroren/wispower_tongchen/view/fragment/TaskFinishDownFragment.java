/*
 * Shows the finished-work detail of one task. loadDetail requests the detail for the task id taken
 * from the host activity, and DetailResultHandler parses the JSON reply and passes it through the
 * show* methods in a fixed order: basic fields, audio record buttons, picture thumbnails, standard
 * logs and parts. The standard-log list keeps a collapse/expand state in expandState and
 * standardLogs, which showStandards, the footer click listener and updateMoreButton all read and
 * write. One MediaPlayer serves every record button, with isPlaying allowing one playback at a
 * time; it is stopped when the fragment is hidden and released in onDestroy.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.bean.NewPollingLogBean;
import com.example.roi_walter.roisdk.request.Mission_FixDetail_Request;
import com.example.roi_walter.roisdk.result.Mission_ToFixNewDetail_Result;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.NewPollingDetailListAdapter;
import com.dorroren.wispower_tongchen.adapter.PartDetailAdapter;
import com.dorroren.wispower_tongchen.helper.AudioUtils;
import com.evnotor.RecordUtil;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.utils.IntentUtils;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.activity.OtherTaskFinishDetailActivity;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.widget.Lib_ListViewForScrollView;
import com.dorroren.wispower_tongchen.view.widget.Widget_RecordButton;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TaskFinishDownFragment extends BaseFragment{

    /**
     * Number of standard logs the adapter is told to show. It is -1 until data arrives, then
     * either AppConstants.collapsedLogCount (collapsed) or standardLogs.size() (expanded); any other value
     * hides the footer.
     */
    private int expandState = -1;

    @BindView(R.id.task_finish_two_finish_time)
    TextView taskFinishTwoFinishTime;
    /**
     * Receives the reply to each loadDetail request and fills the screen from it.
     */
    private DetailResultHandler resultHandler = new DetailResultHandler();
    /**
     * Compared with AppConstants task types to pick the price label and whether the hours row
     * shows.
     */
    private int taskType;
    @BindView(R.id.task_finish_two_fix_hours)
    TextView taskFinishTwoFixHours;
    @BindView(R.id.task_finish_two_fix_price)
    TextView taskFinishTwoFixPrice;
    @BindView(R.id.task_finish_two_work_state)
    TextView taskFinishTwoWorkState;
    @BindView(R.id.task_finish_feedback_body)
    TextView taskFinishFeedbackBody;
    @BindView(R.id.taskwork_contain)
    LinearLayout taskworkContain;
    @BindView(R.id.task_hsv)
    HorizontalScrollView taskHsv;
    @BindView(R.id.task_finish_record_contain)
    LinearLayout taskFinishRecordContain;
    @BindView(R.id.task_finish_feedback_body_ll)
    LinearLayout taskFinishFeedbackBodyLl;
    @BindView(R.id.task_finish_stander_lv)
    Lib_ListViewForScrollView taskFinishStanderLv;
    @BindView(R.id.task_finish_part_lv)
    Lib_ListViewForScrollView taskFinishPartLv;
    @BindView(R.id.task_hsv_ll)
    LinearLayout taskHsvLl;
    @BindView(R.id.task_finish_record_contain_ll)
    LinearLayout taskFinishRecordContainLl;
    @BindView(R.id.finish_two_scroll)
    ScrollView finishTwoScroll;
    /**
     * Large-image URLs appended by showPictures in thumbnail order; any thumbnail tap opens the
     * photo screen with this whole list.
     */
    private ArrayList<String> picUrls = new ArrayList<>();
    /**
     * Logs parsed by showStandards; their count is compared with expandState and with the clicked
     * list position.
     */
    private ArrayList<NewPollingLogBean> standardLogs = new ArrayList<>();

    private NewPollingDetailListAdapter standardAdapter;



    @BindView(R.id.task_finish_stander_tv)
    TextView taskFinishStanderTv;
    @BindView(R.id.task_finish_part_tv)
    TextView taskFinishPartTv;
    @BindView(R.id.task_finish_two_fix_price_tv)
    TextView taskFinishTwoFixPriceTv;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.task_finish_two_fix_hours_ll)
    LinearLayout taskFinishTwoFixHoursLl;

    private PartDetailAdapter partAdapter;
    /**
     * The list handed to partAdapter; showParts empties and refills it on each successful reply.
     */
    private List<Mission_ToFixNewDetail_Result.EquipmentPartsBean.EquipmentPartBean> equipmentParts = new ArrayList<>();

    //录音
    private int recordDuration;
    /**
     * Created once per fragment, shared by all record buttons and released in onDestroy, after
     * which it cannot be used again.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Set when a button starts playback and cleared on completion, on an IOException or when the
     * fragment is hidden; while it is set, button taps are ignored.
     */
    private boolean isPlaying = false;
    /**
     * Read from the host activity and sent as the request key in loadDetail.
     */
    private int taskId;
    /**
     * Footer row of the standard-log list; updateMoreButton switches its label, icon and
     * visibility.
     */
    private View footView;
    private TextView moreTitle;
    private ImageView moreIcon;
    private LayoutInflater inflater;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_finish_two;
    }

    /**
     * initViews must run before initListViews because it sets the inflater used for the footer.
     * Views are already bound in onCreateView, so initViews can touch them before the bind call
     * that follows it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);
        initViews();
        ButterKnife.bind(this, view);
        initListViews();

    }

    /**
     * Only starts the detail request, which is built in loadDetail.
     */
    public void refreshDetail(){
        loadDetail();
    }

    /**
     * The fragment must be hosted by OtherTaskFinishDetailActivity, or these casts throw
     * ClassCastException. Task types other than repair and maintain keep the price label and hours
     * row from the layout. The standard and part sections start hidden and are shown only once
     * data arrives.
     */
    private void initViews() {
        taskId = ((OtherTaskFinishDetailActivity) getActivity()).getTaskId();
        taskType = ((OtherTaskFinishDetailActivity) getActivity()).getTaskType();
        inflater = (LayoutInflater)getContext().getSystemService(getContext().LAYOUT_INFLATER_SERVICE);
        //设置表头信息
        if (AppConstants.taskTypeRepair == taskType) {
            taskFinishTwoFixPriceTv.setText("维修金额");
        }
        if (AppConstants.taskTypeMaintain == taskType) {
            taskFinishTwoFixPriceTv.setText("保养金额");
        }

        if (AppConstants.taskTypeRepair == taskType) {
            taskFinishTwoFixHoursLl.setVisibility(View.VISIBLE);
        }
        if (AppConstants.taskTypeMaintain == taskType) {
            taskFinishTwoFixHoursLl.setVisibility(View.GONE);
        }

        taskFinishStanderTv.setVisibility(View.GONE);
        taskFinishStanderLv.setVisibility(View.GONE);
        taskFinishPartTv.setVisibility(View.GONE);
        taskFinishPartLv.setVisibility(View.GONE);
    }

    /**
     * Binds both list adapters and attaches the footer that toggles between the collapsed and the
     * expanded standard-log views.
     */
    private void initListViews() {
        partAdapter = new PartDetailAdapter(getContext());
        taskFinishPartLv.setAdapter(partAdapter);

        footView = inflater.inflate(R.layout.more_data_foot_view,null);
        moreTitle = (TextView) footView.findViewById(R.id.more_data_tittle);
        moreIcon = (ImageView) footView.findViewById(R.id.more_data_iv);

        standardAdapter = new NewPollingDetailListAdapter(getContext());
        taskFinishStanderLv.setAdapter(standardAdapter);
        taskFinishStanderLv.addFooterView(footView);
        taskFinishStanderLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A click at position standardLogs.size() switches to the collapsed view of collapsedLogCount
                // logs; any other row switches to showing every log.
                if (position == standardLogs.size()) {
                    expandState = AppConstants.collapsedLogCount;
                    standardAdapter.setType(expandState);
                    standardAdapter.setLcs(standardLogs);
                } else {
                    expandState = standardLogs.size();
                    standardAdapter.setType(expandState);
                    standardAdapter.setLcs(standardLogs);
                }
                updateMoreButton();
            }
        });

    }

    /**
     * Sets the footer from expandState. Collapsed gives "更多" with a down arrow, expanded gives
     * "收起". If the log count equals collapsedLogCount, the first branch wins. Example: 2 logs with
     * a larger collapsedLogCount make showStandards set expandState to 2, which matches the second
     * branch, but the footer stays hidden because 2 does not exceed collapsedLogCount. The final
     * notifyDataSetChanged redraws the list after setType.
     */
    private void updateMoreButton() {
        if (expandState == AppConstants.collapsedLogCount) {
            // In the collapsed state the footer appears only when there are more logs than
            // collapsedLogCount.
            if (standardLogs.size() >= 1 && standardLogs.size() > expandState) {
                footView.setVisibility(View.VISIBLE);
            } else {
                footView.setVisibility(View.GONE);
            }
            moreTitle.setText("更多");
            moreIcon.setImageResource(R.mipmap.hf_arrow_down_time);
        } else if (expandState == standardLogs.size()) {
            if (standardLogs.size() >= 1 && standardLogs.size() > AppConstants.collapsedLogCount) {
                footView.setVisibility(View.VISIBLE);
            } else {
                footView.setVisibility(View.GONE);
            }
            moreTitle.setText("收起");
            moreIcon.setImageResource(R.mipmap.bt_all_equipment_list_stop);
        } else {
            footView.setVisibility(View.GONE);
        }
        standardAdapter.notifyDataSetChanged();
    }


    /**
     * Fills the finish time, feedback, price, equipment state and hours. The feedback row is
     * hidden when the remark is empty. The state row is hidden when the description is null, empty
     * or "未知类型". Empty hours show "未填写".
     */
    private void showBasicInfo(Mission_ToFixNewDetail_Result result) {
        taskFinishTwoFinishTime.setText(result.getFinishTime());//完成时间
        taskFinishFeedbackBody.setText(result.getRepairRemark());//反馈内容
        if(CommonUtils.isEmptyText(result.getRepairRemark())) {
            taskFinishFeedbackBodyLl.setVisibility(View.GONE);
        }else {
            taskFinishFeedbackBodyLl.setVisibility(View.VISIBLE);
        }
        // The currency unit "元" is appended to whatever getPrice returns.
        taskFinishTwoFixPrice.setText(result.getPrice() + "元");//维修金额
        if(result.getEquipmentStatusDes() == null || "".equals(result.getEquipmentStatusDes()) || "未知类型".equals(result.getEquipmentStatusDes())){
            llState.setVisibility(View.GONE);
        }else {
            llState.setVisibility(View.VISIBLE);
            taskFinishTwoWorkState.setText(result.getEquipmentStatusDes());//设备状态
        }
        if(CommonUtils.isEmptyText(result.getMaintainTimeConsume())){
            taskFinishTwoFixHours.setText("未填写");
        }else {
            taskFinishTwoFixHours.setText(result.getMaintainTimeConsume());//维修工时
        }


    }

    /**
     * The record section shows only when the nested list of mp3 logs exists and has at least one
     * entry.
     */
    private void showRecords(Mission_ToFixNewDetail_Result result) {
        if (result.getDealMp3Logs() != null && result.getDealMp3Logs().getDealMp3Log() != null && result.getDealMp3Logs().getDealMp3Log().size() > 0) {
            taskFinishRecordContainLl.setVisibility(View.VISIBLE);
            addRecordButtons(result.getDealMp3Logs().getDealMp3Log());
        } else {
            taskFinishRecordContainLl.setVisibility(View.GONE);
        }
    }

    /**
     * For each picture, a thumbnail sized y116 wide and 1.5 times that high, with a 20 px right
     * margin, loads the small URL with the logo as placeholder, while the big URL goes into
     * picUrls. For example, a y116 of 100 px gives a 100 x 150 thumbnail. removeAllViews drops the
     * previous thumbnails before the new ones are added.
     */
    private void showPictures(Mission_ToFixNewDetail_Result result) {
        if (result.getPicResults() != null && result.getPicResults().getPicResult() != null && result.getPicResults().getPicResult().size() > 0) {
            taskHsvLl.setVisibility(View.VISIBLE);
            taskworkContain.removeAllViews();
            List<Mission_ToFixNewDetail_Result.PicResultsBean.PicResultBean> list = result.getPicResults().getPicResult();
            for (int i = 0; i < list.size(); i++) {
                ImageView imageView = new ImageView(getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.y116), (int) (getResources().getDimensionPixelSize(R.dimen.y116) * 1.5));
                layoutParams.setMargins(0, 0, 20, 0);
                imageView.setLayoutParams(layoutParams);
                picUrls.add(result.getPicResults().getPicResult().get(i).getBig());
                Picasso.with(getContext()).load(result.getPicResults().getPicResult().get(i).getSmall()).placeholder(R.mipmap.logo).into(imageView);
                taskworkContain.addView(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isDoubleClick swallows rapid repeat taps. Index 0 is passed whichever
                        // thumbnail was tapped.
                        if (!CommonUtils.isDoubleClick()) {
                            IntentUtils.startPhotoActivity(getContext(), 0, picUrls);
                        }
                    }
                });
            }
        } else {
            taskHsvLl.setVisibility(View.GONE);
        }
    }

    /**
     * Parses getStandardExecuteDetail as a JSON array of NewPollingLogBean. Gson returns null for
     * a null or empty string, and that case takes the else branch. The adapter gets the parsed
     * list, while standardLogs holds a copy of its entries.
     */
    private void showStandards(Mission_ToFixNewDetail_Result result) {
        String standardResults = result.getStandardExecuteDetail();
        Gson gson = new Gson();
        ArrayList<NewPollingLogBean> logs = gson.fromJson(standardResults, new TypeToken<ArrayList<NewPollingLogBean>>() {
        }.getType());
        standardLogs.clear();
        if (standardLogs.size() > 0) {
            standardLogs.clear();
        }
        if (logs != null && logs.size() > 0) {
            taskFinishStanderTv.setVisibility(View.VISIBLE);
            standardLogs.addAll(logs);
            // expandState becomes min(size, collapsedLogCount). For example, 3 logs with a larger
            // collapsedLogCount gives 3, so no footer appears.
            if (standardLogs.size() >= AppConstants.collapsedLogCount) {
                expandState = AppConstants.collapsedLogCount;
            } else {
                expandState = standardLogs.size();
            }
            standardAdapter.setType(expandState);
            standardAdapter.setLcs(logs);
        } else {
            taskFinishStanderTv.setVisibility(View.GONE);
        }
        // List visibility is set first, then the footer, so both reflect the new standardLogs.
        updateStandardVisibility();
        updateMoreButton();
    }

    /**
     * Only a reply with at least one part shows the part header and list; otherwise both are
     * hidden.
     */
    private void showParts(Mission_ToFixNewDetail_Result result) {
        if (result.getEquipmentParts() != null && result.getEquipmentParts().getEquipmentPart() != null && result.getEquipmentParts().getEquipmentPart().size() > 0) {
            taskFinishPartTv.setVisibility(View.VISIBLE);
            taskFinishPartLv.setVisibility(View.VISIBLE);
            List<Mission_ToFixNewDetail_Result.EquipmentPartsBean.EquipmentPartBean> list = result.getEquipmentParts().getEquipmentPart();
            equipmentParts.clear();
            if (equipmentParts.size() > 0) {
                equipmentParts.clear();
            }
            equipmentParts.addAll(list);
            partAdapter.setEquipmentPartList(equipmentParts);
        } else {
            taskFinishPartTv.setVisibility(View.GONE);
            taskFinishPartLv.setVisibility(View.GONE);
        }
    }

    /**
     * Controls only the list view; the header visibility is set in showStandards.
     */
    private void updateStandardVisibility() {
        if (CommonUtils.isListEmpty(standardLogs)) {
            taskFinishStanderLv.setVisibility(View.GONE);
        } else {
            taskFinishStanderLv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the record buttons from scratch, one per mp3 log. Each click handler captures its
     * own position and plays that entry's path through the shared mediaPlayer.
     */
    private void addRecordButtons(final List<Mission_ToFixNewDetail_Result.DealMp3LogsBean.DealMp3LogBean> list) {
        taskFinishRecordContain.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            final int position = i;
            Widget_RecordButton button = AudioUtils.createRecordButton(getContext());
            // recordDuration is overwritten on each pass; it only feeds this button's time label.
            recordDuration = AudioUtils.getDuration(getContext(), list.get(i).getPathName());
            button.setRecordTime(RecordUtil.formatDuration(recordDuration));
            taskFinishRecordContain.addView(button);

            button.setButtonClickListener(new Widget_RecordButton.ButtonClickListener() {
                @Override
                public void onButtonClick(View v) {
                    // A tap while another clip is playing does nothing. Resetting the flag on
                    // IOException lets a later tap try again.
                    if (!isPlaying) {
                        isPlaying = true;
                        try {
                            RecordUtil.playAudio(mediaPlayer, list.get(position).getPathName());
                        } catch (IOException e) {
                            e.printStackTrace();
                            isPlaying = false;
                        }
                    }
                }
            });
            // 监听播放时回调函数
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    isPlaying = false;
                }
            });

        }
    }

    /**
     * The base-class timeout starts before the request; DetailResultHandler clears timeoutEnabled
     * when any reply arrives.
     */
    protected void loadDetail() {
        Mission_FixDetail_Request logTaskFixDetailRequest = new Mission_FixDetail_Request(taskId + "");
        super.startTimeout();
        logTaskFixDetailRequest.getResult(resultHandler);
    }


    /**
     * Becoming visible resets the player. Becoming hidden stops playback and clears isPlaying, so
     * the buttons respond again on return.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            mediaPlayer.reset();
        } else {
            RecordUtil.stopPlayer(mediaPlayer);
            isPlaying = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mediaPlayer.release();
        super.onDestroy();
    }
    /**
     * Sets the context before the base handler runs, since the base handler decides
     * isResponseFailed. Each reply, good or bad, cancels the loading dialog and disables the
     * timeout. A successful reply whose msg.obj parses to null changes nothing. The view scrolls
     * to the top only after all sections have been filled, so their new heights are already in
     * place.
     */
    private class DetailResultHandler extends ErrorHandler {
        @Override
        public void handleMessage(Message msg) throws IllegalStateException {
            super.setContext(TaskFinishDownFragment.this.getContext());
            super.handleMessage(msg);
            getLoadingDialog().cancel();
            timeoutEnabled = false;
            if (!isResponseFailed()) {
                String json = (String) msg.obj;
                Gson gson = new Gson();
                Mission_ToFixNewDetail_Result result = gson.fromJson(json, Mission_ToFixNewDetail_Result.class);
                if (null != result) {
                    showBasicInfo(result);
                    showRecords(result);
                    showPictures(result);
                    showStandards(result);
                    showParts(result);
                    CommonUtils.scrollToTop(finishTwoScroll);
                }
            } else {
                ToastUtil.makeText(TaskFinishDownFragment.this.getContext(), "解析失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
