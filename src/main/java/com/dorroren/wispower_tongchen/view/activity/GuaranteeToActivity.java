/*
 * Activity for assigning a repair order. The user picks an executor and, unless the department
 * flag is 1, an acceptor through GuaranteeExecutorListActivity; picks send mode and priority from
 * a shared bottom popup; and can pick an execution standard, start, end and send times, a remark
 * and voice recordings. Child activities report back through onActivityResult, where the operation
 * field decides whether a returned person is the executor or the acceptor, and the request code
 * decides which time row is filled. On confirm, validateInput checks the fields in a fixed order
 * and gathers the recording files. submitAssign then maps the shown labels to codes and sends a
 * Guarantee_Assign_Request, whose reply reaches AssignResultHandler.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.Manifest;
import com.evnotor.RecordUtil;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.base.SPUtils;
import com.example.roi_walter.roisdk.bean.RecodeBean;
import com.example.roi_walter.roisdk.request.Guarantee_Assign_Request;
import com.nostra13.universalimageloader.utils.L;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.ListMenuAdapter;
import com.dorroren.wispower_tongchen.adapter.New_Polling_Change_Worker_Adapter;
import com.dorroren.wispower_tongchen.application.BaseApplication;
import com.dorroren.wispower_tongchen.helper.AudioUtils;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.bean.GuaranteeSendordersInfo;
import com.dorroren.wispower_tongchen.numberdate.samples.DarkThemeActivity;
import com.dorroren.wispower_tongchen.utils.DateUtils;
import com.evnotor.LogUtil;
import com.evnotor.NetworkUtils;
import com.dorroren.wispower_tongchen.utils.RecordPopupManager;
import com.dorroren.wispower_tongchen.utils.AvatarUtils;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.widget.Lib_ListViewForScrollView;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 指派报修页面
 */
