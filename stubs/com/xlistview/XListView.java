// Working replacement for the app's copied XListView library (com.xlistview, no registry serves
// it), written from the app's calls: a ListView with a pull-down header (its first row) that
// calls onRefresh, and a footer that calls onLoadMore when tapped or pulled up at the end.
package com.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class XListView extends ListView {

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    private final TextView header;
    private final TextView footer;
    private final LinearLayout footerBox;
    private final int threshold;
    private IXListViewListener listener;
    private boolean pullRefresh;
    private boolean pullLoad;
    private boolean refreshing;
    private boolean loading;
    private boolean footerAdded;
    private String refreshTime = "";
    private float lastY = -1;
    private float pulledUp;

    public XListView(Context context, AttributeSet attrs) {
        this(context, attrs, true);
    }

    /** withHeader false: no header row, so no pull-down refresh. */
    protected XListView(Context context, AttributeSet attrs, boolean withHeader) {
        super(context, attrs);
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        // ListView lets a row of height 0 wrap its content, so the header and footer lines each
        // sit in a box that can shut them to nothing.
        LinearLayout headerBox = new LinearLayout(context);
        headerBox.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        if (withHeader) {
            addHeaderView(headerBox);
        }
        pullRefresh = withHeader;
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footerBox = new LinearLayout(context);
        footerBox.addView(footer);
        footerBox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        setPullLoadEnable(false);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (!footerAdded) {
            addFooterView(footerBox);
            footerAdded = true;
        }
        super.setAdapter(adapter);
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefresh = enable;
        if (!enable) {
            setHeaderHeight(0);
        }
    }

    /** The footer shows only while loading more is enabled. */
    public void setPullLoadEnable(boolean enable) {
        pullLoad = enable;
        footer.setText("查看更多");
        footer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                enable ? threshold : 0));
    }

    public void setRefreshTime(String time) {
        refreshTime = time;
    }

    public void stopRefresh() {
        refreshing = false;
        // The header shuts at once, while the library's XListView scrolls it closed with an
        // animation.
        setHeaderHeight(0);
    }

    public void stopLoadMore() {
        loading = false;
        footer.setText("查看更多");
    }

    private void setHeaderHeight(int height) {
        header.setText(refreshing ? "正在加载..." : height > threshold ? "松开刷新数据" : "下拉刷新");
        if (!refreshTime.isEmpty()) {
            header.append("\n" + refreshTime);
        }
        header.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(0, height)));
    }

    private void startLoadMore() {
        if (pullLoad && !loading) {
            loading = true;
            footer.setText("正在加载...");
            if (listener != null) {
                listener.onLoadMore();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                pulledUp = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY < 0 ? 0 : ev.getRawY() - lastY;
                lastY = ev.getRawY();
                int height = header.getLayoutParams().height;
                if (pullRefresh && !refreshing && getFirstVisiblePosition() == 0 && (height > 0 || dy > 0)) {
                    setHeaderHeight((int) (height + dy / 1.8f));
                    setSelection(0);
                    return true;
                }
                if (getLastVisiblePosition() == getCount() - 1 && dy < 0) {
                    // Only the distance is counted here, while the library's footer also stretches
                    // with the pull, which this footer never does.
                    pulledUp -= dy;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                // The library compares against the header's measured content height, but here the
                // bar is the fixed 60 dp threshold.
                if (pullRefresh && !refreshing && header.getLayoutParams().height > threshold) {
                    refreshing = true;
                    setHeaderHeight(threshold);
                    if (listener != null) {
                        listener.onRefresh();
                    }
                } else if (!refreshing) {
                    setHeaderHeight(0);
                }
                // The library starts loading past a fixed 50-pixel pull, but here the same 60 dp
                // threshold as for refresh applies.
                if (pulledUp > threshold) {
                    startLoadMore();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
