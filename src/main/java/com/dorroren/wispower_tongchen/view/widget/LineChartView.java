/*
 * Draws a multi-series line chart with dashed column guides, x-axis labels, a legend row and a
 * floating frame that lists each series' value at the selected column. setDataTotal pads every
 * series with zeros and records the largest value, setText pads the labels and selects the last
 * original column, and setColors must be called before anything is drawn. Each onDraw pass
 * recomputes the geometry from the measured size and reads the shared state: chooseId, the
 * per-series visibility flags in cache, and maxValue. A tap sets chooseId to the nearest column
 * and redraws.
 */
package com.dorroren.wispower_tongchen.view.widget;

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
import com.example.roi_walter.roisdk.result.LineBaseBean;
import com.dorroren.wispower_tongchen.utils.NumberUtils;
import com.brisaNex.ScaleUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LineChartView extends View {


    private Paint paint;
    private Paint floatingFramePaint;
    private Paint floatingTextPaint;
    private Paint floatingPointPaint;
    private int yPoint;//纵坐标的高度(px)
    /**
     * Length in px of each coloured legend swatch; it is also part of the spacing between legend
     * entries.
     */
    private int landWidth = 60;
    private int XPoint;//横坐标的坐标(px)
    private int landAmong = 60;//文字的间隔
    /**
     * Width in px of one data column, with integer division: for a screen 1080 px wide and 7
     * visible columns this is 154.
     */
    private int XScale = AppConstants.screenWidth / AppConstants.visibleChartColumns;// 横坐标刻度的长度(px)
    private int XLength ;//横坐标的长度(px)
    private int YLength ;// 纵坐标的长度(px)
    /**
     * Y of the legend row, set in onDraw to 16 px above the view's bottom edge.
     */
    private float landY;
    private int topTextHight = 60;//上边的预留字疆
    private int bottomTextHight = 100;//底部预留字疆
    private int valueScale = 1;//放大比
    /**
     * Shift in px applied to the x of every legend label.
     */
    private int excursion = -14;
    private int MaxDataSize;

    /**
     * Largest value across all series after truncation to int. setDataTotal recomputes it, and
     * onDraw uses it to scale the y axis.
     */
    private int maxValue;
    private float lastX;//折线最后一遍的x与y
    private float lastY;
    /**
     * Index of the selected column, or -1 for none. setText and taps set it, and it picks the
     * highlighted guide, label and point and the values shown in the floating frame.
     */
    private int chooseId = -1;
    /**
     * One colour per series, indexed like dataTotal; while it is null, onDraw draws nothing.
     */
    private int[] mColors;
    private List<LineBaseBean> dataTotal = new ArrayList<LineBaseBean>();
    private List<String> text = new ArrayList<String>();
    private ChartListener mCallBack;
    private Context context;
    private boolean isMustShowUnit = true;
    private boolean isMustShowlandle = true;
    /**
     * Legend labels, drawn left to right in this order.
     */
    private String[] landText = {"运行记录","巡检","保养","维修"};;
    /**
     * The ring drawn at the selected point has this stroke width and the radius on the next line,
     * while other points use radius 6.
     */
    private int outCirclewidth = 3;
    private int outCircleRadius = 8;
    /**
     * Pixels per unit of value; each value is multiplied by it to get its height above the
     * baseline.
     */
    private float YScale;

    public LineChartView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        floatingFramePaint = new Paint();
        floatingFramePaint.setStyle(Paint.Style.FILL);
        floatingFramePaint.setAntiAlias(true);
        floatingFramePaint.setColor(Color.parseColor("#75000000"));
        floatingTextPaint = new Paint();
        floatingTextPaint.setAntiAlias(true);
        floatingTextPaint.setTextAlign(Paint.Align.LEFT);
        floatingTextPaint.setStyle(Paint.Style.FILL);
        floatingTextPaint.setColor(Color.parseColor("#ffffff"));
        floatingTextPaint.setTextSize(dipToPx(16));

        floatingPointPaint = new Paint();
        floatingPointPaint.setAntiAlias(true);
        floatingPointPaint.setStyle(Paint.Style.FILL);
        floatingPointPaint.setAntiAlias(true);
        floatingPointPaint.setColor(Color.parseColor("#75000000"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measureWidth(widthMeasureSpec),
                measureHeight(heightMeasureSpec));
    }

    /**
     * AT_MOST and UNSPECIFIED keep the parent's offered size, while EXACTLY ignores it and returns
     * 0.4 of the screen height.
     */
    private int measureHeight(int measureSpec) {
        int defaultHeight = AppConstants.screenHeight/3;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int result = size;
        switch (mode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                break;
            // 固定尺寸时取父容器高度的0.4
            case MeasureSpec.EXACTLY:
                result = (int) (AppConstants.screenHeight*0.4);
                break;

            default:
                result = defaultHeight;
                break;
        }
        return result;
    }

    /**
     * EXACTLY and AT_MOST take the offered size; UNSPECIFIED sizes to the labels, for example 10
     * labels × 154 px = 1540 px.
     */
    private int measureWidth(int measureSpec) {
        int result = 0;
        int defaultWidth =AppConstants.screenWidth ;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            // match_parent，设置固定值
            case MeasureSpec.EXACTLY:
                result = size;
                break;
            case MeasureSpec.AT_MOST:
                result = size;
                break;
            case MeasureSpec.UNSPECIFIED:
                result = text.size() * XScale;// 默认父容器宽度
                break;
            default:
                result = defaultWidth;
                break;
        }
        return result;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until setColors has supplied colours.
        if (mColors != null) {
            int measuredHeight = getMeasuredHeight();
            int measuredWidth = getMeasuredWidth();
            // The baseline of the plot is yPoint - bottomTextHight, measured from the top; every
            // value is plotted upward from there.
            yPoint = measuredHeight;
            // Half a column, so column i is centred at XPoint + XScale * i; with 154 px columns,
            // column 0 sits at x 77 and column 1 at x 231.
            XPoint = AppConstants.screenWidth / AppConstants.visibleChartColumns / 2;
            landY = yPoint - 16;
            if (isMustShowUnit) {
                YLength = measuredHeight - bottomTextHight - topTextHight;
            } else {
                // Hiding the unit zeroes the reserved top space, so the plot height grows by that
                // amount.
                topTextHight = 0;
                YLength = measuredHeight - bottomTextHight - topTextHight;
            }
            XLength = measuredWidth;
            // A zero maximum leaves YScale at 0, so every point sits on the baseline.
            if (maxValue == 0) {
                YScale = 0;
            } else {
                // 60 px of the plot height is kept free above the scaled range.
                YScale = ScaleUtil.computeScale(YLength - 60, maxValue, 5);
            }
            MaxDataSize = XLength / XScale;

            // 抗锯齿
            paint = new Paint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
            paint.setColor(Color.BLUE);
            paint.setTextSize(dipToPx(15));
            paint.setColor(Color.parseColor("#B0B0B0"));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("单位：kwh", XPoint+dipToPx(30), topTextHight - 20, paint);
            // 画竖线
            if (text.size() > 1) {
                for (int i = 0; i < text.size(); i++) {
                    Path path;
                    path = new Path();
                    path.moveTo(XPoint + XScale * i, yPoint - bottomTextHight);
                    path.lineTo(XPoint + XScale * i, yPoint - YLength - bottomTextHight);
                    DashPathEffect pathEffect =
                            new DashPathEffect(new float[]{5, 5, 5, 5}, 1);
                    paint.setPathEffect(pathEffect);
                    if (i == chooseId) {
                        paint.setColor(Color.parseColor("#222328"));
                    } else {
                        paint.setColor(Color.parseColor("#B0B0B0"));
                    }
                    canvas.drawPath(path, paint);
                }
            }
            // 画文字
            if (text.size() > 1) {
                for (int i = 0; i < text.size(); i++) {
                    if (i == chooseId) {
                        paint.setColor(Color.parseColor("#0786E7"));
                    } else {
                        paint.setColor(Color.parseColor("#B0B0B0"));
                    }
                    paint.setTextSize(dipToPx(8));
                    paint.setTextAlign(Paint.Align.CENTER);
                    // Labels sit 40 px below the baseline, centred under their guide lines.
                    canvas.drawText(text.get(i), XPoint + XScale * i, yPoint - bottomTextHight + 40, paint);

                }
            }

            //画landle
            if(isMustShowlandle){
                paint.setColor(Color.parseColor("#A1A6BB"));
                paint.setTextSize(26);
                paint.setTextAlign(Paint.Align.CENTER);
                float wordWidth = 0;
                for (int i = 0; i < landText.length; i++) {
                    wordWidth += landAmong + textWidth(landText[i], 26, paint);// 每一个坐标轴之间留空间的长度
                    float landEnd = XPoint + landWidth * (i + 1) + excursion
                            + (wordWidth - (landAmong + textWidth(landText[i],
                            26, paint)) / 2.0f);
                    canvas.drawText(landText[i], landEnd, landY + 8, paint);
                }
                // The swatch for entry i starts at XPoint + 120 * i plus the total width of the
                // earlier labels. For a second entry after a 104 px label, it runs from 301 to
                // 361.
                paint.setStrokeWidth(8.0f);
                wordWidth = 0;
                for (int i = 0; i < landText.length; i++) {
                    paint.setColor(mColors[0]);
                    wordWidth += textWidth(landText[i], 26, paint);
                    float startX = XPoint
                            + (landWidth + landAmong) * (i)
                            + (i == 0 ? 0 : (wordWidth - textWidth(landText[i],
                            26, paint)));
                    float startY = landY;
                    float stopX = XPoint + (landWidth + landAmong)
                            * (i)
                            + (i == 0 ? 0 : (wordWidth - textWidth(landText[i],
                            26, paint))) + landWidth;
                    float stopY = landY;
                    canvas.drawLine(startX, startY, stopX, stopY, paint);
                }
            }

            // Only series with at least two points whose visibility flag in cache is 1 are drawn.
            for (int j = 0; j < dataTotal.size(); j++) {
                if (dataTotal.get(j).getDataItems().getItem().size() > 1 && cache.get(j) == 1) {
                    int dataSize = dataTotal.get(j).getDataItems().getItem().size();
                    for (int i = 1; i < dataSize; i++) {
                        paint.setPathEffect(null);
                        paint.setStrokeWidth(2.0f);
                        paint.setColor(mColors[j]);
                        // Values are truncated to int before scaling, so 2.9 plots as 2.
                        // Non-numeric values count as 0.
                        int startY = parseValue(dataTotal.get(j).getDataItems().getItem().get(i - 1).getItemValue());
                        int stopY = parseValue(dataTotal.get(j).getDataItems().getItem().get(i).getItemValue());
                        // Each segment joins point i - 1 to point i; the x step is one column and
                        // y is the baseline minus value × YScale.
                        canvas.drawLine(XPoint + (i - 1) * XScale, yPoint - bottomTextHight - startY * (YScale), XPoint + XScale * (i), yPoint - bottomTextHight - stopY * (YScale), paint);
                        // The end of the last segment is kept for the dashed tail below.
                        if (i == dataSize - 1) {
                            lastX = XPoint + XScale * (i);
                            lastY = yPoint - bottomTextHight - stopY * (YScale);
                        }
                    }

                    // 画折线
                    if (text.size() > dataSize && dataSize > 0) {
                        Path path = new Path();
                        path.moveTo(lastX, lastY);
                        path.lineTo(lastX + XScale, yPoint - bottomTextHight);
                        path.lineTo(lastX + (text.size() - dataSize + 1) * XScale, yPoint - bottomTextHight);
                        DashPathEffect pathEffect =
                                new DashPathEffect(new float[]{5, 5, 5, 5}, 1);
                        paint.setPathEffect(pathEffect);
                        paint.setStrokeWidth(2.0F);
                        paint.setColor(Color.parseColor("#B0B0B0"));
                        canvas.drawPath(path, paint);
                    }

                    //画点
                    if (dataSize > 1) {
                        for (int i = 0; i < dataSize; i++) {
                            int dataY = parseValue(dataTotal.get(j).getDataItems().getItem().get(i).getItemValue());
                            if (i == chooseId) {
                                paint.setPathEffect(null);
                                paint.setStrokeWidth(outCirclewidth);
                                paint.setColor(mColors[j]);
                                canvas.drawCircle(XPoint + XScale * (i), yPoint - bottomTextHight - dataY * (YScale), outCircleRadius, paint);
                            } else {
                                paint.setPathEffect(null);
                                paint.setStrokeWidth(2.0f);
                                paint.setColor(mColors[j]);
                                canvas.drawCircle(XPoint + XScale * (i), yPoint - bottomTextHight - dataY * (YScale), 6, paint);
                            }
                            paint.setPathEffect(null);
                            paint.setStrokeWidth(4.0f);
                            paint.setColor(Color.parseColor("#FFFFFF"));
                            canvas.drawCircle(XPoint + XScale * (i), yPoint - bottomTextHight - dataY * (YScale), 2, paint);
                        }
                    }
                }
            }
            //实现工具提示框
            final float frameOriginX = 0;
            // The frame-width estimate measures the text "0.0", since a float concatenated with ""
            // gives that, plus 60 px of padding.
            float rectWidth = textWidth(frameOriginX + "", (int) (dipToPx(16)), floatingTextPaint) + 20 + 40;
            // Per-row height inside the frame; for 2 series it is (140 - 40) / 2 = 50.
            float textHeightAvg = (70 * dataTotal.size() - 40.0f) / dataTotal.size();

            int maxItemCount = 0;
            float maxTextSize = 0;
            // Among the series whose list contains chooseId, this finds the widest value text and
            // the longest item list; the longest list decides whether the selection is treated as
            // the last point.
            for (int i = 0; i < dataTotal.size(); i++) {
                if (chooseId >= 0 && chooseId <= dataTotal.get(i).getDataItems().getItem().size() - 1) {
                    String string = dataTotal.get(i).getDataItems().getItem().get(chooseId).getItemValue();
                    float textSize = textWidth(string, (int) (dipToPx(16)), floatingTextPaint);
                    if (!(maxTextSize > textSize)) {
                        maxTextSize = textSize;
                    }
                    if (maxItemCount <= dataTotal.get(i).getDataItems().getItem().size()) {
                        maxItemCount = dataTotal.get(i).getDataItems().getItem().size();
                    }
                }
            }

            float rectOriginX;
            float rectDestX;
            float pointOriginX;
            float textX;
            // The frame normally starts at the selected column and extends right by 80 px plus the
            // widest value. At the last point it is shifted left by rectWidth so it stays over the
            // chart. The first and middle cases compute the same position.
            if (chooseId == 0) {
                rectOriginX = XPoint + chooseId * XScale;
                rectDestX = XPoint + chooseId * XScale + 40 + (20 + maxTextSize) + 20;
                pointOriginX = 26 + rectOriginX;
                textX = 20 + (26 + rectOriginX);
            } else if (chooseId == maxItemCount - 1) {
                // 最后一个点时提示框向左偏移
                rectOriginX = XPoint + chooseId * XScale - rectWidth;
                rectDestX = XPoint + chooseId * XScale + 40 + (20 + maxTextSize) + 20 - rectWidth;
                pointOriginX = 26 + rectOriginX;
                textX = 20 + (26 + rectOriginX);
            } else {
                rectOriginX = XPoint + chooseId * XScale;
                rectDestX = XPoint + chooseId * XScale + 40 + (20 + maxTextSize) + 20;
                pointOriginX = 26 + rectOriginX;
                textX = 20 + (26 + rectOriginX);
            }

            //画框子
            RectF rectF = new RectF(rectOriginX, yPoint - bottomTextHight - dataTotal.size() * 70, rectDestX, yPoint - bottomTextHight);
            canvas.drawRoundRect(rectF, 8, 8, floatingFramePaint);

            //画圆点
            for (int i = 0; i < dataTotal.size(); i++) {
                // Row i is centred 20 + avg/2 × (2i + 1) above the baseline; with 2 series and avg
                // 50, that is 45 and 95 px, inside a frame 140 px tall.
                float pointOriginY = yPoint - bottomTextHight - (20 + textHeightAvg / 2 * (i + 1 + i));
                floatingPointPaint.setColor(mColors[i]);
                canvas.drawCircle(pointOriginX, pointOriginY, 10, floatingPointPaint);
                Paint.FontMetrics fontMetrics = floatingTextPaint.getFontMetrics();
                // Subtracting half of top plus bottom from the dot's y centres the text vertically
                // on the dot.
                int baseline = (int) (pointOriginY - fontMetrics.top / 2 - fontMetrics.bottom / 2);

                // A series too short for the selected index shows "0".
                String value = "0";
                if (chooseId >= 0 && chooseId <= dataTotal.get(i).getDataItems().getItem().size() - 1) {
                    value = dataTotal.get(i).getDataItems().getItem().get(chooseId).getItemValue();
                }
                canvas.drawText(value, textX, baseline, floatingTextPaint);

            }

        }
    }

    /**
     * 单位转化
     */
    private float dipToPx(float dip) {
        float density = this.getContext().getResources().getDisplayMetrics().density;
        // Rounds half away from zero: 16 dp at density 2.75 gives 44 + 0.5 = 44.5, plus 0.5,
        // truncated to 45 px.
        int px = (int) (dip * density + (dip >= 0 ? 0.5f : -0.5f));
        return px;
    }

    /**
     * 返回文字的长度
     */

    private float textWidth(String text, int textSize, Paint mPaint) {
        // This sets the text size on the given paint as a side effect, so later draws with that
        // paint use textSize.
        mPaint.setTextSize(textSize);
        return mPaint.measureText("" + text);
    }

    private int parseValue(String value) {
        // Plotting, hit-testing and maxValue all read values through this method, so they agree on
        // every value.
        return (int) Float.parseFloat(NumberUtils.isValidNumber(value) ? value : "0");
    }

    /**
     * Counts the digits at the start of the string: "12日" gives 2, and a string starting with a
     * non-digit gives 0.
     */
    private int leadingDigits(String value) {
        int n = 0;
        while (n < value.length() && Character.isDigit(value.charAt(n))) {
            n++;
        }
        return n;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {

            // Returning true on down is required to receive the matching up event.
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                float upY = event.getY();
                float rawX = event.getRawX();
                float rawY = event.getRawY();

                // An up event less than 40 px horizontally from the down point counts as a tap;
                // larger moves select nothing.
                if (Math.abs(upX - downX) < 40) {
                    for (int j = 0; j < dataTotal.size(); j++) {
                        int dataSize = dataTotal.get(j).getDataItems().getItem().size();
                        if (dataSize > 1) {
                            for (int i = 0; i < dataSize; i++) {
                                int dataY = parseValue(dataTotal.get(j).getDataItems().getItem().get(i).getItemValue());
                                // The tap selects any column whose centre lies within 40 px of the
                                // down x. With XPoint 77 and XScale 154, a tap at x 250 is 19 px
                                // from column 1 at 231, so chooseId becomes 1. Only series with at
                                // least two points are checked.
                                if (downX <= XPoint + XScale * (i) + 40 && downX >= XPoint + (i) * XScale - 40) {
                                    chooseId = i;
                                    invalidate();
                                }
                            }
                        }
                    }
                }
                return true;
        }
        // Other actions, such as move, go to the default View handling.
        return super.onTouchEvent(event);
    }

    /**
     * Visibility flag per series index: 1 shows the line, 0 hides it. setDataTotal sets every
     * series to 1.
     */
    private Map<Integer, Integer> cache = new HashMap<>();
    private float downY;
    private float downX;


    /**
     * 根据点查询数据
     */
    private int[] getDataFordataTotal(int touchX) {
        int[] datas = new int[dataTotal.size()];

        for(int j = 0;j<dataTotal.size();j++){

            if (touchX >= dataTotal.get(j).getDataItems().getItem().size()) {
                datas[j] = 0;
            } else {
                datas[j] = (int) Float.parseFloat(dataTotal.get(j).getDataItems().getItem().get(touchX).getItemValue());
            }
        }

        return datas;
    }

    /**
     * 设置各条折线的数据
     */
    public void setDataTotal(List<LineBaseBean> dataTotal) {
        // The caller's list is stored as given, so later changes to it show on the next draw.
        this.dataTotal = dataTotal;
        maxValue = 0;
        for (int j = 0; j < dataTotal.size(); j++) {
            List<LineBaseBean.DataItemsBean.ItemBean> item = dataTotal.get(j).getDataItems().getItem();
            // The size is captured before padding because the list grows during the loop; for
            // example, 4 items with 7 visible columns gets 3 zero items appended.
            int size = item.size();
            // Pads the caller's own item lists in place with "0" until each has visibleChartColumns items.
            if (item.size() < AppConstants.visibleChartColumns) {
                for (int i = 0; i < AppConstants.visibleChartColumns - size; i++) {
                    item.add(new LineBaseBean.DataItemsBean.ItemBean("0",""));// 不足的数据点以0补齐
                }
            }
        }
        for (int j = 0; j < dataTotal.size(); j++) {
            List<LineBaseBean.DataItemsBean.ItemBean> item = dataTotal.get(j).getDataItems().getItem();
            for (int i = 0; i < item.size(); i++) {
                String itemValue = item.get(i).getItemValue();
                // Non-numeric values count as 0 here. maxValue is recomputed for each data set.
                int parsedValue= parseValue(itemValue);
                if (parsedValue > maxValue) {
                    maxValue = parsedValue;
                }
            }
            // Every series is marked visible again, which undoes earlier hideLineByPosition calls.
            cache.put(j, 1);
        }
        invalidate();
    }

    /**
     * 设置x轴坐标的时间点数组
     *
     * @param text
     */
    public void setText(List<String> text) {
        // The caller's list is stored and, when short, extended in place.
        this.text = text;
        // The selection is the last original label, taken before padding; for example, 5 labels
        // select index 4 while the list grows to 7.
        chooseId = this.text.size() - 1;
        int size = this.text.size();
        // Padding happens only for a non-empty list shorter than visibleChartColumns; longer lists
        // are left as given.
        if (this.text != null && this.text.size() > 0 && this.text.size() < AppConstants.visibleChartColumns) {
            // With a dot, the part after the last label's first dot is incremented; for example,
            // with 5 labels ending "3.5" and visibleChartColumns 7, it appends "3.6" and "3.7".
            boolean havePoint = this.text.get(0).contains(".");
            if (havePoint){
                String point = this.text.get(size - 1);
                String[] split = point.split("\\.");
                int xValue = Integer.parseInt(split[1]);
                int firstValue =  size == 0 ? AppConstants.visibleChartColumns : (AppConstants.visibleChartColumns-size) ;
                for (int k = 0; k <firstValue; k++) {
                    xValue++;
                    String expValue = split[0] + "." + xValue;
                    this.text.add(expValue);
                }
            }else {
                // Without a dot, the last label's first character must be a digit. Its leading
                // number is incremented and joined to the first label's suffix; for example, "1日", "2日"
                // continues with "3日".
                String point = this.text.get(size - 1);
                int xValue = Integer.parseInt(point.substring(0, leadingDigits(point)));
                int firstValue =  size == 0 ? AppConstants.visibleChartColumns : (AppConstants.visibleChartColumns-size) ;
                for (int k = 0; k <firstValue; k++) {
                    xValue++;
                    String expValue =xValue + this.text.get(0).substring(leadingDigits(this.text.get(0)), this.text.get(0).length());
                    this.text.add(expValue);
                }
            }

        }
        invalidate();
    }

    /**
     * 设置lendle text
     */
    public void setLandText(String[] text) {
        this.landText = text;
        invalidate();
    }

    /**
     * 设置各条线的显示颜色
     */
    public void setColors(int[] colors) {
        this.mColors = colors;
        invalidate();
    }

    /**
     * 隐藏某条线
     */
    public void hideLineByPosition(int position) {
        // Hides the series at this index in dataTotal until showLineByPosition or setDataTotal is
        // called.
        cache.put(position, 0);
        invalidate();
    }

    /**
     * 显示某条线
     */
    public void showLineByPosition(int position) {
        cache.put(position, 1);
        invalidate();
    }

    /**
     * 设置是否需要显示单位
     */
    public void setMustShowUnit(boolean IsMustShowUnit) {
        // No redraw is requested here, so the change appears on the next draw.
        this.isMustShowUnit = IsMustShowUnit;
    }


    public void setListener(ChartListener chartListener) {
        this.mCallBack = chartListener;
    }

    public interface ChartListener {

    }


}
