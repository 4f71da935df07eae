package com.dorroren.wispower_tongchen.helper;

import android.content.Context;

import com.mitaVia.AppConstants;
import com.dorroren.wispower_tongchen.R;

public class PriorityUtils {
    /**
     * 是否是第四级
     *
     * @param level    级别
     * @param objectType 比较值
     */
    public static boolean isFourthLevel(String level, int objectType) {
        return AppConstants.objectTypeOther == objectType;
    }

    /**
     * 获取工作单优先级
     *
     * @param priority 级别
     * @param context  上下文
     */
    public static String getPriorityLabel(int priority, Context context) {
        // priorityUrgent gives the urgent label, priorityNormal the common label, and anything
        // else "". If both constants are equal, urgent wins.
        return AppConstants.priorityUrgent == priority ? context.getResources().getString(R.string.urgent) : (
                AppConstants.priorityNormal == priority ? context.getResources().getString(R.string.commonly) : ""
        );
    }
}
