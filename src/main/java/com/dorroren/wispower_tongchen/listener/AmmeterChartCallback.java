/*
 * The chart calls callBack on each tap. Only data is used: position, coordinates, colours and type
 * are ignored, and so are context and screenHeight.
 */
package com.dorroren.wispower_tongchen.listener;

import android.content.Context;
import android.os.Handler;

import com.brisaNex.LineChartViewForArray;
import com.dorroren.wispower_tongchen.bean.AmmeterBean;

/**
 * Listens for a tapped day on a meter chart (LineChartViewForArray). The chart hands over that
 * day's values with the total first, then sharp, peak, flat and valley; they go to the screen's
 * handler as message 1 holding an AmmeterBean. A missing value counts as 0; a null handler gets
 * nothing.
 */
public class AmmeterChartCallback implements LineChartViewForArray.PointSelectListener {
    private Context context;
    private int screenHeight;
    private Handler handler;

    public AmmeterChartCallback(Context context, int screenHeight, Handler handler) {
        this.context = context;
        this.screenHeight = screenHeight;
        this.handler = handler;
    }

    @Override
    public void callBack(int position, float rawX, float rawY, float x, float y, float[] data, int[] mColors, int type) {
        if (handler == null || data == null) {
            return;
        }
        // The constructor takes sharp, peak, flat and valley first, with the total last, so
        // data[0] moves to the end. For example, {100, 10, 30, 40, 20} gives (10, 30, 40, 20,
        // 100).
        AmmeterBean bean = new AmmeterBean(valueAt(data, 1), valueAt(data, 2), valueAt(data, 3),
                valueAt(data, 4), valueAt(data, 0));
        handler.sendMessage(handler.obtainMessage(1, bean));
    }

    private float valueAt(float[] data, int index) {
        // Shorter arrays are padded with 0. A two-value array gives sharp = data[1] and zeros for
        // the rest.
        return index < data.length ? data[index] : 0;
    }
}
