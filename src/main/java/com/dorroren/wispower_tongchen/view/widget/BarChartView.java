/*
 * Custom View that draws a horizontal timeline of run-status bars. Callers pass column labels
 * through setText and status spans through setInfos, and each setter triggers a repaint. onDraw
 * rebuilds the axis geometry from the measured size on every pass, then draws the axes, one dashed
 * guide and label per column, one rounded bar per span on a row chosen by its status, and a
 * four-entry legend along the bottom. Column spacing XScale is fixed from the screen width, while
 * measureWidth widens the view to fit every label when the parent leaves the width unconstrained.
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
import android.view.View;

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.result.DivLifeCycleAskResult;
import com.dorroren.wispower_tongchen.R;

import java.util.ArrayList;
import java.util.List;

public class BarChartView extends View {
    private Context context;
    private int XLength;
    private int YLength;
    /**
     * Column spacing; a screenWidth of 700 gives 100 px per column.
     */
    private int XScale = AppConstants.screenWidth / 7;

    private int YScale = 60;
    private int topTextHight = 60;
    private int bottomTextHight = 100;
    private int XPoint;
    private int YPoint;
    /**
     * Bar thickness in pixels, which setHeight can override; field initializers run after the View
     * constructor, so getContext inside dipToPx is already usable here.
     */
    private int height = (int) dipToPx(20);
    private int[] mColors;
    /**
     * Index of the highlighted column; -1 matches no index, so every guide and label gets the grey
     * color.
     */
    private int chooseId = -1;
    private Paint paint, YPaint, YArrowsPaint, headPaint, datePaint, dottedPaint, rectanglePaint, textInRectangle, bottomLinePaint, bottomDiscripPain;
    private int MaxDataSize = XLength / XScale;
    private boolean isMustShow = true;
    private List<String> text = new ArrayList<>();
    private List<DivLifeCycleAskResult.RunStatusesBean.RunStatusBean> infos = new ArrayList<>();
    private int landWidth = 60;
    private int landAmong = 60;
    /**
     * Added to every legend label x position, moving each label 14 px left of its computed centre.
     */
    private int excursion = -14;
    private float landY;
    private float betweenHeight;
    /**
     * Legend labels in drawing order; the legend pairs them with mColors[3], [2], [1] and [0], the
     * same colors that bars get for statuses 10, 30, 20 and 0.
     */
    private String[] landText = new String[]{"正常", "带病运行", "故障", "关机"};


    public BarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        mColors = new int[]{Color.parseColor("#F47564"), Color.parseColor("#F2AE6D"), Color.parseColor("#4FC3B8"), Color.parseColor("#64AFF4")};
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(Color.BLUE);

        YPaint = new Paint();
        YPaint.setStyle(Paint.Style.STROKE);
        YPaint.setAntiAlias(true);
        YPaint.setColor(Color.parseColor("#B0B0B0"));

        YArrowsPaint = new Paint();
        YArrowsPaint.setStyle(Paint.Style.STROKE);
        YArrowsPaint.setAntiAlias(true);
        YArrowsPaint.setColor(Color.parseColor("#B0B0B0"));

        headPaint = new Paint();
        headPaint.setTextSize(dipToPx(15));
        headPaint.setColor(Color.parseColor("#B0B0B0"));
        headPaint.setAntiAlias(true);
        headPaint.setTextAlign(Paint.Align.CENTER);

        dottedPaint = new Paint();
        dottedPaint.setStyle(Paint.Style.STROKE);
        // Dash pattern of 5 on, 5 off with phase 1, used for the vertical column guides.
        DashPathEffect dash = new DashPathEffect(new float[]{5, 5, 5, 5}, 1);
        dottedPaint.setAntiAlias(true);
        dottedPaint.setPathEffect(dash);

        datePaint = new Paint();
        datePaint.setAntiAlias(true);
        datePaint.setTextSize(20);
        datePaint.setTextAlign(Paint.Align.CENTER);

        rectanglePaint = new Paint();
        rectanglePaint.setAntiAlias(true);
        rectanglePaint.setStyle(Paint.Style.FILL);

        textInRectangle = new Paint();
        textInRectangle.setTextSize(20);
        textInRectangle.setColor(Color.parseColor("#FFFFFF"));
        textInRectangle.setAntiAlias(true);
        textInRectangle.setTextAlign(Paint.Align.CENTER);

        bottomLinePaint = new Paint();
        bottomLinePaint.setStyle(Paint.Style.STROKE);
        bottomLinePaint.setStrokeWidth(16);
        bottomLinePaint.setAntiAlias(true);

        bottomDiscripPain = new Paint();
        bottomDiscripPain.setColor(Color.parseColor("#A1A6BB"));
        bottomDiscripPain.setAntiAlias(true);
        bottomDiscripPain.setTextSize(26);
        bottomDiscripPain.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure satisfies the measure contract, then its result is replaced by the
        // custom width and height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    private int measureHeight(int measureSpec) {
        // Fallback for a mode that no case matches; UNSPECIFIED and AT_MOST both use the spec size
        // unchanged.
        int result = AppConstants.screenHeight / 3;//设置默认高度
        int y_mode = MeasureSpec.getMode(measureSpec);
        int y_val = MeasureSpec.getSize(measureSpec);

        switch (y_mode) {
            case MeasureSpec.UNSPECIFIED:
                result = y_val;
                break;
            case MeasureSpec.AT_MOST:
                result = y_val;
                break;
            // Under EXACTLY the spec size is ignored and the height is 40% of screenHeight, e.g.
            // 1000 gives 400.
            case MeasureSpec.EXACTLY:
                result = (int) (AppConstants.screenHeight * 0.4);
                break;
        }
        return result;
    }

    private int measureWidth(int measureSpec) {
        int result = AppConstants.screenWidth;//设置默认宽度
        int x_mode = MeasureSpec.getMode(measureSpec);
        int x_val = MeasureSpec.getSize(measureSpec);

        switch (x_mode) {
            case MeasureSpec.EXACTLY:
                result = x_val;
                break;
            case MeasureSpec.AT_MOST:
                result = x_val;
                break;
            case MeasureSpec.UNSPECIFIED:
                // With no width limit the view asks for one column per label plus one. For
                // example, 12 labels at XScale 100 give 1300 px, which leaves room past the last
                // label at XPoint + 12 * 100 = 1220.
                result = (text.size() + 1) * XScale;
                break;
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // YPoint is the bottom edge of the view, and the x-axis sits bottomTextHight pixels above
        // it.
        YPoint = getMeasuredHeight();
        XPoint = 20;
        landY = YPoint - 16;
        int hight = YPoint;
        int weidth = getMeasuredWidth();

        // For example, a measured height of 400 with the top band kept gives YLength 400 - 100 -
        // 60 = 240 and YScale 48.
        if (isMustShow) {//如果需要顶部展示信息量则计算Y轴长度
            YLength = hight - bottomTextHight - topTextHight;
        } else {//不需要则直接计算
            topTextHight = 0;
            YLength = hight - bottomTextHight - topTextHight;
        }
        XLength = weidth;
        YScale = YLength / 5;
        MaxDataSize = XLength / XScale;
        // Vertical spacing between status rows, read from a dimension resource in pixels.
        betweenHeight = context.getResources().getDimensionPixelSize(R.dimen.y60);

        //画出y轴直线
        canvas.drawLine(XPoint, YPoint - bottomTextHight, XPoint, YPoint - YLength - bottomTextHight, YPaint);
        //画出Y轴箭头
        canvas.drawLine(XPoint, YPoint - YLength - bottomTextHight, XPoint - 3, YPoint - YLength - bottomTextHight + 6, YPaint);
        //画出Y轴箭头
        canvas.drawLine(XPoint, YPoint - YLength - bottomTextHight, XPoint + 3, YPoint - YLength - bottomTextHight + 6, YPaint);
        //画出x轴直线
        canvas.drawLine(XPoint, YPoint - bottomTextHight, XPoint + text.size() * XScale, YPoint - bottomTextHight, YPaint);
        //画出Y轴描述
        canvas.drawText("单位：kwh", XPoint + dipToPx(30), topTextHight - 20, headPaint);

        //画出指示线
        if (text.size() > 1) {
            // Column i's guide is at XPoint + (i + 1) * XScale, so column 0 sits one full spacing
            // right of the Y axis and the last guide lands at the end of the x-axis; guides and
            // labels are skipped when there are fewer than two labels.
            for (int i = 0; i < text.size(); i++) {
                if (i == chooseId) {
                    dottedPaint.setColor(Color.parseColor("#222328"));
                } else {
                    dottedPaint.setColor(Color.parseColor("#B0B0B0"));
                }
                Path path = new Path();
                path.moveTo(XPoint + (i + 1) * XScale, YPoint - bottomTextHight);
                path.lineTo(XPoint + (i + 1) * XScale, YPoint - YLength - bottomTextHight);
                canvas.drawPath(path, dottedPaint);
            }
        }
        //画出下标
        if (text.size() > 1) {
            for (int i = 0; i < text.size(); i++) {
                if (i == chooseId) {
                    datePaint.setColor(Color.parseColor("#0786E7"));
                } else {
                    datePaint.setColor(Color.parseColor("#B0B0B0"));
                }
                // Each label sits 40 px below the x-axis, at the same x as its guide.
                canvas.drawText(text.get(i), XPoint + (i + 1) * XScale, YPoint - bottomTextHight + 40, datePaint);
            }
        }
        //画矩形框
        if (infos != null && infos.size() > 0) {
            for (int i = 0; i < infos.size(); i++) {
                // Statuses map to a row and a color: 0 to row 1, 20 to row 2, 30 to row 3 and 10
                // to row 4. Any other status keeps row 0 on the axis and whatever color the
                // previous bar left in rectanglePaint.
                int top = 0;
                if (infos.get(i).getStatus() == 0) {
                    top = 1;
                    rectanglePaint.setColor(mColors[0]);
                }
                if (infos.get(i).getStatus() == 10) {
                    top = 4;
                    rectanglePaint.setColor(mColors[3]);
                }
                if (infos.get(i).getStatus() == 20) {//故障
                    top = 2;
                    rectanglePaint.setColor(mColors[1]);
                }
                if (infos.get(i).getStatus() == 30) {//带病运行
                    top = 3;
                    rectanglePaint.setColor(mColors[2]);
                }

                // start and end are 1-based column numbers, and the bar reaches half a column past
                // each end. For example, start 2 and end 4 with XScale 100 and XPoint 20 give left
                // 20 + 1.5 * 100 = 170 and right 170 + 3 * 100 = 470, which surrounds the guides
                // at 220, 320 and 420.
                float left = XPoint + (infos.get(i).getStart() - 1 + 0.5f) * XScale;
                float right = left + (infos.get(i).getEnd() - infos.get(i).getStart() + 1) * XScale;
                // The bar's bottom edge sits top rows of betweenHeight above the x-axis, and the
                // bar extends height pixels upward from there.
                float topR = YPoint - bottomTextHight - top * betweenHeight - height;
                float bottomR = YPoint - bottomTextHight - top * betweenHeight;

                RectF rectF = new RectF(left, topR, right, bottomR);
                canvas.drawRoundRect(rectF, 10, 10, rectanglePaint);
                // The description is centred horizontally in the bar; the +6 lowers the baseline
                // toward the bar's middle.
                canvas.drawText(infos.get(i).getDesc(), (right - left) / 2 + left, topR + height / 2 + 6, textInRectangle);
            }
        }
        //画出图例
        bottomLinePaint.setColor(mColors[3]);
        // Each legend swatch's x position adds one landWidth, one landAmong gap and the widths of
        // the preceding labels, measured at text size 26.
        canvas.drawLine(XPoint, landY, XPoint + landWidth, landY, bottomLinePaint);

        bottomLinePaint.setColor(mColors[2]);
        canvas.drawLine(XPoint + landWidth + landAmong + textWidth(landText[0], 26, bottomLinePaint), landY, XPoint + landWidth * 2 + landAmong + textWidth(landText[0], 26, bottomLinePaint), landY, bottomLinePaint);

        bottomLinePaint.setColor(mColors[1]);
        canvas.drawLine(XPoint + landWidth * 2 + landAmong * 2 + textWidth(landText[0], 26, bottomLinePaint) + textWidth(landText[1], 26, bottomLinePaint), landY, XPoint + landWidth * 3 + landAmong * 2 + textWidth(landText[0], 26, bottomLinePaint) + textWidth(landText[1], 26, bottomLinePaint), landY, bottomLinePaint);

        bottomLinePaint.setColor(mColors[0]);
        canvas.drawLine(XPoint + landWidth * 3 + landAmong * 3 + textWidth(landText[0], 26, bottomLinePaint) * 2 + textWidth(landText[1], 26, bottomLinePaint), landY, XPoint + landWidth * 4 + landAmong * 3 + textWidth(landText[0], 26, bottomLinePaint) * 2 + textWidth(landText[1], 26, bottomLinePaint), landY, bottomLinePaint);
        // Each label is centred in the slot of landAmong plus its own text width that follows its
        // swatch, then shifted by excursion.
        canvas.drawText(landText[0], excursion + XPoint + landWidth + landAmong / 2 + textWidth(landText[0], 26, bottomDiscripPain) / 2, landY + 8, bottomDiscripPain);
        canvas.drawText(landText[1], excursion + XPoint + landWidth * 2 + (landAmong + textWidth(landText[1], 26, bottomDiscripPain)) / 2 + (landAmong + textWidth(landText[0], 26, bottomDiscripPain)), landY + 8, bottomDiscripPain);
        canvas.drawText(landText[2], excursion + XPoint + landWidth * 3 + (landAmong + textWidth(landText[0], 26, bottomDiscripPain)) + (landAmong + textWidth(landText[1], 26, bottomDiscripPain)) + (landAmong + textWidth(landText[2], 26, bottomDiscripPain)) / 2, landY + 8, bottomDiscripPain);
        canvas.drawText(landText[3], excursion + XPoint + landWidth * 4 + (landAmong + textWidth(landText[0], 26, bottomDiscripPain)) + (landAmong + textWidth(landText[1], 26, bottomDiscripPain)) + (landAmong + textWidth(landText[2], 26, bottomDiscripPain)) + (landAmong + textWidth(landText[3], 26, bottomDiscripPain)) / 2, landY + 8, bottomDiscripPain);
    }

    private float dipToPx(float dip) {
        float density = getContext().getResources().getDisplayMetrics().density;

        // Rounds half away from zero and then truncates. For example, 15 dip at density 1.5 gives
        // 22.5 + 0.5 = 23, so the result is always a whole number returned as a float.
        return (int) ((dip >= 0 ? 1 : -1) * 0.5f + (dip * density));
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * The list is stored by reference and requestLayout is called, so an unconstrained width
     * is re-measured for the new label count.
     */
    public void setText(List<String> text) {
        this.text = text;
        requestLayout();
        invalidate();
    }

    public void setInfos(List<DivLifeCycleAskResult.RunStatusesBean.RunStatusBean> infos) {
        // Only invalidates, because measureWidth depends on the label count and not on the spans.
        this.infos = infos;
        invalidate();
    }

    private float textWidth(String message, int size, Paint paint) {
        // Changes the passed paint's text size as a side effect before measuring; appending an
        // empty string makes a null message measure as the text "null".
        paint.setTextSize(size);

        return paint.measureText(message + "");
    }

    public void setMustShow(boolean must) {
        // Read only in onDraw, so the new setting takes effect on the next redraw.
        isMustShow = must;
    }
}
