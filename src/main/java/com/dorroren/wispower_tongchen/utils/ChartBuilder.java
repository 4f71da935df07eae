/*
 * Configures MPAndroidChart bar and line charts supplied by the caller and fills them from raw
 * float or int arrays. setupBarChart turns each inner float array into one bar set, coloured and
 * labelled by its outer group index, then lays the sets out as grouped bars. setupLineChart turns
 * each int array into Entry points, records the longest series and the value extremes, and hands
 * the points to updateLineData, which either refreshes existing sets or builds new filled sets.
 * The setups store the context, the chart and the typeface in fields, and updateLineData reads the
 * lineChart and context fields, so it depends on setupLineChart having run first.
 */
package com.dorroren.wispower_tongchen.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.support.v4.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.dorroren.wispower_tongchen.R;

import java.util.ArrayList;
import java.util.List;

public class ChartBuilder implements OnChartValueSelectedListener {

    private View rootView = null;
    private LineChart lineChart = null;
    private BarChart barChart = null;
    private PieChart pieChart = null;
    private Typeface typeface = null;
    /**
     * Figures from the last setupLineChart call: the number of series, the extremes of all y
     * values and the highest point index, kept in fields between calls.
     */
    private float seriesCount, maxValue, minValue, valueRange;
    private int maxIndex;
    private String[] companyNames = new String[] {
            "Company A", "Company B", "Company C", "Company D", "Company E", "Company F"
    };
    protected String[] monthNames = new String[] {
            "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Okt", "Nov", "Dec"
    };
    protected String[] alphabet = new String[] {
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q",
            "R", "S", "T", "U", "V", "W", "X", "Y", "Z"
    };
    /**
     * Bar sets are collected here across the loops in setupBarChart, and each call to
     * setupBarChart clears the list first.
     */
    private ArrayList<IBarDataSet> dataSets = new ArrayList<>();
    private Context context;

    public static ChartBuilder newInstance() {
        return new ChartBuilder();
    }

    /**
     * setup barchart
     */
    public void setupBarChart(int height, int width, Context context,
                              ArrayList<ArrayList<float[]>> values,
                              LayoutInflater inflater,
                              ViewGroup container,
                              BarChart barChart,
                              String[] companyNames) {

        // Delegates with isBeiyong false, so set labels come from the chart_have and chart_plan
        // string resources.
        setupBarChart(height, width, context, values, inflater, container, barChart, false, companyNames);
    }

    /**
     * setup barchart
     */
    public void setupBarChart(int height, int width, Context context,
                              ArrayList<ArrayList<float[]>> values,
                              LayoutInflater inflater,
                              ViewGroup container,
                              BarChart barChart, boolean isBeiyong,
                              String[] companyNames) {

        // The set list is emptied first so that sets from an earlier call don't end up in the new
        // BarData built below.
        this.context = context;
        this.barChart = barChart;
        dataSets.clear();
        this.barChart.notifyDataSetChanged();
        // The font is loaded from assets on every call, so OpenSans-Light.ttf must be present
        // there.
        this.typeface = Typeface.createFromAsset(context.getAssets(), "OpenSans-Light.ttf");

        this.barChart.setNoDataText(context.getResources().getString(R.string.chart_none));

        this.barChart.setPinchZoom(false);
        this.barChart.setDrawBarShadow(false);
        this.barChart.setDrawGridBackground(false);
        this.barChart.getAxisRight().setEnabled(false);
        this.barChart.setScaleYEnabled(false);
        this.barChart.setScaleXEnabled(false);
        this.barChart.setDragEnabled(false);
        this.barChart.setScaleEnabled(false);
        this.barChart.setTouchEnabled(false);
        this.barChart.setHighlightPerDragEnabled(true);
        this.barChart.animateY(0);

        // legend
        Legend l = this.barChart.getLegend();
        l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART_INSIDE);
        l.setTypeface(this.typeface);
        l.setYOffset(0f);
        l.setYEntrySpace(0f);
        l.setTextSize(8f);


        // get XAxes from barchart
        XAxis xAxis = this.barChart.getXAxis();
        xAxis.setTypeface(this.typeface);
        xAxis.setGranularity(1f);
        xAxis.setCenterAxisLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(true);

        if (values != null) {
            // The x axis runs from 1 to the first array's length plus 1, e.g. 12 values give 1 to
            // 13, which leaves room for groups that groupBars starts at x = 1. Only
            // values.get(0).get(0) is read, so values needs at least one group holding at least
            // one array.
            xAxis.setAxisMaximum((float) (values.get(0).get(0).length + 1));
        } else {
            xAxis.setAxisMaximum(0f);
        }
        xAxis.setAxisMinimum(1f);

