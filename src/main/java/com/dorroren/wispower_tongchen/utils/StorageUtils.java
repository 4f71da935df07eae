package com.dorroren.wispower_tongchen.utils;

import android.os.Environment;

/**
 * 存储工具类，处理存储相关操作
 */
public class StorageUtils {

    /**
     * 检查外部存储是否可用
     * @return true：外部存储可用；false：外部存储不可用
     */
    public static boolean isStorageMounted() {
        // 检查外部存储的状态是否是已挂载状态
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }
}
