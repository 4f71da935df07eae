/*
 * Shows a paged, pull-to-refresh list of AccessGetResult.DataBean rows and opens a detail screen
 * for the tapped row. askHttpNew builds a request from pageindex, pagesize and the filter strings.
 * Its callback posts the JSON or an error to askHandler, which merges or replaces datas, gives it
 * to the adapter and toggles the empty view. isLoad and pageindex are shared by the spring
 * listeners, onEvent and askHandler: load-more sets isLoad and advances the page, and askHandler
 * rolls the page back when that load fails or returns nothing. New filters arrive through an
 * EventBus string event and are read from the hosting HF_PartManageActivity.
 */
package com.cybemex.test.homefunctionmodule.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.RefreshLoad.RefreshFooter;
import com.RefreshLoad.RefreshHeader;
import com.RefreshLoad.SpringView;
import com.mitaVia.AppConstants;
import com.mitaVia.BaseFragment;
import com.cybemex.test.homefunctionmodule.HF_AccessApplyForActivity;
import com.cybemex.test.homefunctionmodule.HF_AccessGetInfoActivity;
import com.cybemex.test.homefunctionmodule.HF_PartManageActivity;
import com.cybemex.test.homefunctionmodule.R;
import com.cybemex.test.homefunctionmodule.adapter.HF_AccessGetAdapter;
import com.cybemex.test.homefunctionmodule.interf.AskHttpAbstract;
import com.example.roi_walter.roisdk.request_onefix.AccessGetRequest;
import com.example.roi_walter.roisdk.result.AccessGetResult;
import com.google.gson.Gson;
import com.evnotor.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HF_AccessGetFragment extends BaseFragment {

    private LinearLayout appErr;
    /**
     * True only while a load-more request is outstanding; askHandler reads it to choose append
     * over replace, then resets it.
     */
    private boolean isLoad = false;
    private ListView listviewF;
    private SpringView springviewF;
    private ImageView windowF;
    private HF_AccessGetAdapter adapter;
    /**
     * Kept as a fragment field, so it outlives a destroyed view and askCacheHttp can rebind it
     * instead of refetching.
     */
    private List<AccessGetResult.DataBean> datas = new ArrayList<>();
    /**
     * Page sent with the next request: reset to AppConstants.firstPage on refresh and on a filter
     * event, incremented on load-more.
     */
    private int pageindex = AppConstants.firstPage;
    private int pagesize = AppConstants.pageSize;

    /**
     * Filter values passed to the request; examineStatus, startTime and endTime stay null until
     * onEvent copies them from the activity.
     */
    String examineStatus;
    String startTime;
    String endTime;
    String partName;

    @Override
    protected int getLayoutRes() {
        return R.layout.hf_fragment_access_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);
        // Unregistering first keeps a recreated view from registering the same subscriber twice,
        // which EventBus rejects with an exception.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        findView(view);
        initListView();
        initClick();
        // Must run after initListView, because it uses the adapter created there.
        askCacheHttp();
        // Shows the empty view at once when there is no cached data, before any response arrives.
        contorlErrPicShow();
    }

    private void findView(View view) {
        appErr = view.findViewById(R.id.app_err);
        listviewF = view.findViewById(R.id.hf_listview_f);
        springviewF = view.findViewById(R.id.hf_springview_f);
        windowF = view.findViewById(R.id.hf_window);

        // Hidden until the first result or contorlErrPicShow decides.
        appErr.setVisibility(View.GONE);
    }

    /**
     * Rebinds the cached rows when there are any; otherwise it starts a fresh request.
     */
    private void askCacheHttp() {
        if (datas != null && datas.size() > 0) {
            adapter.setDatas(datas);
        } else {
            askHttpNew();
        }
    }

    /**
     * The cast requires the host to be HF_PartManageActivity; any other host throws
     * ClassCastException when this event arrives.
     */
    @Subscribe
    public void onEvent(String action) {//实现在activity中的refresh要刷新fragment
        if(AppConstants.accessListGetRefresh.equals(action)){
            examineStatus=((HF_PartManageActivity) getActivity()).status;
            startTime=((HF_PartManageActivity) getActivity()).timeBegin;
            endTime = ((HF_PartManageActivity) getActivity()).timeEnd;
            pageindex = AppConstants.firstPage;
            askHttpNew();
        }
    }

    private void initListView() {
        springviewF.setType(SpringView.Type.FOLLOW);
        springviewF.setHeader(new RefreshHeader(getContext()));
        springviewF.setFooter(new RefreshFooter(getContext()));
        adapter = new HF_AccessGetAdapter(getContext());
        listviewF.setAdapter(adapter);

        // Each listener closes the spinner right away, before the request finishes.
        springviewF.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                springviewF.onFinishFreshAndLoad();
                pageindex = AppConstants.firstPage;
                isLoad = false;
                askHttpNew();
            }

            @Override
            public void onLoadmore() {
                springviewF.onFinishFreshAndLoad();
                isLoad = true;
                // Example: on page 3, load-more asks for page 4; if page 4 is empty or fails,
                // askHandler sets pageindex back to 3.
                pageindex++;
                askHttpNew();
            }
        });

        listviewF.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast assumes every adapter item is an AccessGetResult.DataBean.
                String applyId = ((AccessGetResult.DataBean) parent.getItemAtPosition(position)).getApplyId();
                Intent intent = new Intent(getContext(), HF_AccessGetInfoActivity.class);
                intent.putExtra("applyId", applyId);
                startActivity(intent);
            }
        });
    }

    private void initClick() {
        windowF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), HF_AccessApplyForActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void askHttpNew() {
        super.askHttpNew();
        AccessGetRequest accessGetRequest = new AccessGetRequest(pageindex, pagesize, partName, examineStatus, startTime, endTime);
        // Results go through askHandler as messages, so list and view updates run on the thread
        // whose Looper askHandler was created on.
        accessGetRequest.getResult(handler, new AskHttpAbstract() {
            @Override
            public void OnSuccessful(String jsonStr) {
                askHandler.sendMessage(askHandler.obtainMessage(1, jsonStr));
            }

            @Override
            public void OnErr(Exception e) {
                askHandler.sendMessage(askHandler.obtainMessage(2));
                super.OnErr(e);
            }
        });
    }

    /**
     * Message 1 carries the response JSON in obj; message 2 signals a failed request.
     */
    private Handler askHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    String str = (String) msg.obj;
                    AccessGetResult result = new Gson().fromJson(str, AccessGetResult.class);
                    // A non-empty page is appended on load-more and replaces the list on refresh.
                    if (result != null && result.getData() != null && result.getData().size() > 0) {
                        List<AccessGetResult.DataBean> data = result.getData();
                        if (isLoad) {//加载
                            isLoad = false;
                            datas.addAll(data);
                        } else {//刷新
                            datas.clear();
                            datas.addAll(data);
                        }
                        adapter.setDatas(datas);
                    } else {
                        if (isLoad) {
                            isLoad = false;
                            pageindex--;
                            ToastUtil.show(getContext(), "没有更多数据!");
                        } else {
                            datas.clear();
                        }
                        adapter.setDatas(datas);
                    }
                    contorlErrPicShow();
                    break;
                // On failure the rows already shown stay; only a load-more rolls its page back.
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

    /**
     * The empty view is visible exactly when datas has no rows.
     */
    private void contorlErrPicShow() {
        if (datas != null && datas.size() > 0) {
            appErr.setVisibility(View.GONE);
        } else {
            appErr.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in onViewCreated, so the destroyed view gets no more events; it
        // also clears the image loader's memory cache.
        EventBus.getDefault().unregister(this);
        ImageLoader.getInstance().clearMemoryCache();
    }
}
