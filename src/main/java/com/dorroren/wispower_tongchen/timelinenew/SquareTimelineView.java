/*
 * Draws a timeline's markers as squares: the indicator and the inner marker both go through
 * drawSquare, which fills a square centered on x, y with a half-side of size, and reuses the one
 * RectF that init creates. The inherited internalBitmap is scaled once to size by size into
 * internalBitmapCache, and later draws reuse it.
 */
package com.dorroren.wispower_tongchen.timelinenew;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;

public class SquareTimelineView extends TimelineView {
  private RectF rectF;

  public SquareTimelineView(Context context) {
    this(context, null);
  }

  public SquareTimelineView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SquareTimelineView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init() {
    // Both constructors that call super then call init, and the shorter ones delegate to them, so
    // rectF exists before any draw.
    rectF = new RectF();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public SquareTimelineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  @Override public void drawIndicator(Canvas canvas, Paint paint, float x, float y, float size) {
    drawSquare(canvas, x, y, size, paint);
  }

  @Override protected void drawInternal(Canvas canvas, Paint paint, float x, float y, float size) {
    drawSquare(canvas, x, y, size, paint);
  }

  @Override protected void drawBitmap(Canvas canvas, float x, float y, int size) {
    if (internalBitmap != null) {
      if (internalBitmapCache == null) {
        internalBitmapCache = transform(internalBitmap, size);
      }
      if (internalBitmapCache != null) {
        canvas.drawBitmap(internalBitmapCache, x, y, null);
      }
    }
  }

  private void drawSquare(Canvas canvas, float x, float y, float size, Paint paint) {
    if (canvas != null) {
      // Example: x 50, y 50 and size 10 give the rect from 40,40 to 60,60, which is a 20-pixel
      // square.
      rectF.left = x - size;
      rectF.top = y - size;
      rectF.right = x + size;
      rectF.bottom = y + size;

      canvas.drawRect(rectF.left, rectF.top, rectF.right, rectF.bottom, paint);
    }
  }

  private Bitmap transform(Bitmap source, int size) {
    Bitmap bitmap = null;
    if (source != null) {
      // The scaling ignores aspect ratio and uses no filtering; the source is recycled only when a
      // new bitmap comes back.
      bitmap = Bitmap.createScaledBitmap(source, size, size, false);
      if (source != bitmap) {
        source.recycle();
      }
    }
    return bitmap;
  }
}
