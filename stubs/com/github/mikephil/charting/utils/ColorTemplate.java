// Plain stand-in for MPAndroidChart 3.0 (a chart renderer no registry serves), written from the app's calls.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/** Ready-made colour sets (the stand-in's own picks). */
public class ColorTemplate {
    /**
     * The library's five sets also hold five colours each, but in other shades, so charts coloured
     * from these sets will not match the library's colours.
     */
    public static final int[] LIBERTY_COLORS = {
            Color.rgb(200, 230, 235), Color.rgb(150, 205, 215), Color.rgb(110, 175, 190),
            Color.rgb(70, 140, 160), Color.rgb(40, 100, 120)};
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(220, 60, 110), Color.rgb(250, 150, 40), Color.rgb(250, 210, 60),
            Color.rgb(90, 190, 90), Color.rgb(60, 150, 220)};
    public static final int[] PASTEL_COLORS = {
            Color.rgb(180, 150, 200), Color.rgb(150, 190, 230), Color.rgb(170, 220, 180),
            Color.rgb(240, 210, 160), Color.rgb(240, 170, 170)};
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(190, 40, 50), Color.rgb(240, 130, 20), Color.rgb(240, 200, 0),
            Color.rgb(40, 150, 70), Color.rgb(30, 90, 170)};
    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(190, 240, 160), Color.rgb(250, 250, 160), Color.rgb(250, 210, 150),
            Color.rgb(160, 220, 250), Color.rgb(250, 170, 180)};

    /** Android's holo blue. */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
