/*
 * Drives a statistics screen with a month selector over a six-slice pie chart, and a week selector
 * over a line chart labelled by weekday. On view creation, initDates sets both selectors to the
 * current date, initCharts fills the pie data and line-chart legend, and bindListeners attaches
 * the arrow handlers. The month arrows move the shared Calendar one month at a time and stop at
 * the current month. The week arrows step from firstDay or lastDay into the adjacent week and call
 * updateWeekDays. That method rebuilds weekDays, firstDay and lastDay and hides the next-week
 * arrow once the shown week contains latestDate.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitaVia.AppConstants;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.bean.PieData;
import com.dorroren.wispower_tongchen.chart.ChartColorPalette;
import com.dorroren.wispower_tongchen.helper.CalendarUtils;
import com.dorroren.wispower_tongchen.utils.DateUtils;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;
import com.dorroren.wispower_tongchen.view.widget.LineChartView;
import com.dorroren.wispower_tongchen.view.widget.PieChartView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RunlogFromOperationFragment extends BaseFragment {
    @BindView(R.id.operation_base_year_left)
    ImageView operationBaseYearLeft;
    @BindView(R.id.operation_base_year_center)
    TextView operationBaseYearCenter;
    @BindView(R.id.operation_base_year_right)
    ImageView operationBaseYearRight;
    @BindView(R.id.operation_base_pie)
    PieChartView operationBasePie;
    @BindView(R.id.operation_base_tv_repairnum)
    TextView operationBaseTvRepairnum;
    @BindView(R.id.operation_base_tv_maintainnum)
    TextView operationBaseTvMaintainnum;
    @BindView(R.id.operation_base_tv_othernum)
    TextView operationBaseTvOthernum;
    @BindView(R.id.operation_base_day_left)
    ImageView operationBaseDayLeft;
    @BindView(R.id.operation_base_day_center)
    TextView operationBaseDayCenter;
    @BindView(R.id.operation_base_day_right)
    ImageView operationBaseDayRight;
    @BindView(R.id.operation_base_linechart)
    LineChartView operationBaseLinechart;

    /**
     * Holds the month shown by the month selector and is moved only by the month arrows.
     */
    private Calendar calendar;
    /**
     * Holds latestDate split on "-". Index 0 is the year and index 1 the month, and the next-month
     * handler compares against these parts.
     */
    private String[] dateParts;
    private ArrayList<PieData> pieDataList = new ArrayList<>();
    private String latestDate;
    private int[] pieValues = new int[6];
    private int[] pieColors = ChartColorPalette.getColors();
    private List<String> weekDays = new ArrayList<>();
    /**
     * Holds the timestamps of the currently shown week, as returned by DateUtils.getWeekDays.
     */
    private List<Long> timestamps;
    /**
     * Set by updateWeekDays in dotted, trimmed form. The week arrows convert these back to dashes
     * before stepping.
     */
    private String firstDay;
    private String lastDay;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_operation_base;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Must run before the listeners are bound, because the week handlers read the firstDay and
        // lastDay set here.
        initDates();
        initCharts();
        bindListeners(); //绑定点击事件
    }

    private void initDates() {
        latestDate = DateUtils.currentDate();
        // Splits on "-", so latestDate must contain at least two dash-separated parts for the
        // indexing below.
        dateParts = latestDate.split("-");
        calendar = Calendar.getInstance();
        //设置日期显示
        updateWeekDays(latestDate);
        // The current month is the newest allowed, so the forward arrow starts hidden.
        operationBaseYearRight.setVisibility(View.INVISIBLE);
        // parseInt drops leading zeros from each part, for example "03" becomes 3.
        operationBaseYearCenter.setText(Integer.parseInt(dateParts[0])
                + "." + Integer.parseInt(dateParts[1]));
        operationBaseDayCenter.setText(firstDay + "-" + lastDay);
        operationBaseLinechart.setText(weekDays);
    }

    private void initCharts() {
        if (pieDataList != null && pieDataList.size() > 0) {
            pieDataList.clear();
        }
        // Builds exactly six slices, so pieValues and pieColors each need at least six entries,
        // and slice i uses index i of both.
        for (int i = 0; i < 6; i++) {
            PieData pieData = new PieData();
            pieData.setName("区域" + i);
            pieData.setValue(pieValues[i]);
            pieData.setColor(pieColors[i]);
            pieDataList.add(pieData);
        }
        operationBasePie.setPieData(pieDataList);
        operationBasePie.setName("1000");
        // Shifts the pie by a sixth of the screen width, for example -180 on a 1080-pixel-wide
        // screen.
        operationBasePie.setExcursion(-AppConstants.screenWidth / 6);
        operationBasePie.setLandeX(-getContext().getResources().getDimensionPixelSize(R.dimen.x200));
        // The four legend labels pair by index with the four colours set next.
        operationBaseLinechart.setLandText(new String[]{"待执行", "执行中", "已执行", "未执行"});
        operationBaseLinechart.setColors(new int[]{Color.parseColor("#5ab1ef"), Color.parseColor("#56CBCD"),
                Color.parseColor("#acb1c3"), Color.parseColor("#f0888b")});
    }

    /**
     * 绑定点击事件
     */
    private void bindListeners() {
        operationBaseYearLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //前阅月份
                CalendarUtils.addMonthsShift(calendar, -1);
                // Calendar.MONTH is zero-based, so 1 is added before the month is padded and
                // joined to the year.
                String month = DateUtils.padToTwoDigits(calendar.get(Calendar.MONTH) + 1 + "");
                String date = calendar.get(Calendar.YEAR) + "." + month;
                operationBaseYearCenter.setText(date);
                // After stepping back there is always a later month, so the forward arrow is shown
                // again.
                operationBaseYearRight.setVisibility(View.VISIBLE);
            }
        });
        operationBaseYearRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //后阅月份
                CalendarUtils.addMonths(calendar, 1);
                String month = DateUtils.padToTwoDigits(calendar.get(Calendar.MONTH) + 1 + "");
                String date = calendar.get(Calendar.YEAR) + "." + month;
                operationBaseYearCenter.setText(date);
                // The forward arrow is hidden again once the built label equals the current year
                // and month from dateParts.
                if ((dateParts[0] + "." + dateParts[1]).equals(date)) {
                    operationBaseYearRight.setVisibility(View.INVISIBLE);
                    ToastUtil.makeText(getContext(), "已是最新月份数据了！", Toast.LENGTH_SHORT).show();
                }
            }
        });

        operationBaseDayLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //前阅天数
                String firstDate = firstDay.replace(".", "-");
                // Stepping two days back from the week's first day lands inside the previous week,
                // whose days updateWeekDays then rebuilds.
                String dateMonth = DateUtils.addDays(firstDate, -2);
                // updateWeekDays rebuilds weekDays, firstDay and lastDay for the week of the
                // shifted date. The labels below must be set only after it returns.
                updateWeekDays(dateMonth);
                operationBaseDayCenter.setText(firstDay + "-" + lastDay);
                operationBaseLinechart.setText(weekDays);
            }
        });
        operationBaseDayRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //后阅天数
                String lastDate = lastDay.replace(".", "-");
                // This starts from the week's last day shifted by 1. The labels are refreshed
                // after updateWeekDays has recomputed the week.
                String dateMonth = DateUtils.addDays(lastDate, 1);
                updateWeekDays(dateMonth);
                operationBaseDayCenter.setText(firstDay + "-" + lastDay);
                operationBaseLinechart.setText(weekDays);

            }
        });
    }

    //初始化或更新日期显示格式
    private void updateWeekDays(String dateMonth) {
        if (weekDays.size() > 0) weekDays.clear();
        if (timestamps != null && weekDays.size() > 0) timestamps.clear();
        // dateMonth is parsed as "yyyy-MM-dd", so callers pass dash-separated dates.
        timestamps = DateUtils.getWeekDays(dateMonth, "yyyy-MM-dd");
        boolean isNewData = false; //是否已包含最新日期
        for (int i = 0; i < timestamps.size(); i++) {
            Long timestamp = timestamps.get(i);
            // Each entry is formatted as "yyyy.MM.dd" followed by the weekday name. The last three
            // characters are taken as the weekday label, and the trimmed rest is taken as the
            // date.
            String time = DateUtils.formatTime(timestamp, "yyyy.MM.dd EEEE");
            String weekdayLabel = time.substring(time.length() - 3);
            if (i == 0) {
                firstDay = time.substring(0, time.length() - 3).trim();
            }
            if (i == timestamps.size() - 1) {
                lastDay = time.substring(0, time.length() - 3).trim();
            }
            // latestDate uses dashes, so they are swapped for dots before comparing with the
            // formatted date.
            if ((time.substring(0, time.length() - 3).trim()).equals(latestDate.replace("-", "."))) {
                isNewData = true;
            }
            weekDays.add(weekdayLabel);
        }
        if (isNewData) {
            // GONE, unlike the INVISIBLE used for the month arrow, also frees the arrow's space.
            // The toast also fires on first display if the current week is shown.
            operationBaseDayRight.setVisibility(View.GONE);
            ToastUtil.makeText(getContext(), "已是最新数据了！", Toast.LENGTH_SHORT).show();
        } else {
            operationBaseDayRight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
