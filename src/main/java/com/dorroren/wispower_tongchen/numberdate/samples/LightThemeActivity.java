/*
 * Shows a single number picker from the light layout, limited to values 0 through 20 and able to
 * take focus by touch; it sets no formatter, listener or result.
 */
package com.dorroren.wispower_tongchen.numberdate.samples;

import android.app.Activity;
import android.os.Bundle;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.numberdate.NumberPicker;

/**
 * An activity showing a number picker with the light theme layout.
 */
public class LightThemeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_light);

        NumberPicker numberPicker = (NumberPicker) findViewById(R.id.numberPicker);
        numberPicker.setMaxValue(20);
        numberPicker.setMinValue(0);
        numberPicker.setFocusable(true);
        numberPicker.setFocusableInTouchMode(true);
    }
}
