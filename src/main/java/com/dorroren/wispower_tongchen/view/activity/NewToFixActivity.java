/*
 * Runs one task execution screen: sign-in, a standards checklist, optional replacement parts with
 * a computed total, free-form feedback with photos and recordings, and final submission.
 * readIntentExtras sets the task fields and the starting signed state. Scanner, camera and NFC
 * sign-in all end in submitSign, and SignResultHandler sets isSigned from the reply.
 * onActivityResult sends each returning screen to a handler by request code. Standards answers
 * build up in pollingLogs, and parts in two index-aligned lists. Submission runs checkSubmitValid,
 * which gathers the form, then submitRepair, and FeedbackResultHandler opens the finished-detail
 * screen on success.
 */
package com.dorroren.wispower_tongchen.view.activity;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.bean.PollingLogBean;
import com.example.roi_walter.roisdk.bean.RecodeBean;
import com.example.roi_walter.roisdk.request.Mission_ToFixSubmit_Request;
import com.example.roi_walter.roisdk.request.TaskSignRequest;
import com.example.roi_walter.roisdk.result.Excute_Logs_Result.LogsBean.LogBean.StandardResultsBean.StandardResultBean;
import com.example.roi_walter.roisdk.result.FeedBack_Result;
import com.example.roi_walter.roisdk.result.Result;
import com.google.gson.Gson;
import com.evnotor.AvatarLoader;
import com.evnotor.BitmapLoader;
import com.evnotor.ClickFilter;
import com.evnotor.PhotoUriProvider;
import com.nostra13.universalimageloader.utils.L;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.PopAdapter;
import com.dorroren.wispower_tongchen.adapter.TaskWorkListAdapter;
import com.dorroren.wispower_tongchen.adapter.ToFixAdapter;
import com.dorroren.wispower_tongchen.bean.NewPartBean;
import com.dorroren.wispower_tongchen.bean.NewPartBeanTwo;
import com.dorroren.wispower_tongchen.bean.PartBean;
import com.dorroren.wispower_tongchen.constants.BroadcastActions;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.helper.FileNameHelper;
import com.dorroren.wispower_tongchen.helper.ImagePickerUtils;
import com.dorroren.wispower_tongchen.utils.DisplayUtils;
import com.dorroren.wispower_tongchen.utils.IntentUtils;
import com.evnotor.LogUtil;
import com.dorroren.wispower_tongchen.utils.NfcReader;
import com.dorroren.wispower_tongchen.utils.StorageUtils;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.widget.Lib_ListViewForScrollView;
import com.dorroren.wispower_tongchen.view.widget.Widget_ScroView;
import com.dorroren.wispower_tongchen.view.widget.Widget_Sliding_ListView;
import com.dorroren.wispower_tongchen.view.widget.Widget_TextButton;
import com.widget.IconMenuPopup;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Activity that keeps the form state in fields and gets network replies through the two
 * ErrorHandler subclasses. It gets picker and camera results through onActivityResult, and NFC
 * tags through nfcHandler.
 */
public class NewToFixActivity extends OtherActivity implements OnClickListener{
    
	//头部
	@BindView(R.id.app_head) RelativeLayout appHead;
	@BindView(R.id.app_head_left_iv) ImageView appHeadLeftIv;
	@BindView(R.id.app_head_center_tv) TextView appHeadCenterTv;
	@BindView(R.id.app_head_right_iv) ImageView appHeadRightIv;
	@BindView(R.id.app_head_right_tv) TextView appHeadRightTv;
	@BindView(R.id.app_head_back_rl) RelativeLayout appHeadBackRl;
	
	//签到
	@BindView(R.id.newtofix_sign_ll) RelativeLayout newtofixSignLl;
	@BindView(R.id.newtofix_sign_tv) TextView newtofixSignTv;
	@BindView(R.id.newtofix_sign_iv) ImageView newToFixSignIv;
	
	//类型
	@BindView(R.id.newtofix_stute_ll) RelativeLayout tofixStuteLl;
	@BindView(R.id.newtofix_stute_tv) TextView newtofixStuteTv;	//状态
	@BindView(R.id.newtofix_statu) TextView newtofixStatu;			//状态反馈
	
	//标准列表
	@BindView(R.id.newtofix_log_tittle) TextView newToFixLogTittle;
	@BindView(R.id.newtofix_log_list) Lib_ListViewForScrollView newtofixLogList;
	
	//反馈
	@BindView(R.id.newtofix_feedback_ll) RelativeLayout newtofixFeedbackLl;
	@BindView(R.id.newtofix_feedback_tv) TextView newtofixFeedbackTv;		//反馈
	
	//维修上按钮
	@BindView(R.id.newtofix_on_off) Widget_TextButton newtofixOnOff;

	//工时
	@BindView(R.id.newtofix_hours_ll) LinearLayout newtofixHoursLl;
	@BindView(R.id.newtofix_hours) EditText newtofixHours;
	
	//配件
	@BindView(R.id.newtofix_lv) Widget_Sliding_ListView newtofixLv;
	@BindView(R.id.foot_tofix_ll) LinearLayout footTofixLl;
	@BindView(R.id.foot_tofix_rl) RelativeLayout footTofixRl;
	
	//金额
	@BindView(R.id.newtofix_money) EditText newtofixMoney;
	@BindView(R.id.newtofix_money_tv) TextView newtofixMoneyTv;
	
	//添加图片
	@BindView(R.id.newtofix_addPic) ImageView newtofixAddPic;
	@BindView(R.id.newtofix_addContainer) LinearLayout newtofixAddContainer;
	
