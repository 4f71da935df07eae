/*
 * Base activity that sets up shared window state, a loading dialog and a message handler for its
 * subclasses. onCreate reloads the user session only when the activity is recreated from saved
 * state. It then calls initBase, the subclass's initContentView, initAnimation and initLayoutData
 * in that order, so the loading dialog exists only after initAnimation. AskExceptionHandler turns
 * message codes 1 to 4 into closing the loading dialog, a toast, an offline prompt and showing the
 * loading dialog. Code on any thread can drive these by posting a code.
 */
package com.cybemex.test.homefunctionmodule.base;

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
import com.mitaVia.AppConstants;
import com.mitaVia.CommonApplication;
import com.mitaVia.MPermissionsActivity;
import com.mitaVia.UserSessionHelper;
import com.cybemex.test.homefunctionmodule.R;
import com.evnotor.ToastUtil;
import com.evnotor.WindowAlpha;
import com.widget.ConfirmDialog;

public abstract class HF_CommonActivity extends MPermissionsActivity {
    /**
     * Set only through setContext; the handler's toast and the offline prompt use it as given.
     */
    protected Context context;
    protected Dialog dialog;
    private LayoutInflater layoutInflater;
    private TextView dialogContent;


    /**
     * Created with the no-argument Handler constructor while the activity is constructed, so it
     * binds to that thread's Looper and runs handleMessage there.
     */
    protected AskExceptionHandler handler = new AskExceptionHandler();

    protected abstract void initContentView(Bundle savedInstanceState);

    protected void setContext(Context context) {
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            UserSessionHelper.loadUserSession(this);
        }
        initBase();
        // Subclasses build their views here. This runs after initBase has filled layoutInflater
        // and before initAnimation creates the loading dialog, so showProgressDialog does nothing
        // if called now because dialog is still null.
        initContentView(savedInstanceState);
        initAnimation();
        initLayoutData();
    }

    /**
     * 初始化布局数据
     */
    protected void initLayoutData() {
    }

    /**
     * Registers this activity with the application through addActivity, which onDestroy pairs with
     * finishSingle, then locks portrait orientation and sets the soft-input mode.
     */
    public void initBase() {
        ((CommonApplication) getApplication()).addActivity(this);
        // Must be set before initAnimation, which inflates the loading layout with it.
        layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The screen width goes into AppConstants.screenWidth and the height into screenHeight,
        // refreshed on every creation. HF_DialogForMeterInput sizes itself from screenWidth.
        AppConstants.screenWidth = WindowAlpha.getScreenWidth(this);
        AppConstants.screenHeight = WindowAlpha.getScreenHeight(this);
    }


    protected void askHttpNew() {
        // Code 4 makes the handler call showProgressDialog with an empty message, so the default
        // loading text is shown.
        handler.sendEmptyMessage(4);
    }


    private void initAnimation() {
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        // Inflated without a parent; dialogContent keeps the TextView so showProgressDialog can
        // change the text later.
        View inflate = layoutInflater.inflate(R.layout.hf_dialog_http, null);
        dialogContent = (TextView) inflate.findViewById(R.id.hf_loading_tv);
        dialog = new Dialog(this, R.style.dialog);
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(false);
    }

    public class AskExceptionHandler extends Handler {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            // Codes 2 and 3 expect msg.obj to be a String; any other type throws
            // ClassCastException at the cast.
            switch (msg.what) {
                case 1:
                    closeProgressDialog();
                    break;
                case 2:
                    String error = (String) msg.obj;
                    ToastUtil.show(context, error);
                    break;
                case 3:
                    reBackLoginView((String) msg.obj);
                    break;
                case 4:
                    showProgressDialog("");
                    break;
                default:
                    break;
            }
        }

    }

    private void reBackLoginView(String error) {
        // The positive button navigates through ARouter to the path /app/LoginActivity, and the
        // negative button ends the process with System.exit(0); both dismiss the prompt first.
        ConfirmDialog cfdBuilder = new ConfirmDialog(context, error, "下线通知", "重新登录", "退出应用");
        cfdBuilder.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void dialogPositiveListener(View v, DialogInterface dialog, int position) {
                dialog.dismiss();
                ARouter.getInstance().build("/app/LoginActivity").navigation();
            }

            @Override
            public void dialogNegativeListener(View v, DialogInterface dialog, int position) {
                dialog.dismiss();
                System.exit(0);
            }
        }).showDialog();
    }

    protected void showProgressDialog(String msg) {
        if (dialog != null && !dialog.isShowing()) {
            // TextUtils.isEmpty is true for both null and "", so either gives the fixed default
            // text. A call while the dialog is already showing changes neither its text nor its
            // visibility.
            if (TextUtils.isEmpty(msg)) {
                dialogContent.setText("正在加载中...");
            } else {
                dialogContent.setText(msg);
            }
            dialog.show();
        }
    }

    protected void closeProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Calls the application's finishSingle with this activity after super.onDestroy, pairing with
     * the addActivity call in initBase.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((CommonApplication) getApplication()).finishSingle(this);
    }
}
