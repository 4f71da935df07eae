/*
 * Turns a horizontal scroll into a two-state row. onMeasure stretches the first inner view to the
 * row's own width, which pushes the buttons just off screen. When the finger lifts, onTouchEvent
 * decides between open and closed and setIsdelet scrolls smoothly to that end.
 */
package com.dorroren.wispower_tongchen.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * A list row that slides left to show its buttons. Its one child is a horizontal row whose first
 * view takes the whole width; the buttons follow it. setIsdelet(false) slides the row back.
 */
public class Widget_ListViewItem extends HorizontalScrollView {

    public Widget_ListViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The two count checks cover an empty row. The single child has to be a ViewGroup.
        if (getChildCount() > 0 && ((ViewGroup) getChildAt(0)).getChildCount() > 0) {
            ((ViewGroup) getChildAt(0)).getChildAt(0).getLayoutParams().width = MeasureSpec.getSize(widthMeasureSpec);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // The scroll range, the content width minus the row width, equals the buttons' width;
            // the row opens past half of it. Example: content 1000 wide in an 800 row gives 200,
            // so releasing at scrollX 120 opens and at 80 closes.
            setIsdelet(getScrollX() > (getChildAt(0).getWidth() - getWidth()) / 2);
            // Returning true skips the default handling of the release, so only the snap scroll
            // runs.
            return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * true slides the row open to show the buttons, false closes it.
     */
    public void setIsdelet(boolean isdelet) {
        smoothScrollTo(isdelet && getChildCount() > 0 ? getChildAt(0).getWidth() - getWidth() : 0, 0);
    }
}
