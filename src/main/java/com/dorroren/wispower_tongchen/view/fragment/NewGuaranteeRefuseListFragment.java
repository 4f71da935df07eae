/*
 * Fetches pages of guarantee rows with Guarantee_Request and shows all rows loaded so far in a
 * ListView, showing the app_err layout when none remain. Pull-down calls refresh(), which restarts
 * at the first page and replaces the rows. Pull-up calls loadMore(), which asks for the next page
 * and appends it. Both go through loadRepairs(), which tags each reply with the page it asked for
 * before responseHandler parses it with Gson. The date, branch and department filters are copied
 * from the host activity's bean when the view is created and again on matching EventBus string
 * messages. dataList belongs to the fragment rather than its view, so kept rows can be shown again
 * without a request.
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

import com.RefreshLoad.RefreshFooter;
import com.RefreshLoad.RefreshHeader;
import com.RefreshLoad.SpringView;
import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.request.Guarantee_Request;
import com.example.roi_walter.roisdk.result.GuaranteeResult;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.GuaranteeListAdapter;
import com.dorroren.wispower_tongchen.bean.GuaranteeBean;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.helper.ListUtils;
import com.evnotor.LogUtil;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeRefuseDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.RepairActivity;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * List of guarantee records requested with AppConstants.repairStatusDeclinedText. Rows come in pages through
 * pull-to-refresh and load-more. The filters are read from the hosting RepairActivity's bean.
 */
