// Plain stand-in for MPAndroidChart 3.0 (a chart renderer no registry serves), written from the app's calls.
package com.github.mikephil.charting.utils;

/** Handed to value formatters; the plain stand-in keeps no view-port state in it. */
public class ViewPortHandler {
}
