/*
 * Screen for writing a cancellation note on a work order and sending it to the server with
 * optional audio recordings. initData binds the views and reads the order id and type from the
 * Intent, along with the photo and recording lists the caller passed in. It then builds a photo
 * grid and a recording list, though the photo section stays hidden. Two Handlers carry events:
 * adapterHandler takes delete and capture requests from the adapters, and uploadHandler takes
 * progress from the background photo save. Submit gathers the text and recording files and sends
 * them, opening the order detail screen on an "ok" reply; back returns the current lists to the
 * caller instead.
 */
package com.dorroren.wispower_tongchen.view.activity;

import top.zibin.luban.OnCompressListener;
import top.zibin.luban.Luban;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnotor.AvatarLoader;
import com.evnotor.BitmapLoader;
import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.bean.RecodeBean;
import com.example.roi_walter.roisdk.request_onefix.GuaranteeWorkCancleRequest;
import com.example.roi_walter.roisdk.result.FeedBack_Result;
import com.google.gson.Gson;
import com.evnotor.PhotoUriProvider;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.New_Polling_Change_Worker_Adapter;
import com.dorroren.wispower_tongchen.adapter.ToFix_GridView_Adapter;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.evnotor.InputHelper;
import com.dorroren.wispower_tongchen.utils.RecordPopupManager;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.widget.Lib_GridViewForScrollView;
import com.widget.Lib_ListViewForScrollView;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 撤单说明
 */
