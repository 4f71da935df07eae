/*
 * Writes a bitmap to a file as JPEG, lowering quality until the output fits in about 100 KB.
 */
package com.dorroren.wispower_tongchen.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * description: 执行压缩的类
 */

public class ImageCompressor {

    public static void compressToFile(Bitmap bm,File file){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality=80;
        bm.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Quality starts at 80 and drops by 10, for at most eight retries. Integer division means
        // output under 103,424 bytes already passes. If even quality 0 is too large, the oversized
        // bytes are written anyway.
        while(baos.toByteArray().length/1024>100 && quality>0) {    //循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            quality-=10;//每次都减少10
            bm.compress(Bitmap.CompressFormat.JPEG, quality, baos);//这里压缩quality%，把压缩后的数据存放到baos中
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);

            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
