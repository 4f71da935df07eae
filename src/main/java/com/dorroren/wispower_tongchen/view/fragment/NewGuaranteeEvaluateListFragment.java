/*
 * Shows a paged, pull-to-refresh list of guarantee records and opens a detail screen when a row is
 * tapped. Filter values come from the host RepairActivity's GuaranteeBean. They are read when the
 * view is created and read again whenever a matching EventBus string arrives. refresh and loadMore
 * set pageIndex and call loadRepairs, whose callbacks post a message tagged with the requested
 * page to resultHandler. There the JSON is parsed and handleResult either replaces or extends
 * dataList. pageIndex, loadingMore and dataList are shared by all these steps, so a page only
 * stays advanced once its reply holds rows.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.content.Context;
import org.greenrobot.eventbus.EventBus;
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
import com.evnotor.ToastUtil;
import com.evnotor.LogUtil;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeEvaluateDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.RepairActivity;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * List of guarantee records for one status set, chosen by AppConstants.repairStatusToEvaluateText. Pages
 * accumulate in dataList. That same list is handed to the adapter, so item-click positions index
 * straight into it.
 */
public class NewGuaranteeEvaluateListFragment extends BaseFragment{


    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.mSpringView)
    SpringView mSpringView;
    @BindView(R.id.app_err)
    LinearLayout appErr;

    private Context viewContext;
    /**
     * Page asked for by the latest refresh or loadMore; resultHandler also drops any reply for a
     * page above it.
     */
    private int pageIndex = AppConstants.firstPage;
    private int pageSize = AppConstants.pageSize;
    /**
     * Set by loadMore and recomputed from each reply's page in resultHandler; handleResult appends
     * rather than replaces only while it is true.
     */
    private boolean loadingMore = false;
    private String filterName = "";
    private String filterType = "";
    /**
     * Filter values copied from the host's GuaranteeBean; orgId and departmentId become strings by
     * concatenation with an empty string, and orgId also goes to the detail screen as
     * siftBranchId.
     */
    private String startTime="";
    private String endTime = "";
    private String orgId="";
    private String departmentId="";
    private boolean hidden;
    private GuaranteeBean guaranteeBean;
    private GuaranteeListAdapter adapter;
    /**
     * Last parsed reply, passed from resultHandler to handleResult through this field.
     */
    private GuaranteeResult result;
    private List<GuaranteeResult.DataBean> dataList = new ArrayList<>();
    /**
     * Set by onEvent and read only by loadInitialData, so a view rebuilt after a matching event
     * fetches again instead of showing rows it already holds.
     */
    private boolean refreshPending = false;
    // refresh binder
    private SpringView.OnFreshListener refreshListener = new SpringView.OnFreshListener() {
        // Pulling the header restarts from firstPage; pulling the footer asks for the next page.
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
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);
        viewContext = view.getContext();
        // Binding has to come before initViews, which configures listview and mSpringView.
        ButterKnife.bind(this, view);
        initArgs();
        initViews();
        // When reuseRepairListRows is 1, rows this instance already holds are shown again without a
        // request. Otherwise the first page is always requested.
        if(AppConstants.reuseRepairListRows==1){
            loadInitialData();
        }else {
            refresh();
        }
    }

    private void initArgs() {
        // Unregistering first lets a second onViewCreated on the same instance register again
        // without EventBus rejecting a duplicate subscriber.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        // The host must be a RepairActivity; any other activity makes this cast throw
        // ClassCastException.
        guaranteeBean = ((RepairActivity) (getActivity())).getGuaranteeBean();
        //获取筛选的数据
        startTime = guaranteeBean.getStartTimeStr();
        endTime = guaranteeBean.getEndTimeStr();
        orgId = guaranteeBean.getOrganizationId()+"";
        departmentId = guaranteeBean.getDepartmentId()+"";

    }

    /**
     * Only the four listed strings trigger a reload; any other posted String is ignored. The
     * filter is read again before refresh so the new request uses it.
     */
    @Subscribe
    public void onEvent(String error){
             //获取筛选后的数据
        if(AppConstants.evaluatedMsg.equals(error)||AppConstants.filterDoneMsg.equals(error)
                ||AppConstants.repairsCancelOrderOk.equals(error)||AppConstants.repairsChooseBranch.equals(error)){
            guaranteeBean = ((RepairActivity) (getActivity())).getGuaranteeBean();
            startTime = guaranteeBean.getStartTimeStr();
            endTime = guaranteeBean.getEndTimeStr();
            orgId = guaranteeBean.getOrganizationId()+"";
            departmentId = guaranteeBean.getDepartmentId()+"";
            refreshPending = true;
            refresh();
        }
    }

    // init view
    private void initViews() {
        // springview
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setListener(refreshListener);
        mSpringView.setHeader(new RefreshHeader(getContext()));
        mSpringView.setFooter(new RefreshFooter(getContext()));
        //adapter
        adapter = new GuaranteeListAdapter(getContext());
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap that CommonUtils.isDoubleClick flags is ignored, so a quick second tap
                // does not open the detail screen twice.
                if(!CommonUtils.isDoubleClick()) {
                    Intent intent = new Intent(getContext(), GuaranteeEvaluateDetailActivity.class);
                    // Each extra goes through Integer.parseInt, so a repair id, status or type
                    // that is not a decimal integer throws NumberFormatException here.
                    intent.putExtra("id", Integer.parseInt(dataList.get(position).getRepairId() + ""));
                    intent.putExtra("siftBranchId", orgId);//传递的是机构ID
                    intent.putExtra("statu", Integer.parseInt(dataList.get(position).getRepairStatus()));
                    intent.putExtra("repairType", Integer.parseInt(dataList.get(position).getRepairType() + ""));
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Held rows go back to the new adapter only when dataList is non-empty and no event has marked
     * them stale; otherwise the first page is fetched. refreshPending is cleared in every branch.
     */
    private void loadInitialData() {
        if ((CommonUtils.isListEmpty(dataList))) {
            refresh();
        } else {
            if (refreshPending) {
                refresh();
            } else {
                adapter.setList(dataList);
                updateEmptyView();
            }
        }
        refreshPending = false;
    }

    /**
     * Resets to firstPage and clears loadingMore so the reply replaces dataList; the spring view's
     * pull is finished here, before the request, not when the reply arrives.
     */
    public void refresh() {
        loadingMore = false;
        mSpringView.onFinishFreshAndLoad();
        pageIndex = AppConstants.firstPage;
        loadRepairs();
    }

    /**
     * pageIndex moves forward before the request, so the reply carries the new page; an empty or
     * failed reply steps it back by one so the next pull asks for that page again.
     */
    public void loadMore() {
        mSpringView.onFinishFreshAndLoad();
        loadingMore = true;
        pageIndex=pageIndex+1;
        loadRepairs();
    }


    protected void loadRepairs() {
        super.showLoading();
        // The page is captured now because pageIndex can change before the reply; it travels in
        // arg1, with what 1 carrying the JSON in obj and what 2 marking a failure.
        final int page = pageIndex;
        Guarantee_Request request = new Guarantee_Request(pageIndex,pageSize,filterName,filterType,startTime,endTime,orgId,departmentId,AppConstants.repairStatusToEvaluateText);
        request.getResult(handler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(String json) {
                resultHandler.sendMessage(resultHandler.obtainMessage(1, page, 0, json));
            }

            @Override
            public void OnErr(Exception e) {
                resultHandler.sendMessage(resultHandler.obtainMessage(2, page, 0));
                super.OnErr(e);
            }
        });
    }

    /**
     * A Handler built with no Looper argument binds to the Looper of the thread that constructs
     * the fragment, so replies are handled there rather than on the callback's thread.
     */
    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A reply is a load-more by the page it holds, not by the flag of a later request; a
            // later page that a refresh has since overtaken is dropped.
            if (msg.arg1 > pageIndex) return;
            // Example: a reply for firstPage counts as a refresh even if loadMore was called after
            // it was sent, so it replaces dataList; the later page's reply then appends.
            loadingMore = msg.arg1 > AppConstants.firstPage;
            switch (msg.what) {
                case 1:
                    // A body that does not fit GuaranteeResult makes Gson's fromJson throw here.
                    result = new Gson().fromJson((String) msg.obj, GuaranteeResult.class);
                    handleResult();
                    updateEmptyView();
                    break;
                case 2:
                    if (loadingMore) {
                        // A failed load-more gives its page back; a failed refresh keeps the rows
                        // and empty view already shown.
                        pageIndex--;
                        loadingMore = false;
                    }
                    break;
            }
        }
    };


    /**
     * A null result or null data counts as no rows. With rows, a refresh replaces dataList and a
     * load-more appends. With no rows, a load-more steps pageIndex back and shows a toast, while a
     * refresh empties the list.
     */
    private void handleResult() {
        if (result != null && result.getData() != null && result.getData().size() > 0) {
            //把value取出来赋值
            List<GuaranteeResult.DataBean> data = result.getData();//c存实体的
            if (!loadingMore) {
                dataList.clear();
            }
            dataList.addAll(data);
            adapter.setList(dataList);
            loadingMore = false;
        } else if (loadingMore) {
            loadingMore = false;
            pageIndex--;
            //进入这个判断代表返回的集合有0
            if (isAdded()) ToastUtil.show(getContext(),getString(R.string.NO_DATA));
        } else {
            dataList.clear();
            adapter.setList(dataList);
        }
    }

    /**
     * Called after each successful reply and when held rows are reused; a failed reply leaves the
     * view as it was.
     */
    private void updateEmptyView() {
        if (ListUtils.isListEmpty(dataList)) {
            appErr.setVisibility(View.VISIBLE);
        } else {
            appErr.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The registration made in initArgs ends when the fragment itself is destroyed, not when
        // its view is.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // hidden stores the inverse of the hint: a visible fragment has hidden false.
        hidden = !isVisibleToUser;
        LogUtil.logError("onHidden", "setUserVisibleHint");
    }
}
