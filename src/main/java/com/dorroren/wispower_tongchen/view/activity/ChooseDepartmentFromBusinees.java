/*
 * Shows a list of branch choices fetched from the server and opens a follow-up screen for the
 * branch the user taps. initData reads fromType from the saved state or the launching intent,
 * derives requestType from it, sets up the header and the list, then loads the branches. The
 * success callback parses the JSON on the UI thread and fills both the adapter and selectItems,
 * which the click listener indexes by position. The screen registers with EventBus in initData,
 * unregisters in onDestroy, and closes itself when a person-choice event or the matching finish
 * string is posted.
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.request_onefix.BusinessRepairBranchRequest;
import com.example.roi_walter.roisdk.result.BusinessRepairBranchResult;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.ShopAdapter;
import com.dorroren.wispower_tongchen.bean.EB_ChoosePersonBean;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.dorroren.wispower_tongchen.view.widget.NewFullyLinearLayoutManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/app/ChooseDepartmentFromBusinees")
public class ChooseDepartmentFromBusinees extends OtherActivity {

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

    @BindView(R.id.app_head_center_iv)
    ImageView appHeadCenterIv;
    @BindView(R.id.app_head_center_ll)
    LinearLayout appHeadCenterLl;
    @BindView(R.id.app_head)
    RelativeLayout appHead;
    @BindView(R.id.f_businees_choosedepartment_list)
    RecyclerView fBusineesChoosedepartmentList;
    @BindView(R.id.app_err)
    LinearLayout appErr;
    private ShopAdapter adapter;
    private Context context;
    private List<BusinessRepairBranchResult.SelectsBean.SelectBean> selectItems;
    /**
     * Kept in saved state under the key "from". A value of 1 also selects the "patrol" request
     * type, and the values 1, 2 and 3 each pick a next screen on click. It is -1 when the intent
     * has no such extra.
     */
    private int fromType;//1：巡检（patrol）

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.setContext(this);
        setContentView(R.layout.activity_choosedepartment_from_businees);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy. While registered, either onEvent method
        // can finish the screen.
        EventBus.getDefault().register(this);
        context = this;
        // Must run before loadBranches, which sends requestType.
        readArguments(savedInstanceState);
        initHeader();

        initList();
        loadBranches();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saving fromType lets readArguments restore it after recreation instead of reading the
        // intent again.
        outState.putInt("from", fromType);
        super.onSaveInstanceState(outState);
    }

    private String requestType;
    private void readArguments(Bundle savedInstanceState){

        if (null != savedInstanceState) {
            // BusinessChoosePerson 1 :patrol
            fromType = savedInstanceState.getInt("from");
        }else{
            Intent intent=getIntent();
            // A missing extra gives -1, which yields an empty requestType and makes branch taps
            // open nothing.
            fromType=intent.getIntExtra("from",-1);
        }

        if(fromType==1){
            requestType="patrol";
        }else{
            requestType="";
        }
    }


    @Subscribe
    public void onEvent(Object eventBus) {
        if (null != eventBus) {
            if (eventBus instanceof EB_ChoosePersonBean) {
                finish();
            }
        }
    }

    @Subscribe
    public void onEvent(String eventBus) {
        if (null != eventBus) {
            // Only a string exactly equal to AppConstants.businessChoosePersonFinish closes the
            // screen.
            if (AppConstants.businessChoosePersonFinish.equals(eventBus)) {
                finish();
            }
        }
    }

    private void initHeader() {
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        appHeadCenterTv.setText("选择组织");
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void initList() {
        NewFullyLinearLayoutManager layoutManager = new NewFullyLinearLayoutManager(this);

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        fBusineesChoosedepartmentList.setLayoutManager(layoutManager);
        DividerItemDecoration decoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL, R.color.app_line, 1);
        fBusineesChoosedepartmentList.addItemDecoration(decoration);
        adapter = new ShopAdapter(this);
        fBusineesChoosedepartmentList.setAdapter(adapter);

        adapter.setOnShopClickListener(new ShopAdapter.OnShopClickListener() {
            @Override
            public void onShopClick(View view, int position) {
                // Ignores a tap that CommonUtils reports as a double click, so one tap opens only
                // one screen.
                if (CommonUtils.isDoubleClick() == false) {

                    // fromType 1 opens ChooseDepartmentFromBusineesFromPollingA, and 2 or 3 open
                    // ChooseDepartmentFromBusineesActivity. Each passes the branch's value, its
                    // text and fromType as extras. Any other value opens nothing.
                    if (fromType == 1) {
                        Intent intent = new Intent(context, ChooseDepartmentFromBusineesFromPollingA.class);
                        // selectItems is the same list given to the adapter in showBranches, so
                        // position maps directly to the tapped branch.
                        intent.putExtra("branchId", selectItems.get(position).getItemValue());
                        intent.putExtra("tittle",selectItems.get(position).getItemText());
                        intent.putExtra("from", fromType);
                        context.startActivity(intent);
                    }else if(fromType==2){
                        Intent intent = new Intent(context, ChooseDepartmentFromBusineesActivity.class);
                        intent.putExtra("branchId", selectItems.get(position).getItemValue());
                        intent.putExtra("tittle",selectItems.get(position).getItemText());
                        intent.putExtra("from", fromType);
                        context.startActivity(intent);
                    }else if(fromType==3){
                        Intent intent = new Intent(context, ChooseDepartmentFromBusineesActivity.class);
                        intent.putExtra("branchId", selectItems.get(position).getItemValue());
                        intent.putExtra("tittle",selectItems.get(position).getItemText());
                        intent.putExtra("from", fromType);
                        context.startActivity(intent);
                    }
                }
            }
        });


    }

    protected void loadBranches() {
        // Shows the loading indicator before the request is sent. messageHandler is passed along
        // with the success callback.
        super.showDefaultLoading();
        BusinessRepairBranchRequest model=new BusinessRepairBranchRequest(requestType);
        model.getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String json) {
                // The callback is not assumed to run on the UI thread. Parsing and showBranches
                // are therefore posted there, because showBranches changes views.
                ChooseDepartmentFromBusinees.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();

                        BusinessRepairBranchResult result = gson.fromJson(json, BusinessRepairBranchResult.class);
                        showBranches(result);
                    }
                });
            }
        });

    }
    private void showBranches(BusinessRepairBranchResult result) {

        // A null result, missing selects, or an empty list all show the error view and leave
        // selectItems and the adapter unchanged.
        if (result == null
                || result.getSelects() == null
                || result.getSelects().getSelect() == null
                || result.getSelects().getSelect().size() <= 0) {

            appErr.setVisibility(View.VISIBLE);

        } else {
            appErr.setVisibility(View.GONE);
            selectItems = result.getSelects().getSelect();
            adapter.setShops(selectItems);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views once more after the base onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering events to this destroyed activity or
        // keeping a reference to it.
        EventBus.getDefault().unregister(this);
    }

}
