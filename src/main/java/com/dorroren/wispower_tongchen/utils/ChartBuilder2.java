/*
 * Turns a list of int arrays into series on a LineChart passed in by the caller. Each array
 * becomes one series, with the array position as x and the element as y. createChart stores the
 * chart and context in fields, sets up touch, marker, legend and x axis, and calls setChartData.
 * setChartData either refreshes the chart's existing data sets in place or builds new styled ones,
 * then toggles every set's curve mode. The x-axis range follows the length of the first time-label
 * array. Selecting a value only logs it.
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
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.dorroren.wispower_tongchen.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据多组数值构建折线图
 */
public class ChartBuilder2 implements OnChartValueSelectedListener {

    /**
     * lineChart and context are set by createChart and read by setChartData, so setChartData needs
     * createChart to have run first.
     */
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
    /**
     * These are filled in by createChart and passed to setChartData, which uses only seriesCount
     * and the sets.
     */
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
    private ArrayList<IBarDataSet> entries = new ArrayList<>();


    /**
     * Returns the same LineChart instance it was given, after configuring it and loading its data.
     */
    public View createChart(int linetype, int length, Context context, ArrayList<int[]> elementsList, LayoutInflater inflater, final ViewGroup container, LineChart lineChart, int chartType, ArrayList<String[]> timeString, MyMarkerView marker, boolean showHide) {

        this.context = context;
        this.lineChart = lineChart;
        typeface = Typeface.createFromAsset(context.getAssets(), "OpenSans-Light.ttf");
        ArrayList<ArrayList<Entry>> sets = new ArrayList<ArrayList<Entry>>();
        if (elementsList != null) {
            // For example, elementsList [[3,5],[2]] gives two series: (0,3),(1,5) and (0,2).
            for (int i = 0; i < elementsList.size(); i++) {
                ArrayList<Entry> values = new ArrayList<Entry>();
                int[] value = elementsList.get(i);
                for (int j = 0; j < value.length; j++) {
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
        // The text from R.string.chart_none is what the chart shows while it has no data.
        lineChart.setNoDataText(context.getResources().getString(R.string.chart_none) + "");
        lineChart.setOnChartValueSelectedListener(this);

        // set the marker to the chart
        lineChart.setMarkerView(marker);

        // enable touch gestures
        lineChart.setTouchEnabled(true);

        lineChart.setDragDecelerationFrictionCoef(.9f);

        // enable scaling and dragging
        lineChart.setDragEnabled(false);
        // Dragging and scaling are off while touch stays on, so touches still reach this listener
        // and the marker view.
        lineChart.setScaleEnabled(false);

         lineChart.setDrawGridBackground(false);
        lineChart.setHighlightPerDragEnabled(true);
        lineChart.setScaleYEnabled(false);

        // seriesCount bounds the loop in setChartData. A null list gives 0, so no data sets are
        // built and the chart receives an empty LineData.
        if (elementsList != null){
            seriesCount = elementsList.size();
        } else {
            seriesCount = 0;
        }

        maxIndex = calcMaxIndex(sets);
        maxValue = findMaxValue(sets);
        // Both searches start at 0. Values 3, 5 and 2 therefore give max 5, min 0 and range 5.
        minValue = findMinValue(sets);
        valueRange = (maxValue - minValue);
        setChartData(maxIndex, valueRange, seriesCount, sets);

        lineChart.animateX(0);

        // Per the note below, the legend can only be styled after setData, which is why this
        // follows setChartData.
        if (showHide) {
            // get the legend (only possible after setting data)
            Legend l = lineChart.getLegend();
            l.setPosition(Legend.LegendPosition.LEFT_OF_CHART_INSIDE);
            l.setTypeface(typeface);
            l.setYOffset(0f);
            l.setYEntrySpace(0f);
            l.setTextSize(12f);
            l.setTextColor(Color.parseColor("#ffffff"));
        }
        XAxis xAxis = lineChart.getXAxis();
        //x轴显示位置为底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置字体样式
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
        // The label count is the length of the first label array. Five labels give an axis of
        // 0..4. Ten labels give 0..6, so only the first seven x positions fall in range. With no
        // labels the axis becomes 1..8, replacing the minimum of 0 set above.
        if (timeString != null && timeString.size() != 0) {
            xAxis.setLabelCount(timeString.get(0).length);
            if (timeString.get(0).length > 7) {
                xAxis.setAxisMaximum(6f);
            } else {
                xAxis.setAxisMaximum((float) (timeString.get(0).length - 1));
            }
            Log.e("1231231231", "labelCount---> " + " " + timeString.get(0).length);
        } else {
            xAxis.setAxisMinimum(1f);
            xAxis.setAxisMaximum(8f);
        }

        // Both y axes are hidden, so the values are shown only by the lines, the fill and the
        // marker.
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getAxisLeft().setEnabled(false);

        return lineChart;
    }

    /**
     * Finds the largest getY() across all series. The search starts at 0, so the result is never
     * below 0, and null or empty input gives 0.
     */
    private float findMaxValue(ArrayList<ArrayList<Entry>> sets) {
        float max = 0;
        if (sets != null) {
            for (int i = 0; i < sets.size(); i++) {
                List<Entry> points = sets.get(i);
                for (int k = 0; k < points.size(); k++) {
                    if (max < points.get(k).getY()) {
                        max = points.get(k).getY();
                    }
                }
            }
        }
        return max;
    }

    /**
     * Finds the smallest getY() across all series, seeded with 0 the same way, so the result is never
     * above 0.
     */
    private float findMinValue(ArrayList<ArrayList<Entry>> sets) {
        float min = 0;
        if (sets != null) {
            for (int i = 0; i < sets.size(); i++) {
                List<Entry> points = sets.get(i);
                for (int k = 0; k < points.size(); k++) {
                    if (min > points.get(k).getY()) {
                        min = points.get(k).getY();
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
     * Two paths. If the chart already has data sets, set i gets the new values in place and keeps
     * its earlier style. Otherwise a new LEFT-axis set is created and styled.
     */
    public void setChartData(int maxIndex, float valueRange, float seriesCount, ArrayList<ArrayList<Entry>> sets) {
        //   DataSet
        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        if (seriesCount != 0) {
            for (int i = 0; i < seriesCount; i++) {
                ArrayList<Entry> values = sets.get(i);
                LineDataSet set;

                if (lineChart.getData() != null &&
                        lineChart.getData().getDataSetCount() > 0) {
                    // Lowering the loop bound to the existing set count keeps getDataSetByIndex
                    // within range. For example, three new series against a chart holding two sets
                    // update only the first two.
                    if (seriesCount > lineChart.getData().getDataSetCount()){
                        seriesCount =lineChart.getData().getDataSetCount();
                    }
                    set = (LineDataSet) lineChart.getData().getDataSetByIndex(i);
                    set.setValues(values);
                    lineChart.getData().notifyDataChanged();
                    lineChart.notifyDataSetChanged();
                    dataSets.add(set);
                } else {
                    // create a dataset and give it a type
                    set = new LineDataSet(values, "七天用电    ");
                    set.setAxisDependency(YAxis.AxisDependency.LEFT);
                    // Only the first four series get explicit colours; any further series keep the
                    // library's default colour.
                    switch (i){
                        case 0:
                            set.setColor(Color.parseColor("#45BBFA"));
                            break;
                        case 1:
                            set.setColor(Color.RED);
                            break;
                        case 2:
                            set.setColor(Color.YELLOW);
                            break;
                        case 3:
                            set.setColor(Color.CYAN);
                            break;
                    }
                    set.setDrawFilled(true);
                    set.setCircleColorHole(Color.YELLOW);
                    set.setFillDrawable(ContextCompat.getDrawable(context, R.drawable.background));
                    set.setLineWidth(1.5f);
                    set.setCircleRadius(4f);
                    set.setHighLightColor(Color.parseColor("#8BEAFE"));
                    set.enableDashedHighlightLine(10f, 10f, 0f);
                    set.setHighlightLineWidth(2.5f);
                    set.setDrawHorizontalHighlightIndicator(false);
                    dataSets.add(set);
                }
            }
        }
        LineData lineData = new LineData(dataSets);
        lineData.setValueTextColor(Color.WHITE);
        lineData.setValueTextSize(0f);
        lineChart.setData(lineData);

        List<ILineDataSet> sets2 = lineChart.getData()
                .getDataSets();
        // The curve mode is toggled, not set. A new set starts in the library's default LINEAR
        // mode and becomes HORIZONTAL_BEZIER. A reused set that was HORIZONTAL_BEZIER goes back to
        // LINEAR, so reused sets alternate between the two modes on each call.
        for (ILineDataSet iLineDataSet : sets2) {
            LineDataSet set = (LineDataSet) iLineDataSet;
            set.setMode(set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER ? LineDataSet.Mode.LINEAR
                    : LineDataSet.Mode.HORIZONTAL_BEZIER);
        }
        // Fill is switched on again for every set, including reused ones that did not pass through
        // the styling branch.
        for (ILineDataSet iLineDataSet : sets2) {
            LineDataSet set = (LineDataSet) iLineDataSet;
            set.setDrawFilled(true);
        }

        // invalidate() asks the chart to redraw with the new data and modes.
        lineChart.invalidate();
    }

    /**
     * Only logs the selected y, x and data set index; the marker view handles what is shown on
     * screen.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

        Log.i("VAL SELECTED",
                "Value: " + e.getY() + ", xIndex: "
                        + e.getX() + ", DataSet index: " + h.getDataSetIndex());

    }

    @Override
    public void onNothingSelected() {

    }
}
