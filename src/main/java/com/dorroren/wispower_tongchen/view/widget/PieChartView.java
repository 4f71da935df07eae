/*
 * Draws a ring-shaped pie chart centred in the view, with percent labels, an optional centre value
 * with its unit, and a colour legend. setPieData keeps the entries with positive values, gives
 * each a percentage and a sweep angle, and builds the cumulative end angles used for touch
 * hit-testing. onSizeChanged derives normal and enlarged radii from the view size and starts a
 * 0→360 animator; its value limits how far onDraw sweeps the ring on each frame. onDraw uses the
 * centre name string to choose between a grey empty disc and coloured segments, and draws the
 * segment at angleId with the enlarged radii. The ratio setters only store values, so radii change
 * at the next onSizeChanged.
 */
package com.dorroren.wispower_tongchen.view.widget;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Region;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.mitaVia.AppConstants;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.bean.PieData;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.utils.NumberUtils;
import com.evnotor.TextFormatUtil;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * 饼状图
 */
public class PieChartView extends View {

    //画笔
    private Paint mPaint = new Paint();
    /**
     * The list exactly as passed to setPieData; the legend reads it, while segments and labels use
     * the filtered pieDataNew.
     */
    private ArrayList<PieData> mPieData = new ArrayList<>();
    /**
     * Rotation in degrees applied to the segments and subtracted from touch angles; setStartAngle
     * keeps it in [0, 360].
     */
    private float mStartAngle = 0;
    /**
     * Set in onSizeChanged; the chart centre is half of each, shifted by excursionX/excursionY.
     */
    private int mWidth, mHeight;

    /**
     * Bounds are centred on the origin because onDraw translates the canvas to the chart centre
     * first; these three use the normal radii.
     */
    private RectF rectF = new RectF();
    private RectF rectFTra = new RectF();
    private RectF rectFIn = new RectF();
    /**
     * Enlarged counterparts of the three rectangles above, used only for the selected segment.
     */
    private RectF rectFF = new RectF();
    private RectF rectFTraF = new RectF();
    private RectF reatFWhite = new RectF();

    //默认动画时间
    private long animatorDuration = 2000;
    /**
     * 大小半径，整个圆的直径为2*radius; 透明圆环，内圆环
     * radiusTransparent  = radius * radiusScaleTransparent;
     * 小圆环的半径      2 * radiusInside  = 2 * radius *radiusScaleInside;
     * 带Far后缀的为选中时放大的对应半径
     */
    private float radius, radiusFar, radiusTransparent, radiusTransparentFar, radiusInside, radiusInsideFar;
    /**
     * Used only in init, to read the legend dimensions.
     */
    private Resources resources;
    /**
     * Read only when initAnimator builds a new animator, so a change takes effect at the next
     * animation that is created.
     */
    private TimeInterpolator timeInterpolator = new AccelerateDecelerateInterpolator();
    //动画
    private ValueAnimator animator;
    //初始动画度数
    private float animatedValue;
    //是否执行动画
    private boolean animatedFlag = true;
    //是否需要触摸
    private boolean touchFlag = false;
    //外圆半径相对于整个圆的比例
    private double offsetScaleRadius = 1.1;
    //整个圆半径相对于该View宽高的比例
    private double widthScaleRadius = 0.8;
    //透明园相对于圆半径的比例
    private double radiusScaleTransparent = 0.5;
    //内圆环相对于圆半径的比例
    private double radiusScaleInside = 0.43;
    //百分比所在环上字体大小
    private int percentTextSize = (int) dipToPx(16);
    //圆中心字体大小
    private int centerTextSize = (int) dipToPx(20);
    //图例字体大小
    private int landeTextSize = (int) dipToPx(14);
    /**
     * Colours for the centre value and the legend text, the unit line below it, and the selected
     * segment's label.
     */
    private int centerTextColor = Color.BLACK;
    private int centerUnitColor = Color.parseColor("#666666");
    private int percentTextColor = Color.WHITE;
    //百分比的小数位
    private int percentDecimal = 0;
    //中心字名称
    private String name = "0";
    //标签半径
    private int landeRadius;
    //x点
    private int landeX = -100;
    //标签y
    private int landeY = -AppConstants.screenHeight / 8;
    //y的上下间隔
    private int landeCircleAmongY;
    //文字和标签的左右间隔
    private int landeCircleAmongText;
    //默认单位；
    private String unit = "kwh";

    //偏移
    private float excursionX, excursionY;


