/*
 * Shows one run-log task for a selected record time, and either lets the assigned user fill in and
 * submit it with voice recordings or shows it read-only. loadDetail sends the detail request, and
 * DetailResultCallback stores the response ids, fills the expandable list, the time-slot strip and
 * the playback buttons, then calls updateVisibilityByState to choose the layout. Picking another
 * time slot stops playback and calls loadDetail again. On submit, collectSubmitData turns the
 * adapter's edited values, the feedback text and the surviving recording files into the fields
 * that submitData sends, and SubmitResultCallback closes the screen only when the server answers
 * with code "ok".
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnotor.StringUtil;
import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.bean.PollingLogBean;
import com.example.roi_walter.roisdk.bean.RecodeBean;
import com.example.roi_walter.roisdk.request.RunLogWorkRequest;
import com.example.roi_walter.roisdk.request.RunLogWorkSubmitRequest;
import com.example.roi_walter.roisdk.result.Result;
import com.example.roi_walter.roisdk.result.RunLogWorkResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.New_Polling_Change_Worker_Adapter;
import com.dorroren.wispower_tongchen.adapter.RunLogAdapter;
import com.dorroren.wispower_tongchen.adapter.ChooseTimeAdapter;
import com.dorroren.wispower_tongchen.application.BaseApplication;
import com.dorroren.wispower_tongchen.constants.BroadcastActions;
import com.dorroren.wispower_tongchen.helper.AudioUtils;
import com.evnotor.RecordUtil;
import com.dorroren.wispower_tongchen.bean.DivRunLogBean;
import com.dorroren.wispower_tongchen.bean.LogRunWorkDoneBeanTwo;
import com.dorroren.wispower_tongchen.bean.RunLogWorkBean;
import com.dorroren.wispower_tongchen.helper.UserCheckUtils;
import com.dorroren.wispower_tongchen.utils.RecordPopupManager;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.dorroren.wispower_tongchen.view.widget.CustomExpandableListView;
import com.dorroren.wispower_tongchen.view.widget.HorizontalPickerView;
import com.widget.Lib_ListViewForScrollView;
import com.dorroren.wispower_tongchen.view.widget.Widget_RecordButton;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RunLogDetailWorkActivity extends OtherActivity {

    /**
     * Stays 0 until a detail response arrives. It is then sent back unchanged as the first
     * argument of the submit request.
     */
    private int executeId;
    private int taskId;
    /**
     * Starts from the intent extra (-1 if absent) and is replaced by each detail response. It
     * feeds both the adapter mode and the permission check in updateVisibilityByState.
     */
    private int isValid;
    private int recordDuration;
    private int recordStatus;
    /**
     * Intent position of the first time slot. It is only used for the initial scroll in
     * initChooseList, and only when it is greater than 5.
     */
    private int index;
    private int assignUserId;
    /**
     * recordTime is sent unchanged with every detail request. recordTimeIndexStr names the chosen
     * slot and is overwritten both by the response and by a tap in the slot strip.
     */
    private String recordTime;
    private String recordTimeIndexStr;
    private String itemsJson;
    private String feedback;
    /**
     * Maps a recording file name to its file. collectAttachments fills it and deleteRecordFile
     * removes from it, and submitData sends its current contents.
     */
    private Map<String, File> attachments = new HashMap<>();
    /*录音相关*/
    private RecordPopupManager recordFileUtils;
    /**
     * One player shared by every playback button. isPlaying guards it, and onDestroy releases it.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    private boolean isPlaying = false;
    /**
     * Starts false and is set only by handleExecuteTemplate. Before the first response, the layout
     * therefore depends only on the permission check.
     */
    private boolean isExecuted = false;
    private RunLogAdapter detailAdapter;
    private LinearLayoutManager chooseLayoutManager;
    private ChooseTimeAdapter chooseAdapter;
    /**
     * After handleExecuteTemplate chooses a branch, one of these two lists is filled and the other
     * is cleared. Both are always passed to the adapter together.
     */
    private List<RunLogWorkResult.OperationRecordTemplateParamsBean.OperationRecordTemplateParamBean> templateParams = new ArrayList<>();
    private List<LogRunWorkDoneBeanTwo> doneBeans = new ArrayList<>();
    private List<String> recordTimes = new ArrayList<>();

    @BindView(R.id.app_head)
    RelativeLayout appHead;
    @BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;
    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;
    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;
    @BindView(R.id.app_head_right_tv)
    TextView appHeadRightTv;
    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;
    @BindView(R.id.runlog_work_body)
    TextView runlogWorkBody;
    @BindView(R.id.div_runlog_contain_ll)
    LinearLayout runlogContainLl;
    @BindView(R.id.runlog_work_record_contain)
    LinearLayout runlogWorkRecordContain;
    @BindView(R.id.runlog_detail_et)
    EditText runlogDetailEt;
    @BindView(R.id.runlog_detail_et_tittle)
    TextView runlogDetailEtTittle;
    @BindView(R.id.runlog_record_state)
    TextView runlogRecordState;
    @BindView(R.id.app_submit_text)
    TextView appSubmitText;
    @BindView(R.id.runlog_detail_list)
    CustomExpandableListView runlogDetailList;
    @BindView(R.id.runlog_lv)
    Lib_ListViewForScrollView runlogLv;
    @BindView(R.id.runlog_record_all)
    LinearLayout runlogRecordAll;
    @BindView(R.id.runlog_record_ll)
    LinearLayout runlogRecordLl;
    @BindView(R.id.app_submit)
    RelativeLayout appSubmit;
    @BindView(R.id.runlog_select_view)
    HorizontalPickerView runlogSelectView;
    @BindView(R.id.runlog_choose_recyclerview)
    RecyclerView runlogChooseRecyclerview;
    @BindView(R.id.runlog_widget_view)
    WidgetView runlogWidgetView;
    @BindView(R.id.runlog_workdown_content)
    LinearLayout runlogWorkDownContent;

    /**
     * ButterKnife.bind must run before initIntentData, which writes to bound views. The detail
     * callback uses detailAdapter and chooseAdapter, which are created after loadDetail sends
     * the request, so the response must arrive after initData returns.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        setContext(this);
        setContentView(R.layout.activity_runlog_work);
        ButterKnife.bind(this);
        initIntentData();

        bindListeners();
        loadDetail();
        initChooseList();
        initDetailList();
    }

    /**
     * Missing int extras become -1. updateVisibilityByState already runs here, before any
     * response, with assignUserId still 0.
     */
    private void initIntentData() {
        taskId = getIntent().getIntExtra("taskId", -1);
        isValid = getIntent().getIntExtra("isValid", -1);
        index = getIntent().getIntExtra("index", -1);
        interval = getIntent().getIntExtra("interval", -1);
        recordTime = getIntent().getStringExtra("recordTime");
        recordTimeIndexStr = getIntent().getStringExtra("recordTimeIndexStr");
        recordFileUtils=new RecordPopupManager();
        appHeadCenterTv.setText(getResources().getString(R.string.RUNLOG_DETAIL_TITTLE));
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        recordStatus = getIntent().getIntExtra("recordStatus", -1);
        updateVisibilityByState();
    }

    //每次跟新状态后调用
    private void updateVisibilityByState() {
        // Three layouts: executed (read-only content plus the covering widget), editable for the
        // permitted user (form, recorder and submit), and neither (only the covering widget).
        if (isExecuted) {
            runlogWidgetView.setVisibility(View.VISIBLE);
            runlogLv.setVisibility(View.GONE);
            runlogRecordAll.setVisibility(View.GONE);
            appSubmit.setVisibility(View.GONE);
            runlogWorkDownContent.setVisibility(View.VISIBLE);
            runlogDetailEtTittle.setVisibility(View.GONE);
            runlogDetailEt.setVisibility(View.GONE);
        } else {
            // 是否有权限操作（高亮 / Toast）
            if (UserCheckUtils.isCurrentUser(isValid, assignUserId)) {
                runlogWidgetView.setVisibility(View.GONE);
                runlogLv.setVisibility(View.VISIBLE);
                runlogRecordAll.setVisibility(View.VISIBLE);
                appSubmit.setVisibility(View.VISIBLE);
                runlogWorkDownContent.setVisibility(View.GONE);
                runlogDetailEtTittle.setVisibility(View.VISIBLE);
                runlogDetailEt.setVisibility(View.VISIBLE);
            }else{
                runlogWidgetView.setVisibility(View.VISIBLE);
                runlogLv.setVisibility(View.GONE);
                runlogRecordAll.setVisibility(View.GONE);
                appSubmit.setVisibility(View.GONE);
                runlogWorkDownContent.setVisibility(View.GONE);
                runlogDetailEtTittle.setVisibility(View.GONE);
                runlogDetailEt.setVisibility(View.GONE);
            }
        }
    }


    private void bindListeners() {
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(BroadcastActions.runLogWorkAction);
                sendBroadcast(intent);
                finish();
            }
        });

        // Tapping the record row opens the recorder unless the list of recorded names is full.
        runlogRecordLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new recording is refused once the list holds AppConstants.maxRecordings names. A
                // null list means nothing has been recorded yet.
                if (recordFileNames != null && recordFileNames.size() == AppConstants.maxRecordings) {
                    ToastUtil.show(RunLogDetailWorkActivity.this, "最多可录制三条");
                } else {
                    // The callback replaces both lists with the ones from RecordPopupManager. This
                    // keeps names and beans at matching positions, which deleteRecordFile relies
                    // on when it removes both by the same index.
                    RecordPopupManager.initRecording(RunLogDetailWorkActivity.this, recordAdapter, new RecordPopupManager.RecordCallback() {
                        @Override
                        public void onRecordSaved(ArrayList<String> recordFileNames, ArrayList<String> recordFilePaths, List<RecodeBean> recodeBeanList) {
                            RunLogDetailWorkActivity.this.recordFileNames = recordFileNames;
                            RunLogDetailWorkActivity.this.recodeList = recodeBeanList;
                        }
                    });
                }
            }
        });
        // The widget is visible whenever the form is not editable, so a tap on it only explains
        // why: already executed, or not allowed.
        runlogWidgetView.setListener(new WidgetView.OnWidgetClickListener() {
            @Override
            public void onWidgetClick() {
                if (isExecuted) {
                    ToastUtil.makeText(RunLogDetailWorkActivity.this, "该记录已经执行过了", Toast.LENGTH_SHORT).show();
                } else {
                    ToastUtil.makeText(RunLogDetailWorkActivity.this, "无法执行", Toast.LENGTH_SHORT).show();
                }
            }
        });
        appSubmitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            //格式化Json数据
                collectSubmitData();
                submitData();
            }
        });
    }

    /**
     * Used both on start and after each slot change. The response always goes to detailCallback,
     * which resets the timeout flag and closes the loading dialog.
     */
    protected void loadDetail() {
        super.startTimeout();
        new RunLogWorkRequest(taskId, recordTime, recordTimeIndexStr).getResult(detailCallback);
    }

    /**
     * A non-empty template list wins and makes the record editable. Otherwise a non-empty
     * executed-detail string marks it executed. If neither is present, both lists and isExecuted
     * keep their earlier values. Example: a response with 2 template groups gives isExecuted
     * false, empty doneBeans and 2 expanded groups.
     */
    private void handleExecuteTemplate(RunLogWorkResult data) {
        if (data.getOperationRecordTemplateParams() != null
                && data.getOperationRecordTemplateParams().getOperationRecordTemplateParam() != null
                && data.getOperationRecordTemplateParams().getOperationRecordTemplateParam().size() > 0) {
            isExecuted = false;
            List<RunLogWorkResult.OperationRecordTemplateParamsBean
                    .OperationRecordTemplateParamBean> item = data.getOperationRecordTemplateParams()
                    .getOperationRecordTemplateParam();
            templateParams.clear();
            doneBeans.clear();
            templateParams.addAll(item);
            detailAdapter.setMode(isValid);
            detailAdapter.setData(templateParams, doneBeans);
            // Expanding every group, together with the group-click listener that returns true,
            // keeps all groups permanently open.
            for (int i = 0; i < detailAdapter.getGroupCount(); i++) {
                runlogDetailList.expandGroup(i);
            }
        } else if (data.getStandardExecuteDetail() != null && !("").equals(data.getStandardExecuteDetail())) {
            isExecuted = true;
            String items = data.getStandardExecuteDetail();
            // The executed detail arrives as a JSON string, which Gson parses into a list of
            // beans.
            List<LogRunWorkDoneBeanTwo> itemList = new Gson().fromJson(items, new
                    TypeToken<List<LogRunWorkDoneBeanTwo>>() {
                    }.getType());
            templateParams.clear();
            doneBeans.clear();
            doneBeans.addAll(itemList);
            detailAdapter.setMode(isValid);
            detailAdapter.setData(templateParams, doneBeans);
            for (int i = 0; i < detailAdapter.getGroupCount(); i++) {
                runlogDetailList.expandGroup(i);
            }
        }
    }

    /**
     * getRecordTimeIndex selects the current slot and must lie inside the list, or get throws.
     * Example: times ["08:00","12:00","16:00"] with index 1 set recordTimeIndexStr to "12:00" and
     * give the adapter position 1.
     */
    private void handleRecordTimes(RunLogWorkResult data) {
        if (data.getRecordTimes() != null && data.getRecordTimes().getRecordTime() != null && data.getRecordTimes().getRecordTime().size
                () > 0) {
            List<String> timeList = data.getRecordTimes().getRecordTime();
            recordTimeIndexStr = timeList.get(data.getRecordTimeIndex());
            recordTimes.clear();
            recordTimes.addAll(timeList);
            chooseAdapter.setData(recordTimes, data.getRecordTimeIndex());
        }
    }


    /**
     * The feedback text is set on every response. The button container is emptied before the
     * buttons are rebuilt, so reloading a slot does not stack duplicate buttons.
     */
    private void showRecordFiles(RunLogWorkResult data) {
        runlogWorkBody.setText(data.getFeedback());
        if (data.getDealMp3Logs() != null && data.getDealMp3Logs().getDealMp3Log() != null &&
                data.getDealMp3Logs().getDealMp3Log().size() > 0) {
            final List<RunLogWorkResult.DealMp3LogsBean.DealMp3LogBean> items = data.getDealMp3Logs().getDealMp3Log();
            runlogContainLl.setVisibility(View.VISIBLE);
            runlogWorkRecordContain.removeAllViews();
            for (int i = 0; i < items.size(); i++) {
                final Widget_RecordButton widget_button = AudioUtils.createRecordButton(RunLogDetailWorkActivity.this);
                final int position = i;
                // recordDuration holds the duration of the current recording and is overwritten on every
                // pass.
                recordDuration = AudioUtils.getDuration(RunLogDetailWorkActivity.this, items.get(i).getPathName());
                widget_button.setRecordTime(RecordUtil.formatDuration(recordDuration));
                runlogWorkRecordContain.addView(widget_button);
                // Each button captures its own position, so it plays the matching path even though
                // the loop variable moves on.
                widget_button.setButtonClickListener(new Widget_RecordButton.ButtonClickListener() {
                    @Override
                    public void onButtonClick(View view) {
                        // This allows only one playback at a time. The flag is cleared by the
                        // completion listener, when play throws IOException, or when another time
                        // slot is chosen.
                        if (isPlaying == false) {
                            isPlaying = true;
                            // 播放录音
                            try {
                                RecordUtil.playAudio(mediaPlayer, items.get(position).getPathName());
                            } catch (IOException e) {
                                e.printStackTrace();
                                isPlaying = false;
                            }
                        }
                    }
                });
                // The same listener is set again on the shared player on every pass, and the last
                // assignment is the one that stays.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        isPlaying = false;
                    }
                });
            }
        } else {
            runlogContainLl.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化huadong列表
     */
    private void initChooseList() {
        // The strip scrolls horizontally, with a divider drawn between time slots.
        chooseLayoutManager = new LinearLayoutManager(this);
        chooseLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        runlogChooseRecyclerview.setLayoutManager(chooseLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                LinearLayoutManager.HORIZONTAL, R.color.app_line);
        runlogChooseRecyclerview.addItemDecoration(dividerItemDecoration);
        chooseAdapter = new ChooseTimeAdapter(this);
        runlogChooseRecyclerview.setAdapter(chooseAdapter);
        chooseAdapter.setOnChooseTimeListener(new ChooseTimeAdapter.OnChooseTimeListener() {

            @Override
            public void onChoose(int position, int index) {
                // Playback from the previous slot is stopped and the player is reset, so it can
                // play again when the new slot's buttons are used.
                mediaPlayer.stop();
                mediaPlayer.reset();
                isPlaying = false;
                // With more than 5 slots, the chosen one is pulled toward the middle. The offset
                // is half the screen width minus half the first child's width, so a 1080 px screen
                // and a 200 px child give 440.
                if (recordTimes.size() > 5) {
                    chooseLayoutManager.scrollToPositionWithOffset(index, getWindowManager().getDefaultDisplay
                            ().getWidth() / 2 - runlogChooseRecyclerview.getChildAt(0).getWidth() / 2);
                    runlogChooseRecyclerview.smoothScrollToPosition(index);
                    chooseLayoutManager.setStackFromEnd(true);
                }
                recordTimeIndexStr = recordTimes.get(index);
                loadDetail();
                /*重新刷新 */
                chooseAdapter.notifyDataSetChanged();
            }

        });


        // Same centering as onChoose, except that the dimension x60 stands in for half a child's
        // width, because no children are laid out yet.
        if (index > 5) {
            chooseLayoutManager.scrollToPositionWithOffset(index, getWindowManager().getDefaultDisplay().getWidth() / 2
                    - (int) getResources().getDimension(R.dimen.x60));
            runlogChooseRecyclerview.smoothScrollToPosition(index);
            chooseLayoutManager.setStackFromEnd(true);
        }
    }

    private List<RecodeBean> recodeList;
    private New_Polling_Change_Worker_Adapter recordAdapter;
    private ArrayList<String> recordFileNames;

    /**
     * 获得录音文件权限
     **/
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 111:
                boolean isPermit = false;
                // Recording starts only if the first requested permission was granted. A
                // SecurityException from startRecording is caught and nothing else happens.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    isPermit = true;
                }
                if ((grantResults.length > 0) && isPermit) {
                    try {
                        RecordPopupManager.startRecording();
                    } catch (SecurityException se) {

                    }
                }

                break;
            default:
                break;
        }

    }

    /**
     * Created after loadDetail has sent its request, which is why the response must arrive after
     * initData returns.
     */
    private void initDetailList() {
        detailAdapter = new RunLogAdapter(this);
        detailAdapter.setMode(isValid);
        runlogDetailList.setAdapter(detailAdapter);
        runlogDetailList.setGroupIndicator(null);
        runlogDetailList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });

        // The recording list adapter gets the activity handler, so its delete requests arrive as
        // message 1 and reach deleteRecordFile.
        recordAdapter = new New_Polling_Change_Worker_Adapter(this,handler);
        runlogLv.setAdapter(recordAdapter);
    }

    /**
     * Each template group's item JSON is parsed only to count its children. The values come from
     * the adapter's children, which hold the user's edits. Empty or "null" results become "".
     * Example: a group "A" with 3 items becomes one DivRunLogBean named "A" holding 3
     * PollingLogBeans. With no template groups, itemsJson is an empty JSON array.
     */
    private void collectSubmitData() {
        divRunLogs.clear();
        feedback = runlogDetailEt.getText().toString().trim();
        for (int i = 0; i < templateParams.size(); i++) {
            ArrayList<PollingLogBean> secondRunLogBeen = new ArrayList<>();
            List<RunLogWorkBean> items = new Gson().fromJson(templateParams.get(i).getItems(), new
                    TypeToken<List<RunLogWorkBean>>() {
                    }.getType());
            for (int j = 0; j < items.size(); j++) {
                // The cast requires the adapter to return RunLogWorkBean children at the same
                // positions as the parsed template items.
                RunLogWorkBean workBean = (RunLogWorkBean) detailAdapter.getChild(i, j);
                String value = workBean.getResult();
                if (StringUtil.isEmpty(value) || "null".equals(value)) {
                    value = "";
                }
                secondRunLogBeen.add(new PollingLogBean(workBean.getItemName(), value, workBean.getUnit(),
                        workBean.getUpper(), workBean.getLower()));
            }
            DivRunLogBean dayRunLogBean = new DivRunLogBean(templateParams.get(i).getName(),
                    secondRunLogBeen);
            divRunLogs.add(dayRunLogBean);
        }
        itemsJson = new Gson().toJson(divRunLogs);
        collectAttachments();
    }

    private void collectAttachments() {
        if (recordFileNames != null && recordFileNames.size() != 0) {
            for (int i = 0; i < recordFileNames.size(); i++) {
                // Names whose file no longer exists are skipped. The map is not cleared here, so
                // entries from an earlier attempt stay unless their recording was deleted, and a
                // repeated name replaces the earlier file.
                File file = new File(Environment.getExternalStorageDirectory() + AppConstants.recorderFolderPath,
                        recordFileNames.get(i));
                if (file.exists()) {
                    attachments.put(recordFileNames.get(i), file);
                }
            }
        }
    }

    protected void submitData() {
        // This calls the base startTimeout directly, because loadDetail would also send
        // the detail request again.
        super.startTimeout();
        new RunLogWorkSubmitRequest(executeId, itemsJson, feedback, attachments)
                .getResult(submitCallback);
    }

    /**
     * 再详情页面提交之前完善下面的数据结构
     */
    private List<DivRunLogBean> divRunLogs = new ArrayList<>();

    /**
     * Only a parsed result with code "ok" shows the server message, notifies the application
     * handler and closes the screen. Any other outcome leaves the form open for another try.
     */
    private class SubmitResultCallback extends ErrorHandler {

        @Override
        public void handleMessage(Message msg) throws IllegalStateException {
            setContext(RunLogDetailWorkActivity.this);
            super.handleMessage(msg);
            getLoadingDialog().cancel();
            // Clearing timeoutEnabled marks the request as answered, both here and in
            // DetailResultCallback.
            timeoutEnabled = false;
            String responseStr = (String) msg.obj;

            if (!isResponseFailed()) {
                Result data = new Gson().fromJson(responseStr, Result.class);
                if (data != null && "ok".equals(data.getCode())) {
                    ToastUtil.makeText(RunLogDetailWorkActivity.this, data.getMessage(), Toast.LENGTH_SHORT).show();
                    ((BaseApplication) getApplication()).getHandler().sendEmptyMessage(1000);
                    finish();
                }
            }
        }
    }

    /**
     * updateVisibilityByState runs even when the response failed, so the layout is refreshed with
     * whatever state is already stored.
     */
    private class DetailResultCallback extends ErrorHandler {
        @Override
        public void handleMessage(Message msg) throws IllegalStateException {
            setContext(RunLogDetailWorkActivity.this);
            super.handleMessage(msg);
            getLoadingDialog().cancel();
            timeoutEnabled = false;
            String responseStr = (String) msg.obj;

            if (!isResponseFailed()) {
                RunLogWorkResult data = new Gson().fromJson(responseStr, RunLogWorkResult.class);
                /**参数初始化*/
                if (data != null) {
                    // The order matters. isValid must be set before handleExecuteTemplate passes
                    // it to setMode, and assignUserId before the visibility check at the end.
                    executeId = data.getExecuteId();
                    isValid = data.getIsValid();
                    assignUserId = data.getAssignToUserId();
                    handleExecuteTemplate(data);
                    handleRecordTimes(data);
                    showRecordFiles(data);
                } else {
                    // A body that parses to null clears only the template list. Executed rows in
                    // doneBeans stay shown.
                    templateParams.clear();
                    detailAdapter.setData(templateParams, doneBeans);
                }
            }
            updateVisibilityByState();
        }
    }

    private int interval;
    private SubmitResultCallback submitCallback = new SubmitResultCallback();
    private DetailResultCallback detailCallback = new DetailResultCallback();

    /**
     * Created with the activity, so delete messages from recordAdapter are handled on the thread
     * that built it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    deleteRecordFile(msg);
                    break;
            }
        }
    };


    /**
     * 删除录音日志
     *
     * @param msg
     */
    private void deleteRecordFile(Message msg) {
        // arg1 is the list position and obj is the file name. The same position is removed from
        // both lists to keep them aligned. Removing the attachment entry stops an
        // earlier-collected file from being sent on the next submit.
        final int position = msg.arg1;
        String recordFileName = (String) msg.obj;
        recodeList.remove(position);
        recordFileNames.remove(position);
        attachments.remove(recordFileName);
        recordAdapter.setRecodeList(recodeList);
        File file = new File(Environment.getExternalStorageDirectory() + AppConstants.recorderFolderPath + recordFileName);
        if (file.exists()) {
            file.delete();
        }
    }





    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stop is called only while the player is playing. release then frees it, and the player
        // must not be used after this.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        mediaPlayer.release();
        Message message =  recordFileUtils.getTimerHandler().obtainMessage(1);
        recordFileUtils.getTimerHandler().sendMessage(message);
    }
}
