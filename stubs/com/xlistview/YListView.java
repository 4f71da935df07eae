// Working replacement for the app's second copy of XListView (com.xlistview, no registry
// serves it), written from its caller: the same list without the pull-down header row (the
// caller counts only its own header before the rows); YListView.IXListViewListener is
// XListView's listener.
package com.xlistview;

import android.content.Context;
import android.util.AttributeSet;

public class YListView extends XListView {

    public YListView(Context context, AttributeSet attrs) {
        super(context, attrs, false);
    }
}
