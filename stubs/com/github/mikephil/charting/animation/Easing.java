// Plain stand-in for MPAndroidChart 3.0 (a chart renderer no registry serves), written from the app's calls.
package com.github.mikephil.charting.animation;

public class Easing {

    /** Animation curves; the plain stand-in draws at once and does not animate. */
    public enum EasingOption {
        /**
         * Library offers many more curves.
         */
        EaseInOutQuad
    }
}
