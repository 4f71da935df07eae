/*
 * Sets the avatar on a Widget_CornerImage. If a URL is given, Picasso loads it and shows an error
 * image on failure. Otherwise a round bitmap is drawn with up to the last two characters of the
 * text in white on a coloured disc. The colour index comes from BaseApplication's colorList and is
 * stored in that application's nameMap under the text, so later calls for the same text reuse the
 * same colour. loadAvatar returns that index, or -1 when a URL was loaded.
 */
package com.dorroren.wispower_tongchen.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.application.BaseApplication;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.widget.Widget_CornerImage;
import com.squareup.picasso.Picasso;

import java.util.Random;

/**
 * 头像加载
 */

public class AvatarLoader {

    /**
     * Builds a square ARGB_8888 bitmap whose side comes from R.dimen.x120. A full-size white
     * circle goes down first, then a circle in colour sized from R.dimen.x116 on top, so the
     * difference between the two diameters shows as a thin white ring.
     */
    public static Bitmap createCircleAvatar(String firstLastName, Context mContext, int colour) {

        final int w = (int) mContext.getResources().getDimension(R.dimen
                .x120);

        Bitmap _workBitmap = Bitmap.createBitmap(w, w, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(_workBitmap);
        Paint _paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        _paint.setAntiAlias(true);
        _paint.setColor(Color.WHITE);

        canvas.drawCircle(w / 2, w / 2, w / 2, _paint);
        if(colour<-1) {
            Random rand = new Random();
            rand.nextInt(11);
            _paint.setColor(colour);
        }else {
            _paint.setColor(colour);
        }

        //内圈使用指定颜色
        int   height = (int) mContext.getResources().getDimension(R.dimen.x116);
        canvas.drawCircle(w / 2, w / 2, height / 2, _paint);

        _paint.setStrokeWidth(3.0f);

        int  textSize =  (int) mContext.getResources().getDimension(R.dimen.y34);
        _paint.setTextSize(textSize);

        // Longer text keeps only its last two characters; for example, a three-character name
        // keeps its second and third characters.
        if(firstLastName.length()>2){
            firstLastName = firstLastName.substring(firstLastName.length() - 2, firstLastName.length());
        }
        _paint.setColor(Color.WHITE);
        Paint.FontMetrics fm = _paint.getFontMetrics();
        // x centres the measured text width in the bitmap, and y puts the baseline where the
        // ascent-to-descent box is centred on w/2.
        float x = (w - _paint.measureText(firstLastName)) / 2f;
        float y = w / 2 + (fm.descent - fm.ascent) / 2f - fm.descent;
        canvas.drawText(firstLastName, x, y, _paint);
        return _workBitmap;
    }
    public static int loadAvatar(Context context, Activity activity, String url, Widget_CornerImage image, String texts){
        int colorText = -1;
        if (!CommonUtils.isEmptyText(url)) {
            Picasso.with(context).load(url).error(R.mipmap.ico_loading_err).into(image);
        } else {
            // Cancelling any pending Picasso request for this image stops an earlier URL load from
            // later replacing the bitmap set below.
            Picasso.with(context).cancelRequest(image);
            if( ((BaseApplication) activity.getApplication()).nameMap.get(texts) == null){   //第一次加载
                double number = Math.random();
                // Math.random() is below 1, so the index falls in 0..length-1. For example, 5
                // colours and 0.73 give (int) 3.65 = 3.
                colorText =(int) (((BaseApplication) activity.getApplication()).colorList.length * number);
                Bitmap head = AvatarLoader.createCircleAvatar(texts, context,
                        ((BaseApplication) activity.getApplication()).colorList[colorText]);
                image.setImageBitmap(head);
                ((BaseApplication) activity.getApplication()).nameMap.put(texts,colorText); //存放名字与颜色
            }else {  //不是第一次加载这条消息，就不用再随机产生颜色，而是从map集合里拿
                // The stored index is reused here, so the same text always gets the same colour
                // for as long as nameMap keeps it.
                colorText = ((BaseApplication) activity.getApplication()).nameMap.get(texts);
                Bitmap head = AvatarLoader.createCircleAvatar(texts, context, ((BaseApplication) activity.getApplication()).colorList[((BaseApplication) activity.getApplication()).nameMap.get(texts)]);
                image.setImageBitmap(head);
            }
        }
        return colorText;
    }
}
