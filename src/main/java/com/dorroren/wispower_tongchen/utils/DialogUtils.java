/*
 * Shows a confirm dialog whose two buttons both just close it, so it serves only as a notice.
 */
package com.dorroren.wispower_tongchen.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.widget.ConfirmDialog;

public class DialogUtils {
    public static void showConfirmDialog(Context context,String title,String content,String ok,String cancle){
        // The constructor takes the content before the title, the reverse of this method's
        // parameter order.
        new ConfirmDialog(context, content, title, ok, cancle).setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void dialogPositiveListener(View view, DialogInterface dialog, int which) {
                dialog.dismiss();
            }

            @Override
            public void dialogNegativeListener(View view, DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).showDialog();
    }
}
