/*
 * Sends an empty POST body with no files to Constants.POST_TEST_METHOD through RequestToolEx.POST,
 * and reports only via the Handler.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;

import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

import java.io.IOException;

/**
 * 评论请求
 */
public class Comment_Request {
	// 获取请求结果
	public void getResult(Handler handler) {
		try {
			RequestToolEx.POST(Constants.POST_TEST_METHOD, "", null,handler);
		} catch (IOException e) {
			// An IOException declared by RequestToolEx.POST is only printed, so getResult itself
			// never throws it.
			e.printStackTrace();
		}
	}
}
