/*
 * Draws an operations summary screen: a six-segment pie chart, plus a four-series line chart whose
 * x labels are the weekday names of a shown range of days. Arrows step the shown month and the
 * shown days. onViewCreated fills the date state first, then the charts, then the listeners. The
 * month arrows move the shared calendar and rewrite its label. The day arrows derive a start date
 * from startDate or endDate and call updateWeekDays, which rewrites startDate, endDate and
 * weekLabels; the handlers then push these to the views.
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

public class PutInFromOperationFragment extends BaseFragment {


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

    private ArrayList<PieData> pieDataList = new ArrayList<>();
    private int[] pieValues = new int[6];
    /**
     * initChart reads indexes 0 to 5, so the palette must hold at least six colors.
     */
    private int[] pieColors = ChartColorPalette.getColors();
    private List<String> weekLabels = new ArrayList<>();


    /**
     * Days of the shown range from DateUtils.getWeekDays; startDate and endDate hold the first and
     * last of them in yyyy.MM.dd form.
     */
    private List<Long> timestamps ;
    private String startDate;
    private String endDate;
    private String[] dateParts ;
    /**
     * Month shown by the month label; both month arrows change it in place.
     */
    private Calendar calendar ;
    /**
     * Today's date from DateUtils.currentDate; updateWeekDays compares it with dots in place of
     * hyphens.
     */
    private String latestDate;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_operation_base;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initDates();
        initChart();
        initListeners();
    }

    /**
     * dateParts holds the parts of DateUtils.currentDate split on "-". parseInt drops leading
     * zeros, so a month part "07" is shown as 7.
     */
    private void initDates() {
        dateParts = DateUtils.currentDate().split("-");
        calendar = Calendar.getInstance();
        latestDate = DateUtils.currentDate();
        updateWeekDays(latestDate);
        // The calendar starts at the current month, so the right month arrow starts hidden.
        operationBaseYearRight.setVisibility(View.INVISIBLE);
        operationBaseYearCenter.setText(Integer.parseInt(dateParts[0])+"."+Integer.parseInt(dateParts[1]));
        operationBaseDayCenter.setText(startDate+"-"+endDate);
        operationBaseLinechart.setText(weekLabels);
    }


    private void initChart() {
        if (pieDataList != null && pieDataList.size() > 0) {
            pieDataList.clear();
        }
        // Each segment takes its value and color from the same index of pieValues and pieColors.
        for (int i = 0; i < 6; i++) {
            PieData pieData = new PieData();
            pieData.setName("区域" + i);
            pieData.setValue(pieValues[i]);
            pieData.setColor(pieColors[i]);
            pieDataList.add(pieData);
        }
        operationBasePie.setPieData(pieDataList);
        operationBasePie.setName("1000");
        // For example, with AppConstants.screenWidth 1080 the excursion is -180.
        operationBasePie.setExcursion(-AppConstants.screenWidth / 6);
        operationBasePie.setLandeX(-getContext().getResources().getDimensionPixelSize(R.dimen.x200));


        // Four legend labels, paired by index with the four colors on the next line.
        operationBaseLinechart.setLandText(new String[]{"待执行","已执行","延期","延期执行"});
        operationBaseLinechart.setColors(new int[]{Color.parseColor("#5ab1ef"),Color.parseColor("#acb1c3"),Color.parseColor("#f0888b"),Color.parseColor("#f7ba7f")});
    }
    private void initListeners() {
        operationBaseYearLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CalendarUtils.addMonthsShift(calendar, -1);
                // Calendar.MONTH counts from 0, hence the +1: a MONTH of 0 gives 1 before padding.
                int month =calendar.get(Calendar.MONTH)+1;
                String monthStr = DateUtils.padToTwoDigits(""+month);
                String centertime =  calendar.get(Calendar.YEAR)+"."+monthStr;
                operationBaseYearCenter.setText(centertime);
                operationBaseYearRight.setVisibility(View.VISIBLE);
            }
        });

        operationBaseYearRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CalendarUtils.addMonths(calendar, 1);
                int month =calendar.get(Calendar.MONTH)+1;
                String monthStr = DateUtils.padToTwoDigits(""+month);
                String centertime =  calendar.get(Calendar.YEAR)+"."+monthStr;
                operationBaseYearCenter.setText(centertime);
                // The arrow hides only when this text equals the padded label exactly, which
                // relies on currentDate giving a two-digit month.
                String latestMonth = dateParts[0]+"."+dateParts[1];
                if (latestMonth.equals(centertime)){
                    operationBaseYearRight.setVisibility(View.INVISIBLE);
                    ToastUtil.makeText(PutInFromOperationFragment.this.getContext(),"已是最新月份数据了！",Toast.LENGTH_SHORT).show();
                }
            }
        });

        operationBaseDayLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts from two days before startDate; updateWeekDays then takes whatever range
                // getWeekDays returns for that day.
                String newdate = startDate.replace(".","-");
                String showDate = DateUtils.addDays(newdate,-2);
                updateWeekDays(showDate);
                operationBaseDayCenter.setText(startDate+"-"+endDate);
                operationBaseLinechart.setText(weekLabels);
            }
        });

        operationBaseDayRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String newdate = endDate.replace(".","-");
                // Starts from the day after endDate.
                String showDate = DateUtils.addDays(newdate,1);
                updateWeekDays(showDate);
                operationBaseDayCenter.setText(startDate+"-"+endDate);
                operationBaseLinechart.setText(weekLabels);
            }
        });

    }


    /**
     * Rebuilds weekLabels, startDate and endDate from the days DateUtils.getWeekDays returns for
     * fromtime. The right day arrow is hidden when one of those days is latestDate.
     */
    private void updateWeekDays(String fromtime) {
        String weekdayLabel = "";
        if (weekLabels.size() > 0) {
            weekLabels.clear();
        }
        if (timestamps != null && weekLabels.size() > 0){
            timestamps.clear();
        }
        timestamps = DateUtils.getWeekDays(fromtime,"yyyy-MM-dd");
        boolean isNewData = false;
            for (int i = 0; i < timestamps.size(); i++) {
                //将date转化为String

                String week = DateUtils.formatTime(timestamps.get(i), "yyyy.MM.dd EEEE");
                // The last three characters are taken as the weekday and the rest as the date,
                // which relies on EEEE producing a three-character name in the default locale.
                weekdayLabel = week.substring(week.length()-3);
                if (i == 0) {
                    startDate = week.substring(0, week.length() - 3).trim();
                }
                if (i == (timestamps.size() - 1)) {
                    endDate = week.substring(0, week.length() - 3).trim();
                }
                String showTime = week.substring(0, week.length() - 3).trim();
                if (showTime.equals(latestDate.replace("-","."))) {
                    isNewData = true;

                }
                weekLabels.add(weekdayLabel);
            }
            // This also runs from initDates, so the toast appears on first display when the range
            // includes today.
            if (isNewData){
                operationBaseDayRight.setVisibility(View.GONE);
                ToastUtil.makeText(getContext(),"已是最新数据了！",Toast.LENGTH_SHORT).show();
            }else {
                operationBaseDayRight.setVisibility(View.VISIBLE);
            }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
