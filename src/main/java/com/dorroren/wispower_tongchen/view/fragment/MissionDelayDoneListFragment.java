/*
 * Shows a paged list of tasks fetched with the fixed filter "delaydone" and the query parameters
 * of the hosting TaskActivity, and opens a detail screen when a row is tapped. Requests start in
 * onViewCreated, on a taskListRefresh event, on pull-to-refresh and on load-more. Each success
 * body is posted with its page number to ResultHandler, which parses it with Gson, replaces or
 * extends tasks, and pushes the list into the adapter. pageIndex, loadingMore and tasks are shared
 * by all these paths. pageIndex moves forward before a load-more request and moves back when that
 * page comes back empty or fails.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import org.greenrobot.eventbus.EventBus;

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

import org.greenrobot.eventbus.Subscribe;

public class MissionDelayDoneListFragment extends BaseFragment {

  @BindView(R.id.mission_list_all)
  ListView missionListAll;
  /**
   * ButterKnife does not bind this field; onViewCreated looks it up by id, so it stays null until
   * then and updateEmptyView must not run earlier.
   */
  LinearLayout errorLayout;
  @BindView(R.id.mMissionSpringView)
  SpringView mMissionSpringView;

  private Context context;
  private NewMissionAdapter adapter;
  /**
   * loadTabParams replaces this with the host's day offset, and onViewCreated calls it before this
   * fragment makes any request.
   */
  private int taskLimit = 500;

  private int channelId;

  /**
   * The page the current or next request asks for; ResultHandler compares each reply's page with
   * it to drop stale later pages.
   */
  private int pageIndex = AppConstants.firstPage;
  private int pageSize = AppConstants.pageSize;

  /**
   * Fixed for this fragment and sent as the first request argument; only taskFilter comes from the
   * host.
   */
  private String filterType = "delaydone";

  private String taskFilter = AppConstants.filterAll;
  private String keyword = "";

  /**
   * True while a load-more request is in flight or its reply is handled. It decides whether the
   * response is appended to tasks or replaces it.
   */
  private boolean loadingMore = false;
  /**
   * Held by the fragment instance rather than the view, so it outlives a destroyed and recreated
   * view; showListOrLoad relies on that to skip a request.
   */
  private List<MissionList_Result.TaskBean> tasks = new ArrayList<>();


  @Override
  protected int getLayoutId() {
    return R.layout.fragment_mission_all;
  }

  @Override
  public void onViewCreated(View v, Bundle savedInstanceState) {
    super.setContext(getContext());
    super.onViewCreated(v, savedInstanceState);
    ButterKnife.bind(this, v);
    // The isRegistered guard lets onViewCreated run again for a new view without registering
    // twice; onDestroy removes the one registration.
    if (!EventBus.getDefault().isRegistered(this))
        EventBus.getDefault().register(this);
    errorLayout = (LinearLayout) v.findViewById(R.id.app_err);
    context = getContext();
    // Order matters: the query parameters must be read and the adapter created before
    // showListOrLoad can call loadTasks or setDatalist.
    loadTabParams();
    setupList();
    showListOrLoad();
    // This only reflects the cached rows; when a request was started instead, the reply handler
    // updates the view again once rows arrive.
    updateEmptyView();
  }

  private void showListOrLoad() {
    if (tasks != null && tasks.size() > 0) {
      adapter.setDatalist(tasks);
    }else{
      this.loadTasks();
    }
  }

  /**
   * Every String posted on the default EventBus reaches this method, but only taskListRefresh
   * re-reads the host parameters and asks for the first page again; tasks is not cleared, so old
   * rows stay until the reply replaces them.
   */
  @Subscribe
  public void onEvent(String msg) {
    if (AppConstants.taskListRefresh.equals(msg)) {
      loadTabParams();
      pageIndex = AppConstants.firstPage;
      loadingMore = false;
      this.loadTasks();
    }
  }

  private void updateEmptyView() {
    if (ListUtils.isListEmpty(tasks)) {
      errorLayout.setVisibility(View.VISIBLE);
    } else {
      errorLayout.setVisibility(View.GONE);
    }
  }

  /**
   * 从 TaskActivity 读取当前的查询参数
   */
  private void loadTabParams() {
    // Each cast requires the host activity to be a TaskActivity; any other host throws
    // ClassCastException here.
    taskLimit = ((TaskActivity) getActivity()).getDayOffset();
    channelId = ((TaskActivity) getActivity()).getChannelId();
    taskFilter = ((TaskActivity) getActivity()).getFilterType();
  }

  private void setupList() {
    mMissionSpringView.setType(SpringView.Type.FOLLOW);
    mMissionSpringView.setListener(refreshListener);
    mMissionSpringView.setHeader(new RefreshHeader(getContext()));
    mMissionSpringView.setFooter(new RefreshFooter(getContext()));
    adapter = new NewMissionAdapter(getContext(),getActivity());
    missionListAll.setAdapter(adapter);

    missionListAll.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Taps that isDoubleClick flags are ignored, so one row cannot open two detail screens.
        if (!CommonUtils.isDoubleClick()) {
          // Maps the ListView position to an index into tasks before the row's type and status are
          // read.
          int pos = ListUtils.getAdjustedPosition(missionListAll, position);
          int type = tasks.get(pos).getTaskType();
          int state = tasks.get(pos).getTaskStatus();
          // 1：完成详情页面，2：任务详情页面
          if (1 == MissionHelper.getStatusCode(state, type)) {
            openFinishDetail(tasks.get(pos).getTaskId(), pos);
          } else if (2 == MissionHelper
              .getStatusCode(state, type)) {
            openMissionDetail(tasks.get(pos).getTaskId(), pos);
          }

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

  private void onLoadMore() {
    // Nothing changes unless finishRefreshAndCheckNetwork returns true.
    if (PollingNavigator.finishRefreshAndCheckNetwork(getContext(), mMissionSpringView)) {
      loadingMore = true;
      // Advanced before the request so loadTasks sends it: from page 2 the request asks for page
      // 3, and an empty reply or an error moves it back to 2.
      pageIndex++;
      loadTasks();
    }
  }

  private void refreshList() {
    if (PollingNavigator.finishRefreshAndCheckNetwork(getContext(), mMissionSpringView)) {
      pageIndex = AppConstants.firstPage;
      loadingMore = false;
      // The list and the adapter are emptied at once, so the old rows disappear before the first
      // page arrives.
      tasks.clear();
      adapter.setDatalist(tasks);
      loadTasks();
    }
  }



  /**
   * The no-argument Handler constructor ties this to the Looper of the thread that creates the
   * fragment, and replies are handled on that thread.
   */
  private MissionDelayDoneListFragment.ResultHandler resultHandler = new MissionDelayDoneListFragment.ResultHandler();


  class ResultHandler extends Handler {

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      // A reply is a load-more by the page it holds, not by the flag of a later request; a
      // later page that a refresh has since overtaken is dropped.
      if (msg.arg1 > pageIndex) return;
      // Worked case: a reply whose arg1 equals firstPage replaces tasks, while one with firstPage
      // plus one is appended.
      loadingMore = msg.arg1 > AppConstants.firstPage;
      if (msg.what == 1) {
        // what 1 marks a success body posted from loadTasks. A null parse result changes
        // nothing.
        MissionList_Result result = new Gson().fromJson((String) msg.obj,
            MissionList_Result.class);
        if (result != null) {
          List<MissionList_Result.TaskBean> list = result.getTask();
          if (MissionHelper.hasTasks(result)) {
            if (loadingMore) {
              tasks.addAll(list);
              loadingMore = false;
            } else {
              tasks.clear();
              tasks.addAll(list);
            }
            adapter.setDatalist(tasks);
            updateEmptyView();
          } else {
            if (loadingMore) {
              loadingMore = false;
              --pageIndex;
              ToastUtil.show(getContext(), getString(R.string.NO_DATA));
            }
          }
        }
      }
    }
  }


  /**
   * 进入任务完成详情页面
   */
  private void openFinishDetail(int taskId, int position) {
    Intent intent = new Intent(getActivity(), OtherTaskFinishDetailActivity.class);
    intent.putExtra("taskId", taskId);
    intent.putExtra("taskState", tasks.get(position).getTaskStatus());
    intent.putExtra("taskType", tasks.get(position).getTaskType());
    startActivity(intent);
  }

  /**
   * 进入到任务详情页面
   */
  private void openMissionDetail(int taskId, int position) {
    Intent intent = new Intent(getActivity(), MissionDetailActivity.class);
    intent.putExtra("taskId", taskId);
    intent.putExtra("taskState", tasks.get(position).getTaskStatus());
    intent.putExtra("taskType", tasks.get(position).getTaskType());
    startActivity(intent);
  }


  protected void loadTasks() {
    super.showLoading();
    // Captured at call time and sent back in arg1, so the reply is matched with the page it asked
    // for even if pageIndex changes meanwhile.
    final int page = pageIndex;
    new NewMissionList_Request(filterType, keyword, taskLimit, taskFilter, channelId, pageIndex,
        pageSize)
        .getResult(handler, new HttpErrorHandler() {
          @Override
          public void OnSuccessful(String json) {
            Message msg = resultHandler.obtainMessage(1, page, 0, json);
            resultHandler.sendMessage(msg);
          }

          @Override
          public void OnErr(Exception e) {
            // Only a failed load-more undoes the advance made in onLoadMore; a failed first-page
            // request keeps pageIndex as it is.
            if (loadingMore) {
              // 分页加载失败
              loadingMore = false;
              --pageIndex;
            }
            super.OnErr(e);
          }
        });

  }


  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the memory cache of the shared ImageLoader instance, which affects every user of that
    // instance, not just this list.
    ImageLoader.getInstance().clearMemoryCache();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The registration lasts from the first onViewCreated until here, across any view recreation
    // in between.
    EventBus.getDefault().unregister(this);
  }

}
