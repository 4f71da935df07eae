/*
 * Fetches a polling comparison for one id, type and date range and shows it as an expandable list.
 * initData binds the views, restores the four parameters from saved state or the intent, prepares
 * the adapter and then sends BusinessPollingCompareRequest. The success callback parses the JSON
 * with Gson on the UI thread. showCompareData then puts the total entry first, expands the groups
 * and hands them to PollingCompareAdapter.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.request_onefix.BusinessPollingCompareRequest;
import com.example.roi_walter.roisdk.result.BusinessPollingCompareResultNew;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.PollingCompareAdapter;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;

import java.util.ArrayList;
import java.util.List;

public class BusineesPollingCompareActivity extends OtherActivity {
    /**
     * Rebuilt by every showCompareData call and read by the group click listener to know how many
     * groups to collapse.
     */
    private List<BusinessPollingCompareResultNew.DataBeanX> dataList;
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
    @BindView(R.id.a_businees_polling_compare_list)
    ExpandableListView aBusineesPollingCompareList;
    /**
     * The four request parameters below come from the intent or saved state and are written back
     * in onSaveInstanceState.
     */
    private String compareId;
    private String dateStart;
    private String dateEnd;
    private String type;
    private PollingCompareAdapter adapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.setContext(this);
        setContentView(R.layout.activity_business_polling_compare);
        ButterKnife.bind(this);
        // Must run before loadCompare, which builds the request from these values.
        loadParams(savedInstanceState);
        // The adapter is attached before any data arrives, so the list starts empty.
        initList();
        // Sends the request last, once the parameters and the adapter exist.
        loadCompare();
    }

    private void loadParams(Bundle savedInstanceState) {
        if (savedInstanceState != null){
            compareId = savedInstanceState.getString("idStr");
            dateStart = savedInstanceState.getString("dateStart");
            dateEnd = savedInstanceState.getString("dateEnd");
            type = savedInstanceState.getString("type");
        }else {
            compareId = this.getIntent().getStringExtra("idStr");
            dateStart = this.getIntent().getStringExtra("dateStart");
            dateEnd = this.getIntent().getStringExtra("dateEnd");
            type = this.getIntent().getStringExtra("type");
        }
        // Besides reading the parameters, this hides the header's right-hand icon and text and
        // makes the back button finish the activity.
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        appHeadCenterTv.setText("对比详情");
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The keys must match the ones loadParams reads, so the same comparison is requested after
     * recreation.
     */
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putString("idStr",compareId);
        savedInstanceState.putString("dateStart",dateStart);
        savedInstanceState.putString("dateEnd",dateEnd);
        savedInstanceState.putString("type",type);
        super.onSaveInstanceState(savedInstanceState);
    }

    private void initList() {
        adapter = new PollingCompareAdapter(this);
        aBusineesPollingCompareList.setAdapter(adapter);
        // A null indicator removes the default expand arrow from group rows.
        aBusineesPollingCompareList.setGroupIndicator(null);
        // only one group stays expanded at a time
        aBusineesPollingCompareList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                for (int i = 0; i < dataList.size(); i++) {
                    if(groupPosition != i){
                        aBusineesPollingCompareList.collapseGroup(i);
                    }
                }
                // Returning false lets the list handle the click itself, so the tapped group still
                // toggles after the others are collapsed.
                return false;
            }
        });


    }

    protected void loadCompare() {
        // Shows the base activity's loading indicator before the request is sent.
        super.showDefaultLoading();
        // Dots are stripped from both dates, so "a.b.c" becomes "abc". The regex must escape the
        // dot, because a bare "." matches every character and would empty the string.
        new BusinessPollingCompareRequest(compareId,
                dateStart.replaceAll("\\.",""),
                dateEnd.replaceAll("\\.",""),
                type
        ).getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String result) {
               // The callback is not assumed to run on the main thread, so parsing and list
               // updates are posted there with runOnUiThread.
               BusineesPollingCompareActivity.this.runOnUiThread(new Runnable() {
                   @Override
                   public void run() {
                       // An empty result string makes Gson return null, which showCompareData
                       // treats like no data.
                       BusinessPollingCompareResultNew businessPollingCompareResultNew = new Gson().fromJson(result,BusinessPollingCompareResultNew.class);
                       showCompareData(businessPollingCompareResultNew);
                   }
               });
            }
        });
    }

    private void showCompareData(BusinessPollingCompareResultNew businessPollingCompareResult) {
        // A fresh list is built on each call, so repeated loads never duplicate groups.
        dataList = new ArrayList<>();
        // A null result, null data and an empty list all fall through to setGroups(null).
        if (businessPollingCompareResult != null && businessPollingCompareResult.getData() != null && businessPollingCompareResult.getData().size() >0){
            List<BusinessPollingCompareResultNew.DataBeanX> data = businessPollingCompareResult.getData();
            // the total entry goes first, the rest keep their order
            for (int i = 0;i< data.size();i++){
                // Two passes over the data: the first keeps only entries titled "总计", the second
                // keeps everything else, both in their original order. For example, titles [A, 总计,
                // B] become [总计, A, B].
                if ("总计".equals(data.get(i).getTitle())){
                    dataList.add(data.get(i));
                }
            }
            for (int i = 0;i< data.size();i++){
                if (!"总计".equals(data.get(i).getTitle())){
                    dataList.add(data.get(i));
                }
            }
            // Each group index is expanded so every group starts open.
            for (int i = 0;i<dataList.size();i++){
                aBusineesPollingCompareList.expandGroup(i);
            }
            adapter.setGroups(dataList);
        }else {
            // The no-data case hands null, rather than the empty dataList, to the adapter.
            adapter.setGroups(null);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