public class GuaranteeToActivity extends OtherActivity implements
        View.OnClickListener {
    /**
     * Picker output: handleTimeResult writes the raw text to dateText, the reformatted text to
     * formattedDate and then to one of the three time fields; submitAssign reads the TextViews
     * rather than these fields.
     */
    String dateText;
    String formattedDate;
    String startTimeText;
    String endTimeText;
    String sendTimeText;
    /**
     * Request object rebuilt on each submit that passes validation; its reply is delivered to
     * resultHandler.
     */
    private Guarantee_Assign_Request assignRequest;
    private String tag = "GuaranteeToActivity";
    private String remark;
    /**
     * Executor id from the selection screen; selectedUserId copies it and is the id sent with the
     * request, as a string.
     */
    private int userId;
    private int selectedUserId = 0;
    private String userName;
    /**
     * Intent extra, -1 when absent: 1 hides the acceptor row, 0 makes the acceptor required in
     * validateInput, and any other value shows the row without requiring it.
     */
    private int checkRepairDepartment;
    /**
     * Receives the network reply of the assign request; created with the activity so it exists
     * before submitAssign runs.
     */
    private GuaranteeToActivity.AssignResultHandler resultHandler = new GuaranteeToActivity.AssignResultHandler();
    private int repairId;
    private Intent intent;
    /**
     * Set to "do" or "receive" just before the person list opens, so onActivityResult knows which
     * row the returned person belongs to.
     */
    private String operation; // 本地操作标识
    private int acceptUserId;
    private String acceptUserName;
    /**
     * Acceptor id sent with the request; stays -1 until an acceptor is chosen.
     */
    private int acceptId = -1;
    /**
     * Passed through unchanged from the intent extra (default -1) into the assign request.
     */
    private int askType;
    /**
     * Filled from the "key" extra only when repairType is 0, otherwise null; the standard popup is
     * wired only when this list is non-empty.
     */
    private List<GuaranteeSendordersInfo.ExcuteStandardSelectsBean.ExcuteStandardSelectBean> standardList;
    private ListMenuAdapter listMenuAdapter;
    private String displayName;
    private PopupWindow sharePopup;
    private View sharePopupView;
    private RelativeLayout shareWeixinRl, shareWeiboRl;
    private TextView weixinTv, weiboTv;
    private Button cancelBtn, cancelListBtn;
    /**
     * Mode of the shared two-row popup: 0 means the rows choose the send method, 1 means they
     * choose the priority.
     */
    private int sendType;
    /**
     * Standard id sent with the request; stays -1 unless an item in the standard popup is tapped.
     */
    private int standardId = -1;
    /**
     * Both codes are derived in submitAssign from the displayed labels; if a label matches neither
     * choice the previous value, initially 0, is sent.
     */
    private int priority;
    private int sendMethod;
    @BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;
    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;
    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;
    @BindView(R.id.app_head_right_tv)
    TextView appHeadRightTv;
    @BindView(R.id.starttime_show)
    TextView starttimeShow;
    @BindView(R.id.endtime_show)
    TextView endtimeShow;
    @BindView(R.id.tv_sendmethod)
    TextView tvSendmethod;
    @BindView(R.id.sendttime_show)
    TextView sendttimeShow;
    @BindView(R.id.guarantee_standard)
    TextView guaranteeStandard;
    @BindView(R.id.guarantee_to_starttime)
    RelativeLayout guaranteeToStarttime;
    @BindView(R.id.guarantee_to_acceptance_la)
    RelativeLayout guaranteeToAcceptanceLa;
    @BindView(R.id.guarantee_to_to)
    RelativeLayout guaranteeToTo;
    @BindView(R.id.guarantee_to_send)
    RelativeLayout guaranteeToSend;
    @BindView(R.id.guarantee_to_endtime)
    RelativeLayout guaranteeToEndtime;
    @BindView(R.id.guarantee_to_sure)
    TextView guaranteeToSure;
    @BindView(R.id.tv_guarantee_number)
    TextView tvGuaranteeNumber;
    @BindView(R.id.guarantee_to_person)
    TextView guaranteeToPerson;
    @BindView(R.id.guarantee_to_acceptance)
    TextView guaranteeToAcceptance;
    @BindView(R.id.guarantee_return_et)
    EditText guaranteeReturnEt;
    @BindView(R.id.guarantee_priority)
    TextView guaranteePriority;
    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;
    @BindView(R.id.ll_guarantnumber)
    RelativeLayout llGuarantnumber;
    @BindView(R.id.ll_line1)
    LinearLayout llLine1;
    @BindView(R.id.rl_sendtime)
    RelativeLayout rlSendtime;
    @BindView(R.id.app_head)
    RelativeLayout appHead;
    @BindView(R.id.rl_priority)
    RelativeLayout rlPriority;
    @BindView(R.id.rl_standard)
    RelativeLayout rlStandard;
    /**
     * Popup for execution standards, created lazily by showStandardMenu and reused afterwards.
     */
    private PopupWindow listPopup;
    private View listPopupView;
    private Lib_ListViewForScrollView listMenu;
    /**
     * Parallel with recordBeans: index i of both lists is the same recording, which removeRecord
     * relies on when deleting by index.
     */
    private ArrayList<String> recordNames = new ArrayList<String>();
    private ArrayList<String> pendingNames = new ArrayList<String>();
    private List<RecodeBean> recordBeans = new ArrayList<RecodeBean>();
    /**
     * Scratch map of existing recording files keyed by file name, cleared and refilled on each
     * validation.
     */
    private Map<String, File> uploadFiles = new HashMap<String, File>();
    private New_Polling_Change_Worker_Adapter recordAdapter;
    @BindView(R.id.new_polling_change_record_state)
    TextView newPollingChangeRecordState;
    @BindView(R.id.new_polling_change_lv)
    Lib_ListViewForScrollView newPollingChangeLv;
    @BindView(R.id.new_polling_change_record_ll)
    LinearLayout newPollingChangeRecordLl;
    /**
     * Map handed to the assign request as attachments; cleared and refilled from uploadFiles on
     * each validation so deleted recordings are not sent.
     */
    private Map<String, File> attachFiles = new HashMap<String, File>();
    /**
     * Start time read by timerHandler when message 1 refreshes the elapsed-time text.
     */
    private long recordStartTime;
    private ImageView pictureIvFirst;
    private ImageView pictureIvSecond;
    private TextView timerText;
    private LayoutInflater layoutInflater;
    /**
     * Message 1 refreshes the recording timer text from recordStartTime; message 2 picks one
     * random index and applies it to both voice-bar arrays, so the two images always show the same
     * level.
     */
    private Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    RecordUtil.updateRecordTime(recordStartTime, timerText);
                    break;
                case 2:
                    // Math.random() is below 1, so the index runs from 0 to length minus 1;
                    // voiceBarsLeft must be at least as long as voiceBarsRight.
                    int rand = (int) (Math.random() * voiceBarsRight.length);
                    pictureIvFirst.setImageResource(voiceBarsRight[rand]);
                    pictureIvSecond.setImageResource(voiceBarsLeft[rand]);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * The recording list adapter is given this handler; message 1 is handled by removeRecord,
     * which reads arg1 as the list index and obj as the file name.
     */
    private Handler recordHandler = new Handler() {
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
        }
    };

    /**
     * Lifecycle entry from OtherActivity: lays out the screen, reads the intent, then builds the
     * two bottom popups and the recording list.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_guarantee_to);
        setContext(this);
        // Views must be bound before initHeader and initData, because both write to bound
        // views.
        ButterKnife.bind(this);
        initHeader();
        // Must run before the standardList check below, because it is what fills standardList from
        // the intent.
        initData();
        // One view serves both the send-method and priority menus; showSendMenu relabels its two
        // rows from sendType each time it opens.
        sharePopupView = View.inflate(this, R.layout.share_popup_menu2, null);
        shareWeixinRl = (RelativeLayout) sharePopupView
                .findViewById(R.id.rl_weixin);
        shareWeiboRl = (RelativeLayout) sharePopupView
                .findViewById(R.id.rl_weibo);
        weixinTv = (TextView) sharePopupView.findViewById(R.id.tv_weixin);
        weiboTv = (TextView) sharePopupView.findViewById(R.id.tv_weibo);
        cancelBtn = (Button) sharePopupView.findViewById(R.id.bt_cancle);
        shareWeixinRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sharePopup is created in showSendMenu, so it exists whenever these rows can be
                // tapped.
                if (!CommonUtils.isDoubleClick()) {
                    sharePopup.dismiss();
                    if (sendType == 0) {//设置发送方式时
                        tvSendmethod.setText("立即发送");
                        tvSendmethod.setTextColor(Color.BLACK);
                        rlSendtime.setVisibility(View.GONE);//发送时间关闭显示
                        // Immediate send hides the send-time row but fills it with the current
                        // time, so the send-time check in validateInput still passes.
                        sendttimeShow.setText(DateUtils.currentDateTime()); //立即发送时显示当前时间
                        sendttimeShow.setTextColor(Color.BLACK);
                        llLine1.setVisibility(View.GONE);
                    } else if (sendType == 1) {//设置优先级时
                        guaranteePriority.setText("紧急");
                        guaranteePriority.setTextColor(Color.BLACK);
                    }
                }
            }
        });
        shareWeiboRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtils.isDoubleClick()) {
                    sharePopup.dismiss();
                    if (sendType == 0) {
                        tvSendmethod.setText("定时发送");
                        tvSendmethod.setTextColor(Color.BLACK);
                        rlSendtime.setVisibility(View.VISIBLE); //发送时间显示
                        // Scheduled send empties the send time, forcing the user to pick one
                        // through the picker before validateInput accepts the form.
                        sendttimeShow.setText("");
                        llLine1.setVisibility(View.VISIBLE);
                    } else if (sendType == 1) {
                        guaranteePriority.setText("一般");
                        guaranteePriority.setTextColor(Color.BLACK);
                    }
                }
            }
        });

        listPopupView = View.inflate(this, R.layout.share_popup_listmenu, null);
        listMenu = (Lib_ListViewForScrollView) listPopupView.findViewById(R.id.listmenu);
        cancelListBtn = (Button) listPopupView.findViewById(R.id.bt_cancle1);

        // With no standards the list popup keeps no adapter and the standard text is emptied; the
        // row is also hidden unless repairType is 0.
        if (standardList != null && standardList.size() > 0) {
            listMenuAdapter = new ListMenuAdapter(context, standardList);
            listMenu.setAdapter(listMenuAdapter);
            listMenu.setFocusable(false);
            listMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position,
                                        long id) {
                    listPopup.dismiss();
                    guaranteeStandard.setText(listMenuAdapter.getItem(position)
                            .getStandardName());
                    guaranteeStandard.setTextColor(Color.BLACK);
                    // The adapter item at the tapped position supplies both the shown name and the
                    // id sent on submit.
                    standardId = listMenuAdapter.getItem(position).getStandardId();
                }
            });
        } else {
            guaranteeStandard.setText("");
        }


        // The adapter posts delete requests back through recordHandler rather than changing the
        // lists itself.
        recordAdapter = new New_Polling_Change_Worker_Adapter(this, recordHandler);
        newPollingChangeLv.setAdapter(recordAdapter);

    }

    /**
     * 初始化标题栏
     */
    private void initHeader() {
        appHeadCenterTv.setText("指派报修");
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        layoutInflater = (LayoutInflater) GuaranteeToActivity.this.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Reads the launch extras; repairId defaults to 0 and askType to -1 when missing.
     */
    private void initData() {
        Intent intent = getIntent();
        repairId = intent.getIntExtra("id", 0);
        askType = intent.getIntExtra("askType", -1);
        int repairType = intent.getIntExtra("repairType", -1);
        String repairCode = intent.getStringExtra("repairCode");
        checkRepairDepartment = intent.getIntExtra("checkRepairDepartment", -1);
        // Only the value 1 hides the acceptor row.
        if (checkRepairDepartment == 1) {
            guaranteeToAcceptanceLa.setVisibility(View.GONE);
        } else {
            guaranteeToAcceptanceLa.setVisibility(View.VISIBLE);
        }

        // Only repair type 0 shows the standard row and loads the standard list; any other value,
        // including a missing extra (-1), clears it.
        if (repairType == 0) {
            rlStandard.setVisibility(View.VISIBLE);
            standardList = (List<GuaranteeSendordersInfo.ExcuteStandardSelectsBean.ExcuteStandardSelectBean>) getIntent().getSerializableExtra("key");
        } else {
            rlStandard.setVisibility(View.GONE);
            standardList = null;
        }

        displayName = (String) SPUtils.get(this, "DISPLAY_NAME", "");
        // Concatenating with an empty string shows the text null when the repairCode extra is
        // absent.
        tvGuaranteeNumber.setText("" + repairCode);
    }

    /**
     * Result code 1000 comes back from the person list and 2000 from the time picker; the request
     * code is only used to tell the time rows apart.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 1000) {
            if ("do".equals(operation)) {
                // If the result lacks userId the id falls back to 100; the shown name comes from
                // the same result.
                userId = data.getIntExtra("userId", 100);
                userName = data.getStringExtra("userName");
                selectedUserId = userId;
                guaranteeToPerson.setText(userName);
                guaranteeToPerson.setTextColor(Color.BLACK);
            } else if ("receive".equals(operation)) {
                acceptUserId = data.getIntExtra("userId", 100);
                acceptUserName = data.getStringExtra("userName");
                // acceptId is the field the request sends, so choosing an acceptor moves it off
                // its initial -1.
                acceptId = acceptUserId;
                guaranteeToAcceptance.setText(acceptUserName);
                guaranteeToAcceptance.setTextColor(Color.BLACK);
            }
        } else if (resultCode == 2000) { //获取时间数据
            handleTimeResult(requestCode, data);
        }
    }

    /**
     * Every branch except back is wrapped in CommonUtils.isDoubleClick so a fast second tap does
     * nothing.
     */
    @Override
    @OnClick({R.id.new_polling_change_record_ll, R.id.app_head_back_rl, R.id.guarantee_to_to, R.id.guarantee_to_acceptance_la, R.id.guarantee_to_send, R.id.guarantee_to_starttime, R.id.guarantee_to_endtime, R.id.rl_standard, R.id.guarantee_to_sure, R.id.rl_priority, R.id.rl_sendtime})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.new_polling_change_record_ll:
                if (!CommonUtils.isDoubleClick()) {
                    // The recording count is capped at AppConstants.maxRecordings. The message tells
                    // the user the cap is three.
                    if (recordNames != null && recordNames.size() == AppConstants.maxRecordings) {
                        ToastUtil.show(this, "最多可录制三条");
                        return;
                    }
                    // When both permissions are already held, recording starts at once; otherwise
                    // the request below leads to onRequestPermissionsResult with code 3000.
                    if (hasPermissions(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                        // The callback replaces both lists with those supplied by
                        // RecordPopupManager instead of appending, keeping them parallel.
                        RecordPopupManager.initRecordingWithPermissions(this, recordAdapter, new RecordPopupManager.RecordCallback() {

                            @Override
                            public void onRecordSaved(ArrayList<String> fileNames, ArrayList<String> durations, List<RecodeBean> recodeBeans) {
                                recordNames = fileNames;
                                recordBeans = recodeBeans;
                            }
                        });
                        return;
                    }
                    requestPermission(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3000);
                }
                break;
            case R.id.guarantee_to_to:
                if (!CommonUtils.isDoubleClick()) {
                    // operation must be set before the list opens; both rows launch the same
                    // screen and only the title and this flag differ.
                    operation = "do";
                    intent = new Intent(this, GuaranteeExecutorListActivity.class);
                    intent.putExtra("requestcode", 3000);
                    intent.putExtra("repairId", repairId);
                    intent.putExtra("title", "执行人");
                    this.startActivityForResult(intent, 3000);
                }
                break;

            case R.id.guarantee_to_acceptance_la:
                if (!CommonUtils.isDoubleClick()) {
                    operation = "receive";
                    intent = new Intent(this, GuaranteeExecutorListActivity.class);
                    intent.putExtra("requestcode", 3000);
                    intent.putExtra("repairId", repairId);
                    intent.putExtra("title", "验收人");
                    this.startActivityForResult(intent, 3000);
                }
                break;
            case R.id.guarantee_to_send:
                if (!CommonUtils.isDoubleClick()) {
                    // sendType is set before showSendMenu because the menu labels and the row
                    // handlers both branch on it.
                    sendType = 0;
                    showSendMenu(); //弹出发送方式选择条目
                }
                break;

            case R.id.rl_sendtime: //调用时间选择器
                if (!CommonUtils.isDoubleClick()) {
                    // Request codes 300, 400 and 500 mark start, end and send time;
                    // handleTimeResult uses them to choose the target row.
                    openTimePicker(500);
                }
                break;

            case R.id.guarantee_to_starttime: //调用时间选择器
                if (!CommonUtils.isDoubleClick()) {
                    openTimePicker(300);
                }
                break;
            case R.id.guarantee_to_endtime: //调用时间选择器
                if (!CommonUtils.isDoubleClick()) {
                    openTimePicker(400);
                }
                break;

            case R.id.rl_standard: //执行标准
                if (!CommonUtils.isDoubleClick()) {
                    showStandardMenu(); //弹出执行标准选择条目
                }
                break;
            case R.id.rl_priority: //设置优先级
                if (!CommonUtils.isDoubleClick()) {
                    sendType = 1;
                    showSendMenu(); //弹出优先级选择条目
                }
                break;

            case R.id.guarantee_to_sure:
                if (!CommonUtils.isDoubleClick()) {
                    // Validation and sending run only while a network is available; otherwise only
                    // a toast is shown.
                    if (!NetworkUtils.isNetworkAvailable(this)) {
                        ToastUtil.makeText(this, "当前网络不可用，请检查网络", Toast.LENGTH_SHORT).show();
                    } else {
                        if (validateInput()) {
                            // submitAssign builds and sends the request, not just a
                            // timer.
                            submitAssign();
                        }
                    }
                }
                break;
            case R.id.app_head_back_rl:
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * Relabels the two rows for the current sendType, rebinds the dismiss handlers, plays the
     * entry animations and shows the popup at the bottom.
     */
    private void showSendMenu() { //底部弹出容器
        if (sendType == 0) {
            weixinTv.setText("立即发送");
            weiboTv.setText("定时发送");
        } else {
            weixinTv.setText("紧急");
            weiboTv.setText("一般");
        }
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sharePopup.dismiss();
            }
        });
        sharePopupView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sharePopup.dismiss();
            }
        });
        sharePopupView.startAnimation(AnimationUtils.loadAnimation(this,
                R.anim.fade_in));
        LinearLayout ll_popup = (LinearLayout) sharePopupView.findViewById(R.id.ll_popup);
        ll_popup.startAnimation(AnimationUtils.loadAnimation(this,
                R.anim.push_bottom_in));
        // Created once and reused; the empty background drawable together with focusable and
        // outside-touchable lets a touch outside close it.
        if (sharePopup == null) {
            sharePopup = new PopupWindow(this);
            sharePopup.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
            sharePopup.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
            sharePopup.setBackgroundDrawable(new BitmapDrawable());
            sharePopup.setFocusable(true);
            sharePopup.setOutsideTouchable(true);
        }
        // Content is set each time before showing because the same view instance is reused.
        sharePopup.setContentView(sharePopupView);
        sharePopup.showAtLocation(sharePopupView, Gravity.BOTTOM, 0, 0);
        sharePopup.update();
    }

    /**
     * Same popup setup as showSendMenu, but for the standard list built in the lifecycle method;
     * its item handler writes standardId.
     */
    private void showStandardMenu() { //底部弹出容器
        cancelListBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listPopup.dismiss();
            }
        });
        listPopupView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listPopup.dismiss();
            }
        });
        listPopupView.startAnimation(AnimationUtils.loadAnimation(this,
                R.anim.fade_in));
        LinearLayout ll_popup = (LinearLayout) listPopupView.findViewById(R.id.ll_popup);
        ll_popup.startAnimation(AnimationUtils.loadAnimation(this,
                R.anim.push_bottom_in));
        if (listPopup == null) {
            listPopup = new PopupWindow(this);
            listPopup.setWidth(ViewGroup.LayoutParams.FILL_PARENT);
            listPopup.setHeight(ViewGroup.LayoutParams.FILL_PARENT);
            listPopup.setBackgroundDrawable(new BitmapDrawable());
            listPopup.setFocusable(true);
            listPopup.setOutsideTouchable(true);
        }
        listPopup.setContentView(listPopupView);
        listPopup.showAtLocation(listPopupView, Gravity.BOTTOM, 0, 0);
        listPopup.update();
    }

    /**
     * Opens the date-time picker; onActivityResult passes its 2000 result code back to
     * handleTimeResult together with this request code.
     */
    private void openTimePicker(int requestCode) {
        Intent intent = new Intent(this, DarkThemeActivity.class);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 处理时间选择器返回的时间结果
     *
     * @param requestCode 300,开始时间|400,结束时间|500,发送时间
     * @param data        时间参数
     */
    private void handleTimeResult(int requestCode, Intent data) {
        // Throws if the result has no date extra, since toString is called on it.
        dateText = data.getCharSequenceExtra("date").toString();

        String[] halves = dateText.split("/");  //去除斜杆

        StringBuffer joined = new StringBuffer();     //链接字符串
        // Only the first two slash-separated parts are kept and joined with a dash; fewer than two
        // parts throws an index exception.
        joined.append(halves[0] + "-" + halves[1]);
        formattedDate = joined.toString();

        // The joined text must give at least six dash-separated numeric fields, laid out as
        // year-month-day hour:minute:second; each is padded, so a field "3" becomes "03" while
        // "12" stays "12".
        String[] fields = formattedDate.split("-");  //解决1变01问题
        StringBuffer padded = new StringBuffer();     //链接字符串 空一格
        padded.append(padToTwoDigits(fields[0]) + "-" + padToTwoDigits(fields[1]) + "-" + padToTwoDigits(fields[2]) + " " + padToTwoDigits(fields[3]) + ":" + padToTwoDigits(fields[4]) + ":" + padToTwoDigits(fields[5]));
        formattedDate = padded.toString();

        LogUtil.logError(tag, "date格式---------->" + formattedDate);

        // Any other request code leaves all three rows unchanged, though the parsed text is still
        // logged.
        if (requestCode == 300) {
            starttimeShow.setText(formattedDate);
            starttimeShow.setTextColor(Color.BLACK);
            startTimeText = formattedDate;
        } else if (requestCode == 400) {
            endtimeShow.setText(formattedDate);
            endtimeShow.setTextColor(Color.BLACK);
            endTimeText = formattedDate;
        } else if (requestCode == 500) {
            sendttimeShow.setText(formattedDate);
            sendttimeShow.setTextColor(Color.BLACK);
            sendTimeText = formattedDate;
        }


    }

    /**
     * Parses the text as an integer, so non-numeric input throws NumberFormatException; values
     * below 10 get a leading zero, for example "7" gives "07".
     */
    public String padToTwoDigits(String number) {
        Integer value = new Integer(number);

        if (value < 10) {
            return "0" + number;
        } else {
            return number;
        }
    }

    /**
     * Maps the send label to method 0 or 2 and the priority label to 10 or 20, then sends the
     * request with the time rows' displayed text and the attachment map built by validateInput.
     */
    protected void submitAssign() {
        if ("立即发送".equals(tvSendmethod.getText().toString())) {
            sendMethod = 0;
        } else if ("定时发送".equals(tvSendmethod.getText().toString())) {
            sendMethod = 2;
        }

        if ("紧急".equals(guaranteePriority.getText().toString())) {
            priority = 10;
        } else if ("一般".equals(guaranteePriority.getText().toString())) {
            priority = 20;
        }

        // selectedUserId starts at 0 and only takes ids from the person list, so the request is
        // sent with whatever executor id was last chosen.
        if (selectedUserId != -1) {
            assignRequest = new Guarantee_Assign_Request(repairId, selectedUserId + "",
                    remark, starttimeShow.getText().toString(), endtimeShow.getText().toString(),
                    acceptId, sendMethod, sendttimeShow.getText().toString(), standardId,
                    priority, attachFiles, askType);
            // The timeout starts before the request is issued; AssignResultHandler clears
            // timeoutEnabled once a reply arrives.
            super.startTimeout();
            assignRequest.getresult(resultHandler);
        } else {
            Toast.makeText(this, "请填写完整的指派信息！", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Request code 3000 comes from the recording button and starts recording through the same
     * RecordPopupManager call and callback as the already-granted path.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        L.i("cameraAccepted222=" + requestCode);
        switch (requestCode) {
            case 3000:
                RecordPopupManager.initRecordingWithPermissions(this, recordAdapter, new RecordPopupManager.RecordCallback() {

                    @Override
                    public void onRecordSaved(ArrayList<String> fileNames, ArrayList<String> durations, List<RecodeBean> recodeBeans) {
                        recordNames = fileNames;
                        recordBeans = recodeBeans;
                    }
                });
                break;
        }
    }

    /**
     * Checks executor, acceptor (only when checkRepairDepartment is 0), send method, send time,
     * start time, end time and priority in that order; the first empty one shows its toast and
     * returns false.
     */
    private boolean validateInput() {
        boolean validate = false;
        if (userName == null || "".equals(userName)) {
            ToastUtil.makeText(this, "请选择执行人！", Toast.LENGTH_SHORT).show();
        } else if (checkRepairDepartment == 0 && (acceptUserName == null || "".equals(acceptUserName))) {
            ToastUtil.makeText(this, "请选择验收人！", Toast.LENGTH_SHORT).show();
        } else if (tvSendmethod.getText().toString().equals("") || tvSendmethod.getText().toString() == null) {
            ToastUtil.makeText(this, "请选择下发方式！", Toast.LENGTH_SHORT).show();
        } else if (sendttimeShow.getText().toString().equals("") || sendttimeShow.getText().toString() == null) {
            ToastUtil.makeText(this, "请选择发送时间！", Toast.LENGTH_SHORT).show();
        } else if (starttimeShow.getText().toString().equals("") || starttimeShow.getText().toString() == null) {
            ToastUtil.makeText(this, "请选择开始时间！", Toast.LENGTH_SHORT).show();
        } else if (endtimeShow.getText().toString().equals("") || endtimeShow.getText().toString() == null) {
            ToastUtil.makeText(this, "请选择结束时间！", Toast.LENGTH_SHORT).show();
        } else if (guaranteePriority.getText().toString().equals("") || guaranteePriority.getText().toString() == null) {
            ToastUtil.makeText(this, "请选择优先级！", Toast.LENGTH_SHORT).show();
        } else {
            // Both maps are emptied first so recordings removed since the last attempt are not
            // attached again.
            uploadFiles.clear();
            attachFiles.clear();
            if (recordNames != null && recordNames.size() > 0) {
                for (int i = 0; i < recordNames.size(); i++) {
                    // Files are looked up under external storage plus the configured recorder
                    // folder; names whose file no longer exists are skipped.
                    File file = new File(Environment.getExternalStorageDirectory() + AppConstants.recorderFolderPath + recordNames.get(i));
                    if (file.exists()) {
                        uploadFiles.put(recordNames.get(i), file);
                    }
                }
                // attachFiles is the map passed to the assign request. It is rebuilt on each
                // submit attempt.
                attachFiles.putAll(uploadFiles);
            }
            // The remark is captured only on a passing validation, so submitAssign always sends
            // the current text.
            remark = guaranteeReturnEt.getText().toString();
            validate = true;
        }
        return validate;
    }

    /**
     * Removes the recording at msg.arg1 from both parallel lists, refreshes the adapter, then
     * deletes the file named by msg.obj if it exists; an index outside the lists throws.
     */
    private void removeRecord(Message msg) {
        int index = msg.arg1;
        String fileName = (String) msg.obj;
        recordBeans.remove(index);
        recordNames.remove(index);
        recordAdapter.setRecodeList(recordBeans);
        // This path is built from the fixed "/AudioRecorder/" folder, not from
        // AppConstants.recorderFolderPath as validateInput does.
        File file = new File(Environment.getExternalStorageDirectory() + "/AudioRecorder/"
                + fileName);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * On teardown sends message 1 to RecordPopupManager's timer handler and calls colseMediaPlayer
     * on the recording adapter.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Message msg = RecordPopupManager.getTimerHandler().obtainMessage(1);
        RecordPopupManager.getTimerHandler().sendMessage(msg);
        recordAdapter.colseMediaPlayer();
    }

    /**
     * Handles the assign reply: the parent parses the message and sets the failure flag, then this
     * class closes the loading dialog and, on success, posts "指派成功" on EventBus and finishes this
     * screen and the first GuaranteeDetailActivity it finds.
     */
    private class AssignResultHandler extends ErrorHandler {
        @Override
        public void handleMessage(Message msg) {
            // The context is set before super.handleMessage, which parses the reply.
            super.setContext(GuaranteeToActivity.this);
            // 调用父类解析返回数据
            super.handleMessage(msg);
            // The dialog is cancelled and the timeout flag cleared whether the reply succeeded or
            // failed.
            getLoadingDialog().cancel();
            timeoutEnabled = false;
            if (!isResponseFailed()) {
                // Even a reply that is not flagged as failed can still be rejected by
                // AvatarUtils.handleResult, in which case the screen stays open.
                boolean success = AvatarUtils.handleResult((String) msg.obj, GuaranteeToActivity.this);
                if (success) {
                    EventBus.getDefault().post("指派成功");
                    GuaranteeToActivity.this.finish();
                    // 同时关闭报修详情页
                    Iterator<Activity> iterator = BaseApplication.getInstance().getActivityList().iterator();
                    while (iterator.hasNext()) {
                        Activity act = iterator.next();
                        if ((act instanceof GuaranteeDetailActivity)) {
                            act.finish();
                            break;
                        }
                    }
                }
            }
        }

    }


}
