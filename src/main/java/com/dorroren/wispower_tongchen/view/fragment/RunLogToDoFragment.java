/*
 * Shows a paged, pull-to-refresh list of run-log operation records for the task type stored in
 * taskType, and opens a detail screen for a tapped record. A refresh or load-more gesture from the
 * SpringView leads to loadRecords. Its success callback posts the JSON string to messageHandler,
 * which decodes it with Gson, updates records and pushes it to the adapter. The loadingMore flag
 * ties a request to its response: it makes the response append instead of replace, and it lets a
 * failure or empty page undo the page increment.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.RefreshLoad.RefreshFooter;
import com.RefreshLoad.RefreshHeader;
import com.RefreshLoad.SpringView;
import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.request.RunLog_Requst;
import com.example.roi_walter.roisdk.result.RunLog_Result;
import com.example.roi_walter.roisdk.result.RunLog_Result.OperationRecordsBean.OperationRecordBean;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.RunLogBaseAdapter;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.helper.ListUtils;
import com.dorroren.wispower_tongchen.helper.PollingNavigator;
import com.dorroren.wispower_tongchen.helper.RunLogUtils;
import com.dorroren.wispower_tongchen.view.activity.RunLogDetailActivity;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Same behaviour as RunLogNoWorkFragment, except for the taskType sent to the server.
 */
public class RunLogToDoFragment extends BaseFragment {

    @BindView(R.id.app_err)
    LinearLayout appErr;
    @BindView(R.id.polling_list_all)
    ListView pollingListAll;
    @BindView(R.id.mPollingSpringView)
    SpringView mPollingSpringView;

    /**
     * Incremented by loadMore before the request and decremented when that request errors or comes
     * back empty. For example, 1 goes to 2, the page is empty, and it returns to 1.
     */
    private int pageNum = AppConstants.firstPage;
    private int pageSize = AppConstants.pageSize; //每页条数
    /**
     * Passed unchanged with every request. This is the only field value that differs from
     * RunLogNoWorkFragment.
     */
    private int taskType = AppConstants.tenCount;
    private RunLogBaseAdapter adapter;
    /**
     * Shared by the adapter and the click handler. It belongs to the fragment, not the view, so it
     * survives view recreation.
     */
    private List<OperationRecordBean> records = new ArrayList<>();
    /**
     * Set only by loadMore and cleared by whichever response or error path handles that request.
     */
    private boolean loadingMore = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_polling_all;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initListView();
        // Because records is created with the fragment, this only checks emptiness. Held data is
        // shown again without a new request.
        if (records != null && records.size() <= 0) {
            loadRecords();
        } else {
            adapter.setTaskexcute(records);
            RunLogUtils.setEmptyViewVisibility(records,appErr);
        }
    }

    /**
     * Depends on the views bound just before in onViewCreated, and creates the adapter used by the
     * later steps.
     */
    private void initListView() {
        mPollingSpringView.setType(SpringView.Type.FOLLOW);
        mPollingSpringView.setListener(refreshListener);
        mPollingSpringView.setHeader(new RefreshHeader(getContext()));
        mPollingSpringView.setFooter(new RefreshFooter(getContext()));
        adapter = new RunLogBaseAdapter(getContext(),getActivity());
        pollingListAll.setAdapter(adapter);
        pollingListAll.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ListUtils turns the clicked row position into the index of the matching entry in
                // records, and every extra below reads that entry.
                int adjustedPosition = ListUtils.getAdjustedPosition(pollingListAll, position);
                Intent intent = new Intent(getContext(), RunLogDetailActivity.class);
                intent.putExtra("executeId",records.get(adjustedPosition).getExcuteId());
                intent.putExtra("executeState",records.get(adjustedPosition).getRecordStatus());
                intent.putExtra("taskId",records.get(adjustedPosition).getId());
                intent.putExtra("time",records.get(adjustedPosition).getRecordTime());
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * Returns without changing state when PollingNavigator.finishRefreshAndCheckNetwork returns
     * false.
     */
    private void loadMore() {
        if (PollingNavigator.finishRefreshAndCheckNetwork(getContext(), mPollingSpringView)) {
            loadingMore = true;
            pageNum++;
            loadRecords();
        }
    }

    /**
     * Clears records and the adapter immediately, so a failed refresh leaves an empty list rather
     * than stale rows.
     */
    private void refresh() {
        if (PollingNavigator.finishRefreshAndCheckNetwork(getContext(), mPollingSpringView)) {
            pageNum = AppConstants.firstPage;
            pageSize = AppConstants.pageSize;
            records.clear();
            adapter.setTaskexcute(records);
            loadRecords();
        }
    }

    private SpringView.OnFreshListener refreshListener = new SpringView.OnFreshListener() {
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
     * Reads pageNum, pageSize and taskType at call time. On success, the result string is handed
     * to messageHandler as message 1.
     */
    protected void loadRecords() {
        super.showLoading();
        new RunLog_Requst(pageNum, pageSize, taskType).getResult(handler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(String result) {
                messageHandler.sendMessage(messageHandler.obtainMessage(1, result));
            }
            @Override
            public void OnErr(Exception e) {
                // Rolls back only a load-more increment, since refresh has already reset pageNum
                // to the first page.
                if (loadingMore) {
                    loadingMore = false;
                    pageNum--;
                }
                super.OnErr(e);
            }
        });
    }

    /**
     * Bound to the Looper of the constructing thread, so adapter and view updates run there.
     * Messages other than 1 are ignored.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                String result = (String) msg.obj;
                RunLog_Result runLog_Result = new Gson().fromJson(result, RunLog_Result.class);
                if (RunLogUtils.hasOperationRecords(runLog_Result)) {
                    List<OperationRecordBean> operationRecord = runLog_Result.getOperationRecords().getOperationRecord();
                    if (loadingMore) {
                        loadingMore = false;
                        records.addAll(operationRecord);
                    } else {
                        // The non-append path replaces the list so a refresh response is not
                        // duplicated.
                        records.clear();
                        records.addAll(operationRecord);
                    }
                    adapter.setTaskexcute(records);
                }else {
                    // An empty next page undoes the increment and shows a no-more-data toast. An
                    // empty refresh simply leaves records empty.
                    if (loadingMore) {
                        loadingMore = false;
                        pageNum--;
                        Toast.makeText(getContext(),"没有更多数据了",Toast.LENGTH_SHORT).show();
                    }
                }
                // Runs whether or not records arrived, keeping the empty view and the pull
                // indicator in step with records.
                RunLogUtils.setEmptyViewVisibility(records,appErr);
                mPollingSpringView.onFinishFreshAndLoad();
            }
        }
    };
}
