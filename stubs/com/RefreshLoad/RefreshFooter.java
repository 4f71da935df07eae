// Working replacement for the load-more footer of the app's copied SpringView library
// (com.RefreshLoad, no registry serves it), written from the app's calls: one line that tells
// the pull state.
package com.RefreshLoad;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class RefreshFooter extends TextView {

    public RefreshFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setMinHeight((int) (48 * getResources().getDisplayMetrics().density));
    }

    /** 0 pulling, 1 far enough to release, 2 loading. */
    void show(int state) {
        setText(state == 0 ? "上拉加载更多" : state == 1 ? "松开加载" : "正在加载...");
    }
}
