/*
 * Shows a paged, pull-to-refresh list of parts and returns the one the user taps to the caller.
 * askHttpNew requests page pageindex of pagesize items; the reply goes through askHandler, which
 * replaces or appends to datas depending on isLoad, and clickItemHandler reads datas by the
 * position the adapter reports. The refresh listener and both handlers share pageindex, isLoad and
 * datas: load-more raises the page before the request, and the handler lowers it again when that
 * page is empty or fails. contorlErrPicShow shows appErr while datas is empty.
 */
package com.cybemex.test.homefunctionmodule;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.RefreshLoad.RefreshFooter;
import com.RefreshLoad.RefreshHeader;
import com.RefreshLoad.SpringView;
import com.mitaVia.AppConstants;
import com.mitaVia.CommonActivity;
import com.cybemex.test.homefunctionmodule.adapter.HF_AccessListAdapter;
import com.cybemex.test.homefunctionmodule.interf.AskHttpAbstract;
import com.example.roi_walter.roisdk.request.AccessListRequest;
import com.example.roi_walter.roisdk.result.HF_AccessListResult;
import com.google.gson.Gson;
import com.evnotor.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class HF_AccessChoosePartsActivity extends CommonActivity {
    private LinearLayout appErr;
    private ListView listviewF;
    private SpringView springviewF;
    RelativeLayout appHeadBackRl;


    private HF_AccessListAdapter accessListAdapter;
    /**
     * Starts at firstPage; each request fetches exactly one page.
     */
    private int pageindex = AppConstants.firstPage;
    private int pagesize = AppConstants.pageSize;
    /**
     * True only while a load-more request is pending; decides whether the reply appends or
     * replaces.
     */
    private boolean isLoad;
    private List<HF_AccessListResult.DataBean> datas = new ArrayList<>();

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContext(this);
        setContentView(R.layout.hf_activity_parts_choose);
        findView();
        initListView();
        askHttpNew();
        // Runs before any reply arrives, so appErr is visible until the first non-empty page is
        // shown.
        contorlErrPicShow();
    }

    private void findView() {
        appErr = (LinearLayout) findViewById(R.id.app_err);
        listviewF = (ListView) findViewById(R.id.hf_listview_f);
        springviewF = (SpringView) findViewById(R.id.hf_springview_f);
        //控件初始化
        appErr.setVisibility(View.GONE);

        TextView appHeadCenterTv = (TextView) findViewById(R.id.app_head_center_tv);
        TextView appHeadRightTv = (TextView) findViewById(R.id.app_head_right_tv);
        ImageView appHeadRightIv = (ImageView) findViewById(R.id.app_head_right_iv);

        appHeadBackRl = (RelativeLayout) findViewById(R.id.app_head_back_rl);

        appHeadCenterTv.setText("选择配件");
        appHeadRightTv.setVisibility(View.INVISIBLE);
        appHeadRightIv.setVisibility(View.INVISIBLE);


        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initListView() {
        springviewF.setType(SpringView.Type.FOLLOW);
        springviewF.setHeader(new RefreshHeader(this));
        springviewF.setFooter(new RefreshFooter(this));

        // The adapter reports taps through clickItemHandler.
        accessListAdapter = new HF_AccessListAdapter(this, clickItemHandler, 1);
        listviewF.setAdapter(accessListAdapter);

        springviewF.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The spring animation is ended at once instead of waiting for the reply.
                springviewF.onFinishFreshAndLoad();
                // Refresh goes back to the first page and clears isLoad so the reply replaces the
                // whole list.
                pageindex = AppConstants.firstPage;
                isLoad = false;
                askHttpNew();
            }

            @Override
            public void onLoadmore() {
                springviewF.onFinishFreshAndLoad();
                isLoad = true;
                // On page 3, load-more requests page 4; if page 4 comes back empty, askHandler
                // sets pageindex back to 3.
                pageindex++;
                askHttpNew();
            }
        });
    }

    private Handler askHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    String msgObj = (String) msg.obj;
                    Gson gson = new Gson();
                    HF_AccessListResult result = gson.fromJson(msgObj, HF_AccessListResult.class);
                    // A null result, null data or an empty list are all treated as no data.
                    if (result != null && result.getData() != null && result.getData().size() > 0) {
                        List<HF_AccessListResult.DataBean> pageData = result.getData();

                        if (isLoad) {
                            isLoad = false;
                            datas.addAll(pageData);
                        } else {
                            datas.clear();
                            datas.addAll(pageData);
                        }
                        accessListAdapter.setDatas(datas);
                        contorlErrPicShow();

                    } else {
                        // An empty load-more keeps the list and undoes the page increment, while
                        // an empty refresh clears the list.
                        if (isLoad) {
                            isLoad = false;
                            pageindex--;
                            ToastUtil.show(HF_AccessChoosePartsActivity.this, "没有更多数据!");
                        } else {
                            datas.clear();
                        }
                        accessListAdapter.setDatas(datas);
                    }
                    break;
                // On a request error the list is kept and only a pending load-more is rolled back.
                case 2:
                    if (isLoad) {
                        pageindex--;
                        isLoad = false;
                    }
                    contorlErrPicShow();
                    break;
            }
        }
    };

    private void contorlErrPicShow() {
        if (datas != null && datas.size() > 0) {
            appErr.setVisibility(View.GONE);
        } else {
            appErr.setVisibility(View.VISIBLE);
        }
    }

    /**
     * arg1 indexes datas; the chosen part's id and name go back with result code 1000 and the
     * screen closes.
     */
    private Handler clickItemHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                int itemPosition = msg.arg1;
                Intent intent = new Intent();
                intent.putExtra("partId", datas.get(itemPosition).getId());
                intent.putExtra("partName", datas.get(itemPosition).getName());
                HF_AccessChoosePartsActivity.this.setResult(1000, intent);
                HF_AccessChoosePartsActivity.this.finish();
            }
        }
    };

    @Override
    protected void askHttpNew() {
        super.askHttpNew();
        new AccessListRequest(pageindex, pagesize, "").getResult(handler, new AskHttpAbstract() {
            @Override
            public void OnSuccessful(String jsonStr) {
                // Success and failure are both passed to askHandler, so every change to datas
                // happens on that handler's thread.
                askHandler.sendMessage(askHandler.obtainMessage(1, jsonStr));
            }

            @Override
            public void OnErr(Exception e) {
                askHandler.sendMessage(askHandler.obtainMessage(2));
                // The base OnErr still runs after the failure message is queued.
                super.OnErr(e);
            }
        });
    }
}
