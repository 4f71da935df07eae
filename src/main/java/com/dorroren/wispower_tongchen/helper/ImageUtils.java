/*
 * Loads bitmaps from two sources and builds image file names. A picked image's content Uri is
 * resolved to a file path through the MediaStore DATA column and decoded. A photo saved as
 * image.jpg on external storage is decoded and shrunk by a fixed factor. File names are
 * time-stamped .jpg names.
 */
package com.dorroren.wispower_tongchen.helper;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;

import com.mitaVia.AppConstants;
import com.nostra13.universalimageloader.utils.L;
import com.dorroren.wispower_tongchen.utils.BitmapUtils;

import java.util.Calendar;
import java.util.Locale;

public class ImageUtils {

    public static Bitmap loadBitmapFromIntent(Context context, Intent data) {
        Uri selectedImage = data.getData();
        // Only the DATA column is requested, because it holds the file-system path that decodeFile
        // needs.
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(selectedImage,
                filePathColumn, null, null, null);
        // Only the first row is read, since the Uri is expected to point at a single image.
        cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
        String picturePath = cursor.getString(columnIndex);
        cursor.close();
        L.i("picturePath=" + picturePath);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Two bytes per pixel, half of ARGB_8888. This is only a preference, and the decoder may
        // choose another config.
        options.inPreferredConfig = Bitmap.Config.ARGB_4444;
        return BitmapFactory.decodeFile(picturePath, options);
    }

    public static Bitmap loadCapturedBitmap() {
        Bitmap mBitMap = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/image.jpg");
        // Both sides are divided by AppConstants.imageShrinkFactor, so the aspect ratio is kept.
        mBitMap = BitmapUtils.scaleBitmap(mBitMap,
                mBitMap.getWidth() / AppConstants.imageShrinkFactor,
                mBitMap.getHeight() / AppConstants.imageShrinkFactor);
        return mBitMap;
    }

    public static String createImageFileName() {
        DateFormat df = new DateFormat();
        // hh is the 12-hour clock with no AM/PM marker. A photo taken at 13:05:09 gets the suffix
        // _010509.jpg, the same as one taken at 01:05:09 that day.
        return df.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
    }
}
