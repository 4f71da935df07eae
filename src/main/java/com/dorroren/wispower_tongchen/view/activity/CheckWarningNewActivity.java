/*
 * Shows a paged list of warnings with pull-to-refresh, and opens a detail screen for a tapped
 * warning. loadWarnings requests page pageIndex with pageSize rows. The reply is parsed on the
 * main thread, and showWarnings either replaces or extends the accumulated warnings list,
 * depending on loadingMore. refresh and loadMore set loadingMore before each request. Pulling down
 * calls refresh and pulling up calls loadMore. A refreshCheckWarnListAction broadcast also calls
 * refresh; its receiver is registered in initData and unregistered in onDestroy.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.RefreshLoad.RefreshFooter;
import com.RefreshLoad.RefreshHeader;
import com.RefreshLoad.SpringView;
import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.request.CheckWarnRequest;
import com.example.roi_walter.roisdk.result.CheckWarnResult;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.Warning_lv_Adapter;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.constants.BroadcastActions;
import com.dorroren.wispower_tongchen.helper.ListUtils;
import com.evnotor.NetworkUtils;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;

import java.util.ArrayList;
import java.util.List;

//报警查询
public class CheckWarningNewActivity extends OtherActivity {

    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;
    @BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;
    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;
    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;
    @BindView(R.id.app_head_right_tv)
    TextView appHeadRightTv;
    @BindView(R.id.app_head)
    RelativeLayout appHead;
    @BindView(R.id.app_err)
    LinearLayout appErr;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.mSpringView)
    SpringView mSpringView;

    private Warning_lv_Adapter adapter;
    private String tag = "ToolBoxActivity";
    private CheckWarnResult result;//返回的结果
    /**
     * Set by refresh or loadMore just before a request, and read when that request's reply
     * arrives, to choose between appending and replacing.
     */
    private boolean loadingMore = false;//是否加载更多
    /**
     * Holds every warning shown so far across pages. The same list instance is passed to the
     * adapter on each update.
     */
    private List<CheckWarnResult.WarningsBean.WarningBean> warnings = new ArrayList<>();//报警列表数据
    private int pageSize = AppConstants.pageSize;//每页大小
    /**
     * The page to request. loadMore increments it, refresh resets it, and it is decremented again
     * when a load-more page comes back empty.
     */
    private int pageIndex = AppConstants.firstPage;//第一页
    /**
     * Created together with the activity, so onDestroy unregisters the same instance that initData
     * registered.
     */
    private RefreshReceiver receiver = new RefreshReceiver();

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_planmanage);
        super.setContext(this);
        ButterKnife.bind(this);

        initHeader();
        initList();//初始化报警列表
        loadWarnings();

        IntentFilter filter = new IntentFilter();
        filter.addAction(BroadcastActions.refreshCheckWarnListAction);
        // Registered after the first load has started. While the screen is alive, a matching
        // broadcast reloads from the first page.
        registerReceiver(receiver, filter);
    }

    private void initHeader() {
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);

        appHeadCenterTv.setText("报警查询");
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initList() {
        //刷新界面
        mSpringView.setType(SpringView.Type.FOLLOW);
        mSpringView.setListener(refreshListener);
        mSpringView.setHeader(new RefreshHeader(this));
        mSpringView.setFooter(new RefreshFooter(this));

        adapter = new Warning_lv_Adapter(this);
        listview.setAdapter(adapter);

        // Hidden until showWarnings decides whether the list is empty.
        appErr.setVisibility(View.GONE);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                CheckWarnResult.WarningsBean.WarningBean item = adapter.getItem(i);

                if (item != null) {

                    int id = item.getId();
                    int state = item.getState();
                    int warningClass = item.getWarningClass();

                    // State 0 opens WarnningUnDoDetilsActivity and state 1 opens
                    // WarnningDetilsActivity. Any other state ignores the tap. Both screens
                    // receive the warning's id as warningsId and its warningClass.
                    if (state == 0) {
                        Intent intent = new Intent(CheckWarningNewActivity.this, WarnningUnDoDetilsActivity.class);
                        intent.putExtra("warningsId", id);
                        intent.putExtra("warningClass", warningClass);
                        startActivity(intent);
                    } else if (1 == state) {
                        Intent intent = new Intent(CheckWarningNewActivity.this, WarnningDetilsActivity.class);
                        intent.putExtra("warningsId", id);
                        intent.putExtra("warningClass", warningClass);
                        startActivity(intent);
                    }
                }
            }
        });

    }

    /**
     * 刷新加载动作
     */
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

    public void refresh() {
        // With no network nothing happens, so the page index and the list stay as they were.
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Ends the pull animation at once; the reply updates the list later, on its own.
            mSpringView.onFinishFreshAndLoad();
            loadingMore = false;
            // Restarting at the first page with loadingMore false makes showWarnings replace the
            // list instead of appending to it.
            pageIndex = AppConstants.firstPage;
            loadWarnings();
        }
    }

    public void loadMore() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            mSpringView.onFinishFreshAndLoad();
            loadingMore = true;
            // pageIndex advances before the request. For example, from page 2 this asks for page
            // 3, and an empty reply for page 3 moves it back to 2, so the next pull asks for page
            // 3 again.
            pageIndex++;
            loadWarnings();
        }
    }

    protected void loadWarnings() {
        super.showDefaultLoading();

        //这是的获取报警列表

        new CheckWarnRequest(pageIndex, pageSize).getResult(messageHandler,
                new HttpErrorHandler() {
                    @Override
                    public void OnSuccessful(final String result) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The parameter result hides the field of the same name, so the
                                // field is named through the outer instance. showWarnings then
                                // reads the field.
                                CheckWarningNewActivity.this.result = new Gson().fromJson(result, CheckWarnResult.class);

                                showWarnings();
                            }
                        });
                    }
                });
    }

    private void showWarnings() {
        if (result != null
                && result.getWarnings() != null
                && result.getWarnings().getWarning() != null
                && result.getWarnings().getWarning().size() > 0) {

            List<CheckWarnResult.WarningsBean.WarningBean> warning = result.getWarnings().getWarning();

            // Appends for a load-more request, and replaces the list for a refresh or the first
            // load.
            if (loadingMore) {
                warnings.addAll(warning);
            } else {
                warnings.clear();
                warnings.addAll(warning);
            }

            adapter.setWarning(warnings);

        } else {
            if (loadingMore) {//如果是加载更多，将页码减一
                // Warnings already shown stay in place. Only the page counter is rolled back, so
                // pageIndex again names the last page that returned data.
                pageIndex--;

                //提醒没有数据
                ToastUtil.show(this, getResources().getString(R.string.NO_DATA));
            } else {
                // An empty reply on a refresh or the first load clears the list, so warnings from
                // before do not remain on screen.
                warnings.clear();
                adapter.setWarning(warnings);
            }
        }

        // The error view follows the accumulated list, not the last reply. An empty load-more page
        // leaves it hidden if earlier pages had rows.
        if (ListUtils.isListEmpty(warnings)) {
            appErr.setVisibility(View.VISIBLE);
        } else {
            appErr.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registerReceiver call in initData. Without it, the broadcast could still
        // reach refresh after the screen is destroyed.
        unregisterReceiver(receiver);
    }

    class RefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Shows a short toast, then reloads from the first page the same way a pull-down does.
            ToastUtil.show(CheckWarningNewActivity.this, "收到");
            refresh();
        }
    }
}