	//反馈、提交
	@BindView(R.id.newtofix_fankui_et) EditText newtofixFankuiEt;
	@BindView(R.id.sc) Widget_ScroView sc;
	@BindView(R.id.app_submit) RelativeLayout appSubmit;
	@BindView(R.id.app_submit_text) TextView appSubmitText;
	
	@BindView(R.id.newtofix_money_ll) LinearLayout newtofix_Money_Ll;//金额按钮
	@BindView(R.id.change_part_Rl) RelativeLayout changePartRl;		 //更换配件
	

	private PopAdapter popAdapter;
	private ToFixAdapter toFixAdapter;	 				//配件适配器
	private TaskWorkListAdapter workListAdapter;  		//标准列表适配器
	/**
	 * Standards for this task, filled once from the "standardList" extra. Row positions in the
	 * checklist index into this list.
	 */
	private ArrayList<StandardResultBean> standardResults = new ArrayList<>();	//标准列表数据
	/**
	 * Parts shown in the list and used for the price total. Each index here matches the same index
	 * in partBeansTwo.
	 */
	private ArrayList<NewPartBean> partBeans = new ArrayList<>();					//配件数据
	/**
	 * Parallel part records that are sent as JSON. handlePartsResult and RemoveHandler keep these
	 * aligned with partBeans by appending and removing at the same index.
	 */
	private ArrayList<NewPartBeanTwo> partBeansTwo = new ArrayList<>();				//配件数据
	/**
	 * Passed to ToFixAdapter, which posts a what == 1 message with a row position to delete that
	 * part.
	 */
	private RemoveHandler removeHandler = new RemoveHandler();		//移除
	/**
	 * Options of the row last tapped, taken from its "/"-separated choose item. The list is
	 * cleared and refilled on every tap.
	 */
	private List<String> chooseItems = new ArrayList<>();	// 选项列表
	/**
	 * Last text or number answer per row position. It is handed back as "reBack" when the row is
	 * reopened.
	 */
	private Map<Integer,String> feedbackValues = new HashMap<>();	//记录填写项数据(key：列表的position,value:填写的内容)  
	/**
	 * Shared across confirm clicks of the choose popup. It is emptied after each confirm so that
	 * answers don't run into each other.
	 */
	private StringBuffer selectedBuffer = new StringBuffer();
	/**
	 * TreeMap keyed by row position, so values() and the JSON built from it come out in row order.
	 * There is at most one entry per row.
	 */
	private Map<Integer, PollingLogBean> pollingLogs = new TreeMap<>();						// 标准数据
	private List<HashMap<String, Object>> popItems = new ArrayList<>();
	/**
	 * Stays -1 when the extra is missing, and checkSubmitValid then refuses every submission.
	 */
	private int executeId;
	private int objectType;
	private int checkInType;
	private int taskId;
	private int taskState,taskType;
	private String logTag = "ToFixActivity";
	private PopupWindow popupWindow;
	private int popupType;
	private String checkInTime;
	/**
	 * -1 means no status has been picked. The picker sets 10, 30, 0 or 20.
	 */
	private int statusValue = -1;
	private boolean loadingFlag = true;
	/**
	 * Mirrors the parts switch. submitRepair sends partTwoJson only while this is true.
	 */
	private boolean switchOn = false;
	private double price;// 维修价格
	private List<PartBean> partList = new ArrayList<>();	
	/**
	 * Rebuilt on each collectFiles call from photo and recording names that exist on disk. It is
	 * sent with the repair request.
	 */
	private Map<String, File> fileMap = new HashMap<>();			//合并图片和录音 
	private List<String> photoNames = new ArrayList<>();
	private FeedbackResultHandler feedbackCallback = new FeedbackResultHandler();
	private String hours;
    
