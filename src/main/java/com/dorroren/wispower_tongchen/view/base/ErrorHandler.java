/*
 * Classifies a server response delivered as the String in msg.obj, records whether it failed and
 * shows the matching notice. An empty body, non-JSON text or a non-numeric code counts as a
 * network failure; a body whose error_response has both code and message is judged by the integer
 * code; a body lacking any of those fields passes as success. A message whose what is 10000 is
 * always treated as a timeout failure.
 */
package com.dorroren.wispower_tongchen.view.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.result.Error_Result;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.application.BaseApplication;
import com.dorroren.wispower_tongchen.view.activity.LoginActivity;

/**
 * 全局的接口返回的异常信息的处理handler
 */
public class ErrorHandler extends Handler {

	/**
	 * May be null. The body's toasts (network, server message) and the offline dialog are skipped
	 * in that case.
	 */
	private Context context;
	/**
	 * 判断服务器返回报文是否错误
	 */
	private Boolean responseFailed = false;

	public void setContext(Context context){
		this.context = context;
	}
	/**
	 * 判断服务器返回报文是否错误
	 * 
	 */
	protected boolean isResponseFailed() {
		// Holds the verdict of the most recent handleMessage call only, because the flag is reset
		// at the start of each call.
		return responseFailed;
	}
	private Error_Result errorResult;
	@Override
	public void handleMessage(Message msg) throws IllegalStateException {
		super.handleMessage(msg);
		responseFailed = false;
		String data = (String) msg.obj;
		// msg.obj must be non-null, since toString is called on it, and a String for the cast
		// above.
		if (msg.obj.toString().isEmpty()){
			responseFailed = true;
			if (context!=null) {
				Toast.makeText(context, R.string.checkInternet,
						Toast.LENGTH_SHORT).show();
			}
		}else try {
			errorResult = new Gson().fromJson(data, Error_Result.class);

			// A missing result, error_response, code or message leaves responseFailed false, so
			// ordinary success payloads fall through this empty branch.
			if (errorResult == null || errorResult.getError_response() == null
					|| errorResult.getError_response().getCode() == null
					|| errorResult.getError_response().getMessage() == null) {

			} else if (Integer.parseInt(errorResult.getError_response()
					.getCode()) >= 3000) {
				// Codes at or above 3000, e.g. "3005", fail with the server message toasted;
				// "2100" and "2102" open the offline dialog; any other code, e.g. "1000", fails
				// silently.
				responseFailed = true;
				if (context!=null) {
					Toast.makeText(context, errorResult.getError_response()
							.getMessage(), Toast.LENGTH_SHORT).show();
				}
			} else if (Integer.parseInt(errorResult.getError_response()
					.getCode()) == 2100
					|| Integer.parseInt(errorResult.getError_response()
					.getCode()) == 2102) {
				// 下线提示：重新登录或退出应用
				responseFailed = true;
				if (context!=null){
					final View view = LayoutInflater.from(context).inflate(
							R.layout.error_dialog, null);
					AlertDialog.Builder builder = new AlertDialog.Builder(
							context);
					final Dialog dialog;
					dialog = builder.create();
					if (dialog != null && !dialog.isShowing()) {
						dialog.show();
						Window window = dialog.getWindow();
						dialog.setCancelable(false);
						// The content is set after show() so it replaces what AlertDialog installs
						// when first shown; the width is 90% of AppConstants.scaleX, e.g. 972 px
						// on a 1080 px screen, and setCancelable(false) forces a button choice.
						window.setContentView(view);
						WindowManager.LayoutParams params = window.getAttributes();
						params.width = (int) (AppConstants.scaleX * 0.9);
						window.setAttributes(params);
					}
					final TextView error_text = (TextView) dialog
							.findViewById(R.id.error_text);
					final TextView error_tittle = (TextView) dialog
							.findViewById(R.id.error_tittle);
					error_text.setText(errorResult.getError_response()
							.getMessage());
					error_tittle.setText(R.string.offLine);
					dialog.show();

					Button cancel = (Button) dialog.findViewById(R.id.cancel);
					Button ok = (Button) dialog.findViewById(R.id.ok);
					cancel.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							dialog.dismiss();
							// Cancel ends the process at once; OK opens login and asks the
							// application to finish all activities.
							System.exit(0);
						}
					});
					ok.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							dialog.dismiss();
							context.startActivity(new Intent(context, LoginActivity.class));
							BaseApplication
									.getBaseApplication()
									.finishAll();
						}
					});
				}


			} else if (Integer.parseInt(errorResult.getError_response()
					.getCode()) < 3000) {
				responseFailed = true;
			}
		} catch (JsonParseException | NumberFormatException e) {
			// A body that is not JSON (e.g. a proxy's error page) or a code that is not integer
			// text is a failure too.
			responseFailed = true;
			if (context!=null) {
				Toast.makeText(context, R.string.checkInternet,
						Toast.LENGTH_SHORT).show();
			}
		}

		if (msg.what == 10000) {
			// Runs after the body checks and overrides their verdict, so a timeout message is a
			// failure whatever its body.
			responseFailed = true;
			Toast.makeText(context, R.string.checkInternet,
					Toast.LENGTH_SHORT).show();
		}


	}

}
