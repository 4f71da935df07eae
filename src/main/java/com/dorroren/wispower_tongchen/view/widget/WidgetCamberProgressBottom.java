/*
 * Builds three equal text cells in a row and colours only the one chosen by setLightButton; the
 * rest go light grey.
 */
package com.dorroren.wispower_tongchen.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The three lights under the energy dial: 1 正常 (green), 2 预警 (yellow), 3 超标 (red); the one
 * the value falls in is lit, the others are grey.
 */
public class WidgetCamberProgressBottom extends LinearLayout {

    /**
     * Words and colours are parallel arrays indexed by light number minus 1.
     */
    private static final String[] WORDS = {"正常", "预警", "超标"};
    private static final int[] COLORS = {Color.rgb(60, 180, 80), Color.rgb(240, 180, 30), Color.rgb(230, 70, 60)};
    private TextView[] lights = new TextView[3];

    public WidgetCamberProgressBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < lights.length; i++) {
            lights[i] = new TextView(context);
            lights[i].setText(WORDS[i]);
            lights[i].setGravity(Gravity.CENTER);
            lights[i].setTextColor(Color.WHITE);
            // Zero width with weight 1 splits the row into three equal cells.
            addView(lights[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Light 0 matches no cell, so all three start grey.
        setLightButton(0);
    }

    public void setLightButton(int light) {
        for (int i = 0; i < lights.length; i++) {
            // Light numbers are 1-based: 2 colours cell index 1 yellow; 0 or anything above 3
            // leaves all grey.
            lights[i].setBackgroundColor(i == light - 1 ? COLORS[i] : Color.LTGRAY);
        }
    }
}
