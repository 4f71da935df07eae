/*
 * Shows a paged list of repair records that the user can refresh, extend and open. initData sets
 * up the header and list and loads page 1; the pull-to-refresh and load-more gestures call refresh
 * and loadMore, which set pageSize, page and refreshing before loadData sends a Guarantee_Request.
 * The success callback forwards the reply string to GuaranteeHandler, which stops the progress
 * indicators, parses the JSON with Gson and passes non-empty row lists to updateList. updateList
 * replaces or appends to guaranteeList depending on refreshing, and item clicks read guaranteeList
 * to open the detail screen.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Intent;
import android.graphics.Color;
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

import com.example.roi_walter.roisdk.request.Guarantee_Request;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.GuaranteeListAdapter;
import com.dorroren.wispower_tongchen.bean.GuaranteeInfo;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

public class GuaranteeActivity extends OtherActivity {
    @BindView(R.id.guarantee_lv)
    XListView guaranteeLv;

    @BindView(R.id.guarantee_err_data)
    LinearLayout g_err;

    private GuaranteeListAdapter adapter;
    /**
     * Receives message 1 carrying the raw reply string that loadData's success callback posts.
     */
    private GuaranteeHandler handler = new GuaranteeHandler();
    private Guarantee_Request request;
    /**
     * Rows held so far, in the order received; item clicks index into it, so it must line up with
     * the list's positions.
     */
    private List<GuaranteeInfo.GuaranteeListBean> guaranteeList = new ArrayList<>();

    /**
     * The last page loaded. updateList advances it when an appended page arrives, a refresh that
     * returns rows resets it to 1, and loadMore realigns it to 20-row pages after a refresh.
     */
    private int page = 0;
    /**
     * Rows asked for per request: 20 for appended pages, raised by refresh to the number of rows
     * held so that one request reloads them all.
     */
    private int pageSize = 20;
    /**
     * Set by refresh and cleared by loadMore; it decides both whether loadData asks for page 1 and
     * whether updateList replaces or appends rows.
     */
    private boolean refreshing = false;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, which looks up guaranteeLv and g_err in
        // it.
        super.setContentView(R.layout.activity_guarantee);
        super.setContext(this);
        ButterKnife.bind(this);
        initHeader();
        initListView();
        // refreshing is still false here, so page 1 is requested and updateList's increment moves
        // page from 0 to 1.
        loadData(1);
    }

    private void initListView() {
        adapter = new GuaranteeListAdapter(this);
        guaranteeLv.setPullLoadEnable(true);
        guaranteeLv.setPullRefreshEnable(true);
        guaranteeLv.setAdapter(adapter);
        guaranteeLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent detail = new Intent(GuaranteeActivity.this, GuaranteeDetailActivity.class);
                // Clicked positions run one ahead of guaranteeList, so position 1 opens row 0.
                detail.putExtra("id", guaranteeList.get(position - 1).getId());
                detail.putExtra("statu", guaranteeList.get(position - 1).getRepairStatus());
                //是否有反馈状态 true:有反馈
                detail.putExtra("feed_statu", guaranteeList.get(position - 1).isIsFeedback());
                startActivity(detail);
            }
        });
        guaranteeLv.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                GuaranteeActivity.this.refresh();
            }

            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
    }

    /**
     * 下拉页面加载
     */
    public void refresh() {
        refreshing = true;
        // With more than 100 rows held, pageSize keeps its current value; otherwise it becomes the
        // row count but at least 20, e.g. 35 rows give a 35-row request and 8 rows give 20.
        if (guaranteeList.size() > 100)
            ;
        else {
            pageSize = Math.max(guaranteeList.size(), 20);
        }
        // The page argument has no effect here because refreshing makes loadData ask for page 1.
        loadData(page);

    }

    public void loadMore() {
        // Undoes a refresh's enlarged pageSize so appended pages hold 20 rows again, counting the
        // rows already held as 20-row pages.
        if (pageSize > 20) {
            pageSize = 20;
            // Example: after a refresh holding 35 rows, pageSize drops to 20, page becomes 35 / 20
            // = 1, and page 2 is requested next.
            page = guaranteeList.size() / pageSize;
        }
        refreshing = false;
        loadData(page + 1);
    }

    protected void loadData(int page) {
        if (refreshing) {
            request = new Guarantee_Request(1, pageSize, "", "", "", "", "", "", "");
        } else {
            request = new Guarantee_Request(page, pageSize, "", "", "", "", "", "", "");
        }
        // The reply goes on to handler, which parses it on this screen's thread.
        request.getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(String result) {
                handler.sendMessage(handler.obtainMessage(1, result));
            }
        });
        // The base class's timeout runs until GuaranteeHandler clears timeoutEnabled.
        super.startTimeout();
    }

    /**
     * 初始化头部
     */
    private void initHeader() {
        TextView titleTv = (TextView) findViewById(R.id.app_head_center_tv);
        TextView right = (TextView) findViewById(R.id.app_head_right_tv);
        ImageView left = (ImageView) findViewById(R.id.app_head_left_iv);
        ImageView right_iv = (ImageView) findViewById(R.id.app_head_right_iv);
        RelativeLayout back = (RelativeLayout) findViewById(R.id.app_head_back_rl);
        right.setVisibility(View.VISIBLE);
        right_iv.setVisibility(View.GONE);
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText("报修列表");
        right.setText("报修  ");
        right.setTextColor(Color.WHITE);
        //报修新建
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GuaranteeActivity.this, GuaranteeCreateActivity.class));
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GuaranteeActivity.this.finish();
            }
        });
    }

    /**
     * 更新列表
     */
    private void updateList(List<GuaranteeInfo.GuaranteeListBean> rows) {
        // A refresh reply replaces every held row, because it was requested as page 1 with a
        // pageSize covering the rows held.
        if (refreshing) {
            guaranteeList.clear();
            page = 1;
            guaranteeLv.stopRefresh();
        } else {
            // updateList runs only when rows arrived, so an empty appended reply leaves page
            // unchanged and the next load asks for the same page again.
            page++;
        }
        guaranteeList.addAll(rows);
        guaranteeLv.stopLoadMore();
    }

    /**
     * 报修列表的处理回调
     */
    private class GuaranteeHandler extends ErrorHandler {

        @Override
        public void handleMessage(Message msg) {
            // The dialog, refresh header, load-more footer and timeout are stopped before parsing,
            // so they end on failed and empty replies too.
            super.setContext(GuaranteeActivity.this);
            super.handleMessage(msg);
            GuaranteeActivity.this.getLoadingDialog().cancel();
            GuaranteeActivity.this.guaranteeLv.stopLoadMore();
            GuaranteeActivity.this.guaranteeLv.stopRefresh();
            GuaranteeActivity.this.timeoutEnabled = false;
            if (!isResponseFailed()) {
                String response = (String) msg.obj;
                Log.e("GuaranteeActivity", "接收数据：" + response);
                GuaranteeInfo info = new Gson().fromJson(response, GuaranteeInfo.class);
                // An empty or missing row list leaves guaranteeList untouched; the "no more data"
                // toast shows only when the reported count already equals the rows held.
                if (info == null || info.getEquipmentRepair() == null || info.getEquipmentRepair().size() == 0) {
                    if (info != null && info.getCount() == guaranteeList.size()) {
                        ToastUtil.makeText(GuaranteeActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    List<GuaranteeInfo.GuaranteeListBean> rows = info.getEquipmentRepair();
                    if (rows != null && rows.size() > 0) {
                        updateList(rows);
                        // Once the server's count equals the rows held, pull-to-load is switched
                        // off; e.g. count 45 after pages of 20, 20 and 5.
                        if (info.getCount() == guaranteeList.size()) {
                            guaranteeLv.setPullLoadEnable(false);
                        }
                    }
                }
            } else {
                // Replies the base handler flags as failed end here with a parse-error toast.
                ToastUtil.makeText(GuaranteeActivity.this, "解析错误", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
