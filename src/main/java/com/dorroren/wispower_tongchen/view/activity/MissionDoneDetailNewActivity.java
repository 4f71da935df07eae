/*
 * Shows one task's detail. It reads the task id and display flags from the launching intent,
 * requests the detail over the network, and fills the views when ResultHandler receives the JSON
 * reply. showDetail stores repairId, excuteId, assignToUserId, taskStatus and the raw JSON in
 * fields. onClick later reads those fields to open the repair-order screen or the fix screen, so
 * both clicks depend on the reply having arrived first. The text avatar's background colour is
 * chosen per assignee name and cached in the application's nameMap, so later openings reuse the
 * same colour for that name.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.request.Mission_ToFixDetail_Request;
import com.example.roi_walter.roisdk.result.Mission_ToFixDetail_Result;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.application.BaseApplication;
import com.evnotor.ToastUtil;
import com.evnotor.LogUtil;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.widget.Widget_CornerImage;
import com.squareup.picasso.Picasso;

/**
 * 已处理任务详情界面
 */

public class MissionDoneDetailNewActivity extends OtherActivity implements View.OnClickListener {
    private String tag = "MissionDoneDetailNewActivity";
    /**
     * Passed to the request in loadDetail; its handleMessage is where the reply is parsed and
     * showDetail runs.
     */
    private ResultHandler resultHandler = new ResultHandler();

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
    @BindView(R.id.detail_tv_title)
    TextView detailTvTitle;
    @BindView(R.id.detail_tv_type)
    TextView detailTvType;
    @BindView(R.id.detail_tv_name)
    TextView detailTvName;
    @BindView(R.id.detail_tv_time)
    TextView detailTvTime;
    @BindView(R.id.mission_end_layout)
    LinearLayout missionEndLayout;
    @BindView(R.id.detail_tv_body)
    TextView detailTvBody;

    @BindView(R.id.detail_to_fix_rl)
    RelativeLayout detailToFixRl;
    @BindView(R.id.detail_to_fix_submit)
    TextView detailToFixSubmit;

    //任务id
    private int taskId;
    //为-1时隐藏详情入口
    private int isListTask;
    //任务状态
    private String taskStatus;
    //任务类型
    private int taskType;
    private int repairId;
    private int excuteId;

    @BindView(R.id.lineup)
    View lineup;
    @BindView(R.id.linedown)
    View linedown;
    @BindView(R.id.missiondone_head_image)
    Widget_CornerImage missiondoneHeadImage;
    @BindView(R.id.missiondone_head_text_image)
    TextView missiondoneHeadTextImage;
    @BindView(R.id.missiondone_head_name)
    TextView missiondoneHeadName;
    @BindView(R.id.missiondone_head_state)
    TextView missiondoneHeadState;
    @BindView(R.id.detail_tv_lev)
    TextView detailTvLev;
    @BindView(R.id.done_detail_tv_creat)
    TextView detailTvCreat;
    //任务指派人id
    private int assignToUserId;
    /**
     * Raw JSON of the last successful reply, forwarded to GuaranteeDetailActivity under the "json"
     * extra when the task is Done.
     */
    private String detailJson;
    /**
     * Checked and cleared at the start of the two action clicks, and set back to true when each
     * click finishes.
     */
    private boolean canClick = true;
    //文字头像背景可选的颜色
    private int[] statusColors = {Color.parseColor("#A573A8"), Color.parseColor("#B8E93D"), Color.parseColor("#FFE400"), Color.parseColor("#306E85")};

    /**
     * Order matters: the layout must be set and ButterKnife bound before any view is touched, and
     * loadDetail runs last because it needs the taskId read in readIntentExtras.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

        setContext(this);
        setContentView(R.layout.activity_task_tofix_donedetail);
        ButterKnife.bind(this);
        readIntentExtras();
        initHeader();
        bindClickListeners();
        loadDetail();

    }


    /**
     * 初始化数据
     */

