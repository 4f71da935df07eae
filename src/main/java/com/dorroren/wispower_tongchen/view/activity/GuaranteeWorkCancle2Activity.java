/*
 * Runs the cancel-order explanation screen: the user types a reason and may record voice notes,
 * and submit sends both with the repair id as a cancel request. On success it opens the
 * no-longer-effective detail screen for the same repair, closes itself and posts a cancel-done
 * event. A photo path also exists. Camera permission leads to capture, then `onActivityResult`
 * saves the bitmap off the UI thread, and `imageHandler` compresses it and adds it to the grid.
 * Two handlers carry adapter and image events back to the activity. Several lists must stay
 * index-aligned: `recordFileNames` with `recodeList`, and `gridItems` with `savedFileNames` offset
 * by one.
 */
package com.dorroren.wispower_tongchen.view.activity;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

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
import android.support.v7.app.AlertDialog;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.bean.RecodeBean;
import com.example.roi_walter.roisdk.request_onefix.GuaranteeCancelOrderRequest;
import com.evnotor.AvatarLoader;
import com.evnotor.BitmapLoader;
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

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：撤单说明页面
 */
public class GuaranteeWorkCancle2Activity extends OtherActivity implements View.OnClickListener {

    private String logTag = "Polling_FeedBack_Act";

    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;
    @BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;
    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;
    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;
    @BindView(R.id.app_head_right_tv)
    TextView appHeadRightTv;

    //反馈记录表格容器
    @BindView(R.id.new_polling_feedback_container_recordll)
    LinearLayout newPollingFeedbackContainerRecordll;
    @BindView(R.id.new_polling_feedback_container_picll)
    LinearLayout newPollingFeedbackContainerPicll;

    //反馈记录列表
    @BindView(R.id.new_polling_feedback_lv)
    Lib_ListViewForScrollView newPollingFeedbackLv;
    @BindView(R.id.new_polling_feedback_record_ll)
    LinearLayout newPollingFeedbackRecordLl;

    @BindView(R.id.new_polling_feedback_record_state)
    TextView newPollingFeedbackRecordState;
    @BindView(R.id.polling_return_et)
    EditText pollingReturnEt;
    @BindView(R.id.polling_return_submit)
    TextView pollingReturnSubmit;

    @BindView(R.id.polling_return_tittle)
    TextView pollingReturnTittle;
    @BindView(R.id.new_polling_feedback_container)
    Lib_GridViewForScrollView newPollingFeedbackContainer;

    /*反馈录音数据*/
    //存储录音音频列表
    private ArrayList<String> recordFileNames;
    //录音记录列表
    private List<RecodeBean> recodeList;
    //数据适配器
    private New_Polling_Change_Worker_Adapter workerAdapter;

    /*反馈照片数据*/
    //网格显示数据
    private List<Object> gridItems = new ArrayList<>();
    //已压缩照片的文件名
    private ArrayList<String> savedFileNames = new ArrayList<>();
    //待上传的录音文件
    private Map<String, File> recordFiles = new HashMap<>();
    private ToFix_GridView_Adapter toFixGridAdapter;

