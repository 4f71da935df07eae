/*
 * Lets the user hand a task over to another person by collecting a note, a chosen contact and
 * optional voice recordings. It then submits them as a meter handover or a polling handover,
 * depending on which id arrived in the launching intent. The contact comes back through the
 * activity's intent, which onNewIntent replaces and onResume reads, and it is checked against the
 * stored display name. Recordings are made through RecordPopupHelper, whose callback replaces the
 * name and bean lists, and a row deleted in the adapter comes back as a message to messageHandler.
 * At submit, the recording files that exist are gathered into the attachments map that both
 * requests send.
 */
package com.ellabex;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cybemex.test.library.R;
import com.evnotor.ClickFilter;
import com.evnotor.RecordPopupHelper;
import com.evnotor.PermissionUtil;
import com.evnotor.StringUtil;
import com.evnotor.ToastUtil;
import com.mitaVia.CommonActivity;
import com.mitaVia.AppConstants;
import com.ellabex.adapter.Lib_ChangeWorkerAdapter;
import com.example.roi_walter.roisdk.base.SPUtils;
import com.example.roi_walter.roisdk.bean.RecodeBean;
import com.example.roi_walter.roisdk.request_onefix.MeterPutInChange_Request;
import com.example.roi_walter.roisdk.request_onefix.PollingHandoverRequest;
import com.example.roi_walter.roisdk.result.FeedBack_Result;
import com.google.gson.Gson;
import com.widget.Lib_ListViewForScrollView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//交接页面
public class ChangeWorkerActivity extends CommonActivity {
    private RelativeLayout headBackLayout;//返回键所在的整个布局RelativeLayout
    private ImageView headLeftIcon;//返回键图标
    private TextView headCenterText;//中间标题
    private ImageView headRightIcon;//右侧图标
    private TextView headRightText;//右边要显示的文字
    private TextView submitText;//提交键文字
    private RelativeLayout submitLayout;//提交键所在布局

    private TextView peopleText;//联系人展示单元
    private RelativeLayout chooseLayout;//选择联系人布局

    private EditText bodyEdit;//输入内容编辑框
    private LinearLayout recordLayout;//录制音频布局
    private Lib_ChangeWorkerAdapter workerAdapter;//录制音频对列表
    private Lib_ListViewForScrollView recordListView;//自定义录制音频集合
    private RecordPopupHelper recorder;//录制音频帮助类

    /**
     * Parallel to recordFileNames: position i in both lists describes the same recording, which
     * deleteRecord relies on when it removes one index from each. Both start null and are assigned
     * by the recorder callback.
     */
    private List<RecodeBean> recordBeans;
    private ArrayList<String> recordFileNames;
    /**
     * Keyed by record file name, so resubmitting the same recording replaces its entry instead of
     * adding a second one. Entries stay in the map between submit attempts until their recording
     * is deleted.
     */
    private Map<String ,File>attachments=new HashMap<>();

