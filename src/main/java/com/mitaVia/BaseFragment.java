/*
 * Base fragment that wraps each subclass layout in a shared frame and runs toasts, a loading
 * dialog and a forced re-login prompt through one handler. Subclasses supply the layout id and
 * either post integer codes to handler (1 hide loading, 2 toast, 3 offline prompt, 4 show loading)
 * or call askHttpNew for code 4. The handler uses the context set through setContext and the
 * shared dialog field, which getDialog can also create. setContext must therefore be called before
 * codes 2, 3 or 4 are sent.
 */
package com.mitaVia;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cybemex.test.common.R;
import com.evnotor.ToastUtil;
import com.widget.ConfirmDialog;

public abstract class BaseFragment extends Fragment {
    private FrameLayout childContainer;
    View rootView;
    protected boolean isTimeout = true;//是否超时
    protected boolean isSureShow=true;

    private Context context;
    protected Dialog dialog;

    public void setContext(Context context) {
        this.context = context;
    }

    protected FragmentHandler handler = new FragmentHandler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the subclass layout is then inflated straight into the child
        // container, which attaches it there and leaves rootView as the returned view.
        rootView = inflater.inflate(R.layout.fragment_base, null);
        childContainer = (FrameLayout) rootView.findViewById(R.id.fragment_base_child_container);
        inflater.inflate(getLayoutRes(), childContainer);
        return rootView;
    }


    protected abstract int getLayoutRes();


    /**
     * Runs on the looper of the thread that creates the fragment, so other threads can post codes
     * here to touch the UI.
     */
    public class FragmentHandler extends Handler {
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
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    break;
                case 4:

                    // Created lazily on the first code 4 and reused after that; if getDialog ran
                    // first, the plain dialog it made is the one shown here.
                    if (dialog == null) {
                        dialog = new Dialog(context, R.style.dialog);
                        dialog.setContentView(R.layout.loadingdialog);
                        dialog.setCanceledOnTouchOutside(false);
                    }
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                    break;
                default:
                    break;
            }
        }
    }
    protected Dialog getDialog(){
        // Shares the field with handler code 4, so whichever runs first decides which kind of
        // dialog both of them use.
        if (dialog==null){
            dialog = new Dialog(context);
        }
        return dialog;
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

    protected void askHttpNew() {
        handler.sendEmptyMessage(4);
    }
}
