/*
 * Base for HTTP callbacks that turns a failed request's exception into a message through
 * AskHttpRebackEn and shows it as a toast on the application context; being abstract, it leaves
 * the other AskHttpInterface methods to subclasses.
 */
package com.dorroren.wispower_tongchen.callback;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.AskHttpRebackEn;
import com.dorroren.wispower_tongchen.application.BaseApplication;
import com.evnotor.ToastUtil;

public abstract class HttpErrorHandler implements AskHttpInterface {

	public HttpErrorHandler() { }

	@Override
	public void OnErr(Exception e) {
		final String error = AskHttpRebackEn.askHttpException(e);
		// A null or empty message shows no toast.
		if (!TextUtils.isEmpty(error)) {
			// Called from a worker thread, so the toast is shown on the main thread
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					ToastUtil.show(BaseApplication.getBaseApplication(), error);
				}
			});
		}
	}

	/**
	 * Unknown errors are ignored unless a subclass overrides this.
	 */
	@Override
	public void OnUnknownErr() {

	}

}
