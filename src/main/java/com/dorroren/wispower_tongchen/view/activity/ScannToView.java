/*
 * Shows the inspection items linked to one scanned QR code: a header with the point's name,
 * install location and description, above a list of log entries that open the polling-work screen
 * when tapped. At start and on each EventBus refresh, a network check picks the source. Online, a
 * MainScannRequest for the code fills both the header and the list. Offline, stored polling logs
 * are joined with their stored polling lists to build the same item type. Four broadcast actions
 * also trigger an online reload; both the subscriber and the receiver are registered in initData
 * and unregistered in onDestroy.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.RefreshLoad.SpringView;
import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.request.MainScannRequest;
import com.example.roi_walter.roisdk.result.PollingListResult;
import com.example.roi_walter.roisdk.result.PollingLogsResult;
import com.example.roi_walter.roisdk.result.ScanToViewResult;
import com.google.gson.Gson;
import com.evnotor.NetworkUtils;
import com.evnotor.PollingJsonParser;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.ScannToViewAdapter;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.constants.BroadcastActions;
import com.dorroren.wispower_tongchen.db.OfflineDao;
import com.dorroren.wispower_tongchen.helper.PollingNavigator;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.dorroren.wispower_tongchen.view.widget.linearlayout_widget.Widget_LinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ScannToView extends OtherActivity {
	@BindView(R.id.scann_to_lv)
	ListView scannToLv;
	@BindView(R.id.scann_springview)
	SpringView scannSpringView;
	@BindView(R.id.app_head)
	RelativeLayout appHead;

	@BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;
	@BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;
	@BindView(R.id.app_head_center_tv)
	TextView appHeadCenterTv;
	@BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;
	@BindView(R.id.app_head_right_tv)
	TextView appHeadRightTv;

	/**
	 * Inflated in initHeadView and added as the list header, so list position 0 is this view
	 * rather than a data item.
	 */
	private View headView;
	private TextView titleView, discrView;
	private Widget_LinearLayout installWhereView;
	private LinearLayout discrLayout;
	private ScannToViewAdapter adapter;
	private LayoutInflater inflater;
	/**
	 * Read from the launching intent; every load, offline query and started work screen uses this
	 * value.
	 */
	private String qrcode;
	/**
	 * Created together with the activity, so the same instance is both registered and
	 * unregistered.
	 */
	private RefreshReceiver refreshReceiver = new RefreshReceiver();
	/**
	 * Order matters here: the content view must exist before bind can resolve ids, and
	 * initHeadView must run before initListView because the header has to exist before
	 * addHeaderView and qrcode must be set before any load reads it.
	 */
	@Override
	protected void initData(Bundle savedInstanceState) {
		super.setContext(this);
		setContentView(R.layout.scann_toview_activity);
		ButterKnife.bind(this);
		EventBus.getDefault().register(this);
		initHeadView();
		initListView();
		registerReceivers();

		boolean isNet = NetworkUtils.isNetworkAvailable(this);
		if(isNet){
			loadScanResult();
		}else{
			loadOfflineLogs();
		}
	}
	// Offline: builds the list from locally stored polling logs for this QR code
	private void loadOfflineLogs() {
		// Unsubmitted logs come first, then logs with no done time, so the header takes its title
		// and location from an unsubmitted log whenever one exists.
		List<PollingLogsResult.DataBean> dataBeanList = new ArrayList<PollingLogsResult.DataBean>();
		List<PollingLogsResult.DataBean> unsubmittedLogs = new OfflineDao(this).queryPollingLogsWithArgs("select * from pollinglog_offline where allQrcode = ? and un_submit = ?", new String[]{qrcode, "1"});
		List<PollingLogsResult.DataBean> undoneLogs = new OfflineDao(this).queryPollingLogsWithArgs("select * from pollinglog_offline where allQrcode = ? and (doneTime is null or doneTime = ?)", new String[]{qrcode, ""});

		if(unsubmittedLogs != null && unsubmittedLogs.size() > 0){
			dataBeanList.addAll(unsubmittedLogs);
		}
		if(undoneLogs != null && undoneLogs.size() > 0){
			dataBeanList.addAll(undoneLogs);
		}
		// With no offline logs the method returns before touching the adapter, so the list keeps
		// whatever it last showed.
		if(dataBeanList == null || dataBeanList.size() <= 0 || dataBeanList.get(0) == null){
			return;
		}
		titleView.setText(dataBeanList.get(0).getPointName());
		installWhereView.setValue(dataBeanList.get(0).getInstallWhere());
		// Stored logs carry no description, so the description row is hidden offline.
		discrLayout.setVisibility(View.GONE);
		List<ScanToViewResult.DataBean.ListBean> listBeen = new ArrayList<ScanToViewResult.DataBean.ListBean>();
		for(int i = 0; i < dataBeanList.size(); i++){
			String executeId = dataBeanList.get(i).getExecuteId();
			String logid = dataBeanList.get(i).getId();
			String standardItems = dataBeanList.get(i).getStandardItems();
			String checkInType = dataBeanList.get(i).getCheckInType();
			String checkInTime = dataBeanList.get(i).getCheckInTime();
			String doPeople = dataBeanList.get(i).getDoPeople();
			// Only all-digit executeIds go on, because the id is placed into the query text as a
			// number; for example, "12" leads to a pollinglist_offline lookup for id 12, while ""
			// or "12a" is skipped.
			if(TextUtils.isEmpty(executeId) || !TextUtils.isDigitsOnly(executeId)){
				continue;
			}
			List<PollingListResult.DataBean> dataBeen = new OfflineDao(this).queryPollingLists("select * from pollinglist_offline where id = " + executeId);
			// A log is dropped unless exactly one stored polling list matches; zero or two rows
			// for id 12 both skip it.
			if(dataBeen == null || dataBeen.size() != 1){
				continue;
			}
			PollingListResult.DataBean dataBean = dataBeen.get(0);
			// Each item combines log fields (id, standard items, check-in type and time, executor)
			// with plan fields from the matched list (patrol type, cycle, create time, name,
			// time), giving the adapter the same type the online response does.
			ScanToViewResult.DataBean.ListBean listBean = new ScanToViewResult.DataBean.ListBean();
			listBean.setId(logid);
			listBean.setStandardItems(standardItems);
			listBean.setCheckInType(checkInType);
			listBean.setCheckInTime(checkInTime);
			listBean.setExecuteId(executeId);
			listBean.setDoPeople(doPeople);
			listBean.setPatrolType(dataBean.getPatrolType());
			listBean.setPatrolCycle(dataBean.getPatrolCycle());
			listBean.setCreateTime(dataBean.getCreateTime());
			listBean.setPatrolName(dataBean.getPatrolName());
			listBean.setPatrolTime(dataBean.getPatrolTime());
			listBeen.add(listBean);
		}
		// Replaces the adapter's data, possibly with an empty list if every log was skipped.
		adapter.setDatalist(listBeen);
	}

	/**
	 * Only the two refresh strings trigger a reload, again choosing online or offline by current
	 * connectivity; any other string event is ignored.
	 */
	@Subscribe
	public void onEvent(String event){
		if(AppConstants.pollingListRefresh.equals(event) || AppConstants.taskListRefresh.equals(event)){
			boolean isNet = NetworkUtils.isNetworkAvailable(this);
			if(isNet){
				loadScanResult();
			}else{
				loadOfflineLogs();
			}
		}

	}
	/**
	 * Any of these four actions reaches RefreshReceiver, which reloads from the server without
	 * checking connectivity.
	 */
	private void registerReceivers() {
		IntentFilter filter = new IntentFilter();
        filter.addAction(BroadcastActions.newPollingFragmentAction);
        filter.addAction(BroadcastActions.taskAction);
		filter.addAction(BroadcastActions.runLogWorkAction);
		filter.addAction(BroadcastActions.refreshDetailAction);


		// Paired with unregisterReceiver in onDestroy; the platform throws when unregistering a
		// receiver that was never registered, so the two calls must stay matched.
		registerReceiver(refreshReceiver, filter);
	}
	private void initHeadView() {
		// A missing extra leaves qrcode null, and that null is passed on to the request and the
		// offline queries.
		qrcode = getIntent().getStringExtra("qrcode");
		inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent; initListView attaches it as the list header.
		headView = inflater.inflate(R.layout.headview_scan_to_view, null);
		titleView = (TextView) headView.findViewById(R.id.scann_to_tittle);
		discrView = (TextView) headView.findViewById(R.id.scann_to_discr);
		installWhereView = (Widget_LinearLayout) headView.findViewById(R.id.scann_to_wll);
		discrLayout = (LinearLayout) headView.findViewById(R.id.scann_to_discr_ll);

		// The title bar shows the scan title with the right-hand icon and text hidden; tapping the
		// back area closes the screen.
		appHeadCenterTv.setText(getResources().getString(R.string.saoyisao));
		appHeadRightIv.setVisibility(View.GONE);
		appHeadRightTv.setVisibility(View.GONE);
		appHeadBackRl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}

	@Override
    public void onDestroy(){
        super.onDestroy();
        // Undoes both registrations made in initData.
        unregisterReceiver(refreshReceiver);
		EventBus.getDefault().unregister(this);
    }

	private void initListView() {
		adapter = new ScannToViewAdapter(this, this);
		// The header is added before setAdapter, which older platform versions require.
		scannToLv.addHeaderView(headView);
		scannToLv.setAdapter(adapter);
		
		scannToLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Positions include the header, whose data item is null, so a tap on the header is
				// ignored by the null check below.
				ScanToViewResult.DataBean.ListBean listBean = (ScanToViewResult.DataBean.ListBean) parent.getItemAtPosition(position);
				if(listBean != null){
					String logId = listBean.getId();
					// only open logs that have not already been executed offline
					if(!TextUtils.isEmpty(logId) && new OfflineDao(context).findOfflineLog("select * from execute_offline where logid = ?", new String[]{logId + ""}) == null){
						startExecute(listBean);
					}
				}
			}
		});
	}

	/**
	 * Opens the polling-work screen for one list item, passing the scanned code, log id, check-in
	 * type and time, parsed standard items, executeId and patrol type.
	 */
	private void startExecute(ScanToViewResult.DataBean.ListBean dataBean) {
		ArrayList standardList = null;
		// Null or empty standard items produce a null list instead of being parsed.
		if (TextUtils.isEmpty(dataBean.getStandardItems())) {
			standardList = null;
		} else {
			standardList = PollingJsonParser.parseStandardList(dataBean.getStandardItems());
		}
		PollingNavigator.startPollingWork(qrcode, this, dataBean.getId(), dataBean.getCheckInType(),
				dataBean.getCheckInTime(), standardList, dataBean.getExecuteId(), dataBean.getPatrolType());
	}

	protected void loadScanResult() {
		MainScannRequest request = new MainScannRequest(qrcode);
		// The loading indicator is shown before the request is sent.
		super.showDefaultLoading();
		request.getResult(messageHandler, new HttpErrorHandler() {
			@Override
			public void OnSuccessful(final String json) {
				// The success callback may run off the UI thread, so parsing and every view update
				// are posted to it.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						ScanToViewResult base = new Gson().fromJson(json, ScanToViewResult.class);
						// The header is updated only when basic info is present; otherwise it
						// keeps its earlier values.
						if(base != null && base.getData() != null && base.getData().getBasicInfo() != null){
							bindBasicInfo(base);
						}
						if(base != null && base.getData() != null && base.getData().getList() != null && base.getData().getList().size() > 0){
							List<ScanToViewResult.DataBean.ListBean> list = base.getData().getList();
							adapter.setDatalist(list);
						}else{
							// A missing or empty list clears the adapter, whereas the offline path
							// leaves the adapter unchanged when it finds nothing.
							adapter.setDatalist(null);
						}
					}
				});
			}
		});
	}

	/**
	 * Fills the header from the response; the description row is shown only for a non-empty
	 * description, so "" or null hides it.
	 */
	private void bindBasicInfo(ScanToViewResult base) {
		ScanToViewResult.DataBean.BasicInfoBean basicInfoBean = base.getData().getBasicInfo();
		titleView.setText(basicInfoBean.getPointName());
		installWhereView.setValue(basicInfoBean.getInstallWhere());
		discrView.setText(basicInfoBean.getDescription());
		if(!TextUtils.isEmpty(basicInfoBean.getDescription())){
			discrLayout.setVisibility(View.VISIBLE);
		}else{
			discrLayout.setVisibility(View.GONE);
		}
	}
	/*
*
* 接收刷新广播
*
* */

	private class RefreshReceiver extends BroadcastReceiver {
		/**
		 * The intent's action is not inspected: every registered broadcast leads to the same
		 * online reload.
		 */
		@Override
		public void onReceive(Context context, Intent intent) {
            loadScanResult();
		}
	}

}
