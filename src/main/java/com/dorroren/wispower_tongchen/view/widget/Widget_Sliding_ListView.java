/*
 * A ListView whose rows may be dragged sideways while the list scrolls vertically, and which
 * measures itself to its full content height. isIntercept tracks the pointer between events. Once
 * a move is mostly horizontal by more than minDis, it stops interception until the gesture ends,
 * leaving the horizontal drag to the row. dispatchTouchEvent fires an item click itself when an
 * ACTION_UP goes unhandled. onMeasure gives the parent an AT_MOST height so every row is laid out.
 */
package com.dorroren.wispower_tongchen.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.evnotor.LogUtil;

/**
 * 功能描述：ListView  的item 既可上下滑动  又可左右滑动是使用
 */
public class Widget_Sliding_ListView extends ListView {

    private float mLastMotionX;//上一次触摸点的X坐标
    private float mLastMotionY;//上一次触摸点的Y坐标
    /**
     * Compared with the movement since the previous event, not since ACTION_DOWN, because the last
     * coordinates are updated on every move.
     */
    private float minDis = 10;//判定为滑动的最小距离
    /**
     * Stays true from the first horizontal move until ACTION_UP or ACTION_CANCEL, so later moves
     * in that gesture are not intercepted.
     */
    private boolean isLock = false;//判断当前是否在滑动

    public Widget_Sliding_ListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        LogUtil.logError("b", "onInterceptTouchEvent促发");
        // When isIntercept returns false the list never takes the event from its children;
        // otherwise ListView's own interception rule decides.
        return isIntercept(ev) ? super.onInterceptTouchEvent(ev) : false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        LogUtil.logError("b", "onTouchEvent促发");
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        LogUtil.logError("b", "dispatchTouchEvent促发");
        boolean handled = super.dispatchTouchEvent(event);

        // Only the finger-up event is examined, and only when neither a child nor the list
        // consumed it.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (!handled) {//其子view没有处理事件
                int pos = pointToPosition((int) event.getX(), (int) event.getY());
                if (pos == INVALID_POSITION) {
                    return handled;
                }
                int currentPos = pos;
                if (getLastVisiblePosition() >= getChildCount()) {
                    // When the last visible position is at least the child count, pos is remapped
                    // from the child count and the first and last visible positions; e.g. first 5,
                    // last 14, 10 children and pos 12 give 10-1-(14-12)+5 = 12.
                    currentPos = getChildCount() - 1 - (getLastVisiblePosition() - pos) + getFirstVisiblePosition();
                    Log.e("false", "true");
                }
                Log.e("position", "getLastVisiblePosition():" + getLastVisiblePosition() +
                        "getChildCount():" + getChildCount() + pos + "=========fetch:" + currentPos);
                // The row view passed on is requested from the adapter with a null convertView and
                // null parent, so it need not be the row shown on screen.
                super.performItemClick(getAdapter().getView(currentPos, null, null), currentPos, getItemIdAtPosition(currentPos));
            }
        }

        return handled;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }


    @Override
    public boolean performItemClick(View view, int position, long id) {
        return super.performItemClick(view, position, id);
    }

    /**
     * 判断是否应该拦截
     */
    private boolean isIntercept(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastMotionX = x;
                mLastMotionY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (isLock) {
                    return false;
                } else {
                    // Distances are measured from the previous event, e.g. a move from (100, 50)
                    // to (115, 54) gives absX 15 and absY 4, which exceeds minDis 10 and sets the
                    // lock.
                    float absX = Math.abs(mLastMotionX - x);
                    float absY = Math.abs(mLastMotionY - y);
                    mLastMotionX = x;
                    mLastMotionY = y;
                    if (absX > absY && absX > minDis) {
                        isLock = true;
                        return false;
                    }
                    break;
                }
            case MotionEvent.ACTION_UP:
                isLock = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                isLock = false;
                break;
            default:
                break;
        }
        // Down, short or vertical moves, up and cancel all return true, which lets
        // super.onInterceptTouchEvent decide.
        return true;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 fits in the size bits of a MeasureSpec, whose top two bits hold
        // the mode; with AT_MOST the list measures the full height of all rows rather than a
        // bounded window.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);

    }
}
