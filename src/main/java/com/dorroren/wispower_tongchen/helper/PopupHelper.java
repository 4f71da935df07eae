/*
 * Shows a PopupWindow that fills the screen, placed at the bottom, and then animates it.
 * parentView fades in as a whole while llContent slides in. When popupWindow is null, nothing is
 * shown or animated.
 */
package com.dorroren.wispower_tongchen.helper;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import com.dorroren.wispower_tongchen.R;

public class PopupHelper {

    public static void showPopupWithAnimation(Context context, PopupWindow popupWindow,
                                               View parentView, View llContent) {
        if (popupWindow != null) {
            popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            // A non-null background is what lets outside touches and the back key dismiss the
            // popup on older platform versions. The empty BitmapDrawable supplies one without
            // drawing anything.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setContentView(parentView);
            // parentView serves both as the popup's content and as the parent passed to
            // showAtLocation.
            popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
            popupWindow.update();
            // Both animations start only after the window is shown and updated, so they play on
            // views that are already on screen.
            Animation animationFade = AnimationUtils.loadAnimation(context, R.anim.fade_in);
            parentView.startAnimation(animationFade);
            Animation postionAnimation = AnimationUtils.loadAnimation(context, R.anim.push_bottom_in);
            llContent.startAnimation(postionAnimation);
        }
    }
}
