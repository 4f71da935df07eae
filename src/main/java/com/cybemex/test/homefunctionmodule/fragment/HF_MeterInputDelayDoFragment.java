/*
 * Shows a paged, pull-to-refresh list of meter input records requested with status "40", and opens
 * a detail screen for a tapped row. onViewCreated finds the views, fills the request fields and
 * builds the list, then either shows rows still held from an earlier view or calls askHttpNew.
 * Request callbacks post to askHandler, which parses the JSON, merges the rows into
 * recordExcuteList through fillingListViewData and toggles the empty view. pageindex and isLoad
 * are shared by the refresh, load-more, event and failure paths: refresh and events go back to the
 * first page and replace rows, load-more advances one page and appends, and a failed load-more
 * steps back.
 */
package com.cybemex.test.homefunctionmodule.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.RefreshLoad.RefreshFooter;
import com.RefreshLoad.RefreshHeader;
import com.RefreshLoad.SpringView;
import com.mitaVia.AppConstants;
import com.mitaVia.BaseFragment;
import com.cybemex.test.homefunctionmodule.HF_MeterInputDetailActivity;
import com.cybemex.test.homefunctionmodule.R;
import com.cybemex.test.homefunctionmodule.adapter.HF_MeterInputAdapter;
import com.cybemex.test.homefunctionmodule.interf.AskHttpAbstract;
import com.example.roi_walter.roisdk.request_onefix.MeterPutInRequest;
import com.example.roi_walter.roisdk.result.MeterPutInResult;
import com.google.gson.Gson;
import com.evnotor.ClickFilter;
import com.evnotor.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

public class HF_MeterInputDelayDoFragment extends BaseFragment {

    private LinearLayout appErr;
    private ListView meterListviewF;
    private SpringView meterSpringviewF;
    private HF_MeterInputAdapter meterInputAdapter;// 监表列表适配器
    /**
     * Page number sent with the next request; initAskData leaves it alone when rows are already
     * held, so a later load-more continues from the last page loaded.
     */
    private int pageindex;
    private int pagesize;
    private String status;
    private String timeBegin;
    private String timeEnd;
    /**
     * True only while the pending request is a load-more; it makes a response append instead of
     * replace, and makes a failure undo the page increment.
     */
    private boolean isLoad;

    private MeterPutInResult meterPutInResult;// 监表列表
    /**
     * Rows the adapter shows; as a fragment field it outlives the view, which lets askCacheHttp
     * reuse it after the view is rebuilt.
     */
    private List<MeterPutInResult.RecordExcutesBean.RecordExcuteBean> recordExcuteList = new ArrayList<>();

