/*
 * Shows one repair record fetched from the server. initData inflates and binds the layout, reads
 * repairId from the launching Intent, sets up the header, then starts a timeout and sends a detail
 * request whose result comes back to RepairDetailHandler. The handler always closes the loading
 * dialog and clears the timeout flag. Only on success does it parse the JSON reply into
 * GuaranteeDetailInfo and write it into the bound text views, turning numeric codes into fixed
 * labels.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.request.Guarantee_Details_Request;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.bean.GuaranteeDetailInfo;
import com.evnotor.LogUtil;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;

/**
 * 维修详情页面
 */
public class ToFixDetailActivity extends OtherActivity implements View.OnClickListener {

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
    @BindView(R.id.toFixDetail_div)
    TextView toFixDetailDiv;
    @BindView(R.id.toFixDetail_where)
    TextView toFixDetailWhere;
    @BindView(R.id.toFixDetail_lev)
    TextView toFixDetailLev;
    @BindView(R.id.toFixDetail_state)
    TextView toFixDetailState;
    @BindView(R.id.toFixDetail_body)
    TextView toFixDetailBody;
    @BindView(R.id.toFixDetail_pic_contain)
    LinearLayout toFixDetailPicContain;

    /**
     * Tag used when logging the raw JSON reply.
     */
    private String logTag = "ToFixDetailActivity";

    /**
     * Set once in readIntentExtras; -1 when the Intent carries no "repairId", and the request is
     * still sent with that value.
     */
    private int repairId;

    /**
     * A single handler is created with the activity, so every reply to loadDetail goes through the
     * same instance.
     */
    private RepairDetailHandler repairHandler = new RepairDetailHandler();


    /**
     * The base ErrorHandler does its own processing first, and isResponseFailed then decides
     * whether the reply is parsed; the dialog and timeout cleanup run on both paths.
     */
    private class RepairDetailHandler extends ErrorHandler {
        public RepairDetailHandler() {
        }

        @Override
        public void handleMessage(Message msg) throws IllegalStateException {
            super.setContext(ToFixDetailActivity.this);
            super.handleMessage(msg);
            ToFixDetailActivity.this.getLoadingDialog().cancel();
            ToFixDetailActivity.this.timeoutEnabled = false;
            // Gson returns null for a null or empty JSON string, so info may be null here, and
            // showDetail then leaves the views untouched.
            if (!isResponseFailed()) {
                //成功得到返回值
                String repairJson = (String) msg.obj;
                LogUtil.logError(logTag, "repairJson-------->" + repairJson);
                GuaranteeDetailInfo info = new Gson().fromJson(repairJson, GuaranteeDetailInfo.class);
                showDetail(info);
                onDetailInfoShown(info);
            }
        }
    }


    /**
     * Name, position and description are copied as they are; level and status only change their
     * views when they match a known code, otherwise the layout's existing text stays (for example,
     * level 15 matches none of 10, 20 or 30).
     */
    private void showDetail(GuaranteeDetailInfo result) {

        if (result != null) {

            toFixDetailDiv.setText(result.getEquipmentName());
            toFixDetailWhere.setText(result.getEquipmentPosition());
            toFixDetailBody.setText(result.getDescription());
            if (10 == result.getFaultLevel()) {
                toFixDetailLev.setText("紧急");
            }
            if (20 == result.getFaultLevel()) {
                toFixDetailLev.setText("重大");
            }
            if (30 == result.getFaultLevel()) {
                toFixDetailLev.setText("一般");
            }
            // Status arrives as a string, so "10" and "0" are compared as text; calling equals on
            // the literal keeps a null status from throwing.
            if ("10".equals(result.getStrEquipmentStatus())) {
                toFixDetailState.setText("正常");
            }
            if ("0".equals(result.getStrEquipmentStatus())) {
                toFixDetailState.setText("停用");
            }
        }

    }

    /**
     * Called right after showDetail with the same object, which may be null; the body is empty, so
     * the call has no effect.
     */
    private void onDetailInfoShown(GuaranteeDetailInfo result) {

    }


    /**
     * setContentView must come before ButterKnife.bind, because binding looks views up in the
     * inflated layout, and initHeader needs the bound fields.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.setContext(this);
        setContentView(R.layout.activity_tofix_detail);
        ButterKnife.bind(this);
        readIntentExtras();
        initHeader();
        // Must stay after readIntentExtras, because the request is built from repairId, which is
        // read there.
        loadDetail();

    }

    private void readIntentExtras() {
        // 接受上个页面传过来的repairId
        Intent intent = getIntent();
        // Defaults to -1 when the extra is missing.
        repairId = intent.getIntExtra("repairId", -1);
    }

    private void initHeader() {
        appHeadCenterTv.setText("维修详情");
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);

        // 点击返回按钮关闭activity
        appHeadBackRl.setOnClickListener(this);
    }

    /**
     * Only the back layout is handled, and it closes the screen; any other view falls through to
     * default.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.app_head_back_rl:
                finish();
                break;
            default:
                break;
        }
    }

    // 请求网络后返回数据内容
    protected void loadDetail() {
        // 请求网络
        Guarantee_Details_Request guarantee_details_request = new Guarantee_Details_Request(repairId);
        // The timeout is armed before the request goes out, and the handler disarms it when the
        // reply arrives.
        super.startTimeout();
        //调用网络获取数据结果的方法
        guarantee_details_request.getResult(repairHandler);

    }
}
