/*
 * Builds round avatar bitmaps that show the last two characters of a name, parses a JSON status
 * reply, and strips markup from text. Both avatar builders follow the same steps: a square
 * ARGB_8888 bitmap sized from the x120 dimension, a filled circle, then white text centred with
 * font metrics. createUserAvatar picks a random palette colour and writes it onto the user bean.
 * createColoredAvatar uses the colour it is given and picks a random one only when that colour is
 * -2 or fully transparent.
 */
package com.dorroren.wispower_tongchen.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.Toast;

import com.example.roi_walter.roisdk.result.PhoneDepartmentsUsers_Result;
import com.example.roi_walter.roisdk.result.Result;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;

import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AvatarUtils {

    /**
     * Palette for random fills, indexed 0 to 10 by the nextInt(11) calls below; an entry added
     * past index 10 is never picked unless that bound is raised too.
     */
    private static String[] avatarColors = {
            "#C8C878","#50B4DC","#FFB464","#69DEE8","#79CB7F","#AF65DF","#79CB7F","#F7BF28",
            "#FF99CC","#FF6666","#3399FF"
    };

    /**
     * Always shows the reply's message as a long toast, whether or not the call succeeded, and
     * returns true only when the code is exactly "ok".
     */
    public static boolean handleResult(String result, Context context){
        Result parsed = new Gson().fromJson(result, Result.class);
        Toast.makeText(context, parsed.getMessage(), Toast.LENGTH_LONG).show();
        if(parsed.getCode().equals("ok")){
            return true;
        }else{
            return false;
        }
    }

    /**
     * The disc covers the whole bitmap, and its random colour is stored on user through
     * setImage_color. The text comes from the name argument, not from user, and a name of two or
     * fewer characters is drawn whole.
     */
    public static Bitmap createUserAvatar(Context context, String name, PhoneDepartmentsUsers_Result.ClientUsersBean.ClientUserBean user) {
        //设定大小
        int wh = (int)context.getResources().getDimension(R.dimen.x120);
        //进行绘制
        Bitmap bitmap = Bitmap.createBitmap(wh, wh, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Random random = new Random();
        int tmp = random.nextInt(11);
        paint.setColor(Color.parseColor(avatarColors[tmp]));
        user.setImage_color(Color.parseColor(avatarColors[tmp]));
        //绘制外层圆
        canvas.drawCircle((wh / 2), wh / 2, wh / 2, paint);
        paint.setStrokeWidth(3.0f);
        //绘制文字
        paint.setTextSize((int)context.getResources().getDimension(R.dimen.y34));
        // Keeps only the trailing two characters, e.g. a four-character name "ABCD" is drawn as
        // "CD".
        if (name.length() > 2) {
            name = name.substring(name.length() - 2, name.length());
        }
        paint.setColor(Color.WHITE);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Baseline offset that centres the text vertically: ascent is negative, so (descent -
        // ascent) / 2 is half the text height, and subtracting descent gives the shift below
        // centre; e.g. ascent -30 and descent 8 give 19 - 8 = 11.
        float distance = (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent;
        float width = paint.measureText(name);
        // The left edge is half the width left over after the text, so the measured text sits
        // horizontally centred.
        canvas.drawText(name, (wh - width) / 2, wh / 2 + distance, paint);
        return bitmap;
    }

    /**
     * Paints a white disc over the whole bitmap, then a coloured disc with the smaller x116
     * diameter on top, which leaves a thin white ring; the text is drawn the same way as in
     * createUserAvatar.
     */
    public static Bitmap createColoredAvatar(String name, Context context, int color){
        int wh = (int)context.getResources().getDimension(R.dimen.x120);
        Bitmap bitmap = Bitmap.createBitmap(wh, wh, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        canvas.drawCircle((wh / 2), wh / 2, wh / 2, paint);

        // When color is -2 or has zero alpha, the inner disc takes a random palette entry, and
        // unlike createUserAvatar that pick is not stored anywhere.
        if(color == -2 || Color.alpha(color) == 0){
            Random random = new Random();
            int tmp = random.nextInt(11);
            paint.setColor(Color.parseColor(avatarColors[tmp]));
        }else{
            paint.setColor(color);
        }

        int innerWh = (int)context.getResources().getDimension(R.dimen.x116);

        canvas.drawCircle((wh / 2), wh / 2, innerWh / 2, paint);
        paint.setStrokeWidth(3.0f);

        //绘制文字
        paint.setTextSize((int)context.getResources().getDimension(R.dimen.y34));

        if (name.length() > 2) {
            name = name.substring(name.length() - 2, name.length());
        }
        paint.setColor(Color.WHITE);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float distance = (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent;
        float width = paint.measureText(name);
        canvas.drawText(name, (wh - width) / 2, wh / 2 + distance, paint);
        return bitmap;
    }

    /**
     * Removes script and style blocks together with their content first, then every remaining tag,
     * then all whitespace. The order matters: stripping tags first would leave script and style
     * bodies behind as text. Inner spaces go too, e.g. "<p>Hi there</p>" returns "Hithere".
     */
    public static String stripHtml(String str) {
        String regEx_script = "<script[^>]*?>[\\s\\S]*?<\\/script>"; // 定义script的正则表达式
        String regEx_style = "<style[^>]*?>[\\s\\S]*?<\\/style>"; // 定义style的正则表达式
        String regEx_html = "<[^>]+>"; // 定义HTML标签的正则表达式
        String regEx_space = "\\s*|\t|\r|\n";//定义空格回车换行符
        Pattern p_script = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE);
        Matcher m_script = p_script.matcher(str);
        str = m_script.replaceAll(""); // 过滤script标签
        Pattern p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE);
        Matcher m_style = p_style.matcher(str);
        str = m_style.replaceAll(""); // 过滤style标签
        Pattern p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
        Matcher m_html = p_html.matcher(str);
        str = m_html.replaceAll(""); // 过滤html标签
        Pattern p_space = Pattern.compile(regEx_space, Pattern.CASE_INSENSITIVE);
        Matcher m_space = p_space.matcher(str);
        str = m_space.replaceAll(""); // 过滤空格回车标签
        return str.trim(); // 返回文本字符串
    }
}
