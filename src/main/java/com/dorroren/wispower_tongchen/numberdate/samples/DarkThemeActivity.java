/*
 * Shows six number pickers for year, month, day, hour, minute and second, starts them at the
 * current date and time, and returns the chosen values as one string. onCreate binds the views and
 * gives each picker its range, starting value and formatter. It then registers listeners:
 * scrolling the year or month picker recomputes the day picker's upper bound from the shared
 * selectedYear and selectedMonth fields. The confirm button builds the result and finishes with
 * result code 2000, and the cancel button finishes without setting a result. format supplies the
 * display text for all six pickers.
 */
package com.dorroren.wispower_tongchen.numberdate.samples;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.numberdate.NumberPicker;
import com.dorroren.wispower_tongchen.utils.DateUtils;
import com.evnotor.LogUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * An activity for picking a date and time with number pickers; the result
 * is returned in the "date" extra.
 */
public class DarkThemeActivity extends Activity implements NumberPicker.Formatter {

    @BindView(R.id.numberPicker)
    NumberPicker numberPicker;
    @BindView(R.id.numberPicker2)
    NumberPicker numberPicker2;
    @BindView(R.id.numberPicker3)
    NumberPicker numberPicker3;
    @BindView(R.id.numberPicker4)
    NumberPicker numberPicker4;
    @BindView(R.id.numberPicker5)
    NumberPicker numberPicker5;
    @BindView(R.id.numberPicker6)
    NumberPicker numberPicker6;
    @BindView(R.id.date_ok)
    TextView dateOk;
    @BindView(R.id.date_canner)
    TextView dateCanner;

    private String tag = "DarkThemeActivity";
    private NumberPicker pickerYear;
    private NumberPicker pickerDay;
    private NumberPicker pickerMonth;
    /**
     * Year and one-based month last read from the pickers; both scroll listeners use them to
     * recompute the day count.
     */
    private int selectedYear;
    private int selectedMonth;
    /**
     * Upper bound currently applied to the day picker.
     */
    private int maxDay;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dark);
        // Must run after setContentView so the annotated picker and button fields are filled
        // before they are used below.
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The window fills the screen in both directions.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        // These lookups use the same ids as the bound numberPicker, numberPicker2 and
        // numberPicker3 fields.
        pickerYear = (NumberPicker) findViewById(R.id.numberPicker);
        pickerMonth = (NumberPicker) findViewById(R.id.numberPicker2);
        pickerDay = (NumberPicker) findViewById(R.id.numberPicker3);

        pickerYear.setMaxValue(2100);
        pickerYear.setMinValue(1900);
        pickerYear.setFocusable(true);
        pickerYear.setFocusableInTouchMode(true);
        pickerYear.setFormatter(this);

        Calendar c = Calendar.getInstance();
        selectedYear = c.get(Calendar.YEAR);
        // Calendar months are zero-based, so one is added to match the month picker's 1 to 12
        // range; for example January gives 0 + 1 = 1.
        selectedMonth = c.get(Calendar.MONTH) + 1;
        // Day, hour, minute and second come from a new Date for the current moment in the default
        // time zone; getHours gives 0 to 23, matching the hour picker's range.
        Date date = new Date();
        int Day = date.getDate();
        int Hours = date.getHours();
        int Min = date.getMinutes();
        int Sec = date.getSeconds();

        pickerYear.setValue(selectedYear);

        pickerMonth.setMaxValue(12);
        pickerMonth.setMinValue(1);
        pickerMonth.setFocusable(true);
        pickerMonth.setFocusableInTouchMode(true);
        pickerMonth.setValue(selectedMonth);
        pickerMonth.setFormatter(this);

        // Sets the day picker's upper bound from DateUtils.daysInMonth for the starting year and
        // month, before today's day is set as its value.
        maxDay = DateUtils.daysInMonth(selectedYear, selectedMonth);
        pickerDay.setMaxValue(maxDay);
        pickerDay.setMinValue(1);
        pickerDay.setFocusable(true);
        pickerDay.setFocusableInTouchMode(true);
        pickerDay.setValue(Day);
        pickerDay.setFormatter(this);


        // The hour, minute and second pickers use fixed ranges of 0 to 23, 0 to 59 and 0 to 59.
        numberPicker4.setMaxValue(23);
        numberPicker4.setMinValue(0);
        numberPicker4.setFormatter(this);
        numberPicker4.setFocusable(true);
        numberPicker4.setValue(Hours);
        numberPicker4.setFocusableInTouchMode(true);


        numberPicker5.setMaxValue(59);
        numberPicker5.setMinValue(0);
        numberPicker5.setFormatter(this);
        numberPicker5.setFocusable(true);
        numberPicker5.setValue(Min);
        numberPicker5.setFocusableInTouchMode(true);


        numberPicker6.setMaxValue(59);
        numberPicker6.setMinValue(0);
        numberPicker6.setFormatter(this);
        numberPicker6.setFocusable(true);
        numberPicker6.setValue(Sec);
        numberPicker6.setFocusableInTouchMode(true);


        // On each scroll state change of the year picker, the day bound is recomputed from the new
        // year and the month last stored in selectedMonth.
        pickerYear.setOnScrollListener(new NumberPicker.ScrollListener() {
            @Override
            public void onScrollStateChange(NumberPicker view, int scrollState) {
                selectedYear = pickerYear.getValue();
                maxDay = DateUtils.daysInMonth(selectedYear, selectedMonth);
                pickerDay.setMaxValue(maxDay);
            }
        });

        // The month listener rereads both pickers, so the day bound reflects the current year even
        // if the year listener has not fired since.
        pickerMonth.setOnScrollListener(new NumberPicker.ScrollListener() {
            @Override
            public void onScrollStateChange(NumberPicker view, int scrollState) {
                selectedYear = pickerYear.getValue();
                selectedMonth = pickerMonth.getValue();
                maxDay = DateUtils.daysInMonth(selectedYear, selectedMonth);
                pickerDay.setMaxValue(maxDay);
            }
        });

        /**
         * 监听确定
         */
        dateOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads all six pickers at tap time rather than the stored fields, so the result
                // matches what is shown.
                int selectedYear1 = pickerYear.getValue();
                int selectedMonth1 = pickerMonth.getValue();
                int selectedDay = pickerDay.getValue();
                int selectedHour1 = numberPicker4.getValue();
                int selectedMin1 = numberPicker5.getValue();
                int selectedSec1 = numberPicker6.getValue();

                StringBuffer sb = new StringBuffer();
                // Builds the year, a slash, and then month, day, hour, minute and second joined by
                // hyphens. The values are appended as plain ints, so single digits stay unpadded,
                // unlike the displayed text.
                sb.append(selectedYear1
                        + "/"
                        + (selectedMonth1)
                        + "-"
                        + (selectedDay)
                        + "-"
                        + (selectedHour1)
                        + "-"
                        + (selectedMin1)
                        + "-"
                        + (selectedSec1));

                String s = sb.toString();
                LogUtil.logError(tag, "s---------->" + s);
                Intent intent = new Intent();
                intent.putExtra("date", s);
                // The caller receives the string under the extra "date" with result code 2000.
                setResult(2000, intent);
                finish();
            }
        });

        /**
         * 监听取消
         */
        dateCanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes without calling setResult, so the caller gets no date extra.
                finish();
            }
        });
    }

    /**
     * Display text for every picker: values below 10 get a leading zero, so 7 becomes "07" while
     * 12 stays "12".
     */
    @Override
    public String format(int i) {
        String s = String.valueOf(i);
        if (i < 10) {
            s = "0" + s;
        }
        return s;
    }
}
