/*
 * Sends either a rush note or a supplement for the repair whose id comes in the starting intent,
 * with the "from" extra choosing which. Text comes from the edit box, voice clips come from
 * RecordPopupManager's callback, and photos come from the system camera. Each photo is saved off
 * the UI thread, compressed with Luban into the image folder and added to the grid. Both adapters
 * report user actions back through adapterHandler, which removes a record, opens the camera or
 * asks before deleting a photo. On submit, collectFormData gathers the text and the files on disk
 * into uploadFiles, then submitFeedback sends the matching request and, on an "ok" code, posts an
 * EventBus event and closes the screen.
 */
package com.dorroren.wispower_tongchen.view.activity;

import top.zibin.luban.OnCompressListener;
import top.zibin.luban.Luban;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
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
import com.example.roi_walter.roisdk.request_onefix.GuaranteeHurryRequest;
import com.example.roi_walter.roisdk.request_onefix.GuaranteeReplenishRequest;
import com.example.roi_walter.roisdk.result.FeedBack_Result;
import com.google.gson.Gson;
import com.evnotor.AvatarLoader;
import com.evnotor.BitmapLoader;
import com.evnotor.PhotoUriProvider;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.New_Polling_Change_Worker_Adapter;
import com.dorroren.wispower_tongchen.adapter.ToFix_GridView_Adapter;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.evnotor.InputHelper;
import com.dorroren.wispower_tongchen.utils.RecordPopupManager;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.widget.Lib_GridViewForScrollView;
import com.widget.Lib_ListViewForScrollView;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 保修催单 & 保修补充
 * 1、我要催单：提交催单留言
 * 2、补充：提交补充信息，可添加图片
 */

public class Guarantee_FeedBack_Activity extends OtherActivity implements View.OnClickListener {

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
    @BindView(R.id.polling_return_tittle)
    TextView pollingReturnTittle; //保修催单 or 保修补充
    @BindView(R.id.polling_return_et)
    EditText pollingReturnEt;
    @BindView(R.id.polling_return_submit)
    TextView pollingReturnSubmit;
    //图片容器
    @BindView(R.id.new_polling_feedback_container)
    Lib_GridViewForScrollView newPollingFeedbackContainer;
    //语音列表
    @BindView(R.id.new_polling_feedback_lv)
    Lib_ListViewForScrollView newPollingFeedbackLv;
    //录音按钮
    @BindView(R.id.new_polling_feedback_record_state)
    TextView newPollingFeedbackRecordState;
    @BindView(R.id.new_polling_feedback_record_ll)
    LinearLayout newPollingFeedbackRecordLl;
    //container and items
    @BindView(R.id.new_polling_feedback_container_picll)
    LinearLayout newPollingFeedbackContainerPicll;

    //data var
    private List<RecodeBean> recordList;
    private ToFix_GridView_Adapter picAdapter;
    private New_Polling_Change_Worker_Adapter recordAdapter;
    private int fromType;//判断从哪里传过来的参数 - 点击保修催单还是保修页面发送信息按钮
    private int repairId;//上一部页面传来参数
    /**
     * File names of saved recordings, replaced as a whole by each onRecordSaved callback. It must
     * stay index-aligned with recordList so that removeRecord drops the same position from both.
     */
    private ArrayList<String> recordNames;
    private String tag = "Polling_FeedBack_Act";

    private List<Object> picItems = new ArrayList<>(); //holder pic path and default pic object
    private List<String> picNames = new ArrayList<>(); //holder pic name
    private String feedbackText = "";//反馈文本信息
    private Map<String,File> uploadFiles =new HashMap<>();//提交上传的文件
    private Map<String,File> tempFiles =new HashMap<>();

