/*
 * Shows task statistics in two charts: a pie chart of one month's task counts by status, and a
 * line chart with one seven-point series per status. Each chart's request answers on its own
 * handler. Loading is lazy: onCreateView and setUserVisibleHint both call loadDataIfReady, which
 * sets up the charts, dates and listeners once the view is bound, the page is visible and no
 * response has yet succeeded. Arrow taps move yearCalendar by one month or dayCalendar by six
 * days, rebuild the date label and request new data, and PieHandler and LineHandler parse the JSON
 * with Gson and redraw. Legend row taps flip a per-series isSee flag on the parsed beans and
 * rebuild the line chart; while a point's marker is shown, those toggles are refused.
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.request.OperationMissionPie_Request;
import com.example.roi_walter.roisdk.request.OperationMission_Request;
import com.example.roi_walter.roisdk.result.OperationMissionPie_Result;
import com.example.roi_walter.roisdk.result.OperationMission_Result;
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

/**
 * One onClick serves every clickable view here, the four navigation arrows and the five legend
 * rows, and tells them apart by view id.
 */
public class OperationMissionFragment extends BaseFragment implements View.OnClickListener {

    private String tag = "OperationPollingFragment";
    // 颜色
    private int[] colors = new int[]{Color.parseColor("#56CBCD"), Color.parseColor("#5AB1EF"),
            Color.parseColor("#ACB1C3"), Color.parseColor("#F0888B"), Color.parseColor("#F7BA7F")};
    /**
     * At first dayCalendar holds today, while the shown range ends today and starts six days
     * earlier. So the first left tap must first move the calendar back to the range start before
     * stepping again.
     */
    private boolean firstDayLeftNav = true;// 日报表的左导航只触发一次
    /**
     * Set by a left tap, after which dayCalendar sits at the start of the shown range. The next
     * right tap clears it and first moves six days forward to the range end.
     */
    private boolean leftNavigated = false;
    /**
     * Set by a right tap, after which dayCalendar sits at the end of the shown range. The next
     * left tap clears it and first steps six days back to the range start.
     */
    private boolean rightNavigated = false;
    /**
     * Mirrors the visibility hint and is one of the three conditions checked in loadDataIfReady.
     */
    protected boolean userVisible;
    /**
     * Set by either handler after a successful response. Once it is true, loadDataIfReady no
     * longer repeats chart setup and the initial requests.
     */
    public boolean hasLoadedOnce;
    @BindView(R.id.operation_mission_piechart)
    PieChart operationMissionPiechart;
    @BindView(R.id.operation_mission_year_left)
    ImageView operationMissionYearLeft;
    @BindView(R.id.operation_mission_year_center)
    TextView operationMissionYearCenter;
    @BindView(R.id.operation_mission_year_right)
    ImageView operationMissionYearRight;
    /**
     * Month shown by the pie chart. It starts at the current time and only its year and month
     * fields are read.
     */
    private Calendar yearCalendar;
    /**
     * Holds year, month and day of the date read in initDates. The right month arrow compares
     * against its first two parts.
     */
    private String[] yearMonthParts;
    @BindView(R.id.operation_mission_day_left)
    ImageView operationMissionDayLeft;
    @BindView(R.id.operation_mission_day_center)
    TextView operationMissionDayCenter;
    @BindView(R.id.operation_mission_day_right)
    ImageView operationMissionDayRight;
    /**
     * Anchor for the six-day line-chart windows. Whether it sits at the start or the end of the
     * shown range depends on the three navigation flags above.
     */
    private Calendar dayCalendar;
    @BindView(R.id.operation_mission_linechart)
    LineChart operationMissionLinechart;
    @BindView(R.id.tv_othernum)
    TextView tvOthernum;
    @BindView(R.id.tv_maintainnum)
    TextView tvMaintainnum;
    @BindView(R.id.tv_repairnum)
    TextView tvRepairnum;
    @BindView(R.id.iv_red)
    ImageView ivRed;
    @BindView(R.id.iv_yellow)
    ImageView ivYellow;
    @BindView(R.id.iv_gray)
    ImageView ivGray;
    @BindView(R.id.iv_blue)
    ImageView ivBlue;
    @BindView(R.id.iv_green)
    ImageView ivGreen;
    @BindView(R.id.ll_waittodo)
    LinearLayout llWaittodo;
    @BindView(R.id.ll_havedone)
    LinearLayout llHavedone;
    @BindView(R.id.ll_delay)
    LinearLayout llDelay;
    @BindView(R.id.ll_delaytodo)
    LinearLayout llDelaytodo;
    @BindView(R.id.tv_type0)
    TextView tvType0;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.tv_type2)
    TextView tvType2;
    @BindView(R.id.tv_type3)
    TextView tvType3;
    @BindView(R.id.tv_type4)
    TextView tvType4;
    /**
     * Every line-data request reports to this one handler, and every pie request to the one below,
     * so a later response overwrites an earlier one's display.
     */
    private LineHandler lineHandler = new LineHandler();
    private PieHandler pieHandler = new PieHandler();
    /**
     * Day list of the first series only, read by the X-axis formatter to label points 0–6.
     */
    private List<OperationMission_Result.OperationAnalyzeTasksBean.OperationAnalyzeTaskBean.OperationAnalyzeTaskDaysBean.OperationAnalyzeTaskDayBean> dayBeans;
    /**
     * Series 0–4 in this list pair by index with colors 0–4, the legend rows and icons, and the
     * five marker rows. It stays null until the first line response, which is why each legend
     * click case checks it.
     */
    private List<OperationMission_Result.OperationAnalyzeTasksBean.OperationAnalyzeTaskBean> taskBeans;
    private OperationMission_Result missionResult;
    /**
     * True from a value tap on the line chart until the selection is cleared. While true, legend
     * toggles are refused with a toast.
     */
    private Boolean markerShowing = false;
    private MyMarkerView markView;
    /**
     * These five marker rows are shown or hidden with series 0, 1, 2, 3 and 4 in that order, and
     * the five TextViews after them receive those series' counts for the tapped day.
     */
    private LinearLayout waitSendMarkLayout;
    private LinearLayout waitTodoMarkLayout;
    private LinearLayout waitSendLayout;
    private LinearLayout waitTodoLayout;
    private LinearLayout haveDoneLayout;
    private TextView greenText;
    private TextView blueText;
    private TextView grayText;
    private TextView redText;
    private TextView yellowText;
    @BindView(R.id.ll_waitsend)
    LinearLayout llWaitsend;
    @BindView(R.id.tv_waitsend)
    TextView tvWaitsend;
    @BindView(R.id.tv_waitnum)
    TextView tvWaitnum;
    @BindView(R.id.tv_havedone)
    TextView tvHavedone;
    @BindView(R.id.tv_delaynum)
    TextView tvDelaynum;
    @BindView(R.id.tv_delaytodonum)
    TextView tvDelaytodonum;
    /**
     * Sum of the five status counts from the latest pie response, used to derive the one-percent
     * threshold.
     */
    private int totalNums; // 总数
    /**
     * Kept across onCreateView calls, so a recreated view hierarchy reuses the first inflated
     * layout.
     */
    private View rootView;
    /**
     * Set once views are bound; it stays true after onDestroyView because rootView is kept.
     */
    private boolean prepared;

    /**
     * Builds the dialog on first use and reuses it afterwards. Only pie requests call this, and
     * PieHandler dismisses it when a response arrives.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null){
            loadingDialog = new Dialog(getContext(),R.style.dialog);
            loadingDialog.setContentView(R.layout.loading_dialog);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
        loadingDialog.show();
    }
    /**
     * After super stores the hint, reading it back gives the same value as the parameter. A
     * visible page tries to load, and a hidden one calls the empty onInvisible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()){
            userVisible=true;
            onVisibleToUser();
        }else{
            userVisible=false;
            onInvisible();
        }
    }

    protected void onVisibleToUser() {
        // This only forwards to loadDataIfReady. The dialog itself is opened by
        // showLoadingDialog.
        loadDataIfReady();
    }

    /**
     * Nothing is undone when the page is hidden; charts and state stay as they are.
     */
    protected void onInvisible() {
    }

    /**
     * Inflates the layout only the first time, then rebinds and tries the lazy load on every call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView == null){
            rootView = inflater.inflate(R.layout.fragment_operation_mission, container, false);
        }
        // Binding runs on every call because the @BindView fields must point into rootView before
        // any chart setup touches them.
        ButterKnife.bind(this, rootView);
        // prepared is set before the check, so if the page became visible before the view existed,
        // loading starts here instead of in setUserVisibleHint.
        prepared = true;
        loadDataIfReady();
        // The cached rootView may still be attached to the container of an earlier call, and
        // returning a view that has a parent would make the framework throw IllegalStateException
        // when adding it.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null){
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_operation_mission;
    }

    /**
     * Example: if the visibility hint arrives first, prepared is false and nothing happens;
     * onCreateView later finds all three conditions true and loads. Until a response succeeds,
     * each new call repeats the whole setup, including a fresh marker view.
     */
    protected void loadDataIfReady() {
        L.i("isPrepared=" + prepared + "isVisible=" + userVisible + "mHasLoadedOnce" + hasLoadedOnce);
        if (prepared && userVisible && !hasLoadedOnce) {
            // Order matters: the pie and line setup must run before initDates, because initDates
            // sends requests whose handlers write into these charts and into the marker fields
            // found in initLineChart.
            initPieChart();
            initLineChart();
            initDates();
            bindClickListeners();
        }
    }

    /**
     * Only the four arrows are wired here; the legend rows get their listener in initLineChart.
     */
    private void bindClickListeners() {
        operationMissionYearLeft.setOnClickListener(this);
        operationMissionYearRight.setOnClickListener(this);
        operationMissionDayLeft.setOnClickListener(this);
        operationMissionDayRight.setOnClickListener(this);
    }

    /**
     * Configures the line chart once per load, finds the marker's rows and texts, and wires the
     * legend rows.
     */
    private void initLineChart() {
        // 要显示网格背景设置成true，默认false
        operationMissionLinechart.setDrawGridBackground(false);

        operationMissionLinechart.setDrawBorders(false);
        operationMissionLinechart.getAxisRight().setEnabled(false);// 不显示右侧Y轴
        operationMissionLinechart.getAxisLeft().setDrawGridLines(false);// 左侧Y轴不显示网格
        operationMissionLinechart.getAxisLeft().enableGridDashedLine(10f, 10f, 0f);
        operationMissionLinechart.getXAxis().setDrawGridLines(true);// 显示X轴网格
        operationMissionLinechart.getXAxis().enableGridDashedLine(10f, 10f, 0f);
        operationMissionLinechart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);// 设置X轴在底部显示
        operationMissionLinechart.getAxisLeft().setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);// Y轴标签在图表外侧

        operationMissionLinechart.getXAxis().setDrawAxisLine(true);// 显示X轴
        operationMissionLinechart.getAxisLeft().setDrawAxisLine(true);// 显示Y轴

        // Forcing exactly seven labels lines them up with the x values 0–6 that
        // updateLineChartData creates and the LineHandler formatter names.
        operationMissionLinechart.getXAxis().setLabelCount(7, true);
        operationMissionLinechart.getDescription().setEnabled(false);// 描述信息
        operationMissionLinechart.getAxisLeft().setDrawLabels(false);
        // Touch stays on so a tap can select a point and open the marker, while dragging and both
        // scale directions are off so the seven-day view cannot be moved.
        operationMissionLinechart.setTouchEnabled(true);// 点击值时显示数据
        operationMissionLinechart.setDragEnabled(false);// 拖动
        operationMissionLinechart.setScaleYEnabled(false);// Y轴缩放
        operationMissionLinechart.setScaleXEnabled(false);// X轴缩放
        operationMissionLinechart.setPinchZoom(false);
        operationMissionLinechart.getLegend().setEnabled(false);// 图例
        // 自定义的markerview
        markView = new MyMarkerView(getContext(), R.layout.layout_remarker1);
        // The rows and texts are looked up inside the marker's own layout, so onValueSelected can
        // fill and show or hide them for the tapped day.
        operationMissionLinechart.setMarkerView(markView);
        waitSendMarkLayout = (LinearLayout) markView.findViewById(R.id.ll_datawaitsend1);
        waitTodoMarkLayout = (LinearLayout) markView.findViewById(R.id.ll_datawaittodo1);
        waitSendLayout = (LinearLayout) markView.findViewById(R.id.ll_datahavadone1);
        waitTodoLayout = (LinearLayout) markView.findViewById(R.id.ll_datadelay1);
        haveDoneLayout = (LinearLayout) markView.findViewById(R.id.ll_datadelaytodo1);
        greenText = (TextView) markView.findViewById(R.id.tv_green);
        blueText = (TextView) markView.findViewById(R.id.remark_text_blue);
        grayText = (TextView) markView.findViewById(R.id.remark_text_gray);
        redText = (TextView) markView.findViewById(R.id.remark_text_red);
        yellowText = (TextView) markView.findViewById(R.id.remark_text_yellow);

        // This requests line data from sixDaysAgoDate to currentDate. initDates sends a second
        // request ending at currentDate, and both responses go to lineHandler.
        loadLineData(DateUtils.sixDaysAgoDate(), DateUtils.currentDate());
        // Clicks on these rows before the first line response reach onClick but do nothing,
        // because taskBeans is still null.
        llWaitsend.setOnClickListener(this);
        llWaittodo.setOnClickListener(this);
        llHavedone.setOnClickListener(this);
        llDelay.setOnClickListener(this);
        llDelaytodo.setOnClickListener(this);
    }

    /**
     * With percent values on, slice values are given to PercentValueFormatter as percentages of
     * the total rather than raw counts.
     */
    private void initPieChart() {
        operationMissionPiechart.setUsePercentValues(true);
        operationMissionPiechart.setExtraOffsets(5, 10, 5, 5);

        operationMissionPiechart.setDragDecelerationFrictionCoef(0.95f);

        operationMissionPiechart.setCenterText(createCenterText());

        operationMissionPiechart.setDrawHoleEnabled(true);
        operationMissionPiechart.setHoleColor(Color.WHITE);

        operationMissionPiechart.setTransparentCircleColor(Color.WHITE);//使内外的两个圆环间变得透明
        operationMissionPiechart.setTransparentCircleAlpha(110);

        // A hole radius of 45 inside a transparent circle of 50 leaves a thin translucent ring
        // between the hole and the slices.
        operationMissionPiechart.setHoleRadius(45f);//设置圆中心空白圆的半径
        operationMissionPiechart.setTransparentCircleRadius(50f);//透明圆的半径，比空白圆稍大一圈

        operationMissionPiechart.setDrawCenterText(true);

        operationMissionPiechart.setRotationAngle(0);
        operationMissionPiechart.setNoDataText("无数据");
        operationMissionPiechart.getDescription().setEnabled(false);
        operationMissionPiechart.setRotationEnabled(false);
        operationMissionPiechart.setHighlightPerTapEnabled(true);
        // Slice labels and the legend are off; the category names and counts appear in the
        // separate text views set by PieHandler.
        operationMissionPiechart.setDrawSliceText(false);
        // The Y animation runs once here at setup; later data updates only call invalidate.
        operationMissionPiechart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        operationMissionPiechart.getLegend().setEnabled(false);
        //设置 PieChart 内部圆文字的颜色 
        operationMissionPiechart.setEntryLabelColor(Color.WHITE);
        //设置 PieChart 内部圆文字的大小
        operationMissionPiechart.setEntryLabelTextSize(12f);
    }

    /**
     * Fixed initial center text, shown until the first pie response replaces it with the
     * response's task totals.
     */
    private SpannableString createCenterText() {
        return new SpannableString("100个");
    }

    /**
     * Resets both calendars to the current time, so every reload starts month and day navigation
     * again from the present.
     */
    private void initDates() {
        dayCalendar = Calendar.getInstance();
        yearCalendar = Calendar.getInstance();

        // currentDate is split on "-" and parts 0–2 are read as year, month and day, so it must
        // be yyyy-MM-dd. yearMonthParts also serves as the upper bound for month navigation.
        yearMonthParts = DateUtils.currentDate().trim().split("-");
        // Month label and request key use the form yyyy-MM, and the right month arrow compares
        // against exactly this form.
        operationMissionYearCenter.setText(yearMonthParts[0] + "-" + yearMonthParts[1]);

        // The day label has the form yyyy.MM.dd-yyyy.MM.dd, here from six days ago to today, a
        // seven-day window counting both ends.
        String[] spilt = DateUtils.sixDaysAgoDate().trim().split("-");
        operationMissionDayCenter.setText(spilt[0] + "." + spilt[1] + "." + spilt[2] + "-" +
                yearMonthParts[0] + "." + yearMonthParts[1] + "." + yearMonthParts[2]);
        // Without a network, no pie request is sent and the right arrows keep their layout
        // visibility. The line request from initLineChart has already gone out regardless.
        if(NetworkUtils.isNetworkAvailable(getContext())){
            // 加载日报表数据，当前日期为结束日期，结束日期向过去的日子走
            loadLineData(DateUtils.sixDaysAgoDate(), DateUtils.currentDate());
            // 加载月份饼状图数据
            loadPieData(yearMonthParts[0] + "-" + yearMonthParts[1]);
            // 日月导航的右导航设置成不可见
            operationMissionYearRight.setVisibility(View.INVISIBLE);
            operationMissionDayRight.setVisibility(View.INVISIBLE);
        }
    }

    // 饼状图数据
    public void loadPieData(String startTime) {
        // The dialog is shown before each pie request, including ones from arrow taps, so the user
        // waits for every month change.
        showLoadingDialog();
        new OperationMissionPie_Request(startTime).getResult(pieHandler);
    }

    // 报表数据
    public void loadLineData(String startTime, String lastTime) {
        // Line requests open no dialog; results just redraw the chart when LineHandler receives
        // them.
        new OperationMission_Request(startTime, lastTime).getResult(lineHandler);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    // 点击事件
    @Override
    public void onClick(final View v) {
        // Month arrows reload the pie chart, day arrows reload the line chart, and legend rows
        // toggle line series without a new request.
        switch (v.getId()) {
            // 饼状图
            case R.id.operation_mission_year_left:
                // There is no lower bound, so the left month arrow can keep stepping back.
                CalendarUtils.addMonthsShift(yearCalendar, -1);
                // Calendar.MONTH is zero-based, so a stored value of 2 becomes month 3 here and is
                // padded below to "03".
                int leftMonth = yearCalendar.get(Calendar.MONTH) + 1;
                int leftYear = yearCalendar.get(Calendar.YEAR);
                // Both branches produce yyyy-MM and differ only in adding the leading zero for
                // months 1 to 9.
                if ((leftMonth + "").length() == 1) {
                    String monthText = "0" + leftMonth;
                    String preDateString = leftYear + "-" + monthText;
                    operationMissionYearCenter.setText(preDateString);
                    // 可见
                    operationMissionYearRight.setVisibility(View.VISIBLE);
                    // 设置饼状图
                    loadPieData(preDateString);
                } else {
                    String monthText = "" + leftMonth;
                    String preDateString = leftYear + "-" + monthText;
                    operationMissionYearCenter.setText(preDateString);
                    // 可见
                    operationMissionYearRight.setVisibility(View.VISIBLE);
                    // 设置饼状图，改变时间
                    loadPieData(preDateString);
                }
                break;
            case R.id.operation_mission_year_right:
                // Built from the date fixed in initDates, so the upper bound stays at that month
                // even if the app keeps running into a later month.
                String latestYearMonth = yearMonthParts[0] + "-" + yearMonthParts[1];
                int month = yearCalendar.get(Calendar.MONTH) + 1;
                String shownMonth = month + "";
                // Both branches advance yearCalendar by exactly one month. The zero-pad check here
                // only changes the logged shownYearMonth value.
                if ((shownMonth + "").length() == 1) {
                    String shownMonthText = "0" + shownMonth;
                    String shownYearMonth = yearCalendar.get(Calendar.YEAR) + "-" + shownMonthText;
                    L.i("s1=" + latestYearMonth);
                    L.i("s2=" + shownYearMonth);
                    // Example: a stored month of 11 (December) advanced by one gives MONTH 0 of
                    // the next year, shown as yyyy-01.
                    CalendarUtils.addMonths(yearCalendar, 1);
                    int nextMonthNumber = yearCalendar.get(Calendar.MONTH) + 1;
                    String nextMonth = nextMonthNumber + "";
                    if ((nextMonth + "").length() == 1) {
                        String nextMonthText = "0" + nextMonth;
                        String preDateString = yearCalendar.get(Calendar.YEAR) + "-" + nextMonthText;
                        operationMissionYearCenter.setText(preDateString);
                        // latestYearMonth is the current month taken in initDates, as yyyy-MM. Reaching it
                        // hides the right arrow, so month navigation stops at the current month.
                        // The pie request for that month is still sent.
                        if (latestYearMonth.equals(preDateString)) {
                            ToastUtil.makeText(getContext(), "已是最新月份数据了！", Toast.LENGTH_SHORT).show();
                            operationMissionYearRight.setVisibility(View.INVISIBLE);
                        }
                        // 设置饼状图
                        loadPieData(preDateString);
                    } else {
                        String nextMonthText = "" + nextMonthNumber;
                        String preString = yearCalendar.get(Calendar.YEAR) + "-" + nextMonthText;
                        operationMissionYearCenter.setText(preString);
                        if (latestYearMonth.equals(preString)) {
                            ToastUtil.makeText(getContext(), "已是最新月份数据了！", Toast.LENGTH_SHORT).show();
                            operationMissionYearRight.setVisibility(View.INVISIBLE);
                        }
                        // 设置饼状图，改变时间
                        loadPieData(preString);
                    }
                } else {
                    String shownMonthText = "" + shownMonth;
                    String shownYearMonth = yearCalendar.get(Calendar.YEAR) + "-" + shownMonthText;
                    L.i("s1=" + latestYearMonth);
                    L.i("s2=" + shownYearMonth);
                    CalendarUtils.addMonths(yearCalendar, 1);
                    int nextMonthNumber = yearCalendar.get(Calendar.MONTH) + 1;
                    String nextMonth = nextMonthNumber + "";
                    if ((nextMonth + "").length() == 1) {
                        String nextMonthText = "0" + nextMonth;
                        String preDateString = yearCalendar.get(Calendar.YEAR) + "-" + nextMonthText;
                        operationMissionYearCenter.setText(preDateString);
                        if (latestYearMonth.equals(preDateString)) {
                            ToastUtil.makeText(getContext(), "已是最新月份数据了！", Toast.LENGTH_SHORT).show();
                            operationMissionYearRight.setVisibility(View.INVISIBLE);
                        }
                        // 设置饼状图
                        loadPieData(preDateString);
                    } else {
                        String nextMonthText = "" + nextMonthNumber;
                        String preString = yearCalendar.get(Calendar.YEAR) + "-" + nextMonthText;
                        operationMissionYearCenter.setText(preString);
                        if (latestYearMonth.equals(preString)) {
                            ToastUtil.makeText(getContext(), "已是最新月份数据了！", Toast.LENGTH_SHORT).show();
                            operationMissionYearRight.setVisibility(View.INVISIBLE);
                        }
                        // 设置饼状图，改变时间
                        loadPieData(preString);
                    }
                }
                break;
            // 报表
            case R.id.ll_waitsend:
                // Series 0, the green legend entry, maps to this row; the cases below map the rows
                // in turn to series 1 to 4.
                if (markerShowing) {
                    ToastUtil.makeText(getContext(), "请先再次点击让数据框消失！", Toast.LENGTH_SHORT).show();
                } else if (taskBeans != null) {
                    // Only the flag changes; updateLineChartData reads all five flags again and
                    // rebuilds the chart without a new request.
                    taskBeans.get(0).setIsSee(!taskBeans.get(0).getIsSee());
                    updateLineChartData();
                }
                break;
            case R.id.ll_waittodo:
                if (markerShowing) {
                    ToastUtil.makeText(getContext(), "请先再次点击让数据框消失！", Toast.LENGTH_SHORT).show();
                } else if (taskBeans != null) {
                    // Flips series 1, the blue legend entry; the same toggle pattern is used for
                    // series 2, 3 and 4 below.
                    taskBeans.get(1).setIsSee(taskBeans.get(1).getIsSee() ? false : true);
                    updateLineChartData();
                }
                break;
            case R.id.ll_havedone:
                if (markerShowing) {
                    ToastUtil.makeText(getContext(), "请先再次点击让数据框消失！", Toast.LENGTH_SHORT).show();
                } else if (taskBeans != null) {
                    taskBeans.get(2).setIsSee(taskBeans.get(2).getIsSee() ? false : true);
                    updateLineChartData();
                }
                break;
            case R.id.ll_delay:
                if (markerShowing) {
                    ToastUtil.makeText(getContext(), "请先再次点击让数据框消失！", Toast.LENGTH_SHORT).show();
                } else if (taskBeans != null) {
                    taskBeans.get(3).setIsSee(taskBeans.get(3).getIsSee() ? false : true);
                    updateLineChartData();
                }
                break;
            case R.id.ll_delaytodo:
                if (markerShowing) {
                    ToastUtil.makeText(getContext(), "请先再次点击让数据框消失！", Toast.LENGTH_SHORT).show();
                } else if (taskBeans != null) {
                    taskBeans.get(4).setIsSee(taskBeans.get(4).getIsSee() ? false : true);
                    updateLineChartData();
                }
                break;
            // Trace with today as day 0: the first left tap moves dayCalendar to day −6 and takes
            // that as the end. It then steps to day −12 as the start and shows −12 to −6. A second
            // tap shows −18 to −12, and dayCalendar always ends on the start of the shown range.
            case R.id.operation_mission_day_left: {
                // Runs only once per fragment instance. Later left taps start from wherever the
                // previous tap left dayCalendar.
                if (firstDayLeftNav) {
                    CalendarUtils.addDaysAsString(dayCalendar, -6);
                    firstDayLeftNav = false;
                }
                leftNavigated = true;
                // After a right tap dayCalendar sits on the range end, so it first moves back to
                // the range start, which becomes the new end.
                if (rightNavigated) {
                    CalendarUtils.addDaysAsString(dayCalendar, -6);
                    rightNavigated = false;
                }
                // The end date is read before the six-day step back, and the start date after it.
                int endMonth = dayCalendar.get(Calendar.MONTH) + 1;
                int endDay = dayCalendar.get(Calendar.DAY_OF_MONTH);
                int endYear = dayCalendar.get(Calendar.YEAR);
                CalendarUtils.addDaysAsString(dayCalendar, -6);
                int startMonth = dayCalendar.get(Calendar.MONTH) + 1;
                int startDay = dayCalendar.get(Calendar.DAY_OF_MONTH);
                int startYear = dayCalendar.get(Calendar.YEAR);
                String startMonthText;
                String startDayText;
                String endMonthText;
                String endDayText;
                // Each part gets a leading zero so the label and the request dates are yyyy.MM.dd
                // and yyyy-MM-dd.
                if ((startMonth + "").length() == 1) {
                    startMonthText = "0" + startMonth;
                } else {
                    startMonthText = startMonth + "";
                }
                if ((startDay + "").length() == 1) {
                    startDayText = "0" + startDay;
                } else {
                    startDayText = startDay + "";
                }
                if ((endMonth + "").length() == 1) {
                    endMonthText = "0" + endMonth;
                } else {
                    endMonthText = endMonth + "";
                }
                if ((endDay + "").length() == 1) {
                    endDayText = "0" + endDay;
                } else {
                    endDayText = endDay + "";
                }
                String rangeText = startYear + "." + startMonthText + "." + startDayText + "-" + endYear + "." + endMonthText + "." + endDayText;
                operationMissionDayCenter.setText(rangeText);
                // 刷新日导航图
                String startTime = dayCalendar.get(Calendar.YEAR) + "-" + startMonthText + "-" + startDayText;
                String lastTime = endYear + "-" + endMonthText + "-" + endDayText;
                loadLineData(startTime, lastTime);
                // 日导航右导航可见
                operationMissionDayRight.setVisibility(View.VISIBLE);
                break;
            }
            // Continuing the left-tap trace: shown range −12 to −6 with dayCalendar at −12. The
            // flag moves it to −6, which becomes the start, and six more days give 0 as the end.
            // That end matches today, so the right arrow is hidden.
            case R.id.operation_mission_day_right: {
                rightNavigated = true;
                // After a left tap dayCalendar is on the range start, so it is first moved to the
                // range end, which becomes the new start.
                if (leftNavigated) {
                    CalendarUtils.addDays(dayCalendar, 6);
                    leftNavigated = false;
                }
                // 系统时间
                String systemTime = DateUtils.currentDate();
                // shownEndDate is only logged. The request dates are built from startMonth/startDay and endMonth/endDay
                // below.
                String shownEndYear = dayCalendar.get(Calendar.YEAR) + "";
                String shownEndMonth = (dayCalendar.get(Calendar.MONTH) + 1) + "";
                String shownEndDay = dayCalendar.get(Calendar.DAY_OF_MONTH) + "";
                if (shownEndMonth.length() == 1) {
                    shownEndMonth = "0" + shownEndMonth;
                }
                if (shownEndDay.length() == 1) {
                    shownEndDay = "0" + shownEndDay;
                }
                // 结束日期时间
                String shownEndDate = shownEndYear + "-" + shownEndMonth + "-" + shownEndDay;
                L.i("systemTime=" + systemTime);
                L.i("s=" + shownEndDate);
                // The start is read before the six-day step forward, and the end after it, leaving
                // dayCalendar on the range end.
                int startMonth = dayCalendar.get(Calendar.MONTH) + 1;
                int startDay = dayCalendar.get(Calendar.DAY_OF_MONTH);
                int startYear = dayCalendar.get(Calendar.YEAR);
                CalendarUtils.addDays(dayCalendar, 6);
                int endMonth = dayCalendar.get(Calendar.MONTH) + 1;
                int endDay = dayCalendar.get(Calendar.DAY_OF_MONTH);
                int endYear = dayCalendar.get(Calendar.YEAR);
                String startMonthText;
                String startDayText;
                String endMonthText;
                String endDayText;
                if ((startMonth + "").length() == 1) {
                    startMonthText = "0" + startMonth;
                } else {
                    startMonthText = startMonth + "";
                }
                if ((startDay + "").length() == 1) {
                    startDayText = "0" + startDay;
                } else {
                    startDayText = startDay + "";
                }
                if ((endMonth + "").length() == 1) {
                    endMonthText = "0" + endMonth;
                } else {
                    endMonthText = endMonth + "";
                }
                if ((endDay + "").length() == 1) {
                    endDayText = "0" + endDay;
                } else {
                    endDayText = endDay + "";
                }
                String rangeText = startYear + "." + startMonthText + "." + startDayText + "-" + endYear + "." + endMonthText + "." + endDayText;
                operationMissionDayCenter.setText(rangeText);
                // 刷新日导航图
                String startTime = startYear + "-" + startMonthText + "-" + startDayText;
                // dayCalendar now holds the end date, so its year equals endYear.
                String lastTime = dayCalendar.get(Calendar.YEAR) + "-" + endMonthText + "-" + endDayText;
                // 已到当前日期时隐藏右导航
                if (systemTime.equals(lastTime)) {
                    ToastUtil.makeText(getContext(), "已是最新数据了！", Toast.LENGTH_SHORT).show();
                    operationMissionDayRight.setVisibility(View.INVISIBLE);
                }
                // The request is sent whether or not the newest window was reached.
                loadLineData(startTime, lastTime);
                break;
            }
            default:
                break;
        }
    }

    /**
     * 更新折线数据
     */
    private void updateLineChartData() {
        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        // 绿
        String tasktype1 = taskBeans.get(0).getTaskStatusDes();
        Boolean isSee1 = taskBeans.get(0).getIsSee();
        // 监听
        setChartSelectionListener();
        if (isSee1) {
            ArrayList<Entry> yValues = new ArrayList<Entry>();
            // Points sit at x = 0 to 6, so point i lines up with the week label of day i from the
            // formatter set in LineHandler.
            for (int i = 0; i < 7; i++) {
                double nums = taskBeans.get(0).getOperationAnalyzeTaskDays().getOperationAnalyzeTaskDay().get(i).getNums();
                yValues.add(new Entry(i, (float) nums));
            }
            LineDataSet dataSet = new LineDataSet(yValues, tasktype1);
            // Only a vertical highlight line is drawn at the tapped day; values are not printed on
            // the line, since the marker shows them.
            dataSet.setHighLightColor(Color.parseColor("#0786E7"));
            dataSet.setHighlightEnabled(true);
            dataSet.setHighlightLineWidth(1f);
            dataSet.setDrawHorizontalHighlightIndicator(false);
            dataSet.setDrawVerticalHighlightIndicator(true);
            dataSet.setLineWidth(1.5f);
            dataSet.setCircleRadius(4.0f);
            int colors1 = colors[0];
            dataSet.setColor(colors1);
            dataSet.setCircleColor(colors1);
            dataSet.setDrawValues(false);
            dataSets.add(dataSet);
            ivGreen.setImageResource(R.mipmap.ioc_analysis_mark_rec_green);
            tvType0.setTextColor(getResources().getColor(R.color.black));
        } else {
            ivGreen.setImageResource(R.mipmap.ioc_analysis_mark_rec_on);
            tvType0.setTextColor(getResources().getColor(R.color.grayanalysis));
        }
        // 蓝
        String tasktype2 = taskBeans.get(1).getTaskStatusDes();
        Boolean isSee2 = taskBeans.get(1).getIsSee();
        // 监听
        setChartSelectionListener();
        if (isSee2) {
            ArrayList<Entry> yValues = new ArrayList<Entry>();
            for (int i = 0; i < 7; i++) {
                double nums = taskBeans.get(1).getOperationAnalyzeTaskDays().getOperationAnalyzeTaskDay().get(i).getNums();
                yValues.add(new Entry(i, (float) nums));
            }
            LineDataSet dataSet1 = new LineDataSet(yValues, tasktype2);
            dataSet1.setHighLightColor(Color.parseColor("#0786E7"));
            dataSet1.setHighlightEnabled(true);
            dataSet1.setHighlightLineWidth(1f);
            dataSet1.setDrawHorizontalHighlightIndicator(false);
            dataSet1.setDrawVerticalHighlightIndicator(true);
            dataSet1.setLineWidth(1.5f);
            dataSet1.setCircleRadius(4.0f);
            int colors2 = colors[1];
            dataSet1.setColor(colors2);
            dataSet1.setCircleColor(colors2);
            dataSet1.setDrawValues(false);
            dataSets.add(dataSet1);
            ivBlue.setImageResource(R.mipmap.ioc_analysis_mark_rec_blue);
            tvType1.setTextColor(getResources().getColor(R.color.black));
        } else {
            ivBlue.setImageResource(R.mipmap.ioc_analysis_mark_rec_on);
            tvType1.setTextColor(getResources().getColor(R.color.grayanalysis));
        }
        // 灰
        String tasktype3 = taskBeans.get(2).getTaskStatusDes();
        Boolean isSee3 = taskBeans.get(2).getIsSee();
        if (isSee3) {
            ArrayList<Entry> yValues2 = new ArrayList<Entry>();
            for (int i = 0; i < 7; i++) {
                double nums = taskBeans.get(2).getOperationAnalyzeTaskDays().getOperationAnalyzeTaskDay().get(i).getNums();
                yValues2.add(new Entry(i, (float) nums));
            }
            LineDataSet dataSet2 = new LineDataSet(yValues2, tasktype3);
            dataSet2.setHighLightColor(Color.parseColor("#0786E7"));
            dataSet2.setHighlightEnabled(true);
            dataSet2.setHighlightLineWidth(1f);
            dataSet2.setDrawHorizontalHighlightIndicator(false);
            dataSet2.setDrawVerticalHighlightIndicator(true);
            dataSet2.setLineWidth(1.5f);
            dataSet2.setCircleRadius(4.0f);
            int colors3 = colors[2];
            dataSet2.setColor(colors3);
            dataSet2.setCircleColor(colors3);
            dataSet2.setDrawValues(false);
            dataSets.add(dataSet2);
            ivGray.setImageResource(R.mipmap.ioc_analysis_mark_rec_gray);
            tvType2.setTextColor(getResources().getColor(R.color.black));
        } else {
            ivGray.setImageResource(R.mipmap.ioc_analysis_mark_rec_on);
            tvType2.setTextColor(getResources().getColor(R.color.grayanalysis));
        }
        // 红
        String tasktype4 = taskBeans.get(3).getTaskStatusDes();
        Boolean isSee4 = taskBeans.get(3).getIsSee();
        if (isSee4) {
            ArrayList<Entry> yValues3 = new ArrayList<Entry>();
            for (int i = 0; i < 7; i++) {
                double nums = taskBeans.get(3).getOperationAnalyzeTaskDays().getOperationAnalyzeTaskDay().get(i).getNums();
                yValues3.add(new Entry(i, (float) nums));
            }
            LineDataSet dataSet3 = new LineDataSet(yValues3, tasktype4);
            dataSet3.setHighLightColor(Color.parseColor("#0786E7"));
            dataSet3.setHighlightEnabled(true);
            dataSet3.setHighlightLineWidth(1f);
            dataSet3.setDrawHorizontalHighlightIndicator(false);
            dataSet3.setDrawVerticalHighlightIndicator(true);
            dataSet3.setLineWidth(1.5f);
            dataSet3.setCircleRadius(4.0f);
            int colors4 = colors[3];
            dataSet3.setColor(colors4);
            dataSet3.setCircleColor(colors4);
            dataSet3.setDrawValues(false);
            dataSets.add(dataSet3);
            ivRed.setImageResource(R.mipmap.ioc_analysis_mark_rec_red);
            tvType3.setTextColor(getResources().getColor(R.color.black));
        } else {
            ivRed.setImageResource(R.mipmap.ioc_analysis_mark_rec_on);
            tvType3.setTextColor(getResources().getColor(R.color.grayanalysis));
        }
        // 黄
        String tasktype5 = taskBeans.get(4).getTaskStatusDes();
        Boolean isSee5 = taskBeans.get(4).getIsSee();
        if (isSee5) {
            ArrayList<Entry> yValues4 = new ArrayList<Entry>();
            for (int i = 0; i < 7; i++) {
                double nums = taskBeans.get(4).getOperationAnalyzeTaskDays().getOperationAnalyzeTaskDay().get(i).getNums();
                yValues4.add(new Entry(i, (float) nums));
            }
            LineDataSet dataSet4 = new LineDataSet(yValues4, tasktype5);
            dataSet4.setHighLightColor(Color.parseColor("#0786E7"));
            dataSet4.setHighlightEnabled(true);
            dataSet4.setHighlightLineWidth(1f);
            dataSet4.setDrawHorizontalHighlightIndicator(false);
            dataSet4.setDrawVerticalHighlightIndicator(true);
            dataSet4.setLineWidth(1.5f);
            dataSet4.setCircleRadius(4.0f);
            int colors5 = colors[4];
            dataSet4.setColor(colors5);
            dataSet4.setCircleColor(colors5);
            dataSet4.setDrawValues(false);
            dataSets.add(dataSet4);
            ivYellow.setImageResource(R.mipmap.ioc_analysis_mark_rec_yellow);
            tvType4.setTextColor(getResources().getColor(R.color.black));
        } else {
            ivYellow.setImageResource(R.mipmap.ioc_analysis_mark_rec_on);
            tvType4.setTextColor(getResources().getColor(R.color.grayanalysis));
        }

        // Only visible series are passed in, so when all five flags are off the chart gets a
        // LineData with no data sets.
        LineData data = new LineData(dataSets);
        operationMissionLinechart.setData(data);
        // Clears any custom legend entries; the legend itself was disabled in initLineChart.
        operationMissionLinechart.getLegend().resetCustom();
        operationMissionLinechart.invalidate();
    }

    /**
     * 为chart添加监听
     */
    private void setChartSelectionListener() {
        // Tapping a point fills the marker with every series' count for that day and locks the
        // legend toggles until the selection is cleared.
        operationMissionLinechart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(final Entry e, final Highlight h) {
                markerShowing = true;
                // Entries were created with x equal to the day index, so this gives 0 to 6 and
                // selects the same day in every series.
                int index = (int) e.getX();
                for (int i = 0; i < taskBeans.size(); i++) {
                    int nums = taskBeans.get(i).getOperationAnalyzeTaskDays().getOperationAnalyzeTaskDay().get(index).getNums();
                    // These visibility checks do not depend on i, so each pass of the loop sets
                    // the same rows, matching each row to its series' isSee flag.
                    if (taskBeans.get(0).getIsSee()) {
                        waitSendMarkLayout.setVisibility(View.VISIBLE);
                    } else {
                        waitSendMarkLayout.setVisibility(View.GONE);
                    }
                    if (taskBeans.get(1).getIsSee()) {
                        waitTodoMarkLayout.setVisibility(View.VISIBLE);
                    } else {
                        waitTodoMarkLayout.setVisibility(View.GONE);
                    }
                    if (taskBeans.get(2).getIsSee()) {
                        waitSendLayout.setVisibility(View.VISIBLE);
                    } else {
                        waitSendLayout.setVisibility(View.GONE);
                    }
                    if (taskBeans.get(3).getIsSee()) {
                        waitTodoLayout.setVisibility(View.VISIBLE);
                    } else {
                        waitTodoLayout.setVisibility(View.GONE);
                    }
                    if (taskBeans.get(4).getIsSee()) {
                        haveDoneLayout.setVisibility(View.VISIBLE);
                    } else {
                        haveDoneLayout.setVisibility(View.GONE);
                    }

                    // Series 0 to 3 go to green, blue, gray and red, and every later index falls
                    // to yellow.
                    if (i == 0) {
                        greenText.setText(nums + "");
                    } else if (i == 1) {
                        blueText.setText(nums + "");
                    } else if (i == 2) {
                        grayText.setText(nums + "");
                    } else if (i == 3) {
                        redText.setText(nums + "");
                    } else {
                        yellowText.setText(nums + "");
                    }
                }
            }

            @Override
            public void onNothingSelected() {
                // Clearing the selection unlocks the legend toggles.
                markerShowing = false;
            }
        });
    }

    /**
     * 折线处理
     */
    private class LineHandler extends ErrorHandler {

        @Override
        public void handleMessage(Message msg) {
            super.setContext(getContext());
            super.handleMessage(msg);
            if (!isResponseFailed()) {
                // Any successful line response ends the lazy-load retries, even if the pie request
                // failed.
                hasLoadedOnce = true;
                // The response arrives as a JSON string in msg.obj.
                String rspJsonData = (String) msg.obj;
                L.i("HomeChart=" + rspJsonData);
                List<String> xValues = new ArrayList<>();
                Gson gson = new Gson();
                missionResult = gson.fromJson(rspJsonData, OperationMission_Result.class);
                // The beans are replaced with every response, so any isSee toggles made on the
                // previous window return to the values parsed from the new JSON.
                taskBeans = missionResult.getOperationAnalyzeTasks().getOperationAnalyzeTask();
                // Week labels come from the first series only, so the formatter assumes all series
                // share the same seven days.
                dayBeans = taskBeans.get(0).getOperationAnalyzeTaskDays().getOperationAnalyzeTaskDay();
                // X轴显示星期
                operationMissionLinechart.getXAxis().setValueFormatter(new IAxisValueFormatter() {

                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        // Example: x value 3 returns the week of day 3; any value outside 0 to 6,
                        // or a fraction, gets an empty label.
                        return value == 0 ? dayBeans.get(0).getWeek() : value == 1 ?
                                dayBeans.get(1).getWeek() : value == 2 ? dayBeans.get(2).getWeek() :
                                value == 3 ? dayBeans.get(3).getWeek() : value == 4 ?
                                        dayBeans.get(4).getWeek() : value == 5 ? dayBeans.get(5).getWeek() :
                                        value == 6 ? dayBeans.get(6).getWeek() : "";
                    }

                    @Override
                    public int getDecimalDigits() {
                        return 0;
                    }
                });
                // The chart is redrawn only after taskBeans and the formatter are both in place.
                updateLineChartData();
            }
        }
    }


    /**
     * 饼状处理
     */
    private class PieHandler extends ErrorHandler {

        @Override
        public void handleMessage(Message msg) {
            super.setContext(getContext());
            super.handleMessage(msg);
            //关闭loadingDialog
            loadingDialog.dismiss();
            if (!isResponseFailed()) {
                // Like the line handler, any successful pie response ends the lazy-load retries.
                hasLoadedOnce = true;
                String rspJsonData = (String) msg.obj;
                L.i("pieChart=" + rspJsonData);
                OperationMissionPie_Result result = null;
                Gson gson = new Gson();
                result = gson.fromJson(rspJsonData, OperationMissionPie_Result.class);
                // 饼状数据
                ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
                // 待发送
                int unsendNums = result.getUnsendNums();
                // 待执行
                int todoNums = result.getTodoNums();
                // 已执行
                int doneNums = result.getDoneNums();
                // 延期
                int delaytodoNums = result.getDelaytodoNums();
                // 延期执行
                int delaydoneNums = result.getDelaydoneNums();
                // 总数
                totalNums = unsendNums + todoNums + doneNums + delaytodoNums + delaydoneNums;
                // This is 1% of the total, truncated. A total of 250 gives 2, so
                // a waiting-to-send or delayed-done count of 1 gets no slice. Below a total of 100
                // it is 0 and only the zero check applies. The other three categories are skipped
                // only when zero.
                int onePercent = (int) (totalNums * 0.01);
                // Waiting-to-send and delayed-done slices also need to reach the one-percent
                // threshold; the other three only need to be nonzero.
                if (unsendNums >= onePercent && unsendNums != 0) {
                    entries.add(new PieEntry(unsendNums, "待发送"));
                }
                if (todoNums != 0) {
                    entries.add(new PieEntry(todoNums, "待执行"));
                }
                if (doneNums != 0) {
                    entries.add(new PieEntry(doneNums, "已执行"));
                }
                if (delaytodoNums != 0) {
                    entries.add(new PieEntry(delaytodoNums, "延期"));
                }
                if (delaydoneNums >= onePercent && delaydoneNums != 0) {
                    entries.add(new PieEntry(delaydoneNums, "延期执行"));
                }
                // The data set label is empty because the legend is disabled.
                PieDataSet dataSet = new PieDataSet(entries, "");
                dataSet.setSliceSpace(3f);// 设置每个饼状图之间的距离
                dataSet.setSelectionShift(5f);
                // 颜色
                ArrayList<Integer> sliceColors = new ArrayList<Integer>();
                if (unsendNums >= onePercent && unsendNums != 0) {
                    sliceColors.add(colors[0]);
                }
                if (todoNums != 0) {
                    sliceColors.add(colors[1]);
                }
                if (doneNums != 0) {
                    sliceColors.add(colors[2]);
                }
                if (delaytodoNums != 0) {
                    sliceColors.add(colors[3]);
                }
                if (delaydoneNums >= onePercent && delaydoneNums != 0) {
                    sliceColors.add(colors[4]);
                }
                dataSet.setColors(sliceColors);
                PieData pieData = new PieData(dataSet);
                // With percent values enabled on the chart, this formatter labels each slice with
                // its share of the visible slices.
                pieData.setValueFormatter(new PercentValueFormatter());
                pieData.setValueTextSize(10f);
                pieData.setValueTextColor(Color.BLACK);
                operationMissionPiechart.setData(pieData);
                // undo all highlights
                operationMissionPiechart.highlightValues(null);
                operationMissionPiechart.invalidate();
                // 维修
                tvRepairnum.setText(result.getTaskNumsWX() + "个");
                // 保养
                tvMaintainnum.setText(result.getTaskNumsBY() + "个");
                // 其他
                tvOthernum.setText(result.getTaskNumsQT() + "个");
                // 中间自定义数据
                operationMissionPiechart.setCenterText(result.getTaskNumsWX() + result.getTaskNumsBY() + result.getTaskNumsQT() + "个");
                // 待发送数量
                tvWaitsend.setText("(" + result.getUnsendNums() + ")");
                // 待办
                tvWaitnum.setText("(" + result.getTodoNums() + ")");
                // 已办
                tvHavedone.setText("(" + result.getDoneNums() + ")");
                // 延期任务
                tvDelaynum.setText("(" + result.getDelaytodoNums() + ")");
                // 延期完成任务
                tvDelaytodonum.setText("(" + result.getDelaydoneNums() + ")");
            }
        }
    }

}
