/*
 * Subclasses PopupWindow so any content view becomes a focusable popup that spans the full width
 * and wraps its height.
 */
package com.dorroren.wispower_tongchen.view.widget.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A full-width drop-down popup around a given view; a touch outside it closes it.
 */
public class ClickGuard extends PopupWindow {

    public ClickGuard(Context context, View contentView) {
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The background colour is fully transparent, so only the content view shows.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
    }
}
