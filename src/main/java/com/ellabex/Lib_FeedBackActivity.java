/*
 * Gathers feedback as a note, camera photos compressed before use, and voice recordings, all
 * seeded from the launching intent. Everything is returned to the caller with result code 20 when
 * the user leaves by back or submit. photoList drives the grid and may start with a placeholder,
 * while photoFileNames holds only the saved names; recordBeans and recordFileNames are parallel
 * and are also copied into RecordPopupHelper's static lists. The adapters report taps through
 * messageHandler. The photo save thread is given photoHandler, which receives the saved file and
 * compresses it with Luban.
 */
package com.ellabex;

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

import com.cybemex.test.library.R;
import com.evnotor.PhotoUriProvider;
import com.evnotor.BitmapLoader;
import com.evnotor.ClickFilter;
import com.evnotor.AvatarLoader;
import com.evnotor.InputHelper;
import com.evnotor.RecordPopupHelper;
import com.evnotor.ToastUtil;
import com.mitaVia.CommonActivity;
import com.mitaVia.AppConstants;
import com.ellabex.adapter.Lib_ChangeWorkerAdapter;
import com.ellabex.adapter.Lib_FeedBackGridViewAdapter;
import com.example.roi_walter.roisdk.bean.RecodeBean;
import com.widget.Lib_GridViewForScrollView;
import com.widget.Lib_ListViewForScrollView;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Collects feedback text, photos and up to maxRecordings recordings, and hands them back to the
 * caller as an activity result rather than sending them.
 */
public class Lib_FeedBackActivity extends CommonActivity implements View.OnClickListener {
    private Lib_GridViewForScrollView photoGridView;//照片容器
    private Lib_FeedBackGridViewAdapter photoAdapter;//照片适配器
    /**
     * When setupPhotoGrid finds this list empty, it puts the placeholder 100 at index 0, and each
     * compressed photo is then appended to both lists. Photo i of photoFileNames therefore sits at
     * i + 1 here.
     */
    private List<Object> photoList;//照片集合
    private ArrayList<String> photoFileNames;//照片文件名集合
    private TextView submitText;//提交反馈按钮
    private RelativeLayout headBackLayout;//返回键所在的整个布局RelativeLayout
    private TextView headCenterText;//中间标题
    private ImageView headRightIcon;//右侧按钮
    private TextView headRightText;//右侧按钮

    private Lib_ChangeWorkerAdapter workerAdapter;//录制音频对列表
    private Lib_ListViewForScrollView recordListView;//自定义录制音频集合
    private EditText feedbackEdit;//反馈文本输入框
    private LinearLayout recordLayout;//录音布局
    private String feedbackText;//反馈信息
    private ArrayList<String> recordFileNames;//录音文件名集合
    private List<RecodeBean> recordBeans;//录音对象集合

