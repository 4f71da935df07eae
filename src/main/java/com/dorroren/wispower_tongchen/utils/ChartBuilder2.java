package com.dorroren.wispower_tongchen.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.dorroren.wispower_tongchen.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据多组数值构建折线图
 */
public class ChartBuilder2 implements OnChartValueSelectedListener {

    private View rootView = null;
    private LineChart lineChart = null;
    private BarChart barChart = null;
    private PieChart pieChart = null;
    private Context context;
    protected String[] months = new String[]{
            "Jan", "Feb", "Mar",
            "Apr", "May", "Jun", "Jul", "Aug", "Sep",
            "Okt", "Nov", "Dec"
    };
    private float maxValue, minValue, seriesCount, valueRange;
    private int maxIndex;
    private Typeface typeface = null;
    private String[] companyNames = new String[]
            {
                    "Company A", "Company B", "Company C", "Company D", "Company E", "Company F"
            };
    protected String[] letters = new String[]{
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V",
            "W", "X", "Y", "Z"
    };
    private ArrayList<com.github.mikephil.charting.d.b.a_2> entries = new ArrayList<>();


    /**
     * Fills the passed-in lineChart from elementsList, one series per int array, styles it, and
     * returns that same chart object.
     */
    public View createChart(int linetype, int length, Context context, ArrayList<int[]> elementsList, LayoutInflater inflater, final ViewGroup container, LineChart lineChart, int chartType, ArrayList<String[]> timeString, MyMarkerView marker, boolean showHide) {

        this.context = context;
        this.lineChart = lineChart;
        // The font is read from assets on every call. createFromAsset throws if OpenSans-Light.ttf
        // is missing from the assets folder.
        typeface = Typeface.createFromAsset(context.getAssets(), "OpenSans-Light.ttf");
        ArrayList<ArrayList<Entry>> sets = new ArrayList<ArrayList<Entry>>();
        if (elementsList != null) {
            for (int i = 0; i < elementsList.size(); i++) {
                ArrayList<Entry> values = new ArrayList<Entry>();
                int[] value = elementsList.get(i);
                for (int j = 0; j < value.length; j++) {
                    // The x value is the position in the array, so every series starts at x = 0.
                    // For example, {5, 7, 3} becomes (0,5), (1,7), (2,3).
                    values.add(new Entry(j, value[j]));
                }
                sets.add(values);
            }
        }
        if (timeString != null) {
            for (int i = 0; i < timeString.size(); i++) {
                for (int j = 0; j < timeString.get(i).length; j++) {
                }
            }
        }
        lineChart.setNoDataText(context.getResources().getString(R.string.chart_none) + "");
        lineChart.setOnChartValueSelectedListener(this);

        // set the marker to the chart
        lineChart.setMarkerView(marker);

        // enable touch gestures
        lineChart.setTouchEnabled(true);

        lineChart.setDragDecelerationFrictionCoef(.9f);

        // enable scaling and dragging
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);

         lineChart.setDrawGridBackground(false);
        // Touch stays on so a tap can highlight a point and show the marker. Dragging and scaling
        // stay off, so the whole range stays in view.
        lineChart.setHighlightPerDragEnabled(true);
        lineChart.setScaleYEnabled(false);

        // With a null list seriesCount is 0, so setChartData adds no data set and the chart gets
        // an empty LineData.
        if (elementsList != null){
            seriesCount = elementsList.size();
        } else {
            seriesCount = 0;
        }

        maxIndex = calcMaxIndex(sets);
        maxValue = findMaxValue(sets);
        minValue = findMinValue(sets);
        // Both extremes are seeded with 0, so the range always includes 0. Values {3, 8} give 8 -
        // 0 = 8, and values {-2, 5} give 5 - (-2) = 7.
        valueRange = (maxValue - minValue);
        setChartData(maxIndex, valueRange, seriesCount, sets);

        lineChart.animateX(0);

        // The legend settings below run only when showHide is true. Otherwise the legend keeps the
        // library defaults.
        if (showHide) {
            // get the legend (only possible after setting data)
            Legend l = lineChart.getLegend();
            l.a(Legend.LegendPosition.LEFT_OF_CHART_INSIDE);
            l.a(typeface);
            l.e(0f);
            l.c(0f);
            l.f(12f);
            l.e(Color.parseColor("#ffffff"));
        }
        XAxis xAxis = lineChart.getXAxis();
        //x轴显示位置为底部
        xAxis.a(XAxis.XAxisPosition.BOTTOM);
        //设置字体样式
        xAxis.a(typeface);
        xAxis.a(10f, 10f, 0f);
        xAxis.b(Color.parseColor("#45BBFA"));
        xAxis.a(Color.parseColor("#45BBFA"));
        xAxis.f(11f);
        xAxis.b(true);

        xAxis.e(com.github.mikephil.charting.g.a_2.a());


        xAxis.c(0f);
        xAxis.a(true);

        xAxis.e(true);


