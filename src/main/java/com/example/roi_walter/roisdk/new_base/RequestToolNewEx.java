/*
 * Sends authenticated HTTP calls off the calling thread and reports each outcome through a Handler
 * and an AskHttpInterface callback. Each public method puts Constants.API_PATH in front of the
 * method name and builds a username/access_token/client_id/timestamp string on the caller's
 * thread. It then queues a task on CommonApplication.executorService that calls the matching
 * RequestToolNew verb. On the worker, empty message 1 goes to the handler as soon as the call
 * returns or fails, then AskHttpRebackEn.askRebackIsOk checks the reply before any callback runs.
 * Callbacks are invoked directly inside the task, so they run on the executor thread, not on the
 * handler's thread.
 */
package com.example.roi_walter.roisdk.new_base;

import android.os.Handler;
import android.util.Log;

import com.mitaVia.CommonApplication;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.TimerOutRunnble;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Map;

/**
 * Stateless helper; all methods are static and share only the Constants credentials and the
 * application executor.
 */
public class RequestToolNewEx {
	
	
	/**
	 * Sends bizParams and the optional files map through RequestToolNew.Put. OnSuccessful is
	 * called inside the try, so any Exception on the worker, including one thrown by OnSuccessful
	 * itself, ends up in OnErr.
	 */
	public static void PUT(final String method, final String bizParams,final Map<String, File> files,
			 final AskHttpInterface mCallBack,final Handler handler) {
		final String serverPath = Constants.API_PATH + method;
		// The timestamp is taken here, when the method is called, so a task that waits in the
		// executor queue still carries the call-time value; a null user name, token or client id
		// becomes an empty segment such as "username=&access_token=".
		final String authParams = String
				.format("username=%s&access_token=%s&client_id=%s&timestamp=%s",
						(Constants.USER_NAME == null ? ""
								: Constants.USER_NAME),
						(Constants.ACCESS_TOKEN == null ? ""
								: Constants.ACCESS_TOKEN),
						(Constants.CLIENT_ID == null ? "" : Constants.CLIENT_ID),
						new Date().getTime());
		CommonApplication.executorService.execute(new Runnable() {
			@Override
			public void run() {
				try {
					Log.e("123", "serverpath---> " + serverPath);
					String retString=	RequestToolNew.Put(serverPath, bizParams, files, authParams, "");
									
					Log.e("123", "retString---> " + retString);
					// Message 1 is sent before the reply is judged, so a handler listener sees it
					// for a finished PUT whether or not the reply is accepted.
					handler.sendEmptyMessage(1);
					if(AskHttpRebackEn.askRebackIsOk(retString, handler)){
						// A reply that passes the check but is null or empty triggers no callback
						// at all.
						if(mCallBack!=null&&retString!=null&&!"".equals(retString)){
							mCallBack.OnSuccessful(retString);
						}
					}
					Log.e("123", "threadStart");
				} catch (Exception e) {
					// The failure path also tells the handler that the request ended, before OnErr
					// is raised.
					handler.sendEmptyMessage(1);
					if(mCallBack!=null){
						mCallBack.OnErr(e);
					}
					e.printStackTrace();
				}
			}
		});
	}

	
	
	
	// 交给 TimerOutRunnble 在线程池中执行
	public static void PUT_TIMROUT(String method, final String bizParams, Map<String, File> map,final AskHttpInterface ahi,final Handler handler){
		// Wraps all arguments in a TimerOutRunnble; executorService is reached through the
		// instance here, but it is the same static field the other methods use directly.
		CommonApplication.getInstance().executorService.execute(new TimerOutRunnble(method, bizParams,map,ahi,handler));
	}
	
	
	
	
	
	
	/**
	 * Null params are sent as an empty string. An IOException goes to OnErr; any other failure
	 * on the worker (e.g. a reply that is not JSON) to OnUnknownErr.
	 */
	public static void GET(String method, String params, final AskHttpInterface mCallBack,final Handler handler) {
		final String serverPath = Constants.API_PATH + method;
		final String authParams = String
				.format("username=%s&access_token=%s&client_id=%s&timestamp=%s",
						(Constants.USER_NAME == null ? ""
								: Constants.USER_NAME),
						Constants.ACCESS_TOKEN == null ? ""
								: Constants.ACCESS_TOKEN, Constants.CLIENT_ID,
						new Date().getTime());

		// RequestToolNew.Get never receives null: a null params becomes an empty query, which is
		// what happens when ChangeShop_Request passes null.
		final String bizParams = params == null ? "" : params;

		CommonApplication.executorService.execute(new Runnable() {
			@Override
			public void run() {
				String retString=null;
				try {
					Log.e("123", "threadStart");
					retString = RequestToolNew.Get(serverPath, bizParams,
							authParams, "");
					Log.e("123", "serverpath---> " + serverPath);
					Log.e("123", "bizParams---> " + bizParams);
					Log.e("123", "retString---> "+retString);
					handler.sendEmptyMessage(1);
					// 网络访问结果处理
					if (AskHttpRebackEn.askRebackIsOk(retString, handler)) {
						if (mCallBack != null&&retString!=null&&!"".equals(retString)) {
							mCallBack.OnSuccessful(retString);
						}
					}else {
						// Of the methods here, GET is the only one that reports a rejected reply:
						// when askRebackIsOk returns false, the callback gets OnUnknownErr.
						if (mCallBack != null) {
							mCallBack.OnUnknownErr();
						}
					}
				} catch (IOException e) {
					handler.sendEmptyMessage(1);
					if (mCallBack != null) {
						mCallBack.OnErr(e);
					}
					e.printStackTrace();
				} catch (RuntimeException e) {
					handler.sendEmptyMessage(1);
					if (mCallBack != null) {
						mCallBack.OnUnknownErr();
					}
				}
			}
		});
	}

