/*
 * Feedback screen where the user types a description, takes photos and records audio, then hands
 * everything back to the calling screen. initData loads earlier state from the saved bundle or the
 * launching intent, initViews replaces missing lists and seeds the recording helper, and the two
 * adapters are built last. A camera result is saved on a background thread, reported to
 * mediaHandler, compressed with Luban and appended to photoList and photoFileNames. Recordings
 * live in recordBeans and recordFileNames, mirrored in RecordPopupManager. mainHandler, handed to
 * both adapters, dispatches photo, delete-recording and delete-photo requests.
 */
package com.dorroren.wispower_tongchen.view.activity;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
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
import com.evnotor.PhotoUriProvider;
import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.bean.RecodeBean;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.New_Polling_Change_Worker_Adapter;
import com.dorroren.wispower_tongchen.adapter.ToFix_GridView_Adapter;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.utils.RecordPopupManager;
import com.evnotor.ToastUtil;
import com.evnotor.InputHelper;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.widget.Lib_GridViewForScrollView;
import com.widget.Lib_ListViewForScrollView;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/*
 * 反馈界面：填写描述、拍照和录音
 */

public class Polling_FeedBack_Act extends OtherActivity implements View.OnClickListener {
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
    @BindView(R.id.polling_return_et)
    EditText pollingReturnEt; //描述
    @BindView(R.id.polling_return_submit)
    TextView pollingReturnSubmit; // 提交
    @BindView(R.id.new_polling_feedback_container)
    Lib_GridViewForScrollView newPollingFeedbackContainer; // 照片gv
    @BindView(R.id.new_polling_feedback_lv)
    Lib_ListViewForScrollView newPollingFeedbackLv; //录音listview
    @BindView(R.id.new_polling_feedback_record_state)
    TextView newPollingFeedbackRecordState; // 录制状态
    @BindView(R.id.new_polling_feedback_record_ll)
    LinearLayout newPollingFeedbackRecordLl;
    private String tag = "Polling_FeedBack_Act";
    private ToFix_GridView_Adapter gridAdapter; // 照片gv 的 adapter
    private List<Object> photoList = new ArrayList<>();
    private int missionWork;
    private int fromSource;
    private String feedbackText;
    private List<RecodeBean> recordBeans = new ArrayList<>();                    //    音频bean的集合
    private New_Polling_Change_Worker_Adapter recordAdapter; // 录制 音频adapter
    private ArrayList<String> recordFileNames = new ArrayList<>();                        //音频文件file 的name集合
    private ArrayList<String> photoFileNames = new ArrayList<>();//图片filename 的集合
    private RecordPopupManager recordHelper;  // 录制辅助类
    /**
     * Dispatches adapter requests by msg.what: 2 starts the camera flow, 1 deletes a recording
     * (arg1 index, obj file name), 3 asks before removing the photo at arg1.
     */
    private Handler mainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    takePhoto();
                    break;
                case 1:
                    deleteRecord(msg);
                    break;
                case 3:
                    int position = msg.arg1;
                    showDeleteDialog(position);
                    break;
            }
        }
    };
    /**
     * 处理图片保存、压缩及加载框的消息
     */
    private Handler mediaHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                //说明文件已经保存
                final String fileName = (String) msg.obj;
                // 利用压缩类，保存，重新命名
                Luban.with(Polling_FeedBack_Act.this)
                        .load(new File(Environment.getExternalStorageDirectory(), fileName))
                        .ignoreBy(100)
                        .setTargetDir(Environment.getExternalStorageDirectory().getAbsolutePath()
                                + AppConstants.imageFolderPath)
                        .setCompressListener(new OnCompressListener() {

                            @Override
                            public void onStart() {
                                // 压缩开始时
                            }

                            @Override
                            public void onSuccess(File file) {
                                // 压缩成功
                                if (file.exists()) {
                                    photoFileNames.add(file.getName());
                                    photoList.add(file.getName());
                                    gridAdapter.setDataGridView(photoList);
                                    File oldFile = new File(Environment.getExternalStorageDirectory(), fileName);
                                    if (oldFile.exists()) {
                                        oldFile.delete();
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                //当压缩过程出现问题时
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

    // 删除录音
    private void deleteRecord(Message msg) {
        int currentIndex = msg.arg1;
        String fileName = (String) msg.obj;
        // Both lists are removed at the same index, so recordBeans and recordFileNames must stay
        // parallel, entry for entry.
        RecodeBean removedBean = recordBeans.remove(currentIndex);
        String removedName = recordFileNames.remove(currentIndex);
        // The helper's lists were seeded with these entries; they are dropped there too, so the
        // next recording's callback does not bring them back.
        if (recordHelper.recodeList != recordBeans) {
            recordHelper.recodeList.remove(removedBean);
        }
        if (recordHelper.fileNames != recordFileNames) {
            recordHelper.fileNames.remove(removedName);
        }
        recordAdapter.setRecodeList(recordBeans);
        // The path is built by plain string concatenation, so recorderFolderPath must carry its
        // own separators.
        File audio = new File(Environment.getExternalStorageDirectory() + AppConstants.recorderFolderPath + fileName);
        if (audio.exists()) {
            audio.delete();
        }
    }

    /**
     * Shown for message 3; only the confirm button changes any state.
     */
    private void showDeleteDialog(final int position) {
        final AlertDialog.Builder mDialog = new AlertDialog.Builder(this);
        mDialog.setMessage("确认删除该照片吗？");
        mDialog.setTitle("提示");
        mDialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                photoList.remove(position);
                // photoList starts with the placeholder 100 and photos are appended after it, so
                // file names lag by one: with [100, a.jpg, b.jpg], position 2 removes b.jpg here
                // at index 1.
                photoFileNames.remove(position - 1);
                gridAdapter.setDataGridView(photoList);
                dialog.dismiss();
            }
        });
        mDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        mDialog.create().show();
    }

    /**
     * Needs both camera and storage write permission; when either is missing, request code 11
     * routes the grant back through permissionSuccess to openCamera.
     */
    private void takePhoto() {

        if (hasPermissions(new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            openCamera();
        } else {
            requestPermission(new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11);
        }
    }

    @Override
    public void permissionSuccess(int code) {

        super.permissionSuccess(code);
        // 11 matches the camera request from takePhoto and 3000 the recording request from
        // startRecording; the codes must stay in step with those calls.
        if (code == 11) {
            openCamera();
        }
        if (code == 3000) {
            // Repeats the granted branch of startRecording; the callback replaces both fields with
            // the helper's lists, so after this they are shared with recordHelper.
            recordHelper.initRecordingWithPermissions(Polling_FeedBack_Act.this, recordAdapter, new RecordPopupManager.RecordCallback() {
                @Override
                public void onRecordSaved(ArrayList<String> fileNames, ArrayList<String> durations, List<RecodeBean> recodeList) {
                    recordFileNames = fileNames;
                    recordBeans = recodeList;
                }
            });
        }
    }

    /**
     * Request code 11 is matched in onActivityResult, which reads the picture from image.jpg at
     * the external storage root, so the output uri must name that file; a SecurityException is
     * printed and no camera opens.
     */
    private void openCamera() {
        try {
            Intent photoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, PhotoUriProvider.getPhotoUri());
            startActivityForResult(photoIntent, 11);
        } catch (SecurityException se) {
            se.printStackTrace();

        }


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Every key written here is read back under the same spelling in initData, including the
        // misspelled record keys.
        outState.putString("feedback", feedbackText);
        outState.putInt("missionWork", missionWork);
        outState.putInt("from", fromSource);
        outState.putSerializable("dataGridView", (Serializable) photoList);
        outState.putSerializable("feeedBackRecordBean", (Serializable) recordBeans);
        outState.putSerializable("feedbackPhotoFileName", photoFileNames);
        outState.putSerializable("feeedBackRecordFileName", recordFileNames);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContext(Polling_FeedBack_Act.this);
        setContentView(R.layout.polling_feedback);
        ButterKnife.bind(this);

        if (savedInstanceState != null) {
            missionWork = savedInstanceState.getInt("missionWork");
            fromSource = savedInstanceState.getInt("from");
            feedbackText = savedInstanceState.getString("feedback");
            recordBeans = (ArrayList<RecodeBean>) savedInstanceState.getSerializable("feeedBackRecordBean");
            photoList = (ArrayList<Object>) savedInstanceState.getSerializable("dataGridView");
            photoFileNames = (ArrayList<String>) savedInstanceState.getSerializable("feedbackPhotoFileName");
            recordFileNames = (ArrayList<String>) savedInstanceState.getSerializable("feeedBackRecordFileName");
        } else {
            // Calls handleMessage directly, so message 1 runs at once on this thread instead of
            // being queued as in onDestroy.
            RecordPopupManager.getTimerHandler().handleMessage(RecordPopupManager.getTimerHandler().obtainMessage(1));
            // -1 is the default when no extra is present; initViews treats missionWork -1 as an
            // inspection feedback. List extras that are absent come back null.
            missionWork = getIntent().getIntExtra("missionWork", -1);
            fromSource = getIntent().getIntExtra("from", -1);
            feedbackText = getIntent().getStringExtra("feedback");
            recordBeans = (ArrayList<RecodeBean>) getIntent().getSerializableExtra("feeedBackRecordBean");
            photoList = (ArrayList<Object>) getIntent().getSerializableExtra("dataGridView");
            photoFileNames = (ArrayList<String>) getIntent().getSerializableExtra("feedbackPhotoFileName");
            recordFileNames = (ArrayList<String>) getIntent().getSerializableExtra("feeedBackRecordFileName");
        }

        // initViews must run first: it creates recordHelper and replaces null lists, and
        // initGridAdapter calls photoList.size().
        initViews();
        initGridAdapter();
        initRecordAdapter();
    }

    private void initRecordAdapter() {
        // The adapter gets mainHandler, the channel through which recording deletions reach
        // deleteRecord.
        recordAdapter = new New_Polling_Change_Worker_Adapter(this, mainHandler);
        newPollingFeedbackLv.setAdapter(recordAdapter);
        recordAdapter.setRecodeList(recordBeans);  // 给录音adapter赋值
    }

    private void initGridAdapter() {
        // 处理反馈的时候，照片list没有数据添加一个+
        if (photoList.size() <= 0) {
            photoList.add(100);
        }
        // The grid view itself is disabled and not clickable; the adapter holds mainHandler for
        // its item actions.
        gridAdapter = new ToFix_GridView_Adapter(this, photoList, mainHandler);
        newPollingFeedbackContainer.setAdapter(gridAdapter);
        newPollingFeedbackContainer.setEnabled(false);
        newPollingFeedbackContainer.setClickable(false);
        gridAdapter.setDataGridView(photoList);
    }

    private void initViews() {
        pollingReturnEt.setText(feedbackText);
        recordHelper = new RecordPopupManager();
        if (recordBeans != null) {  // 如果之前带回的录音信息不为空,则把数据赋值给RecordPopupManager里面
            if (recordBeans.size() > 0) {
                // addAll copies entries into the helper's own lists, so they are separate objects
                // from the fields until a recording callback replaces them.
                recordHelper.recodeList.addAll(recordBeans);
            }
        }
        if (recordFileNames != null) {  // 文件名集合赋值
            if (recordFileNames.size() > 0) {
                recordHelper.fileNames.addAll(recordFileNames);
            }
        }
        if (recordBeans == null) {
            recordBeans = new ArrayList<>();
        }
        if (photoList == null) {
            photoList = new ArrayList<>();
        }
        if (photoFileNames == null) {
            photoFileNames = new ArrayList<>();
        }
        if (recordFileNames == null) {
            recordFileNames = new ArrayList<>();
        }

        // 判断一下是巡检反馈还是任务反馈
        if (missionWork != -1) {
            appHeadCenterTv.setText("任务反馈");
        } else {
            appHeadCenterTv.setText("巡检反馈");
        }
        if (fromSource == 3) {
            appHeadCenterTv.setText("录入反馈");
        }
        appHeadBackRl.setOnClickListener(this);
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        pollingReturnSubmit.setOnClickListener(this);
        newPollingFeedbackRecordLl.setOnClickListener(this);
        InputHelper.setupInput(pollingReturnEt);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // 相机的返回 ,需要压缩 再换名字保存
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            final Bitmap bitmap;
            try {
                // The photo is only handled when external storage is mounted; any exception is
                // printed and the photo is dropped.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    bitmap = BitmapLoader.decodeSampled(Environment.getExternalStorageDirectory() + "/image.jpg");  //这个就是拍摄的图片
                    new DateFormat();
                    CharSequence format = DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)); // 时间格式
                    // The name is the current time in the yyyyMMdd_hhmmss pattern plus .jpg, for
                    // example 20240101_093015.jpg.
                    final String fileName = format + ".jpg";
                    // Saving runs off the main thread; the result returns through mediaHandler,
                    // whose message 1 starts compression on the main thread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            AvatarLoader.saveBitmap(mediaHandler, bitmap, Environment.getExternalStorageDirectory().getAbsolutePath(), fileName);  // 用了handle通知
                        }
                    }).start();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.app_head_back_rl:
                finish();
                break;
            case R.id.polling_return_submit:
                submitFeedback();
                break;
            case R.id.new_polling_feedback_record_ll:
                startRecording();
                break;
        }
    }

    private void startRecording() {
        // Rapid repeat taps are ignored before any limit or permission check.
        if (CommonUtils.isDoubleClick())
            return;
        // The limit is AppConstants.maxRecordings recordings; the toast text states three.
        if (recordFileNames != null && recordFileNames.size() == AppConstants.maxRecordings) {
            ToastUtil.show(this, "最多可录制三条");
        } else {
            if (hasPermissions(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                recordHelper.initRecordingWithPermissions(Polling_FeedBack_Act.this, recordAdapter, new RecordPopupManager.RecordCallback() {
                    @Override
                    public void onRecordSaved(ArrayList<String> fileNames, ArrayList<String> durations, List<RecodeBean> recodeList) {
                        recordFileNames = fileNames;
                        recordBeans = recodeList;
                    }
                });
            } else {
                // Code 3000 is answered in permissionSuccess, which starts the same recording
                // flow.
                requestPermission(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3000);
            }
        }
    }

    private void submitFeedback() {
        // The description is required; whitespace alone counts as empty.
        if (TextUtils.isEmpty(pollingReturnEt.getText().toString().trim())) {
            ToastUtil.show(this, "请填写描述说明");
        } else {
            Intent intent = new Intent();
            intent.putExtra("feedBack", pollingReturnEt.getText().toString().trim());
            // photoList keeps the placeholder 100 at its head, and the list keys match those
            // initData reads, so the caller can pass them back to reopen this screen with the same
            // photos and recordings.
            intent.putExtra("feedbackPhotoFileName", photoFileNames);
            intent.putExtra("feeedBackRecordFileName", recordFileNames);
            intent.putExtra("feeedBackRecordBean", (Serializable) recordBeans);
            intent.putExtra("dataGridView", (Serializable) photoList);
            // Result code 20 is returned whenever the description is filled in; the back button
            // finishes without setting a result.
            setResult(20, intent);
            finish();// 完成后 关闭当前acitivity
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Here message 1 is queued on the timer handler, not handled inline as in initData; the
        // adapter's media player is then closed.
        recordHelper.getTimerHandler().sendMessage(recordHelper.getTimerHandler().obtainMessage(1));
        recordAdapter.colseMediaPlayer();
    }

}
