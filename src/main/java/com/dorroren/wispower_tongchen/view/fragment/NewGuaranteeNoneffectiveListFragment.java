/*
 * Shows a paged, pull-to-refresh list of invalid guarantee records and opens their detail screen
 * on a tap. The filter is read from the host RepairActivity's GuaranteeBean when the view is
 * created and again on any of eight EventBus strings. refresh and loadMore set pageIndex before
 * loadRepairs sends a request, and each reply is posted to resultHandler tagged with its page.
 * handleResult then replaces or extends dataList, and updateEmptyView toggles the error layout.
 * pageIndex, loadingMore and dataList are shared across these steps, so an empty or failed
 * load-more gives its page back.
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
import com.evnotor.ToastUtil;
import com.evnotor.LogUtil;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeNoneffectiveDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.RepairActivity;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Same list flow as the evaluate list, but it requests AppConstants.repairStatusInvalidText and opens
 * GuaranteeNoneffectiveDetailActivity.
 */
public class NewGuaranteeNoneffectiveListFragment extends BaseFragment{

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.mSpringView)
    SpringView mSpringView;
    @BindView(R.id.app_err)
    LinearLayout appErr;

    private Context viewContext;
    /**
     * Page of the latest request; replies for a higher page are dropped in resultHandler.
     */
    private int pageIndex = AppConstants.firstPage;
    private int pageSize = AppConstants.pageSize;
    /**
     * Recomputed from each reply's page; while true, handleResult appends to dataList instead of
     * replacing it.
     */
    private boolean loadingMore = false;
    private String filterName = "";
    private String filterType = "";
    /**
     * Filter values taken from the host; orgId also goes to the detail screen as siftBranchId.
     */
    private String startTime="";
    private String endTime = "";
    private String orgId="";
    private String departmentId="";

    private boolean hidden;
    private GuaranteeBean guaranteeBean;
    private GuaranteeListAdapter adapter;
    private GuaranteeResult result;
    private List<GuaranteeResult.DataBean> dataList = new ArrayList<>();
    /**
     * Read only by loadInitialData, so rows held across a rebuilt view are fetched again after a
     * matching event.
     */
    private boolean refreshPending = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guarantee_noneffecttive;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);
        viewContext = view.getContext();
        ButterKnife.bind(this, view);
        // Unregistering before registering keeps a repeated onViewCreated on the same instance
        // from registering it twice.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        // Requires a RepairActivity host; any other activity makes this cast throw
        // ClassCastException.
        guaranteeBean=((RepairActivity)(getActivity())).getGuaranteeBean();
        startTime = guaranteeBean.getStartTimeStr();
        endTime = guaranteeBean.getEndTimeStr();
        orgId = guaranteeBean.getOrganizationId()+"";
        departmentId = guaranteeBean.getDepartmentId()+"";
        initViews();
        // When reuseRepairListRows is 1, rows already held are shown again without a request. Otherwise
        // the first page is requested.
        if(AppConstants.reuseRepairListRows==1){
            loadInitialData();
        }else {
            refresh();
        }
    }

    /**
     * Eight strings trigger a reload, and any other String is ignored; the filter is re-read so
     * the refresh uses the values current at the event.
     */
    @Subscribe
    public void onEvent(String error){
        //获取筛选后的数据
        if(AppConstants.orderCancelledMsg.equals(error)||AppConstants.statusChangedMsg.equals(error)||AppConstants.repairReportedMsg.equals(error)
                ||AppConstants.taskAssignedMsg.equals(error)||AppConstants.repairsChooseBranch.equals(error)
                ||AppConstants.filterDoneMsg.equals(error)||AppConstants.repairsRefresh.equals(error)
                ||AppConstants.invalidRepairMsg.equals(error)){
            guaranteeBean = ((RepairActivity)(getActivity())).getGuaranteeBean();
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
        // refreshListener is declared further down, but field initialisers run during
        // construction, so it is already set when this runs.
        mSpringView.setListener(refreshListener);
        mSpringView.setHeader(new RefreshHeader(getContext()));
        mSpringView.setFooter(new RefreshFooter(getContext()));
        //adapter
        adapter = new GuaranteeListAdapter(getContext());
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps flagged by CommonUtils.isDoubleClick are ignored, so one row cannot open
                // two detail screens.
                if(!CommonUtils.isDoubleClick()) {
                    Intent intent = new Intent(getContext(), GuaranteeNoneffectiveDetailActivity.class);
                    // Integer.parseInt throws NumberFormatException if a row's id, status or type
                    // is not a decimal integer.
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
     * Rows held by this instance are reused only when present and not marked stale; otherwise the
     * first page is requested. Either way refreshPending is reset.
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


    // refresh binder
    private SpringView.OnFreshListener refreshListener = new SpringView.OnFreshListener() {
        // Header pull restarts at firstPage; footer pull requests the next page.
        @Override
        public void onRefresh() {
            refresh();
        }

        @Override
        public void onLoadmore() {
            loadMore();
        }
    };

    /**
     * Clearing loadingMore makes the reply replace dataList; the spring view's pull ends here
     * rather than when the reply comes back.
     */
    public void refresh() {
        loadingMore = false;
        mSpringView.onFinishFreshAndLoad();
        pageIndex = AppConstants.firstPage;
        loadRepairs();
    }

    /**
     * Moves pageIndex forward first so the reply is tagged with the new page.
     */
    public void loadMore() {
        mSpringView.onFinishFreshAndLoad();
        loadingMore = true;
        pageIndex=pageIndex+1;
        loadRepairs();
    }


    protected void loadRepairs() {
        super.showLoading();
        // repairStatusInvalidText is the only request difference from the evaluate list.
        final int page = pageIndex;
        Guarantee_Request request=new Guarantee_Request(pageIndex,pageSize,filterName,filterType,startTime,endTime,orgId,departmentId,AppConstants.repairStatusInvalidText);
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
     * Built without a Looper argument, this Handler uses the Looper of the thread that constructs
     * the fragment, so results are processed there.
     */
    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A reply is a load-more by the page it holds, not by the flag of a later request; a
            // later page that a refresh has since overtaken is dropped.
            if (msg.arg1 > pageIndex) return;
            // Example: if loadMore runs before a firstPage reply lands, that reply still counts as
            // a refresh and replaces dataList.
            loadingMore = msg.arg1 > AppConstants.firstPage;
            switch (msg.what) {
                case 1:
                    // fromJson throws if the body does not fit GuaranteeResult.
                    result = new Gson().fromJson((String) msg.obj, GuaranteeResult.class);
                    handleResult();
                    updateEmptyView();
                    break;
                case 2:
                    if (loadingMore) {
                        // A failed load-more returns its page; a failed refresh leaves rows and
                        // the empty view untouched.
                        pageIndex--;
                        loadingMore = false;
                    }
                    break;
            }
        }
    };


    /**
     * A null result or null data means no rows. Rows from a refresh replace dataList, and rows
     * from a load-more are appended. No rows on a load-more step pageIndex back with a toast; no
     * rows on a refresh empty the list.
     */
    private void handleResult() {
        if (result != null && result.getData() != null && result.getData().size() > 0) {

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
     * The error layout follows dataList alone and is updated after successful replies and reused
     * rows, never after a failure.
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
        // The EventBus registration lasts until the fragment is destroyed, past the end of its
        // view.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // hidden is the inverse of the hint: visible true gives hidden false.
        hidden = !isVisibleToUser;
        LogUtil.logError("onHidden", "setUserVisibleHint");
    }
}
