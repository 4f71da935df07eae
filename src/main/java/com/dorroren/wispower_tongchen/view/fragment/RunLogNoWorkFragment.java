/*
 * Shows a paged, pull-to-refresh list of run-log operation records for one task type, and opens a
 * detail screen for a tapped record. A pull gesture on the SpringView calls refresh or loadMore,
 * and both end in loadRecords. The request's success callback posts the raw JSON to
 * messageHandler, which parses it with Gson, either replaces or appends to records, and hands the
 * list to the adapter. records, pageNum and loadingMore are shared by these steps. loadingMore
 * marks the pending request as a next-page fetch, so its response is appended, and a failure or an
 * empty page rolls pageNum back.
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
 * Follows the same flow as RunLogToDoFragment and differs from it only in the taskType it
 * requests.
 */
public class RunLogNoWorkFragment extends BaseFragment {

    @BindView(R.id.app_err)
    LinearLayout appErr;
    @BindView(R.id.polling_list_all)
    ListView pollingListAll;
    @BindView(R.id.mPollingSpringView)
    SpringView mPollingSpringView;

    /**
     * loadMore raises this before the request is sent and it is lowered again on failure or on an
     * empty page. For example, 2 becomes 3, the fetch fails, and it returns to 2, so the next pull
     * asks for page 3 again.
     */
    private int pageNum = AppConstants.firstPage;
    private int pageSize = AppConstants.pageSize; //每页条数
    /**
     * Sent with every request and never changed afterwards.
     */
    private int taskType = AppConstants.twentyCount;
    private RunLogBaseAdapter adapter;
    /**
     * Backs both the adapter and the item-click lookup. It lives on the fragment instance, so it
     * outlives a destroyed view and is reused when the view is recreated.
     */
    private List<OperationRecordBean> records = new ArrayList<>();
    /**
     * True only from loadMore until its response or error is handled. It decides whether a
     * response is appended or replaces the list.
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
        // records is initialised at construction, so this test is effectively about emptiness.
        // When the view is recreated with data already held, the list is rebound and the empty
        // view updated without a network call.
        if (records != null && records.size() <= 0) {
            loadRecords();
        } else {
            adapter.setTaskexcute(records);
            RunLogUtils.setEmptyViewVisibility(records,appErr);
        }
    }

    /**
     * Must run after ButterKnife.bind, because it uses the bound SpringView and ListView. It
     * creates the adapter that onViewCreated and messageHandler then feed.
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
                // Converts the clicked row position into an index into records. All four extras
                // below are read from that same record.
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
     * Continues only if PollingNavigator.finishRefreshAndCheckNetwork returns true. The flag is
     * set before loadRecords so the response path knows to append.
     */
    private void loadMore() {
        if (PollingNavigator.finishRefreshAndCheckNetwork(getContext(), mPollingSpringView)) {
            loadingMore = true;
            pageNum++;
            loadRecords();
        }
    }

    /**
     * Resets paging and empties both records and the adapter before requesting. The list therefore
     * shows empty while loading, and stays empty if the request fails.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Builds the request from the current pageNum, pageSize and taskType and passes the inherited
     * handler to it. A successful result is forwarded to messageHandler as message 1.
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
                // Undoes the page increment from loadMore, so a failed next-page fetch does not
                // skip a page.
                if (loadingMore) {
                    loadingMore = false;
                    pageNum--;
                }
                super.OnErr(e);
            }
        });
    }

    /**
     * A Handler built without a Looper binds to the thread that constructs the fragment, so the
     * parsing and the list updates run there. Only message 1 is acted on.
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
                        // Clearing first makes a refresh response replace the list instead of
                        // adding to whatever is still held.
                        records.clear();
                        records.addAll(operationRecord);
                    }
                    adapter.setTaskexcute(records);
                }else {
                    // An empty page during load-more rolls pageNum back and tells the user there
                    // is no more data. An empty refresh leaves records cleared, so the empty view
                    // is shown.
                    if (loadingMore) {
                        loadingMore = false;
                        pageNum--;
                        Toast.makeText(getContext(),"没有更多数据了",Toast.LENGTH_SHORT).show();
                    }
                }
                // Runs for both outcomes, so the empty view and the spinner always match the
                // current records.
                RunLogUtils.setEmptyViewVisibility(records,appErr);
                mPollingSpringView.onFinishFreshAndLoad();
            }
        }
    };
}
