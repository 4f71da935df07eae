/*
 * Lets the user type a reason and record voice notes, then submits both to mark a repair invalid.
 * The repair code comes from the intent, or from the saved state after the activity is recreated.
 * Recordings are made through RecordPopupManager, whose callback replaces fileNames and
 * recordList. The adapter shows the recordings and sends a what=1 message to handler to delete
 * one, which removes the entry from both lists and deletes the file. Pressing confirm collects the
 * existing recording files into attachments and sends the request. An "ok" reply posts an EventBus
 * event and closes the screen.
 */
package com.dorroren.wispower_tongchen.view.activity;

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
import com.example.roi_walter.roisdk.bean.RecodeBean;
import com.example.roi_walter.roisdk.request.Guarant_Noneffective_Request;
import com.example.roi_walter.roisdk.result.FeedBack_Result;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.New_Polling_Change_Worker_Adapter;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.utils.RecordPopupManager;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.widget.Lib_ListViewForScrollView;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Marks a repair as invalid. A non-blank reason is required, and up to AppConstants.maxRecordings
 * voice recordings can be attached and uploaded with it.
 */
public class GuaranteeNoneffectiveActivity extends OtherActivity {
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
    @BindView(R.id.app_head)
    RelativeLayout appHead;
    @BindView(R.id.guarantee_return_to)
    LinearLayout guaranteeReturnTo;
    @BindView(R.id.guarantee_refusereason)
    EditText guaranteeRefusereason;
    private RecordPopupManager recorder;
    /**
     * Keyed by file name and rebuilt from fileNames on every submit.
     */
    private Map<String, File> attachments = new HashMap<>();
    @BindView(R.id.new_polling_change_lv)
    Lib_ListViewForScrollView newPollingChangeLv;
    @BindView(R.id.new_polling_change_record_state)
    TextView newPollingChangeRecordState;
    private New_Polling_Change_Worker_Adapter adapter;
    private List<RecodeBean> recordList;
    @BindView(R.id.new_polling_change_record_ll)
    LinearLayout newPollingChangeRecordLl;
    private String refuseReason;
    @BindView(R.id.guarantee_return_sure)
    TextView guaranteeReturnSure;
    /**
     * fileNames and recordList are parallel: the same index refers to the same recording in both,
     * and removeRecord relies on that. Both stay null until the first recording is saved.
     */
    private ArrayList<String> fileNames;
    private int repairCode;
    /**
     * Receives delete requests from the adapter, which gets this handler in initAdapter. A what 1
     * message carries the row position in arg1 and the file name in obj.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://删除录音
                    removeRecord(msg);
                    break;
            }
        }
    };

    /**
     * Removes the same index from both lists before refreshing the adapter. It then deletes the
     * file from the AudioRecorder folder on external storage if the file is still there. An index
     * outside the lists throws IndexOutOfBoundsException.
     */
    private void removeRecord(Message msg) {
        int position = msg.arg1;
        String path = (String) msg.obj;
        recordList.remove(position);
        fileNames.remove(position);
        adapter.setRecodeList(recordList);
        File file = new File(Environment.getExternalStorageDirectory() + "/AudioRecorder/" + path);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Views must be bound before initHeader and initListeners use them. The adapter must exist
     * before the recorder, which is handed the adapter, is opened.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        setContext(this);
        setContentView(R.layout.activity_guarantee_noneffective);
        ButterKnife.bind(this);
        restoreState(savedInstanceState);
        initHeader();//初始化基本的信息
        initAdapter();//初始化Adapter
        initListeners();//初始化监听器
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved under "id", which restoreState reads back when the activity is recreated.
        outState.putInt("id", repairCode);
        super.onSaveInstanceState(outState);
    }

    /**
     * 恢复数据
     */
    private void restoreState(Bundle savedInstanceState) {
        // A recreated activity takes the code from the saved bundle, and a fresh one from the
        // "repairCode" extra. Both default to 0.
        if (savedInstanceState != null) {
            repairCode = savedInstanceState.getInt("id", 0);
        } else {
            repairCode = getIntent().getIntExtra("repairCode", 0);
        }
        recorder = new RecordPopupManager();
    }

