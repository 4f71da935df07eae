/*
 * Screen for refusing an evaluation: the user types a reason, records audio clips and takes
 * photos, then submits them together. Photos come from the camera, are saved on a background
 * thread, compressed with Luban, and added to both a name list and the grid's item list.
 * Recordings come back through a RecordPopupManager callback that replaces the record name and
 * bean lists. On submit, photo files are found by exact name under /sdcard/myImage/ and existing
 * recordings are added to the same map. That map is sent with the id, the title and the reason; a
 * success response posts an event and closes the screen. Three handlers connect the parts:
 * mainHandler takes adapter clicks, compressHandler takes photo-save progress, and resultHandler
 * takes the server reply.
 */
package com.dorroren.wispower_tongchen.view.activity;

import top.zibin.luban.OnCompressListener;
import top.zibin.luban.Luban;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evnotor.AvatarLoader;
import com.evnotor.BitmapLoader;
import com.evnotor.PhotoUriProvider;
import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.bean.RecodeBean;
import com.example.roi_walter.roisdk.request.Guarant_EvaluateNotAgree_Request;
import com.example.roi_walter.roisdk.result.FeedBack_Result;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.utils.L;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.New_Polling_Change_Worker_Adapter;
import com.dorroren.wispower_tongchen.adapter.ToFix_GridView_Adapter;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.evnotor.LogUtil;
import com.evnotor.NetworkUtils;
import com.dorroren.wispower_tongchen.utils.RecordPopupManager;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.widget.Lib_GridViewForScrollView;
import com.widget.Lib_ListViewForScrollView;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Describe:
 * 评价不同意：填写拒绝原因，提交录音和照片
 */
public class GuaranteeNotAgreeActivity extends OtherActivity {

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
    @BindView(R.id.app_head)
    RelativeLayout appHead;
    /**
     * Read and trimmed only when the user submits, in prepareFiles.
     */
    @BindView(R.id.guarantee_refusereason)
    EditText guaranteeRefusereason;
    /**
     * Shows the recordings held by recordAdapter; its rows send delete requests to mainHandler.
     */
    @BindView(R.id.new_polling_change_lv)
    Lib_ListViewForScrollView newPollingChangeLv;
    @BindView(R.id.new_polling_change_record_state)
    TextView newPollingChangeRecordState;
    @BindView(R.id.new_polling_change_record_ll)
    LinearLayout newPollingChangeRecordLl;

    /**
     * Shows gridItems through picAdapter; the adapter sends take-photo and delete-photo requests
     * to mainHandler.
     */
    @BindView(R.id.new_polling_feedback_container)
    Lib_GridViewForScrollView newPollingFeedbackContainer;
    @BindView(R.id.guarantee_return_to)
    LinearLayout guaranteeReturnTo;
    @BindView(R.id.guarantee_return_sure)
    TextView guaranteeReturnSure;
    private New_Polling_Change_Worker_Adapter recordAdapter;
    private LayoutInflater layoutInflater;
    //图片查看器名
    private ToFix_GridView_Adapter picAdapter;
    private String refuseReason;
    private List<String> pathList = new ArrayList<>();
    private List<Integer> intList = new ArrayList<>();
    private StringBuffer textBuffer = new StringBuffer();
    /**
     * Taken from the "requecode" intent extra; it is 0 when the extra is absent, and it is sent as
     * the first argument of the request.
     */
    private int infoId;
    /**
     * Index-aligned with recordBeans: deleteRecord removes the same position from both lists. Both
     * lists are replaced wholesale by the recording callback.
     */
    private ArrayList<String> recordNames = new ArrayList<>();  // 录音名称
    private ArrayList<String> extraNames = new ArrayList<>();
    private List<RecodeBean> recordBeans = new ArrayList<>();
    /**
     * Rebuilt on every submit from recordNames; only files that exist on disk are added.
     */
    private Map<String, File> recordFiles = new HashMap<>();   // 录音文件
    private FeedbackResultHandler resultHandler = new FeedbackResultHandler();
    private String logTag = "WaitDetail333";
    private int counter = 0;
    /**
     * Photo file names in the order they were added. Entry i corresponds to gridItems entry i+1,
     * because gridItems starts with a placeholder.
     */
    private List<String> uploadedNames = new ArrayList<>();
    /**
     * Cleared on each submit and filled with photos first, then recordings. Keys are file names,
     * so two files with the same name keep only the last one added.
     */
    private Map<String, File> uploadFiles = new HashMap<>();
    /**
     * Index 0 is the Integer 100 placed by initFeedbackGrid; the entries after it are photo
     * file-name strings.
     */
    private List<Object> gridItems = new ArrayList<>();
    private boolean flag = true;
    /**
     * From the "data" extra. It is shown as the header text and also passed to the request.
     */
    private String headTitle;

