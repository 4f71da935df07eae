/*
 * Login screen reachable by the router path above. initData inflates and binds the layout,
 * registers the activity with the application and configures the header. It prefills the account
 * from the saved login result, hooks up the login button and the forgotten-password link, then
 * starts the push service and sets its default notification style. A click reads and checks both
 * fields; login() sends them with the device id and the app's version name. A successful response
 * is parsed on the UI thread, saved, and passed to LoginHelper.applyAccessAndOpenMain.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.android.pushservice.BasicPushNotificationBuilder;
import com.baidu.android.pushservice.PushManager;
import com.example.roi_walter.roisdk.base.UDID;
import com.example.roi_walter.roisdk.request_onefix.NewLogin_Request;
import com.example.roi_walter.roisdk.result.Login_Result;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.application.BaseApplication;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.helper.LoginHelper;
import com.dorroren.wispower_tongchen.utils.SingleClickListener;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;

@Route(path = "/app/LoginActivity")
public class LoginActivity extends OtherActivity {
    /**
     * validateInput refreshes both from the fields before each login; login() sends whatever these
     * hold.
     */
    private String account, password;
    private String tag = "LoginActivity";

    @BindView(R.id.login_account_tv)
    TextView loginAccountTv;
    @BindView(R.id.login_account_et)
    EditText loginAccountEt;
    @BindView(R.id.login_account_tv2)
    TextView loginAccountTv2;
    @BindView(R.id.login_password)
    EditText loginPassword;
    @BindView(R.id.login_forgetpsw)
    TextView loginForgetpsw;
    @BindView(R.id.login_button)
    Button loginButton;

    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;
    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;
    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;
    @BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;
    @BindView(R.id.app_head_center_iv)
    ImageView appHeadCenterIv;
    @BindView(R.id.app_head_center_ll)
    LinearLayout appHeadCenterLl;
    @BindView(R.id.app_head_right_tv)
    TextView appHeadRightTv;
    @BindView(R.id.app_head)
    RelativeLayout appHead;
    @BindView(R.id.login_account_iv)
    ImageView loginAccountIv;
    @BindView(R.id.icon_password)
    ImageView iconPassword;
    @BindView(R.id.OtherLoginLab)
    TextView OtherLoginLab;
    @BindView(R.id.qq_login)
    LinearLayout qqLogin;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.setContext(this);
        setContentView(R.layout.login);
        ButterKnife.bind(this);
        ((BaseApplication) this.getApplication()).addActivity(this);

        setupHeader();
        initViews();
        // Push: 以apikey的方式启动推送服务
        PushManager.startWork(getApplicationContext(),
                0,
                "YOUR_BAIDU_PUSH_API_KEY");

        // Push: 设置默认的通知样式
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder();
        builder.setChannelId("testDefaultChannelId");
        builder.setChannelName("testDefaultChannelName");
        PushManager.setDefaultNotificationBuilder(this, builder);

    }


    private void initViews() {
        loginForgetpsw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, ForgetPwdActivity.class));
            }
        });
        Login_Result result = LoginHelper.loadLoginResult(this);
        // Prefill only when a saved result has a non-empty username; the cursor then goes after
        // its last character so typing appends.
        if (result != null && result.getUsername() != null && !result.getUsername().equals("")) {
            loginAccountEt.setText(result.getUsername());
            loginAccountEt.setSelection(result.getUsername().length());
        }
        // These first values are not what gets sent: validateInput reads the fields again on each
        // click.
        account = loginAccountEt.getText().toString().trim();
        password = loginPassword.getText().toString().trim();

        // Clicks arrive through onDebouncedClick, and a request goes out only when both fields
        // pass validateInput.
        loginButton.setOnClickListener(new SingleClickListener() {

            @Override
            public void onDebouncedClick(View v) {
                if (validateInput()) {
                    login();
                }
            }
        });

    }

    private void setupHeader() {
        appHeadRightTv.setVisibility(View.GONE);
        appHeadRightIv.setVisibility(View.GONE);
        appHeadBackRl.setVisibility(View.GONE);
        appHeadCenterTv.setText(R.string.app_name);
    }

    /**
     * Shows the loading indicator and sends the login request. super runs
     * first, so the indicator is up before the call goes out.
     */
    protected void login() {
        super.showDefaultLoading();

        try {
            // Flag 0 asks for no extra package details, and only versionName is read. The lookup
            // is for the app's own package, but the checked NameNotFoundException must still be
            // caught.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            NewLogin_Request request = new NewLogin_Request(account, password, UDID.getInstance().getUDID(this), info.versionName);
            // Only OnSuccessful is overridden; it posts the raw response string to the UI thread
            // before parsing it.
            request.getResult(messageHandler, new HttpErrorHandler() {

                @Override
                public void OnSuccessful(final String response) {
                    LoginActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            handleLoginResult(response);
                        }
                    });
                }
            });
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    private boolean validateInput() {
        account = loginAccountEt.getText().toString().trim();
        password = loginPassword.getText().toString().trim();
        // The account is checked first, so with both fields empty only the account toast appears;
        // a blank account such as "  " trims to length 0 and fails here.
        if (account.length() > 0) {
            if (LoginHelper.isLengthValid(password)) {
                return true;
            } else {
                Toast.makeText(this, "请输入6-16位数密码", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "请输入账号", Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    private void handleLoginResult(String json) {
        // Gson returns null for an empty response, hence the null check;
        // LoginHelper.isLoginResultValid then decides whether the result counts as a success.
        Login_Result result = new Gson().fromJson(json, Login_Result.class);

        if (result != null && LoginHelper.isLoginResultValid(result)) {
            // Both saves run before applyAccessAndOpenMain, so anything it starts can read the
            // stored session and JSON.
            LoginHelper.saveLoginSession(this, result);
            LoginHelper.saveLoginJson(this, json);
            LoginHelper.applyAccessAndOpenMain(this, result);
        }
    }

}