    private RecordPopupHelper recorder;//录制音频帮助类
    private String TAG="Polling_FeedBack_Act";
    private Bitmap bitmap;
    /**
     * Shared by the photo adapter and the recording adapter: what 1 deletes a recording (index in
     * arg1, name in obj), 2 opens the camera, and 3 asks to delete the photo at arg1.
     */
    private Handler messageHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
            case 1:
                deleteRecord(msg);
                break;
            case 2:
                requestCameraPermission();
                break;
            case 3:
                final int index = msg.arg1;
                confirmDeletePhoto(index);
                break;
            default:
                break;
            }
        }
    };
    /**
     * Removes the same index from both parallel lists, so they must stay aligned; for example,
     * with recordings at 0 and 1, arg1 of 0 leaves the second one at index 0 in both.
     */
    private void deleteRecord(Message msg) {
        final int index = msg.arg1;
        String recordName = ((String) msg.obj);
        RecodeBean removedBean = recordBeans.remove(index);
        String removedName = recordFileNames.remove(index);
        // The helper's lists were seeded with these entries; they are dropped there too, so the
        // next recording's callback does not bring them back.
        if (RecordPopupHelper.recordList != recordBeans) {
            RecordPopupHelper.recordList.remove(removedBean);
        }
        if (RecordPopupHelper.fileNames != recordFileNames) {
            RecordPopupHelper.fileNames.remove(removedName);
        }
        workerAdapter.setRecodeList(recordBeans);
        // 删除对应的录音文件
        File f = new File(Environment.getExternalStorageDirectory() + AppConstants.recorderFolderPath + recordName);
        if (f.exists()) {
            f.delete();
        }
    }
    /**
     * photoHandler is passed to AvatarLoader.saveBitmap. what 1 carries a saved photo's name
     * relative to the external storage root; 2 and 3 hide or show the progress dialog.
     */
    private Handler photoHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 1) {
                final String photoName = (String)msg.obj;
                // ignoreBy(100) is in kilobytes, and the output goes to imageFolderPath. The start
                // and error callbacks are empty, so a failed compression adds nothing to either
                // list.
                Luban.with(Lib_FeedBackActivity.this).load(new File(Environment.getExternalStorageDirectory(), photoName))
                        .ignoreBy(100)
                        .setTargetDir(Environment.getExternalStorageDirectory().getAbsolutePath() + AppConstants.imageFolderPath)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                if(file.exists()) {
                                    // Appends the compressed copy's name to both lists together,
                                    // keeping the placeholder offset, then removes the
                                    // uncompressed file at the storage root.
                                    photoFileNames.add(file.getName());
                                    photoList.add(file.getName());
                                    photoAdapter.setDataGridView(photoList);
                                    File oldFile = new File(Environment.getExternalStorageDirectory(), photoName);
                                    if(oldFile.exists()) {
                                        oldFile.delete();
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        })
                        .launch();
            }
            if(msg.what == 2) {
                closeProgressDialog();
            }
            if(msg.what == 3) {
                showProgressDialog("正在处理图片...");
            }
        }
    };
    /**
     * Removes position index from the grid list and index - 1 from the names, following the
     * placeholder offset. For example, tapping the second photo at grid index 2 removes
     * photoFileNames[1]. Nothing changes if the user cancels.
     */
    private void confirmDeletePhoto(final int index) {// 删除照片
        final AlertDialog.Builder builder = new AlertDialog.Builder(Lib_FeedBackActivity.this);
        builder.setMessage("确认删除该照片吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                photoList.remove(index);
                photoFileNames.remove(index - 1);
                photoAdapter.setDataGridView(photoList);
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

    private void requestCameraPermission() {
        if (!ClickFilter.isFastClick()) {
            // From Android M on, permissions are requested with code 11 and the photo is taken in
            // onRequestPermissionsResult; older versions go straight to the camera.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11);
            } else {
                takePhoto();
            }
        }
    }
    private void takePhoto() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera writes the full image to the uri from PhotoUriProvider; onActivityResult
            // handles the result under request code 11 and reads image.jpg at the storage root.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, PhotoUriProvider.getPhotoUri());
            startActivityForResult(intent, 11);
        } catch (java.lang.SecurityException e) {
            return;
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // result only records the grant. Only grantResults[0] is checked, so for code 11 the
        // storage grant does not decide whether the photo is taken.
        boolean result = false;
        switch (requestCode) {
            case 11: {
                if (result = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                }
                break;
            }
            case 111: {
                if (result = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // A grant for request code 111 starts recording through the helper's static
                    // method.
                    RecordPopupHelper.startRecording();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContext(this);
        setContentView(R.layout.lib_activity_feedback);
        bindViews();
        readIntentExtras();
        setupPhotoGrid();
        setupRecordList();
    }
    //初始化控件
    private void bindViews(){
        headBackLayout=(RelativeLayout) this.findViewById(R.id.app_head_back_rl);
        headCenterText=(TextView)this.findViewById(R.id.app_head_center_tv);
        headRightIcon=(ImageView)this.findViewById(R.id.app_head_right_iv);
        headRightText = (TextView)findViewById(R.id.app_head_right_tv);

        feedbackEdit = (EditText)findViewById(R.id.polling_return_et);
        submitText=(TextView)this.findViewById(R.id.polling_return_submit);
        photoGridView = (Lib_GridViewForScrollView) this.findViewById(R.id.new_polling_feedback_container);
        recordListView = (Lib_ListViewForScrollView) findViewById(R.id.new_polling_feedback_lv);
        recordLayout = (LinearLayout) this.findViewById(R.id.new_polling_feedback_record_ll);
    }
    private void setupRecordList() {
        // 音频适配器设置
        workerAdapter = new Lib_ChangeWorkerAdapter(this, messageHandler);
        recordListView.setAdapter(workerAdapter);
        workerAdapter.setRecodeList(recordBeans);
    }
    private void setupPhotoGrid() {
        // An empty list gets the placeholder 100 as its first item; a non-empty incoming list is
        // used as it is.
        if (photoList.size() <= 0) {
            photoList.add(100);
        }
        photoAdapter = new Lib_FeedBackGridViewAdapter(this, photoList, messageHandler);
        photoGridView.setAdapter(photoAdapter);

        // The grid itself takes no clicks. Its adapter is given messageHandler, whose what 2 and 3
        // cases open the camera and confirm a deletion.
        photoGridView.setEnabled(false);
        photoGridView.setClickable(false);
        photoAdapter.setDataGridView(photoList);
    }
    private void readIntentExtras() {
        int missionWork = getIntent().getIntExtra("missionWork", -1);
        int from = getIntent().getIntExtra("from", -1);
        feedbackText = getIntent().getStringExtra("feedback");
        feedbackEdit.setText(feedbackText);
        // The list keys are the same ones finishWithResult writes, so passing a previous result
        // back restores the photos and recordings.
        recordBeans = (ArrayList<RecodeBean>) getIntent().getSerializableExtra("feeedBackRecordBean");
        photoList = (ArrayList<Object>) getIntent().getSerializableExtra("dataGridView");
        photoFileNames = (ArrayList<String>) getIntent().getSerializableExtra("feedbackPhotoFileName");
        recordFileNames = (ArrayList<String>) getIntent().getSerializableExtra("feeedBackRecordFileName");
        // recorder is used only in onDestroy; recording itself starts through the static init in
        // openRecorder.
        recorder=new RecordPopupHelper();
        if(recordBeans != null && recordBeans.size() > 0) {
            // The helper keeps static lists. Seeding them with the incoming recordings makes its
            // later callbacks report the old and new recordings together.
            RecordPopupHelper.recordList.addAll(recordBeans);

        }
        if(recordFileNames != null && recordFileNames.size() > 0) {
            RecordPopupHelper.fileNames.addAll(recordFileNames);
        }
        if(recordBeans == null) {
            recordBeans = new ArrayList<>();
        }
        if(photoList == null) {
            photoList = new ArrayList<>();
        }
        if(photoFileNames == null) {
            photoFileNames = new ArrayList<>();
        }
        if(recordFileNames == null) {
            recordFileNames = new ArrayList<>();
        }
        // missionWork chooses the task title over the polling title, and from equal to 3 overrides
        // either one with the entry title.
        if(missionWork != -1) {
            headCenterText.setText("任务反馈");
        } else {
            headCenterText.setText("巡检反馈");
        }
        if(from == 3) {
            headCenterText.setText("录入反馈");
        }
        headBackLayout.setOnClickListener(this);
        headRightIcon.setVisibility(View.GONE);
        headRightText.setVisibility(View.GONE);
        submitText.setOnClickListener(this);
        recordLayout.setOnClickListener(this);
        InputHelper.setupInput(feedbackEdit);

    }
    /**
     * 拍照返回处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the camera request with RESULT_OK is handled; a cancelled shot or unmounted storage
        // leaves the lists unchanged.
        if(requestCode == 11 && resultCode == RESULT_OK) {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                // Decoding runs here on the main thread, and only the save runs on a new thread,
                // which is given photoHandler.
                final Bitmap photo = BitmapLoader.decodeSampled(
                        Environment.getExternalStorageDirectory() + "/image.jpg");
                DateFormat df = new DateFormat();
                // Names the saved copy from the current time with the pattern yyyyMMdd_hhmmss,
                // formatted with a China-locale calendar, plus .jpg.
                final String fileName = df.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        AvatarLoader.saveBitmap(photoHandler,
                                photo,
                                Environment.getExternalStorageDirectory().getAbsolutePath(), fileName);
                    }
                }).start();
            }
        }

    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back and submit both end in finishWithResult, so leaving through the back layout also
        // returns the edits.
        if (id == R.id.app_head_back_rl) {
            finishWithResult();

        } else if (id == R.id.polling_return_submit) {
            finishWithResult();

        } else if (id == R.id.new_polling_feedback_record_ll) {
            openRecorder();

        }

    }

    /**
     * The limit check uses equality with maxRecordings. The callback replaces both record fields
     * with the helper's lists, which deleteRecord then compares by identity.
     */
    private void openRecorder(){
        if (!ClickFilter.isFastClick()) {
            // The limit is reached when the count equals AppConstants.maxRecordings.
            if (recordFileNames != null && (recordFileNames.size() == AppConstants.maxRecordings)) {
                ToastUtil.show(this,"最多可录制三条");
            } else {
                RecordPopupHelper.init(this, workerAdapter, new RecordPopupHelper.RecordListener() {
                    @Override
                    public void OnReportlistener(ArrayList<String> mFileNames, ArrayList<String> mRecordPaths, List<RecodeBean> data) {
                        recordFileNames = mFileNames;
                        recordBeans = data;
                    }
                });
            }
        }
    }

    /**
     * Returns everything with result code 20 instead of RESULT_OK, so the caller has to check for
     * 20. photoList is returned with its placeholder still in it.
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("feedBack", feedbackEdit.getText().toString().trim());
        intent.putExtra("feedbackPhotoFileName", photoFileNames);
        intent.putExtra("feeedBackRecordFileName", recordFileNames);
        intent.putExtra("feeedBackRecordBean", (Serializable) recordBeans);
        intent.putExtra("dataGridView",(Serializable) photoList);
        setResult(20, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 关闭录音器
        Message msg = recorder.getHandler().obtainMessage(1);
        recorder.getHandler().sendMessage(msg);
        if(bitmap != null) {
            bitmap.recycle();
        }
        workerAdapter.colseMediaPlayer();
    }

}
