/*
 * Extends TextView with drag scrolling that is reported through scrollInterface rather than moving
 * the view's own scroll position. onTouchEvent hands events to processScroll only when line count
 * times line height is taller than the view. processScroll tracks the active pointer and its
 * velocity, and passes each vertical move beyond the touch slop to scrollBy. computeScroll, while
 * the Scroller has an offset, clamps its position and reports the change since the last report;
 * otherwise it applies the Y stored by setMyScrollY with scrollTo.
 */
package com.solbeno.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;
import android.widget.TextView;

public class TXTMyTextView extends TextView
{
	public interface scrollInterface
	{
		public void scrollBy(int YIncrement);
	}

	/**
	 * Scroll position applied in computeScroll when the Scroller is idle; set from outside through
	 * setMyScrollY.
	 */
	private int m_nScrollY = 0;

	private Scroller mScroller;

	private float mLastMotionY;
	private int mActivePointerId;
	/**
	 * Last clamped Scroller Y reported by computeScroll, used to turn absolute positions into
	 * deltas.
	 */
	private int mLastScrollY;
	private VelocityTracker mVelocityTracker;
	private boolean mIsBeingDragged;
	private int mTouchSlop;
	private int mMinimumVelocity;
	private int mMaximumVelocity;

	private scrollInterface mInterface = null;

	private final static int INVALID_POINTER = -1;

	public TXTMyTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.mActivePointerId = INVALID_POINTER;
		this.mLastScrollY = 0;

		initView();
	}

	private void initView()
	{
		final Context context = getContext();
		this.mScroller = new Scroller(context, new DecelerateInterpolator(0.5f));
		final ViewConfiguration viewConfig = ViewConfiguration.get(context);
		// Slop and fling limits come from the device configuration, scaled for its density.
		this.mTouchSlop = viewConfig.getScaledTouchSlop();
		this.mMinimumVelocity = viewConfig.getScaledMinimumFlingVelocity();
		this.mMaximumVelocity = viewConfig.getScaledMaximumFlingVelocity();
	}

	public void setScrollInterface(scrollInterface inf)
	{
		mInterface = inf;
	}

	public void setMyScrollY(int nScrollY)
	{
		m_nScrollY = nScrollY;
	}

	public int GetMyScrollY()
	{
		return m_nScrollY;
	}

	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		final int height = getHeight();
		// Content height estimate: e.g. 40 lines of 20 px give 800, so a 600 px view processes
		// scrolling and a 900 px one does not.
		final int scrollHeight = getLineCount() * getLineHeight();

		boolean flag = false;
		if (scrollHeight > height)
		{
			flag = processScroll(event);
		}

		// super is always called; the event counts as handled if either the TextView or the scroll
		// processing handled it.
		return (super.onTouchEvent(event) | flag);
	}

	private boolean processScroll(MotionEvent event)
	{
		boolean flag = false;

		// The tracker is obtained lazily and released on a dragging ACTION_UP, so the next gesture
		// starts with a fresh velocity history.
		if (this.mVelocityTracker == null)
		{
			this.mVelocityTracker = VelocityTracker.obtain();
		}
		this.mVelocityTracker.addMovement(event);

		// Masking strips the pointer-index bits so ACTION_POINTER_UP matches its case.
		final int action = event.getAction() & MotionEvent.ACTION_MASK;
		switch (action)
		{
		case MotionEvent.ACTION_DOWN:
			if (!this.mScroller.isFinished())
			{
				// Touching down stops any running Scroller motion.
				this.mScroller.forceFinished(true);
			}
			this.mLastMotionY = event.getY();
			this.mActivePointerId = event.getPointerId(0);
			this.mIsBeingDragged = true;
			flag = true;
			break;
		case MotionEvent.ACTION_MOVE:
			if (this.mIsBeingDragged && INVALID_POINTER != this.mActivePointerId)
			{
				final int pointerIdx = event.findPointerIndex(this.mActivePointerId);
				final float y = event.getY(pointerIdx);
				// Positive when the finger moves up; mLastMotionY updates only once the slop is
				// passed, so small moves add up: with slop 8, moves of 5 then 5 give 10 and
				// scrollBy(10).
				final int deltaMotionY = (int) (this.mLastMotionY - y);
				if (Math.abs(deltaMotionY) > this.mTouchSlop)
				{
					this.mLastMotionY = y;
					if (mInterface != null)
					{
						mInterface.scrollBy(deltaMotionY);

						Log.i("scroll", "processScroll " + deltaMotionY);
					}
					invalidate();
					flag = true;
				}
			}
			break;
		case MotionEvent.ACTION_UP:
			if (this.mIsBeingDragged && INVALID_POINTER != this.mActivePointerId)
			{
				final VelocityTracker velocityTracker = this.mVelocityTracker;
				velocityTracker.computeCurrentVelocity(1000, this.mMaximumVelocity);
				// Pixels per second, capped at the maximum fling velocity; negated for fling so
				// upward swipes give positive values.
				final int initYVelocity = (int) velocityTracker.getYVelocity(this.mActivePointerId);
				if (Math.abs(initYVelocity) > this.mMinimumVelocity)
				{
					fling(-initYVelocity);
				}
				this.mActivePointerId = INVALID_POINTER;
				this.mIsBeingDragged = false;
				if (this.mVelocityTracker != null)
				{
					this.mVelocityTracker.recycle();
					this.mVelocityTracker = null;
				}
				flag = true;
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// Index of the lifted pointer; if it was the active one, tracking moves to index 1
			// when index 0 lifts, else to index 0.
			final int upIdx = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
			if (event.getPointerId(upIdx) == this.mActivePointerId)
			{
				final int newIdx = upIdx == 0 ? 1 : 0;
				this.mLastMotionY = event.getY(newIdx);
				this.mActivePointerId = event.getPointerId(newIdx);
			}
			break;
		default:
			break;
		}
		return flag;
	}

	public void computeScroll()
	{
		super.computeScroll();

		Scroller scroller = mScroller;
		if (scroller.computeScrollOffset())
		{
			int curScrollY = scroller.getCurrY();
			Log.i("scroll", "computeScroll " + curScrollY + " " + m_nScrollY);
			int height = getLineCount() * getLineHeight();
			int paddingTop = getPaddingTop();
			int paddingBottom = getPaddingBottom();
			int top = 0;
			// End of the scroll range: content plus padding minus twice the view height, e.g. 800
			// + 10 + 10 - 2*300 = 220; nothing is reported when this is not positive.
			int bottom = top + height + paddingTop + paddingBottom - getHeight()*2;

			if (bottom > 0)
			{
				int y = 0;
				// Negative positions report 0 and positions past bottom report bottom.
				if (curScrollY >= 0)
				{
					if (curScrollY > bottom)
						y = bottom;
					else
						y = curScrollY;
				}

				if (mInterface != null)
				{
					// Sends only the change since the previous report, so scrollBy receives
					// increments.
					int deltaMotionY = y - mLastScrollY;
					mLastScrollY = y;
					mInterface.scrollBy(deltaMotionY);
				}
			}
		}
		else
		{
			scrollTo(0, m_nScrollY);
		}
	}

	public void fling(int velocityY)
	{
		invalidate();
	}
}
