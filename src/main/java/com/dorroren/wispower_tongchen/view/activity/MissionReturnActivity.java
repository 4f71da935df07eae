/*
 * Collects written feedback and up to five camera photos for one task, then sends them with
 * Mission_FanKui_Request. initData binds the views, reads taskId from the launching intent and
 * wires the clicks. The add-picture button launches the camera, and onActivityResult saves each
 * returned bitmap under /sdcard/myImage/ and adds a 116x116 thumbnail to taskworkContain.
 * picNames, picViews and picCount track the photos on screen, and tapping a thumbnail removes it
 * from all three. On submit, collectInput rebuilds picFiles from picNames, validateInput checks
 * the text and photos, submitFeedback posts them, and FeedbackHandler parses the reply and returns
 * to MainActivity on an "ok" code.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.request.Mission_FanKui_Request;
import com.example.roi_walter.roisdk.result.Mission_FanKui_Result;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.helper.FileNameHelper;
import com.dorroren.wispower_tongchen.utils.ImageCompressor;
import com.evnotor.LogUtil;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.widget.Lib_ListViewForScrollView;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 日常任务反馈：拍照并提交反馈内容
 */
public class MissionReturnActivity extends OtherActivity implements View.OnClickListener {

    /**
     * Tag passed to LogUtil for every log line from this screen.
     */
    private String logTag = "MissionReturnActivity";

    /**
     * Request codes that onActivityResult uses to tell a camera result from a gallery result;
     * REQUEST_CAMERA also tags the runtime permission request.
     */
    private static final int REQUEST_CAMERA = 2000;
    private static final int REQUEST_GALLERY = 3000;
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
    @BindView(R.id.mission_et)
    EditText missionEt;
    @BindView(R.id.taskwork_contain)
    LinearLayout taskworkContain;
    @BindView(R.id.mission_addPic)
    ImageView missionAddPic;
    @BindView(R.id.taskwork_hsv)
    HorizontalScrollView taskworkHsv;
    @BindView(R.id.app_head)
    RelativeLayout appHead;
    @BindView(R.id.new_mission_work_record_lv)
    Lib_ListViewForScrollView newMissionWorkRecordLv;
    @BindView(R.id.new_mission_work_record_tv)
    TextView newMissionWorkRecordTv;
    @BindView(R.id.new_mission_work_record_ll)
    LinearLayout newMissionWorkRecordLl;
    @BindView(R.id.app_submit_text)
    TextView appSubmitText;
    @BindView(R.id.app_submit)
    RelativeLayout appSubmit;
    /**
     * Number of thumbnails shown now; onClick checks it against 5 before opening the camera,
     * addThumbnailView raises it and the delete dialog lowers it.
     */
    private int picCount;
    /**
     * Latest 116x116 thumbnail, set in onPhotoTaken just before addThumbnailView reads it.
     */
    private Bitmap thumbnail;
    private Bundle extras;
    /**
     * The delete dialog takes a view's index in picViews and removes the same index from picNames,
     * so the two lists are expected to stay in step.
     */
    private List<View> picViews = new ArrayList<>();
    /**
     * Maps each file name to its file on disk; collectInput rebuilds it on every submit and it is
     * handed to the request as is.
     */
    private Map<String, File> picFiles = new HashMap<>();
    private List<String> picNames = new ArrayList<>();
    private String feedbackText;
    private int taskId;
    private PopupWindow popupWindow;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing MainActivity in the task
     * instead of stacking another copy on top; the extra flag=1 goes with it, and this screen
     * finishes.
     */
    private void backToMain() {
        //页面跳转
        Intent intent = new Intent();
        intent.setClass(MissionReturnActivity.this, MainActivity.class);
        //设置Activity的加载模式
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        //参数传递
        intent.putExtra("flag", 1);
        startActivity(intent);
        finish();
    }

    @Override
    protected void initData(Bundle bundle) {
        super.setContext(this);
        // setContentView must come before ButterKnife.bind so the bound ids exist, and binding
        // must come before initHeader and bindClickListeners, which use the bound views.
        setContentView(R.layout.activity_mission_return);
        ButterKnife.bind(this);
        initHeader();
        readTaskId();
        bindClickListeners();
    }

    private void initHeader() {
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        appHeadCenterTv.setText("日常任务详情");
        appHeadBackRl.setOnClickListener(this);
    }

    private void readTaskId() {
        // taskId is 0 when the launching intent carries no "taskId" extra.
        taskId = getIntent().getIntExtra("taskId", 0);
    }

    /**
     * 添加图片及提交按钮监听
     */
    private void bindClickListeners() {
        missionAddPic.setOnClickListener(this);
        appSubmit.setOnClickListener(this);
    }

