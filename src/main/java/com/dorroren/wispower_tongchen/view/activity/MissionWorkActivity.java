/*
 * Runs one task on screen from sign-in through to final submission. The starting data comes from
 * intent extras: task ids, the check-in type and time, the sign code and the list of standards.
 * Sign-in by NFC card, scan result or camera photo always goes through collectSignFiles and
 * submitSign, and SignResultHandler sets the shared signed flag from the reply. Each standard row
 * is answered in a popup or on the FeedBack screen, and its answer is stored in pollingLogs under
 * the row position. The submit button checks signed and the answer count, gathers the feedback
 * attachments and the logs JSON, and calls submitTask; SubmitResultHandler then closes this screen
 * and opens the finish detail. NFC foreground dispatch is started in onResume, stopped in onPause
 * and fed in onNewIntent.
 */
package com.dorroren.wispower_tongchen.view.activity;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.bean.PollingLogBean;
import com.example.roi_walter.roisdk.bean.RecodeBean;
import com.example.roi_walter.roisdk.request.TaskSignRequest;
import com.example.roi_walter.roisdk.request.TaskWorkSubmitRequest;
import com.example.roi_walter.roisdk.result.Excute_Logs_Result;
import com.example.roi_walter.roisdk.result.FeedBack_Result;
import com.example.roi_walter.roisdk.result.Result;
import com.google.gson.Gson;
import com.evnotor.AvatarLoader;
import com.evnotor.BitmapLoader;
import com.evnotor.PhotoUriProvider;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.PopAdapter;
import com.dorroren.wispower_tongchen.adapter.TaskWorkListAdapter;
import com.dorroren.wispower_tongchen.constants.BroadcastActions;
import com.dorroren.wispower_tongchen.helper.CodeMapper;
import com.dorroren.wispower_tongchen.helper.FileNameHelper;
import com.dorroren.wispower_tongchen.helper.ImagePickerUtils;
import com.dorroren.wispower_tongchen.helper.PopupHelper;
import com.dorroren.wispower_tongchen.utils.IntentUtils;
import com.evnotor.LogUtil;
import com.dorroren.wispower_tongchen.utils.NfcReader;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.widget.Lib_ListViewForScrollView;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Relies on OtherActivity for startTimeout, getLoadingDialog, the timeoutEnabled flag and the
 * initData entry hook. Both network calls report back through ErrorHandler subclasses that run on
 * a Handler.
 */
public class MissionWorkActivity extends OtherActivity {
    //任务提交结果
    private class SubmitResultHandler extends ErrorHandler {
        /**
         * Handles the reply to submitTask. The loading dialog is closed and timeoutEnabled is
         * cleared before the failure check, so they are reset whether or not the server accepted
         * the task.
         */
        @Override
        public void handleMessage(Message msg) throws IllegalStateException {
            super.setContext(MissionWorkActivity.this);
            super.handleMessage(msg);
            getLoadingDialog().cancel();
            timeoutEnabled = false;

            String result = (String) msg.obj;
            LogUtil.logError(logTag, result);

            // isResponseFailed is read only after super.handleMessage has processed this message.
            // On failure nothing past logging happens here.
            if (isResponseFailed()) {
                return;
            }
            // The raw response string is parsed with Gson. Only a code equal to "ok" leads
            // anywhere; any other code leaves the screen open with its data as it was.
            FeedBack_Result res = new Gson().fromJson(result, FeedBack_Result.class);

            if("ok".equals(res.getCode())){
                Toast.makeText(MissionWorkActivity.this, res.getMessage(), Toast.LENGTH_SHORT).show();
                // Two EventBus events go out before the detail screen opens: a plain string event
                // and AppConstants.planListRefresh. Subscribers that match either one react before
                // this activity finishes.
                EventBus.getDefault().post("com.dorroren.wispower_tongchen.close");
                EventBus.getDefault().post(AppConstants.planListRefresh);
                // The finish detail screen gets the same taskId, taskState and taskType this
                // screen received, plus isDown set to 1. finish() then removes this screen from
                // the back stack.
                Intent intent = new Intent(MissionWorkActivity.this, OtherTaskFinishDetailActivity.class);
                intent.putExtra("taskId",taskId);
                intent.putExtra("taskState",taskState);
                intent.putExtra("taskType",taskType);
                intent.putExtra("isDown",1);
                startActivity(intent);
                finish();
            }

        }
    }

