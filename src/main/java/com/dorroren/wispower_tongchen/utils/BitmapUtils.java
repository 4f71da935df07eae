/*
 * Scales bitmaps and saves them as PNG files on external storage. Scaling builds a Matrix from the
 * width and height ratios and renders a new bitmap through it. Saving first checks that external
 * storage is mounted, then creates the directory and writes the file.
 */
package com.dorroren.wispower_tongchen.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Utility methods for Bitmaps.  
 */
public final class BitmapUtils {

  /**
   * Scales a bitmap to the given size.
   *
   * @param bitmap the bitmap to scale
   * @return a new scaled bitmap
   */
  public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth,
                                    int newHeight) {
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    // Each axis gets its own ratio, so the aspect ratio can change: 200x100 scaled to 100x100
    // gives 0.5 across and 1.0 down.
    float scaleWidth = ((float) newWidth) / width;
    float scaleHeight = ((float) newHeight) / height;
 // 缩放图片动作
    Matrix matrix = new Matrix();
   // 设置长宽的缩放比例  
    matrix.postScale(scaleWidth, scaleHeight);
    return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);

  }
  
  public static boolean isSdCardMounted() {
	  return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
  }

  public static void saveBitmap(Bitmap bm, String directory, String fileName) {
	  // When storage is not mounted the method returns without writing anything and without
	  // telling the caller.
	  if (isSdCardMounted()) {
			File path = new File(directory);
			if (!path.exists()) {
				path.mkdirs();
			}

			FileOutputStream stream = null;
			File file = new File(directory, fileName);
			try {
				// The stream creates the file before the null check, so a null bitmap leaves an
				// empty file behind.
				stream = new FileOutputStream(file);
				if (null != bm) {
					if (bm.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
						stream.flush();
					}
				}
			} catch (FileNotFoundException e) {
				// The partly written file is removed on failure, so no truncated image is left on
				// disk.
				file.delete();
				e.printStackTrace();
			} catch (IOException e) {
				file.delete();
				e.printStackTrace();
			} finally {
				try {
					if (stream != null) {
						stream.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

}
