/*
 * Animates between a thumbnail's size and place and the view's full layout using only scale and
 * translation, with the pivot at the top-left corner. transformIn snaps to the thumbnail, then
 * animates back to scale 1 at no offset. transformOut animates from the current state to the
 * thumbnail. Both finish by reporting a mode through done.
 */
package com.dorroren.wispower_tongchen.view.widget;

import android.content.Context;
import android.widget.ImageView;

/**
 * An ImageView that grows from the thumbnail it was opened from (its size and place on screen)
 * to the whole view, and shrinks back; the listener hears mode 1 after growing and 2 after
 * shrinking.
 */
public class SmoothImageView extends ImageView {
    /**
     * Set through setOriginalInfo before a transform; until then all four are 0.
     */
    private int originalWidth, originalHeight, originalLocationX, originalLocationY;
    private TransformListener transformListener;

    public SmoothImageView(Context context) {
        super(context);
    }

    public void setOriginalInfo(int width, int height, int locationX, int locationY) {
        originalWidth = width;
        originalHeight = height;
        originalLocationX = locationX;
        originalLocationY = locationY;
    }

    public void setOnTransformListener(TransformListener transformListener) {
        this.transformListener = transformListener;
    }

    public void transformIn() {
        // Posted so that it runs after layout, when the view's width and height are known.
        post(() -> {
            // Snaps instantly to the thumbnail state so the animation below starts from it.
            toThumbnail(false);
            animate().scaleX(1).scaleY(1).translationX(0).translationY(0).withEndAction(() -> done(1));
        });
    }

    public void transformOut() {
        // Needs a laid-out view; with zero size the scale falls back to 1.
        toThumbnail(true);
    }

    private void toThumbnail(boolean animated) {
        // A pivot at the top-left means the translation places the view's corner on the
        // thumbnail's location.
        setPivotX(0);
        setPivotY(0);
        // A 200-pixel thumbnail on a 1000-pixel view gives 0.2; zero width gives 1, avoiding
        // division by zero.
        float scaleX = getWidth() == 0 ? 1 : (float) originalWidth / getWidth();
        float scaleY = getHeight() == 0 ? 1 : (float) originalHeight / getHeight();
        if (animated) {
            animate().scaleX(scaleX).scaleY(scaleY).translationX(originalLocationX).translationY(originalLocationY)
                    .withEndAction(() -> done(2));
        } else {
            setScaleX(scaleX);
            setScaleY(scaleY);
            setTranslationX(originalLocationX);
            setTranslationY(originalLocationY);
        }
    }

    /**
     * Mode 1 after growing, 2 after shrinking; nothing happens without a listener.
     */
    private void done(int mode) {
        if (transformListener != null) {
            transformListener.onTransformComplete(mode);
        }
    }

    public interface TransformListener {
        void onTransformComplete(int mode);
    }
}
