/*
 * Shows a paged, pull-to-refresh list of repair orders requested with the to-confirm status text,
 * filtered by criteria read from the hosting RepairActivity. refresh and loadMore set pageIndex
 * and call loadRepairs, whose callbacks post messages to resultHandler. resultHandler parses the
 * JSON with Gson, handleResult replaces or appends rows in dataList, and updateEmptyView toggles
 * the error view. dataList is the same list the adapter shows. String events on EventBus re-read
 * the filters and reload from the first page, and tapping a row opens GuaranteeWaitSureActivity
 * with that row's id, status and type.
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
import com.dorroren.wispower_tongchen.view.activity.GuaranteeWaitSureActivity;
import com.dorroren.wispower_tongchen.view.activity.RepairActivity;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewGuaranteeWaitSureListFragment extends BaseFragment {

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.mSpringView)
    SpringView mSpringView;
    /**
     * Made visible only when dataList is empty after a load or after kept rows are shown.
     */
    @BindView(R.id.app_err)
    LinearLayout appErr;

    /**
     * Page of the latest request. refresh resets it to AppConstants.firstPage and loadMore raises
     * it by one. A failed or empty load-more lowers it again, so the next pull asks for the same
     * page.
     */
    private int pageIndex = AppConstants.firstPage;
    private int pageSize = AppConstants.pageSize;

    private Context context;
    private GuaranteeListAdapter adapter;
    /**
     * Set from setUserVisibleHint as the inverse of the visibility hint.
     */
    private boolean isHidden;
    /**
     * True while a load-more request is pending or its reply is handled. It decides whether a
     * result is appended to dataList or replaces it.
     */
    private boolean isLoadingMore = false;

    /**
     * queryStatus and queryType are never assigned in this class, so every request sends them as
     * they start.
     */
    private String queryStatus = "";
    private String queryType = "";
    /**
     * startTime through departmentId copy the filter bean in initData and onEvent; the two ids
     * become text through + "".
     */
    private String startTime = "";
    private String endTime = "";
    private String organizationId = "";
    private String departmentId = "";
    private GuaranteeBean filterBean;
    /**
     * Last parsed reply; handleResult reads only its data list.
     */
    private GuaranteeResult guaranteeResult;
    /**
     * Rows on screen. The adapter is given this same list object, and row clicks index into it by
     * position.
     */
    private List<GuaranteeResult.DataBean> dataList = new ArrayList<>();
    /**
     * Set by onEvent and cleared only in showCachedData, so a later start with reuseRepairListRows
     * equal to 1 fetches again instead of showing kept rows.
     */
    private boolean needReload = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guarantee_noneffecttive;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The context is handed to the base class before its onViewCreated runs, and views are
        // bound before initViews touches listview and mSpringView.
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);
        context = view.getContext();
        ButterKnife.bind(this, view);
        // initData runs before the first request because loadRepairs and the click handler use the
        // filter fields it fills.
        initData();
        initViews();

        // When reuseRepairListRows is 1, rows already in dataList are reused instead of being fetched
        // again. Otherwise the first page is requested with the filters read in initData.
        if (AppConstants.reuseRepairListRows == 1) {

            showCachedData();
        }else // 正常刷新
        {
            refresh();

        }
    }

    private void initData() {
        // Unregistering first keeps a second onViewCreated on the same instance from registering
        // twice with EventBus.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        // The cast requires the host activity to be a RepairActivity.
        filterBean = ((RepairActivity) getActivity()).getGuaranteeBean();
        startTime = filterBean.getStartTimeStr();
        endTime = filterBean.getEndTimeStr();
        organizationId = filterBean.getOrganizationId() + "";
        departmentId = filterBean.getDepartmentId() + "";
    }

    @Subscribe
    public void onEvent(String messageEvent) {//筛选条件改变后重新加载
        // Only these seven messages trigger a reload; any other string posted on the bus is
        // ignored.
        if (AppConstants.orderCancelledMsg.equals(messageEvent) || AppConstants.statusChangedMsg.equals(messageEvent) || AppConstants.repairReportedMsg.equals(messageEvent)
                || AppConstants.taskAssignedMsg.equals(messageEvent)
                || AppConstants.filterDoneMsg.equals(messageEvent)
                ||AppConstants.repairsChooseBranch.equals(messageEvent)
                || AppConstants.invalidRepairMsg.equals(messageEvent)) {
            filterBean = ((RepairActivity) getActivity()).getGuaranteeBean();
            startTime = filterBean.getStartTimeStr();
            endTime = filterBean.getEndTimeStr();
            organizationId = filterBean.getOrganizationId() + "";
            departmentId = filterBean.getDepartmentId() + "";
            needReload = true;
            refresh();
        }
    }

    private void initViews() {
        // The header drives refresh and the footer drives loadMore through springListener.
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setListener(springListener);
        mSpringView.setHeader(new RefreshHeader(getContext()));
        mSpringView.setFooter(new RefreshFooter(getContext()));
        adapter = new GuaranteeListAdapter(getContext());
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap that CommonUtils.isDoubleClick rejects opens nothing.
                if (!CommonUtils.isDoubleClick()) {
                    Intent intent = new Intent(getContext(), GuaranteeWaitSureActivity.class);
                    // The row's id, status and type strings must each parse as an int, or parseInt
                    // throws on the main thread.
                    intent.putExtra("id",    Integer.parseInt(dataList.get(position).getRepairId()));
                    intent.putExtra("siftBranchId", organizationId);//筛选的支部传给详情
                    intent.putExtra("statu", Integer.parseInt(dataList.get(position).getRepairStatus()));
                    intent.putExtra("repairType", Integer.parseInt(dataList.get(position).getRepairType()));
                    startActivity(intent);
                }
            }
        });
    }
    /**
     * Requests only when dataList is empty or needReload is set, otherwise shows the kept rows.
     * A request starts again at the first page.
     */
    private void showCachedData() {
        if (CommonUtils.isListEmpty(dataList)) {
            // 缓存为空，进行加载
            refresh();

        } else {
            if(needReload)
            {
                // 如果需要重新加载，则进行加载
                refresh();
            }
            else
            {
                // 用缓存替换列表
                adapter.setList(dataList);
                updateEmptyView();
            }
        }
        // Cleared whichever branch ran, so a reload flagged by an event happens here at most once.
        needReload = false;
    }

    private SpringView.OnFreshListener springListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            refresh();//刷新
        }

        @Override
        public void onLoadmore() {
            loadMore();//加载更多
        }
    };

    public void refresh() {
        // Clearing the flag makes the reply replace dataList. onFinishFreshAndLoad closes the pull
        // header or footer at once, not when the reply arrives.
        isLoadingMore = false;
        mSpringView.onFinishFreshAndLoad();
        pageIndex = AppConstants.firstPage;
        loadRepairs();
    }

    public void loadMore() {
        mSpringView.onFinishFreshAndLoad();
        isLoadingMore = true;
        // Raised before the request, so the request and its reply both carry the next page.
        pageIndex++;
        loadRepairs();
    }

    protected void loadRepairs() {
        super.showLoading();
        // Callbacks only post messages: what 1 carries the JSON text in obj, what 2 marks failure,
        // and arg1 the page asked for. resultHandler then changes the list on the looper of the
        // thread that built the fragment.
        final int page = pageIndex;
        new Guarantee_Request(pageIndex, pageSize, queryStatus, queryType, startTime, endTime, organizationId, departmentId, AppConstants.repairStatusToConfirmText).getResult(handler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(String result) {
                resultHandler.sendMessage(resultHandler.obtainMessage(1, page, 0, result));
            }

            @Override
            public void OnErr(Exception e) {
                resultHandler.sendMessage(resultHandler.obtainMessage(2, page, 0));
                // The failure message is posted before the inherited error handling runs.
                super.OnErr(e);
            }
        });
    }


    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A reply is a load-more by the page it holds, not by the flag of a later request; a
            // later page that a refresh has since overtaken is dropped.
            if (msg.arg1 > pageIndex) return;
            // The mode comes from the reply's own page. For example, after a refresh sets
            // pageIndex back to firstPage, a reply for firstPage passes the check above and
            // replaces the rows, while a late reply for firstPage + 2 is dropped.
            isLoadingMore = msg.arg1 > AppConstants.firstPage;
            switch (msg.what) {
                case 1:
                    guaranteeResult = new Gson().fromJson((String) msg.obj, GuaranteeResult.class);
                    handleResult();
                    updateEmptyView();
                    break;
                case 2:
                    // Only a failed load-more rolls pageIndex back. A failed first page leaves
                    // dataList and the empty view unchanged.
                    if (isLoadingMore) {
                        pageIndex--;
                        isLoadingMore = false;
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private void handleResult() {
        // A null reply, a null data list and an empty one all take the else branch.
        if (guaranteeResult != null && guaranteeResult.getData() != null && guaranteeResult.getData().size() > 0) {
            List<GuaranteeResult.DataBean> data = guaranteeResult.getData();
            // A refresh clears old rows first; a load-more keeps them and appends the new page
            // after them.
            if (!isLoadingMore) {
                dataList.clear();
            }
            dataList.addAll(data);
            adapter.setList(dataList);
            isLoadingMore = false;
        } else {
            // An empty load-more steps pageIndex back so the same page is asked for again, and the
            // kept rows stay.
            if (isLoadingMore) {
                isLoadingMore = false;
                pageIndex--;
                // getString needs an attached fragment, so the toast is skipped once it is
                // detached.
                if (isAdded()) ToastUtil.show(getContext(), getString(R.string.NO_DATA));
            } else {
                // An empty first page clears the list, and the following updateEmptyView then
                // shows appErr.
                dataList.clear();
                adapter.setList(dataList);
            }
        }
    }
    private void updateEmptyView()
    {
        if (ListUtils.isListEmpty(dataList)) {
            appErr.setVisibility(View.VISIBLE);
        } else {
            appErr.setVisibility(View.GONE);
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isHidden = !isVisibleToUser;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initData.
        EventBus.getDefault().unregister(this);
    }

}
