/*
 * Shows an AlertDialog with a DatePicker and a 24-hour TimePicker and writes the chosen value into
 * an EditText. The pickers start at a given "yyyy年MM月dd日 HH:mm" string, or at the current time if
 * none is given. The class listens to both pickers, and each change rebuilds formattedDate from
 * their current values and puts it in the dialog title. The positive button copies formattedDate
 * into the EditText, and the negative button clears it. onDateChanged reads the picker and dialog
 * fields, so it works only once showDialog has created them.
 */
package com.dorroren.wispower_tongchen.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.dorroren.wispower_tongchen.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateTimePickerDialog implements DatePicker.OnDateChangedListener,
        TimePicker.OnTimeChangedListener {
    private DatePicker datePicker;
    private TimePicker timePicker;
    private AlertDialog dialog;
    private Activity activity;
    private String dateTime;
    private String formattedDate;

    public DateTimePickerDialog(Activity activity, String dateTime) {
        this.activity = activity;
        this.dateTime = dateTime;
    }

    // 初始化的时候，窗口上显示初始日期时间
    public void initPickers(DatePicker date1, TimePicker time1) {


        Calendar calendar = Calendar.getInstance();
        // With no starting value, the title text is built from the current time without zero
        // padding; for example, minute 5 appears as "5", not "05".
        if(dateTime == null||"".equals(dateTime)){
            //得到系统当前日期时间
            dateTime = calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) +
                    "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日" + " " + calendar.get(Calendar.HOUR_OF_DAY) +
                    ":" + calendar.get(Calendar.MINUTE);
        }else {
            //根据传出的时间格式化为日期
            calendar = parseCalendar(dateTime);
        }

        int year = calendar.get(Calendar.YEAR);
        int monthOfYear = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        date1.init(year, monthOfYear, dayOfMonth, this);
        time1.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        time1.setCurrentMinute(calendar.get(Calendar.MINUTE));

    }

    public AlertDialog showDialog(final EditText input) {
        LinearLayout dateTimeLayout = (LinearLayout) activity.getLayoutInflater().inflate(
                R.layout.common_datetime, null);
        datePicker = (DatePicker) dateTimeLayout.findViewById(R.id.datepicker);
        timePicker = (TimePicker) dateTimeLayout.findViewById(R.id.timepicker);
        initPickers(datePicker, timePicker);
        // The 24-hour view is set after initPickers. The hour is passed as HOUR_OF_DAY (0–23) in
        // either display mode.
        timePicker.setIs24HourView(true);
        timePicker.setOnTimeChangedListener(this);
        dialog = new AlertDialog.Builder(activity)
                .setTitle(dateTime)
                .setView(dateTimeLayout)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // formattedDate holds the last value built by onDateChanged, which also
                        // runs once right after the dialog opens.
                        input.setText(formattedDate);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        input.setText("");

                    }
                })
                .show();
        // This call fills formattedDate and the title from the pickers' starting values. It must
        // come after show() returns and dialog is assigned, because onDateChanged calls
        // dialog.setTitle.
        onDateChanged(null, 0, 0, 0);

        return dialog;
    }

    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        // The arguments are ignored. onDateChanged reads the pickers directly, which is why
        // passing null and zeros works.
        onDateChanged(null, 0, 0, 0);
    }

    public void onDateChanged(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // getMonth is 0-based, like Calendar.MONTH, so no adjustment is needed. The format below
        // drops seconds, so the seconds left over from getInstance do not show.
        calendar.set(datePicker.getYear(), datePicker.getMonth(),
                datePicker.getDayOfMonth(), timePicker.getCurrentHour(),
                timePicker.getCurrentMinute());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");

        formattedDate = sdf.format(calendar.getTime());


        dialog.setTitle(formattedDate);

    }

    /**
     * 将"yyyy年MM月dd日 HH:mm"格式的字符串解析为日期
     *
     * @param time
     * @return
     */
    private Calendar parseCalendar(String time) {
        // Splits "Y年M月D日 H:m" in steps. The first 日 gives "Y年M月D" and " H:m". 年 then gives Y and
        // "M月D", 月 gives M and D, and ":" gives H and m. Each part is trimmed and parsed, and the
        // month is lowered by 1. A missing delimiter yields "", which makes Integer.valueOf throw
        // NumberFormatException.
        Calendar calendar = Calendar.getInstance();
        String year, monthOfYear, dayOfMonth, hour, minute, fulldate, time1;
        fulldate = cutByDelimiter(time, "日", "index", "front");
        time1 = cutByDelimiter(time, "日", "index", "back");
        year = cutByDelimiter(fulldate, "年", "index", "front");
        dayOfMonth = cutByDelimiter(fulldate, "年", "index", "back");
        monthOfYear = cutByDelimiter(dayOfMonth, "月", "index", "front");
        dayOfMonth = cutByDelimiter(dayOfMonth, "月", "index", "back");
        hour = cutByDelimiter(time1, ":", "index", "front");
        minute = cutByDelimiter(time1, ":", "index", "back");

        calendar.set(Integer.valueOf(year.trim()), Integer.valueOf(monthOfYear.trim()) - 1, Integer.valueOf(dayOfMonth.trim()),
                Integer.valueOf(hour.trim()), Integer.valueOf(minute.trim()));
        return calendar;

    }

    /**
     * 根据传参的方式从不同的角度去截取字符串
     *
     * @param string
     * @return
     */
    public static String cutByDelimiter(String string, String dime, String fromindex, String fromway) {
        // "index" means the first occurrence and any other value means the last; "front" takes the
        // text before it and any other value the text after. The +1 skips exactly one character,
        // so only single-character delimiters cut cleanly. For example, ("a:b", ":", "index",
        // "back") gives "b", and a missing delimiter gives "".
        String temp = null;
        int index;
        if (fromindex.equalsIgnoreCase("index")) {
            index = string.indexOf(dime);
        } else {
            index = string.lastIndexOf(dime);
        }
        if (fromway.equalsIgnoreCase("front")) {
            if (index != -1) {
                temp = string.substring(0, index);
            }
        } else {
            if (index != -1) {
                temp = string.substring(index + 1, string.length());
            }
        }
        if (temp == null) {
            temp = "";
        }
        return temp;
    }

}