	/**
	 * post方法
	 * 
	 * @throws IOException
	 */
	public static void POST(final String method, final String bizParams,final Map<String, File> files,
			final AskHttpInterface mCallBack,final Handler handler) throws IOException {
		// Like PUT, the worker catches every Exception, so OnErr also receives failures raised by
		// OnSuccessful; no checked IOException can escape this method itself.
		final String serverPath = Constants.API_PATH + method;
		final String authParams = String
				.format("username=%s&access_token=%s&client_id=%s&timestamp=%s",
						(Constants.USER_NAME == null ? ""
								: Constants.USER_NAME),
						Constants.ACCESS_TOKEN == null ? ""
								: Constants.ACCESS_TOKEN,
						Constants.CLIENT_ID == null ? "" : Constants.CLIENT_ID,
						new Date().getTime());

		// Logged on the caller's thread, before the task is queued.
		Log.d("bizParams--->", bizParams);

		CommonApplication.executorService.execute(new Runnable() {
			@Override
			public void run() {
				String retString=null;
				try {
					retString=	RequestToolNew.Post(serverPath, bizParams, files,
									authParams, "");
					Log.e("123", "serverpath---> " + serverPath);
					Log.e("123", "bizParams---> " + bizParams);
					Log.e("123", "retString---> "+retString);
					handler.sendEmptyMessage(1);
					if(AskHttpRebackEn.askRebackIsOk(retString, handler)){
						if(mCallBack!=null&&retString!=null&&!"".equals(retString)){
							mCallBack.OnSuccessful(retString);
						}
					}
					Log.e("123", "threadStart");
				} catch (Exception e) {
					handler.sendEmptyMessage(1);
					if (mCallBack != null) {
						mCallBack.OnErr(e);
					}
					e.printStackTrace();
				}
			}

		});

	}

	/**
	 * delete方法
	 * 
	 * @throws IOException
	 */
	public static void DELETE(final String method, String params, final AskHttpInterface mCallBack,final Handler handler) throws IOException {
		// Only IOException is caught on the worker, and, as with PUT and POST, a reply rejected by
		// askRebackIsOk produces no callback.
		final String serverPath = Constants.API_PATH + method;
		final String authParams = String
				.format("username=%s&access_token=%s&client_id=%s&timestamp=%s",
						(Constants.USER_NAME == null ? ""
								: Constants.USER_NAME), Constants.ACCESS_TOKEN,
						Constants.CLIENT_ID, new Date().getTime());

		// Same null-to-empty rule as GET, applied before queuing so the worker always sees a
		// non-null query.
		final String bizParams = params == null ? "" : params;
		CommonApplication.executorService.execute(new Runnable() {
			@Override
			public void run() {
				String retString=null;
				try {
					Log.e("123", "threadStart");
					retString = RequestToolNew.Delete(serverPath,
							bizParams, authParams, "");
					Log.e("123", "serverpath---> " + serverPath);
					Log.e("123", "bizParams---> " + bizParams);
					Log.e("123", "retString---> "+retString);
					handler.sendEmptyMessage(1);
					// 网络访问结果处理
					if (AskHttpRebackEn.askRebackIsOk(retString, handler)) {
						if(mCallBack!=null&&retString!=null&&!"".equals(retString)){
							mCallBack.OnSuccessful(retString);
						}
					}
				} catch (IOException e) {
					handler.sendEmptyMessage(1);
					if(mCallBack!=null){
						mCallBack.OnErr(e);
					}
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * 带附件的 post 提交
	 * 
	 * @throws IOException
	 */
	public static void POST_FROM(String method, final String bizParams,final Map<String, String> request_data, final Map<String, File> files,
			final AskHttpInterface mCallBack,final Handler handler) throws IOException {
		// Posts bizParams and files through the same RequestToolNew.Post that POST uses; the
		// worker catches only IOException.
		final String serverPath = Constants.API_PATH + method;

		final String authParams = String
				.format("username=%s&access_token=%s&client_id=%s&timestamp=%s",
						(Constants.USER_NAME == null ? ""
								: Constants.USER_NAME),
						Constants.ACCESS_TOKEN == null ? ""
								: Constants.ACCESS_TOKEN,
						Constants.CLIENT_ID == null ? "" : Constants.CLIENT_ID,
						new Date().getTime());

		CommonApplication.executorService.execute(new Runnable() {
			@Override
			public void run() {
				String retString=null;
				try {
					retString = RequestToolNew.Post(serverPath,
							bizParams, files, authParams, "");
					Log.e("123", "serverpath---> " + serverPath);
					Log.e("123", "bizParams---> " + bizParams);
					Log.e("123", "retString---> "+retString);
					handler.sendEmptyMessage(1);
					// 网络访问结果处理             
					if(AskHttpRebackEn.askRebackIsOk(retString, handler)){
						// Here OnSuccessful runs for any reply that passes the check, without
						// testing retString for null or empty.
						if(mCallBack!=null){
							mCallBack.OnSuccessful(retString);
						}
					}
					Log.e("123", "threadStart");
				} catch (IOException e) {
					handler.sendEmptyMessage(1);
					if(mCallBack!=null){
						mCallBack.OnErr(e);
					}
					e.printStackTrace();
				}
			}
		});
	}
}