    @Override
    protected int getLayoutRes() {
        return R.layout.hf_fragment_meter_input;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The context is handed to the base class before its onViewCreated runs.
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);
        findView(view);
        // Unregistering first means a second onViewCreated on the same instance does not register
        // twice, which greenrobot EventBus rejects with an exception.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        // Order matters: findView must run before initListView uses the views, and initListView
        // must create the adapter before askCacheHttp fills it.
        initAskData();
        initListView();
        askCacheHttp();
        // With no rows yet, appErr stays visible until a response brings rows.
        contorlErrPicShow();
    }

    private void findView(View view) {
        appErr = (LinearLayout) view.findViewById(R.id.app_err);
        meterListviewF = (ListView) view.findViewById(R.id.meter_listview_f);
        meterSpringviewF = (SpringView) view.findViewById(R.id.meter_springview_f);
    }

    /**
     * 查询缓存与网络请求
     */
    private void askCacheHttp() {
        if (recordExcuteList != null && recordExcuteList.size() > 0) {// 查缓存
            // Held rows are shown without a request, so they stay as they were until a refresh or
            // event.
            meterInputAdapter.setRecordExcute(recordExcuteList);
        } else {
            askHttpNew();
        }
    }

    @Subscribe
    public void onEvent(String msg) {
        // Reloads from the first page, replacing the rows already shown.
        if (AppConstants.meterListRefresh.equals(msg)) {
            pageindex = AppConstants.firstPage;
            isLoad = false;
            askHttpNew();// 刷新监表页面列表
        }
    }

    private void initAskData() {
        if (recordExcuteList == null || recordExcuteList.size() <= 0) {
            pageindex = AppConstants.firstPage;
        }
        pagesize = AppConstants.pageSize;
        status = "40";
        timeBegin = "";
        timeEnd = "";
    }

    private void initListView() {
        meterSpringviewF.setType(SpringView.Type.FOLLOW);
        meterSpringviewF.setHeader(new RefreshHeader(getContext()));
        meterSpringviewF.setFooter(new RefreshFooter(getContext()));
        meterInputAdapter = new HF_MeterInputAdapter(getContext());
        meterListviewF.setAdapter(meterInputAdapter);
        meterSpringviewF.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // The refresh indicator is closed at once, before the request returns.
                meterSpringviewF.onFinishFreshAndLoad();
                pageindex = AppConstants.firstPage;
                isLoad = false;
                askHttpNew();
            }

            @Override
            public void onLoadmore() {
                meterSpringviewF.onFinishFreshAndLoad();
                isLoad = true;
                // Example: with three pages shown, pageindex goes from 3 to 4; if that request
                // fails, askHandler puts it back to 3.
                pageindex += 1;
                askHttpNew();
            }
        });
        meterListviewF.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap that ClickFilter reports as fast is ignored.
                if (!ClickFilter.isFastClick()) {
                    MeterPutInResult.RecordExcutesBean.RecordExcuteBean recordExcuteBean =
                            (MeterPutInResult.RecordExcutesBean.RecordExcuteBean) parent.getItemAtPosition(position);
                    Intent intent = new Intent(getContext(), HF_MeterInputDetailActivity.class);
                    // The row's id reaches the detail activity under the key "taskId".
                    intent.putExtra("taskId", recordExcuteBean.getId());
                    getContext().startActivity(intent);
                }
            }
        });
    }

    /**
     * 监表网络请求
     */
    @Override
    protected void askHttpNew() {
        super.askHttpNew();
        // Status and the empty time bounds are fixed; only pageindex changes between requests.
        MeterPutInRequest meterPutInRequest = new MeterPutInRequest(status, timeBegin, timeEnd, pageindex, pagesize);
        // The inherited handler is passed to the request, while results reach this fragment
        // through the callback below, which posts to askHandler.
        meterPutInRequest.getResult(handler, new AskHttpAbstract() {
            @Override
            public void OnSuccessful(String jsonStr) {
                // Message what 1 carries the raw JSON string as obj.
                askHandler.sendMessage(askHandler.obtainMessage(1, jsonStr));
            }

            @Override
            public void OnErr(Exception err) {
                askHandler.sendMessage(askHandler.obtainMessage(2));
                super.OnErr(err);
            }
        });
    }

    /**
     * Built without a Looper argument, this handler runs its messages on the thread that
     * constructed the fragment, so parsing and list updates happen there.
     */
    private Handler askHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // If Gson returns null, both the merge and the empty-view update are skipped.
                    meterPutInResult = new Gson().fromJson((String) msg.obj, MeterPutInResult.class);
                    if (meterPutInResult != null) {
                        fillingListViewData();
                        contorlErrPicShow();
                    }
                    break;
                case 2:
                    // A failed refresh changes no fields, so the old rows stay on screen.
                    if (isLoad) {
                        pageindex -= 1;// 加载失败，pageindex不加
                        isLoad = false;
                    }
                    contorlErrPicShow();
                    break;
            }
        }
    };

    /**
     * 控制appErr的显示与不显示
     */
    private void contorlErrPicShow() {
        if (recordExcuteList != null && recordExcuteList.size() > 0) {
            appErr.setVisibility(View.GONE);
        } else {
            appErr.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 填充ListView的数据
     */
    private void fillingListViewData() {
        // The empty-page toast appears only on load-more; an empty refresh instead clears the
        // list, and contorlErrPicShow then shows appErr.
        if (meterPutInResult.getRecordExcutes() == null
                || meterPutInResult.getRecordExcutes().getRecordExcute() == null
                || meterPutInResult.getRecordExcutes().getRecordExcute().size() <= 0) {// 没有数据
            if (isLoad) {
                ToastUtil.show(getContext(), R.string.empty_data);
            }
        }
        List<MeterPutInResult.RecordExcutesBean.RecordExcuteBean> recordExcuteBeanList = meterPutInResult.getRecordExcutes() == null
                ? null : meterPutInResult.getRecordExcutes().getRecordExcute();
        // Load-more appends to rows already shown; a refresh clears first, so rows from an earlier
        // first page do not remain.
        if (isLoad) {
            if (recordExcuteBeanList != null) {
                recordExcuteList.addAll(recordExcuteBeanList);
            }
        } else {
            recordExcuteList.clear();
            if (recordExcuteBeanList != null) {
                recordExcuteList.addAll(recordExcuteBeanList);
            }
        }
        // The adapter is given the same list object on every call.
        meterInputAdapter.setRecordExcute(recordExcuteList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops events from reaching the fragment after its views are gone.
        EventBus.getDefault().unregister(this);
        // clearMemoryCache acts on the ImageLoader singleton, so memory-cached images used
        // elsewhere are dropped too.
        ImageLoader.getInstance().clearMemoryCache();
    }

}
