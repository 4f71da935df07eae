/*
 * Draws the five grade cells itself on each draw, sizing them from the view's current width and
 * height, and redraws whenever setLev changes the grade.
 */
package com.dorroren.wispower_tongchen.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The energy-efficiency grade of a device: five cells numbered 1 to 5, the cell of the grade set
 * by setLev drawn in colour, the others grey.
 */
public class WidgetLev extends View {
    /**
     * Starts at 0, which matches no cell, so all cells are grey until setLev runs.
     */
    private int lev;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WidgetLev(Context context) {
        super(context);
    }

    public WidgetLev(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLev(int lev) {
        this.lev = lev;
        // invalidate schedules onDraw, which reads the new grade.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Five equal cells; a 250-pixel view gives 50-pixel cells.
        float cellWidth = getWidth() / 5f;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getHeight() / 2f);
        for (int i = 0; i < 5; i++) {
            // Grades are 1-based: grade 3 colours cell index 2; values outside 1 to 5 leave all
            // cells grey.
            paint.setColor(i + 1 == lev ? Color.parseColor("#3EC9CA") : Color.LTGRAY);
            // Cells are inset 2 pixels at each side: cell 3 of a 250-pixel view spans 102 to 148.
            canvas.drawRect(i * cellWidth + 2, 0, (i + 1) * cellWidth - 2, getHeight(), paint);
            paint.setColor(Color.WHITE);
            // Text is centred in its cell, with the baseline at 70 percent of the height; cell 3's
            // number sits at x 125.
            canvas.drawText(String.valueOf(i + 1), (i + 0.5f) * cellWidth, getHeight() * 0.7f, paint);
        }
    }
}
