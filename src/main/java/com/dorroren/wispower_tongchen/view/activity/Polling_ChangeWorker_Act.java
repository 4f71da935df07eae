/*
 * Screen for handing a polling, run-log, task or meter job over to another user, with a text note
 * and optional audio clips. It reads the job ids and type from the launching intent, then reads
 * the chosen handover person from the current intent on every resume. Recordings made through
 * RecordPopupManager are kept as parallel lists of names and beans, and the adapter's handler
 * deletes them. On submit, checkSubmitInput validates the input and gathers the existing audio
 * files; submitChangeWorker then picks the request class by type. ChangeWorkerResultHandler parses
 * the reply and, on "ok", posts a refresh message to the application handler and closes the
 * screen.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.base.SPUtils;
import com.example.roi_walter.roisdk.bean.RecodeBean;
import com.example.roi_walter.roisdk.request.MissionChangeWorkerRequest;
import com.example.roi_walter.roisdk.request.Polling_ChangePoeple_Request;
import com.example.roi_walter.roisdk.request.RunLogChangeWorkerRequest;
import com.example.roi_walter.roisdk.request_onefix.MeterPutInChange_Request;
import com.example.roi_walter.roisdk.result.FeedBack_Result;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.New_Polling_Change_Worker_Adapter;
import com.dorroren.wispower_tongchen.application.BaseApplication;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.evnotor.LogUtil;
import com.dorroren.wispower_tongchen.utils.RecordPopupManager;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.widget.Lib_ListViewForScrollView;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Polling_ChangeWorker_Act extends OtherActivity {
	private String tag = "Polling_ChangeWorker_Act";// 日志tag
	@BindView(R.id.app_head_left_iv)
	ImageView appHeadLeftIv;
	@BindView(R.id.app_head_back_rl)
	RelativeLayout appHeadBackRl;//点击返回键
	@BindView(R.id.app_head_center_tv)
	TextView appHeadCenterTv;
	@BindView(R.id.app_head_right_iv)
	ImageView appHeadRightIv;
	@BindView(R.id.app_head_right_tv)
	TextView appHeadRightTv;
	@BindView(R.id.app_submit)
	RelativeLayout appSubmit;// 提交按钮
	@BindView(R.id.app_submit_text)
	TextView appSubmitText; // 提交

	@BindView(R.id.polling_changeworker_poeple)
	TextView pollingChangeworkerPoeple;//交接人
	@BindView(R.id.polling_changeworker_choose)
	RelativeLayout pollingChangeworkerChoose;
	@BindView(R.id.polling_changeworker_body)
	EditText pollingChangeworkerBody;//交接内容
	@BindView(R.id.new_polling_change_record_ll)
	LinearLayout newPollingChangeRecordLl;//录音的Layout
	@BindView(R.id.new_polling_change_lv)
	Lib_ListViewForScrollView newPollingChangeLv;//录音的list

	private New_Polling_Change_Worker_Adapter adapter;

	private String bodyText;// 备注信息
	private int pollingExcuteId;// 巡检excuteid
	private int recordId;// 运行记录的id
	/**
	 * Expected values are "runLog", "task" or "meter"; null or any other value is handled as a
	 * polling handover.
	 */
	private String type;//用来判断是任务、运行记录还是巡检
	/**
	 * Reads the same "excuteId" extra as pollingExcuteId, so the two fields always hold the same
	 * value.
	 */
	private int runLogExcuteId;//运行记录的excuteid
	private int taskId;//任务的id
	private int meterExcuteId;//meter类型的excuteid
	private String displayName; // 用户显示的名字
	// 交接人
	private int userId;
	private String targetName;
	private RecordPopupManager recordHelper;

	// 录音。最多三条录音
	private ArrayList<String> recordFileNames; //一个文件名的集合
	private List<RecodeBean> recordBeans;
	/**
	 * Keyed by file name, so calling checkSubmitInput again overwrites entries instead of
	 * duplicating them; removeRecord drops the deleted name.
	 */
	private Map<String, File> attachmentFiles = new HashMap<>();// List转为map
	private ChangeWorkerResultHandler resultHandler = new ChangeWorkerResultHandler();

	@Override
	protected void initData(Bundle savedInstanceState) {
		super.setContext(this);
		super.setContext(this);
		setContentView(R.layout.activity_polling_changeworker);
		ButterKnife.bind(this);
		// Extras are read before initHeader because the title depends on type; bind must run first
		// because the header touches the bound views.
		readIntentExtras();
		initHeader();
		// The adapter must exist before the click listeners, because the recording popup is given
		// this adapter.
		initAdapter();
		bindClickListeners();
	}
