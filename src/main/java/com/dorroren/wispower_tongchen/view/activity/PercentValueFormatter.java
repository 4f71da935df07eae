package com.dorroren.wispower_tongchen.view.activity;

import com.github.mikephil.charting.b.i;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.g.j;

import java.text.DecimalFormat;

public class PercentValueFormatter implements com.github.mikephil.charting.b.a_2, i {

    protected DecimalFormat decimalFormat;

    public PercentValueFormatter() {
        // Rounds to a whole number with grouping, e.g. 1234.6 becomes "1,235 %". Separators follow
        // the default locale.
        decimalFormat = new DecimalFormat("###,###,##0");
    }

    @Override
    public String a(float value, Entry entry, int dataSetIndex, j viewPortHandler) {
        return decimalFormat.format(value) + " %";
    }

    /**
     * Axis labels get the same text as value labels.
     */
    @Override
    public String a(float value, com.github.mikephil.charting.components.a_2 axis) {
        return decimalFormat.format(value) + " %";
    }

    @Override
    public int a() { return 1;}
}
