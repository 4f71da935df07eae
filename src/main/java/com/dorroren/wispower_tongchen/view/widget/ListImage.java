package com.dorroren.wispower_tongchen.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ListImage extends ImageView{

	public ListImage(Context context) {
		super(context);
	}

	public ListImage(Context context, AttributeSet attrs){
		super(context, attrs);
	}

	public ListImage(Context context,AttributeSet attrs,int defStyle) {
		super(context, attrs, defStyle);
	}


	/**
	 * Dropping the drawable on detach lets its image memory go. A view that is attached again
	 * stays blank until an image is set again.
	 */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Make sure we remove images outside of the visible area from memory.
		//释放这个imageview的资源
		setImageDrawable(null);
	}




}
