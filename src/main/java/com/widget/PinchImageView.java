/*
 * Every touch goes to the ScaleGestureDetector first. onScale multiplies the running scale by each
 * step's factor and clamps the result: for example, 3.0 times 1.5 is 4.5, clamped to 4. The whole
 * view is scaled through setScaleX and setScaleY, not the image matrix.
 */
package com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that two fingers zoom between 1x and 4x; a single tap still clicks.
 */
public class PinchImageView extends ImageView {
    private float scale = 1f;
    private ScaleGestureDetector detector;

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                scale = Math.max(1f, Math.min(4f, scale * d.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // An event counts as consumed while a scale is in progress or while two or more fingers
        // are down. Only other events reach ImageView's own handling.
        return detector.isInProgress() || event.getPointerCount() > 1 || super.onTouchEvent(event);
    }
}
