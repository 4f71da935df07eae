/*
 * Base activity for screens that need a loading dialog with changeable text and a request timeout.
 * Like BaseActivity it restores the session after recreation, locks portrait, registers with the
 * application and handles forced logout. initBase also writes the screen size into static
 * AppConstants fields read elsewhere, such as ErrorHandler when sizing its dialog. onCreate runs
 * initBase, the subclass initData, builds the loading dialog, then calls afterInit, so showLoading
 * works only from afterInit onward; worker threads report through messageHandler with codes 1
 * (hide loading), 2 (toast) and 3 (offline dialog).
 */
package com.dorroren.wispower_tongchen.view.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.mitaVia.AppConstants;
import com.mitaVia.CommonApplication;
import com.mitaVia.UserSessionHelper;
import com.evnotor.LogUtil;
import com.evnotor.WindowAlpha;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.application.BaseApplication;
import com.dorroren.wispower_tongchen.utils.DisplayUtils;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.activity.LoginActivity;
import com.mitaVia.MPermissionsActivity;
import com.widget.ConfirmDialog;

/**
 * 基类Activity
 */
public abstract class OtherActivity extends MPermissionsActivity {
    protected Context context;
    /**
     * Read when the timeout fires; clearing it before then suppresses the toast and the dialog
     * cancel.
     */
    protected boolean timeoutEnabled = true;
    protected Dialog loadingDialog;
    /**
     * Voice-level bar images; voiceBarsRight lists bars one to five and voiceBarsLeft lists them
     * five down to one.
     */
    protected int[] voiceBarsRight = {R.mipmap.bt_repair_voice_display_bar_one_right, R.mipmap.bt_repair_voice_display_bar_two_right,
            R.mipmap.bt_repair_voice_display_bar_three_left, R.mipmap.bt_repair_voice_display_bar_four_right,
            R.mipmap.bt_repair_voice_display_bar_five_right};

    protected int[] voiceBarsLeft = {R.mipmap.bt_repair_voice_display_bar_five_left, R.mipmap.bt_repair_voice_display_bar_four_left,
            R.mipmap.bt_repair_voice_display_bar_three_left, R.mipmap.bt_repair_voice_display_bar_two_left,
            R.mipmap.bt_repair_voice_display_bar_one_left};
    /**
     * Set in initBase and used by initLoadingDialog, so initBase must run first.
     */
    private LayoutInflater inflater;
    private TimeoutHandler timeoutHandler = new TimeoutHandler();
    private TextView loadingText;
    protected OtherActivityHandler messageHandler = new OtherActivityHandler();


    protected void setContext(Context context) {
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Logs the id of the thread running onCreate at error level.
        LogUtil.logError("ThreadId", "" + Process.myTid());
        super.onCreate(savedInstanceState);
        // 当栈被系统销毁的时候，保持user session
        if (savedInstanceState != null) {
            // 获取保存的数据
            UserSessionHelper.loadUserSession(this);
        }
        initBase();
        // 处理数据
        initData(savedInstanceState);
        initLoadingDialog();
        afterInit();

    }

    protected void afterInit() {

    }

    public void initBase() {
        ((CommonApplication) this.getApplication()).addActivity(this);
        inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // 软键盘不自动弹出
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // These static values are overwritten each time any subclass is created; scaleX and scaleY
        // come from DisplayUtils, screenWidth and screenHeight from WindowAlpha.
        AppConstants.scaleX = DisplayUtils.getScreenWidth(this);
        AppConstants.scaleY = DisplayUtils.getScreenHeight(this);
        AppConstants.screenWidth = WindowAlpha.getScreenWidth(this);
        AppConstants.screenHeight = WindowAlpha.getScreenHeight(this);
    }

    public class OtherActivityHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    hideLoading();
                    break;
                case 2:
                    String mmsg = (String) msg.obj;
                    // 原始返回json包含error_response时，只提示返回结果有误
                    if (mmsg.contains("error_response")) {
                        LogUtil.logError("errlog", mmsg);
                        ToastUtil.show(context, "返回结果有误!");
                    }
                    else{
                        ToastUtil.show(context, (String) msg.obj);
                    }
                    break;
                case 3:
                    showOfflineNotice((String) msg.obj);
                    break;
                default:
                    break;
            }
        }
    }

    private void showOfflineNotice(String errorTxt) {
        new ConfirmDialog(context, errorTxt, "下线通知", "重新登录", "退出应用")
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void dialogPositiveListener(View self, DialogInterface dialogInterface, int btnPosition) {
                        dialogInterface.dismiss();
                        context.startActivity(new Intent(context, LoginActivity.class));
                        BaseApplication.getInstance().finishAll();
                    }

                    @Override
                    public void dialogNegativeListener(View self, DialogInterface dialogInterface, int btnPosition) {
                        dialogInterface.dismiss();
                        // Unlike BaseActivity, the exit button finishes all activities before
                        // ending the process.
                        BaseApplication.getInstance().finishAll();
                        System.exit(0);
                    }
                }).showDialog();
    }

    protected void showDefaultLoading() {
        showLoading("");
    }

    protected void startTimeout() {
        Message message = Message.obtain();
        message.what = 10000;
        // The timeout message is never removed in this class and timeoutHandler is private, so
        // only timeoutEnabled can stop it; loading is shown with the default text.
        timeoutHandler.sendMessageDelayed(message, 10000);
        this.showLoading("");
    }

    protected abstract void initData(Bundle savedInstanceState);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((CommonApplication) this.getApplication()).finishSingle(this);
    }

    private void initLoadingDialog() {
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        // Inflating the layout here, rather than passing its id to the dialog, keeps a reference
        // to loading_tv so showLoading can change its text.
        View rootView = inflater.inflate(R.layout.xiaomi_loading_dialog, null);
        loadingText = (TextView) rootView.findViewById(R.id.loading_tv);
        loadingDialog = new Dialog(this, R.style.dialog);
        loadingDialog.setContentView(rootView);
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    protected void showLoading(String content) {
        // Text changes only while the dialog is hidden: showLoading("上传中") on a visible dialog
        // keeps the old text. Null or empty content falls back to "正在加载中...".
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            if (TextUtils.isEmpty(content)) {
                loadingText.setText("正在加载中...");
            } else {
                loadingText.setText(content);
            }
            loadingDialog.show();
        }
    }

    protected void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    protected Dialog getLoadingDialog() {
        return loadingDialog;
    }

    public class TimeoutHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10000) {
                if (timeoutEnabled) {
                    Toast.makeText(context, R.string.checkInternet,
                            Toast.LENGTH_SHORT).show();
                    // Runs ten seconds after startTimeout whether or not loading ended;
                    // loadingDialog already exists once onCreate has finished.
                    loadingDialog.cancel();
                }
            }

        }

    }

}
