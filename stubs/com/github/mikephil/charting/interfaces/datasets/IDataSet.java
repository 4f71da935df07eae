// Plain stand-in for MPAndroidChart 3.0 (a chart renderer no registry serves), written from the app's calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/** What every data set gives the chart that draws it. */
public interface IDataSet<T extends Entry> {
    String getLabel();

    List<T> getValues();

    /** The colour of the value at this index; colours repeat when there are fewer. */
    int getColor(int index);

    void setValueTextColor(int color);

    int getValueTextColor();

    void setDrawValues(boolean enabled);

    boolean isDrawValuesEnabled();
}
