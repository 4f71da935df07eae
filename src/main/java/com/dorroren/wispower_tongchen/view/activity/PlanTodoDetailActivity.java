package com.dorroren.wispower_tongchen.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.roi_walter.roisdk.request.PlanInfo_Request;
import com.example.roi_walter.roisdk.request.PlanTodoList_Request;
import com.example.roi_walter.roisdk.result.Excute_Logs_Result;
import com.example.roi_walter.roisdk.result.PlantodoHeadInfo_Result;
import com.example.roi_walter.roisdk.result.PlantodoList_Result;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.utils.L;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.NewPlantodoListAdapter;
import com.dorroren.wispower_tongchen.application.BaseApplication;
import com.evnotor.LogUtil;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.widget.Lib_ListViewForScrollView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Function : 计划任务详情
 */

public class PlanTodoDetailActivity extends OtherActivity {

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
    @BindView(R.id.iv_image)
    ImageView defImage;
    @BindView(R.id.tv_text_image)
    TextView textImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.new_devicesname)
    TextView newDevicesname;
    @BindView(R.id.tv_planname)
    TextView tvPlanname;
    @BindView(R.id.tv_plantype)
    TextView tvPlantype;
    @BindView(R.id.tv_period)
    TextView tvPeriod;
    @BindView(R.id.tv_standard)
    TextView tvStandard;
    @BindView(R.id.tv_starttime)
    TextView tvStarttime;
    @BindView(R.id.tv_piroidtime)
    TextView tvPiroidtime;
    @BindView(R.id.tv_dotime)
    TextView tvDotime;
    @BindView(R.id.tv_method)
    TextView tvMethod;
    @BindView(R.id.tv_aftertime)
    TextView tvAftertime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.polling_head_state_iv)
    ImageView pollingHeadStateIv;
    @BindView(R.id.polling_detail_ls)
    Lib_ListViewForScrollView pollingDetailLs;

    @OnClick({R.id.app_head_back_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.app_head_back_rl:
                finish();
                break;
        }
    }

    /**
     * Set from the header reply and read by showAssigneeAvatar, which may replace a null name with
     * an empty string.
     */
    private String assignUserPic;
    private String assignUserName;

    private LayoutInflater inflater;
    private NewPlantodoListAdapter adapter;
    private List<PlantodoList_Result.EquipmentPlanTasksBean.EquipmentPlanTaskBean> tasks;
    /**
     * Set to -1 when the launching intent carried no planId.
     */
    private int planId;
    private String status;

    private String tag = "plantodoDetailActivity";
    private List<Excute_Logs_Result.LogsBean.LogBean> logs = new ArrayList<Excute_Logs_Result.LogsBean.LogBean>();
    private PlanHeadHandler headInfoHandler = new PlanHeadHandler();
    private TodoListHandler todoListHandler = new TodoListHandler();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.setContext(this);
        // The layout must be set before ButterKnife.bind, so the views exist when they are looked
        // up by id.
        setContentView(R.layout.activity_plandetail);
        ButterKnife.bind(this);
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        appHeadCenterTv.setText("计划详情");

        planId = getIntent().getIntExtra("planId",-1);
        status = getIntent().getStringExtra("status");

        // Only the exact status text 已终止 shows the ended icon. Any other value, including a
        // missing status, shows the planning icon.
        if ("已终止".equals(this.status)){
            pollingHeadStateIv.setImageResource(R.mipmap.ioc_plan_ending);
        } else {
            pollingHeadStateIv.setImageResource(R.mipmap.ioc_plan_planning);
        }

        initPollingList();
        loadPlanInfo();
        loadTodoList();

        pollingDetailLs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PlantodoList_Result.EquipmentPlanTasksBean.EquipmentPlanTaskBean task = adapter.getItem(position);
                int taskStatus = task.getTaskStatus();
                int taskType = task.getTaskType();
                // Only tasks whose send text is 已下发 open a screen. Taps on any other task do
                // nothing.
                if ("已下发".equals(task.getIsSendDes())) {
                    // The int status is compared as text, e.g. taskStatus 30 becomes "30" and
                    // matches. Statuses 30 and 70 open OtherTaskFinishDetailActivity, and every
                    // other status opens MissionDetailActivity.
                    if ("30".equals(taskStatus + "") || "70".equals(taskStatus + "")) {
                        openOtherTaskDetail(task.getId(),taskType,taskStatus);
                    } else {
                        openMissionDetail(task.getId(),taskType,taskStatus);
                    }
                }
            }
        });
    }

    private void initPollingList() {
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        pollingDetailLs.setFocusable(true);
        pollingDetailLs.setFocusableInTouchMode(true);
    }


    protected void loadPlanInfo() {
        // Both loaders call startTimeout, and each handler sets timeoutEnabled to false when its
        // own reply arrives.
        super.startTimeout();
        new PlanInfo_Request(planId).getResult(headInfoHandler);
    }
    @SuppressLint("HandlerLeak")
    private class PlanHeadHandler extends ErrorHandler {
        @Override
        public void handleMessage(Message msg) throws IllegalStateException {
            super.setContext(PlanTodoDetailActivity.this);
            super.handleMessage(msg);
            getLoadingDialog().cancel();
            timeoutEnabled = false;
            // The body is read and logged before the failure check, so it is logged even for
            // failed responses.
            String json = (String) msg.obj;
            L.i("str=" + json);
            if (!isResponseFailed()) {
                PlantodoHeadInfo_Result planInfo_result = new Gson().fromJson(json, PlantodoHeadInfo_Result.class);
                // The views are filled only when the reply parsed into an object.
                if (planInfo_result != null) {
                    assignUserPic = planInfo_result.getAssignUserPic();
                    assignUserName = planInfo_result.getAssignUserName();
                    // The avatar is drawn from the stored fields rather than from the views, so
                    // calling it before the text views are filled has no effect on it.
                    showAssigneeAvatar();
                    tvName.setText(planInfo_result.getAssignUserName());
                    tvState.setText(planInfo_result.getPlanStatusDes());
                    tvPlanname.setText(planInfo_result.getName());
                    tvPlantype.setText(planInfo_result.getPlanType());
                    newDevicesname.setText(planInfo_result.getEquipmentName());
                    tvPeriod.setText(planInfo_result.getFrequence());
                    tvStandard.setText(planInfo_result.getStandardName());
                    tvStarttime.setText(planInfo_result.getStartTime());
                    tvPiroidtime.setText(planInfo_result.getDuringMonthsDes());
                    tvDotime.setText(planInfo_result.getExcuteTime());
                    tvMethod.setText(planInfo_result.getCheckInTypeDes());
                    tvAftertime.setText(planInfo_result.getSendDaysAheadDes());
                    tvContent.setText(planInfo_result.getRemarks());
                }
            }
        }

    }


    protected void loadTodoList() {
        super.startTimeout();
        // One request with 0 and 100 as its first two arguments. There is no load-more on this
        // screen, so this single reply fills the whole list.
        PlanTodoList_Request request = new PlanTodoList_Request(0, 100, planId);
        request.getResult(todoListHandler);
    }



    @SuppressLint("HandlerLeak")
    private class TodoListHandler extends ErrorHandler {
        @Override
        public void handleMessage(Message msg) throws IllegalStateException {
            super.setContext(PlanTodoDetailActivity.this);
            super.handleMessage(msg);
            getLoadingDialog().cancel();
            timeoutEnabled = false;
            String result = (String) msg.obj;
            LogUtil.logError(tag, result);
            if (!isResponseFailed()) {
                PlantodoList_Result planListResult = new Gson().fromJson(result, PlantodoList_Result.class);

                // Each level is checked for null, and an empty task list leaves any previous
                // adapter in place.
                if (planListResult != null && planListResult.getEquipmentPlanTasks() != null) {
                    if (planListResult.getEquipmentPlanTasks().getEquipmentPlanTask() != null) {
                        if (planListResult.getEquipmentPlanTasks().getEquipmentPlanTask().size() > 0) {
                            tasks = planListResult.getEquipmentPlanTasks().getEquipmentPlanTask();
                            adapter = new NewPlantodoListAdapter(PlanTodoDetailActivity.this,tasks);
                            pollingDetailLs.setAdapter(adapter);
                        }
                    }
                }

            } else {
                ToastUtil.makeText(PlanTodoDetailActivity.this, "解析错误", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Shows the assignee's picture when assignUserPic is non-empty. Otherwise it shows a text
     * badge of the name on a coloured background.
     */
    private void showAssigneeAvatar(){
        if(this.assignUserPic!=null&&!"".equals(this.assignUserPic)){
            //有头像
            defImage.setVisibility(View.VISIBLE);
            textImage.setVisibility(View.GONE);
            // If the image fails to load, the error image is shown in defImage instead.
            Picasso.with(this).load(this.assignUserPic).error(R.mipmap.ico_loading_err).into(defImage);
        }else{
            //无头像
            defImage.setVisibility(View.GONE);
            textImage.setVisibility(View.VISIBLE);
            // Shows the last two characters of the name, e.g. a three-character name shows its
            // last two; a shorter name is shown whole and a missing name is treated as empty.
            if (this.assignUserName == null) {
                this.assignUserName = "";
            }
            textImage.setText(this.assignUserName.substring(Math.max(0, this.assignUserName.length() - 2)));
            // The badge background must be a GradientDrawable, or this cast throws
            // ClassCastException.
            GradientDrawable bg = (GradientDrawable)textImage.getBackground();
            // The colour index is remembered per name in the application's nameMap, so a name
            // keeps its colour on later screens. The first time a name appears, an index from 0 to
            // colorList.length - 1 is picked at random and stored; with 5 colours that is 0 to 4.
            if (((BaseApplication)getApplication()).nameMap.get(this.assignUserName) == null){
                int index = (int)(Math.random()*((BaseApplication)getApplication()).colorList.length);
                bg.setColor(((BaseApplication)getApplication()).colorList[index]);
                ((BaseApplication)getApplication()).nameMap.put(this.assignUserName, index);
            }else{
                bg.setColor(((BaseApplication)getApplication()).colorList[((BaseApplication)getApplication()).nameMap.get(this.assignUserName).intValue()]);
            }
        }
    }


    /**
     * Sends the task id, type and state under the keys "taskId", "taskType" and "taskState".
     */
    private void openOtherTaskDetail(int taskId, int taskType, int taskState) {
        Intent intent = new Intent(PlanTodoDetailActivity.this, OtherTaskFinishDetailActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("taskType", taskType);
        intent.putExtra("taskState", taskState);
        startActivity(intent);
    }
    /**
     * Sends the same extras as openOtherTaskDetail; only the target screen is different.
     */
    private void openMissionDetail(int taskId, int taskType, int taskState) {
        Intent intent = new Intent(PlanTodoDetailActivity.this, MissionDetailActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("taskType", taskType);
        intent.putExtra("taskState", taskState);
        startActivity(intent);
    }



}
