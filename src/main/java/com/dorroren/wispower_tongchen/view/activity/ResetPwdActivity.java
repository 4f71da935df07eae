/*
 * Lets the user enter a new password and sends it along with the "identify" and "phonenum" extras
 * from the launching intent. The done button checks that both fields are 6 to 16 characters long
 * and equal, and resetPassword then sends the request and starts the base class timeout.
 * PwdResultHandler receives the reply and stops the loading dialog and the timeout. On success it
 * shows a dialog whose OK button opens LoginActivity and closes this screen.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.request.ResetPwd_Request;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;

public class ResetPwdActivity extends OtherActivity {

	@BindView(R.id.login_account_iv)
	ImageView loginAccountIv;
	@BindView(R.id.login_account_tv)
	TextView loginAccountTv;
	@BindView(R.id.new_pwd_1)
	EditText newPwd1;
	@BindView(R.id.icon_password)
	ImageView iconPassword;
	@BindView(R.id.login_account_tv2)
	TextView loginAccountTv2;
	@BindView(R.id.new_pwd_2)
	EditText newPwd2;
	@BindView(R.id.resetpwd_done)
	Button resetpwdDone;
	@BindView(R.id.OtherLoginLab)
	TextView OtherLoginLab;
	@BindView(R.id.qq_login)
	LinearLayout qqLogin;
	@BindView(R.id.wx_login)
	LinearLayout wxLogin;

	private String identify;
	private String phoneNum;
	private Dialog errorDialog;
	/**
	 * Created together with the activity, so every reply is handled by this one instance.
	 */
	private PwdResultHandler handler = new PwdResultHandler();

	@Override
	protected void initData(Bundle savedInstance) {
		super.setContext(this);
		super.setContentView(R.layout.activity_resetpwd);
		ButterKnife.bind(this);
		initHeader();

		Intent intent = getIntent();
		identify = intent.getStringExtra("identify");
		phoneNum = intent.getStringExtra("phonenum");

		resetpwdDone.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String pwd1 = newPwd1.getText().toString();
				String pwd2 = newPwd2.getText().toString();

				// Lengths 6 through 16 pass. For example, a 5-character first field or a
				// 17-character second field shows the length toast and sends nothing.
				if (!(pwd1.length() > 5 && pwd1.length() < 17) || !(pwd2.length() > 5 && pwd2.length() < 17)) {
					Toast.makeText(context,"请输入6-16位数密码" , Toast.LENGTH_SHORT).show();
				} else {
					// Equality is checked only after both lengths pass; a mismatch shows a toast
					// and sends nothing.
					if (pwd1.equals(pwd2)) {
						resetPassword(pwd1,identify);
					}else {
						Toast.makeText(ResetPwdActivity.this, R.string.pwdisnotpwd, Toast.LENGTH_SHORT).show();;
					}
				}
			}
		});
	}

	private void initHeader(){
		// The header views are not among the bound fields, so they are looked up directly; each
		// cast assumes the view at that id has that class.
		TextView textView = (TextView) findViewById(R.id.app_head_center_tv);
		TextView rightTool = (TextView) findViewById(R.id.app_head_right_tv);
		ImageView backTool = (ImageView) findViewById(R.id.app_head_left_iv);
		ImageView rightImg = (ImageView) findViewById(R.id.app_head_right_iv);
		RelativeLayout backImg = (RelativeLayout) findViewById(R.id.app_head_back_rl);

		rightTool.setVisibility(View.GONE);
		rightImg.setVisibility(View.GONE);
		textView.setText(R.string.changePwd);
		backImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	protected void resetPassword(String pwd, String identify) {
		ResetPwd_Request request = new ResetPwd_Request(phoneNum, identify, pwd);
		// The timeout starts before the request, and the handler turns it off by clearing
		// timeoutEnabled when a reply arrives.
		super.startTimeout();
		request.getResult(handler);
	}
	
	private class PwdResultHandler extends ErrorHandler {

		@Override
		public void handleMessage(Message msg) {
			super.setContext(ResetPwdActivity.this);
			// The base handler runs first, so isResponseFailed reflects this message; setContext
			// before it supplies the activity.
			super.handleMessage(msg);
			// The loading dialog and timeout are stopped for failed replies too; only the success
			// dialog below depends on the result.
			ResetPwdActivity.this.getLoadingDialog().cancel();
			ResetPwdActivity.this.timeoutEnabled = false;
			if (!isResponseFailed()) {
				String json = (String) msg.obj;

				//恢复登录页面 重新登陆
				errorDialog = new Dialog(ResetPwdActivity.this.context);
				errorDialog.setContentView(R.layout.error_dialog);
				TextView textView = (TextView) errorDialog.findViewById(R.id.error_text);
				TextView errTittle = (TextView) errorDialog.findViewById(R.id.error_tittle);
				textView.setText("密码修改成功，请重新登录");
				Button cancel = (Button) errorDialog.findViewById(R.id.cancel);
				// With cancel hidden, OK is the only button the dialog shows.
				cancel.setVisibility(View.GONE);
				Button ok = (Button) errorDialog.findViewById(R.id.ok);

				cancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						errorDialog.dismiss();
                        System.exit(0);
					}
				});
				// OK opens the login screen and finishes this one, so going back from login does
				// not return to this form.
				ok.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						errorDialog.dismiss();
						Intent intent = new Intent(ResetPwdActivity.this.context, LoginActivity.class);
						ResetPwdActivity.this.context.startActivity(intent);
						finish();
					}
				});

				errorDialog.show();
			}
		}
	}

}
