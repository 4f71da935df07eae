/*
 * Starts PhotoActivity with the start index and image list as the "image_index" and "image_urls"
 * extras, which the activity must read under the same keys.
 */
package com.evnotor;

import android.content.Context;
import android.content.Intent;

import com.ellabex.PhotoActivity;

import java.util.ArrayList;

/**
 * 图片查看工具类
 *
 */
public class PhotoViewerLauncher {

    public static void openPhotoViewer(Context context, int imageIndex, ArrayList<String> imagesList) {
        Intent intent = new Intent(context, PhotoActivity.class);
        intent.putExtra("image_index", imageIndex);
        intent.putExtra("image_urls", imagesList);
        context.startActivity(intent);
    }
}
