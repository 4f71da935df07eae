/*
 * Shows a paged, pull-to-refresh list of run-log records of the type AppConstants.runLogStatusAll,
 * and opens a detail screen for a tapped row. loadRecords sends RunLog_Requst with the current
 * pageNumber, pageSize and recordType. A successful reply is posted as a what=1 message to
 * messageHandler, which parses it with Gson, replaces or extends records, and hands the list to
 * the adapter. loadMore, messageHandler and the error callback share pageNumber and isLoadingMore:
 * loadMore raises the page, and an empty or failed load-more lowers it again so the same page is
 * requested next time.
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

public class RunLogAllFragment extends BaseFragment {

    @BindView(R.id.app_err)
    LinearLayout appErr;
    @BindView(R.id.polling_list_all)
    ListView pollingListAll;
    @BindView(R.id.mPollingSpringView)
    SpringView mPollingSpringView;
    private RunLogBaseAdapter adapter;
    /**
     * Page sent with the next request. Refresh resets it to AppConstants.firstPage, and each
     * load-more adds one. That step is undone when the load-more returns nothing or fails.
     */
    private int pageNumber = AppConstants.firstPage;
    private int pageSize = AppConstants.pageSize;
    private int recordType = AppConstants.runLogStatusAll;
    /**
     * Every row shown so far, in page order. Clicked positions index into this list, so it must
     * match what the adapter was last given. As an instance field it outlives a destroyed view.
     */
    private List<RunLog_Result.OperationRecordsBean.OperationRecordBean> records = new ArrayList<>();
    /**
     * True only while a load-more request is outstanding. It tells messageHandler to append rather
     * than replace, and tells both result paths to undo the page increment.
     */
    private boolean isLoadingMore = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_polling_all;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen before initListView, which configures the bound views.
        ButterKnife.bind(this, view);
        initListView();
        // Rows kept from an earlier view of this fragment are shown again without a request; only
        // an empty list triggers the first fetch.
        if (records == null || records.size() > 0) {
            adapter.setTaskexcute(records);
            RunLogUtils.setEmptyViewVisibility(records, appErr);
        } else {
            loadRecords();
        }
    }

    private void initListView() {
        mPollingSpringView.setType(SpringView.Type.FOLLOW);
        mPollingSpringView.setListener(refreshListener);
        mPollingSpringView.setHeader(new RefreshHeader(getContext()));
        mPollingSpringView.setFooter(new RefreshFooter(getContext()));

        adapter = new RunLogBaseAdapter(getContext(), getActivity());
        pollingListAll.setAdapter(adapter);
        pollingListAll.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The raw ListView position goes through ListUtils.getAdjustedPosition before it
                // indexes records. Four fields of the chosen record are passed to
                // RunLogDetailActivity as extras.
                int postion = ListUtils.getAdjustedPosition(pollingListAll, position);
                Intent intent = new Intent(getContext(), RunLogDetailActivity.class);
                intent.putExtra("executeId", records.get(postion).getExcuteId());
                intent.putExtra("executeState", records.get(postion).getRecordStatus());
                intent.putExtra("taskId", records.get(postion).getId());
                intent.putExtra("time", records.get(postion).getRecordTime());
                getContext().startActivity(intent);
            }
        });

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

    private void loadMore() {
        // Nothing is requested unless PollingNavigator.finishRefreshAndCheckNetwork returns true.
        // The flag is then set before the request so that its reply is appended.
        if (PollingNavigator.finishRefreshAndCheckNetwork(getContext(),mPollingSpringView)) {
            isLoadingMore = true;
            // Incremented before loadRecords, because the request reads the current pageNumber.
            pageNumber = pageNumber + 1;
            loadRecords();
        }
    }

    private void refresh() {
        if (PollingNavigator.finishRefreshAndCheckNetwork(getContext(),mPollingSpringView)) {
            // Resetting to the first page and clearing the rows before the request empties the
            // list at once. If the request fails, the list stays empty until a later success.
            pageNumber = AppConstants.firstPage;
            pageSize = AppConstants.pageSize;
            records.clear();
            adapter.setTaskexcute(records);
            loadRecords();
        }
    }

    /**
     * Replies are handled on the thread of the Looper that was current when the fragment was
     * built. This means records, the adapter and the views change there, not inside the network
     * callback.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                String resultJson = (String) msg.obj;
                RunLog_Result result = new Gson().fromJson(resultJson, RunLog_Result.class);
                // When the reply has records, a load-more appends them after the rows already
                // held, and any other reply replaces the whole list.
                if (RunLogUtils.hasOperationRecords(result)) {
                    List<RunLog_Result.OperationRecordsBean.OperationRecordBean> operationRecord = result.getOperationRecords().getOperationRecord();
                    if (isLoadingMore) {
                        isLoadingMore = false;
                        records.addAll(operationRecord);
                    } else {
                        records.clear();
                        records.addAll(operationRecord);
                    }
                    adapter.setTaskexcute(records);
                } else {
                    //没有数据了
                    if (isLoadingMore) {
                        isLoadingMore = false;
                        // An empty load-more undoes its increment. If it asked for page 4,
                        // pageNumber goes back to 3, so the next pull-up asks for 4 again. An
                        // empty reply outside a load-more leaves the current rows untouched.
                        pageNumber = pageNumber - 1;
                        Toast.makeText(getContext(), "没有更多数据了", Toast.LENGTH_SHORT).show();
                    }
                }
                // Both outcomes end here: the empty view follows the final row count, and the
                // spring view's header or footer is released.
                RunLogUtils.setEmptyViewVisibility(records, appErr);
                mPollingSpringView.onFinishFreshAndLoad();
            }

        }
    };

    protected void loadRecords() {
        // Each request reads the field values at the moment of the call, which is why loadMore and
        // refresh update them first.
        super.showLoading();
        new RunLog_Requst(pageNumber, pageSize, recordType).getResult(handler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(String result) {
                messageHandler.sendMessage(messageHandler.obtainMessage(1, result));
            }

            @Override
            public void OnErr(Exception e) {
                // A failed load-more rolls its page back exactly as an empty one does, then passes
                // the exception on to HttpErrorHandler's own handling.
                if (isLoadingMore) {
                    isLoadingMore = false;
                    pageNumber = pageNumber - 1;
                }
                super.OnErr(e);
            }
        });
    }

}
