/*
 * Shows a paged list of polling tasks with pull-down refresh and pull-up load-more, and reads a
 * local offline table instead when the network is down. Online loads go through loadPollingTasks,
 * whose success callback posts the JSON to ResultHandler. ResultHandler parses it into listResult
 * and calls handleResult, which merges each server row with its stored copy and then appends to or
 * replaces dataList. pageNo and loadingMore are shared by the refresh, load-more, error and result
 * paths; together they decide whether a result appends and when the page is rolled back. EventBus
 * string events re-read PollingActivity's filters and reload the first page.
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PollingToDoListFragment extends BaseFragment {
    /**
     * Filter values copied from the hosting PollingActivity by initArgs and sent with every list
     * request.
     */
    private String unitCode;
    private String planCode;
    private int category;


    /**
     * Set from a load-more until its result or error is handled; while it is set, handleResult
     * appends instead of replacing.
     */
    private boolean loadingMore = false;
    private int pageSize = 10;
    /**
     * Page to request next. It is reset to AppConstants.firstPage on refresh, raised by one on
     * load-more, and lowered again when that load-more fails or returns no rows.
     */
    private int pageNo = AppConstants.firstPage;
    private int startPage = AppConstants.pageSize;

    /**
     * Not bound by ButterKnife: onViewCreated looks it up by id, so updateEmptyView must not run
     * before that.
     */
    LinearLayout emptyView;
    @BindView(R.id.polling_list_all)
    ListView pollingListAll;
    @BindView(R.id.mPollingSpringView)
    SpringView mPollingSpringView;

    private PollingBaseAdapter adapter;
    private PollingListResult listResult;

    /**
     * Rows behind the adapter and the item clicks. The list belongs to the fragment, so it keeps
     * its rows when the view is recreated.
     */
    private List<PollingListResult.DataBean> dataList = new ArrayList<>();
    /**
     * The no-argument Handler constructor ties it to the looper of the thread that constructs the
     * fragment.
     */
    private ResultHandler resultHandler = new ResultHandler();
    private OfflineDao dbHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_polling_all;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // subscribe once; onDestroyView drops the subscription
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        emptyView=(LinearLayout) view.findViewById(R.id.app_err);
        // initArgs creates dbHelper and initViews creates the adapter. showListOrLoad uses
        // both, so it has to run last.
        initArgs();
        initViews();
        showListOrLoad();

    }

    /**
     * Online, rows still held in dataList are handed to the new adapter, and a request is made
     * only when the list is empty. Offline, local rows with patrolStatus 10 are shown newest
     * first; if there are none, the list and the empty view are left unchanged.
     */
    private void showListOrLoad() {
        if (com.evnotor.NetworkUtils.isNetworkAvailable(getContext())) {
            if (dataList != null && dataList.size() > 0) {
                adapter.setTaskexcute(dataList);
                updateEmptyView();
            } else {
                loadPollingTasks();
            }
        } else {
            List<PollingListResult.DataBean> list = dbHelper.queryPollingLists("select * from pollinglist_offline where patrolStatus = 10 order by patrolTime desc");
            if (list != null && list.size() > 0) {
                dataList.clear();
                dataList.addAll(list);
                adapter.setTaskexcute(dataList);
                updateEmptyView();
            }
        }
    }

    /**
     * Only the two refresh strings are handled. Online, initArgs runs again so that current
     * filters are used, and the first page replaces the list. Offline, unlike showListOrLoad, an
     * empty local table clears the list and shows a toast.
     */
    @Subscribe
    public void onEvent(String event) {//接收消息
        if (AppConstants.pollingListRefresh.equals(event) || AppConstants.pollingDetailRefresh.equals(event)) {
            if (com.evnotor.NetworkUtils.isNetworkAvailable(getContext())) {
                initArgs();
                loadingMore = false;
                pageNo = AppConstants.firstPage;
                loadPollingTasks();
            } else {
                List<PollingListResult.DataBean> list = dbHelper.queryPollingLists("select * from pollinglist_offline where patrolStatus = 10 order by patrolTime desc");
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

    private void updateEmptyView() {
        if (ListUtils.isListEmpty(dataList)) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Casts the host to PollingActivity, so this fragment works only inside that activity; each
     * call also creates a new OfflineDao.
     */
    private void initArgs() {
        category = ((PollingActivity) getActivity()).filterIndex;
        planCode = ((PollingActivity) getActivity()).filterName;
        unitCode = ((PollingActivity) getActivity()).filterValue;
        dbHelper = new OfflineDao(getContext());
    }

    private void initViews() {
        //支持全拉或者下提加载的风格
        mPollingSpringView.setType(SpringView.Type.FOLLOW);
        //设置监听回调
        mPollingSpringView.setListener(refreshListener);
        //设置头部视图
        mPollingSpringView.setHeader(new RefreshHeader(getContext()));
        //设置底部视图
        mPollingSpringView.setFooter(new RefreshFooter(getContext()));
        adapter = new PollingBaseAdapter(getContext(), getActivity());
        pollingListAll.setAdapter(adapter);
        pollingListAll.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The position is adjusted by ListUtils before it indexes dataList, and
                // isDoubleClick suppresses a repeated tap.
                int pos = ListUtils.getAdjustedPosition(pollingListAll,position);
                if (!CommonUtils.isDoubleClick()) {
                    PollingNavigator.startPollingDetailActivity(getActivity(), dataList.get(pos).getId(), dataList.get(pos).getPatrolStatus(),dataList.get(pos).getUnline());
                }
            }
        });
    }

    private SpringView.OnFreshListener refreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            refreshList();
        }

        @Override
        public void onLoadmore() {
            onLoadMore();
        }

    };

    private void onLoadMore() {//下提上拉加载更多
        // The spring header or footer closes at once; progress is shown by showLoading while the
        // request runs.
        mPollingSpringView.onFinishFreshAndLoad();
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            loadingMore = true;
            // Example: on page 2, load-more asks for page 3; if that fails or comes back empty,
            // pageNo returns to 2, so the next pull asks for 3 again.
            pageNo++;
            loadPollingTasks();
        } else {
            ToastUtil.show(getContext(), getString(R.string.checkInternet));
        }
    }

    private void refreshList() {//下拉刷新
        mPollingSpringView.onFinishFreshAndLoad();
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            loadingMore = false;
            pageNo = AppConstants.firstPage;
            loadPollingTasks();
        } else {
            ToastUtil.show(getContext(), getString(R.string.checkInternet));
        }
    }

    /**
     * Success does no parsing here; it forwards the JSON string as message 1 to resultHandler.
     */
    protected void loadPollingTasks() {
        super.showLoading();
        new MainPollingListRequest(pageSize, category, planCode, unitCode, pageNo, startPage).getResult(handler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(String result) {
                resultHandler.sendMessage(resultHandler.obtainMessage(1, result));
            }

            @Override
            public void OnErr(Exception e) {
                if (loadingMore) {
                    pageNo--;
                    loadingMore = false;
                }
                super.OnErr(e);
            }
        });

    }

    private void handleResult() {
        if (listResult != null && listResult.getData() != null && listResult.getData().size() > 0) {
            List<PollingListResult.DataBean> serverRows = listResult.getData();
            List<PollingListResult.DataBean> mergedRows = new ArrayList<>();
            for (int i = 0; i < serverRows.size(); i++) {
                String id = String.valueOf(serverRows.get(i).getId());
                List<PollingListResult.DataBean> list = null;
                // The id goes into the SQL only when it is all digits; otherwise the server row is
                // kept.
                if (!TextUtils.isEmpty(id) && TextUtils.isDigitsOnly(id)) {
                    String sql = "select * from pollinglist_offline where id = " + id;
                    OfflineDao dbHelper = new OfflineDao(getContext());
                    list = dbHelper.queryPollingLists(sql);
                }
                if (list != null && list.size() > 0 && list.get(0) != null
                        && !TextUtils.isEmpty(list.get(0).getPatrolStatus())) {
                    // A local copy with patrolStatus "90" replaces the server row and gets unline
                    // "1". Example: server ids 5 and 6, with local id 6 at "90", give server row 5
                    // and local row 6.
                    if ("90".equals(list.get(0).getPatrolStatus())) {
                        PollingListResult.DataBean databean = list.get(0);
                        databean.setUnline("1");
                        mergedRows.add(databean);
                    } else {
                        mergedRows.add(serverRows.get(i));
                    }
                } else {
                    mergedRows.add(serverRows.get(i));
                }
            }


            if (loadingMore) {//加载更多
                dataList.addAll(mergedRows);
                loadingMore = false;
            } else {//下拉刷新
                dataList.clear();
                dataList.addAll(mergedRows);
            }
            adapter.setTaskexcute(dataList);
            updateEmptyView();
        } else if (loadingMore) { //如果是上拉加载且返回的数据为空时，page--
            loadingMore = false;
            pageNo--;
            if (isAdded()) ToastUtil.show(getContext(), getString(R.string.NO_DATA));
        } else {
            dataList.clear();
            adapter.setTaskexcute(dataList);
            updateEmptyView();
        }
    }

    private class ResultHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    listResult = new Gson().fromJson((String) msg.obj, PollingListResult.class);
                    handleResult();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the isRegistered check in onViewCreated, so a recreated view subscribes
        // again; the memory cache of the shared ImageLoader instance is also cleared.
        EventBus.getDefault().unregister(this);
        ImageLoader.getInstance().clearMemoryCache();
    }
}