    private void readIntentExtras() {
        // Missing extras fall back to defaults: taskId 0, isListTask 0 (entry shown) and taskType
        // -1. taskType is stored but the type label is taken from the reply instead.
        taskId = getIntent().getIntExtra("taskId", 0);
        isListTask = getIntent().getIntExtra("isListTask", 0);
        taskType = getIntent().getIntExtra("taskType", -1);
        // A value of -1 hides the repair-order entry together with both divider lines; the views
        // must already be bound when this runs.
        if (-1 == isListTask) {
            detailToFixRl.setVisibility(View.GONE);
            linedown.setVisibility(View.GONE);
            lineup.setVisibility(View.GONE);

        }
    }

    /**
     * Both listeners route to onClick, which dispatches on the view id.
     */
    private void bindClickListeners() {
        detailToFixRl.setOnClickListener(this);
        detailToFixSubmit.setOnClickListener(this);
    }

    /**
     * 初始化界面头部
     */
    private void initHeader() {
        appHeadCenterTv.setText("任务详情");
        appHeadBackRl.setOnClickListener(this);

        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.app_head_back_rl://头部返回事件
                finish();
                break;

            case R.id.detail_to_fix_rl://查看报修单事件
                if (!canClick)
                    break;
                canClick = false;
                Intent intent = new Intent(this, GuaranteeDetailActivity.class);
                // A repairId of 0, which is also its value before any reply is shown, is sent as
                // -1.
                intent.putExtra("id", repairId == 0 ? -1 : repairId);
                if ("Done".equals(taskStatus)) {
                    intent.putExtra("statu", "已处理");
                    intent.putExtra("json", detailJson);
                } else if ("ToDo".equals(taskStatus)) {
                    intent.putExtra("statu", "未处理");
                }

                startActivity(intent);


                canClick = true;
                break;

            case R.id.detail_to_fix_submit://去处理事件
                checkPermission();
                if (!canClick)
                    break;
                canClick = false;
                //判断权限
                if (checkPermission()) {
                    Intent toFixIntent = new Intent(this, ToFixActivity.class);
                    toFixIntent.putExtra("excuteId", excuteId);
                    startActivity(toFixIntent);
                }
                canClick = true;
                break;

            default:

                break;
        }
    }


    /**
     * 权限判断
     */
    private boolean checkPermission() {
        // Compares the global Constants.APP_USER_ID with the assignee id from the last reply;
        // before any reply, assignToUserId is 0.
        boolean allowed = false;
        if (Constants.APP_USER_ID == assignToUserId) {
            allowed = true;
        } else {
            ToastUtil.makeText(this, "您没有权限执行", Toast.LENGTH_SHORT).show();
        }

        return allowed;
    }


    /*###########################网络处理方法(获取任务详情)###########################*/

    protected void loadDetail() {
        // The id is sent as a decimal string, e.g. 42 becomes "42".
        Mission_ToFixDetail_Request mission_toFixDetail_request = new Mission_ToFixDetail_Request("" + taskId);
        // The timeout is started before the request is sent; ResultHandler clears timeoutEnabled
        // when the reply comes back.
        super.startTimeout();
        mission_toFixDetail_request.getResult(resultHandler);
    }

    /**
     * 处理返回的数据
     */

    private class ResultHandler extends ErrorHandler {
        @Override
        public void handleMessage(Message msg) throws IllegalStateException {
            // The context is set before the base class processes the message.
            super.setContext(MissionDoneDetailNewActivity.this);
            super.handleMessage(msg);
            // The loading dialog is dismissed and the timeout disabled for failed replies as well
            // as successful ones.
            MissionDoneDetailNewActivity.this.getLoadingDialog().cancel();
            MissionDoneDetailNewActivity.this.timeoutEnabled = false;
            // The failure flag comes from the base handleMessage; on success msg.obj is taken as
            // the JSON string.
            if (!isResponseFailed()) {
                detailJson = (String) msg.obj;
                LogUtil.logDebug(tag, "toFixDetalJson----------->" + detailJson);
                Gson gson = new Gson();
                Mission_ToFixDetail_Result result = gson.fromJson(detailJson, Mission_ToFixDetail_Result.class);

                showDetail(result);
            } else {
                ToastUtil.makeText(MissionDoneDetailNewActivity.this, "解析失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 获取解析数据并显示数据
     */
    private void showDetail(Mission_ToFixDetail_Result result) {


        // Null strings become "" so setText never receives null; the feedback body is also
        // trimmed.
        detailTvTitle.setText(result.getTaskName() == null ? "" : result.getTaskName());
        detailTvName.setText(result.getEquipmentName() == null ? "" : result.getEquipmentName());
        detailTvTime.setText(result.getEndDate() == null ? "" : result.getEndDate());
        detailTvBody.setText(result.getFeedbackContent() == null ? "" : result.getFeedbackContent().trim());


        repairId = result.getRepairId();
        excuteId = result.getExcuteId();


        missiondoneHeadName.setText(result.getAssignToUserName() == null ? "" : result.getAssignToUserName());
        detailTvCreat.setText(result.getCreateUserName() == null ? "" : result.getCreateUserName());
        assignToUserId = result.getAssignToUserId();
        taskStatus = result.getTaskStatus();
        if ("ToDo".equals(taskStatus)) {
            if (Constants.APP_USER_ID != assignToUserId)
                detailToFixSubmit.setVisibility(View.GONE);

            missiondoneHeadState.setText("未处理");
        }
        if ("Done".equals(taskStatus)) {
            missiondoneHeadState.setText("已处理");
            detailToFixSubmit.setVisibility(View.GONE);
        }
        if ("Terminated".equals(taskStatus)) {
            missiondoneHeadState.setText("已终止");

        }
        int priority = result.getPriority();
        // Only priorityUrgent and priorityNormal set a level label. Any other priority leaves the
        // text unchanged.
        if (AppConstants.priorityUrgent == priority) {
            detailTvLev.setText("紧急");

        }
        if (AppConstants.priorityNormal == priority) {
            detailTvLev.setText("一般");

        }

        String assignToUserPic = result.getAssignToUserPic();
        //获取文字头像的背景
        GradientDrawable myGrad = (GradientDrawable) missiondoneHeadTextImage.getBackground();
        // The current user's own name uses Constants.user_color and bypasses the cache. Any other
        // non-empty name gets a cached palette index; a null or empty name leaves the background
        // unchanged.
        if (Constants.DISPLAY_NAME.equals(result.getAssignToUserName())) {
            myGrad.setColor(Constants.user_color);
        } else {
            String holder = result.getAssignToUserName();//指派人姓名
            if (holder != null && !"".equals(holder)) {

                if (((BaseApplication) getApplication()).nameMap.get(holder) == null) {
                    // 0-3 取一个随机颜色下标
                    int i = (int) (Math.random() * statusColors.length);
                    myGrad.setColor(statusColors[i]);
                    // 缓存用户姓名并对应颜色
                    ((BaseApplication) getApplication()).nameMap.put(holder, i);
                } else {
                    // A cached index of -1 is treated as 0 so the array lookup stays in range.
                    int index = ((BaseApplication) getApplication()).nameMap.get(holder).intValue();
                    if (index == -1)
                        index = 0;
                    myGrad.setColor(statusColors[index]);
                }


            }

        }

        // With no picture URL the name is shown as a text avatar; otherwise Picasso loads the URL
        // into the image view and falls back to the textstyledefaul drawable on error.
        if (assignToUserPic == null || "".equals(assignToUserPic)) {
            missiondoneHeadImage.setVisibility(View.GONE);
            missiondoneHeadTextImage.setVisibility(View.VISIBLE);
            missiondoneHeadTextImage.setText(result.getAssignToUserName() == null ? "" : result.getAssignToUserName());
        } else {
            missiondoneHeadImage.setVisibility(View.VISIBLE);
            missiondoneHeadTextImage.setVisibility(View.GONE);
            Picasso.with(this).load(assignToUserPic).error(R.drawable.textstyledefaul).into(missiondoneHeadImage);
        }

        // The type label comes from the result, not from the taskType intent extra. taskTypeRepair
        // shows 维修 and every other value shows 保养.
        if (result.getTaskType() == AppConstants.taskTypeRepair) {
            detailTvType.setText("维修");
        } else {
            detailTvType.setText("保养");
        }
    }
}
