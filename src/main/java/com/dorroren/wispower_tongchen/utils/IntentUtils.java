/*
 * Static helpers: two of them build an explicit Intent, attach extras under fixed keys and start
 * the target activity from the given context, and one applies a regex replacement to a string.
 */
package com.dorroren.wispower_tongchen.utils;

import android.content.Context;
import android.content.Intent;

import com.dorroren.wispower_tongchen.view.activity.PhotoActivity;

import java.util.ArrayList;

/**
 * java类说明：跳转及字符串替换
 */

public class IntentUtils {


    /**
     * 跳转记录数据的类
     */
    public static void startActivityWithExtras(Context context, Class<?> activityClass, String data,
                                               int requecode) {
        Intent intent = new Intent(context, activityClass);
        // The receiving activity must read the keys data and requecode; it is started with
        // startActivity, not for a result.
        intent.putExtra("data", data);
        intent.putExtra("requecode", requecode);
        context.startActivity(intent);
    }


    /**
     * 跳转剧照看
     */
    public static void startPhotoActivity(Context context, int imageIndex,
                                          ArrayList<String> imageUrls) {
        Intent intent = new Intent(context, PhotoActivity.class);
        intent.putExtra("image_index", imageIndex);
        intent.putExtra("image_urls", imageUrls);
        context.startActivity(intent);
    }

    /**
     * 转换提交字符串
     */
    public static String replaceString(String strpoint,String regex ,String replace){
        String str = new String(strpoint);
        // replaceAll treats regex as a regular expression, and $ and backslash in replace are
        // special; a null strpoint throws.
        str = str.replaceAll(regex,replace);
        return str;
    }
}