public class GuaranteeWorkCancleActivity extends OtherActivity implements View.OnClickListener {
    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;
    @BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;
    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;
    @BindView(R.id.polling_return_tittle)
    TextView pollingReturnTittle;
    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;
    @BindView(R.id.app_head_right_tv)
    TextView appHeadRightTv;
    @BindView(R.id.new_polling_feedback_container_recordll)
    LinearLayout newPollingFeedbackContainerRecordll;
    @BindView(R.id.polling_return_et)
    EditText pollingReturnEt;
    @BindView(R.id.polling_return_submit)
    TextView pollingReturnSubmit;
    @BindView(R.id.new_polling_feedback_container)
    Lib_GridViewForScrollView newPollingFeedbackContainer;
    @BindView(R.id.new_polling_feedback_lv)
    Lib_ListViewForScrollView newPollingFeedbackLv;
    @BindView(R.id.new_polling_feedback_record_state)
    TextView newPollingFeedbackRecordState;
    @BindView(R.id.new_polling_feedback_container_picll)
    LinearLayout newPollingFeedbackContainerPicll;
    @BindView(R.id.new_polling_feedback_record_ll)
    LinearLayout newPollingFeedbackRecordLl;
    /**
     * 记录tag标记
     */
    private String logTag = "Polling_FeedBack_Act";
    /**
     * Starts as the text passed in the Intent and is replaced by the trimmed edit text in
     * collectRecordFiles; submitCancel sends whatever it holds then.
     */
    private String feedback;
    /* 记录文件对应的File */
    private Map<String, File> recordFiles = new HashMap<>();
    /**
     * 照片适配器
     */
    private ToFix_GridView_Adapter gridAdapter;
    /**
     * When it starts empty, initPhotoGrid puts the entry 100 at index 0, and each compressed
     * photo's name is appended after it, so it holds one more entry than photoFileNames.
     */
    private List<Object> gridItems;
    /**
     * 记录适配器
     */
    private New_Polling_Change_Worker_Adapter recordAdapter;
    /**
     * 记录的信息
     */
    private List<RecodeBean> recordBeans;
    /**
     * 记录文件名
     */
    private ArrayList<String> recordFileNames;
    /**
     * 照片的文件名
     */
    private ArrayList<String> photoFileNames;
    /**
     * 保修id
     */
    private int workId;
    /**
     * 维修类型
     */
    private int repairType;
    /**
     * Created in initViews; recording work otherwise goes through RecordPopupManager's static
     * members, and this instance is used only in onDestroy to reach its timer handler.
     */
    private RecordPopupManager helper;
    /* 反馈信息 */
    private FeedBack_Result feedBackResult;
    /**
     * adapter改变
     * 拍照
     */
    private Handler adapterHandler = new Handler() {
        // Built with the no-argument constructor while the activity is being constructed, so
        // messages are handled on the main thread, where views may be changed.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 1 removes the recording at arg1 whose file name is obj, 2 starts a photo
            // capture, and 3 asks before deleting the photo at arg1; other codes are ignored.
            switch (msg.what) {
                case 1:
                    removeRecord(msg);
                    break;
                case 2:
                    takePhoto();
                    break;
                case 3: {
                    int posit = msg.arg1;
                    showDeleteConfirm(posit);
                    break;
                }
            }
        }
    };

    /**
     * 去除记录
     *
     * @param msg 消息对象
     */
    private void removeRecord(Message msg) {
        // arg1 indexes both recordBeans and recordFileNames, which must stay in step; with three
        // recordings, arg1 1 removes the second bean and the second name.
        int posit = msg.arg1;
        String fileName = (String) msg.obj;
        RecodeBean removedBean = recordBeans.remove(posit);
        String removedName = recordFileNames.remove(posit);
        // RecordPopupManager's lists were seeded with these entries; they are dropped there too,
        // so the next recording's callback does not bring them back.
        if (RecordPopupManager.recodeList != recordBeans) {
            RecordPopupManager.recodeList.remove(removedBean);
        }
        if (RecordPopupManager.fileNames != recordFileNames) {
            RecordPopupManager.fileNames.remove(removedName);
        }
        recordAdapter.setRecodeList(recordBeans);
        // The file is removed from disk only if present; the lists and adapter are updated either
        // way.
        File file = new File(Environment.getExternalStorageDirectory() + AppConstants.recorderFolderPath + fileName);
        // 刪除該文件
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 删除确认
     *
     * @param posit 下标
     */
    private void showDeleteConfirm(final int posit) {
        // Nothing changes until the positive button is pressed; the negative button only closes
        // the dialog.
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setMessage("确认删除该照片吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // posit indexes gridItems and posit - 1 the matching name, because of the leading
                // extra entry; with gridItems [100, a, b] and posit 2, b leaves gridItems and
                // index 1, also b, leaves photoFileNames.
                gridItems.remove(posit);
                photoFileNames.remove(posit - 1);
                gridAdapter.setDataGridView(gridItems);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        // A rapid second tap is dropped. From Android 6 on, the camera opens only from
        // onRequestPermissionsResult after a grant; earlier versions open it at once.
        if (!CommonUtils.isDoubleClick()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Request code 11 is also the one onActivityResult matches for the finished
                // capture.
                requestPermissions(new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11);
            } else {
                startCamera();
            }
        }
    }

    private void startCamera() {
        try {
            // The camera writes its image to the Uri from PhotoUriProvider, while onActivityResult
            // reads image.jpg at the storage root. A SecurityException on launch is swallowed, and
            // then no result arrives.
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, PhotoUriProvider.getPhotoUri());
            startActivityForResult(cameraIntent, 11);
        } catch (SecurityException e) {
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 11:
                // Only the first result, the CAMERA permission, decides; an empty array, as when
                // the request is interrupted, counts as refused.
                boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (granted) {
                    startCamera();
                }
                break;
            case 111:
                // Code 111 belongs to recording; a grant starts it through RecordPopupManager.
                boolean recordGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (recordGranted) {
                    RecordPopupManager.startRecording();
                }
                break;
            default:
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Order matters: views are bound before initViews touches them, and initViews turns null
        // lists into empty ones before initPhotoGrid and initRecordList use them.
        setContext(this);
        setContentView(R.layout.polling_feedback);
        ButterKnife.bind(this);
        loadIntentExtras();
        initViews();
        initPhotoGrid();
        initRecordList();
    }

    /**
     * 加载Intent传递的信息
     */
    private void loadIntentExtras() {
        // -1 is kept when an extra is absent, and that is what a submit or the detail screen would
        // then receive.
        workId = getIntent().getIntExtra("id", -1);
        repairType = getIntent().getIntExtra("repairType", -1);
    }

    /**
     * 初始化记录信息
     */
    private void initRecordList() {
        recordAdapter = new New_Polling_Change_Worker_Adapter(this, adapterHandler);
        newPollingFeedbackLv.setAdapter(recordAdapter);
        // recordBeans is non-null here because initViews ran first.
        recordAdapter.setRecodeList(recordBeans);
    }

    /**
     * 初始化照片
     */
    private void initPhotoGrid() {
        // The entry 100 goes in only for an empty list, so a list passed back from an earlier
        // visit is used as it is.
        if (gridItems.size() <= 0) {
            gridItems.add(100);
        }
        gridAdapter = new ToFix_GridView_Adapter(this, gridItems, adapterHandler);
        newPollingFeedbackContainer.setAdapter(gridAdapter);
        // Disabling the grid and making it non-clickable stops it from handling item clicks
        // itself.
        newPollingFeedbackContainer.setEnabled(false);
        newPollingFeedbackContainer.setClickable(false);
        gridAdapter.setDataGridView(gridItems);
    }

    private void initViews() {
        getIntent().getIntExtra("missionWork", -1);
        feedback = getIntent().getStringExtra("feedback");
        pollingReturnEt.setText(feedback);
        // These keys match the four list keys returnResult writes, so the lists survive a round
        // trip through this screen; an absent extra gives null.
        recordBeans = (ArrayList<RecodeBean>) getIntent().getSerializableExtra("feeedBackRecordBean");
        gridItems = (ArrayList<Object>) getIntent().getSerializableExtra("dataGridView");
        photoFileNames = (ArrayList<String>) getIntent().getSerializableExtra("feedbackPhotoFileName");
        recordFileNames = (ArrayList<String>) getIntent().getSerializableExtra("feeedBackRecordFileName");

        /* 笔录器弹框 */
        helper = new RecordPopupManager();

        if (recordBeans != null && recordBeans.size() > 0) {
            // The static RecordPopupManager lists are seeded with the passed recordings, which
            // removeRecord later keeps in step.
            RecordPopupManager.recodeList.addAll(recordBeans);
        }
        if (recordFileNames != null && recordFileNames.size() > 0) {
            RecordPopupManager.fileNames.addAll(recordFileNames);
        }
        /* 判断不为空，防止NPE */
        if (recordBeans == null) {
            recordBeans = new ArrayList<>();
        }
        if (gridItems == null) {
            gridItems = new ArrayList<>();
        }
        if (photoFileNames == null) {
            photoFileNames = new ArrayList<>();
        }
        if (recordFileNames == null) {
            recordFileNames = new ArrayList<>();
        }
        appHeadCenterTv.setText("撤单说明");
        pollingReturnTittle.setText("撤单说明");
        // The photo section is hidden, though returnResult still passes the grid's lists back.
        newPollingFeedbackContainerPicll.setVisibility(View.GONE);
        appHeadBackRl.setOnClickListener(this);
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        pollingReturnSubmit.setOnClickListener(this);
        newPollingFeedbackRecordLl.setOnClickListener(this);
        InputHelper.setupInput(pollingReturnEt);
    }


    /**
     * 录制记录
     */
    private void addRecord() {
        // The limit is reached when recordFileNames holds exactly AppConstants.maxRecordings
        // names; below it the recording popup opens.
        if (recordFileNames != null && recordFileNames.size() == AppConstants.maxRecordings) {
            ToastUtil.show(this, "最多可录制三条");
        } else {
            RecordPopupManager.initRecording(this, recordAdapter, new RecordPopupManager.RecordCallback() {
                @Override
                public void onRecordSaved(ArrayList<String> recordFileNames, ArrayList<String> fileNameDurations, List<RecodeBean> recodeList) {
                    // Both fields take the lists the callback receives by reference, so this
                    // activity and RecordPopupManager may end up sharing list objects, the case
                    // removeRecord's identity checks handle.
                    GuaranteeWorkCancleActivity.this.recordFileNames = recordFileNames;
                    GuaranteeWorkCancleActivity.this.recordBeans = recodeList;
                }
            });
        }
    }

    /* 处理图片 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, or storage that is not mounted, leaves the photo grid unchanged.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                //原始大图
                final Bitmap bitmap = BitmapLoader.decodeSampled(Environment.getExternalStorageDirectory()
                        + "/image.jpg");
                DateFormat df = new DateFormat();
                //处理小图
                final String fileName = df.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";

                // Saving runs on a new thread, off the main thread; its results come back only as
                // uploadHandler messages.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        AvatarLoader.saveBitmap(uploadHandler, bitmap, Environment.getExternalStorageDirectory().getAbsolutePath(), fileName);
                    }
                }).start();
            }
        }
    }

    /**
     * 图片处理
     */
    private Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 1 carries the saved file's name at the storage root, 3 shows the loading
            // indicator and 2 hides it.
            if (msg.what == 1) {
                final String fileName = (String) msg.obj;

                // Compressed output goes to imageFolderPath under external storage; ignoreBy sets
                // Luban's size threshold in kilobytes.
                Luban
                        .with(GuaranteeWorkCancleActivity.this)
                        .load(new File(Environment.getExternalStorageDirectory(), fileName))
                        .ignoreBy(100)
                        .setTargetDir(Environment.getExternalStorageDirectory().getAbsolutePath() + AppConstants.imageFolderPath)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                // On success the name is added to both lists together, keeping
                                // gridItems one entry ahead of photoFileNames, and the
                                // uncompressed copy at the storage root is deleted.
                                if (file.exists()) {
                                    photoFileNames.add(file.getName());
                                    gridItems.add(file.getName());
                                    gridAdapter.setDataGridView(gridItems);
                                    File tempFile = new File(Environment.getExternalStorageDirectory(), fileName);
                                    //删除该文件
                                    if (tempFile.exists()) {
                                        tempFile.delete();
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        }).launch();

            }

            if (msg.what == 2) {
                hideLoading();
            }

            if (msg.what == 3) {
                showLoading("正在处理图片...");
            }
        }
    };

    private void returnResult() {
        // Hands the edited text and all four lists back with result code 20 and closes; nothing is
        // sent to the server on this path.
        Intent intent = new Intent();
        intent.putExtra("feedBack", pollingReturnEt.getText().toString().trim());
        intent.putExtra("feedbackPhotoFileName", photoFileNames);
        intent.putExtra("feeedBackRecordFileName", recordFileNames);
        intent.putExtra("feeedBackRecordBean", (Serializable) recordBeans);
        intent.putExtra("dataGridView", (Serializable) gridItems);
        setResult(20, intent);
        finish();
    }

    /**
     * 收集记录对应文件
     */
    private void collectRecordFiles() {
        // This fills recordFiles with recording files keyed by file name. It is
        // cleared first so recordings deleted since the last submit are not sent, and files
        // missing on disk are skipped.
        feedback = pollingReturnEt.getText().toString().trim();
        if (recordFileNames != null) {
            if (recordFiles != null && recordFiles.size() > 0) {
                recordFiles.clear();
            }
            for (int i = 0; i < recordFileNames.size(); i++) {
                // Each name resolves under recorderFolderPath, the same folder removeRecord
                // deletes from.
                File file = new File(Environment.getExternalStorageDirectory() + AppConstants.recorderFolderPath, recordFileNames.get(i));
                if (file.exists()) {
                    recordFiles.put(recordFileNames.get(i), file);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // helper is created in initViews, so this relies on initData having run; what 1 goes to
        // its timer handler on every destroy.
        Message msg = helper.getTimerHandler().obtainMessage(1);
        helper.getTimerHandler().sendMessage(msg);
    }

    /**
     * 显示加载并提交撤单说明
     */
    protected void submitCancel() {
        // Sends only when there is text or at least one recording file found by
        // collectRecordFiles; with neither, the tap does nothing and shows no message.
        if (!CommonUtils.isEmptyText(feedback) || recordFiles.size() > 0) {
            super.showDefaultLoading();
            new GuaranteeWorkCancleRequest(workId, feedback, recordFiles).getResult(messageHandler, new HttpErrorHandler() {
                @Override
                public void OnSuccessful(final String json) {
                    // runOnUiThread runs the parsing and handling on the main thread whichever
                    // thread calls OnSuccessful, since handleSubmitResult shows toasts and starts
                    // an activity.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            feedBackResult = new Gson().fromJson(json, FeedBack_Result.class);
                            handleSubmitResult();
                        }
                    });
                }
            });
        }
    }

    /**
     * 提交结果
     */
    private void handleSubmitResult() {
        // Only the code "ok" counts as success: orderCancelledMsg goes out on the event bus, and
        // the detail screen opens for the same id and repairType before this one finishes. Any
        // other code only shows the server message, and a null result shows nothing.
        if (feedBackResult != null && "ok".equals(feedBackResult.getCode())) {
            EventBus.getDefault().post(AppConstants.orderCancelledMsg);
            ToastUtil.show(this, feedBackResult.getMessage());
            Intent intent = new Intent(this, GuaranteeWaitDetailActivity.class);
            intent.putExtra("id", workId);
            intent.putExtra("repairType", repairType);
            // The branch id is passed as a String, made by appending an empty string.
            intent.putExtra("siftBranchId", Constants.USER_BRANCH_ID + "");
            startActivity(intent);
            finish();
        } else if (feedBackResult != null) {
            ToastUtil.show(this, feedBackResult.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.new_polling_feedback_record_ll:
                addRecord();
                break;
            case R.id.polling_return_submit:
                // Text and files must be collected before submitCancel, which reads feedback
                // and recordFiles.
                collectRecordFiles();
                submitCancel();
                break;
            // 返回方法
            case R.id.app_head_back_rl:
                // The back header returns the current state without submitting; the fall into
                // default does nothing more.
                returnResult();
            default:
        }
    }
}
