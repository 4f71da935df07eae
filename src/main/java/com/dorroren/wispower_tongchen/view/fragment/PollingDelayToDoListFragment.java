/*
 * Shows a paged list of inspection tasks with patrol status 40, with pull-to-refresh and
 * load-more, and falls back to the local pollinglist_offline table when there is no network.
 * onViewCreated reads filters from PollingActivity and builds the views. It then reuses dataList,
 * requests the first page or shows offline rows. Every online request goes through
 * loadPollingTasks, whose success is posted to PollingDelayResultHandler, parsed with Gson and
 * merged into dataList by handleResult. pageNo and loadingMore are shared: loadMore raises the
 * page and sets the flag, and an error or empty page lowers it again.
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
 * 主页面 --延后巡检    所有任务列表
 */

public class PollingDelayToDoListFragment extends BaseFragment {

    @BindView(R.id.polling_list_all)
    ListView pollingListAll;
    private PollingBaseAdapter adapter;
    private PollingListResult listResult;
    private PollingDelayResultHandler resultHandler = new PollingDelayResultHandler();
    /**
     * pollingId, pollingCode and pollingKey are filter values copied from PollingActivity by
     * initArgs and sent with every request.
     */
    private String pollingCode;
    private String pollingKey;
    /**
     * Found by id in onViewCreated; updateEmptyView makes it visible whenever dataList is empty.
     */
    LinearLayout errorLayout;
    private int pollingId;
    /**
     * True only while an appended page is pending; handleResult and OnErr read it to choose append
     * or replace and to undo the page increment.
     */
    private boolean loadingMore = false;
    /**
     * Sent to the server as the status filter; the offline queries hard-code the same 40, so the
     * two must change together.
     */
    private int patrolStatus = 40;
    private int pageNo = AppConstants.firstPage;
    private int pageSize = AppConstants.pageSize;
    /**
     * Rows the adapter shows and the click handler indexes; it is only cleared and refilled, never
     * reassigned, and handed to adapter.setTaskexcute after each change.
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
        // initArgs must run before showListOrLoad because the offline branch reads database,
        // and initViews must run before it because the adapter is used there.
        initArgs();
        initViews();
        showListOrLoad();
    }

    /**
     * Online, a non-empty dataList left from an earlier view is only rebound; otherwise the first
     * page is requested. Offline, status 40 rows are shown newest patrolTime first, and if there
     * are none the list and empty view are left as they are.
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
            String sql = "select * from pollinglist_offline where patrolStatus = 40 order by patrolTime desc";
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
        // Both refresh events reload from the first page. Filters are read again from the
        // activity. Offline, unlike showListOrLoad, an empty table clears the list and shows a
        // toast.
        if (AppConstants.pollingListRefresh.equals(event) || AppConstants.pollingDetailRefresh.equals(event)) {
            boolean networkOpen = NetworkUtils.isNetworkAvailable(getContext());
            if (networkOpen) {
                initArgs();
                loadingMore = false;
                pageNo = AppConstants.firstPage;
                loadPollingTasks();
            } else {
                String sql = "select * from pollinglist_offline where patrolStatus = 40 order by patrolTime desc";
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
     * Casts the host to PollingActivity, so the fragment only works inside that activity. Also
     * creates the OfflineDao used by the offline queries.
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
                // The raw position is mapped through ListUtils.getAdjustedPosition before indexing
                // dataList; navigation runs only when CommonUtils.isDoubleClick returns false.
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
        // Ends the pull animation at once, whether or not a request follows.
        mPollingSpringView.onFinishFreshAndLoad();
        boolean networkAvailable = NetworkUtils.isNetworkAvailable(getContext());
        if (networkAvailable) {
            //有网络，获取更多数据
            loadingMore = true;
            // Example: with pageNo at 3 this asks for page 4; if page 4 fails or comes back empty,
            // pageNo returns to 3 so the next pull-up asks for page 4 again.
            pageNo++;
            loadPollingTasks();
        } else {
            // Offline load-more only shows a toast; pageNo and dataList stay as they were.
            ToastUtil.show(getContext(), getString(R.string.checkInternet));
        }
    }

    //刷新列表
    private void refresh() {
        mPollingSpringView.onFinishFreshAndLoad();
        boolean networkAvailable = NetworkUtils.isNetworkAvailable(getContext());
        if (networkAvailable) {
            loadingMore = false;
            pageNo = AppConstants.firstPage;
            loadPollingTasks();
        } else {
            ToastUtil.show(getContext(), getString(R.string.checkInternet));
        }
    }


    protected void loadPollingTasks() {
        super.showLoading();
        // Built from the current filter and paging fields, so callers set them before calling.
        MainPollingListRequest request = new MainPollingListRequest(patrolStatus, pollingId, pollingCode, pollingKey, pageNo, pageSize);
        request.getResult(handler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(String result) {
                // The raw JSON goes to resultHandler as message 1, so parsing and list updates run
                // on that handler's thread.
                resultHandler.sendMessage(resultHandler.obtainMessage(1, result));
            }

            @Override
            public void OnErr(Exception e) {
                // Undoes the pageNo++ from loadMore so the same page can be retried.
                if (loadingMore) {
                    pageNo--;
                    loadingMore = false;
                }
                super.OnErr(e);
            }
        });
    }


    /**
     * Made with the no-argument Handler constructor when the fragment is built, so it uses that
     * thread's Looper; only message 1 is handled.
     */
    private class PollingDelayResultHandler extends Handler {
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
                // Each server item is looked up by id in pollinglist_offline; a local row with
                // patrolStatus "90" replaces it and gets unline "1", else the server item is kept,
                // in server order. Example: ids 5 and 7, with only 7 stored locally as "90", give
                // [server 5, local 7].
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
            // An empty or null page during load-more undoes the increment and keeps the shown
            // rows. isAdded guards the toast because getString needs an attached fragment. On
            // refresh the list is cleared so the empty view shows.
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
        // Balances the guarded EventBus register in onViewCreated and clears the ImageLoader
        // memory cache.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ImageLoader.getInstance().clearMemoryCache();
    }

}
