/*
 * Formats, parses and shifts dates held as strings or millisecond timestamps. Most string helpers
 * split on "-", run each numeric part through padZero and join the parts with "." or "-".
 * getWeekDays combines parseTime with fixed-length day arithmetic to list a Monday-to-Sunday week.
 * Every method creates its own SimpleDateFormat, using the default time zone.
 */
package com.dorroren.wispower_tongchen.utils;

import android.text.TextUtils;
import android.util.Log;

import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.evnotor.LogUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateUtils {
    private static final String TAG = DateUtils.class.getSimpleName();
    public static String dotPattern = "\\.*";
    /**
     * Accepts digits with an optional single dot and at most two decimals, e.g. "12", "12." and
     * "12.34" match but "12.345" does not.
     */
    public static String decimalPattern = "^\\d+\\.{0,1}(\\d{1,2})?$";
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * The timestamp is formatted in the device's default time zone with the given pattern.
     */
    public static String formatTimeMillis(long timeMillis, String pattern) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeMillis);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return c == null ? "" : sdf.format(c.getTime());
    }

    /**
     * 说明：当前日期时间，yyyy-MM-dd HH:mm:ss
     *
     * @return
     */
    public static String currentDateTime() {
        // 获取当前时间
        long currentTime = System.currentTimeMillis();
        // 设置时间格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 将时间格式转换为字符串
        return sdf.format(currentTime);
    }
    /**
     * 说明：补零
     *
     * @param num
     * @return
     */
    public static String padZero(int num) {
        // Only 1 to 9 get a leading zero, e.g. 7 gives "07", while 0 stays "0" and 12 stays "12".
        String result = String.valueOf(num);
        // 如果小于10，就在前面补个0
        if (num < 10 && num > 0) {
            result = "0" + result;
        }
        return result;
    }

    /**
     * 获取某年某月的天数
     *
     * @param year
     * @param monthsource
     * @return
     */
    public static int daysInMonth(int year, int monthsource) {
        int month = monthsource;
        int day = 0;
        // A year counts as leap when divisible by 4, e.g. (2024, 2) gives 29 and (2023, 2) gives
        // 28; a month outside 1 to 12 gives 0.
        if (year % 4 == 0) {
            switch (month) {
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                case 10:
                case 12:
                    day = 31;
                    break;
                case 4:
                case 6:
                case 9:
                case 11:
                    day = 30;
                    break;
                case 2:
                    day = 29;
                    break;
            }
        } else {
            switch (month) {
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                case 10:
                case 12:
                    day = 31;
                    break;
                case 4:
                case 6:
                case 9:
                case 11:
                    day = 30;
                    break;
                case 2:
                    day = 28;
                    break;
            }
        }
        return day;
    }

    /**
     * 获取 6天前的日期
     *
     * @return
     */
    public static String sixDaysAgoDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Goes six 24-hour days back from now, so together with today the span covers seven days;
        // 86,400,000 × 6 = 518,400,000 still fits in an int.
        long lt = new Long(System.currentTimeMillis() - (1000 * 60 * 60 * 24) * 6);
        // 获取当前时间
        return sdf.format(lt);
    }



    /**
     * 获取当前日期
     *
     * @return
     */
    public static String currentDate() {
        // 获取当前时间
        long currentTime = System.currentTimeMillis();
        // 设置时间格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // 将时间格式转换为字符串
        return sdf.format(currentTime);
    }

    /**
     * 日期格式化：yyyy-M-d --> yyyy.mm.dd
     *
     * @param source
     * @return
     */
    public static String toDottedDate(String source) {
        if (CommonUtils.isEmptyText(source)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // Every dash-separated part is parsed and padded, e.g. "2019-3-5" gives "2019.03.05"; a
        // non-numeric part throws NumberFormatException.
        String[] arrs = source.split("-");
        for (int i = 0; i < arrs.length; i++) {
            String temp = DateUtils.padZero(Integer.parseInt(arrs[i]));
            if (i == 0) {
                builder.append(temp);
            } else {
                builder.append("." + temp);
            }
        }
        return builder.toString();
    }

    /**
     * 日期（"yyyy-M-d-D"）转为此格式"yyyy.mm" 适用于月记录
     *
     * @param source
     * @return
     */
    public static String toYearMonth(String source) {
        if (CommonUtils.isEmptyText(source)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        String[] arrs = source.split("-");
        // At least three parts are needed, and only the first two are kept, e.g. "2019-3-5-2"
        // gives "2019.03"; fewer parts give an empty string.
        if (arrs == null || arrs.length <= 2) {
            return builder.toString();
        }
        for (int i = 0; i < arrs.length - 1; i++) {
            String temp = DateUtils.padZero(Integer.parseInt(arrs[i]));
            if (i == 0) {
                builder.append(temp);
            }
            if (i == 1) {
                builder.append("." + temp);
            }
        }
        return builder.toString();
    }

    /**
     * 日期格式化：M-d --> mm.dd
     *
     * @param source
     * @return
     */
    public static String toMonthDay(String source) {
        if (CommonUtils.isEmptyText(source)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        String[] arrs = source.split("-");
        // Exactly two parts are required, e.g. "3-5" gives "03.05"; any other count gives an empty
        // string.
        if (arrs == null || arrs.length != 2) {
            return builder.toString();
        }
        for (int i = 0; i < arrs.length; i++) {
            String temp = DateUtils.padZero(Integer.parseInt(arrs[i]));
            if (i == 0) {
                builder.append(temp);
            }
            if (i == 1) {
                builder.append("." + temp);
            }
        }
        return builder.toString();
    }


    /**
     * 只有一位时前补0
     *
     * @param value
     * @return
     */
    public static String padToTwoDigits(String value) {
        // Only one-character input is padded, e.g. "5" gives "05" and "12" comes back unchanged.
        if ((value + "").length() == 1) {
            return "0" + value;
        } else
            return "" + value;
    }


    /**
     * 计算日期加X天后的日期
     * @param dateStr
     * @param day
     * @return
     * */
    public static String addDays(String dateStr, int day)
    {

        // Stays null when dateStr doesn't parse as yyyy-MM-dd. Calendar.add rolls across month and
        // year ends, e.g. "2019-01-30" plus 3 gives "2019-02-02".
        String addDay = null;
        try
        {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date dt = sdf.parse(dateStr);
            // 使用Calendar进行计算
            Calendar calendar = Calendar.getInstance();
            // 使用给定的 Date 设置此 Calendar 的时间
            calendar.setTime(dt);
            // 日期加 day 天
            calendar.add(Calendar.DATE, day);
            addDay = sdf.format(calendar.getTime());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return addDay;
    }

    public static String stripLeadingZero(String input) {
        if (CommonUtils.isEmptyText(input)) {
            return "";
        }
        // Drops the zero only from the two-character forms "01" to "09", e.g. "07" gives "7",
        // while "10" and "7" come back unchanged; non-numeric input throws from parseInt.
        if( Integer.parseInt(input) >0 && Integer.parseInt(input)<10 &&input.length() ==2 ){
            input  =input.substring(1,input.length());
        }
        return input;
    }

    /**
     * 日期各部分补零：yyyy-M-d --> yyyy-MM-dd
     */
    public static String padDateParts(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        String[] arrs = date.split("-");
        for (int i = 0; i < arrs.length; i++) {
            String temp = DateUtils.padZero(Integer.parseInt(arrs[i]));
            if (i == 0) {
                builder.append(temp);
            } else {
                builder.append("-" + temp);
            }

        }
        return builder.toString();
    }

    /**
     * Whole years from the given start month to the current month.
     */
    public static int computeBaseYear(int startYear, int startMonth) {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is 0-based, so adding 1 gives the current month number, and the elapsed
        // months are then integer-divided by 12; e.g. start 2017-05 with today in 2019-04 gives
        // (24 + 4 - 5) / 12 = 23 / 12 = 1.
        return ((c.get(Calendar.YEAR) - startYear) * 12 + c.get(Calendar.MONTH) + 1 - startMonth) / 12;
    }

    /**
     * Throws ParseException when dateStr doesn't fit format, and reads the text in the default
     * time zone.
     */
    public static  long parseTime(String dateStr,String format) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = sdf.parse(dateStr);
        long timeStr = date.getTime();
        return timeStr;
    }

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
        // Each of the seven timestamps keeps the time of day of the parsed date. If parsing fails,
        // date stays 0, and the week around the epoch start is returned.
        List<Long> weekList=new ArrayList<>();
        long date=0;
        try {
            date=DateUtils.parseTime(selectedDate,format);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar=Calendar.getInstance();
        calendar.setTimeInMillis(date);
        int week=calendar.get(Calendar.DAY_OF_WEEK);
        Log.e("本周第几天",""+week);
        // 周日是本周的最后一天
        int dayOffset = week == Calendar.SUNDAY ? 6 : week - 2;
        // The offset is int arithmetic with fixed 24-hour days; at most 6 × 86,400,000 =
        // 518,400,000, which fits before it is widened to long.
        long monday=date-dayOffset*24*3600*1000;
        for(int i=0;i<7;i++){
            long thatDay=monday+i*24*3600*1000;
            weekList.add(thatDay);
            LogUtil.logError("riqi",DateUtils.formatTime(thatDay,"yyyy.MM.dd EEEE"));
        }
        return weekList;
    }
}
