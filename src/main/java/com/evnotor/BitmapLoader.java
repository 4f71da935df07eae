/*
 * Decodes an image file into a Bitmap that is scaled down by a power-of-two sample size so the
 * estimated pixel memory stays at or under 1024 KB. decodeSampled first decodes bounds only and
 * hands those options to computeSampleSize. That method takes the size from EXIF tags when the
 * bounds are missing, then doubles the sample size until estimateMemoryCost allows it, and the
 * file is decoded again with it.
 */
package com.evnotor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.os.Environment;

import java.io.IOException;

/**
 * bitmap的处理工具类
 */
public class BitmapLoader {

    /**
     * 按采样率解码拍照图片
     */
    public static Bitmap decodeSampled(String path) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // 根据预估占用内存计算采样率
        options.inSampleSize = computeSampleSize(options, path);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 计算采样率, 使预估占用内存不超过1024KB
     */
    private static int computeSampleSize(BitmapFactory.Options options, String path) {
        int initialSize = 1;
        // Bounds decoding leaves -1 when the file can't be read as an image, so the EXIF length
        // and width tags are used instead, each defaulting to 1.
        if (options.outHeight == -1 || options.outWidth == -1) {
            try {
                ExifInterface exifInterface = new ExifInterface(path);
                options.outHeight = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 1);
                options.outWidth = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        int width = options.outWidth;
        int height = options.outHeight;
        // Example: 4000x3000 costs 35156 KB at size 1, 8789 at 2 and 2197 at 4, then 549 at 8
        // (500x375), so 8 is returned.
        while (true) {
            // 预估占用内存大小
            if (estimateMemoryCost(width, height, initialSize) > 1024) {
                initialSize *= 2;
            } else {
                break;
            }
        }
        return initialSize;
    }

    // 按每像素3字节预估占用内存, 单位KB
    private static int estimateMemoryCost(int width, int height, int amount) {
        return width / amount * (height / amount) * 3 / 1024;
    }
}
