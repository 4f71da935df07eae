// Plain stand-in for MPAndroidChart 3.0 (a chart renderer no registry serves), written from the app's calls.
package com.github.mikephil.charting.data;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    public enum Mode {
        LINEAR, HORIZONTAL_BEZIER
    }

    private Mode mode = Mode.LINEAR;
    /**
     * This stub starts at 1 dp, where MPAndroidChart's line data sets start at 2.5 dp.
     */
    private float lineWidth = 1f;
    /**
     * This stub starts at 4 dp with a hole of half the radius, where MPAndroidChart starts at 8 dp
     * with a separate 4 dp hole radius.
     */
    private float circleRadius = 4f;
    private int circleColor = Color.rgb(140, 234, 255);
    private int circleHoleColor = Color.WHITE;
    private boolean drawFilled;
    private int fillColor = Color.rgb(140, 234, 255);
    private Drawable fillDrawable;
    private float highlightLineWidth = 0.5f;
    private DashPathEffect highlightDash;
    private boolean drawHorizontalHighlight = true;
    private boolean drawVerticalHighlight = true;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    /** In dp. */
    public void setLineWidth(float width) {
        // Stored as given here; MPAndroidChart clamps the width to 0.2 to 10 dp.
        lineWidth = width;
    }

    /** In dp. */
    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public void setCircleColorHole(int color) {
        circleHoleColor = color;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public void setFillColor(int color) {
        fillColor = color;
        fillDrawable = null;
    }

    public void setFillDrawable(Drawable drawable) {
        fillDrawable = drawable;
    }

    /** In dp. */
    public void setHighlightLineWidth(float width) {
        highlightLineWidth = width;
    }

    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        highlightDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        drawHorizontalHighlight = enabled;
    }

    public void setDrawVerticalHighlightIndicator(boolean enabled) {
        drawVerticalHighlight = enabled;
    }

    /** Draws the line (fill, line, circles, values) and its highlight into the content area. */
    public void draw(Canvas canvas, Transformer transformer, RectF content, ChartData<?> data, int index,
                     Highlight highlight, float density) {
        List<Entry> values = getValues();
        if (values.isEmpty()) {
            return;
        }
        float[] pts = new float[values.size() * 2];
        for (int i = 0; i < values.size(); i++) {
            pts[2 * i] = values.get(i).getX();
            pts[2 * i + 1] = values.get(i).getY();
        }
        transformer.pointValuesToPixel(pts);
        Path path = new Path();
        path.moveTo(pts[0], pts[1]);
        for (int i = 2; i < pts.length; i += 2) {
            if (mode == Mode.HORIZONTAL_BEZIER) {
                float midX = (pts[i - 2] + pts[i]) / 2f;
                path.cubicTo(midX, pts[i - 1], midX, pts[i + 1], pts[i], pts[i + 1]);
            } else {
                path.lineTo(pts[i], pts[i + 1]);
            }
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (drawFilled) {
            Path fill = new Path(path);
            // The fill always closes at the bottom of the content, while MPAndroidChart's default
            // fill formatter stops at zero when the data cross it.
            fill.lineTo(pts[pts.length - 2], content.bottom);
            fill.lineTo(pts[0], content.bottom);
            fill.close();
            if (fillDrawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                fillDrawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                fillDrawable.draw(canvas);
                canvas.restore();
            } else {
                paint.setColor(fillColor);
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineWidth * density);
        paint.setColor(getColor(0));
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        // The circles are always drawn here and cannot be turned off, unlike in MPAndroidChart.
        for (int i = 0; i < pts.length; i += 2) {
            paint.setColor(circleColor);
            canvas.drawCircle(pts[i], pts[i + 1], circleRadius * density, paint);
            paint.setColor(circleHoleColor);
            canvas.drawCircle(pts[i], pts[i + 1], circleRadius * density / 2f, paint);
            if (isDrawValuesEnabled()) {
                drawValue(canvas, data, values.get(i / 2), index, pts[i], pts[i + 1] - (circleRadius + 4) * density, density);
            }
        }
        if (highlight != null && highlight.getDataSetIndex() == index && highlightEnabled) {
            float[] h = {highlight.getX(), highlight.getY()};
            transformer.pointValuesToPixel(h);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(highLightColor);
            paint.setStrokeWidth(highlightLineWidth * density);
            paint.setPathEffect(highlightDash);
            if (drawVerticalHighlight) {
                canvas.drawLine(h[0], content.top, h[0], content.bottom, paint);
            }
            if (drawHorizontalHighlight) {
                canvas.drawLine(content.left, h[1], content.right, h[1], paint);
            }
        }
    }
}
