/*
 * Shows a repair comparison list for one date. It reads department ids, a date type, the date and
 * a branch id, requests the comparison once, and fills a RecyclerView with the rows. initData sets
 * the layout, binds views, reads the arguments, builds the header and list, then sends the
 * request, so the adapter exists before any response arrives. The JSON reply is parsed with Gson
 * on the UI thread, and an empty or incomplete result shows the error view instead of rows.
 * onSaveInstanceState writes the same four keys that readArguments reads back.
 */
package com.dorroren.wispower_tongchen.view.activity;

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

import com.example.roi_walter.roisdk.request_onefix.BusinessRepairCompareRequest;
import com.example.roi_walter.roisdk.result.BusinessRepairCompareResult;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.RepairCompareAdapter;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.dorroren.wispower_tongchen.view.widget.NewFullyLinearLayoutManager;

import java.util.List;

public class BusineesRepairCompareActivity extends OtherActivity {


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
    @BindView(R.id.a_businees_repair_compare_list)
    RecyclerView aBusineesRepairCompareList;
    @BindView(R.id.app_err)
    LinearLayout appErr;
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.setContext(this);
        setContentView(R.layout.activity_business_repair_compare);
        ButterKnife.bind(this);
        readArguments(savedInstanceState);
        initHeader();
        initList();
        loadCompare();
    }

    /**
     * Request parameters, saved and restored under the keys used below, with date stored under
     * strDate.
     */
    private String departmentIds;
    private String dateType;
    private String date;
    /**
     * Set to -1 when neither the saved state nor the intent holds the key.
     */
    private int branchId;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("branchId", branchId);
        outState.putString("departmentIds", departmentIds);
        outState.putString("dateType", dateType);
        outState.putString("strDate", date);
        super.onSaveInstanceState(outState);
    }

    private void readArguments(Bundle savedInstanceState) {
        // Saved state takes priority over the intent, so a recreated activity keeps the values it
        // was showing.
        if (savedInstanceState != null) {
            departmentIds = savedInstanceState.getString("departmentIds");
            dateType = savedInstanceState.getString("dateType");
            date = savedInstanceState.getString("strDate");
            branchId = savedInstanceState.getInt("branchId", -1);
        } else {
            departmentIds = getIntent().getStringExtra("departmentIds");
            dateType = getIntent().getStringExtra("dateType");
            date = getIntent().getStringExtra("strDate");
            branchId = getIntent().getIntExtra("branchId", -1);
        }
    }

    private void initHeader() {
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        // date is shown as it is, so a null date appears as the text null followed by the suffix.
        appHeadCenterTv.setText(date + "-对比详情");
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private RepairCompareAdapter adapter;

    private void initList() {
        NewFullyLinearLayoutManager ll = new NewFullyLinearLayoutManager(this);
        ll.setOrientation(LinearLayoutManager.VERTICAL);
        // The vertical layout manager and divider are attached before the adapter, so rows lay out
        // with them from the first bind.
        aBusineesRepairCompareList.setLayoutManager(ll);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, R.color.app_line, 10);
        aBusineesRepairCompareList.addItemDecoration(dividerItemDecoration);
        adapter = new RepairCompareAdapter(this);
        aBusineesRepairCompareList.setAdapter(adapter);
    }

    protected void loadCompare() {
        super.showDefaultLoading();
        // Only success is overridden, so failures fall to HttpErrorHandler's default handling.
        new BusinessRepairCompareRequest(departmentIds, dateType, date, branchId).getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        BusinessRepairCompareResult result = new Gson().fromJson(response, BusinessRepairCompareResult.class);
                        showCompareResult(result);
                    }
                });
            }
        });
    }

    private void showCompareResult(BusinessRepairCompareResult result) {
        // Each level of the nested result is checked, because a missing level or an empty list in
        // the JSON shows the error view.
        if (result != null && result.getStatsAnalyzeRepairs() != null && result.getStatsAnalyzeRepairs().getStatsAnalyzeRepair() != null && result.getStatsAnalyzeRepairs().getStatsAnalyzeRepair().size() > 0) {
            appErr.setVisibility(View.GONE);
            List<BusinessRepairCompareResult.StatsAnalyzeRepairsBean.StatsAnalyzeRepairBean> beans = result.getStatsAnalyzeRepairs().getStatsAnalyzeRepair();
            // dateType is passed along with the rows for the adapter to use.
            adapter.setData(beans, dateType);
        } else {
            appErr.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds views after the parent's onCreate; initData binds again once its own layout is
        // set.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