    //照片处理handler
    private Handler imageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                final String fileName = (String) msg.obj;
                Luban.with(GuaranteeWorkCancle2Activity.this)
                        .load(new File(Environment.getExternalStorageDirectory(), fileName))
                        .ignoreBy(100)
                        .setTargetDir(Environment.getExternalStorageDirectory().getAbsolutePath() + AppConstants.imageFolderPath)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                // The compressed name is appended to both lists, so slot k of
                                // savedFileNames matches slot k+1 of gridItems behind the
                                // placeholder; the uncompressed original is deleted only after
                                // this succeeds, and onError keeps it.
                                if (file.exists()) {
                                    savedFileNames.add(file.getName());
                                    gridItems.add(file.getName());
                                    toFixGridAdapter.setDataGridView(gridItems);
                                    File source = new File(Environment.getExternalStorageDirectory(), fileName);
                                    if (source.exists()) {
                                        source.delete();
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
    /**
     * Stays null unless the intent carries a repairId of 1 or more; the success path parses it
     * back to an int, so it must have been set by then.
     */
    private String repairId;
    private int repairType;

    //适配器消息处理handler
    private Handler adapterHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    deleteRecord(msg);
                    break;
                case 2:
                    GuaranteeWorkCancle2Activity.this.requestCameraPermission();
                    break;
                case 3:
                    final int position = msg.arg1;
                    confirmDeleteImage(position);
                    break;

            }
        }
    };

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind looks up views in it, and
        // readIntentExtras runs after bind because it uses the bound views.
        this.setContext(this);
        this.setContentView(R.layout.polling_feedback);
        ButterKnife.bind(this);
        readIntentExtras();
    }

    String siftBranchId;

    private void readIntentExtras() {
        // A missing extra gives -1, which fails the check below, so repairId stays null.
        int id = getIntent().getIntExtra("repairId", -1);
        siftBranchId = getIntent().getStringExtra("siftBranchId");
        if (id >= 1) {
            this.repairId = "" + id;
        }

        this.repairType = getIntent().getIntExtra("repairType", -1);

        appHeadCenterTv.setText("撤单说明");
        pollingReturnTittle.setText("撤单说明");
        //隐藏照片列表
        newPollingFeedbackContainerPicll.setVisibility(View.GONE);
        appHeadBackRl.setOnClickListener(this);
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        pollingReturnSubmit.setOnClickListener(this);
        newPollingFeedbackRecordLl.setOnClickListener(this);
        InputHelper.setupInput(pollingReturnEt);

        workerAdapter = new New_Polling_Change_Worker_Adapter(this, adapterHandler);
        newPollingFeedbackLv.setAdapter(workerAdapter);

        //初始化反馈录音记录
        workerAdapter.setRecodeList(recodeList);
        /*初始化反馈照片数据*/
        if (gridItems.size() <= 0) {
            // Slot 0 holds an Integer entry, and photo file names follow it, which is why photo
            // deletions shift the index by one.
            gridItems.add(Integer.valueOf(100));
        }
        toFixGridAdapter = new ToFix_GridView_Adapter(this, gridItems, adapterHandler);
        newPollingFeedbackContainer.setAdapter(toFixGridAdapter);
        // The grid itself takes no clicks; item actions reach the activity only through
        // adapterHandler.
        newPollingFeedbackContainer.setEnabled(false);
        newPollingFeedbackContainer.setClickable(false);

        toFixGridAdapter.setDataGridView(gridItems);
    }

    ////////////////////////////////////////////////////////录音反馈////////////////////////////////////////////////////
    //打开录音
    private void openRecordPicker() {
        // Recording is capped at AppConstants.maxRecordings. recordFileNames is null until the first
        // recording is saved, so the first tap always opens the recorder.
        if (this.recordFileNames != null && this.recordFileNames.size() == AppConstants.maxRecordings) {
            // Shown only when the count equals the limit exactly; the limit and the toast text are
            // kept separately.
            ToastUtil.show(this, "最多可录制三条");
        } else {
            // The recording popup gets the adapter so it can update the list itself; the callback
            // only keeps the activity's copies in step.
            RecordPopupManager.initRecording(this, workerAdapter, new RecordPopupManager.RecordCallback() {

                @Override
                public void onRecordSaved(ArrayList<String> fileLists, ArrayList<String> durationsList, List<RecodeBean> beans) {

                    // Both lists are replaced together from the same callback. This keeps recordFileNames
                    // and recodeList index-aligned, which deleteRecord relies on.
                    recordFileNames = fileLists;
                    recodeList = beans;
                }
            });
        }
    }
    ///////////////////////////////////////////////相机拍照////////////////////////////////////////////////

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 11 is shared by the camera launch and the camera permission request, which
        // arrive through different callbacks.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // Reads the capture from image.jpg at the external storage root, which the camera
                // intent is expected to have written.
                final Bitmap bitmap = BitmapLoader.decodeSampled(Environment.getExternalStorageDirectory() + "/image.jpg");
                DateFormat df = new DateFormat();
                // Android's DateFormat treats hh as the 12-hour field, so the time part runs 01 to
                // 12.
                final String name = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                // Saving runs on a worker thread so writing the bitmap does not block the UI; the
                // result comes back through imageHandler.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        AvatarLoader.saveBitmap(imageHandler, bitmap, Environment.getExternalStorageDirectory().getAbsolutePath(), name);
                    }
                }).start();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.app_head_back_rl:
                finish();
                break;
            case R.id.new_polling_feedback_record_ll:
                openRecordPicker();
                break;
            //提交
            case R.id.polling_return_submit:
                // Files are collected first so that submitCancel sees the current text and
                // recording files.
                collectUploadFiles();
                submitCancel();
                break;
        }
    }

    private String feedbackText;

    private void collectUploadFiles() {
        // Trimmed, so text of only spaces counts as empty when submitCancel checks it.
        feedbackText = pollingReturnEt.getText().toString().trim();
        if (this.recordFileNames != null) {
            // Rebuilt from the current names on each submit, so deleted recordings are dropped;
            // names whose file no longer exists are skipped.
            if (recordFiles != null && recordFiles.size() > 0) {
                recordFiles.clear();
            }
            for (int i = 0; i < this.recordFileNames.size(); i++) {
                File f = new File(Environment.getExternalStorageDirectory() + AppConstants.recorderFolderPath, this.recordFileNames.get(i));
                if (f.exists()) {
                    recordFiles.put(this.recordFileNames.get(i), f);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts message 1 to the recorder's shared timer handler when this screen is destroyed.
        Message msg = RecordPopupManager.getTimerHandler().obtainMessage(1);
        RecordPopupManager.getTimerHandler().sendMessage(msg);
    }


    protected void submitCancel() {
        // Sends only if there is a reason text or at least one recording file; otherwise the tap
        // does nothing and shows no message.
        if (!CommonUtils.isEmptyText(feedbackText) || recordFiles.size() > 0) {
            super.showDefaultLoading();

            GuaranteeCancelOrderRequest request = new GuaranteeCancelOrderRequest(
                    repairId, feedbackText, recordFiles
            );

            request.getResult(messageHandler, new HttpErrorHandler() {

                @Override
                public void OnSuccessful(final String json) {
                    // UI work and activity changes are moved onto the main thread, since the
                    // callback is not guaranteed to run there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject result = new JSONObject(json);
                                // Success means the string value "true"; a missing key does
                                // nothing, another value shows the failure toast, and bad JSON is
                                // only logged.
                                if (!result.isNull("isSuccess")) {
                                    String isSuccess = result.getString("isSuccess");
                                    if ("true".equals(isSuccess)) {

                                        final Intent intent = new Intent(GuaranteeWorkCancle2Activity.this, GuaranteeNoneffectiveDetailActivity.class);
                                        // repairId is a string of the original int id, so parsing
                                        // it back gives the same value the screen was opened with.
                                        intent.putExtra("id", Integer.parseInt(repairId));
                                        intent.putExtra("siftBranchId", siftBranchId);
                                        intent.putExtra("repairType", repairType);
                                        startActivity(intent);

                                        finish();
                                        // Posted after finish so subscribers on the default bus
                                        // learn the cancel succeeded.
                                        EventBus.getDefault().post(AppConstants.repairsCancelOrderOk);
                                    } else {
                                        ToastUtil.show(GuaranteeWorkCancle2Activity.this, "撤单失败!");
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });
        }
    }


    /////////////////////////////////////////////////////录音可拍照适配处理//////////////////////////////////////////////////////
    //删录音
    private void deleteRecord(Message msg) {
        //删除录音记录
        int position = msg.arg1;
        String fileName = (String) msg.obj;
        // The same position is removed from both lists, which relies on them being replaced
        // together in onRecordSaved.
        recodeList.remove(position);
        recordFileNames.remove(position);
        workerAdapter.setRecodeList(recodeList);
        File file = new File(Environment.getExternalStorageDirectory() + AppConstants.recorderFolderPath + fileName);
        if (file.exists()) {
            file.delete();
        }
    }

    //删照片
    private void confirmDeleteImage(final int position) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage("确认删除该照片吗？");
        dialog.setTitle("提示");
        dialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // position is an int, so this removes by index; it must be at least 1 so the
                // matching saved name sits at position - 1 past the placeholder.
                gridItems.remove(position);
                savedFileNames.remove(position - 1);
                toFixGridAdapter.setDataGridView(gridItems);
                dialog.dismiss();
            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.create().show();
    }

    ///////////////////////////////////////////权限处理/////////////////////////////////////////////////////


    //拍照请求权限
    private void requestCameraPermission() {
        // Taps that come too close together are ignored, so the camera is not requested twice.
        if (!CommonUtils.isDoubleClick()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On Android 6.0 and later the camera opens from onRequestPermissionsResult;
                // earlier versions grant at install and open it directly.
                String[] mPermissionList = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                requestPermissions(mPermissionList, 11);
            } else {
                openCamera();
            }
        }
    }

    //打开相机
    private void openCamera() {
        try {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, PhotoUriProvider.getPhotoUri());
            // The same code 11 routes the captured photo into onActivityResult.
            startActivityForResult(cameraIntent, 11);
        } catch (SecurityException e) {
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // 相机一定要判断是否已经获取授权
            case 11:
                // Only grantResults[0], the CAMERA entry, decides whether the camera opens; the
                // storage result is not checked.
                boolean isGrant = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (isGrant) {
                    openCamera();
                }
                break;
            // Code 111 starts recording once its first requested permission is granted.
            case 111:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    RecordPopupManager.startRecording();
                }
                break;
            default:
                break;
        }
    }
}
