/*
 * ListView that measures itself tall enough for all its rows instead of scrolling, so it can sit
 * inside another scrolling container.
 */
package com.dorroren.wispower_tongchen.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class Widget_PollingListView extends ListView {
	public Widget_PollingListView(Context context, AttributeSet attrs,int defStyle) {
		super(context, attrs, defStyle);
	}
	public Widget_PollingListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public Widget_PollingListView(Context context) {
		super(context);
	}
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Integer.MAX_VALUE >> 2 is the largest size the spec holds beside its two mode bits;
		// AT_MOST with it lets ListView measure every row.
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
