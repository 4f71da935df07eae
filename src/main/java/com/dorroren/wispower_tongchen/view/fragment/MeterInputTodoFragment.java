/*
 * Shows meter input records in pages from MeterPutInRequest, with pull-to-refresh,
 * pull-to-load-more and tap-to-open detail. Request callbacks post the JSON or a failure to
 * resultHandler, which parses it, merges it into records and toggles the empty-state layout. page
 * and isLoadingMore are shared by the listeners, the EventBus subscriber and the handler, and
 * decide whether a reply replaces or extends the list. The limit sent comes from getLimit, which
 * subclasses can override.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.RefreshLoad.RefreshFooter;
import com.RefreshLoad.RefreshHeader;
import com.RefreshLoad.SpringView;
import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.request_onefix.MeterPutInRequest;
import com.example.roi_walter.roisdk.result.MeterPutInResult;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.MeterInputAdapter;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.helper.ListUtils;
import com.dorroren.wispower_tongchen.view.activity.MeterInputDetailActivity;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;
import com.evnotor.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MeterInputTodoFragment extends BaseFragment {
	/**
	 * Found by id in onViewCreated rather than bound; visible whenever records is empty.
	 */
	LinearLayout appErrLayout;
	@BindView(R.id.meter_listview_f)
	ListView meterListviewF;
	@BindView(R.id.meter_springview_f)
	SpringView meterSpringviewF;


	private MeterInputAdapter adapter;

	private int page;
	private String sortKey;
	private String keyword;
	private String limit;
	private int pageSize;
	/**
	 * Set while a load-more is in flight, so its rows append and a failure rolls page back.
	 */
	private boolean isLoadingMore;
	private MeterPutInResult result;
	/**
	 * Stays on the fragment through view rebuilds; the adapter is handed this same list.
	 */
	private List<MeterPutInResult.RecordExcutesBean.RecordExcuteBean> records = new ArrayList<>();


	@Override
	protected int getLayoutId() {
		return R.layout.fragment_meter_input;
	}


	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.setContext(getContext());
		super.onViewCreated(view, savedInstanceState);
		appErrLayout = (LinearLayout) view.findViewById(R.id.app_err);
		// EventBus rejects a second registration of one subscriber with an exception, so any
		// earlier one is removed first.
		EventBus.getDefault().unregister(this);
		EventBus.getDefault().register(this);
		initParams();

		// Must run before showListOrLoad, which uses the adapter created here.
		initViews();
		showListOrLoad();
		updateEmptyView();
	}

	private void showListOrLoad() {
		if (records != null && records.size() > 0) {
			adapter.setRecordExcute(records);
		} else {
			loadMeters();
		}
	}

	private void initParams() {
		// Held rows keep the current page, so a rebuilt view's load-more resumes from it.
		if (ListUtils.isListEmpty(records)) {
			page = AppConstants.firstPage;
		}
		pageSize = AppConstants.pageSize;
		limit = getLimit();
		keyword = "";
		sortKey = "";

	}

	/**
	 * Protected so a subclass can send a different limit; initParams reads it once per view
	 * creation.
	 */
	protected String getLimit() {
		return "10";
	}

	@Subscribe
	public void onEvent(String msg) {
		// Receives every String posted on the default bus; only AppConstants.meterDetailRefresh
		// restarts from the first page.
		if (AppConstants.meterDetailRefresh.equals(msg)) {
			page = AppConstants.firstPage;
			isLoadingMore = false;
			loadMeters();

		}

	}

	private void initViews() {
		meterSpringviewF.setType(SpringView.Type.FOLLOW);
		meterSpringviewF.setHeader(new RefreshHeader(getContext()));
		meterSpringviewF.setFooter(new RefreshFooter(getContext()));

		adapter = new MeterInputAdapter(getContext(), getActivity());
		meterListviewF.setAdapter(adapter);

		meterSpringviewF.setListener(new SpringView.OnFreshListener() {
			@Override
			public void onRefresh() {
				// The spring header is dismissed immediately; showLoading covers the request.
				meterSpringviewF.onFinishFreshAndLoad();
				page = AppConstants.firstPage;
				isLoadingMore = false;
				loadMeters();
			}

			@Override
			public void onLoadmore() {
				meterSpringviewF.onFinishFreshAndLoad();
				isLoadingMore = true;
				// Example: page 1 becomes 2; a failed request makes the handler return it to 1.
				page++;
				loadMeters();
			}
		});

		meterListviewF.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Repeat taps reported by CommonUtils.isDoubleClick are dropped, so a quick double
				// tap opens one detail screen.
				if (!CommonUtils.isDoubleClick()) {
					MeterPutInResult.RecordExcutesBean.RecordExcuteBean item = (MeterPutInResult.RecordExcutesBean.RecordExcuteBean) parent.getItemAtPosition(position);
					Intent intent = new Intent(getContext(), MeterInputDetailActivity.class);
					intent.putExtra("taskId", item.getId());
					getContext().startActivity(intent);
				}

			}
		});

	}

	protected void loadMeters() {
		super.showLoading();
		// The callbacks post what 1 with the JSON or what 2 on failure, leaving parsing and view
		// work to resultHandler.
		new MeterPutInRequest(limit, keyword, sortKey, page, pageSize).getResult(handler, new HttpErrorHandler() {
			@Override
			public void OnSuccessful(String result) {
				resultHandler.sendMessage(resultHandler.obtainMessage(1, result));
			}

			@Override
			public void OnErr(Exception e) {
				resultHandler.sendMessage(resultHandler.obtainMessage(2));
				super.OnErr(e);
			}
		});
	}


	private void updateEmptyView() {
		if (ListUtils.isListEmpty(records)) {
			appErrLayout.setVisibility(View.VISIBLE);
		} else {
			appErrLayout.setVisibility(View.GONE);
		}
	}

	private void handleResult() {

		// No rows: load-more keeps the list and toasts; refresh clears it.
		if (result.getRecordExcutes() == null || result.getRecordExcutes().getRecordExcute() == null || result.getRecordExcutes().getRecordExcute().size() <= 0) {
			if (isLoadingMore) {
				ToastUtil.show(getContext(), R.string.NO_DATA);
			} else {
				records.clear();
				adapter.setRecordExcute(records);
			}
			return;
		}


		List<MeterPutInResult.RecordExcutesBean.RecordExcuteBean> recordExcute = result.getRecordExcutes().getRecordExcute();
		// Example: 10 held plus a 10-row load-more gives 20; a 10-row refresh leaves just those
		// 10.
		if (isLoadingMore) {
			records.addAll(recordExcute);
		} else {
			records.clear();
			records.addAll(recordExcute);
		}

		adapter.setRecordExcute(records);
	}

	// what 1: response JSON in obj, what 2: request failed
	private Handler resultHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 1:
					result = new Gson().fromJson((String) msg.obj, MeterPutInResult.class);
					if (result != null) {
						handleResult();
						updateEmptyView();
					}
					break;
				case 2:
					if (isLoadingMore) {
						page--;
						isLoadingMore = false;
					}
					updateEmptyView();

					break;
				default:
					break;
			}
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroyView() {
		// Undoes the registration made in onViewCreated.
		EventBus.getDefault().unregister(this);
		super.onDestroyView();
	}

}
