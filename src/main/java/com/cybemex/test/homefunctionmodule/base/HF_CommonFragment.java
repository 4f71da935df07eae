/*
 * Base fragment that wraps each subclass layout in a shared frame and offers a message handler for
 * loading, toast and offline prompts. onCreateView inflates fragment_base, inflates getLayoutRes
 * into its child container and returns the frame. Handler codes match the activity base, but the
 * loading dialog is built lazily on the first code 4 from the context stored by setContext.
 * getDialog can also create it, and whichever runs first fixes the dialog both use afterwards.
 */
package com.cybemex.test.homefunctionmodule.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cybemex.test.homefunctionmodule.R;
import com.evnotor.ToastUtil;
import com.widget.ConfirmDialog;

public abstract class HF_CommonFragment extends Fragment {

    private FrameLayout childContainer;
    protected boolean isTimeout = true;
    protected boolean isSureShow = true;
    View rootView;

    protected Dialog dialog;
    protected AskExceptionHandler handler = new AskExceptionHandler();
    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_base, null);
        childContainer = (FrameLayout) rootView.findViewById(R.id.fragment_base_child_container);
        // Passing childContainer as root attaches the subclass layout to it and gives the layout
        // params from that parent.
        inflater.inflate(getLayoutRes(), childContainer);
        return rootView;
    }

    /**
     * 获取 我们的 布局文件 资源ID
     */
    protected abstract int getLayoutRes();

    public class AskExceptionHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The null check lets code 1 arrive before any loading dialog was built.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    break;
                case 2:
                    ToastUtil.show(context, (String) msg.obj);
                    break;
                case 3:
                    reBackLoginView((String) msg.obj);
                    break;
                case 4:
                    // Built once and reused, so later code 4 messages only show it again if it is
                    // hidden. No text is set here, so the layout's own text shows.
                    if (dialog == null) {
                        dialog = new Dialog(context, R.style.dialog);
                        dialog.setContentView(R.layout.hf_dialog_http);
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

    protected Dialog getDialog() {
        // Creates a plain Dialog with no style or content when none exists yet; code 4 then reuses
        // it instead of building the styled loading dialog.
        if (dialog == null)
            dialog = new Dialog(context);
        return dialog;

    }

    private void reBackLoginView(String error) {
        // Same offline prompt as the activity base: retry goes to /app/LoginActivity through
        // ARouter, and exit calls System.exit(0).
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


    protected void askHttpNew() {
        // Posts code 4 so the loading dialog is shown from handleMessage on the handler's thread.
        handler.sendEmptyMessage(4);
    }
}
