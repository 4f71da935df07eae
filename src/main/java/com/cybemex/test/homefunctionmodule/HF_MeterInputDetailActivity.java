/*
 * Displays one meter-entry task: a header view of task and handover details sits above a list of
 * execution logs, both filled from a detail request for `taskId`. `initContentView` fixes the call
 * order. `findView` binds the title bar, `initBasic` resolves `taskId` and gets the inflater,
 * `initAppHead` inflates the header, `askAndIntoDataToLogList` attaches that header and the
 * adapter, then `askHttpNew` loads data. The adapter reports row actions back through `myHandler`,
 * which plays recordings, opens photos, starts data entry or shows a recorded reading. A refresh
 * string posted on `EventBus` reloads the whole screen.
 */
package com.cybemex.test.homefunctionmodule;

import android.annotation.SuppressLint;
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

import com.evnotor.ClickFilter;
import com.evnotor.AvatarLoader;
import com.evnotor.ListViewUtils;
import com.evnotor.PhotoViewerLauncher;
import com.evnotor.RecordUtil;
import com.evnotor.ToastUtil;
import com.mitaVia.AppConstants;
import com.mitaVia.CommonActivity;
import com.cybemex.test.homefunctionmodule.adapter.HF_MeterInputDetailLogAdapter;
import com.cybemex.test.homefunctionmodule.builder.HF_DialogForMeterInput;
import com.cybemex.test.homefunctionmodule.engine.HF_MeterInputEng;
import com.cybemex.test.homefunctionmodule.interf.AskHttpAbstract;
import com.cybemex.test.homefunctionmodule.widget.HF_LinearLayoutForMeterInput;
import com.cybemex.test.homefunctionmodule.widget.HF_LinearLayout_UnSure_Height;
import com.cybemex.test.homefunctionmodule.widget.HF_ListView;
import com.ellabex.ChangeWorkerActivity;
import com.example.roi_walter.roisdk.request_onefix.MeterPutInDetailRequest;
import com.example.roi_walter.roisdk.result.MeterPutInDetailResult;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.widget.Widget_CornerImage;
import com.widget.Widget_RecordButton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HF_MeterInputDetailActivity extends CommonActivity {
    /**
     * Playing flag for `playRecord` only. It is set before playback starts and cleared by the
     * completion listener or by a failed play, so taps during playback are ignored.
     */
    private boolean isStart = false;
    private int duration = -1;
    /**
     * One player is shared by the log recordings and the handover recordings. It is released in
     * `onDestroy`, so it must not be used after that.
     */
    private MediaPlayer mp = new MediaPlayer();

    private ImageView appHeadLeftIv;
    private TextView appHeadCenterTv;
    private ImageView appHeadRightIv;
    private TextView appHeadRightTv;
    private RelativeLayout appHeadBackRl;
    private HF_ListView meterInputDetailLs;
    private View userInfoLayout;
    private LayoutInflater layoutInflater;

    private Widget_CornerImage userIamge;
    private ImageView taskStateIv;
    private TextView userName;
    private TextView taskState;
    private HF_LinearLayoutForMeterInput taskName;
    private HF_LinearLayoutForMeterInput meterName;
    private HF_LinearLayoutForMeterInput validTime;
    private HF_LinearLayoutForMeterInput validTimeEnd;
    private HF_LinearLayoutForMeterInput taskCycle;
    private HF_LinearLayout_UnSure_Height taskDescribe;
    private HF_LinearLayoutForMeterInput workCycle;
    private HF_LinearLayoutForMeterInput trunPerson;
    private HF_LinearLayout_UnSure_Height trunDescribe;
    private LinearLayout trunRecordLl;
    private LinearLayout trunRecordContain;

    private HF_MeterInputDetailLogAdapter newPollingLogListAdapter;
    private MeterPutInDetailResult meterPutInDetailResult;

    /**
     * Holds -1 when neither the pending jump nor the intent supplies an id. The request is still
     * sent with that value.
     */
    private int taskId;
    /**
     * Assigned only when the server returns a non-empty log list. `goToWork` and `showWordedPop`
     * index into it by the position the adapter sends.
     */
    private List<MeterPutInDetailResult.ExcuteLogsBeanX.ExcuteLogsBean> excuteLogs;
    private ArrayList<String> picList = new ArrayList<>();
    /**
     * These four values are copied from each response so that later taps on the handover and entry
     * actions use the latest server state.
     */
    private int excuteStatus;
    private int assignByUserId;
    private int detailId;
    private String receiveUserName;

    /**
     * Rebuilt on every `showWordedPop` call and passed index-aligned to the dialog: title i labels
     * value i.
     */
    private List<String> workedListTittle;
    private List<Double> workedListValue;
    private String unit;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        super.setContext(this);
        setContentView(R.layout.hf_activity_meterinput_detail);
        // `findView` must come first because `initAppHead` uses the title-bar views. `initBasic`
        // must precede `initAppHead`, which needs the inflater, and `initAppHead` must precede
        // `askAndIntoDataToLogList`, which adds the inflated header.
        findView();
        // Registration lets `onEvent` receive refresh strings; it is undone in `onDestroy`.
        EventBus.getDefault().register(this);
        initBasic();
        initAppHead();
        askAndIntoDataToLogList();
        askHttpNew();
    }

    private void findView() {
        appHeadLeftIv = findViewById(R.id.app_head_left_iv);
        appHeadCenterTv = findViewById(R.id.app_head_center_tv);
        appHeadRightIv = findViewById(R.id.app_head_right_iv);
        appHeadRightTv = findViewById(R.id.app_head_right_tv);
        appHeadBackRl = findViewById(R.id.app_head_back_rl);
        meterInputDetailLs = findViewById(R.id.meter_input_detail_ls);
    }

    /**
     * Receives every `String` posted on the default bus, but only `meterDetailRefresh` triggers a
     * reload. With the default posting mode this runs on the poster's thread, and the request
     * callback moves UI work back with `runOnUiThread`.
     */
    @Subscribe
    public void onEvent(String action) {
        if (AppConstants.meterDetailRefresh.equals(action)) {
            askHttpNew();
        }
    }


    /***
     * 初始化基础模块
     */
    private void initBasic() {
        layoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A pending jump of type 4 takes priority over the intent extra. Both globals are reset to
        // -1 so that the next opening of this screen reads its id from the intent. For example,
        // pending type 4 with task 57 gives taskId 57, and a later plain launch uses the extra.
        if (AppConstants.pendingJumpType == 4) {
            //如果是跳转到详情
            taskId = AppConstants.pendingTaskId;
            AppConstants.pendingJumpType = -1;
            AppConstants.pendingTaskId = -1;
        } else {
            taskId = this.getIntent().getIntExtra("taskId", -1);
        }

        // Clears the playing flag when a clip ends, so playRecord accepts the next play request.
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                isStart = false;
            }
        });
    }

    /**
     * 初始化日志列表及适配器
     */
    private void askAndIntoDataToLogList() {
        // The header is added before `setAdapter`, so it becomes the first row above the log rows.
        meterInputDetailLs.addHeaderView(userInfoLayout);

        // The adapter receives `myHandler` so row taps arrive as messages with codes 1 to 4.
        newPollingLogListAdapter = new HF_MeterInputDetailLogAdapter(HF_MeterInputDetailActivity.this, myHandler);
        meterInputDetailLs.setAdapter(newPollingLogListAdapter);
        meterInputDetailLs.requestFocusFromTouch();
    }

    /***
     * 初始化头标
     */
    private void initAppHead() {
        // Inflated with no parent because it is attached later as a list header, not into a
        // layout.
        userInfoLayout = layoutInflater.inflate(R.layout.hf_head_for_meterinput, null);

        // head
        appHeadRightTv.setText("交接");
        appHeadRightIv.setVisibility(View.GONE);
        appHeadCenterTv.setText("录入详情");

        appHeadRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // `ClickFilter` drops rapid repeat taps so that only one handover screen opens.
                // The task id is passed as `excuteIdFromMeter` with `from` set to 1.
                if (!ClickFilter.isFastClick()) {
                    Intent intent = new Intent(HF_MeterInputDetailActivity.this, ChangeWorkerActivity.class);
                    intent.putExtra("from", 1);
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

        // head头
        userIamge = userInfoLayout.findViewById(R.id.meter_head_image);
        taskStateIv = userInfoLayout.findViewById(R.id.meter_head_state_iv);
        userName = userInfoLayout.findViewById(R.id.meter_head_name);
        taskState = userInfoLayout.findViewById(R.id.meter_head_state);
        taskName = userInfoLayout.findViewById(R.id.meter_head_task_name);
        meterName = userInfoLayout.findViewById(R.id.meter_head_meter_name);
        validTime = userInfoLayout.findViewById(R.id.meter_head_valid_time);
        validTimeEnd = userInfoLayout.findViewById(R.id.meter_head_valid_time_end);
        taskCycle = userInfoLayout.findViewById(R.id.meter_head_cycle);
        taskDescribe = userInfoLayout.findViewById(R.id.meter_head_task_describe);
        workCycle = userInfoLayout.findViewById(R.id.meter_work_cycle);
        trunPerson = userInfoLayout.findViewById(R.id.meter_head_turn_person);
        trunDescribe = userInfoLayout.findViewById(R.id.meter_head_turn_describe);
        trunRecordLl = userInfoLayout.findViewById(R.id.meter_head_turn_record_ll);
        trunRecordContain = userInfoLayout.findViewById(R.id.meter_head_turn_record_contain);

        // Handover parts and the handover button start hidden. `fillingBaseData` and
        // `fillingChangeWorkData` show them once a response arrives.
        taskStateIv.setVisibility(View.GONE);
        trunRecordLl.setVisibility(View.GONE);
        trunPerson.setVisibility(View.GONE);
        trunDescribe.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
    }

    @Override
    protected void askHttpNew() {
        super.askHttpNew();
        // Each call, at creation or on refresh, refills the header and the list from a fresh
        // response.
        new MeterPutInDetailRequest(taskId).getResult(handler, new AskHttpAbstract() {
            @Override
            public void OnSuccessful(final String json) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Parsing and filling both run on the UI thread. If parsing yields null,
                        // no view is touched and earlier data stays on screen.
                        meterPutInDetailResult = new Gson().fromJson(json, MeterPutInDetailResult.class);
                        if (meterPutInDetailResult != null) {
                            fillingBaseData();
                            fillingChangeWorkData();
                            fillingListView();
                        }
                    }
                });
            }
        });
    }

    /***
     * 填写基本信息
     */
    private void fillingBaseData() {
        // Status and assigner id feed the handover-button check below. Receiver name and assigner
        // id are kept for `goToWork`.
        excuteStatus = meterPutInDetailResult.getExcuteStatus();
        detailId = meterPutInDetailResult.getId();
        receiveUserName = meterPutInDetailResult.getReceiveUserName();
        assignByUserId = meterPutInDetailResult.getAssignByUserId();
        userName.setText(meterPutInDetailResult.getAssignByUserDisplayname());
        taskName.setValue(meterPutInDetailResult.getRecordName());
        meterName.setValue(meterPutInDetailResult.getMeterNames());
        validTime.setValue(meterPutInDetailResult.getEffectiveTime());
        validTimeEnd.setValue(meterPutInDetailResult.getExpireTime());
        taskCycle.setValue(HF_MeterInputEng.getFrequence(meterPutInDetailResult.getFrequence()));
        workCycle.setValue(meterPutInDetailResult.getExcuteHours());
        taskDescribe.setValue(meterPutInDetailResult.getDescription());
        trunPerson.setValue(meterPutInDetailResult.getHandoverUserName());
        taskState.setText(HF_MeterInputEng.getState(excuteStatus));
        // 头像加载
        AvatarLoader.showAvatar(HF_MeterInputDetailActivity.this, meterPutInDetailResult.getAssignByUserAvatar(), userIamge, meterPutInDetailResult.getAssignByUserDisplayname());

        // The handover button is visible only when `HF_MeterInputEng` accepts this status and
        // assigner pair. Otherwise it is explicitly hidden again, which matters when a refresh
        // changes the status.
        if (HF_MeterInputEng.isChangePersonOK(excuteStatus, assignByUserId)) {
            appHeadRightTv.setVisibility(View.VISIBLE);
        } else {
            appHeadRightTv.setVisibility(View.GONE);
        }
    }

    /***
     * 填写交接人信息
     */
    private void fillingChangeWorkData() {
        // The handover name decides whether the whole handover block shows. A second check on the
        // full result decides whether its recording row shows.
        if (HF_MeterInputEng.isShowChangePersonInfo(meterPutInDetailResult.getHandoverUserName())) {
            trunRecordLl.setVisibility(View.VISIBLE);
            trunPerson.setVisibility(View.VISIBLE);
            trunDescribe.setVisibility(View.VISIBLE);

            trunDescribe.setValue(meterPutInDetailResult.getReceiveRemarks());

            if (HF_MeterInputEng.isShowChangePersonRecord(meterPutInDetailResult)) {
                trunRecordLl.setVisibility(View.VISIBLE);
                creatAndShowRecord(meterPutInDetailResult.getReceiveMp3s().getReceiveMp3());
            } else {
                trunRecordLl.setVisibility(View.GONE);
            }

        } else {
            trunRecordLl.setVisibility(View.GONE);
            trunPerson.setVisibility(View.GONE);
            trunDescribe.setVisibility(View.GONE);
        }
    }

    private void creatAndShowRecord(final List<MeterPutInDetailResult.ReceiveMp3sBean.ReceiveMp3Bean> receiveMp3) {
        // Old buttons are cleared first, so a refresh does not append a second set of recordings.
        trunRecordContain.removeAllViews();
        for (int i = 0; i < receiveMp3.size(); i++) {
            Widget_RecordButton record = RecordUtil.createRecordButton(this, receiveMp3.get(i).getPathName());
            trunRecordContain.addView(record);
            // Copied to a final local so that each listener plays its own entry's path.
            final int finalI = i;
            record.setButtonClickListener(new Widget_RecordButton.OnRecordButtonClickListener() {
                @Override
                public void setButtonClickListener(View v) {
                    // These buttons guard playback with `mp.isPlaying()` and `ClickFilter` rather
                    // than `isStart`, so a tap while any clip plays is ignored. A play failure is
                    // only logged.
                    if (mp != null) {
                        if (!mp.isPlaying()) {
                            if (!ClickFilter.isFastClick()) {
                                try {
                                    RecordUtil.playAudio(mp, receiveMp3.get(finalI).getPathName());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /***
     * 填充listView
     */
    private void fillingListView() {
        // Both levels are null-checked before reading. A null or empty log list leaves the adapter
        // and `excuteLogs` as they were, so rows from an earlier load stay visible.
        if (meterPutInDetailResult.getExcuteLogs() != null && meterPutInDetailResult.getExcuteLogs().getExcuteLog()!=null) {
            if (meterPutInDetailResult.getExcuteLogs().getExcuteLog().size() > 0) {
                excuteLogs = meterPutInDetailResult.getExcuteLogs().getExcuteLog();
                newPollingLogListAdapter.setExcuteLogs(excuteLogs);
                // The list height is recalculated after new logs are set, so the list shows all
                // rows at their full size.
                ListViewUtils.setListViewHeightByContent(this, meterInputDetailLs);
            }
        }
    }


    /***
     * 录入
     */
    private void goToWork(int position, int excuteLogId) {
        // Entry is allowed only if `HF_MeterInputEng` accepts the current receiver name and
        // assigner. Otherwise a toast refuses.
        if (HF_MeterInputEng.isToWorkOk(receiveUserName, assignByUserId)) {
            Intent intent = new Intent(HF_MeterInputDetailActivity.this, HF_MeterInputWorkActivity.class);
            intent.putExtra("excuteLogId", excuteLogId);
            // The next screen gets the log id from the message together with this log's meter
            // class and fee type.
            intent.putExtra("meterClass", excuteLogs.get(position).getMeterClass());
            intent.putExtra("feeType", excuteLogs.get(position).getFeeType());
            startActivity(intent);
        } else {
            ToastUtil.show(HF_MeterInputDetailActivity.this, "您不能执行!");
        }
    }

    @SuppressLint("SetTextI18n")
    private void showWordedPop(int position) {
        workedListValue = new ArrayList<>();
        workedListTittle = new ArrayList<>();
        double sharpValue;
        double peakValue;
        double flatValue;
        double valleyValue;
        double totalValue;

        // The shape of the dialog depends on these two values. With `meterClass` 1 and `feeType` 1
        // it shows five values: sharp, peak, flat, valley, total, in that order, with matching
        // titles. Any other combination, such as `meterClass` 2 or `feeType` 0, shows the total
        // reading alone.
        int feeType = excuteLogs.get(position).getFeeType();
        int meterClass = excuteLogs.get(position).getMeterClass();

        // The unit depends only on `meterClass` and is shown with every value in the dialog.
        unit =HF_MeterInputEng.getUnit(meterClass);
        if (meterClass == 1) {
            if (feeType == 1) {
                flatValue = excuteLogs.get(position).getFlatValue();
                peakValue = excuteLogs.get(position).getPeakValue();
                sharpValue = excuteLogs.get(position).getSharpValue();
                valleyValue = excuteLogs.get(position).getValleyValue();
                totalValue = excuteLogs.get(position).getTotalValue();

                workedListValue.add(sharpValue);
                workedListValue.add(peakValue);
                workedListValue.add(flatValue);
                workedListValue.add(valleyValue);
                workedListValue.add(totalValue);
                workedListTittle.add("尖时段");
                workedListTittle.add("峰时段");
                workedListTittle.add("平时段");
                workedListTittle.add("谷时段");
                workedListTittle.add("表读数");
            } else {
                totalValue = excuteLogs.get(position).getTotalValue();
                workedListValue.add(totalValue);
                workedListTittle.add("表读数");
            }
        } else {
            totalValue = excuteLogs.get(position).getTotalValue();
            workedListValue.add(totalValue);
            workedListTittle.add("表读数");
        }

        new HF_DialogForMeterInput.Builder(HF_MeterInputDetailActivity.this).setWorkedList(workedListValue, workedListTittle, unit).setTittle("查看表录入").create().show();
    }


    /***
     * 播放录音
     */
    private void playRecord(final String path) {
        //播放录音
        if (!isStart) {
            isStart = true;
            try {
                RecordUtil.playAudio(mp, path);
            } catch (IOException e) {
                e.printStackTrace();
                isStart = false;
            }
        }
    }


    @SuppressLint("HandlerLeak")
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Codes come from the adapter. Code 4 carries a path in `obj`, 3 carries a "pic"
            // string list in its bundle, 2 carries position in `arg1` and log id in `arg2`, 1
            // carries position in `arg1`, and 1000 closes the screen.
            switch (msg.what) {
                case 4://点击播放录音
                    String path = (String) msg.obj;
                    playRecord(path);
                    break;
                // 显示图片
                case 3:
                    Bundle bundle = msg.getData();
                    // The bundle's list replaces `picList`, and the viewer opens on its first
                    // image.
                    picList = bundle.getStringArrayList("pic");
                    PhotoViewerLauncher.openPhotoViewer(context, 0, picList);
                    break;
                // 执行
                case 2:
                    int logPosition = msg.arg1;
                    int logId = msg.arg2;
                    // Position indexes `excuteLogs` for the meter class and fee type, while the id
                    // is forwarded as is.
                    goToWork(logPosition, logId);
                    break;
                //详情
                case 1:
                    int position = msg.arg1;
                    showWordedPop(position);
                    break;
                case 1000:
                    finish();
                    break;
                default:
                    break;
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops refresh events from reaching this destroyed activity; the player is
        // stopped so audio does not keep playing after the screen closes, then released.
        EventBus.getDefault().unregister(this);
        RecordUtil.stopPlayer(mp);
        mp.release();
        // The image loader's in-memory cache is emptied as the screen closes.
        ImageLoader.getInstance().clearMemoryCache();
    }
}