    /**
     * setContentView must run before ButterKnife.bind, because bind looks the views up in the
     * content just set. mainHandler is a field initializer, so it already exists when the record
     * adapter is created here, even though it is declared below.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_guarantee_gotoevaluate);
        setContext(this);
        ButterKnife.bind(this);

        layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        infoId = getIntent().getIntExtra("requecode", 0);
        headTitle = getIntent().getStringExtra("data");

        LogUtil.logDebug(logTag, "infoid=" + infoId);
        appHeadCenterTv.setText(headTitle);
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);

        // 录音布局及按钮
        recordAdapter = new New_Polling_Change_Worker_Adapter(this, mainHandler);
        newPollingChangeLv.setAdapter(recordAdapter);
        initFeedbackGrid();
    }

    // 录音删除、反馈照片查看器---点击事件
    private Handler mainHandler = new Handler() {
        // Message codes from the adapters: 1 deletes a recording, 2 opens the camera, 3 asks
        // before deleting a photo. Other codes are ignored.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    deleteRecord(msg);
                    break;
                case 2:
                    // 反馈图片相机弹框
                    takePhoto();
                    break;
                case 3:
                    // 删除反馈图片
                    int deletePosition = msg.arg1;
                    // arg1 is the position in the grid, which counts the placeholder at index 0.
                    showDeletePhotoDialog(deletePosition);
                    break;
            }
        }
    };

    /**
     * 删除录音
     *
     * @param msg
     */
    private void deleteRecord(Message msg) {
        // 删除集合中数据
        int position = msg.arg1;
        // obj carries the recording's file name and arg1 its list position. An out-of-range
        // position throws before any file is touched.
        String fileName = (String) msg.obj;
        // Both lists are removed at the same index so they stay aligned; the adapter then receives
        // the shortened bean list.
        recordBeans.remove(position);
        recordNames.remove(position);
        recordAdapter.setRecodeList(recordBeans);

        // 删除手机中的录音文件
        File file = new File(Environment.getExternalStorageDirectory() + "/AudioRecorder/" + fileName);
        // The file is deleted only if it exists under AudioRecorder in external storage; a missing
        // file is not an error.
        if (file.exists()) {
            file.delete();
        }
    }


    // --------------------------打开相机转换二进制压缩图片控件-------------------


