/*
 * Shows a paged list of inspection tasks with patrol status 30, refreshed by pull-down and
 * extended by pull-up. Without network it reads rows from the local pollinglist_offline table.
 * onViewCreated copies filters from PollingActivity and wires the views. It then either rebinds
 * dataList, loads the first page or shows offline rows. Requests start in loadPollingTasks; a
 * success is posted to PollingDoneResultHandler, parsed with Gson and merged by handleResult.
 * pageNo and loadingMore are shared between loadMore, the error callback and handleResult, which
 * undo a page increment that brought nothing.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.example.roi_walter.roisdk.request.MainPollingListRequest;
import com.example.roi_walter.roisdk.result.PollingListResult;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.PollingBaseAdapter;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.db.OfflineDao;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.helper.ListUtils;
import com.dorroren.wispower_tongchen.helper.PollingNavigator;
import com.evnotor.NetworkUtils;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.activity.PollingActivity;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;
import com.evnotor.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 主页面 --已完成   所有任务列表
 */

public class PollingDoneListFragment extends BaseFragment {

    @BindView(R.id.polling_list_all)
    ListView pollingListAll;
    private PollingBaseAdapter adapter;
    private PollingListResult listResult;
    private PollingDoneResultHandler resultHandler = new PollingDoneResultHandler();
    /**
     * pollingCode, pollingKey and pollingId hold the filters read from PollingActivity by initArgs
     * and sent with each request.
     */
    private String pollingCode;
    private String pollingKey;
    /**
     * Looked up in onViewCreated; shown by updateEmptyView while dataList is empty.
     */
    LinearLayout errorLayout;
    private int pollingId;
    /**
     * Set only for a pending load-more request; it tells handleResult to append and lets OnErr
     * roll pageNo back.
     */
    private boolean loadingMore = false;
    /**
     * Status filter sent to the server; the offline SQL repeats 30 as a literal and must match it.
     */
    private int patrolStatus = 30;
    private int pageNo = AppConstants.firstPage;
    private int pageSize = AppConstants.pageSize;
    /**
     * Backing list for the adapter and for item clicks; it keeps one identity, is only cleared or
     * appended to, and is passed to adapter.setTaskexcute after every change.
     */
    private List<PollingListResult.DataBean> dataList = new ArrayList<>();
    private OfflineDao database;
    @BindView(R.id.mPollingSpringView)
    SpringView mPollingSpringView;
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
    protected int getLayoutId() {
        return R.layout.fragment_polling_all;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        errorLayout = (LinearLayout) view.findViewById(R.id.app_err);
        // database and adapter must exist before showListOrLoad, so initArgs and initViews come
        // first.
        initArgs();
        initViews();

        showListOrLoad();
    }


    /**
     * Online, rows left from an earlier view are rebound without a request; an empty list triggers
     * the first page. Offline, status 30 rows ordered by patrolTime descending are shown, and an
     * empty table leaves the screen unchanged.
     */
    private void showListOrLoad() {
        boolean networkOpen = NetworkUtils.isNetworkAvailable(getContext());
        if (networkOpen) {
            if (dataList != null && dataList.size() > 0) {
                adapter.setTaskexcute(dataList);
                updateEmptyView();
            } else {
                loadPollingTasks();
            }
        } else {
            String sql = "select * from pollinglist_offline where patrolStatus = 30 order by patrolTime desc";
            List<PollingListResult.DataBean> list = database.queryPollingLists(sql);
            if (list != null && list.size() > 0) {
                dataList.clear();
                dataList.addAll(list);
                adapter.setTaskexcute(dataList);
                updateEmptyView();
            }
        }
    }


    /**
     * 收到列表刷新事件时重新加载列表
     */
    @Subscribe
    public void onEvent(String event) {
        // Either event restarts at the first page after rereading the filters. Offline, an empty
        // table clears the list and shows a toast, which showListOrLoad does not do.
        if (AppConstants.pollingListRefresh.equals(event) || AppConstants.pollingDetailRefresh.equals(event)) {
            boolean networkOpen = NetworkUtils.isNetworkAvailable(getContext());
            if (networkOpen) {
                initArgs();
                loadingMore = false;
                pageNo = AppConstants.firstPage;
                loadPollingTasks();
            } else {
                String sql = "select * from pollinglist_offline where patrolStatus = 30 order by patrolTime desc";
                List<PollingListResult.DataBean> list = database.queryPollingLists(sql);
                if (list != null && list.size() > 0) {
                    dataList.clear();
                    dataList.addAll(list);
                    adapter.setTaskexcute(dataList);
                    updateEmptyView();
                } else {
                    dataList.clear();
                    adapter.setTaskexcute(dataList);
                    updateEmptyView();
                    ToastUtil.show(getContext(), "没有数据");
                }

            }
        }
    }