    /**
     * Order matters here: ButterKnife.bind fills the view fields, which initViews, initPicGrid and
     * initRecordList all use.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        setContext(this);
        setContentView(R.layout.polling_feedback);
        ButterKnife.bind(this);
        initViews();
        initPicGrid();
        initRecordList();
    }

    private void initRecordList() {
        // recordList is still null on the first call and is only set once a recording is saved.
        // The adapter gets adapterHandler so it can report a deletion as message 1.
        recordAdapter = new New_Polling_Change_Worker_Adapter(this, adapterHandler);
        newPollingFeedbackLv.setAdapter(recordAdapter);
        recordAdapter.setRecodeList(recordList);
    }

    @SuppressLint("HandlerLeak")
    private void initPicGrid() {
        // The Integer 100 at position 0 is the default tile, so real photos start at position 1
        // and picItems stays one entry longer than picNames. The size check keeps the tile from
        // being added twice.
        if (picItems.size() <= 0) {//初始化的默认照片
            picItems.add(100);
        }
        picAdapter = new ToFix_GridView_Adapter(this, picItems, adapterHandler);
        newPollingFeedbackContainer.setAdapter(picAdapter);
        // The grid itself takes no clicks; the adapter sends camera and delete requests to
        // adapterHandler as messages 2 and 3.
        newPollingFeedbackContainer.setEnabled(false);
        newPollingFeedbackContainer.setClickable(false);
        picAdapter.setDataGridView(picItems);
    }

    private void initViews() {
        // A missing extra leaves fromType at -1. That shows the supplement layout, but
        // submitFeedback then sends nothing, because it only sends for 1 or 2.
        fromType = getIntent().getIntExtra("from", -1);
        // A missing repairId stays -1 and is passed to the request unchanged.
        repairId = getIntent().getIntExtra("repairId", -1);

        appHeadBackRl.setOnClickListener(this);
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        pollingReturnSubmit.setOnClickListener(this);
        newPollingFeedbackRecordLl.setOnClickListener(this);

        //隐藏输入法
        InputHelper.setupInput(pollingReturnEt);
        //判断跳转类型
        if (fromType == 1) {//催单1
            appHeadCenterTv.setText("我要催单");
            pollingReturnTittle.setText("催单留言");
            pollingReturnEt.setHint("请对TA说点什么吧！");
            pollingReturnSubmit.setText("发送催单");
            newPollingFeedbackContainerPicll.setVisibility(View.GONE);
        } else {//补充2 - 补充信息，补充图片
            appHeadCenterTv.setText("补充");
            pollingReturnTittle.setText("补充信息");
            pollingReturnEt.setHint("请填写补充信息");
            newPollingFeedbackContainerPicll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 录音
     */
    private void startRecord() {
        // Ignores a rapid second tap, so one click cannot open two recording popups.
        if (!CommonUtils.isDoubleClick()) {
            // The check is for equality, so the count must never pass maxRecordings or the limit
            // stops applying.
            if (recordNames != null && recordNames.size() == AppConstants.maxRecordings) {
                ToastUtil.show(this, "最多可录制三条");
                return;
            }
            // Both permissions are checked together, so missing either one leads to the request
            // branch.
            if (hasPermissions(new String[]{"android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"})) {
                RecordPopupManager.initRecordingWithPermissions(this, recordAdapter, new RecordPopupManager.RecordCallback() {
                    @Override
                    public void onRecordSaved(ArrayList<String> filesName, ArrayList<String> duration, List<RecodeBean> recodeList) {
                        // The callback hands over whole new lists, and collectFormData and
                        // removeRecord use these references afterwards.
                        recordNames = filesName;
                        recordList = recodeList;
                    }
                });
            } else {
                requestPermission(new String[]{"android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"}, 3000);
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 11 is used both by openCamera and by the permission path, so both camera launches
        // end up here.
        if (requestCode == 11) {
            if (resultCode == RESULT_OK) {
                //判断内存卡是否可用
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    //获取压缩前图片
                    Bitmap bitmap = BitmapLoader.decodeSampled(Environment.getExternalStorageDirectory() + "/image.jpg");
                    //生成图片名称
                    DateFormat formatter = new DateFormat();
                    // The pattern gives 8 date digits, an underscore and 6 time digits on a
                    // 12-hour clock, so the name is 15 characters plus ".jpg", 19 in all.
                    final String photoName = formatter.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                    // Saving runs on a worker thread, and AvatarLoader.saveBitmap reports progress
                    // and the saved file name back through imageHandler.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            AvatarLoader.saveBitmap(imageHandler, bitmap, Environment.getExternalStorageDirectory().getAbsolutePath(), photoName);
                        }
                    }).start();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.app_head_back_rl:
                finish();
                break;
            case R.id.polling_return_submit://保修催单or 保修补充按钮点击提交
                if (!CommonUtils.isDoubleClick()) {
                    // Collection must run first, because the request built in submitFeedback
                    // reads feedbackText and uploadFiles.
                    collectFormData();
                    // The three flags were just set by collectFormData, so the request goes out
                    // when at least one of text, records or pictures is present.
                    if (!(textEmpty && recordEmpty && picEmpty))
                        submitFeedback();
                }
                break;
            case R.id.new_polling_feedback_record_ll:// 录音
                startRecord();
                break;
        }
    }