public class NewGuaranteeRefuseListFragment extends BaseFragment {
    /**
     * The three views are assigned by ButterKnife.bind in onViewCreated and stay package-private
     * so NewGuaranteeRefuseListFragment_ViewBinding, in this package, can set them.
     */
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.mSpringView)
    SpringView mSpringView;
    @BindView(R.id.app_err)
    LinearLayout appErr;
    /**
     * Inverse of the last visibility hint; only setUserVisibleHint writes it.
     */
    private boolean hidden;
    private Context viewContext;
    private GuaranteeListAdapter adapter;
    private GuaranteeBean bean;


    /**
     * Page of the newest request: refresh resets it to firstPage, loadMore raises it by one, and a
     * failed or empty load-more lowers it back.
     */
    private int pageNo = AppConstants.firstPage;
    private int pageSize = AppConstants.pageSize;


    /**
     * Tells updateList whether to append; responseHandler derives it again from each reply's page
     * before updateList reads it.
     */
    private boolean loadingMore = false;
    /**
     * Set by onEvent and cleared by loadCachedData, which then sends a request instead of showing
     * kept rows.
     */
    private boolean needRefresh = false;

    /**
     * Sent unchanged in every request; nothing in this class sets it to anything but empty.
     */
    private String statusFilter = "";

    private String typeFilter = "";
    /**
     * Filter values copied from the host's GuaranteeBean in onViewCreated and onEvent and sent
     * with each request.
     */
    private String startTime = "";
    private String endTime = "";
    private String branchId = "";
    private String departmentId = "";
    /**
     * Last parsed reply; responseHandler sets it just before calling updateList.
     */
    private GuaranteeResult result;
    /**
     * Rows of all loaded pages in page order; the adapter is handed this same list, so a click
     * position indexes it directly.
     */
    private List<GuaranteeResult.DataBean> dataList = new ArrayList<>();

    /**
     * Shared with the other guarantee list, so this layout must hold listview, mSpringView and
     * app_err.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guarantee_noneffecttive;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);
        viewContext = view.getContext();
        ButterKnife.bind(this, view);
        // greenrobot EventBus throws when a registered subscriber registers again, so any earlier
        // registration is dropped first; this lets a rebuilt view register again while the
        // fragment is still registered from before.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);

        // The cast requires the host to be RepairActivity; the organization and department ids are
        // turned into strings with + "".
        bean = ((RepairActivity)getActivity()).getGuaranteeBean();
        startTime = bean.getStartTimeStr();
        endTime = bean.getEndTimeStr();
        branchId = bean.getOrganizationId() + "";
        departmentId = bean.getDepartmentId() + "";
        // Must run before any load, because refresh and the cached path both use mSpringView and
        // adapter.
        initView();
        // When reuseRepairListRows is 1, rows kept in dataList from an earlier view are reused. Otherwise
        // a fresh request is always sent.
        if (AppConstants.reuseRepairListRows == 1)
        {
            loadCachedData();
        } else
        {
            refresh();
        }
    }




    /**
     * Reacts to seven message strings and ignores any other. It re-reads the filters, sets
     * needRefresh so a later loadCachedData will not reuse old rows, and reloads from the first
     * page at once.
     */
    @Subscribe
    public void onEvent(String data){
        if (AppConstants.statusChangedMsg.equals(data) || AppConstants.repairReportedMsg.equals(data)
                ||AppConstants.taskAssignedMsg.equals(data)|| AppConstants.filterDoneMsg.equals(data) || AppConstants.repairsChooseBranch.equals(data)
                || AppConstants.evaluatedMsg.equals(data) || AppConstants.declinedMsg.equals(data))
        {
            bean = ((RepairActivity)getActivity()).getGuaranteeBean();
            startTime = bean.getStartTimeStr();
            endTime = bean.getEndTimeStr();
            branchId = bean.getOrganizationId() + "";
            departmentId = bean.getDepartmentId() + "";
            needRefresh = true;
            refresh();
        }
    }
    /**
     * Wires the pull listener, header and footer, and creates a new adapter for each view; a row
     * tap opens GuaranteeRefuseDetailActivity for that row.
     */
    private void initView()
    {
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setListener(refreshListener);

        mSpringView.setHeader(new RefreshHeader(getContext()));
        mSpringView.setFooter(new RefreshFooter(getContext()));

        adapter = new GuaranteeListAdapter(getContext());

        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap is acted on only when CommonUtils.isDoubleClick() returns false.
                if (!CommonUtils.isDoubleClick())
                {
                    Intent intent = new Intent(getContext(), GuaranteeRefuseDetailActivity.class);
                    // repairId, repairStatus and repairType must hold decimal integers, or
                    // Integer.parseInt throws NumberFormatException; branchId is passed on as its
                    // string.
                    intent.putExtra("id", Integer.parseInt(dataList.get(position).getRepairId()));
                    intent.putExtra("siftBranchId",branchId);
                    intent.putExtra("statu", Integer.parseInt(dataList.get(position).getRepairStatus()));
                    intent.putExtra("repairType", Integer.parseInt(dataList.get(position).getRepairType()));

                    startActivity(intent);
                }
            }
        });
    }

    private SpringView.OnFreshListener refreshListener = new SpringView.OnFreshListener()
    {
        @Override public void onRefresh()
        {
            // 刷新
            refresh();
        }

        @Override
        public void onLoadmore()
        {
            loadMore();
        }
    };

    /**
     * Sends a first-page request when dataList is empty or needRefresh is set; otherwise it
     * redraws the kept rows with no request. Either way needRefresh ends up false.
     */
    private void loadCachedData()
    {
        if (CommonUtils.isListEmpty(dataList))
        {
            // 没有缓存
            refresh();
        } else
        {
            if (needRefresh)
            {
                // 需要刷新
                refresh();
            } else
            {
                // 不需要刷新,需要显示缓存
                adapter.setList(dataList);
                updateEmptyView();
            }
        }
        needRefresh = false;
    }

    /**
     * Clearing loadingMore and resetting pageNo before loadRepairs makes this request, and its
     * reply, replace the rows instead of appending.
     */
    public void refresh()
    {
        loadingMore = false;
        mSpringView.onFinishFreshAndLoad();
        pageNo = AppConstants.firstPage;
        loadRepairs();
    }


    /**
     * pageNo is raised before loading so the request asks for the next page, for example 2 after
     * 1; a failure or empty reply brings it back to 1.
     */
    public void loadMore()
    {
        mSpringView.onFinishFreshAndLoad();
        loadingMore = true;
        pageNo++;
        loadRepairs();
    }



    protected void loadRepairs()
    {
        super.showLoading();
        // Captured here so the reply carries the page it asked for, even if refresh or loadMore
        // changes pageNo before the reply arrives.
        final int page = pageNo;
        new Guarantee_Request(pageNo, pageSize, statusFilter,typeFilter, startTime, endTime, branchId,
                departmentId, AppConstants.repairStatusDeclinedText).getResult(handler,new HttpErrorHandler()
        {
            @Override
            public void OnSuccessful(String json)
            {
                // what 1 carries the raw JSON body. what 2 reports a failure with no payload. arg1
                // is the page asked for.
                responseHandler.sendMessage(responseHandler.obtainMessage(1, page, 0, json));
            }

            @Override
            public void OnErr(Exception e)
            {
                responseHandler.sendMessage(responseHandler.obtainMessage(2, page, 0));
                super.OnErr(e);
            }
        });
    }

    private Handler responseHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            // A reply is a load-more by the page it holds, not by the flag of a later request; a
            // later page that a refresh has since overtaken is dropped.
            if (msg.arg1 > pageNo) return;
            // Example, if firstPage is 1: after two load-mores pageNo is 3, and a pull-down sets
            // it to 1. A late reply for page 3 is then dropped, while the page-1 reply passes,
            // sets loadingMore false, and so replaces the rows.
            loadingMore = msg.arg1 > AppConstants.firstPage;
            switch (msg.what)
            {
                case 1:
                    result = new Gson().fromJson((String) msg.obj, GuaranteeResult.class);
                    updateList();
                    updateEmptyView();
                    break;
                case 2:
                    // A failed load-more lowers pageNo so the next pull asks for the same page
                    // again; a failed first page leaves the rows and empty view untouched.
                    if (loadingMore)
                    {
                        pageNo--;
                        loadingMore = false;
                    }
                    break;
            }
        }
    };

    /**
     * Non-empty data replaces the rows for a first page and is appended for a later one. Missing
     * or empty data on a later page means paging ran past the end, so pageNo steps back and a
     * no-data toast is shown. On a first page it empties the list.
     */
    private void updateList()
    {
        if ((result != null) && (result.getData() != null) && (result.getData().size() > 0))
        {
            List<GuaranteeResult.DataBean> data = result.getData();
            if (!loadingMore)
            {
                dataList.clear();
            }
            dataList.addAll(data);
            adapter.setList(dataList);
            loadingMore = false;
        } else
        {
            if (loadingMore)
            {
                loadingMore = false;
                pageNo--;
                // isAdded guards getString, which needs the fragment attached in order to reach
                // its resources.
                if (isAdded()) ToastUtil.show(getContext(), getString(R.string.NO_DATA));
            } else
            {
                dataList.clear();
                adapter.setList(dataList);
            }
        }
    }

    /**
     * Runs after each successful reply and on the cached path, but not after a failure.
     */
    private void updateEmptyView()
    {
        if (ListUtils.isListEmpty(dataList))
        {
            appErr.setVisibility(View.VISIBLE);
        } else
        {
            appErr.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Matches the register call in onViewCreated; the registration lasts for the fragment
        // instance, not for each view.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        // Records the inverse of the hint in hidden and logs the call.
        super.setUserVisibleHint(isVisibleToUser);
        hidden = !isVisibleToUser;
        LogUtil.logDebug("onHidden","setUserVisibleHint");
    }
}
