/*
 * Shows a paged list of warnings in a list that loads more items when pulled at the bottom.
 * initData binds the views, sets up the listeners and the header, then requests page 1. loadPage
 * sends a request for 20 items, and the reply arrives in WarningHandler, which parses the JSON,
 * appends the items to upDataList and rebuilds the adapter. The fields page, totalCount and
 * isUpdata_Flag are shared between the load-more listener and that handler: the listener decides
 * the next page number, and the handler decides where to scroll after a load. Tapping a row flips
 * that warning's shown state to expand or collapse it.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.request.WarningList_Request;
import com.example.roi_walter.roisdk.result.WarningList_Result;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.Home_checkwarn_Adapter;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.evnotor.ToastUtil;
import com.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

public class CheckWarnningActivity extends OtherActivity implements View.OnClickListener{
    @BindView(R.id.checkwarn_ptr)
    XListView checkwarnPtr;
    private WarningHandler mhandler;
    // 存放处理的数据的List
    private List<WarningList_Result.WarnsBean.WarnBean> upDataList;
    private ExceptionHandler errorHandler;
    /**
     * The 1-based number of the last requested page. It is incremented before each load-more
     * request.
     */
    private int page;
    // 判断是否是上拉刷新
    private Boolean isUpdata_Flag = false;
    /**
     * The total warning count reported by the server. It stays 0 until a non-empty page arrives.
     */
    private int totalCount;
    private Home_checkwarn_Adapter adapter;
    @BindView(R.id.app_head_right_tv)
    TextView appHeadRightTv;
    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;
    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;
    @BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;
    @BindView(R.id.err_check)
    LinearLayout errCheck;
    private LinearLayout errView;
    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.setContext(this);
        // The layout must be set before ButterKnife.bind so that the annotated ids exist.
        setContentView(R.layout.activity_checkwarnning);
        ButterKnife.bind(this);
        errorHandler = new ExceptionHandler();
        mhandler = new WarningHandler();
        // page and upDataList must be set before initListeners and loadPage, because the listeners
        // and the handler read both.
        page = 1;
        upDataList = new ArrayList<WarningList_Result.WarnsBean.WarnBean>();
        initListeners();

        errView = (LinearLayout) findViewById(R.id.err_check);
        errView.setVisibility(View.GONE);
        initHeader();
        loadPage(page);
    }
    protected  void loadPage(int page){
        // The page number is sent as a string and the page size is fixed at "20", the same size
        // that onLoadMore and the handler assume.
        WarningList_Request model = new WarningList_Request(page+"", "20", "");
        // Starts the base class timeout before the request. The handlers clear timeoutEnabled when
        // a reply comes in.
        super.startTimeout();
        model.getResult(mhandler);
    }
    /**
     * 初始化监听
     */
    private void initListeners() {
        checkwarnPtr.setPullLoadEnable(true);
        // Only bottom load-more is enabled. onRefresh below still stops the header and shows a
        // toast if it is triggered.
        checkwarnPtr.setPullRefreshEnable(false);
        checkwarnPtr.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //展开缩进条目
                upDataList.get(position-1).setIsShow(!upDataList.get(position-1).isShow());
                adapter.notifyDataSetChanged();

            }
        });

        checkwarnPtr.setXListViewListener(new XListView.IXListViewListener() {
                                            @Override
                                            public void onRefresh() {

                                                checkwarnPtr.stopRefresh();
                                                ToastUtil.makeText(CheckWarnningActivity.this, "当前已经是最新数据", Toast.LENGTH_SHORT).show();
                                            }

                                            @Override
                                            public void onLoadMore() {
                                                //底部加载更多
                                                isUpdata_Flag = true;
                                                // The next page is requested only while the earlier
                                                // pages have not yet covered totalCount. With
                                                // totalCount 45 and page 2, page times 20 is 40,
                                                // which is not below 45, so page 3 is loaded. At
                                                // page 3 the product is 60, which is above 45, so
                                                // the toast is shown instead.
                                                if (totalCount < page * 20) {
                                                    ToastUtil.makeText(CheckWarnningActivity.this, "没有更多数据了哦！亲", Toast.LENGTH_SHORT).show();
                                                    checkwarnPtr.stopLoadMore();
                                                } else {
                                                    page++;
                                                    loadPage(page);
                                                }
                                            }

                                        }



        );
    }

    private void initHeader() {
        appHeadCenterTv.setText(R.string.warning);
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        appHeadBackRl.setOnClickListener(this);
    }
    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.app_head_back_rl:
                finish();
                break;
        }
    }
    /**
     * Restarts this screen by launching a fresh instance and finishing the current one.
     */
    public void reopen() {
        Intent intent=new Intent(this,CheckWarnningActivity.class);
        startActivity(intent);
        finish();
    }
    /**
     * 报警列表请求结果处理
     */
    private class WarningHandler extends com.dorroren.wispower_tongchen.view.base.ErrorHandler {
        /**
         * Handles the list reply. It always hides the loading dialog, the error view and the
         * load-more footer before it looks at the result.
         */
        @Override
        public void handleMessage(Message msg) throws IllegalStateException {
            super.setContext(CheckWarnningActivity.this);
            super.handleMessage(msg);
            getLoadingDialog().cancel();
            errView.setVisibility(View.GONE);
            checkwarnPtr.stopLoadMore();
            timeoutEnabled = false;
            if (!isResponseFailed()) {
                // msg.obj must hold the reply JSON as a String, or this cast fails.
                String json = (String) msg.obj;
                Log.e("123", json);
                Gson gson = new Gson();
                WarningList_Result result = gson.fromJson(json, WarningList_Result.class);
                // Only a reply with a non-zero count and at least one warning updates totalCount
                // and the list. Any other reply leaves the list as it was.
                if (result != null && result.getCount()!=0&& result.getWarns().getWarn() != null && result.getWarns().getWarn().size() != 0) {
                    totalCount = result.getCount();
                    String lastWarnTime = "";
                    // After the loop, lastWarnTime holds the warn time of the final item on this
                    // page.
                    for (int i = 0; i < result.getWarns().getWarn().size(); i++) {
                        lastWarnTime = result.getWarns().getWarn().get(i).getWarnTime();
                    }
                    // The error view is shown when that last warn time is null, empty, or equal to
                    // the fixed string compared here.
                    if (lastWarnTime == null || "2131296405".equals(lastWarnTime)||"".equals(lastWarnTime)) {
                        errView.setVisibility(View.VISIBLE);
                    } else {
                        errView.setVisibility(View.GONE);
                    }
                    List<WarningList_Result.WarnsBean.WarnBean> warns = result.getWarns().getWarn();
                    //上拉加载返回空数据时回退页码
                    if (warns.size() == 0) {
                        if (isUpdata_Flag) {
                            page--;
                        }
                    }
                    upDataList.addAll(warns);
                    // A new adapter is built over the whole accumulated list for every page, and
                    // setting it resets the list's scroll position.
                    adapter = new Home_checkwarn_Adapter(CheckWarnningActivity.this, upDataList);
                    checkwarnPtr.setAdapter(adapter);
                    // After a load-more, the list scrolls back to the first row of the page just
                    // added. For example, with 40 items after page 2, the selection is index 20.
                    if (isUpdata_Flag && page > 1) {
                        checkwarnPtr.setSelection(upDataList.size() - 20);
                    }
                } else if (isUpdata_Flag) {
                    ToastUtil.makeText(CheckWarnningActivity.this, "没有数据了", Toast.LENGTH_SHORT).show();
                } else if (upDataList == null) {
                    errView.setVisibility(View.VISIBLE);
                }


            }
        }
    }

    /**
     * 异常处理
     */
    private class ExceptionHandler extends com.dorroren.wispower_tongchen.view.base.ErrorHandler {

        /**
         * Hides the loading dialog and clears timeoutEnabled. Unless the base handler marked the
         * response as failed, it logs the text carried in msg.obj.
         */
        @Override
        public void handleMessage(Message msg) {
            super.setContext(CheckWarnningActivity.this);
            super.handleMessage(msg);
            getLoadingDialog().cancel();
            timeoutEnabled = false;

            if (!isResponseFailed()) {
                String exception = (String) msg.obj;
                Log.e("CheckWarnningActivity", exception);
            }
        }
    }
}
