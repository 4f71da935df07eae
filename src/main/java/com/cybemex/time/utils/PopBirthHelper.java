/*
 * Builds, once in the constructor, a bottom popup with an OK button above a row of number wheels
 * that start at the current date. Subclasses add wheels through addPicker, which appends to the
 * same row, and override getValue to format the result. Changing the year or month sets the day
 * wheel's range to that month's length through DateUtils. The popup is focusable and closes on an
 * outside touch; the listeners are plain fields, read when the popup is shown and when OK is
 * tapped.
 */
package com.cybemex.time.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.evnotor.DateUtils;

import java.util.Calendar;

/**
 * A date picker in a popup at the bottom of the screen, starting at today. The three flags hide
 * the year, month and day wheels (a hidden wheel keeps today's value). "确定" hands
 * "yyyy-M-d" to the OnClickOkListener and closes the popup.
 */
public class PopBirthHelper {
    /**
     * Protected so that subclasses can add wheels and read them in getValue.
     */
    protected Context context;
    protected LinearLayout wheels;
    protected NumberPicker yearPicker;
    protected NumberPicker monthPicker;
    protected NumberPicker dayPicker;
    private PopupWindow popupWindow;
    private OnClickOkListener onClickOkListener;
    private OnShowPopListener onShowPopListener;

    public PopBirthHelper(Context context) {
        // Shows all three wheels.
        this(context, false, false, false);
    }

    public PopBirthHelper(Context context, boolean hideYear, boolean hideMonth, boolean hideDay) {
        this.context = context;
        Calendar now = Calendar.getInstance();
        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        int year = now.get(Calendar.YEAR);
        // Years run from 30 before to 10 after the current year Y, that is Y-30 to Y+10.
        yearPicker = addPicker(year - 30, year + 10, year, hideYear);
        // Calendar.MONTH counts from 0, so 1 is added to get months 1 to 12.
        monthPicker = addPicker(1, 12, now.get(Calendar.MONTH) + 1, hideMonth);
        // The day range starts at the current month's length, so today's day always fits.
        dayPicker = addPicker(1, DateUtils.getDaysInMonth(year, now.get(Calendar.MONTH) + 1), now.get(Calendar.DAY_OF_MONTH), hideDay);
        NumberPicker.OnValueChangeListener monthDays = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // NumberPicker clamps a day above the new maximum; for example, 31 becomes 30 when
                // the month moves to one with 30 days.
                dayPicker.setMaxValue(DateUtils.getDaysInMonth(yearPicker.getValue(), monthPicker.getValue()));
            }
        };
        yearPicker.setOnValueChangedListener(monthDays);
        monthPicker.setOnValueChangedListener(monthDays);

        Button okButton = new Button(context);
        okButton.setText("确定");
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes first, then the listener gets the value.
                popupWindow.dismiss();
                if (onClickOkListener != null) {
                    onClickOkListener.onClickOk(getValue());
                }
            }
        });
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams okParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        okParams.gravity = Gravity.END;
        // The OK button is added before the wheels, so it sits above them at the right end.
        root.addView(okButton, okParams);
        root.addView(wheels);
        // The last argument makes the popup focusable, so it takes touches and back-key presses.
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Together with the background set above, a touch outside the popup closes it.
        popupWindow.setOutsideTouchable(true);
    }

    /**
     * Pickers join the wheel row in call order, so later calls place their wheels further right.
     */
    protected NumberPicker addPicker(int min, int max, int value, boolean hidden) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        // GONE takes the wheel out of the layout but keeps its value, which getValue still reads.
        picker.setVisibility(hidden ? View.GONE : View.VISIBLE);
        wheels.addView(picker);
        return picker;
    }

    protected String getValue() {
        // There is no zero padding: year Y, month 3 and day 7 give "Y-3-7".
        return yearPicker.getValue() + "-" + monthPicker.getValue() + "-" + dayPicker.getValue();
    }

    public void show(View parent) {
        // Shown full width at the bottom of the window that holds parent.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        if (onShowPopListener != null) {
            // Called after the popup is on screen.
            onShowPopListener.onShow();
        }
    }

    public void setOnClickOkListener(OnClickOkListener onClickOkListener) {
        this.onClickOkListener = onClickOkListener;
    }

    public void setOnShowPopListener(OnShowPopListener onShowPopListener) {
        this.onShowPopListener = onShowPopListener;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        // Goes straight to the PopupWindow, so it also fires when an outside touch closes the
        // popup.
        popupWindow.setOnDismissListener(onDismissListener);
    }

    public interface OnClickOkListener {
        void onClickOk(String date);
    }

    public interface OnShowPopListener {
        void onShow();
    }
}
