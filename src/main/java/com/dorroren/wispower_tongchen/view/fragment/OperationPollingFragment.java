/*
 * Shows a polling statistics screen with a donut pie chart of four fixed shares, a line chart of
 * four series over seven weekday slots, a year-month label and a day-range label, each label with
 * left and right arrows. Once the base class supplies the view, onViewCreated binds the widgets,
 * fills both labels from the current date, builds both charts from fixed and random data, and only
 * then attaches click listeners. The single Calendar field is the shared state: initDates creates
 * it, and every arrow click moves it and rewrites a label from it, so the month arrows and day
 * arrows move the same date. Clicks only change label text; the charts keep the data they were
 * built with.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.helper.CalendarUtils;
import com.dorroren.wispower_tongchen.utils.DateUtils;
import com.dorroren.wispower_tongchen.utils.MyMarkerView;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.Calendar;

public class OperationPollingFragment extends BaseFragment implements View.OnClickListener{
    /**
     * These fields are package-private rather than private because the binding class in the same
     * package assigns them directly. Each id must exist in the layout from getLayoutId, or binding
     * throws.
     */
    @BindView(R.id.operation_polling_year_left)
    ImageView operationPollingYearLeft;
    @BindView(R.id.operation_polling_year_center)
    TextView operationPollingYearCenter;
    @BindView(R.id.operation_polling_year_right)
    ImageView operationPollingYearRight;
    @BindView(R.id.operation_polling_piechart)
    PieChart operationPollingPiechart;
    @BindView(R.id.daily_polling_progress)
    ProgressBar dailyPollingProgress;
    @BindView(R.id.daily_polling_num)
    TextView dailyPollingNum;
    @BindView(R.id.div_polling_progress)
    ProgressBar divPollingProgress;
    @BindView(R.id.div_polling_num)
    TextView divPollingNum;
    @BindView(R.id.operation_polling_day_left)
    ImageView operationPollingDayLeft;
    @BindView(R.id.operation_polling_day_center)
    TextView operationPollingDayCenter;
    @BindView(R.id.operation_polling_day_right)
    ImageView operationPollingDayRight;
    @BindView(R.id.operation_polling_linechart)
    LineChart operationPollingLinechart;
    @BindView(R.id.tv_commonchecknum)
    TextView tvCommonchecknum;
    @BindView(R.id.tv_checkallnum)
    TextView tvCheckallnum;


    /**
     * Colors for the line series. Each series picks one by its index modulo the array length, so
     * an index past the end wraps to the start instead of running off the array.
     */
    private int[] chartColors = ColorTemplate.VORDIPLOM_COLORS;
    /**
     * Created in initDates and then moved by every arrow click. It must exist before any listener
     * fires, and the call order in onViewCreated ensures that.
     */
    private Calendar calendar;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view. Binding here as well fills the annotated fields before
        // onViewCreated runs.
        View view= super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this,view);
        // Order matters here. initDates creates calendar, and listeners are set last, so no click
        // can reach onClick while calendar is still null.
        initDates();
        initPieChart();
        initLineChart();
        setClickListeners();
    }

    /**
     * Splits the current date-time text on dashes. Part 0 is read as the year, part 1 as the
     * month, and part 2 is split again on spaces so that its first token is the day. With fewer
     * than three dash parts this throws ArrayIndexOutOfBoundsException.
     */
    private void initDates() {
        calendar=Calendar.getInstance();
        String[] date=DateUtils.currentDateTime().trim().split("-");
            operationPollingYearCenter.setText(date[0] + "-" + date[1]);
        // The return value is ignored and the following lines read calendar, so this relies on the
        // call shifting calendar itself to the start of the range.
        CalendarUtils.addDaysAsString(calendar,-6);

        String[] data=date[2].trim().split(" ");

           // Calendar.MONTH is 0-based, hence the +1. Java evaluates left to right, so MONTH+1 is
           // added as an int before any string joins; a MONTH of 4 gives 5, not "41". The end of
           // the range comes from the date text and keeps whatever padding that text has, while
           // the start is never padded.
           operationPollingDayCenter.setText(calendar.get(Calendar.MONTH)+1 + "." + calendar.get(Calendar.DATE) + "-" +date[1] + "." + data[0]);
    }

    private void setClickListeners(){
        operationPollingYearLeft.setOnClickListener(this);
        operationPollingYearRight.setOnClickListener(this);
        operationPollingDayLeft.setOnClickListener(this);
        operationPollingDayRight.setOnClickListener(this);
    }

    private void initLineChart(){
        operationPollingLinechart.setDrawGridBackground(false);
        operationPollingLinechart.setDrawBorders(false);
        operationPollingLinechart.getAxisRight().setEnabled(false);
        operationPollingLinechart.getAxisLeft().setDrawGridLines(true);
        // Uses a dash length of 10 and a gap of 10 with phase 0. The x-axis grid below uses the
        // same pattern.
        operationPollingLinechart.getAxisLeft().enableGridDashedLine(10f, 10f, 0);
        operationPollingLinechart.getXAxis().setDrawGridLines(true);
        operationPollingLinechart.getXAxis().enableGridDashedLine(10f, 10f, 0);
        operationPollingLinechart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        operationPollingLinechart.getAxisLeft().setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        operationPollingLinechart.getXAxis().setDrawAxisLine(true);
        operationPollingLinechart.getAxisLeft().setDrawAxisLine(true);
        // Forcing exactly 7 evenly spread labels over the x range 0 to 6 puts one label on each
        // whole x value, which the weekday formatter depends on.
        operationPollingLinechart.getXAxis().setLabelCount(7,true);
        operationPollingLinechart.getDescription().setEnabled(false);
        operationPollingLinechart.setTouchEnabled(true);
        operationPollingLinechart.setDragEnabled(true);
        // Only vertical zoom is allowed. With x scaling off, the seven weekday slots stay across
        // the full width.
        operationPollingLinechart.setScaleYEnabled(true);
        operationPollingLinechart.setScaleXEnabled(false);
        operationPollingLinechart.setPinchZoom(false);
        Legend mLegend = operationPollingLinechart.getLegend();
        mLegend.setForm(Legend.LegendForm.LINE);
        mLegend.setFormSize(10f);
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        mLegend.setDrawInside(false);
        // Sets the marker drawn on a touched value, built from layout_remarker.
        MyMarkerView mv = new MyMarkerView(getContext(), R.layout.layout_remarker);
        operationPollingLinechart.setMarkerView(mv);
        // x values 0..6 are labelled as the days of the week
        operationPollingLinechart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, com.github.mikephil.charting.components.AxisBase axis) {
                // Exact float comparison works because entries sit at whole x values. Any other
                // value, such as a fractional axis position, gets an empty label.
                if(value==0)
                    return "周一";
                if(value==1)
                    return "周二";
                if(value==2)
                    return "周三";
                if(value==3)
                    return "周四";
                if(value==4)
                    return "周五";
                if(value==5)
                    return "周六";
                if(value==6)
                    return "周日";
                return "";
            }

            @Override
            public int getDecimalDigits() {
                return 0;
            }
        });
        operationPollingLinechart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, Highlight highlight) {
            }

            @Override
            public void onNothingSelected() {
            }
        });

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        // Builds four series, one per status label. Each has seven points at x = 0..6 to match the
        // weekday labels.
        for (int i = 0; i < 4; i++) {
            ArrayList<Entry> e = new ArrayList<>();
            for (int j = 0; j < 7; j++) {
                // Math.random() returns a value in [0,1), so each point falls in [8,18); for
                // example, 0.5 gives 13. The data differs on every call.
                double val=Math.random() * 10+8;
                e.add(new Entry(j, (float) val));
            }
            // Every branch of the if chain assigns d, so it is non-null when configured below. i =
            // 3 falls through to the last branch.
            LineDataSet d = null;
            if(i==0){
                 d = new LineDataSet(e, "待执行");
            }else if(i==1) {
                 d = new LineDataSet(e, "已执行");
            }else if(i==2){
                 d = new LineDataSet(e, "延期执行");
            }else{
                 d = new LineDataSet(e, "延期");
            }
            d.setHighLightColor(Color.parseColor("#0786E7"));
            d.setHighlightEnabled(true);
            d.setHighlightLineWidth(1f);
            // Only a vertical line marks a touch, showing the x position of the selected point.
            d.setDrawHorizontalHighlightIndicator(false);
            d.setDrawVerticalHighlightIndicator(true);
            d.setLineWidth(2.5f);
            d.setCircleRadius(4f);
            int color = chartColors[i % chartColors.length];
            d.setColor(color);
            d.setCircleColor(color);
            dataSets.add(d);
        }

        LineData data = new LineData(dataSets);
        operationPollingLinechart.setData(data);

        // resetCustom drops any custom legend entries, so the legend is built from the four data
        // sets' labels and colors.
        operationPollingLinechart.getLegend().resetCustom();
        operationPollingLinechart.invalidate();
    }

    private void initPieChart(){
        // With percent values on, each slice shows its share of the total. The four entries below
        // sum to 100, so the 40 entry displays as 40 %.
        operationPollingPiechart.setUsePercentValues(true);
        operationPollingPiechart.setExtraOffsets(5, 10, 5, 5);
        operationPollingPiechart.setDragDecelerationFrictionCoef(0.95f);
        operationPollingPiechart.setCenterText(createCenterText());
        operationPollingPiechart.setDrawHoleEnabled(true);
        operationPollingPiechart.setHoleColor(Color.WHITE);
        operationPollingPiechart.setTransparentCircleColor(Color.WHITE);
        operationPollingPiechart.setTransparentCircleAlpha(110);
        // The hole is 58 % of the radius, with a translucent ring out to 61 %. That leaves a 3 %
        // band around the center text.
        operationPollingPiechart.setHoleRadius(58f);
        operationPollingPiechart.setTransparentCircleRadius(61f);
        operationPollingPiechart.setDrawCenterText(true);
        operationPollingPiechart.setRotationAngle(0);
        operationPollingPiechart.setRotationEnabled(false);
        operationPollingPiechart.setHighlightPerTapEnabled(true);
        operationPollingPiechart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, Highlight highlight) {
            }
            @Override
            public void onNothingSelected() {
            }
        });

        // Fixed sample shares. setPieData builds the chart's data set from this list.
        ArrayList<PieEntry> percentValues = new ArrayList<>();
        percentValues.add(new PieEntry(40f,"优秀"));
        percentValues.add(new PieEntry(20f,"满分"));
        percentValues.add(new PieEntry(30f,"及格"));
        percentValues.add(new PieEntry(10f,"不及格"));

        setPieData(percentValues);

        // Animates the Y axis over 1400 ms with ease-in-out easing. It starts after setPieData, so
        // there is data to animate.
        operationPollingPiechart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        Legend mLegend = operationPollingPiechart.getLegend();
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        mLegend.setOrientation(Legend.LegendOrientation.VERTICAL);
        mLegend.setDrawInside(false);
        mLegend.setXEntrySpace(7f);
        mLegend.setYEntrySpace(7f);
        mLegend.setYOffset(0f);
        mLegend.setFormSize(20f);
        mLegend.setFormToTextSpace(20f);
        operationPollingPiechart.setEntryLabelColor(Color.WHITE);
        operationPollingPiechart.setEntryLabelTextSize(12f);
    }

    private SpannableString createCenterText() {
        // Constant center text. It does not change with the data or with the month selected.
        return new SpannableString("100个");
    }

    /**
     * Wraps the entries in one data set, colors it, formats its values as percentages and replaces
     * the chart's data.
     */
    private void setPieData(ArrayList<PieEntry> percentValues){
        PieDataSet mDataSet = new PieDataSet(percentValues, "三年级一班");
        mDataSet.setSliceSpace(3f);
        mDataSet.setSelectionShift(5f);
        ArrayList<Integer> colors = new ArrayList<>();
        // Colors are appended palette by palette, and slices take them by index from the start of
        // this list.
        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);
        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);
        colors.add(ColorTemplate.getHoloBlue());
        mDataSet.setColors(colors);

        PieData mData = new PieData(mDataSet);
        mData.setValueFormatter(new PercentFormatter());
        mData.setValueTextSize(11f);
        mData.setValueTextColor(Color.WHITE);
        operationPollingPiechart.setData(mData);
        // Clears any existing highlight so that no slice stays selected against the new data.
        operationPollingPiechart.highlightValues(null);
        operationPollingPiechart.invalidate();
    }

    @Override
    public void onClick(View v) {
        // Declared outside the switch so both day cases share it. oldDay and startDay stay local to
        // their cases.
        int monthIndex=0;
        // All four arrows act on the same calendar field. A month step therefore also moves the
        // base date of the day range, and a day step can change the month a later month click
        // starts from.
        switch (v.getId()){
            case R.id.operation_polling_year_left:
                // The month is 0-based Calendar.MONTH plus 1 and has no zero padding, so this
                // label's format can differ from the one initDates wrote.
                CalendarUtils.addMonthsShift(calendar,-1);
                operationPollingYearCenter.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH)+1));
                break;
            case R.id.operation_polling_year_right:
                // The label is read back from calendar, so this relies on the call changing
                // calendar in place.
                CalendarUtils.addMonths(calendar,1);
                operationPollingYearCenter.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH)+1));
                break;
            case R.id.operation_polling_day_left:
                // The current month and day are captured before the shift and become the end of
                // the new range; the shifted calendar gives the start. If the call moves the 10th
                // back six days, the label reads M.4-M.10.
                monthIndex=calendar.get(Calendar.MONTH);
                int oldDay=calendar.get(Calendar.DATE);
                 CalendarUtils.addDaysAsString(calendar,-6);
                operationPollingDayCenter.setText((calendar.get(Calendar.MONTH)+1) + "." + calendar.get(Calendar.DATE) + "-" + (monthIndex+1) + "." +oldDay);
                break;
            case R.id.operation_polling_day_right:
                CalendarUtils.addDays(calendar,6);
                monthIndex=calendar.get(Calendar.MONTH);
                int startDay=calendar.get(Calendar.DATE);
                // The calendar steps 6 days to the new start, and the date 6 days after it becomes
                // the end. Both arrows step by 6, so adjacent ranges share an end day.
                Calendar end=(Calendar) calendar.clone();
                // Cloning keeps calendar at the new start; stepping calendar itself would move the
                // next click's base another six days. Starting from the 4th, calendar moves to the
                // 10th and the label reads 10 to 16.
                CalendarUtils.addDays(end,6);
                operationPollingDayCenter.setText((monthIndex+1) + "." + startDay + "-" + (end.get(Calendar.MONTH)+1) + "." +end.get(Calendar.DATE));
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout the base class uses for this fragment's view. It must contain every id that the
        // binding class looks up.
        return R.layout.fragment_operation_polling;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        }
    }
