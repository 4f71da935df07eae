/*
 * Works on dates held as strings. The format helpers split on '-' and rejoin the parts with '.',
 * and the current time is produced with the pattern yyyy-MM-dd HH:mm:ss in the default time zone.
 * The two comparisons strip separators and compare the remaining digit strings. getDaysInMonth and
 * getChineseWeekday compute calendar values from plain numbers and from Calendar.
 */
package com.evnotor;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {

	/**
	 * 格式：MM.dd
	 * @param str
	 * @return
	 */
	public static String formatMonthDay(String str){
		// Empty input gives "". Otherwise the first two '-' parts must be integers or parseInt
		// throws, and input without '-' throws ArrayIndexOutOfBoundsException.
		if(StringUtil.isEmpty(str)){
			return "";
		}
		StringBuilder sBuilder = new StringBuilder();
		String[] dateStr = str.split("-");
		if(dateStr != null ){
			// Part 0 is taken as the month and part 1 as the day; any further parts are ignored.
			String month = TextFormatUtil.padZero(Integer.parseInt(dateStr[0]));
			String day = TextFormatUtil.padZero(Integer.parseInt(dateStr[1]));
			sBuilder.append(month).append("." + day);
		}
		return sBuilder.toString();
	}
	/**
	 * 格式：yyyy.MM
	 * @param str
	 * @return
	 */
	public static String formatYearMonth(String str){
		if(StringUtil.isEmpty(str)){
			return "";
		}
		StringBuilder sBuilder = new StringBuilder();
		String[] dateStr = str.split("-");
		if(dateStr != null && dateStr.length > 0 ){
			// Part 0 is kept as text for the year and part 1 is parsed as the month; a string
			// without '-' makes dateStr[1] throw ArrayIndexOutOfBoundsException.
			String month = TextFormatUtil.padZero(Integer.parseInt(dateStr[1]));
			sBuilder.append(dateStr[0]).append("." + month);
		}
		return sBuilder.toString();
	}
	/**
	 * 获取年份部分
	 * @param str
	 * @return
	 */
	public static String getYearPart(String str){
		if(StringUtil.isEmpty(str)){
			return "";
		}
		String year = "";
		String[] dateStr = str.split("-");
		// split returns at least one part here, so a string without '-' is returned whole.
		if(dateStr != null && dateStr.length > 0 ){
			return dateStr[0];
		}
		return year;
	}
	
	/**
	 * 返回当前时间
	 * 
	 * @param
	 * @return String
	 */
	public static String getCurrentDateTime() {// CurrentDateTime
		long lcTime = System.currentTimeMillis();
		Date curDate = new Date(lcTime);// 获取当前时间
		// SimpleDateFormat uses the device's default time zone, unlike the GMT+8 zone in
		// getChineseWeekday.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return formatter.format(curDate);
	}
	
	/**
	 * 返回当前日期
	 * 
	 * @param
	 * @return String
	 */
	public static String getPaddedCurrentDate() {// CurrentDateTime
		StringBuffer resdate = new StringBuffer();
		long lcTime = System.currentTimeMillis();
		Date curDate = new Date(lcTime);// 获取当前时间
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String strtime = formatter.format(curDate);
		strtime = strtime.trim();
		// Keeps the text before the space, passes each '-' part through TextFormatUtil.padZero,
		// and joins the parts with '-' again.
		String dateStr = strtime.split(" ")[0];
		String[] str = dateStr.split("-");
		for (int i = 0; i < str.length; i++) {
			String tmpstr = TextFormatUtil.padZero(str[i]);
			if (i == 0)
				resdate.append(tmpstr);
			else
				resdate.append("-" + tmpstr);
		}
		return resdate.toString();
	}

	/*
	 * 获得所输入的月份的天数
	 */
	public static int getDaysInMonth(int year, int month) {
		int day = 0;
		// Any year divisible by 4 gives February 29 days. month is 1-based, and values outside
		// 1..12 give 0.
		if ((year % 4) == 0) {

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
			default:
				day = 0;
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
			default:
				day = 0;
			}
		}
		return day;
	}
	/***
	 * 时间不能早于当前时间
	 * 
	 * @param time
	 *            格式XXXX-XX-XX XX:XX
	 * @return
	 */
	// 不能小于当前时间
	public static boolean isNotEarlierThanNow(String time) {
		String startTimeValue = "";
		if (time == null || "".equals(time)) {
			startTimeValue = "0000.00.00 00:00:00";
		} else {
			startTimeValue = time;
		}
		// Removes '/', '-', ':', '.' and whitespace so both sides become plain digit strings. Null
		// or empty input becomes all zeros, which sorts below the current time and yields false.
		startTimeValue = startTimeValue.replaceAll("\\/", "").replaceAll("\\-", "").replaceAll("\\:", "").replaceAll("\\.", "").replaceAll("\\s", "").trim();

		// compareTo works character by character, so its order matches time order only when both
		// strings have the same field widths. The current time has 14 digits (yyyyMMddHHmmss), and
		// a 12-digit input matching its first 12 digits counts as smaller.
		String nowDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()).replaceAll("\\/", "").replaceAll("\\-", "").replaceAll("\\:", "").replaceAll("\\.", "").replaceAll("\\s", "").trim();
		// Equal and greater both return true, so a time equal to now counts as not earlier.
		if (startTimeValue.compareTo(nowDate) == 0) {
			return true;
		} else if (startTimeValue.compareTo(nowDate) > 0) {
			return true;
		} else {
			return false;
		}

	}
	/***
	 * 两个时间的比较
	 * 
	 * @param t1 格式XXXX-XX-XX XX:XX
	 * @param t2 格式XXXX-XX-XX XX:XX
	 * @return
	 */
	// 不能小于指定时间
	public static boolean isNotEarlierThan(String t1, String t2) {
		String startTimeValue = "";
		String endTimeValue = "";
		if (t1 == null || "".equals(t1)) {
			startTimeValue = "0000.00.00 00:00:00";
		} else {
			startTimeValue = t1;
		}
		if (t2 == null || "".equals(t2)) {
			endTimeValue = "0000.00.00 00:00:00";
		} else {
			endTimeValue = t2;
		}
		// Uses the same stripping as isNotEarlierThanNow: the result is true when t1 equals or
		// comes after t2, and a null or empty argument becomes all zeros.
		startTimeValue = startTimeValue.replaceAll("\\/", "").replaceAll("\\-", "").replaceAll("\\:", "").replaceAll("\\.", "").replaceAll("\\s", "").trim();
		endTimeValue = endTimeValue.replaceAll("\\/", "").replaceAll("\\-", "").replaceAll("\\:", "").replaceAll("\\.", "").replaceAll("\\s", "").trim();
		if (startTimeValue.compareTo(endTimeValue) == 0) {
			return true;
		} else if (startTimeValue.compareTo(endTimeValue) > 0) {
			return true;
		} else {
			return false;
		}

	}
	
	/*
	 * 获取当前星期
	 */
	public static String getChineseWeekday() {
		Calendar c = Calendar.getInstance();
		// Setting the zone before reading fields makes DAY_OF_WEEK reflect GMT+8 rather than the
		// device zone.
		c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
		String mYear = String.valueOf(c.get(Calendar.YEAR)); // 获取当前年份
		String mMonth = String.valueOf(c.get(Calendar.MONTH) + 1);// 获取当前月份
		String mDay = String.valueOf(c.get(Calendar.DAY_OF_MONTH));// 获取当前月份的日期号码
		String mWay = String.valueOf(c.get(Calendar.DAY_OF_WEEK));

		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and each value maps to the Chinese
		// day character placed after "星期".
		if ("1".equals(mWay)) {
			mWay = "天";
		} else if ("2".equals(mWay)) {
			mWay = "一";
		} else if ("3".equals(mWay)) {
			mWay = "二";
		} else if ("4".equals(mWay)) {
			mWay = "三";
		} else if ("5".equals(mWay)) {
			mWay = "四";
		} else if ("6".equals(mWay)) {
			mWay = "五";
		} else if ("7".equals(mWay)) {
			mWay = "六";
		}
		return "星期" + mWay;
	}
}
