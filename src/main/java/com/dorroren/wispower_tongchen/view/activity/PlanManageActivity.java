/*
 * Shows a paged list of equipment plans and opens the detail screen for a tapped plan. Pulling
 * down reloads the list and pulling up extends it. initData binds the views, registers for
 * EventBus events and asks for page 1. refreshPlans and loadMorePlans set the shared page and
 * refreshing fields before calling loadPlans. PlanListHandler receives each JSON reply, and
 * refreshing decides whether that reply replaces the adapter's list or is appended to it. A string
 * event equal to AppConstants.planListRefresh causes the same reload as pulling down.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.RefreshLoad.RefreshFooter;
import com.RefreshLoad.RefreshHeader;
import com.RefreshLoad.SpringView;
import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.request.PlanList_Request;
import com.example.roi_walter.roisdk.result.PlanList_Result;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.PlanManage_lv_Adapter;
import com.evnotor.NetworkUtils;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Function : 计划管理
 */

public class PlanManageActivity extends OtherActivity {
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
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.mSpringView)
    SpringView mSpringView;
    private String tag = "ToolBoxActivity";
    /**
     * One handler instance is reused for every page request, so replies to both refresh and
     * load-more go through the same branch logic in handleMessage.
     */
    private PlanListHandler planListHandler = new PlanListHandler();
    /**
     * Page number sent with the next request. It starts at 1, refreshPlans resets it to 1, and
     * loadMorePlans increments it before the request goes out.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * True when the next reply should replace the list rather than extend it. It starts true so
     * the first load from initData builds the adapter.
     */
    private boolean refreshing  = true;
    @BindView(R.id.app_err)
    LinearLayout appErr;

    private PlanList_Result planResult;
    private PlanManage_lv_Adapter adapter;
    private PlanList_Request request;
    /**
     * Backing list handed to the adapter. Load-more replies append to this same list and then call
     * notifyDataSetChanged on the adapter built from it.
     */
    private List<PlanList_Result.EquipmentPlansBean.EquipmentPlanBean> plans;

    @OnClick({R.id.app_head_back_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.app_head_back_rl:
                finish();
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_planmanage);
        super.setContext(this);
        ButterKnife.bind(this);
        // Unregistered in onDestroy, so onEvent receives events only while the activity exists.
        EventBus.getDefault().register(this);
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        appHeadCenterTv.setText("计划管理");
        initRefreshAndList();
        // This first load bypasses refreshPlans, so no network check is made and page keeps its
        // initial value of 1.
        loadPlans(1);
    }

    private void initRefreshAndList() {
        mSpringView.setType(SpringView.Type.FOLLOW);
        // 设置下拉刷新的监听
        mSpringView.setListener(refreshListener);
        // 设置 头部 和 尾部
        mSpringView.setHeader(new RefreshHeader(this));
        mSpringView.setFooter(new RefreshFooter(this));
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Looks up the plan by row position and passes its id and status text, which
                // PlanTodoDetailActivity reads back as the extras "planId" and "status".
                PlanList_Result.EquipmentPlansBean.EquipmentPlanBean planBean = adapter.getItem(position);
                Intent intent = new Intent(PlanManageActivity.this,PlanTodoDetailActivity.class);
                intent.putExtra("planId",planBean.getId());
                intent.putExtra("status",planBean.getPlanStatusDes());
                startActivity(intent);
            }
        });
    }

    private SpringView.OnFreshListener refreshListener = new SpringView.OnFreshListener() {

        @Override
        public void onRefresh() {
            refreshPlans();
        }

        @Override
        public void onLoadmore() {
            loadMorePlans();
        }
    };

    @Subscribe
    public void onEvent(String event) {
        // 刷新页面
        if (AppConstants.planListRefresh.equals(event)) {
            refreshPlans();
        }
    }
    public void refreshPlans() {
        // With no network no reply will arrive, so the pull indicator is closed here instead of in
        // the handler.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            mSpringView.onFinishFreshAndLoad();
            ToastUtil.makeText(context, "当前网络不可用，请检查网络", Toast.LENGTH_SHORT).show();
        } else {
            // Set before the request so the handler replaces the list instead of appending to it.
            refreshing = true;
            page = 1;
            loadPlans(page);
        }
    }

    public void loadMorePlans() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            mSpringView.onFinishFreshAndLoad();
            ToastUtil.makeText(context, "当前网络不可用，请检查网络", Toast.LENGTH_SHORT).show();
        } else {
            refreshing = false;
            // For example, from page 2 this requests page 3, and the handler appends its rows.
            page++;
            loadPlans(page);
        }
    }


    protected void loadPlans(int page) {
        // Both values are sent as strings, e.g. page 2 with pageSize 20 becomes "2" and "20". A
        // new request object is built for each call.
        request = new PlanList_Request(page + "", pageSize + "");
        super.startTimeout();
        request.getResult(planListHandler);
    }

    @SuppressLint("HandlerLeak")
    public class PlanListHandler extends ErrorHandler {
        @Override
        public void handleMessage(Message msg) {
            super.setContext(PlanManageActivity.this);
            // The base handler processes the message first, and isResponseFailed is read only
            // after that.
            super.handleMessage(msg);
            getLoadingDialog().cancel();
            timeoutEnabled = false;
            // Closes the pull indicator on every reply, whether it succeeded or failed.
            mSpringView.onFinishFreshAndLoad();
            if (!isResponseFailed()) {
                String json = (String) msg.obj;
                Log.e("planlsit",json);
                planResult = new Gson().fromJson(json, PlanList_Result.class);
                // A count of zero or less shows the empty view and leaves the current list
                // unchanged.
                if (planResult.getCount() > 0) {
                    appErr.setVisibility(View.GONE);
                    // The list is also replaced when no adapter exists yet. An example is a
                    // load-more that follows a first reply which had no rows.
                    if (refreshing || adapter == null){
                        plans = planResult.getEquipmentPlans().getEquipmentPlan();
                        // An empty page leaves the previous adapter in place.
                        if (plans.size() > 0) {
                            adapter = new PlanManage_lv_Adapter(PlanManageActivity.this,plans);
                            listview.setAdapter(adapter);
                        }
                    } else {
                        // Rows are appended only while fewer are held than the server's total
                        // count. For example, with count 45 and 40 rows held, page 3's rows are
                        // added, bringing the total to 45.
                        if (plans.size() < planResult.getCount()){
                            List<PlanList_Result.EquipmentPlansBean.EquipmentPlanBean> nextPlans = planResult.getEquipmentPlans().getEquipmentPlan();
                            plans.addAll(nextPlans);
                            adapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(PlanManageActivity.this,"没有更多数据了",Toast.LENGTH_SHORT).show();
                        }
                    }
                }else {
                    appErr.setVisibility(View.VISIBLE);
                }
            } else {
                // Reached when the base handler reports a failed response.
                ToastUtil.makeText(PlanManageActivity.this, "解析错误", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
