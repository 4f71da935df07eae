/*
 * Supplies six colours parsed once when the class loads; getColors returns the shared static array
 * itself, not a copy.
 */
package com.dorroren.wispower_tongchen.chart;

import android.graphics.Color;

public class ChartColorPalette {

    private static int[] colors = {Color.parseColor("#4DA9EB"), Color.parseColor("#17C295"), Color.parseColor("#F7B55E"), Color.parseColor("#F2725E"), Color.parseColor("#A1A6BB"), Color.parseColor("#F7B55E")};

    public static int[] getColors() {
        return colors;
    }

}
