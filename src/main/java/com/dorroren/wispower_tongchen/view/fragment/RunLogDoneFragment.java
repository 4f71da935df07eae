/*
 * Presents run-log records of the type AppConstants.fortyCount as a paged list that refreshes on
 * pull-down, loads more on pull-up, and opens RunLogDetailActivity on a tap. loadRecords requests
 * the current pageNumber, and the success callback posts the raw JSON to messageHandler.
 * messageHandler parses the JSON with Gson, replaces or appends to records, and updates the
 * adapter and empty view. Refresh clears the rows before asking again. pageNumber and
 * isLoadingMore tie loadMore to both result paths, so a load-more that brings nothing or fails
 * returns to the previous page.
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

public class RunLogDoneFragment extends BaseFragment {

    @BindView(R.id.app_err)
    LinearLayout appErr;
    @BindView(R.id.polling_list_all)
    ListView pollingListAll;
    @BindView(R.id.mPollingSpringView)
    SpringView mPollingSpringView;
    private RunLogBaseAdapter adapter;
    private String tag = "RunLogAllFragment";
    /**
     * Page for the next request. It is reset to AppConstants.firstPage on refresh and raised by
     * one per load-more. A load-more that yields no records or fails lowers it again.
     */
    private int pageNumber = AppConstants.firstPage;
    private int pageSize = AppConstants.pageSize;
    /**
     * Record type sent with each request; it is what sets this list's contents apart from the
     * other run-log lists.
     */
    private int recordType = AppConstants.fortyCount;
    /**
     * Rows displayed so far, in arrival order. Click positions are used as indexes into it, and it
     * persists while the view is destroyed and rebuilt.
     */
    private List<RunLog_Result.OperationRecordsBean.OperationRecordBean> records = new ArrayList<>();
    /**
     * True only during an outstanding load-more. It makes messageHandler append instead of
     * replace, and makes both result paths undo the page step.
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
        ButterKnife.bind(this, view);
        initListView();
        // A fragment that already holds rows shows them again on a new view without refetching;
        // only an empty list causes the first request.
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
                // ListUtils adjusts the clicked ListView position before it is used to pick from
                // records. Four of that record's fields travel to the detail screen as extras.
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
        // Load-more proceeds only when PollingNavigator.finishRefreshAndCheckNetwork returns true,
        // and raises the flag before the request so the reply extends the list.
        if (PollingNavigator.finishRefreshAndCheckNetwork(getContext(),mPollingSpringView)) {
            isLoadingMore = true;
            // Must precede loadRecords, which sends the current pageNumber.
            pageNumber = pageNumber + 1;
            loadRecords();
        }
    }

    private void refresh() {
        if (PollingNavigator.finishRefreshAndCheckNetwork(getContext(),mPollingSpringView)) {
            // Clearing before the request blanks the list immediately; if the request then fails,
            // nothing is shown until a later success.
            pageNumber = AppConstants.firstPage;
            pageSize = AppConstants.pageSize;
            records.clear();
            adapter.setTaskexcute(records);
            loadRecords();
        }
    }

    /**
     * Bound to the Looper of the thread that built the fragment, so record and view updates run
     * there rather than in the network callback.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                String resultJson = (String) msg.obj;
                RunLog_Result result = new Gson().fromJson(resultJson, RunLog_Result.class);
                if (RunLogUtils.hasOperationRecords(result)) {
                    List<RunLog_Result.OperationRecordsBean.OperationRecordBean> operationRecord = result.getOperationRecords().getOperationRecord();
                    // With records present, a load-more appends them after the current rows, and
                    // any other reply discards the current rows first.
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
                        // If a load-more for page 3 comes back empty, pageNumber returns to 2 and
                        // the next pull-up asks for 3 again. An empty reply outside a load-more
                        // changes nothing here.
                        pageNumber = pageNumber - 1;
                        Toast.makeText(getContext(), "没有更多数据了", Toast.LENGTH_SHORT).show();
                    }
                }
                // Each handled reply ends by matching the empty view to the row count and stopping
                // the spring view's refresh or load animation.
                RunLogUtils.setEmptyViewVisibility(records, appErr);
                mPollingSpringView.onFinishFreshAndLoad();
            }

        }
    };

    /**
     * Only defers to the base class. records and pageNumber stay on the fragment, which is what
     * lets onViewCreated redisplay the rows later.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    protected void loadRecords() {
        // The request is built from the field values at call time, which is why pageNumber is set
        // before this is called.
        super.showLoading();
        new RunLog_Requst(pageNumber, pageSize, recordType).getResult(handler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(String result) {
                messageHandler.sendMessage(messageHandler.obtainMessage(1, result));
            }

            @Override
            public void OnErr(Exception e) {
                // A failed load-more goes back one page, as an empty one does, before the
                // exception reaches HttpErrorHandler's own handling.
                if (isLoadingMore) {
                    isLoadingMore = false;
                    pageNumber = pageNumber - 1;
                }
                super.OnErr(e);
            }
        });
    }
}
