/*
 * Base fragment that nests each subclass layout inside a shared frame and gives it a loading
 * dialog, a message handler and a ten-second network timeout. Dialogs and toasts are built from
 * the context passed to setContext, not from the hosting activity, so the host must call it before
 * anything is shown. Worker threads post to handler with the codes used by the activity bases: 1
 * hides loading, 2 toasts the String in obj, 3 opens the forced-logout dialog. startTimeout
 * schedules a delayed check on a separate handler that toasts and cancels the dialog unless
 * timeoutEnabled is false.
 */
package com.dorroren.wispower_tongchen.view.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.application.BaseApplication;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.activity.LoginActivity;
import com.widget.ConfirmDialog;

/**
 * 基类Fragment
 */
public abstract class BaseFragment extends Fragment {
    View rootView;
    private Context context;
    private FrameLayout childContainer;
    protected Dialog loadingDialog;
    /**
     * Read when the timeout fires, not when it is scheduled; since timeoutHandler is private and
     * nothing removes its message, clearing this flag before the ten seconds pass is the only way
     * to silence a pending timeout.
     */
    protected boolean timeoutEnabled = true;
    protected boolean showLoadingOnStart = true;
    private FragmentTimeoutHandler timeoutHandler = new FragmentTimeoutHandler();
    protected FragmentHandler handler = new FragmentHandler();

    public void setContext(Context context) {
        this.context = context;
    }

    protected abstract int getLayoutId();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the same fragment instance across configuration changes, so the handlers, dialog
        // and context survive while the view is rebuilt.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base frame is inflated without a parent and returned for the FragmentManager to
        // attach; the subclass layout is then inflated with childContainer as root, which attaches
        // it there.
        rootView = inflater.inflate(R.layout.fragment_base, null);
        childContainer = (FrameLayout) rootView.findViewById(R.id.fragment_base_child_container);
        inflater.inflate(getLayoutId(), childContainer);
        return rootView;
    }

    private void showLoadingDialog() {
        // Created lazily; whichever of this method and getLoadingDialog runs first fixes the
        // dialog, since getLoadingDialog makes a plain unstyled one without the loading layout and
        // later shows reuse it.
        if(loadingDialog == null) {
            loadingDialog = new Dialog(context, R.style.dialog);
            loadingDialog.setContentView(R.layout.xiaomi_loading_dialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }

    protected Dialog getLoadingDialog() {
        if(loadingDialog == null) {
            loadingDialog = new Dialog(this.context);
        }
        return loadingDialog;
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
                        System.exit(0);
                    }
                }).showDialog();
    }


    protected void showLoading() {
        showLoadingDialog();
    }

    protected void startTimeout() {
        // what 10000 with a 10000 ms delay makes the check run ten seconds later whether or not
        // the request has finished.
        Message message = Message.obtain();
        message.what = 10000;
        timeoutHandler.sendMessageDelayed(message, 10000);
        if (showLoadingOnStart) {
            showLoadingDialog();
        }
    }

    public class FragmentHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (loadingDialog != null && loadingDialog.isShowing())
                        loadingDialog.dismiss();
                    break;
                case 2:
                    ToastUtil.show(context, (String) msg.obj);
                    break;
                case 3:
                    String errorTxt = (String) msg.obj;
                    showOfflineNotice(errorTxt);
                    break;
                default:
                    break;
            }
        }
    }

    public class FragmentTimeoutHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // With timeoutEnabled still true it toasts the network hint and cancels the dialog,
            // even if loading already ended.
            if (msg.what == 10000) {
                if (timeoutEnabled) {
                    Toast.makeText(context, context.getString(R.string.checkInternet),
                            Toast.LENGTH_SHORT).show();
                    if (loadingDialog != null) {
                        loadingDialog.cancel();
                    }
                }
            }

        }

    }

}