    //签到结果
    private class SignResultHandler extends ErrorHandler {
        /**
         * Handles the reply to submitSign. Like the submit handler, it cancels the loading dialog
         * and the timeout flag before any outcome check.
         */
        @Override
        public void handleMessage(Message msg) throws IllegalStateException {
            super.setContext(MissionWorkActivity.this);
            super.handleMessage(msg);
            getLoadingDialog().cancel();
            timeoutEnabled = false;

            String result = (String) msg.obj;
            LogUtil.logError(logTag, result);

            if (isResponseFailed()) {
                return;
            }

            Gson gson = new Gson();
            Result res = gson.fromJson(result, Result.class);

            // A successful sign-in changes the label to "已签到". bindListeners compares the label
            // against that exact text and ignores taps once it matches. Setting signed to true
            // unlocks checkSubmitReady and the refresh broadcast on back.
            if (res != null && "ok".equals(res.getCode())) {
                ToastUtil.makeText(MissionWorkActivity.this, res.getMessage(), Toast.LENGTH_SHORT).show();
                newPollingWorkTypeText.setText("已签到");
                newPollingWorkTypeIv.setVisibility(View.INVISIBLE);
                signed = true;
            }else{
                // A rejected sign-in resets signed to false, even if an earlier attempt had set
                // it. The server message is shown either way.
                signed = false;
                ToastUtil.makeText(MissionWorkActivity.this, res.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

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
    @BindView(R.id.new_polling_work_type_rl)
    RelativeLayout newPollingWorkTypeRl;
    @BindView(R.id.new_polling_work_type_text)
    TextView newPollingWorkTypeText;
    @BindView(R.id.new_polling_work_type_iv)
    ImageView newPollingWorkTypeIv;
    @BindView(R.id.new_polling_work_state_rl)
    RelativeLayout newPollingWorkStateRl;
    @BindView(R.id.new_polling_work_state_value)
    TextView newpollingWorkStateValue;
    @BindView(R.id.new_polling_work_log_list_tv)
    TextView newPollingWorkLogListTv;
    @BindView(R.id.new_polling_work_log_list)
    Lib_ListViewForScrollView newPollingWorkLogList;
    @BindView(R.id.new_polling_work_feedback)
    RelativeLayout newPollingWorkFeedback;
    @BindView(R.id.new_polling_work_feedback_tv)
    TextView newPollingWorkFeedbackTv;
    @BindView(R.id.app_submit)
    RelativeLayout appSubmit;
    @BindView(R.id.app_submit_text)
    TextView appSubmitText;
    //日志标签
    private String logTag = "NewPollingWork";

    /**
     * Builds the comma-joined selection when a choice popup is confirmed. It is emptied with
     * setLength(0) after each confirm, so selections never carry over to the next row.
     */
    private StringBuffer selectedBuffer = new StringBuffer();
    /**
     * Holds the options of the row that was tapped last, split from getChooseItem. The same list
     * is cleared and refilled on every row tap, and the popup reads options by index from it.
     */
    private List<String> chooseItems = new ArrayList<String>();

    /**
     * The sign code sent in TaskSignRequest. initViews replaces the empty start value with the
     * "code" extra. Later an NFC card number or a scan result overwrites it.
     */
    private String code = "";
    /**
     * Read from the intent only to be passed on to the finish detail screen.
     */
    private int taskType;
    //标准
    private List<Excute_Logs_Result.LogsBean.LogBean.StandardResultsBean.StandardResultBean> standardResults = new ArrayList<Excute_Logs_Result.LogsBean.LogBean.StandardResultsBean.StandardResultBean>();
    //弹出窗口
    private PopupWindow popupWindow = new PopupWindow();
    //用来保存执行的标准
    private Map<Integer, PollingLogBean> pollingLogs = new TreeMap<>();
    //标准页面 popwindow
    private List<HashMap<String, Object>> popItems = new ArrayList<>();
    //标准项
    private Map<Integer, String> logStates = new HashMap<Integer, String>();
    //pop类型
    private int popType;
    //pop适配器
    private PopAdapter popAdapter;
    //签到判断
    private boolean signed = false;
    //签到类型
    private int checkInType;
    //任务id
    private int taskId;
    //传过来的任务状态
    private int taskState;

    //签到照片
    private List<String> photoFileNames = new ArrayList<>();
    //异步请求签到结果
    private SignResultHandler signHandler = new SignResultHandler();
    //标准执行结果json
    private String logsJson = "";
    //框的工作状态值
    private int workState;

    /**
     * Sent as the task's feedback. It is refreshed from the label before the feedback screen
     * opens, and from that screen's result when it returns.
     */
    private String feedbackText = "";
    //签到附件
    private Map<String, File> signFiles = new HashMap<String, File>();
    /**
     * A non-empty value from the intent marks the task as already signed in initViews.
     */
    private String checkInTime;
    /**
     * Decides whether initViews shows the work state selector.
     */
    private int objectType;
    //反馈照片
    private List<String> feedbackPhotoNames = new ArrayList<>();
    //反馈录音
    private List<String> feedbackRecordNames = new ArrayList<>();
    //反馈录音信息
    private List<RecodeBean> recordBeans;
    //反馈表单
    private List<Object> dataGridRows;
    //提交的附件
    private Map<String, File> submitFiles = new HashMap<String, File>();
    //异步请求执行结果
    private SubmitResultHandler submitHandler = new SubmitResultHandler();

    //NFC工具类
    private NfcReader nfcHelper;
    //PendingIntent
    private PendingIntent pendingIntent;

    //NFC扫描结果、选项选中
    private Handler uiHandler = new Handler() {
        // what 1 carries the NFC card number as obj and starts a sign-in at once. what 10 carries
        // a popup row index in arg1 and marks it checked. It needs popAdapter to have been created
        // by showChoosePopup, because popAdapter is null until then.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    //收到NFC卡号，开始签到
                    code = (String) msg.obj;
                    // An NFC read always signs in with checkInTypeNfc, even for a task configured
                    // for scan-or-NFC (fortyValue).
                    checkInType = AppConstants.checkInTypeNfc;
                    collectSignFiles();
                    break;
                case 10:

                    int position = msg.arg1;
                    // isSelected is the same map that showChoosePopup reads through the class name
                    // PopAdapter, so rows checked here are picked up when the popup is confirmed.
                    popAdapter.isSelected.put(position, true);//修改列表选中的状态
                    popAdapter.notifyDataSetChanged();//通知listView刷新
                    break;
            }
        }
    };

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContext(this);
        setContentView(R.layout.activity_new_polling_work);
        // ButterKnife fills the @BindView fields from the layout just set. Calling it before
        // setContentView would leave them unbound.
        ButterKnife.bind(this);
        initViews();
        bindListeners();
        initLogList();
        // After this, the direct sign check below runs on checkInType, code and checkInTime
        // exactly as they came from the intent.
        initNfcHelper();
        //满足条件时直接签到
        if (FileNameHelper.isUploadable(checkInType, code, checkInTime)) {
            // submitSign sends the sign request. At this point signFiles is still empty, so
            // this sign-in carries no photos.
            submitSign();
        }
    }

