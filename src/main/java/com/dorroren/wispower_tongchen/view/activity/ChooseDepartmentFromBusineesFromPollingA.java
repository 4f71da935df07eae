/*
 * Lists the departments of a branch, requested with the "patrol" argument, and opens the person
 * picker for whichever department is tapped. initData registers the activity on the default
 * EventBus, reads branchId and title from saved state or the Intent, sets up the header and list,
 * then requests the departments; the JSON reply is parsed with Gson on the UI thread. Tapping a
 * row starts ChoosePersonFromBusineesActivity with from set to 1 and the row's text and value. The
 * activity closes itself when an EB_ChoosePersonFromPollingBean is posted, and leaves the bus in
 * onDestroy.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.bean.ChoosePersonBean;
import com.example.roi_walter.roisdk.request_onefix.BusinessRepairDepartmentRequest;
import com.example.roi_walter.roisdk.result.BusinessRepairDepartmentResult;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.PersonAdapter;
import com.dorroren.wispower_tongchen.bean.EB_ChoosePersonFromPollingBean;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.dorroren.wispower_tongchen.view.widget.NewFullyLinearLayoutManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChooseDepartmentFromBusineesFromPollingA extends OtherActivity {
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
    @BindView(R.id.app_err)
    LinearLayout appErr;
    @BindView(R.id.f_businees_choosedepartment_list)
    RecyclerView fBusineesChoosedepartmentList;
    /**
     * departments holds the rows shown, set in showDepartments and read by position in the click
     * handler; context is this activity, kept for starting the next screen from the listener.
     */
    private String branchId;
    private String title;
    private Context context;
    private List<ChoosePersonBean> departments;
    private PersonAdapter adapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.setContext(this);
        super.setContentView(R.layout.activity_choosedepartment_from_businees);
        ButterKnife.bind(this);
        // Registered before any request starts, and paired with the unregister in onDestroy so the
        // finished activity stops receiving events.
        EventBus.getDefault().register(ChooseDepartmentFromBusineesFromPollingA.this);
        context = this;
        loadArguments(savedInstanceState);
        initHeader();
        initList();
        loadDepartments();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only branchId and title are saved. The department list is always fetched again in
        // loadDepartments.
        outState.putString("branchId", branchId);
        outState.putString("tittle", title);
        super.onSaveInstanceState(outState);
    }

    private void loadArguments(Bundle savedInstanceState) {
        //是否保存过
        if (savedInstanceState != null) {
            // Same keys as onSaveInstanceState, including the "tittle" spelling.
            branchId = savedInstanceState.getString("branchId");
            title = savedInstanceState.getString("tittle");
        } else {
            //没有保存过，从上一个activity 获得参数
            branchId = this.getIntent().getStringExtra("branchId");
            title = this.getIntent().getStringExtra("tittle");
        }
    }

    /**
     * Because the parameter type is Object, every event posted on the default bus reaches this
     * method; each is cast to EB_ChoosePersonFromPollingBean and a non-null one closes the screen.
     */
    @Subscribe//在发布者线程执行
    public void onEvent(Object event) {
        EB_ChoosePersonFromPollingBean eventBean = (EB_ChoosePersonFromPollingBean) event;//强制转化为内容类型
        if (eventBean != null) {
            this.finish();
        }
    }

    private void initHeader() {
        appHeadRightIv.setVisibility(View.GONE);
        // Both right-hand header views are hidden, as this screen has no select-all or other
        // header action.
        appHeadRightTv.setVisibility(View.GONE);
        appHeadCenterTv.setText(title);
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseDepartmentFromBusineesFromPollingA.this.finish();
            }
        });
    }

    private void initList() {
        NewFullyLinearLayoutManager linearLayoutManager = new NewFullyLinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        fBusineesChoosedepartmentList.setLayoutManager(linearLayoutManager);
        // Vertical divider between rows drawn in the app_line colour.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, R.color.app_line, 1);
        fBusineesChoosedepartmentList.addItemDecoration(itemDecoration);
        adapter = new PersonAdapter(this);
        fBusineesChoosedepartmentList.setAdapter(adapter);
        adapter.setOnPersonClickListener(new PersonAdapter.OnPersonClickListener() {
            @Override
            public void onPersonClick(View view, int position) {
                // A second tap caught by CommonUtils.isDoubleClick is dropped, so only one person
                // screen opens.
                if (CommonUtils.isDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(context, ChoosePersonFromBusineesActivity.class);
                // The next screen reads from, tittle and departmentId; departments is only filled
                // by showDepartments, which also supplies the rows being tapped.
                intent.putExtra("from", 1);
                intent.putExtra("tittle", departments.get(position).getItemText());
                intent.putExtra("departmentId", departments.get(position).getItemValue());
                context.startActivity(intent);
            }
        });
    }

    protected void loadDepartments() {
        super.showDefaultLoading();
        // The "patrol" argument is the only difference from the request made by
        // ChooseDepartmentFromBusineesActivity.
        new BusinessRepairDepartmentRequest(Integer.parseInt(branchId), "patrol").getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String json) {
                // Views are updated only on the main thread, so parsing and display are moved
                // there with runOnUiThread.
                ChooseDepartmentFromBusineesFromPollingA.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //解析
                        BusinessRepairDepartmentResult result = new Gson().fromJson(json, BusinessRepairDepartmentResult.class);
                        showDepartments(result);
                    }
                });
            }
        });
    }

    //根据返回的数据显示
    private void showDepartments(BusinessRepairDepartmentResult result) {
        // A null result, a missing selects wrapper or an empty list all take the error branch.
        if (result != null && result.getSelects() != null && result.getSelects().getSelect() != null && result.getSelects().getSelect().size() > 0) {
            appErr.setVisibility(View.GONE);
            departments = result.getSelects().getSelect();
            // The adapter shows the same list object that the click handler indexes.
            adapter.setPersons(departments);
        } else {
            // Only the error view is shown; the adapter and departments keep whatever rows they
            // already held.
            appErr.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views again after the base class's onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaves the bus so no further events reach this destroyed activity.
        EventBus.getDefault().unregister(ChooseDepartmentFromBusineesFromPollingA.this);
    }
}
