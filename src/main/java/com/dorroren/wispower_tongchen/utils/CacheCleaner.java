/*
 * Measures and deletes app cache files. getTotalCacheSize adds up the internal cache directory.
 * When external storage is mounted, it also adds the external cache directory and the image and
 * recorder folders under the external storage root, then formats the byte total with formatSize.
 * clearCache deletes only the internal and external cache directories, so the image and recorder
 * folders counted in the size stay on disk.
 */
package com.dorroren.wispower_tongchen.utils;

import android.content.Context;
import android.os.Environment;

import com.mitaVia.AppConstants;

import java.io.File;
import java.math.BigDecimal;

public class CacheCleaner {

    public static String getTotalCacheSize(Context context) throws Exception {

        // getFileSize catches its own exceptions, so a null or unreadable directory adds 0 instead
        // of failing the whole total.
        long cacheSize = getFileSize(context.getCacheDir());

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFileSize(context.getExternalCacheDir());

            File file = new File(Environment.getExternalStorageDirectory() + AppConstants.imageFolderPath);
            if (file.exists()) {
                cacheSize += getFileSize(file);
            }
            File filerecorder = new File(Environment.getExternalStorageDirectory() + AppConstants.recorderFolderPath);
            if (filerecorder.exists()) {
                cacheSize += getFileSize(filerecorder);
            }
        }
        return formatSize(cacheSize);
    }

    public static void clearCache(Context context) {

        deleteRecursive(context.getCacheDir());

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteRecursive(context.getExternalCacheDir());
        }
    }

    /**
     * 深度清空缓存
     */
    private static boolean deleteRecursive(File dir) {
        // Children go first because File.delete fails on a non-empty directory. The first failure
        // stops the walk and returns false, leaving the remaining entries. On success the
        // directory itself is deleted at the end as well.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();

            for (int i = 0; i < children.length; ++i) {
                boolean success = deleteRecursive(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }

        return dir != null && dir.delete();
    }

    /**
     * 功能描述：获取文件夹大小
     */
    public static long getFileSize(File f) throws Exception {
        // Sums file lengths recursively. Any exception, such as a null directory or listFiles
        // returning null, is printed and the sum gathered so far is returned.
        long size = 0;
        try {
            File flist[] = f.listFiles();
            for (int i = 0; i < flist.length; i++) {
                if (flist[i].isDirectory()) {
                    size = size + getFileSize(flist[i]);
                } else {
                    size = size + flist[i].length();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return size;
    }

    /**
     * 功能描述：将字节数转成xB、 xkB、xMB、xG、xT 。
     *
     * @param size 文件大小
     * @return return
     */
    public static String formatSize(double size) {

        // Each step divides by 1024, and the first unit whose value is below 1024 is used, rounded
        // half-up to two places. For example, 1536 bytes gives 1.5 KB, so "1.50KB". Under 1024
        // bytes the raw double is printed, as in "500.0B".
        double kiloByte = size / 1024;

        if (kiloByte < 1) {
            return size + "B";
        }

        double megaByte = kiloByte / 1024;

        if (megaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;

        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }

        BigDecimal result4 = new BigDecimal(teraBytes);

        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
}
