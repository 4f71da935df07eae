/*
 * Formats chart value labels and axis labels as whole-number percentages with grouping commas,
 * using one DecimalFormat for both formatter interfaces.
 */
package com.dorroren.wispower_tongchen.view.activity;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class PercentValueFormatter implements IAxisValueFormatter, IValueFormatter {

    protected DecimalFormat decimalFormat;

    public PercentValueFormatter() {
        // The pattern has no fraction digits, so values are rounded: 1234.6 becomes "1,235" and is
        // shown as "1,235 %".
        decimalFormat = new DecimalFormat("###,###,##0");
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return decimalFormat.format(value) + " %";
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return decimalFormat.format(value) + " %";
    }

    @Override
    public int getDecimalDigits() { return 1;}
}
