/*
 * Lets the user bind a WeChat account record to a department and a role, then submits that
 * binding. The two rows open picker activities whose results fill departmentId and roleId. A value
 * of -1 in either means nothing has been chosen yet and blocks submission. Submitting starts the
 * base-class timeout and sends WeiXinBindLinkmen_Request with resultHandler. Its handleMessage
 * closes the loading dialog and parses the JSON reply. On code "ok" it shows the server message,
 * broadcasts a refresh of the WeChat list and closes the screen.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.request.WeiXinBindLinkmen_Request;
import com.example.roi_walter.roisdk.result.FeedBack_Result;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.constants.BroadcastActions;
import com.dorroren.wispower_tongchen.constants.RetryPolicy;
import com.dorroren.wispower_tongchen.helper.BroadcastUtils;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;

/**
 * 功能：微信绑定账号操作视图
 */
public class WeiXinOperateActivity extends OtherActivity {

    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;

    @BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;

    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;

    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;

    @BindView(R.id.app_head_right_tv)
    TextView appHeadRightTv;

    @BindView(R.id.app_head)
    RelativeLayout appHead;

    @BindView(R.id.weixin_operate_partment_name)
    TextView weixinOperatePartmentName;

    @BindView(R.id.weixin_operate_partment_rl)
    RelativeLayout weixinOperatePartmentRl;

    @BindView(R.id.weixin_operate_post)
    TextView weixinOperatePost;

    @BindView(R.id.weixin_operate_post_rl)
    RelativeLayout weixinOperatePostRl;

    @BindView(R.id.app_submit_text)
    TextView appSubmitText;

    @BindView(R.id.app_submit)
    RelativeLayout appSubmit;
    /**
     * -1 is the not-chosen marker checked before submitting; a picker result that lacks its id
     * extra also falls back to -1.
     */
    private int departmentId = -1, roleId = -1;
    /**
     * Taken from the launching Intent's int extra; when that extra is absent it is -1, and then
     * the submit button does nothing.
     */
    private long clientUserWxBindId;
    private String departmentName,roleName;


    /**
     * One handler serves the whole activity, so every submit's reply goes through the same
     * handleMessage.
     */
    private ResultHandler resultHandler = new ResultHandler();

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.setContext(this);
        setContentView(R.layout.weixin_operate_view);
        ButterKnife.bind(this);
        initViews();
        initListeners();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initListeners() {
        weixinOperatePartmentRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WeiXinOperateActivity.this, ReceiverFromEditUserActivity.class);
                // Request codes are never checked on return. onActivityResult tells the two
                // pickers apart only by resultCode, so ReceiverFromEditUserActivity must answer with
                // RetryPolicy.pickedResultCode.
                startActivityForResult(intent, RetryPolicy.pickerRequestCode);
            }
        });

        weixinOperatePostRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WeiXinOperateActivity.this, RoleActivity.class);
                // RoleActivity must answer with RetryPolicy.rolePickedResultCode for its choice to be
                // accepted.
                startActivityForResult(intent, RetryPolicy.rolePickerRequestCode);
            }
        });

        appSubmitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Role is checked before department, so when neither is chosen only the role
                // prompt appears.
                if (clientUserWxBindId != -1){
                    if (roleId == -1) {
                        ToastUtil.show(WeiXinOperateActivity.this,"请选择角色");
                    } else if (departmentId == -1) {
                        ToastUtil.show(WeiXinOperateActivity.this,"请选择部门");
                    } else {
                        submitBind();
                    }
                }
            }
        });
    }

    private void initViews() {
        appHeadCenterTv.setText("绑定账号");
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);

        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        appSubmitText.setText("确定");
        // The extra is read as an int and widened into the long field.
        clientUserWxBindId = getIntent().getIntExtra("clientUserWxBindId",-1);
    }

    protected void submitBind() {
        // Starts the base-class timeout before the request is sent; handleMessage turns
        // timeoutEnabled off once a reply arrives.
        super.startTimeout();

        new WeiXinBindLinkmen_Request(clientUserWxBindId,departmentId,roleId).getResult(resultHandler);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both checks run on every result and differ only in resultCode. A result with no Intent
        // is ignored and keeps the earlier choice.
        if (resultCode == RetryPolicy.pickedResultCode && data != null){
            departmentId = data.getIntExtra("departmentId",-1);
            departmentName = data.getStringExtra("departmentName");

            weixinOperatePartmentName.setText(departmentName);
            // The label switches to the text_blank color once a real choice is shown.
            weixinOperatePartmentName.setTextColor(getResources().getColor(R.color.text_blank));
        }

        if (resultCode == RetryPolicy.rolePickedResultCode && data != null){
            roleId = data.getIntExtra("roleId",-1);
            roleName = data.getStringExtra("roleName");
            weixinOperatePost.setText(roleName);
            weixinOperatePost.setTextColor(getResources().getColor(R.color.text_blank));
        }
    }

    private  class ResultHandler extends ErrorHandler {

        @Override
        public void handleMessage(Message msg) throws IllegalStateException {

            // Sets the context on the base handler before super.handleMessage runs.
            super.setContext(WeiXinOperateActivity.this);

            super.handleMessage(msg);

            // The loading dialog is closed and the timeout disabled for every reply, failed ones
            // included, because both happen before the failure check.
            if (getLoadingDialog() != null && getLoadingDialog().isShowing())
                getLoadingDialog().cancel();

            timeoutEnabled = false;

            // 请求数据出错
            if (isResponseFailed()) {
                return;
            }

            // On success msg.obj holds the raw JSON reply as a String.
            String result = (String) msg.obj;

            FeedBack_Result respones = new Gson().fromJson(result, FeedBack_Result.class);

            // Gson returns null when there is nothing to parse; the screen then stays open without
            // feedback.
            if (respones == null)
                return;

            // Any code other than "ok" is dropped here: no message is shown and the screen stays
            // open.
            if ("ok".equals(respones.getCode())) {
                ToastUtil.show(WeiXinOperateActivity.this,respones.getMessage());
                // Tells listeners of weixinRefreshListAction to reload, then closes this screen.
                BroadcastUtils.sendActionBroadcast(WeiXinOperateActivity.this, BroadcastActions.weixinRefreshListAction);
                finish();
            }
        }
    }
}