//绑定适配器
	private void initAdapter() {
		adapter = new New_Polling_Change_Worker_Adapter(this, handler);
		newPollingChangeLv.setAdapter(adapter);
	}


	/**
	 * 初始化通过intent传递过来的数据
	 */
	private void readIntentExtras() {
		pollingExcuteId = getIntent().getIntExtra("excuteId", -1);
		recordId = getIntent().getIntExtra("recordId", -1);
		taskId = getIntent().getIntExtra("taskId", -1);
		runLogExcuteId = getIntent().getIntExtra("excuteId", -1);
		meterExcuteId = getIntent().getIntExtra("excuteIdFromMeter", -1);
		type = getIntent().getStringExtra("type");
		// Falls back to an empty string; checkTargetValid compares it with the chosen name to
		// reject handing the job to oneself.
		displayName = (String) SPUtils.get(this, "DISPLAY_NAME", "");
	}
	/**
	 * 初始化头部内容
	 */
	private void initHeader() {
		// Example: type "meter" gives the title "交接"; a null type gives "交接巡检".
		if (!CommonUtils.isEmptyText(type) && type.equals("runLog")) {
			appHeadCenterTv.setText("交接运行记录");
		} else if (!CommonUtils.isEmptyText(type) && type.equals("task")) {
			appHeadCenterTv.setText("交接任务");
		} else if (!CommonUtils.isEmptyText(type) && type.equals("meter")) {
			appHeadCenterTv.setText("交接");
		} else {
			appHeadCenterTv.setText("交接巡检");
		}
		appHeadRightIv.setVisibility(View.GONE);
		appHeadRightTv.setVisibility(View.GONE);
		appSubmitText.setText("提交交接");
		// Created here because onDestroy and the permission callback both use it without a null
		// check.
		recordHelper = new RecordPopupManager();
		//如果点击返回键了finish
		appHeadBackRl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}

	/**
	 * Sends what=1000 to the application-wide handler; refreshAfterTask and refreshAfterMeter send
	 * the identical message.
	 */
	private void postRefresh() {
		Message msg = new Message();
		msg.what = 1000;
		((BaseApplication) getApplication()).getHandler().sendMessage(msg);
	}

	private void refreshAfterTask() {
		Message msg = new Message();
		msg.what = 1000;
		((BaseApplication) getApplication()).getHandler().sendMessage(msg);
	}

	private void refreshAfterMeter() {
		Message msg = new Message();
		msg.what = 1000;
		((BaseApplication) getApplication()).getHandler().sendMessage(msg);
	}

	private void bindClickListeners() {
		pollingChangeworkerChoose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The picked contact is not returned here; onResume reads it from the "userid" and
				// "username" extras of the current intent.
				Intent intent = new Intent(Polling_ChangeWorker_Act.this, PhoneBooksActivity.class);
				intent.putExtra("from", 1);
				Polling_ChangeWorker_Act.this.startActivity(intent);
			}
		});
		appSubmitText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// checkSubmitInput also fills attachmentFiles, so it must run before the request
				// is built.
				if (checkSubmitInput()) {     // 检查输入
					submitChangeWorker();       // 开始请求 提交交接的请求
				}
			}
		});
		newPollingChangeRecordLl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (!CommonUtils.isDoubleClick()) {
					//最多可录制三条
					if (recordFileNames != null && recordFileNames.size() == AppConstants.maxRecordings) {
						ToastUtil.show(Polling_ChangeWorker_Act.this, "最多可录制三条");
					} else {
						recordHelper.initRecording(Polling_ChangeWorker_Act.this, adapter, new RecordPopupManager.RecordCallback() {
							@Override
							public void onRecordSaved(ArrayList<String> fileNames, ArrayList<String> durations, List<RecodeBean> recordList) {
								// removeRecord later removes items from these same lists by index,
								// so both lists must stay aligned.
								recordFileNames = fileNames;
								recordBeans = recordList;
							}
						});

					}
				}
			}
		});
	}
	// 处理从网络取得的数据
	private class ChangeWorkerResultHandler extends ErrorHandler {

		@Override
		public void handleMessage(Message msg) throws IllegalStateException {
			super.setContext(Polling_ChangeWorker_Act.this);
			super.handleMessage(msg);
			// The dialog is dismissed and the timeout flag cleared for every reply, before success
			// is checked.
			getLoadingDialog().cancel();
			timeoutEnabled = false;
			if (!isResponseFailed()) {
				String json = (String) msg.obj;
				LogUtil.logDebug(tag, "changeWorkerJson-------->" + json);
				FeedBack_Result feedBackResult = new Gson().fromJson(json, FeedBack_Result.class);
				// Success requires the code to be exactly "ok"; any other code shows the server
				// message, and a null parse result shows "解析失败！".
				if (feedBackResult != null && feedBackResult.getCode() != null && !"".equals(feedBackResult.getCode()) && "ok".equals(feedBackResult.getCode())) {
					// The refresh branch is chosen by which id was set. Example: only taskId=5 in
					// the intent leaves runLogExcuteId at -1, so postRefresh runs. Every branch
					// sends message 1000; the meter branch also posts meterListRefresh on
					// EventBus.
					if (runLogExcuteId != -1) {
						refreshAfterTask();
					} else if (taskId != -1) {
						postRefresh();
					} else if (meterExcuteId != -1) {
						postRefresh();
						EventBus.getDefault().post(AppConstants.meterListRefresh);
					}
					else {
						refreshAfterMeter();
					}
					ToastUtil.makeText(Polling_ChangeWorker_Act.this, feedBackResult.getMessage(), Toast.LENGTH_SHORT).show();
					finish();
				} else {
					ToastUtil.makeText(Polling_ChangeWorker_Act.this, feedBackResult != null ? feedBackResult.getMessage() : "解析失败！", Toast.LENGTH_SHORT).show();
				}
			} else {
				ToastUtil.makeText(Polling_ChangeWorker_Act.this, "解析失败！", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Passed to the adapter, which sends what=1 with arg1 as the list position and obj as the file
	 * name to delete a recording.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				//录音列表中的的删除功能
				case 1:
					removeRecord(msg);
					break;
			}
		}
	};
	//录音的删除功能
	private void removeRecord(Message msg) {
		// pos must be valid in both recordBeans and recordFileNames, because both lists are
		// indexed in parallel.
		int pos = msg.arg1;
		String name = (String) msg.obj;
		recordBeans.remove(pos);
		recordFileNames.remove(pos);
		attachmentFiles.remove(name);
		adapter.setRecodeList(recordBeans);
		// The file is removed from the external-storage "AudioRecorder" folder only if it exists.
		File file = new File(Environment.getExternalStorageDirectory() + "/AudioRecorder/" + name);
		if (file.exists()) {
			file.delete();
		}
	}
	/**
	 * 申请权限之后的回调
	 * @param requestCode 请求码
	 * @param permissions 权限
	 * @param grantResults 结果
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// On request 111, a granted permission starts recording; a denial or an empty result does
		// nothing, and a SecurityException is ignored.
		switch (requestCode) {
			case 111: {
				boolean hasPermission = grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED;
				if (hasPermission) {
					try {
						recordHelper.startRecording();
					} catch (SecurityException e) {
						return;
					}
				}
			}
			break;
		}
	}

	private boolean checkSubmitInput() {
		boolean isValid = false;
		// Trimming makes a whitespace-only note count as empty.
		bodyText = pollingChangeworkerBody.getText().toString().trim();
		if (bodyText == null || "".equals(bodyText)) {
			ToastUtil.makeText(this, "请输入内容！", Toast.LENGTH_SHORT).show();
		} else if (targetName == null || "".equals(targetName)) {
			ToastUtil.makeText(this, "请选择联系人", Toast.LENGTH_SHORT).show();
		} else {
			// Each name is resolved under recorderFolderPath on external storage; files that no
			// longer exist are left out of the upload.
			if (recordFileNames != null && recordFileNames.size() > 0) {
				for (int i = 0; i < recordFileNames.size(); i++) {
					File f = new File(Environment.getExternalStorageDirectory() + AppConstants.recorderFolderPath
							+ recordFileNames.get(i));
					if (f.exists()) {
						attachmentFiles.put(recordFileNames.get(i), f);
					}
				}
			}
			isValid = true;
		}
		return isValid;
	}

	/**
	 * 检查交接人是否符合要求
	 */
	private boolean checkTargetValid() {
		// Valid only when a name is present, userId is not -1 and the name differs from
		// displayName; choosing oneself clears targetName, so the submit check then asks for a
		// contact.
		boolean isValid = false;
		if (!CommonUtils.isEmptyText(targetName) && userId != -1) {
			if (displayName.equals(targetName)) {
				targetName = "";
				ToastUtil.makeText(this, "交接人不能是自己!", Toast.LENGTH_SHORT).show();
				isValid = false;
			} else {
				isValid = true;
			}
		} else {
			isValid = false;
		}
		return isValid;
	}

	protected void submitChangeWorker() {
		//判断运行记录还是巡检还是任务
		if (!CommonUtils.isEmptyText(type) && "runLog".equals(type) && runLogExcuteId != -1) {
			RunLogChangeWorkerRequest runLogRequest = new RunLogChangeWorkerRequest(
					recordId, runLogExcuteId, userId, bodyText, attachmentFiles);
			// The timeout starts before the request is sent; the result handler clears
			// timeoutEnabled when a reply arrives.
			super.startTimeout();
			runLogRequest.getResult(resultHandler);
		} else if (!CommonUtils.isEmptyText(type) && "task".equals(type) && taskId != -1){
			MissionChangeWorkerRequest missiontRequest = new MissionChangeWorkerRequest(
					taskId, userId, bodyText, attachmentFiles);
			super.startTimeout();
			missiontRequest.getResult(resultHandler);
		} else if (!CommonUtils.isEmptyText(type) && "meter".equals(type) && meterExcuteId != -1){
			MeterPutInChange_Request meterChangeRequest = new MeterPutInChange_Request(
					meterExcuteId, userId, bodyText, attachmentFiles);
			super.startTimeout();
			meterChangeRequest.getResult(resultHandler);
		}
		else {
			Polling_ChangePoeple_Request pollingRequest = new Polling_ChangePoeple_Request(pollingExcuteId, userId, bodyText,
					attachmentFiles);
			super.startTimeout();
			pollingRequest.getResult(resultHandler);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-read on every resume so a contact chosen on the phone-book screen appears; with no
		// extras, userId is -1, the check fails and the label stays unchanged.
		userId = getIntent().getIntExtra("userid", -1);
		targetName = getIntent().getStringExtra("username");
		if (checkTargetValid()) {
			pollingChangeworkerPoeple.setText(targetName);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replacing the stored intent lets onResume read the extras of the newest intent instead
		// of the launching one.
		setIntent(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Sends what=1 to the recorder's timer handler when the screen is destroyed.
		Message msg = recordHelper.getTimerHandler().obtainMessage(1);
		recordHelper.getTimerHandler().sendMessage(msg);
	}
}
