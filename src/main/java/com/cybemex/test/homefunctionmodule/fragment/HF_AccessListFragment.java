/*
 * Shows a paged, pull-to-refresh list of HF_AccessListResult.DataBean rows with three per-row
 * actions. askHttpNew requests the page in pageindex and posts the JSON or an error to askHandler.
 * askHandler appends or replaces datas, rebinds the adapter and toggles the empty view. The
 * adapter reports row actions to clickItemHandler as messages: what selects the action and arg1
 * holds the row position, which is looked up in datas to build the Intent. An EventBus string
 * event resets to the first page and refetches; load-more advances pageindex and askHandler rolls
 * it back on an empty or failed page.
 */
package com.cybemex.test.homefunctionmodule.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.RefreshLoad.RefreshFooter;
import com.RefreshLoad.RefreshHeader;
import com.RefreshLoad.SpringView;
import com.mitaVia.AppConstants;
import com.mitaVia.BaseFragment;
import com.cybemex.test.homefunctionmodule.HF_AccessRepertoryActivity;
import com.cybemex.test.homefunctionmodule.HF_ReceiveAccessActivity;
import com.cybemex.test.homefunctionmodule.HF_RetrunAccessActivity;
import com.cybemex.test.homefunctionmodule.R;
import com.cybemex.test.homefunctionmodule.adapter.HF_AccessListAdapter;
import com.cybemex.test.homefunctionmodule.interf.AskHttpAbstract;
import com.example.roi_walter.roisdk.request.AccessListRequest;
import com.example.roi_walter.roisdk.result.HF_AccessListResult;
import com.google.gson.Gson;
import com.evnotor.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HF_AccessListFragment extends BaseFragment {

    private ListView listviewF;
    private LinearLayout appErr;
    private SpringView springviewF;
    private ImageView windowF;
    /**
     * Page sent with the next request: reset to AppConstants.firstPage on refresh and on the
     * refresh event, incremented on load-more.
     */
    private int pageindex = AppConstants.firstPage;
    private int pagesize = AppConstants.pageSize;
    /**
     * True only while a load-more request is outstanding; askHandler uses it to choose append over
     * replace and then clears it.
     */
    private boolean isLoad;
    /**
     * A fragment field that outlives a destroyed view, so askCacheHttp can rebind it;
     * clickItemHandler also indexes into it by row position.
     */
    private List<HF_AccessListResult.DataBean> datas = new ArrayList<>();
    private HF_AccessListAdapter accessListAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.hf_fragment_access_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);
        findView(view);
        // Unregistering first keeps a recreated view from registering twice, which EventBus
        // rejects with an exception.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        initListView();
        // Needs accessListAdapter, so it must come after initListView.
        askCacheHttp();
        contorlErrPicShow();
    }

    private void findView(View view) {
        appErr = view.findViewById(R.id.app_err);
        listviewF = view.findViewById(R.id.hf_listview_f);
        springviewF = view.findViewById(R.id.hf_springview_f);
        windowF = view.findViewById(R.id.hf_window);

        // This list has no floating button.
        windowF.setVisibility(View.GONE);
        appErr.setVisibility(View.GONE);
    }

    /**
     * Rebinds cached rows when present, else fetches the current page.
     */
    private void askCacheHttp() {
        if (datas != null && datas.size() > 0) {
            accessListAdapter.setDatas(datas);
        } else {
            askHttpNew();
        }
    }

    @Subscribe
    public void onEvent(String action) {//实现在activity中的refresh要刷新fragment
        // Resetting isLoad as well ensures the response replaces the list rather than being
        // appended.
        if(AppConstants.accessListRefresh.equals(action)){
            pageindex = AppConstants.firstPage;
            isLoad = false;
            askHttpNew();
        }
    }

    private void initListView() {
        springviewF.setType(SpringView.Type.FOLLOW);
        springviewF.setHeader(new RefreshHeader(getContext()));
        springviewF.setFooter(new RefreshFooter(getContext()));
        // The adapter gets clickItemHandler so its row buttons can report which action was pressed
        // and at which position.
        accessListAdapter = new HF_AccessListAdapter(getContext(), clickItemHandler);
        listviewF.setAdapter(accessListAdapter);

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
                // Example: from page 2 load-more asks for page 3; if page 3 is empty or fails,
                // askHandler sets pageindex back to 2.
                pageindex++;
                askHttpNew();
            }
        });
    }


    @Override
    protected void askHttpNew() {
        super.askHttpNew();
        AccessListRequest accessListRequest = new AccessListRequest(pageindex, pagesize, "");
        // Callbacks are forwarded as messages, so list and view updates run on the thread whose
        // Looper askHandler belongs to.
        accessListRequest.getResult(handler, new AskHttpAbstract() {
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


    private Handler askHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    String str = (String) msg.obj;
                    HF_AccessListResult result = new Gson().fromJson(str, HF_AccessListResult.class);
                    // A non-empty page is appended on load-more and replaces the list otherwise.
                    if (result != null && result.getData() != null && result.getData().size() > 0) {
                        List<HF_AccessListResult.DataBean> data = result.getData();
                        if (isLoad) {//加载
                            isLoad = false;
                            datas.addAll(data);
                        } else {//刷新
                            datas.clear();
                            datas.addAll(data);
                        }
                        accessListAdapter.setDatas(datas);
                    } else {
                        // An empty load-more page restores the previous page number and shows a
                        // toast; an empty refresh clears the list.
                        if (isLoad) {
                            isLoad = false;
                            pageindex--;
                            ToastUtil.show(getContext(), "没有更多数据!");
                        } else {
                            datas.clear();
                        }
                        accessListAdapter.setDatas(datas);
                    }
                    contorlErrPicShow();
                    break;
                // A failed request leaves shown rows unchanged and only rolls back a load-more's
                // page.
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
     * arg1 indexes datas, so it must match the adapter's row order; an out-of-range position
     * throws IndexOutOfBoundsException.
     */
    private Handler clickItemHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                int position = msg.arg1;
                int id = datas.get(position).getId();
                Intent intent = new Intent(getContext(), HF_AccessRepertoryActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }

            // Action 2 passes the row's name, id and integer storeNum to the receive screen.
            if (msg.what == 2) {
                int position = msg.arg1;
                int id = datas.get(position).getId();
                String name = datas.get(position).getName();
                int storeNum = datas.get(position).getStoreNum();
                Intent intent = new Intent(getContext(), HF_ReceiveAccessActivity.class);
                intent.putExtra("AccessName", name);
                intent.putExtra("AccessId", id);
                intent.putExtra("AccessStoreNum", storeNum);
                startActivity(intent);
            }

            // Action 3 passes remainNum as the String that getRemainNum returns, not as an int.
            if (msg.what == 3) {
                int position = msg.arg1;
                int id = datas.get(position).getId();
                String name = datas.get(position).getName();

                String remainNum = datas.get(position).getRemainNum();

                Intent intent = new Intent(getContext(), HF_RetrunAccessActivity.class);
                intent.putExtra("AccessName", name);
                intent.putExtra("AccessId", id);
                intent.putExtra("AccessRemainNum", remainNum);
                startActivity(intent);
            }
        }
    };

    /**
     * The empty view is shown exactly when datas has no rows.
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
        // Matches the register in onViewCreated so no events reach the destroyed view; it also
        // clears the image loader's memory cache.
        EventBus.getDefault().unregister(this);
        ImageLoader.getInstance().clearMemoryCache();
    }
}
