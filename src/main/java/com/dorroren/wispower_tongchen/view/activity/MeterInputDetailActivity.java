/*
 * Shows the detail of one meter-reading task. It resolves a task id, requests the task detail, and
 * fills a header view (assigner, names, validity times, cycle, status, handover info and voice
 * buttons) plus a list of execution logs given to the adapter. The adapter and the application
 * object both receive the activity's Handler, whose messages open a reading dialog, start work on
 * a log row, close the screen or play a voice file. One shared MediaPlayer and the playing flag
 * keep playback to one clip at a time. A matching EventBus string reloads the detail, and the
 * header button opens a handover screen for the same task id.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.request_onefix.MeterPutInDetailRequest;
import com.example.roi_walter.roisdk.result.MeterPutInDetailResult;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.MeterInputDetailAdapter;
import com.dorroren.wispower_tongchen.application.BaseApplication;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.cybemex.test.homefunctionmodule.engine.HF_MeterInputEng;
import com.dorroren.wispower_tongchen.helper.AudioUtils;
import com.evnotor.RecordUtil;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.utils.AvatarLoader;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.widget.Widget_CornerImage;
import com.dorroren.wispower_tongchen.view.widget.Widget_PollingListView;
import com.dorroren.wispower_tongchen.view.widget.Widget_RecordButton;
import com.cybemex.test.homefunctionmodule.builder.HF_DialogForMeterInput;
import com.dorroren.wispower_tongchen.view.widget.linearlayout_widget.Widget_LinearLayout;
import com.dorroren.wispower_tongchen.view.widget.linearlayout_widget.Widget_LinearLayout5;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @describe 抄表录入详情
 */

@Route(path = "/app/MeterInputDetailActivity")
public class MeterInputDetailActivity extends OtherActivity {

    /**
     * 任务id
     */
    private int taskId;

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
    @BindView(R.id.meter_input_detail_ls)
    Widget_PollingListView meterInputDetailLs;

    /**
     * Replaced on every successful load; fillHeader, showTurnInfo and showExcuteLogs read it only
     * after the parse returned non-null.
     */
    private MeterPutInDetailResult detailResult;
    /**
     * Set only when a response has a non-empty log list, and never cleared, so it is null before
     * the first such response and otherwise keeps the last non-empty list; showReadingDialog and
     * startWork index it by the position a message carries.
     */
    private List<MeterPutInDetailResult.ExcuteLogsBeanX.ExcuteLogsBean> excuteLogs;

    // 开始录入工作需要的数据
    private int excuteStatus;       // 任务状态
    private int recordId;           // 任务ID
    /**
     * receiveUserName and assignUserId are the inputs to HF_MeterInputEng.isToWorkOk in startWork;
     * assignUserId together with excuteStatus also decides in fillHeader whether the handover
     * button shows.
     */
    private String receiveUserName; // 接收人姓名
    private int assignUserId;       // 分配人ID

    /**
     * Rebuilt for each dialog as parallel lists: values.get(i) is shown under labels.get(i), so
     * both must be appended in the same order.
     */
    private List<Double> values;      // 表读类型dialog值
    private List<String> labels;      // 表读类型dialog标签

    /**
     * Picked from the log's meterClass in showReadingDialog and passed to the dialog with the
     * values.
     */
    private String unit;        // 单位

    /** View的转换器 */
    private LayoutInflater inflater;

    // 头部view
    private View headView;              // 头部布局
    private Widget_CornerImage headAvatar;    // 用户头像
    private ImageView headStateIv;      // 用户状态
    private TextView headName;          // 显示用户名称
    private TextView headState;         // 状态（待办已办）
    private Widget_LinearLayout taskName;     // 任务名称
    private Widget_LinearLayout meterName;    // 表名称
    private Widget_LinearLayout validTime;    // 有效时间
    private Widget_LinearLayout validTimeEnd; // 失效时间
    private Widget_LinearLayout cycle;        // 任务周期
    private Widget_LinearLayout5 taskDescribe; // 工作描述
    private Widget_LinearLayout workCycle;     // 工作周期
    private LinearLayout turnRecordLl;          // 转交录音父布局
    private LinearLayout turnRecordContain;     // 录音按钮的父布局
    private Widget_LinearLayout turnPerson;  // 转交人
    private Widget_LinearLayout5 turnDescribe; // 转交描述

