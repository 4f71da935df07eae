/*
 * The dialog is built with its texts, given a listener through the chained setListener, then shown
 * by showDialog, which returns the AlertDialog so the listener can dismiss it. Both buttons are
 * registered with null handlers, and their click listeners are replaced after showing, because the
 * framework's default handling dismisses the dialog on any button click.
 */
package com.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

/**
 * Two-button prompt: message, title, positive and negative button texts (an empty negative text
 * shows one button). The buttons do not close the dialog by themselves: the listener does.
 */
public class ConfirmDialog {
    private Context context;
    private String message;
    private String title;
    private String positiveText;
    private String negativeText;
    private ConfirmDialogListener listener;

    public ConfirmDialog(Context context, String message, String title, String positiveText, String negativeText) {
        this.context = context;
        this.message = message;
        this.title = title;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
    }

    /**
     * Returns this, so a caller can write new ConfirmDialog(...).setListener(l).showDialog(). It
     * must run before any click, because the click handlers read listener without a null check.
     */
    public ConfirmDialog setListener(ConfirmDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public AlertDialog showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, null);
        if (!TextUtils.isEmpty(negativeText)) {
            builder.setNegativeButton(negativeText, null);
        }
        // getButton only returns the buttons once show has created the dialog's views, so the
        // listeners are attached after builder.show().
        final AlertDialog dialog = builder.show();
        // Setting the button View's own listener replaces the internal one that would dismiss the
        // dialog. The listener receives the view, the dialog and BUTTON_POSITIVE.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.dialogPositiveListener(v, dialog, DialogInterface.BUTTON_POSITIVE);
            }
        });
        // This is the same emptiness test used while building, so getButton is only asked for a
        // negative button that was actually added.
        if (!TextUtils.isEmpty(negativeText)) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.dialogNegativeListener(v, dialog, DialogInterface.BUTTON_NEGATIVE);
                }
            });
        }
        return dialog;
    }

    public interface ConfirmDialogListener {
        void dialogPositiveListener(View view, DialogInterface dialog, int which);

        void dialogNegativeListener(View view, DialogInterface dialog, int which);
    }
}
