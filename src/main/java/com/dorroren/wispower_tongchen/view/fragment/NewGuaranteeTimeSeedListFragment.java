/*
 * Shows a paged, pull-to-refresh list of repair orders queried with the status text
 * AppConstants.repairStatusScheduledText and with the time range, organization and department read
 * from the hosting RepairActivity's GuaranteeBean. refresh and onLoadMore set pageIndex and call
 * loadRepairs, which sends the request and posts the reply, tagged with the page it asked for, to
 * resultHandler. resultHandler parses the JSON, and updateList replaces or appends rows in
 * dataList, which the adapter displays and updateEmptyView checks. Matching String events on
 * EventBus re-read the filters and refresh. Tapping a row opens GuaranteeRepairedDetailActivity
 * for that row.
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

public class NewGuaranteeTimeSeedListFragment extends BaseFragment {

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.mSpringView)
    SpringView mSpringView;
    @BindView(R.id.app_err)
    LinearLayout appErr;
    private Context viewContext;
    private GuaranteeListAdapter adapter;
    /**
     * Last parsed reply; resultHandler sets it just before updateList reads it.
     */
    private GuaranteeResult result;

    private boolean isHidden;
    private GuaranteeBean guaranteeBean;
    /**
     * Page of the latest request: refresh resets it to firstPage, load-more adds one, and a failed
     * or empty load-more takes one back.
     */
    private int pageIndex = AppConstants.firstPage;
    private int pageSize = AppConstants.pageSize;
    /**
     * Set when a request is sent, but resultHandler recomputes it from each reply's page before
     * updateList uses it.
     */
    private boolean isLoadingMore = false;

    /**
     * The keyword and type stay empty in this class and are sent as they are with every request.
     */
    private String queryKeyword = "";
    private String queryType = "";
    private String startTime = "";
    private String endTime = "";
    private String orgId = "";
    private String deptId = "";

    // 条件变化后 , 下次显示缓存时重新查询
    private boolean needReload = false;

    /**
     * Rows on screen; the adapter is given this same list, and item clicks index into it by
     * position.
     */
    private List<GuaranteeResult.DataBean> dataList = new ArrayList<>();

    private SpringView.OnFreshListener springListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            refresh();
        }

        @Override
        public void onLoadmore() {
            onLoadMore();
        }
    };

    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A reply is a load-more by the page it holds, not by the flag of a later request; a
            // later page that a refresh has since overtaken is dropped.
            if (msg.arg1 > pageIndex) return;
            // For example, if firstPage were 1, two load-mores raise pageIndex to 3 and a refresh
            // resets it to 1; the page-3 reply that arrives later has arg1 3 > 1 and is ignored,
            // while the page-1 reply gets isLoadingMore false and replaces the list.
            isLoadingMore = msg.arg1 > AppConstants.firstPage;
            switch (msg.what) {
                case 1:
                    // what 1 carries the response body from OnSuccessful as msg.obj.
                    result = new Gson().fromJson((String) msg.obj, GuaranteeResult.class);
                    updateList();
                    updateEmptyView();
                    break;
                // what 2 is a failure; a failed load-more steps pageIndex back (from 3 to 2 if no
                // other request came between) so the next load-more asks for the same page again;
                // the list and empty view are left as they were.
                case 2:
                    if (isLoadingMore) {
                        pageIndex--;
                        isLoadingMore = false;
                    }
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guarantee_noneffecttive;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The context is handed to the base class before its onViewCreated runs.
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);

        viewContext = view.getContext();
        // Views must be bound before initView and before refresh, which calls mSpringView and,
        // through the reply, the adapter.
        ButterKnife.bind(this, view);
        initData();
        initView();

        // When reuseRepairListRows is 1, a valid cached list is reused. Any other value always queries.
        if (AppConstants.reuseRepairListRows == 1) {
            showCachedData();
        } else {
            refresh();
        }
    }

    private void initData() {
        // Unregistering first keeps a recreated view from registering twice, which EventBus
        // rejects with an exception.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);

        // The host activity must be a RepairActivity, or this cast throws ClassCastException.
        guaranteeBean = ((RepairActivity) getActivity()).getGuaranteeBean();
        startTime = guaranteeBean.getStartTimeStr();
        endTime = guaranteeBean.getEndTimeStr();
        orgId = "" + guaranteeBean.getOrganizationId();
        deptId = "" + guaranteeBean.getDepartmentId();
    }

    /**
     * Receives String events posted on EventBus; any string not in the list below is ignored.
     */
    @Subscribe
    public void onEvent(String msg) {
        //类型判断
        if (AppConstants.orderCancelledMsg.equals(msg)
                || AppConstants.assignedMsg.equals(msg)
                || AppConstants.repairsChooseBranch.equals(msg)
                || AppConstants.filterDoneMsg.equals(msg)) {

            guaranteeBean = ((RepairActivity) getActivity()).getGuaranteeBean();
            startTime = guaranteeBean.getStartTimeStr();
            endTime = guaranteeBean.getEndTimeStr();
            orgId = "" + guaranteeBean.getOrganizationId();
            deptId = "" + guaranteeBean.getDepartmentId();

            // Still true after this refresh, so the next showCachedData queries again instead of
            // showing the cache.
            needReload = true;
            refresh();
        }
    }

    private void initView() {
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setListener(springListener);
        mSpringView.setHeader(new RefreshHeader(getContext()));
        mSpringView.setFooter(new RefreshFooter(getContext()));

        adapter = new GuaranteeListAdapter(getContext());
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // A second tap in quick succession is ignored, so only one detail screen
                        // opens.
                        if (!CommonUtils.isDoubleClick()) {
                            Intent intent = new Intent(getContext(), GuaranteeRepairedDetailActivity.class);
                            // The ids arrive as strings; a non-numeric value makes parseInt throw
                            // NumberFormatException.
                            intent.putExtra("id", Integer.parseInt(dataList.get(position).getRepairId()));
                            intent.putExtra("siftBranchId", orgId);
                            intent.putExtra("statu", Integer.parseInt(dataList.get(position).getRepairStatus()));
                            intent.putExtra("repairType", Integer.parseInt(dataList.get(position).getRepairType()));
                            startActivity(intent);
                        }
                    }
                });
    }

    /**
     * Queries when there is no cached row or the filters have changed; otherwise redisplays
     * dataList without a request.
     */
    private void showCachedData() {
        if (CommonUtils.isListEmpty(dataList)) { // 第一次 , 查询网络
            refresh();
        } else {
            if (needReload) { // 条件刷新
                refresh();
            } else {
                adapter.setList(dataList); // 显示缓存
                updateEmptyView();
            }
        }

        // Cleared in every branch, so one filter change causes one reload.
        needReload = false;
    }

    // 刷新
    public void refresh() {
        isLoadingMore = false;
        // Closes any open header or footer animation right away, before the request is answered.
        mSpringView.onFinishFreshAndLoad();
        // Starting over from the first page makes any reply for a later page stale (see
        // resultHandler).
        pageIndex = AppConstants.firstPage;
        loadRepairs();
    }

    // 加载
    public void onLoadMore() {
        mSpringView.onFinishFreshAndLoad();
        // The page is raised before loadRepairs so the request asks for the next page.
        isLoadingMore = true;
        pageIndex++;
        loadRepairs();
    }

    protected void loadRepairs() {
        super.showLoading();
        // The page is captured now so the reply can be matched to the request that produced it,
        // even if pageIndex changes meanwhile.
        final int page = pageIndex;
        Guarantee_Request request = new Guarantee_Request(
                pageIndex, pageSize,
                queryKeyword, queryType, startTime, endTime,
                orgId, deptId, AppConstants.repairStatusScheduledText);

        // handler is the base class's handler given to the request; replies are routed back
        // through resultHandler.
        request.getResult(handler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(String response) {
                // arg1 carries the requested page and obj carries the raw JSON.
                resultHandler.sendMessage(resultHandler.obtainMessage(1, page, 0, response));
            }

            @Override
            public void OnErr(Exception e) {
                // The failure is posted before the base error handling in super.OnErr runs.
                resultHandler.sendMessage(resultHandler.obtainMessage(2, page, 0));
                super.OnErr(e);
            }
        });
    }

    private void updateList() {
        // A null result, null data or zero rows all count as "no more rows".
        if (result != null && result.getData() != null && result.getData().size() > 0) {
            List<GuaranteeResult.DataBean> list = result.getData();
            // 加载的时候 不清空
            if (!isLoadingMore)
                dataList.clear();

            dataList.addAll(list);
            adapter.setList(dataList);

            // Cleared so a following refresh starts from a clean state.
            isLoadingMore = false;

        } else {
            if (isLoadingMore) {  //加载更多到底
                isLoadingMore = false;
                // The empty page is not kept: for example, pageIndex 4 goes back to 3, so another
                // load-more asks for page 4 again.
                pageIndex--;
                // getString needs the fragment to be attached, so the toast is skipped when it is
                // not added.
                if (isAdded()) ToastUtil.show(getContext(), getString(R.string.NO_DATA));
            } else { //刷新到底
                // A refresh that finds no rows empties the list, so stale rows do not stay on
                // screen.
                dataList.clear();
                adapter.setList(dataList);
            }
        }
    }

    private void updateEmptyView() {
        // appErr is the placeholder shown in place of the list while dataList is empty.
        if (ListUtils.isListEmpty(dataList)) {
            appErr.setVisibility(View.VISIBLE);
        } else {
            appErr.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration was done in initData; unregistering here stops events reaching a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only recorded and logged; visibility does not trigger a query here.
        isHidden = !isVisibleToUser;
        LogUtil.logError("onHidden", "setUserVisibleHint" + "");
    }
}
