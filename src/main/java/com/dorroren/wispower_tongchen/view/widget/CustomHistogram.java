/*
 * Draws a grouped bar chart of monthly actual, plan and warning values, and shows a popup with one
 * month's three numbers when one of its bars is touched. Callers pass the arrays and labels
 * through initData, which schedules a redraw. Each draw pass first runs init to reread the view
 * size and dimension resources, recompute the data maximum and clear the bar lists; it then paints
 * the unit text, legend, labels, zero axis and bars, and registers each bar's hit box.
 * onTouchEvent hands the touch coordinates to click, which searches those registered boxes, so hit
 * testing follows the last drawn frame.
 */
package com.dorroren.wispower_tongchen.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorroren.wispower_tongchen.R;

import java.util.ArrayList;
import java.util.List;

public class CustomHistogram extends View {

	private Paint bottomPaint;
	private Paint actualPaint;
	private Paint planPaint;
	private Paint warningPaint;
	private Paint alertPaint;
	// 视图的边界高度宽度
	private int width = 0;
	private int height = 0;
	// 柱状图的宽度
	private float histogramWidth = 0;
	// 标签距离底部距离
	private float bottomTextMarginbottom = 0;
	// 时间轴距离底部距离
	private float LineMargin = 0;
	// 时间轴在Y轴坐标
	private float LineY = 0;
	// 柱状图最大高度距离视图顶部距离
	private float marginTop = 0;
	// 底部图例距离底部距离
	private float marginBottom = 0;
	// 柱图的最大高度
	private float HistogramHeight = 0;
	// 数据中的最大值（取计划值、实际值、预警值中的最大值）
	private float dataMax = 0;
	// 底部说明
	private String[] bottomTexts = { "1月", "2月", "3月", "4月", "5月", "6月" };
	// 计划值数组
	private float[] plans = {};
	// 实际值数组
	private float[] actuals = {};
	// 预警值数组
	private float[] warnings = {};

	// 记录所有小柱体
	private List<HistogramBar> histograms = null;
	// 记录每月的小柱体
	private List<MonthHistogram> monthHistograms = null;

	/**
	 * Created lazily by getPopupWindow on the first bar hit and reused after that; the three
	 * TextViews below belong to its inflated layout.
	 */
	private PopupWindow popupWindow = null;

	private TextView textView, textView2, textView3;

	private View popupView;

	public CustomHistogram(Context context) {
		super(context);
	}

