/*
 * Runs one inspection log entry: the worker signs in at a patrol point, answers each inspection
 * standard, and submits the answers with optional feedback text, photos and recordings.
 * readArguments restores ids and the standard list from saved state or the intent, then picks the
 * sign-in label and signType from checkInType. Sign-in can start in four ways: automatically in
 * initData, from a scan result, from an NFC message through the handler, or from a captured photo.
 * Online, these paths call signOnline; offline, they write a sign_offline row and stamp the cached
 * log, and the scan path also requires the code to match locally. Answers collect in pollingLogs
 * keyed by row, and submitData either posts them or caches them into the offline tables, then
 * posts EventBus refresh events.
 */
package com.dorroren.wispower_tongchen.view.activity;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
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
import com.example.roi_walter.roisdk.bean.PollingStandardBean;
import com.example.roi_walter.roisdk.bean.RecodeBean;
import com.example.roi_walter.roisdk.request.Excute_Sign_Request;
import com.example.roi_walter.roisdk.request.PollingNewFeedBackRequest;
import com.example.roi_walter.roisdk.result.FeedBack_Result;
import com.example.roi_walter.roisdk.result.PollingLogsResult;
import com.example.roi_walter.roisdk.result.Result;
import com.google.gson.Gson;
import com.evnotor.AvatarLoader;
import com.evnotor.BitmapLoader;
import com.evnotor.ClickFilter;
import com.evnotor.LogUtil;
import com.evnotor.NetworkUtils;
import com.evnotor.PhotoUriProvider;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.NewPollingWorkLogListAdapter;
import com.dorroren.wispower_tongchen.adapter.PopAdapter;
import com.dorroren.wispower_tongchen.bean.ExecuteUnlineCacheBean;
import com.dorroren.wispower_tongchen.bean.SignUnlineCacheBean;
import com.dorroren.wispower_tongchen.db.OfflineDao;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.helper.FeedbackHelper;
import com.dorroren.wispower_tongchen.helper.FileNameHelper;
import com.dorroren.wispower_tongchen.helper.ImagePickerUtils;
import com.dorroren.wispower_tongchen.helper.PermissionResultHandler;
import com.dorroren.wispower_tongchen.utils.DateUtils;
import com.evnotor.LogUtil;
import com.evnotor.NetworkUtils;
import com.dorroren.wispower_tongchen.utils.NfcReader;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.widget.Lib_ListViewForScrollView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Acts as the click listener for the header back button, the submit text, the sign-in type row and
 * the feedback row. initData is the setup override it uses from OtherActivity, which also supplies
 * the timeout, loading and permission helpers called below.
 */
public class NewPollingWork extends OtherActivity implements View.OnClickListener {

    /**
     * Tag for the debug logs written by the network result handlers and submitFeedbackOnline.
     */
    private String logTag= "NewPollingWork";
    @BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;
    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;
    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;
    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;
    @BindView(R.id.app_head_right_tv)
    TextView appHeadRightTv;
    @BindView(R.id.new_polling_work_log_list)
    Lib_ListViewForScrollView newPollingWorkLogList;
    @BindView(R.id.new_polling_work_feedback)
    RelativeLayout newPollingWorkFeedback;
    @BindView(R.id.app_submit)
    RelativeLayout appSubmit;
    @BindView(R.id.app_submit_text)
    TextView appSubmitText;
    @BindView(R.id.new_polling_work_feedback_tv)
    TextView newPollingWorkFeedbackTv;
    private PopAdapter popAdapter;
    @BindView(R.id.new_polling_work_type_iv)
    ImageView newPollingWorkTypeIv;
    @BindView(R.id.new_polling_work_type_text)
    TextView newPollingWorkTypeText;
    @BindView(R.id.new_polling_work_type_rl)
    RelativeLayout newPollingWorkTypeRl;
    private PopupWindow popupWindow;
    @BindView(R.id.new_polling_work_state_rl)
    RelativeLayout newPollingWorkStateRl;

    /**
     * The string forms of the ids are kept so that onSaveInstanceState can store them exactly as
     * they arrived. A non-empty checkInTime means the log is already signed in.
     */
    private String checkInTime;
    private String checkInTypeStr;
    private String logIdStr;
    private String branchIdStr;
    private String patrolTypeStr;
    private String executeIdStr;

    /**
     * Parsed from the matching strings; each stays 0 when its string is empty or not positive.
     */
    private int checkInType;
    private int logId;
    private int branchId;
    private int patrolType;
    private int executeId;
    /**
     * Set just before showChoosePopup and passed through to PopAdapter: 20 for recordType 1, 10
     * for recordType 2.
     */
    private int popType;
    private int chooseMode;
    private String pointCode;//巡检点code
    private String qrcode;//扫描的巡检点code
    /**
     * The list as received, kept only for saving state; rows are shown and looked up through
     * standardItems.
     */
    private ArrayList<PollingStandardBean> standardList;
    /**
     * Sent with every sign request and offline sign cache. readArguments sets it to "", "PHOTO" or
     * "SCAN", and the NFC handler sets "NFC"; for other check-in types it stays null.
     */
    private String signType;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.setContext(this);
        setContentView(R.layout.activity_new_polling_work);
        ButterKnife.bind(this);
        // This must run before the auto sign-in check below, because that check reads checkInType,
        // qrcode and checkInTime.
        readArguments(savedInstanceState); //获取传值

        bindClickListeners();     //点击事件

        initLogList();      //日志列表

        // onResume and onPause use nfcReader without a null check, so it has to be created here
        // during setup.
        initNfcReader(); //NFC读取