    private MeterInputDetailAdapter adapter;

    // 播放录音
    /**
     * 是否正在播放
     */
    private boolean playing = false;
    /**
     * 录音播放时间
     */
    private int duration = -1;
    /**
     * A single player shared by every record button and by playVoice; it is released in onDestroy.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    private ArrayList<String> recordPaths = new ArrayList<>();


    /**
     * Dispatches on msg.what: 1 opens the reading dialog for log position arg1, 2 starts work with
     * position arg1 and log id arg2, 4 plays the file path held in obj, and 1000 closes the
     * activity; any other code is ignored.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    showReadingDialog(msg.arg1);//弹出dialog
                    break;
                case 2:
                    startWork(msg.arg1, msg.arg2);//开始填写工作内容
                    break;
                case 1000:
                    finish();
                    break;
                case 4:
                    playVoice((String) msg.obj);
                    break;

            }
        }
    };



    @Override
    protected void initData(Bundle savedInstanceState) {
        // Order matters: the layout must be set before ButterKnife.bind, initTask creates
        // the inflater that initHeader uses, initHeader creates headView that initList adds, and
        // the request runs last because it needs taskId.
        super.setContext(this);

        setContentView(R.layout.activity_meterinput_detail);

        ButterKnife.bind(this);

        // Paired with the unregister in onDestroy; while registered, onEvent receives string
        // events.
        EventBus.getDefault().register(this);

        ARouter.getInstance().inject(this);

        initTask();
        initHeader();
        initList();
        loadDetail();
    }

    /**
     * Only the meterDetailRefresh string triggers a reload, which reuses the current taskId; any
     * other string is ignored.
     */
    @Subscribe()
    public void onEvent(String str) {
        if (AppConstants.meterDetailRefresh.equals(str)) {
            loadDetail();
        }
    }

