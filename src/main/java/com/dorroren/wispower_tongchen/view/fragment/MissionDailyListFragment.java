/*
 * Shows the tasks of scope "unsend" in a ListView inside a SpringView, fetched page by page
 * through NewMissionList_Request with the filter, day limit and channel id taken from the host
 * TaskActivity. Pull-down refresh and a taskListRefresh EventBus event ask for the first page, a
 * view without rows asks for the current page, and pull-up asks for the next one. Each success
 * body goes to DailyListHandler as a Message carrying its page, and the handler replaces or
 * extends the shared tasks list before rebinding it. pageIndex and isLoadingMore are shared by the
 * request callbacks and the handler, which both lower pageIndex when a next page fails or is
 * empty.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.example.roi_walter.roisdk.request.NewMissionList_Request;
import com.example.roi_walter.roisdk.result.MissionList_Result;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.NewMissionAdapter;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.helper.ListUtils;
import com.dorroren.wispower_tongchen.helper.MissionHelper;
import com.dorroren.wispower_tongchen.helper.PollingNavigator;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.activity.MissionDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.OtherTaskFinishDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.TaskActivity;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MissionDailyListFragment extends BaseFragment {

    /**
     * 请求的任务范围
     */
    private String taskScope = "unsend";
    /**
     * Filter, day limit and channel id are replaced from TaskActivity in loadTaskArguments(), so
     * these initial values only hold until then.
     */
    private String taskFilter = AppConstants.filterAll;
    private String keyword = "";
    private int channelId = 0;
    private int dataLimit = 500;
    /**
     * Page the next request asks for: firstPage after a refresh or refresh event, one higher per
     * load-more, and one lower again when that load-more fails or comes back without tasks.
     */
    private int pageIndex = AppConstants.firstPage;
    private int pageSize = AppConstants.pageSize;
    /**
     * True while a next-page request is pending or its reply is handled. Its result is appended
     * rather than replacing the list, and on failure or an empty page pageIndex steps back.
     */
    private boolean isLoadingMore = false;

    @BindView(R.id.mission_list_daily)
    ListView missionListDaily;

    @BindView(R.id.mMissionSpringView)
    SpringView mMissionSpringView;

    /**
     * Looked up by id in onViewCreated rather than bound by ButterKnife; updateEmptyView shows it
     * while tasks is empty.
     */
    LinearLayout errorLayout;

    private NewMissionAdapter taskAdapter;

    /**
     * Single list instance behind the adapter and the item clicks, changed in place and passed to
     * setDatalist() again after each change.
     */
    private List<MissionList_Result.TaskBean> tasks = new ArrayList<>();

    private Context mContext;

    /**
     * The no-argument Handler constructor ties it to the Looper of the thread that constructs the
     * fragment, so handleMessage() runs on that thread.
     */
    private DailyListHandler resultHandler = new DailyListHandler();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mission_daily;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // onViewCreated() can run again on the same instance while unregister() only happens in
        // onDestroy(), and EventBus rejects a second register() of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        errorLayout = (LinearLayout)view.findViewById(R.id.app_err);
        mContext = getContext();
        // Arguments must be read before the first request, and the adapter must exist before
        // showListOrLoad() fills it.
        loadTaskArguments();
        initListView();
        showListOrLoad();
        // If showListOrLoad() has just sent a request, tasks is still empty at this point, so the
        // error layout shows until a reply with tasks arrives.
        updateEmptyView();
    }

    /**
     * 已有数据时直接显示，否则请求数据
     */
    private void showListOrLoad() {
        if (tasks != null && tasks.size() > 0) {
            // Rows this instance kept from an earlier view go to the new adapter without a network
            // request.
            taskAdapter.setDatalist(tasks);
        } else {
            loadTasks();
        }
    }

    /**
     * 收到任务列表刷新事件时重新读取参数并请求数据
     *
     * @param param 事件字符串
     */
    @Subscribe
    public void onEvent(String param) {
        // pageIndex and isLoadingMore are reset here, so the first page is requested with the
        // new arguments.
        if (AppConstants.taskListRefresh.equals(param)) {
            loadTaskArguments();
            // Existing rows are not cleared, so they stay visible until a first-page reply with
            // tasks replaces them.
            pageIndex = AppConstants.firstPage;
            isLoadingMore = false;
            loadTasks();
        }
    }

    /**
     * 根据列表是否为空显示或隐藏错误提示
     */
    private void updateEmptyView() {
        if (ListUtils.isListEmpty(tasks)) {
            errorLayout.setVisibility(View.VISIBLE);
        } else {
            errorLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 读取任务相关的参数
     *
     */

    private void loadTaskArguments() {
        // The host is cast to TaskActivity on each read, so a different host activity makes this
        // throw ClassCastException.
        dataLimit = ((TaskActivity) getActivity()).getDayOffset();
        channelId = ((TaskActivity) getActivity()).getChannelId();
        taskFilter = ((TaskActivity) getActivity()).getFilterType();
    }

    /**
     * 初始化listView
     *
     */
    private void initListView() {

        mMissionSpringView.setType(SpringView.Type.FOLLOW);
        mMissionSpringView.setListener(refreshListener);
        mMissionSpringView.setHeader(new RefreshHeader(getContext()));
        mMissionSpringView.setFooter(new RefreshFooter(getContext()));

        taskAdapter = new NewMissionAdapter(getContext(),getActivity());
        missionListDaily.setAdapter(taskAdapter);

        missionListDaily.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (!CommonUtils.isDoubleClick()) {
                    // tasks is indexed by the adjusted position, not by the raw position.
                    int pos = ListUtils.getAdjustedPosition(missionListDaily, position);
                    int taskType = tasks.get(pos).getTaskType();
                    int taskState = tasks.get(pos).getTaskStatus();
                    // Code 1 leads to OtherTaskFinishDetailActivity, code 2 to
                    // MissionDetailActivity, and any other code does nothing.
                    if (1 == MissionHelper.getStatusCode(taskState, taskType)) {
                        openOtherTaskDetail(tasks.get(pos).getTaskId(), pos);
                    } else if (2 == MissionHelper.getStatusCode(taskState, taskType)) {
                        openMissionDetail(tasks.get(pos).getTaskId(), pos);
                    }
                }


            }
        });

    }


    /**
     * 上下拉刷新数据监听。
     */
    private SpringView.OnFreshListener refreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            refreshList();
        }

        @Override
        public void onLoadmore() {
            loadMore();
        }
    };

    /**
     * 加载更多需要是否有网络。
     */
    private void loadMore() {
        if (PollingNavigator.finishRefreshAndCheckNetwork(getContext(), mMissionSpringView)) {
            isLoadingMore = true;
            // pageIndex is raised before loadTasks() captures it: from firstPage the request asks
            // for firstPage + 1, and a failure or empty reply lowers it to firstPage again.
            pageIndex++;
            loadTasks();
        }
    }

    /**
     * 刷新列表需要先判断是否有网络。
     */
    private void refreshList() {
        if (PollingNavigator.finishRefreshAndCheckNetwork(getContext(), mMissionSpringView)) {
            pageIndex = AppConstants.firstPage;
            isLoadingMore = false;
            // The rows on screen empty before the request, and with pageIndex back at firstPage a
            // pending next-page reply with a higher page is dropped by the handler.
            tasks.clear();
            taskAdapter.setDatalist(tasks);
            loadTasks();
        }
    }


    /**
     * 打开其他任务完成详情页
     *
     */
    private void openOtherTaskDetail(int taskId, int pos) {
        Intent intent = new Intent(getActivity(), OtherTaskFinishDetailActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("taskState", tasks.get(pos).getTaskStatus());
        intent.putExtra("taskType", tasks.get(pos).getTaskType());
        startActivity(intent);
    }

    /**
     * 打开任务详情页。
     *
     */
    private void openMissionDetail(int taskId, int pos) {
        Intent intent = new Intent(getActivity(), MissionDetailActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("taskState", tasks.get(pos).getTaskStatus());
        intent.putExtra("taskType", tasks.get(pos).getTaskType());
        startActivity(intent);
    }

    /**
     * Sends one request built from the current fields through the inherited handler; a success
     * body is posted to resultHandler, and a failure passes through local paging bookkeeping
     * before HttpErrorHandler.OnErr().
     */
    protected void loadTasks() {
        super.showLoading();
        // Taken before the call and sent as arg1, together with what 1 and the JSON body, so the
        // reply knows which page it answers even if pageIndex has moved.
        final int page = pageIndex;
        NewMissionList_Request request = new NewMissionList_Request(taskScope, keyword, dataLimit, taskFilter, channelId, pageIndex, pageSize);
        request.getResult(handler, new HttpErrorHandler(){
            @Override
            public void OnSuccessful(String result) {
                Message msg = resultHandler.obtainMessage(1, page, 0, result);// 得到一个Message对象
                resultHandler.sendMessage(msg);// 把Message对象加到handler的队列中
            }
            @Override
            public void OnErr(Exception x){
                // Only a failed load-more lowers pageIndex, so the next pull-up retries that page;
                // a failed first-page request leaves paging untouched.
                if (isLoadingMore) {
                    isLoadingMore = false;
                    pageIndex--;
                }
                super.OnErr(x);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The shared ImageLoader singleton loses its entire memory cache here, not only the images
        // of this list.
        ImageLoader.getInstance().clearMemoryCache();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Because unregistering waits for onDestroy(), a refresh event posted after
        // onDestroyView() still reaches onEvent().
        EventBus.getDefault().unregister(this);
    }

    /**
     * 处理任务列表请求结果
     *
     */
    class DailyListHandler extends Handler {
        @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // A reply is a load-more by the page it holds, not by the flag of a later request; a
                // later page that a refresh has since overtaken is dropped.
                if (msg.arg1 > pageIndex) return;
                isLoadingMore = msg.arg1 > AppConstants.firstPage;
                if (msg.what == 1) {
                    String jsonStr = (String) msg.obj;
                    Gson gson = new Gson();
                    MissionList_Result result = gson.fromJson(jsonStr, MissionList_Result.class);
                    if (result != null) {
                        List<MissionList_Result.TaskBean> taskList = result.getTask();
                        if (MissionHelper.hasTasks(result)) {
                            if (isLoadingMore) {
                                tasks.addAll(taskList);
                                isLoadingMore = false;
                            } else {
                                // A first-page reply replaces all rows, including those a refresh
                                // event left in place.
                                tasks.clear();
                                tasks.addAll(taskList);
                            }
                            taskAdapter.setDatalist(tasks);
                            updateEmptyView();
                        } else {
                            // An empty next page lowers pageIndex: a reply for firstPage + 2
                            // leaves it at firstPage + 1, so the next pull-up requests firstPage +
                            // 2 again; an empty first page leaves rows and error layout unchanged.
                            if (isLoadingMore) {
                                isLoadingMore = false;
                                pageIndex--;
                                ToastUtil.show(getContext(),getString(R.string.NO_DATA));
                            }
                        }
                    }
                }
            }
        }
    }
