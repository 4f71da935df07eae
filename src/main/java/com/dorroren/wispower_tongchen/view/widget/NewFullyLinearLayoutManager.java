/*
 * Measures a RecyclerView to the summed size of its items along the scroll axis, so it can wrap
 * its content. onMeasure walks the adapter positions and measures each item through the recycler,
 * using an unspecified spec on the scroll axis. It adds up the item sizes and stops once the
 * parent's limit is reached; the cross-axis size comes from the first item. childSize is shared
 * across iterations and calls: an item that can't be measured counts the last value again, and the
 * array is seeded with a default before the first measure. When built with a RecyclerView, it also
 * turns that view's overscroll on or off depending on whether the content fits.
 */
package com.dorroren.wispower_tongchen.view.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.lang.reflect.Field;

/**
 * Extension of {@link LinearLayoutManager} that measures like a standard
 * {@link android.widget.LinearLayout}.
 */
public class NewFullyLinearLayoutManager extends LinearLayoutManager {

	/**
	 * Last measured item size as {width, height}, both including margins; reused for any item that
	 * is not measured.
	 */
	private final int[] childSize = new int[2];
	private int defaultSize = 100;
	/**
	 * While true, onMeasure measures no items and counts the last childSize for every position.
	 */
	private boolean layoutSuspended;

	private final RecyclerView recyclerView;
	/**
	 * Taken from the RecyclerView at construction; only read in onMeasure when a RecyclerView was
	 * passed in.
	 */
	private int overScrollMode = ViewCompat.OVER_SCROLL_ALWAYS;

	public NewFullyLinearLayoutManager(Context context) {
		super(context);
		recyclerView = null;
	}

	public NewFullyLinearLayoutManager(Context context, int orientation,
			boolean reverseLayout) {
		super(context, orientation, reverseLayout);
		recyclerView = null;
	}

	public NewFullyLinearLayoutManager(RecyclerView recyclerView) {
		super(recyclerView.getContext());
		this.recyclerView = recyclerView;
		overScrollMode = ViewCompat.getOverScrollMode(recyclerView);
	}

	public NewFullyLinearLayoutManager(RecyclerView recyclerView,
			int orientation, boolean reverseLayout) {
		super(recyclerView.getContext(), orientation, reverseLayout);
		this.recyclerView = recyclerView;
		overScrollMode = ViewCompat.getOverScrollMode(recyclerView);
	}

