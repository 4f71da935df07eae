// Working replacement for the pull-to-refresh header of the app's copied SpringView library
// (com.RefreshLoad, no registry serves it), written from the app's calls: one line that tells
// the pull state.
package com.RefreshLoad;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class RefreshHeader extends TextView {
    private final boolean showText;

    public RefreshHeader(Context context) {
        this(context, true);
    }

    /** showText false: the header opens blank. */
    public RefreshHeader(Context context, boolean showText) {
        super(context);
        this.showText = showText;
        setGravity(Gravity.CENTER);
        setMinHeight((int) (48 * getResources().getDisplayMetrics().density));
    }

    /** 0 pulling, 1 far enough to release, 2 refreshing. */
    void show(int state) {
        if (showText) {
            setText(state == 0 ? "下拉刷新" : state == 1 ? "松开刷新" : "正在刷新...");
        }
    }
}
