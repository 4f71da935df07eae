/*
 * Maps a status string to a background color: the listed pending statuses give #0787E7, and any
 * other value, including the finished statuses and null, gives #A1A6BB.
 */
package com.evnotor;

import android.graphics.Color;

/**
 * 状态修改颜色工具类
 */
public class StatusColor {

    /**
     * 根据报修状态返回背景颜色
     */
    public static int getStatusColor(String status) {
        //报修
        if ("定时派单".equals(status) || "待执行".equals(status) || "待评价".equals(status)
                || "待处理".equals(status) || "待确认".equals(status) || "待审核".equals(status)
                || "待执行".equals(status) || "待执行".equals(status)) {
            return Color.parseColor("#0787E7");
        } else if ("已完成".equals(status) || "不予处理".equals(status) || "无效报修".equals(status)
                || "已通过".equals(status) || "未通过".equals(status)) {
            return Color.parseColor("#A1A6BB");
        } else {
            return Color.parseColor("#A1A6BB");
        }
    }
}
