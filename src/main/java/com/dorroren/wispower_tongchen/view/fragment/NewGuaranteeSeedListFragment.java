/*
 * Loads pages of guarantee rows with Guarantee_Request and lists all rows received so far, showing
 * the app_err layout while the list is empty. refresh() restarts at the first page and replaces
 * the rows, and loadMore() requests the next page to append. Each request records its page, so
 * responseHandler can tell a load-more reply from a first-page reply and ignore pages a refresh
 * has overtaken. Filters come from the host RepairActivity's bean at view creation and again after
 * the filter-done or branch-choice messages. A tapped row opens GuaranteeRepairedDetailActivity.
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
import com.dorroren.wispower_tongchen.view.activity.GuaranteeRepairedDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.RepairActivity;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * List of guarantee records requested with AppConstants.repairStatusToExecuteText. It uses the same paging and
 * filter rules as the other guarantee list, and the filters come from the hosting RepairActivity.
 */
public class NewGuaranteeSeedListFragment extends BaseFragment {
    /**
     * Assigned by ButterKnife.bind in onViewCreated; package-private so
     * NewGuaranteeSeedListFragment_ViewBinding can write them.
     */
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.mSpringView)
    SpringView mSpringView;
    @BindView(R.id.app_err)
    LinearLayout appErr;
    /**
     * Inverse of the most recent visibility hint; written only by setUserVisibleHint.
     */
    private boolean hidden;
    private Context viewContext;
    private GuaranteeListAdapter adapter;
    /**
     * Holds the reply that responseHandler has just parsed, for updateList to read.
     */
    private GuaranteeResult result;
    private GuaranteeBean bean;


    /**
     * Page last requested: reset by refresh, raised by loadMore, and lowered again when a
     * load-more fails or comes back empty.
     */
    private int pageNo = AppConstants.firstPage;
    private int pageSize = AppConstants.pageSize;


    /**
     * Decides whether updateList appends or replaces; it is recomputed from each reply's page
     * before use.
     */
    private boolean loadingMore = false;
    /**
     * Passed unchanged in each request; this class only ever leaves these two filters empty.
     */
    private String statusFilter = "";
    private String typeFilter = "";
    /**
     * Copied from the host's GuaranteeBean in onViewCreated and onEvent and sent with each
     * request.
     */
    private String startTime = "";
    private String endTime = "";
    private String branchId = "";

    private String departmentId = "";
    /**
     * Raised by onEvent and cleared by loadCachedData, which then reloads instead of reusing kept
     * rows.
     */
    private boolean needRefresh = false;
    /**
     * Every loaded row in page order; the adapter holds this same list, so click positions index
     * it directly.
     */
    private List<GuaranteeResult.DataBean> dataList = new ArrayList<>();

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
        // greenrobot EventBus throws on a second register of a subscriber already registered, so
        // any older registration is removed first in case the view is rebuilt.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        // The host must be RepairActivity for this cast to succeed.
        bean = ((RepairActivity)getActivity()).getGuaranteeBean();
        startTime = bean.getStartTimeStr();
        endTime = bean.getEndTimeStr();
        branchId = bean.getOrganizationId() + "";
        departmentId = bean.getDepartmentId() + "";
        // Sets up mSpringView and adapter, which both the cached path and refresh need.
        initView();
        // When reuseRepairListRows is 1, rows still held in dataList are reused. Otherwise a fresh request
        // is always sent.
        if (AppConstants.reuseRepairListRows == 1)
        {
            loadCachedData();
        } else
        {
            refresh();
        }
    }


    /**
     * Attaches the pull listener, header and footer, and makes a new adapter for this view; a
     * tapped row opens GuaranteeRepairedDetailActivity.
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
                // Nothing happens when CommonUtils.isDoubleClick() returns true.
                if (!CommonUtils.isDoubleClick())
                {
                    Intent intent = new Intent(getContext(), GuaranteeRepairedDetailActivity.class);
                    // Each of repairId, repairStatus and repairType must be a decimal integer
                    // string, or Integer.parseInt throws NumberFormatException.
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
     * Only the filter-done and branch-choice strings trigger a reload; other strings are ignored.
     * The filters are read again before refresh so the new request uses them.
     */
    @Subscribe
    public void onEvent(String data){
        if (AppConstants.filterDoneMsg.equals(data) || AppConstants.repairsChooseBranch.equals(data))
        {
            bean = ((RepairActivity)getActivity()).getGuaranteeBean();
            startTime = bean.getStartTimeStr();
            endTime = bean.getEndTimeStr();
            branchId = bean.getOrganizationId();
            departmentId = bean.getDepartmentId();
            needRefresh = true;
            refresh();
        }
    }

    /**
     * Requests the first page when no rows are kept or needRefresh is set; otherwise it shows the
     * kept rows without a request. needRefresh is false afterwards in every case.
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
     * Resets loadingMore and pageNo ahead of loadRepairs so the reply replaces the rows.
     */
    public void refresh()
    {
        loadingMore = false;
        mSpringView.onFinishFreshAndLoad();
        pageNo = AppConstants.firstPage;
        loadRepairs();
    }


    /**
     * Raises pageNo first so the request asks for the next page, for example 3 after 2; a failure
     * or empty reply drops it back to 2.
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
        // The local copy lets the reply report its own page even when pageNo changes while the
        // request is out.
        final int page = pageNo;
        new Guarantee_Request(pageNo, pageSize, statusFilter,typeFilter, startTime, endTime, branchId,
                departmentId, AppConstants.repairStatusToExecuteText).getResult(handler,new HttpErrorHandler()
        {
            @Override
            public void OnSuccessful(String json)
            {
                // Message what 1 carries the JSON text and what 2 means failure; arg1 is the
                // requested page in both cases.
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
            // Example, if firstPage is 1: a reply for page 2 sets loadingMore true and appends,
            // but if a refresh has meanwhile set pageNo to 1, that page-2 reply is dropped above.
            loadingMore = msg.arg1 > AppConstants.firstPage;
            switch (msg.what)
            {
                case 1:
                    result = new Gson().fromJson((String) msg.obj, GuaranteeResult.class);
                    updateList();
                    updateEmptyView();
                    break;
                case 2:
                    // Stepping pageNo back after a failed load-more lets the next pull ask for
                    // that page again; a failed first page changes nothing.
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
     * Non-empty data clears dataList first on a first page and is otherwise appended. No data on a
     * later page undoes the page step and shows a no-data toast; no data on a first page empties
     * the list.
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
                // getString needs the fragment attached to reach resources, hence the isAdded
                // check.
                if (isAdded()) ToastUtil.show(getContext(), getString(R.string.NO_DATA));
            } else
            {
                dataList.clear();
                adapter.setList(dataList);
            }
        }
    }

    /**
     * Called after successful replies and on the cached path only.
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
        // Removes the registration from onViewCreated, which stays active for the whole fragment
        // instance.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        // Keeps the inverse of the hint in hidden and logs the call.
        super.setUserVisibleHint(isVisibleToUser);
        hidden = !isVisibleToUser;
        LogUtil.logDebug("onHidden","setUserVisibleHint");
    }
}
