package com.dorroren.wispower_tongchen.callback;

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
		String error = AskHttpRebackEn.askHttpException(e);
		if (!TextUtils.isEmpty(error)) {
			// Called from a worker thread, so a looper is needed to show the toast
			Looper.prepare();
			ToastUtil.show(BaseApplication.getBaseApplication(), error);
			// Looper.loop blocks this thread from here on, and Looper.prepare throws on a thread
			// that already has a looper, such as the main thread.
			Looper.loop();
		}
	}

	@Override
	public void OnUnknownErr() {

	}

}
