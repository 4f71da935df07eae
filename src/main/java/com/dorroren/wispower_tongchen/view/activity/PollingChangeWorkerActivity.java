/*
 * Lets the user hand an execution, identified by the executeId extra, over to a chosen recipient
 * with a text note and optional voice recordings. initContentView sets things up in a fixed order,
 * and later steps rely on values set by earlier ones. The recipient arrives as idstr and nameStr
 * extras on a later intent: onNewIntent stores that intent and onResume reads it. Recordings flow
 * from RecordPopupHelper into recordPaths and recordBeans. checkInput turns the existing recording
 * files into fileMap, and askHttpNew sends the id, recipient, text and files, posting a refresh
 * event and closing on code "1".
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.Manifest;
import android.content.Intent;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evnotor.ClickFilter;
import com.evnotor.RecordPopupHelper;
import com.evnotor.PermissionUtil;
import com.evnotor.ToastUtil;
import com.mitaVia.CommonActivity;
import com.mitaVia.AppConstants;
import com.cybemex.test.homefunctionmodule.HF_ChooseOrganizationActivity;
import com.ellabex.ErrorToastCallback;
import com.ellabex.adapter.Lib_ChangeWorkerAdapter;
import com.example.roi_walter.roisdk.base.SPUtils;
import com.example.roi_walter.roisdk.bean.RecodeBean;
import com.example.roi_walter.roisdk.request_onefix.PollingHandoverRequest;
import com.example.roi_walter.roisdk.result.FeedBack_Result;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.widget.Lib_ListViewForScrollView;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/app/PollingChangeWorkerActivity")
public class PollingChangeWorkerActivity extends CommonActivity {
	private RelativeLayout submitLayout, backLayout, chooseLayout;
	private ImageView headLeftIv, headRightIv;
	private TextView headCenterTv, headRightTv, submitTv, peopleTv;
	private Lib_ListViewForScrollView listView;
	private Lib_ChangeWorkerAdapter adapter;
	private LinearLayout recordLayout;
    private String executeId;
	private EditText bodyInput;
	private String displayName;
	
	/**
	 * Keyed by recording file name, so running checkInput again re-puts the same entries instead
	 * of duplicating them. Entries are removed only in removeRecord.
	 */
	private Map<String, File> fileMap = new HashMap<String, File>();
	private RecordPopupHelper recorder;
	/**
	 * Stays null until the recorder callback first runs, and is then replaced wholesale by the
	 * helper's list. It runs parallel to recordBeans, with the same index in each list naming the
	 * same recording.
	 */
	private ArrayList<String> recordPaths;
	private List<RecodeBean> recordBeans;

	private String assignType;

	private TextView typeTv;


	/**
	 * Both are read from the current intent in every onResume, so they are null until an intent
	 * carrying idstr and nameStr has been delivered.
	 */
	private String personName,personId;

	private String content;
	/**
	 * The order matters: initTexts reads assignType, which initData sets, and initListeners hands
	 * adapter to the recorder, so initAdapter must run before it.
	 */
	@Override
	protected void initContentView(Bundle savedInstanceState) {
		super.setContext(this);
		setContentView(R.layout.lib_activity_changeworker);
		ARouter.getInstance().inject(this);
		initViews();
		initData();
		initTexts();
		initAdapter();
		initListeners();
	}

	private void initViews() {
		submitLayout = (RelativeLayout) findViewById(R.id.app_submit);
		headLeftIv = (ImageView) findViewById(R.id.app_head_left_iv);
		backLayout = (RelativeLayout) findViewById(R.id.app_head_back_rl);
		headCenterTv = (TextView) findViewById(R.id.app_head_center_tv);
		headRightIv = (ImageView) findViewById(R.id.app_head_right_iv);
		headRightTv = (TextView) findViewById(R.id.app_head_right_tv);
		submitTv = (TextView) findViewById(R.id.app_submit_text);
		listView = (Lib_ListViewForScrollView) findViewById(R.id.new_polling_change_lv);
		peopleTv = (TextView) findViewById(R.id.polling_changeworker_poeple);
		chooseLayout = (RelativeLayout) findViewById(R.id.polling_changeworker_choose);
		bodyInput = (EditText) findViewById(R.id.polling_changeworker_body);
		recordLayout = (LinearLayout) findViewById(R.id.new_polling_change_record_ll);
		typeTv = (TextView) findViewById(R.id.polling_changeworker_tv);
	}

	private void initData() {
	    executeId=getIntent().getStringExtra("executeId");
		assignType=getIntent().getStringExtra("assignType");
		displayName=(String) SPUtils.get(this,"DISPLAY_NAME","");

	}

	private void initTexts() {
		submitTv.setText("提交交接");
		headCenterTv.setText("交接巡检");
		headRightIv.setVisibility(View.GONE);
		headRightTv.setVisibility(View.GONE);

		recorder = new RecordPopupHelper();
		
		backLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// assignType must be present in the launching intent, because equals is called on it
		// directly. Values "1", "2" and "3" pick the label, and anything else gets the fallback
		// label.
		if (assignType.equals("1")){
			typeTv.setText("交接成员");
			peopleTv.setText("请选择");

		}else if (assignType.equals("2")){
			typeTv.setText("交接班组");
			peopleTv.setText("请选择");

		}else if (assignType.equals("3")){
			typeTv.setText("交接部门");
			peopleTv.setText("请选择");

		}else {
			typeTv.setText("未知交接");
			peopleTv.setText("请选择");

		}

	}

	

	private void initAdapter() {
		adapter = new Lib_ChangeWorkerAdapter(this, recordHandler);
		listView.setAdapter(adapter);
	}

	private void initListeners() {
		chooseLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The chooser receives the assign type and a "from" tag naming this screen.
				Intent intent=new Intent(PollingChangeWorkerActivity.this, HF_ChooseOrganizationActivity.class);
				intent.putExtra("assignType",assignType);
				intent.putExtra("from", "PollingChangeWorkerActivity");
				startActivity(intent);
			}
		});
		submitTv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(checkInput()){
					askHttpNew();
				}
			}
		});
		
		recordLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Taps that ClickFilter reports as fast are dropped. The size check uses ==, so
				// the limit is reached exactly when the helper's list reaches maxRecordings.
				if (!ClickFilter.isFastClick()) {
					// At most AppConstants.maxRecordings recordings; once recordPaths reaches that
					// size, only a toast is shown.
					if (recordPaths != null && recordPaths.size() == AppConstants.maxRecordings) {
						ToastUtil.show(PollingChangeWorkerActivity.this, "最多可录制三条");
					} else {
						// With both permissions granted the recorder opens at once. Otherwise
						// request code 1000 is used, and the recorder opens from permissionSuccess
						// after the grant.
						if (PermissionUtil.checkPermissions(PollingChangeWorkerActivity.this,
								new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
							RecordPopupHelper.init(PollingChangeWorkerActivity.this, adapter,new RecordPopupHelper.RecordListener() {
								@Override
								public void OnReportlistener(ArrayList<String> paths, ArrayList<String> attRecode, List<RecodeBean> attBean) {
									recordPaths = paths;
									recordBeans = attBean;
								}
							});
						} else {
							requestPermission(new String[]{Manifest.permission.RECORD_AUDIO,
									Manifest.permission.WRITE_EXTERNAL_STORAGE},1000);
						}
					}
				}
			}
		});
		
	}

	@Override
	public void permissionSuccess(int requestCode) {
		super.permissionSuccess(requestCode);
		RecordPopupHelper.init(PollingChangeWorkerActivity.this, adapter,new RecordPopupHelper.RecordListener() {
			@Override
			public void OnReportlistener(ArrayList<String> paths, ArrayList<String> attRecode, List<RecodeBean> attBean) {
				recordPaths = paths;
				recordBeans = attBean;
			}
		});
	}

	private boolean checkInput() {
		// Returns false after a toast if the trimmed text is empty or no recipient name is set.
		// For example, input "   " trims to "" and is rejected. Paths whose file does not exist
		// under the external storage root plus recorderFolderPath are skipped silently, so they
		// are not uploaded.
		boolean checkcinput = false;
		content=bodyInput.getText().toString().trim();
		if (content==null||"".equals(content)) {
			ToastUtil.makeText(this, "请输入内容！", Toast.LENGTH_SHORT).show();
			return checkcinput;
		}
		if (personName==null||"".equals(personName)) {
			ToastUtil.makeText(this, "请选择联系人", Toast.LENGTH_SHORT).show();
			return checkcinput;
		}

		if(recordPaths!=null&&recordPaths.size()>0){
			for (int i = 0; i < recordPaths.size(); i++) {
				File recordFile=new File(Environment.getExternalStorageDirectory()+ AppConstants.recorderFolderPath+recordPaths.get(i));
				if (recordFile.exists()) {
					fileMap.put(recordPaths.get(i), recordFile);
				}
			}
		}
		checkcinput = true;
		return checkcinput;
	}

	
	@Override
	protected void askHttpNew() {
			super.askHttpNew();
			// The request is sent with whatever fileMap holds at that moment, and that can be an
			// empty map. The success callback may run off the main thread, which is why parsing
			// and the UI work are posted with runOnUiThread.
			new PollingHandoverRequest(executeId,personId,content,fileMap).getResult(handler, new ErrorToastCallback() {
				@Override
				public void OnSuccessful(final String result) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							FeedBack_Result bean = new Gson().fromJson(result, FeedBack_Result.class);
							// Success means only that the parsed code equals "1". A null bean, a
							// null code or any other code shows the failure toast and keeps the
							// screen open.
							if (bean != null && bean.getCode() != null && !"".equals(bean.getCode())
									&& "1".equals(bean.getCode())) {
								// Subscribers listening for pollingDetailRefresh are told before
								// this screen closes.
								EventBus.getDefault().post(AppConstants.pollingDetailRefresh);
								finish();
							} else {
								ToastUtil.show(PollingChangeWorkerActivity.this,"交接失败！");
							}
						}
					});
				}
			});

	}

	@Override
	public void onResume() {
		super.onResume();
		// Because onNewIntent calls setIntent, this reads the newest intent, so returning here
		// with a recipient updates both the fields and peopleTv.
		personId=getIntent().getStringExtra("idstr");
		personName=getIntent().getStringExtra("nameStr");
		peopleTv.setText(personName);

	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Sends message what 1 to RecordPopupHelper's handler, and then releases the adapter's
		// media player.
		RecordPopupHelper.getHandler().sendMessage(RecordPopupHelper.getHandler().obtainMessage(1));
		adapter.colseMediaPlayer();
	}
	
	/**
	 * Given to the adapter in initAdapter. Message what 1 asks to remove a recording, with arg1
	 * holding the list index and obj holding the file name.
	 */
	private Handler recordHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 1:
				removeRecord(msg);
				break;

			default:
				break;
			}
		};
	};
	
	
	/**
	 * Removes the same index from recordBeans and recordPaths, so both lists must still be
	 * parallel. For example, arg1 = 0 with obj "x" drops the first entry from each list, the "x"
	 * key from fileMap, and the file "x" under /AudioRecorder/ if it exists.
	 */
	private void removeRecord(Message msg) {
		int position = msg.arg1;
		String path = (String) msg.obj;
		recordBeans.remove(position);
		recordPaths.remove(position);
		fileMap.remove(path);
		adapter.setRecodeList(recordBeans);
		File file = new File(Environment.getExternalStorageDirectory() + "/AudioRecorder/" + path);
		if (file.exists()) {
			file.delete();
		}
	}
}
