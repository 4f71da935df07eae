/*
 * Lists meter-reading tasks page by page through a Retrofit/RxJava request that runs on an IO
 * thread and delivers on the main thread. recordExcuteList gathers the pages: load-more appends to
 * it, while refresh and the meterListRefresh EventBus message reset to the first page and replace
 * it. When the view is created again while the list still holds rows, askCacheHttp shows them
 * without a request and the page index is kept. The empty-state view is shown whenever the list is
 * empty. Tapping a row opens HF_MeterInputDetailActivity with that task's id.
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
import com.cybemex.test.homefunctionmodule.HF_MeterInputDetailActivity;
import com.cybemex.test.homefunctionmodule.R;
import com.cybemex.test.homefunctionmodule.adapter.HF_MeterInputAdapter;
import com.cybemex.test.homefunctionmodule.base.HF_CommonFragment;
import com.cybemex.test.homefunctionmodule.retrofit.ExceptionHandle;
import com.cybemex.test.homefunctionmodule.retrofit.GetRequest_Interface;
import com.cybemex.test.homefunctionmodule.retrofit.MySubscriber;
import com.cybemex.test.homefunctionmodule.retrofit.RetrofitAPIManager;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.result.MeterPutInResult;
import com.google.gson.Gson;
import com.evnotor.ClickFilter;
import com.evnotor.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HF_MeterInputAllFragment extends HF_CommonFragment {

	private String jsonData;
	private MeterPutInResult meterPutInResult;
	/**
	 * Held by the fragment instance, not the view, so its rows outlive view recreation and
	 * askCacheHttp can reuse them.
	 */
	private List<MeterPutInResult.RecordExcutesBean.RecordExcuteBean> recordExcuteList = new ArrayList<>();

	private ListView meterListviewF;
	private SpringView meterSpringviewF;
	private LinearLayout appErr;

	private int pageindex;
	private int pagesize;
	private boolean isLoad;

	/**
	 * initAskData sets status, timeBegin and timeEnd to empty strings, and they are sent as query
	 * parameters in that form.
	 */
	private String status; // 任务状态
	private String timeBegin; // 开始时间
	private String timeEnd; // 结束时间

	private HF_MeterInputAdapter meterInputAdapter;

	@Override
	protected int getLayoutRes() {
		return R.layout.hf_fragment_meter_input;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.setContext(getContext());
		super.onViewCreated(view, savedInstanceState);

		// Registering an already registered subscriber makes EventBus throw, so any earlier
		// registration is removed first.
		EventBus.getDefault().unregister(this);
		EventBus.getDefault().register(this);
		findView(view);
		initAskData();
		initListView();
		// Must come after initListView, because the cached branch hands rows to the adapter
		// created there.
		askCacheHttp();

		// Shows or hides the empty-state view at once from the cached rows, before any response;
		// with no rows it is shown.
		contorlErrPicShow();
	}

	@Subscribe
	public void onEvent(String message) {
		// Only this message triggers a reload; other strings posted on EventBus are ignored.
		if (AppConstants.meterListRefresh.equals(message)) {
			pageindex = AppConstants.firstPage;
			isLoad = false;
			askHttpNew();
		}
	}

	private void findView(View view){
		appErr = (LinearLayout) view.findViewById(R.id.app_err);
		meterListviewF = (ListView) view.findViewById(R.id.meter_listview_f);
		meterSpringviewF = (SpringView) view.findViewById(R.id.meter_springview_f);
	}

	private void askCacheHttp() {
		// Cached rows are shown without a network call.
		if (recordExcuteList == null || recordExcuteList.size() <= 0) {
			askHttpNew();
		} else {
			meterInputAdapter.setRecordExcute(recordExcuteList);
		}
	}

	private void initAskData() {
		// The page index is reset only when nothing is cached, so a load-more after view
		// recreation goes on from the last page loaded.
		if (recordExcuteList == null || recordExcuteList.size() <= 0) {
			pageindex = AppConstants.firstPage;
		}
		pagesize = AppConstants.pageSize;
		status = "";

		timeBegin = "";
		timeEnd = "";
	}

	private void initListView(){
		meterSpringviewF.setType(SpringView.Type.FOLLOW);
		meterSpringviewF.setHeader(new RefreshHeader(getContext()));
		meterSpringviewF.setFooter(new RefreshFooter(getContext()));
		meterInputAdapter = new HF_MeterInputAdapter(getContext());
		meterListviewF.setAdapter(meterInputAdapter);
		meterSpringviewF.setListener(new SpringView.OnFreshListener() {
			@Override
			public void onRefresh() {
				meterSpringviewF.onFinishFreshAndLoad();
				pageindex = AppConstants.firstPage;
				isLoad = false;
				askHttpNew();
			}

			@Override
			public void onLoadmore() {
				meterSpringviewF.onFinishFreshAndLoad();
				isLoad = true;
				pageindex++;
				askHttpNew();
			}
		});

		meterListviewF.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (!ClickFilter.isFastClick()) {
					// The row is taken from the adapter through the parent, so the position maps
					// to the row actually displayed.
					MeterPutInResult.RecordExcutesBean.RecordExcuteBean item = (MeterPutInResult.RecordExcutesBean.RecordExcuteBean) parent.getItemAtPosition(position);
					Intent intent = new Intent(getContext(), HF_MeterInputDetailActivity.class);
					intent.putExtra("taskId", item.getId());
					getContext().startActivity(intent);
				}
			}
		});
	}

	/**
	 * For what=1, obj holds the JSON reply, which is parsed and rendered; for what=2, a pending
	 * load-more is rolled back and the empty-state view is updated.
	 */
	private Handler askHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what){
				case 1:
					jsonData = (String) msg.obj;
					meterPutInResult = new Gson().fromJson((String) msg.obj, MeterPutInResult.class);
					if (meterPutInResult != null) {
						fillingListViewData();
						contorlErrPicShow();
					}
					break;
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

	@Override
	protected void askHttpNew() {

		// The formatted string mirrors the getCall arguments; for example, pageindex 2 and
		// pagesize 10 give status=&timeBegin=&timeEnd=&pageindex=2&pagesize=10.
		RetrofitAPIManager.provideClientApi(
				String.format("status=%s&timeBegin=%s&timeEnd=%s&pageindex=%s&pagesize=%s",
						status, timeBegin, timeEnd, pageindex, pagesize),
				Constants.METERPUTIN_LIST,
				"get").create(GetRequest_Interface.class)
				.getCall(status, timeBegin, timeEnd, pageindex, pagesize)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new MySubscriber<MeterPutInResult>(getContext(),handler){

					@Override
					public void onError(ExceptionHandle.ResponeThrowable e) {
						handler.sendEmptyMessage(1);
						// Reverts the page moved forward by onLoadmore, so the next load-more asks
						// for the same page.
						if (isLoad) {
							pageindex--;
							isLoad = false;
						}
						contorlErrPicShow();
					}

					@Override
					public void onNext(MeterPutInResult meterPutInResult) {
						handler.sendEmptyMessage(1);
						if (meterPutInResult != null) {
							// Stored in the field because fillingListViewData reads the result
							// from there, not from a parameter.
							HF_MeterInputAllFragment.this.meterPutInResult = meterPutInResult;
							fillingListViewData();
							contorlErrPicShow();
						}
					}
				});

	}

	/**
	 * 列表为空时，显示缺省页
	 */
	private void contorlErrPicShow() {
		if (recordExcuteList == null || recordExcuteList.size() <= 0) {
			appErr.setVisibility(View.VISIBLE);
		} else {
			appErr.setVisibility(View.GONE);
		}
	}

	private void fillingListViewData() {

		// The empty-data toast appears only for load-more; an empty first page is signalled by the
		// empty-state view.
		if (meterPutInResult.getRecordExcutes() == null
				|| meterPutInResult.getRecordExcutes().getRecordExcute() == null
				|| meterPutInResult.getRecordExcutes().getRecordExcute().size() <= 0){
			if (isLoad) {
				ToastUtil.show(getContext(), R.string.empty_data);
			}
		}

		// 返回结果里没有列表时按空列表处理
		if (meterPutInResult.getRecordExcutes() == null
				|| meterPutInResult.getRecordExcutes().getRecordExcute() == null) {
			// On load-more, the rows already shown are kept.
			if (!isLoad) {
				recordExcuteList.clear();
				meterInputAdapter.setRecordExcute(recordExcuteList);
			}
			return;
		}

		List<MeterPutInResult.RecordExcutesBean.RecordExcuteBean> recordExcute = meterPutInResult.getRecordExcutes().getRecordExcute();
		// A present but empty list on refresh still clears the shown rows, since clear runs before
		// an addAll that adds nothing.
		if (isLoad) {
			recordExcuteList.addAll(recordExcute);
		} else {
			recordExcuteList.clear();
			recordExcuteList.addAll(recordExcute);
		}
		meterInputAdapter.setRecordExcute(recordExcuteList);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		EventBus.getDefault().unregister(this);
		// Frees the image loader's in-memory cache along with the view.
		ImageLoader.getInstance().clearMemoryCache();
	}
}
