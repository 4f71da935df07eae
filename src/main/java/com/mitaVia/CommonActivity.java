/*
 * Base activity that registers itself with the application's activity list, locks portrait,
 * records the screen size and builds one loading dialog around the subclass's content. onCreate
 * fixes the order: restore the saved user session when the activity is recreated, then initBase,
 * the subclass's initContentView, initAnimation, and the optional initLayoutData hook. A handler
 * maps integer codes to a toast, an offline prompt, or showing and hiding the loading dialog.
 * onDestroy drops the activity from the application's list.
 */
package com.mitaVia;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cybemex.test.common.R;
import com.evnotor.LogUtil;
import com.evnotor.ToastUtil;
import com.evnotor.WindowAlpha;
import com.widget.ConfirmDialog;

public abstract class CommonActivity extends MPermissionsActivity {
    private LayoutInflater layoutInflater;
    /**
     * Used by handler codes 2 and 3 for the toast and the offline prompt, so it must be set, for
     * example through setContext, before those codes are sent.
     */
    protected Context context;
    private TextView dialogContent;
    protected Dialog dialog;
    /**
     * Bound to the looper of the thread that builds the activity, so background work can post
     * codes 1 to 4 here.
     */
    protected ActivityHandler handler =new ActivityHandler();

    protected void setContext(Context context){
        this.context=context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtil.logError("ThreadId", android.os.Process.myTid() + "");
        super.onCreate(savedInstanceState);
        // A non-null bundle means the activity is being recreated, so the static session values
        // are reloaded before the subclass's initContentView reads them.
        if (savedInstanceState != null) {
            UserSessionHelper.loadUserSession(this);
        }
        initBase();
        initContentView(savedInstanceState);
        initAnimation();
        initLayoutData();
    }
    protected void initLayoutData(){

    }

    public void initBase() {
        CommonApplication application = (CommonApplication) getApplication();
        application.addActivity(this);
        // Must be set here because initAnimation inflates the loading view with it later in
        // onCreate.
        layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        //设置屏幕不可旋转
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //去聚焦焦点
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        AppConstants.screenWidth = WindowAlpha.getScreenWidth(this);
        AppConstants.screenHeight = WindowAlpha.getScreenHeight(this);
    }

    protected abstract void initContentView(Bundle savedInstanceState);

    protected void askHttpNew() {
        handler.sendEmptyMessage(4);
    }

    public class ActivityHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    String string = (String) msg.obj;
                    ToastUtil.show(context, string);
                    break;
                case 3:
                    String s = (String) msg.obj;
                    reBackLoginView(s);
                    break;
                case 1:
                    closeProgressDialog();
                    break;
                case 4:
                    // The empty message makes the dialog show its default loading text.
                    showProgressDialog("");
                default:
                    break;
            }
        }
    }

    private void initAnimation() {
        //过渡动画
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        // The dialog is built once per activity here, so the show and hide methods only toggle its
        // visibility, and the text view stays reachable through dialogContent.
        View loadingView = layoutInflater.inflate(R.layout.loadingdialog, null);
        dialogContent = (TextView) loadingView.findViewById(R.id.hf_loading_tv);
        dialog = new Dialog(this, R.style.dialog);
        dialog.setContentView(loadingView);
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * can reback to the loginView
     */
    private void reBackLoginView(String str) {

        ConfirmDialog confirmDialog = new ConfirmDialog(context, str, "下线通知", "重新登录", "退出应用");
        confirmDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void dialogPositiveListener(View dialogView, DialogInterface dialog, int which) {
                dialog.dismiss();
                //退出登录 去登录界面
                ARouter.getInstance().build("/app/LoginActivity").navigation();
            }

            /**
             * 退出应用程序
             * @param dialogView
             * @param dialog
             * @param which
             */
            @Override
            public void dialogNegativeListener(View dialogView, DialogInterface dialog, int which) {
                dialog.dismiss();
                System.exit(0);
            }
        }).showDialog();
    }


    /**
     * 显示加载框
     */
    protected void showProgressDialog(String message) {
        // Text is updated only while the dialog is hidden, so a second call while it is showing
        // keeps the earlier message. Example: showProgressDialog("") shows the default text, and
        // showProgressDialog("Saving") right after it changes nothing.
        if (dialog != null && !dialog.isShowing()) {
            if (TextUtils.isEmpty(message)) {
                dialogContent.setText("正在加载中...");
            } else {
                dialogContent.setText(message);
            }
            dialog.show();
        }
    }

    /**
     * 关闭加载框
     */
    protected void closeProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        //remove form list
        CommonApplication myApp = (CommonApplication) getApplication();
        // Removes this activity from the application's list so that finishAll and
        // finishAllButNotMe no longer reach it.
        myApp.finishSingle(this);
    }
}