    /**
     * Every constructor reaches init through the three-argument form, with defStyleRes 0.
     */
    public PieChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    public PieChartView(Context context) {
        this(context, null);
    }

    /**
     * 设置控件宽高
     */

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = measureHeight(heightMeasureSpec);
        // The width is always AppConstants.screenWidth, whatever the parent allows. Only the height
        // follows the measure spec.
        setMeasuredDimension(AppConstants.screenWidth, height);
    }

    /**
     * dp转为像素
     */
    private float dipToPx(float dipValue) {
        // Scales by screen density and rounds half away from zero, then truncates to an int before
        // returning it as a float; e.g. 16dp at density 2.75 gives 44 + 0.5 = 44.5, which becomes
        // 44. Field initializers can call it because they run after View's constructor has set the
        // context.
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f * (dipValue >= 0 ? 1 : -1));
    }

    /**
     * 设置控件高度
     */
    private int measureHeight(int measureSpec) {
        // UNSPECIFIED falls back to 0.8 of half of AppConstants.screenHeight. AT_MOST and EXACTLY
        // both take the parent's size as is.
        int result = (int) (AppConstants.screenHeight / 2 * widthScaleRadius);
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        // Worked fallback: a screenHeight of 1920 gives 1920 / 2 = 960 (integer division), times
        // 0.8 = 768 px.
        switch (specMode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            case MeasureSpec.UNSPECIFIED:
                //可随意设置大小
                result = (int) (AppConstants.screenHeight / 2 * widthScaleRadius);
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * 设置控件宽度
     */
    private int measureWidth(int measureSpec) {
        // All three measure modes take the spec size; screenWidth survives only for an unknown
        // mode.
        int result = AppConstants.screenWidth;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.EXACTLY:
            case MeasureSpec.UNSPECIFIED:
                result = specSize;
                break;
            default:
                break;
        }
        return result;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        mWidth = w;
        mHeight = h;

        // Integer half of the shorter side times widthScaleRadius; e.g. a 1080×768 view gives 384
        // × 0.8 = 307.2.
        radius = (float) ((Math.min(mWidth, mHeight) / 2) * widthScaleRadius);

        rectF.left = -radius;
        rectF.top = -radius;
        rectF.right = radius;
        rectF.bottom = radius;

        // With the default ratios: transparent radius 307.2 × 0.5 = 153.6, inner radius 307.2 ×
        // 0.43 ≈ 132.1.
        radiusTransparent = (float) (radius * radiusScaleTransparent);
        rectFTra.left = -radiusTransparent;
        rectFTra.top = -radiusTransparent;
        rectFTra.right = radiusTransparent;
        rectFTra.bottom = radiusTransparent;

        radiusInside = (float) (radius * radiusScaleInside);
        rectFIn.left = -radiusInside;
        rectFIn.top = -radiusInside;
        rectFIn.right = radiusInside;
        rectFIn.bottom = radiusInside;

        // 外饼
        radiusFar = (float) ((Math.min(mWidth, mHeight) / 2) * widthScaleRadius * offsetScaleRadius);
        rectFF.left = -radiusFar;
        rectFF.top = -radiusFar;
        rectFF.right = radiusFar;
        rectFF.bottom = radiusFar;

        radiusTransparentFar = (float) (radiusFar * radiusScaleTransparent);
        rectFTraF.left = -radiusTransparentFar;
        rectFTraF.top = -radiusTransparentFar;
        rectFTraF.right = radiusTransparentFar;
        rectFTraF.bottom = radiusTransparentFar;

        radiusInsideFar = (float) (radiusFar * radiusScaleInside);
        reatFWhite.left = -radiusInsideFar;
        reatFWhite.top = -radiusInsideFar;
        reatFWhite.right = radiusInsideFar;
        reatFWhite.bottom = radiusInsideFar;

        // Each size change restarts the sweep animation from 0; without animation, animatedValue
        // 360 lets every segment draw at its full angle at once.
        if (animatedFlag) {
            initAnimator(animatorDuration);
        } else {
            animatedValue = 360;
        }
    }

    //坐标实例
    private Point mPoint = new Point();

    //中心数值是否为0
    private int dataEmpty;
    //最小度数
    private float minAngle = 1;
    //外圆环
    private Path outPath = new Path();
    //内圆环
    private Path midPath = new Path();
    //圆心圆环
    private Path inPath = new Path();

    private Path outMidPath = new Path();
    private Path midInPath = new Path();

    //百分比文字画笔与无数据时的背景画笔
    private Paint percentPaint;
    /**
     * Grey fill for the disc drawn when dataEmpty is 0; both paints are created in init.
     */
    private Paint backgroundPaint;

    private int stringId = 0;
    /**
     * Index into pieDataNew of the highlighted segment; -1 (set by initDate and on ACTION_UP)
     * means none.
     */
    private int angleId; //判断 哪一个扇形被选中
    //是否隐藏图例
    private boolean isHideLande = false;
    //是否隐藏百分比
    private boolean isHidePercentText = false;

    /**
     * Cumulative end angles in pieDataNew order. They rise strictly because only positive values
     * are kept, which Arrays.binarySearch in onTouchEvent needs.
     */
    private float[] pieAngles;

    //添加的默认字符串
    String currValueStr = "";

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPieData != null) {
            float currentStartAngle = 0;
            // Translate first, then save, so the restore below undoes only the rotation; the
            // labels drawn after it use the centred but unrotated system and add mStartAngle
            // themselves.
            canvas.translate(mWidth / 2 + excursionX, mHeight / 2 + excursionY);//坐标系移动到图片的中心，这样比较好计算
            canvas.save();
            canvas.rotate(mStartAngle);
            // A name without "%" must be numeric. Otherwise it must end in "%" with a number
            // before it, because the last character is cut off and the rest is parsed as a float;
            // a fraction is rounded, so "12.5%" shows "13%". The default "0" counts as empty and
            // draws only the grey disc.
            if (!name.contains("%") && TextFormatUtil.isNumeric(name)) {
                float centerValue = Float.parseFloat(name);
                currValueStr = NumberUtils.formatFloat(centerValue);
                if (centerValue == 0) {
                    dataEmpty = 0;
                } else {
                    dataEmpty = 1;
                }
            } else {
                float centerValue = Float.parseFloat(name.substring(0, name.length() - 1));
                currValueStr = BigDecimal.valueOf(Math.round(centerValue)).toString() + "%";
                if (centerValue == 0) {
                    dataEmpty = 0;
                } else {
                    dataEmpty = 1;
                }
            }

            // The empty-state disc uses the normal radius; the white centre disc is still drawn
            // over it later.
            if (dataEmpty == 0) {
                mPoint.x = 0;
                mPoint.y = 0;
                canvas.drawCircle(mPoint.x, mPoint.y, radius, backgroundPaint);
            }
            if (dataEmpty != 0) {
                // Segments come from pieDataNew, so entries with zero or negative values take no
                // space.
                for (int i = 0; i < pieDataNew.size(); i++) {
                    PieData pie = pieDataNew.get(i);
                    // Sweep is the smaller of the segment's full angle and how far the animation
                    // has passed its start, clamped at 0. E.g. animatedValue 100 with a segment
                    // starting at 90 and spanning 40 gives 10; a segment starting at 130 gives
                    // −30, so 0.
                    float currentSweepAngle = Math.min(pie.getAngle(), animatedValue - currentStartAngle) >= 0 ? Math.min(pie.getAngle(), animatedValue - currentStartAngle) : 0;
                    if (i == angleId) {
                        drawArc(canvas, currentStartAngle, currentSweepAngle, pie, radiusFar, radiusTransparentFar, radiusInsideFar, rectFF, rectFTraF, reatFWhite, mPaint);
                    } else {
                        // A single segment that covers the whole circle is painted as a filled
                        // disc instead of through an arc path.
                        if (currentSweepAngle == 360) {
                            mPoint.x = 0;
                            mPoint.y = 0;
                            mPaint.setColor(pieDataNew.get(i).getColor());
                            mPaint.setAntiAlias(true);
                            canvas.drawCircle(mPoint.x, mPoint.y, radius, mPaint);
                        } else
                            drawArc(canvas, currentStartAngle, currentSweepAngle, pie, radius, radiusTransparent, radiusInside, rectF, rectFTra, rectFIn, mPaint);
                    }
                    // Advances by the full angle, not the drawn sweep, so during animation each
                    // segment's start stays fixed and segments fill in order.
                    currentStartAngle += pie.getAngle();
                }


            }
            canvas.restore();
            // Labels are placed after the restore, so the rotation is added back by starting from
            // mStartAngle.
            float currentAngle = mStartAngle;

            // 画圆心空圈
            mPoint.x = 0;
            mPoint.y = 0;
            mPaint.setColor(Color.parseColor("#FFFFFF"));
            mPaint.setAntiAlias(true);
            // White disc with the enlarged transparent radius over the centre; with the defaults
            // the visible ring runs from 168.96 to the outer radius.
            canvas.drawCircle(mPoint.x, mPoint.y, radiusTransparentFar, mPaint);

            // 边饼数值
            if (!isHidePercentText) {
                for (int i = 0; i < pieDataNew.size(); i++) {
                    PieData pie = pieDataNew.get(i);

                    mPaint.setColor(percentTextColor);
                    mPaint.setTextSize(percentTextSize);
                    mPaint.setTextAlign(Paint.Align.CENTER);
                    // Percent format multiplies by 100; with 0 decimals a fraction of 0.256 gives
                    // "26%". Raising the minimum fraction digits also raises the maximum when
                    // needed.
                    NumberFormat format = NumberFormat.getPercentInstance();  //设置为百分比的格式
                    format.setMinimumFractionDigits(percentDecimal);             //设置小数点位数
                    // The selected label sits at the segment's mid-angle, halfway across the
                    // enlarged ring, e.g. (337.92 + 168.96) / 2 = 253.44 from the centre, and
                    // shows name over percentage in two lines.
                    if (i == angleId) {
                        mPoint.x = (int) ((Math.cos(Math.toRadians(pie.getAngle() / 2 + currentAngle)) * (radiusFar + radiusTransparentFar) / 2));
                        mPoint.y = (int) ((Math.sin(Math.toRadians(pie.getAngle() / 2 + currentAngle)) * (radiusFar + radiusTransparentFar) / 2));

                        //数值
                        String s1 = "" + pie.getName();
                        String s2 = "" + format.format(pie.getPercentage());
                        String s[] = {s1, s2};
                        if (s.length == 2) {
                            textCenter(s, mPaint, canvas, mPoint, Paint.Align.CENTER);
                        }
                    } else if (pie.getAngle() > minAngle) {
                        // Unselected labels sit halfway across the normal ring, e.g. (307.2 +
                        // 153.6) / 2 = 230.4, and use percentPaint (white, 10dp).
                        mPoint.x = (int) ((Math.cos(Math.toRadians(pie.getAngle() / 2 + currentAngle)) * (radius + radiusTransparent) / 2));
                        mPoint.y = (int) ((Math.sin(Math.toRadians(pie.getAngle() / 2 + currentAngle)) * (radius + radiusTransparent) / 2));
                        // 文字显示
                        if (!"0%".equals(format.format(pie.getPercentage()))) {
                            //数值
                            String s1 = "" + format.format(pie.getPercentage());
                            String s[] = {s1};
                            Log.d("t", s[0]);
                            if (s.length == 1) {
                                textCenter(s, percentPaint, canvas, mPoint, Paint.Align.CENTER);
                            }
                        }
                    }
                    currentAngle += pie.getAngle();
                }
            }

            // Centre text is drawn only for percent-style names; a purely numeric name only
            // decides whether the chart is empty.
            if (name.contains("%")) {
                // 圆中间Text1显示
                mPaint.setColor(centerTextColor);
                if (currValueStr.equals("%")) {
                    mPaint.setTextSize(centerTextSize);
                } else {
                    mPaint.setTextSize(dipToPx(15));
                }
                mPaint.setTextAlign(Paint.Align.CENTER);
                mPoint.x = 0;
                // The value is raised 10dp and the unit below it lowered 18dp, so the two lines
                // stack around the centre.
                mPoint.y = (int) (-dipToPx(10));
                String s[] = {currValueStr};
                if (s.length == 1) {
                    textCenter(s, mPaint, canvas, mPoint, Paint.Align.CENTER);
                }
                Log.d("t1", s[0]);
                // 圆中间Text2显示
                mPaint.setColor(centerUnitColor);
                mPaint.setTextSize(percentTextSize);
                mPaint.setTextAlign(Paint.Align.CENTER);
                mPoint.x = 0;
                mPoint.y = (int) (dipToPx(18));
                String s1[] = {"" + unit};
                if (s.length == 1) {
                    textCenter(s1, mPaint, canvas, mPoint, Paint.Align.CENTER);
                }
            }

            if (!isHideLande) {
                drawLande(canvas);
            }
        }
    }


    /**
     * 标签绘制
     */
    private void drawLande(Canvas canvas) {
        // 画标签
        for (int i = 0; i < mPieData.size(); i++) {
            mPaint.setColor(mPieData.get(i).getColor());
            // The canvas origin sits at mWidth / 2 + excursionX, and mWidth is screenWidth from
            // onMeasure. That puts each dot at screen x = screenWidth − landeRadius + landeX; e.g.
            // with landeX −100 the dot centre is landeRadius + 100 px from the right edge,
            // whatever excursionX is.
            mPoint.x = AppConstants.screenWidth / 2 - landeRadius - (int) excursionX + landeX;
            // First row offset that roughly centres the column on the chart centre; each row then
            // moves down by landeCircleAmongY. E.g. gap 60, radius 10, 3 entries: −((70 × 2) − 30)
            // / 2 = −55, so rows at −55, 5 and 65.
            mPoint.y = -((landeCircleAmongY + landeRadius) * (mPieData.size() - 1) - landeCircleAmongY / 2) / 2;
            canvas.drawCircle(mPoint.x, mPoint.y + (landeCircleAmongY) * i, landeRadius, mPaint);
        }
        // 画标签内容
        for (int i = 0; i < mPieData.size(); i++) {
            mPaint.setColor(centerTextColor);
            mPaint.setTextSize(landeTextSize);
            mPaint.setTextAlign(Paint.Align.LEFT);
            // Text starts landeCircleAmongText to the right of the dot centre.
            mPoint.x = AppConstants.screenWidth / 2 - landeRadius - (int) excursionX + landeX + landeCircleAmongText;
            mPoint.y = -((landeCircleAmongY + landeRadius) * (mPieData.size() - 1) - landeCircleAmongY / 2) / 2;
            // 获取字体边界
            Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
            float titleAscent = fontMetrics.top; //字体上测
            float titleDescent = fontMetrics.bottom; //字体下测
            // 竖直居中x轴线
            int baseline = (int) (mPoint.y - titleAscent / 2 - titleDescent / 2);
            // Names longer than five characters are cut to four plus "..", e.g. "Lighting" becomes
            // "Ligh.."; an empty name still gets its dot but no text.
            if (mPieData.get(i) != null && !CommonUtils.isEmptyText(mPieData.get(i).getName()) && mPieData.get(i).getName().length() > 5) {
                canvas.drawText(mPieData.get(i).getName().substring(0, 4) + "..", mPoint.x, baseline + (landeCircleAmongY) * i, mPaint);
            } else if (!CommonUtils.isEmptyText(mPieData.get(i).getName())) {
                canvas.drawText(mPieData.get(i).getName(), mPoint.x, baseline + (landeCircleAmongY) * i, mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Hit-testing runs only when touch is enabled and data is present; otherwise View's
        // default handling applies.
        if (touchFlag && mPieData.size() > 0) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:

                    // Touch position relative to the view centre.
                    float x = event.getX() - mWidth / 2;
                    float y = event.getY() - mHeight / 2;

                    float tempAngle = 0;
                    // atan gives −90..90, so quadrants are fixed up to 0..360 measured clockwise,
                    // as Canvas angles run with y pointing down. E.g. (−10, −10): 45 + 180 = 225;
                    // (10, −10): −45 + 360 = 315; (−10, 10): −45 + 180 = 135.
                    if (x < 0 && y < 0) {
                        tempAngle += 180;
                    } else if (y < 0 && x > 0) {
                        tempAngle += 360;
                    } else if (y > 0 && x < 0) {
                        tempAngle += 180;
                    }

                    tempAngle += Math.toDegrees(Math.atan(y / x));
                    tempAngle = tempAngle - mStartAngle;

                    // Removes the chart rotation and wraps negatives back into 0..360.
                    tempAngle = tempAngle < 0 ? 360 + tempAngle : tempAngle;

                    float len = (float) Math.sqrt(x * x + y * y);

                    // Only touches in the band between the transparent radius and the outer radius
                    // select anything.
                    if (radiusTransparent < len && len < radius) {
                        // A missing key makes binarySearch return −(insertion point) − 1, so
                        // negating and subtracting 1 gives the first segment whose end angle
                        // exceeds the touch. E.g. {90, 200, 360} with 150 gives −2, so angleId 1.
                        // An angle exactly on a boundary returns a non-negative index, giving a
                        // negative angleId and no highlight.
                        angleId = -(Arrays.binarySearch(pieAngles, tempAngle) + 1);
                        invalidate();
                    }
                    // Consuming DOWN even outside the ring ensures this view receives the matching
                    // UP.
                    return true;
                case MotionEvent.ACTION_UP:
                    // The highlight lasts only while the finger is down.
                    angleId = -1;
                    invalidate();
                    return true;
                default:
                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PieChart, defStyleAttr, defStyleRes);
        int attrsNum = typedArray.getIndexCount();
        for (int i = 0; i < attrsNum; i++) {
            // Indices are positions in the PieChart styleable array: 0 is the centre name, 1 the
            // percent decimals, 2 the percent text size in pixels.
            int index = typedArray.getIndex(i);
            switch (index) {
                case 0:
                    name = typedArray.getString(index);
                    break;
                case 1:
                    percentDecimal = typedArray.getInt(index, percentDecimal);
                    break;
                case 2:
                    percentTextSize = typedArray.getDimensionPixelSize(index, percentTextSize);
                    break;
                default:
                    break;
            }
        }
        // A TypedArray must be recycled after use.
        typedArray.recycle();
        resources = context.getResources();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);

        // Legend dot radius, row spacing and dot-to-text gap come from dimension resources.
        landeRadius = resources.getDimensionPixelSize(R.dimen.x10);
        landeCircleAmongY = resources.getDimensionPixelSize(R.dimen.y60);
        landeCircleAmongText = resources.getDimensionPixelSize(R.dimen.x20);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.parseColor("#dddddd"));
        backgroundPaint.setAntiAlias(true);

        percentPaint = new Paint();
        percentPaint.setColor(Color.parseColor("#FFFFFF"));
        percentPaint.setAntiAlias(true);
        percentPaint.setTextSize(dipToPx(10));
    }

    private HashMap<Integer, Float> map = new HashMap<>();

    private ArrayList<PieData> pieDataNew = new ArrayList<>();

    private void initDate(ArrayList<PieData> mData) {

        // Null or empty input returns early, keeping the previous pieDataNew, angles and
        // selection, although setPieData has already replaced mPieData.
        if (null == mData || mData.size() == 0) {
            return;
        }
        map.clear();
        pieDataNew = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getValue() > 0) {
                pieDataNew.add(mData.get(i));
            }
        }
        //饼状图数据，每个扇形的累计结束角度
        pieAngles = new float[pieDataNew.size()];

        // The total sums every entry of mData, not only those kept in pieDataNew.
        float sumValue = 0;
        for (int i = 0; i < mData.size(); i++) {
            sumValue += mData.get(i).getValue();
        }
        float temp = 0.0f;

        float tempF = 0;
        // A share below 0.033 (about 12° of 360) is raised to 12°; map stores each boost and tempF
        // their sum. E.g. a share of 0.01 is 3.6°, so it is boosted by 8.4.
        for (int i = 0; i < pieDataNew.size(); i++) {
            temp = pieDataNew.get(i).getValue() / sumValue;
            float temp2 = 360 * temp;
            if (temp < 0.033 && temp >= 0) {
                map.put(i, 12 - temp2);
                tempF += 12 - temp2;
            }
        }
        float tempAngle = 0;
        for (int i = 0; i < pieDataNew.size(); i++) {
            PieData pie = pieDataNew.get(i);
            // With no boosted slices, each angle is simply 360 × share and the end angles
            // accumulate.
            if (tempF == 0) {
                temp = pieDataNew.get(i).getValue() / sumValue;
                float temp2 = 360 * temp;
                pie.setPercentage(temp);
                pie.setAngle(temp2);
                tempAngle += temp2;
                pieAngles[i] = tempAngle;

            } else {
                temp = pieDataNew.get(i).getValue() / sumValue;
                if (temp < 0.033) {
                    pie.setAngle(12);
                    pie.setPercentage(temp);
                    tempAngle += 12;
                    pieAngles[i] = tempAngle;
                } else {
                    float temp2 = 360 * temp;

                    pie.setPercentage(temp);
                    // Larger slices give up tempF split over the count of entries that were not
                    // boosted. E.g. shares 0.01, 0.49 and 0.5 give 12, 176.4 − 4.2 = 172.2 and 180
                    // − 4.2 = 175.8, summing to 360. Percentages keep the true share, so labels
                    // show real values.
                    pie.setAngle(temp2 - (tempF / (mData.size() - map.size())));
                    tempAngle += temp2;
                    pieAngles[i] = tempAngle;
                }
            }
            NumberFormat format = NumberFormat.getPercentInstance();  //设置为百分比的格式
            format.setMinimumFractionDigits(percentDecimal);             //设置小数点位数
            float textLenghth1 = textWidth(format.format(pie.getPercentage()), percentTextSize, mPaint);
            float textLenghth2 = 0;
            if (textLenghth1 > textLenghth2) {
                stringId = i;
            }
        }
        // New data clears the selection because indices into pieDataNew may have shifted.
        angleId = -1;


    }

    /**
     * Sets the paint's text size as a side effect; the drawing code sets the size again before it
     * draws text.
     */
    private float textWidth(String text, int size, Paint paint) {
        paint.setTextSize(size);
        return paint.measureText("" + text);
    }

    private void initAnimator(long duration) {
        // A running animator is restarted from 0 with its existing duration and interpolator;
        // otherwise a new one is built from the current settings.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            animator.start();
        } else {
            animator = ValueAnimator.ofFloat(0, 360).setDuration(duration);
            animator.setInterpolator(timeInterpolator);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Each frame stores the swept angle and requests a redraw; onDraw reveals
                    // segments up to this angle.
                    animatedValue = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.start();
        }
    }


    private void textCenter(String s[], Paint paint, Canvas canvas, Point point, Paint.Align style) {
        paint.setTextAlign(style);
        // 获取字体边界
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float titleAscent = fontMetrics.top;
        float titleDescent = fontMetrics.bottom;
        // 竖直居中x轴线
        int lineNum = s.length;
        // Lines are stacked upward from the last one, one line height (bottom − top) apart, with
        // the block centred vertically on point.y; a single line gets a baseline of half its
        // height minus the bottom, relative to point.y.
        float baseline = (fontMetrics.descent + (-fontMetrics.ascent) + (lineNum - 1) * (-titleAscent + titleDescent)) / 2 - titleDescent;
        int i;
        for (i = 0; i < s.length; i++) {
            canvas.drawText(s[i], point.x, baseline - (-titleAscent + titleDescent) * (lineNum - i - 1) + point.y, paint);
            Log.d("TAG", "" + mPaint.measureText((s[i])) + ":" + s[i]);
        }
    }

    private void drawArc(Canvas canvas, float currentStartAngle, float currentSweepAngle, PieData pie, float radiu, float radiuTransparent, float radiuInside, RectF rectg, RectF rectgTrans, RectF rectIn, Paint paint) {
        // The paths are empty here (reset at the end of each call), so each one is a fan from the
        // origin to the arc start at the given radius and around the sweep.
        outPath.lineTo((float) Math.cos(Math.toRadians(currentStartAngle)) * radiu, (float) Math.sin(Math.toRadians(currentStartAngle)) * radiu);
        outPath.arcTo(rectg, currentStartAngle, currentSweepAngle);

        midPath.lineTo((float) Math.cos(Math.toRadians(currentStartAngle)) * radiuTransparent, (float) Math.sin(Math.toRadians(currentStartAngle)) * radiuTransparent);
        midPath.arcTo(rectgTrans, currentStartAngle, currentSweepAngle);

        inPath.lineTo((float) Math.cos(Math.toRadians(currentStartAngle)) * radiuInside, (float) Math.sin(Math.toRadians(currentStartAngle)) * radiuInside);
        inPath.arcTo(rectIn, currentStartAngle, currentSweepAngle);

        // Cutting the middle and inner fans out of the clip leaves only the outer ring part of the
        // segment. The clips are not saved and restored here, so they stay in force for later
        // segments until the restore in onDraw.
        canvas.clipPath(midPath, Region.Op.DIFFERENCE);
        canvas.clipPath(inPath, Region.Op.DIFFERENCE);
        paint.setColor(pie.getColor());
        canvas.drawPath(outPath, paint);

        // Alpha is set after the colour; the next call's setColor sets a full ARGB value again.
        paint.setAlpha(128);
        canvas.drawPath(midPath, paint);

        // Clearing the paths ensures the next segment's fan again starts at the origin.
        outPath.reset();
        midPath.reset();
        inPath.reset();
        outMidPath.reset();
        midInPath.reset();
    }

    /**
     * @param mStartAngle 起始角度
     */
    public void setStartAngle(float mStartAngle) {
        // Wraps into [0, 360]; e.g. −450 gives 270 and 725 gives 5, while 360 stays 360. No redraw
        // is requested.
        while (mStartAngle < 0) {
            mStartAngle += 360;
        }
        while (mStartAngle > 360) {
            mStartAngle -= 360;
        }
        this.mStartAngle = mStartAngle;
    }

    public void setPieData(ArrayList<PieData> mData) {
        // The list is kept as given for the legend, angles are rebuilt, and the chart redraws
        // without restarting the animation.
        this.mPieData = mData;
        initDate(mData);
        invalidate();
    }


    /**
     * @param touchFlag 设置是否可以触摸选中
     */
    public void setTouchFlag(boolean touchFlag) {
        // Read on every touch event, so a change takes effect at once.
        this.touchFlag = touchFlag;

    }

    /**
     * @param unit 设置中间的单位字体
     */
    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    /**
     * @param animatorDuration 设置动画时间
     */
    public void setAnimatorDuration(long animatorDuration) {
        this.animatorDuration = animatorDuration;
    }

    /**
     * @param excursionY Y轴平移
     */
    public void setExcursionY(float excursionY) {
        // Both offsets shift the chart's centre at the next draw; the legend's x compensates for
        // excursionX.
        this.excursionY = excursionY;
    }

    /**
     * @param excursion X轴平移
     */
    public void setExcursion(float excursion) {
        this.excursionX = excursion;
    }

    /**
     * @param offsetScaleRadius 设置外圆半径与整个圆半径的比例
     */
    public void setOffsetScaleRadius(double offsetScaleRadius) {
        // The four ratio setters take effect only when onSizeChanged recomputes the radii.
        this.offsetScaleRadius = offsetScaleRadius;
    }

    /**
     * @param widthScaleRadius 整个圆半径相对于该View宽高的比例
     */
    public void setWidthScaleRadius(double widthScaleRadius) {
        this.widthScaleRadius = widthScaleRadius;
    }

    /**
     * @param radiusScaleTransparent 透明园相对于圆半径的比例
     */
    public void setRadiusScaleTransparent(double radiusScaleTransparent) {
        this.radiusScaleTransparent = radiusScaleTransparent;
    }

    /**
     * @param radiusScaleInside 内圆环相对于圆半径的比例
     */
    public void setRadiusScaleInside(double radiusScaleInside) {
        this.radiusScaleInside = radiusScaleInside;
    }

    /**
     * @param percentTextSize 百分比所在环上字体大小
     */
    public void setPercentTextSize(int percentTextSize) {
        // Used by the selected label and the unit line; it also sets the size that initDate uses
        // when measuring.
        this.percentTextSize = percentTextSize;
    }

    /**
     * @param percentTextColor 百分比所在环上字体颜色
     */
    public void setPercentTextColor(int percentTextColor) {
        this.percentTextColor = percentTextColor;
    }

    /**
     * @param centerTextSize 圆中心字体大小
     */
    public void setCenterTextSize(int centerTextSize) {
        this.centerTextSize = centerTextSize;
    }

    /**
     * @param centerTextColor 中心字体颜色
     */
    public void setCenterTextColor(int centerTextColor) {
        this.centerTextColor = centerTextColor;
    }

    /**
     * @param timeInterpolator 动画插值器
     */
    public void setTimeInterpolator(TimeInterpolator timeInterpolator) {
        this.timeInterpolator = timeInterpolator;
    }

    /**
     * @param percentDecimal 百分比小数位
     */
    public void setPercentDecimal(int percentDecimal) {
        this.percentDecimal = percentDecimal;
    }

    /**
     * @param name 中心显示的名字
     */
    public void setName(String name) {
        // Parsed on every draw by the rules in onDraw: numeric, or a number followed by "%". No
        // redraw is requested.
        this.name = name;
    }

    /**
     * @param minAngle 最小角度
     */
    public void setMinAngle(float minAngle) {
        // Compared against each segment's angle in degrees when deciding whether to draw its
        // label.
        this.minAngle = minAngle;
    }

    /**
     * @param animatedFlag 是否需要动画
     */
    public void setAnimatedFlag(boolean animatedFlag) {
        // Read only in onSizeChanged, so it must be set before layout to take effect.
        this.animatedFlag = animatedFlag;
    }

    /**
     * @param landeX 设置标签x
     */
    public void setLandeX(int landeX) {
        // Moves the legend horizontally; negative values move it left from the right edge.
        this.landeX = landeX;
    }

    /**
     * @param landeY 设置标签y
     */
    public void setLandeY(int landeY) {
        this.landeY = landeY;
    }

    /**
     * @param landeRadius 设置标签半径
     */
    public void setLandeRadius(int landeRadius) {
        this.landeRadius = landeRadius;
    }

    /**
     * @param animatedValue 设置初值动画角度
     */
    public void setAnimatedValue(float animatedValue) {
        // A running animator overwrites this on every frame, and onSizeChanged sets it to 360 when
        // animation is off.
        this.animatedValue = animatedValue;
    }

    /**
     * @param isHidePercentText 是否隐藏百分比
     */
    public void setIsHidePercentText(boolean isHidePercentText) {
        this.isHidePercentText = isHidePercentText;
    }

    /**
     * @param isHideLande 是否隐藏图例
     */
    public void setIsHideLande(boolean isHideLande) {
        this.isHideLande = isHideLande;
    }
}
