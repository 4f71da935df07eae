/*
 * Shows a paged, pull-to-refresh list of completed repair orders for the filters held by the host
 * RepairActivity. Filters come from the activity's GuaranteeBean when the view is created and
 * again on a smaller set of EventBus strings than the all-status list uses. refresh and loadMore
 * set pageIndex and loadingMore before loadRepairs sends a request whose callbacks post the
 * requested page to resultHandler. The handler decides whether the reply replaces or extends
 * dataList, and handleResult pushes it to the adapter. Every row opens the same evaluation-result
 * screen.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.RefreshLoad.RefreshHeader;
import com.RefreshLoad.RefreshFooter;
import com.RefreshLoad.SpringView;
import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.request.Guarantee_Request;
import com.example.roi_walter.roisdk.result.GuaranteeResult;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.GuaranteeListAdapter;
import com.dorroren.wispower_tongchen.bean.GuaranteeBean;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.helper.ListUtils;
import com.evnotor.ToastUtil;
import com.evnotor.LogUtil;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeEvaluateResultDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.RepairActivity;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;
import com.dorroren.wispower_tongchen.helper.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 已完成界面
 */
public class NewGuaranteeCompleteListFragment extends BaseFragment {
    private Context context;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.mSpringView)
    SpringView mSpringView;
    @BindView(R.id.app_err)
    LinearLayout appErr;
    private GuaranteeListAdapter adapter;
    /**
     * Reset to firstPage by refresh and advanced by loadMore. It is stepped back when a load-more
     * returns no rows or fails, so the same page is asked for again.
     */
    private int pageIndex = AppConstants.firstPage;
    private int pageSize = AppConstants.pageSize;
    /**
     * Recomputed from each reply's page in resultHandler; true means the rows are appended.
     */
    private boolean loadingMore = false;
    /**
     * Set by onEvent and cleared by restoreList; it starts false as a Java default.
     */
    private boolean needReload;
    private GuaranteeResult result;
    private GuaranteeBean repairInfo;
    /**
     * Holds the inverse of the last visibility hint; no other method here reads it.
     */
    private boolean isHidden;

    /**
     * statusFilter and typeFilter stay empty; status is narrowed by the last request argument
     * instead.
     */
    private String statusFilter = "";
    private String typeFilter = "";
    private String startTime = "";
    private String endTime = "";
    /**
     * Starts empty and is filled from the activity in loadFilterParams before any request.
     */
    private String organizationId = "";
    private  String departmentId = "";
    private List<GuaranteeResult.DataBean> dataList = new ArrayList<>();
    /**
     * Pull-down maps to refresh and pull-up maps to loadMore.
     */
    private SpringView.OnFreshListener springListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            refresh();
        }
        @Override
        public void onLoadmore() {
            loadMore();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guarantee_noneffecttive;
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);
        this.context = view.getContext();
        ButterKnife.bind(this, view);
        // Filters are loaded before restoreList or refresh, because loadRepairs sends them with
        // the request.
        loadFilterParams();
        initViews();
        // When reuseRepairListRows is 1 the kept rows are reused if possible; otherwise the first page
        // is fetched right away.
        if (AppConstants.reuseRepairListRows == 1){
            restoreList();
        }else {
            refresh();
        }
    }

    private void loadFilterParams() {
        // Unregistering first keeps EventBus from throwing when the same instance registers a
        // second time.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        // The host must be a RepairActivity, or the cast throws ClassCastException.
        repairInfo = ((RepairActivity) getActivity()).getGuaranteeBean();
        startTime = repairInfo.getStartTimeStr();
        endTime = repairInfo.getEndTimeStr();
        organizationId = "" + repairInfo.getOrganizationId();
        departmentId = ""+ repairInfo.getDepartmentId();
    }

    @Subscribe
    public void onEvent(String msg){
        // Only these five strings reload filters and refresh; any other string is ignored.
        if (AppConstants.orderCancelledMsg.equals(msg) || AppConstants.invalidRepairMsg.equals(msg)
                || AppConstants.evaluatedMsg.equals(msg)|| AppConstants.repairsChooseBranch.equals(msg)
                || AppConstants.filterDoneMsg.equals(msg)) {
            repairInfo = ((RepairActivity) getActivity()).getGuaranteeBean();
            startTime = repairInfo.getStartTimeStr();
            endTime = repairInfo.getEndTimeStr();
            organizationId = "" + repairInfo.getOrganizationId();
            departmentId = "" + repairInfo.getDepartmentId();
            needReload = true;
            refresh();
        }
    }

    private void initViews() {
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setListener(springListener);
        mSpringView.setHeader(new RefreshHeader(getContext()));
        mSpringView.setFooter(new RefreshFooter(getContext()));
        adapter = new GuaranteeListAdapter(getContext());
        listview.setAdapter(adapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (CommonUtils.isDoubleClick())
                    return;
                // Every row opens the same screen whatever its status.
                Intent intent = new Intent(getContext(), GuaranteeEvaluateResultDetailActivity.class);
                // A non-numeric repair id, status or type makes Integer.parseInt throw
                // NumberFormatException.
                intent.putExtra("id", Integer.parseInt(dataList.get(position).getRepairId()));
                intent.putExtra("siftBranchId", organizationId);
                intent.putExtra("statu", Integer.parseInt(dataList.get(position).getRepairStatus()));
                intent.putExtra("repairType",Integer.parseInt(dataList.get(position).getRepairType()));
                startActivity(intent);
            }
        });
    }

    /**
     * On needReload the kept rows are not cleared here. They stay until the first-page reply
     * replaces them, because refresh leaves loadingMore false.
     */
    private void restoreList() {
        if (CommonUtils.isListEmpty(dataList)){
            refresh();
        }else{
            if (needReload){
                refresh();
            }else{
                adapter.setList(dataList);
                updateEmptyView();
            }
        }
        needReload = false;
    }

    /**
     * Resetting the page and clearing loadingMore makes the next reply replace dataList.
     */
    public void refresh(){
        loadingMore = false;
        mSpringView.onFinishFreshAndLoad();
        pageIndex = AppConstants.firstPage;
        loadRepairs();
    }

    /**
     * For example, after a refresh, pageIndex moves from firstPage to firstPage + 1.
     */
    public void loadMore(){
        mSpringView.onFinishFreshAndLoad();
        loadingMore = true;
        pageIndex++;
        loadRepairs();
    }

    protected void loadRepairs() {
        super.showLoading();
        // AppConstants.repairStatusCompletedText is passed as the last argument; unlike the all-list, no check on
        // organizationId comes first.
        final int page = pageIndex;
        new Guarantee_Request(pageIndex, pageSize, statusFilter, typeFilter, startTime, endTime,organizationId,departmentId, AppConstants.repairStatusCompletedText)
                .getResult(handler, new HttpErrorHandler() {
                    @Override
                    public void OnSuccessful(String resultJson) {
                        // Replies are posted to resultHandler, so list updates run on the Looper of
                        // the thread that built this fragment.
                        resultHandler.sendMessage(resultHandler.obtainMessage(1, page, 0, resultJson));
                    }

                    @Override
                    public void OnErr(Exception e) {
                        // The failure message carries only the page, so resultHandler can step
                        // back a failed load-more.
                        resultHandler.sendMessage(resultHandler.obtainMessage(2, page, 0));
                        super.OnErr(e);
                    }
                });
    }

    /**
     * Null or empty data on a load-more undoes the page step and shows a toast; on a refresh it
     * clears the list. Rows replace the list on a refresh and are appended otherwise. loadingMore
     * ends false on every path.
     */
    private void handleResult(){
        if (result == null || result.getData() == null || result.getData().size() <= 0){
            if (loadingMore) {
                loadingMore = false;
                pageIndex--;
                // getString needs the fragment attached, so the toast is skipped once it has been
                // removed.
                if (isAdded()) ToastUtil.show(getContext(), getString(R.string.NO_DATA));
            }else{
                dataList.clear();
                adapter.setList(dataList);
            }
            return;
        }
        List<GuaranteeResult.DataBean> list = result.getData();
        if (!loadingMore) dataList.clear();
        dataList.addAll(list);
        adapter.setList(dataList);
        loadingMore = false;
    }

    /**
     * Shows appErr only while dataList is empty.
     */
    private void updateEmptyView() {
        if (ListUtils.isListEmpty(dataList))
            appErr.setVisibility(View.VISIBLE);
        else
            appErr.setVisibility(View.GONE);
    }

    /**
     * What 1 carries is a reply with JSON in obj, and what 2 marks a failure. arg1 is the page
     * that was requested.
     */
    Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A reply is a load-more by the page it holds, not by the flag of a later request; a
            // later page that a refresh has since overtaken is dropped.
            if (msg.arg1 > pageIndex) return;
            // If firstPage is F, a reply for F sets loadingMore false so it replaces the list,
            // while F + 1 appends.
            loadingMore = msg.arg1 > AppConstants.firstPage;
            switch (msg.what) {
                case 1:
                    // Gson throws JsonSyntaxException on malformed JSON.
                    result = new Gson().fromJson((String)msg.obj, GuaranteeResult.class);
                    handleResult();
                    updateEmptyView();
                    break;
                case 2:
                    // A failed refresh keeps the current rows; only a failed load-more changes
                    // state.
                    if (loadingMore) {
                        pageIndex--;
                        loadingMore = false;
                    }
                    break;
            }

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in loadFilterParams.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Invisible to the user means isHidden becomes true.
        isHidden = !isVisibleToUser;
        LogUtil.logError("onHidden", "setUserVisibleHint");
    }
}
