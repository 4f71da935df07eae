/*
 * Builds a modal dialog from a fixed layout that holds a title, an optional message body and up to
 * two text buttons. Builder setters only store values, and create() does all the view work: it
 * inflates dialog_remind, sizes the window to 90% of AppConstants.screenWidth, fills the texts and
 * wires each button's listener to report the dialog and its button constant. Callers chain
 * setters, call create(), then show the returned dialog.
 */
package com.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitaVia.AppConstants;
import com.cybemex.test.res.R;

public class CustomDialog extends Dialog {

	public CustomDialog(Context context, int theme) {
		super(context, theme);
	}

	/**
	 * Setters touch no view and return the builder for chaining, so they can run in any order;
	 * calling a setter again replaces the earlier value.
	 */
	public static class Builder {
		private Context context;
		private String title;
		private String message;
		private String positiveText;
		private String negativeText;
		private OnClickListener positiveListener;
		private OnClickListener negativeListener;
		private View contentView;

		public Builder(Context context) {
			this.context = context;
		}
		
		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}
		
		/**
		 * Set the Dialog content View.
		 */
		public Builder setContentView(View view) {
			contentView = view;
			return this;
		}

		public Builder setPositiveButton(String text, OnClickListener listener) {
			this.positiveText = text;
			this.positiveListener = listener;
			return this;
		}

		public Builder setNegativeButton(String text, OnClickListener listener) {
			this.negativeText = text;
			this.negativeListener = listener;
			return this;
		}

		public CustomDialog create() {
			@SuppressLint("InflateParams")
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			final CustomDialog dialog = new CustomDialog(context,
					R.style.dialog);
			// A touch outside the window no longer cancels the dialog; the back key keeps the
			// Dialog default.
			dialog.setCanceledOnTouchOutside(false);
			View layout =inflater.inflate(R.layout.dialog_remind,null);
			dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
			Window window = dialog.getWindow();     
		    // Only the width is changed and written back; the height stays as the window
		    // attributes already had it.
		    WindowManager.LayoutParams lp = window.getAttributes();     
		    // 90% of AppConstants.screenWidth. For example, 1080 gives a width of 972.
		    lp.width = (int)(AppConstants.screenWidth *0.9); //设置宽度     
		    window.setAttributes(lp);
			
			TextView tv_tittle=(TextView) layout.findViewById(R.id.tv_tittle);
			// The title is set even when null, which leaves the title view empty rather than
			// hidden.
			tv_tittle.setText(title);
			// A null label hides the button. With a label but no listener the button shows but
			// does nothing on tap. Nothing here dismisses the dialog, so the listener gets the
			// dialog and BUTTON_POSITIVE and must close it itself.
			if (positiveText!=null) {
				TextView tv_sure=(TextView) layout.findViewById(R.id.tv_sure);
				tv_sure.setText(positiveText);
				if (positiveListener!=null) {
					layout.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
	                    public void onClick(View v) {
	                        positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
	                    }
	                });
				}
			}else {
				layout.findViewById(R.id.tv_sure).setVisibility(View.GONE);
			}
			
			// Same rule as the positive button: a null label hides tv_cancel, and a listener
			// receives the dialog and BUTTON_NEGATIVE.
			if (negativeText!=null) {
				TextView tv_cancel=(TextView) layout.findViewById(R.id.tv_cancel);
				tv_cancel.setText(negativeText);
				if (negativeListener!=null) {
					layout.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
	                    public void onClick(View v) {
	                        negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
	                    }
	                });
				}
			}else {
				layout.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
			}
			
			// With no message the body keeps whatever text the layout defines.
			if (message!=null) {
				TextView showMsg=(TextView) layout.findViewById(R.id.app_showdialog_body);
				showMsg.setText(message);
			}
			dialog.setContentView(layout);
			return dialog;
		}
	}
}
