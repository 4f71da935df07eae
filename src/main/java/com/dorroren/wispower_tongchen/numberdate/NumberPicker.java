/*
 * A subclass of the framework picker whose only addition is a scroll listener typed with this
 * subclass, so screens get it without a cast.
 */
package com.dorroren.wispower_tongchen.numberdate;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The date-time picker wheels: the framework NumberPicker, with the scroll listener the screens
 * implement, which receives this class.
 */
public class NumberPicker extends android.widget.NumberPicker {

    /**
     * scrollState takes the framework OnScrollListener constants, such as SCROLL_STATE_IDLE.
     */
    public interface ScrollListener {
        void onScrollStateChange(NumberPicker view, int scrollState);
    }

    public NumberPicker(Context context) {
        super(context);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(final ScrollListener listener) {
        // This wraps the listener in a framework listener, replacing any one set before. It passes
        // NumberPicker.this, the same object as view, typed as this subclass.
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChange(android.widget.NumberPicker view, int scrollState) {
                listener.onScrollStateChange(NumberPicker.this, scrollState);
            }
        });
    }
}
