/*
 * Compound view with no behavior of its own: every constructor inflates a fixed layout straight
 * into this LinearLayout, so its children come from that layout file whether the view is built in
 * code or from XML.
 */
package com.dorroren.wispower_tongchen.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dorroren.wispower_tongchen.R;

public class EnergyChooseText extends LinearLayout{
	private LayoutInflater layoutInflater;
	
	
	
	public EnergyChooseText(Context context) {
		super(context);
		init(context);
	}

	public EnergyChooseText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public EnergyChooseText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
	
	private void init(Context context){
		layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Passing this as root attaches the inflated views as direct children of this layout.
		layoutInflater.inflate(R.layout.widget_energychoose, this);
	}
}
