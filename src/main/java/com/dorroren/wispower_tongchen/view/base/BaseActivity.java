/*
 * Base screen for activities: it restores the user session after the system rebuilds the activity,
 * locks portrait, registers the activity with the application and builds a loading dialog before
 * subclasses run. Work done off the main thread reports back through the shared handler using
 * message codes: 1 hides the loading dialog, 2 toasts the String in obj, and 3 opens the
 * forced-logout dialog. Subclasses implement initData, may override initWidgets, must call
 * setContext before anything toasts, and call setupTitleBar after their layout is set. Two back
 * presses within two seconds end the whole process.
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
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.mitaVia.CommonApplication;
import com.mitaVia.UserSessionHelper;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.SPUtils;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.application.BaseApplication;
import com.dorroren.wispower_tongchen.utils.AppStateUtils;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.activity.LoginActivity;
import com.mitaVia.MPermissionsActivity;
import com.widget.ConfirmDialog;

public abstract class BaseActivity extends MPermissionsActivity {

    /**
     * Assigned only through setContext; the handler, the offline dialog and the back-key toast all
     * read it, so it must be set before any of them run.
     */
    protected Context context;
    protected Dialog loadingDialog;
    protected TextView rightText1;
    private TextView rightText;
    /**
     * Created while the activity is constructed, so the no-argument Handler binds to the main
     * thread's Looper and its callbacks may touch views even when messages come from worker
     * threads.
     */
    protected BaseActivityHandler handler = new BaseActivityHandler();
    private ImageView titleIcon;
    private ImageView titleIcon2;

    private TextView titleCenterText;

    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always show the hint.
     */
    private long lastBackPressTime = 0;

    protected void setContext(Context context) {
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The session is restored before initData so subclasses see it even after recreation; the
        // dialog is built only after initData, so a showLoading call inside initData does nothing
        // because loadingDialog is still null.
        super.onCreate(savedInstanceState);
        // 当栈被系统销毁的时候，保持user session
        if (savedInstanceState != null) {
            // 获取保存的数据
            UserSessionHelper.loadUserSession(this);
        }
        setupWindow();
        // 处理数据
        initData(savedInstanceState);
        initLoadingDialog();
        initWidgets();
    }


    protected void showLoading() {
        showLoadingDialog();
    }

    private void showLoadingDialog() {
        // Skips when the dialog does not exist yet or is already visible, so repeated calls never
        // stack dialogs.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void showOfflineNotice(String errorTxt) {
        // The positive button opens login and finishes every tracked activity; the negative button
        // ends the process at once.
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
                        System.exit(0);
                    }
                }).showDialog();
    }

    public class BaseActivityHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (loadingDialog != null && loadingDialog.isShowing())
                        loadingDialog.dismiss();
                    break;
                case 2:
                    // obj must be a String here, otherwise the cast throws ClassCastException.
                    String mmsg = (String) msg.obj;
                    ToastUtil.show(context, mmsg);
                    break;
                    case 3:
                        showOfflineNotice((String) msg.obj);
                        break;
                default:
                    break;
            }

        }
    }

    /**
     * Needs a layout holding all five title views; a missing id makes findViewById return null and
     * the first setVisibility throw. Type 0 shows the scan icon with the branch name, 1 the "工作"
     * title, 2 the "通讯录" title; any other value leaves the first icon, center text and right text
     * hidden and the second icon and rightText1 as the layout set them.
     */
    protected void setupTitleBar(int type) {
        titleIcon = (ImageView) findViewById(R.id.fragment_base_title_iv);
        titleIcon2 = (ImageView) findViewById(R.id.fragment_base_title_iv2);
        titleCenterText = (TextView) findViewById(R.id.title_tv_center);
        rightText = (TextView)findViewById(R.id.title_tv_right);
        rightText1 = (TextView)findViewById(R.id.title_tv_right1);

        titleIcon.setVisibility(View.GONE);
        titleCenterText.setVisibility(View.GONE);
        rightText.setVisibility(View.GONE);
        switch (type){
            case 0:
                titleIcon.setImageResource(R.mipmap.bt_home_nav_scan);
                titleIcon.setVisibility(View.VISIBLE);
                titleIcon2.setVisibility(View.GONE);
                titleCenterText.setVisibility(View.VISIBLE);
                rightText.setVisibility(View.GONE);
                rightText1.setVisibility(View.GONE);
                titleCenterText.setText(Constants.BRANCH_NAME);
                break;
            case 1:
                titleIcon.setImageResource(R.mipmap.bt_home_nav_screen);
                titleIcon.setVisibility(View.GONE);
                titleIcon2.setVisibility(View.GONE);
                titleIcon2.setImageResource(R.mipmap.bt_repair_search);
                titleCenterText.setVisibility(View.VISIBLE);
                rightText.setVisibility(View.GONE);
                rightText1.setVisibility(View.GONE);
                titleCenterText.setText("工作");
                break;
            case 2:
                titleIcon2.setVisibility(View.GONE);
                titleIcon.setImageResource(R.mipmap.bt_home_nav_screen);
                titleIcon.setVisibility(View.GONE);
                titleCenterText.setVisibility(View.VISIBLE);
                rightText.setVisibility(View.GONE);
                rightText1.setVisibility(View.GONE);
                titleCenterText.setText("通讯录");
                break;
        }

    }


    private void setupWindow() {
        ((CommonApplication) getApplication()).addActivity(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // 软键盘不自动弹出
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    private void initLoadingDialog() {
        // Called during onCreate, so the animation applies to the transition into this activity.
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        loadingDialog = new Dialog(this, R.style.dialog);
        loadingDialog.setContentView(R.layout.xiaomi_loading_dialog);
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    protected abstract void initData(Bundle savedInstanceState);

    protected void initWidgets() {
    };



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes this activity to BaseApplication.finishSingle once it is destroyed.
        BaseApplication.getInstance().finishSingle(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 5000 ms shows the hint and stores 5000; a press at 6500 ms gives
            // 1500, not above 2000, so the app exits; a press at 8000 ms instead would show the
            // hint again.
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {

                ToastUtil.show(context, context.getString(R.string.exitSys));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                // Before exiting, the app state and the "red" preference are reset to 0, then all
                // activities are finished and the process ends.
                AppStateUtils.setState(getApplicationContext(), 0);
                SPUtils.put(context, "red", 0);
                BaseApplication.getInstance().finishAll();
                System.exit(0);

            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

}