    private String TAG="Polling_ChangeWorker_Act";
    /**
     * userName is re-read from the latest intent in each onResume; content is filled by
     * checkSubmitInput and sent by both requests.
     */
    private String userName,content,displayName,excuteIdText;//交接人员
    /**
     * Every int extra defaults to -1 when absent; at submit, a meterExcuteId above zero selects
     * the meter request.
     */
    private int userId,recordId,taskId,excuteIdNumber,meterExcuteId,fromSource;//联系人ID,提交人的ID
    /**
     * The adapter is built with this handler. A message with what 1 carries the row index in arg1
     * and the recording's file name in obj.
     */
    private Handler messageHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    deleteRecord(msg);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Removes the same index from both parallel lists and the attachment keyed by that name, so a
     * later submit no longer sends it. It then refreshes the adapter and deletes the file. For
     * example, with three recordings and arg1 of 1, the middle entry leaves both lists and the
     * first and third remain, at 0 and 1.
     */
    private void deleteRecord(Message msg) {
        final int index = msg.arg1;
        String recordName = ((String) msg.obj);
        recordBeans.remove(index);
        recordFileNames.remove(index);
        attachments.remove(recordName);
        workerAdapter.setRecodeList(recordBeans);
// 删除对应的录音文件
        File f = new File(Environment.getExternalStorageDirectory()+"/AudioRecorder/" + recordName);
        if (f.exists()) {
            f.delete();
        }
    }
    @Override
    protected void initContentView(Bundle savedInstanceState) {
        super.setContext(this);
        setContentView(R.layout.lib_activity_changeworker);
        bindViews();
        readIntentExtras();
        initHeader();
        setupAdapter();
        bindListeners();
    }
    //初始化控件
    private void bindViews(){
        headBackLayout=(RelativeLayout) this.findViewById(R.id.app_head_back_rl);
        headLeftIcon=(ImageView)this.findViewById(R.id.app_head_left_iv);
        headCenterText=(TextView)this.findViewById(R.id.app_head_center_tv);
        headRightIcon=(ImageView)this.findViewById(R.id.app_head_right_iv);
        headRightText=(TextView)this.findViewById(R.id.app_head_right_tv);
        peopleText = (TextView)findViewById(R.id.polling_changeworker_poeple);
        chooseLayout = (RelativeLayout) findViewById(R.id.polling_changeworker_choose);
        bodyEdit = (EditText) findViewById(R.id.polling_changeworker_body);
        recordLayout = (LinearLayout) findViewById(R.id.new_polling_change_record_ll);
        recordListView = (Lib_ListViewForScrollView) findViewById(R.id.new_polling_change_lv);
        submitText=(TextView)this.findViewById(R.id.app_submit_text);
        submitLayout =(RelativeLayout)this.findViewById(R.id.app_submit);
    }
    private void setupAdapter() {
// 音频适配器设置
        workerAdapter = new Lib_ChangeWorkerAdapter(this, messageHandler);
        recordListView.setAdapter(workerAdapter);
    }
    private void readIntentExtras() {
        // The same key is read as both a String and an int. A Bundle returns null or -1 for
        // whichever read does not match the stored type, so at most one of excuteIdText and
        // excuteIdNumber carries the value.
        excuteIdText= getIntent().getStringExtra("excuteId");
        recordId = getIntent().getIntExtra("recordId", -1);
        taskId = getIntent().getIntExtra("taskId", -1);
        excuteIdNumber = getIntent().getIntExtra("excuteId", -1);
        meterExcuteId= getIntent().getIntExtra("excuteIdFromMeter", -1);
        fromSource = getIntent().getIntExtra("from", -1);
        // The user's own display name, empty when nothing is stored; checkHandoverTarget compares
        // the chosen contact against it.
        displayName=(String)SPUtils.get(this,"DISPLAY_NAME","");
    }
    private void initHeader(){
        headCenterText.setText("交接");
        headRightIcon.setVisibility(View.GONE);
        headRightText.setVisibility(View.GONE);
        submitText.setText("提交交接");
        recorder=new RecordPopupHelper();
        headBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    private void bindListeners(){
        chooseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the contact list with from set to 2. No result is awaited here; the chosen
                // contact is read from the intent in onResume.
                com.alibaba.android.arouter.launcher.ARouter
                        .getInstance()
                        .build("/app/PhoneBooksActivity")
                        .withInt("from", 2)
                        .navigation();
            }
        });
        submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // Validation also fills attachments. A positive meterExcuteId wins; otherwise
                // excuteIdText is parsed as an int and must be positive, so it has to hold digits.
                // With neither id, nothing is sent.
                if (checkSubmitInput()) {
                    if (meterExcuteId >0){
                        askHttpNew();
                    }else if (!TextUtils.isEmpty(excuteIdText) && Integer.parseInt(excuteIdText)>0){
                        submitPollingHandover();
                    }
                }
            }
        });
        recordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickFilter.isFastClick()) {
                    // The limit is reached when the count equals AppConstants.maxRecordings. The
                    // toast names three.
                    if (recordFileNames != null
                            && (recordFileNames.size() == AppConstants.maxRecordings)) {
                        ToastUtil.show(ChangeWorkerActivity.this,"最多可录制三条");
                    } else {
                        // Both recording and file-writing permission are needed before the
                        // recorder opens; if they are missing, the request goes to the base class
                        // with code 1000.
                        String[] permissions = new String[]{
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        };
                        if (PermissionUtil.checkPermissions(ChangeWorkerActivity.this, permissions)) {
                            recorder.init(ChangeWorkerActivity.this, workerAdapter, new RecordPopupHelper.RecordListener() {
                                @Override
                                public void OnReportlistener(ArrayList<String> mFileNames, ArrayList<String> mRecordPaths, List<RecodeBean> data) {
                                    // The callback hands over the helper's lists and replaces
                                    // these fields with them, so deleteRecord and checkSubmitInput
                                    // work on those lists afterwards.
                                    recordFileNames = mFileNames;
                                    recordBeans = data;
                                }
                            });
                        } else {
                            requestPermission(permissions, 1000);
                        }
                    }
                }
            }
        });
    }
    /**
     * 权限申请回调
     *
     * @param requestCode
     */
    @Override
    public void permissionSuccess(int requestCode) {
        // Opens the recorder the same way as the record click. requestCode is not checked, so any
        // successful request reaches this.
        super.permissionSuccess(requestCode);
        recorder.init(this, workerAdapter, new RecordPopupHelper.RecordListener() {
            @Override
            public void OnReportlistener(ArrayList<String> mFileNames, ArrayList<String> mRecordPaths, List<RecodeBean> data) {
                recordFileNames = mFileNames;
                recordBeans = data;
            }
        });
    }
    /**
     * Returns true only when the trimmed note is non-empty and a contact name is set. The note is
     * checked first, so at most one toast is shown. On success, each recording name whose file
     * exists under recorderFolderPath is put into attachments, replacing any earlier entry with
     * that name; missing files are skipped without a message.
     */
    private boolean checkSubmitInput() {
        boolean result = false;
        content = bodyEdit.getText().toString().trim();
        if(content == null || "".equals(content)) {
            ToastUtil.makeText(ChangeWorkerActivity.this, "请输入内容！",Toast.LENGTH_SHORT).show();
        } else {
            if(userName == null || "".equals(userName)) {
                ToastUtil.makeText(ChangeWorkerActivity.this, "请选择联系人", Toast.LENGTH_SHORT).show();
            } else {
                if (recordFileNames != null && recordFileNames.size() > 0) {
                    for (int i = 0; i < recordFileNames.size(); i++) {
                        File file = new File(Environment.getExternalStorageDirectory() + AppConstants.recorderFolderPath+ recordFileNames.get(i));
                        if (file.exists()) {
                            attachments.put(recordFileNames.get(i), file);
                        }
                    }
                }
                result = true;
            }

        }
        return  result;
    }
    /**
     * Accepts a contact only if a name is present and userId is not -1. If the name equals the
     * user's display name it is cleared, so checkSubmitInput then reports that no contact is
     * chosen. For example, a display name A and a chosen A leave userName empty and the contact
     * label unchanged.
     */
    private boolean checkHandoverTarget() {
        boolean result = false;
        if(!StringUtil.isEmpty(userName) && userId != -1) {
            if (displayName.equals(userName)) {
                userName = "";
                ToastUtil.makeText(ChangeWorkerActivity.this, "交接人不能是自己!",Toast.LENGTH_SHORT).show();
            } else {
                result = true;
            }

        }
        return result;
    }
    /*************任务交接****************/
    @Override
    protected void askHttpNew() {
        super.askHttpNew();
        new MeterPutInChange_Request(meterExcuteId, userId, content, attachments).getResult(handler, new ErrorToastCallback() {
            @Override
            public void OnSuccessful(final String result) {
                // runOnUiThread keeps the toast, the event posts and finish on the main thread,
                // whichever thread delivers the callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FeedBack_Result resultBean = new Gson().fromJson(result, FeedBack_Result.class);
                        if (resultBean == null || resultBean.getCode() == null || "".equals(resultBean.getCode()) || !"ok".equals(resultBean.getCode())) {
                            ToastUtil.show(ChangeWorkerActivity.this, "交接失败！");
                        } else {
                            org.greenrobot.eventbus.EventBus.getDefault().post(AppConstants.meterListRefresh);
                            org.greenrobot.eventbus.EventBus.getDefault().post(AppConstants.meterDetailRefresh);
                            ChangeWorkerActivity.this.finish();
                        }
                    }
                });
            }
        });
    }
    private void submitPollingHandover() {
        // Calls the base askHttpNew directly rather than this class's override, so the meter
        // request is not also sent.
        super.askHttpNew();
        // The polling handover sends both ids as strings. Here success is code 1, not ok, and the
        // events posted close the polling detail and refresh the polling list.
        new PollingHandoverRequest(excuteIdText, userId + "", content, attachments).getResult(handler, new ErrorToastCallback() {
            @Override
            public void OnSuccessful(final String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FeedBack_Result resultBean = new Gson().fromJson(result, FeedBack_Result.class);
                        if (resultBean == null || resultBean.getCode() == null || "".equals(resultBean.getCode()) || !"1".equals(resultBean.getCode())) {
                            ToastUtil.show(ChangeWorkerActivity.this, "交接失败！");
                        } else {
                            org.greenrobot.eventbus.EventBus.getDefault().post(AppConstants.pollingDetailFinish);
                            org.greenrobot.eventbus.EventBus.getDefault().post(AppConstants.pollingListRefresh);
                            ChangeWorkerActivity.this.finish();
                        }
                    }
                });
            }
        });
    }
    /*************任务交接end****************/
    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, so a contact delivered by a new intent replaces the previous
        // one; the label is updated only when checkHandoverTarget accepts it.
        userId = getIntent().getIntExtra("userid", -1);
        userName = getIntent().getStringExtra("username");
        if(checkHandoverTarget()) {
            peopleText.setText(userName);
        }
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would keep returning the first launch intent and onResume
        // would never see a newly chosen contact.
        setIntent(intent);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //关闭录音器
        Message msg = recorder.getHandler().obtainMessage(1);
        recorder.getHandler().sendMessage(msg);
        workerAdapter.colseMediaPlayer();
    }

}
