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
    public static void startActivityWithExtras(Context context, Class<?> localClass, String paramstring,
                                               int paramInt) {
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK for startActivity, and none is set
        // here.
        Intent intent = new Intent(context, localClass);
        intent.putExtra("data", paramstring);
        // "requecode" is only an extra, not a request code; the receiver must read these exact
        // keys.
        intent.putExtra("requecode", paramInt);
        context.startActivity(intent);
    }


    /**
     * 跳转剧照看
     */
    public static void startPhotoActivity(Context paramActivity, int paramInt,
                                          ArrayList<String> paramArrayList) {
        Intent localIntent = new Intent(paramActivity, PhotoActivity.class);
        localIntent.putExtra("image_index", paramInt);
        // The ArrayList goes in as a Serializable extra under "image_urls".
        localIntent.putExtra("image_urls", paramArrayList);
        paramActivity.startActivity(localIntent);
    }

    /**
     * 转换提交字符串
     */
    public static String replaceString(String strpoint,String regex ,String replace){
        String str = new String(strpoint);
        // regex is a regular expression and $ in replace names a group: replaceString("a,b", ",",
        // ";") gives "a;b". A null strpoint throws.
        str = str.replaceAll(regex,replace);
        return str;
    }
}
