/*
 * Collects one meter reading for an execute log and submits it to the server. initData reads the
 * log id, fee type and meter class from the intent, and those decide whether the four period
 * inputs appear. Listeners then fill the fields from the date picker, the period inputs and a
 * feedback screen; the feedback screen returns its text and file names through request code 10
 * with result 20. Submitting validates the form, resolves the file names to existing files and
 * sends one request. On an "ok" code it posts two refresh events and closes; listeners and
 * onActivityResult write fields that submitWork reads later.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitaVia.AppConstants;
import com.cybemex.time.utils.PopDateHelper;
import com.example.roi_walter.roisdk.bean.RecodeBean;
import com.example.roi_walter.roisdk.request_onefix.MeterPutInDoWork_Request;
import com.example.roi_walter.roisdk.result.FeedBack_Result;
import com.google.gson.Gson;
import com.evnotor.WindowAlpha;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.dorroren.wispower_tongchen.view.widget.linearlayout_widget.Widget_InputLinearLayout;
import com.dorroren.wispower_tongchen.view.widget.linearlayout_widget.Widget_MarkLinearLayout;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fields below hold the form state between user actions; submitWork reads them all at once, so
 * each must be current before it runs.
 */
public class MeterInputWorkActivity extends OtherActivity {

    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;
    @BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;
    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;
    @BindView(R.id.app_head_center_iv)
    ImageView appHeadCenterIv;
    @BindView(R.id.app_head_center_ll)
    LinearLayout appHeadCenterLl;
    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;
    @BindView(R.id.app_head_right_tv)
    TextView appHeadRightTv;
    @BindView(R.id.app_head)
    RelativeLayout appHead;
    @BindView(R.id.app_submit_text)
    TextView appSubmitText;
    @BindView(R.id.app_submit)
    RelativeLayout appSubmit;
    @BindView(R.id.meter_work_feedback)
    Widget_MarkLinearLayout meterWorkFeedback;
    @BindView(R.id.meter_work_remarkTime)
    Widget_MarkLinearLayout meterWorkRemarkTime;
    @BindView(R.id.meter_work_sharpValue)
    Widget_InputLinearLayout meterWorkSharpValue;
    @BindView(R.id.meter_work_peakValue)
    Widget_InputLinearLayout meterWorkPeakValue;
    @BindView(R.id.meter_work_flatValue)
    Widget_InputLinearLayout meterWorkFlatValue;
    @BindView(R.id.meter_work_valleyValue)
    Widget_InputLinearLayout meterWorkValleyValue;
    @BindView(R.id.meter_work_totalValue)
    Widget_InputLinearLayout meterWorkTotalValue;

    /**
     * Keyed by file name and rebuilt by collectPhotoFiles on each submit; recordings and photos
     * share this map, so a name present in both lists keeps the photo entry because that loop runs
     * second.
     */
    private Map<String, File> photoFiles = new HashMap<String, File>();
    /**
     * Set only by the date picker callback; validateInput rejects submission while it is null or
     * empty.
     */
    private String remarkTime; //日期
    /**
     * The four period values start at 0.0 and change only through their input listeners, so a
     * hidden input leaves its value at 0.0 in the request.
     */
    private double sharpValue;
    private double peakValue;
    private double flatValue;
    private double valleyValue;
    private double totalValue;
    private String feedback;
    /**
     * These three default to -1 when the intent lacks the extra, which hides the period inputs and
     * skips the period checks.
     */
    private int executeLogId;
    private int meterClass;
    private int feeType;

    /**
     * These four lists stay null until the feedback screen first returns; they are then sent back
     * to it on the next open so it can show earlier input.
     */
    private List<Object> dataGridView;
    private List<RecodeBean> feedBackRecordBeans;
    private List<String> feedbackPhotoFileNames;
    private List<String> feedBackRecordFileNames;


