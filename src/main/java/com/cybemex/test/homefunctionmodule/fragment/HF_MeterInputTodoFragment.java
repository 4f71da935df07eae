/*
 * Shows a paged, pull-to-refresh list of meter input records requested with status "10" and an
 * empty time range, and opens a record's detail screen on tap. onViewCreated wires the views and
 * subscribes to EventBus. It then sets the paging values and either reuses the records the
 * fragment already holds or requests the first page. Every request goes through askHttpNew, whose
 * callbacks pass the JSON or the failure to askHandler. That handler parses the JSON, appends to
 * or replaces recordExcuteList, and toggles the error view. pageindex and isLoad are shared by
 * refresh, load-more, the EventBus refresh event and the error rollback.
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HF_MeterInputTodoFragment extends BaseFragment {

    private LinearLayout appErr;
    private ListView meterListviewF;
    private SpringView meterSpringviewF;
    private HF_MeterInputAdapter meterInputAdapter;
    /**
     * pageindex is the page being requested; load-more raises it by one and a failed load-more
     * lowers it again.
     */
    private int pageindex, pagesize;
    private String status;
    private String timeBegin, timeEnd;
    /**
     * Holds every record shown, across all loaded pages; it is created with the fragment, so it
     * outlives a recreated view and lets askCacheHttp skip the request.
     */
    private List<MeterPutInResult.RecordExcutesBean.RecordExcuteBean> recordExcuteList = new ArrayList<>();
    private MeterPutInResult meterPutInResult;
    /**
     * True while the pending request is a load-more, whose page is appended; false for a refresh,
     * whose page replaces the list.
     */
    private boolean isLoad;

    @Override
    protected int getLayoutRes() {
        return R.layout.hf_fragment_meter_input;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);
        findView(view);
        // Unregistering first keeps a repeated onViewCreated from registering twice, which
        // EventBus rejects with an exception.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        initAskData();
        initListView();
        // Needs the adapter created in initListView, so it must run after it.
        askCacheHttp();
        contorlErrPicShow();
    }

    private void findView(View view) {
        appErr = (LinearLayout) view.findViewById(R.id.app_err);
        meterListviewF = (ListView) view.findViewById(R.id.meter_listview_f);
        meterSpringviewF = (SpringView) view.findViewById(R.id.meter_springview_f);
    }

    private void askCacheHttp() {
        if (recordExcuteList != null && recordExcuteList.size() > 0) {
            meterInputAdapter.setRecordExcute(recordExcuteList);
        } else {
            askHttpNew();
        }
    }

    private void initAskData() {
        // The page index is reset only when no records are held, so a recreated view with retained
        // records keeps the page it had reached.
        if (recordExcuteList == null || recordExcuteList.size() <= 0) {
            pageindex = AppConstants.firstPage;
        }
        pagesize = AppConstants.pageSize;
        status = "10";
        timeBegin = "";
        timeEnd = "";
    }

    /**
     * Any other string is ignored. The request restarts at the first page and replaces the list.
     */
    @Subscribe
    public void onEvent(String event) {
        if (AppConstants.meterListRefresh.equals(event)) {
            pageindex = AppConstants.firstPage;
            isLoad = false;
            askHttpNew();
        }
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
                // The spring animation is ended at once, before the request returns; the list
                // itself updates later from askHandler.
                meterSpringviewF.onFinishFreshAndLoad();
                pageindex = AppConstants.firstPage;
                isLoad = false;
                askHttpNew();
            }

            @Override
            public void onLoadmore() {
                meterSpringviewF.onFinishFreshAndLoad();
                isLoad = true;
                // Example: with pages 1 and 2 shown, pageindex becomes 3 and page 3 is appended if
                // the request succeeds.
                pageindex++;
                askHttpNew();
            }
        });
        meterListviewF.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps that ClickFilter reports as too fast are dropped, so one record is not
                // opened twice.
                if (!ClickFilter.isFastClick()) {
                    MeterPutInResult.RecordExcutesBean.RecordExcuteBean recordExcuteBean = (MeterPutInResult.RecordExcutesBean.RecordExcuteBean) parent.getItemAtPosition(position);
                    Intent intent = new Intent(getContext(), HF_MeterInputDetailActivity.class);
                    // The detail screen receives only the record id, under the key "taskId".
                    intent.putExtra("taskId", recordExcuteBean.getId());
                    getContext().startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void askHttpNew() {
        super.askHttpNew();
        MeterPutInRequest meterPutInRequest = new MeterPutInRequest(status, timeBegin, timeEnd, pageindex, pagesize);
        meterPutInRequest.getResult(handler, new AskHttpAbstract() {
            @Override
            public void OnSuccessful(String jsonStr) {
                // Message 1 carries the raw JSON and message 2 signals failure; askHandler does
                // all list and view updates.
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
                    // If Gson maps the JSON to null, the list and the error view are left
                    // unchanged.
                    meterPutInResult = new Gson().fromJson((String) msg.obj, MeterPutInResult.class);
                    if (meterPutInResult != null) {
                        fillingListViewData();
                        contorlErrPicShow();
                    }
                    break;
                case 2:
                    if (isLoad) {
                        // Rolling the page back makes the next load-more ask for the same page
                        // again; for example, a failed request for page 3 leaves pageindex at 2.
                        pageindex--;
                        isLoad = false;
                    }
                    // After a failure the error view appears only if no records are held, so pages
                    // already loaded stay visible.
                    contorlErrPicShow();
                    break;
            }
        }
    };

    private void contorlErrPicShow() {
        if (recordExcuteList != null && recordExcuteList.size() > 0) {
            appErr.setVisibility(View.GONE);
        } else {
            appErr.setVisibility(View.VISIBLE);
        }
    }

    private void fillingListViewData() {
        if (meterPutInResult.getRecordExcutes() == null ||
                meterPutInResult.getRecordExcutes().getRecordExcute() == null ||
                meterPutInResult.getRecordExcutes().getRecordExcute().size() <= 0) {
            // An empty page shows a toast only during load-more; an empty refresh clears the list
            // below, so the error view appears.
            if (isLoad) {
                ToastUtil.show(getContext(), R.string.empty_data);
            }
        }
        List<MeterPutInResult.RecordExcutesBean.RecordExcuteBean> recordExcuteBeanList = meterPutInResult.getRecordExcutes() != null
                ? meterPutInResult.getRecordExcutes().getRecordExcute() : null;
        // a response without records counts as an empty page
        if (recordExcuteBeanList == null) {
            recordExcuteBeanList = new ArrayList<>();
        }
        if (isLoad) {
            recordExcuteList.addAll(recordExcuteBeanList);
        } else {
            recordExcuteList.clear();
            recordExcuteList.addAll(recordExcuteBeanList);
        }
        meterInputAdapter.setRecordExcute(recordExcuteList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onViewCreated.
        EventBus.getDefault().unregister(this);
        // Also drops ImageLoader's in-memory cache when the view goes away.
        ImageLoader.getInstance().clearMemoryCache();
    }
}
