/*
 * Runs a form screen that creates one task. The user fills in a title, content, contact, task
 * type, related item, execution standard, sign-in type, priority, start, end and send times, and
 * adds voice recordings up to a cap. Picker rows open IconMenuPopup lists, a standards popup or a
 * date popup, and these write their choice straight into private fields. Contact and related-item
 * choices come back from other screens through onActivityResult. On submit, collectInput reads the
 * text boxes and gathers the recording files, checkInput checks the fields in a fixed order, and
 * submitTask sends one NewCreateTaskRequest; an "ok" reply posts a task-list refresh on EventBus
 * and closes the screen. Recording deletions arrive from the record adapter as messages on the
 * screen's handler.
 */
package com.dorroren.wispower_tongchen.view.activity;

import org.greenrobot.eventbus.EventBus;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitaVia.AppConstants;
import com.cybemex.time.utils.PopDateHelper;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.bean.RecodeBean;
import com.example.roi_walter.roisdk.request.CreateTaskStandardRequest;
import com.example.roi_walter.roisdk.request.NewCreateTaskRequest;
import com.example.roi_walter.roisdk.result.CreateTaskStandardResult;
import com.example.roi_walter.roisdk.result.Result;
import com.google.gson.Gson;
import com.evnotor.ClickFilter;
import com.evnotor.DateUtils;
import com.evnotor.StringUtil;
import com.evnotor.WindowAlpha;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.CreateTaskStandListAdapter;
import com.dorroren.wispower_tongchen.adapter.New_Polling_Change_Worker_Adapter;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.constants.RetryPolicy;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.helper.PopupHelper;
import com.evnotor.InputHelper;
import com.evnotor.LogUtil;
import com.dorroren.wispower_tongchen.utils.RecordPopupManager;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.widget.Lib_ListViewForScrollView;
import com.widget.IconMenuPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The form state lives in the private fields below, not in the views. Pickers and activity results
 * write those fields, and the views only show the chosen labels.
 */
public class NewCreatTaskActivity extends OtherActivity {
    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;
    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;
    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;
    @BindView(R.id.app_head_right_tv)
    TextView appHeadRightTv;
    @BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;
    @BindView(R.id.app_head)
    RelativeLayout appHead;
    @BindView(R.id.mission_taskstyle_iv)
    ImageView missionTaskstyleIv;
    @BindView(R.id.new_mission_tittle_scroll)
    ScrollView newMissionTittleScroll;
    @BindView(R.id.new_mission_tittle_tv)
    EditText newMissionTittleTv;
    @BindView(R.id.new_mission_tittle_ll)
    LinearLayout newMissionTittleLl;
    @BindView(R.id.new_mission_worker_tv)
    TextView newMissionWorkerTv;
    @BindView(R.id.new_mission_worker_ll)
    LinearLayout newMissionWorkerLl;
    @BindView(R.id.new_mission_content_tv)
    EditText newMissionContentTv;
    @BindView(R.id.new_mission_dependence_tv)
    TextView newMissionDependenceTv;
    @BindView(R.id.new_mission_dependence_ll)
    LinearLayout newMissionDependenceLl;
    @BindView(R.id.new_mission_standard_tv)
    TextView newMissionStandardTv;
    @BindView(R.id.new_mission_standard_ll)
    LinearLayout newMissionStandardLl;
    @BindView(R.id.new_mission_type_tv)
    TextView newMissionTypeTv;
    @BindView(R.id.new_mission_type_ll)
    LinearLayout newMissionTypeLl;
    @BindView(R.id.new_mission_sign_tv)
    TextView newMissionSignTv;
    @BindView(R.id.new_mission_sign_ll)
    LinearLayout newMissionSignLl;
    @BindView(R.id.new_mission_record_tv)
    TextView newMissionRecordTv;
    @BindView(R.id.new_mission_record_ll)
    LinearLayout newMissionRecordLl;
    @BindView(R.id.new_mission_record_lv)
    Lib_ListViewForScrollView newMissionRecordLv;
    @BindView(R.id.new_mission_priority_tv)
    TextView newMissionPriorityTv;
    @BindView(R.id.new_mission_priority_ll)
    LinearLayout newMissionPriorityLl;
    @BindView(R.id.new_mission_begin_time_tv)
    TextView newMissionBeginTimeTv;
    @BindView(R.id.new_mission_begin_time_ll)
    LinearLayout newMissionBeginTimeLl;
    @BindView(R.id.new_mission_end_time_tv)
    TextView newMissionEndTimeTv;
    @BindView(R.id.new_mission_end_time_ll)
    LinearLayout newMissionEndTimeLl;
    @BindView(R.id.new_mission_send_time_tv)
    TextView newMissionSendTimeTv;
    @BindView(R.id.new_mission_send_time_ll)
    LinearLayout newMissionSendTimeLl;
    @BindView(R.id.new_mission_send_type_tv)
    TextView newMissionSendTypeTv;
    @BindView(R.id.new_mission_send_type_ll)
    LinearLayout newMissionSendTypeLl;
    @BindView(R.id.app_submit_text)
    TextView appSubmitText;
    @BindView(R.id.app_submit)
    RelativeLayout appSubmit;
    /**
     * Tells the shared date popup callback which of the three time fields a pick belongs to. Each
     * time row's listener sets timeType before it opens the popup.
     */
    public enum WhatTimeTyte{
        START_TIME, END_TIME, SEND_TIME
    }
    private WhatTimeTyte timeType;//时间类型，0为开始时间，1为结束时间，2为定时发送时间
    private List<String> dialogOptions;//选择框内容
    private LayoutInflater inflater;//加载器
    private String TAG = "NewCreatTaskActivity";
    private CreateTaskStandListAdapter standardAdapter;//执行标准适配器
    /**
     * requestStandards fills this list and hands it to the standard adapter. A tapped row's
     * position is used as an index into this list to get the standardId, so the list must hold the
     * same items, in the same order, that the adapter shows.
     */
    private List<CreateTaskStandardResult.StandardSelectsBean.StandardSelectBean> standards = new ArrayList<>();//执行标准List
    private New_Polling_Change_Worker_Adapter recordAdapter;//录音适配器
    private ArrayList<String> recordNames = new ArrayList<>();// 添加到适配器上的录音名列表bean
    /**
     * Kept index-aligned with recordNames. The record callback replaces both lists together, and
     * onRecordDeleted removes the same position from both.
     */
    private List<RecodeBean> recodeList = new ArrayList<RecodeBean>();
    /**
     * Only its timer handler is used, in onDestroy; the recording itself goes through
     * RecordPopupManager's static methods.
     */
    private RecordPopupManager pollingUtils;//录音manager

