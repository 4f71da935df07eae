/*
 * Draws a gauge of 270 degrees starting at 135 degrees: a grey track, a coloured arc up to the
 * shown value, an optional warning tick and text lines under the centre. The setters only store
 * values; setCurrentValues animates shownValues from 0 to the target, invalidating on each step so
 * onDraw repaints. sweep converts any value to degrees against maxValues. A tap anywhere on the
 * view calls the ClickCallback.
 */
package com.dorroren.wispower_tongchen.view.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 能耗表盘: an arc from the plan's maximum, filled up to the actual value (animated), with an
 * optional warning mark, and the actual value, plan, carbon and cost written inside. A tap
 * opens the detail through the ClickCallback.
 */
public class Widget_CamberProgress extends View {

    public interface ClickCallback {
        void onDetailClick();
    }

    public interface AnimationEndListener {
        void onAnimationDone(boolean animationShowOrStop);
    }

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF oval = new RectF();
    private String unit = "";
    private boolean needCarbon = true;
    private boolean warnIsValid;
    /**
     * maxValues starts at 100; shownValues is what onDraw draws, currentValues the animation's
     * target.
     */
    private float maxValues = 100, currentValues, shownValues, warnValue, planValue, carbon, price;
    private ClickCallback listener;

    public Widget_CamberProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The whole view is the click target, set once in the constructor.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onDetailClick();
            }
        });
    }

    public void setListener(ClickCallback listener) {
        this.listener = listener;
    }

    public void setUnit(String unit) {
        // Null becomes an empty string, so the drawn text never shows "null" for the unit.
        this.unit = unit == null ? "" : unit;
    }

    public void setNeedCarbon(boolean needCarbon) {
        this.needCarbon = needCarbon;
    }

    public void setPlanValue(float planValue) {
        this.planValue = planValue;
    }

    public void setCarbon(float carbon) {
        this.carbon = carbon;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setMaxValues(float maxValues) {
        this.maxValues = maxValues;
    }

    public void setWarnIsVaild(boolean warnIsValid) {
        // Turns both the orange colouring above warnValue and the red warning tick on or off.
        this.warnIsValid = warnIsValid;
    }

    public void setWarnValue(float warnValue) {
        this.warnValue = warnValue;
    }

    /** Animates the arc up to the value; the listener hears when it is drawn. */
    public void setCurrentValues(float currentValues, final AnimationEndListener endListener) {
        this.currentValues = currentValues;
        // Every call starts again from 0, not from the value shown before.
        ValueAnimator animator = ValueAnimator.ofFloat(0, currentValues);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                shownValues = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The arc ends on the exact target, not on the last animated frame.
                shownValues = Widget_CamberProgress.this.currentValues;
                invalidate();
                if (endListener != null) endListener.onAnimationDone(true);
            }
        });
        animator.start();
    }

    private float sweep(float value) {
        // A non-positive maximum gives no arc and avoids dividing by zero.
        if (maxValues <= 0) return 0;
        // Values are clamped to 0 to max: max 200 and value 50 give 67.5 degrees; 250 gives the
        // full 270.
        return 270f * Math.max(0, Math.min(value, maxValues)) / maxValues;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 14;
        // The square's side fits the smaller dimension and is inset by a stroke, so the thick arc
        // is not clipped at the edges.
        float left = (getWidth() - size) / 2 + stroke;
        float top = (getHeight() - size) / 2 + stroke;
        oval.set(left, top, left + size - 2 * stroke, top + size - 2 * stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        // The track runs clockwise from 135 to 45 degrees, leaving a gap at the bottom.
        canvas.drawArc(oval, 135, 270, false, paint);
        // Orange above the warning value when the warning is on, blue otherwise.
        paint.setColor(warnIsValid && shownValues > warnValue ? Color.rgb(240, 160, 40) : Color.rgb(40, 170, 230));
        // Red overrides both once the shown value passes a positive plan.
        if (shownValues > planValue && planValue > 0) paint.setColor(Color.rgb(230, 70, 60));
        canvas.drawArc(oval, 135, sweep(shownValues), false, paint);
        if (warnIsValid) {
            paint.setColor(Color.RED);
            // A 2-degree tick at the warning value's angle.
            canvas.drawArc(oval, 135 + sweep(warnValue), 2, false, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        paint.setTextSize(size / 8);
        // Floats print with a decimal point, e.g. 50.0 and a unit kWh give "50.0kWh".
        canvas.drawText(shownValues + unit, cx, cy, paint);
        paint.setTextSize(size / 16);
        canvas.drawText("计划:" + planValue + unit, cx, cy + size / 8, paint);
        // With needCarbon false the line shows only the cost.
        canvas.drawText((needCarbon ? "碳排放:" + carbon + "  " : "") + "费用:" + price, cx, cy + size / 5, paint);
    }
}
