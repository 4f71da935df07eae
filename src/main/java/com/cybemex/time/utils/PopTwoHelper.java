/*
 * Hides the day wheel; the parent's getValue still appends the hidden day's value.
 */
package com.cybemex.time.utils;

import android.content.Context;

/**
 * The date popup with the year and month wheels only: a month choice.
 */
public class PopTwoHelper extends PopBirthHelper {

    public PopTwoHelper(Context context) {
        super(context, false, false, true);
    }
}
