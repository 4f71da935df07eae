/*
 * Lets a user review one access application: choose pass or fail from a popup, optionally type a
 * remark and attach voice recordings, then submit all of it with the applyId read from the
 * launching Intent. The popup writes examineResult, the recorder callback fills recordNameList and
 * recodeList, and myHandler removes entries when the adapter reports a delete, so these three
 * listeners share those fields. A submit tap does nothing until a result has been chosen; once one
 * has, it collects the recording files that still exist and the remark before askHttpNew sends
 * them. On a success reply the activity posts two refresh events and closes.
 */
package com.cybemex.test.homefunctionmodule;

import android.Manifest;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitaVia.AppConstants;
import com.mitaVia.CommonActivity;
import com.cybemex.test.homefunctionmodule.interf.AskHttpAbstract;
import com.cybemex.test.homefunctionmodule.widget.HF_CustomToolBar;
import com.cybemex.test.homefunctionmodule.widget.HF_LinearLayout_ContainArrow;
import com.ellabex.adapter.Lib_ChangeWorkerAdapter;
import com.example.roi_walter.roisdk.bean.RecodeBean;
import com.example.roi_walter.roisdk.request_onefix.AccessCheckRequest;
import com.evnotor.ClickFilter;
import com.evnotor.PermissionUtil;
import com.evnotor.RecordPopupHelper;
import com.evnotor.ToastUtil;
import com.evnotor.WindowAlpha;
import com.widget.IconMenuPopup;
import com.widget.Lib_ListViewForScrollView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HF_AccessAuditActivity extends CommonActivity {
    @BindView(R2.id.hf_app_customtoolbar)
    HF_CustomToolBar hfAppCustomtoolbar;

    @BindView(R2.id.hf_access_audit_result)
    HF_LinearLayout_ContainArrow hfAccessAuditResult;
    @BindView(R2.id.hf_access_audit_edit)
    EditText hfAccessAuditEdit;
    @BindView(R2.id.hf_access_audit_lv)
    Lib_ListViewForScrollView hfAccessAuditLv;
    @BindView(R2.id.new_polling_feedback_record_state)
    TextView newPollingFeedbackRecordState;
    @BindView(R2.id.hf_access_audit_voice)
    LinearLayout hfAccessAuditVoice;

    @BindView(R2.id.app_submit_text)
    TextView appSubmitText;                   //提交文字
    @BindView(R2.id.app_submit)
    RelativeLayout appSubmit;                 //提交布局

    /**
     * Created with myHandler so the list can post delete requests back to this activity, and
     * closed in onDestroy through colseMediaPlayer.
     */
    private Lib_ChangeWorkerAdapter adapter;
    /**
     * Null until the first recorder callback supplies a list, so initListView hands the adapter
     * null before anything is recorded.
     */
    private List<RecodeBean> recodeList;
    private ArrayList<String> recordNameList;
    private String applyId;
    /**
     * Holds "1" for pass or "2" for fail, and stays null until the popup sets it.
     */
    private String examineResult;
    private String examineRemark;
    /**
     * Keyed by file name, so two recordings with the same name would keep only one entry.
     */
    private Map<String, File> files = new HashMap<>();

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContext(this);
        setContentView(R.layout.hf_activity_access_audit);
        // Binding has to come after setContentView and before the init methods, which all read the
        // bound views.
        ButterKnife.bind(this);

        initView();
        initListView();
        initClick();
    }

    private void initView() {
        appSubmitText.setText("确定");

        // Null when the extra is missing; it is passed to the request unchanged.
        applyId = getIntent().getStringExtra("applyId");
    }

    private void initListView() {
        adapter = new Lib_ChangeWorkerAdapter(this, myHandler);
        adapter.setRecodeList(recodeList);
        hfAccessAuditLv.setAdapter(adapter);
    }

    private void initClick() {
        hfAppCustomtoolbar.setmCallBackClick(new HF_CustomToolBar.CallBackClick() {
            @Override
            public void call() {
                finish();
            }
        });
        hfAccessAuditResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> popupList = new ArrayList<>();
                popupList.add("通过");
                popupList.add("不通过");
                popupList.add("取消");
                // Popup positions 0, 1 and 2 map to pass, fail and cancel in that order.
                IconMenuPopup popup = new IconMenuPopup(HF_AccessAuditActivity.this, popupList, null, -1, 0);

                // Restores full opacity however the popup closes, undoing the 0.5 dim applied just
                // after it is shown.
                popup.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowAlpha.setWindowAlpha(HF_AccessAuditActivity.this, 1f);
                    }
                });
                popup.showAtBottom(appSubmit, 1f);
                WindowAlpha.setWindowAlpha(HF_AccessAuditActivity.this, 0.5f);
                popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Position 2 (cancel) matches neither branch, so it only dismisses and any
                        // earlier choice is kept.
                        if (position == 0) {
                            examineResult = "1";
                            hfAccessAuditResult.setValue("通过");
                            hfAccessAuditResult.setTextColor(R.color.black);
                        }
                        if (position == 1) {
                            examineResult = "2";
                            hfAccessAuditResult.setValue("不通过");
                            hfAccessAuditResult.setTextColor(R.color.black);
                        }
                        popup.dismiss();
                    }
                });
            }
        });
        hfAccessAuditVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ClickFilter reports as too fast are ignored entirely.
                if (!ClickFilter.isFastClick()) {
                    // recordNameList is null until the first recording, which the null check
                    // allows for. The limit is reached when its size equals
                    // AppConstants.maxRecordings.
                    if (recordNameList != null && recordNameList.size() == AppConstants.maxRecordings) {
                        ToastUtil.show(HF_AccessAuditActivity.this, "最多可录制三条");
                    } else {
                        // With both permissions already granted the recorder opens at once;
                        // otherwise a request with code 1000 is made and permissionSuccess opens
                        // the same recorder after the grant.
                        if (PermissionUtil.checkPermissions(HF_AccessAuditActivity.this, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                            RecordPopupHelper.init(HF_AccessAuditActivity.this, adapter, new RecordPopupHelper.RecordListener() {
                                @Override
                                public void OnReportlistener(ArrayList<String> recordFileNameList, ArrayList<String> reportFileIdList, List<RecodeBean> recodeList) {
                                    // The callback replaces both fields with the lists the helper
                                    // passes, which myHandler later edits.
                                    recordNameList = recordFileNameList;
                                    HF_AccessAuditActivity.this.recodeList = recodeList;
                                }
                            });
                        } else {
                            requestPermission(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
                        }
                    }
                }
            }
        });
        appSubmitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a chosen result the tap is ignored with no message to the user.
                if (!TextUtils.isEmpty(examineResult)) {
                    // Cleared on every submit so names from an earlier attempt are not sent again.
                    files.clear();
                    if (recordNameList != null && recordNameList.size() > 0) {
                        for (int i = 0; i < recordNameList.size(); i++) {
                            // Each name is resolved under the external storage root plus
                            // recorderFolderPath; with three names of which one file is gone,
                            // files ends up with two entries.
                            File file = new File(Environment.getExternalStorageDirectory() + AppConstants.recorderFolderPath, recordNameList.get(i));
                            if (file.exists()) {
                                files.put(file.getName(), file);
                            }
                        }
                    }

                    // Reset each time so an emptied remark field sends "" rather than the previous
                    // text.
                    examineRemark = "";
                    String examineEdit = hfAccessAuditEdit.getText().toString();
                    if (!TextUtils.isEmpty(examineEdit)) {
                        examineRemark = examineEdit;
                    }

                    askHttpNew();
                }
            }
        });
    }

    @Override
    public void permissionSuccess(int requestCode) {
        super.permissionSuccess(requestCode);
        RecordPopupHelper.init(this, adapter, new RecordPopupHelper.RecordListener() {
            @Override
            public void OnReportlistener(ArrayList<String> recordFileNameList, ArrayList<String> reportFileIdList, List<RecodeBean> recodeList) {
                recordNameList = recordFileNameList;
                HF_AccessAuditActivity.this.recodeList = recodeList;
            }
        });
    }

    @Override
    public void permissionFail(int requestCode) {
        super.permissionFail(requestCode);
        ToastUtil.show(this, "获取权限失败!");
    }

    /**
     * Message 1 carries the deleted row's position in arg1 and its file name in obj; the same
     * position is removed from both lists, so they must stay in the same order.
     */
    private Handler myHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                int deletePosition = msg.arg1;
                String deleteRecName = (String) msg.obj;
                // deletePosition is an int, so this is remove-by-position, not remove-by-value.
                recodeList.remove(deletePosition);
                recordNameList.remove(deletePosition);
                // The adapter is refreshed before the file is removed from storage.
                adapter.setRecodeList(recodeList);
                File file = new File(Environment.getExternalStorageDirectory() + AppConstants.recorderFolderPath + deleteRecName);
                if (file.exists()) {
                    file.delete();
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sends message 1 to the recorder helper's handler, then stops the adapter's media player.
        Message clear = RecordPopupHelper.getHandler().obtainMessage(1);
        RecordPopupHelper.getHandler().sendMessage(clear);
        adapter.colseMediaPlayer();
    }

    @Override
    protected void askHttpNew() {
        super.askHttpNew();
        // The request uses the inherited handler; the reply is handled on the UI thread because it
        // shows toasts and may finish the activity.
        new AccessCheckRequest(applyId, examineResult, examineRemark, files).getResult(handler, new AskHttpAbstract() {
            @Override
            public void OnSuccessful(final String jsonStr) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            // If either key is missing or null the reply is ignored with no
                            // feedback.
                            if (!jsonObject.isNull("isSuccess")&&!jsonObject.isNull("message")){
                                String isSuccess = jsonObject.getString("isSuccess");
                                String message = jsonObject.getString("message");
                                // getString returns a JSON boolean true as "true", so both a
                                // boolean and a string value pass this check.
                                if ("true".equals(isSuccess)){
                                    ToastUtil.show(HF_AccessAuditActivity.this,message);
                                    // Both refresh events are posted before finish so listeners
                                    // can reload the access data.
                                    org.greenrobot.eventbus.EventBus.getDefault().post(AppConstants.accessInfoRefresh);
                                    org.greenrobot.eventbus.EventBus.getDefault().post(AppConstants.accessListGetRefresh);
                                    finish();
                                }else{
                                    ToastUtil.show(HF_AccessAuditActivity.this,message);
                                }
                            }
                        } catch (JSONException e) {
                            // A malformed reply is only logged; the screen stays open.
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }
}