    /**
     * 初始化数据
     */
    private void initTask() {

        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ((BaseApplication) getApplication()).setHandler(handler);

        // 存在预设的任务id时使用并清除，否则从intent中获取
        if (AppConstants.pendingJumpType == 4) {
            // Resetting both statics to -1 makes the preset one-shot, so a later launch falls
            // through to the intent extra. A missing extra leaves taskId at -1, and that value is
            // still sent by loadDetail.
            taskId = AppConstants.pendingTaskId;
            AppConstants.pendingJumpType = -1;
            AppConstants.pendingTaskId = -1;
        } else {
            taskId = getIntent().getIntExtra("taskId", -1);
        }

        // Clearing playing when a clip ends is what lets the next button tap or playVoice call
        // start; a failed start clears it in the catch blocks instead.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                playing = false;
            }
        });

    }

    /**
     * 初始化list
     */
    private void initList() {
        meterInputDetailLs.addHeaderView(headView);
        // The adapter gets the same handler. Codes 1 and 2 carry a position that the handler
        // resolves against excuteLogs, the list handed to this adapter in showExcuteLogs, so the
        // two must stay in the same order.
        adapter = new MeterInputDetailAdapter(this, handler);
        meterInputDetailLs.setAdapter(adapter);
        meterInputDetailLs.requestFocusFromTouch();
    }

    /**
     * 初始化头部
     */
    private void initHeader() {
        // Inflated with no parent because the list attaches it later as its header.
        headView = inflater.inflate(R.layout.meter_input_head, null);

        appHeadRightTv.setText("交接");
        appHeadRightIv.setVisibility(View.GONE);
        appHeadCenterTv.setText("录入详情");
        // isRepeatedClick drops quick repeat taps so only one handover screen opens; the screen
        // receives type "meter" and the current taskId as excuteIdFromMeter.
        appHeadRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 交接
                if (!CommonUtils.isRepeatedClick()) {
                    Intent intent = new Intent(MeterInputDetailActivity.this, Polling_ChangeWorker_Act.class);
                    intent.putExtra("type", "meter");
                    intent.putExtra("excuteIdFromMeter", taskId);
                    startActivity(intent);
                }

            }
        });

        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        headAvatar = (Widget_CornerImage) headView.findViewById(R.id.meter_head_image);
        headStateIv = (ImageView) headView.findViewById(R.id.meter_head_state_iv);
        headName = (TextView) headView.findViewById(R.id.meter_head_name);
        headState = (TextView) headView.findViewById(R.id.meter_head_state);
        taskName = (Widget_LinearLayout) headView.findViewById(R.id.meter_head_task_name);
        meterName = (Widget_LinearLayout) headView.findViewById(R.id.meter_head_meter_name);
        validTime = (Widget_LinearLayout) headView.findViewById(R.id.meter_head_valid_time);
        validTimeEnd = (Widget_LinearLayout) headView.findViewById(R.id.meter_head_valid_time_end);
        cycle = (Widget_LinearLayout) headView.findViewById(R.id.meter_head_cycle);
        taskDescribe = (Widget_LinearLayout5) headView.findViewById(R.id.meter_head_task_describe);
        workCycle = (Widget_LinearLayout) headView.findViewById(R.id.meter_work_cycle);
        turnPerson = (Widget_LinearLayout) headView.findViewById(R.id.meter_head_turn_person);
        turnDescribe = (Widget_LinearLayout5) headView.findViewById(R.id.meter_head_turn_describe);
        turnRecordLl = (LinearLayout) headView.findViewById(R.id.meter_head_turn_record_ll);
        turnRecordContain = (LinearLayout) headView.findViewById(R.id.meter_head_turn_record_contain);


        // Handover rows and the status icon start hidden; showTurnInfo shows the handover rows
        // again only when the response names a handover user.
        headStateIv.setVisibility(View.GONE);
        turnRecordLl.setVisibility(View.GONE);
        turnPerson.setVisibility(View.GONE);
        turnDescribe.setVisibility(View.GONE);

        // 默认隐藏交接按钮
        appHeadRightTv.setVisibility(View.GONE);

    }

    /**
     * 请求数据
     */
    protected void loadDetail() {
        // The request posts through messageHandler from the base class; on success the JSON is
        // parsed and the header, handover section and log list are filled, in that order.
        super.showDefaultLoading();
        new MeterPutInDetailRequest(taskId).getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String json) {
                // View updates are moved to the UI thread because the success callback is not
                // assumed to arrive there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Gson returns null for an empty body; in that case nothing below runs and
                        // the screen keeps whatever the previous load showed.
                        detailResult = (new Gson()).fromJson(json, MeterPutInDetailResult.class);
                        if (detailResult != null) {

                            // 填充头部
                            fillHeader();

                            // 展示转交记录与描述
                            showTurnInfo();

                            // 显示抄表日志
                            showExcuteLogs();
                        }
                    }
                });


            }
        });
    }


    /**
     * 填充头部
     */
    private void fillHeader() {
        // 开始录入工作需要的数据
        excuteStatus = detailResult.getExcuteStatus();
        recordId = detailResult.getId();
        receiveUserName = detailResult.getReceiveUserName();
        assignUserId = detailResult.getAssignByUserId();

        headName.setText(CommonUtils.trimOrEmpty(detailResult.getAssignByUserDisplayname()));

        taskName.setValue(CommonUtils.trimOrEmpty(detailResult.getRecordName()));
        meterName.setValue(CommonUtils.trimOrEmpty(detailResult.getMeterNames()));
        validTime.setValue(CommonUtils.trimOrEmpty(detailResult.getEffectiveTime()));
        validTimeEnd.setValue(CommonUtils.trimOrEmpty(detailResult.getExpireTime()));
        String frequence = detailResult.getFrequence();
        // Only "dayly", "weekly" and "monthly" are mapped; any other value, including null,
        // matches nothing and leaves cycle showing its earlier text.
        if ("dayly".equals(frequence)) {
            cycle.setValue(CommonUtils.trimOrEmpty("每天"));
        } else if ("weekly".equals(frequence)) {
            cycle.setValue(CommonUtils.trimOrEmpty("每周"));
        } else if ("monthly".equals(frequence)) {
            cycle.setValue(CommonUtils.trimOrEmpty("每月"));
        }
        workCycle.setValue(CommonUtils.trimOrEmpty(detailResult.getExcuteHours()));
        taskDescribe.setValue(CommonUtils.trimOrEmpty(detailResult.getDescription()));
        turnPerson.setValue(CommonUtils.trimOrEmpty(detailResult.getHandoverUserName()));

        // 设置状态
        if (AppConstants.meterStatusTodo == excuteStatus) {
            headState.setText(R.string.METER_TODO);
        }
        if (AppConstants.meterStatusDone == excuteStatus) {
            headState.setText(R.string.METER_DONE);
        }
        if (AppConstants.meterStatusDelayDone == excuteStatus) {
            headState.setText(R.string.METER_DELAY_DONE);
        }
        if (AppConstants.meterStatusDelayed == excuteStatus) {
            headState.setText(R.string.METER_DELAY_TODO);
        }
        // 加载头像
        AvatarLoader.loadAvatar(this, this, detailResult.getAssignByUserAvatar(), headAvatar, detailResult.getAssignByUserDisplayname());

        // 是否可交接
        if (HF_MeterInputEng.isChangePersonOK(excuteStatus, assignUserId)) {
            appHeadRightTv.setVisibility(View.VISIBLE);
        } else {
            appHeadRightTv.setVisibility(View.GONE);
        }
    }

    /**
     * 展示转交记录与描述
     */
    private void showTurnInfo() {

        // 转交
        if (CommonUtils.isEmptyText(detailResult.getHandoverUserName())) {

            turnRecordLl.setVisibility(View.GONE);
            turnPerson.setVisibility(View.GONE);
            turnDescribe.setVisibility(View.GONE);

        } else {
            turnRecordLl.setVisibility(View.VISIBLE);
            turnPerson.setVisibility(View.VISIBLE);
            turnDescribe.setVisibility(View.VISIBLE);

            String receiveRemarks = detailResult.getReceiveRemarks();
            turnDescribe.setValue(CommonUtils.trimOrEmpty(receiveRemarks));

            // 录音
            if (detailResult.getReceiveMp3s() != null && detailResult.getReceiveMp3s().getReceiveMp3() != null && detailResult.getReceiveMp3s().getReceiveMp3().size() > 0) {
                turnRecordLl.setVisibility(View.VISIBLE);
                addRecordButtons(detailResult.getReceiveMp3s().getReceiveMp3());
            } else {
                turnRecordLl.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 添加回放录音按钮
     */
    private void addRecordButtons(final List<MeterPutInDetailResult.ReceiveMp3sBean.ReceiveMp3Bean> records) {

        // Cleared first so that a reload through onEvent does not append a second set of buttons.
        turnRecordContain.removeAllViews();
        for (int i = 0; i < records.size(); i++) {
            Widget_RecordButton button = AudioUtils.createRecordButton(this);
            // The duration field is overwritten for each recording, so after the loop it holds the
            // last recording's duration.
            duration = AudioUtils.getDuration(this,records.get(i).getPathName());
            button.setRecordTime(RecordUtil.formatDuration(duration));
            turnRecordContain.addView(button);

            // A final copy of i lets each listener play the recording of its own button.
            final int index = i;
            // 设置点击事件
            button.setButtonClickListener(new Widget_RecordButton.ButtonClickListener() {
                @Override
                public void onButtonClick(View view) {
                    // A tap while anything is playing is ignored; the player is shared with
                    // playVoice.
                    if (!playing) {
                        playing = true;

                        try {
                            // If the start throws, playing is reset so a later tap can try again;
                            // without the reset every button would stay locked.
                            RecordUtil.playAudio(mediaPlayer, records.get(index).getPathName());
                        } catch (IOException e) {
                            e.printStackTrace();
                            playing = false;
                        }
                    }

                }
            });
        }
    }

    /**
     * 显示抄表日志
     */
    private void showExcuteLogs() {

        // When the log list is null or empty, neither excuteLogs nor the adapter changes, so a
        // reload with zero logs still shows the previous rows.
        if (detailResult.getExcuteLogs() != null) {
            if (detailResult.getExcuteLogs().getExcuteLog() != null) {
                if (detailResult.getExcuteLogs().getExcuteLog().size() > 0) {
                    excuteLogs = detailResult.getExcuteLogs().getExcuteLog();
                    adapter.setExcuteLogs(excuteLogs);

                }
            }
        }
    }

    /**
     * 展示表读数的dialog
     */
    private void showReadingDialog(int position) {
        // The dialog opens only when Constants.APP_USER_ID is not -1; otherwise the message is
        // dropped with no feedback.
        if (Constants.APP_USER_ID != -1) {

            values = new ArrayList<>();
            labels = new ArrayList<>();

            int feeType = excuteLogs.get(position).getFeeType();
            int meterClass = excuteLogs.get(position).getMeterClass();

            // 单位
            if (meterClass == 1) {
                unit = "kwh";
            } else if (meterClass == 2) {
                unit = "t";
            } else if (meterClass == 3) {
                unit = "m³";
            } else {
                unit = "kwh";
            }

            // 表读数
            if (meterClass == 1) {        // 电表
                if (feeType == 1) {   // 多费率

                    double flatValue = excuteLogs.get(position).getFlatValue();
                    double peakValue = excuteLogs.get(position).getPeakValue();
                    double sharpValue = excuteLogs.get(position).getSharpValue();
                    double valleyValue = excuteLogs.get(position).getValleyValue();
                    double totalValue = excuteLogs.get(position).getTotalValue();

                    // Values are appended in sharp, peak, flat, valley, total order, not in the
                    // order they were read above, because this order must match the labels added
                    // below.
                    values.add(sharpValue);
                    values.add(peakValue);
                    values.add(flatValue);
                    values.add(valleyValue);
                    values.add(totalValue);

                    labels.add("尖时段");
                    labels.add("峰时段");
                    labels.add("平时段");
                    labels.add("谷时段");
                    labels.add("表读数");

                } else {     // 单费率
                    double totalValue = excuteLogs.get(position).getTotalValue();

                    values.add(totalValue);
                    labels.add("表读数");
                }
            } else {      // 其他表
                double totalValue = excuteLogs.get(position).getTotalValue();

                values.add(totalValue);
                labels.add("表读数");
            }


            new HF_DialogForMeterInput.Builder(this)
                    .setWorkedList(values, labels, unit)
                    .setTittle("查看表录入")
                    .create()
                    .show();
        }

    }

    /**
     * 开始录入工作内容
     */
    private void startWork(int position, int id) {
        // When HF_MeterInputEng.isToWorkOk refuses, only a toast is shown; otherwise the work
        // screen gets the log id from arg2 plus the row's meterClass and feeType, which decide the
        // fields it asks for.
        if (HF_MeterInputEng.isToWorkOk(receiveUserName, assignUserId)) {
            Intent intent = new Intent(this, MeterInputWorkActivity.class);
            intent.putExtra("excuteLogId", id);
            intent.putExtra("meterClass", excuteLogs.get(position).getMeterClass());
            intent.putExtra("feeType", excuteLogs.get(position).getFeeType());
            startActivity(intent);
        } else {
            ToastUtil.show(this, "您不能执行!");
        }

    }

    /**
     * 播放离线语音
     */
    private void playVoice(String path) {

        // Same guard as the record buttons: a request while any clip is playing is dropped, not
        // queued.
        if (!playing) {
            playing = true;

            try {
                RecordUtil.playAudio(mediaPlayer, path);
            } catch (IOException e) {
                e.printStackTrace();
                playing = false;
            }
        }
    }

    /**
     * 页面销毁时执行
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops reload events from reaching a destroyed activity; the shared player
        // is then released.
        EventBus.getDefault().unregister(this);

        // 释放播放功能
        AudioUtils.release(mediaPlayer);
    }

}