    /**
     * The layout must be set and views bound before readIntentExtras, because that method changes
     * the visibility of bound views.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        setContext(this);
        setContentView(R.layout.activity_meter_input_work);
        ButterKnife.bind(this);
        readIntentExtras();
        initHeader();
        bindListeners();
    }

    /**
     * Only meterClass 1 with feeType 1 shows the period inputs; any other pair hides them, e.g.
     * meterClass 1 with a missing feeType (-1) hides all four.
     */
    private void readIntentExtras() {
        executeLogId = getIntent().getIntExtra("excuteLogId", -1);
        feeType = getIntent().getIntExtra("feeType", -1);
        meterClass = getIntent().getIntExtra("meterClass", -1);
        if (meterClass == 1) {
            if (feeType == 1) {
                //分时段
                meterWorkSharpValue.setVisibility(View.VISIBLE);
                meterWorkPeakValue.setVisibility(View.VISIBLE);
                meterWorkFlatValue.setVisibility(View.VISIBLE);
                meterWorkValleyValue.setVisibility(View.VISIBLE);
            } else {
                //非分时段
                meterWorkSharpValue.setVisibility(View.GONE);
                meterWorkPeakValue.setVisibility(View.GONE);
                meterWorkFlatValue.setVisibility(View.GONE);
                meterWorkValleyValue.setVisibility(View.GONE);
            }
        } else {
            meterWorkSharpValue.setVisibility(View.GONE);
            meterWorkPeakValue.setVisibility(View.GONE);
            meterWorkFlatValue.setVisibility(View.GONE);
            meterWorkValleyValue.setVisibility(View.GONE);
        }
    }

