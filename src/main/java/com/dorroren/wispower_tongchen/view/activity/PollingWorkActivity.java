/*
 * Drives one inspection task from sign-in to feedback. The launching intent supplies the task id
 * and whether the task is already signed. Sign-in is done from a bottom popup, either by scanning
 * a code or by taking a photo. Both ways post Excute_Point_Sign_Request to SignHandler, which on
 * an "ok" reply marks the task signed and locks the sign-in row. Feedback photos are taken
 * separately, saved under /sdcard/myImage and shown as thumbnails; submit gathers their files
 * again by name and posts Polling_Work_Request to FeedbackHandler, which broadcasts a list refresh
 * and closes the screen on success.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.request.Excute_Point_Sign_Request;
import com.example.roi_walter.roisdk.request.Polling_Work_Request;
import com.example.roi_walter.roisdk.result.Excute_FanKui_Result;
import com.example.roi_walter.roisdk.result.Excute_Sign_Result;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.utils.ImageCompressor;
import com.evnotor.LogUtil;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.zxing.MipcaActivityCapture;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PollingWorkActivity extends OtherActivity implements View.OnClickListener {

    private String logTag = "PollingWorkActivity";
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
    @BindView(R.id.p_work_photo)
    TextView pWorkPhoto;
    @BindView(R.id.p_work_photo_ll)
    LinearLayout pWorkPhotoLl;
    @BindView(R.id.pollingwork_contain)
    LinearLayout pollingworkContain;
    @BindView(R.id.pollingwork_addview)
    ImageView pollingworkAddview;
    @BindView(R.id.pollingwork_hsv)
    HorizontalScrollView pollingworkHsv;
    @BindView(R.id.pollingwork_submit)
    TextView pollingworkSubmit;
    @BindView(R.id.off_on_y)
    TextView offOnY;
    @BindView(R.id.off_on_n)
    TextView offOnN;
    /**
     * Sign-in method sent with both requests: "SCAN" or "PHOTO", set by the popup row the user
     * taps; stays "PHOTO" when the screen opens already signed.
     */
    private String remarkType = "PHOTO";
    /**
     * "1" while the Y option is selected, "-1" for N; sent only with the feedback request.
     */
    private String signFlag = "1";
    /**
     * Scanned code for the sign-in request; keeps its earlier value (initially "0") when a scan
     * returns an empty or absent result.
     */
    private String backCode = "0";
    private Bitmap thumbnail;
    private Bundle extras;
    /**
     * Number of feedback thumbnails shown; caps the add button at five and goes down again on
     * delete.
     */
    private int photoCount;
    /**
     * True after a successful sign-in and until feedback succeeds, so onDestroy sends the refresh
     * broadcast only when sign-in changed the list but feedback did not already send it.
     */
    private boolean signed = false;
    /**
     * File names of feedback photos, in capture order; collectPhotoFiles rebuilds photoFiles from
     * this list at each submit.
     */
    private List<String> cameraFileNames = new ArrayList<>();
    private List<String> pickedFileNames = new ArrayList<>();
    /**
     * Feedback files keyed by file name, cleared and refilled on every submit.
     */
    private Map<String, File> photoFiles = new HashMap<>();
    /**
     * Sign-in photos keyed by file name; only added to here, so each sign-in request carries every
     * sign-in photo taken so far.
     */
    private Map<String, File> signFiles = new HashMap<>();
    private int logId;
    private PollingWorkActivity.FeedbackHandler feedbackHandler = new PollingWorkActivity.FeedbackHandler();
    private PollingWorkActivity.SignHandler signHandler = new PollingWorkActivity.SignHandler();
    private PopupWindow popupWindow;
    /**
     * Thumbnail views in the same order as they were added; a view's index here is used to find
     * its name in cameraFileNames when it is deleted.
     */
    private List<View> thumbnailViews = new ArrayList<>();
    /**
     * "Y" means already signed, "N" means sign-in is still needed; if the extra is absent it stays
     * null, and then the sign-in row opens nothing and submit skips the sign-in check.
     */
    private String isCheck;

    // 发送广播通知巡检列表刷新
    private void sendRefreshBroadcast() {
        Intent intent = new Intent();
        // A receiver must filter on this exact action string to get the refresh.
        intent.setAction("com.dorroren.wispower.pollingWorkRefresh");
        sendBroadcast(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.setContext(this);
        setContentView(R.layout.activity_pollingwork);
        ButterKnife.bind(this);
        initHeader();
        readIntentExtras();
        initListeners();
    }

    private void readIntentExtras() {
        // -1 marks a missing task id; validateBeforeSubmit rejects submit while it is -1.
        this.logId = getIntent().getIntExtra("logId", -1);
        this.isCheck = (String) getIntent().getCharSequenceExtra("isCheck");
        if ("Y".equals(isCheck)) {
            pWorkPhoto.setText("已签到");
            pWorkPhotoLl.setClickable(false);
        }
    }

    private void initHeader() {
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        appHeadCenterTv.setText("巡检执行");
        appHeadBackRl.setOnClickListener(this);
    }

    private void initListeners() {
        pollingworkAddview.setOnClickListener(this);
        pollingworkSubmit.setOnClickListener(this);
        pWorkPhotoLl.setOnClickListener(this);
        // Starts with Y selected to match the initial signFlag of "1".
        offOnY.setSelected(true);
        offOnY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                offOnY.setSelected(true);
                offOnN.setSelected(false);
                signFlag = "1";
            }
        });
        offOnN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                offOnN.setSelected(true);
                offOnY.setSelected(false);
                signFlag = "-1";
            }
        });
    }

    @Override
    public void onClick(View view) {
        // One dispatcher serves the header back button, the add and submit buttons, and the two
        // popup rows, because initPopupViews registers this activity as their listener.
        switch (view.getId()) {
            case R.id.p_work_photo_ll:
                LogUtil.logDebug(logTag,"isCheck-------->"+isCheck);
                if ("N".equals(isCheck)) {
                    showSharePopup();
                }
                break;
            case R.id.pollingwork_addview:
                // With four thumbnails the count is 4 and the camera opens; after the fifth it is
                // 5, so the toast shows instead.
                if (photoCount < 5) {
                    openCamera(2);
                } else {
                    ToastUtil.makeText(this, getString(R.string.pic5), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.pollingwork_submit:
                submit();
                break;
            case R.id.app_head_back_rl:
                finish();
                break;
            // The scan row; the popup is dismissed before the scanner starts, and the result
            // returns under request code 1.
            case R.id.rl_weixin:
                remarkType = "SCAN";
                popupWindow.dismiss();
                openScanner();
                break;
            // The photo row for sign-in; request code 5 sends its result to handlePickResult
            // rather than to the feedback thumbnails.
            case R.id.rl_weibo:
                remarkType = "PHOTO";
                popupWindow.dismiss();
                openCamera(5);
                break;
        }
    }

    private void openScanner() {
        Intent intent = new Intent();
        intent.setClass(PollingWorkActivity.this, MipcaActivityCapture.class);
        // The scan result returns under request code 1, which onActivityResult sends to
        // handleBackCode and then to submitPointSign.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, 1);
    }

    private void submit() {
        // Must run before validation, because validateBeforeSubmit checks photoFiles, which is
        // built only here.
        collectPhotoFiles();
        if (validateBeforeSubmit()) {
            submitWork();
        }
    }

    private boolean validateBeforeSubmit() {
        boolean result = false;
        // Checks run in order and only the first failure is shown: sign-in, then task id, then at
        // least one photo file found on disk.
        if ("N".equals(isCheck)) {
            ToastUtil.makeText(this, "请先签到", Toast.LENGTH_SHORT).show();
        } else if (logId == -1) {
            ToastUtil.makeText(this, "请选择巡检任务", Toast.LENGTH_SHORT).show();
        } else if (photoFiles == null || photoFiles.size() <= 0) {
            ToastUtil.makeText(this, "请先拍照", Toast.LENGTH_SHORT).show();
        } else {
            result = true;
        }
        return result;
    }

    private void openCamera(int photoType) {
        // 调用android自带的照相机功能
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // On API 23+ the permissions are requested under code 2, but the camera is started at once
        // without waiting for the answer; a SecurityException from the start is caught and
        // ignored, so the tap then does nothing.
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
        }
        try {
            // The request code also picks the handling in onActivityResult: 2 for feedback photos,
            // 5 for sign-in photos.
            startActivityForResult(camera, photoType);
        } catch (SecurityException ex) {

        }
    }

    private void collectPhotoFiles() {
        // Cleared first so that photos deleted since the last submit drop out.
        photoFiles.clear();
        collectFiles(photoFiles, cameraFileNames);
    }

    private void collectFiles(Map<String, File> fileMap, List<String> fileNames) {
        if (fileNames != null && fileNames.size() > 0) {
            for (int i = 0; i < fileNames.size(); i++) {
                File file = new File("/sdcard/myImage/");
                // Lists the directory once per name and keeps only exact name matches, so each
                // name yields at most one file.
                File[] files = file.listFiles(new PollingWorkActivity.FileNameFilter(fileNames.get(i)));
                // listFiles returns null when the directory is missing or cannot be read; that
                // name is then skipped.
                if (files == null) {
                    continue;
                }
                for (File f : files) {
                    // Keyed by name, so two names that are the same leave a single entry.
                    fileMap.put(f.getName(), new File("/sdcard/myImage/" + f.getName()));
                }
                LogUtil.logDebug(logTag, "files---------->" + files.length);
            }
        }
    }

    private void showSharePopup() {
        View view = View.inflate(this, R.layout.share_popup_menu, null);
        initPopupViews(view);
        startPopupAnimation(view);
        showPopup(view);
    }

    private void showPopup(View view) {
        // The window is built once and reused; only its content view is swapped for the newly
        // inflated one each time.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(this);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // A background drawable plus focusable and outside-touchable let a touch outside or
            // the back key dismiss the popup.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
        }
        popupWindow.setContentView(view);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popupWindow.update();
    }

    private void startPopupAnimation(View view) {
        // The whole view fades in while the inner panel slides up from the bottom.
        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.ll_popup);
        layout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_bottom_in));
    }

    private void initPopupViews(View view) {
        RelativeLayout weixin = (RelativeLayout) view.findViewById(R.id.rl_weixin);
        RelativeLayout weibo = (RelativeLayout) view.findViewById(R.id.rl_weibo);
        RelativeLayout duanxin = (RelativeLayout) view.findViewById(R.id.rl_duanxin);
        TextView weChat = (TextView) view.findViewById(R.id.tv_weixin);
        TextView sina = (TextView) view.findViewById(R.id.tv_weibo);
        Button share_cancle = (Button) view.findViewById(R.id.bt_cancle);

        // The rows go through the activity's onClick, which tells them apart by view id.
        weixin.setOnClickListener(this);
        weibo.setOnClickListener(this);
        duanxin.setOnClickListener(this);
        share_cancle.setOnClickListener(this);

        // Only two rows are offered, scan and photo; the third row is hidden.
        duanxin.setVisibility(View.GONE);

        weChat.setText(R.string.saoyisao);
        sina.setText(R.string.phone);

        // Tapping the popup's backdrop closes it without choosing a method.
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Replaces the activity listener set on the cancel button above, so cancel only dismisses.
        share_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    private void addThumbnailView() {
        final ImageView thumbnailView = new ImageView(this);
        // Uses the thumbnail field that handleCameraResult has just set, so this must run after
        // that field is assigned.
        thumbnailView.setImageBitmap(thumbnail);
        // The width is 1.5 times the y116 dimension; if that dimension resolves to 116 px, each
        // thumbnail is 174 by 116 px, with a 20 px right margin.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                (int) (this.getResources().getDimensionPixelSize(R.dimen.y116) * 1.5),
                this.getResources().getDimensionPixelSize(R.dimen.y116));
        layoutParams.setMargins(0, 0, 20, 0);
        thumbnailView.setLayoutParams(layoutParams);
        pollingworkContain.addView(thumbnailView);
        thumbnailViews.add(thumbnailView);
        photoCount++;
        thumbnailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder dialog = new AlertDialog.Builder(PollingWorkActivity.this);
                dialog.setMessage("确认删除该照片吗？");
                dialog.setTitle("提示");
                dialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {

                    @Override

                    public void onClick(DialogInterface dialog, int which) {

                        pollingworkContain.removeView(thumbnailView);
                        // The thumbnail's index in thumbnailViews is used as the index of its name
                        // in cameraFileNames. The name drops out, so the next submit no longer
                        // collects that file, though the file stays on disk.
                        int index = thumbnailViews.indexOf(thumbnailView);
                        thumbnailViews.remove(index);
                        cameraFileNames.remove(index);
                        photoCount--;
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
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 1, 2 and 5 come from openScanner and openCamera; any other code is ignored, and a
        // cancelled capture gives null data, so hasExtras skips it.
        switch (requestCode) {
            case 1:
                if (hasExtras(data)) {
                    handleBackCode(data);
                    // The scan path posts the sign-in at once without validateSignInput, unlike
                    // the photo path.
                    submitPointSign();
                }
                break;
            case 2:
                // Both photo paths need external storage mounted, because they write into
                // /sdcard/myImage.
                if (hasExtras(data) && isSdCardMounted()) {
                    handleCameraResult(data, requestCode);
                }
                break;
            case 5:
                if (hasExtras(data) && isSdCardMounted()) {
                    handlePickResult(data, requestCode);
                }
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After a successful feedback, FeedbackHandler has already broadcast and reset signed, so
        // no second broadcast goes out.
        if (signed){
            sendRefreshBroadcast();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void handlePickResult(Intent data, int requestCode) {
        // Without EXTRA_OUTPUT the camera app returns only a small bitmap in the "data" extra;
        // that bitmap is what gets saved.
        Bitmap photo = (Bitmap) data.getExtras().get("data");
        if (photo == null) {
            Toast.makeText(this, "未获取到相关图片", Toast.LENGTH_SHORT).show();
            return;
        }
        String filename = createPhotoName(requestCode);
        File file = new File("/sdcard/myImage/");
        if (!file.exists()) {
            file.mkdirs();// 创建文件夹
        }
        // The file is written first, so addSignFile can check that it exists on disk before adding
        // it.
        saveBitmap(photo, filename);
        addSignFile(filename);
        submitSignIfValid();
    }

    // 将已保存的签到照片加入签到文件集合
    private void addSignFile(String filename) {
        File file = new File("/sdcard/myImage/" + filename);
        if (file.exists()) {
            signFiles.put(filename, file);
        } else {
            ToastUtil.makeText(this, "该文件不存在", Toast.LENGTH_SHORT).show();
        }
    }

    private void submitSignIfValid() {
        if (validateSignInput()) {
            submitPointSign();
        }
    }

    private boolean validateSignInput() {
        boolean result = false;
        // Only the first failing check shows a toast; if the third condition holds, the result
        // stays false and nothing is shown. On success, the toast shows how many sign-in files
        // will be sent.
        if (logId == 0) {
            ToastUtil.makeText(this, "请选择执行的巡检任务", Toast.LENGTH_SHORT).show();
        } else if (remarkType == null || "".equals(remarkType)) {
            ToastUtil.makeText(this, "请选择执行的方式", Toast.LENGTH_SHORT).show();
        } else if ("".equals(backCode) && (signFiles == null || signFiles.size() < 0)) {

        } else {
            ToastUtil.makeText(this, signFiles.size() + "", Toast.LENGTH_SHORT).show();
            result = true;
        }
        return result;
    }

    private void handleCameraResult(Intent data, int requestCode) {
        String filename = createPhotoName(requestCode);
        extras = data.getExtras();
        Bitmap photo = (Bitmap) extras.get("data");
        if (photo == null) {
            Toast.makeText(this, "未获取到图片", Toast.LENGTH_SHORT).show();
            return;
        }
        // Center-crops the captured bitmap to 116 by 116 px for display; the full bitmap is what
        // gets saved.
        thumbnail = ThumbnailUtils.extractThumbnail(photo, 116, 116);

        File file = new File("/sdcard/myImage/");
        if (!file.exists()) {
            file.mkdirs();// 创建文件夹
        }
        saveBitmap(photo, filename);
        addThumbnailView();
    }

    private void saveBitmap(Bitmap photo, String filename) {
        File file = new File("/sdcard/myImage/" + filename);
        ImageCompressor.compressToFile(photo, file);
    }

    private String createPhotoName(int requestCode) {
        DateFormat format = new DateFormat();
        // The name is time-based to the second, so two captures within the same second get the
        // same name and the same path.
        String filename = format.format("yyyyMMdd_hhmmss",
                Calendar.getInstance(Locale.CHINA)) + ".jpg";
        // Codes 2 and 5 record the name in different lists, so feedback and sign-in photos share a
        // directory but not a list.
        if (requestCode == 2) {
            cameraFileNames.add(filename);
        }
        if (requestCode == 5) {
            pickedFileNames.add(filename);
        }
        return filename;
    }

    private boolean hasExtras(Intent data) {
        return data != null && data.getExtras() != null;
    }

    private boolean isSdCardMounted() {
        boolean result = true;
        // Failure is only logged; the caller then quietly skips the result.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            result = false;
            LogUtil.logError(logTag, "SD卡不存在或者不可用！");
        }
        return result;
    }

    private void handleBackCode(Intent data) {
        Bundle bundle = data.getExtras();
        String scanResult = bundle.getString("result");
        LogUtil.logDebug(logTag, "backCode------>" + scanResult);
        // A null or empty scan result leaves backCode unchanged.
        if (scanResult != null && !"".equals(scanResult)) {
            backCode = scanResult;
        }
    }

    protected void submitWork() {
        LogUtil.logDebug(logTag, "remarkType------>" + remarkType);
        // Sends the task id, the sign-in method, the Y/N flag and the files gathered at this
        // submit; the reply goes to feedbackHandler.
        Polling_Work_Request request = new Polling_Work_Request(logId, remarkType, signFlag, photoFiles);
        // The timeout is started before the request is sent.
        super.startTimeout();
        request.getResult(feedbackHandler);
    }

    /**
     * Calls super.startTimeout() rather than submitWork(), because submitWork
     * sends the feedback request instead of a sign-in.
     */
    private void submitPointSign() {
        // Sends every sign-in photo gathered so far together with the current backCode, which may
        // still be the initial "0" on the photo path.
        Excute_Point_Sign_Request request = new Excute_Point_Sign_Request(logId, remarkType, backCode, signFiles);
        super.startTimeout();
        request.getResult(signHandler);
    }

    /**
     * Accepts only an exact file-name match; it is an inner class so that it can log with the
     * activity's logTag.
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

    private class FeedbackHandler extends ErrorHandler {
        @Override
        public void handleMessage(Message msg) throws IllegalStateException {
            super.setContext(PollingWorkActivity.this);
            super.handleMessage(msg);
            getLoadingDialog().cancel();
            timeoutEnabled = false;
            if (!isResponseFailed()) {
                String pollingJson = (String) msg.obj;
                LogUtil.logDebug(logTag, "PollingWorkJson-------->" + pollingJson);
                Excute_FanKui_Result fanKuiResult = new Gson().fromJson(pollingJson, Excute_FanKui_Result.class);
                if (fanKuiResult != null && fanKuiResult.getCode() != null && "ok".equals(fanKuiResult.getCode())) {
                    sendRefreshBroadcast();
                    // Reset so that onDestroy, reached through finish, does not send the refresh
                    // broadcast a second time.
                    signed = false;
                    finish();
                } else {
                    ToastUtil.makeText(PollingWorkActivity.this, "反馈失败！", Toast.LENGTH_SHORT).show();
                }
            } else {
                ToastUtil.makeText(PollingWorkActivity.this, "解析失败！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private class SignHandler extends ErrorHandler {
        @Override
        public void handleMessage(Message msg) throws IllegalStateException {
            super.setContext(PollingWorkActivity.this);
            super.handleMessage(msg);
            getLoadingDialog().cancel();
            timeoutEnabled = false;
            if (!isResponseFailed()) {
                String pollingJson = (String) msg.obj;
                LogUtil.logDebug(logTag, "pollingSignJson-------->" + pollingJson);
                Excute_Sign_Result signResult = new Gson().fromJson(pollingJson, Excute_Sign_Result.class);
                if (signResult != null && signResult.getCode() != null && "ok".equals(signResult.getCode())) {
                    signed = true;
                    pWorkPhoto.setText("已签到");
                    isCheck = "Y";
                    pWorkPhotoLl.setClickable(false);
                } else {
                    ToastUtil.makeText(PollingWorkActivity.this, "签到失败！", Toast.LENGTH_SHORT).show();
                }
            } else {
                ToastUtil.makeText(PollingWorkActivity.this, "解析失败！", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
