/*
 * Draws a single-series line chart in a custom View, with one data point per fixed-width column
 * and an optional tap-to-select point. setDataTotal stores the values, finds their maximum and
 * pads the list, and setText stores the column labels and pads them. Both then invalidate the
 * view. onDraw derives the axis origin, the column width and the vertical scale from the measured
 * size and maxValue, and draws the gridlines, labels, line segments, a dashed tail, point markers
 * and a value box over the chosen point. onTouchEvent reuses the geometry from the last onDraw to
 * map a tap to a column, stores it in chooseId and redraws.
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
import com.example.roi_walter.roisdk.result.LineSingleBaseBean;
import com.evnotor.LogUtil;
import com.brisaNex.ScaleUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 带小数
 */
public class SingleLineChartView extends View {
    private Paint paint;
    private Context context;
    private ChartListener mCallBack;
    //轴长度
    private int XLength, YLength;
    //轴原点坐标（XPoint,YPoint）,尺刻度长度。Y轴刻度到最大值
    //（单位长度）
    private int XPoint, YPoint, XScale, topTextHight, bottomTextHight;
    /**
     * Pixels per unit of value: a point's y is YPoint - bottomTextHight - value * YScale. Zero
     * means every point sits on the baseline, or at mid-height when isMiddle is set.
     */
    private float YScale;


    /**
     * Kept by reference, so setDataTotal's padding changes the caller's list. Each item value is
     * read with Float.parseFloat, so it must be numeric text.
     */
    private List<LineSingleBaseBean> data;
    /**
     * One label per column. Its size also sets the unspecified width and the number of gridlines.
     */
    private List<String> text;

    /**
     * Largest data value, floored at 0, so all-negative data leaves it 0 and makes YScale 0.
     */
    private float maxValue ;

    //画线 单位标示
    private String unit;

    //坐标值的浮动框属性
    private Paint floatingFramePaint, floatingTextPaint;

    public SingleLineChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        LogUtil.logError("gggggggggggggg:","1");
        isMiddle = false;
        isMustUnitShow = true;

        // Column width in pixels, using integer division. For example, a 1080 px screen with 6
        // visible columns gives 180.
        XScale = AppConstants.screenWidth/AppConstants.visibleChartColumns;
        //轴长度
        XLength = 900;
        //顶外加text的距离
        topTextHight = 20;
        //底部X轴外加文字距离
        bottomTextHight = 40;

        // Stroke width and radius of the ring drawn on the selected point. chooseId of -1 means no
        // point is selected.
        outCirclewidth = 3;
        outCircleRadius = 8;
        chooseId = -1;


        data = new ArrayList<LineSingleBaseBean>();
        text = new ArrayList<String>();

        // Translucent black fill for the value box. The white text paint is centered so that
        // drawText's x is the middle of the text.
        floatingFramePaint = new Paint();
        floatingFramePaint.setStyle(Paint.Style.FILL);
        floatingFramePaint.setAntiAlias(true);
        floatingFramePaint.setColor(Color.parseColor("#75000000"));

