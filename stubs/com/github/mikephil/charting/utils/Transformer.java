// Plain stand-in for MPAndroidChart 3.0 (a chart renderer no registry serves), written from the app's calls.
package com.github.mikephil.charting.utils;

/** Maps chart values to pixels: px = a*x + b*y + c, py = d*x + e*y + f. */
public class Transformer {
    private final float a, b, c, d, e, f;

    /**
     * MPAndroidChart builds a Transformer from a ViewPortHandler, but here these six coefficients
     * take the place of its matrices.
     */
    public Transformer(float a, float b, float c, float d, float e, float f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /** Maps x, y pairs in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            float x = pts[i];
            float y = pts[i + 1];
            pts[i] = a * x + b * y + c;
            pts[i + 1] = d * x + e * y + f;
        }
    }
}
