/*
 * Shows a paged list of tasks fetched with the status filter "delaytodo", using the hosting
 * TaskActivity's day offset, channel and filter type. loadTasks sends each request, and its
 * success reply is posted to MissionHandler tagged with the page it asked for. The handler
 * replaces or extends the shared tasks list and pushes it to the adapter. Pull-down refresh and an
 * EventBus refresh event reset to the first page, pull-up load-more advances pageIndex, and a
 * failure or an empty load-more reply steps it back. Tapping a row opens one of two detail
 * activities, chosen from the task's type and status.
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

public class MissionListDelayFragment extends BaseFragment {

    private Context context;

    private NewMissionAdapter adapter;

    /**
     * Only a default; readTaskArgs replaces it with the activity's day offset before any request.
     */
    private int timeRange = 500;
    private int pageIndex = AppConstants.firstPage;
    private int pageSize = AppConstants.pageSize;
    /**
     * Sent unchanged with every request; nothing in this class changes it.
     */
    private String statusFilter = "delaytodo";
    private String taskFilter = AppConstants.filterAll;
    private String searchKey = "";
    /**
     * True while a requested page should extend the list rather than replace it; OnErr relies on
     * it to undo the page advance.
     */
    private boolean loadingMore = false;

    /**
     * Shared by click handling and the reply handler; the adapter is handed this same list after
     * each change.
     */
    private List<MissionList_Result.TaskBean> tasks = new ArrayList<>();
    @BindView(R.id.mission_list_all)
    ListView missionListAll;
    /**
     * Not bound by ButterKnife; onViewCreated assigns it with findViewById.
     */
    LinearLayout errorView;
    @BindView(R.id.mMissionSpringView)
    SpringView mMissionSpringView;


    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * replies are handled there.
     */
    private MissionHandler messageHandler = new MissionHandler();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mission_all;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {

        super.setContext(getContext());
        super.onViewCreated(v, savedInstanceState);

        // 将页面注入Views
        ButterKnife.bind(this, v);
        // 注册Eventbus
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        errorView = (LinearLayout) v.findViewById(R.id.app_err);
        // 初始化参数
        context = getContext();
        // Must run before the first loadTasks, since the request reads timeRange, channelId and
        // taskFilter.
        readTaskArgs();
        // Creates the adapter, which showListOrLoad() needs when tasks are already held.
        initViews();
        // 显示加载状态
        showListOrLoad();
        // errorView is already assigned at this point; with no tasks the placeholder stays visible
        // until a reply with tasks arrives.
        updateEmptyView();

    }

    /**
     * Tasks still held when the view is recreated are shown again without a request; an empty list
     * fetches the current page instead.
     */
    private void showListOrLoad() {
        if (tasks != null && tasks.size() > 0) {
            adapter.setDatalist(tasks);
        } else {
            loadTasks();
        }

    }

    @Subscribe
    public void onEvent(String event) {
        // Re-reads the filters and requests the first page again.
        if (AppConstants.taskListRefresh.equals(event)) {
            readTaskArgs();
            pageIndex = AppConstants.firstPage;
            loadingMore = false;
            loadTasks();
        }
    }

    private void updateEmptyView() {
        if (ListUtils.isListEmpty(tasks)) {
            errorView.setVisibility(View.VISIBLE);
            // 显示空数据白板
        } else {
            errorView.setVisibility(View.GONE);
            // 隐藏白板
        }
    }


    private void readTaskArgs() {
        // All three casts need the host to be a TaskActivity; any other host throws
        // ClassCastException.
        timeRange = ((TaskActivity) getActivity()).getDayOffset();
        channelId = ((TaskActivity) getActivity()).getChannelId();
        taskFilter = ((TaskActivity) getActivity()).getFilterType();
    }

    private int channelId;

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


    private void initViews() {

        mMissionSpringView.setType(SpringView.Type.FOLLOW);
        mMissionSpringView.setListener(refreshListener);
        mMissionSpringView.setHeader(new RefreshHeader(getContext()));
        mMissionSpringView.setFooter(new RefreshFooter(getContext()));
        adapter = new NewMissionAdapter(getContext(), getActivity());
        missionListAll.setAdapter(adapter);
        missionListAll.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap is ignored when isDoubleClick reports true.
                if (!CommonUtils.isDoubleClick()) {

                    // The adjusted position is what indexes tasks below.
                    int pos = ListUtils.getAdjustedPosition(missionListAll, position);
                    int taskModelCode = tasks.get(pos).getTaskType();
                    int stateCode = tasks.get(pos).getTaskStatus();
                    // Status code 1 opens the finished-task detail and 2 opens the mission detail;
                    // any other code leaves the tap without effect.
                    if (1 == MissionHelper.getStatusCode(stateCode, taskModelCode)) {
                        openFinishDetail(tasks.get(pos).getTaskId(), pos);
                    } else if (2 == MissionHelper.getStatusCode(stateCode, taskModelCode)) {
                        openMissionDetail(tasks.get(pos).getTaskId(), pos);
                    }
                }

            }

        });
    }

    private void loadMore() {
        // The request goes out only when this call returns true.
        if (PollingNavigator.finishRefreshAndCheckNetwork(getContext(), mMissionSpringView)) {
            loadingMore = true;
            // Advanced before the request so that loadTasks asks for the next page; OnErr or an
            // empty reply moves it back.
            pageIndex++;
            loadTasks();
        }

    }

    private void refresh() {
        if (PollingNavigator.finishRefreshAndCheckNetwork(getContext(), mMissionSpringView)) {
            pageIndex = AppConstants.firstPage;
            loadingMore = false;
            // Clearing the list and pushing it to the adapter removes the old rows while the first
            // page loads.
            tasks.clear();
            adapter.setDatalist(tasks);
            loadTasks();
        }

    }

    /**
     * Both detail screens receive taskId plus the row's status and type under the same extra keys.
     */
    private void openFinishDetail(int id, int pos) {
        Intent intent = new Intent(getActivity(), OtherTaskFinishDetailActivity.class);
        intent.putExtra("taskId", id);
        intent.putExtra("taskState", tasks.get(pos).getTaskStatus());
        intent.putExtra("taskType", tasks.get(pos).getTaskType());
        startActivity(intent);
    }

    private void openMissionDetail(int id, int pos) {

        Intent intent = new Intent(getActivity(), MissionDetailActivity.class);
        intent.putExtra("taskId", id);
        intent.putExtra("taskState", tasks.get(pos).getTaskStatus());
        intent.putExtra("taskType", tasks.get(pos).getTaskType());
        startActivity(intent);
    }


    protected void loadTasks() {
        super.showLoading();
        // Captured so that the reply carries the page it was requested for, even if pageIndex
        // changes before it returns.
        final int page = pageIndex;
        new NewMissionList_Request(statusFilter, searchKey, timeRange, taskFilter, channelId, pageIndex,
                pageSize).getResult(handler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(String results) {
                // what 1 marks success, arg1 holds the page and obj the raw JSON; MissionHandler
                // reads these fields.
                Message msg = messageHandler.obtainMessage(1, page, 0, results);
                messageHandler.sendMessage(msg);
            }

            @Override
            public void OnErr(Exception e) {
                // Only a failed load-more rolls back; a failed first-page request leaves pageIndex
                // as it is.
                if (loadingMore) {
                    loadingMore = false;
                    pageIndex--;
                }
                super.OnErr(e);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 清除图片缓存
        ImageLoader.getInstance().clearMemoryCache();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onViewCreated; events can still arrive between onDestroyView
        // and this point.
        EventBus.getDefault().unregister(this);
    }

    class MissionHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A reply is a load-more by the page it holds, not by the flag of a later request; a
            // later page that a refresh has since overtaken is dropped.
            if (msg.arg1 > pageIndex) return;
            // Example: if firstPage were 1, a reply for page 2 appends to the list and a reply for
            // page 1 replaces it.
            loadingMore = msg.arg1 > AppConstants.firstPage;
            if (msg.what == 1) {
                MissionList_Result bean = new Gson().fromJson((String) msg.obj, MissionList_Result.class);
                if (bean != null) {
                    List<MissionList_Result.TaskBean> listTasks = bean.getTask();
                    // hasTasks decides between applying the reply and treating it as an empty
                    // page.
                    if (MissionHelper.hasTasks(bean)) {
                        if (loadingMore) {
                            tasks.addAll(listTasks);
                            loadingMore = false;
                        } else {
                            tasks.clear();
                            tasks.addAll(listTasks);
                        }
                        adapter.setDatalist(tasks);
                        updateEmptyView();
                    } else {
                        // An empty first-page reply leaves tasks and the empty view as they were;
                        // an empty later page steps pageIndex back and shows the no-data toast.
                        if (loadingMore) {
                            loadingMore = false;
                            pageIndex--;
                            ToastUtil.show(getContext(), getString(R.string.NO_DATA));
                        }
                    }
                }
            }
        }

    }


}
