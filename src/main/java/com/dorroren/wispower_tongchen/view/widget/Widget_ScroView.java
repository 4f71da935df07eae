/*
 * ScrollView that takes for itself vertical drags starting over the ListView given to setListView,
 * so the page scrolls instead of the list, and leaves horizontal drags to the child. Each touch
 * step is logged.
 */
package com.dorroren.wispower_tongchen.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;
import android.widget.ScrollView;

import com.evnotor.LogUtil;

public class Widget_ScroView extends ScrollView {
	private Context context;
	private int start_y,start_x;
	private int scaledTouchSlop;
	private ListView listView;

	public Widget_ScroView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initData();
	}

	public Widget_ScroView(Context context) {
		super(context);
		this.context = context;
		initData();
	}

	private void initData(){
		scaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		LogUtil.logError("c","onTouchEvent促发");
		return super.onTouchEvent(ev);
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		LogUtil.logError("c", "dispatchTouchEvent促发");
		return super.dispatchTouchEvent(ev);
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		LogUtil.logError("c", "onInterceptTouchEvent促发");
		boolean isIntterupt = false;
		// Only touches inside the list's screen bounds are considered; otherwise default
		// ScrollView interception applies.
		if(listView!=null && checkArea(listView, ev)){
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// ACTION_DOWN only records the start point and is not intercepted, so children
				// still receive the gesture start.
				start_x = (int) ev.getX();
				start_y = (int) ev.getY();
				break;
			case MotionEvent.ACTION_MOVE:
				int x = (int) ev.getX();
				int y = (int) ev.getY();
				int deltaX = x - start_x;
				int deltaY = y - start_y;
				// Example: a start at (100,100) and a move to (105,120) give deltaX 5 and deltaY
				// 20, so the drag counts as vertical and is intercepted.
				if (Math.abs(deltaY) > Math.abs(deltaX)) {
					isIntterupt = true;
				}
				break;
			}
			if(isIntterupt) return true;
		}
		
		return super.onInterceptTouchEvent(ev);
	}
	
	/**
	* 检查该坐标是否在这个view的范围内
	* @param v 要检查的view
	* @param event 用户输入的坐标点
	**/
	private boolean checkArea(View v, MotionEvent event){
		// Raw coordinates and getLocationOnScreen are both screen-based; the strict comparisons
		// leave the edges outside.
		float x = event.getRawX();
		float y = event.getRawY();
		int[] l = new int[2];
		v.getLocationOnScreen(l);
		int left = l[0],
		right = left + v.getWidth(),
		top = l[1],
		bottom = top + v.getHeight();
		return x > left && x < right && y > top && y < bottom;
	}
	
	public ListView getListView() {
		return listView;
	}

	public void setListView(ListView listView) {
		this.listView = listView;
	}
}
