// Plain stand-in for MPAndroidChart 3.0 (a chart renderer no registry serves), written from the app's calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

/** What axes, legend, limit lines and description share: on/off and their text. */
public abstract class ComponentBase {
    private boolean enabled = true;
    private Typeface typeface;
    private float textSize = 10f;
    private int textColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    /** In dp. */
    public void setTextSize(float size) {
        // Stored as given here; MPAndroidChart clamps the text size to 6 to 24 dp.
        textSize = size;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    /** The plain stand-in places its texts itself and ignores the offset. */
    public void setYOffset(float offset) {
    }

    /** A paint for this component's text. */
    protected Paint textPaint(float density) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(typeface);
        paint.setTextSize(textSize * density);
        paint.setColor(textColor);
        return paint;
    }
}
