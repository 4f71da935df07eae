/*
 * Shows a paged list of polling tasks from the server, filtered by values held in the hosting
 * PollingActivity, and falls back to rows of the local pollinglist_offline table when there is no
 * network. Online refreshes, load-mores and EventBus string events all call loadPollingTasks,
 * whose JSON reply passes through resultHandler into handleResult. handleResult swaps in the
 * stored copy of any task whose local status is "90", then appends to or replaces dataList, which
 * both the adapter and item clicks read. pageNo and loadingMore are shared by these paths and are
 * rolled back when a load-more fails or returns nothing.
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
import com.evnotor.NetworkUtils;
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

public class PollingAllListFragment extends BaseFragment {

    @BindView(R.id.polling_list_all)
    ListView pollingListAll;
    @BindView(R.id.mPollingSpringView)
    SpringView mPollingSpringView;
    /**
     * Filter values copied from PollingActivity by initArgs and sent with every request; they are
     * read again on an online refresh event.
     */
    private int taskType;
    private String planId;
    private String siteId;
    private PollingBaseAdapter adapter;
    private PollingListResult result;
    private OfflineDao dao;
    /**
     * True only while a next-page request is pending; handleResult uses it to choose append or
     * replace, and to undo the pageNo increment.
     */
    private boolean loadingMore = false;
    private int patrolStatus = 0;
    /**
     * Page sent with the next request; a refresh resets it to AppConstants.firstPage and each
     * load-more adds one, so two load-mores from the first page ask for the second and third.
     */
    private int pageNo = AppConstants.firstPage;
    private int pageSize = 10;
    /**
     * Backing list handed to the adapter and indexed by the click listener, so both must always
     * see the same contents.
     */
    private List<PollingListResult.DataBean> dataList = new ArrayList<PollingListResult.DataBean>();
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
    LinearLayout errorLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_polling_all;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Guarded because the view can be created again for the same fragment; onDestroyView
        // unregisters, so each view lifetime holds one registration.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        errorLayout = (LinearLayout) view.findViewById(R.id.app_err);
        // Must run before showListOrLoad, which needs dao offline and the filter fields online.
        initArgs();
        initViews();
        showListOrLoad();
    }

    private void showListOrLoad() {
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            // A non-empty dataList means this fragment instance kept data from an earlier view, so
            // it is rebound without a new request.
            if (dataList != null && dataList.size() > 0) {
                adapter.setTaskexcute(dataList);
                updateEmptyView();
            } else {
                loadPollingTasks();
            }
        } else {
            loadOfflineData();
        }
    }

    /**
     * Replaces dataList with all offline rows, newest patrolTime first; with no rows it empties
     * the list and toasts a no-data message.
     */
    private void loadOfflineData() {
        String sql = "select * from pollinglist_offline order by patrolTime desc";
        List<PollingListResult.DataBean> list = dao.queryPollingLists(sql);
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

    @Subscribe
    public void onEvent(String event) {
        // Online, either event restarts from the first page; offline it reloads from the local
        // table and leaves pageNo as it is.
        if (AppConstants.pollingListRefresh.equals(event) || AppConstants.pollingDetailRefresh.equals(event)) {
            if (NetworkUtils.isNetworkAvailable(getContext())) {
                initArgs();
                loadingMore = false;
                pageNo = AppConstants.firstPage;
                loadPollingTasks();
            } else {
                loadOfflineData();
            }
        }
    }

    private void updateEmptyView() {
        if (ListUtils.isListEmpty(dataList)) {
            errorLayout.setVisibility(View.VISIBLE);
        } else {
            errorLayout.setVisibility(View.GONE);
        }
    }

    private void initArgs() {
        this.taskType = ((PollingActivity) getActivity()).filterIndex;
        this.planId = ((PollingActivity) getActivity()).filterName;
        this.siteId = ((PollingActivity) getActivity()).filterValue;
        dao = new OfflineDao(getContext());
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
                position = ListUtils.getAdjustedPosition(pollingListAll, position);
                // A tap too close to the previous one is ignored so the detail screen does not
                // open twice.
                if (CommonUtils.isDoubleClick()) return;
                PollingNavigator.startPollingDetailActivity(getActivity(), dataList.get(position).getId(), dataList.get(position).getPatrolStatus(), dataList.get(position).getUnline());
            }
        });
    }

    private void onLoadMore() {
        // The pull indicator is closed at once, before any request or network check.
        mPollingSpringView.onFinishFreshAndLoad();
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            loadingMore = true;
            pageNo++;
            loadPollingTasks();
        } else {
            ToastUtil.show(getContext(), getString(R.string.checkInternet));
        }
    }


    private void refreshList() {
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
     * Success posts the raw JSON to resultHandler as what 1; OnErr first undoes a pending
     * load-more, e.g. pageNo 3 goes back to 2, so the next pull asks for page 3 again.
     */
    protected void loadPollingTasks() {
        super.showLoading();
        new MainPollingListRequest(patrolStatus, taskType, planId, siteId, pageNo, pageSize).
                getResult(handler, new HttpErrorHandler() {
                    @Override
                    public void OnSuccessful(String json) {
                        resultHandler.sendMessage(resultHandler.obtainMessage(1, json));
                    }

                    @Override
                    public void OnErr(Exception ex) {
                        if (loadingMore) {
                            pageNo--;
                            loadingMore = false;
                        }
                        super.OnErr(ex);
                    }
                });
    }

    private ResultHandler resultHandler = new ResultHandler();

    /**
     * Only what 1 messages are parsed; parsing and the list update run in handleMessage on this
     * handler's looper.
     */
    private class ResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                result = new Gson().fromJson((String) msg.obj, PollingListResult.class);
                handleResult();
            }
        }
    }


    private void handleResult() {
        // 当返回的数据不为空的时候
        if (result != null && result.getData() != null && result.getData().size() > 0) {
            List<PollingListResult.DataBean> dataArray = result.getData();
            List<PollingListResult.DataBean> array = new ArrayList<>();
            // Each server item is looked up by id in the offline table; a stored row with status
            // "90" is shown instead, with unline set to "1", which a click forwards to the detail
            // screen.
            for (int i = 0; i < dataArray.size(); i++) {
                String sql = "select * from pollinglist_offline where id = " + dataArray.get(i).getId();
                List<PollingListResult.DataBean> list = new OfflineDao(getContext()).queryPollingLists(sql);
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    if (!TextUtils.isEmpty(list.get(0).getPatrolStatus()) && "90".equals(list.get(0).getPatrolStatus())) {
                        PollingListResult.DataBean bean = list.get(0);
                        bean.setUnline("1");
                        array.add(bean);
                        continue;
                    }
                }
                array.add(dataArray.get(i));
            }
            if (loadingMore) {
                dataList.addAll(array);
                loadingMore = false;
            } else {
                dataList.clear();
                dataList.addAll(array);
            }
            adapter.setTaskexcute(dataList);
            updateEmptyView();
        } else {
            // An empty next page rolls pageNo back so the same page is requested next time; the
            // toast is skipped once the fragment is no longer added, since getString needs an
            // attached fragment.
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
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ImageLoader.getInstance().clearMemoryCache();
    }
}
