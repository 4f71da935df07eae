/*
 * Draws one extra header view over the top of the list, measured and laid out by hand because it
 * is never added as a child. After each layout and scroll, updatePinnedHeader finds the group of
 * the first visible row, asks the adapter for a state and records it back through setHeaderState.
 * The adapter fills the header through configurePinnedHeader, and dispatchDraw paints it after the
 * rows so it stays on top.
 */
package com.dorroren.wispower_tongchen.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * An ExpandableListView that keeps the header of the group at its top drawn over the list, set
 * up through the adapter (PinnedHeaderAdapter): state 0 hides it, 1 pins it at the top, and 2
 * (the group's last child row) lets the next group push it up.
 */
public class PinnedHeaderExpandableListView extends ExpandableListView {

    /**
     * The adapter must implement this; other adapters are accepted but show no header.
     */
    public interface PinnedHeaderAdapter {
        int getPinnedHeaderState(int groupPosition, int childPosition);

        void configurePinnedHeader(View header, int groupPosition, int childPosition, int alpha);

        void setHeaderState(int groupPosition, int state);

        int getHeaderState(int groupPosition);
    }

    /**
     * Not a child of the list, so nothing happens until setHeaderView supplies it.
     */
    private View headerView;
    private boolean headerVisible;
    private PinnedHeaderAdapter pinnedAdapter;

    public PinnedHeaderExpandableListView(Context context) {
        super(context);
    }

    public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeaderView(View view) {
        headerView = view;
        requestLayout();
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        // An adapter without the interface leaves pinnedAdapter null, which keeps the header
        // hidden.
        pinnedAdapter = adapter instanceof PinnedHeaderAdapter ? (PinnedHeaderAdapter) adapter : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (headerView != null) {
            // Measured against the list's own specs, so it can be as wide as the list.
            measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (headerView != null) {
            // First placed at the top, then updatePinnedHeader may move it up for state 2.
            headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
            updatePinnedHeader();
        }
    }

    private void updatePinnedHeader() {
        // Without a header, an adapter or any rows, nothing is drawn.
        if (headerView == null || pinnedAdapter == null || getChildCount() == 0) {
            headerVisible = false;
            return;
        }
        long position = getExpandableListPosition(getFirstVisiblePosition());
        int group = getPackedPositionGroup(position);
        int child = getPackedPositionChild(position);
        // A packed position with no group (group below 0) gives state 0, hiding the header.
        int state = group < 0 ? 0 : pinnedAdapter.getPinnedHeaderState(group, child);
        pinnedAdapter.setHeaderState(group, state);
        headerVisible = state != 0;
        if (!headerVisible) {
            return;
        }
        int top = 0;
        if (state == 2) {
            View first = getChildAt(0);
            int height = headerView.getHeight();
            // If the first visible row ends above the header's bottom, the header moves up by the
            // difference: height 40 and bottom 25 give top -15; bottom 50 gives 0.
            top = first.getBottom() < height ? first.getBottom() - height : 0;
        }
        // Alpha is always 255, fully opaque.
        pinnedAdapter.configurePinnedHeader(headerView, group, child, 255);
        // Laid out again at the computed top, keeping its measured size.
        headerView.layout(0, top, headerView.getMeasuredWidth(), top + headerView.getMeasuredHeight());
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Each scroll recomputes the header, since the first visible group may change.
        updatePinnedHeader();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (headerVisible) {
            // Drawn after the rows, so it covers them.
            drawChild(canvas, headerView, getDrawingTime());
        }
    }
}