    private String title;//标题
    private String content;//内容
    private int workerId;//联系人ID，如果页面有联系人的话
    private String workerName;//联系人Name
    private String contactId;//联系人ID字符串
    /**
     * The -1 defaults mean nothing has been chosen yet. checkInput rejects -1 for taskType,
     * signType, sendType and standardId. It also rejects -1 for dependenceId, except when
     * dependenceType is 4, where the id, standard and sign-in checks are skipped.
     */
    private int taskType = -1;//任务类型
    private int dependenceId = -1;//关联项ID
    private int dependenceType = -1;//关联项类型，1为设备，2为巡检点，3为柜台或客房，4为其他
    private int standardId = -1;//执行标准ID
    private int signType = -1;//签到方式
    private int sendType = -1;//下发类型，0为立刻发送，2为定时发送
    private String priority;//优先级，“一般”，“紧急”
    private String startTime;//开始时间
    private String endTime;//结束时间
    private String sendTime;//定时发送时间
    private String dependenceText;//关联项文字
    /**
     * Maps each recording name to its file on external storage. collectInput rebuilds it just
     * before each submit, and submitTask passes the whole map to NewCreateTaskRequest.
     */
    private Map<String, File> recordFiles = new HashMap<>();
    /**
     * 处理录音删除消息
     */
    private Handler handler = new Handler() {
        // The record adapter gets this handler in initRecordAdapter. A message with what 1 carries
        // the list position in arg1 and the file name in obj, as onRecordDeleted reads them; any
        // other code is ignored.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://if delete the record
                    onRecordDeleted(msg);
                    break;
            }
        }
    };

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContext(this);
        setContentView(R.layout.activity_new_creat_task);
        // ButterKnife.bind must come after setContentView so the @BindView fields resolve against
        // this layout. initViews and initListeners both use those fields, so they must run after
        // the bind.
        ButterKnife.bind(this);
        initViews();//加载各组件
        initListeners();
        // The adapter is created after the listeners are set. This works because the record row's
        // listener reads recordAdapter only when it is clicked.
        initRecordAdapter();
    }

    /**
     * 初始化部分组件
     */
    private void initViews() {
        // pollingUtils is created here so that onDestroy can reach its timer handler.
        pollingUtils = new RecordPopupManager();
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        appHeadCenterTv.setText(getResources().getString(R.string.createTask));
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // These three rows start hidden. The send-time row is shown only when 定时发送 is picked. The
        // standard and sign-in rows are shown when the related item is a device, a polling point,
        // or a counter or room.
        newMissionSendTimeLl.setVisibility(View.GONE);
        newMissionStandardLl.setVisibility(View.GONE);
        newMissionSignLl.setVisibility(View.GONE);
        InputHelper.setupInput(newMissionTittleTv);// 设置编辑框输入规则
        InputHelper.setupInput(newMissionContentTv);// 设置编辑框输入规则
    }

    /**
     * 初始化录音适配器
     */
    private void initRecordAdapter() {
        // Passing handler lets the adapter report deleted recordings back to onRecordDeleted.
        recordAdapter = new New_Polling_Change_Worker_Adapter(this, handler);
        newMissionRecordLv.setAdapter(recordAdapter);
    }

    //控件监听
    private void initListeners() {
        // 选择联系人
        newMissionWorkerLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {// 启动受理人选择界面
                Intent intent = new Intent(NewCreatTaskActivity.this, TaskReceiverActivity.class);
                intent.putExtra("releteType", AppConstants.receiverRelateTypeTask);
                intent.putExtra("repairId", -1);
                // onActivityResult sends result code 30 with this request code to
                // handleWorkerResult, which fills contactId.
                startActivityForResult(intent, RetryPolicy.pickerRequestCode);
            }
        });

        //开始时间
        newMissionBeginTimeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ClickFilter.isFastClick flags are ignored, so a quick double tap does
                // not open two date popups.
                if (!ClickFilter.isFastClick()) {
                    // timeType must be set before showDateDialog, because the popup's OK callback
                    // reads it to decide which time field to fill.
                    timeType = WhatTimeTyte.START_TIME;
                    showDateDialog();
                }
            }
        });

        //结束时间
        newMissionEndTimeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickFilter.isFastClick()) {
                    timeType = WhatTimeTyte.END_TIME;
                    showDateDialog();
                }
            }
        });

        //定时时间
        newMissionSendTimeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickFilter.isFastClick()) {
                    timeType = WhatTimeTyte.SEND_TIME;
                    showDateDialog();
                }
            }
        });

        //执行标准
        newMissionStandardLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickFilter.isFastClick()) {
                    View view = View.inflate(NewCreatTaskActivity.this, R.layout.pop_muilitem, null);
                    View popupContent = view.findViewById(R.id.pop_muil_ll);
                    PopupWindow mPopupWindow = new PopupWindow();
                    // The popup is shown with a new, empty adapter. requestStandards fills it once
                    // the server replies, using the current dependenceType and dependenceId.
                    PopupHelper.showPopupWithAnimation(NewCreatTaskActivity.this, mPopupWindow, view, popupContent);
                    ListView listView = (ListView)view.findViewById(R.id.pop_muil_lv);
                    standardAdapter = new CreateTaskStandListAdapter(NewCreatTaskActivity.this);
                    listView.setAdapter(standardAdapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // position is used as an index into standards, the list
                            // requestStandards gave this adapter, so the tapped row and the stored
                            // standardId refer to the same standard.
                            standardId = standards.get(position).getStandardId();
                            String standardName = standards.get(position).getStandardName();
                            newMissionStandardTv.setText(standardName);
                            CommonUtils.setTextBlack(newMissionStandardTv, NewCreatTaskActivity.this);
                            mPopupWindow.dismiss();
                        }
                    });
                    requestStandards();
                }
            }
        });

        //语音输入
        newMissionRecordLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtils.isDoubleClick()) {
                    // Recording is no longer offered once recordNames reaches
                    // AppConstants.maxRecordings; the toast names three as that cap.
                    if (recordNames.size() == AppConstants.maxRecordings) {
                        ToastUtil.show(NewCreatTaskActivity.this, "最多可录制三条");
                    }else {
                        RecordPopupManager.initRecording(NewCreatTaskActivity.this, recordAdapter, new RecordPopupManager.RecordCallback() {
                            @Override
                            public void onRecordSaved(ArrayList<String> newRecordNames, ArrayList<String> newRecodeTimes, List<RecodeBean> recodeList) {
                                // The callback replaces both lists with the recorder's new ones,
                                // so recordNames and recodeList keep the same length and order.
                                recordNames = newRecordNames;
                                NewCreatTaskActivity.this.recodeList = recodeList;
                            }
                        });
                    }
                }
            }
        });

        //任务类型
        newMissionTypeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickFilter.isFastClick()) {
                    WindowAlpha.setWindowAlpha(NewCreatTaskActivity.this, 0.5f);
                    // dialogOptions is rebuilt each time the menu opens. The position of a row in
                    // this list decides which taskType constant is set below.
                    dialogOptions = new ArrayList<>();
                    dialogOptions.add("维修");
                    dialogOptions.add("保养");
                    dialogOptions.add("其它");
                    final IconMenuPopup menu = new IconMenuPopup(NewCreatTaskActivity.this, dialogOptions, null, 0, 0, "任务类型");
                    // The menu is anchored to the title scroll view, as the other IconMenuPopup
                    // pickers and the date popup are.
                    menu.showAsDropDownWithWidth(newMissionTittleScroll, 1);
                    menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            WindowAlpha.setWindowAlpha(NewCreatTaskActivity.this, 1);
                            // Positions 0, 1 and 2 match the three options added above. Later,
                            // checkInput accepts only 10, 20 or 30 as taskType.
                            if (position == 0) {
                                taskType = AppConstants.taskTypeRepair;
                                newMissionTypeTv.setText("维修");
                            } else if (position == 1) {
                                taskType = AppConstants.taskTypeMaintain;
                                newMissionTypeTv.setText("保养");
                            } else if (position == 2) {
                                taskType = AppConstants.taskTypeOther;
                                newMissionTypeTv.setText("其它");
                            }
                            // The window alpha is dimmed to 0.5 while the menu is open. It is
                            // restored both here and in the dismiss callback, so it comes back
                            // whether a row is picked or the menu is closed.
                            newMissionTypeTv.setTextColor(getResources().getColor(R.color.black));
                            menu.dismiss();
                        }
                    });
                    menu.setOnDismissCallback(new IconMenuPopup.OnDismissCallback() {
                        @Override
                        public void onDismiss2(PopupWindow dialog) {
                            WindowAlpha.setWindowAlpha(NewCreatTaskActivity.this, 1);
                        }
                    });
                }
            }
        });

        //任务关联项
        newMissionDependenceLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickFilter.isFastClick()) {
                    WindowAlpha.setWindowAlpha(NewCreatTaskActivity.this, 0.5f);
                    dialogOptions = new ArrayList<>();
                    dialogOptions.add("设备");
                    dialogOptions.add("巡检点");
                    // The third option reads 客房 when Constants.access_task_room equals the string
                    // "true", and 柜台 otherwise. Either way it sits at position 2 and sets
                    // dependenceType 3.
                    if ("true".equals(Constants.access_task_room)){
                        dialogOptions.add("客房");
                    }else {
                        dialogOptions.add("柜台");
                    }
                    dialogOptions.add("其它");
                    final IconMenuPopup menu = new IconMenuPopup(NewCreatTaskActivity.this, dialogOptions, null, 0, 0, "任务关联项选择");
                    menu.showAsDropDownWithWidth(newMissionTittleScroll, 1);
                    menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            WindowAlpha.setWindowAlpha(NewCreatTaskActivity.this, 1);
                            // Changing the related item clears any chosen standard, because
                            // requestStandards asks for the standards of one dependenceType and
                            // dependenceId pair.
                            standardId = -1;
                            newMissionStandardTv.setText("");
                            if (position == 0) {
                                dependenceType = 1;
                                newMissionStandardLl.setVisibility(View.VISIBLE);
                                newMissionSignLl.setVisibility(View.VISIBLE);
                                Intent intent = new Intent(NewCreatTaskActivity.this, NewChooseDivActivity2.class);
                                // A device pick uses request code 30. onActivityResult sends
                                // result code 30 with any request code other than the contact
                                // picker's to handleDivResult, which stores DivId as dependenceId.
                                startActivityForResult(intent, 30);
                            } else if (position == 1) {
                                dependenceType = 2;
                                newMissionStandardLl.setVisibility(View.VISIBLE);
                                newMissionSignLl.setVisibility(View.VISIBLE);
                                Intent intent = new Intent(NewCreatTaskActivity.this, PollingLogChooseActivity.class);
                                intent.putExtra("type",1);
                                // Polling points (type extra 1) and counters or rooms (type extra
                                // 2) share PollingLogChooseActivity and request code 10.
                                // onActivityResult reads result code 20 with handlePollingResult,
                                // which stores PollingLogId as dependenceId.
                                startActivityForResult(intent, 10);
                            } else if (position == 2) {
                                dependenceType = 3;
                                newMissionStandardLl.setVisibility(View.VISIBLE);
                                newMissionSignLl.setVisibility(View.VISIBLE);
                                Intent intent = new Intent(NewCreatTaskActivity.this, PollingLogChooseActivity.class);
                                intent.putExtra("type",2);
                                startActivityForResult(intent, 10);
                            } else if (position == 3) {
                                // Position 3 (其它) needs no id. With dependenceType 4, checkInput
                                // skips the id, standard and sign-in checks, so those rows are
                                // hidden and the related-item text comes from showCustomDialog.
                                dependenceType = 4;
                                newMissionStandardLl.setVisibility(View.GONE);
                                newMissionSignLl.setVisibility(View.GONE);
                                showCustomDialog();
                            }
                            menu.dismiss();
                        }
                    });
                    menu.setOnDismissCallback(new IconMenuPopup.OnDismissCallback() {
                        @Override
                        public void onDismiss2(PopupWindow dialog) {
                            WindowAlpha.setWindowAlpha(NewCreatTaskActivity.this, 1);
                        }
                    });
                }
            }
        });

        //签到方式
        newMissionSignLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickFilter.isFastClick()) {
                    WindowAlpha.setWindowAlpha(NewCreatTaskActivity.this, 0.5f);
                    dialogOptions = new ArrayList<>();
                    dialogOptions.add("扫码");
                    dialogOptions.add("拍照");
                    dialogOptions.add("NFC");
                    dialogOptions.add("免签");
                    dialogOptions.add("NFC/扫码");
                    final IconMenuPopup menu = new IconMenuPopup(NewCreatTaskActivity.this, dialogOptions, null, 0, 0, "签到选择");
                    menu.showAsDropDownWithWidth(newMissionTittleScroll, 1);
                    menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            WindowAlpha.setWindowAlpha(NewCreatTaskActivity.this, 1);
                            // Picking a row sets signType to that row's constant. checkInput
                            // accepts 0, 10, 20, 30 or 40 as a sign-in type.
                            if (position == 0) {
                                signType = AppConstants.checkInTypeScan;
                                newMissionSignTv.setText("扫码");
                            } else if (position == 1) {
                                signType = AppConstants.checkInTypePhoto;
                                newMissionSignTv.setText("拍照");
                            } else if (position == 2) {
                                signType = AppConstants.checkInTypeNfc;
                                newMissionSignTv.setText("NFC");
                            } else if (position == 3) {
                                signType = AppConstants.zeroCode;
                                newMissionSignTv.setText("免签");
                            } else if (position == 4) {
                                signType = AppConstants.fortyValue;
                                newMissionSignTv.setText("NFC/扫码");
                            }
                            newMissionSignTv.setTextColor(getResources().getColor(R.color.black));
                            menu.dismiss();
                        }
                    });
                    menu.setOnDismissCallback(new IconMenuPopup.OnDismissCallback() {
                        @Override
                        public void onDismiss2(PopupWindow dialog) {
                            WindowAlpha.setWindowAlpha(NewCreatTaskActivity.this, 1);
                        }
                    });
                }
            }
        });

        //优先级
        newMissionPriorityLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickFilter.isFastClick()) {
                    WindowAlpha.setWindowAlpha(NewCreatTaskActivity.this, 0.5f);
                    dialogOptions = new ArrayList<>();
                    dialogOptions.add("一般");
                    dialogOptions.add("紧急");
                    final IconMenuPopup menu = new IconMenuPopup(NewCreatTaskActivity.this, dialogOptions, null, 0, 0, "优先级选择");
                    menu.showAsDropDownWithWidth(newMissionTittleScroll, 1);
                    menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            WindowAlpha.setWindowAlpha(NewCreatTaskActivity.this, 1);
                            // priority holds the label text itself, and submitTask passes that
                            // text as-is to NewCreateTaskRequest.
                            if (position == 0) {
                                priority = "一般";
                                newMissionPriorityTv.setText("一般");
                            } else if (position == 1) {
                                priority = "紧急";
                                newMissionPriorityTv.setText("紧急");
                            }
                            newMissionPriorityTv.setTextColor(getResources().getColor(R.color.black));
                            menu.dismiss();
                        }
                    });
                    menu.setOnDismissCallback(new IconMenuPopup.OnDismissCallback() {
                        @Override
                        public void onDismiss2(PopupWindow dialog) {
                            WindowAlpha.setWindowAlpha(NewCreatTaskActivity.this, 1);
                        }
                    });
                }
            }
        });

        //下发方式
        newMissionSendTypeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickFilter.isFastClick()) {
                    WindowAlpha.setWindowAlpha(NewCreatTaskActivity.this, 0.5f);
                    dialogOptions = new ArrayList<>();
                    dialogOptions.add("立刻发送");
                    dialogOptions.add("定时发送");
                    final IconMenuPopup menu = new IconMenuPopup(NewCreatTaskActivity.this, dialogOptions, null, 0, 0, "下发方式选择");
                    menu.showAsDropDownWithWidth(newMissionTittleScroll, 1);
                    menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            WindowAlpha.setWindowAlpha(NewCreatTaskActivity.this, 1);
                            if (position == 0) {
                                newMissionSendTypeTv.setText("立刻发送");
                                newMissionSendTimeLl.setVisibility(View.GONE);
                                // sendType 0 means send now and 2 means send at a set time.
                                // checkInput requires sendTime only when sendType is 2.
                                sendType = 0;
                            } else if (position == 1) {
                                newMissionSendTypeTv.setText("定时发送");
                                newMissionSendTimeLl.setVisibility(View.VISIBLE);
                                sendType = 2;
                            }
                            newMissionSendTypeTv.setTextColor(getResources().getColor(R.color.black));
                            menu.dismiss();
                        }
                    });
                    menu.setOnDismissCallback(new IconMenuPopup.OnDismissCallback() {
                        @Override
                        public void onDismiss2(PopupWindow dialog) {
                            WindowAlpha.setWindowAlpha(NewCreatTaskActivity.this, 1);
                        }
                    });
                }
            }
        });

        // 创建任务
        appSubmitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // collectInput must run first because checkInput reads the fields it fills. The
                // submitTask performs the actual submit.
                collectInput();// 收集输入信息
                if (checkInput()) {// 提交到服务器
                    submitTask();
                }
            }
        });
    }

    /**
     * 展示Dialog
     */
    private void showCustomDialog() {
        // Asks for free text for a type-4 related item. Submit writes the trimmed text into the
        // related-item label, and collectInput later reads that label as dependenceText.
        final Dialog dialog = new Dialog(this, R.style.dialog);
        View dialogView = inflater.inflate(R.layout.dialog_create_task, null);

        final EditText editText = (EditText) dialogView.findViewById(R.id.create_task_dialog_et);
        TextView textSubmit = (TextView) dialogView.findViewById(R.id.create_task_dialog_submit);
        TextView textCancel = (TextView) dialogView.findViewById(R.id.create_task_dialog_cancel);

        dialog.setContentView(dialogView);

        textSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before the emptiness test, so spaces alone count as empty
                // and the dialog stays open with a toast.
                if (StringUtil.isEmpty(editText.getText().toString().trim())) {
                    ToastUtil.show(NewCreatTaskActivity.this, "请输入内容！");
                } else {
                    newMissionDependenceTv.setText(editText.getText().toString().trim());
                    CommonUtils.setTextBlack(newMissionDependenceTv, NewCreatTaskActivity.this);
                    dialog.cancel();
                }
            }
        });

        textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                // Cancel closes the dialog without setting any text and makes the standard and
                // sign-in rows visible again.
                newMissionStandardLl.setVisibility(View.VISIBLE);
                newMissionSignLl.setVisibility(View.VISIBLE);
            }
        });

        dialog.show();
    }

    /**
     * 验证输入是否合法
     */
    private boolean checkInput() {
        // Checks run top to bottom and stop at the first failure, which shows one toast; fields
        // further down are not checked. Example: if the title is filled but no contact is chosen,
        // only the contact toast appears.
        if (StringUtil.isEmpty(title)) {
            ToastUtil.makeText(NewCreatTaskActivity.this, "请输入任务标题", Toast.LENGTH_SHORT).show();
            return false;
        } else if (StringUtil.isEmpty(contactId)) {
            ToastUtil.makeText(NewCreatTaskActivity.this, "请选择联系人", Toast.LENGTH_SHORT).show();
            return false;
        } else if (taskType != 10 && taskType != 20 && taskType != 30) {
            ToastUtil.makeText(NewCreatTaskActivity.this, "请选择任务类型", Toast.LENGTH_SHORT).show();
            return false;
        } else if ((dependenceType != 4 && dependenceId <= 0) || StringUtil.isEmpty(dependenceText)) {
            ToastUtil.makeText(NewCreatTaskActivity.this, "请选择任务关联项", Toast.LENGTH_SHORT).show();
            return false;
        } else if (dependenceType != 4){
            if (standardId <= 0) {
                ToastUtil.makeText(NewCreatTaskActivity.this, "请选择执行标准", Toast.LENGTH_SHORT).show();
                return false;
            } else if (signType != 0 && signType != 10 && signType != 20 && signType != 30 && signType != 40) {
                ToastUtil.makeText(NewCreatTaskActivity.this, "请选择签到方式", Toast.LENGTH_SHORT).show();
                return false;
            }else if (StringUtil.isEmpty(priority)) {
                ToastUtil.makeText(NewCreatTaskActivity.this, "请选择优先级", Toast.LENGTH_SHORT).show();
                return false;
            } else if (StringUtil.isEmpty(startTime)) {
                ToastUtil.makeText(NewCreatTaskActivity.this, "请选择开始时间", Toast.LENGTH_SHORT).show();
                return false;
            } else if (StringUtil.isEmpty(endTime)) {
                ToastUtil.makeText(NewCreatTaskActivity.this, "请选择结束时间", Toast.LENGTH_SHORT).show();
                return false;
            } else if (sendType != 0 && sendType != 2) {
                ToastUtil.makeText(NewCreatTaskActivity.this, "请选择下发方式", Toast.LENGTH_SHORT).show();
                return false;
            } else if (sendType == 2 && StringUtil.isEmpty(sendTime)) {
                ToastUtil.makeText(NewCreatTaskActivity.this, "请选择定时时间", Toast.LENGTH_SHORT).show();
                return false;
            } else {
                return true;
            }
        }else{
            if (StringUtil.isEmpty(priority)) {
                ToastUtil.makeText(NewCreatTaskActivity.this, "请选择优先级", Toast.LENGTH_SHORT).show();
                return false;
            } else if (StringUtil.isEmpty(startTime)) {
                ToastUtil.makeText(NewCreatTaskActivity.this, "请选择开始时间", Toast.LENGTH_SHORT).show();
                return false;
            } else if (StringUtil.isEmpty(endTime)) {
                ToastUtil.makeText(NewCreatTaskActivity.this, "请选择结束时间", Toast.LENGTH_SHORT).show();
                return false;
            } else if (sendType != 0 && sendType != 2) {
                ToastUtil.makeText(NewCreatTaskActivity.this, "请选择下发方式", Toast.LENGTH_SHORT).show();
                return false;
            } else if (sendType == 2 && StringUtil.isEmpty(sendTime)) {
                ToastUtil.makeText(NewCreatTaskActivity.this, "请选择定时时间", Toast.LENGTH_SHORT).show();
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * 收集用户输入的信息，并加入数组
     */
    private void collectInput(){
        // Only these three values and the recording files are read at submit time; every other
        // field was set earlier by pickers and activity results.
        title = newMissionTittleTv.getText().toString().trim();//任务标题
        content = newMissionContentTv.getText().toString().trim();//任务内容
        dependenceText = newMissionDependenceTv.getText().toString().trim();//关联项文字

        // The file map is cleared on every call and refilled when at least one recording name
        // exists. Names whose files are missing from the recorder folder are left out.
        recordFiles.clear();
        if (recordNames != null && recordNames.size() > 0) {//合成数据，准备发送
            for (int i = 0; i < recordNames.size(); i++) {
                // Each file is looked up by name under AppConstants.recorderFolderPath on external
                // storage, the same path onRecordDeleted deletes from.
                File file = new File(Environment.getExternalStorageDirectory() + AppConstants.recorderFolderPath + recordNames.get(i));
                if (file.exists()) {
                    recordFiles.put(recordNames.get(i), file);
                    LogUtil.logDebug("filename", recordNames.get(i));
                }
            }
        }
    }

    /**
     * 时间选择dialog的显示
     */
    private void showDateDialog(){//日期选择器
        // A new PopDateHelper is made each time. Its OK callback checks the picked text against
        // the other stored times before it stores the pick.
        PopDateHelper popDateHelper = new PopDateHelper(this);
        popDateHelper.setOnClickOkListener(new PopDateHelper.OnClickOkListener() {
            @Override
            public void onClickOk(String text) {
                if(WhatTimeTyte.START_TIME.equals(timeType)){//开始时间
                    // The start time must not be earlier than now. When endTime is empty, the end
                    // check compares text plus ":01" with text plus ":00". When sendTime is empty,
                    // the send check compares the same two strings. Example: with no end or send
                    // time chosen, any start not before now is accepted.
                    if (DateUtils.isNotEarlierThanNow(text + ":00")) {
                        if (DateUtils.isNotEarlierThan(StringUtil.isEmpty(endTime) ? text + ":01" : endTime, text + ":00")) {
                            if (DateUtils.isNotEarlierThan(text + ":01", StringUtil.isEmpty(sendTime) ? text + ":00" : sendTime)) {
                                // The stored value has the picker's dots replaced by hyphens and
                                // ":00" seconds added. The label shows the picked text with ":00"
                                // appended.
                                startTime = text.replaceAll("\\.", "\\-") + ":00";
                                newMissionBeginTimeTv.setText(text + ":00");
                                CommonUtils.setTextBlack(newMissionBeginTimeTv, NewCreatTaskActivity.this);
                            }else{
                                ToastUtil.show(NewCreatTaskActivity.this, "开始时间应大于发送时间！");
                            }
                        }else{
                            ToastUtil.show(NewCreatTaskActivity.this, "开始时间应小于结束时间！");
                        }
                    } else {
                        ToastUtil.show(NewCreatTaskActivity.this, "开始时间应大于当前时间！");
                    }
                }else if (WhatTimeTyte.END_TIME.equals(timeType)){//结束时间
                    // End and send picks need a start time first, because each is compared with
                    // the stored startTime.
                    if (StringUtil.isEmpty(startTime)) {
                        ToastUtil.show(NewCreatTaskActivity.this, "请先选择开始时间！");
                    } else {
                        if (DateUtils.isNotEarlierThan(text + ":01", startTime)) {
                            endTime = text.replaceAll("\\.", "\\-") + ":00";
                            newMissionEndTimeTv.setText(text + ":00");
                            CommonUtils.setTextBlack(newMissionEndTimeTv, NewCreatTaskActivity.this);
                        } else {
                            ToastUtil.show(NewCreatTaskActivity.this, "结束时间应大于开始时间！");
                        }
                    }
                }else if (WhatTimeTyte.SEND_TIME.equals(timeType)){//定时发送时间
                    if (StringUtil.isEmpty(startTime)) {
                        ToastUtil.show(NewCreatTaskActivity.this, "请先选择开始时间！");
                    } else {
                        // Here startTime is the first argument and the pick is the second, the
                        // reverse of the end-time check; failing shows the send-before-start
                        // toast.
                        if (DateUtils.isNotEarlierThan(startTime, text + ":00")) {
                            sendTime = text.replaceAll("\\.", "\\-") + ":00";
                            newMissionSendTimeTv.setText(text + ":00");
                            CommonUtils.setTextBlack(newMissionSendTimeTv, NewCreatTaskActivity.this);
                        } else {
                            ToastUtil.show(NewCreatTaskActivity.this, "发送时间应小于开始时间！");
                        }
                    }
                }
            }
        });
        // The show and dismiss listeners dim and restore the window, so the background is dimmed
        // only while the date popup is up.
        popDateHelper.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlpha.setWindowAlpha(NewCreatTaskActivity.this, 1);
            }
        });
        popDateHelper.setOnShowPopListener(new PopDateHelper.OnShowPopListener() {
            @Override
            public void onShow() {
                WindowAlpha.setWindowAlpha(NewCreatTaskActivity.this, 0.5f);
            }
        });

        popDateHelper.show(newMissionTittleScroll);
    }

    /**
     * 执行立即提交任务
     */
    protected void submitTask() {
        // showDefaultLoading and messageHandler come from the base activity. messageHandler is
        // given to the request together with the success callback.
        super.showDefaultLoading();
        new NewCreateTaskRequest(dependenceText, title, content, priority, contactId, taskType, dependenceId, startTime, endTime, dependenceType, standardId, signType, sendType, sendTime, recordFiles).getResult(
                messageHandler, new HttpErrorHandler() {
                    @Override
                    public void OnSuccessful(final String json) {
                        // The reply is handled inside runOnUiThread, so the toasts, the EventBus
                        // post and finish run on the main thread.
                        NewCreatTaskActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Gson gson = new Gson();
                                Result rs = gson.fromJson(json, Result.class);
                                // Only a code of "ok" counts as success: the message is shown,
                                // AppConstants.taskListRefresh is posted on EventBus, and the
                                // screen closes. Any other code shows the message and keeps the
                                // form filled. A null parse shows nothing.
                                if (rs != null && "ok".equals(rs.getCode())) {
                                    ToastUtil.makeText(NewCreatTaskActivity.this, rs.getMessage(), Toast.LENGTH_SHORT).show();
                                    EventBus.getDefault().post(AppConstants.taskListRefresh);
                                    finish();
                                } else if (rs != null) {
                                    ToastUtil.makeText(NewCreatTaskActivity.this, rs.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    }
                });
    }

    /**
     * 执行标准的获取
     */
    private void requestStandards() {
        // Calls the super method directly to show loading without triggering submitTask.
        super.showDefaultLoading();
        // The standards depend on the current dependenceType and dependenceId, so this request
        // only makes sense after a related item has been chosen.
        new CreateTaskStandardRequest(dependenceType, dependenceId).getResult(
                messageHandler, new HttpErrorHandler() {
                    @Override
                    public void OnSuccessful(final String json) {
                        NewCreatTaskActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Gson gson = new Gson();
                                CreateTaskStandardResult result = gson.fromJson(json, CreateTaskStandardResult.class);
                                if (result != null && result.getStandardSelects() != null &&
                                        result.getStandardSelects().getStandardSelect() != null && result.getStandardSelects().getStandardSelect().size() > 0) {
                                    List<CreateTaskStandardResult.StandardSelectsBean.StandardSelectBean> list = result.getStandardSelects().getStandardSelect();
                                    // standards is cleared and refilled, then handed to the
                                    // adapter again, because the row click reads this list by
                                    // position. An empty or missing result also clears it, so
                                    // standards left from an earlier related item are not offered.
                                    if (standards.size() > 0) {
                                        standards.clear();
                                    }
                                    standards.addAll(list);
                                    standardAdapter.setLcs(standards);
                                } else {
                                    standards.clear();
                                    standardAdapter.setLcs(standards);
                                }
                            }
                        });
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored. Routing goes by resultCode first. Result 20 is a
        // polling point, counter or room. Result 30 is a contact when requestCode is
        // RetryPolicy.pickerRequestCode, and a device otherwise.
        if (data != null) {
            switch (resultCode) {
                case 20: //巡检计划
                    handlePollingResult(data);
                    break;
                case 30: // 联系人或设备
                    if (requestCode == RetryPolicy.pickerRequestCode){
                        handleWorkerResult(requestCode, data);
                    }else{
                        handleDivResult(data);
                    }
                    break;
            }
        }
    }

    /**
     * 获取返回的联系人
     * @param requestCode
     * @param data
     */
    private void handleWorkerResult(int requestCode, Intent data ){
        // This only takes effect when the request code is 3000. The caller passes
        // RetryPolicy.pickerRequestCode, so the two values must agree.
        if (requestCode == 3000) {// 受理人返回结果
            workerId = -1;
            workerName = "";
            workerId = data.getIntExtra("userId", -1);
            workerName = data.getStringExtra("userName");
            // contactId is the string form of the id. checkInput tests it for emptiness, and
            // NewCreateTaskRequest sends it.
            contactId = workerId + "";
            newMissionWorkerTv.setText(workerName);
            CommonUtils.setTextBlack(newMissionWorkerTv, NewCreatTaskActivity.this);
        }
    }

    /**
     * 返回的设备关联项
     * @param data
     */
    private void handleDivResult(Intent data){
        // DivId defaults to -1 when absent, and checkInput rejects -1 for related items other than
        // type 4.
        dependenceId = data.getIntExtra("DivId", -1);
        String divName = data.getStringExtra("DivName");
        newMissionDependenceTv.setText(divName);
        CommonUtils.setTextBlack(newMissionDependenceTv, NewCreatTaskActivity.this);
    }

    /**
     * 返回的巡检计划与柜台关联项
     * @param data
     */
    private void handlePollingResult(Intent data){
        // PollingLogId defaults to -1 when absent, and checkInput rejects -1 for related items
        // other than type 4.
        dependenceId = data.getIntExtra("PollingLogId", -1);
        String pollingName = data.getStringExtra("PollingLogName");
        newMissionDependenceTv.setText(pollingName);
        CommonUtils.setTextBlack(newMissionDependenceTv, NewCreatTaskActivity.this);
    }

    /**
     * 删除录音后更新列表并删除录音文件
     */
    private void onRecordDeleted(Message msg) {
        // arg1 is the position in both recodeList and recordNames, so the two must still line up.
        // obj is the file name used to find the file on disk.
        int position = msg.arg1;
        String recordName = (String) msg.obj;
        recodeList.remove(position);
        recordNames.remove(position);
        // The adapter is refreshed from recodeList before the file is removed from disk.
        recordAdapter.setRecodeList(recodeList);

        File file = new File(Environment.getExternalStorageDirectory() + AppConstants.recorderFolderPath + recordName);
        if (file.exists()) {
            file.delete();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 111:
                // For request code 111, recording starts only when at least one result came back
                // and the first one is granted. A SecurityException thrown by the start is caught,
                // and nothing further happens.
                boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if ((grantResults.length > 0) && granted) {
                    try {
                        RecordPopupManager.startRecording();
                    } catch (SecurityException e) {
                    }
                }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //通知录音管理器的Handler
        Message msg = pollingUtils.getTimerHandler().obtainMessage(1);
        pollingUtils.getTimerHandler().sendMessage(msg);
    }
}
