/*
 * Shows a paged, pull-to-refresh list of repair orders of every status, using the date,
 * organization and department filters held by the host RepairActivity. Filters are copied from the
 * activity's GuaranteeBean when the view is created, and again on each matching EventBus string,
 * which also sets needReload and calls refresh. refresh and loadMore set pageIndex and
 * loadingMore, then loadRepairs sends a request whose callbacks post the requested page to
 * resultHandler. The handler decides whether the reply replaces or extends dataList through
 * handleResult, which feeds the adapter. Tapping a row opens a detail screen chosen by that row's
 * status code.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.RefreshLoad.RefreshHeader;
import com.RefreshLoad.RefreshFooter;
import com.RefreshLoad.SpringView;
import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.request.Guarantee_Request;
import com.example.roi_walter.roisdk.result.GuaranteeResult;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.GuaranteeListAdapter;
import com.dorroren.wispower_tongchen.bean.GuaranteeBean;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.helper.ListUtils;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeEvaluateDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeEvaluateResultDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeNoneffectiveDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeRefuseDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeRepairedDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeWaitDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeWaitSureActivity;
import com.dorroren.wispower_tongchen.view.activity.RepairActivity;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 全部界面
 */
public class NewGuaranteeAllListFragment extends BaseFragment {

    private Context context;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.mSpringView)
    SpringView mSpringView;
    @BindView(R.id.app_err)
    LinearLayout appErr;
    private GuaranteeListAdapter adapter;
    /**
     * The page last asked for. refresh resets it to firstPage and loadMore adds one. It is stepped
     * back when a load-more returns no rows or fails, so the next pull-up asks for the same page
     * again.
     */
    private int pageIndex = AppConstants.firstPage;
    private int pageSize = AppConstants.pageSize;
    /**
     * True when the current reply should be appended rather than replace the list. resultHandler
     * recomputes it from the page each reply carries.
     */
    private boolean loadingMore = false;
    /**
     * Set by onEvent and read then cleared by restoreList, so kept rows are not reused after the
     * filters changed.
     */
    private boolean needReload = false;
    private GuaranteeResult result;
    /**
     * Rows on screen, handed to the adapter after each change. Item clicks index into it by
     * position, so it must match what the adapter shows.
     */
    private List<GuaranteeResult.DataBean> dataList = new ArrayList<>();
    /**
     * statusFilter and typeFilter are never changed here, so every request sends them empty.
     */
    private String statusFilter = "";
    private String typeFilter = "";
    private String startTime = "";
    private String endTime = "";
    /**
     * Starts from Constants.USER_BRANCH_ID and is overwritten in loadFilterParams. loadRepairs
     * sends nothing while it is empty.
     */
    private String organizationId = "" + Constants.USER_BRANCH_ID;
    private  String departmentId = "";
    private GuaranteeBean repairInfo;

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
        // Filters must be loaded before the first refresh or restoreList, because loadRepairs
        // sends them with the request.
        loadFilterParams();
        initViews();
        // When reuseRepairListRows is 1 the rows kept in dataList are reused if possible; otherwise the
        // first page is fetched right away.
        if (AppConstants.reuseRepairListRows == 1){
            restoreList();
        }else {
            refresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void loadFilterParams() {
        // Unregistering first avoids the exception EventBus throws when a subscriber is registered
        // twice, for example when the view is created again for the same fragment.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        // The cast requires the host to be a RepairActivity; any other activity throws
        // ClassCastException.
        repairInfo = ((RepairActivity) getActivity()).getGuaranteeBean();
        startTime = repairInfo.getStartTimeStr();
        endTime = repairInfo.getEndTimeStr();
        organizationId = "" + repairInfo.getOrganizationId();
        departmentId = ""+ repairInfo.getDepartmentId();
    }

    /**
     * With no thread mode given, EventBus calls this on the thread that posted the string.
     */
    @Subscribe
    public void onEvent(String msg){
        // Only these strings reload the filters; any other string is ignored. needReload stays set
        // for the next restoreList, while refresh reloads at once from firstPage.
        if (AppConstants.orderCancelledMsg.equals(msg) || AppConstants.statusChangedMsg.equals(msg)
                || AppConstants.repairReportedMsg.equals(msg) || AppConstants.invalidRepairMsg.equals(msg)
                || AppConstants.assignedMsg.equals(msg)|| AppConstants.declinedMsg.equals(msg)
                || AppConstants.taskAssignedMsg.equals(msg)|| AppConstants.evaluatedMsg.equals(msg)
                || AppConstants.filterDoneMsg.equals(msg)|| AppConstants.executedMsg.equals(msg)
                || AppConstants.repairsChooseBranch.equals(msg)) {
            repairInfo = ((RepairActivity) getActivity()).getGuaranteeBean();
            startTime = repairInfo.getStartTimeStr();
            endTime = repairInfo.getEndTimeStr();
            organizationId = repairInfo.getOrganizationId();
            departmentId = repairInfo.getDepartmentId();
            needReload = true;
            refresh();
        }
    }

    private void initViews() {
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setListener(springListener);
        mSpringView.setHeader(new RefreshHeader(getContext()));
        mSpringView.setFooter(new RefreshFooter(getContext()));

        // The adapter starts empty and only receives rows through setList.
        adapter = new GuaranteeListAdapter(getContext());
        listview.setAdapter(adapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap that CommonUtils.isDoubleClick reports as a repeat is ignored.
                if (CommonUtils.isDoubleClick())
                    return;
                // The status code string selects the detail screen; repairStatusToExecute and repairStatusScheduled both open
                // GuaranteeRepairedDetailActivity.
                String repairStatus = dataList.get(position).getRepairStatus();
                Intent intent = null;
                if (("" + AppConstants.repairStatusToConfirm).equals(repairStatus)) {
                    intent = new Intent(getContext(), GuaranteeWaitSureActivity.class);
                } else if (("" + AppConstants.repairStatusPending).equals(repairStatus)) {
                    intent = new Intent(getContext(), GuaranteeWaitDetailActivity.class);
                } else if (("" + AppConstants.repairStatusToExecute).equals(repairStatus)) {
                    intent = new Intent(getContext(), GuaranteeRepairedDetailActivity.class);
                } else if (("" + AppConstants.repairStatusToEvaluate).equals(repairStatus)) {
                    intent = new Intent(getContext(), GuaranteeEvaluateDetailActivity.class);
                } else if (("" + AppConstants.repairStatusDeclined).equals(repairStatus)) {
                    intent = new Intent(getContext(), GuaranteeRefuseDetailActivity.class);
                } else if (("" + AppConstants.repairStatusScheduled).equals(repairStatus)) {
                    intent = new Intent(getContext(), GuaranteeRepairedDetailActivity.class);
                } else if (("" + AppConstants.repairStatusCompleted).equals(repairStatus)) {
                    intent = new Intent(getContext(), GuaranteeEvaluateResultDetailActivity.class);
                } else if (("" + AppConstants.repairStatusInvalid).equals(repairStatus)) {
                    intent = new Intent(getContext(), GuaranteeNoneffectiveDetailActivity.class);
                }
                // Repair id, status and type are parsed with Integer.parseInt, so a non-numeric
                // value throws NumberFormatException. siftBranchId is passed as the String filter.
                intent.putExtra("id", Integer.parseInt(dataList.get(position).getRepairId()));
                intent.putExtra("siftBranchId", organizationId);
                intent.putExtra("statu", Integer.parseInt(dataList.get(position).getRepairStatus()));
                intent.putExtra("repairType",Integer.parseInt(dataList.get(position).getRepairType()));
                startActivity(intent);
            }
        });
    }
    
    /**
     * Decides how to fill the list when the view is created with row reuse on. Empty rows mean a
     * refresh. Kept rows with needReload set are cleared before a refresh. Otherwise the kept rows
     * are shown without a request. needReload is cleared in every case.
     */
    private void restoreList() {
        if (CommonUtils.isListEmpty(dataList)){
            refresh();
        }else{
            if (needReload){
                dataList.clear();
                refresh();
            }else{
                adapter.setList(dataList);
                updateEmptyView();
            }
        }
        needReload = false;
    }

    /**
     * Clearing loadingMore and resetting to firstPage means the reply replaces dataList instead of
     * appending to it.
     */
    public void refresh(){
        loadingMore = false;
        mSpringView.onFinishFreshAndLoad();
        pageIndex = AppConstants.firstPage;
        loadRepairs();
    }

    /**
     * Each pull-up asks for the next page; for example, after a refresh, pageIndex goes from
     * firstPage to firstPage + 1.
     */
    public void loadMore(){
        mSpringView.onFinishFreshAndLoad();
        loadingMore = true;
        pageIndex++;
        loadRepairs();
    }

    /**
     * Copies pageIndex into page so each reply carries the page it asked for, even if a later
     * refresh or loadMore changes pageIndex first.
     */
    protected void loadRepairs() {
        super.showLoading();
        // showLoading has already run when this check stops an empty organizationId from sending a
        // request.
        if (TextUtils.isEmpty(organizationId)) {
            return;
        }
        // The last argument is empty here, while the completed list passes AppConstants.repairStatusCompletedText.
        final int page = pageIndex;
        new Guarantee_Request(pageIndex, pageSize, statusFilter, typeFilter, startTime, endTime,organizationId,departmentId, "")
                .getResult(handler, new HttpErrorHandler() {
                    @Override
                    public void OnSuccessful(String resultJson) {
                        // Both callbacks post to resultHandler, so parsing and list updates run on the
                        // Looper of the thread that built this fragment.
                        resultHandler.sendMessage(resultHandler.obtainMessage(1, page, 0, resultJson));
                    }

                    @Override
                    public void OnErr(Exception e) {
                        // What 2 carries is just the page, with no body; resultHandler uses it to
                        // undo a failed load-more.
                        resultHandler.sendMessage(resultHandler.obtainMessage(2, page, 0));
                        super.OnErr(e);
                    }
                });
    }

    /**
     * Applies a parsed reply to dataList. A null or empty reply on a load-more steps pageIndex
     * back and shows a toast; on a refresh it clears the list. Rows replace the list on a refresh
     * and are appended on a load-more. loadingMore ends false on every path.
     */
    private void handleResult(){
        if (result == null || result.getData() == null || result.getData().size() <= 0){
            if (loadingMore) {
                loadingMore = false;
                pageIndex--;
                // getString needs the fragment attached to an activity, so the toast is skipped
                // once the fragment has been removed.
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
     * appErr is the empty-state view and is shown exactly when dataList has no rows.
     */
    private void updateEmptyView() {
        if (ListUtils.isListEmpty(dataList))
            appErr.setVisibility(View.VISIBLE);
        else
            appErr.setVisibility(View.GONE);
    }

    /**
     * What 1 carries is a successful reply with its JSON in obj; what 2 marks a failure. arg1 is
     * the page that was requested.
     */
    Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A reply is a load-more by the page it holds, not by the flag of a later request; a
            // later page that a refresh has since overtaken is dropped.
            if (msg.arg1 > pageIndex) return;
            // For example, if firstPage is F and a refresh runs while page F + 1 is still loading,
            // pageIndex is F again. The late F + 1 reply is dropped, and a reply for F sets
            // loadingMore false so it replaces the list.
            loadingMore = msg.arg1 > AppConstants.firstPage;
            switch (msg.what) {
                case 1:
                    // Gson throws JsonSyntaxException on malformed JSON. A body that parses to
                    // null is handled as an empty reply by handleResult.
                    result = new Gson().fromJson((String)msg.obj, GuaranteeResult.class);
                    handleResult();
                    updateEmptyView();
                    break;
                case 2:
                    // Only a failed load-more is undone; a failed refresh leaves the current rows
                    // and pageIndex as they are.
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
        // Pairs with the register in loadFilterParams, so events reach the fragment until it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
