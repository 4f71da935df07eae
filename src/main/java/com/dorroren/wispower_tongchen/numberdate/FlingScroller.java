package com.dorroren.wispower_tongchen.numberdate;

import android.content.Context;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

/**
 * This class encapsulates scrolling and flinging. Past the duration of the
 * animation, the position is moved to its final stage, and once the
 * animation is finished computeScrollOffset() returns false.
 */
public class FlingScroller {
    private static final int SCROLL_MODE = 0;
    private static final int FLING_MODE = 1;

    private int mode;

    private int startX;
    private int startY;
    private int finalX;
    private int finalY;

    private int minX;
    private int maxX;
    private int minY;
    private int maxY;

    private int currX;
    private int currY;
    private long startTime;
    private int duration;
    private float durationReciprocal;
    private float deltaX;
    private float deltaY;
    private boolean finished;
    private Interpolator interpolator;
    private float deceleration;
    private final float physicalCoeff;
    private boolean flywheel;

    private static float splineInflection = 800.0f;
    private static float splineStartTension = 0.4f;
    /**
     * The end tension is derived from the start tension, so the two always sum to 1.
     */
    private static float splineEndTension = 1.0f - splineStartTension;
    private static final float[] splinePositions;
    private float currVelocity;

    /**
     * This is ln(0.75)/ln(0.9), about 2.73. Fling duration and distance both grow as powers of the
     * velocity derived from it.
     */
    private static float flingExponent = (float) (Math.log(0.75) / Math.log(0.9));

    private static float splineScale;
    private static float splineNormalizer;

    static {
        // Precompute the spline positions by bisection
        splinePositions = new float[101];
        float start, end, guess, distance_estimate, y;
        // x_min is not reset for each entry. Targets rise with i, so each search can start from
        // the previous root.
        float x_min = 0.0f;
        for (int i = 0; i <= 100; i++) {
            float x_max = 1.0f;
            distance_estimate = i / 100.0f;
            while (true) {
                guess = x_min + (x_max - x_min) / 2.0f;
                end = 3.0f * guess * (1.0f - guess);
                start = guess * guess * guess;
                y = end * ((1.0f - guess) * splineStartTension + guess * splineEndTension)
                        + start;
                if (Math.abs(y - distance_estimate) < 0.00001) break;
                if (y > distance_estimate) x_max = guess;
                else x_min = guess;
            }
            // Each entry is the distance fraction reached at time fraction i/100.
            splinePositions[i] = end + start;
        }
        // Forced to exactly 1, so a fling that reaches the last slot lands on its final position.
        splinePositions[100] = 1.0f;
        // This controls the viscous fluid effect (how much of it)
        splineScale = 8.0f;
        // This must be 1 before the next call, so viscousFluid(1) is measured unscaled. Its
        // reciprocal then makes viscousFluid(1) return exactly 1.
        splineNormalizer = 1.0f;
        splineNormalizer = 1.0f / viscousFluid(1.0f);
    }

    public FlingScroller(Context context, Interpolator interpolator) {
        this(context, interpolator, true);
    }

    public FlingScroller(Context context, Interpolator interpolator, boolean flywheel) {
        finished = true;
        this.interpolator = interpolator;
        // Pixels per inch on this screen: 160 dp per inch times the density. This turns the
        // inch-based gravity constant into pixels.
        physicalCoeff = context.getResources().getDisplayMetrics().density * 160.0f;
        deceleration = computeDeceleration(ViewConfiguration.getScrollFriction());
        this.flywheel = flywheel;
    }

    /**
     * Deceleration in pixels per second squared. It is gravity in inches per second squared, times
     * pixels per inch, scaled by the system scroll friction.
     */
    private float computeDeceleration(float friction) {
        // gravity in inches per second squared
        return 386.0878f * physicalCoeff * friction;
    }

    public final boolean isFinished() {
        return finished;
    }

    public final void setFinished(boolean finished){
        this.finished=finished;
    }

    public final int getCurrY() {
        return currY;
    }

    public float getCurrVelocity() {
        return currVelocity - deceleration * timePassed() / 2000.0f;
    }

    public final int getStartY(){
        return startY;
    }

    public final int getFinalY(){
        return finalY;
    }

    /**
     * Call this when you want to know the new location.  If it returns true,
     * the animation was not yet finished before this call.
     */
    public boolean computeScrollOffset() {
        if (finished) {
            return false;
        }

        int systemClock = (int) (AnimationUtils.currentAnimationTimeMillis() - startTime);

        // Past the duration, snap to the end and still return true once, so the caller draws the
        // final position. Later calls return false.
        if (systemClock >= duration) {
            currX = finalX;
            currY = finalY;
            finished = true;
            return true;
        }

        float sc;
        switch (mode) {
            case SCROLL_MODE :
                float x = systemClock * durationReciprocal;

                if (interpolator == null)
                    sc = viscousFluid(x);
                else
                    sc = interpolator.getInterpolation(x);

                currX = startX + Math.round(sc * deltaX);
                currY = startY + Math.round(sc * deltaY);
                break;
            case FLING_MODE:
                final float t = (float) systemClock / duration;
                // t is below 1 here because systemClock < duration. So index is at most 99 and
                // index + 1 stays inside the 101-entry table.
                final int index = (int) (100.0f * t);

                final float t_inf = index / 100.0f;
                final float t_sup = (index + 1) / 100.0f;
                final float d_inf = splinePositions[index];
                final float d_sup = splinePositions[index + 1];

                // Linear interpolation between the two neighbouring table entries.
                float distanceCoef = (t - t_inf) / (t_sup - t_inf) * (d_sup - d_inf) + d_inf;

                currX = startX + Math.round(distanceCoef * (finalX - startX));
                // Pin to minX <= currX <= maxX
                currX = Math.min(currX, maxX);
                currX = Math.max(currX, minX);

                currY = startY + Math.round(distanceCoef * (finalY - startY));
                // Pin to minY <= currY <= maxY
                currY = Math.min(currY, maxY);
                currY = Math.max(currY, minY);
                // The fling can end early when clamping to the bounds reaches the final position
                // on both axes.
                if (currX == finalX && currY == finalY) {
                    finished = true;
                }
                break;
        }
        return true;
    }