    /**
     * 收集表单信息：不考虑是否为空
     */
    private boolean textEmpty = true;
    private boolean recordEmpty = true;
    private boolean picEmpty = true;
    /**
     * Rebuilds uploadFiles from scratch on every submit, using file names as keys, so a duplicate
     * name keeps only the last file. A record or picture file missing on disk is left out, but its
     * flag still reads not empty.
     */
    private void collectFormData() {
        //清空数据，避免添加了多余数据
        if (uploadFiles != null && uploadFiles.size() > 0)
            uploadFiles.clear();
        if (tempFiles != null && tempFiles.size() > 0)
            tempFiles.clear();
        //文本信息
        if (pollingReturnEt.getText() != null) {
            // The flag is reset on every call, so clearing the box after an earlier submit makes
            // the text count as empty again.
            if (pollingReturnEt.getText() == null || "".equals(pollingReturnEt.getText().toString())) {
                textEmpty = true;
            } else {
                textEmpty = false;
                feedbackText = pollingReturnEt.getText().toString();
            }
        }
        //record
        if (recordNames != null && recordNames.size() > 0) {
            recordEmpty = false;
            for (int i = 0; i < recordNames.size(); i++) {
                // The path is external storage root plus the recorder folder constant plus the
                // name, the same path removeRecord later deletes.
                File file=new File(Environment.getExternalStorageDirectory() + AppConstants.recorderFolderPath + recordNames.get(i));
                if (file.exists()){
                    uploadFiles.put(recordNames.get(i),file);
                }
            }
        } else {
            recordEmpty = true;
        }
        //pic
        if (picNames != null && picNames.size() > 0) {
            picEmpty = false;
            for (int index = 0; index < picNames.size(); index++) {
                // Pictures are read from the folder Luban writes compressed photos to in
                // imageHandler.
                File file=new File(Environment.getExternalStorageDirectory() + AppConstants.imageFolderPath + picNames.get(index));
                if (file.exists()){
                    uploadFiles.put(picNames.get(index),file);
                }
            }
        } else {
            picEmpty = true;
        }
        //判断数据是否为空
        if (textEmpty && recordEmpty && picEmpty)
            ToastUtil.show(this, "数据不能为空！");
    }