    /**
     * Reads the intent extras and sets the sign-in label, signed flag, standards list visibility
     * and work state visibility from them.
     */
    private void initViews() {
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refresh broadcast and event go out only when signed is true. Either way the
                // activity closes.
                if(signed){
                    Intent intent = new Intent();
                    intent.setAction(BroadcastActions.refreshDetailAction);
                    MissionWorkActivity.this.sendBroadcast(intent);
                    EventBus.getDefault().post(BroadcastActions.refreshDetailAction);
                    finish();
                }else{
                    finish();
                }
            }
        });
        appHeadCenterTv.setText("任务执行");
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        //获取任务id、签到类型、任务状态、任务类型、对象类型、签到时间、签到码、巡检标准
        taskId = getIntent().getIntExtra("taskId", -1);
        // Every int extra falls back to -1 when absent. A checkInType of -1 matches none of the
        // branches below.
        checkInType = getIntent().getIntExtra("checkInType", -1);
        taskState = getIntent().getIntExtra("taskState", -1);
        taskType = getIntent().getIntExtra("taskType", -1);
        objectType = getIntent().getIntExtra("objectType", -1);
        checkInTime = getIntent().getStringExtra("checkInTime");
        code = getIntent().getStringExtra("code");
        ArrayList<Excute_Logs_Result.LogsBean.LogBean.StandardResultsBean.StandardResultBean> data =
                (ArrayList<Excute_Logs_Result.LogsBean.LogBean.StandardResultsBean.StandardResultBean>) getIntent().getSerializableExtra("standardList");
        // A missing "standardList" leaves standardResults empty. That hides the list and makes the
        // answer count check pass with zero answers.
        if (data != null) {
            standardResults.addAll(data);
        }
        //判断签到完成
        if (CodeMapper.isNotEmptyText(checkInTime)) {
            // A recorded checkInTime wins over checkInType: the task counts as signed whatever
            // type it was configured with.
            signed = true;
            newPollingWorkTypeText.setText(getResources().getString(R.string.POLLING_SIGN_OK));
            newPollingWorkTypeIv.setVisibility(View.INVISIBLE);
        } else {
            // zeroCode means no sign-in is needed, so signed is true from the start. Each other
            // known type sets the label to its own prompt string. bindListeners later compares
            // against that string to decide which sign-in action a tap starts. An unlisted type
            // leaves signed false and the label unchanged.
            if(checkInType == AppConstants.zeroCode){
                signed = true;
                newPollingWorkTypeText.setText(getResources().getString(R.string.POLLING_TYPE_NOCHECK));
                newPollingWorkTypeIv.setVisibility(View.INVISIBLE);
            }else if (checkInType == AppConstants.checkInTypePhoto) {
                signed = false;
                newPollingWorkTypeText.setText(getResources().getString(R.string.POLLING_TYPE_PHOTO));
                newPollingWorkTypeIv.setVisibility(View.VISIBLE);
            } else if (checkInType == AppConstants.checkInTypeScan) {
                signed = false;
                newPollingWorkTypeText.setText(getResources().getString(R.string.POLLING_TYPE_SCAN));
                newPollingWorkTypeIv.setVisibility(View.VISIBLE);
            } else if (checkInType == AppConstants.checkInTypeNfc) {
                signed = false;
                newPollingWorkTypeText.setText(getResources().getString(R.string.POLLING_TYPE_NFC));
                newPollingWorkTypeIv.setVisibility(View.VISIBLE);
            } else if (checkInType == AppConstants.fortyValue) {
                signed = false;
                newPollingWorkTypeText.setText(getResources().getString(R.string.POLLING_TYPE_NFCORSCAN));
                newPollingWorkTypeIv.setVisibility(View.VISIBLE);
            }
        }

        //判断是否有标准
        if (standardResults != null && standardResults.size() > 0) {
            // The list header and the list are shown or hidden together, depending only on whether
            // any standards arrived.
            newPollingWorkLogListTv.setVisibility(View.VISIBLE);
            newPollingWorkLogList.setVisibility(View.VISIBLE);
        } else {
            newPollingWorkLogListTv.setVisibility(View.GONE);
            newPollingWorkLogList.setVisibility(View.GONE);
        }

        // For these object types the work state selector shows only when there are no standards.
        // objectTypeOther always hides it, and other types keep the layout's visibility.
        if(AppConstants.objectTypeCounter == objectType || AppConstants.objectTypePollingPoint == objectType|| AppConstants.objectTypeEquipment == objectType){
            if(standardResults != null && standardResults.size() > 0){
                newPollingWorkStateRl.setVisibility(View.GONE);
            }else{
                newPollingWorkStateRl.setVisibility(View.VISIBLE);
            }
        }

        if(AppConstants.objectTypeOther == objectType){
            newPollingWorkStateRl.setVisibility(View.GONE);
        }

    }

    /**
     * Wires the sign-in row, the work state selector, the feedback row and the submit button.
     */
    private void bindListeners() {
        newPollingWorkTypeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap does anything only while the label differs from "已签到". Each type acts only
                // when the label still shows that type's own prompt. Otherwise, for example when
                // POLLING_SIGN_OK is shown because checkInTime was set, the else branch reports
                // the task as already signed.
                if (!"已签到".equals(newPollingWorkTypeText.getText())) {
                    if (checkInType == AppConstants.zeroCode) {
                        ToastUtil.makeText(MissionWorkActivity.this, "该任务不用签到!", Toast.LENGTH_SHORT).show();
                    } else if (checkInType == AppConstants.checkInTypeScan && getResources().getString(R.string.POLLING_TYPE_SCAN).equals(newPollingWorkTypeText.getText().toString().trim())) {
                        // The scan result is handled in onActivityResult under request 3000, where
                        // it becomes the sign code.
                        ImagePickerUtils.openScanner(MissionWorkActivity.this);
                    } else if (checkInType == AppConstants.checkInTypePhoto && getResources().getString(R.string.POLLING_TYPE_PHOTO).equals(newPollingWorkTypeText.getText().toString().trim())) {
                        // The camera permission result arrives in onRequestPermissionsResult under
                        // request 2000. That method then starts the capture with the same code.
                        ImagePickerUtils.requestCameraPermissionAndCapture(MissionWorkActivity.this);
                    } else if (checkInType == AppConstants.checkInTypeNfc && getResources().getString(R.string.POLLING_TYPE_NFC).equals(newPollingWorkTypeText.getText().toString().trim())) {
                        // NFC needs no action on tap. The card read arrives through onNewIntent
                        // and uiHandler what 1.
                        ToastUtil.makeText(MissionWorkActivity.this, "请将手机靠近卡片!", Toast.LENGTH_SHORT).show();
                    } else if (checkInType == AppConstants.fortyValue && getResources().getString(R.string.POLLING_TYPE_NFCORSCAN).equals(newPollingWorkTypeText.getText().toString().trim())) {
                        // Scan-or-NFC opens the scanner on tap, and an NFC read still signs in
                        // through uiHandler as well.
                        ImagePickerUtils.openScanner(MissionWorkActivity.this);
                    } else {
                        ToastUtil.makeText(MissionWorkActivity.this, "该任务已签到!", Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });

        //工作状态选择
        newPollingWorkStateRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //填入布局参数
                View root = View.inflate(MissionWorkActivity.this, R.layout.pop_choosephote, null);
                //线性布局
                LinearLayout popup = (LinearLayout) root.findViewById(R.id.choose_popup);
                //拍照
                RelativeLayout cameraRelativeLayout = (RelativeLayout) root.findViewById(R.id.choose_rl_paizhao);
                //图库
                RelativeLayout imaRelativeLayout = (RelativeLayout) root.findViewById(R.id.choose_rl_tuku);
                //短信
                RelativeLayout duanRelativeLayout = (RelativeLayout) root.findViewById(R.id.choose_rl_duanxin);
                //新建
                RelativeLayout newRelativeLayout = (RelativeLayout) root.findViewById(R.id.choose_rl_new);
                //取消
                Button cancelButton = (Button) root.findViewById(R.id.choose_cancle);
                //拍照
                TextView cameraText = (TextView) root.findViewById(R.id.choose_tv_paizhao);
                //图片
                TextView galleryText = (TextView) root.findViewById(R.id.choose_tv_tuku);
                //短信
                TextView duanView = (TextView) root.findViewById(R.id.choose_tv_duanxin);
                //新建
                TextView newView = (TextView) root.findViewById(R.id.choose_tv_new);
                //不用其他两项
                duanRelativeLayout.setVisibility(View.GONE);
                newRelativeLayout.setVisibility(View.GONE);
                //覆盖掉原来的内容
                cameraText.setText("正常");
                galleryText.setText("异常");
                // Only the first two rows of the reused chooser layout remain, now labelled Normal
                // and Abnormal. Cancel dismisses without changing workState.
                PopupHelper.showPopupWithAnimation(MissionWorkActivity.this, popupWindow, root, popup);

                cameraRelativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // "正常" stores workStateNormal and "异常" stores workStateAbnormal. These values
                        // are what submitTask sends as workState.
                        workState = AppConstants.workStateNormal;
                        newpollingWorkStateValue.setText("正常");
                        popupWindow.dismiss();
                    }
                });

                imaRelativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        workState = AppConstants.workStateAbnormal;
                        newpollingWorkStateValue.setText("异常");
                        popupWindow.dismiss();
                    }
                });

                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });

            }
        });
        //反馈页面
        newPollingWorkFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name lists go along with the photos and recordings they name, so the
                // earlier attachments stay when the feedback screen is left without confirming.
                // The names to submit come back through onActivityResult with request 10.
                //将"选填"替换为""
                feedbackText = "";
                feedbackText = newPollingWorkFeedbackTv.getText().toString();
                feedbackText = IntentUtils.replaceString(feedbackText, "选填", "");
                Intent intent = new Intent(MissionWorkActivity.this, Polling_FeedBack_Act.class);
                intent.putExtra("missionWork", 1);
                intent.putExtra("feedback", feedbackText);
                intent.putExtra("feeedBackRecordBean", (Serializable) recordBeans);
                intent.putExtra("dataGridView", (Serializable) dataGridRows);
                intent.putExtra("feedbackPhotoFileName", (Serializable) feedbackPhotoNames);
                intent.putExtra("feeedBackRecordFileName", (Serializable) feedbackRecordNames);
                startActivityForResult(intent, 10);
            }
        });
        //点击提交任务
        appSubmitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is gathered or sent unless checkSubmitReady passes. A failed check
                // leaves submitFiles and logsJson as they were.
                if (checkSubmitReady()) {
                    //清零
                    submitFiles.clear();
                    //录音
                    for (int index = 0; index < feedbackRecordNames.size(); index++) {
                        // Recordings are looked up under recorderFolderPath on external storage. A
                        // name whose file is gone is skipped without notice.
                        File file = new File(Environment.getExternalStorageDirectory() + AppConstants.recorderFolderPath
                                + feedbackRecordNames.get(index));
                        if (file.exists()) {
                            submitFiles.put(feedbackRecordNames.get(index), file);
                        }
                    }
                    //图片
                    for (int index = 0; index < feedbackPhotoNames.size(); index++) {
                        // Only feedback photos are attached here, from imageFolderPath. Sign-in
                        // photos in photoFileNames go only with the sign request.
                        File file = new File(Environment.getExternalStorageDirectory() + AppConstants.imageFolderPath
                                + feedbackPhotoNames.get(index));
                        if (file.exists()) {
                            submitFiles.put(feedbackPhotoNames.get(index), file);
                        }
                    }

                    // Two answered rows produce a JSON array of two PollingLogBean objects in
                    // position order. An empty map sends an empty string.
                    if (pollingLogs != null && pollingLogs.size() > 0) {
                        Gson gson = new Gson();
                        logsJson = gson.toJson(pollingLogs.values());
                    } else {
                        logsJson = "";
                    }
                    //任务提交
                    submitTask();
                }
            }
        });
    }

    /**
     * The adapter gets the same standardResults list instance, and a row tap opens the editor
     * chosen by that row's record type.
     */
    private void initLogList() {
        //准备任务标准的列表
        final TaskWorkListAdapter listAdapter = new TaskWorkListAdapter(MissionWorkActivity.this);
        newPollingWorkLogList.setAdapter(listAdapter);
        newPollingWorkLogList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Record type picks the editor: 1 opens a single-choice popup, 2 a multi-choice
                // popup, 3 the text screen and 4 the number screen. Any other value does nothing.
                int typeid = standardResults.get(position).getRecordType();
                String reBack = logStates.get(position);

                // The options string is split on "/", so "A/B/C" gives three options. They replace
                // chooseItems before any popup is built from it.
                String[] sourceStrArray = standardResults.get(position).getChooseItem().split("/");

                if (chooseItems != null) {
                    chooseItems.clear();
                }

                for (int i = 0; i < sourceStrArray.length; i++) {
                    chooseItems.add(sourceStrArray[i]);
                }
                //单选
                if (1 == typeid) {
                    popType = 20;
                    showChoosePopup(position, standardResults.get(position).getName());
                    //多选
                } else if (2 == typeid) {
                    popType = 10;
                    showChoosePopup(position, standardResults.get(position).getName());
                }
                //文本录入
                else if (3 == typeid) {
                    openTextFeedback(position, reBack);
                }
                //数字录入
                else if (4 == typeid) {
                    openNumberFeedback(position, reBack);
                }

            }
        });
        // The adapter receives the list after the listener is set. The row views it creates are
        // what showChoosePopup and onActivityResult later edit through getChildAt(position).
        listAdapter.setArrayLogList(standardResults);
    }

    //签到请求
    protected void submitSign() {
        // The timeout is started before the request. The handler clears timeoutEnabled when any
        // reply arrives. signFiles and code must already be set, as collectSignFiles does.
        super.startTimeout();
        TaskSignRequest request = new TaskSignRequest(signFiles, code, checkInType + "", taskId);
        request.getResult(signHandler);
    }

    //任务提交请求
    protected void submitTask() {
        // Sends feedbackText, logsJson, submitFiles and workState as they stand. The submit button
        // prepares all four right before calling this.
        super.startTimeout();
        TaskWorkSubmitRequest request = new TaskWorkSubmitRequest(taskId, feedbackText, logsJson,
                submitFiles, workState);
        request.getResult(submitHandler);
    }

    //打开数字录入
    private void openNumberFeedback(int position, String reBack) {
        // Opens FeedBack with Tag 4 for number entry. reBack is added only when non-empty, so a
        // row not yet answered opens blank. The value comes back under request 222 with result
        // 2222, along with the same position.
        Intent intent;
        intent = new Intent(MissionWorkActivity.this, FeedBack.class);
        if (reBack != null && !"".equals(reBack)) {
            intent.putExtra("reBack", reBack);
        }
        intent.putExtra("numberTittle", standardResults.get(position).getName());
        intent.putExtra("numberUp", standardResults.get(position).getUpperLimit());
        intent.putExtra("numberDown", standardResults.get(position).getLowerLimit());
        intent.putExtra("Tag", 4);
        intent.putExtra("position", position);
        intent.putExtra("placeTag", 1);
        startActivityForResult(intent, 222);
    }

    //打开文本录入
    private void openTextFeedback(int position, String reBack) {
        // Same request as number entry but with Tag 3. The upper and lower limits are sent here
        // too.
        Intent intent;
        intent = new Intent(MissionWorkActivity.this, FeedBack.class);
        if (reBack != null && !"".equals(reBack)) {
            intent.putExtra("reBack", reBack);
        }
        intent.putExtra("numberTittle", standardResults.get(position).getName());
        intent.putExtra("numberUp", standardResults.get(position).getUpperLimit());
        intent.putExtra("numberDown", standardResults.get(position).getLowerLimit());
        intent.putExtra("Tag", 3);
        intent.putExtra("position", position);
        intent.putExtra("placeTag", 1);
        startActivityForResult(intent, 222);
    }

    //提交前检查
    private boolean checkSubmitReady() {
        //未签到不能提交
        if (!signed) {
            ToastUtil.show(this, "请先签到！");
        } else if (pollingLogs.size() < standardResults.size()) {
            ToastUtil.makeText(this, "执行标准未完成", Toast.LENGTH_SHORT).show();
        } else {
            // 0 means no state was picked, so a task submitted without touching the selector is
            // sent as normal.
            if (workState == 0) {
                workState = AppConstants.workStateNormal;
            }
            return true;
        }
        return false;
    }

    //pop标准
    private void showChoosePopup(final int position, String tittle) {
        // Builds and shows the choice popup for one row from the current chooseItems and popType.
        // Confirming records the answer for that position.
        StringBuffer sb = new StringBuffer();
        //填入布局参数
        View root = View.inflate(MissionWorkActivity.this, R.layout.pop_choose, null);
        //线性布局
        LinearLayout popup = (LinearLayout) root.findViewById(R.id.new_pop_ll);
        //标准内容列表
        ListView listView = (ListView) root.findViewById(R.id.new_pop_list);
        //标准标题
        TextView tittle_tv = (TextView) root.findViewById(R.id.new_pop_tittle);
        //标准取消
        TextView notsure_tv = (TextView) root.findViewById(R.id.new_pop_foot);
        //标准确定
        TextView sure_tv = (TextView) root.findViewById(R.id.new_pop_foot_sure);
        //数据初始化
        if (popItems != null && popItems.size() > 0) {
            // popItems is shared across popups. It is cleared and refilled with every option
            // unchecked each time.
            popItems.clear();
        }

        for (int i = 0; i < chooseItems.size(); i++) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("item_tv", chooseItems.get(i));
            map.put("item_cb", false);
            if (i == 0) {
                sb.append(chooseItems.get(i));
            } else {
                sb.append("," + chooseItems.get(i));
            }
            popItems.add(map);
        }
        tittle_tv.setText(tittle);
        //适配器
        popAdapter = new PopAdapter(this, popItems, new String[]{"item_tv", "item_cb"}, popType);
        listView.setAdapter(popAdapter);
        PopupHelper.showPopupWithAnimation(this, popupWindow, root, popup);

        notsure_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel unchecks indexes 0 through size-1 of the shared isSelected map and closes
                // without touching pollingLogs.
                for (int i = 0; i < PopAdapter.isSelected.size(); i++) {
                    PopAdapter.isSelected.put(i, false);
                }
                popAdapter.notifyDataSetChanged();
                popupWindow.dismiss();
            }
        });

        sure_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //首先对一层list进行个数判断
                int checkedCount = 0;
                // Checked indexes are joined in ascending order. With options A, B, C and indexes
                // 0 and 2 checked, the result is "A,C". The prefix check keeps a comma from coming
                // before the first item.
                for (int i = 0; i < PopAdapter.isSelected.size(); i++) {
                    if (PopAdapter.isSelected.get(i)) {
                        //第一个选中项前不加逗号
                        if (++checkedCount == 1) {
                            selectedBuffer.append(chooseItems.get(i));
                        } else {
                            selectedBuffer.append("," + chooseItems.get(i));
                        }
                    }
                }
                //将修改的内容填入到view中
                // The row text changes only when something is checked. The PollingLogBean below is
                // kept either way, with an empty value when nothing is checked, replacing the row's
                // earlier one; it counts toward the total that checkSubmitReady compares.
                if (checkedCount != 0) {
                    TextView textView = (TextView) newPollingWorkLogList.getChildAt(position).findViewById(R.id.new_polling_work_log_item_state);
                    textView.setText(selectedBuffer.toString());
                    ((TextView) newPollingWorkLogList.getChildAt(position).findViewById(R.id.new_polling_work_log_item_state)).setTextColor(getResources().getColor(R.color.black));
                }

                PollingLogBean pollingLogBean = new PollingLogBean(standardResults.
                        get(position).getName(), selectedBuffer.toString());
                pollingLogs.put(position, pollingLogBean);

                // Emptying the buffer after the bean has copied its text keeps the next confirm
                // from appending to this one.
                selectedBuffer.setLength(0);
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 2000:
                boolean cameraAccepted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (cameraAccepted) {
                    try {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                PhotoUriProvider.getPhotoUri());
                        startActivityForResult(intent, requestCode);
                    } catch (SecurityException e) {
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //反馈返回的东西
        if (requestCode == 10 && resultCode == 20) {
            // Result 20 from the feedback screen replaces the text and all four lists wholesale
            // with what the screen returned.
            feedbackText = data.getStringExtra("feedBack");
            newPollingWorkFeedbackTv.setText(feedbackText);
            newPollingWorkFeedbackTv.setTextColor(getResources().getColor(R.color.black));
            feedbackPhotoNames = (ArrayList<String>) data.getSerializableExtra("feedbackPhotoFileName");
            feedbackRecordNames = (ArrayList<String>) data.getSerializableExtra("feeedBackRecordFileName");
            recordBeans = (ArrayList<RecodeBean>) data.getSerializableExtra("feeedBackRecordBean");
            dataGridRows = (ArrayList<Object>) data.getSerializableExtra("dataGridView");
        }
        //返回标准的东西
        if (requestCode == 222 && resultCode == 2222) {
            // Result 2222 from FeedBack gives the value and its row position. The value is kept in
            // logStates for reBack and stored in pollingLogs, which counts that row as answered.
            String value = data.getCharSequenceExtra("value").toString();
            int position = data.getIntExtra("position", -1);
            int type = data.getIntExtra("type", -1);
            logStates.put(position, data.getCharSequenceExtra("value").toString());
            TextView textView = (TextView) newPollingWorkLogList.getChildAt(position).findViewById(R.id.new_polling_work_log_item_state);
            textView.setText(value.toString());
            ((TextView) newPollingWorkLogList.getChildAt(position).findViewById(R.id.new_polling_work_log_item_state)).setTextColor(getResources().getColor(R.color.black));
            PollingLogBean bean = new PollingLogBean(standardResults.get(position).getName(), value.toString());
            pollingLogs.put(position, bean);

        }

        //拍照
        if (requestCode == 2000 && resultCode == RESULT_OK) {
            // The capture is decoded from image.jpg in the external storage root and saved there
            // again under a generated name. Luban then processes that copy with an ignore
            // threshold of 100, targeting imageFolderPath, where collectSignFiles looks names up.
            Bitmap bitmap = BitmapLoader.decodeSampled(Environment.getExternalStorageDirectory() + "/image.jpg");
            //生成图片名称
            final String fileName = FileNameHelper.createPhotoFileName();
            AvatarLoader.saveBitmap(bitmap, Environment.getExternalStorageDirectory().getAbsolutePath(), fileName);
            //压缩照片
            Luban.with(this).load(new File(Environment.getExternalStorageDirectory(),
                    fileName)).ignoreBy(100).setTargetDir(Environment.getExternalStorageDirectory().getAbsolutePath() + AppConstants.imageFolderPath)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // Only when Luban reports an existing file is its name recorded and a
                            // sign request sent with every photo taken so far. The root-level copy
                            // is then deleted. An error ends the flow with no sign request.
                            if (file.exists()) {
                                photoFileNames.add(file.getName());
                                collectSignFiles();
                                File tempFile = new File(Environment.getExternalStorageDirectory(),
                                        fileName);
                                if (tempFile.exists()) {
                                    tempFile.delete();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }
                    }).launch();
        }

        //扫描签到
        if (requestCode == 3000 && resultCode == RESULT_OK) {
            // A scan result always signs in with checkInTypeScan, whatever the task was configured
            // with. The code comes from the "result" extra.
            checkInType = AppConstants.checkInTypeScan;
            // The scanned text is read from the "result" extra and becomes the sign code for the
            // request.
            Bundle bundle = data.getExtras();
            code = bundle.getString("result");
            collectSignFiles();
        }
    }

    //收集签到照片并签到
    private void collectSignFiles() {
        // Called by the NFC, scan and photo paths, so NFC and scan sign-ins also carry any photos
        // taken earlier. Names whose files no longer exist are left out, and the request goes out
        // even when none remain.
        signFiles.clear();
        for (int index = 0; index < photoFileNames.size(); index++) {
            File file = new File(Environment.getExternalStorageDirectory() + AppConstants.imageFolderPath,
                    photoFileNames.get(index));
            if (file.exists()) {
                signFiles.put(photoFileNames.get(index), file);
            }
        }
        submitSign();
    }

    //初始化NFC
    private void initNfcHelper() {
        // The pending intent targets this activity with FLAG_ACTIVITY_SINGLE_TOP, so a tag
        // delivered through foreground dispatch reaches onNewIntent of the running screen instead
        // of starting a new one.
        pendingIntent = PendingIntent.getActivity(this, 0,
                new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        if (nfcHelper == null) {
            nfcHelper = new NfcReader(this, getIntent(), pendingIntent, uiHandler);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The helper gets the activity's own intent back before foreground dispatch stops.
        nfcHelper.setIntent(getIntent());
        nfcHelper.stopForeground();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The helper reads the tag from the new intent. A card number it reports comes back
        // through uiHandler, which it received when it was built.
        nfcHelper.setIntent(intent);
        nfcHelper.handleNewIntent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Foreground dispatch restarts on each resume, with the helper reset to the activity's own
        // intent.
        nfcHelper.setIntent(getIntent());
        nfcHelper.startForeground();
    }

}