        floatingTextPaint = new Paint();
        floatingTextPaint.setAntiAlias(true);
        floatingTextPaint.setTextAlign(Paint.Align.CENTER);
        floatingTextPaint.setStyle(Paint.Style.FILL);
        floatingTextPaint.setColor(Color.parseColor("#ffffff"));
        floatingTextPaint.setTextSize(dipToPx(16));
        LogUtil.logError("gggggggggggggg:","2");
    }

    public SingleLineChartView(Context context) {
        this(context, null);
        this.context = context;
    }

    public SingleLineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));

    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        LogUtil.logError("gggggggggggggg:","3");
        int bottom = getMeasuredHeight();

        // Geometry is recomputed from the measured size on every draw, so the XLength value set in
        // the constructor is only a placeholder.
        XLength = getMeasuredWidth();
        if(isMustUnitShow){
            YLength = bottom - bottomTextHight - topTextHight;
        }else{
            // A negative top margin makes YLength 26 px taller than the measured space allows. The
            // field keeps -26 afterwards even if isMustUnitShow is later set to true.
            topTextHight = -26;
            YLength = bottom - bottomTextHight - topTextHight;
        }

        // The origin y is the bottom edge. The plotted baseline is bottomTextHight above it,
        // leaving room for the labels.
        YPoint = bottom ;
        // Half a column width, so column i is centered at XPoint + XScale * i. With XScale 180,
        // the columns sit at 90, 270, 450 and so on.
        XPoint = AppConstants.screenWidth/AppConstants.visibleChartColumns/2;
        //轴原点坐标（XPoint,YPoint）,尺刻度长度。Y轴刻度到最大值
        //yscale最小刻度，除去60dp，减少误差
        YScale = maxValue == 0 ? 0 : ScaleUtil.computeScale((int) (YLength - dipToPx(60)),maxValue,5);
        // YScale has just been taken from ScaleUtil.computeScale, with the height less 60dp passed
        // as the available height. It is skipped when maxValue is 0, which avoids scaling by a
        // zero maximum.
        LogUtil.logError("gggggggggggggg",YScale+"");
        // A fresh Paint on each draw means the path effects, widths and colors set later in a pass
        // do not carry over to the next one.
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(Color.BLUE);

        paint.setTextSize(dipToPx(15));
        paint.setColor(Color.parseColor("#B0B0B0"));
        paint.setTextAlign(Paint.Align.CENTER);
        // The unit caption sits 10dp above the top of the plot area, offset 30dp right of the
        // first column center.
        canvas.drawText("单位：kwh",XPoint + dipToPx(30),YPoint - YLength - dipToPx(10),paint);


        LogUtil.logError("gggggggggggggg:","4");
        //画竖的虚线
        if(text.size()>1){
            // One dashed vertical line per label, from the baseline up YLength. The selected
            // column is drawn darker.
            for(int i =0; i< text.size();i++){
                Path path1 = new Path();
                path1.moveTo(XPoint+ XScale*i, YPoint - bottomTextHight);
                path1.lineTo(XPoint+ XScale*i,YPoint - YLength - bottomTextHight);
                DashPathEffect dashPathEffect = new DashPathEffect(new float[]{5,5,5,5},1);
                paint.setPathEffect(dashPathEffect);
                if(i==chooseId){
                    paint.setColor(Color.parseColor("#222328"));
                }else{
                    paint.setColor(Color.parseColor("#B0B0B0"));
                }

                canvas.drawPath(path1,paint);
            }
        }


        //画底下的text
        if(text.size()>1){
            // The labels sit 10 px above the bottom edge, below the baseline, and the selected
            // label is blue.
            for(int i =0; i< text.size();i++){
                if(i==chooseId){
                    paint.setColor(Color.parseColor("#0786E7"));
                }else{
                    paint.setColor(Color.parseColor("#B0B0B0"));
                }
                paint.setTextSize(dipToPx(8));
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(text.get(i),XPoint + XScale*i,YPoint -10,paint);
            }
        }
        // 画曲线
        for (int i = 1; i < data.size(); i++) {
            // Each pass draws the segment from point i-1 to point i, so fewer than two points
            // draws no line.
            float startValue = Float.parseFloat(data.get(i-1).getItemValue());
            float endValue = Float.parseFloat(data.get(i).getItemValue());
            paint.setPathEffect(null);
            paint.setStrokeWidth(2);
            paint.setColor(Color.parseColor("#5AB1EF"));

            if(YScale == 0 && isMiddle)
                canvas.drawLine(XPoint + (i - 1) * XScale, YPoint - bottomTextHight - YLength/2, XPoint + i * XScale, YPoint - bottomTextHight - YLength/2, paint);
            else
                canvas.drawLine(XPoint + (i - 1) * XScale, YPoint - bottomTextHight - startValue*YScale, XPoint + i * XScale, YPoint - bottomTextHight - YScale * (endValue), paint);
            // The final point's position is saved as the start of the dashed tail. When there is
            // only one point this loop body never runs, so lastX and lastY keep their earlier
            // values.
            if(i==data.size()-1){
                if(YScale == 0 && isMiddle){
                    lastX = XPoint+i*XScale;
                    lastY = YPoint-bottomTextHight-YLength/2;
                }else{
                    lastX = XPoint+i*XScale;
                    lastY = YPoint-bottomTextHight - YScale*(endValue);
                }
                if(data != null && data.size() > 0 && data.get(i) != null  && data.get(i).getItemValue() != null && !"".equals(data.get(i).getItemValue()) ){
                    lastValue = Float.parseFloat(data.get(i).getItemValue());
                }
            }
        }
        LogUtil.logError("gggggggggggggg:","5");

        //画最后一段不正规的线

        if (text.size()>data.size()&& data.size()>0) {

            // Runs only when there are more labels than points. Normally the tail drops to the
            // baseline at the next column and then runs flat to lastX plus (labels - points + 1)
            // columns. For example, 7 labels and 5 points run the tail from column 4 to column 7.
            Path lastliner = new Path();
            lastliner.moveTo(lastX,lastY);
            if(YScale == 0 && isMiddle){
                lastliner.lineTo(lastX + (text.size()-data.size()+1) *XScale,YPoint-bottomTextHight-YLength/2);
            }else{
                lastliner.lineTo(lastX + XScale,YPoint -bottomTextHight);
                lastliner.lineTo(lastX + (text.size()-data.size()+1) * XScale,YPoint -bottomTextHight);
            }
            DashPathEffect dashPathEffect = new DashPathEffect(new float[]{5,5,5,5},1);
            paint.setPathEffect(dashPathEffect);
            paint.setStrokeWidth(2);
            paint.setColor(Color.parseColor("#B0B0B0"));
            canvas.drawPath(lastliner,paint);

        }


        //画数据点的小圆圈

        if (data.size() > 1) {

            // Every point gets a blue ring and a white center dot. The chosen point gets a larger
            // ring and a value box.
            for (int i = 0; i < data.size(); i++) {

                float pointValue = Float.parseFloat(data.get(i).getItemValue());
                if (i == chooseId) {
                    paint.setPathEffect(null);
                    paint.setStrokeWidth(outCirclewidth);
                    paint.setColor(Color.parseColor("#5AB1EF"));
                    if(YScale == 0 && isMiddle){
                        canvas.drawCircle(XPoint + XScale * i, YPoint - bottomTextHight - YLength/2, outCircleRadius, paint);
                    }else{
                        canvas.drawCircle(XPoint + XScale * i, YPoint -bottomTextHight - YScale * pointValue, outCircleRadius, paint);
                    }

                    //显示选中点上方的数值浮动框
                    float txtWidth= textWidth(data.get(i).getItemValue(),(int)dipToPx(16),floatingTextPaint);
                    // The box is txtWidth + 40 wide and centered on the point. It is shifted right
                    // by txtWidth for the first point and left by txtWidth for the last, so it is
                    // less likely to be clipped at the view edges.
                    float Left =0;
                    float Right =0;
                    float bottomStartX =0;
                    if(chooseId == 0){
                        Left = XPoint + XScale *i -20- txtWidth/2+txtWidth;
                        Right = XPoint + XScale *i + 20+ txtWidth/2+txtWidth;
                        bottomStartX = XPoint + XScale *i+txtWidth;
                    }else if(chooseId == data.size()-1){
                        Left = XPoint + XScale *i -20- txtWidth/2-txtWidth;
                        Right = XPoint + XScale *i + 20+ txtWidth/2-txtWidth;
                        bottomStartX = XPoint + XScale *i-txtWidth;
                    }else{
                        Left = XPoint + XScale *i -20- txtWidth/2;
                        Right = XPoint + XScale *i + 20+ txtWidth/2;
                        bottomStartX = XPoint + XScale *i;
                    }
                    // The box is 60 px tall and centered 50 px above the point, using the scaled
                    // value even in mid-height mode.
                    canvas.drawRoundRect(new RectF(Left, YPoint -bottomTextHight- YScale * pointValue - 30-50,
                                    Right, YPoint -bottomTextHight- YScale * pointValue + 30-50),
                            8, 8, floatingFramePaint);

                    // Subtracting the average of top and bottom from the center line places the
                    // text's vertical middle on that line.
                    Paint.FontMetrics fm = floatingTextPaint.getFontMetrics();
                    float fontTop = fm.top;
                    float fontBottom = fm.bottom;
                    int originY = (int) (YPoint -bottomTextHight- YScale * pointValue-50 - fontTop/2- fontBottom/2);
                    canvas.drawText(data.get(i).getItemValue(), bottomStartX, originY, floatingTextPaint);

                } else {
                    // Unselected points get a 6 px ring with a 2 px stroke.
                    paint.setPathEffect(null);
                    paint.setStrokeWidth(2);
                    paint.setColor(Color.parseColor("#5AB1EF"));
                    if(YScale == 0 && isMiddle){
                        canvas.drawCircle(XPoint + XScale * i, YPoint - bottomTextHight - YLength/2, 6, paint);
                    }else
                        canvas.drawCircle(XPoint + XScale * i,YPoint -bottomTextHight - YScale  * pointValue, 6, paint);
                }

                // The white dot is drawn last so it covers the ring's center.
                paint.setPathEffect(null);
                paint.setStrokeWidth(4);
                paint.setColor(Color.parseColor("#FFFFFF"));
                if(YScale == 0 && isMiddle){
                    canvas.drawCircle(XPoint + XScale * i, YPoint - bottomTextHight - YLength/2, 2, paint);
                }else
                    canvas.drawCircle(XPoint + XScale * i,YPoint -bottomTextHight - YScale  * pointValue, 2, paint);
            }
        }
        LogUtil.logError("gggggggggggggg:","6");
    }


    /**
     * 测量视图高度
     * @param measureSpec
     * @return
     */
    private int measureHeight(int measureSpec){
        // When the height is unspecified, it falls back to AppConstants.screenHeight / 3.
        int result = AppConstants.screenHeight /3;
        // AT_MOST and EXACTLY both take the offered size. UNSPECIFIED falls back to a third of the
        // screen height.
        int mode = MeasureSpec.getMode(measureSpec);
        int height = MeasureSpec.getSize(measureSpec);
        switch(mode){
            case MeasureSpec.AT_MOST:
            case MeasureSpec.EXACTLY:
                result = height;
                break;

            case MeasureSpec.UNSPECIFIED:
                result = AppConstants.screenHeight /3;
                break;
        }
        return result;
    }
    /**
     * 测量视图宽度
     * @param measureSpec
     * @return
     */
    private int measureWidth(int measureSpec){
        // When unspecified, the width is one column per label. For example, 7 labels at 180 px
        // give 1260 px, which can exceed the screen.
        int result = 0;
        int mode = MeasureSpec.getMode(measureSpec);
        int width = MeasureSpec.getSize(measureSpec);
        switch (mode){
            case MeasureSpec.AT_MOST:
            case MeasureSpec.EXACTLY:
                result = width;
                break;
            case MeasureSpec.UNSPECIFIED:
                result = text.size()*XScale;
                break;
        }
        return  result;
    }

    /*** 将dip或dp值转换为px值，保证尺寸大小不变
     *
     * @param dipValue* （DisplayMetrics类中属性density）
     * @return
     */
    private  float dipToPx(float dipValue) {
        // Rounds half away from zero and truncates to an int before returning a float. For
        // example, 15dp at density 1.5 gives 22.5 + 0.5 = 23.
        final float scale = this.getContext().getResources()
                .getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f * (dipValue >= 0 ? 1 : -1));
    }
    //计算文字宽度
    private  float textWidth(String str, final  int txtSize,Paint paint) {

        // Sets the given paint's text size before measuring, so the caller's paint is changed.
        // Concatenating with "" turns a null into the text "null" instead of failing.
        paint.setTextSize(txtSize);
        return paint.measureText(""+str);
    }

    /**
     * 设置对应的坐标
     */
    private float rawX, rawY;
    private float x, y;
    private float lastX;
    private float lastY;
    private float lastValue = -1;
    private boolean isMiddle ;
    private boolean isMustUnitShow;

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // DOWN records the touch position and returns true so the UP event is delivered to this
        // view. The raw screen coordinates are kept alongside the view-local ones.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x = event.getX();
                y = event.getY();
                rawX = event.getRawX();
                rawY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                float currentX = event.getX();
                float currentY = event.getY();
                // Only a gesture that moved less than 40 px horizontally counts as a tap. Anything
                // wider, such as a swipe, is consumed without changing the selection.
                if ((Math.abs(currentX - x)) < 40) {
                    if (data.size() > 1) {
                        float hitY = 0;
                        float hitRawY = 0;
                        float hitRawX = 0;
                        for (int i = 0; i < data.size(); i++) {
                            float pointValue = Float.parseFloat(data.get(i).getItemValue());
                            if(YScale == 0 && isMiddle){
                                hitY = YPoint - bottomTextHight - YLength/2;
                            }else
                                hitY = YPoint - bottomTextHight-(YScale * pointValue) ;

                            // A column is hit when the DOWN x is within 40 px of its center. If
                            // columns are closer than 80 px and two match, the later index wins.
                            if (x <= XPoint + XScale * i + 40 && x >= XPoint + XScale * i - 40) {
                                hitRawX = (XPoint + XScale * i) - x;
                                if(YScale == 0 && isMiddle){
                                    hitRawY = YPoint - bottomTextHight - YLength/2 - y;
                                }else{
                                    hitRawY = hitY - y;
                                }
                                float pointRawX = rawX + hitRawX;
                                float pointRawY = rawY + hitRawY;
                                // The selection relies on XPoint, XScale and YScale from the
                                // previous onDraw, so a tap before the first draw uses their
                                // initial values.
                                chooseId = i;
                                this.invalidate();
                            }
                        }
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Holds no methods. setListener only stores an implementation.
     */
    public interface ChartListener{

    }
    public void setListener(ChartListener chartListener) {
        this.mCallBack = chartListener;
    }

    /**
     * Stores the unit and requests a redraw.
     */
    public void setUnit(String unit) {
        this.unit = unit;
        this.invalidate();
    }
    /**
     * This does not invalidate, so the change appears on the next draw that happens for another
     * reason.
     */
    public void setMustUnitShow(boolean isMustUnitShow){
        this.isMustUnitShow = isMustUnitShow;
    }

    private int outCirclewidth, outCircleRadius, chooseId;

    /**
     * The list is kept by reference and padded in place with ("", "0") beans up to
     * AppConstants.visibleChartColumns entries. maxValue is recomputed from all values on each call.
     */
    public void setDataTotal(List<LineSingleBaseBean> value) {
        // Any non-numeric item value makes Float.parseFloat throw here before anything is drawn.
        this.data = value;
        maxValue = 0;
        if(data != null &&  data.size() > 0){

            for (int i = 0; i < data.size(); i++) {
                float endValue = Float.parseFloat(data.get(i).getItemValue());
                maxValue = endValue > maxValue ? endValue : maxValue;
            }
        }
        // The padding count is visibleChartColumns minus the current size. With 6 columns and 4
        // values, two beans are added. With an empty list, all 6 are added.
        int size = value.size();
        if(value != null &&  value.size() < AppConstants.visibleChartColumns){
            int count = size == 0 ? AppConstants.visibleChartColumns: AppConstants.visibleChartColumns-size;
            for(int i= 0; i<count;i++){

                value.add(new LineSingleBaseBean("","0"));
            }

        }
        this.invalidate();

    }

    public void setText(List<String> mlist) {
        this.text = mlist;
        // The default selection is the last label given before padding. An empty list gives -1, so
        // no point is selected.
        chooseId = mlist.size()-1;
        int size = mlist.size();
        // Padding runs only for a non-empty list shorter than visibleChartColumns. Longer lists
        // are left as they are and draw past the screen width.
        if(mlist != null  &&  mlist.size() > 0 && mlist.size() < AppConstants.visibleChartColumns){

            // Labels containing a dot are read as prefix.number: padding keeps the text before the
            // first dot and counts up the part after it, so "3.28" is followed by "3.29", "3.30",
            // and so on up to AppConstants.visibleChartColumns labels, with no rollover.
            boolean containPoint = mlist.get(0).contains(".");
            if(containPoint){
                String endAfterAdd =mlist.get(size-1);
                String thisTime[]  = endAfterAdd.split("\\.");
                int endDate = Integer.parseInt(thisTime[1]);
                int count = size == 0 ? AppConstants.visibleChartColumns: AppConstants.visibleChartColumns-size;
                for(int i= 0; i<count;i++){
                    endDate = endDate+1;
                    mlist.add(thisTime[0]+"."+endDate);
                }

            }else{
                // Without a dot, the leading digits of the last label are parsed as a number and
                // counted up; the first label's text after its leading digits is appended, so labels
                // "9时", "10时" are padded with "11时", "12时".
                int endDate = Integer.parseInt(mlist.get(size-1).replaceAll("\\D.*", ""));
                int count = size == 0 ? AppConstants.visibleChartColumns: AppConstants.visibleChartColumns-size;
                for(int i= 0; i<count;i++){
                    endDate = endDate+1;
                    mlist.add(endDate+mlist.get(0).replaceFirst("^\\d+", ""));
                }

            }

        }
        // Invalidating redraws the view but does not re-measure, so the unspecified width in
        // measureWidth updates only on the next layout pass.
        this.invalidate();
    }


}
