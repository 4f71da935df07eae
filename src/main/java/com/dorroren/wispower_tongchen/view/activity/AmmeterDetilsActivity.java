/*
 * Shows one meter's daily readings for a chosen month. The screen has a multi-line chart of total,
 * sharp, peak, flat and valley values, a legend with toggles, four band progress bars and a total
 * readout. initData binds the views, reads the launch extras, sets the title and unit, prepares
 * the chart and fires loadDetail. The date popup re-runs loadDetail for another month. Each
 * successful response is parsed into result, and fillData turns its five day lists into chart
 * series and into the values array, which updateProgress then draws. A Message sent to handler can
 * also overwrite values and redraw the bars.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitaVia.AppConstants;
import com.cybemex.time.utils.PopTwoHelper;
import com.brisaNex.LineChartViewForArray;
import com.example.roi_walter.roisdk.request_onefix.AmmeterDetailRequest;
import com.example.roi_walter.roisdk.result.AmmeterDetailResult;
import com.example.roi_walter.roisdk.result.LineBaseBean;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.bean.AmmeterBean;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.listener.AmmeterChartCallback;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.utils.DateUtils;
import com.dorroren.wispower_tongchen.utils.DisplayUtils;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.dorroren.wispower_tongchen.view.widget.LineViewBottomFromWarn;
import com.dorroren.wispower_tongchen.view.widget.Progress_Horizontal;

import java.util.ArrayList;
import java.util.List;

/*
    请求参数
    @param meterClass 1为用电，2为用水，3为用气
 */
