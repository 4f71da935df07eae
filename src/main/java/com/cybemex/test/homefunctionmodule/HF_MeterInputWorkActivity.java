/*
 * Collects one meter reading for the task id passed in the launching Intent and uploads it as a
 * multipart PUT, together with feedback text and any attached photos and recordings. The Intent's
 * meterClass and feeType decide whether the four period rows (sharp, peak, flat, valley) are
 * shown; when they are, each period edit recomputes and displays the total. Feedback text and file
 * names come back from the feedback screen through onActivityResult and stay in fields until
 * submit. Submit runs askOk, then perAskData, which turns stored file names into existing files on
 * external storage, then askHttpNew, which sends everything and, on an "ok" code, posts two
 * EventBus refresh events and closes the screen.
 */
package com.cybemex.test.homefunctionmodule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.text.TextUtils;
import com.evnotor.ClickFilter;
import com.evnotor.WindowAlpha;
import com.evnotor.KeyboardUtil;
import com.evnotor.StringUtil;
import com.evnotor.ToastUtil;
import com.mitaVia.AppConstants;
import com.cybemex.test.homefunctionmodule.base.HF_CommonActivity;
import com.cybemex.test.homefunctionmodule.retrofit.ExceptionHandle;
import com.cybemex.test.homefunctionmodule.retrofit.MySubscriber;
import com.cybemex.test.homefunctionmodule.retrofit.PutRequest_Interface;
import com.cybemex.test.homefunctionmodule.retrofit.RetrofitAPIManager;
import com.cybemex.test.homefunctionmodule.retrofit.RxPartMapUtils;
import com.cybemex.test.homefunctionmodule.widget.HF_LinearLayout_ContainArrow;
import com.cybemex.test.homefunctionmodule.widget.HF_LinearLayout_ContainEdit;
import com.cybemex.time.utils.PopDateHelper;
import com.ellabex.Lib_FeedBackActivity;
import com.example.roi_walter.roisdk.bean.RecodeBean;
import com.example.roi_walter.roisdk.result.FeedBack_Result;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Retrofit;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 抄表录入抄表
 */
