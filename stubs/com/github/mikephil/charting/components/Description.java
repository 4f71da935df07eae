// Plain stand-in for MPAndroidChart 3.0 (a chart renderer no registry serves), written from the app's calls.
package com.github.mikephil.charting.components;

/** The chart's description; the plain stand-in does not draw it. */
public class Description extends ComponentBase {
}
