/*
 * Draws a solid line between RecyclerView items in one direction fixed at construction.
 * getItemOffsets reserves dividerSize pixels under each item (vertical) or to its right
 * (horizontal), and onDraw paints a rectangle in the paint's color into that gap. Both methods
 * must agree on orientation and size for the line to land in the gap. The size is converted from
 * dp to pixels once, in the constructor.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

/**
 * 功能：RecyclerView分割线
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Only VERTICAL or HORIZONTAL gets past the constructor; the value is not read from the
     * RecyclerView's layout manager.
     */
    private int orientation = LinearLayoutManager.VERTICAL; // 默认垂直

    /**
     * Thickness in pixels, which is both the drawn line height or width and the gap getItemOffsets
     * reserves.
     */
    private int dividerSize = 1; // 分割线高度

    private Paint dividerPaint;

    /**
     * @param context
     * @param dividerColor   分割线颜色
     * @param dividerSizeDp  分割线高度
     * @param orientation    分割线方向
     */
    public DividerItemDecoration(Context context, int orientation, int dividerColor, int dividerSizeDp) throws IllegalArgumentException{

        this.orientation = orientation;

        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL){
            throw new IllegalArgumentException("请传入正确的参数");
        }

        // applyDimension multiplies by the screen density and the cast truncates: 1 dp at density
        // 1.5 gives 1.5, stored as 1 px, while at density 2.0 it gives 2 px.
        this.dividerSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerSizeDp, context.getResources().getDisplayMetrics());

        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // dividerColor is a color resource id, not a color value, so it is resolved through the
        // resources here.
        dividerPaint.setColor(context.getResources().getColor(dividerColor));
    }

    /**
     * @param context
     * @param dividerColor   分割线颜色
     * @param orientation    分割线方向
     */
    public DividerItemDecoration(Context context,int orientation , int dividerColor) {
        this(context, orientation, dividerColor, 1);
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent) {

        final int left = parent.getPaddingLeft();
        // The line spans the list's padded content width, not the child's own width.
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {

            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Starts just past the child's bottom margin, inside the gap getItemOffsets added
            // below the item. Every attached child gets a line, the last one included.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerSize;

            c.drawRect(left, top, right, bottom, dividerPaint);
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Mirrors the vertical case: the line starts right of the child's right margin and
            // spans the padded height.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerSize;

            c.drawRect(left, top, right, bottom, dividerPaint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // OrientationHelper.VERTICAL has the same value as LinearLayoutManager.VERTICAL, so this
        // test matches the one in onDraw.
        if (orientation == OrientationHelper.VERTICAL) {
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

}
