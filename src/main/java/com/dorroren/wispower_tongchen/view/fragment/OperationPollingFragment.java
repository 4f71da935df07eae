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
import com.github.mikephil.charting.b.h;
import com.github.mikephil.charting.c.d;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.d.b.f;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.k;
import com.github.mikephil.charting.data.n;
import com.github.mikephil.charting.listener.c;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.helper.CalendarUtils;
import com.dorroren.wispower_tongchen.utils.DateUtils2;
import com.dorroren.wispower_tongchen.view.activity.MyMarkView;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Shows a month selector above a pie chart and a week-range selector above a line chart. One
 * shared calendar drives both selectors, so a month step also moves the base of the next week
 * step.
 */
public class OperationPollingFragment extends BaseFragment implements View.OnClickListener{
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


    private int[] chartColors;
    private Calendar calendar;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this,view);
        showLoadingDialog();
        initPieChart();
        initLineChart();
        setClickListeners();
    }

    private void showLoadingDialog() {
        calendar=Calendar.getInstance();
        // Expects the date text in a "yyyy-MM-dd ..." form. Fewer than three "-" parts makes
        // date[2] throw ArrayIndexOutOfBoundsException.
        String[] date=DateUtils2.getDateText().trim().split("-");
            operationPollingYearCenter.setText(date[0] + "-" + date[1]);
        CalendarUtils.addDaysAsString(calendar,-6);

        String[] data=date[2].trim().split(" ");

           // The range end comes from the date text, and the start is read from calendar after the
           // call above. Calendar.MONTH is zero-based, hence the +1 (0 shows as 1).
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
        operationPollingLinechart.getAxisRight().f(false);
        operationPollingLinechart.getAxisLeft().a(true);
        operationPollingLinechart.getAxisLeft().a(10f, 10f, 0);
        operationPollingLinechart.getXAxis().a(true);
        operationPollingLinechart.getXAxis().a(10f, 10f, 0);
        operationPollingLinechart.getXAxis().a(XAxis.XAxisPosition.BOTTOM);
        operationPollingLinechart.getAxisLeft().a(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        operationPollingLinechart.getXAxis().b(true);
        operationPollingLinechart.getAxisLeft().b(true);
        operationPollingLinechart.getXAxis().a(7,true);
        operationPollingLinechart.setDescription("");
        operationPollingLinechart.setTouchEnabled(true);
        operationPollingLinechart.setDragEnabled(true);
        operationPollingLinechart.setScaleYEnabled(true);
        operationPollingLinechart.setScaleXEnabled(false);
        operationPollingLinechart.setPinchZoom(false);
        Legend mLegend = operationPollingLinechart.getLegend();
        mLegend.a(Legend.LegendForm.LINE);
        mLegend.a(10f);
        mLegend.a(Legend.LegendVerticalAlignment.BOTTOM);
        mLegend.a(Legend.LegendHorizontalAlignment.LEFT);
        mLegend.a(Legend.LegendOrientation.HORIZONTAL);
        mLegend.a(false);
        MyMarkView mv = new MyMarkView(getContext(), R.layout.layout_remarker);
        operationPollingLinechart.setMarkerView(mv);
        // x values 0..6 are labelled as the days of the week
        operationPollingLinechart.getXAxis().a(new com.github.mikephil.charting.b.a_2() {
            @Override
            public String a(float f, com.github.mikephil.charting.components.a_2 aaxis) {
                // Only exact whole values 0 to 6 get a label. Any other value, such as 1.5, gets
                // an empty string.
                if(f==0)
                    return "周一";
                if(f==1)
                    return "周二";
                if(f==2)
                    return "周三";
                if(f==3)
                    return "周四";
                if(f==4)
                    return "周五";
                if(f==5)
                    return "周六";
                if(f==6)
                    return "周日";
                return "";
            }

            @Override
            public int a() {
                return 0;
            }
        });
        operationPollingLinechart.setOnChartValueSelectedListener(new c() {
            @Override
            public void a(Entry entry, d highlight) {
            }

            @Override
            public void a() {
            }
        });

        ArrayList<f> dataSets = new ArrayList<>();
        // Four series of seven points each. x = j lines up with the 0..6 weekday labels, and the
        // values fall in [8, 18).
        for (int i = 0; i < 4; i++) {
            ArrayList<Entry> e = new ArrayList<>();
            for (int j = 0; j < 7; j++) {
                double val=Math.random() * 10+8;
                e.add(new Entry(j, (float) val));
            }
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
            d.a(Color.parseColor("#0786E7"));
            d.a(true);
            d.f(1f);
            d.d(false);
            d.e(true);
            d.e(2.5f);
            d.d(4f);
            // The modulo lets the series count exceed the palette. chartColors must be assigned
            // and non-empty before initLineChart runs, or this line throws.
            int color = chartColors[i % chartColors.length];
            d.c(color);
            d.h(color);
            dataSets.add(d);
        }

        k data = new k(dataSets);
        operationPollingLinechart.setData(data);

        operationPollingLinechart.getLegend().z();
        operationPollingLinechart.invalidate();
    }

    private void initPieChart(){
        // Slices show as shares of the total. The entries sum to 40+20+30+10 = 100, so each
        // percentage equals its value.
        operationPollingPiechart.setUsePercentValues(true);
        operationPollingPiechart.setExtraOffsets(5, 10, 5, 5);
        operationPollingPiechart.setDragDecelerationFrictionCoef(0.95f);
        operationPollingPiechart.setCenterText(createCenterText());
        operationPollingPiechart.setDrawHoleEnabled(true);
        operationPollingPiechart.setHoleColor(Color.WHITE);
        operationPollingPiechart.setTransparentCircleColor(Color.WHITE);
        operationPollingPiechart.setTransparentCircleAlpha(110);
        operationPollingPiechart.setHoleRadius(58f);
        operationPollingPiechart.setTransparentCircleRadius(61f);
        operationPollingPiechart.setDrawCenterText(true);
        operationPollingPiechart.setRotationAngle(0);
        operationPollingPiechart.setRotationEnabled(false);
        operationPollingPiechart.setHighlightPerTapEnabled(true);
        operationPollingPiechart.setOnChartValueSelectedListener(new c() {
            @Override
            public void a(Entry entry, d highlight) {
            }
            @Override
            public void a() {
            }
        });

        ArrayList<PieEntry> percentValues = new ArrayList<>();
        percentValues.add(new PieEntry(40f,"优秀"));
        percentValues.add(new PieEntry(20f,"满分"));
        percentValues.add(new PieEntry(30f,"及格"));
        percentValues.add(new PieEntry(10f,"不及格"));

        setPieData(percentValues);

        // Runs after setPieData so the animation plays over the data just set.
        operationPollingPiechart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        Legend mLegend = operationPollingPiechart.getLegend();
        mLegend.a(Legend.LegendVerticalAlignment.CENTER);
        mLegend.a(Legend.LegendHorizontalAlignment.RIGHT);
        mLegend.a(Legend.LegendOrientation.VERTICAL);
        mLegend.a(false);
        mLegend.b(7f);
        mLegend.c(7f);
        mLegend.e(0f);
        mLegend.a(20f);
        mLegend.d(20f);
        operationPollingPiechart.setEntryLabelColor(Color.WHITE);
        operationPollingPiechart.setEntryLabelTextSize(12f);
    }

    private SpannableString createCenterText() {
        SpannableString s = new SpannableString("100个");
        return s;
    }

    private void setPieData(ArrayList<PieEntry> percentValues){
        PieDataSet mDataSet = new PieDataSet(percentValues, "三年级一班");
        mDataSet.d(3f);
        mDataSet.e(5f);
        ArrayList<Integer> colors = new ArrayList<>();
        // The palettes are joined in this order, and slices take colors from the front of the
        // list. Four entries use only the first four colors.
        for (int c : com.github.mikephil.charting.g.a_2.e)
            colors.add(c);
        for (int c : com.github.mikephil.charting.g.a_2.b)
            colors.add(c);
        for (int c : com.github.mikephil.charting.g.a_2.d)
            colors.add(c);
        for (int c : com.github.mikephil.charting.g.a_2.a)
            colors.add(c);
        for (int c : com.github.mikephil.charting.g.a_2.c)
            colors.add(c);
        colors.add(com.github.mikephil.charting.g.a_2.a());
        mDataSet.a(colors);

        n mData = new n(mDataSet);
        mData.a(new h());
        mData.b(11f);
        mData.b(Color.WHITE);
        operationPollingPiechart.setData(mData);
        // Clears any selection left from earlier data before redrawing.
        operationPollingPiechart.highlightValues(null);
        operationPollingPiechart.invalidate();
    }

    @Override
    public void onClick(View v) {
        // Declared outside the switch so both day cases share it. old1 and old2 stay local to
        // their cases.
        int old0=0;
        switch (v.getId()){
            case R.id.operation_polling_year_left:
                CalendarUtils.addMonthsShift(calendar,-1);
                // The month label is built from calendar fields. It is not taken from the date
                // text the first label used.
                operationPollingYearCenter.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH)+1));
                break;
            case R.id.operation_polling_year_right:
                CalendarUtils.addMonths(calendar,1);
                operationPollingYearCenter.setText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH)+1));
                break;
            case R.id.operation_polling_day_left:
                // The old date is saved before stepping back, so the label reads new start to old
                // date. Going from the 15th back 6 days gives "m.9-m.15", which spans seven days
                // inclusive.
                old0=calendar.get(Calendar.MONTH);
                int old1=calendar.get(Calendar.DATE);
                 CalendarUtils.addDaysAsString(calendar,-6);
                operationPollingDayCenter.setText((calendar.get(Calendar.MONTH)+1) + "." + calendar.get(Calendar.DATE) + "-" + (old0+1) + "." +old1);
                break;
            case R.id.operation_polling_day_right:
                old0=calendar.get(Calendar.MONTH);
                int old2=calendar.get(Calendar.DATE);
                // The saved date becomes the start and the date 6 days later becomes the end. Both
                // arrows step by 6, so adjacent ranges share an end day.
                CalendarUtils.addDays(calendar,6);
                operationPollingDayCenter.setText((old0+1) + "." + old2 + "-" + (calendar.get(Calendar.MONTH)+1) + "." +calendar.get(Calendar.DATE));
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_operation_polling;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        }
    }