        // Auto sign-in happens only when FeedbackHelper accepts the check-in type and qrcode, and
        // only when no check-in time exists yet.
        if (FeedbackHelper.isFeedbackStatusValid(checkInType, qrcode) && TextUtils.isEmpty(checkInTime)) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                signOnline(); //联网签到

            } else { //没网签到
                // For the offline path, the screen is marked signed first and then the sign-in is
                // stored for later upload.
                ToastUtil.makeText(NewPollingWork.this, "签到成功!", Toast.LENGTH_SHORT).show();
                signed = true;
                newPollingWorkTypeText.setText("已签到");
                newPollingWorkTypeIv.setVisibility(View.INVISIBLE);
                String checkInTime = DateUtils.currentDateTime();
                this.checkInTime = checkInTime;

                // No photos are involved in this path, so the photo list in the cached sign bean
                // is null.
                SignUnlineCacheBean bean = new SignUnlineCacheBean(logId, signType, null, checkInTime);

                String jsonStr = new Gson().toJson(bean);

                // The sign_offline row is keyed by logId as text, with the whole bean stored as
                // JSON.
                Object[] objects = new Object[]{logId + "", jsonStr};

                OfflineDao offlineDao = new OfflineDao(this);

                offlineDao.executeSqlWithArgs("insert into sign_offline(logid,jsonstr) values(?,?)", objects);

                // Stamps the cached log row as well, so that offline lists show it as signed.
                updateCheckInTime(checkInTime); //更新写入的数据

                // Lets the home slide and the polling list reload from the offline tables.
                EventBus.getDefault().post(AppConstants.offlineHomeSlideRefresh);

                EventBus.getDefault().post(AppConstants.pollingListRefresh);
            }
        }
    }

    /**
     * Receives messages from NfcReader, which is given this handler. what 1 carries the tag's code
     * as a String; it becomes qrcode, signType becomes "NFC", and sign-in goes through
     * signWithPhotos, which also sends any photos already gathered.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case 1:
                    qrcode = (String) msg.obj;
                    signType = "NFC";
                    signWithPhotos();
                    break;
            }
        }
    };
    private NfcReader nfcReader;
    private PendingIntent pendingIntent;

    private void initNfcReader() {
        // SINGLE_TOP makes a tag tap reach onNewIntent on this instance instead of starting a new
        // activity; the reader is created only once.
        pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        if (nfcReader == null) {
            nfcReader = new NfcReader(this, getIntent(), pendingIntent, handler);
        }
    }

    /**
     * The reader is given the current intent before foreground dispatch stops while the screen is
     * paused.
     */
    public void onPause() {
        super.onPause();
        nfcReader.setIntent(getIntent());
        nfcReader.stopForeground();
    }

    /**
     * Each new intent, such as a tag discovery, is handed to the reader, which may then post a
     * what 1 message to the handler.
     */
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        nfcReader.setIntent(intent);
        nfcReader.handleNewIntent();
    }

    /**
     * Foreground dispatch is active only while the screen is resumed.
     */
    public void onResume() {
        super.onResume();
        nfcReader.setIntent(getIntent());
        nfcReader.startForeground();
    }

    /**
     * The adapter is given the standardItems list itself. A clicked row's chooseItem is split on
     * "/" into popup options, so "A/B/C" gives three options. Rows with a null chooseItem ignore
     * clicks.
     */
    private void initLogList() {
        final NewPollingWorkLogListAdapter adapter = new NewPollingWorkLogListAdapter(this);
        newPollingWorkLogList.setAdapter(adapter);
        newPollingWorkLogList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                String chooseItem = standardItems.get(position).getChooseItem();
                if (chooseItem != null) {
                    if (1 == chooseMode || 2 == chooseMode) {
                        if ("".equals(chooseItem)) {
                            return;
                        }
                    }
                    String[] chooseArray = chooseItem.split("/");
                    // chooseItems is created at declaration, so this always clears the previous
                    // row's options before the new ones are added.
                    if (chooseItems != null) {
                        chooseItems.clear();
                    }
                    for (int i = 0; i < chooseArray.length; i++) {
                        chooseItems.add(chooseArray[i]);
                    }

                    // recordType 1 or 2 opens the choice popup. Types 3 and 4 open the FeedBack
                    // screen with request code 222, prefilled with this row's last value from
                    // recordValues.
                    int recordType = standardItems.get(position).getRecordType();

                    String content = recordValues.get(position);
                    if (1 == recordType) {
                        popType = 20;
                        showChoosePopup(position, standardItems.get(position).getName());
                    } else if (2 == recordType) {
                        popType = 10;

                        showChoosePopup(position, standardItems.get(position).getName());
                    } else if (3 == recordType) {
                        openFeedBackTag3(position, content);
                    } else if (4 == recordType) {
                        openFeedBackTag4(position, content);

                    }
                }
            }
        });
        adapter.setArrayLogList(standardItems);
    }

    /**
     * Differs from openFeedBackTag3 only in the Tag extra. The row's name and upper and lower
     * limits go along with it, and handleValueResult later reads a "position" extra from the
     * result to find the row.
     */
    private void openFeedBackTag4(int position, String content) {
        Intent intent;
        intent = new Intent(NewPollingWork.this, FeedBack.class);

        // The last value is passed as reBack only when it is non-empty, so a first visit starts
        // blank.
        if (!CommonUtils.isEmptyText(content)) {
            intent.putExtra("reBack", content);
        }
        intent.putExtra("numberTittle", standardItems.get(position).getName());
        intent.putExtra("numberUp", standardItems.get(position).getUpperLimit());
        intent.putExtra("numberDown", standardItems.get(position).getLowerLimit());
        intent.putExtra("Tag", 4);
        intent.putExtra("position", position);
        startActivityForResult(intent, 222);
    }

    /**
     * Same as the type 4 launcher except that Tag is 3. Here the empty-value check is written
     * inline instead of using CommonUtils.
     */
    private void openFeedBackTag3(int position, String content) {
        Intent intent;
        intent = new Intent(NewPollingWork.this, FeedBack.class);
        if (content != null && !"".equals(content)) {
            intent.putExtra("reBack", content);
        }
        intent.putExtra("numberTittle", standardItems.get(position).getName());
        intent.putExtra("numberUp", standardItems.get(position).getUpperLimit());
        intent.putExtra("numberDown", standardItems.get(position).getLowerLimit());
        intent.putExtra("Tag", 3);
        intent.putExtra("position", position);
        startActivityForResult(intent, 222);
    }

    /**
     * The options of the row clicked last. Popup index i maps to chooseItems.get(i) when the
     * confirm handler reads the selections.
     */
    private List<String> chooseItems = new ArrayList<>();
    /**
     * A TreeMap keyed by row position, so values() come out in row order when submitData
     * serializes them. Its size counts the rows that have been answered.
     */
    private Map<Integer, PollingLogBean> pollingLogs = new TreeMap<>();

    /**
     * Rows for PopAdapter, each a map with keys item_tv for the option text and item_cb for the
     * checked flag.
     */
    private List<HashMap<String, Object>> popItems = new ArrayList<>();

    /**
     * Rebuilds popItems from chooseItems with every option unchecked, shows the popup titled with
     * the standard's name, and wires its cancel and confirm buttons.
     */
    private void showChoosePopup(final int position, String task) {
        StringBuffer sb = new StringBuffer();

        final View view = View.inflate(NewPollingWork.this, R.layout.pop_choose, null);

        ListView listView = (ListView) view.findViewById(R.id.new_pop_list);
        TextView tittle = (TextView) view.findViewById(R.id.new_pop_tittle);
        TextView footCancle = (TextView) view.findViewById(R.id.new_pop_foot);
        TextView footSure = (TextView) view.findViewById(R.id.new_pop_foot_sure);

        //初始化数据
        if (!CommonUtils.isListEmpty(popItems)) {
            popItems.clear();
        }
        for (int i = 0; i < chooseItems.size(); i++) {
            HashMap<String, Object> map = new HashMap<>();

            map.put("item_tv", chooseItems.get(i));
            map.put("item_cb", false);

            if (i == 0) {
                sb.append(chooseItems.get(i));
            } else {
                sb.append("," + chooseItems.get(i));
            }

            popItems.add(map);
        }

        tittle.setText(task);

        popAdapter = new PopAdapter(this, popItems,

                new String[]{"item_tv", "item_cb"},
                popType);

        listView.setAdapter(popAdapter);

        startPopAnimation(view);
        showPopupWindow(view);

        //取消事件
        footCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //先将所有项都设为false
                for (int i = 0; i < popAdapter.isSelected.size(); i++) {
                    popAdapter.isSelected.put(i, false);
                }
                popAdapter.notifyDataSetChanged();
                popupWindow.dismiss();
            }
        });

        //确定事件
        footSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = 0;
                for (int i = 0; i < popAdapter.isSelected.size(); i++) {
                    if (popAdapter.isSelected.get(i)) {
                        num++;
                        if (num == 1) {
                            chosenBuffer.append(chooseItems.get(i));
                        } else {
                            chosenBuffer.append("," + chooseItems.get(i));

                        }
                    }
                }
                if (num != 0) {

                    ((TextView) newPollingWorkLogList.getChildAt(position).findViewById(R.id.new_polling_work_log_item_state)).setText(chosenBuffer.toString());
                    ((TextView) newPollingWorkLogList.getChildAt(position).findViewById(R.id.new_polling_work_log_item_state)).setTextColor(getResources().getColor(R.color.black));
                }
                PollingLogBean pollingLogBean = new PollingLogBean(standardItems.get(position).getName(), chosenBuffer.toString());
                // Kept by row on every confirm, even with nothing selected (the content is then "");
                // a repeat choice for one standard replaces its earlier entry.
                pollingLogs.put(position, pollingLogBean);
                // chosenBuffer is a shared field, so it is emptied here and the next confirm
                // starts clean.
                chosenBuffer.setLength(0);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Reused across popups; it holds text only during a confirm.
     */
    private StringBuffer chosenBuffer = new StringBuffer();
    /**
     * Comes back from the feedback screen and is handed back when that screen is reopened.
     */
    private List<Object> dataGridView;

    /**
     * Fades in the whole popup view and slides its inner panel up from the bottom.
     */
    private void startPopAnimation(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(NewPollingWork.this, R.anim.fade_in));
        LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.new_pop_ll);
        ll_popup.startAnimation(AnimationUtils.loadAnimation(NewPollingWork.this, R.anim.push_bottom_in));
    }

    /**
     * The window is created once, full screen and focusable, and then reused; each call swaps in
     * the new content view and shows it at the bottom.
     */
    private void showPopupWindow(View view) {
        if (popupWindow == null) {
            popupWindow = new PopupWindow(this);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
        }
        popupWindow.setContentView(view);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popupWindow.update();
    }

    /**
     * The header back button is wired separately, in readArguments.
     */
    private void bindClickListeners() {
        appSubmitText.setOnClickListener(this);
        newPollingWorkTypeRl.setOnClickListener(this);
        newPollingWorkFeedback.setOnClickListener(this);
    }

    /**
     * Backs the log list adapter and supplies each row's name, limits, choices and record type by
     * position.
     */
    private ArrayList<PollingStandardBean> standardItems = new ArrayList<>();

    /**
     * Saved state takes priority over the intent, and the key names differ between them: the
     * intent uses "code" and "standardList", while saved state uses "qrcode" and "arrayList". A
     * non-empty string that is not a number makes Integer.parseInt throw NumberFormatException.
     */
    private void readArguments(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            checkInTime = savedInstanceState.getString("checkInTime");
            checkInTypeStr = savedInstanceState.getString("checkInTypeStr");
            logIdStr = savedInstanceState.getString("logId");
            branchIdStr = savedInstanceState.getString("branchIdStr");
            patrolTypeStr = savedInstanceState.getString("patrolTypeStr");
            executeIdStr = savedInstanceState.getString("executeIdStr");
            qrcode = savedInstanceState.getString("qrcode");
            pointCode = savedInstanceState.getString("pointCode");
            standardList = (ArrayList<PollingStandardBean>) savedInstanceState.getSerializable("arrayList");
        } else {
            standardList = (ArrayList<PollingStandardBean>) getIntent().getSerializableExtra("standardList");
            checkInTypeStr = getIntent().getStringExtra("checkInType");
            checkInTime = getIntent().getStringExtra("checkInTime");
            logIdStr = getIntent().getStringExtra("logId");
            qrcode = getIntent().getStringExtra("code");
            branchIdStr = getIntent().getStringExtra("branchId");
            patrolTypeStr = getIntent().getStringExtra("patrolType");
            pointCode = getIntent().getStringExtra("pointCode");
            executeIdStr = getIntent().getStringExtra("executeId");
        }

        if (standardList != null) {
            standardItems.addAll(standardList);
        }

        // For example, "3" sets checkInType to 3, while "", null or "0" leaves it at 0.
        if (!TextUtils.isEmpty(checkInTypeStr) && (Integer.parseInt(checkInTypeStr) > 0)) { //签到类型
            checkInType = Integer.parseInt(checkInTypeStr);
        }

        if (!TextUtils.isEmpty(logIdStr) && (Integer.parseInt(logIdStr) > 0)) {
            logId = Integer.parseInt(logIdStr);
        }

        if (!TextUtils.isEmpty(branchIdStr) && (Integer.parseInt(branchIdStr) > 0)) {
            branchId = Integer.parseInt(branchIdStr);
        }

        if (!TextUtils.isEmpty(patrolTypeStr) && (Integer.parseInt(patrolTypeStr) > 0)) {
            patrolType = Integer.parseInt(patrolTypeStr);
        }

        if (!TextUtils.isEmpty(executeIdStr) && (Integer.parseInt(executeIdStr) > 0)) {
            executeId = Integer.parseInt(executeIdStr);
        }

        appHeadBackRl.setOnClickListener(this);
        appHeadCenterTv.setText("巡检执行");
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);

        newPollingWorkStateRl.setVisibility(View.GONE);

        // An existing check-in time wins. Otherwise type 1 needs no sign-in and counts as signed,
        // type 3 signs in by photo, and types 2, 4 and 5 all use signType "SCAN" but show
        // different labels. Any other type leaves signed false and signType null.
        if (FeedbackHelper.isNotEmpty(checkInTime)) {
            signed = true;
            newPollingWorkTypeText.setText(getResources().getString(R.string.POLLING_SIGN_OK));
            newPollingWorkTypeIv.setVisibility(View.INVISIBLE);
        } else if (checkInType == 1) {
            newPollingWorkTypeText.setText(getResources().getString(R.string.POLLING_TYPE_NOCHECK));
            newPollingWorkTypeIv.setVisibility(View.INVISIBLE);
            signType = "";
            signed = true;
        } else if (checkInType == 3) {
            newPollingWorkTypeText.setText(getResources().getString(R.string.POLLING_TYPE_PHOTO));
            newPollingWorkTypeIv.setVisibility(View.VISIBLE);
            signType = "PHOTO";
            signed = false;
        } else if (checkInType == 2) {
            newPollingWorkTypeText.setText(getResources().getString(R.string.POLLING_TYPE_SCAN));
            newPollingWorkTypeIv.setVisibility(View.VISIBLE);
            signType = "SCAN";
            signed = false;
        } else if(checkInType == 4){
            newPollingWorkTypeText.setText(getResources().getString(R.string.POLLING_TYPE_NFC));
            newPollingWorkTypeIv.setVisibility(View.VISIBLE);
            signType = "SCAN";
            signed = false;
        } else if (checkInType == 5) {
            newPollingWorkTypeText.setText(getResources().getString(R.string.POLLING_TYPE_NFCORSCAN));
            newPollingWorkTypeIv.setVisibility(View.VISIBLE);
            signType = "SCAN";
            signed = false;
        }
    }

    /**
     * @param outState 可用于屏幕方向改变或程序在后台被系统程序结束时的数据恢复
     */
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("checkInTime", checkInTime);
        outState.putString("checkInTypeStr", checkInTypeStr);
        outState.putString("logId", logIdStr);
        outState.putString("branchIdStr", branchIdStr);
        outState.putString("patrolTypeStr", patrolTypeStr);
        outState.putString("executeIdStr", executeIdStr);
        outState.putString("qrcode", qrcode);
        outState.putString("pointCode", pointCode);
        outState.putSerializable("arrayList", standardList);
        super.onSaveInstanceState(outState);
    }

    /**
     * 未签到时，按签到类型启用扫码、NFC提示或拍照签到
     */
    private void handleTypeClick() {
        if (newPollingWorkTypeText.getText().equals("已签到") || (checkInType == 1)) {
        } else if (checkInType == 2) {
            startScanner();
        } else if(checkInType == 5){
            startScanner();
        }else if(checkInType == 4){
            ToastUtil.show(this,"请将手机靠近卡片");
        } else if (checkInType == 3) {
            takePhoto();
        }
    }

    private void submitData() {
        // Continues only when ClickFilter.isFastClick returns false.
        if (!ClickFilter.isFastClick()) {
            if (!signed) {
                ToastUtil.makeText(context, "您还没有签到哦,请先签到！", Toast.LENGTH_SHORT).show();
                return;
            }

            // Completeness is judged by counting entries, one per standard row that got a popup
            // confirm or a value result. standardList must be non-null here.
            if (pollingLogs.size() < standardList.size()) {
                ToastUtil.makeText(context, "还有未选择的标准", Toast.LENGTH_SHORT).show();
                return;
            }
            // executeDetails becomes a JSON array of the PollingLogBean answers in row order.
            executeDetails = new Gson().toJson(pollingLogs.values());
            // The upload map is rebuilt on each submit from the recording names and photo names
            // last returned by the feedback screen. Only files that exist are kept, keyed by file
            // name.
            feedbackFiles.clear();
            if (recordFileNames != null && recordFileNames.size() > 0) {
                for (int i = 0; i < recordFileNames.size(); i++) {
                    File recordFile = new File(Environment.getExternalStorageDirectory() + AppConstants.recorderFolderPath + recordFileNames.get(i));
                    if (recordFile.exists()) {
                        feedbackFiles.put(recordFileNames.get(i), recordFile);
                    }
                }
            }
            if (photoFileNames != null && photoFileNames.size() > 0) {
                for (int i = 0; i < photoFileNames.size(); i++) {
                    File photoFile = new File(Environment.getExternalStorageDirectory() + AppConstants.imageFolderPath + photoFileNames.get(i));
                    if (photoFile.exists()) {
                        feedbackFiles.put(photoFileNames.get(i), photoFile);
                    }
                }
            }

            if (NetworkUtils.isNetworkAvailable(this)) {
                submitFeedbackOnline();
            } else {
                try {
                    showLoading("正在提交数据...");
                    String executeTime = DateUtils.currentDateTime();
                    // The offline copy holds the file names rather than the files, along with the
                    // answers, the feedback text and the time of execution.
                    ExecuteUnlineCacheBean bean = new ExecuteUnlineCacheBean(logId, feedbackType, recordFileNames, photoFileNames, executeDetails, feedbackText, executeTime);
                    String jsonStr = new Gson().toJson(bean);
                    // Unlike the sign_offline rows, logid is bound here as an Integer.
                    Object[] objects = new Object[]{logId, jsonStr};
                    OfflineDao offlineDao = new OfflineDao(this);
                    boolean result = offlineDao.executeSqlWithArgs("insert into execute_offline(logid,jsonstr) values(?,?)", objects);
                    if (result) {
                        ToastUtil.show(this, "数据离线缓存成功!");
                        // Each name is prefixed with a comma and substring(1) drops the leading
                        // one, so ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg" and no names gives "".
                        StringBuilder recordNames = new StringBuilder();
                        if (recordFileNames != null && recordFileNames.size() > 0) {
                            for (int i = 0; i < recordFileNames.size(); i++) {

                                recordNames.append("," + recordFileNames.get(i));
                            }
                        }
                        String locaRecordPaths = recordNames != null && !TextUtils.isEmpty(recordNames.toString()) ? recordNames.toString().substring(1, recordNames.toString().length()) : "";
                        StringBuilder photoNames = new StringBuilder();
                        if (photoFileNames != null && photoFileNames.size() > 0) {
                            for (int i = 0; i < photoFileNames.size(); i++) {

                                photoNames.append("," + photoFileNames.get(i));
                            }
                        }
                        String locaPicPaths = photoNames != null && !TextUtils.isEmpty(photoNames.toString()) ? photoNames.toString().substring(1, photoNames.toString().length()) : "";
                        // Marks the cached log as done with its time, file lists, remark and
                        // answers, and un_submit "1" flags it for later upload.
                        offlineDao.executeSqlWithArgs("update pollinglog_offline set doneTime = ? , picPaths = ? , mp3Paths = ? , remark = ? , executeDetails = ? , un_submit = ? where id = ?"
                                , new Object[]{executeTime, locaPicPaths, locaRecordPaths, feedbackText, executeDetails, "1", logId});

                        // The cached polling list row for executeId gets status "90" on every
                        // offline submit.
                        offlineDao.executeSqlWithArgs("update pollinglist_offline set patrolStatus = ? where id = ?", new Object[]{"90", executeId});
                        // The execute row gets status "30" only if every cached log under
                        // executeId has a doneTime. If no rows are found, allDone stays true and it
                        // is still updated.
                        List<PollingLogsResult.DataBean> logBeens = offlineDao.queryPollingLogs("select * from pollinglog_offline" + " where executeId = " + executeId);
                        boolean allDone = true;
                        if (logBeens != null && logBeens.size() > 0) {
                            for (int i = 0; i < logBeens.size(); i++) {
                                if (TextUtils.isEmpty(logBeens.get(i).getDoneTime())) {
                                    allDone = false;
                                }
                            }
                        }
                        if (allDone) {
                            offlineDao.executeSqlWithArgs("update pollingdetail_offline set patrolStatus = ? where id = ?", new Object[]{"30", executeId});
                        }

                        // Refresh events go out only after the offline writes succeed, and the
                        // screen then closes.
                        EventBus.getDefault().post(AppConstants.offlinePollingInfoRefresh);

                        EventBus.getDefault().post(AppConstants.offlineHomeSlideRefresh);

                        EventBus.getDefault().post(AppConstants.pollingListRefresh);

                        hideLoading();
                        finish();
                    } else {
                        hideLoading();
                        ToastUtil.show(this, "数据离线缓存失败!请重试");
                    }
                } catch (Exception e) {
                    ToastUtil.show(this, "数据离线缓存失败!请重试");
                }
            }

        }
    }

    /**
     * Gates submitData and is passed to FeedbackHelper.finishAndNotify when the back button is
     * pressed.
     */
    private boolean signed = false; //签到与否

    /**
     * FeedbackHelper turns each request code and result code pair into one action: 1 for feedback
     * text and files, 2 for one row's value, 3 for a finished photo capture, 4 for a scan result.
     */
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (FeedbackHelper.getActivityResultCode(requestCode, resultCode) == 1) {
            handleFeedbackResult(data);
        }

        if (FeedbackHelper.getActivityResultCode(requestCode, resultCode) == 2) {
            handleValueResult(data);
        }


        if (FeedbackHelper.getActivityResultCode(requestCode, resultCode) == 3) {
            uploadPhoto();
        }

        if (FeedbackHelper.getActivityResultCode(requestCode, resultCode) == 4) {
            handleScanResult(data);
        }
    }

    /**
     * Online, the scanned code is sent to the server to be checked. Offline, it is checked
     * locally: patrolType 1 needs the code to equal pointCode exactly, and patrolType 2 needs
     * branchId + "_" + pointCode, so branchId 12 and pointCode "P3" expect "12_P3". Anything else
     * fails and leaves the log unsigned.
     */
    private void handleScanResult(Intent data) {
        qrcode = data.getExtras().getString("result");//扫描结果
        if (NetworkUtils.isNetworkAvailable(this)) {
            signOnline(); //联网签到
        } else if (patrolType == 1 && qrcode.equals(pointCode)) { //  判断条形码 和巡检点code
            ToastUtil.makeText(this, "签到成功!", Toast.LENGTH_SHORT).show();
            signed = true;
            newPollingWorkTypeText.setText("已签到");
            newPollingWorkTypeIv.setVisibility(View.INVISIBLE);
            String checkInTime = DateUtils.currentDateTime();
            this.checkInTime = checkInTime;

            SignUnlineCacheBean bean = new SignUnlineCacheBean(logId, signType, null, DateUtils.currentDateTime());

            String jsonStr = new Gson().toJson(bean);

            Object[] objects = new Object[]{logId + "", jsonStr};

            OfflineDao offlineDao = new OfflineDao(this);

            offlineDao.executeSqlWithArgs("insert into sign_offline(logid,jsonstr) values(?,?)", objects);

            updateCheckInTime(checkInTime); //更新写入的数据

            // Unlike the auto sign-in in initData, the offline scan path refreshes the polling log
            // list instead of the polling list.
            EventBus.getDefault().post(AppConstants.offlinePollingLogRefresh);

            EventBus.getDefault().post(AppConstants.offlineHomeSlideRefresh);
        } else if (patrolType == 2 && qrcode.equals(branchId + "_" + pointCode)) { // 判断条形码 和巡检点code
            ToastUtil.makeText(this, "签到成功!", Toast.LENGTH_SHORT).show();
            signed = true;
            newPollingWorkTypeText.setText("已签到");
            newPollingWorkTypeIv.setVisibility(View.INVISIBLE);
            String checkInTime = DateUtils.currentDateTime();
            this.checkInTime = checkInTime;

            SignUnlineCacheBean bean = new SignUnlineCacheBean(logId, signType, null, checkInTime);

            String jsonStr = new Gson().toJson(bean);

            Object[] objects = new Object[]{logId + "", jsonStr};

            OfflineDao offlineDao = new OfflineDao(this);

            offlineDao.executeSqlWithArgs("insert into sign_offline(logid,jsonstr) values(?,?)", objects);

            updateCheckInTime(checkInTime); //更新写入的数据

            EventBus.getDefault().post(AppConstants.offlinePollingLogRefresh);

            EventBus.getDefault().post(AppConstants.offlineHomeSlideRefresh);
        } else {
            LogUtil.logDebug("qqqqqqq",qrcode);
            LogUtil.logDebug("qqqqqqq_branchId","" + branchId);
            LogUtil.logDebug("qqqqqqq_pointCode","" + pointCode);
            signed = false;
            ToastUtil.makeText(this, "签到失败!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Writes the time to the cached pollinglog_offline row whose id equals logId.
     */
    private void updateCheckInTime(String checkInTime) {
        new OfflineDao(this).executeSqlWithArgs("UPDATE pollinglog_offline SET checkInTime = ? WHERE id = ?", new Object[]{checkInTime, logId});
    }

    /**
     * Decodes the captured image.jpg from the storage root and saves it there under a new
     * generated name. Luban then compresses that copy into the image folder; with ignoreBy(100),
     * files below 100 KB are not compressed.
     */
    private void uploadPhoto() {
        Bitmap bitmap = BitmapLoader.decodeSampled(Environment.getExternalStorageDirectory() + "/image.jpg");
        final String photo = FileNameHelper.createPhotoFileName();

        AvatarLoader.saveBitmap(bitmap, Environment.getExternalStorageDirectory().getAbsolutePath(), photo);
        if (bitmap == null) {

            LogUtil.logError("bbbbbbbbbb", "1");
        }
        Luban mImageCompressor = null;
        mImageCompressor.with(this)
                .load(new File(Environment.getExternalStorageDirectory(), photo))
                .ignoreBy(100)
                .setTargetDir(Environment.getExternalStorageDirectory().getAbsolutePath() + AppConstants.imageFolderPath)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // On success, the compressed file's name joins the sign-in photos, sign-in
                        // runs, and the uncompressed copy at the storage root is deleted. onError
                        // does nothing, so a failed compression means no sign-in attempt.
                        if (file.exists()) {
                            newPhotoNames.add(file.getName());
                            signWithPhotos();
                            // 删除原图
                            File originalFile = new File(Environment.getExternalStorageDirectory(), photo);
                            if (originalFile.exists()) {
                                originalFile.delete();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                })
                .launch();

    }

    /**
     * Always "1"; it is sent with both the online and the offline submission.
     */
    private String feedbackType = "1";
    private String executeDetails = "";

    /**
     * Both lists are null until the feedback screen first returns, and submitData checks them for
     * null.
     */
    private List<String> photoFileNames;
    private List<String> recordFileNames;
    private List<RecodeBean> recordBeanList;
    /**
     * Sign-in photos by file name, filled by signWithPhotos and sent by signOnline.
     */
    private Map<String, File> photoFiles = new HashMap<>();
    private Map<String, File> feedbackFiles = new HashMap<>();

    /**
     * The last value entered per row position. It is given back as the reBack prefill when that
     * row is opened again.
     */
    private Map<Integer, String> recordValues = new HashMap<>();

    /**
     * Reads the value, the row position and the type from the FeedBack result. It shows the value
     * on that row and records it in pollingLogs, for example "42" on row 2 stored as a bean with
     * the standard's name and "42".
     */
    private void handleValueResult(Intent data) {
        String value;
        int position;
        int recodeType;
        value = data.getCharSequenceExtra("value").toString();
        position = data.getIntExtra("position", -1);
        recodeType = data.getIntExtra("type", -1);

        recordValues.put(position, data.getCharSequenceExtra("value").toString());

        ((TextView) newPollingWorkLogList.getChildAt(position).findViewById(R.id.
                new_polling_work_log_item_state)).setText(value);
        ((TextView) newPollingWorkLogList.getChildAt(position).findViewById(R.id.
                new_polling_work_log_item_state)).setTextColor(getResources().getColor(R.color.black));
        PollingLogBean pollingLogBean = new PollingLogBean(standardItems.get(position).getName(), value);
        // Like the popup confirm, each result replaces the row's earlier entry.
        pollingLogs.put(position, pollingLogBean);
    }

    private String feedbackText = "";

    /**
     * Runs when the feedback submission gets its response. It closes the loading dialog and turns
     * off the timeout, and it parses the JSON only when the base handler reports no failure. Only
     * code "1" shows the server message, posts the refresh events and closes the screen; any other
     * code leaves the screen open with nothing shown.
     */
    private class FeedBackResultHandler extends ErrorHandler {
        @Override
        public void handleMessage(Message msg) throws IllegalStateException {
            super.setContext(NewPollingWork.this);
            super.handleMessage(msg);
            getLoadingDialog().cancel();
            timeoutEnabled = false;
            String json = (String) msg.obj;
            LogUtil.logDebug(logTag, json);

            if (!isResponseFailed()) {
                FeedBack_Result feedBack_result = new Gson().fromJson(json, FeedBack_Result.class);
                if ("1".equals(feedBack_result.getCode())) {
                    Toast.makeText(NewPollingWork.this, feedBack_result.getMessage(), Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(AppConstants.pollingDetailRefresh);

                    EventBus.getDefault().post(AppConstants.pollingListRefresh);
                    finish();
                }
            }
        }
    }

    private FeedBackResultHandler feedBackResultHandler = new FeedBackResultHandler();

    /**
     * feedbackText is overwritten even when empty or missing, but the label changes only for
     * non-empty text. Each list is replaced by whatever the result carries, or by null if that
     * extra is absent. The extra keys must match, spelling included, the ones the feedback screen
     * puts.
     */
    private void handleFeedbackResult(Intent data) {
        feedbackText = data.getStringExtra("feedBack");
        if (!CommonUtils.isEmptyText(feedbackText)) {
            newPollingWorkFeedbackTv.setText(feedbackText);
            newPollingWorkFeedbackTv.setTextColor(getResources().getColor(R.color.black));
        }
        photoFileNames = (ArrayList<String>) data.getSerializableExtra("feedbackPhotoFileName");

        recordFileNames = (ArrayList<String>) data.getSerializableExtra("feeedBackRecordFileName");

        recordBeanList = (ArrayList<RecodeBean>) data.getSerializableExtra("feeedBackRecordBean");

        dataGridView = (ArrayList<Object>) data.getSerializableExtra("dataGridView");
    }

    /**
     * Names of compressed sign-in photos in the image folder. They accumulate across attempts, and
     * signWithPhotos sends all of them.
     */
    private List<String> newPhotoNames = new ArrayList<>();

    /**
     * Maps each name that still exists on disk into photoFiles for the online request. The offline
     * path caches the name list itself inside the sign bean.
     */
    private void signWithPhotos() {
        for (int i = 0; i < newPhotoNames.size(); i++) {
            File signFile = new File(Environment.getExternalStorageDirectory() + AppConstants.imageFolderPath, newPhotoNames.get(i));
            if (signFile.exists()) {
                photoFiles.put(newPhotoNames.get(i), signFile);
            }
        }

        if (NetworkUtils.isNetworkAvailable(this)) {
            signOnline(); //联网签到

        } else {
            ToastUtil.makeText(NewPollingWork.this, "签到成功!", Toast.LENGTH_SHORT).show();
            signed = true;
            newPollingWorkTypeText.setText("已签到");
            newPollingWorkTypeIv.setVisibility(View.INVISIBLE);
            String checkInTime = DateUtils.currentDateTime();
            this.checkInTime = checkInTime;

            SignUnlineCacheBean bean = new SignUnlineCacheBean(logId, signType, newPhotoNames, DateUtils.currentDateTime());

            String jsonStr = new Gson().toJson(bean);

            Object[] objects = new Object[]{logId + "", jsonStr};

            OfflineDao offlineDao = new OfflineDao(this);

            offlineDao.executeSqlWithArgs("insert into sign_offline(logid,jsonstr) values(?,?)", objects);

            updateCheckInTime(checkInTime); //更新写入的数据

            EventBus.getDefault().post(AppConstants.offlinePollingLogRefresh);

            EventBus.getDefault().post(AppConstants.offlineHomeSlideRefresh);
        }
    }

    /**
     * Routes the four registered views; feedback reopens with the current text, files and grid
     * data so the worker can edit them.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.new_polling_work_feedback:
                FeedbackHelper.openFeedbackScreen(this, feedbackText, recordBeanList,
                                                    dataGridView, photoFileNames, recordFileNames);
                break;
            case R.id.app_head_back_rl:
                FeedbackHelper.finishAndNotify(this, signed);
                break;
            case R.id.app_submit_text:
                submitData();
                break;
            case R.id.new_polling_work_type_rl:
                handleTypeClick();
                break;
        }
    }

    /**
     * 巡检拍照,没有权限时先去请求权限
     */
    private void takePhoto() {
        // Capture uses request code 2000. Without both permissions it asks with 1000, and
        // permissionSuccess then repeats the capture.
        if (hasPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {

            try {

                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                intent.putExtra(MediaStore.EXTRA_OUTPUT, PhotoUriProvider.getPhotoUri());
                startActivityForResult(intent, 2000);
            } catch (SecurityException e) {

                ToastUtil.show(this, "调用摄像头失败!");
            }
        } else {
            requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
        }
    }

    @Override
    public void permissionSuccess(int requestCode) {
        super.permissionSuccess(requestCode);
        if (requestCode == 1000) { //拍摄照片

            try {

                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                intent.putExtra(MediaStore.EXTRA_OUTPUT, PhotoUriProvider.getPhotoUri());

                startActivityForResult(intent, 2000);
            } catch (SecurityException e) {

                ToastUtil.show(this, "调用摄像头失败!");
            }
        }
    }

    /**
     * 巡检扫码
     */
    private void startScanner() {
        // The scan result comes back through onActivityResult and is handled by handleScanResult.
        ImagePickerUtils.openScanner(this);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grant results are handed to PermissionResultHandler along with this activity.
        PermissionResultHandler.handlePermissionResult(requestCode, grantResults, this);
    }

    /**
     * Starts the base timeout, then sends logId, qrcode, signType, an empty string and the sign-in
     * photos. The reply arrives in signResultHandler.
     */
    protected void signOnline() {
        super.startTimeout();
        new Excute_Sign_Request(logId, qrcode, signType, "", photoFiles).getResult(signResultHandler);
    }

    /**
     * feedbackFiles holds both recordings and photos, and executeDetails holds the JSON answers
     * that submitData built just before this call.
     */
    protected void submitFeedbackOnline() {
        super.startTimeout();
        LogUtil.logDebug(logTag,"这是用来执行的"+logId);
        LogUtil.logDebug(logTag,"这是用来执行的"+executeDetails);
        new PollingNewFeedBackRequest(logId, feedbackType, feedbackFiles, executeDetails, feedbackText, "").getResult(feedBackResultHandler);
    }

    private SignResultHandler signResultHandler = new SignResultHandler();

    /**
     * On success, checkInTime is set to "1" only so that it is non-empty; a saved and restored
     * screen then treats the log as signed. On failure, signed is cleared and the server message
     * is shown.
     */
    private class SignResultHandler extends ErrorHandler {
        @Override
        public void handleMessage(Message msg) throws IllegalStateException {
            super.setContext(NewPollingWork.this);
            super.handleMessage(msg);

            getLoadingDialog().cancel();
            timeoutEnabled = false;
            String json = (String) msg.obj;
            LogUtil.logDebug(logTag, json);

            if (!isResponseFailed()) {
                Result result = new Gson().fromJson(json, Result.class);
                if (FeedbackHelper.isSuccessResult(result)) {
                    ToastUtil.makeText(NewPollingWork.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                    signed = true;
                    checkInTime = "1";
                    newPollingWorkTypeText.setText("已签到");
                    newPollingWorkTypeIv.setVisibility(View.INVISIBLE);
                    EventBus.getDefault().post(AppConstants.pollingListRefresh);
                } else {
                    signed = false;
                    ToastUtil.makeText(NewPollingWork.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }
        }
    }
}
