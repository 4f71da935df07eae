package com.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cybemex.test.res.R;

/**
 * A labelled horizontal progress bar whose title, value text, optional top and bottom divider
 * lines and bar drawable come from XML attributes read in the constructor. init() inflates
 * widget_progress_horizontal into this layout, applies those values and picks one of five progress
 * drawables by Type. The setters later update the bar maximum, progress, value text and title
 * directly.
 */
public class Progress_Horizontal extends LinearLayout{

	private Context context;
	private LayoutInflater layoutInflater;
	
	private ProgressBar progressBar;
	private TextView name;
	private TextView value;
	
	private int maxProgress;
	private int progress;
	
	private String tittle_ph;
	private String value_ph;
	private boolean upLineShow;
	private boolean downLineShow;
	/**
	 * Stays ONE_PH when style_ph is absent.
	 */
	private Type type=Type.ONE_PH;
	public enum Type{ONE_PH,TWO_PH,THREE_PH,FOUR_PH,ZERO_PH}

	public Progress_Horizontal(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
		
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Progress_Horizontal);
		if (typedArray.hasValue(R.styleable.Progress_Horizontal_tittle_ph)) {
			tittle_ph=typedArray.getString(R.styleable.Progress_Horizontal_tittle_ph);
		}
		if (typedArray.hasValue(R.styleable.Progress_Horizontal_value_ph)) {
			value_ph=typedArray.getString(R.styleable.Progress_Horizontal_value_ph);
		}
		// Both line flags stay false when their attribute is absent, so the lines are hidden by
		// default. The true passed to getBoolean never applies, because hasValue is checked first.
		if (typedArray.hasValue(R.styleable.Progress_Horizontal_upLine_ph)) {
			upLineShow=typedArray.getBoolean(R.styleable.Progress_Horizontal_upLine_ph, true);
		}
		if (typedArray.hasValue(R.styleable.Progress_Horizontal_downLine_ph)) {
			downLineShow=typedArray.getBoolean(R.styleable.Progress_Horizontal_downLine_ph, true);
		}
		if (typedArray.hasValue(R.styleable.Progress_Horizontal_style_ph)) {
			// The attribute is used as an enum ordinal: 0 gives ONE_PH, 1 TWO_PH, 2 THREE_PH, 3
			// FOUR_PH and 4 ZERO_PH. Any other number throws ArrayIndexOutOfBoundsException.
			int ordial=typedArray.getInt(R.styleable.Progress_Horizontal_style_ph, 0);
			type=Type.values()[ordial];
		}
		// The attributes are copied into fields before recycling, so init() only reads fields.
		typedArray.recycle();
		
		init();
	}
	private void init(){
		layoutInflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view=layoutInflater.inflate(R.layout.widget_progress_horizontal, this);
		
		progressBar=(ProgressBar) view.findViewById(R.id.widget_progress_h);
		
		name=(TextView) view.findViewById(R.id.widget_name_h);
		value=(TextView) view.findViewById(R.id.widget_value_h);
		
		View upline=view.findViewById(R.id.widget_ph_upline);
		View downline=view.findViewById(R.id.widget_ph_downline);
		
		name.setText(tittle_ph);
		value.setText(value_ph);
		
		if (downLineShow) {
			downline.setVisibility(View.VISIBLE);	
		}else {
			downline.setVisibility(View.GONE);
		}
		if (upLineShow) {
			upline.setVisibility(View.VISIBLE);
		}else {
			upline.setVisibility(View.GONE);
		}
		
		// Each Type maps to one drawable: ONE_PH to bar_bg_img3, TWO_PH to bar_bg_img2, THREE_PH
		// to bar_bg_img4, FOUR_PH to bar_bg_img5 and ZERO_PH to bar_bg_img.
		if (type==Type.ONE_PH) {
			progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.bar_bg_img3));
		}
		if (type==Type.TWO_PH) {
			progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.bar_bg_img2));
		}
		if (type==Type.THREE_PH) {
			progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.bar_bg_img4));
		}
		if (type==Type.FOUR_PH) {
			progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.bar_bg_img5));
		}
		if (type==Type.ZERO_PH) {
			progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.bar_bg_img));
		}
	}
	/**
	 * The field only mirrors the value; the bar itself holds the real maximum and clamps progress
	 * to it.
	 */
	public void setMaxProgress(int maxProgress) {
		this.maxProgress = maxProgress;
		progressBar.setMax(maxProgress);
		
	}
	public void setProgress(int progress) {
		this.progress = progress;
		progressBar.setProgress(progress);
	}
	
	public void setValue_ph(String value_ph) {
		this.value_ph = value_ph;
		value.setText(value_ph);
	}
	public void setTittle_ph(String tittle_ph) {
		this.tittle_ph = tittle_ph;
		name.setText(tittle_ph);
	}
	
}
