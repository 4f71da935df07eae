/*
 * Draws several value series as a line chart, where each row of the float matrix is one series,
 * each column is one equally spaced day, and the label list gives the captions. setDataTotal and
 * setText pad their input up to AppConstants.visibleChartColumns; setDataTotal also finds the peak
 * value and marks every row visible. onDraw works out pixel geometry from the measured size, then
 * draws the grid, captions, legend, lines, dots and, for the selected column, a floating value
 * box. onTouchEvent maps a tap to a column, stores it as the selection, reports that column's
 * values to the listener and redraws; hide/showLineByPosition switch rows through the visibility
 * map that onDraw reads.
 */
package com.brisaNex;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.mitaVia.AppConstants;
import com.evnotor.WindowAlpha;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LineChartViewForArray extends View {

	/**
	 * Down-event coordinates saved by onTouchEvent; the up handler hit-tests with these, not with
	 * the release point.
	 */
	private float x;
	private float y;
	private Paint paint;

	/**
	 * X轴长度
	 */
	private int XLength;
	/**
	 * Y轴长度
	 */
	private int YLength;
	/**
	 * X轴起始位置
	 */
	private int XPoint;
	/**
	 * Bottom edge of the view, set to the measured height in onDraw; the plot baseline lies
	 * bottomTextHight above it.
	 */
	private int YPoint;
	/**
	 * Pixels per data unit, recomputed in every onDraw; a value v is drawn at YPoint -
	 * bottomTextHight - v * YScale.
	 */
	private float YScale;
	/**
	 * Field initializers run before the constructor body, so this uses the screenWidth stored before
	 * this view writes the screen width. Integer division: a width of 1080 over 7 days gives 154
	 * px and drops the remainder.
	 */
	private int XScale = AppConstants.screenWidth/ AppConstants.visibleChartColumns;
	/**
	 * Largest value in the rows passed to setDataTotal, or 0 when none is positive.
	 */
	private float maxValue;

	/**
	 * Space reserved above and below the plot; onDraw overwrites these fields when the unit title
	 * or the legend is switched off.
	 */
	private int topTextHight = 60;
	private int bottomTextHight=100;

	private int MaxDataSize;
	private int[] mColors = new int[4];
	private float valueScale = 1;

	private int outCirclewidth = 3;
	private int outCircleRadius = 8;
	/**
	 * Selected column, or -1 for none; setText presets it to the last supplied label and a tap
	 * sets it, and the floating box is drawn only when it is 0 or more.
	 */
	private int chooseId = -1;
	private float selectedX = -1;
	private float selectedY = -1;

	/**
	 * Legend geometry in pixels: color bar length, gap between entries and a horizontal shift for
	 * the captions.
	 */
	private int landWidth = 60;
	private int landAmong = 60;
	private int excursion = -14;

	private float landY;
	private String[] landText = { "运行记录", "巡检", "保养", "维修" };

	private boolean isMustShowUnit = true;
	private boolean needLandText = true;
	private PointSelectListener mCallBack;
	private List<String> text = new ArrayList<String>();
	private float lastX;
	private float lastY;
	private float[][] dataTotal;
	float[][] dataTotalNew;
	private float [] dataFordataTotal;
	/**
	 * Visibility per row index: onDraw draws a row only when its entry is 1 and unboxes the entry,
	 * so every row index needs an entry before drawing.
	 */
	private Map<Integer, Integer> cache = new HashMap<>();
	private Paint floatingFramePaint;
	private Paint floatingTextPaint;
	private Paint floatingPointPaint;
	private Context context;
	private int chosenPointIndex;
	private int chosenLineIndex;
	/**
	 * With 1, the floating box lists every row and the listener position gets row-count based
	 * offsets; any other value lists only the first row and shifts the position 30 px down.
	 */
	private int type;

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Casts the context to Activity to read the screen size, so the view must be created with an
	 * Activity context; the five palette colors are indexed by row and by legend entry.
	 */
	public LineChartViewForArray(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		AppConstants.screenWidth = WindowAlpha.getScreenWidth((Activity) context);
		AppConstants.screenHeight = WindowAlpha.getScreenHeight((Activity) context);
		this.mColors = new int[] { Color.parseColor("#56CBCD"), Color.parseColor("#5AB1EF"),Color.parseColor("#F7BA7F"), Color.parseColor("#F0888B"),
				Color.parseColor("#b5b9c8")};
        floatingFramePaint = new Paint();
        floatingFramePaint.setStyle(Paint.Style.FILL);//充满颜色
		floatingFramePaint.setAntiAlias(true);//去掉锯齿;

		floatingFramePaint.setColor(Color.parseColor("#75000000"));//颜色

		floatingTextPaint = new Paint();
		floatingTextPaint.setAntiAlias(true);
		floatingTextPaint.setTextAlign(Paint.Align.LEFT);
		floatingTextPaint.setStyle(Paint.Style.FILL);//充满颜色
		floatingTextPaint.setColor(Color.parseColor("#ffffff"));
		floatingTextPaint.setTextSize(dipToPx(16));

		floatingPointPaint = new Paint();
		floatingPointPaint.setAntiAlias(true);
		floatingPointPaint.setStyle(Paint.Style.FILL);//充满颜色
		floatingPointPaint.setAntiAlias(true);//去掉锯齿;
		floatingPointPaint.setColor(Color.parseColor("#75000000"));
	}

	@Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
 
        //保存测量宽度和测量高度
        setMeasuredDimension(width, height);
    }
	
	 /**
	  * With a 1920 px screen, UNSPECIFIED gives 640, EXACTLY gives 768 whatever size was
	  * requested, and AT_MOST takes the parent's limit.
	  */
	 private int measureHeight(int measureSpec) {
		 int screenHeight = AppConstants.screenHeight/3;
		 int defaultHeight = screenHeight;
		 int specMode = MeasureSpec.getMode(measureSpec);
	        int specSize = MeasureSpec.getSize(measureSpec);
	        switch (specMode) {
	        case MeasureSpec.UNSPECIFIED://未指定大小时取屏幕高度的1/3
	        	defaultHeight = screenHeight;
	            break;
	 
	        case MeasureSpec.AT_MOST://如果测量模式是最大取值为size
	            //我们将大小取最大值
	        	defaultHeight = specSize;
	            break;
	        case MeasureSpec.EXACTLY://固定大小时按屏幕高度的0.4计算
	        	defaultHeight = (int) (AppConstants.screenHeight*0.4);
	            break;
	        }
	 
	        return defaultHeight;
	 }
	
	 /**
	  * UNSPECIFIED sizes to the captions: 7 labels at XScale 154 give 1078 px, and no labels give
	  * 0.
	  */
	 private int measureWidth(int measureSpec) {
		int screenWidth = AppConstants.screenWidth;
		 int defaultWidth = screenWidth;
		 int specMode = MeasureSpec.getMode(measureSpec);
	        int specSize = MeasureSpec.getSize(measureSpec);
	        switch (specMode) {
	        case MeasureSpec.UNSPECIFIED://如果没有指定大小，就按文字数量计算宽度
	        	defaultWidth = text.size()*XScale;
	            break;
	 
	        case MeasureSpec.AT_MOST://如果测量模式是最大取值为size
	            //我们将大小取最大值
	        	defaultWidth = specSize;
	            break;
	        case MeasureSpec.EXACTLY://如果是固定的大小，那就不要去改变它
	        	defaultWidth = specSize;
	            break;
	        }
	 
	        return defaultWidth;
	}

	@Override
	protected void onDraw(Canvas canvas) {

		super.onDraw(canvas);
		int screenHeight = getMeasuredHeight();
		int screenWidth = getMeasuredWidth();
		// The first column sits half a column in from the left edge: 1080 / 7 / 2 = 77 with
		// integer division.
		XPoint = AppConstants.screenWidth/ AppConstants.visibleChartColumns/2;
		YPoint = screenHeight;
		landY = YPoint - 16;

		if (!isMustShowUnit) {// 是否需要显示 标题
			topTextHight = 0;
		}
		if (!needLandText) { // 是否需要显示 图标
			bottomTextHight = (int) dipToPx(20);
		}

		// Plot height, e.g. 640 measured minus 100 and 60 leaves 480.
		YLength = screenHeight - bottomTextHight - topTextHight;
		XLength = screenWidth;
		// When no value is positive, a scale of 1 is used instead of calling computeScale;
		// otherwise computeScale gets the plot height less 100 px, the peak and 5.
		if (maxValue == 0) {
			YScale = 1;
		}else {
			YScale = ScaleUtil.computeScale(YLength-100, maxValue, 5);
		}

		MaxDataSize = (XLength) / XScale;
		paint = new Paint(); /* 建立画笔 */
		paint.setStyle(Paint.Style.STROKE);
		paint.setAntiAlias(true);
		paint.setColor(Color.BLUE);

		// Until setDataTotal has supplied data, only the background is drawn.
		if (dataTotal != null) {
			paint.setTextSize(dipToPx(15));
			paint.setColor(Color.parseColor("#B0B0B0"));
			paint.setTextAlign(Paint.Align.CENTER);
			canvas.drawText("单位：kwh", XPoint + dipToPx(30), topTextHight-20,
					paint);

			// 绘制X轴
			if (text.size() > 1) {// 绘制X轴浅色刻度线和颜色深浅
				for (int i = 0; i < text.size(); i++) {
					Path path = new Path();
					path.moveTo(XPoint + XScale * i, YPoint - bottomTextHight);
					path.lineTo(XPoint + XScale * i, YPoint - YLength - bottomTextHight);
					DashPathEffect effect = new DashPathEffect(new float[] { 5, 5, 5, 5 }, 1);
					paint.setPathEffect(effect);
					if(i == chooseId){
						paint.setColor(Color.parseColor("#222328"));
					}else {
						paint.setColor(Color.parseColor("#B0B0B0"));
					}
					canvas.drawPath(path, paint);
					// Clearing the dash effect makes the following text and lines draw solid.
					paint.setPathEffect(null);
				}
			}
		
			if (text.size() > 1) { // 绘制X轴底部刻度
				for (int i = 0; i < text.size(); i++) {
					if(i == chooseId){
						paint.setColor(Color.parseColor("#0786E7"));
					}else {
						paint.setColor(Color.parseColor("#B0B0B0"));
					}
					paint.setTextSize(dipToPx(8));
					paint.setTextAlign(Paint.Align.CENTER);
					canvas.drawText(text.get(i), XPoint + XScale * i, YPoint
							- bottomTextHight + 40, paint);
				}
			}

			// Each caption's position adds the widths of earlier captions plus landAmong per
			// entry; bars use mColors[i], so the palette needs an entry per legend caption.
			if (needLandText) {// 绘制图例文字
				paint.setColor(Color.parseColor("#A1A6BB"));
				paint.setTextSize(26);
				paint.setTextAlign(Paint.Align.CENTER);
				float widthCache = 0;
				for (int i = 0; i < landText.length; i++) {
					widthCache += landAmong+textWidth(landText[i], 26, paint);
					canvas.drawText(landText[i], XPoint+ landWidth
							* (i + 1) + excursion +(widthCache - (landAmong+textWidth(landText[i], 26, paint))/2), landY + 8, paint);
				}
				// 绘制 图标的 小横线
				paint.setStrokeWidth(8);
				float widthXCache = 0;
				for (int i = 0; i < landText.length; i++) {
					paint.setColor(mColors[i]);
					widthXCache += textWidth(landText[i], 26, paint);
					canvas.drawLine(XPoint + (landWidth+landAmong)* i+ ((i == 0)?0:(widthXCache- textWidth(landText[i], 26, paint))),
								landY,
								XPoint + (landWidth+landAmong)* i+ landWidth
										+ ((i == 0)?0:(widthXCache	- textWidth(landText[i], 26, paint))),
								landY, paint);

				}
			}

			String [] types = new String[dataTotal.length];
			/* 开始画线 */
			for (int i = 0; i < dataTotal.length; i++) {

				// Rows with fewer than two values, or whose visibility entry is not 1, are
				// skipped.
				if (dataTotal[i].length > 1	&& cache.get(i) == 1) {

					int length = dataTotal[i].length;

					// 画线 /数值点
					for (int n = 1; n < length; n++) {
						paint.setStrokeWidth(2);
						paint.setColor(mColors[i]);
						float x1 = dataTotal[i][n - 1];
						float x2 = dataTotal[i][n];
						canvas.drawLine(
								(XPoint + (n - 1) * XScale),
								YPoint -bottomTextHight	- x1 * YScale,
								XPoint + XScale * n ,
								YPoint -bottomTextHight	- x2 * YScale,
								paint);
						// Keeps the pixel position of the row's last point for the dashed
						// continuation.
						if(n == length-1){
							lastX = XPoint + XScale * n;
							lastY = YPoint -bottomTextHight - x2 * YScale;
						}

					}
					// 画超出虚线
					if (text.size() > length && length > 0) {
						Path path = new Path();
						path.moveTo(lastX, lastY);
						path.lineTo(lastX + (XScale), YPoint - bottomTextHight);

						path.lineTo(lastX + (text.size() - length + 1) * XScale, YPoint - bottomTextHight);
						DashPathEffect effect = new DashPathEffect(new float[] { 5, 5, 5, 5 }, 1);
						paint.setPathEffect(effect);
						paint.setStrokeWidth(2);
						paint.setColor(Color.parseColor("#B0B0B0"));
						canvas.drawPath(path, paint);
					}

					// 绘制小圆点
					if (length > 1) {
						for (int n = 0; n < length; n++) {
							float x1 = dataTotal[i][n];
							// The selected column's dot gets radius outCircleRadius and a wider
							// stroke, the others radius 6, and every dot then gets a small white
							// center.
							if (n == chooseId) {
								// 被选中的点 加以区分
								types[i] =  ""+dataTotal[i][n];
								paint.setPathEffect(null);

								paint.setStrokeWidth(outCirclewidth);
								paint.setColor(mColors[i]);
								canvas.drawCircle(  XPoint + XScale * n,
												YPoint - bottomTextHight - YScale * x1,
												outCircleRadius, paint);
							} else {
								paint.setPathEffect(null);

								paint.setStrokeWidth(2);
								paint.setColor(mColors[i]);
								canvas.drawCircle(XPoint + XScale * n,
												YPoint - bottomTextHight - YScale * x1,
												6, paint);
							}
							paint.setPathEffect(null);
							paint.setStrokeWidth(4);
							paint.setColor(Color.parseColor("#FFFFFF"));
							canvas.drawCircle(XPoint+XScale * n, YPoint -bottomTextHight-x1*YScale,2,paint);
						}

					}
				}

			}

			// 绘制 选中了数据点的浮窗
			if (chooseId < 0) {
				// With no selection, drawing ends before the floating box.
				return;
			}
			int 		num 	= 1; 	//默认绘制1条.部分曲线
			if(type == 1){
				num = dataTotal.length;//绘制全部曲线
			}

			float 	fw 		= 20; 	//左右空余宽度
			// Width of "0.0" in the box font plus 60 px; the box shifts left by this at the last
			// column.
			float 	lr 		= textWidth(""+0.0f, (int)dipToPx(16), floatingTextPaint) + 20 + 40;	//最后一个点时浮窗左移的宽度
			float 	tw 		= 26; 	//图标和左侧浮窗间距
			float 	h  		= 70; 	//单个高度+间距
			// With four rows this is (4 * 70 - 40) / 4 = 60; with one row it is 30.
			float 	itemH 	= (num * h - 40) / num;	//每项占用高度
			float 	textW 	= 0;
			float 	textWCache;

			//计算文字最大宽度和数据长度
			int  	dataLength = 0;
			// Finds the widest value text at the selected column and the longest listed row,
			// skipping rows too short for that column.
			for(int i=0;i<num;++i){
				if(chooseId > dataTotal[i].length -1){
					continue;
				}
				textWCache = textWidth(""+dataTotal[i][chooseId],(int)dipToPx(16),floatingTextPaint);
				if(textW > textWCache){
					textW  = textW;
				}else{
					textW  = textWCache;
				}
				dataLength =  dataTotal[i].length > dataLength? dataTotal[i].length:dataLength;
			}
			float startX;
			float endX;
			float textX;
			float pointX;
			// The box spans startX to startX + 40 + textW + 2 * fw, with the dot tw in and the
			// text fw further right; only the last column of the longest listed row moves it left
			// by lr.
			if(chooseId == 0){
				startX = (XPoint + chooseId * XScale);
				endX = textW + fw + (XPoint + chooseId * XScale + 40) + fw;
				textX = fw + (tw + startX);
				pointX = tw + startX;
			} else if(chooseId == dataLength-1){
				startX = (XPoint + chooseId * XScale) - lr ;
				endX = textW + fw + (XPoint + chooseId * XScale + 40) + fw - lr;
				textX = fw + (tw + startX);
				pointX = tw + startX;
			}else{
				startX = (XPoint + chooseId * XScale);
				endX = textW + fw + (XPoint + chooseId * XScale + 40) + fw;
				textX = fw + (tw + startX);
				pointX = tw + startX;
			}
			// The box rises h px above the baseline per listed row.
			float startY = YPoint - bottomTextHight - h * num;
			float endY   = YPoint - bottomTextHight;
			RectF re1 = new RectF(startX, startY,endX,endY);
			canvas.drawRoundRect(re1, 8,8, floatingFramePaint);

			for(int i=0;i<num;++i) {
				// Item i is centred at baseline - (20 + itemH * (2i + 1) / 2): with itemH 60 that
				// is 50 px up for i = 0 and 110 px for i = 1.
				float textY  = YPoint - bottomTextHight- (20+itemH/2*(i+1+i));
				floatingPointPaint.setColor(mColors[i]);
				canvas.drawCircle(pointX, textY, 10, floatingPointPaint);

				Paint.FontMetrics fontMetrics = floatingTextPaint.getFontMetrics();
				// Subtracting the mean of the font's top and bottom metrics centres the glyphs
				// vertically on textY.
				int baseline = (int) (textY - fontMetrics.top/2 - fontMetrics.bottom/2);
				// A row too short for the selected column shows 0.
				canvas.drawText(chooseId > dataTotal[i].length - 1 ? 0+"":dataTotal[i][chooseId]+"", textX, baseline, floatingTextPaint);
			}



		}
	}

	private float dipToPx(float dip) {
		// Rounds half away from zero before truncating: 15 dip at density 1.5 is 22.5 + 0.5 = 23
		// px, returned as a whole-valued float.
		int value = (int) ((dip >= 0 ? 1 : -1) * 0.5f + dip
				* getContext().getResources().getDisplayMetrics().density);
		return value;
	}

	/**
	 * 测量文字宽度
	 */
	private float textWidth(String text, int size, Paint paint) {
		// Also leaves the passed paint at this text size.
		paint.setTextSize(size);
		return paint.measureText("" + text); // 获取文字长度
	}

	/**
	 * 手指点击事件
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			x = event.getX();
			y = event.getY();
			// Returning true claims the gesture so the matching ACTION_UP reaches this method.
			return true;
		case MotionEvent.ACTION_UP:
			float x = event.getX();
			float y = event.getY();
			float rawx = event.getRawX();
			float rawy = event.getRawY();
			// A tap counts only if the finger moved under 40 px sideways; a column matches when
			// the down x is within 40 px of it, so with XPoint 77 and XScale 154 column 2 at 385
			// accepts 345 to 425.
			if (Math.abs(x - this.x) < 40 && dataTotal != null) {
				// Each row with two or more values is tested, so the listener is called once per
				// such row, and chosenLineIndex ends at the last one.
				for (int i = 0; i < dataTotal.length; i++) {
					int length = dataTotal[i].length;
					if (length > 1) {
						for (int n = 0; n < length; n++) {
							float x1 = dataTotal[i][n];
							if (this.x <= XPoint + XScale * n + 40
									&& this.x >= XPoint + XScale * n - 40) {
								if (mCallBack != null) {
									float columnX = XPoint + XScale * n;
									float  distanceX = (columnX - this.x);
									float  distanceY = (YPoint - bottomTextHight - x1 * YScale) - this.y;
									// Adds the offsets from the down point to the column and to
									// the row's point onto the release's raw coordinates, giving
									// the point's estimated screen position.
									distanceX +=rawx;
									distanceY+=rawy;
									chosenPointIndex = n;
									chosenLineIndex = i;
									// Touches in the bottom mColors.length * 30 px of the plot
									// move it up by that amount, and touches in its top 100 px
									// move it down by half of it; with five colors that is 150 and
									// 75 px.
									if(type == 1){
										distanceY = ( this.y>=YPoint-bottomTextHight-(mColors.length*30)?
												distanceY -= (mColors.length*30):distanceY);
										distanceY = ( this.y>=YPoint-bottomTextHight-YLength&&
												this.y<=YPoint-bottomTextHight-YLength+100?
												distanceY += mColors.length*30/2: distanceY);
									}else {
										distanceY+=30;
									}
									dataFordataTotal = getDataFordataTotal(n);
									mCallBack.callBack(n,distanceX,
											distanceY, x, y,dataFordataTotal,mColors,type);
								}
								// Selection and redraw happen even without a listener.
								chooseId = n;
								invalidate();
							}
						}
					}

				}
			}
			return true;
		default:
			break;
		}

		return super.onTouchEvent(event);

	}
	private float[] getDataFordataTotal(int index){
		// One value per row at the given column, 0 where a row is too short: rows {1,2,3} and {4}
		// at index 2 give {3, 0}.
		float[] data = new float[dataTotal.length];
		for(int i=0;i<dataTotal.length;++i){
			if(index>dataTotal[i].length-1){
				data[i]=0;
			}else {
				data[i]=dataTotal[i][index];
			}
		}
		return data;
	}
	/**
	 * 设置数据
	 */
	public void setDataTotal(float[][] dataTotal) {
		// The array must not be null, since its length is read at once.
		this.dataTotal = dataTotal;

		// Allocated on the first call and whenever the row count changes, with that call's row count.
		if(dataTotalNew == null || dataTotalNew.length != dataTotal.length){
			dataTotalNew = new float[dataTotal.length][AppConstants.visibleChartColumns];
		}
		for (int i = 0; i < dataTotal.length; i++) {
			int length = dataTotal[i].length;
			// A row shorter than visibleChartColumns makes the view draw dataTotalNew, with zeros after the
			// given values.
			if(dataTotal[i].length < AppConstants.visibleChartColumns){
				dataTotalNew[i] = new float[AppConstants.visibleChartColumns];
				for(int j=0;j<length;++j){
					dataTotalNew[i][j] = dataTotal[i][j];
				}
				for(int j=length;j<AppConstants.visibleChartColumns;++j){
					dataTotalNew[i][j]=0;
				}
				this.dataTotal = dataTotalNew;
			}else {
				// Rows already long enough are shared with the caller's array, not copied.
				dataTotalNew[i] = dataTotal[i];
			}
		}
		// maxValue is recomputed for each data set.
		maxValue = 0;
		// The parameter hides the field, so the peak comes from the caller's rows without padding;
		// putting 1 for every row also undoes earlier hideLineByPosition calls.
		for (int i = 0; i < dataTotal.length; i++) {
			for (int j = 0; j < dataTotal[i].length; ++j) {
				maxValue = (dataTotal[i][j] > maxValue) ? dataTotal[i][j]: maxValue;
			}
			// 默认打开所有线
			cache.put(i, 1);
		}
		this.invalidate();
	}

	/**
	 * 设置日期的文字
	 */
	public void setText(List<String> text) {
		// Keeps the caller's list and appends padding labels to it; chooseId points at the last
		// label as given, so that column starts selected.
		this.text = text;
		chooseId = (this.text.size() - 1);
		int textSize = this.text.size();
		// Labels are padded up to visibleChartColumns. With a ".", the part after it in the last label is
		// incremented, e.g. "3.28" gives "3.29", "3.30". Otherwise, the first character of the
		// last label is parsed as a number and incremented, followed by the rest of the first
		// label.
		if(this.text != null && this.text.size() > 0 && this.text.size() < AppConstants.visibleChartColumns){
			if(this.text.get(0).contains(".")){
				String[] s = this.text.get(textSize - 1).split("\\.");
				// The part after the dot must parse as an int, or parseInt throws
				// NumberFormatException.
				int num = Integer.parseInt(s[1]);
				int add;
				if (textSize == 0) {
					add = AppConstants.visibleChartColumns;
				} else {
					add = AppConstants.visibleChartColumns - textSize;
				}
				for(int i=0; i<add; i++){
					num = num+1;
					this.text.add(s[0] + "." + num);
				}

			}else {
				int add;
				if (textSize == 0) {
					add = AppConstants.visibleChartColumns;
				} else {
					add = AppConstants.visibleChartColumns - textSize;
				}
				// Only the last label's first character is parsed, so it must be a digit.
				int num = Integer.parseInt(this.text.get(textSize - 1).substring(0,1));
				for(int i = 0; i< add; i++){
					num = num + 1;
					this.text.add(num+this.text.get(0).substring(1,this.text.get(0).length()));
				}
			}
		}
		this.invalidate();
	}

	/**
	 * 设置底部显示数据标题文字
	 */
	public void setLandText(String[] texs) {
		// Caption i is drawn with mColors[i], so the palette must be at least this long.
		landText = texs;
		this.invalidate();
	}

	/**
	 * 是否需要下方 的 标题 文字
	 */
	public void setNeedLandText(boolean needLandText) {
		// Takes effect at the next redraw, which this setter does not request.
		this.needLandText = needLandText;
	}

	/**
	 * 设置线颜色（数组大小=== 线的数量）
	 */
	public void setColors(int[] colors) {
		// Entry i colors row i, legend caption i and floating-box item i.
		this.mColors = colors;
		this.invalidate();
	}

	/**
	 * 是否需要显示 点的单位
	 */
	public void setMustShowUnit(boolean isMustShowUnit) {
		this.isMustShowUnit = isMustShowUnit;
	}

	/**
	 * 隐藏某一条线 根据顺序从左到右 0-n
	 */
	public void hideLineByPosition(int position) {
		// The next setDataTotal sets every row back to visible.
		cache.put(position, 0);
		this.invalidate();
	}

	/**
	 * 显示某一条线 根据顺序从左到右 0-n
	 */
	public void showLineByPosition(int position) {
		cache.put(position, 1);
		this.invalidate();
	}

	/**
	 * 添加监听
	 */
	public interface PointSelectListener {
		/** 选中了某一个点 */
		void callBack(int position, float rawX, float rawY, float x, float y ,float [] data , int[] mColors,int type);
	}

	/**
	 * 添加监听
	 */
	public void setListener( PointSelectListener callBack) {
		// The listener receives the column, the estimated screen position, the release coordinates
		// inside the view and one value per row at that column.
		this.mCallBack = callBack;
	}
}
