/*
 * Lists stock change records for the item id given in the "id" extra, page by page, with
 * pull-to-refresh, load-more and a filter popup. Paging state lives in pageIndex and isLoad, and
 * filtering in the three filter strings. Refresh, load-more and the filter callback each adjust
 * this state before calling askHttpNew, whose success callback either appends a page or replaces
 * the list. contorlErrPicShow toggles an empty-state view from the size of datas, and onDestroy
 * clears three stored preference keys.
 */
package com.cybemex.test.homefunctionmodule;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.RefreshLoad.SpringView;
import com.RefreshLoad.RefreshHeader;
import com.RefreshLoad.RefreshFooter;
import com.evnotor.WindowAlpha;
import com.evnotor.ToastUtil;
import com.mitaVia.CommonActivity;
import com.mitaVia.AppConstants;
import com.cybemex.test.homefunctionmodule.adapter.HF_AccessRepertoryAdapter;
import com.cybemex.test.homefunctionmodule.builder.HF_PopForAccessRepertory;
import com.ellabex.ErrorToastCallback;
import com.example.roi_walter.roisdk.base.SPUtils;
import com.example.roi_walter.roisdk.request_onefix.AccessRepertoryRequest;
import com.example.roi_walter.roisdk.result.AccessRepertoryResult;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 *  库存记录
 */

public class HF_AccessRepertoryActivity extends CommonActivity {

    /**
     * Rows accumulated across loaded pages; this same list is handed to the adapter after each
     * response.
     */
    private List<AccessRepertoryResult.DataBean> datas = new ArrayList<>();

    /**
     * repertoryId stays -1 when the intent has no "id" extra. pageIndex starts at
     * AppConstants.firstPage, and pageCount is the fixed page size sent with each request.
     */
    private int repertoryId = -1,pageIndex = AppConstants.firstPage,pageCount = AppConstants.pageSize;
    /**
     * Empty strings mean no filter; only the popup callback replaces them.
     */
    private String operType = "",startTime = "",endTime = "";
    /**
     * True only while a load-more request is pending. It tells the response handler to append
     * rather than replace, and every response path clears it.
     */
    private boolean isLoad = false;

