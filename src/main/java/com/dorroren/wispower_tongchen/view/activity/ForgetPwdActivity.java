/*
 * Runs the first step of password recovery. The user enters a phone number, requests a
 * verification code, then submits the code for a server check before moving on to
 * ResetPwdActivity. Requesting a code locks the phone field and the request button and starts a
 * 60-second countdown. A Timer thread drives the countdown by posting messages to
 * CountdownHandler, which alone updates the views from it. Both network calls share the inherited
 * messageHandler and loading display, and their success callbacks change views only inside
 * runOnUiThread.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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

import com.example.roi_walter.roisdk.request.ForgetPwdIdentify_Request;
import com.example.roi_walter.roisdk.request.ForgetPwd_Request;
import com.example.roi_walter.roisdk.result.ForgetPwdIdentify_Result;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 忘记密码
 */
public class ForgetPwdActivity extends OtherActivity {

    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;
    @BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;
    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;
    @BindView(R.id.app_head_center_iv)
    ImageView appHeadCenterIv;
    @BindView(R.id.app_head_center_ll)
    LinearLayout appHeadCenterLl;
    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;
    @BindView(R.id.app_head_right_tv)
    TextView appHeadRightTv;
    @BindView(R.id.app_head)
    RelativeLayout appHead;
    @BindView(R.id.login_account_iv)
    ImageView loginAccountIv;
    @BindView(R.id.login_account_tv)
    TextView loginAccountTv;
    @BindView(R.id.forgetpwd_phonenum)
    EditText forgetpwdPhonenum;
    @BindView(R.id.get_identifying)
    TextView getIdentifying;
    @BindView(R.id.icon_password)
    ImageView iconPassword;
    @BindView(R.id.login_account_tv2)
    TextView loginAccountTv2;
    @BindView(R.id.input_identifying)
    EditText inputIdentifying;
    @BindView(R.id.forget_pwd_next)
    Button forgetPwdNext;
    //倒计时时间
    private int countdown = 60;

    private String phoneNumber;
    /**
     * Holds the raw response from the code request until the next button overwrites it with the
     * typed code, and only the typed value is sent for verification.
     */
    private String identifyCode;

    //倒计时Handler
    private CountdownHandler countdownHandler = new ForgetPwdActivity.CountdownHandler();

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Called before any view setup; the toast in verifyIdentifyCode uses the inherited context
        // field.
        setContext(this);
        setContentView(R.layout.activity_forgetpwd);
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    private void initView() {
        appHeadCenterTv.setText(R.string.forgetPwd);
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        // INVISIBLE keeps the button's layout space, so nothing shifts when it appears later.
        forgetPwdNext.setVisibility(View.INVISIBLE);
    }

