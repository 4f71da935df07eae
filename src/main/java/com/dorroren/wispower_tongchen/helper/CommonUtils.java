/*
 * Static helpers shared across screens: string and list checks, avatar and image binding, click
 * and tap filtering, dialog closing and clearing of permission state. Several methods keep state
 * in public static fields. Both click checks share AppConstants.lastClickTime, the tap check
 * shares AppConstants.scaleX and scaleY, and the avatar binder caches a color index per user name
 * in the application's nameMap. Because this state is global, the two click checks affect each
 * other, and the tap check compares against the last DOWN event from any view that called it.
 */
package com.dorroren.wispower_tongchen.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.base.Constants;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.application.BaseApplication;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 通用工具类
 */
public class CommonUtils {
    /**
     * 将字符串中的所有“-”替换为“.”
     *
     * @param str 需要替换的字符串
     */
    public static String replaceDashWithDot(String str) {
        // Null and "" both give "", so the result is never null. replaceAll treats the dash as a
        // regex that matches a literal dash, so a-b-c becomes a.b.c.
        return (str == null || "".equals(str)) ? "" : str.replaceAll("-", ".");
    }

    /**
     * 空字符串判断
     *
     * @param str 需要判断的值
     */
    public static boolean isEmptyText(String str) {
        // Four values count as empty: null, "", the four-letter text "null", and a lone carriage
        // return plus line feed. Whitespace such as " " does not count as empty.
        return (str == null || "".equals(str) || "null".equals(str) || "\r\n".equals(str));
    }