    @SuppressLint("HandlerLeak")
    private Handler adapterHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    removeRecord(msg);
                    break;
                case 2:
                    openCamera();
                    break;
                case 3:
                    confirmDeletePic(msg.arg1);
                    break;
            }
        }
    };

    /**
     * remove record
     * @param msg
     */
    private void removeRecord(Message msg) {
        int index = msg.arg1;
        String fileName = (String) msg.obj;
        // Both lists lose the same index so they stay aligned, and the adapter is then given the
        // shorter list.
        recordList.remove(index);
        recordNames.remove(index);
        recordAdapter.setRecodeList(recordList);
        //after remove we need to delete the file
        File file = new File(Environment.getExternalStorageDirectory() + AppConstants.recorderFolderPath + fileName);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 确认是否删除该位置的图片
     *
     * @param index
     */
    private void confirmDeletePic(final int index) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确认删除该照片吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // picItems is a List<Object>, but the int argument picks removal by position. The
                // picture name sits one place earlier because of the default tile: tapping grid
                // position 2 removes picItems[2] and picNames[1].
                picItems.remove(index);
                picNames.remove(index - 1);
                picAdapter.setDataGridView(picItems);
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });

        builder.create().show();

    }

    /**
     * 判断是否有摄像头权限，无则自动申请
     */
    private void openCamera() {
        // The permission request uses code 11 so that onRequestPermissionsResult can launch the
        // camera once access is granted.
        if (hasPermissions(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"})) {
            try {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri photoUri = PhotoUriProvider.getPhotoUri();
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                startActivityForResult(intent, 11);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        } else {
            requestPermission(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}, 11);
        }
    }

    /**
     * 最终处理：调用系统相机
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first entry of grantResults is checked for the camera case.
        switch (requestCode) {
            case 11:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        Uri photoUri = PhotoUriProvider.getPhotoUri();
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                        startActivityForResult(intent, requestCode);
                    } catch (SecurityException e) {

                    }

                }
                break;
            case 111:
                // Starts recording the same way startRecord does, and its callback replaces
                // recordNames and recordList the same way.
                RecordPopupManager.initRecordingWithPermissions(this, recordAdapter, new RecordPopupManager.RecordCallback() {
                    @Override
                    public void onRecordSaved(ArrayList<String> filesName, ArrayList<String> duration, List<RecodeBean> recodeList) {
                        recordNames = filesName;
                        recordList = recodeList;
                    }
                });
                break;
        }
    }

    //pic saved and use this
    @SuppressLint("HandlerLeak")
    private Handler imageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 carries the saved source file name; 2 and 3 hide and show the loading
            // dialog.
            if (msg.what == 1) {
                final String sourceFileName = (String) msg.obj;
                // Luban skips compression for files under the 100 KB threshold and writes its
                // output into the image folder that collectFormData reads.
                Luban.with(Guarantee_FeedBack_Activity.this).
                        load(new File(Environment.getExternalStorageDirectory(), sourceFileName))
                        .ignoreBy(100)
                        .setTargetDir(Environment.getExternalStorageDirectory().getAbsolutePath() + AppConstants.imageFolderPath)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                if (file.exists()) {
                                    // The new name goes into both lists, keeping the one-place
                                    // offset that confirmDeletePic relies on.
                                    picNames.add(file.getName());
                                    picItems.add(file.getName());
                                    picAdapter.setDataGridView(picItems);
                                    //保存之后，将之前的图片删除，节约空间
                                   File temp= new File(Environment.getExternalStorageDirectory(), sourceFileName);
                                    // Removes the uncompressed copy, which is no longer needed
                                    // once the compressed file exists.
                                    if (temp.exists())
                                        temp.delete();
                                }

                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        }).launch();

            }
            //关闭打开的对话框
            if (msg.what == 2) {
                hideLoading();
            }
            if (msg.what == 3) {
                showLoading("正在处理图片...");
            }
        }
    };

    /**
     * decide by fromType to choose from repair rush or repairs replenish
     */
    protected void submitFeedback() {
        // The request is given messageHandler from the base activity, along with an error handler
        // whose OnSuccessful receives the raw JSON.
        super.showDefaultLoading();

        // fromType 1 sends the rush request, and fromType 2 below sends the supplement; both take
        // the same id, text and files.
        if (fromType == 1)
            new GuaranteeHurryRequest(repairId, feedbackText, uploadFiles).getResult(messageHandler, new HttpErrorHandler() {
                @Override
                public void OnSuccessful(final String json) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Parsing runs on the UI thread because it is followed by toasts and
                            // finish().
                            FeedBack_Result result = new Gson().fromJson(json, FeedBack_Result.class);
                            // Only a code equal to "ok" posts the event and closes the screen. Any
                            // other code shows the server message and keeps the form open, and a
                            // null result does nothing.
                            if (result != null && "ok".equals(result.getCode())) {
                                ToastUtil.show(Guarantee_FeedBack_Activity.this, result.getMessage());
                                EventBus.getDefault().post(AppConstants.repairsHurryOk);
                                finish();
                            } else if (result != null) {
                                ToastUtil.show(Guarantee_FeedBack_Activity.this, result.getMessage());
                            }
                        }
                    });
                }
            });
        if (fromType == 2)
            new GuaranteeReplenishRequest(repairId, feedbackText, uploadFiles).getResult(messageHandler, new HttpErrorHandler() {
                @Override
                public void OnSuccessful(final String json) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            FeedBack_Result result = new Gson().fromJson(json, FeedBack_Result.class);
                            if (result != null && "ok".equals(result.getCode())) {
                                ToastUtil.show(Guarantee_FeedBack_Activity.this, result.getMessage());
                                // This branch differs from the rush branch only in the request
                                // class and the event it posts.
                                EventBus.getDefault().post(AppConstants.repairSupplementedMsg);
                                finish();
                            } else if (result != null) {
                                ToastUtil.show(Guarantee_FeedBack_Activity.this, result.getMessage());
                            }
                        }
                    });
                }
            });
    }


    @Override
    protected void onDestroy() {
        // Sends message 1 to the shared timer handler and then closes the record adapter's media
        // player, so playback or a running recording timer does not outlast the screen.
        super.onDestroy();
        //close the timer
        Message message = RecordPopupManager.getTimerHandler().obtainMessage(1);
        RecordPopupManager.getTimerHandler().sendMessage(message);
        //close the mediaPlayer if has started
        recordAdapter.colseMediaPlayer();
    }
}
