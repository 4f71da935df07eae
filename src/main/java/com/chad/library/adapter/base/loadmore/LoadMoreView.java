/*
 * Stores a numeric load-more state and shows it on a footer row by switching three child views:
 * loading, failed and ended. Subclasses supply the layout id and the three view ids. convert reads
 * the stored status and shows at most one of the views while hiding the others. An end-view id of
 * 0 means the layout has no such view, so its visibility is never touched and isLoadEndGone
 * reports true.
 */
package com.chad.library.adapter.base.loadmore;

import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 上拉加载更多视图
 */
public abstract class LoadMoreView {
    /**
     * 加载状态
     */
    private int status = 1;

    /**
     * Only stores the value; nothing on screen changes until convert is called again with a
     * holder.
     */
    public void setLoadMoreStatus(int mLoadMoreStatus) {
        this.status = mLoadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return status;
    }

    /**
     * 加载更多视图的根布局
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 正在加载视图
     */
    @IdRes
    protected abstract int getLoadingViewId();

    /**
     * 加载失败视图
     */
    @IdRes
    protected abstract int getLoadFailViewId();

    /**
     * 加载结束视图，为 0 表示没有
     */
    @IdRes
    protected abstract int getLoadEndViewId();

    /**
     * 转换
     *  @param helper viewholder助手类
     */
    public void convert(BaseViewHolder helper) {
        // Status 1, the initial value, hides all three views; 2 shows loading; 3 shows failure; 4
        // shows the end view. Any other value falls to default, which leaves each view as it was
        // last set.
        switch (status) {
            //全部隐藏
            case 1:
                setLoadingVisible(helper, false);
                setLoadFailVisible(helper, false);
                setLoadEndVisible(helper, false);
                break;
            //正在加载
            case 2:
                setLoadingVisible(helper, true);
                setLoadFailVisible(helper, false);
                setLoadEndVisible(helper, false);
                break;
            //加载失败
            case 3:
                setLoadingVisible(helper, false);
                setLoadFailVisible(helper, true);
                setLoadEndVisible(helper, false);
                break;
            //加载完成
            case 4:
                setLoadingVisible(helper, false);
                setLoadFailVisible(helper, false);
                setLoadEndVisible(helper, true);
                break;
            default:
                break;
        }
    }

    /**
     * Written only by setLoadMoreEndGone and read only by isLoadEndGone; convert ignores it, so it
     * does not hide the end view by itself.
     */
    private boolean loadMoreEndGone = false;

    /**
     * 正在加载视图
     *
     * @param helper ViewHolder助手
     * @param visible 是否显示
     */
    private void setLoadingVisible(BaseViewHolder helper, boolean visible) {
        helper.setVisible(getLoadingViewId(), visible);
    }

    /**
     * 加载失败时视图可见
     *
     * @param helper ViewHolder助手
     * @param visible 是否显示
     */
    private void setLoadFailVisible(BaseViewHolder helper, boolean visible) {
        helper.setVisible(getLoadFailViewId(), visible);
    }

    /**
     * 加载完成时视图可见
     *
     * @param helper ViewHolder助手
     * @param visible 是否显示
     */
    private void setLoadEndVisible(BaseViewHolder helper, boolean visible) {
        int id = getLoadEndViewId();
        // An id of 0 is skipped so a layout without an end view is never looked up, and the other
        // states still work.
        if (id != 0) {
            helper.setVisible(id, visible);
        }
    }

    /**
     * 设置加载结束视图是否隐藏
     *
     * @param loadMoreEndGone 为“true”时加载结束视图隐藏
     */
    public final void setLoadMoreEndGone(boolean loadMoreEndGone) {
        this.loadMoreEndGone = loadMoreEndGone;
    }

    /**
     * 加载结束视图是否隐藏，没有加载结束视图时总为 true
     *
     * @return 是否隐藏
     */
    public final boolean isLoadEndGone() {
        // With an end id of 0 this returns true even while loadMoreEndGone is false; with a
        // nonzero id it returns the flag.
        return getLoadEndViewId() == 0 || loadMoreEndGone;
    }
}