    /**
     * Opens the finished-task detail with the same task extras and isDown = 1. It finishes this
     * screen so that Back does not return to the submitted form.
     */
    private void openFinishedDetail(){
        Intent intent=new Intent(this, OtherTaskFinishDetailActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("taskState", taskState);
        intent.putExtra("taskType", taskType);
        intent.putExtra("isDown", 1);
        startActivity(intent);
        finish();
    }

	/**
	 * The layout and the ButterKnife binding must come first, because every later step touches
	 * bound views. readIntentExtras runs before initListAdapters so the standards adapter gets the
	 * filled list. initNfcReader must run before onResume uses nfcReader.
	 */
	@Override
    protected void initData(Bundle savedInstanceState) {
		super.setContext(this);
		setContentView(R.layout.activity_tofix_new);
		ButterKnife.bind(this);
		sc.setListView(newtofixLv);
		readIntentExtras();
		initHeader();
		initListAdapters();
		initNfcReader();
		initListeners(); 
		// If FileNameHelper judges the check-in type, code and time from the extras uploadable,
		// signing is sent at once without user action.
		if(FileNameHelper.isUploadable(checkInType, code, checkInTime))
			submitSign();
	}
	
	private String code;	// NFC or barCode
	/**
	 * Receives results from NfcReader on the main thread. Other what values are ignored.
	 */
	private Handler nfcHandler = new Handler(){
		 @Override
        public void handleMessage(Message msg) {    
            super.handleMessage(msg);                              
            switch(msg.what){
                case 1:
                    // what == 1 carries the tag code as a String. checkInType is switched to
                    // nfcType before signing, so the request reports NFC whatever mode the extras
                    // gave.
                    code = (String)msg.obj;
                    checkInType = AppConstants.checkInTypeNfc;
                    submitSign();
                    break;
            }
        }
	};
	
	private NfcReader nfcReader;
	private PendingIntent pendingIntent;
	/**
	 * The SINGLE_TOP PendingIntent makes tag dispatch come back to this instance through
	 * onNewIntent rather than starting a new one. The reader is created only once.
	 */
	private void initNfcReader() {
		pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
		if(nfcReader == null){
			nfcReader = new NfcReader(this, getIntent(), pendingIntent, nfcHandler);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Foreground dispatch is stopped while paused and restarted in onResume, always with the
		// current intent.
		nfcReader.setIntent(getIntent());
		nfcReader.stopForeground();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// A tag intent delivered to this instance goes to the reader, which may post to
		// nfcHandler.
		nfcReader.setIntent(intent);
		nfcReader.handleNewIntent();
	}

	@Override
	public void onResume() {
		super.onResume();
		nfcReader.setIntent(getIntent());
		nfcReader.startForeground();
	}
    
	/**
	 * The parts list and its footer start hidden. The parts switch reveals them.
	 */
	private void initHeader(){
		appHeadBackRl.setOnClickListener(this);	
		appHeadCenterTv.setText("执行任务");
		appHeadRightIv.setVisibility(View.GONE);
		appHeadRightTv.setVisibility(View.GONE);
		newtofixLv.setVisibility(View.GONE);
		footTofixRl.setVisibility(View.GONE);
	}
	
	/** 读取所有Extras数据*/
	private void readIntentExtras(){
		// Every integer extra defaults to -1. A missing executeId blocks submit, and a missing
		// checkInType skips the whole sign-in and money setup below.
		taskId = getIntent().getIntExtra("taskId", -1);
		taskState = getIntent().getIntExtra("taskState", -1);
		taskType = getIntent().getIntExtra("taskType", -1);
		executeId = getIntent().getIntExtra("executeId", -1);
		checkInType = getIntent().getIntExtra("checkInType", -1);
		objectType = getIntent().getIntExtra("objectType", -1);
		code = getIntent().getStringExtra("code");
		// A missing check-in time becomes "", which the branch below treats as not yet signed.
		checkInTime = getIntent().getCharSequenceExtra("checkInTime") == null ? "" : getIntent().getCharSequenceExtra("checkInTime").toString();
		@SuppressWarnings("unchecked")
		ArrayList<StandardResultBean> standardList = (ArrayList<StandardResultBean>)getIntent().getSerializableExtra("standardList");
		// The money label and the hours row depend on task type. The hours row is shown only for
		// taskTypeRepair, which is also the only type whose hours are sent.
		if (taskType == AppConstants.zeroCode) {
			newtofixMoneyTv.setText("保养金额");
			newtofixHoursLl.setVisibility(View.GONE);
		}
		if (taskType == AppConstants.taskTypeRepair) {
			newtofixMoneyTv.setText("维修金额");
			newtofixHoursLl.setVisibility(View.VISIBLE);
		}
		if(!CommonUtils.isListEmpty(standardList))
			standardResults.addAll(standardList);
		//设置标准列表显示
		if(CommonUtils.isListEmpty(standardResults)){
			newToFixLogTittle.setVisibility(View.GONE);
			newtofixLogList.setVisibility(View.GONE);
		}else{
			newToFixLogTittle.setVisibility(View.VISIBLE);
			newtofixLogList.setVisibility(View.VISIBLE);
		}
		// Everything in this block, including the money input watcher, is set up only when a
		// check-in type was passed.
		if (checkInType != -1) {
			// The status row appears for the fortyValue object type, or for the listed point types
			// when there are no standards. With standards, the checklist answers stand in for a
			// status.
			if(AppConstants.fortyValue == objectType){
				tofixStuteLl.setVisibility(View.VISIBLE);
				newtofixStuteTv.setText("设备状态");
			}else if(AppConstants.objectTypePollingPoint == objectType || AppConstants.objectTypeOther == objectType ||  AppConstants.objectTypeCounter == objectType){
				if(standardResults != null && standardResults.size() > 0){
					tofixStuteLl.setVisibility(View.GONE);
				}else{
					newtofixStuteTv.setText("是否正常");
					tofixStuteLl.setVisibility(View.VISIBLE);
				}
			}
			// A recorded check-in time wins over the check-in type. A zeroCode type needs no
			// sign-in, and both cases start as signed.
			if (checkInTime != null && !"".equals(checkInTime)) {
				newToFixSignIv.setVisibility(View.GONE);
				newtofixSignTv.setText(getResources().getString(R.string.POLLING_SIGN_OK));
				isSigned = true;
			} else  if (AppConstants.zeroCode == checkInType) {
				newToFixSignIv.setVisibility(View.GONE);
				newtofixSignTv.setText(getResources().getString(R.string.POLLING_TYPE_NOCHECK));
				isSigned = true;
			} else if (AppConstants.checkInTypeScan == checkInType) {
				newToFixSignIv.setVisibility(View.VISIBLE);
				newtofixSignTv.setText(getResources().getString(R.string.POLLING_TYPE_SCAN));
				isSigned = false;
			} else if (AppConstants.checkInTypePhoto == checkInType) {
				newToFixSignIv.setVisibility(View.VISIBLE);
				newtofixSignTv.setText(getResources().getString(R.string.POLLING_TYPE_PHOTO));
				isSigned = false;
			}else if(AppConstants.checkInTypeNfc == checkInType){
				newToFixSignIv.setVisibility(View.VISIBLE);
				newtofixSignTv.setText(getResources().getString(R.string.POLLING_TYPE_NFC));
				isSigned = false;
			}else if(AppConstants.fortyValue == checkInType){
				newToFixSignIv.setVisibility(View.VISIBLE);
				newtofixSignTv.setText(getResources().getString(R.string.POLLING_TYPE_NFCORSCAN));
				isSigned = false;
			}
			
			newtofixMoney.addTextChangedListener(new TextWatcher() {
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {}
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
				@Override
				public void afterTextChanged(Editable s) {
					String temp = s.toString();
					int posDot = temp.indexOf(".");
					// The check uses posDot > 0, so a dot typed first is not limited.
					if(posDot > 0){
						// 小数点后最多保留两位
						if(temp.length() - posDot - 1 > 2)
						{
							// Example: "12.345" has posDot 2 and 6 - 2 - 1 = 3 digits after the
							// dot, so delete(5, 6) drops the last '5' and leaves "12.34". Each
							// edit fires the watcher again, so longer pasted tails are trimmed one
							// character at a time.
							s.delete(posDot + 3, posDot + 4);
						}
					}
				}
			});
		}
	}

    /**
     * Gates submission and the refresh broadcast on Back. readIntentExtras and SignResultHandler
     * set it.
     */
    private boolean isSigned=false;
	private void initListeners(){
		newtofixFeedbackLl.setOnClickListener(this);
        newtofixSignLl.setOnClickListener(this);
        tofixStuteLl.setOnClickListener(this);
        newtofixAddPic.setOnClickListener(this);
        appSubmitText.setOnClickListener(this);
        footTofixLl.setOnClickListener(this);
        // Unchecking only hides the parts and stops sending them. The part lists and the total in
        // the money field keep their contents.
        newtofixOnOff.setOnCheckedChangeListener(new Widget_TextButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final boolean isChecked) {
            	if (isChecked == false) {
					newtofixLv.setVisibility(View.GONE);
					footTofixRl.setVisibility(View.GONE);
					switchOn = false;
				}else {
					newtofixLv.setVisibility(View.VISIBLE);
					footTofixRl.setVisibility(View.VISIBLE);
					switchOn = true;
				}
            }
        });
        newtofixHoursLl.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
			 
			}
		});
	}

	/** 初始化列表，如配件、工单日志等*/
	private void initListAdapters(){
		// Removal messages from the adapter arrive at removeHandler, which keeps both part lists
		// in step.
		toFixAdapter = new ToFixAdapter(this, removeHandler);
		newtofixLv.setAdapter(toFixAdapter);
		workListAdapter = new TaskWorkListAdapter(this);
		// The adapter is given standardResults itself, so rows line up with the positions used in
		// pollingLogs and feedbackValues.
		workListAdapter.setArrayLogList(standardResults);
		newtofixLogList.setAdapter(workListAdapter);
		newtofixLogList.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long arg3) {
				String dataShow = feedbackValues.get(position);
				int type = standardResults.get(position).getRecordType();
				String items = standardResults.get(position).getChooseItem();
				// Types 1 and 2 need a non-empty choose item. Types 3 and 4 open even with an
				// empty item, and any null item does nothing. Types outside 1 to 4 only refill
				// chooseItems.
				if(items != null && (!(1 == type || 2 == type) || !"".equals(items))){
					// Example: "Good/Worn/Broken" gives three options. An empty item gives one
					// empty option.
					String[] arrays = items.split("/");
					if(chooseItems != null) 
						chooseItems.clear();
					for(int i=0; i<arrays.length; i++){
						chooseItems.add(arrays[i]);		
					}
					if(1 == type){
						// Type 1 uses popupType 20 and type 2 uses 10. PopAdapter receives this
						// value and decides how the rows behave from it.
						popupType = 20;
						showChoosePopup(position, standardResults.get(position).getName());
					}else if(2 == type){
						popupType = 10;
						showChoosePopup(position, standardResults.get(position).getName());
					}else if(3 == type){
						openTextFeedback(position, dataShow);
					}else if(4 == type){
					   openNumberFeedback(position, dataShow);
					}
				}
			}
		});
		
	}
	
	/**
	 * Opens the shared FeedBack screen in number mode (Tag 4) with the row's name and limits. The
	 * answer comes back with result code 2222 and is handled by handleItemResult, which reads
	 * "position" from it.
	 */
	private void openNumberFeedback(int position, String dataShow) {
		Intent feedbackIntent = new Intent(this, FeedBack.class);
	   feedbackIntent.putExtra("Tag", 4);
	   if(dataShow != null && !"".equals(dataShow))
		   feedbackIntent.putExtra("reBack", dataShow);
	   feedbackIntent.putExtra("numberTittle", standardResults.get(position).getName());
	   feedbackIntent.putExtra("numberUp", standardResults.get(position).getUpperLimit());
	   feedbackIntent.putExtra("numberDown", standardResults.get(position).getLowerLimit());
	   feedbackIntent.putExtra("position", position);
	   feedbackIntent.putExtra("placeTag", 1);
	   startActivityForResult(feedbackIntent, 222);
	}

	/**
	 * The same request as the number form but with Tag 3 for text. Both use request code 222, so
	 * one result path serves both.
	 */
	private void openTextFeedback(int position, String dataShow) {
		Intent feedBackItent = new Intent(this,FeedBack.class);
	   if(dataShow != null && !"".equals(dataShow))
		   feedBackItent.putExtra("reBack", dataShow);
	   feedBackItent.putExtra("numberTittle", standardResults.get(position).getName());
	   feedBackItent.putExtra("numberUp", standardResults.get(position).getUpperLimit());
	   feedBackItent.putExtra("numberDown", standardResults.get(position).getLowerLimit());
	   feedBackItent.putExtra("Tag", 3);
	   feedBackItent.putExtra("position", position);
	   feedBackItent.putExtra("placeTag", 1);
	   startActivityForResult(feedBackItent, 222);
	}
	
	/**
	 * Builds a fresh popItems list with every option unticked. It shows the popup and wires cancel
	 * and confirm, which both work on PopAdapter's static isSelected map.
	 */
	private void showChoosePopup(final int position, String tittle) {
		StringBuffer value = new StringBuffer();
		View popView = View.inflate(this, R.layout.pop_choose, null);
		LinearLayout newPopLl = (LinearLayout) popView.findViewById(R.id.new_pop_ll);
		ListView newPopList = (ListView) popView.findViewById(R.id.new_pop_list);
		TextView newPopTittle = (TextView) popView.findViewById(R.id.new_pop_tittle);
		TextView newPopFoot = (TextView) popView.findViewById(R.id.new_pop_foot);
		TextView newPopFootSure = (TextView) popView.findViewById(R.id.new_pop_foot_sure);
		if(popItems != null && popItems.size() > 0)
			popItems.clear();
		for(int i=0; i<chooseItems.size(); i++){
			HashMap<String,Object> map=new HashMap<String,Object>();
			map.put("item_tv", chooseItems.get(i));
			map.put("item_cb", false);
			if(i == 0)
				value.append(chooseItems.get(i));
			else
				value.append("," + chooseItems.get(i));
			popItems.add(map);
		}
		newPopTittle.setText(tittle);
		popAdapter = new PopAdapter(this, popItems,new String[]{"item_tv","item_cb"},popupType);
		newPopList.setAdapter(popAdapter);
		startPopAnimation(popView, newPopLl);
		showPopup(popView);
		newPopFoot.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Cancel unticks every entry in the static selection map, so the next popup starts
				// clear, and writes no answer.
				for(int i=0;i<PopAdapter.isSelected.size();i++){	
					PopAdapter.isSelected.put(i, false);
				}
				popAdapter.notifyDataSetChanged();
				popupWindow.dismiss();
			}
		});
		newPopFootSure.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				int choosed = 0;
				// Ticked options are joined with commas in list order. Example: with A, B and C
				// and ticks on A and C, the buffer becomes "A,C".
				for(int i=0;i<PopAdapter.isSelected.size();i++){	
					if(PopAdapter.isSelected.get(i)){
						choosed ++;
						if(choosed == 1)
							selectedBuffer.append(chooseItems.get(i));
						else
							selectedBuffer.append("," + chooseItems.get(i));
					}
				}
				if(choosed != 0){
					((TextView) newtofixLogList.getChildAt(position).findViewById(R.id.new_polling_work_log_item_state)).setText(selectedBuffer.toString());
					((TextView) newtofixLogList.getChildAt(position).findViewById(R.id.new_polling_work_log_item_state)).setTextColor(context.getResources().getColor(R.color.black));
				}
				// Each confirm sets the row's single entry, even when nothing was ticked (empty value).
				// checkSubmitValid compares the count of these entries with the number of
				// standards.
				PollingLogBean pollingLogBean = new PollingLogBean(standardResults.get(position).getName(), selectedBuffer.toString());
				pollingLogs.put(position, pollingLogBean);
				selectedBuffer.setLength(0);
				popupWindow.dismiss();
			}
		});
	}
	
	private String feedback;
	private List<String> photoFileNames = new ArrayList<>();
	private List<String> recordFileNames = new ArrayList<>();
	private List<RecodeBean> recordBeans;
	private List<Object> dataGridList;
	/**
	 * The placeholder text is stripped before the current feedback is passed on. Earlier photos,
	 * recordings and grid data go along so the feedback screen can show them. Its result returns
	 * with request 10 and result 20.
	 */
	private void openFeedback() {
		feedback =IntentUtils.replaceString(newtofixFeedbackTv.getText().toString(), "选填", "");
		Intent feedbackIntent = new Intent(this, Polling_FeedBack_Act.class);
		feedbackIntent.putExtra("missionWork", 1);
		feedbackIntent.putExtra("feedback", feedback);
		feedbackIntent.putExtra("feeedBackRecordBean", (Serializable)recordBeans);
		feedbackIntent.putExtra("dataGridView", (Serializable)dataGridList);
		feedbackIntent.putExtra("feedbackPhotoFileName", (Serializable)photoFileNames);
		feedbackIntent.putExtra("feeedBackRecordFileName", (Serializable)recordFileNames);
		startActivityForResult(feedbackIntent, 10);
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode,String[] permissions, int[] grantResults) {
		switch (requestCode) {
			case 2000:
				// Request code 2000 is reused for the capture intent, so the photo result arrives
				// in onActivityResult as 2000 and goes on to uploadPhoto.
				boolean havePermission = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
				if (havePermission) {
					try{
						Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
						intent.putExtra(MediaStore.EXTRA_OUTPUT, PhotoUriProvider.getPhotoUri());
						this.startActivityForResult(intent, requestCode);
					}catch(SecurityException e){
	                    
					}
				}
				break;
		}
	}
	
	private void hideKeyboard(){
		View view = getWindow().peekDecorView();
		if (view != null) {
			InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}
	
	/**
	 * collectFiles runs first because it parses price, hours and the JSON payloads that the checks
	 * and submitRepair use. The checks run in order and only the first failing message is shown.
	 */
	private boolean checkSubmitValid(){
		collectFiles();
		if(executeId != -1){
			if(!isSigned){
				ToastUtil.makeText(this, "请先签到！", Toast.LENGTH_SHORT).show();
			}else if(price < 0){
				ToastUtil.makeText(this, "请输入价格", Toast.LENGTH_SHORT).show();
			}else if(CommonUtils.isListEmpty(standardResults) && statusValue == -1){
				ToastUtil.makeText(this, "请选择状态", Toast.LENGTH_SHORT).show();
			}else if (pollingLogs.size() < standardResults.size()) {
				ToastUtil.makeText(this, "执行标准未完成", Toast.LENGTH_SHORT).show();
			}  else {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Only names whose files still exist are kept. Photos are added before recordings, so a
	 * recording with the same name as a photo takes its key.
	 */
	private void collectFiles(){
		collectFormData();
		serializeParts();
		fileMap.clear();
		for(int i=0; i<photoFileNames.size(); i++){
			String pathPic = Environment.getExternalStorageDirectory() + AppConstants.imageFolderPath;
			File filePic = new File(pathPic, photoFileNames.get(i));
			if(filePic.exists()){
				fileMap.put(photoFileNames.get(i), filePic);
			}
		}
		for(int i=0; i<recordFileNames.size(); i++){
			String pathRe = Environment.getExternalStorageDirectory() + AppConstants.recorderFolderPath;
			File fileRe = new File(pathRe, recordFileNames.get(i));
			if(fileRe.exists()){
				fileMap.put(recordFileNames.get(i), fileRe);
			}
		}
	}
	
	private String partTwoJson;
	private void serializeParts(){
		// The parts JSON is rebuilt on every submit attempt. It is sent only while the parts
		// switch is on.
		partTwoJson = "";
		partTwoJson = new Gson().toJson(partBeansTwo);
	}
	
	private String pollingLogsJson = "";
	private void collectFormData(){
		pollingLogsJson = "";
		// Serialized in row order because pollingLogs is a TreeMap.
		pollingLogsJson = new Gson().toJson(pollingLogs.values());
		// price is reset first, so a cleared field submits 0 rather than an older value.
		price = 0;
		String priceStr = newtofixMoney.getText().toString().trim();
		if ( (priceStr != null) && !"".equals(priceStr) ) {
			try {
				price = Double.parseDouble(priceStr);
			} catch (NumberFormatException e) {
				price = 0;
			}
		}
		hours = "";
		// Hours are only sent for the taskTypeRepair task type, the one whose hours row is shown.
		// Other types send "".
		if (taskType == AppConstants.taskTypeRepair) {
			String hoursStr = newtofixHours.getText().toString().trim();
			if ( (hoursStr != null) && !"".equals(hoursStr) ) {
				hours = hoursStr;
			}
		}
		
	}
	
	/**
	 * Shows a menu for the two supported object-type groups, and the last item closes it without a
	 * choice. Any other object type returns without showing anything.
	 */
	private void showStatusPicker(){
		List<String> items = new ArrayList<>();
		if(AppConstants.fortyValue == objectType){
			items.add("正常");
			items.add("带病运行");
			items.add("关机");
			items.add("故障");
			items.add("取消");
		}else if(AppConstants.objectTypeCounter == objectType || AppConstants.objectTypePollingPoint == objectType || AppConstants.objectTypeOther == objectType){
			items.add("正常");
			items.add("异常");
			items.add("取消");
		}else{
			return;
		}
		final IconMenuPopup menu = new IconMenuPopup(this,items,null,-1,0);
		menu.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				menu.dismiss();
				if(AppConstants.fortyValue == objectType){
					// Position 4 is the last entry and changes nothing. The others map 0→10, 1→30,
					// 2→0 and 3→20, so picking the third item stores 0.
					if(position != 4){
						if(position == 0){
							newtofixStatu.setText("正常");
							statusValue = 10;
						}else if(position == 1){
							newtofixStatu.setText("带病运行");
							statusValue = 30;
						}else if(position == 2){
							newtofixStatu.setText("关机");
							statusValue = 0;
						}else if(position == 3){
							newtofixStatu.setText("故障");
							statusValue = 20;
						}
						newtofixStatu.setTextColor(getResources().getColor(R.color.black));
					}
				}else if(position != 2){
					if(position == 0){
						newtofixStatu.setText("正常");
						statusValue = 10;
					}
					if(position == 1){
						newtofixStatu.setText("异常");
						statusValue = 20;
					}
					newtofixStatu.setTextColor(getResources().getColor(R.color.black));
				}
			}
		});
		menu.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				DisplayUtils.setWindowAlpha(NewToFixActivity.this, 1.0f);
			}
		});
		menu.showAtBottom(sc, 1.0f);
		// The window is dimmed while the menu is shown, and the dismiss listener restores full
		// opacity.
		DisplayUtils.setWindowAlpha(this, 0.5f);
	}
	
	/**
	 * One PopupWindow is created on first use and reused, with only its content view replaced. A
	 * background drawable lets outside touches and Back dismiss it.
	 */
	private void showPopup(View itemView) {
		if (popupWindow == null) {
			popupWindow = new PopupWindow(this);
			popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
			popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
			popupWindow.setBackgroundDrawable(new BitmapDrawable());
			popupWindow.setFocusable(true);
			popupWindow.setOutsideTouchable(true);
		}
		popupWindow.setContentView(itemView);
		popupWindow.showAtLocation(itemView, Gravity.BOTTOM, 0, 0);
		popupWindow.update();
	}
	
	private void startPopAnimation(View view,LinearLayout ll){
		view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
		ll.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_bottom_in));
	}

	/**
	 * Parts come back as 4000/3000 and feedback as 10/20. The other results are checked one after
	 * another: 222/2222 item answers, 2000 camera captures and 3000 scanner codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == 4000 && resultCode == 3000 ){
			handlePartsResult(data);
		}else if(requestCode == 10 && resultCode == 20 && data != null){
			handleFeedbackResult(data);
		}else{
			if(requestCode == 222 && resultCode == 2222){
				handleItemResult(data);
			}
			// A 11111 result while storage is mounted skips the camera and scanner branches.
			if (requestCode != 11111 || !StorageUtils.isStorageMounted()) {
				if (requestCode == 2000 && StorageUtils.isStorageMounted()
						&& resultCode == RESULT_OK){
					uploadPhoto();
				} else if (requestCode == 3000 && resultCode == RESULT_OK) {
					// The scanner returns the code in its "result" extra. The sign request is sent
					// straight away with it.
					this.code = data.getExtras().getString("result");
					submitSign();
				}
			}
		}
	}
	
	/**
	 * The trimmed value is shown and logged, while the untrimmed value is kept in feedbackValues
	 * for reopening. The result must carry the same "position" the row sent.
	 */
	private void handleItemResult(Intent data){
		String num = data.getCharSequenceExtra("value").toString().trim();
		int position = data.getIntExtra("position", -1);
		data.getIntExtra("type", -1);
		feedbackValues.put(position, data.getCharSequenceExtra("value").toString());
		((TextView) newtofixLogList.getChildAt(position).findViewById(R.id.new_polling_work_log_item_state)).setText(num);
		((TextView) newtofixLogList.getChildAt(position).findViewById(R.id.new_polling_work_log_item_state)).setTextColor(getResources().getColor(R.color.black));
		// This also sets the row's polling log entry, which counts toward the standards check on submit.
		PollingLogBean pollingLogBean = new PollingLogBean(standardResults.get(position).getName(), num);
		pollingLogs.put(position, pollingLogBean);
	}
	
	@SuppressWarnings("unchecked")
	private void handleFeedbackResult(Intent data){
		feedback = data.getStringExtra("feedBack");
		L.i("feedback222=" + feedback);
		newtofixFeedbackTv.setText(feedback);
		newtofixFeedbackTv.setTextColor(getResources().getColor(R.color.black));
		// 读取反馈相关文件
		photoFileNames = (ArrayList<String>) data.getSerializableExtra("feedbackPhotoFileName");
		recordFileNames = (ArrayList<String>) data.getSerializableExtra("feeedBackRecordFileName");
		recordBeans = (ArrayList<RecodeBean>) data.getSerializableExtra("feeedBackRecordBean");
		dataGridList = (ArrayList<Object>) data.getSerializableExtra("dataGridView");
	}
	
	@SuppressWarnings("unchecked")
	private void handlePartsResult(Intent data){
		ArrayList<NewPartBean> partNameBeans = (ArrayList<NewPartBean>) data.getSerializableExtra("beanList");
		ArrayList<NewPartBeanTwo> partNumBeans = (ArrayList<NewPartBeanTwo>) data.getSerializableExtra("beanListTwo");
		partBeans.addAll(partNameBeans);
		partBeansTwo.addAll(partNumBeans);
		toFixAdapter.setmDatas(partBeans);
		updateTotalPrice();
	}
	
	/**
     * 
     * 【更新金额】
     */
    private void updateTotalPrice(){
        float price = 0;
        for(int i=0; i<partBeans.size(); i++){
            if(partBeans.get(i).getPrice() != null && !"".equals(partBeans.get(i).getPrice())){
                float temp=Float.parseFloat(partBeans.get(i).getPrice());
                price = price + temp*partBeans.get(i).getNums();
            }
        }
        newtofixMoney.setText(price + "");
    }
	
	
	/**
	 * Decodes the captured image, saves a copy under a new name at storage root, and compresses it
	 * into the image folder with Luban. On success it deletes the root copy, records the result in
	 * photoFiles and sends the sign request.
	 */
	private void uploadPhoto(){
		final Bitmap bitmap = BitmapLoader.decodeSampled(Environment.getExternalStorageDirectory() + "/image.jpg");
		final String fileName = FileNameHelper.createPhotoFileName();
		AvatarLoader.saveBitmap(bitmap, Environment.getExternalStorageDirectory().getAbsolutePath(), fileName);
		Luban compressor = null;
		compressor.with(this).
			load(new File(Environment.getExternalStorageDirectory(), fileName)).
			ignoreBy(100).
			setTargetDir(Environment.getExternalStorageDirectory().getAbsolutePath() + AppConstants.imageFolderPath).
			setCompressListener(new OnCompressListener() {
				@Override
				public void onStart() {}
				@Override
				public void onSuccess(File file) {
					if(file.exists()){
						File temp = new File(Environment.getExternalStorageDirectory(), fileName);
						if(temp.exists()) temp.delete();
						photoFiles.put(file.getName(), file);
						submitSign();
					}
				}
				
				@Override
				public void onError(Throwable e) {
					
				}
			}).launch();
	}
	
	/**
	 * The request carries the fields gathered by checkSubmitValid, with an empty parts payload
	 * when the switch is off and "" for missing feedback. The timeout started here is ended by
	 * FeedbackResultHandler.
	 */
	protected void submitRepair() {
		Mission_ToFixSubmit_Request submitRequest = new Mission_ToFixSubmit_Request(//
				executeId,
				price, 
				statusValue, 
				switchOn ? partTwoJson : "", 
				(feedback == null) ? "" : feedback, 
				fileMap,
				pollingLogsJson,
				hours);
		
		super.startTimeout();
		submitRequest.getResult(feedbackCallback);
	}
	
	/**
	 * Compressed check-in photos keyed by file name. Entries build up across attempts and nothing
	 * here removes them.
	 */
	private Map<String, File> photoFiles = new HashMap<>();
	private SignResultHandler signCallback = new SignResultHandler();
	/**
     * 提交签到
     */
	private void submitSign(){
		super.startTimeout();
		TaskSignRequest signRequest = new TaskSignRequest(photoFiles, code, ""+checkInType, taskId);
		signRequest.getResult(signCallback);
	}
	
	@Override
	public void onClick(View v){
		switch (v.getId()) {
		case R.id.app_head_back_rl:
			// The refresh broadcast is sent only once signed, so the previous screen reloads only
			// when signing changed something.
			if(isSigned){
				Intent launcher = new Intent();
				launcher.setAction(BroadcastActions.refreshDetailAction);
				sendBroadcast(launcher);
				this.finish();
			}else{
				this.finish();
			}
			break;
		case R.id.newtofix_sign_ll:
			String stringTV=newtofixSignTv.getText().toString().trim();
			// Tapping does nothing after a successful sign (the label SignResultHandler sets), for
			// zeroCode check-in, or on a double click.
			if(!CommonUtils.isDoubleClick() && !"已签到".equals(stringTV) && AppConstants.zeroCode != checkInType) {
				if (AppConstants.checkInTypeScan == checkInType) {
					ImagePickerUtils.openScanner(this);
				}
				if (AppConstants.checkInTypePhoto == checkInType) {
					ImagePickerUtils.requestCameraPermissionAndCapture(NewToFixActivity.this);
				}
				// Changing the type first means the later checks see the scan type, so the scan
				// branch fires once and the NFC branch does not.
				if(AppConstants.fortyValue == checkInType){
					// The combined NFC-or-scan mode is settled as scanning here. Because
					// checkInType is now checkInTypeScan, the sign request reports a scan, and the NFC
					// branch below does not fire on this click.
					checkInType = AppConstants.checkInTypeScan;
					ImagePickerUtils.openScanner(this);
				}
				// The NFC branch only prompts the user. The read itself arrives through
				// nfcHandler, which then sends the sign request.
				if(AppConstants.checkInTypeNfc == checkInType){
					checkInType = AppConstants.checkInTypeNfc;
					ToastUtil.show(this, "请将手机靠近卡片!");
				}
    		}
			break;
		case R.id.newtofix_stute_ll:
			hideKeyboard();
			showStatusPicker();
			break;
		case R.id.newtofix_feedback_ll:
			openFeedback();
			break;
		case R.id.app_submit_text:
			// Validation runs before the fast-click check, so its messages can appear even for a
			// filtered click. Only a valid, non-fast click submits.
			if(checkSubmitValid() && !ClickFilter.isFastClick()){
				submitRepair();
			}
			break;
		case R.id.foot_tofix_ll:
			hideKeyboard();
			// Parts chosen on the next screen return with result code 3000 to handlePartsResult.
			Intent partIntent = new Intent(this, AddPartToFixActivity.class);
			startActivityForResult(partIntent, 4000);
			break;
		default:
			break;
		}
    }
	
	/**
	 * Handles the repair submission reply. It always closes the loading dialog and ends the
	 * timeout, and shows a message when the response failed. Only an "ok" code posts the close and
	 * plan-refresh events and moves to the finished detail; any other code returns silently.
	 */
	private class FeedbackResultHandler extends ErrorHandler{
	    
	    @Override
	    public void handleMessage(Message msg) throws IllegalStateException {
	        super.setContext(NewToFixActivity.this);
	        super.handleMessage(msg);
	        NewToFixActivity.this.getLoadingDialog().cancel();
            NewToFixActivity.this.timeoutEnabled = false;
	        if(isResponseFailed()) {
            	ToastUtil.makeText(NewToFixActivity.this, "解析失败" , Toast.LENGTH_SHORT).show();
                return ;
            }
	        String jsonStr = (String)msg.obj;
	        FeedBack_Result result = new Gson().fromJson(jsonStr, FeedBack_Result.class);
	        if(result == null || !"ok".equals(result.getCode())){
	            return ;
	        }else{
		          EventBus.getDefault().post( "com.dorroren.wispower_tongchen.close");
		          EventBus.getDefault().post(AppConstants.planListRefresh);
		          openFinishedDetail();
		         
	        }
	    }
	}
	
	/**
	 * Handles the sign reply. An "ok" code shows the server message, sets the signed label that
	 * onClick checks and marks isSigned. A non-ok code clears isSigned and shows the message if
	 * there is one. A failed response changes nothing.
	 */
	private class SignResultHandler extends ErrorHandler{
	    
	    @Override
	    public void handleMessage(Message msg) throws IllegalStateException {
	        super.setContext(NewToFixActivity.this);
	        super.handleMessage(msg);
	        NewToFixActivity.this.getLoadingDialog().cancel();
            NewToFixActivity.this.timeoutEnabled = false;
	        String jsonStr = (String)msg.obj;
			LogUtil.logError(logTag, jsonStr);
	        if(!isResponseFailed()) {
	        	Result result = new Gson().fromJson(jsonStr, Result.class);
	        	if(!(result == null || !"ok".equals(result.getCode()))){
		        	ToastUtil.makeText(NewToFixActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
		        	newtofixSignTv.setText("已签到");
		        	newToFixSignIv.setVisibility(View.INVISIBLE);
	        		isSigned = true;
	        	}else{
		        	isSigned = false;
		        	if(result != null)
		        		ToastUtil.makeText(NewToFixActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
	        	}
	        }
	    }
	}
	
	/**
	 * Deletes the part at the posted position from both lists at the same index, rebuilds the
	 * parts JSON, refreshes the adapter and recomputes the total. Example: parts A, B, C with
	 * position 1 leave A and C in both lists.
	 */
	private class RemoveHandler extends Handler{
    	@Override  
        public void handleMessage(Message msg) {  
            super.handleMessage(msg);  
            switch (msg.what) {  
                case 1:  // 删除配件
                	int position = (Integer) msg.obj;
                	partBeans.remove(position);
                	partBeansTwo.remove(position);
                	partTwoJson = new Gson().toJson(partBeansTwo);
                	toFixAdapter.setmDatas(partBeans);
                	updateTotalPrice();
                	break;
            }
        }
    }
}
