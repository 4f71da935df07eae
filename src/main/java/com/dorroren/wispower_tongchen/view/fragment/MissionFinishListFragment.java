/*
 * Shows a paged list of tasks whose status filter is "Terminated", using the day offset, channel
 * and filter type read from the host TaskActivity. Pull-down (refreshList), pull-up (loadMore) and
 * a taskListRefresh event all end in loadTasks, which sends the request and posts each JSON reply
 * to resultHandler tagged with its requested page. The handler parses the reply and then replaces
 * or extends taskList, the single list behind both the adapter and the click listener. pageIndex
 * and loadingMore are shared by all these paths, so each path sets both before calling loadTasks.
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

public class MissionFinishListFragment extends BaseFragment {

    @BindView(R.id.mission_list_all)
    ListView missionListAll;
    @BindView(R.id.mMissionSpringView)
    SpringView mMissionSpringView;
    LinearLayout errorLayout;

    private NewMissionAdapter missionAdapter;
    private int dataLimit = 500;
    /**
     * Page of the latest request; a failed or empty load-more moves it back, so it again names the
     * last page shown.
     */
    private int pageIndex = AppConstants.firstPage;
    private int pageSize = AppConstants.pageSize;
    private String statusFilter = "Terminated";
    private String taskFilter = AppConstants.filterAll;
    private int channelId;
    private String keyword = "";
    /**
     * Read by OnErr to decide on a pageIndex rollback; the handler recomputes it from the reply's
     * page instead of trusting its current value.
     */
    private boolean loadingMore = false;
    private List<MissionList_Result.TaskBean> taskList = new ArrayList<>();
    private Context fragmentContext;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mission_all;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.setContext(this.getContext());
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Guarded because the view, and so this method, can be created again for the same fragment
        // while the earlier registration lasts until onDestroy; EventBus throws if an object
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        errorLayout = (LinearLayout) view.findViewById(R.id.app_err);

        fragmentContext = this.getContext();
        // Order matters: the filters are needed by the first request, and the adapter must exist
        // before showListOrLoad can give it rows.
        loadTaskArgs();
        initList();
        showListOrLoad();
        // Runs before any reply, so on a fresh fragment the error layout starts visible and hides
        // only once the handler gets a non-empty page.
        updateEmptyView();
    }

    /**
     * taskList outlives the view, so a re-created view reuses the loaded rows without a request;
     * only an empty list starts a load.
     */
    private void showListOrLoad() {
        if (taskList == null || taskList.size() < 1) {
            loadTasks();
        } else {
            missionAdapter.setDatalist(taskList);
        }
    }

    @Subscribe
    public void onEvent(String event){
        // Reloads the filters from the host and requests the first page again.
        if (AppConstants.taskListRefresh.equals(event)) {
            loadTaskArgs();
            // taskList is not cleared here, unlike refreshList; the old rows stay until the
            // first-page reply replaces them.
            pageIndex = AppConstants.firstPage;
            loadingMore = false;
            loadTasks();
        }
    }

    private void updateEmptyView() {
        if (!ListUtils.isListEmpty(taskList)) {
            errorLayout.setVisibility(View.GONE);
        } else {
            errorLayout.setVisibility(View.VISIBLE);
        }
    }

    private void loadTaskArgs() {
        // Casting the host to TaskActivity means attaching this fragment to any other activity
        // throws ClassCastException.
        dataLimit = ((TaskActivity) getActivity()).getDayOffset();
        channelId = ((TaskActivity) getActivity()).getChannelId();
        taskFilter = ((TaskActivity) getActivity()).getFilterType();
    }

    private void initList() {
        //  1.设置模式，必须step1
        mMissionSpringView.setType(SpringView.Type.FOLLOW);
        mMissionSpringView.setListener(springListener);
        //  2.设置刷新头部布局
        mMissionSpringView.setHeader(new RefreshHeader(getContext()));
        //  3.设置加载更多底部布局
        mMissionSpringView.setFooter(new RefreshFooter(getContext()));

        missionAdapter = new NewMissionAdapter(getContext(), getActivity());
        missionListAll.setAdapter(missionAdapter);
        missionListAll.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (!CommonUtils.isDoubleClick()) {
                    // Once a tap passes the CommonUtils.isDoubleClick check, the index from
                    // ListUtils.getAdjustedPosition is used for every taskList lookup below.
                    position = ListUtils.getAdjustedPosition(missionListAll, position);

                    int taskType = taskList.get(position).getTaskType();
                    int taskStatus = taskList.get(position).getTaskStatus();

                    // The MissionHelper code chooses the screen: 1 opens
                    // OtherTaskFinishDetailActivity, 2 opens MissionDetailActivity, and any other
                    // value does nothing.
                    if (1==MissionHelper.getStatusCode(taskStatus,taskType)) {
                        openFinishDetail(taskList.get(position).getTaskId(), position);
                    } else if (2==MissionHelper.getStatusCode(taskStatus,taskType)) {
                        openMissionDetail(taskList.get(position).getTaskId(), position);
                    }
                }
            }
        });
    }

    /**
     * The page advances only when PollingNavigator allows the request; loadingMore is set first so
     * OnErr can reverse the increment.
     */
    private void loadMore() {
        if (PollingNavigator.finishRefreshAndCheckNetwork(getContext(),mMissionSpringView)) {
            loadingMore = true;
            pageIndex++;
            loadTasks();
        }
    }

    private void refreshList() {
        if (PollingNavigator.finishRefreshAndCheckNetwork(getContext(),mMissionSpringView)) {
            pageIndex = AppConstants.firstPage;
            loadingMore = false;
            // Emptying the list and the adapter before the request removes old rows at once; a
            // slower reply for a later page is then discarded by the handler.
            taskList.clear();
            missionAdapter.setDatalist(taskList);
            loadTasks();
        }
    }

    private void openFinishDetail(int taskId, int position) {
        Intent intent = new Intent(getActivity(), OtherTaskFinishDetailActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("taskState", taskList.get(position).getTaskStatus());
        intent.putExtra("taskType", taskList.get(position).getTaskType());
        startActivity(intent);
    }

    private void openMissionDetail(int taskId, int position) {
        Intent intent = new Intent(getActivity(), MissionDetailActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("taskState", taskList.get(position).getTaskStatus());
        intent.putExtra("taskType", taskList.get(position).getTaskType());
        startActivity(intent);
    }

    protected void loadTasks() {
        super.showLoading();
        // Captured so the reply carries the page it requested even if pageIndex changes meanwhile.
        final int page = pageIndex;
        NewMissionList_Request newMissionList_request = new NewMissionList_Request(statusFilter, keyword, dataLimit, taskFilter, channelId, pageIndex, pageSize);
        newMissionList_request.getResult(handler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(String json) {
                Message msg = resultHandler.obtainMessage(1, page, 0, json);
                resultHandler.sendMessage(msg);
            }

            @Override
            public void OnErr(Exception e) {
                // Only a failed load-more moves pageIndex back, so the next pull-up requests that
                // page again; a failed first-page request leaves it as is.
                if (loadingMore) {
                    loadingMore = false;
                    pageIndex--;
                }
                super.OnErr(e);
            }
        });
    }

    class MissionListHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A reply is a load-more by the page it holds, not by the flag of a later request; a
            // later page that a refresh has since overtaken is dropped.
            if (msg.arg1 > pageIndex) return;
            // Any page after firstPage appends, firstPage replaces. Example: a pull-up sets
            // pageIndex to firstPage + 1 and its reply is appended; if a refresh resets pageIndex
            // to firstPage before it arrives, that reply's arg1 exceeds pageIndex and it is
            // discarded above.
            loadingMore = msg.arg1 > AppConstants.firstPage;

            if (msg.what == 1) {
                MissionList_Result missionList_result = new Gson().fromJson((String) msg.obj, MissionList_Result.class);
                if (missionList_result != null) {
                    List<MissionList_Result.TaskBean> list = missionList_result.getTask();
                    if (MissionHelper.hasTasks(missionList_result)) {
                        if (loadingMore) {
                            taskList.addAll(list);
                            loadingMore = false;
                        } else {
                            taskList.clear();
                            taskList.addAll(list);
                        }

                        missionAdapter.setDatalist(taskList);
                        updateEmptyView();
                    } else {
                        // An empty next page moves pageIndex back so a later pull-up retries it,
                        // and shows a no-data toast; an empty first page changes neither taskList
                        // nor the empty view.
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

    private SpringView.OnFreshListener springListener = new SpringView.OnFreshListener() {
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
     * The no-argument Handler binds to the Looper of the thread constructing the fragment, so
     * handleMessage runs on that thread.
     */
    private MissionListHandler resultHandler = new MissionListHandler();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the app-wide ImageLoader memory cache, not just this list's images.
        ImageLoader.getInstance().clearMemoryCache();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration lasts past each view until here, so a refresh event arriving while no view
        // exists still runs loadTasks.
        EventBus.getDefault().unregister(this);
    }
}
