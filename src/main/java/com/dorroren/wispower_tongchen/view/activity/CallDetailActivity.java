/*
 * Shows one user's contact details, fetched by user id, and lets the viewer call the shown phone
 * number or open an edit screen. initData builds the screen, reads userId from the intent, starts
 * loadUserDetail and registers RefreshReceiver, which reloads the same detail whenever the refresh
 * broadcast arrives. loadUserDetail parses the response into userDetail on the UI thread, and
 * fillUserInfo copies it into the views and decides whether the edit action is visible. userDetail
 * is shared state: the edit click passes it in a bundle to EditUserActivity together with userId.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.SPUtils;
import com.example.roi_walter.roisdk.request_onefix.UserDetailRequest;
import com.example.roi_walter.roisdk.result.UserDetailResult;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.constants.BroadcastActions;
import com.dorroren.wispower_tongchen.helper.BroadcastUtils;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.utils.AvatarLoader;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.widget.Widget_CornerImage;

public class CallDetailActivity extends OtherActivity {
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.job)
    TextView job;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tv_phoneNum)
    TextView tvPhoneNum;
    @BindView(R.id.btn_call)
    TextView btnCall;
    @BindView(R.id.calldetail_job)
    LinearLayout calldetail_job;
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
    @BindView(R.id.tv_partment)
    TextView tvPartment;
    @BindView(R.id.tv_principal)
    TextView tvPrincipal;
    @BindView(R.id.tv_emal)
    TextView tvEmal;
    @BindView(R.id.app_head)
    RelativeLayout appHead;
    @BindView(R.id.pic)
    Widget_CornerImage pic;
    private int userId;
    private RefreshReceiver receiver;
    /**
     * Holds the last parsed detail; it is replaced on each reload and read by fillUserInfo and by
     * the edit click.
     */
    private UserDetailResult userDetail;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.setContext(this);
        setContentView(R.layout.activity_calldetail);
        ButterKnife.bind(this);
        // Must run before loadUserDetail, because it sets userId from the intent. Without it
        // the request would go out with the field default 0.
        initViews();
        initListeners();
        loadUserDetail();
        // The receiver is kept in a field so onDestroy can unregister the same instance.
        receiver = new RefreshReceiver();
        BroadcastUtils.registerActionReceiver(this, BroadcastActions.refreshCallDetailIconAction, receiver);
    }

    protected void loadUserDetail() {
        // The loading indicator is started before every request, including the reloads triggered
        // by RefreshReceiver.
        super.showDefaultLoading();
        UserDetailRequest request = new UserDetailRequest(userId);
        request.getResult(this.messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String data) {
                // Parsing and view updates are posted to the UI thread, since fillUserInfo touches
                // views.
                CallDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        userDetail = new Gson().fromJson(data, UserDetailResult.class);
                        // When Gson parses the body to null, fillUserInfo is skipped, but
                        // userDetail is still overwritten with null.
                        if (userDetail != null) fillUserInfo();
                    }
                });
            }
        });
    }

    private void initViews() {
        // When the extra is missing, userId becomes -1, and that is the value the detail request
        // and the edit screen receive.
        userId = this.getIntent().getIntExtra("userId", -1);
        appHeadRightTv.setText("编辑");
        appHeadRightIv.setVisibility(View.GONE);
        // The centre title is hidden, and the right-hand text serves as the edit action;
        // fillUserInfo sets its visibility later.
        appHeadCenterTv.setVisibility(View.GONE);
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CallDetailActivity.this.finish();
            }
        });
    }

    private void initListeners() {
        appHeadRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click that CommonUtils.isDoubleClick flags is dropped without opening the
                // editor.
                if (CommonUtils.isDoubleClick()) {
                    return;
                } else {
                    Intent intent = new Intent(CallDetailActivity.this, EditUserActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("userInfo", userDetail);
                    intent.putExtras(bundle);
                    // userId travels as its own extra, in addition to the serialized detail in the
                    // bundle.
                    intent.putExtra("userId", userId);
                    startActivity(intent);
                }
            }
        });

        btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty number field, for example before the detail has loaded, shows a toast
                // and places no call.
                if (CommonUtils.isEmptyText(tvPhoneNum.getText().toString())) {
                    ToastUtil.show(CallDetailActivity.this,"获取号码失败");
                    return;
                }
                //缓存当前拨打电话的id，用“/”拼接到已有记录前
                SPUtils.put(context, "phoneuserid", userId + "/" + SPUtils.get(context, "phoneuserid", ""));
                try {
                    Intent intent = new Intent(
                            Intent.ACTION_CALL,
                            Uri.parse("tel:" + tvPhoneNum.getText().toString()));
                    // On Android 6.0 and later without CALL_PHONE granted, the permission is
                    // requested with code 111, and startActivity still runs straight after it; a
                    // SecurityException thrown there is caught and the click ends with no message.
                    if (ActivityCompat.checkSelfPermission(CallDetailActivity.this, Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED
                            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        CallDetailActivity.this.requestPermissions(new String[]{Manifest.permission.CALL_PHONE},111);
                    }
                    startActivity(intent);
                } catch (SecurityException e) {
                }
            }
        });
    }

    private void fillUserInfo() {

        AvatarLoader.loadAvatar(this, this,
                userDetail.getPic(), pic, userDetail.getDisplay_name());

        // A null or empty title hides the whole job row instead of showing a blank value.
        if (userDetail.getTitle() != null && !"".equals(userDetail.getTitle())) {
            job.setText(userDetail.getTitle());

        } else {
            calldetail_job.setVisibility(View.GONE);
        }
        // Editing is offered only when access_edit_user is exactly "true" and getIsSameBranch
        // equals AppConstants.sameBranchFlag.
        if ("true".equals(Constants.access_edit_user) && AppConstants.sameBranchFlag == userDetail.getIsSameBranch()) {
            appHeadRightTv.setVisibility(View.VISIBLE);
        } else {
            appHeadRightTv.setVisibility(View.GONE);
        }

        // Each value passes through CommonUtils.trimOrEmpty before display; the text set in
        // tvPhoneNum is what the call button later dials.
        username.setText(CommonUtils.trimOrEmpty(userDetail.getUsername()));
        companyName.setText(CommonUtils.trimOrEmpty(userDetail.getBranch_name()));
        name.setText(CommonUtils.trimOrEmpty(userDetail.getDisplay_name()));
        tvPhoneNum.setText(CommonUtils.trimOrEmpty(userDetail.getPhone_number()));
        tvPartment.setText(CommonUtils.trimOrEmpty(userDetail.getDepartmentName()));
        tvPrincipal.setText(CommonUtils.trimOrEmpty(userDetail.getRoleName()));
        tvEmal.setText(CommonUtils.trimOrEmpty(userDetail.getEmail()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver that initData registered, using the same instance kept in the
        // receiver field.
        unregisterReceiver(receiver);
    }

    /**
     * An inner, non-static class, so onReceive can call the enclosing activity's loadUserDetail;
     * every matching broadcast triggers a full reload with the stored userId.
     */
    class RefreshReceiver extends BroadcastReceiver {
        public RefreshReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            loadUserDetail();
        }
    }
}
