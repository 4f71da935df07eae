/*
 * Lets the user pick a receiving department for one repair order and submit the assignment.
 * initData binds the views, sets up the header, reads the repair code and id from saved state or
 * the launching intent, and attaches the click handlers. The choose row opens
 * RepairDepartmentActivity for a result, and onActivityResult stores the returned department id
 * and name. Submit is refused while departmentId is still -1. Otherwise submitAssign starts the
 * timeout and sends the request, and AssignResultHandler closes the loading dialog, turns the
 * timeout off and, on success, posts an EventBus message and finishes.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.request.GuaranteeAssign_Request;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.utils.AvatarUtils;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;

import org.greenrobot.eventbus.EventBus;
import com.example.roi_walter.roisdk.base.Constants;

/**
 * Assigns one repair order to a receiving department. The department is picked in
 * RepairDepartmentActivity (the user's branch) and sent with GuaranteeAssign_Request.
 */
public class AssigningTaskActivity extends OtherActivity {
    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;
    @BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;
    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;
    @BindView(R.id.app_head)
    RelativeLayout appHead;
    @BindView(R.id.tv_guarantee_number)
    TextView tvGuaranteeNumber;
    @BindView(R.id.ll_guarantnumber)
    RelativeLayout llGuarantnumber;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.iv_choice)
    ImageView ivChoice;
    @BindView(R.id.guarantee_man)
    TextView guaranteeMan;
    @BindView(R.id.guarantee_create_choose)
    RelativeLayout guaranteeCreateChoose;
    @BindView(R.id.ll_other)
    LinearLayout llOther;
    @BindView(R.id.app_submit_text)
    TextView appSubmitText;
    @BindView(R.id.app_submit)
    RelativeLayout guaranteeCreateSure;
    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;
    @BindView(R.id.app_head_right_tv)
    TextView appHeadRightTv;
    private Intent receiverIntent;
    /**
     * -1 means no department has been picked yet, and checkDepartmentSelected tests for exactly
     * this value. It is not written in onSaveInstanceState, so after recreation the choice starts
     * over.
     */
    private int departmentId = -1;
    private String repairCode;///维修单号
    private int repairId;
    /**
     * One handler instance serves every submit.
     */
    private AssignResultHandler resultHandler = new AssignResultHandler();
    @Override
    protected void initData(Bundle savedInstanceState) {
        setContext(this);
        setContentView(R.layout.activity_assigning_task);
        ButterKnife.bind(this);
        initHeader();
        loadIntentData(savedInstanceState);
        bindListeners();
    }
    /**
     * The keys "id" and "repairCode" must match the ones loadIntentData reads back.
     */
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putInt("id",repairId);
        savedInstanceState.putString("repairCode",repairCode);
        super.onSaveInstanceState(savedInstanceState);
    }

    private void loadIntentData(Bundle savedInstanceState) {
        if (savedInstanceState != null){
            repairCode = savedInstanceState.getString("repairCode");
            // repairId is still 0 at this point, so a bundle without "id" restores 0, whereas the
            // intent path below falls back to -1.
            repairId = savedInstanceState.getInt("id",repairId);
        }else {
            repairCode = this.getIntent().getStringExtra("repairCode");
            repairId = this.getIntent().getIntExtra("id",-1);
        }
        // Concatenating with "" shows a missing code as the text "null" instead of throwing.
        tvGuaranteeNumber.setText(""+repairCode);
    }

    private void initHeader() {
        appHeadCenterTv.setText("分配任务");
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void bindListeners() {
        guaranteeCreateChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                receiverIntent = new Intent(AssigningTaskActivity.this,RepairDepartmentActivity.class);
                // 3000 is sent both as the "requestcode" extra and as the request code. The picker
                // also receives the repair id, releteType 10 and the user's branch id as a String.
                receiverIntent.putExtra("requestcode",3000);
                receiverIntent.putExtra("repairId",repairId);
                receiverIntent.putExtra("releteType",10);
                receiverIntent.putExtra("branchId", Constants.USER_BRANCH_ID + "");
                startActivityForResult(receiverIntent,3000);
            }
        });
        appSubmitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent only after a department has come back from the picker.
                if (checkDepartmentSelected()){
                    submitAssign();
                }
            }
        });
    }

    private boolean checkDepartmentSelected() {
        if (departmentId == -1){
            // The toast asks the user to choose a receiving department.
            ToastUtil.makeText(this,"请选择接收部门",Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
    protected void submitAssign() {
        // Called before the request so the timeout is running while it is in flight;
        // AssignResultHandler switches it off.
        super.startTimeout();
        // Both ids travel as Strings, so repairId 57 and departmentId 4 are sent as "57" and "4".
        new GuaranteeAssign_Request(""+repairId,""+departmentId)
                .getResult(resultHandler);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 30 counts as a selection. Any other code, including a cancel, leaves
        // the earlier choice and label unchanged.
        if (resultCode == 30){
            departmentId = data.getIntExtra("departmentId",-1);
            String departmentName = data.getStringExtra("departmentName");
            guaranteeMan.setText(departmentName);
            // Switches the label to black once it shows a real department name.
            guaranteeMan.setTextColor(Color.BLACK);
        }
    }

    /**
     * Processes the reply to GuaranteeAssign_Request; msg.obj is cast to String, so the response
     * must arrive as text.
     */
    private class AssignResultHandler extends ErrorHandler{
        @Override
        public void handleMessage(Message msg) {
            // The context is set before delegating so the base handling has the activity to work
            // with.
            super.setContext(AssigningTaskActivity.this);
            super.handleMessage(msg);
            // The dialog and timeout are cleared on every reply, failed or not, so the screen
            // stays usable for another submit.
            AssigningTaskActivity.this.getLoadingDialog().cancel();
            AssigningTaskActivity.this.timeoutEnabled = false;
            // Success needs both checks: the base handler must not have flagged a failure, and
            // AvatarUtils.handleResult must accept the response text.
            if (!isResponseFailed() && AvatarUtils.handleResult((String)msg.obj,AssigningTaskActivity.this)){
                // EventBus delivers this String to every subscriber registered for String events.
                EventBus.getDefault().post(
                "分配任务成功"
                );
                AssigningTaskActivity.this.finish();
            }
        }
    }
}
