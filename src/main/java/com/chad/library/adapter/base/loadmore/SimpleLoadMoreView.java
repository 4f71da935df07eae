/*
 * Fills in LoadMoreView with a fixed footer layout and three view ids from the library's own
 * resources. Android resource ids are nonzero, so the end view is always toggled and isLoadEndGone
 * follows only setLoadMoreEndGone.
 */
package com.chad.library.adapter.base.loadmore;

import com.chad.library.R;

/**
 * 简单的加载更多视图
 */
public final class SimpleLoadMoreView extends LoadMoreView {

    @Override
    public final int getLayoutId() {
        return R.layout.brvah_quick_view_load_more;
    }

    @Override
    protected final int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected final int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected final int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