    /**
     * Start scrolling by providing a starting point and the distance to travel.
     *
     * @param startX   Starting horizontal scroll offset in pixels.
     * @param startY   Starting vertical scroll offset in pixels.
     * @param dx       Horizontal distance to travel.
     * @param dy       Vertical distance to travel.
     * @param duration Duration of the scroll in milliseconds.
     */
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        mode = SCROLL_MODE;
        finished = false;
        this.duration = duration;
        startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = startX;
        this.startY = startY;
        finalX = startX + dx;
        finalY = startY + dy;
        deltaX = dx;
        deltaY = dy;
        // Precomputed so each frame only multiplies. The duration must be positive.
        durationReciprocal = 1.0f / this.duration;
    }

    /**
     * Start scrolling based on a fling gesture. The distance travelled will
     * depend on the initial velocity of the fling.
     *
     * @param startX    Starting point of the scroll (X)
     * @param startY    Starting point of the scroll (Y)
     * @param velocityX Initial velocity of the fling (X)
     * @param velocityY Initial velocity of the fling (Y)
     * @param minX      Minimum X value. The scroller will not scroll past this
     *                  point.
     * @param maxX      Maximum X value. The scroller will not scroll past this
     *                  point.
     * @param minY      Minimum Y value. The scroller will not scroll past this
     *                  point.
     * @param maxY      Maximum Y value. The scroller will not scroll past this
     *                  point.
     */
    public void fling(int startX,int startY,int velocityX,int velocityY,int minX,int maxX,
                int minY,int maxY){
        // Continue a scroll or fling in progress
        if (flywheel && !finished) {
            // Speed of the running animation, split along its current direction. It is added only
            // when the new velocity points the same way on both axes.
            float oldVel = getCurrVelocity();

            float dx = (float) (finalX - this.startX);
            float dy = (float) (finalY - this.startY);
            float hyp = (float) Math.sqrt(dx * dx + dy * dy);

            float oldVelocityX = dx / hyp * oldVel;
            float oldVelocityY = oldVel * (dy / hyp);
            if (Math.signum(velocityX) == Math.signum(oldVelocityX) &&
                    Math.signum(velocityY) == Math.signum(oldVelocityY)) {
                velocityX += oldVelocityX;
                velocityY += oldVelocityY;
            }
        }

        mode=FLING_MODE;
        finished=false;

        float velocity=(float) Math.sqrt(velocityX*velocityX+velocityY*velocityY);
        currVelocity =velocity;

        double l =Math.log(splineStartTension *velocity/splineInflection);
        // Example: a velocity of 2000 px/s gives l = ln(0.4 * 2000 / 800) = 0, so the duration is
        // 1000 ms and totalDistance is 800 px. Zero velocity gives l = -infinity, hence a duration
        // of 0 and a distance of 0.
        duration=(int)(1000.0*Math.exp(l/(flingExponent-1.0)));

        startTime=AnimationUtils.currentAnimationTimeMillis();
        this.startX=startX;
        this.startY=startY;

        // Unit direction of the fling. With zero velocity the distance is 0, so these factors have
        // no effect.
        float coeffX=velocity==0?1.0f:velocityX / velocity;
        float coeffY = velocity == 0 ? 1.0f : velocityY / velocity;

        int totalDistance =(int)(splineInflection*Math.exp(l*(flingExponent/(flingExponent-1.0))));

        // Stored so that computeScrollOffset also clamps the intermediate positions, not only the
        // end point.
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;

        finalX=startX+Math.round(totalDistance*coeffX);
        //Pin to minX<=finalX<=maxX
        finalX=Math.min(finalX,this.maxX);
        finalX=Math.max(finalX,this.minX);

        finalY=startY+Math.round(totalDistance*coeffY);
        //Pin to minY<=finalY<=maxY
        finalY = Math.min(finalY, this.maxY);
        finalY = Math.max(finalY, this.minY);
    }

    static float viscousFluid(float x){
        // Input 0..1 becomes 0..8, so the first branch covers only the first eighth.
        x*=splineScale;
        final float val;
        if ( x < 1.0f ) {
            // The two branches meet at x = 1, where both equal 1/e.
            val = x - (1.0f - (float) Math.exp(-x));
        } else {
            float start = 0.36787944117f;   // 1/e == exp(-1)
            x = 1.0f - (float) Math.exp(1.0f - x);
            val = start + x * (1.0f - start);
        }
        return val * splineNormalizer;
    }

    public int timePassed() {
        return (int)(AnimationUtils.currentAnimationTimeMillis() - startTime);
    }
}