    private void initListener() {
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //获取验证码
        getIdentifying.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重置倒计时
                countdown = 60;
                forgetpwdPhonenum.setFocusable(true);
                forgetpwdPhonenum.setFocusableInTouchMode(true);
                phoneNumber = forgetpwdPhonenum.getText().toString();
                // Only the length is checked: any 11 characters pass, while 10 or 12 characters
                // show the toast and send no request.
                if (phoneNumber == null || "".equals(phoneNumber) || phoneNumber.length() != 11) {
                    ToastUtil.show(ForgetPwdActivity.this, "请输入11位手机号");
                } else {
                    //显示下一步按钮：激活
                    forgetPwdNext.setVisibility(View.VISIBLE);
                    forgetPwdNext.setEnabled(true);
                    forgetPwdNext.setClickable(true);
                    // The next button was made visible before this request completes, so a code
                    // can be submitted even if the request does not succeed.
                    requestIdentifyCode(phoneNumber);
                }
            }
        });


        /**
         * 提交验证码
         */
        forgetPwdNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                identifyCode = inputIdentifying.getText().toString();
                if (identifyCode == null || "".equals(identifyCode)) {
                    ToastUtil.show(ForgetPwdActivity.this, "验证码不能为空");
                } else {
                    // The code must be exactly 6 characters; the phoneNumber sent with it is the
                    // one captured at the last click on the request text.
                    if (identifyCode.length() != 6) {
                        ToastUtil.show(ForgetPwdActivity.this, "请输入6位验证码");
                    } else {
                        //校验通过后跳转到密码重置
                        verifyIdentifyCode(phoneNumber, identifyCode);
                    }
                }
            }
        });
    }

    /**
     * 1.获取验证码
     */
    protected void requestIdentifyCode(final String phone) {
        ForgetPwd_Request request = new ForgetPwd_Request(phone);
        super.showDefaultLoading();
        // Views are changed only inside runOnUiThread, so whichever thread delivers OnSuccessful
        // does not matter.
        request.getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String response) {
                //成功
                ForgetPwdActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        identifyCode = response;
                        //修改获取验证码状态
                        forgetpwdPhonenum.setFocusable(false);
                        forgetpwdPhonenum.setFocusableInTouchMode(false);
                        getIdentifying.setClickable(false);
                        getIdentifying.setEnabled(false);
                        final Timer timer = new Timer();
                        // The first tick comes after 1 s, then one every 1 s. Each tick asks the
                        // handler to show the count and then decrements it. On the 60th tick
                        // countdown goes from 1 to 0, message 2 restores the controls and the
                        // timer is cancelled, so the controls stay locked for about 60 seconds.
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                countdownHandler.sendEmptyMessage(1);
                                countdown--;
                                if (countdown == 0) {
                                    countdownHandler.sendEmptyMessage(2);
                                    timer.cancel();
                                }
                            }
                        }, 1000, 1000);
                    }
                });
            }
        });
    }

    //倒计时处理
    private class CountdownHandler extends Handler {
        @Override
        public void handleMessage(Message msg) throws IllegalStateException {
            super.handleMessage(msg);
            // what 1 shows countdown as it is when the message is handled on the main thread, not
            // when the timer sent it.
            if (msg.what == 1) {
                getIdentifying.setText(countdown + "");
            } else if (msg.what == 2) {
                getIdentifying.setText("获取验证码");
                getIdentifying.setClickable(true);
                getIdentifying.setEnabled(true);
                forgetpwdPhonenum.setFocusable(true);
                forgetpwdPhonenum.setFocusableInTouchMode(true);
            }
        }
    }

    /**
     * 2.校验验证码
     */
    protected void verifyIdentifyCode(String phone, final String identify) {
        final ForgetPwdIdentify_Request request = new ForgetPwdIdentify_Request(identify, phone);
        super.showDefaultLoading();
        request.getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String response) {
                //成功
                ForgetPwdActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        // fromJson maps the response body onto ForgetPwdIdentify_Result, and only
                        // its code field is checked afterwards.
                        ForgetPwdIdentify_Result result = gson.fromJson(response, ForgetPwdIdentify_Result.class);
                        String identifyCodeResult = result.getCode();

                        // Only the exact string "fail" counts as a wrong code; any other code
                        // value, including null, goes on to the reset screen.
                        if ("fail".equals(identifyCodeResult)) {
                            Toast.makeText(context, "验证码错误", Toast.LENGTH_SHORT).show();
                        } else {
                            //验证码正确，进行页面切换
                            Intent intent = new Intent(ForgetPwdActivity.this, ResetPwdActivity.class);
                            // ResetPwdActivity receives the verified code and the phone number
                            // under the keys "identify" and "phonenum".
                            intent.putExtra("identify", identify);
                            intent.putExtra("phonenum", phoneNumber); //手机号码
                            startActivity(intent);
                            // Finishing removes this screen from the back stack, so Back from the
                            // reset screen does not return here.
                            ForgetPwdActivity.this.finish();
                        }
                    }
                });
            }
        });
    }
}