    private void initHeader() {
        appHeadCenterTv.setText("无效报修");
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initListeners() {
        newPollingChangeRecordLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked before opening the recorder. The limit is an exact match against
                // maxRecordings, and a null list means no recordings yet.
                if (fileNames != null && fileNames.size() == AppConstants.maxRecordings) {
                    ToastUtil.show(GuaranteeNoneffectiveActivity.this, "最多可录制三条");
                    return;
                }
                // The adapter is handed to the recorder. The callback replaces fileNames and
                // recordList with the lists it reports instead of appending to them.
                RecordPopupManager.initRecording(GuaranteeNoneffectiveActivity.this, adapter, new RecordPopupManager.RecordCallback() {
                    @Override
                    public void onRecordSaved(ArrayList<String> names, ArrayList<String> paths, List<RecodeBean> beans) {
                        fileNames = names;
                        recordList = beans;
                    }
                });
            }
        });

        guaranteeReturnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order matters: validation stores refuseReason and collectAttachments fills
                // attachments, and submitNoneffective sends both in the request.
                if (validateRefuseReason()) {
                    collectAttachments();
                    submitNoneffective();
                }
            }
        });
    }

    private void initAdapter() {
        adapter = new New_Polling_Change_Worker_Adapter(this, handler);
        newPollingChangeLv.setAdapter(adapter);
        // On first start recordList is still null here, so the adapter receives null until a
        // recording is saved.
        adapter.setRecodeList(recordList);
    }

    /**
     * Only request code 111 is handled. Recording starts only when the first result is granted,
     * and a SecurityException from starting it is caught and ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 111:
                boolean isGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (isGranted) {
                    try {
                        RecordPopupManager.startRecording();
                    } catch (SecurityException e) {
                    }
                }
                break;
        }
    }

    /**
     * Returns true only when CommonUtils.isEmptyText rejects the trimmed text, and stores that
     * text in refuseReason along the way. An empty reason shows a toast and returns false. A null
     * text returns false with no toast.
     */
    private boolean validateRefuseReason() {
        boolean valid = false;
        if (guaranteeRefusereason.getText() != null) {
            refuseReason = guaranteeRefusereason.getText().toString().trim();
            if (CommonUtils.isEmptyText(refuseReason)) {
                ToastUtil.makeText(GuaranteeNoneffectiveActivity.this, "请输入内容！", Toast.LENGTH_SHORT).show();
            } else {
                valid = true;
            }
        }
        return valid;
    }

    /**
     * 收集附件
     */
    private void collectAttachments() {
        // Clearing the map first means a recording deleted since the last attempt is not sent
        // again when the user submits a second time.
        if (attachments != null && attachments.size() > 0) {
            attachments.clear();
        }
        if (fileNames != null && fileNames.size() > 0) {
            for (int i = 0; i < fileNames.size(); i++) {
                File file = new File(Environment.getExternalStorageDirectory() + AppConstants.recorderFolderPath + fileNames.get(i));
                // Files no longer on storage are skipped, so attachments can hold fewer entries
                // than fileNames. With names a and b where only a exists, the map holds just a.
                if (file.exists()) {
                    attachments.put(fileNames.get(i), file);
                }
            }
        }
    }

    /**
     * Shows the inherited loading dialog and sends the repair code, the reason and the
     * attachments. The success reply is parsed inside runOnUiThread, so the toast and finish run
     * on the UI thread.
     */
    protected void submitNoneffective() {
        super.showDefaultLoading();
        Guarant_Noneffective_Request request = new Guarant_Noneffective_Request(repairCode, refuseReason, attachments);//无效报修
        request.getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        FeedBack_Result result = gson.fromJson(response, FeedBack_Result.class);
                        if (result != null) {
                            // Only a code of "ok" shows the server message, posts the string event
                            // to EventBus subscribers and closes the screen. Any other code, or a
                            // null result, leaves the screen open.
                            if ("ok".equals(result.getCode())) {
                                ToastUtil.makeText(GuaranteeNoneffectiveActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                                EventBus.getDefault().post("无效报修成功");
                                finish();
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        // After the activity is torn down, a what=1 message goes to RecordPopupManager's shared
        // timer handler.
        super.onDestroy();
        RecordPopupManager.getTimerHandler().sendMessage(RecordPopupManager.getTimerHandler().obtainMessage(1));
    }
}