        // Get YAxes from barchart
        YAxis leftAxis = this.barChart.getAxisLeft();
        leftAxis.setTypeface(typeface);

        // Axis labels get magnitude suffixes such as k for thousands instead of long raw numbers.
        leftAxis.setValueFormatter(new LargeValueFormatter());
        leftAxis.setAxisMinimum(0.f);
        leftAxis.setDrawGridLines(false);

        leftAxis.setDrawTopYLabelEntry(true);
        // Adds 30 percent headroom above the tallest bar so the top label and the value text fit.
        leftAxis.setSpaceTop(30f);

        int lastLenghth = 0;

        if (values != null) {
            for (int i = 0; i < values.size(); i++) {
                for (int j = 0; j < values.get(i).size(); j++) {
                    if (lastLenghth == 0) {
                        lastLenghth = values.get(i).get(j).length;
                    }
                    if (values.get(i).get(j).length != lastLenghth) {
                    }

                    for (int k = 0; k < values.get(i).get(j).length; k++) {
                        if (values.get(i).get(j)[k] != 0f) {
                        }
                    }
                }
            }
        }


        // Each (group i, array j) pair becomes one set, and i alone decides its label and colour.
        if (values != null) {
            for (int i = 0; i < values.size(); i++) {
                // entries is created once per array, so each set holds only that array's points.
                for (int j = 0; j < values.get(i).size(); j++) {
                    ArrayList<BarEntry> entries = new ArrayList<BarEntry>();
                    // Each value becomes a bar at x equal to its index k, and groupBars later
                    // moves these positions into groups.
                    float[] monthYValues = values.get(i).get(j);
                    for (int k = 0; k < monthYValues.length; k++) {
                        entries.add(new BarEntry(k, monthYValues[k]));
                    }
                    BarDataSet set = null;
                    // Group 0 gets the first label and every later group the second; isBeiyong
                    // swaps the string resources for the fixed labels.
                    if (!isBeiyong) {
                        if (i == 0) {
                            set = new BarDataSet(entries, context.getResources().getString(R.string.chart_have) + "");
                        } else {
                            set = new BarDataSet(entries, context.getResources().getString(R.string.chart_plan) + "");
                        }
                    } else {
                        if (i == 0) {
                            set = new BarDataSet(entries, "用电值");

                        } else {
                            set = new BarDataSet(entries, "节电值");
                        }
                    }
                    // Group 0 is blue and every later group orange.
                    if (i == 0) {
                        set.setColor(Color.parseColor("#29B1F9"));
                    } else if (i == 1) {
                        set.setColor(Color.parseColor("#FFAE31"));
                    } else {
                        set.setColor(Color.parseColor("#FFAE31"));
                    }

                    dataSets.add(set);


                    // A fresh BarData over all sets collected so far is built and applied on every
                    // inner pass, so the chart ends up with the one from the final pass, which
                    // holds every set.
                    BarData data = new BarData(dataSets);
                    data.setValueFormatter(new LargeValueFormatter());
                    data.setValueTextSize(9f);


                    // The value text colour follows the bar colour only for groups 0 and 1; later
                    // groups keep the default text colour.
                    switch (i) {
                        case 0:
                            set.setValueTextColor(Color.parseColor("#29B1F9"));
                            break;
                        case 1:
                            set.setValueTextColor(Color.parseColor("#FFAE31"));
                            break;
                    }
                    data.setValueTypeface(typeface);
                    this.barChart.setData(data);
                }


            }

            // One group spans n × (barWidth + barSpace) + groupSpace x units; with two sets that
            // is 2 × (0.3 + 0.15) + 0.1 = 1, exactly one unit per group, starting at x = 1 to
            // match the axis minimum.
            this.barChart.getBarData().setBarWidth(0.3f);
            this.barChart.groupBars(1f, 0.1f, 0.15f);
            this.barChart.invalidate();
        }
    }


    /**
     * setup linechart
     *
     * @return the configured chart
     */
    public View setupLineChart(int height, int width, Context context,
                               ArrayList<int[]> values,
                               LayoutInflater inflater,
                               ViewGroup container,
                               LineChart lineChart,
                               int valueMax,
                               ArrayList<String[]> xValues,
                               MyMarkerView mv,
                               boolean isLegendShow) {

        // Kept in fields because updateLineData reads lineChart and uses context to load the fill
        // drawable.
        this.context = context;
        this.lineChart = lineChart;
        this.typeface = Typeface.createFromAsset(context.getAssets(), "OpenSans-Light.ttf");

        ArrayList<ArrayList<Entry>> valsAxisY = new ArrayList<>();

        // Each int array becomes one series with points at x = 0, 1, 2 and so on, so all series
        // line up by index.
        if (values != null) {
            for (int i = 0; i < values.size(); i++) {
                ArrayList<Entry> points = new ArrayList();
                int[] pointValues = values.get(i);
                for (int k = 0; k < pointValues.length; k++) {
                    points.add(new Entry(k, pointValues[k]));
                }
                valsAxisY.add(points);
            }
        }

        if (xValues != null) {
            for (int i = 0; i < xValues.size(); i++) {
                for (int k = 0; k < xValues.get(i).length; k++) {
                }
            }
        }

        lineChart.setNoDataText(context.getResources().getString(R.string.chart_none));

        // enable touch gestures
        lineChart.setOnChartValueSelectedListener(this);

        lineChart.setMarkerView(mv);
        lineChart.setTouchEnabled(true);

        // disable scaling and dragging
        lineChart.setDragDecelerationFrictionCoef(0.9f);
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setDrawGridBackground(false);
        lineChart.setHighlightPerDragEnabled(true);
        lineChart.setScaleYEnabled(false);

        // parameters initiate
        if (values != null) {
            // seriesCount sets how many entries updateLineData reads from valsAxisY, so it must
            // not exceed that list's size; taking it from values keeps the two equal.
            seriesCount = values.size();
        } else {
            seriesCount = 0;
        }

        // E.g. series of 7 and 5 points give maxIndex 6, and values 3, 9 and -2 give maxValue 9,
        // minValue -2 and valueRange 11.
        maxIndex = findMaxIndex(valsAxisY);
        maxValue = findMaxValue(valsAxisY);
        minValue = findMinValue(valsAxisY);
        valueRange = maxValue - minValue;

        // Clearing drops the old data, so updateLineData finds getData() null and builds new sets
        // instead of refreshing the old ones.
        lineChart.clear();
        updateLineData(maxIndex, valueRange, seriesCount, valsAxisY);
        lineChart.animateX(0);

        // The legend is styled only when isLegendShow is set; otherwise it is left as the library
        // configured it.
        if (isLegendShow) {
            // legend
            Legend l = lineChart.getLegend();
            l.setPosition(Legend.LegendPosition.LEFT_OF_CHART_INSIDE);
            l.setTypeface(typeface);
            l.setYOffset(0f);
            l.setYEntrySpace(0f);
            l.setTextSize(12f);
            l.setTextColor(Color.parseColor("#ffffff"));
        }


        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTypeface(typeface);
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setAxisLineColor(Color.parseColor("#45BBFA"));
        xAxis.setGridColor(Color.parseColor("#45BBFA"));
        xAxis.setTextSize(11f);
        xAxis.setDrawAxisLine(true);
        xAxis.setTextColor(ColorTemplate.getHoloBlue());
        xAxis.setAxisMinimum(0f);
        xAxis.setDrawGridLines(true);
        xAxis.setGranularityEnabled(true);
        xAxis.setAvoidFirstLastClipping(false);


        // The label count follows the first label array. The axis maximum is capped at 6, e.g. 5
        // labels give 4 and 10 labels still give 6, so points past index 6 fall outside the shown
        // range.
        if (xValues != null && xValues.size() != 0) {

            xAxis.setLabelCount(xValues.get(0).length);
            if (xValues.get(0).length > 7) {
                xAxis.setAxisMaximum(6f);
            } else {
                xAxis.setAxisMaximum((float) (xValues.get(0).length - 1));
            }
            Log.e("1231231231", "labelCount--->  " + xValues.get(0).length);
        } else {
            // Without labels the axis spans 1 to 8, which replaces the minimum of 0 set above.
            xAxis.setAxisMinimum(1f);
            xAxis.setAxisMaximum(8f);
        }


        // Both y axes are hidden, so only the x axis, the lines and their fills are drawn.
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setEnabled(false);

        return lineChart;
    }

    /**
     * Returns the largest getY() value over all series, starting from 0. All-negative, null or empty
     * input gives 0.
     */
    private float findMaxValue(ArrayList<ArrayList<Entry>> datasets) {
        float maxValue = 0f;
        if (datasets != null) {
            for (int i = 0; i < datasets.size(); i++) {
                List<Entry> data = datasets.get(i);
                for (int k = 0; k < data.size(); k++) {
                    if (maxValue < data.get(k).getY()) {
                        maxValue = data.get(k).getY();
                    }
                }
            }
        }
        return maxValue;
    }

    /**
     * Returns the smallest getY() value, starting from 0, so all-positive data gives 0.
     */
    private float findMinValue(ArrayList<ArrayList<Entry>> datasets) {
        float minValue = 0f;
        if (datasets != null) {
            for (int i = 0; i < datasets.size(); i++) {
                List<Entry> data = datasets.get(i);
                for (int k = 0; k < data.size(); k++) {
                    if (minValue > data.get(k).getY()) {
                        minValue = data.get(k).getY();
                    }
                }
            }
        }
        return minValue;
    }

    /**
     * Returns the length of the longest series minus 1, which is its last x index; e.g. lengths 7
     * and 5 give 6. Null input, an empty list or only empty series give -1.
     */
    private int findMaxIndex(ArrayList<ArrayList<Entry>> datasets) {
        int maxIndex = 0;
        if (datasets != null) {
            for (int i = 0; i < datasets.size(); i++) {
                List<Entry> data = datasets.get(i);
                if (data.size() > maxIndex) {
                    maxIndex = data.size();
                }
            }
        }
        return maxIndex - 1;
    }

    public void updateLineData(int maxIndex, float maxValue, float seriesCount, ArrayList<ArrayList<Entry>> valsAxisY) {

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();

        // seriesCount is a float but counts series; each pass reads valsAxisY.get(i), so it must
        // not be larger than that list.
        if (seriesCount != 0) {
            for (int i = 0; i < seriesCount; i++) {
                ArrayList<Entry> values = valsAxisY.get(i);

                // Refresh path: each series' points replace those of the set at the same index.
                // Lowering seriesCount to the chart's set count ends the loop before
                // getDataSetByIndex runs past the last set.
                if (lineChart.getData() != null &&
                        lineChart.getData().getDataSetCount() > 0) {

                    if (seriesCount > lineChart.getData().getDataSetCount()) {
                        seriesCount = lineChart.getData().getDataSetCount();
                    }

                    ((LineDataSet) lineChart.getData()
                            .getDataSetByIndex(i)).setValues(values);
                    lineChart.getData().notifyDataChanged();
                    lineChart.notifyDataSetChanged();
                } else {
                    // New-set path: every set gets the same label, the first four series get fixed
                    // colours by index, and later ones keep the library default colour.
                    LineDataSet set1 = new LineDataSet(values, "七天用电    ");

                    set1.setAxisDependency(YAxis.AxisDependency.LEFT);
                    switch (i) {
                        case 0:
                            set1.setColor(Color.parseColor("#45BBFA"));
                            break;
                        case 1:
                            set1.setColor(Color.RED);
                            break;
                        case 2:
                            set1.setColor(Color.YELLOW);
                            break;
                        case 3:
                            set1.setColor(Color.CYAN);
                            break;
                    }
                    set1.setDrawFilled(true);
                    set1.setCircleColorHole(Color.YELLOW);

                    // set the filled area
                    set1.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.background));

                    set1.setLineWidth(1.5f);
                    set1.setCircleRadius(4f);
                    set1.setHighLightColor(Color.parseColor("#8BEAFE"));
                    set1.enableDashedHighlightLine(10f, 10f, 0f);

                    set1.setHighlightLineWidth(2.5f);
                    set1.setDrawHorizontalHighlightIndicator(false);
                    dataSets.add(set1); // add the datasets
                }
            }
        }

        // create a data object with the datasets
        LineData data = new LineData(
                dataSets);
        data.setValueTextColor(Color.WHITE);
        data.setValueTextSize(0f);
        // set data
        lineChart.setData(data);

        // Flips the mode of every set; new sets start as LINEAR, the library default, so they
        // become HORIZONTAL_BEZIER smoothed curves, while a set already in bezier mode would turn
        // back to linear.
        List<ILineDataSet> fs = lineChart.getData().getDataSets();
        for (ILineDataSet f : fs) {
            LineDataSet lineDataSet = (LineDataSet) f;
            lineDataSet.setMode(lineDataSet.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER ?
                    LineDataSet.Mode.LINEAR : LineDataSet.Mode.HORIZONTAL_BEZIER);
        }
        for (ILineDataSet set : fs) {
            ((LineDataSet) set).setDrawFilled(true);
        }
        lineChart.invalidate();
    }


    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Only logs the selected point's y value, x value and data set index; nothing else in this
        // class reacts to a selection.
        Log.i("VAL SELECTED",
                "Value: " + e.getY() + ", xIndex: " + e.getX()
                        + ", DataSet index: " + h.getDataSetIndex());
    }

    @Override
    public void onNothingSelected() {
    }
}
