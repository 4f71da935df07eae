package com.dorroren.wispower_tongchen.utils;

import android.util.Log;

import com.evnotor.LogUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateUtils3 {


    public static  long parseTime(String dateStr,String format) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = sdf.parse(dateStr);
        long timeStr = date.getTime();
        return timeStr;
    }

    /**
     * format takes the Long as a Number and reads it as epoch milliseconds.
     */
    public static String formatTime(Long timeStamp,String format){
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        String timeStr = sdf.format(timeStamp);
        return timeStr;
    }

    /**
     * 获得传进来一个本周的七天的时间戳
     * @param selectedDate
     * @return
     */
    public static List<Long> getWeekDays(String selectedDate,String format){
        List<Long> weekList=new ArrayList<>();
        long date=0;
        try {
            // On a parse failure date stays 0, so the week returned is the one around the epoch in
            // the default time zone.
            date=DateUtils3.parseTime(selectedDate,format);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar=Calendar.getInstance();
        calendar.setTimeInMillis(date);
        int week=calendar.get(Calendar.DAY_OF_WEEK);
        Log.e("本周第几天",""+week);
        // 周日是本周的最后一天
        int dayOffset = week == Calendar.SUNDAY ? 6 : week - 2;
        long monday=date-dayOffset*24*3600*1000;
        for(int i=0;i<7;i++){
            // At most 6*86,400,000 = 518,400,000, which fits in int; the time of day from the
            // input is kept.
            long thatDay=monday+i*24*3600*1000;
            weekList.add(thatDay);
            LogUtil.logError("riqi",DateUtils3.formatTime(thatDay,"yyyy.MM.dd EEEE"));
        }
        return weekList;
    }

}