    private void bindListeners() {
        meterWorkRemarkTime.setOnClickListener(new View.OnClickListener() {
            //时间选择器
            @Override
            public void onClick(View view) {
                // A new picker is built on every tap; the window dims to 0.5 while it shows and
                // returns to 1.0 on dismiss.
                final PopDateHelper dateHelper = new PopDateHelper(MeterInputWorkActivity.this);
                dateHelper.setOnClickOkListener(new PopDateHelper.OnClickOkListener() {
                    @Override
                    public void onClickOk(String time) {
                        // The field, not the widget text, is what validateInput and the request
                        // read; the widget only displays it.
                        remarkTime = time;
                        meterWorkRemarkTime.setValue(time);
                    }
                });
                dateHelper.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        WindowAlpha.setWindowAlpha(MeterInputWorkActivity.this, 1.0F);
                    }
                });
                dateHelper.setOnShowPopListener(new PopDateHelper.OnShowPopListener() {
                    @Override
                    public void onShow() {
                        WindowAlpha.setWindowAlpha(MeterInputWorkActivity.this, 0.5f);
                    }
                });
                // Anchored to the submit bar.
                dateHelper.show(appSubmit);
            }
        });
        meterWorkFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isDoubleClick returning true drops the tap, so rapid taps open the feedback
                // screen once.
                if (!CommonUtils.isDoubleClick()) {
                    Intent intent = new Intent(MeterInputWorkActivity.this, Polling_FeedBack_Act.class);
                    // Request code 10 here must match the check in onActivityResult, or the
                    // returned feedback is ignored.
                    intent.putExtra("from", 3);
                    intent.putExtra("feedback", feedback);
                    // The lists are passed as Serializable and may be null before the first return
                    // from the feedback screen.
                    intent.putExtra("feeedBackRecordBean", (Serializable) feedBackRecordBeans);
                    intent.putExtra("dataGridView", (Serializable) dataGridView);
                    intent.putExtra("feedbackPhotoFileName", (Serializable) feedbackPhotoFileNames);
                    intent.putExtra("feeedBackRecordFileName", (Serializable) feedBackRecordFileNames);
                    startActivityForResult(intent, 10);
                }
            }
        });
        appSubmitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same double-tap guard, so one tap cannot send two requests.
                if (CommonUtils.isDoubleClick()) {
                    return;
                }
                if (validateInput()) {
                    // Must run before submitWork, because it may set totalValue, which the
                    // request reads.
                    collectPhotoFiles();
                    submitWork();
                }
            }
        });
        // 尖时段表值
        meterWorkSharpValue.setListener(new Widget_InputLinearLayout.OnValueChangedListener() {

            @Override
            public void onValueChanged(String value) {
                // Each period listener re-sums all four current values into totalValue and the
                // total widget; e.g. sharp 10 after peak 5 gives 15.0, shown as "15.0" because a
                // double is concatenated.
                sharpValue = Double.parseDouble(value);
                totalValue = sharpValue + peakValue + flatValue + valleyValue;
                meterWorkTotalValue.setValue(totalValue + "");
            }
        });
        // 峰时段表值
        meterWorkPeakValue.setListener(new Widget_InputLinearLayout.OnValueChangedListener() {

            @Override
            public void onValueChanged(String value) {
                peakValue = Double.parseDouble(value);
                totalValue = sharpValue + peakValue + flatValue + valleyValue;
                meterWorkTotalValue.setValue(totalValue + "");
            }
        });
        // 平时段表值
        meterWorkFlatValue.setListener(new Widget_InputLinearLayout.OnValueChangedListener() {

            @Override
            public void onValueChanged(String value) {
                flatValue = Double.parseDouble(value);
                totalValue = sharpValue + peakValue + flatValue + valleyValue;
                meterWorkTotalValue.setValue(totalValue + "");
            }
        });
        // 谷时段表值
        meterWorkValleyValue.setListener(new Widget_InputLinearLayout.OnValueChangedListener() {

            @Override
            public void onValueChanged(String value) {
                valleyValue = Double.parseDouble(value);
                totalValue = sharpValue + peakValue + flatValue + valleyValue;
                meterWorkTotalValue.setValue(totalValue + "");
            }
        });
    }

    /**
     * Runs only after validateInput passed, so the total text parsed here is known to be numeric.
     * If both name lists are null the method returns before touching the map, leaving whatever it
     * held.
     */
    private void collectPhotoFiles() {
        // The total field also shows any total computed from the period values, so its current
        // text is always taken.
        if (meterWorkTotalValue.getValue() != null && !"".equals(meterWorkTotalValue.getValue())) {
            totalValue = Double.parseDouble(meterWorkTotalValue.getValue());
        }
        if (feedBackRecordFileNames == null && feedbackPhotoFileNames == null) {
            return;
        }
        photoFiles.clear();
        if (feedBackRecordFileNames != null && feedBackRecordFileNames.size() > 0) {
            for (int i = 0; i < feedBackRecordFileNames.size(); i++) {
                // Recording names resolve under the recorder folder on external storage; names
                // whose file does not exist are skipped without notice.
                File file = new File(Environment.getExternalStorageDirectory() +
                        AppConstants.recorderFolderPath + feedBackRecordFileNames.get(i));
                if (file.exists()) {
                    photoFiles.put(feedBackRecordFileNames.get(i), file);
                }
            }
        }
        if (feedbackPhotoFileNames != null && feedbackPhotoFileNames.size() > 0) {
            for (int i = 0; i < feedbackPhotoFileNames.size(); i++) {
                // Photo names resolve under the image folder; as with recordings, only existing
                // files enter the map.
                File file = new File(Environment.getExternalStorageDirectory() +
                        AppConstants.imageFolderPath + feedbackPhotoFileNames.get(i));
                if (file.exists()) {
                    photoFiles.put(feedbackPhotoFileNames.get(i), file);
                }
            }
        }
    }

    /**
     * Checks run in a fixed order: total present and numeric, then the record time, then the
     * periods in sharp, peak, flat, valley order. The first failure shows its toast and returns
     * false, so only one message appears per tap. The local totalValue shadows the field and holds
     * the widget text.
     */
    private boolean validateInput() {
        String totalValue = meterWorkTotalValue.getValue();
        if (totalValue == null || "".equals(totalValue)) {
            ToastUtil.show(MeterInputWorkActivity.this, "请输入表读数！");
            return false;
        }
        try {
            // Only tests that the text parses; the number is discarded and parsed again in
            // collectPhotoFiles.
            Double.parseDouble(totalValue);
        } catch (NumberFormatException e) {
            ToastUtil.show(MeterInputWorkActivity.this, "请输入表读数！");
            return false;
        }
        if (remarkTime == null || "".equals(remarkTime)) {
            ToastUtil.show(MeterInputWorkActivity.this, "请选择记录时间！");
            return false;
        }
        // When the period inputs are shown, every period value must be above zero. A value of 0
        // counts as not entered. Otherwise only the total and the time are checked.
        if (meterClass == 1 && feeType == 1) {
            if (sharpValue <= 0) {
                ToastUtil.show(MeterInputWorkActivity.this, "请输入尖时段数据！");
                return false;
            }
            if (peakValue <= 0) {
                ToastUtil.show(MeterInputWorkActivity.this, "请输入峰时段数据！");
                return false;
            }
            if (flatValue <= 0) {
                ToastUtil.show(MeterInputWorkActivity.this, "请输入平时段数据！");
                return false;
            }
            if (valleyValue <= 0) {
                ToastUtil.show(MeterInputWorkActivity.this, "请输入谷时段数据！");
                return false;
            }
        }
        return true;
    }

    /**
     * Sets the title, hides both right-side header items and makes the back area close the screen.
     */
    private void initHeader() {
        appHeadCenterTv.setText("录入执行");
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Shows the base class loading indicator, then sends the current field values in the
     * constructor's order. Only a successful HTTP response reaches OnSuccessful here; errors go to
     * HttpErrorHandler's own handling.
     */
    protected void submitWork() {
        super.showDefaultLoading();
        MeterPutInDoWork_Request request = new MeterPutInDoWork_Request(
                executeLogId,            //logId
                totalValue,             //指示数
                sharpValue,             //尖时数
                peakValue,            //峰时数
                flatValue,             //平时数
                valleyValue,             //谷时数
                feedback,             //消息
                photoFiles,
                remarkTime                //备注时间
        );
        request.getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String json) {
                // Wrapped in runOnUiThread so parsing, toasts and finish run on the main thread
                // whichever thread delivers the callback.
                MeterInputWorkActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FeedBack_Result result = new Gson().fromJson(json, FeedBack_Result.class);
                        // When Gson yields null the screen stays open with no message.
                        if (result != null) {

                            // Only the exact code "ok" counts as success: two refresh events go
                            // out so listening screens reload, the server message is shown and the
                            // screen closes. Any other code keeps the form open with the server's
                            // message.
                            if ("ok".equals(result.getCode())) {
                                EventBus.getDefault().post(AppConstants.meterDetailRefresh);
                                EventBus.getDefault().post(AppConstants.meterListRefresh);
                                ToastUtil.show(MeterInputWorkActivity.this, result.getMessage());

                                finish();
                            } else {
                                ToastUtil.show(MeterInputWorkActivity.this, result.getMessage());
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 10 answered with result 20 and non-null data is used; any other result,
        // such as a back press, leaves the stored feedback and lists unchanged.
        if (data != null && requestCode == 10 && resultCode == 20) {
            feedback = data.getStringExtra("feedBack");
            // The returned text is stored even when empty, but the widget is updated only for
            // non-empty text.
            if (!CommonUtils.isEmptyText(feedback)) {
                meterWorkFeedback.setValue(feedback);
                meterWorkFeedback.setTextColor(R.color.black);
            }
            // Each list is replaced wholesale; an extra absent from the result turns its list back
            // to null.
            feedbackPhotoFileNames = (ArrayList<String>) data.getSerializableExtra("feedbackPhotoFileName");
            feedBackRecordFileNames = (ArrayList<String>) data.getSerializableExtra("feeedBackRecordFileName");
            feedBackRecordBeans = (ArrayList<RecodeBean>) data.getSerializableExtra("feeedBackRecordBean");
            dataGridView = (ArrayList<Object>) data.getSerializableExtra("dataGridView");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