    RelativeLayout appHeadBackRl,headView;
    ImageView appHeadRightIv;
    private LinearLayout appErr;
    private ListView listviewF;
    private SpringView springviewF;
    private HF_AccessRepertoryAdapter accessRepertoryAdapter;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContext(this);
        setContentView(R.layout.hf_activity_access_repertory);
        findView();
        initListView();
        initClick();
        askHttpNew();
        // Runs before any response, while datas is empty, so the empty-state view shows until a
        // page arrives.
        contorlErrPicShow();
    }

    private void findView(){
        TextView appHeadCenterTv = (TextView) findViewById(R.id.app_head_center_tv);
        appHeadBackRl = (RelativeLayout) findViewById(R.id.app_head_back_rl);
        appHeadRightIv = (ImageView) findViewById(R.id.app_head_right_iv);
        headView = (RelativeLayout) findViewById(R.id.app_head);

        TextView appHeadRightTv = (TextView) findViewById(R.id.app_head_right_tv);
        appErr = (LinearLayout) findViewById(R.id.app_err);

        listviewF = (ListView) findViewById(R.id.hf_listview_f);
        springviewF = (SpringView) findViewById(R.id.hf_springview_f);

        appErr.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        appHeadCenterTv.setText("库存记录");
        appHeadRightIv.setImageResource(R.mipmap.hf_nav_funnel);

        repertoryId = getIntent().getIntExtra("id",-1);
    }

    /**
     * listview相关
     */
    private void initListView() {
        springviewF.setType(SpringView.Type.FOLLOW);
        springviewF.setHeader(new RefreshHeader(this));
        springviewF.setFooter(new RefreshFooter(this));

        accessRepertoryAdapter = new HF_AccessRepertoryAdapter(this);
        listviewF.setAdapter(accessRepertoryAdapter);

        springviewF.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The spring view's refresh state ends at once, not when the response arrives.
                springviewF.onFinishFreshAndLoad();
                // Refresh restarts at the first page and replaces the list.
                pageIndex = AppConstants.firstPage;
                isLoad = false;
                askHttpNew();
            }
            @Override
            public void onLoadmore() {
                springviewF.onFinishFreshAndLoad();
                isLoad = true;
                // Load-more asks for the next page and appends it. For example, starting from
                // firstPage, two pulls request firstPage+2.
                pageIndex++;
                askHttpNew();
            }
        });
    }

    private void initClick(){
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        appHeadRightIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new popup is built for each tap. The window is dimmed to half alpha while it
                // shows and restored on dismiss.
                final HF_PopForAccessRepertory pop = new HF_PopForAccessRepertory(HF_AccessRepertoryActivity.this,listviewF);
                pop.showAsDropDown(headView);
                WindowAlpha.setWindowAlpha(HF_AccessRepertoryActivity.this,0.5f);
                pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowAlpha.setWindowAlpha(HF_AccessRepertoryActivity.this,1f);
                    }
                });
                pop.setmCallBack(new HF_PopForAccessRepertory.OnCallBack() {
                    @Override
                    public void callBack(String operType_, String startTime_, String endTime_) {
                        operType = operType_;
                        startTime = startTime_;
                        endTime = endTime_;
                        // New filters restart at the first page. The popup is dismissed before the
                        // request goes out.
                        pageIndex = AppConstants.firstPage;
                        pop.dismiss();
                        askHttpNew();
                    }
                });
            }
        });
    }

    /**
     * 控制未发现界面显示
     */
    private void contorlErrPicShow(){
        if (null != datas && datas.size() > 0){
            appErr.setVisibility(View.GONE);
        }else {
            appErr.setVisibility(View.VISIBLE);
        }
    }
    @Override
    protected void askHttpNew() {
        super.askHttpNew();
        new AccessRepertoryRequest(repertoryId, operType, pageIndex, pageCount, startTime, endTime).getResult(handler, new ErrorToastCallback() {
            @Override
            public void OnSuccessful(final String jsonStr) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AccessRepertoryResult result = new Gson().fromJson(jsonStr,AccessRepertoryResult.class);
                        // A response with no rows counts as empty and is handled in the else
                        // branch.
                        if (null != result && null != result.getData() && result.getData().size() > 0) {

                            List<AccessRepertoryResult.DataBean> pageData = result.getData();

                            if (isLoad){
                                isLoad = false;
                                datas.addAll(pageData);
                            }else {
                                datas.clear();
                                datas.addAll(pageData);
                            }

                            accessRepertoryAdapter.setDatas(datas);
                            contorlErrPicShow();
                        }else {
                            if (isLoad){
                                isLoad = false;
                                // An empty load-more page steps pageIndex back, so the next pull
                                // asks for the same page again. For example, if firstPage+2 comes
                                // back empty, pageIndex returns to firstPage+1. A refresh or
                                // filter with no rows clears the list instead.
                                pageIndex--;
                                ToastUtil.show(HF_AccessRepertoryActivity.this, R.string.empty_data);
                            }else {
                                datas.clear();
                            }
                            accessRepertoryAdapter.setDatas(datas);
                        }
                    }
                });
            }

            @Override
            public void OnErr(Exception e) {
                // A failed load-more also undoes its page step. contorlErrPicShow then reflects
                // whatever rows are still held, before ErrorToastCallback's own OnErr runs.
                if (isLoad){
                    pageIndex--;
                    isLoad = false;
                }
                contorlErrPicShow();
                super.OnErr(e);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The three keys are reset to empty strings when the screen is destroyed; this class never
        // reads them.
        SPUtils.put(this,"repertory_choose","");
        SPUtils.put(this,"repertory_choose_start_time","");
        SPUtils.put(this,"repertory_choose_end_time","");
    }
}