    /**
     * 更新空视图
     */
    private void updateEmptyView() {
        if (ListUtils.isListEmpty(dataList)) {
            errorLayout.setVisibility(View.VISIBLE);
        } else {
            errorLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Requires the host to be PollingActivity, or the cast fails. Creates a new OfflineDao on each
     * call, including on refresh events.
     */
    private void initArgs() {
        pollingId = ((PollingActivity) getActivity()).filterIndex;
        pollingCode = ((PollingActivity) getActivity()).filterName;
        pollingKey = ((PollingActivity) getActivity()).filterValue;
        database = new OfflineDao(getContext());
    }


    private void initViews() {
        mPollingSpringView.setType(SpringView.Type.FOLLOW);
        mPollingSpringView.setListener(refreshListener);
        mPollingSpringView.setHeader(new RefreshHeader(getContext()));
        mPollingSpringView.setFooter(new RefreshFooter(getContext()));
        adapter = new PollingBaseAdapter(getContext(), getActivity());
        pollingListAll.setAdapter(adapter);
        pollingListAll.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position passes through ListUtils.getAdjustedPosition before indexing
                // dataList; the detail screen opens with id, patrolStatus and unline only if
                // CommonUtils.isDoubleClick returns false.
                position = ListUtils.getAdjustedPosition(pollingListAll, position);
                if (!CommonUtils.isDoubleClick()) {
                    PollingNavigator.startPollingDetailActivity(getActivity(),
                            dataList.get(position).getId(),
                            dataList.get(position).getPatrolStatus(),
                            dataList.get(position).getUnline()
                    );
                }

            }
        });

    }


    //加载更多
    private void loadMore() {
        // The pull animation finishes immediately, not when the response arrives.
        mPollingSpringView.onFinishFreshAndLoad();
        boolean networkAvailable = NetworkUtils.isNetworkAvailable(getContext());
        if (networkAvailable) {
            //有网络，获取更多数据
            loadingMore = true;
            // Example: pageNo 2 becomes 3 and page 3 is requested; an error or empty result sets
            // it back to 2.
            pageNo++;
            loadPollingTasks();
        } else {
            // Without network nothing changes but a toast.
            ToastUtil.show(getContext(), getString(R.string.checkInternet));
        }
    }

    //刷新列表
    private void refresh() {
        mPollingSpringView.onFinishFreshAndLoad();
        boolean networkAvailable = NetworkUtils.isNetworkAvailable(getContext());
        if (networkAvailable) {
            // Clearing loadingMore makes handleResult replace dataList rather than append.
            loadingMore = false;
            pageNo = AppConstants.firstPage;
            loadPollingTasks();
        } else {
            ToastUtil.show(getContext(), getString(R.string.checkInternet));
        }
    }


    protected void loadPollingTasks() {
        super.showLoading();
        // Reads the current filter and paging fields, so they must be set before this call.
        MainPollingListRequest request = new MainPollingListRequest(patrolStatus, pollingId, pollingCode, pollingKey, pageNo, pageSize);
        request.getResult(handler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(String result) {
                // Hands the JSON to resultHandler as message 1 so the list is updated on the
                // handler's thread.
                resultHandler.sendMessage(resultHandler.obtainMessage(1, result));
            }

            @Override
            public void OnErr(Exception e) {
                // A failed load-more rolls back its page increment so the page can be asked for
                // again.
                if (loadingMore) {
                    pageNo--;
                    loadingMore = false;
                }
                super.OnErr(e);
            }
        });
    }


    /**
     * Built with the no-argument Handler constructor at field initialization, so it runs on the
     * constructing thread's Looper; other message codes are ignored.
     */
    private class PollingDoneResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Gson gson = new Gson();
                    listResult = gson.fromJson((String) msg.obj, PollingListResult.class);
                    handleResult();
                    break;
                default:
                    break;
            }
        }
    }


    private void handleResult() {
        if (listResult != null && listResult.getData() != null && listResult.getData().size() > 0) {
            List<PollingListResult.DataBean> data = listResult.getData();
            List<PollingListResult.DataBean> list = new ArrayList<PollingListResult.DataBean>();
            for (int i = 0; i < data.size(); i++) {
                // For each server item, a local row with the same id and patrolStatus "90" is used
                // instead, marked with unline "1". Example: server ids 3 and 8, with only 3 stored
                // locally as "90", yield [local 3 marked "1", server 8].
                String sql = "select * from pollinglist_offline where id = " + data.get(i).getId();
                List<PollingListResult.DataBean> queries = new OfflineDao(getContext()).queryPollingLists(sql);
                if (queries != null && queries.size() > 0 && queries.get(0) != null
                        && !TextUtils.isEmpty(queries.get(0).getPatrolStatus())
                        && "90".equals(queries.get(0).getPatrolStatus())) {
                    PollingListResult.DataBean dataBean = queries.get(0);
                    dataBean.setUnline("1");//标记离线任务
                    list.add(dataBean);
                } else {
                    list.add(data.get(i));
                }
            }
            if (loadingMore) {
                dataList.addAll(list);
                loadingMore = false;
            } else {
                dataList.clear();
                dataList.addAll(list);
            }
            adapter.setTaskexcute(dataList);
            updateEmptyView();
        } else {
            // An empty page while loading more keeps current rows, undoes the increment and toasts
            // only while attached, since getString needs an attached fragment; otherwise the list
            // is emptied and the empty view shown.
            if (loadingMore) {
                loadingMore = false;
                pageNo--;
                if (isAdded()) ToastUtil.show(getContext(), getString(R.string.NO_DATA));
            } else {
                dataList.clear();
                adapter.setTaskexcute(dataList);
                updateEmptyView();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Undoes the EventBus registration from onViewCreated and clears the ImageLoader memory
        // cache.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ImageLoader.getInstance().clearMemoryCache();
    }

}
