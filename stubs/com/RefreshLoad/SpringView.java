// Working replacement for the app's copied SpringView library (com.RefreshLoad, no registry
// serves it), written from the app's calls: a container for one scrolling view. Pulled down at
// its top it opens the header and, released far enough, calls onRefresh; pulled up at its end it
// opens the footer and calls onLoadmore. onFinishFreshAndLoad closes both.
package com.RefreshLoad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SpringView extends FrameLayout {

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    /** How header and footer move: they follow the content. */
    public enum Type {
        /**
         * SpringView's own Type also has OVERLAP, which setType here cannot select, since it
         * ignores its argument.
         */
        FOLLOW
    }

    private OnFreshListener listener;
    private RefreshHeader header;
    private RefreshFooter footer;
    private View content;
    private float startY;
    private boolean busy;
    private final int touchSlop;

    public SpringView(Context context, AttributeSet attrs) {
        // attrs go only to FrameLayout; SpringView's own XML attributes, such as its type, are not
        // read here.
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
    }

    /** Only FOLLOW exists, so there is nothing to choose. */
    public void setType(Type type) {
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public void setHeader(RefreshHeader header) {
        removeView(this.header);
        this.header = header;
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        header.setVisibility(INVISIBLE);
    }

    public void setFooter(RefreshFooter footer) {
        removeView(this.footer);
        this.footer = footer;
        addView(footer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        footer.setVisibility(INVISIBLE);
    }

    /** Closes the header and footer after a refresh or a load. */
    public void onFinishFreshAndLoad() {
        busy = false;
        if (content != null) {
            // The content jumps straight back, where SpringView animates it back.
            content.setTranslationY(0f);
        }
        if (header != null) {
            header.setVisibility(INVISIBLE);
        }
        if (footer != null) {
            footer.setVisibility(INVISIBLE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startY = ev.getY();
            return false;
        }
        if (busy || content == null || ev.getActionMasked() != MotionEvent.ACTION_MOVE) {
            return false;
        }
        float dy = ev.getY() - startY;
        return (dy > touchSlop && header != null && !content.canScrollVertically(-1))
                || (dy < -touchSlop && footer != null && !content.canScrollVertically(1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (busy || content == null) {
            return false;
        }
        float pull = (ev.getY() - startY) / 2f;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pull > 0 && header != null) {
                    content.setTranslationY(pull);
                    header.setVisibility(VISIBLE);
                    header.show(pull > header.getHeight() ? 1 : 0);
                } else if (pull < 0 && footer != null) {
                    content.setTranslationY(pull);
                    footer.setVisibility(VISIBLE);
                    footer.show(-pull > footer.getHeight() ? 1 : 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pull > 0 && header != null && pull > header.getHeight()) {
                    busy = true;
                    content.setTranslationY(header.getHeight());
                    header.show(2);
                    if (listener != null) {
                        listener.onRefresh();
                    }
                } else if (pull < 0 && footer != null && -pull > footer.getHeight()) {
                    busy = true;
                    content.setTranslationY(-footer.getHeight());
                    footer.show(2);
                    if (listener != null) {
                        listener.onLoadmore();
                    }
                } else {
                    onFinishFreshAndLoad();
                }
                return true;
            default:
                return true;
        }
    }
}
