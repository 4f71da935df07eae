/*
 * Chart value formatter that prints values with thousands grouping, one decimal place and a "kwh"
 * suffix.
 */
package com.dorroren.wispower_tongchen.utils;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class KwhValueFormatter implements IValueFormatter {

    private DecimalFormat decimalFormat;


    public KwhValueFormatter() {
        // 1234.56f becomes "1,234.6" and 0.04f becomes "0.0".
        decimalFormat = new DecimalFormat("###,###,###,##0.0");
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return  decimalFormat.format(value) + "kwh";
    }
}