public class HF_MeterInputWorkActivity extends HF_CommonActivity {
    private RelativeLayout appHeadBackRl;
    private ImageView appHeadLeftIv;
    private TextView appHeadCenterTv;
    private ImageView appHeadCenterIv;
    private LinearLayout appHeadCenterLl;
    private ImageView appHeadRightIv;
    private TextView appHeadRightTv;
    private RelativeLayout appHead;
    private HF_LinearLayout_ContainArrow meterWorkFeedback,meterWorkRemarkTime;
    private HF_LinearLayout_ContainEdit meterWorkSharpValue,meterWorkPeakValue,meterWorkFlatValue,meterWorkValleyValue,meterWorkTotalValue;
    private Context context;
    /**
     * Bare file names from the feedback screen; perAskData resolves photo names under the image
     * folder and recording names under the recorder folder of external storage.
     */
    private List<String> photoFileNames;
    private List<String> recordFileNames;
    /**
     * recodeList and dataGridView are only stored from the feedback screen's result and passed
     * back to it on the next open, so reopening it starts from the earlier entries.
     */
    private List<RecodeBean> recodeList;
    private List<Object> dataGridView;
    private TextView appSubmitText;
    private RelativeLayout appSubmit;
    /**
     * excuteLogId, feeType and meterClass come from Intent extras and are -1 when an extra is
     * absent; an excuteLogId at or below 0 is sent as an empty value.
     */
    private int excuteLogId;
    private int feeType;
    /**
     * The four period readings start at 0. askOk treats 0 as "not entered", so a period the user
     * never typed fails validation when meterClass and feeType are both 1.
     */
    private double totall,sharp,peak,flat,valley;
    private String remarkTime,feedback;
    /**
     * Keyed by file name, so a recording and a photo with the same name keep only the photo,
     * because photos are added after recordings.
     */
    private Map<String,File> files = new HashMap<>();
    private int meterClass;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        super.setContext(this);
        setContentView(R.layout.hf_activity_meter_input_work);
        // Views must be found before initBaseData, which sets their visibility, and before
        // initClick, which attaches listeners to them.
        findView();
        initBaseData();
        initAppHeadView();
        initClick();
    }

    private void findView() {
        context = this;

        appHeadLeftIv = (ImageView) findViewById(R.id.app_head_left_iv);
        appHeadBackRl = (RelativeLayout) findViewById(R.id.app_head_back_rl);
        appHeadCenterTv = (TextView) findViewById(R.id.app_head_center_tv);
        appHeadCenterIv = (ImageView) findViewById(R.id.app_head_center_iv);
        appHeadCenterLl = (LinearLayout) findViewById(R.id.app_head_center_ll);
        appHeadRightIv = (ImageView) findViewById(R.id.app_head_right_iv);
        appHeadRightTv = (TextView) findViewById(R.id.app_head_right_tv);
        appHead = (RelativeLayout) findViewById(R.id.app_head);
        appSubmitText = (TextView) findViewById(R.id.app_submit_text);
        appSubmit = (RelativeLayout) findViewById(R.id.app_submit);

        meterWorkFeedback = (HF_LinearLayout_ContainArrow) findViewById(R.id.meter_work_feedback);
        meterWorkRemarkTime = (HF_LinearLayout_ContainArrow) findViewById(R.id.meter_work_remarkTime);
        meterWorkSharpValue = (HF_LinearLayout_ContainEdit) findViewById(R.id.meter_work_sharpValue);
        meterWorkPeakValue = (HF_LinearLayout_ContainEdit) findViewById(R.id.meter_work_peakValue);
        meterWorkFlatValue = (HF_LinearLayout_ContainEdit) findViewById(R.id.meter_work_flatValue);
        meterWorkValleyValue = (HF_LinearLayout_ContainEdit) findViewById(R.id.meter_work_valleyValue);
        meterWorkTotalValue = (HF_LinearLayout_ContainEdit) findViewById(R.id.meter_work_totalValue);

    }

    private void initBaseData() {
        excuteLogId = getIntent().getIntExtra("excuteLogId",-1);
        feeType = getIntent().getIntExtra("feeType",-1);
        meterClass = getIntent().getIntExtra("meterClass",-1);
        // Only meterClass 1 with feeType 1 shows the four period rows; every other pair, including
        // missing extras (-1), hides them, so only the total is entered.
        if (meterClass == 1) {
            if (feeType == 1){
                meterWorkSharpValue.setVisibility(View.VISIBLE);
                meterWorkPeakValue.setVisibility(View.VISIBLE);
                meterWorkFlatValue.setVisibility(View.VISIBLE);
                meterWorkValleyValue.setVisibility(View.VISIBLE);
            }else {
                meterWorkSharpValue.setVisibility(View.GONE);
                meterWorkPeakValue.setVisibility(View.GONE);
                meterWorkFlatValue.setVisibility(View.GONE);
                meterWorkValleyValue.setVisibility(View.GONE);
            }
        }else {
            meterWorkSharpValue.setVisibility(View.GONE);
            meterWorkPeakValue.setVisibility(View.GONE);
            meterWorkFlatValue.setVisibility(View.GONE);
            meterWorkValleyValue.setVisibility(View.GONE);
        }
    }

    private void initAppHeadView() {
        appHeadCenterTv.setText("录入执行");
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);

        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initClick() {
        meterWorkRemarkTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard before showing the date popup.
                KeyboardUtil.hideKeyboard(HF_MeterInputWorkActivity.this);
                PopDateHelper popDateHelper = new PopDateHelper(context);
                popDateHelper.setOnClickOkListener(new PopDateHelper.OnClickOkListener() {
                    @Override
                    public void onClickOk(String date) {
                        // The chosen date is kept in remarkTime, which askOk requires and
                        // askHttpNew sends as uploadTime.
                        HF_MeterInputWorkActivity.this.remarkTime = date;
                        meterWorkRemarkTime.setValue(date);
                    }
                });
                // The window is dimmed to half alpha while the popup shows and restored to full
                // alpha when it is dismissed.
                popDateHelper.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowAlpha.setWindowAlpha((Activity) context, 1.0f);
                    }
                });
                popDateHelper.setOnShowPopListener(new PopDateHelper.OnShowPopListener() {
                    @Override
                    public void onShow() {
                        WindowAlpha.setWindowAlpha((Activity) context, 0.5f);
                    }
                });
                // appSubmit only serves as the anchor view for the popup.
                popDateHelper.show(appSubmit);
            }
        });

        meterWorkFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ClickFilter.isFastClick drops rapid repeat taps, so the feedback screen is not
                // started twice.
                if (!ClickFilter.isFastClick()) {
                    Intent intent = new Intent(context, Lib_FeedBackActivity.class);
                    // The current feedback, recordings, photos and grid data are passed in so the
                    // feedback screen resumes from them; request code 10 is the one
                    // onActivityResult accepts.
                    intent.putExtra("from", 3);
                    intent.putExtra("feedback", feedback);
                    intent.putExtra("feeedBackRecordBean", (Serializable) recodeList);
                    intent.putExtra("dataGridView", (Serializable) dataGridView);
                    intent.putExtra("feedbackPhotoFileName", (Serializable) photoFileNames);
                    intent.putExtra("feeedBackRecordFileName", (Serializable) recordFileNames);
                    startActivityForResult(intent, 10);
                }
            }
        });

        appSubmitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickFilter.isFastClick()) {
                    // perAskData must run before askHttpNew because it rereads the total and
                    // rebuilds files, and both only run after every askOk check passes.
                    if (askOk()) {
                        perAskData();
                        askHttpNew();
                    }
                }
            }
        });

        meterWorkSharpValue.setListener(new HF_LinearLayout_ContainEdit.OnCallBcak() {
            @Override
            public void callBack(String content) {
                // Each period callback stores its own value and sums all four, with unset periods
                // still 0; for example sharp 1.5, peak 2, flat 3 and valley 0.5 give 7.0, written
                // to the total row as "7.0".
                sharp = Double.parseDouble(content);
                totall = sharp + peak + flat + valley;
                meterWorkTotalValue.setValue(totall+"");
            }
        });
        meterWorkPeakValue.setListener(new HF_LinearLayout_ContainEdit.OnCallBcak() {
            @Override
            public void callBack(String content) {
                peak = Double.parseDouble(content);
                totall = sharp + peak + flat + valley;
                meterWorkTotalValue.setValue(totall+"");
            }
        });
        meterWorkFlatValue.setListener(new HF_LinearLayout_ContainEdit.OnCallBcak() {
            @Override
            public void callBack(String content) {
                flat = Double.parseDouble(content);
                totall = sharp + peak + flat + valley;
                meterWorkTotalValue.setValue(totall+"");
            }
        });
        meterWorkValleyValue.setListener(new HF_LinearLayout_ContainEdit.OnCallBcak() {
            @Override
            public void callBack(String content) {
                valley = Double.parseDouble(content);
                totall = sharp + peak + flat + valley;
                meterWorkTotalValue.setValue(totall+"");
            }
        });
    }

    /**
     * Returns false and shows a toast at the first rule that fails: a non-empty numeric total, a
     * chosen record time, then, for meterClass 1 with feeType 1 only, each period above 0.
     */
    private boolean askOk() {
        boolean valid = true;
        String totallString = meterWorkTotalValue.getValue();
        if (totallString == null || "".equals(totallString)) {
            ToastUtil.show(context, "请输入表读数！");
            valid = false;
            return valid;
        }
        // The parsed value is discarded; this only rejects text Double.parseDouble cannot read,
        // such as "12a".
        try {
            Double.parseDouble(totallString);
        } catch (NumberFormatException e) {
            ToastUtil.show(context, "请输入表读数！");
            valid = false;
            return valid;
        }

        if (remarkTime == null || "".equals(remarkTime)) {
            ToastUtil.show(context, "请选择记录时间！");
            valid = false;
            return valid;
        }

        // Periods are checked in the order sharp, peak, flat, valley, so only the first one at or
        // below 0 is reported.
        if (meterClass == 1 && feeType == 1) {
            if (sharp <= 0) {
                ToastUtil.show(context, "请输入尖时段数据！");
                valid = false;
                return valid;
            }

            if (peak <= 0) {
                ToastUtil.show(context, "请输入峰时段数据！");
                valid = false;
                return valid;
            }

            if (flat <= 0) {
                ToastUtil.show(context, "请输入平时段数据！");
                valid = false;
                return valid;
            }

            if (valley <= 0) {
                ToastUtil.show(context, "请输入谷时段数据！");
                valid = false;
                return valid;
            }
        }

        return valid;
    }

    /**
     * Copies whatever is in the total row into totall, so a total typed directly there is sent,
     * not only one summed by the period callbacks.
     */
    private void perAskData() {
        if (meterWorkTotalValue.getValue() != null && !"".equals(meterWorkTotalValue.getValue()))
            totall = Double.parseDouble(meterWorkTotalValue.getValue());
        // files is cleared only when at least one name list is non-null; if both are null, files
        // keeps its current contents.
        if (recordFileNames != null || photoFileNames != null) {
            files.clear();

            if (recordFileNames != null && recordFileNames.size() > 0) {
                for (int i = 0; i < recordFileNames.size(); i++) {
                    // The path is the external storage root, the folder constant and the name
                    // joined by plain concatenation; names whose file no longer exists are
                    // skipped.
                    File file = new File(Environment.getExternalStorageDirectory() + AppConstants.recorderFolderPath + recordFileNames.get(i));
                    if (file.exists())
                        files.put(recordFileNames.get(i), file);
                }
            }

            if (photoFileNames != null && photoFileNames.size() > 0) {
                for (int i = 0; i < photoFileNames.size(); i++) {
                    File file = new File(Environment.getExternalStorageDirectory() + AppConstants.imageFolderPath + photoFileNames.get(i));
                    if (file.exists())
                        files.put(photoFileNames.get(i), file);
                }
            }
        }
    }

    /**
     * Builds the request, attaches the form values and files as parts, sends them, and handles the
     * reply on the main thread.
     */
    @Override
    protected void askHttpNew() {
        // %s formats a double in its String form, e.g. 12.0, and a null feedback or remarkTime
        // becomes an empty string.
        String queryString = String.format("excuteLogId=%s&totalValue=%s&sharpValue=%s&peakValue=%s&flatValue=%s&valleyValue=%s&feedback=%s&uploadTime=%s",
                excuteLogId,totall,sharp,peak,flat,valley,feedback == null ? "" : feedback,remarkTime == null ? "" : remarkTime);

        // queryString is handed to RetrofitAPIManager together with a path ending in excuteLogId
        // and the method name "put".
        Retrofit retrofit = RetrofitAPIManager.provideClientApi(queryString,"1.0/energy.meter.record.excuteTask.received/" + excuteLogId, "put");
        PutRequest_Interface request = retrofit.create(PutRequest_Interface.class);

        Map<String, RequestBody> params = new HashMap<>();
        // Values at or below 0 are sent as empty parts, so a period never entered (still 0) goes
        // out blank rather than as 0.0.
        params.put("excuteLogId", RxPartMapUtils.toRequestBodyOfText(excuteLogId <= 0 ? "" : excuteLogId + ""));
        params.put("totalValue", RxPartMapUtils.toRequestBodyOfText( totall <= 0 ? "" : totall + ""));
        params.put("sharpValue", RxPartMapUtils.toRequestBodyOfText( sharp <= 0 ? "" : sharp + ""));
        params.put("peakValue", RxPartMapUtils.toRequestBodyOfText( peak <= 0 ? "" : peak + ""));
        params.put("flatValue", RxPartMapUtils.toRequestBodyOfText( flat <= 0 ? "" : flat + ""));
        params.put("valleyValue", RxPartMapUtils.toRequestBodyOfText( valley <= 0 ? "" : valley + ""));
        params.put("feedback", RxPartMapUtils.toRequestBodyOfText(TextUtils.isEmpty(feedback) ? "" : feedback));
        params.put("uploadTime", RxPartMapUtils.toRequestBodyOfText(TextUtils.isEmpty(remarkTime) ? "" : remarkTime));

        //遍历map中所有文件到params
        for (String key: files.keySet()) {
            // Each map key puts the file name into the Content-Disposition header, giving
            // name="file"; filename="<name>", so every file shares the field name file.
            params.put("file"+"\"; filename=\""+files.get(key).getName(), RxPartMapUtils.toRequestBodyOfImage(files.get(key)));
        }
        // The call is subscribed on the io scheduler and observed on the main thread, where the
        // toast and finish run.
        request.uploadFlie(excuteLogId <= 0 ?  "": excuteLogId +"", params)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<FeedBack_Result>(this, handler) {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // Failure only closes the loading dialog (message 1); the form stays.
                        handler.sendEmptyMessage(1);
                    }
                    @Override
                    public void onNext(FeedBack_Result feedBack_result) {
                        handler.sendEmptyMessage(1);
                        // The server message is shown whatever the code is; only "ok" refreshes
                        // the meter detail and list screens through EventBus and closes this
                        // screen.
                        ToastUtil.show(context, feedBack_result.getMessage());
                        if ("ok".equals(feedBack_result.getCode())) {
                            EventBus.getDefault().post(AppConstants.meterDetailRefresh);
                            EventBus.getDefault().post(AppConstants.meterListRefresh);
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 10 with result code 20 is handled; a null Intent or any other result leaves
        // feedback and attachments unchanged.
        if (data != null) {
            if (requestCode == 10 && resultCode == 20) {
                String feedBack = data.getStringExtra("feedBack");
                // feedback takes the returned text even when it is empty, while the row's
                // displayed value and color change only for non-empty text.
                feedback = feedBack;
                if (!StringUtil.isEmpty(feedBack)) {
                    meterWorkFeedback.setValue(feedBack);
                    meterWorkFeedback.setTextColor(R.color.black);
                }

                // The returned lists replace the earlier ones entirely; a missing extra sets the
                // field to null.
                photoFileNames = (ArrayList<String>) data.getSerializableExtra("feedbackPhotoFileName");
                recordFileNames = (ArrayList<String>) data.getSerializableExtra("feeedBackRecordFileName");
                recodeList = (ArrayList<RecodeBean>) data.getSerializableExtra("feeedBackRecordBean");
                dataGridView = (ArrayList<Object>) data.getSerializableExtra("dataGridView");
            }
        }
    }
}