        xAxis.g(false);
        // Only the first label array's length drives the two values below. 5 labels give 5 and 4,
        // while 10 labels give 10 and the cap of 6.
        if (timeString != null && timeString.size() != 0) {
            xAxis.c(timeString.get(0).length);
            if (timeString.get(0).length > 7) {
                xAxis.d(6f);
            } else {
                xAxis.d((float) (timeString.get(0).length - 1));
            }
            Log.e("1231231231", "labelCount---> " + " " + timeString.get(0).length);
        } else {
            // Without time labels, the fixed values 1 and 8 are used instead.
            xAxis.c(1f);
            xAxis.d(8f);
        }

        lineChart.getAxisRight().f(false);
        lineChart.getAxisLeft().f(false);

        return lineChart;
    }

    /**
     * Finds the largest b() across all series. The search starts at 0, so the result is never
     * below 0, and null or empty input gives 0.
     */
    private float findMaxValue(ArrayList<ArrayList<Entry>> sets) {
        float max = 0;
        if (sets != null) {
            for (int i = 0; i < sets.size(); i++) {
                List<Entry> points = sets.get(i);
                for (int k = 0; k < points.size(); k++) {
                    if (max < points.get(k).b()) {
                        max = points.get(k).b();
                    }
                }
            }
        }
        return max;
    }

    /**
     * Finds the smallest b() across all series, seeded with 0 the same way, so the result is never
     * above 0.
     */
    private float findMinValue(ArrayList<ArrayList<Entry>> sets) {
        float min = 0;
        if (sets != null) {
            for (int i = 0; i < sets.size(); i++) {
                List<Entry> points = sets.get(i);
                for (int k = 0; k < points.size(); k++) {
                    if (min > points.get(k).b()) {
                        min = points.get(k).b();
                    }
                }
            }
        }
        return min;
    }

    private int calcMaxIndex(ArrayList<ArrayList<Entry>> sets) {
        int max = 0;
        if (sets != null) {
            for (int i = 0; i < sets.size(); i++) {
                List<Entry> points = sets.get(i);
                if (points.size() > max) {
                    max = points.size();
                }
            }
        }
        return  maxIndex-1;
    }

    /**
     * Builds one styled LineDataSet per series and puts them on the chart. sets must hold at least
     * seriesCount lists, or get(i) throws IndexOutOfBoundsException.
     */
    public void setChartData(int maxIndex, float valueRange, float seriesCount, ArrayList<ArrayList<Entry>> sets) {
        //   DataSet
        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        if (seriesCount != 0) {
            for (int i = 0; i < seriesCount; i++) {
                ArrayList<Entry> values = sets.get(i);
                LineDataSet set;

                if (lineChart.getData() != null &&
                        ((LineData) lineChart.getData()).e() > 0) {
                    // Lowering seriesCount also shortens the running loop, so i never goes past
                    // the number of data sets already on the chart before the lookup below.
                    if (seriesCount > ((LineData) lineChart.getData()).e()){
                        seriesCount =((LineData) lineChart.getData()).e();
                    }
                    set = (LineDataSet) ((LineData) lineChart.getData()).a(i);
                    set.b(values);
                    ((LineData) lineChart.getData()).c();
                    lineChart.notifyDataSetChanged();
                } else {
                    // create a dataset and give it a type
                    set = new LineDataSet(values, "七天用电    ");
                    set.a(YAxis.AxisDependency.LEFT);
                    // Only the first four series get their own colour. A fifth or later series
                    // keeps the data set's default colour.
                    switch (i){
                        case 0:
                            set.c(Color.parseColor("#45BBFA"));
                            break;
                        case 1:
                            set.c(Color.RED);
                            break;
                        case 2:
                            set.c(Color.YELLOW);
                            break;
                        case 3:
                            set.c(Color.CYAN);
                            break;
                    }
                    set.c(true);
                    set.j(Color.YELLOW);
                    set.a(android.support.v4.app.a_2.a(context, R.drawable.background));
                    set.e(1.5f);
                    set.d(4f);
                    set.a(Color.parseColor("#8BEAFE"));
                    set.a(10f, 10f, 0f);
                    set.f(2.5f);
                    set.d(false);
                    dataSets.add(set);
                }
            }
        }
        LineData lineData = new LineData(dataSets);
        lineData.b(Color.WHITE);
        lineData.b(0f);
        lineChart.setData(lineData);

        List<ILineDataSet> sets2 = ((LineData) lineChart.getData())
                .j();
        // Toggles each set's mode: HORIZONTAL_BEZIER turns into LINEAR, and any other mode turns
        // into HORIZONTAL_BEZIER. Running this twice on the same sets undoes the change.
        for (ILineDataSet iLineDataSet : sets2) {
            LineDataSet set = (LineDataSet) iLineDataSet;
            set.a(set.b() == LineDataSet.Mode.HORIZONTAL_BEZIER ? LineDataSet.Mode.LINEAR
                    : LineDataSet.Mode.HORIZONTAL_BEZIER);
        }
        for (ILineDataSet iLineDataSet : sets2) {
            LineDataSet set = (LineDataSet) iLineDataSet;
            set.c(true);
        }

        // Redraws the chart with the new data.
        lineChart.invalidate();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

        // Selecting a value only writes a log line; nothing else reacts to it.
        Log.i("VAL SELECTED",
                "Value: " + e.b() + ", xIndex: "
                        + e.h() + ", DataSet index: " + h.f());

    }

    @Override
    public void onNothingSelected() {

    }
}
