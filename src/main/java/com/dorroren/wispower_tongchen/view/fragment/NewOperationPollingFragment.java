/*
 * Drives an operations inspection screen with a seven-day line chart of four task-status series
 * and a monthly pie chart of the same four counts. Loading is lazy: setUserVisibleHint and
 * onCreateView both call loadDataIfReady, which runs the chart, date and listener setup only once
 * the views are bound and the fragment is visible, and stops doing so after a pie response
 * succeeds. Requests go through request objects that report back to two ErrorHandler subclasses.
 * The line handler parses into taskList and redraws through refreshLineChart; the pie handler
 * fills the pie and the count labels. Arrow taps step dayCalendar by six days or yearCalendar by
 * one month and reload, and legend taps toggle one series and redraw.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.request.OperationPollingPie_Request;
import com.example.roi_walter.roisdk.request.OperationPolling_Request;
import com.example.roi_walter.roisdk.result.OperationPollingPie_Result;
import com.example.roi_walter.roisdk.result.OperationPolling_Result;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.utils.L;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.helper.CalendarUtils;
import com.dorroren.wispower_tongchen.utils.DateUtils;
import com.evnotor.NetworkUtils;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.utils.MyMarkerView;
import com.dorroren.wispower_tongchen.view.activity.PercentValueFormatter;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

//运维-巡检

public class NewOperationPollingFragment extends BaseFragment implements View.OnClickListener {

    private boolean isInitialized = true;
    //是否是初次点击左边按钮
    private boolean isFirstLeftTap = true;
    //是否已经向左滑动过
    private boolean leftShifted = false;
    //是否已经向右滑动过
    private boolean rightShifted = false;
    private String logTag = "OperationPollingFragment";

    //图标颜色
    private int[] chartColors = new int[]{Color.parseColor("#5AB1EF"), Color.parseColor("#ACB1C3"),
            Color.parseColor("#F0888B"), Color.parseColor("#F7BA7F")};

    /**
     * Given to every line-chart request; its handleMessage parses the response into taskList and
     * redraws the chart.
     */
    private LinePollingHandler linePollingHandler = new LinePollingHandler();
    /**
     * Given to every pie request; its handleMessage also closes the loading dialog opened by
     * loadPieData.
     */
    private PiePollingHandler piePollingHandler = new PiePollingHandler();

    /**
     * The four legend entries, each a colored square with a text. refreshLineChart switches them
     * between color and gray for series 0 to 3 in the order blue, gray, red, yellow.
     */
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.iv_blue)
    ImageView ivBlue;
    @BindView(R.id.tv_type2)
    TextView tvType2;
    @BindView(R.id.iv_gray)
    ImageView ivGray;
    @BindView(R.id.tv_type3)
    TextView tvType3;
    @BindView(R.id.iv_red)
    ImageView ivRed;
    @BindView(R.id.tv_type4)
    TextView tvType4;
    @BindView(R.id.iv_yellow)
    ImageView ivYellow;
    @BindView(R.id.operation_polling_linechart)
    LineChart operationPollingLinechart;
    /**
     * Week arrows and the range label between them. The right arrow starts hidden because the
     * first window already ends today.
     */
    @BindView(R.id.operation_polling_day_left)
    ImageView operationPollingDayLeft;
    @BindView(R.id.operation_polling_day_center)
    TextView operationPollingDayCenter;
    @BindView(R.id.operation_polling_day_right)
    ImageView operationPollingDayRight;
    @BindView(R.id.operation_polling_piechart)
    PieChart operationPollingPiechart;
    /**
     * Month arrows and the year-month label for the pie chart.
     */
    @BindView(R.id.operation_polling_year_left)
    ImageView operationPollingYearLeft;
    @BindView(R.id.operation_polling_year_center)
    TextView operationPollingYearCenter;
    @BindView(R.id.operation_polling_year_right)
    ImageView operationPollingYearRight;
    /**
     * Legend rows that onClick uses to toggle series 0 to 3.
     */
    @BindView(R.id.ll_waittodo)
    LinearLayout llWaittodo;
    @BindView(R.id.ll_havedone)
    LinearLayout llHavedone;
    @BindView(R.id.ll_delay)
    LinearLayout llDelay;
    @BindView(R.id.ll_delaytodo)
    LinearLayout llDelaytodo;
    @BindView(R.id.div_polling_progress)
    ProgressBar divPollingProgress;
    @BindView(R.id.div_polling_num)
    TextView divPollingNum;
    @BindView(R.id.daily_polling_progress)
    ProgressBar dailyPollingProgress;
    @BindView(R.id.daily_polling_num)
    TextView dailyPollingNum;
    /**
     * Count labels filled from each successful pie response.
     */
    @BindView(R.id.tv_commonchecknum)
    TextView tvCommonchecknum;
    @BindView(R.id.tv_checkallnum)
    TextView tvCheckallnum;
    @BindView(R.id.tv_waitnum)
    TextView tvWaitnum;
    @BindView(R.id.tv_havedone)
    TextView tvHavedone;
    @BindView(R.id.tv_delaynum)
    TextView tvDelaynum;
    @BindView(R.id.tv_delaytodonum)
    TextView tvDelaytodonum;

    /**
     * One marker view shared by every selection on the line chart.
     */
    private MyMarkerView markView;
    private SpannableString centerText;
    /**
     * Week cursor for the line chart. After initDateViews it holds today. After a left step it
     * holds the start of the shown window, and after a right step it holds the end. leftShifted
     * and rightShifted record which of these applies, and onClick converts between them before
     * stepping.
     */
    private Calendar dayCalendar;
    /**
     * Month shown by the pie chart, moved one month per arrow tap.
     */
    private Calendar yearCalendar;
    /**
     * Null until the first successful line response. Positions 0 to 3 are the blue, gray, red and
     * yellow series, and each task's isSee flag decides whether it is drawn.
     */
    private List<OperationPolling_Result.OperationAnalyzeTasksBean.OperationAnalyzeTaskBean> taskList;
    private List<OperationPolling_Result.OperationAnalyzeTasksBean.OperationAnalyzeTaskBean.
            OperationAnalyzeTaskDaysBean.OperationAnalyzeTaskDayBean> dayItems;
    /**
     * Count TextViews inside markView, found once in initLineChart and written by the selection
     * listener.
     */
    private TextView remarkBlueText;
    private TextView remarkGrayText;
    private TextView remarkRedText;
    private TextView remarkYellowText;
    /**
     * Marker rows whose visibility follows each series' isSee flag; looked up again on every
     * selection.
     */
    private LinearLayout waitTodoLayout;
    private LinearLayout haveDoneLayout;
    private LinearLayout delayLayout;
    private LinearLayout delayTodoLayout;
    /**
     * Today's date split on dashes. Index 0 is read as the year, 1 as the month and 2 as the day.
     */
    private String[] todayParts;
    /**
     * Set in onCreateView once the views are bound; nothing in this class resets it.
     */
    private boolean isPrepared;
    /**
     * Set only by the pie handler after a successful response.
     */
    public boolean hasLoadedOnce;//标志位，标志已经加载过一次。

    private View rootView;
    /**
     * Sum of the four pie counts from the last successful response; used for the one-percent slice
     * threshold.
     */
    private int totalNums;

    /**
     * Mirrors the visibility hint for loadDataIfReady.
     */
    protected boolean isVisibleToUser;

    //是否对用户可见
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // super runs first so getUserVisibleHint reflects the new value. This can run before
        // onCreateView, while isPrepared is still false, and the load then waits for onCreateView.
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            this.isVisibleToUser = true;
            onVisibleToUser();
        } else {
            //用户由可见变为不可见
            this.isVisibleToUser = false;
            onInvisibleToUser();
        }
    }

    /**
     * Fragment可见时调用，尝试加载数据
     */
    protected void onVisibleToUser() {
        // Becoming visible is one of two load triggers, the other being onCreateView. Whichever
        // comes second passes the checks.
        loadDataIfReady();
    }

    /**Fragment不可见时调用*/
    protected void  onInvisibleToUser(){
    }

    /**
     * Inflates the layout only on the first call and keeps it in rootView, so a new view hierarchy
     * reuses the same charts. ButterKnife binds on every call so the fields point at rootView's
     * children.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_newoperation_polling, container, false);
        }
        ButterKnife.bind(this, rootView);

        //数据是否准备
        isPrepared = true;
        // isPrepared is set before this call so that, if the fragment became visible while no
        // views existed, loading starts now.
        loadDataIfReady();

        // 缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，
        // 要不然会发生这个rootview已经有parent的错误
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * Same layout that onCreateView inflates directly.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_newoperation_polling;
    }

    /**
     * Built lazily by showLoadingDialog and reused. Only the pie handler dismisses it, so line
     * requests show no dialog.
     */
    public Dialog pieLoadingDialog;

    //显示请求等待对话框
    private void showLoadingDialog() {
        // Built with the context current at the first pie request and shown again for every later
        // month change.
        if (pieLoadingDialog == null) {
            pieLoadingDialog = new Dialog(getContext(), R.style.dialog);
            pieLoadingDialog.setContentView(R.layout.loading_dialog);
            pieLoadingDialog.setCanceledOnTouchOutside(false);
        }
        pieLoadingDialog.show();
    }

    /**
     * 视图已准备、Fragment可见且尚未加载过时，初始化图表并加载数据
     */
    protected void loadDataIfReady() {
        L.i("isPrepared=" + isPrepared + "isVisible=" + isVisibleToUser
                + "mHasLoadedOnce" + hasLoadedOnce);
        //数据是否准备   &&  fragment可见
        if (!isPrepared || !isVisibleToUser || hasLoadedOnce) {
            return;
        } else {
            // Order matters. initLineChart creates markView and the marker TextViews that the
            // selection listener writes. initDateViews creates both calendars and todayParts,
            // which onClick reads. setClickListeners runs last, so no arrow works before those
            // exist. If the pie response fails, hasLoadedOnce stays false and the next visibility
            // change runs this setup again.
            initPieChart();
            initLineChart();
            initDateViews();
            setClickListeners();
        }
    }

    /**
     * Both calendars start at the current moment: dayCalendar as the end of the shown week,
     * yearCalendar as the shown month. DateUtils.currentDate() must yield at least three
     * dash-separated parts, because index 2 is read below.
     */
    private void initDateViews() {
        dayCalendar = Calendar.getInstance();
        yearCalendar = Calendar.getInstance();
        //Calendar.MONTH 获取的月份是从0开始算起的
        todayParts = DateUtils.currentDate().trim().split("-");
        // Builds the month label in the same year-month form that the right month arrow compares
        // against; e.g. parts Y, 07, 15 give Y-07.
        operationPollingYearCenter.setText(todayParts[0] + "-" + todayParts[1]);
        String[] split2 = DateUtils.sixDaysAgoDate().trim().split("-");
        L.i("split2=" + split2);
        // The range label runs from DateUtils.sixDaysAgoDate() to today, written with dots.
        operationPollingDayCenter.setText(split2[0] + "." + split2[1] + "."
                + split2[2] + "-" + todayParts[0] + "." + todayParts[1] + "." + todayParts[2]);

        // Without a network no request is made here and the right arrows are not hidden by this
        // code. With one, both right arrows are hidden because the starting week and month already
        // end at the current date.
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            loadLineData(DateUtils.sixDaysAgoDate(), DateUtils.currentDate());
            loadPieData(todayParts[0] + "-" + todayParts[1]);
            operationPollingYearRight.setVisibility(View.INVISIBLE);
            operationPollingDayRight.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Opens the blocking dialog, then requests the pie data for a year-month text such as Y-07.
     * PiePollingHandler receives the response and closes the dialog.
     */
    public void loadPieData(String time) {
        showLoadingDialog();
        new OperationPollingPie_Request(time)
                .getResult(piePollingHandler);
    }

    /**
     * Takes year-month-day texts for the first and last day of the window. LinePollingHandler
     * receives the response and rebuilds the line chart.
     */
    public void loadLineData(String startTime, String endTime) {
        new OperationPolling_Request(startTime, endTime)
                .getResult(linePollingHandler);
    }

    /**
     * Only the four arrows are wired here; the legend rows are wired in initLineChart.
     */
    private void setClickListeners() {
        operationPollingYearLeft.setOnClickListener(this);
        operationPollingYearRight.setOnClickListener(this);
        operationPollingDayLeft.setOnClickListener(this);
        operationPollingDayRight.setOnClickListener(this);
    }

    /**
     * Sets up the week chart: the right axis is off, the left axis keeps its line but hides its
     * labels, and legend, description, drag and zoom are off. Touch stays on so a point can be
     * selected to show the marker.
     */
    private void initLineChart() {
        // 不绘制网格背景
        operationPollingLinechart.setDrawGridBackground(false);
        // 隐藏边界
        operationPollingLinechart.setDrawBorders(false);
        operationPollingLinechart.getAxisRight().setEnabled(false);
        operationPollingLinechart.getXAxis().setDrawGridLines(true);
        operationPollingLinechart.getXAxis().enableGridDashedLine(10f, 10f, 0f);
        // 设置X轴显示位置在底部
        operationPollingLinechart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // With force set, exactly seven labels span the axis. For x values 0 to 6 they land on
        // whole numbers, which the formatter in LinePollingHandler needs because it matches exact
        // values.
        operationPollingLinechart.getXAxis().setLabelCount(7, true);
        operationPollingLinechart.getXAxis().setDrawAxisLine(true);
        operationPollingLinechart.getAxisLeft().setDrawGridLines(false);
        operationPollingLinechart.getAxisLeft().enableGridDashedLine(10f, 10f, 0f);
        operationPollingLinechart.getAxisLeft().setDrawAxisLine(true);
        operationPollingLinechart.getAxisLeft().setPosition(
                YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        operationPollingLinechart.getAxisLeft().setDrawLabels(false);
        operationPollingLinechart.getDescription().setEnabled(false);
        // 设置能否触摸
        operationPollingLinechart.setTouchEnabled(true);
        // 设置能否拖拽
        operationPollingLinechart.setDragEnabled(false);
        // 设置能否Y轴缩放
        operationPollingLinechart.setScaleYEnabled(false);
        // 设置能否X轴缩放
        operationPollingLinechart.setScaleXEnabled(false);
        // 设置是否能扩大扩小
        operationPollingLinechart.setPinchZoom(false);

        operationPollingLinechart.getLegend().setEnabled(false);

        // The marker's four count TextViews are looked up once here and filled by the selection
        // listener.
        markView = new MyMarkerView(getContext(), R.layout.layout_remarker);
        operationPollingLinechart.setMarkerView(markView);

        remarkBlueText = (TextView) markView.findViewById(R.id.remark_text_blue);
        remarkGrayText = (TextView) markView.findViewById(R.id.remark_text_gray);
        remarkRedText = (TextView) markView.findViewById(R.id.remark_text_red);
        remarkYellowText = (TextView) markView.findViewById(R.id.remark_text_yellow);
        // Requests the default window whether or not a network is present. initDateViews, which
        // runs next, requests the same window again when its network check passes.
        loadLineData(DateUtils.sixDaysAgoDate(), DateUtils.currentDate());

        // Legend taps go through onClick and do nothing until taskList holds a response.
        llWaittodo.setOnClickListener(this);
        llHavedone.setOnClickListener(this);
        llDelay.setOnClickListener(this);
        llDelaytodo.setOnClickListener(this);
    }

    /**
     * Configures the pie to show percentages inside a white ring. Touch rotation and slice labels
     * are off, a tap highlights a slice, and the Y animation plays once here rather than on each
     * data update.
     */
    private void initPieChart() {
        operationPollingPiechart.setUsePercentValues(true);
        operationPollingPiechart.setExtraOffsets(5, 10, 5, 5);
        operationPollingPiechart.setDragDecelerationFrictionCoef(0.95f);
        // This placeholder stays until a successful pie response replaces it with the inspection
        // total.
        operationPollingPiechart.setCenterText(buildCenterText());
        operationPollingPiechart.setDrawHoleEnabled(true);
        operationPollingPiechart.setHoleColor(Color.WHITE);
        operationPollingPiechart.setTransparentCircleColor(Color.WHITE);
        operationPollingPiechart.setTransparentCircleAlpha(110);
        operationPollingPiechart.setHoleRadius(45f);
        operationPollingPiechart.setTransparentCircleRadius(50f);
        operationPollingPiechart.setDrawCenterText(true);
        operationPollingPiechart.setRotationAngle(0);
        operationPollingPiechart.setNoDataText("无数据");
        operationPollingPiechart.getDescription().setEnabled(false);
        // 禁止触摸旋转
        operationPollingPiechart.setRotationEnabled(false);
        operationPollingPiechart.setHighlightPerTapEnabled(true);
        // 不绘制扇区文字
        operationPollingPiechart.setDrawSliceText(false);
        operationPollingPiechart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        operationPollingPiechart.getLegend().setEnabled(false);
        operationPollingPiechart.setEntryLabelColor(Color.WHITE);
        operationPollingPiechart.setEntryLabelTextSize(12f);
    }

    /**
     * Stores the placeholder in centerText as well as returning it.
     */
    private SpannableString buildCenterText() {
        centerText = new SpannableString("100个");
        return centerText;
    }

    /**
     * Month arrows step yearCalendar one month and reload the pie. Week arrows step dayCalendar
     * six days and reload the line chart. Legend rows flip one series' isSee flag and redraw.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.operation_polling_year_left: {
                // The month is padded to two digits by checking its text length: 7 becomes "07"
                // and 11 stays "11". This gives the year-month form sent by loadPieData.
                CalendarUtils.addMonths(yearCalendar, -1);
                int month = yearCalendar.get(Calendar.MONTH) + 1;
                String monthText;
                if (("" + month).length() == 1) {
                    monthText = "0" + month;
                } else {
                    monthText = "" + month;
                }
                String yearMonth = yearCalendar.get(Calendar.YEAR) + "-" + monthText;
                operationPollingYearCenter.setText(yearMonth);
                // Any step back leaves a month before the current one, so the right arrow is shown
                // again.
                operationPollingYearRight.setVisibility(View.VISIBLE);
                loadPieData(yearMonth);
                break;
            }
            case R.id.operation_polling_year_right: {
                // systemTime is the current year-month from todayParts. oldYearMonth is the month
                // before stepping and is only logged.
                String systemTime = todayParts[0] + "-" + todayParts[1];
                String oldMonth = "" + (yearCalendar.get(Calendar.MONTH) + 1);
                String oldMonthText;
                if (oldMonth.length() == 1) {
                    oldMonthText = "0" + oldMonth;
                } else {
                    oldMonthText = oldMonth;
                }
                String oldYearMonth = yearCalendar.get(Calendar.YEAR) + "-" + oldMonthText;
                L.i("s1=" + systemTime);
                L.i("s2=" + oldYearMonth);

                CalendarUtils.addMonths(yearCalendar, 1);
                int month = yearCalendar.get(Calendar.MONTH) + 1;
                String monthText;
                if (("" + month).length() == 1) {
                    monthText = "0" + month;
                } else {
                    monthText = "" + month;
                }
                String yearMonth = yearCalendar.get(Calendar.YEAR) + "-" + monthText;
                operationPollingYearCenter.setText(yearMonth);

                // Stepping right from the month before the current one lands on it. This hides the
                // arrow and shows the latest-month toast, and the pie is still reloaded for that
                // month.
                if (systemTime.equals(yearMonth)) {
                    operationPollingYearRight.setVisibility(View.INVISIBLE);
                    ToastUtil.makeText(getContext(),
                            "已是最新月份数据了！", Toast.LENGTH_SHORT).show();
                }
                loadPieData(yearMonth);
                break;
            }
            case R.id.operation_polling_day_left: {
                //判断是否是第一次点击左边按钮
                if (isFirstLeftTap) {
                    // dayCalendar starts at today, the end of the first window. Subtracting six
                    // once makes it the start, which is where the left step below expects it.
                    CalendarUtils.addDays(dayCalendar, -6);
                    isFirstLeftTap = false;
                }
                //是否已经向左滑动了
                leftShifted = true;
                //判断是否已经向右滑动过，如果有则先变更calendar的值到时间起点，防止出错
                if (rightShifted) {
                    // After a right step dayCalendar holds the window end; subtracting six returns
                    // it to the start.
                    CalendarUtils.addDays(dayCalendar, -6);
                    rightShifted = false;
                }
                // The current start becomes the new end and six days earlier becomes the new
                // start, so neighbouring windows share one day. From today T, the first tap sets
                // dayCalendar to T-6, records it as the end, moves to T-12 and shows T-12..T-6. A
                // second tap shows T-18..T-12.
                int month = dayCalendar.get(Calendar.MONTH) + 1;
                int day = dayCalendar.get(Calendar.DAY_OF_MONTH);
                int year = dayCalendar.get(Calendar.YEAR);
                CalendarUtils.addDays(dayCalendar, -6);
                int newMonth = dayCalendar.get(Calendar.MONTH) + 1;
                int newDay = dayCalendar.get(Calendar.DAY_OF_MONTH);
                int newYear = dayCalendar.get(Calendar.YEAR);
                String newMonthText;
                // Same two-digit padding as the months: day 5 becomes "05".
                if (("" + newMonth).length() == 1) {
                    newMonthText = "0" + newMonth;
                } else {
                    newMonthText = "" + newMonth;
                }
                String newDayText;
                if (("" + newDay).length() == 1) {
                    newDayText = "0" + newDay;
                } else {
                    newDayText = "" + newDay;
                }
                String monthText;
                if (("" + month).length() == 1) {
                    monthText = "0" + month;
                } else {
                    monthText = "" + month;
                }
                String dayText;
                if (("" + day).length() == 1) {
                    dayText = "0" + day;
                } else {
                    dayText = "" + day;
                }
                operationPollingDayCenter.setText(newYear + "." + newMonthText + "." + newDayText + "-" + year
                        + "." + monthText + "." + dayText);
                loadLineData(dayCalendar.get(Calendar.YEAR) + "-" + newMonthText + "-" + newDayText,
                        year + "-" + monthText + "-" + dayText);
                // Any left step leaves a window ending before today, so the right arrow returns.
                operationPollingDayRight.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.operation_polling_day_right: {
                //标记已经向右滑动过
                rightShifted = true;
                //判断是否已经向左滑动过，如果有则先变更calendar的值到时间起点，防止出错
                if (leftShifted) {
                    // After a left step dayCalendar holds the window start; adding six moves it to
                    // the end, which the right step starts from.
                    CalendarUtils.addDays(dayCalendar, 6);
                    leftShifted = false;
                }
                // calendarDate below is only logged; the comparison further down uses endDate.
                String systemTime = DateUtils.currentDate();
                String startYear = "" + dayCalendar.get(Calendar.YEAR);
                String startMonth = "" + (dayCalendar.get(Calendar.MONTH) + 1);
                String startDay = "" + dayCalendar.get(Calendar.DAY_OF_MONTH);
                String startMonthText;
                if (startMonth.length() == 1) {
                    startMonthText = "0" + startMonth;
                } else {
                    startMonthText = startMonth;
                }
                String startDayText;
                if (startDay.length() == 1) {
                    startDayText = "0" + startDay;
                } else {
                    startDayText = startDay;
                }
                String calendarDate = startYear + "-" + startMonthText + "-" + startDayText;
                L.i("systemTime=" + systemTime);
                L.i("s=" + calendarDate);
                // The current end becomes the new start and six days later becomes the new end.
                // Suppose the window is T-18..T-12 with dayCalendar at T-18. A tap first adds six
                // to reach T-12, then shows T-12..T-6 with dayCalendar at T-6. The next tap shows
                // T-6..T and hides the arrow.
                int month = dayCalendar.get(Calendar.MONTH) + 1;
                int day = dayCalendar.get(Calendar.DAY_OF_MONTH);
                int year = dayCalendar.get(Calendar.YEAR);
                CalendarUtils.addDays(dayCalendar, 6);
                int newMonth = dayCalendar.get(Calendar.MONTH) + 1;
                int newDay = dayCalendar.get(Calendar.DAY_OF_MONTH);
                int newYear = dayCalendar.get(Calendar.YEAR);
                String monthText;
                if (("" + month).length() == 1) {
                    monthText = "0" + month;
                } else {
                    monthText = "" + month;
                }
                String dayText;
                if (("" + day).length() == 1) {
                    dayText = "0" + day;
                } else {
                    dayText = "" + day;
                }
                String newMonthText;
                if (("" + newMonth).length() == 1) {
                    newMonthText = "0" + newMonth;
                } else {
                    newMonthText = "" + newMonth;
                }
                String newDayText;
                if (("" + newDay).length() == 1) {
                    newDayText = "0" + newDay;
                } else {
                    newDayText = "" + newDay;
                }
                String startDate = year + "-" + monthText + "-" + dayText;
                String endDate = dayCalendar.get(Calendar.YEAR) + "-" + newMonthText + "-" + newDayText;
                operationPollingDayCenter.setText(year + "." + monthText + "." + dayText +
                        "-" + newYear + "." + newMonthText + "." + newDayText);
                // This is a plain string comparison with DateUtils.currentDate(), so it only
                // matches while both use the same zero-padded year-month-day form. On a match the
                // window already ends today, so the right arrow is hidden.
                if (systemTime.equals(endDate)) {
                    ToastUtil.makeText(getContext(), "已是最新数据了！",
                            Toast.LENGTH_SHORT).show();
                    operationPollingDayRight.setVisibility(View.INVISIBLE);
                }
                loadLineData(startDate, endDate);
                break;
            }
            // Toggles are refused while a marker is shown, because the marker rows only follow
            // isSee on the next selection. Before the first line response taskList is null and
            // taps are ignored. Row 0 is blue, then gray, red and yellow, matching
            // refreshLineChart.
            case R.id.ll_waittodo:
                if (isMarkerShowing) {
                    ToastUtil.makeText(getContext(), "请先再次点击让数据框消失！", Toast.LENGTH_SHORT).show();
                } else if (taskList != null) {
                    taskList.get(0).setIsSee(!taskList.get(0).getIsSee());
                    L.i("hahahhah=22222222");
                    refreshLineChart();
                }
                break;
            case R.id.ll_havedone:
                if (isMarkerShowing) {
                    ToastUtil.makeText(getContext(), "请先再次点击让数据框消失！", Toast.LENGTH_SHORT).show();
                } else if (taskList != null) {
                    taskList.get(1).setIsSee(!taskList.get(1).getIsSee() ? true : false);
                    refreshLineChart();
                }
                break;
            case R.id.ll_delay:
                if (isMarkerShowing) {
                    ToastUtil.makeText(getContext(), "请先再次点击让数据框消失！", Toast.LENGTH_SHORT).show();
                } else if (taskList != null) {
                    taskList.get(2).setIsSee(!taskList.get(2).getIsSee() ? true : false);
                    refreshLineChart();
                }
                break;
            case R.id.ll_delaytodo:
                if (isMarkerShowing) {
                    ToastUtil.makeText(getContext(), "请先再次点击让数据框消失！", Toast.LENGTH_SHORT).show();
                } else if (taskList != null) {
                    taskList.get(3).setIsSee(!taskList.get(3).getIsSee() ? true : false);
                    refreshLineChart();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds all line data from taskList. Each of the first four tasks whose isSee is set
     * becomes one series of seven points: x is the day index 0 to 6, y is that day's nums, and the
     * color is chartColors at the task's position. A hidden task adds no series and its legend
     * turns gray. taskList needs at least four tasks with at least seven days each, and if all
     * four are hidden the chart gets empty data.
     */
    private void refreshLineChart() {
        ArrayList<ILineDataSet> alLineDataSet = new ArrayList<>();

        //设置lineDataSet1
        String taskStatusDes = taskList.get(0).getTaskStatusDes();
        Boolean isSee = taskList.get(0).getIsSee();
        // The selection listener is set again on each rebuild, replacing the previous one; it
        // reads taskList when a point is selected.
        setChartSelectionListener();
        if (isSee) {
            ArrayList<Entry> yVals = new ArrayList<>();
            for (int j = 0; j < 7; j++) {
                double nums = taskList.get(0).
                        getOperationAnalyzeTaskDays().
                        getOperationAnalyzeTaskDay().get(j).getNums();
                // nums is narrowed to float because Entry stores float coordinates.
                yVals.add(new Entry(j, (float) nums));
            }
            LineDataSet lineDataSet1 = new LineDataSet(yVals, taskStatusDes);
            lineDataSet1.setHighLightColor(Color.parseColor("#0786E7"));
            lineDataSet1.setHighlightEnabled(true);
            lineDataSet1.setHighlightLineWidth(1);
            lineDataSet1.setDrawHorizontalHighlightIndicator(false);
            lineDataSet1.setDrawVerticalHighlightIndicator(true);
            lineDataSet1.setLineWidth(1.5f);
            lineDataSet1.setCircleRadius(4f);
            int color = chartColors[0];
            lineDataSet1.setColor(color);
            lineDataSet1.setCircleColor(color);
            lineDataSet1.setDrawValues(false);

            alLineDataSet.add(lineDataSet1);
            ivBlue.setImageResource(R.mipmap.ioc_analysis_mark_rec_blue);
            tvType1.setTextColor(getResources().getColor(R.color.black));
        } else {
            ivBlue.setImageResource(R.mipmap.ioc_analysis_mark_rec_on);
            tvType1.setTextColor(getResources().getColor(R.color.grayanalysis));
        }

        //设置lineDataSet2
        String taskStatusDes2 = taskList.get(1).getTaskStatusDes();
        if (taskList.get(1).getIsSee()) {
            ArrayList<Entry> yVals2 = new ArrayList<>();
            for (int j = 0; j < 7; j++) {
                double nums = taskList.get(1).
                        getOperationAnalyzeTaskDays().
                        getOperationAnalyzeTaskDay().get(j).getNums();
                yVals2.add(new Entry(j, (float) nums));
            }
            LineDataSet lineDataSet2 = new LineDataSet(yVals2, taskStatusDes2);
            lineDataSet2.setHighLightColor(Color.parseColor("#0786E7"));
            lineDataSet2.setHighlightEnabled(true);
            lineDataSet2.setHighlightLineWidth(1);
            lineDataSet2.setDrawHorizontalHighlightIndicator(false);
            lineDataSet2.setDrawVerticalHighlightIndicator(true);
            lineDataSet2.setLineWidth(1.5f);
            lineDataSet2.setCircleRadius(4f);
            int color = chartColors[1];
            lineDataSet2.setColor(color);
            lineDataSet2.setCircleColor(color);
            lineDataSet2.setDrawValues(false);

            alLineDataSet.add(lineDataSet2);
            ivGray.setImageResource(R.mipmap.ioc_analysis_mark_rec_gray);
            tvType2.setTextColor(getResources().getColor(R.color.black));
        } else {
            ivGray.setImageResource(R.mipmap.ioc_analysis_mark_rec_on);
            tvType2.setTextColor(getResources().getColor(R.color.grayanalysis));
        }


        //设置lineDataSet3
        String taskStatusDes3 = taskList.get(2).getTaskStatusDes();
        if (taskList.get(2).getIsSee()) {
            ArrayList<Entry> yVals3 = new ArrayList<>();
            for (int j = 0; j < 7; j++) {
                double nums = taskList.get(2).
                        getOperationAnalyzeTaskDays().
                        getOperationAnalyzeTaskDay().get(j).getNums();
                yVals3.add(new Entry(j, (float) nums));
            }
            LineDataSet lineDataSet3 = new LineDataSet(yVals3, taskStatusDes3);
            lineDataSet3.setHighLightColor(Color.parseColor("#0786E7"));
            lineDataSet3.setHighlightEnabled(true);
            lineDataSet3.setHighlightLineWidth(1);
            lineDataSet3.setDrawHorizontalHighlightIndicator(false);
            lineDataSet3.setDrawVerticalHighlightIndicator(true);
            lineDataSet3.setLineWidth(1.5f);
            lineDataSet3.setCircleRadius(4f);
            int color = chartColors[2];
            lineDataSet3.setColor(color);
            lineDataSet3.setCircleColor(color);
            lineDataSet3.setDrawValues(false);

            alLineDataSet.add(lineDataSet3);
            ivRed.setImageResource(R.mipmap.ioc_analysis_mark_rec_red);
            tvType3.setTextColor(getResources().getColor(R.color.black));
        } else {
            ivRed.setImageResource(R.mipmap.ioc_analysis_mark_rec_on);
            tvType3.setTextColor(getResources().getColor(R.color.grayanalysis));
        }

        //设置lineDataSet4
        String taskStatusDes4 = taskList.get(3).getTaskStatusDes();
        if (taskList.get(3).getIsSee()) {
            ArrayList<Entry> yVals4 = new ArrayList<>();
            for (int j = 0; j < 7; j++) {
                double nums = taskList.get(3).
                        getOperationAnalyzeTaskDays().
                        getOperationAnalyzeTaskDay().get(j).getNums();
                yVals4.add(new Entry(j, (float) nums));
            }
            LineDataSet lineDataSet4 = new LineDataSet(yVals4, taskStatusDes4);
            lineDataSet4.setHighLightColor(Color.parseColor("#0786E7"));
            lineDataSet4.setHighlightEnabled(true);
            lineDataSet4.setHighlightLineWidth(1);
            lineDataSet4.setDrawHorizontalHighlightIndicator(false);
            lineDataSet4.setDrawVerticalHighlightIndicator(true);
            lineDataSet4.setLineWidth(1.5f);
            lineDataSet4.setCircleRadius(4f);
            int color = chartColors[3];
            lineDataSet4.setColor(color);
            lineDataSet4.setCircleColor(color);
            lineDataSet4.setDrawValues(false);

            alLineDataSet.add(lineDataSet4);
            ivYellow.setImageResource(R.mipmap.ioc_analysis_mark_rec_yellow);
            tvType4.setTextColor(getResources().getColor(R.color.black));
        } else {
            ivYellow.setImageResource(R.mipmap.ioc_analysis_mark_rec_on);
            tvType4.setTextColor(getResources().getColor(R.color.grayanalysis));
        }

        // add the dataset
        LineData lineData = new LineData(alLineDataSet);
        // Replaces every previous series; invalidate below redraws.
        operationPollingLinechart.setData(lineData);
        // Clears custom legend entries; the legend stays disabled from initLineChart.
        operationPollingLinechart.getLegend().resetCustom();
        // refresh
        operationPollingLinechart.invalidate();
    }

    /**
     * Set on selecting a point and cleared on deselection. onClick reads it to block legend
     * toggles while the marker is up.
     */
    private Boolean isMarkerShowing = false;

    /**
     * Fills the shared marker for the selected day. Each task's count for that day goes to the
     * TextView for its position, and each marker row is shown or hidden to match its series' isSee
     * flag.
     */
    private void setChartSelectionListener() {
        operationPollingLinechart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {

            @Override
            public void onValueSelected(Entry e, Highlight h) {
                isMarkerShowing = true;
                // Points sit on whole x values 0 to 6, so the cast yields the day index directly.
                int selectItem = (int) e.getX();
                waitTodoLayout = (LinearLayout) markView.findViewById(R.id.ll_datawaittodo);
                haveDoneLayout = (LinearLayout) markView.findViewById(R.id.ll_datahavadone);
                delayLayout = (LinearLayout) markView.findViewById(R.id.ll_datadelay);
                delayTodoLayout = (LinearLayout) markView.findViewById(R.id.ll_datadelaytodo);
                // Every task is read, visible or not, so hidden rows still get their counts.
                // Position 0 writes blue, 1 gray, 2 red, and every position from 3 up writes
                // yellow.
                for (int i = 0; i < taskList.size(); i++) {
                    int count = taskList.get(i)
                            .getOperationAnalyzeTaskDays()
                            .getOperationAnalyzeTaskDay().get(selectItem)
                            .getNums();
                    //判断是否显示该数据
                    if (taskList.get(0).getIsSee()) {
                        waitTodoLayout.setVisibility(View.VISIBLE);
                    } else {
                        waitTodoLayout.setVisibility(View.GONE);
                    }
                    if (taskList.get(1).getIsSee()) {
                        haveDoneLayout.setVisibility(View.VISIBLE);
                    } else {
                        haveDoneLayout.setVisibility(View.GONE);
                    }
                    if (taskList.get(2).getIsSee()) {
                        delayLayout.setVisibility(View.VISIBLE);
                    } else {
                        delayLayout.setVisibility(View.GONE);
                    }
                    if (taskList.get(3).getIsSee()) {
                        delayTodoLayout.setVisibility(View.VISIBLE);
                    } else {
                        delayTodoLayout.setVisibility(View.GONE);
                    }
                    if (i == 0) {
                        remarkBlueText.setText("" + count);
                    } else if (i == 1) {
                        remarkGrayText.setText("" + count);
                    } else if (i == 2) {
                        remarkRedText.setText("" + count);
                    } else {
                        remarkYellowText.setText("" + count);
                    }
                }
            }

            @Override
            public void onNothingSelected() {
                // Deselecting, such as tapping the highlighted point again, lets legend toggles
                // work again.
                isMarkerShowing = false;
            }
        });
    }

    /**
     * 折线图
     */
    private class LinePollingHandler extends ErrorHandler {

        @Override
        public void handleMessage(Message msg) {
            // The base ErrorHandler gets the fragment's current context before it handles the
            // message; isResponseFailed then reflects that handling.
            super.setContext(getContext());
            super.handleMessage(msg);
            if (!isResponseFailed()) {
                // On success msg.obj holds JSON text, which Gson parses. The resulting taskList is
                // shared with the legend taps, refreshLineChart and the marker.
                final String results = (String) msg.obj;
                L.i("pollChart=" + results);
                final OperationPolling_Result result = new Gson()
                        .fromJson(results, OperationPolling_Result.class);
                taskList = result.getOperationAnalyzeTasks()
                        .getOperationAnalyzeTask();
                // All x-axis labels come from the first task's days.
                dayItems = taskList.get(0)
                        .getOperationAnalyzeTaskDays()
                        .getOperationAnalyzeTaskDay();
                if (operationPollingLinechart != null) {
                    if (operationPollingLinechart.getXAxis() != null) {
                        // The formatter is replaced on each response so labels follow the new
                        // dayItems.
                        operationPollingLinechart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
                            @Override
                            public String getFormattedValue(float value, AxisBase axis) {
                                // Exact positions 0 to 6 map to the week text of that day;
                                // position 3, for example, shows dayItems.get(3).getWeek(). Any
                                // other value gets an empty label.
                                if (value == 0) {
                                    return dayItems.get(0).getWeek();
                                } else if (value == 1) {
                                    return dayItems.get(1).getWeek();
                                } else if (value == 2) {
                                    return dayItems.get(2).getWeek();
                                } else if (value == 3) {
                                    return dayItems.get(3).getWeek();
                                } else if (value == 4) {
                                    return dayItems.get(4).getWeek();
                                } else if (value == 5) {
                                    return dayItems.get(5).getWeek();
                                } else if (value == 6) {
                                    return dayItems.get(6).getWeek();
                                } else {
                                    return "";
                                }
                            }

                            @Override
                            public int getDecimalDigits() {
                                return 0;
                            }
                        });
                    }
                }
                refreshLineChart();
            }
        }
    }

    /**
     * 饼状图
     */
    private class PiePollingHandler extends ErrorHandler {

        /**
         * Handles each pie response requested through loadPieData.
         */
        @Override
        public void handleMessage(Message msg) {
            super.setContext(getContext());
            super.handleMessage(msg);
            // Dismissed before the failure check so the dialog also closes on failed responses.
            // Every pie request goes through loadPieData, which creates the dialog first.
            pieLoadingDialog.dismiss();
            if (!isResponseFailed()) {
                // Once set, loadDataIfReady stops rerunning setup on later visibility changes.
                hasLoadedOnce = true;//标志成功加载过一次
                final String json = (String) msg.obj;
                L.i("pollingpieChart22=" + json);
                OperationPollingPie_Result result = new Gson()
                        .fromJson(json, OperationPollingPie_Result.class);
                ArrayList<PieEntry> yVals1 = new ArrayList<>();
                int todoNums = result.getTodoNums();
                int doneNums = result.getDoneNums();
                int delaytodoNums = result.getDelaytodoNums();
                int delaydoneNums = result.getDelaydoneNums();
                // percentage is one percent of the total, truncated: a total of 250 gives 2, and
                // any total under 100 gives 0. The to-do and delayed-done counts need to reach it
                // and be nonzero to get a slice. The done and delayed-to-do counts only need to be
                // nonzero.
                totalNums = todoNums + doneNums + delaytodoNums + delaydoneNums;
                int percentage = (int) (totalNums * 0.01);

                if (todoNums >= percentage&&todoNums!=0) {
                    yVals1.add(new PieEntry(todoNums, "待执行"));
                }
                if (doneNums != 0) {
                    yVals1.add(new PieEntry(doneNums, "已执行"));
                }
                if (delaytodoNums != 0) {
                    yVals1.add(new PieEntry(delaytodoNums, "延期"));
                }
                if (delaydoneNums >= percentage&& delaydoneNums!=0) {
                    yVals1.add(new PieEntry(delaydoneNums, "延期执行"));
                }
                // create pie data set
                PieDataSet dataSet = new PieDataSet(yVals1, "");
                dataSet.setSliceSpace(5f);
                dataSet.setSelectionShift(5f);
                ArrayList<Integer> colors = new ArrayList<>();

                if (todoNums >= percentage&&todoNums!=0) {
                    colors.add(chartColors[0]);
                }
                if (doneNums != 0) {
                    colors.add(chartColors[1]);
                }
                if (delaytodoNums != 0) {
                    colors.add(chartColors[2]);
                }
                if (delaydoneNums >= percentage&& delaydoneNums!=0) {
                    colors.add(chartColors[3]);
                }

                dataSet.setColors(colors);
                PieData data = new PieData(dataSet);
                // Values are percentages because initPieChart enabled setUsePercentValues.
                data.setValueFormatter(new PercentValueFormatter());
                //设置百分比的字体大小
                data.setValueTextSize(10f);
                data.setValueTextColor(Color.BLACK);
                //给pieChart设置数据
                operationPollingPiechart.setData(data);
                // undo all highlights
                operationPollingPiechart.highlightValues(null);
                //刷新pieChart
                operationPollingPiechart.invalidate();

                // The labels show the raw counts, including counts left out of the pie.
                tvCommonchecknum.setText("" + result.getPatrolNumsRC()+"个");
                tvCheckallnum.setText("" + result.getPatrolNumsSB()+"个");
                // Replaces the placeholder center text from initPieChart.
                operationPollingPiechart.setCenterText(result.getPatrolNumsRC()+result.getPatrolNumsSB()+"个");
                tvWaitnum.setText("("+result.getTodoNums()+")");
                tvHavedone.setText("("+result.getDoneNums()+")");
                tvDelaynum.setText("("+result.getDelaytodoNums()+")");
                tvDelaytodonum.setText("("+result.getDelaydoneNums()+")");
            }
        }
    }

    /**
     * Only delegates; rootView is kept, so the next onCreateView reuses it instead of inflating
     * again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