    /**
     * 有权限时打开相机拍照，否则申请相机和存储权限
     */
    private void takePhoto() {

        // The camera and storage permissions are both required. If either is missing, request code
        // 11 is used, and onRequestPermissionsResult then opens the camera on grant.
        if (hasPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
        })) {
            try {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // onActivityResult later decodes image.jpg from the external storage root.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, PhotoUriProvider.getPhotoUri());
                // Request code 11 is the only code onActivityResult acts on.
                startActivityForResult(intent, 11);
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        } else {
            requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 11);
        }
    }


    /**
     * 点击删除图片
     *
     * @param postion
     */
    private void showDeletePhotoDialog(final int postion) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确认删除该照片吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The placeholder offset is why the two removals use different indices. For
                // example, tapping the second photo gives position 2, which removes gridItems[2]
                // and uploadedNames[1].
                gridItems.remove(postion);
                uploadedNames.remove(postion - 1);
                picAdapter.setDataGridView(gridItems);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    /**
     * The record row, the back button and the confirm button all share this method; a click on any
     * other view falls through.
     */
    @OnClick({R.id.guarantee_return_sure, R.id.app_head_back_rl, R.id.new_polling_change_record_ll})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.new_polling_change_record_ll:
                if (!CommonUtils.isDoubleClick()) {
                    // 录音布局及按钮
                    if (recordNames != null && recordNames.size() == AppConstants.maxRecordings) {
                        ToastUtil.show(this, "最多可录制三条");
                    } else {
                        if (hasPermissions(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                            // The callback's extraNames argument is not kept; only the name and
                            // bean lists replace this activity's copies.
                            RecordPopupManager.initRecordingWithPermissions(GuaranteeNotAgreeActivity.this, recordAdapter, new RecordPopupManager.RecordCallback() {
                                @Override
                                public void onRecordSaved(ArrayList<String> recordNames, ArrayList<String> extraNames, List<RecodeBean> recordBeans) {
                                    GuaranteeNotAgreeActivity.this.recordNames = recordNames;
                                    GuaranteeNotAgreeActivity.this.recordBeans = recordBeans;

                                }
                            });
                        } else {
                            requestPermission(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3000);
                        }
                    }
                }

                break;
            case R.id.app_head_back_rl:
                finish();
                break;
            case R.id.guarantee_return_sure:
                // 数据提交
                if (!CommonUtils.isDoubleClick()) {
                    if (!NetworkUtils.isNetworkAvailable(this)) {
                        ToastUtil.makeText(this, "当前网络不可用，请检查网络", Toast.LENGTH_SHORT).show();
                    } else {
                        // Both maps are emptied first, so repeated submits do not resend files
                        // removed since the last attempt.
                        uploadFiles.clear();
                        recordFiles.clear();
                        collectFiles(uploadFiles, uploadedNames);
                        // prepareFiles always returns true, so submission proceeds once the
                        // network check passes.
                        if (prepareFiles()) {
                            submitNotAgree();
                        }
                    }

                }
                break;
        }
    }


    /**
     * 筛选并添加文件到已上传集合里
     *
     * @param uploadFiles
     * @param fileNames
     */
    private void collectFiles(Map<String, File> uploadFiles, List<String> fileNames) {
        // For each name, the /sdcard/myImage/ directory is listed with an exact-name filter.
        // listFiles returns null when the directory cannot be read, and that name is skipped. A
        // name with no file adds nothing.
        if (fileNames != null && fileNames.size() > 0) {
            for (int i = 0; i < fileNames.size(); i++) {
                File files[] = new File("/sdcard/myImage/").listFiles(new ExactNameFilter(fileNames.get(i)));
                if (files == null) {
                    continue;
                }

                for (File file : files) {
                    // The File is rebuilt from the directory path and the matched name, keyed by
                    // that name.
                    uploadFiles.put(file.getName(), new File("/sdcard/myImage/" + file.getName()));
                }
                LogUtil.logDebug(logTag, "files---------->" + files.length);
            }
        }
    }

    /**
     * Adds each recording that exists under the external recorder folder to recordFiles and merges
     * those into uploadFiles. Missing recordings are skipped without notice. It then captures the
     * reason.
     */
    private boolean prepareFiles() {
        // 录音集合
        if (recordNames != null && recordNames.size() > 0) {
            for (int i = 0; i < recordNames.size(); i++) {
                String savePath = Environment.getExternalStorageDirectory() + AppConstants.recorderFolderPath + recordNames.get(i);
                File recordFile = new File(savePath);
                if (recordFile.exists()) {
                    recordFiles.put(recordNames.get(i), recordFile);
                }
            }
            uploadFiles.putAll(recordFiles);
        }
        // Trimmed, so a reason of only spaces is sent as an empty string.
        refuseReason = guaranteeRefusereason.getText().toString().trim();

        return true;
    }


    /**
     * The timeout starts before the request is issued; FeedbackResultHandler turns it off when any
     * reply arrives.
     */
    protected void submitNotAgree() {
        LogUtil.logDebug(logTag, "infoid22=" + uploadFiles.size());
        Guarant_EvaluateNotAgree_Request request = new Guarant_EvaluateNotAgree_Request(infoId, headTitle, refuseReason, uploadFiles);
        super.startTimeout();
        request.getResult(resultHandler);
    }

    /**
     * 初始化反馈图片网格
     */
    private void initFeedbackGrid() {
        // 加载反馈布局
        gridItems.add(100);
        // The placeholder was added just before, so the grid's first cell exists before any photo
        // is taken.
        picAdapter = new ToFix_GridView_Adapter(this, gridItems, mainHandler);
        newPollingFeedbackContainer.setAdapter(picAdapter);
        // 设定外界无法获得焦点
        newPollingFeedbackContainer.setEnabled(false);
        // The grid itself takes no clicks; cell clicks reach the activity only through the
        // adapter's messages to mainHandler.
        newPollingFeedbackContainer.setClickable(false);

    }

    /**
     * Acts only on request code 11 with RESULT_OK and mounted external storage; anything else is
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11 && resultCode == RESULT_OK) {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                try {

                    Bitmap bitmap = BitmapLoader.decodeSampled(Environment.getExternalStorageDirectory() + "/image.jpg");
                    DateFormat df = new DateFormat();
                    // The name is built from a yyyyMMdd_hhmmss timestamp. Because hh is a 12-hour
                    // clock, two photos taken within the same second, or twelve hours apart on the
                    // same day, get the same name.
                    final String photoName = df.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                    // The bitmap is saved off the main thread. AvatarLoader reports back through
                    // compressHandler, which expects code 1 with the saved file name.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            AvatarLoader.saveBitmap(compressHandler, bitmap, Environment.getExternalStorageDirectory().getAbsolutePath(), photoName);
                        }
                    }).start();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Created on the activity's thread, so its callbacks and the grid updates they make run there.
     */
    private Handler compressHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                final String fileName = (String) msg.obj;
                // Compresses the file saved at the external storage root into the image folder.
                // ignoreBy(100) tells Luban to leave files under 100 KB uncompressed.
                Luban.with(GuaranteeNotAgreeActivity.this)
                        .load(new File(Environment.getExternalStorageDirectory(), fileName))
                        .ignoreBy(100)
                        .setTargetDir(Environment.getExternalStorageDirectory().getAbsolutePath() + AppConstants.imageFolderPath)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }


                            @Override
                            public void onSuccess(File file) {
                                // The name is appended to both lists in the same order, which
                                // keeps the one-position offset used by the delete dialog. The
                                // uncompressed source is then deleted. onError does nothing, so a
                                // failed photo never appears in the grid.
                                if (file.exists()) {
                                    uploadedNames.add(file.getName());
                                    gridItems.add(file.getName());
                                    picAdapter.setDataGridView(gridItems);
                                    // 移除手机对应照片；
                                    File tempFile = new File(Environment.getExternalStorageDirectory(), fileName);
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
            // Codes 2 and 3 hide and show the loading dialog around image processing.
            if (msg.what == 2) {
                hideLoading();
            }
            if (msg.what == 3) {
                showLoading("正在处理图片...");
            }

        }
    };


    /**
     * 自定义一个过滤器
     */
    class ExactNameFilter implements FilenameFilter {
        private String targetName;

        public ExactNameFilter(String name) {
            this.targetName = name;
        }

        /**
         * The match is exact and case-sensitive, so at most one file per name can be accepted.
         */
        public boolean accept(File dir, String filename) {
            LogUtil.logDebug(logTag, "name------>" + targetName);
            return filename.equals(targetName);
        }
    }


    /**
     * 解析反馈结果
     */
    private class FeedbackResultHandler extends ErrorHandler {
        /**
         * The loading dialog is cancelled and the timeout disabled on every reply, whether or not
         * it succeeded.
         */
        @Override
        public void handleMessage(Message msg) throws IllegalStateException {
            super.setContext(GuaranteeNotAgreeActivity.this);
            super.handleMessage(msg);

            GuaranteeNotAgreeActivity.this.getLoadingDialog().cancel();

            GuaranteeNotAgreeActivity.this.timeoutEnabled = false;
            // On success the JSON is parsed for a message to show, the string "评价成功" is posted to
            // EventBus subscribers, and the screen closes. On failure only a toast is shown and
            // the user's input stays.
            if (!isResponseFailed()) {
                String jsonString = (String) msg.obj;
                Gson gson = new Gson();
                FeedBack_Result result = gson.fromJson(
                        jsonString, FeedBack_Result.class);
                ToastUtil.makeText(GuaranteeNotAgreeActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post("评价成功");

                finish();
            } else {
                ToastUtil.makeText(GuaranteeNotAgreeActivity.this, "解析失败", Toast.LENGTH_SHORT).show();

            }


        }
    }

    /**
     * For code 11, only the first grant result is checked before the camera is opened. Code 111
     * starts recording without checking the results. Any other code does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean cameraAccepted = true;
        L.i("cameraAccepted222=" + requestCode);
        switch (requestCode) {
            case 11:
                cameraAccepted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (cameraAccepted) {
                    try {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, PhotoUriProvider.getPhotoUri());
                        startActivityForResult(intent, requestCode);
                    } catch (SecurityException e) {

                    }
                }
                break;
            case 111:

                RecordPopupManager.initRecordingWithPermissions(GuaranteeNotAgreeActivity.this, recordAdapter, new RecordPopupManager.RecordCallback() {
                    @Override
                    public void onRecordSaved(ArrayList<String> recordNames, ArrayList<String> extraNames, List<RecodeBean> recordBeans) {
                        GuaranteeNotAgreeActivity.this.recordNames = recordNames;
                        GuaranteeNotAgreeActivity.this.recordBeans = recordBeans;

                    }
                });
                break;
        }
    }

    /**
     * Sends message 1 to RecordPopupManager's shared timer handler and closes the adapter's media
     * player, so a recording or playback in progress does not outlive the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Message mesage = RecordPopupManager.getTimerHandler().obtainMessage(1);
        RecordPopupManager.getTimerHandler().sendMessage(mesage);
        recordAdapter.colseMediaPlayer();
    }


}
