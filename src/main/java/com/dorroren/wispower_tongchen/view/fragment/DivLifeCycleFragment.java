/*
 * Shows a device's monthly life-cycle data as a level widget and three horizontally scrollable
 * charts: run-status bars, a single-line trend built from the consume list, and a multi-line
 * analysis chart. On view creation it records today's year and month, builds the day labels, chart
 * styling and legends, wires the month picker and chart callbacks, then requests data for the
 * hosting DeviceInfoActivity's deviceId and displayDate. Each successful response is parsed on the
 * UI thread and passed through updateLevel, updateBarChart, updateTrendChart and
 * updateAnalysisChart in that order. Picking a month updates displayDate and repeats the request.
 * The steps share dayLabels, monthNumber, daysInMonth and result.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitaVia.AppConstants;
import com.cybemex.time.utils.PopTwoHelper;
import com.example.roi_walter.roisdk.request.DivLifeCycleAskRequest;
import com.example.roi_walter.roisdk.result.DivLifeCycleAskResult;
import com.example.roi_walter.roisdk.result.LineBaseBean;
import com.example.roi_walter.roisdk.result.LineSingleBaseBean;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.listener.BallChartCallback;
import com.dorroren.wispower_tongchen.listener.SingleLineChartCallback;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.utils.DateUtils;
import com.dorroren.wispower_tongchen.utils.DisplayUtils;
import com.evnotor.LogUtil;
import com.dorroren.wispower_tongchen.view.activity.DeviceInfoActivity;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;
import com.dorroren.wispower_tongchen.view.widget.BarChartView;
import com.dorroren.wispower_tongchen.view.widget.LineChartView;
import com.dorroren.wispower_tongchen.view.widget.LineViewBottomFromWarn;
import com.dorroren.wispower_tongchen.view.widget.SingleLineChartView;
import com.dorroren.wispower_tongchen.view.widget.WidgetLev;

import java.util.ArrayList;
import java.util.List;

public class DivLifeCycleFragment extends BaseFragment {

    @BindView(R.id.fragment_state_time_choose)
    TextView fragmentStateTimeChoose;
    @BindView(R.id.fragment_state_time_choose_ll)
    LinearLayout fragmentStateTimeChooseLl;
    @BindView(R.id.div_lifecycle_lev)
    WidgetLev divLifecycleLev;
    @BindView(R.id.div_lifecycle_linechart_trend)
    SingleLineChartView divLifecycleLineChartTrend;
    @BindView(R.id.div_lifecycle_linechart_analysis)
    LineChartView divLifecycleLineChartAnalysis;
    @BindView(R.id.div_lifecycle_bar)
    BarChartView divLifecycleBar;
    @BindView(R.id.div_lifecycle_bar_hsv)
    HorizontalScrollView divLifecycleBarHsv;
    @BindView(R.id.div_lifecycle_linechartup_hsv)
    HorizontalScrollView divLifecycleLinechartupHsv;
    @BindView(R.id.div_lifecycle_linechart_analysis_hsv)
    HorizontalScrollView divLifecycleLinechartAnalysisHsv;
    @BindView(R.id.div_lifecycle_vertical_scl)
    ScrollView divLifecycleVerticalScl;
    @BindView(R.id.div_lifecycle_barbottom)
    LineViewBottomFromWarn divLifecycleBarbottom;
    @BindView(R.id.div_lifecycle_barbottom_d)
    LineViewBottomFromWarn divLifecycleBarbottomD;
    private int daysInMonth;//一个月的天数
    private String monthNumber;//月份数字
    /**
     * Axis labels of the form month.day. All three charts receive this list in initCharts, and
     * updateBarChart later clears and refills the same instance rather than replacing it.
     */
    private List<String> dayLabels;
    /**
     * Split on "-" with the year at index 0 and the month at index 1. It is used for the first
     * label build and to tell whether the chosen month is the current one.
     */
    private String currentDate;
    /**
     * Last parsed response. It stays null until the first successful request, which is why each
     * update method checks it.
     */
    private DivLifeCycleAskResult result;
    /**
     * Sent with every request and split on a literal "." with the year at index 0 and the month at
     * index 1. Whatever DateUtils.toYearMonth returns must therefore have that form.
     */
    private String displayDate;
    /**
     * Both analysis lists are cleared and refilled in place on each response. trendLabels, in
     * contrast, is replaced with a new list each time.
     */
    private List<String> analysisLabels = new ArrayList<>();
    private List<LineBaseBean> analysisData = new ArrayList<>();
    private List<String> trendLabels;
    private List<LineSingleBaseBean> trendData = new ArrayList<>();
    private SingleLineChartCallback trendListener;
    private BallChartCallback analysisListener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_div_lifecycle;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // setContext runs before binding. ButterKnife binds the same view here that onCreateView
        // already bound, assigning the same fields again.
        super.onViewCreated(view, savedInstanceState);
        super.setContext(getContext());
        ButterKnife.bind(this, view);
        // Order matters here. The date must be set before initCharts splits it, and the charts and
        // dayLabels must exist before loadLifeCycle, whose response clears dayLabels and redraws
        // every chart.
        initDate();
        initCharts();
        initListeners();
        loadLifeCycle();
    }

    /**
     * Only records today's date and shows it. displayDate is what the request sends, so it must be
     * set before the first loadLifeCycle.
     */
    private void initDate() {
        currentDate = DateUtils.currentDate();
        String date = DateUtils.toYearMonth(currentDate);
        // The label and displayDate get the same toYearMonth string, so the text shown and the
        // month requested start out in agreement.
        fragmentStateTimeChoose.setText(date);
        displayDate = date;
    }

    /**
     * 初始化各个子控件和日期
     */
    private void initCharts() {

        // Labels are built only when dayLabels is null or empty, so a repeated call keeps the
        // existing list. For example, if stripLeadingZero turns "03" into "3", a 31-day month
        // gives the labels "3.1" through "3.31".
        if (CommonUtils.isListEmpty(dayLabels)) {
            dayLabels = new ArrayList<>();
            String[] dateSplit = currentDate.split("-");
            // Integer.parseInt throws NumberFormatException if either date field is not purely
            // numeric.
            daysInMonth = DateUtils.daysInMonth(Integer.parseInt(dateSplit[0]), Integer.parseInt(dateSplit[1]));
            //进行子控件各子控件的添加刷新日期：月份逻辑
            monthNumber = DateUtils.stripLeadingZero(dateSplit[1]);
            for (int i = 1; i <= daysInMonth; i++) {
                dayLabels.add(monthNumber + "." + i);
            }
        }

        // This is only the starting palette. updateAnalysisChart replaces it with the first two
        // colours swapped, and that replacement matches the analysis legend order below.
        divLifecycleLineChartAnalysis.setColors(new int[]{
                Color.parseColor("#3EC9CA"),
                Color.parseColor("#5AB1EF"),
                Color.parseColor("#F7BA7F"),
                Color.parseColor("#F0888B")
        });

        // Unit display is switched off on all three charts before any labels or data are set.
        divLifecycleBar.setMustShow(false);
        divLifecycleLineChartTrend.setMustUnitShow(false);
        divLifecycleLineChartAnalysis.setMustShowUnit(false);

        // All three charts start with dayLabels so that their axes show the days before any data
        // arrives.
        divLifecycleBar.setText(dayLabels);
        divLifecycleLineChartTrend.setText(dayLabels);
        divLifecycleLineChartAnalysis.setText(dayLabels);

        //柱状图图例
        divLifecycleBarbottom.setTextStr(new String[]{
                        "正常",
                        "带病运行",
                        "故障",
                        "关机"},
                new int[]{
                        Color.parseColor("#5AB1EF"),
                        Color.parseColor("#3EC9CA"),
                        Color.parseColor("#F7BA7F"),
                        Color.parseColor("#F0888B")}, false);
        //分析图图例
        divLifecycleBarbottomD.setTextStr(new String[]{
                        "巡检",
                        "运行记录",
                        "保养",
                        "维修"},
                new int[]{
                        Color.parseColor("#5AB1EF"),
                        Color.parseColor("#3EC9CA"),
                        Color.parseColor("#F7BA7F"),
                        Color.parseColor("#F0888B")}, true);
        //点击图例切换分析图中对应折线的显示
        divLifecycleBarbottomD.setmCallBack(new LineViewBottomFromWarn.ItemCheckListener() {
            @Override
            public void onCheckChanged(int position, boolean isShow) {
                // The legend index goes straight to the chart as a line position. The legend order
                // and the order of series in analysisData must therefore agree.
                if (isShow) {
                    divLifecycleLineChartAnalysis.showLineByPosition(position);
                } else {
                    divLifecycleLineChartAnalysis.hideLineByPosition(position);
                }
            }
        });

    }

    /**
     * 初始化各个子控件的监听器
     */
    private void initListeners() {
        // A new PopTwoHelper is created on every click, so no picker state carries over between
        // openings.
        fragmentStateTimeChooseLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopTwoHelper popTwoHelper = new PopTwoHelper(getContext());
                popTwoHelper.setOnClickOkListener(new PopTwoHelper.OnClickOkListener() {
                    @Override
                    public void onClickOk(String chooseSign) {
                        // chooseSign is converted to the same year.month form that initDate uses.
                        // Both the label and displayDate change before loadLifeCycle reads
                        // displayDate.
                        String displayDateTemp = DateUtils.toYearMonth(chooseSign);
                        fragmentStateTimeChoose.setText(displayDateTemp);
                        displayDate = displayDateTemp;
                        // String.split takes a regex, so the dot is escaped. Index 1 is the month.
                        String[] dateSplit = displayDate.split("\\.");
                        //拿到选中的月份
                        monthNumber = DateUtils.stripLeadingZero(dateSplit[1]);
                        //刷新请求
                        loadLifeCycle();
                    }
                });
                popTwoHelper.setOnShowPopListener(new PopTwoHelper.OnShowPopListener() {
                    @Override
                    public void onShow() {
                        // The window is dimmed while the picker is open, and onDismiss restores
                        // full opacity.
                        DisplayUtils.setWindowAlpha(getActivity(), 0.5f);
                    }
                });
                popTwoHelper.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        DisplayUtils.setWindowAlpha(getActivity(), 1f);
                    }
                });
                popTwoHelper.show(fragmentStateTimeChooseLl);
            }
        });
        // Level 1 is shown until updateLevel replaces it with the value from the response.
        divLifecycleLev.setLev(1);
        //初始化监听器
        trendListener = new SingleLineChartCallback(getContext(), AppConstants.screenHeight, AppConstants.screenWidth);
        // Both callbacks take the screen dimensions from AppConstants. The int array is passed to
        // BallChartCallback as given.
        analysisListener = new BallChartCallback(getContext(), AppConstants.screenHeight, new int[]{0, 3, 1, 2});
        //设置监听器
        divLifecycleLineChartTrend.setListener(trendListener);
        divLifecycleLineChartAnalysis.setListener(analysisListener);

    }

    /**
     * Shows the loading indicator and sends deviceId and displayDate. The cast assumes the host
     * activity is a DeviceInfoActivity and throws ClassCastException otherwise. handler is not
     * declared in this class.
     */
    protected void loadLifeCycle() {
        super.showLoading();
        DivLifeCycleAskRequest request = new DivLifeCycleAskRequest(((DeviceInfoActivity) getActivity()).deviceId, this.displayDate);
        //请求
        request.getResult(handler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String json) {
                // The response can arrive after the fragment has been detached. getActivity then
                // returns null and the response is dropped.
                android.app.Activity activity = getActivity();
                if (activity == null) return;
                // Parsing and all chart updates run on the UI thread because they touch views. The
                // order matters: updateBarChart recomputes monthNumber from displayDate, and the
                // trend and analysis labels then use that value. A malformed body throws from Gson
                // before any chart is touched.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                            //解析
                            result = new Gson().fromJson(json, DivLifeCycleAskResult.class);
                            LogUtil.logError("dddddddddd", json);
                            //刷新等级
                            updateLevel();
                            //刷新柱状图
                            updateBarChart();
                            //刷新趋势图
                            updateTrendChart();
                            //刷新分析图
                            updateAnalysisChart();
                    }
                });
            }
        });
    }

    /**
     * 刷新等级
     */
    private void updateLevel() {
        // The energy-efficiency index from the response is passed to the level widget unchanged.
        if (result != null) {
            int energyEfficiencyIndex = result.getEnergyEfficiencyIndex();
            divLifecycleLev.setLev(energyEfficiencyIndex);
        }
    }

    /**
     * 刷新上柱状图
     */
    private void updateBarChart() {
        // Rebuilds the shared dayLabels list from displayDate, not from currentDate, so a chosen
        // month with 30 days yields exactly 30 labels.
        dayLabels.clear();
        String[] dateSplit = displayDate.split("\\.");
        daysInMonth = DateUtils.daysInMonth(Integer.parseInt(dateSplit[0]), Integer.parseInt(dateSplit[1]));
        //刷新日期：月份逻辑
        monthNumber = DateUtils.stripLeadingZero(dateSplit[1]);
        for (int i = 1; i <= daysInMonth; i++) {
            dayLabels.add(monthNumber + "." + i);
        }

        // Every level of the response is checked for null. An empty list also falls to the else
        // branch, which keeps the day axis but calls setInfos with null.
        if (result != null
                && result.getRunStatuses() != null
                && result.getRunStatuses().getRunStatus() != null
                && result.getRunStatuses().getRunStatus().size() > 0) {

            List<DivLifeCycleAskResult.RunStatusesBean.RunStatusBean> info = result.getRunStatuses().getRunStatus();
            //刷新日期
            divLifecycleBar.setText(dayLabels);

            // measure(0, 0) passes UNSPECIFIED specs, so the chart computes its natural width for
            // the new label count.
            divLifecycleBarHsv.measure(0, 0);
            //加载数据
            divLifecycleBar.setInfos(info);
            // The chart is removed and re-added as the scroll view's child, which requests a new
            // layout with the new width.
            divLifecycleBarHsv.removeAllViews();
            divLifecycleBarHsv.addView(divLifecycleBar);
            // The scroll is posted so that it runs after that layout, when the content width is
            // final.
            divLifecycleBarHsv.post(new Runnable() {
                @Override
                public void run() {
                    // Only month numbers are compared, not years. For example, if today is in
                    // month 5 and the chosen month is 4, then 5 − 4 = 1, which is not 0, so the
                    // view jumps to the right end. For the current month it stays at the left.
                    if (Integer.parseInt(currentDate.split("-")[1])
                            - Integer.parseInt(monthNumber) != 0) {//不是当前月
                        divLifecycleBarHsv.fullScroll(View.FOCUS_RIGHT);
                    } else {//当前月
                        divLifecycleBarHsv.fullScroll(View.FOCUS_LEFT);
                    }
                }
            });
        } else {
            //刷新日期
            divLifecycleBar.setText(dayLabels);

            divLifecycleBarHsv.measure(0, 0);
            //加载数据
            divLifecycleBar.setInfos(null);
            divLifecycleBarHsv.removeAllViews();
            divLifecycleBarHsv.addView(divLifecycleBar);

            divLifecycleBarHsv.post(new Runnable() {
                @Override
                public void run() {
                    if (Integer.parseInt(currentDate.split("-")[1])
                            - Integer.parseInt(monthNumber) != 0) {//不是当前月
                        divLifecycleBarHsv.fullScroll(View.FOCUS_RIGHT);
                    } else {//当前月
                        divLifecycleBarHsv.fullScroll(View.FOCUS_LEFT);
                    }
                }
            });

        }

    }

    /**
     * 刷新趋势图
     */
    private void updateTrendChart() {
        // The count is final so that the posted Runnable can read it.
        final int count;
        if (result != null
                && result.getConsumes() != null
                && result.getConsumes().getConsume() != null
                && result.getConsumes().getConsume().size() > 0) {

            List<DivLifeCycleAskResult.ConsumesBean.ConsumeBean> consumes = result.getConsumes().getConsume();

            // trendData is cleared and refilled in place, while trendLabels gets a new list.
            if (!CommonUtils.isListEmpty(trendData)) trendData.clear();

            trendLabels = new ArrayList<>();

            // One point and one label are added per consume entry. For example, an itemText of "7"
            // in month "3" gives the label "3.7", and the axis gets as many labels as there are
            // entries, not days in the month.
            for (int i = 0; i < consumes.size(); i++) {
                LineSingleBaseBean lineSingleBaseBean = new LineSingleBaseBean(consumes.get(i).getItemText(),
                        consumes.get(i).getItemValue());
                trendData.add(lineSingleBaseBean);
                trendLabels.add(monthNumber + "." + lineSingleBaseBean.getItemText());
            }

        } else {
            // With no data, the axis still lists every day of displayDate's month, and trendData
            // stays empty.
            trendLabels = new ArrayList<>();
            if (!CommonUtils.isListEmpty(trendData)) trendData.clear();
            String[] dateSplit = displayDate.split("\\.");
            daysInMonth = DateUtils.daysInMonth(Integer.parseInt(dateSplit[0]), Integer.parseInt(dateSplit[1]));
            for (int i = 1; i <= daysInMonth; i++) {
                trendLabels.add(monthNumber + "." + i);
            }
        }
        // The label count decides the initial scroll. More than AppConstants.visibleChartColumns labels jumps
        // to the right end; otherwise the view stays at the left.
        count = trendLabels.size();
        //刷新日期
        divLifecycleLineChartTrend.setText(trendLabels);
        divLifecycleLineChartTrend.measure(0, 0);

        divLifecycleLineChartTrend.setDataTotal(trendData);
        divLifecycleLinechartupHsv.removeAllViews();
        divLifecycleLinechartupHsv.addView(divLifecycleLineChartTrend);

        this.divLifecycleLinechartupHsv.post(new Runnable() {
            @Override
            public void run() {
                if (count > AppConstants.visibleChartColumns) {
                    divLifecycleLinechartupHsv.fullScroll(View.FOCUS_RIGHT);
                } else {
                    divLifecycleLinechartupHsv.fullScroll(View.FOCUS_LEFT);
                }
            }
        });
    }

    /**
     * 刷新分析图
     */
    private void updateAnalysisChart() {
        final int count;

        if (result != null
                && result.getPeriodAnalyses() != null
                && result.getPeriodAnalyses().getPeriodAnalyse() != null
                && result.getPeriodAnalyses().getPeriodAnalyse().size() > 0) {

            List<DivLifeCycleAskResult.PeriodAnalysesBean.PeriodAnalyseBean> analyses = result.getPeriodAnalyses().getPeriodAnalyse();

            if (!CommonUtils.isListEmpty(analysisData)) analysisData.clear();

            if (!CommonUtils.isListEmpty(analysisLabels)) analysisLabels.clear();

            // daysMax ends up as the longest item list across all series. For example, series with
            // 20, 31 and 28 items give daysMax = 31.
            int daysMax = 0;

            for (int i = 0; i < analyses.size(); i++) {
                LineBaseBean lineBaseBean = new LineBaseBean(analyses.get(i).getValueType(), analyses.get(i).getDataItems());
                analysisData.add(lineBaseBean);
                daysMax = daysMax <= analyses.get(i).getDataItems().getItem().size() ?
                        analyses.get(i).getDataItems().getItem().size() : daysMax;
            }

            // Labels run from 1 to daysMax whatever the month's length. If every series is empty,
            // the axis has no labels.
            if (daysMax > 0) {
                for (int i = 1; i <= daysMax; i++) {
                    analysisLabels.add(monthNumber + "." + i);
                }
            }

        } else {
            // With no data, the lines are cleared but the axis still shows each day of
            // displayDate's month.
            if (!CommonUtils.isListEmpty(analysisData)) analysisData.clear();
            if (!CommonUtils.isListEmpty(analysisLabels)) analysisLabels.clear();
            String[] dateSplit = displayDate.split("\\.");
            daysInMonth = DateUtils.daysInMonth(Integer.parseInt(dateSplit[0]), Integer.parseInt(dateSplit[1]));
            for (int i = 1; i <= daysInMonth; i++) {
                analysisLabels.add(monthNumber + "." + i);
            }
        }
        count = analysisLabels.size();
        // This palette follows the analysis legend's colour order, so after the first response
        // each line matches its legend entry.
        this.divLifecycleLineChartAnalysis.setColors(new int[]{
                Color.parseColor("#5AB1EF"),
                Color.parseColor("#3EC9CA"),
                Color.parseColor("#F7BA7F"),
                Color.parseColor("#F0888B")
        });
        //刷新横坐标
        divLifecycleLineChartAnalysis.setText(analysisLabels);
        divLifecycleLineChartAnalysis.measure(0, 0);
        divLifecycleLineChartAnalysis.setDataTotal(analysisData);
        divLifecycleLinechartAnalysisHsv.removeAllViews();
        divLifecycleLinechartAnalysisHsv.addView(divLifecycleLineChartAnalysis);

        // The scroll view is also measured before the posted scroll. The scroll decision uses the
        // label count against AppConstants.visibleChartColumns, as in the trend chart.
        this.divLifecycleLinechartAnalysisHsv.measure(0, 0);
        this.divLifecycleLinechartAnalysisHsv.post(new Runnable() {
            @Override
            public void run() {
                if (count > AppConstants.visibleChartColumns) {
                    divLifecycleLinechartAnalysisHsv.fullScroll(View.FOCUS_RIGHT);
                } else {
                    divLifecycleLinechartAnalysisHsv.fullScroll(View.FOCUS_LEFT);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the fields to the view returned by BaseFragment. onViewCreated binds this same
        // view again afterwards.
        View view =  super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

}
