// Plain stand-in for MPAndroidChart 3.0 (a chart renderer no registry serves), written from the app's calls.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    /** The plain stand-in draws slices without gaps. */
    public void setSliceSpace(float spaceDp) {
    }

    /** The plain stand-in does not pull a tapped slice out. */
    public void setSelectionShift(float shiftDp) {
    }
}
