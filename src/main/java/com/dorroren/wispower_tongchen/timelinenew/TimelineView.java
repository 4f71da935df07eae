/*
 * onDraw paints in a fixed order: the line, then the indicator, then either the bitmap or the
 * inner mark. The paints are made once in init. Subclasses supply the three draw methods, and
 * setting internalBitmap switches from the inner mark to the bitmap.
 */
package com.dorroren.wispower_tongchen.timelinenew;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

/**
 * The timeline column of the log lists: a vertical line through the middle with an indicator on
 * it, drawn by the subclass (circle or square), holding its inner mark or bitmap.
 */
public abstract class TimelineView extends View {
  protected Bitmap internalBitmap;
  protected Bitmap internalBitmapCache;
  private Paint linePaint;
  private Paint indicatorPaint;
  private Paint internalPaint;

  /**
   * Both constructors run init, so the paints exist before the first draw.
   */
  public TimelineView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * The four-argument View constructor exists only from API 21.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public TimelineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  private void init() {
    linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    linePaint.setColor(Color.LTGRAY);
    // A 2 dp stroke: at density 3 the line is 6 px wide.
    linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    indicatorPaint.setColor(Color.parseColor("#3F9AE8"));
    internalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    internalPaint.setColor(Color.WHITE);
  }

  public abstract void drawIndicator(Canvas canvas, Paint paint, float x, float y, float size);

  protected abstract void drawInternal(Canvas canvas, Paint paint, float x, float y, float size);

  protected abstract void drawBitmap(Canvas canvas, float x, float y, int size);

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float x = getWidth() / 2f;
    float y = getHeight() / 2f;
    // A quarter of the shorter side. For example, an 80x200 view gives size 20, centred at (40,
    // 100).
    float size = Math.min(getWidth(), getHeight()) / 4f;
    // The line runs the full height and is drawn first, so the indicator covers it.
    canvas.drawLine(x, 0, x, getHeight(), linePaint);
    drawIndicator(canvas, indicatorPaint, x, y, size);
    if (internalBitmap != null) {
      // A square of side size, offset by half to centre it: with x 40 and size 20 it spans 30 to
      // 50. The cast to int truncates.
      drawBitmap(canvas, x - size / 2, y - size / 2, (int) size);
    } else {
      // The inner mark gets half the size, 10 in that example.
      drawInternal(canvas, internalPaint, x, y, size / 2);
    }
  }
}