	public CustomHistogram(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomHistogram(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Returns the largest element across all given arrays, starting from 0, so negative values
	 * never raise it and empty arrays give 0; for example {3, 8} and {5} give 8.
	 */
	private float getMax(float[]... temps) {
		float temp = 0;
		for (float[] ts : temps) {
			for (float f : ts) {
				temp = f > temp ? f : temp;
			}
		}
		return temp;
	}

	/**
	 * 初始化数据
	 */
	public void initData(float[] actuals, float[] plans, float[] warnings,
			String[] texts) {
		// Keeps the caller's array references, so later changes to those arrays appear in the next
		// draw; draw indexes plans and warnings by the indices of actuals, so both must be at
		// least as long.
		this.actuals = actuals;
		this.plans = plans;
		this.warnings = warnings;
		this.bottomTexts = texts;
		// postInvalidate may be called off the UI thread; the redraw then reruns init with the new
		// data.
		postInvalidate();
	}

	/**
	 * 初始化柱图相关数据
	 */
	private void init() {
		// 获取绘图空间的宽度和高度
		width = this.getWidth();
		// Size is read on every draw pass, so the layout follows resizes without a separate size
		// callback.
		height = this.getHeight();

		// 获取标签距离底部距离
		bottomTextMarginbottom = getResources().getDimension(R.dimen.x90);

		// 获取时间轴距离底部距离
		LineMargin = getResources().getDimension(R.dimen.x140);

		// 柱状图最大高度距离视图顶部距离
		marginTop = getResources().getDimension(R.dimen.x100);

		// 底部图例距离底部距离
		marginBottom = getResources().getDimension(R.dimen.x20);

		// 数据集中的最大数
		dataMax = getMax(plans, actuals, warnings);

		// 柱子宽度
		histogramWidth = getResources().getDimension(R.dimen.x35);

		// 初始化柱子集合
		if (histograms == null) {
			histograms = new ArrayList<HistogramBar>();
		}
		// Clearing on every pass limits hit testing to the bars of the latest frame; without it
		// click would also match boxes left over from earlier sizes or data.
		histograms.clear();

		// 初始化月柱集合
		if (monthHistograms == null) {
			monthHistograms = new ArrayList<MonthHistogram>();
		}
		monthHistograms.clear();

		// 画底部标签
		if (bottomPaint == null) {
			// Paints are created once and reused; draw later sets bottomPaint's stroke width to 2
			// for the axis, and that width stays from then on.
			bottomPaint = new Paint();
			bottomPaint.setColor(Color.parseColor("#A6A8BF"));
			bottomPaint.setTextSize(this.getResources().getDimension(R.dimen.x37));
			bottomPaint.setStrokeWidth(6);
		}

		// 画实际值
		if (actualPaint == null) {
			actualPaint = new Paint();
			actualPaint.setColor(Color.parseColor("#FEAD42"));
		}

		// 画超出预警的实际值
		if (alertPaint == null) {
			alertPaint = new Paint();
			alertPaint.setColor(Color.parseColor("#F26B71"));
		}

		// 画计划值
		if (planPaint == null) {
			planPaint = new Paint();
			planPaint.setColor(Color.parseColor("#E4E7F6"));
		}

		// 画预警值
		if (warningPaint == null) {
			warningPaint = new Paint();
			warningPaint.setColor(Color.parseColor("#35B2F5"));
		}

		bottomPaint.getFontMetrics();
	}

	@Override
	public void draw(Canvas canvas) {
		// The base view draws first, then init refreshes the sizes and the data maximum before any
		// coordinate below is computed.
		super.draw(canvas);
		init();

		// Each label gets an equal integer-width slot, and left starts at the slot centre; for
		// example width 600 with six labels gives margin 100 and centres 50, 150, up to 550. The
		// label array must not be empty, since its length is the divisor.
		int margin = width / bottomTexts.length;
		int left = margin / 2;
		// The unit text starts one bar width left of the first slot centre, at a height taken from
		// a dimension resource.
		canvas.drawText("单位: kwh", left - histogramWidth,
				getResources().getDimension(R.dimen.x50), bottomPaint);

		// ---------------------------------------------------------------
		// 底部图例绘制
		float leftAlert = getResources().getDimension(R.dimen.x10);
		float heightAlert = getResources().getDimension(R.dimen.y25);
		// The legend runs left to right along the bottom: each swatch is one bar width wide, and
		// leftAlert advances by the swatch width or the measured text width, so each item starts
		// where the previous one ended.
		canvas.drawRect(leftAlert, height - marginBottom - heightAlert,
				leftAlert + histogramWidth, height - marginBottom, actualPaint);
		leftAlert = leftAlert + histogramWidth;
		canvas.drawText(" / ", leftAlert, height - marginBottom, bottomPaint);
		leftAlert = leftAlert + bottomPaint.measureText(" / ");
		canvas.drawRect(leftAlert, height - marginBottom - heightAlert,
				leftAlert + histogramWidth, height - marginBottom, alertPaint);
		leftAlert = leftAlert + histogramWidth;
		canvas.drawText("  用量值", leftAlert, height - marginBottom, bottomPaint);
		leftAlert = leftAlert + bottomPaint.measureText("  用量值");
		leftAlert = leftAlert + getResources().getDimension(R.dimen.x30);
		canvas.drawRect(leftAlert, height - marginBottom - heightAlert,
				leftAlert + histogramWidth, height - marginBottom, planPaint);
		leftAlert = leftAlert + histogramWidth;
		canvas.drawText("  计划值", leftAlert, height - marginBottom, bottomPaint);
		leftAlert = leftAlert + bottomPaint.measureText("  计划值");
		leftAlert = leftAlert + getResources().getDimension(R.dimen.x30);
		canvas.drawRect(leftAlert, height - marginBottom - heightAlert,
				leftAlert + histogramWidth, height - marginBottom, warningPaint);
		leftAlert = leftAlert + histogramWidth;
		canvas.drawText("  预警值", leftAlert, height - marginBottom, bottomPaint);

		// 底部标签绘制
		for (int i = 0; i < bottomTexts.length; i++) {
			// Each label is centred on its slot by shifting it left by half its measured width.
			canvas.drawText(bottomTexts[i], left - bottomPaint.measureText(bottomTexts[i]) / 2,
					height - bottomTextMarginbottom, bottomPaint);
			left = left + margin;
		}

		// ---------------------------------------------------------------
		// 画一条直线，这条线表示0
		bottomPaint.setStrokeWidth(2);
		// The zero axis sits LineMargin above the bottom edge, and every bar grows upward from
		// this y.
		LineY = height - LineMargin;
		canvas.drawLine(0, LineY, width, LineY, bottomPaint);

		// 柱图的最大高度
		HistogramHeight = LineY - marginTop;
		// Resets to the first slot centre for the bar loop; HistogramHeight, the space between
		// marginTop and the axis, is the pixel height that a value equal to dataMax reaches.
		left = margin / 2;

		// 根据数据，绘制柱图
		for (int i = 0; i < actuals.length; i++) {
			MonthHistogram monthHistogram = new MonthHistogram();
			List<HistogramBar> histogramBars = new ArrayList<HistogramBar>();

			// --------------------------------------------进行实际值的绘制及注册-------------------------------------------------------------------------
			float histogramActualHeight = HistogramHeight * (actuals[i] / dataMax);
			// Actual values below their warning use the actual paint; values equal to or above the
			// warning switch to the alert paint, which the legend pairs with it.
			if (actuals[i] < warnings[i]) {
				canvas.drawRect(left, LineY - histogramActualHeight, left
						+ histogramWidth, LineY, actualPaint);
			} else { // 不小于预警值
				canvas.drawRect(left, LineY - histogramActualHeight, left
						+ histogramWidth, LineY, alertPaint);
			}

			// 注册
			HistogramBar histogramActual = new HistogramBar();
			// Registration records the same geometry as the drawn rect so click can hit-test it;
			// for this bar, height and fullHeight are equal.
			histogramActual.setX(left);
			histogramActual.setBottom(LineY);
			histogramActual.setHeight(histogramActualHeight);
			histogramActual.setFullHeight(histogramActualHeight);
			histogramActual.setValue(actuals[i]);
			histograms.add(histogramActual);
			histogramBars.add(histogramActual);

			// --------------------------------------------进行预警值的绘制及注册-------------------------------------------------------------------------
			float histogramWarningHeight = HistogramHeight * (warnings[i] / dataMax);
			// The warning bar occupies the column just left of the slot centre, from left -
			// histogramWidth to left, while the actual bar spans left to left + histogramWidth, so
			// each month's pair straddles its label.
			canvas.drawRect(left - histogramWidth, LineY - histogramWarningHeight,
					left + histogramWidth - histogramWidth, LineY, warningPaint);

			// 注册
			HistogramBar histogramWarning = new HistogramBar();
			histogramWarning.setX(left - histogramWidth);
			histogramWarning.setBottom(LineY);
			histogramWarning.setHeight(histogramWarningHeight);
			histogramWarning.setFullHeight(histogramWarningHeight);
			histogramWarning.setValue(warnings[i]);
			histograms.add(histogramWarning);
			histogramBars.add(histogramWarning);

			// --------------------------------------------进行计划值的绘制及注册-------------------------------------------------------------------------
			float histogramPlanHeight = HistogramHeight * (plans[i] / dataMax);
			// The plan bar is stacked on the warning bar in the same column, from the warning top
			// up to the plan top; when the plan is not above the warning, this span has no
			// positive height.
			canvas.drawRect(left - histogramWidth, LineY - histogramPlanHeight,
					left + histogramWidth - histogramWidth, LineY
							- histogramWarningHeight, planPaint);

			// 注册
			HistogramBar histogramPlan = new HistogramBar();
			histogramPlan.setX(left - histogramWidth);
			// Only the visible stacked part counts for hit testing: bottom is the warning top and
			// height is plan minus warning, while fullHeight keeps the height from the axis for
			// placing the popup. Example: warning 150 px and plan 250 px give a 100 px hit box
			// starting 150 px above the axis.
			histogramPlan.setBottom(LineY - histogramWarningHeight);
			histogramPlan.setHeight(histogramPlanHeight - histogramWarningHeight);
			histogramPlan.setFullHeight(histogramPlanHeight);
			histogramPlan.setValue(plans[i]);
			histograms.add(histogramPlan);
			histogramBars.add(histogramPlan);

			// Bars are stored in the order actual, warning, plan; the popup texts truncate values
			// toward zero, so 99.9 shows as 99.
			monthHistogram.setBars(histogramBars);
			monthHistogram.setActualText("" + (int) actuals[i]);
			monthHistogram.setPlanText("" + (int) plans[i]);
			monthHistogram.setWarningText("" + (int) warnings[i]);
			monthHistograms.add(monthHistogram);

			left = left + margin;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		Log.e("", "x:" + x + " y:" + y);
		// Runs the hit test for every touch action, not only taps, and still returns the base
		// view's result so its normal touch handling stays in place.
		click(x, y);
		return super.onTouchEvent(event);
	}

	/**
	 * 点击事件
	 * 
	 * @param x
	 * @param y
	 */
	private void click(float x, float y) {
		// Walks the bars registered by the last draw, which must already have run. A hit needs x
		// inside the bar's width and y in (bottom - height2, bottom], in view coordinates.
		for (int i = 0; i < monthHistograms.size(); i++) {
			for (int j = 0; j < monthHistograms.get(i).getBars().size(); j++) {
				HistogramBar hb = monthHistograms.get(i).getBars().get(j);
				if (x >= hb.getX() && x < (hb.getX() + histogramWidth)) {
					if(y <=hb.getBottom()&&y>hb.getBottom()-hb.getHeight2()){
						// Makes sure the popup exists before its TextViews are used; a popup
						// already on screen is dismissed so it can reappear at the new bar.
						getPopupWindow();
						if (popupWindow.isShowing()) {
							popupWindow.dismiss();
						}
						// The vertical argument is the bar's full height plus the axis margin,
						// that is, the bar top's distance from the view's bottom edge.
						setPopupWindowText(monthHistograms.get(i), hb.getX(),
								hb.getFullHeight() + LineMargin);
						// break leaves only the bar loop of the current month; the outer loop
						// still goes on to the other months.
						break;
					}
				}
			}
		}
	}

	/**
	 * 获取PopupWindow实例
	 */
	public PopupWindow getPopupWindow() {
		if (null == popupWindow) {
			initPopupWindow();
		}
		return popupWindow;
	}

	public void setPopupWindowText(MonthHistogram monthHistogram, float x,
			float y) {
		// textView, textView2 and textView3 are set by initPopupWindow, so getPopupWindow must
		// have run before this.
		textView.setText(monthHistogram.getPlanText());
		textView2.setText(monthHistogram.getWarningText());
		textView3.setText(monthHistogram.getActualText());
		// showAsDropDown anchors below this view, so the negative y offset lifts the popup by the
		// bar top's distance from the bottom plus 110 px; x is shifted half a bar width plus 10 px
		// left of the bar's x.
		popupWindow.showAsDropDown(CustomHistogram.this, (int) x - (int) histogramWidth/2 - 10,
				(int) -(100 + y + 10));
		popupWindow.update();
	}

	/**
	 * 初始化PopupWindow
	 */
	private void initPopupWindow() {
		LayoutInflater layoutInflater = LayoutInflater.from(getContext());
		// Inflated without a parent because the PopupWindow hosts this view.
		popupView = layoutInflater.inflate(R.layout.custom_dialog, null);
		textView = (TextView) popupView.findViewById(R.id.textView);
		textView2 = (TextView) popupView.findViewById(R.id.textView1);
		textView3 = (TextView) popupView.findViewById(R.id.textView2);
		// The initial width of 100 is replaced by WRAP_CONTENT right after; the height comes from
		// a dimension resource.
		popupWindow = new PopupWindow(popupView, 100,
				(int) getResources().getDimension(R.dimen.y200));
		popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		// A background drawable is set together with outside-touchable so that touches outside the
		// popup can close it.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		// 这里设置显示PopuWindow之后在外部点击是否可以消失
		popupWindow.setOutsideTouchable(true);
	}

	/**
	 * 内部类，表示小柱图
	 */
	private class HistogramBar {
		// 小柱图的 X 坐标
		private float x;
		// 小柱图的底部 Y 坐标
		private float bottom;
		// 小柱图的高度
		private float height;
		// 小柱图从时间轴算起的完整高度
		private float fullHeight;
		// 小柱图的值
		private float value;
		
		public float getFullHeight() {
			return fullHeight;
		}

		public void setFullHeight(float fullHeight) {
			this.fullHeight = fullHeight;
		}

		public float getX() {
			return x;
		}

		public void setX(float x) {
			this.x = x;
		}

		public float getBottom() {
			return bottom;
		}

		public void setBottom(float bottom) {
			this.bottom = bottom;
		}

		/**
		 * Returns the hit-test height, which for a plan bar covers only the part above the warning
		 * bar; fullHeight holds the height measured from the axis.
		 */
		public float getHeight2() {
			return height;
		}

		public void setHeight(float height) {
			this.height = height;
		}

		public void setValue(float value) {
			this.value = value;
		}

	}

	/**
	 * 内部类，表示月柱组
	 */
	private class MonthHistogram {
		/**
		 * Holds one month's three bars in draw order, together with the integer texts shown in the
		 * popup.
		 */
		private List<HistogramBar> bars;

		private String warningText;

		private String actualText;

		private String planText;

		public List<HistogramBar> getBars() {
			return bars;
		}

		public void setBars(List<HistogramBar> bars) {
			this.bars = bars;
		}

		public String getWarningText() {
			return warningText;
		}

		public void setWarningText(String warningText) {
			this.warningText = warningText;
		}

		public String getPlanText() {
			return planText;
		}

		public void setPlanText(String planText) {
			this.planText = planText;
		}

		public String getActualText() {
			return actualText;
		}

		public void setActualText(String actualText) {
			this.actualText = actualText;
		}

	}
}