    /**
     * 点击监听
     */
    @Override
    public void onClick(View v) {
        // Dispatches the header back button, add-picture, submit and the two popup choices by view
        // id; any other id does nothing.
        switch (v.getId()) {
            case R.id.mission_addPic:

                /*
                *@ 打开相机
                */
                if (picCount < 5) {
                    openCamera();
                } else {
                    // With five thumbnails already shown (picCount 5), the camera stays closed and
                    // the pic5 string is shown instead.
                    ToastUtil.makeText(this, context.getApplicationContext().getString(R.string.pic5),Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.app_head_back_rl:
                finish();
                break;
            case R.id.app_submit:
                //提交
                submit();
                break;
            case R.id.choose_rl_tuku:
                openGallery();
                break;
            case R.id.choose_cancle:
                popupWindow.dismiss();
                break;
        }
    }

    //打开相册
    private void openGallery() {
        // ACTION_PICK on the external images collection lets the user choose an existing image;
        // its result comes back under REQUEST_GALLERY.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_GALLERY);
    }

    //启动相机
    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Runtime permissions exist only from API 23 (M), so older devices skip the request and go
        // straight to the capture intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CAMERA);
        }
        try {
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (SecurityException e) {

        }
    }


    // 提交按钮对应的方法
    private void submit() {
        // collectInput must run first, because validateInput tests picFiles and only collectInput
        // refreshes it.
        collectInput();
        if (validateInput()) {
            submitFeedback();
        }
    }

    //收集内容后的验证
    private boolean validateInput() {
        boolean valid = false;
        // The text is re-read and trimmed, so input made only of spaces counts as empty.
        String feedback = missionEt.getText().toString().trim();
        if (feedback == null || "".equals(feedback)) {
            ToastUtil.makeText(this, "反馈的内容不能为空",Toast.LENGTH_SHORT).show();
            return false;
        }
        if (picNames == null) {
            ToastUtil.makeText(this, "请上传照片",Toast.LENGTH_SHORT).show();
            return false;
        }
        // picFiles is empty when no photo was taken or when no name in picNames matched a file in
        // /sdcard/myImage/.
        if (picFiles.size() <= 0) {
            ToastUtil.makeText(this, "请上传照片",Toast.LENGTH_SHORT).show();
            return false;
        }
        valid = true;
        return valid;
    }

    //收集内容
    private void collectInput() {
        feedbackText = missionEt.getText().toString().trim();
        // Clearing first drops files for thumbnails the user deleted, since only names still in
        // picNames are looked up again.
        picFiles.clear();
        collectPicFiles(picFiles, picNames);
    }

    /*
    @提取图片的方法
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case REQUEST_CAMERA:
                //是否有SD卡
                if (isSdCardMounted() && isIntentValid(data)) {
                    onPhotoTaken(data);
                }
                break;
            case REQUEST_GALLERY:
                break;
        }
    }

    private void onPhotoTaken(Intent data) {
        // newImageName also appends the name to picNames, and collectPicFiles later uses that name
        // to find the saved file.
        String fileName = newImageName();
        extras = data.getExtras();
        // Without EXTRA_OUTPUT, ACTION_IMAGE_CAPTURE returns a small preview bitmap in the "data"
        // extra, and that bitmap is what gets saved.
        Bitmap bitmap = (Bitmap) extras.get("data");
        if (bitmap == null) {
            Toast.makeText(this, "未获取到图片", Toast.LENGTH_SHORT).show();
        } else {
            // extractThumbnail scales and center-crops to 116 by 116 pixels for the strip, while
            // the full returned bitmap is still the one written to disk.
            thumbnail = ThumbnailUtils.extractThumbnail(bitmap, 116, 116);
            //先创建一个文件夹，用于存放图片
            File pictureDir = new File("/sdcard/myImage/");
            // The folder is created on first use so that saveBitmap can write into it.
            if (!pictureDir.exists()) {
                pictureDir.mkdirs();
            }
            saveBitmap(bitmap, fileName);
            addThumbnailView();
        }
    }

    //保存图片
    private void saveBitmap(Bitmap bitmap, String fileName) {
        // The path must match the folder collectPicFiles lists, or the photo is not found at
        // submit.
        File bitmapFile = new File("/sdcard/myImage/" + fileName);
        ImageCompressor.compressToFile(bitmap, bitmapFile);
    }

    /**
     * 创建一个文件名称
     */
    private String newImageName() {
        String imageName = FileNameHelper.createPhotoFileName();
        picNames.add(imageName);
        return imageName;
    }

    private boolean isIntentValid(Intent data) {
        if (data == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 判断是否有SD卡
     */
    private boolean isSdCardMounted() {
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            LogUtil.logError(logTag, "SD卡不存在或者不可用！");
            return false;
        }
        return true;
    }

    /**
     * @生成图片，及点击删除
     */
    private void addThumbnailView() {
        // Each thumbnail gets a 20-pixel right margin so the images in the horizontal strip do not
        // touch.
        final ImageView thumbView = new ImageView(this);
        thumbView.setImageBitmap(thumbnail);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 20, 0);
        thumbView.setLayoutParams(params);
        taskworkContain.addView(thumbView);
        picViews.add(thumbView);
        // picCount rises here and falls only in the delete dialog, keeping the five-photo limit in
        // onClick in step with the strip.
        picCount++;

        thumbView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.
                        Builder(MissionReturnActivity.this);
                //设置消息内容文本
                builder.setMessage("确认删除该照片吗？");
                //设置消息标题内容
                builder.setTitle("提示");
                //设置确定按钮监听
                builder.setPositiveButton("确认", new DialogInterface.
                        OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // 删除图片在界面上的view
                        taskworkContain.removeView(thumbView);
                        // 移除view列表中的对于的view
                        int index = picViews.indexOf(thumbView);
                        // The same index then removes the name from picNames, so the next submit
                        // no longer collects that file; the image itself stays in
                        // /sdcard/myImage/.
                        picViews.remove(index);
                        // 移除图片名列表中对于的图片名
                        picNames.remove(index);
                        picCount--;
                        dialog.dismiss();
                    }
                });
                //设置取消按钮监听
                builder.setNegativeButton("取消", new DialogInterface.
                        OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                //生成对象，弹出对话框
                builder.create().show();
            }
        });

    }

    /**
     * 收集的图片名称，求的图片文件的路径
     */
    private void collectPicFiles(Map<String, File> picFiles, List<String> picNames) {

        // Each name costs one directory listing; a name with no matching file adds nothing, and
        // listFiles gives null, skipped below, when the folder is missing or unreadable.
        if (picNames != null && picNames.size() > 0) {
            for (int i = 0; i < picNames.size(); i++) {
                /**
                 *FileNameFilter
                 为一个内部类
                 */

                File pictureDir = new File("/sdcard/myImage/");
                File[] files = pictureDir.listFiles(new FileNameFilter(picNames.get(i)));
                if (files == null) {
                    continue;
                }
                for (File file : files) {
                    String filePath = "/sdcard/myImage/" + file.getName();
                    File picFile = new File(filePath);
                    // Keys are file names, so a name listed twice yields one entry; for example,
                    // names [a.jpg, a.jpg] give a one-entry map.
                    picFiles.put(file.getName(), picFile);
                }
                LogUtil.logDebug(logTag, "files---------->" + files.length);
            }
        }
    }
    protected void submitFeedback() {
        // startTimeout runs before the request is sent, and FeedbackHandler clears timeoutEnabled
        // when a reply arrives.
        Mission_FanKui_Request fanKuiRequest = new Mission_FanKui_Request(taskId, feedbackText, picFiles);
        super.startTimeout();
        fanKuiRequest.getResult(feedbackHandler);
    }

    /**
     * Created together with the activity, so the replies it handles are tied to this screen.
     */
    private FeedbackHandler feedbackHandler = new FeedbackHandler();

    /**
     * Receives the request's reply; the base ErrorHandler processes the message first, and
     * isResponseFailed then picks the branch.
     */
    private class FeedbackHandler extends ErrorHandler {

        @Override
        public void handleMessage(Message msg) throws IllegalStateException {
            super.setContext(MissionReturnActivity.this);
            super.handleMessage(msg);
            // The loading dialog is closed and the timeout disabled before the result is checked,
            // on success and failure alike.
            getLoadingDialog().cancel();
            timeoutEnabled = false;

            final Mission_FanKui_Result fanKuiResult;
            String fankuiJson;
            if (!isResponseFailed()) {
                fankuiJson = (String) msg.obj;
                LogUtil.logDebug(logTag, "fankuiJson---------->" + fankuiJson);
                Gson gson = new Gson();
                // Gson returns null for an empty body, which the check below treats as a failed
                // feedback.
                fanKuiResult = gson.fromJson(fankuiJson, Mission_FanKui_Result.class);
                if (fanKuiResult != null && "ok".equals(fanKuiResult.getCode())) {
                    ToastUtil.makeText(MissionReturnActivity.this, "反馈成功",Toast.LENGTH_SHORT).show();
                    backToMain();
                    finish();
                } else {
                    ToastUtil.makeText(MissionReturnActivity.this, "反馈失败",Toast.LENGTH_SHORT).show();
                }
            } else {
                ToastUtil.makeText(MissionReturnActivity.this, "解析失败",Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Accepts only a file whose name equals targetName exactly, case included.
     */
    class FileNameFilter implements FilenameFilter {
        private String targetName;

        public FileNameFilter(String targetName) {
            this.targetName = targetName;
        }

        @Override
        public boolean accept(File dir, String name) {
            LogUtil.logDebug(logTag, "name------>" + targetName);
            return name.equals(targetName);
        }
    }

}
