/*
 * Turns an axis length and a maximum value into a pixel-per-unit scale.
 */
package com.brisaNex;

public class ScaleUtil {

    /**
     * Pixels per unit for an axis of length px split into parts steps: the maximum is rounded up
     * to a whole step per part, so the largest value stays on the axis.
     */
    public static float computeScale(int length, float maxValue, int parts) {
        // For example, length 300, max 47 and 5 parts give a step of 10 and a scale of 6.
        float step = (float) Math.ceil(maxValue / parts);
        // A maximum of 0 would give a zero divisor.
        if (step == 0) {
            step = 1;
        }
        return length / (step * parts);
    }
}
