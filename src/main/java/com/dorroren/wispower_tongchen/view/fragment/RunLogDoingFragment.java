/*
 * Lists run-log records of the type AppConstants.thirtyCount in pages, with pull-down refresh,
 * pull-up load-more, and a tap that opens RunLogDetailActivity. loadRecords requests the page held
 * in pageNumber, and the success callback forwards the JSON to messageHandler as a what=1 message.
 * messageHandler parses that JSON with Gson, then either appends to records or replaces them
 * before updating the adapter. isLoadingMore and pageNumber link loadMore to both result paths, so
 * an empty or failed load-more steps the page back. Unlike the sibling lists, refresh does not
 * clear rows itself; messageHandler clears them when a non-load-more reply is empty.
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

public class RunLogDoingFragment extends BaseFragment {
    @BindView(R.id.app_err)
    LinearLayout appErr;
    @BindView(R.id.polling_list_all)
    ListView pollingListAll;
    @BindView(R.id.mPollingSpringView)
    SpringView mPollingSpringView;
    private RunLogBaseAdapter adapter;
    private String tag = "RunLogAllFragment";
    /**
     * Next page to fetch. It starts at AppConstants.firstPage, moves up one per load-more, and
     * moves back down when that load-more brings nothing or fails.
     */
    private int pageNumber = AppConstants.firstPage;
    private int pageSize = AppConstants.pageSize;
    /**
     * Record type sent with every request; it is the main difference between this list and the
     * other run-log lists.
     */
    private int recordType = AppConstants.thirtyCount;
    /**
     * Rows currently shown, in the order received. Click positions index into it, and it survives
     * view re-creation because it belongs to the fragment.
     */
    private List<RunLog_Result.OperationRecordsBean.OperationRecordBean> records = new ArrayList<>();
    /**
     * Set only while a load-more is in flight. It decides between append and replace, and whether
     * a page increment must be undone.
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
        // When the fragment already holds rows from an earlier view, they are redisplayed without
        // a network call; an empty list starts the first fetch.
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
                // The clicked ListView position is adjusted by ListUtils before it selects a
                // record. Its execute id, status, id and time go to the detail screen as extras.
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
        // Load-more goes ahead only when PollingNavigator.finishRefreshAndCheckNetwork returns
        // true, and marks itself before the request so its reply is appended.
        if (PollingNavigator.finishRefreshAndCheckNetwork(getContext(),mPollingSpringView)) {
            isLoadingMore = true;
            // Incremented first because loadRecords requests whatever pageNumber currently holds.
            pageNumber = pageNumber + 1;
            loadRecords();
        }
    }

    private void refresh() {
        // Unlike clearing first, this keeps the previous rows on screen while the request runs and
        // after it fails.
        if (PollingNavigator.finishRefreshAndCheckNetwork(getContext(),mPollingSpringView)) {
            pageNumber = AppConstants.firstPage;
            pageSize = AppConstants.pageSize;
            // Rows are replaced when the response arrives, so a first page with no rows leaves
            // nothing shown.
            loadRecords();
        }
    }

    /**
     * Created with the Looper of the thread that constructed the fragment, so parsing, list
     * updates and view changes happen on that thread, not in the HTTP callback.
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
                    // A load-more reply adds its rows after those already held; any other reply
                    // with records replaces them all.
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
                        // Undoing the increment means a load-more that asked for page 5 and got
                        // nothing leaves pageNumber at 4, so the next attempt asks for 5 again.
                        pageNumber = pageNumber - 1;
                        Toast.makeText(getContext(), "没有更多数据了", Toast.LENGTH_SHORT).show();
                    } else {
                        // The adapter is handed the emptied list so the old rows disappear along
                        // with the data.
                        records.clear();
                        adapter.setTaskexcute(records);
                    }
                }
                // Every reply ends by matching the empty view to the row count and releasing the
                // spring view's header or footer.
                RunLogUtils.setEmptyViewVisibility(records, appErr);
                mPollingSpringView.onFinishFreshAndLoad();
            }

        }
    };

    protected void loadRecords() {
        // The request is built from the fields as they stand now, so callers must set pageNumber
        // and isLoadingMore beforehand.
        super.showLoading();
        new RunLog_Requst(pageNumber, pageSize, recordType).getResult(handler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(String result) {
                messageHandler.sendMessage(messageHandler.obtainMessage(1, result));
            }

            @Override
            public void OnErr(Exception e) {
                // On failure a load-more restores the previous page just as an empty reply does;
                // the exception then goes to HttpErrorHandler's default handling.
                if (isLoadingMore) {
                    isLoadingMore = false;
                    pageNumber = pageNumber - 1;
                }
                super.OnErr(e);
            }
        });
    }

}
