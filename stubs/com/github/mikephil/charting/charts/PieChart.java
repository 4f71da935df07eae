// Plain stand-in for MPAndroidChart 3.0 (a chart renderer no registry serves), written from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/** A pie of the first data set's entries, with a hole and a centre text. */
public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private CharSequence centerText;
    private boolean drawCenterText = true;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float transparentCircleRadius = 55f;
    private float rotationAngle = 270f;
    private boolean drawSliceText = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Values are written as percent of the total. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text;
        invalidate();
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** In percent of the radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /** In percent of the radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    /** The plain stand-in is not turned by touch. */
    public void setRotationEnabled(boolean enabled) {
    }

    /** Whether the entry labels are written on the slices. */
    public void setDrawSliceText(boolean enabled) {
        drawSliceText = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    /** In dp. */
    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    @Override
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        PieDataSet set = mData.getDataSetByIndex(0);
        for (int i = 0; i < set.getValues().size(); i++) {
            labels.add(set.getValues().get(i).getLabel());
            colors.add(set.getColor(i));
        }
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSetByIndex(0);
        List<PieEntry> values = set.getValues();
        float total = 0f;
        for (PieEntry e : values) {
            total += Math.abs(e.getY());
        }
        float radius = Math.min(content.width(), content.height()) / 2f;
        float cx = content.centerX();
        float cy = content.centerY();
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setTextAlign(Paint.Align.CENTER);
        float angle = rotationAngle;
        float labelRadius = drawHole ? radius * (1f + holeRadius / 100f) / 2f : radius * 0.6f;
        for (int i = 0; i < values.size(); i++) {
            PieEntry e = values.get(i);
            float sweep = total == 0f ? 0f : 360f * Math.abs(e.getY()) / total;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            double mid = Math.toRadians(angle + sweep / 2f);
            float tx = cx + (float) Math.cos(mid) * labelRadius;
            float ty = cy + (float) Math.sin(mid) * labelRadius;
            if (set.isDrawValuesEnabled()) {
                float value = usePercentValues && total != 0f ? e.getY() / total * 100f : e.getY();
                text.setColor(set.getValueTextColor());
                text.setTextSize(mData.getValueTextSize() * density);
                text.setTypeface(mData.getValueTypeface());
                canvas.drawText(mData.formatValue(value, e, 0), tx, ty, text);
            }
            if (drawSliceText && e.getLabel() != null) {
                text.setColor(entryLabelColor);
                text.setTextSize(entryLabelTextSize * density);
                text.setTypeface(null);
                canvas.drawText(e.getLabel(), tx, ty + text.getTextSize(), text);
            }
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
        if (drawCenterText && centerText != null) {
            text.setColor(Color.BLACK);
            text.setTextSize(12 * density);
            // Drawn as one line, with styles and line breaks lost, where the library lays the text
            // out within the hole over several lines.
            canvas.drawText(centerText.toString(), cx, cy + text.getTextSize() / 3f, text);
        }
    }

    /** Slices are not highlighted by a tap in the plain stand-in. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        return null;
    }

    @Override
    protected float[] getMarkerPosition(Highlight highlight) {
        return null;
    }
}
