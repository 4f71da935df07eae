/*
 * Draws a horizontal filled bar whose length is the given fraction of the view width, with the
 * given text placed near the bar's right end. setProgress stores both values and requests a
 * redraw. draw rebuilds the paints from the current colour fields on every pass, so the colour
 * setters take effect at the next redraw.
 */
package com.dorroren.wispower_tongchen.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dorroren.wispower_tongchen.R;

public class MgBar extends View {


	private float Progress = 1;
	private String text = "0";
	private int width = 0,height = 0;
	private int backcolor = Color.parseColor("#E4E7F6");
	private int text_color = Color.parseColor("#000000");
	private Paint backPaint = null,textPaint = null;
    public MgBar(Context context) {
        super(context);
    }

    public MgBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MgBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
	private void init(){
		width =getWidth();
		height =getHeight();
		backPaint = new Paint();
		backPaint.setColor(backcolor);
		backPaint.setStrokeWidth(5);
		textPaint = new Paint();
		textPaint.setColor(text_color);
		textPaint.setTextSize(40);
		textPaint.setStrokeWidth(5);
	}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		init();
		// Progress is a 0–1 fraction: a width of 400 with progress 0.25 gives a 100 px bar; text
		// "0" draws neither bar nor text.
		float localwidth = width*Progress;
		if(!text.equals("0")){
			canvas.drawRect(0, 0, localwidth, height, backPaint);
			Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
			// When the bar is narrower than the text plus the x15 margin, the text starts at x 0
			// and may run past the bar; otherwise it ends one x15 margin short of the bar's end.
			if(localwidth<=textPaint.measureText(text)+getResources().getDimension(R.dimen.x15)){//防止进度过小数字被隐藏的问题
				// The baseline height/2 - descent + (bottom - top)/2 centres the font's full
				// height vertically in the view.
				canvas.drawText(this.text, 0, height/2 - fm.descent + (fm.bottom - fm.top)/2, textPaint);
			}else{
				canvas.drawText(this.text, localwidth-textPaint.measureText(text)-getResources().getDimension(R.dimen.x15), height/2 - fm.descent + (fm.bottom - fm.top)/2, textPaint);
			}
		}
	}
	/**
	 * 
	 * @param progress 0-1
	 */
	public void setProgress(float progress,String text){
		this.Progress = progress;
		this.text = text;
		postInvalidate();
	}
	public void setText(String text){
		this.text = text;
	}
	public void setColor(int backcolor,int text_color){
		this.backcolor = backcolor;
		this.text_color = text_color;
	}
	public void setBackcolor(int backcolor){
		this.backcolor = backcolor;
	}
	public void setText_color(int text_color){
		this.text_color = text_color;
	}
}