public class AmmeterDetilsActivity extends OtherActivity {
    /**
     * Launch extra "type", kept as a string and parsed to int only when the request is built in
     * loadDetail.
     */
    private String meterType;
    /**
     * Meter id from extra "id"; it is -1 when the extra is absent.
     */
    private int meterId;
    /**
     * Range id and range type from the launch extras, passed unchanged to AmmeterDetailRequest.
     */
    private String rangeId;
    private String rangeType;
    @BindView(R.id.ammeter_sharp)
    Progress_Horizontal ammeterSharp;
    @BindView(R.id.ammeter_peak)
    Progress_Horizontal ammeterPeak;
    @BindView(R.id.ammeter_flat)
    Progress_Horizontal ammeterFlat;
    @BindView(R.id.ammeter_valley)
    Progress_Horizontal ammeterVally;
    @BindView(R.id.ammeter_hsv)
    HorizontalScrollView ammeterHsv;
    @BindView(R.id.ammeter_line_unit)
    TextView ammeterLineUnit;
    @BindView(R.id.plan_title)
    TextView planTitle;
    @BindView(R.id.tv_warnnum)
    TextView tvWarnnum;
    @BindView(R.id.ammeter_name)
    TextView ammeterName;
    @BindView(R.id.ammeter_scv)
    ScrollView ammeterScv;
    private List<LineBaseBean> lineBeans = new ArrayList<>();
    /**
     * dateRange holds today's date from DateUtils.currentDate and only seeds the first set of day
     * labels. selectedDate is the year-month string sent with each request and split on '.' in
     * fillData.
     */
    private String dateRange, selectedDate;
    /**
     * Series colours, indexed total, sharp, peak, flat, valley. landTexts and ballIcons follow the
     * same order, and chart row i in valueMatrix is drawn with colors[i].
     */
    private int[] colors = new int[]{
            Color.parseColor("#5AB1EF"),
            Color.parseColor("#F7BA7F"),
            Color.parseColor("#F0888B"),
            Color.parseColor("#56CBCD"),
            Color.parseColor("#b5b9c8")};
    private String[] landTexts = new String[]{"总", "尖", "峰", "平", "谷"};
    private int[] ballIcons = new int[]{
            R.mipmap.hf_ball_bule,
            R.mipmap.hf_ball_orange,
            R.mipmap.hf_ball_red,
            R.mipmap.hf_ball_cyan,
            R.mipmap.hf_ball_gray};
    /**
     * Latest reading per band, ordered sharp, peak, flat, valley, total, which is not the colors
     * order. updateProgress reads it, and both fillData and handler overwrite it.
     */
    private float[] values = new float[5];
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
    /**
     * Number of days in the current month, used only to size the first set of labels.
     */
    private int dayCount;
    /**
     * X-axis labels shaped month.day. The same list object is handed to the chart and is refilled
     * in place by fillData.
     */
    private List<String> dayLabels;
    @BindView(R.id.guarantee_layout1)
    LinearLayout guaranteeLayout1;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.fragment_state_time_choose)
    TextView fragmentStateTimeChoose;
    @BindView(R.id.fragment_state_time_choose_ll)
    LinearLayout fragmentStateTimeChooseLl;
    @BindView(R.id.ammeter_linebottom)
    LineViewBottomFromWarn ammeterLinebottom;
    @BindView(R.id.line)
    LineChartViewForArray line;
    private AmmeterDetailResult result;
    /**
     * Five chart rows in colour order: total, sharp, peak, flat, valley. Each row is replaced by
     * its own parsed array, so each row's length follows its response list.
     */
    private float[][] valueMatrix;
    /**
     * Meter kind from extra "meterClass": 1 electricity, 2 water, 3 gas. It is -1 when the extra
     * is absent.
     */
    private int meterClass;
    /**
     * Unit suffix chosen in initHeader from meterClass and appended to the total readout.
     */
    private String unit;

    /**
     * 全选与单选，用于更改计费方式后，更新是否全选，则不需另外赋值
     */
    private boolean showAllLines = true;
    /**
     * Built with no Looper argument while the activity is constructed, so it is bound to that
     * thread's Looper and handleMessage runs there. It is handed to the AmmeterChartCallback
     * created in initChart.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A message with what == 1 carries an AmmeterBean in obj. Its readings overwrite
            // values in sharp, peak, flat, valley, total order, and the bars are redrawn. Other
            // codes are ignored.
            if (msg.what == 1) {
                final AmmeterBean bean = (AmmeterBean) msg.obj;
                values[0] = bean.getSharp();
                values[1] = bean.getPeak();
                values[2] = bean.getFlat();
                values[3] = bean.getValley();
                values[4] = bean.getTotal();
                updateProgress();
            }
        }
    };

    /**
     * Order matters here. Views must be bound before readIntentExtras hides the bars. initHeader
     * must set dateRange and meterClass before initChart splits the date and picks the legend
     * mode. loadDetail runs last, once the chart has its listeners.
     */
    @Override
    protected void initData(Bundle bundle) {
        super.setContext(this);
        setContentView(R.layout.activity_ammeter_detil);
        ButterKnife.bind(this);
        readIntentExtras();
        initHeader();
        initChart();
        initTimeClick();
        loadDetail();
        CommonUtils.scrollToTop(ammeterScv);
    }

    private void readIntentExtras() {

        meterType = getIntent().getStringExtra("type");
        meterId = getIntent().getIntExtra("id", -1);
        rangeId = getIntent().getStringExtra("rangeId");
        rangeType = getIntent().getStringExtra("rangeType");
        meterClass = getIntent().getIntExtra("meterClass", -1);

        // The four band bars start hidden; updateProgress shows them only for fee type 1.
        ammeterSharp.setVisibility(View.GONE);
        ammeterPeak.setVisibility(View.GONE);
        ammeterFlat.setVisibility(View.GONE);
        ammeterVally.setVisibility(View.GONE);
    }

    /**
     * 初始化头部
     */
    private void initHeader() {
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Picks the unit and the header title from meterClass: electricity, water or gas.
        if (meterClass == 1) {
            unit = "kwh";
            appHeadCenterTv.setText("用电详情");
        } else if (meterClass == 2) {
            unit = "t";
            appHeadCenterTv.setText("用水详情");
        } else if (meterClass == 3) {
            unit = "m³";
            appHeadCenterTv.setText("用气详情");
        }
        ammeterLineUnit.setText("单位:" + unit);
        // Today's date seeds dateRange. Its year-month form becomes both the button text and
        // selectedDate, so the first load asks for the current month.
        dateRange = DateUtils.currentDate();
        String date = DateUtils.toYearMonth(dateRange);
        fragmentStateTimeChoose.setText(date);
        selectedDate = date;
    }

    /**
     * 初始化时间点击修改
     */
    private void initTimeClick() {
        fragmentStateTimeChooseLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePopup();
            }
        });
    }

    //统计日历
    private void showTimePopup() {
        // A fresh popup is built on every click. The window is dimmed to half alpha while the
        // popup shows and restored to full alpha on dismiss.
        PopTwoHelper popTwoHelper = new PopTwoHelper(this);
        popTwoHelper.setOnClickOkListener(new PopTwoHelper.OnClickOkListener() {
            @Override
            public void onClickOk(String text) {
                // The picked text is converted to year-month form, shown on the button and used by
                // the reload.
                selectedDate = DateUtils.toYearMonth(text);
                fragmentStateTimeChoose.setText(selectedDate);
                loadDetail();
            }
        });
        popTwoHelper.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DisplayUtils.setWindowAlpha(AmmeterDetilsActivity.this, 1f);
            }
        });
        popTwoHelper.setOnShowPopListener(new PopTwoHelper.OnShowPopListener() {
            @Override
            public void onShow() {
                DisplayUtils.setWindowAlpha(AmmeterDetilsActivity.this, 0.5f);
            }
        });
        popTwoHelper.show(fragmentStateTimeChooseLl);
    }

    /**
     * 初始化图表
     */
    private void initChart() {
        // Labels are built only once, from dateRange split on '-' with year at index 0 and month
        // at index 1. For example, month 03 with 31 days gives 3.1 through 3.31, with the leading
        // zero stripped.
        if (CommonUtils.isListEmpty(dayLabels)) {
            dayLabels = new ArrayList<>();
            String[] split = dateRange.split("-");
            dayCount = DateUtils.daysInMonth(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
            for (int i = 1; i <= dayCount; i++) {
                dayLabels.add(DateUtils.stripLeadingZero(split[1]) + '.' + i);
            }//1.1 1.2 1.3 ,月.日
        }

        // Only electricity (meterClass 1) shows the band text on the chart and the legend row
        // below it.
        if (meterClass == 1) {
            line.setNeedLandText(true);
            ammeterLinebottom.setVisibility(View.VISIBLE);
        } else {
            line.setNeedLandText(false);
            ammeterLinebottom.setVisibility(View.GONE);
        }

        line.setColors(colors);
        line.setLandText(landTexts);
        line.setMustShowUnit(false);
        line.setText(dayLabels);
        // Until data arrives, the legend lists only the total in its colour, with the same third
        // argument false that fillData uses for fee types other than 1.
        ammeterLinebottom.setTextStr(new String[]{"总"}, new int[]{colors[0]}, false);
        line.setListener(new AmmeterChartCallback(AmmeterDetilsActivity.this, AppConstants.screenHeight, handler));
        ammeterLinebottom.setmCallBack(new LineViewBottomFromWarn.ItemCheckListener() {
            @Override
            public void onCheckChanged(int position, boolean isChecked) {
                // Legend toggles change the chart only while showAllLines is true, that is, after
                // a response with fee type 1. Otherwise the band lines stay hidden.
                if (showAllLines) {
                    if (isChecked) {
                        line.showLineByPosition(position);
                    } else {
                        line.hideLineByPosition(position);
                    }
                }
            }
        });
    }

    /**
     * Shows the base class loading state, then requests the selected month. meterType goes through
     * Integer.parseInt, which throws when the "type" extra is missing or not numeric.
     */
    protected void loadDetail() {
        super.showDefaultLoading();
        AmmeterDetailRequest request = new AmmeterDetailRequest(selectedDate, meterId, Integer.parseInt(meterType), rangeId, rangeType, meterClass);
        request.getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String result) {
                // Parsing and the view updates are posted to the main thread, because views may
                // only be touched there. A null parse result leaves the screen as it was.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        AmmeterDetilsActivity.this.result = new Gson().fromJson(result, AmmeterDetailResult.class);
                        if (AmmeterDetilsActivity.this.result != null) {
                            // fillData must run first because it refreshes values, which
                            // updateProgress then draws.
                            fillData();
                            updateProgress();
                        }
                    }
                });
            }
        });


    }

    private void fillData() {
        int feeType = result.getFeeType();
        if (feeType == 1) {
            showAllLines = true;
            ammeterLinebottom.setTextStr(landTexts, colors, true);
        } else {
            showAllLines = false;
            ammeterLinebottom.setTextStr(new String[]{"总"}, new int[]{colors[0]}, false);
        }
        // All five wrappers and lists must be present before anything is drawn. If any one is
        // null, the whole update is skipped and the old chart stays.
        if (result.getDaySharpValues() != null && result.getDaySharpValues().getDaySharpValue() != null && result.getDaySharpValues().getDaySharpValue().size() >= 0 &&
                result.getDayPeakValues() != null && result.getDayPeakValues().getDayPeakValue() != null && result.getDayPeakValues().getDayPeakValue().size() >= 0 &&
                result.getDayFlatValues() != null && result.getDayFlatValues().getDayFlatValue() != null && result.getDayFlatValues().getDayFlatValue().size() >= 0 &&
                result.getDayValleyValues() != null && result.getDayValleyValues().getDayValleyValue() != null && result.getDayValleyValues().getDayValleyValue().size() >= 0 &&
                result.getDayTotalValues() != null && result.getDayTotalValues().getDayTotalValue() != null && result.getDayTotalValues().getDayTotalValue().size() >= 0) {
            //设置名称
            ammeterName.setText(result.getTitle());
            List<AmmeterDetailResult.DaySharpValuesBean.DaySharpValueBean> sharpData = result.getDaySharpValues().getDaySharpValue();
            List<AmmeterDetailResult.DayPeakValuesBean.DayPeakValueBean> peakData = result.getDayPeakValues().getDayPeakValue();
            List<AmmeterDetailResult.DayFlatValuesBean.DayFlatValueBean> flatData = result.getDayFlatValues().getDayFlatValue();
            List<AmmeterDetailResult.DayValleyValuesBean.DayValleyValueBean> valleyData = result.getDayValleyValues().getDayValleyValue();
            List<AmmeterDetailResult.DayTotalValuesBean.DayTotalValueBean> totalData = result.getDayTotalValues().getDayTotalValue();
            float[] data_sharp = new float[sharpData.size()];
            float[] data_peak = new float[peakData.size()];
            float[] data_flat = new float[flatData.size()];
            float[] data_valley = new float[valleyData.size()];
            float[] data_total = new float[totalData.size()];
            // count becomes the length of the longest of the five lists; for example, sizes 30,
            // 30, 30, 30, 31 give 31.
            int count = 0;
            if (sharpData.size() > 0) {
                count = sharpData.size();
            }
            if (peakData.size() > count) {
                count = peakData.size();
            }
            if (flatData.size() > count) {
                count = flatData.size();
            }
            if (valleyData.size() > count) {
                count = valleyData.size();
            }
            if (totalData.size() > count) {
                count = totalData.size();
            }
            // When count > 0, the labels are rebuilt in place using the month at index 1 of
            // selectedDate split on '.'. When every list is empty, the previous labels stay.
            if (count > 0) {
                dayLabels.clear();
                String[] date = selectedDate.split("\\.");
                String month = DateUtils.stripLeadingZero(date[1]);
                for (int i = 1; i <= count; i++) {
                    dayLabels.add(month + '.' + i);//1.1 1.2 1.3 ,月.日
                }
            }
            // values is reset, so a band with an empty list shows 0 rather than the previous
            // month's reading.
            values = new float[5];
            // Each item string goes through Float.parseFloat, which throws on non-numeric text.
            // The last item of each list also becomes that band's entry in values.
            for (int i = 0; i < sharpData.size(); i++) {
                data_sharp[i] = Float.parseFloat(sharpData.get(i).getItemValue());
                if (i == sharpData.size() - 1) {
                    values[0] = Float.parseFloat(sharpData.get(i).getItemValue());
                }
            }
            for (int i = 0; i < peakData.size(); i++) {
                data_peak[i] = Float.parseFloat(peakData.get(i).getItemValue());
                if (i == peakData.size() - 1) {
                    values[1] = Float.parseFloat(peakData.get(i).getItemValue());
                }
            }
            for (int i = 0; i < flatData.size(); i++) {
                data_flat[i] = Float.parseFloat(flatData.get(i).getItemValue());
                if (i == flatData.size() - 1) {
                    values[2] = Float.parseFloat(flatData.get(i).getItemValue());
                }
            }
            for (int i = 0; i < valleyData.size(); i++) {
                data_valley[i] = Float.parseFloat(valleyData.get(i).getItemValue());
                if (i == valleyData.size() - 1) {
                    values[3] = Float.parseFloat(valleyData.get(i).getItemValue());
                }
            }
            for (int i = 0; i < totalData.size(); i++) {
                data_total[i] = Float.parseFloat(totalData.get(i).getItemValue());
                if (i == totalData.size() - 1) {
                    values[4] = Float.parseFloat(totalData.get(i).getItemValue());
                }
            }

            // Every row is reassigned just below, so the width given here is not kept.
            valueMatrix = new float[5][sharpData.size()];
            valueMatrix[0] = data_total;
            valueMatrix[1] = data_sharp;
            valueMatrix[2] = data_peak;
            valueMatrix[3] = data_flat;
            valueMatrix[4] = data_valley;
            line.setType(feeType);
            line.setText(dayLabels);
            // measure(0, 0) passes UNSPECIFIED specs in both directions, letting the chart size
            // itself before its data is replaced.
            line.measure(0, 0);
            line.setDataTotal(valueMatrix);
            // A HorizontalScrollView may hold only one direct child, so it is emptied before line
            // is added back.
            ammeterHsv.removeAllViews();
            ammeterHsv.addView(line);

            // Copied to a final local so the posted Runnable can read it.
            final int size = count;
            // Posted so the scroll runs after layout has measured the new chart width. Months
            // longer than AppConstants.visibleChartColumns open at the newest day on the right.
            ammeterHsv.post(new Runnable() {
                @Override
                public void run() {
                    if (size > AppConstants.visibleChartColumns) {
                        ammeterHsv.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                    } else {
                        ammeterHsv.fullScroll(HorizontalScrollView.FOCUS_LEFT);
                    }
                }
            });
            if (!showAllLines) {//非全选则只显示总曲线
                line.hideLineByPosition(1);
                line.hideLineByPosition(2);
                line.hideLineByPosition(3);
                line.hideLineByPosition(4);
            }

        }
    }

    /**
     * 更新进度
     */
    private void updateProgress() {
        if (result.getFeeType() == 1) {
            ammeterSharp.setVisibility(View.VISIBLE);
            ammeterPeak.setVisibility(View.VISIBLE);
            ammeterFlat.setVisibility(View.VISIBLE);
            ammeterVally.setVisibility(View.VISIBLE);
        } else {
            ammeterSharp.setVisibility(View.GONE);
            ammeterPeak.setVisibility(View.GONE);
            ammeterFlat.setVisibility(View.GONE);
            ammeterVally.setVisibility(View.GONE);
        }
        ammeterSharp.setMaxProgress((int) values[4]);//尖
        ammeterSharp.setProgress((int) values[0]);
        ammeterSharp.setValue_ph(values[0] + "kwh");
        ammeterPeak.setMaxProgress((int) values[4]);
        ammeterPeak.setProgress((int) values[1]);//峰
        ammeterPeak.setValue_ph(values[1] + "kwh");
        ammeterFlat.setMaxProgress((int) values[4]);
        ammeterFlat.setProgress((int) values[2]);//平
        ammeterFlat.setValue_ph(values[2] + "kwh");
        ammeterVally.setMaxProgress((int) values[4]);
        ammeterVally.setProgress((int) values[3]);//谷
        ammeterVally.setValue_ph(values[3] + "kwh");
        tvWarnnum.setText(values[4] + unit);//总
    }
}
