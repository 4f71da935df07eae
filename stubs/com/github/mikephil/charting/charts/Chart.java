// Plain stand-in for MPAndroidChart 3.0 (a chart renderer no registry serves), written from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A chart view: holds its data and draws it at once (no animation), with the legend below; a tap
 * highlights the nearest value, tells the listener and shows the marker there; a second tap on it
 * clears the highlight and tells the listener nothing is selected.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    protected final float density;
    protected final RectF content = new RectF();
    protected Highlight highlighted;
    private String noDataText = "No chart data available.";
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final float[] extraOffsets = new float[4];
    private MarkerView marker;
    private OnChartValueSelectedListener listener;
    private boolean touchEnabled = true;
    private boolean highlightPerTap = true;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        mData = data;
        highlighted = null;
        invalidate();
    }

    /** Drops the data and the highlight. */
    public void clear() {
        setData(null);
    }

    public T getData() {
        return mData;
    }

    public void notifyDataSetChanged() {
        // Only redraws; the library's notifyDataSetChanged recomputes ranges and offsets and
        // leaves the redraw to invalidate().
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setMarkerView(MarkerView markerView) {
        marker = markerView;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        listener = l;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    /** Extra room around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    public void setExtraRightOffset(float offset) {
        extraOffsets[2] = offset;
    }

    // The plain stand-in neither flings nor animates: the chart is drawn complete at once.

    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public void animateX(int durationMillis) {
    }

    public void animateY(int durationMillis) {
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
    }

    /** The first highlight is shown; null clears it. */
    public void highlightValues(Highlight[] highs) {
        // Later highlights are dropped, where the library shows every one.
        highlighted = highs == null || highs.length == 0 ? null : highs[0];
        invalidate();
    }

    /** Draws the data into {@link #content}. */
    protected abstract void drawChart(Canvas canvas);

    /** The value nearest a tap, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Where on screen the highlighted value is, or null. */
    protected abstract float[] getMarkerPosition(Highlight highlight);

    /** One legend entry per data set. */
    protected void collectLegend(List<String> labels, List<Integer> colors) {
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            labels.add(set.getLabel());
            // Only the first colour of each set is listed; the library adds a key per colour when
            // a set has several.
            colors.add(set.getColor(0));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        content.set(getPaddingLeft() + extraOffsets[0] * density, getPaddingTop() + extraOffsets[1] * density,
                getWidth() - getPaddingRight() - extraOffsets[2] * density,
                getHeight() - getPaddingBottom() - extraOffsets[3] * density);
        if (mData == null || mData.getEntryCount() == 0) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(12 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, content.centerX(), content.centerY(), paint);
            return;
        }
        if (legend.isEnabled()) {
            List<String> labels = new ArrayList<>();
            List<Integer> colors = new ArrayList<>();
            collectLegend(labels, colors);
            content.bottom -= legend.draw(canvas, labels, colors, content, density);
        }
        // No description text is drawn here, while the library writes it in the lower right
        // corner.
        drawChart(canvas);
        // The marker shows what it was last refreshed with on a tap; the library refreshes it with
        // the highlighted entry at each draw.
        float[] pos = highlighted == null || marker == null ? null : getMarkerPosition(highlighted);
        if (pos != null) {
            marker.draw(canvas, pos[0], pos[1]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || mData == null) {
            return false;
        }
        // Any gesture ending in ACTION_UP counts as a tap, so a drag selects where it ends; the
        // library highlights only on a single tap.
        if (event.getActionMasked() == MotionEvent.ACTION_UP && highlightPerTap) {
            Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
            boolean again = h != null && highlighted != null && h.getX() == highlighted.getX()
                    && h.getY() == highlighted.getY() && h.getDataSetIndex() == highlighted.getDataSetIndex();
            Entry entry = h == null || again ? null : entryFor(h);
            highlighted = entry == null ? null : h;
            if (entry != null && marker != null) {
                marker.refreshContent(entry, h);
            }
            if (listener != null) {
                if (entry == null) {
                    listener.onNothingSelected();
                } else {
                    listener.onValueSelected(entry, h);
                }
            }
            invalidate();
        }
        return true;
    }

    private Entry entryFor(Highlight h) {
        for (Entry e : mData.getDataSetByIndex(h.getDataSetIndex()).getValues()) {
            if (e.getX() == h.getX() && e.getY() == h.getY()) {
                return e;
            }
        }
        return null;
    }
}