    /**
     * 判断给定list是否为空
     */
    public static boolean isListEmpty(List list) {
        if (list == null || list.size() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 加载圆形头像或姓名
     *
     * @param context 上下文
     * @param avatar  头像地址
     * @return 姓名背景色，显示头像时为-1
     */
    public static int bindAvatarOrName(Context context, Activity activity, String avatar, ImageView iv, TextView tv, String userName) {
        // Stays -1 when an avatar URL is present, which lets callers tell the image path from the
        // colored-name path.
        int color = -1;
        if (!isEmptyText(avatar)) {
            iv.setVisibility(View.VISIBLE);
            tv.setVisibility(View.GONE);
            // Picasso loads the image asynchronously and shows ico_loading_err if the load fails.
            Picasso.with(context).load(avatar).error(R.mipmap.ico_loading_err).into(iv);

        } else {
            iv.setVisibility(View.GONE);
            tv.setVisibility(View.VISIBLE);
            // userName must not be null here, because getLastTwoChars calls length on it.
            tv.setText(getLastTwoChars(userName));
            // The TextView background must be a GradientDrawable, or this cast throws.
            GradientDrawable drawable = (GradientDrawable) tv.getBackground();

            // nameMap keeps one color index per user name, so the same name gets the same color
            // for as long as the application object lives.
            if (((BaseApplication) activity.getApplication()).nameMap.get(userName) == null) {
                // Math.random returns a value in [0,1), so the index falls in 0 to length-1. With
                // 5 colors and a random value of 0.63, the index is (int) 3.15 = 3.
                int index = (int) (Math.random() * ((BaseApplication)activity.getApplication()).colorList.length);
                drawable.setColor(((BaseApplication)activity.getApplication()).colorList[index]);
                ((BaseApplication)activity.getApplication()).nameMap.put(userName, index);
                color = ((BaseApplication)activity.getApplication()).colorList[index];
            } else {
                drawable.setColor(((BaseApplication)activity.getApplication()).colorList[((BaseApplication)activity.getApplication()).nameMap.get(userName)]);
                color = ((BaseApplication)activity.getApplication()).colorList[((BaseApplication)activity.getApplication()).nameMap.get(userName)];
            }

        }
        return color;
    }


    /**
     * ScrollView滚动到顶部
     */
    public static void scrollToTop(ScrollView sv) {
        sv.smoothScrollTo(0, 0);
    }

    /**
     * 设置文字颜色为R.color.black
     *
     * @param tv      文本框
     * @param context 上下文
     */
    public static void setTextBlack(TextView tv, Context context) {
        tv.setTextColor(context.getResources().getColor(R.color.black));
    }

    /**
     * 判断重复点击
     * 两次点击小于1s为重复点击
     *
     * @return false:非重复点击 true:重复点击
     */
    public static boolean isDoubleClick() {
        // A click within 1000 ms of the last accepted click is rejected, and its time is not
        // recorded. For example, with a last click at 1000 and now at 1500, the difference is 500,
        // so true is returned and the next click is still measured from 1000. A difference of zero
        // or below counts as a new click.
        long cur = System.currentTimeMillis();
        long diff = cur - AppConstants.lastClickTime;
        if (0 < diff && diff < 1000) {
            return true;
        }
        //记录点击时间
        AppConstants.lastClickTime = cur;
        return false;
    }

    /**
     * 重置权限控制变量
     */
    public static void resetAccessConstants() {
        // Every access flag is cleared to "", and user_color and APP_USER_ID go back to -1.
        // SWITCH_PUSH is set to "1" instead of being cleared.
        Constants.access_aggregate = "";
        Constants.access_patrol_task_excute_query = "";
        Constants.access_patrol_task_excute_update = "";
        Constants.access_waring = "";
        Constants.access_analysis = "";
        Constants.access_task_myreceive_query = "";
        Constants.access_task_mycreate_query = "";
        Constants.access_tools = "";
        Constants.access_task_create = "";
        Constants.access_equipment = "";
        Constants.access_contacts = "";
        Constants.access_choose_shop = "";
        Constants.access_repair = "";
        Constants.access_energy = "";
        Constants.access_extend = "";
        Constants.access_contract = "";
        Constants.access_task = "";
        Constants.access_patrol = "";
        Constants.user_color = -1;
        Constants.BRANCH_NAME = "";
        Constants.access_plantask = "";
        Constants.operation_record = "";
        Constants.SWITCH_PUSH = "1";
        Constants.access_repair_handle = "";
        Constants.access_homepage_manager = "";
        Constants.APP_USER_ID = -1;
    }

    /**
     * 获取字符串后两位
     *
     * @param str 字符串
     */
    public static String getLastTwoChars(String str) {
        // Returns the whole string when it has two characters or fewer: abcde gives de and ab
        // gives ab. A null input throws.
        return str.length() > 2 ? str.substring(str.length() - 2) : str;

    }

    /**
     * 检查并去除字符串两端空格
     */
    public static String trimOrEmpty(String str) {
        // A null input yields ""; any other input has its surrounding whitespace removed.
        return str == null || "".equals(str) ? "" : str.trim();
    }

    /**
     * 判断重复点击
     * 两次点击小于1s为重复点击
     *
     * @return false:非重复点击 true:重复点击
     */
    public static boolean isRepeatedClick() {
        // Uses the same rule and the same lastClickTime as isDoubleClick, so a click accepted by
        // one makes the other reject clicks for the next second.
        long cur = System.currentTimeMillis();
        long diff = cur - AppConstants.lastClickTime;
        if (0 < diff && diff < 1000) {
            return true;
        }
        //记录点击时间
        AppConstants.lastClickTime = cur;
        return false;
    }

    /**
     * 点击判断
     */
    public static boolean isTapGesture(MotionEvent event) {
        // DOWN stores the start point and UP compares against it, so only an UP event can return
        // true.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //用户按下动作：记录按下坐标
                AppConstants.scaleX = event.getX();
                AppConstants.scaleY = event.getY();
                break;
            case MotionEvent.ACTION_UP: {
                //用户抬起动作：记录当前坐标
                final float x = event.getX();
                final float y = event.getY();
                //如没移动或者坐标偏移量小于10像素认为是点击动作
                if (Math.abs(x - AppConstants.scaleX) < 10 && Math.abs(y - AppConstants.scaleY) < 10) {
                    //重置按下抬起坐标
                    AppConstants.scaleX = 0;
                    AppConstants.scaleY = 0;
                    return true;
                }
            }
            break;
            default:
                break;
        }
        return false;
    }

    /**
     * 创建加载动画图片
     *
     * @param context  上下文
     * @param imageUrl 图片链接
     */
    public static ImageView createLoadingImage(Context context, String imageUrl) {
        ImageView imageView = new ImageView(context);
        LinearLayout.LayoutParams mImageLinearLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // Sets a 20-pixel right margin, in raw pixels rather than dp, to space images laid out in
        // a row.
        mImageLinearLayoutParams.setMargins(0, 0, 20, 0);

        imageView.setLayoutParams(mImageLinearLayoutParams);
        // The error image serves as a placeholder until Picasso finishes loading.
        imageView.setImageResource(R.mipmap.ico_loading_err);
        Picasso.with(context).load(imageUrl).error(R.mipmap.ico_loading_err).into(imageView);
        return imageView;
    }

    /**
     * 关闭dialog
     *
     * @param dialog 关闭的dialog
     */
    public static void dismissIfShowing(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            // cancel is used rather than dismiss, so any cancel listener set on the dialog also
            // runs.
            dialog.cancel();
        }
    }
}
