/*
 * Draws a timeline's markers as circles: the indicator and the inner marker both go through
 * drawCircle, which treats size as the radius. The inherited internalBitmap is turned into a
 * rounded image of size by size pixels on the first draw and kept in internalBitmapCache, the
 * original is recycled, and later draws reuse the cache.
 */
package com.dorroren.wispower_tongchen.timelinenew;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.util.AttributeSet;

public class RoundTimelineView extends TimelineView {

  public RoundTimelineView(Context context) {
    this(context, null);
  }

  public RoundTimelineView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RoundTimelineView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public RoundTimelineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override public void drawIndicator(Canvas canvas, Paint paint, float x, float y, float size) {
    drawCircle(canvas, x, y, size, paint);
  }

  @Override protected void drawInternal(Canvas canvas, Paint paint, float x, float y, float size) {
    drawCircle(canvas, x, y, size, paint);
  }

  @Override protected void drawBitmap(Canvas canvas, float x, float y, int size) {
    if (internalBitmap != null) {
      // The cache is built only on the first draw, so a later change of size does not rescale it
      // while internalBitmapCache stays set.
      if (internalBitmapCache == null) {
        internalBitmapCache = transform(internalBitmap, size);
      }
      if (internalBitmapCache != null) {
        canvas.drawBitmap(internalBitmapCache, x, y, null);
      }
    }
  }

  private void drawCircle(Canvas canvas, float x, float y, float radius, Paint paint) {
    if (canvas != null) {
      canvas.drawCircle(x, y, radius, paint);
    }
  }

  private Bitmap transform(Bitmap source, int size) {
    Bitmap bitmap = null;
    if (source != null) {
      RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), source);
      // The corner radius is fixed at 100 pixels, so the image comes out as a circle when size is
      // 200 or less and as a rounded square above that; for example, size 150 gives a full circle.
      roundedBitmapDrawable.setCornerRadius(100.0f);

      // Keeps the source's pixel config and falls back to ARGB_8888 when getConfig returns null.
      bitmap = Bitmap.createBitmap(size, size, source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      roundedBitmapDrawable.setAntiAlias(true);
      roundedBitmapDrawable.setBounds(0, 0, size, size);
      roundedBitmapDrawable.draw(canvas);

      // createBitmap always returns a new bitmap here, so the source is recycled and must not be
      // drawn again.
      if (source != bitmap) {
        source.recycle();
      }
    }

    return bitmap;
  }
}
