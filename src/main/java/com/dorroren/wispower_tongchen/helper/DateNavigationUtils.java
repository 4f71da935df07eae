/*
 * Compares two yyyy-MM-dd strings and opens three screens for a result. Each screen uses a fixed
 * or caller-given request code, which the calling activity's onActivityResult uses to tell the
 * replies apart.
 */
package com.dorroren.wispower_tongchen.helper;

import android.app.Activity;
import android.content.Intent;

import com.dorroren.wispower_tongchen.numberdate.samples.DarkThemeActivity;
import com.dorroren.wispower_tongchen.view.activity.DeviceManagerActivity;
import com.dorroren.wispower_tongchen.view.activity.PhoneBooksActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateNavigationUtils {
    /**
     * 比较两个时间大小
     *
     * @param DATE1 前面的时间
     * @param DATE2 后面的时间
     * @return 前面时间小于后面时间返回-1，前面时间等于后面时间返回0，前面时间大于后面时间返回1
     */
    public static int compareDates(String DATE1, String DATE2) {
        int result = 0;
        // Only the date prefix is parsed, because parse stops after the day, so any trailing time
        // text is ignored. Lenient parsing also rolls out-of-range fields over, so month 13
        // becomes January of the next year.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);
            if (dt1.getTime() > dt2.getTime()) {
                System.out.println("dt1 在dt2前");
                result = 1;
            } else if (dt1.getTime() < dt2.getTime()) {
                System.out.println("dt1在dt2后");
                result = -1;
            } else {
                result = 0;
            }
        } catch (Exception exception) {
            // A null or unparseable input lands here, and the method then returns 0, the same
            // value as for equal dates.
            exception.printStackTrace();
        }
        return result;
    }

    /**
     * 打开通讯录
     *
     * @param context 上下文
     */
    public static void openPhoneBooks(Activity context) {
        Intent sintent = new Intent(context, PhoneBooksActivity.class);
        // 3000 is both the extra and the request code. ImagePickerUtils.openScanner also uses
        // 3000, so an activity that uses both cannot tell the replies apart by code alone.
        sintent.putExtra("requestcode", 3000);
        context.startActivityForResult(sintent, 3000);
    }

    /**
     * 打开DarkThemeActivity页面
     *
     * @param context     上下文
     * @param requestCode 请求码
     */
    public static void openDarkTheme(Activity context, int requestCode) {
        Intent intent = new Intent(context, DarkThemeActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * 打开设备管理
     *
     * @param context 上下文
     */
    public static void openDeviceManager(Activity context) {
        Intent tointent = new Intent(context, DeviceManagerActivity.class);
        // Request code 2000 is also used by the camera capture in ImagePickerUtils.
        tointent.putExtra("requestCode", 2000);
        context.startActivityForResult(tointent, 2000);
    }
}
