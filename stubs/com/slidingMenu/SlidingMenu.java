// Working replacement for the app's copied SlidingMenu library (com.slidingMenu, no registry
// serves it), written from the app's calls: attached to an activity it wraps the content;
// showMenu slides the content aside (behind offset left in view) to uncover the menu on the
// left, a tap on the content or a swipe closes it, and in TOUCHMODE_FULLSCREEN a swipe to the
// right opens it (touch mode 1).
package com.slidingMenu;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
    public static final int LEFT = 0;
    public static final int SLIDING_CONTENT = 1;

    private View above;
    private View menu;
    private int behindOffset;
    private int touchModeAbove = 1;
    private boolean menuShowing;
    private float startX;
    private final int touchSlop;

    public SlidingMenu(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Only LEFT: the menu lies on the left. */
    public void setMode(int mode) {
    }

    /** How much of the content, in pixels, stays in view while the menu shows. */
    public void setBehindOffset(int offset) {
        behindOffset = offset;
    }

    /** Only SLIDING_CONTENT: the activity's content view moves into the menu. */
    public void attachToActivity(Activity activity, int slideStyle) {
        ViewGroup parent = (ViewGroup) activity.findViewById(android.R.id.content);
        above = parent.getChildAt(0);
        parent.removeView(above);
        addView(above);
        parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The view behind the content. */
    public void setMenu(View view) {
        removeView(menu);
        menu = view;
        addView(view, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setVisibility(menuShowing ? VISIBLE : INVISIBLE);
    }

    /** 1 (full screen): a swipe anywhere opens the menu; 2 (none): only showMenu does. */
    public void setTouchModeAbove(int mode) {
        // Mode 0, which in the library opens the menu by a swipe from the screen edge, acts here
        // as 2 does: only showMenu opens it.
        touchModeAbove = mode;
    }

    public void showMenu() {
        setMenuShowing(true);
    }

    private void setMenuShowing(boolean showing) {
        menuShowing = showing;
        if (menu != null) {
            menu.getLayoutParams().width = getWidth() - behindOffset;
            menu.setVisibility(showing ? VISIBLE : INVISIBLE);
            menu.requestLayout();
        }
        // The content jumps at once, while the library scrolls it across with an animation.
        above.setTranslationX(showing ? getWidth() - behindOffset : 0f);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startX = ev.getX();
            return menuShowing && startX >= above.getTranslationX();
        }
        float dx = ev.getX() - startX;
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && (menuShowing ? dx < -touchSlop : touchModeAbove == 1 && dx > touchSlop);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP) {
            float dx = ev.getX() - startX;
            if (menuShowing && (dx < -touchSlop || Math.abs(dx) <= touchSlop)) {
                setMenuShowing(false);
            } else if (!menuShowing && dx > touchSlop) {
                setMenuShowing(true);
            }
        }
        return action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP;
    }
}