	@Override
	public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state,
						  int widthSpec, int heightSpec) {
		final int widthMode = View.MeasureSpec.getMode(widthSpec);
		final int heightMode = View.MeasureSpec.getMode(heightSpec);

		final int widthSize = View.MeasureSpec.getSize(widthSpec);
		final int heightSize = View.MeasureSpec.getSize(heightSpec);

		final boolean hasWidthSize = widthMode != View.MeasureSpec.UNSPECIFIED;
		final boolean hasHeightSize = heightMode != View.MeasureSpec.UNSPECIFIED;

		final boolean exactWidth = widthMode == View.MeasureSpec.EXACTLY;
		final boolean exactHeight = heightMode == View.MeasureSpec.EXACTLY;

		final int unspecified = makeUnspecifiedSpec();

		// Both sizes are fixed by the parent, so measuring items could not change the result.
		if (exactWidth && exactHeight) {
			// super has already figured it out
			super.onMeasure(recycler, state, widthSpec, heightSpec);
			return;
		}

		boolean vertical = getOrientation() == VERTICAL;
		ensureDefaultSize(widthSize, heightSize, vertical);

		int width = 0;
		int height = 0;

		// Empties the recycler's scrap and cached views before items are fetched for measuring.
		recycler.clear();
		// The loop runs to the adapter's count, so positions at or past the state's item count are
		// skipped but still add the last childSize.
		int childCount = state.getItemCount();
		for (int i = 0; i < getItemCount(); i++) {
			if (vertical) {
				if (!layoutSuspended) {
					if(i < childCount) {
						measureChild(recycler, i, widthSize, unspecified, childSize);
					} else {
						skipItem(i);
					}
				}
				height += childSize[1];

				if (i == 0) {
					width = childSize[0];
				}

				// Example: AT_MOST 500 high with items 120 tall: the running height goes 120, 240,
				// 360, 480, 600 and the loop stops at 600; padding is then added and the min below
				// trims the total to 500.
				if (hasHeightSize && height >= heightSize) {
					break;
				}
			} else {
				if (!layoutSuspended) {
					if(i < childCount) {
						measureChild(recycler, i, unspecified, heightSize, childSize);
					} else {
						skipItem(i);
					}
				}
				width += childSize[0];

				if (i == 0) {
					height = childSize[1];
				}

				if (hasWidthSize && width >= widthSize) {
					break;
				}
			}
		}
		// An exact size wins; otherwise padding is added and an AT_MOST limit caps the total.
		if (exactWidth) {
			width = widthSize;
		} else {
			width += getPaddingLeft() + getPaddingRight();

			if (hasWidthSize) {
				width = Math.min(width, widthSize);
			}
		}

		if (exactHeight) {
			height = heightSize;
		} else {
			height += getPaddingTop() + getPaddingBottom();

			if (hasHeightSize) {
				height = Math.min(height, heightSize);
			}
		}

		// Use overscroll mode to control scroll on device.
		setMeasuredDimension(width, height);

		if (recyclerView != null && overScrollMode == ViewCompat.OVER_SCROLL_IF_CONTENT_SCROLLS) {
			// Content fits when there is no limit on the scroll axis or the total stayed under it,
			// and then overscroll is turned off.
			boolean contentFits = (vertical && (!hasHeightSize || height < heightSize))
					|| (!vertical && (!hasWidthSize || width < widthSize));

			ViewCompat.setOverScrollMode(recyclerView,
					contentFits ? ViewCompat.OVER_SCROLL_NEVER
							: ViewCompat.OVER_SCROLL_ALWAYS);
		}
	}

	public static int makeUnspecifiedSpec() {
		return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
	}

	private void skipItem(int position) {

	}

	/**
	 * Seeds childSize only while both entries are zero: the cross axis gets the parent's size and
	 * the scroll axis gets defaultSize (100), so a first item that fails to measure still counts
	 * 100 px.
	 */
	private void ensureDefaultSize(int width, int height, boolean vertical) {
		if (childSize[0] == 0 && childSize[1] == 0) {
			if (vertical) {
				childSize[0] = width;
				childSize[1] = defaultSize;
			} else {
				childSize[0] = defaultSize;
				childSize[1] = height;
			}
		}
	}

	@Override
	public void setOrientation(int orientation) {
		// LinearLayoutManager's constructor calls setOrientation before this class's field
		// initializers run, so childSize can still be null here.
		if (childSize != null) {
			if (getOrientation() != orientation) {
				// Zeroing lets ensureDefaultSize seed again for the new axis instead of reusing
				// sizes measured along the old one.
				childSize[0] = 0;
				childSize[1] = 0;
			}
		}
		super.setOrientation(orientation);
	}

	private final Rect decorRect = new Rect();

	private void measureChild(RecyclerView.Recycler recycler, int position,
							  int widthSpec, int heightSpec, int[] result) {
		View child;
		try {
			// A position the recycler can't supply leaves result unchanged, so the caller counts
			// the previous size.
			child = recycler.getViewForPosition(position);
		} catch (IndexOutOfBoundsException ex) {
			return;
		}
		RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) child
				.getLayoutParams();

		// Padding, margins and decoration insets are summed as used space, which
		// getChildMeasureSpec subtracts from the given parent size.
		int childWidthSpec = getPaddingLeft() + getPaddingRight();
		int childHeightSpec = getPaddingTop() + getPaddingBottom();
		childWidthSpec += p.leftMargin + p.rightMargin;
		childHeightSpec += p.topMargin + p.bottomMargin;

		// Forces RecyclerView to recompute this child's decoration insets instead of using cached
		// ones; it is done again after measuring so the next real layout recomputes them too.
		markInsetsDirty(p);

		calculateItemDecorationsForChild(child, decorRect);
		int horizontal = getLeftDecorationWidth(child) + getRightDecorationWidth(child);
		childWidthSpec += horizontal;

		int vertical = getTopDecorationHeight(child) + getBottomDecorationHeight(child);
		childHeightSpec += vertical;

		childWidthSpec = getChildMeasureSpec(widthSpec, childWidthSpec, p.width, canScrollHorizontally());
		childHeightSpec = getChildMeasureSpec(heightSpec, childHeightSpec, p.height, canScrollVertically());

		child.measure(childWidthSpec, childHeightSpec);

		// Decorated sizes already include the decoration insets, so adding the margins gives the
		// full space the item occupies.
		result[0] = getDecoratedMeasuredWidth(child) + p.leftMargin + p.rightMargin;
		result[1] = getDecoratedMeasuredHeight(child) + p.bottomMargin + p.topMargin;

		markInsetsDirty(p);
		recycler.recycleView(child);
	}

	private static boolean reflectionEnabled = true;

	private static Field insetsDirtyField = null;

	/**
	 * Sets the private mInsetsDirty flag of RecyclerView.LayoutParams by reflection and caches the
	 * Field in a static. If the field can't be found or set, reflection is switched off for every
	 * instance for the rest of the process.
	 */
	private static void markInsetsDirty(RecyclerView.LayoutParams layoutParams) {
		if (reflectionEnabled) {
			try {
				if (insetsDirtyField == null) {
					insetsDirtyField = RecyclerView.LayoutParams.class.getDeclaredField("mInsetsDirty");
					insetsDirtyField.setAccessible(true);
				}
				insetsDirtyField.set(layoutParams, true);
			} catch (NoSuchFieldException | IllegalAccessException e) {
				disableReflection();
			}
		}
	}

	private static void disableReflection() {
		reflectionEnabled = false;
	}
}
