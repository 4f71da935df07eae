/*
 * Paints the progress fill over whatever background the view already has. Each setter stores its
 * value and calls invalidate, so onDraw repaints with the new value.
 */
package com.dorroren.wispower_tongchen.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A flat horizontal bar: the view's background colour with the progress share of its width
 * filled in the foreground colour.
 */
public class Widget_MyProgressBar extends View {
    /**
     * The default of 100 makes progress read as a percentage until setMax changes it.
     */
    private int max = 100;
    private int progress;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Widget_MyProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setForeground(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (max > 0) {
            // Progress is capped at max and then scaled to the width. Example: width 200, max 100
            // and progress 30 fill 60 px; progress 150 fills all 200. A max of 0 or less draws
            // nothing and so never divides by zero.
            canvas.drawRect(0, 0, getWidth() * Math.min(progress, max) / (float) max, getHeight(), paint);
        }
    }
}
